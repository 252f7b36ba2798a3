/*
 * Builds a screen with an image banner, two shortcuts into SendActivity and a paged, refreshable
 * list of shipments filtered by the selected top tab. Selecting a tab stores its tag in mType and
 * reloads through RcHelper, whose requestParams callback sends mType as "type"; the tag must
 * therefore be set before loadData runs. Each row's action button opens sending, confirming or
 * resending according to the row's operation. The cancel icon leads to a confirm dialog and a
 * server call before the row is removed. EventBus events from other screens reload the list or
 * switch tabs, and the subscription lasts from init to onDestroy.
 */
package com.ixnevex.zmowner.module.main;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.FragmentHomeBinding;
import com.ixnevex.zmowner.databinding.HomeListEmptyViewBinding;
import com.ixnevex.zmowner.entity.BannerBean;
import com.ixnevex.zmowner.entity.OrderBean;
import com.ixnevex.zmowner.event.JumpHomePageEvent;
import com.ixnevex.zmowner.event.UpdateHomePageDataEvent;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.module.send.ConfirmOrderActivity;
import com.ixnevex.zmowner.module.send.SendActivity;
import com.ixnevex.zmowner.utils.DialogUtils;
import com.ixnevex.zmowner.utils.TimeUtil;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.widget.SwipeMenuLayout;
import com.melrenia.base.helper.glide.GlideHelper;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.ArithmeticUtils;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseFragment;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    /**
     * Built in init and then used by the tab listener, both event handlers and the cancel
     * callback, so those paths rely on init having run first.
     */
    private RcHelper dataManager;
    /**
     * Starts at "10", the tag of the first tab. That tab is selected by addTab before the
     * selection listener exists, so no onTabSelected call sets mType for the first load.
     */
    private String mType="10";

    @Override
    protected void init() {
        setCL(bdi.aboutTv);
        // Registered here and unregistered in onDestroy; the two @Subscribe methods below only
        // receive events between those calls.
        EventBus.getDefault().register(this);
        // Runs before dataManager is built. This works only because the tab listener reads
        // dataManager when a tab is selected later, not while the tabs are being added.
        intTop();

        // The ids passed to addChildClickIds are the three views handled in onItemChildClick
        // below.
        dataManager= RcHelper.builder(getActivity())
                .recyclerView(bdi.recyclerView)
                .refreshLayout(bdi.swipeRefresh)
                .isRefresh(true)
                .isLoadMore(true)
                .setListEmptyView(HomeListEmptyViewBinding.inflate(getLayoutInflater()).getRoot())
                .isInitData(true)
                .setAdapterLayout(R.layout.item_home_send)
                .addChildClickIds(R.id.chatBtn,R.id.actionBtn,R.id.cancelIv)
                .api("api/cargo.shipments/list")
                .setOnHandleListener(new RcHelper.OnHandleListener<OrderBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> requestParams) {
                        // Read on every request, so a tab change takes effect on the next load;
                        // the possible values are the tab tags "10", "20" and "often".
                        requestParams.put("type",mType);
                        return requestParams;
                    }

                    @Override
                    public List<OrderBean> fillData(int code, String msg, String data) {
                        return GsonUtils.jsonToBeanListForData(data,new TypeToken<List<OrderBean>>(){}.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, OrderBean item) {
                        CustomImageView avatarIv=helper.getView(R.id.avatarIv);
                        avatarIv.loadImage(item.getAvatar(),4);
                        SwipeMenuLayout swipeMenuLayout=helper.getView(R.id.itemRoot);
                        // Swiping to reveal the cancel icon is allowed only for status 10; every
                        // other status keeps the row fixed.
                        swipeMenuLayout.setSwipeEnable(item.getStatus()==10);
                        // create_time is in seconds, and appending "000" to its text turns it into
                        // milliseconds before TimeUtil.format; for example, 1234 becomes 1234000.
                        helper.setText(R.id.timeTv, TimeUtil.format(Long.valueOf(item.getCreate_time()+"000")));
                        // Every comma in place_name becomes an arrow, so "A,B" is shown as "A→B".
                        helper.setText(R.id.titleTv,item.getPlace_name().replace(",","→"));
                        // Joins the cargo name, weight, volume, car model and car length, each
                        // with its unit, into one line.
                        helper.setText(R.id.descTv,item.getInfo_name()+" "+item.getInfo_weight()+"吨/"+item.getInfo_volume()+"方 "+item.getCar_model()+" "+item.getCar_long()+"米");
                        helper.setText(R.id.priceTv,"￥"+item.getDeposit());
                        helper.setText(R.id.viewsCountTv,item.getViews()+"");

                        // If both weight and volume are non-empty, freight is shown as is with the
                        // plain currency unit. If only one is set, freight is divided by it at
                        // scale 2 and the unit names that measure; for example, freight 500 over
                        // weight 4 gives 125 per weight unit. If neither is set, "0" stays.
                        String unitPrice="0";
                        String unit="元";
                        if(!isEmpty(item.getInfo_weight()) && !isEmpty(item.getInfo_volume())){
                            unitPrice=item.getFreight();
                        }else{
                            if(!isEmpty(item.getInfo_weight())){
                                unitPrice= String.valueOf(ArithmeticUtils.div(item.getFreight(),item.getInfo_weight(),2));
                                unit="元/吨";
                            }else if(!isEmpty(item.getInfo_volume())){
                                unitPrice= String.valueOf(ArithmeticUtils.div(item.getFreight(),item.getInfo_volume(),2));
                                unit="元/方";
                            }
                        }
                        helper.setText(R.id.unitPriceTv,unitPrice);
                        helper.setText(R.id.unitTv,unit);
                        // The chat button is hidden on every row, whatever the status.
                        helper.setGone(R.id.chatBtn,true);
                        // The label follows operation: "save", "send" and "re_save" each get their
                        // own text, and any other value gets the fallback label.
                        helper.setText(R.id.actionBtn,item.getOperation().equals("save")?"发货":(item.getOperation().equals("send")?"确认订单":(item.getOperation().equals("re_save")?"重新发货":"未知")));
                    }

                    @Override
                    public void onItemChildClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int position) {
                        OrderBean orderBean=adapter.getItem(position);
                        if(view.getId()==R.id.chatBtn){
                        }else if(view.getId()==R.id.actionBtn){
                            // Every branch passes the shipment id as a string. "save" and
                            // "re_save" both open SendActivity, the latter also flagged with
                            // is_re_save "1", while "send" opens ConfirmOrderActivity; other
                            // operations do nothing.
                            if(orderBean.getOperation().equals("save")){
                                Bundle bundle= Bu.create()
                                        .putString("id",orderBean.getId()+"")
                                        .get();
                                startActivity(SendActivity.class,bundle);
                            }else if(orderBean.getOperation().equals("send")){
                                Bundle bundle= Bu.create()
                                        .putString("id",orderBean.getId()+"")
                                        .get();
                                startActivity(ConfirmOrderActivity.class,bundle);
                            }else if(orderBean.getOperation().equals("re_save")){
                                Bundle bundle= Bu.create()
                                        .putString("id",orderBean.getId()+"")
                                        .putString("is_re_save","1")
                                        .get();
                                startActivity(SendActivity.class,bundle);
                            }
                        }else if(view.getId()==R.id.cancelIv){
                            // The row is removed only after the server confirms the cancel, looked
                            // up by its id at that time.
                            cancel(orderBean.getId()+"");
                        }

                    }
                })
                .init();
    }

    @Override
    public void viewClick(View v) {
        // The only view handled here is aboutTv, which opens HelperActivity.
        if(v.getId()==R.id.aboutTv){
            startActivity(HelperActivity.class);
        }
    }

    /**
     * The request starts only from the dialog's OK callback; dismissing the dialog sends nothing.
     */
    private void cancel(String orderId){
        DialogUtils.showDialog(getActivity(), "确定取消发货吗", new DialogUtils.DialogImpl() {
            @Override
            public void onOk() {
                // orderId is sent as "id", the same string the removal loop compares against.
                postL("api/cargo.shipments/orders_cancel",Pr.create().put("id",orderId).get(), new OnRequestCallBack() {
                    @Override
                    public void onOk(int code, String msg, String data) {
                        // Scans the adapter's current data for the first row whose id text equals
                        // orderId and removes that position. If the list was reloaded meanwhile
                        // and the row is gone, nothing is removed.
                        List<OrderBean> items=dataManager.getAdapter().getData();
                        for(int i=0;i<items.size();i++){
                            if((items.get(i).getId()+"").equals(orderId)){
                                dataManager.getAdapter().removeAt(i);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg, String data) {
                        // On failure the row stays and the server's msg is shown.
                        showToast(msg);
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateHomePageDataEvent event) {
        // Reloads with the current mType, so the selected tab's filter is kept.
        dataManager.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JumpHomePageEvent event) {
        // If the first tab is selected and another tab is asked for, its bold title and indicator
        // are reset by hand before the tab at event.pagePosition is selected.
        if(bdi.topTabLayout.getSelectedTabPosition()==0 && event.pagePosition!=0){
            TabLayout.Tab tab=bdi.topTabLayout.getTabAt(0);
            TextView titleTv=tab.view.findViewById(R.id.titleTv);
            View tabIndicatorV=tab.view.findViewById(R.id.tabIndicator);
            tabIndicatorV.setVisibility(View.INVISIBLE);
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        bdi.topTabLayout.getTabAt(event.pagePosition).select();
    }

    @Override
    public void onDestroy() {
        // Pairs with register in init so that EventBus stops delivering events to this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void intTop(){
        initTab(bdi.topTabLayout);
        bdi.banner.setBannerGalleryEffect(8,8,1.0f);
        bdi.banner
                .setAdapter(new BannerImageAdapter<BannerBean>(new ArrayList<>()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                        GlideHelper.INSTANCE.loadImage(
                                holder.imageView,
                                data.getImage(),
                                8);
                    }
                })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
        // region_type "1" here and "2" in the next shortcut tell SendActivity which of the two
        // entry points opened it.
        bdi.sendNormalLlt.setOnClickListener(view -> {
            startActivity(SendActivity.class,Bu.create().putString("region_type","1").get());
        });
        bdi.sendProvinceLlt.setOnClickListener(view -> {
            startActivity(SendActivity.class,Bu.create().putString("region_type","2").get());
        });

        // Requests ads with advclass_id "1" and code "appbanner". The error handler is empty, so
        // on failure the banner keeps its empty list.
        postL("api/adv/adv_list",Pr.create().put("advclass_id","1").put("code","appbanner").get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                List<BannerBean> bannerBeans=GsonUtils.jsonToBeanList(data,new TypeToken<List<BannerBean>>(){}.getType());
                bdi.banner.setDatas(bannerBeans);
            }

            @Override
            public void onError(int code, String msg, String data) {

            }
        });


        // The offset i is 0 when the app bar is fully expanded and negative as it collapses.
        // Pull-to-refresh is enabled only at full expansion, so a downward drag first expands the
        // header instead of starting a refresh.
        bdi.appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, i) -> {
            if (i >= 0) {
                //刷新可用
                bdi.swipeRefresh.setEnabled(true);
            } else {
                //刷新不可用
                bdi.swipeRefresh.setEnabled(false);
            }
        });
    }
    private void initTab(TabLayout tabLayout){
        // The tags become the "type" request values "10", "20" and "often". Adding the first tab
        // to an empty TabLayout selects it at once, before the listener below is attached.
        tabLayout.addTab(tabLayout.newTab().setTag("10").setCustomView(getTabView("发货中")));
        tabLayout.addTab(tabLayout.newTab().setTag("20").setCustomView(getTabView("发货历史")));
        tabLayout.addTab(tabLayout.newTab().setTag("often").setCustomView(getTabView("常发货源")));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // mType is updated before loadData so that the new request carries the new filter.
                mType=tab.getTag()+"";
                dataManager.loadData();
                // Calling select on the tab that was just selected goes to onTabReselected, which
                // is empty.
                bdi.topTabLayout.getTabAt(tab.getPosition()).select();
                TextView titleTv=tab.view.findViewById(R.id.titleTv);
                View tabIndicatorV=tab.view.findViewById(R.id.tabIndicator);
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));                tabIndicatorV.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView titleTv=tab.view.findViewById(R.id.titleTv);
                View tabIndicatorV=tab.view.findViewById(R.id.tabIndicator);
                tabIndicatorV.setVisibility(View.INVISIBLE);
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The initial selection fires no onTabSelected, so the first tab's bold title and
        // indicator are set here, deferred through post onto the tab layout's message queue.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                TabLayout.Tab tab=tabLayout.getTabAt(0);
                TextView titleTv=tab.view.findViewById(R.id.titleTv);
                View tabIndicatorV=tab.view.findViewById(R.id.tabIndicator);
                titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabIndicatorV.setVisibility(View.VISIBLE);
            }
        });
    }

    private View getTabView(String title) {
        // Inflated without a parent, so the layout params of the XML root are not applied until
        // TabLayout adds the view as a custom tab.
        View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_send, null);
        TextView titleTv = tabView.findViewById(R.id.titleTv);
        titleTv.setText(title);
        return tabView;
    }

}
