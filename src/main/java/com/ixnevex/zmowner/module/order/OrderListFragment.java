/*
 * Shows one tab of the order list as a paged RecyclerView run by RcHelper. Each request posts the
 * list type and an optional date range to the orders_list endpoint, and each OrderBean is bound
 * into a card whose action buttons come from the order's operation string. The "history" tab adds
 * an order-type popup and start/end date pickers that change the request fields and reload the
 * list. The "carry" tab puts an AMap view above the list and asks for a truck route for up to
 * fifteen loaded orders, drawing each answer as a polyline. Freight payment first creates a pay
 * order, then pays from the wallet with a password or through WeChat or Alipay, and success
 * reaches paySuccess, which reloads the list.
 */
package com.ixnevex.zmowner.module.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.TruckStep;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.FragmentOrderListBinding;
import com.ixnevex.zmowner.databinding.OrderHistoryTopPopBinding;
import com.ixnevex.zmowner.databinding.TopLayoutOrderInTransitBinding;
import com.ixnevex.zmowner.entity.OrderBean;
import com.ixnevex.zmowner.entity.PayTypeBean;
import com.ixnevex.zmowner.module.dialog.ChoosePayTypeDialog;
import com.ixnevex.zmowner.module.dialog.InputPayPasswordDialog;
import com.ixnevex.zmowner.module.mine.InvoicingActivity;
import com.ixnevex.zmowner.module.mine.ViewInvoiceActivity;
import com.ixnevex.zmowner.pay.PayHelper;
import com.ixnevex.zmowner.pay.PayListener;
import com.ixnevex.zmowner.utils.DialogUtils;
import com.ixnevex.zmowner.utils.TimeUtil;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.ixnevex.zmowner.wxapi.WechatPayEvent;
import com.melrenia.base.basic.DefaultDialogListener;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.ArithmeticUtils;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.LogUtil;
import com.melrenia.base.utils.PopWindowUtil;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.UIUtil;
import com.obleza.comm.base.BaseFragment;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment<FragmentOrderListBinding> implements PayListener, RouteSearch.OnTruckRouteSearchListener {
    /**
     * The list type sent as the "type" request field. It starts from the fragment arguments, the
     * history popup overwrites it, and drawPath draws only when it equals "carry".
     */
    private String type;
    private RcHelper listHelper;
    /**
     * Maps each operation key the server may return in OrderBean.getOperation() to the card button
     * it reveals; keys missing from this map reveal nothing.
     */
    Map<String, Integer> itemBtnIds = new HashMap<>();
    private MapView mMapView;
    private AMap aMap;
    private RouteSearch mRouteSearch;
    private PopupWindow popupWindow;
    private OrderHistoryTopPopBinding popBd;
    private TimePickerView chooseEndDate, chooseStartDate;
    /**
     * The picked range bounds as "yyyy-MM-dd" text; the clear icon sets both back to empty
     * strings.
     */
    private String mEndDate;
    private String mStartDate;
    private ChoosePayTypeDialog choosePayTypeDialog;
    /**
     * Registered in onCreate; a RESULT_OK from any screen it starts reloads the list.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Set when an invoice screen is opened with plain startActivity, so the next onResume reloads
     * the list once and then clears the flag.
     */
    private boolean isActiveInvoice;

    /**
     * Puts the type in the arguments Bundle, which the framework keeps across fragment
     * re-creation; init reads it back with getArguments, so the fragment has to be built through
     * this method or given the same argument.
     */
    public static OrderListFragment newInstance(String type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * registerForActivityResult has to be called before the fragment is started, so the launcher
     * is made here and not in a click handler. Its callback uses listHelper, which init creates,
     * and launches only happen from item taps after the list exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            listHelper.loadData();
                        }
                    }
                });
    }

    /**
     * The EventBus registration made here is matched by the unregister in onDestroy, and WeChat
     * pay results reach weChatPayEvent through it.
     */
    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        itemBtnIds.put("info", R.id.viewBtn);//查看订单
        itemBtnIds.put("orders_cancel", R.id.cancelOrderBtn);//取消订单
        itemBtnIds.put("select_driver", R.id.chooseDriveBtn);//选择司机
        itemBtnIds.put("confirm_cancel", R.id.confirmCancelBtn);//确认撤销
        itemBtnIds.put("confirm_complete", R.id.confirmCompleteBtn);//我发的货已签收
        itemBtnIds.put("evaluation", R.id.appraiseBtn);//评价
        itemBtnIds.put("re_evaluation", R.id.addAppraiseBtn);//追评
        itemBtnIds.put("invoice_add", R.id.billingBtn);//开票
        itemBtnIds.put("invoice_info", R.id.viewBillingBtn);//查看开票
        itemBtnIds.put("pay_freight", R.id.payFreightBtn);//支付运费
        // Stays null for every type except "carry", so initRecyclerView adds no header on the
        // other tabs.
        TopLayoutOrderInTransitBinding secondBanner = null;
        switch (type) {
            case "history":
                bdi.dateLlt.setVisibility(View.VISIBLE);
                initHistoryTop();
                break;
            case "carry":
                // The map header is inflated here and handed to the list as its top view; the
                // MapView needs onCreate before getMap, and the lifecycle overrides below forward
                // the later calls to it.
                secondBanner = TopLayoutOrderInTransitBinding.inflate(getActivity().getLayoutInflater());
                mMapView = secondBanner.mapView;
                mMapView.onCreate(savedInstanceState);
                aMap = mMapView.getMap();
                break;
        }

        initRecyclerView(secondBanner);
    }

    /**
     * Wires the history header: the type label opens the filter popup, and each date label opens
     * its own picker, which sets its bound and reloads the list.
     */
    private void initHistoryTop() {
        bdi.orderTypeTv.setOnClickListener(view -> {
            showPop();
        });

        bdi.startDateTv.setOnClickListener(view -> {
            showStartChooseDate();
        });

        bdi.endDateTv.setOnClickListener(view -> {
            showEndChooseDate();
        });

        bdi.clearDateIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With both bounds empty, requestParams stops sending the ymd field on the reload
                // below.
                mStartDate = "";
                mEndDate = "";
                bdi.startDateTv.setText("");
                bdi.endDateTv.setText("");
                listHelper.loadData();
            }
        });
    }

    /**
     * Builds the start-date picker on the first tap and reuses it later, so its range is fixed at
     * the moment it is first built.
     */
    private void showStartChooseDate() {
        if (chooseStartDate == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar months are zero-based, so the month argument here is one less than the
            // month the picker shows.
            startDate.set(2022, 3, 1);
            // The upper bound is today's date, so no later day can be picked.
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
            // The chosen day is formatted as yyyy-MM-dd, the form sent in ymd, before the list
            // reloads; only the year, month and day wheels are enabled by the setType flags.
            chooseStartDate = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    mStartDate = sdf.format(date);
                    bdi.startDateTv.setText(mStartDate);
                    listHelper.loadData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setContentTextSize(16)
                    .setOutSideCancelable(false).setLineSpacingMultiplier(2.7f).isCyclic(false)
                    .setTextColorCenter(0xff333333).setTextColorOut(0xff797979).setBgColor(Color.WHITE)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setDate(selectedDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setLayoutRes(R.layout.dialog_choose_date, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            MaterialButton okBtn = (MaterialButton) v.findViewById(R.id.okBtn);
                            ImageView backIv = v.findViewById(R.id.backIv);
                            TextView tv = v.findViewById(R.id.tv);
                            tv.setText("开始日期");
                            //确定按钮
                            okBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The custom layout replaces the picker's own buttons, so OK
                                    // has to call returnData, which is what fires onTimeSelect,
                                    // before closing the picker.
                                    chooseStartDate.returnData();
                                    chooseStartDate.dismiss();
                                }
                            });
                            // Back only closes the picker and leaves the current bound as it was.
                            backIv.setOnClickListener(view -> chooseStartDate.dismiss());
                        }
                    })
                    .build();


        }
        chooseStartDate.show();
    }

    /**
     * Built the same way as showStartChooseDate, but with the end-date title, and it writes
     * mEndDate.
     */
    private void showEndChooseDate() {
        if (chooseEndDate == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            startDate.set(2022, 3, 1);
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
            chooseEndDate = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    mEndDate = sdf.format(date);
                    bdi.endDateTv.setText(mEndDate);
                    listHelper.loadData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false}).setContentTextSize(16)
                    .setOutSideCancelable(false).setLineSpacingMultiplier(2.7f).isCyclic(false)
                    .setTextColorCenter(0xff333333).setTextColorOut(0xff797979).setBgColor(Color.WHITE)
                    .setRangDate(startDate, endDate)//起始终止年月日设定
                    .setDate(selectedDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setLayoutRes(R.layout.dialog_choose_date, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            MaterialButton okBtn = (MaterialButton) v.findViewById(R.id.okBtn);
                            ImageView backIv = v.findViewById(R.id.backIv);
                            TextView tv = v.findViewById(R.id.tv);
                            tv.setText("结束日期");
                            //确定按钮
                            okBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    chooseEndDate.returnData();
                                    chooseEndDate.dismiss();
                                }
                            });
                            backIv.setOnClickListener(view -> chooseEndDate.dismiss());
                        }
                    })
                    .build();


        }
        chooseEndDate.show();
    }

    /**
     * The first tap builds the popup and shows it through PopWindowUtil, sized to the window
     * height minus 128 dp and the status bar height; later taps reuse the binding and only call
     * showAsDropDown.
     */
    private void showPop() {
        if (popBd == null) {
            // Children of cl1 are matched to these types by position, so the layout must list its
            // options in this order and have no more than three children.
            String[] types = {"history", "carry_confirm", "cancel"};
            popBd = OrderHistoryTopPopBinding.inflate(getLayoutInflater());
            int popHeight = UIUtil.getWindowHeight(getActivity())
                    - UIUtil.dp2px(128)
                    - UIUtil.getStateBarHeight(getActivity());
            popupWindow = PopWindowUtil.showPopWindowFull(getActivity(), popHeight, popBd.getRoot(), bdi.orderTypeTv);
            ConstraintLayout view = popBd.getRoot().findViewById(R.id.cl1);
            for (int i = 0; i < view.getChildCount(); i++) {
                final int finalI = i;
                view.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Changing type changes the next list request; none of these three types
                        // equals "carry", so no routes are drawn after a switch here.
                        type = types[finalI];
                        bdi.orderTypeTv.setText(((TextView) v).getText().toString());
                        // Only the tapped option stays selected; for example, tapping the second
                        // child sets type to "carry_confirm" and clears the first and third.
                        for (int index = 0; index < view.getChildCount(); index++) {
                            view.getChildAt(index).setSelected(index == finalI);
                        }
                        listHelper.loadData();
                        popupWindow.dismiss();
                    }
                });
            }
        } else {
            popupWindow.showAsDropDown(bdi.orderTypeTv);
        }
    }

    /**
     * RcHelper owns paging, refresh and the adapter, while this fragment supplies the request
     * fields, parsing, binding and click handling through the listener. Every button that
     * itemBtnIds can reveal is registered as a child click id, so its taps reach onItemChildClick.
     */
    private void initRecyclerView(TopLayoutOrderInTransitBinding topMapView) {
        listHelper = RcHelper.builder(getActivity())
                .recyclerView(bdi.recyclerView)
                .refreshLayout(bdi.swipeRefresh)
                .setAdapterLayout(R.layout.item_order_list)
                .addChildClickIds(R.id.viewBtn, R.id.payFreightBtn, R.id.appraiseBtn, R.id.addAppraiseBtn, R.id.chooseDriveBtn, R.id.cancelOrderBtn, R.id.confirmCancelBtn, R.id.confirmCompleteBtn, R.id.billingBtn, R.id.viewBillingBtn)
                .api("api/cargo.shipments/orders_list")
                .isRefresh(true)
                .isLoadMore(true)
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<OrderBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        // type is read on every request, so changing it and calling loadData is
                        // enough to switch lists.
                        params.put("type", type);
                        // ymd is sent once either bound is set, with the start and end joined by a
                        // comma, start first.
                        if (!isEmpty(mStartDate) || !isEmpty(mEndDate)) {
                            params.put("ymd", mStartDate + "," + mEndDate);
                        }
                        return params;
                    }

                    @Override
                    public List<OrderBean> fillData(int code, String msg, String data) {
                        // The data part of the response is parsed as a JSON array of OrderBean.
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<OrderBean>>() {

                        }.getType());
                    }

                    @Override
                    public void onLoadComplete(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, int page, int size) {
                        // getData holds every item loaded so far, so each page load asks for
                        // routes for the first fifteen items of the whole list, not only the new
                        // page.
                        List<OrderBean> data = adapter.getData();
                        drawPath(data);
                    }

                    @Override
                    public void convert(BaseViewHolder helper, OrderBean item) {
                        convertItem(helper, item);
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int position) {
                        OrderBean data = adapter.getItem(position);
                        // data.getId() is joined with "" so the id always goes to the detail
                        // screen as a string.
                        startActivity(MapOrderDetailActivity.class, Bu.create().putString("id", "" + data.getId()).get());
                    }

                    @Override
                    public void onItemChildClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int position) {
                        OrderBean data = adapter.getItem(position);
                        // Driver choice, confirm-cancel and both evaluation buttons go through
                        // launcher and reload only on RESULT_OK; the invoice buttons use
                        // startActivity and rely on isActiveInvoice instead.
                        switch (view.getId()) {
                            case R.id.viewBtn:
                                startActivity(MapOrderDetailActivity.class, Bu.create().putString("id", "" + data.getId()).get());
                                break;
                            case R.id.payFreightBtn:
                                payFreight(position, data);
                                break;
                            case R.id.appraiseBtn://评价
                                goAppraise(data, 1);
                                break;
                            case R.id.addAppraiseBtn://追评
                                goAppraise(data, 2);
                                break;
                            case R.id.chooseDriveBtn://选择司机
                                launcher.launch(getIntent(ChooseDriverActivity.class, Bu.create().putString("id", "" + data.getId()).get()));
                                break;
                            case R.id.cancelOrderBtn://取消订单
                                cancel("" + data.getId());
                                break;
                            case R.id.confirmCancelBtn://确认撤销
                                launcher.launch(getIntent(ConfirmCancelOrderActivity.class, Bu.create().putString("id", "" + data.getId()).get()));
                                break;
                            case R.id.confirmCompleteBtn://确认订单完成
                                confirmCompleteOrder(position, data);
                                break;
                            case R.id.billingBtn://开票
                                // The flag makes onResume reload the list when the invoice screen
                                // closes, whatever that screen returns.
                                isActiveInvoice = true;
                                startActivity(InvoicingActivity.class, Bu.create().putString("orderId", data.getId()).get());
                                break;
                            case R.id.viewBillingBtn://查看发票
                                isActiveInvoice = true;
                                startActivity(ViewInvoiceActivity.class, Bu.create().putString("orderId", data.getId()).get());
                                break;
                        }
                    }
                });

        if (topMapView != null) {
            listHelper.setTopView(topMapView.getRoot());
        }

        listHelper.init();
    }

    /**
     * Draws only on the carry tab. For each of at most the first fifteen orders, it parses the
     * pickup and drop-off points, moves the camera to the pickup at zoom 10 and starts an
     * asynchronous truck route query. The camera ends on the last order handled, and the answers
     * come back through onTruckRouteSearched in no guaranteed order.
     */
    private void drawPath(List<OrderBean> data) {
        if (!type.equals("carry")) return;
        for (int i = 0; i < data.size(); i++) {
            if (i == 15) return;
            // There is one waypoint list per order; getLatlng appends the intermediate points of
            // both the pickup and the drop-off strings to it, pickup points first.
            List<LatLonPoint> latLngPoints = new ArrayList<>();
            OrderBean orderBean = data.get(i);
            LatLng start = getLatlng(orderBean.getPlace_get_lonlats(), latLngPoints);
            LatLng end = getLatlng(orderBean.getPlace_set_lonlats(), latLngPoints);
            LatLonPoint mStartPoint = new LatLonPoint(start.latitude, start.longitude);
            LatLonPoint mEndPoint = new LatLonPoint(end.latitude, end.longitude);
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 10));
            try {
                // The RouteSearch is made once and reused for every later query, with this
                // fragment as the listener for all of them.
                if (mRouteSearch == null) {
                    mRouteSearch = new RouteSearch(getActivity());
                    mRouteSearch.setOnTruckRouteSearchListener(this);
                }
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);
                // An empty list is turned into null so the query carries no waypoints.
                latLngPoints = latLngPoints.size() <= 0 ? null : latLngPoints;
                RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(fromAndTo, 1, latLngPoints, 2);
                mRouteSearch.calculateTruckRouteAsyn(query);// 异步路径规划货车模式查询
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTruckRouteSearched(TruckRouteRestult result, int errorCode) {
        // Only code 1000 is handled as a result; any other code is just logged and nothing is
        // drawn.
        if (errorCode == 1000) {
            // Only the first returned path is used: the polylines of its steps are joined in order
            // into one line, and each answer adds a new polyline to the map.
            TruckPath path = result.getPaths().get(0);
            List<LatLng> lines = new ArrayList<>();
            for (TruckStep step : path.getSteps()) {
                for (LatLonPoint point : step.getPolyline()) {
                    lines.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }
            LogUtil.e("kestrel", "绘制路线:" + errorCode);
            aMap.addPolyline(new PolylineOptions().color(Color.argb(255, 19, 128, 23))
                    .setDottedLine(false)
                    .width(15)
                    .geodesic(false)
                    .addAll(lines));
        } else {
            LogUtil.e("kestrel", "路径查询失败:" + errorCode);
        }
    }

    /**
     * Parses comma-separated "first-second" pairs, each read as latitude then longitude. The first
     * pair is returned as the end point and every later pair is appended to latLngPoints. For
     * example, "30.1-120.2,30.5-120.6" returns LatLng(30.1, 120.2) and adds LatLonPoint(30.5,
     * 120.6), while a string with no comma adds nothing. The string must not be null, and every
     * pair must split into two numbers, or Double.valueOf or the array access throws.
     */
    private LatLng getLatlng(String placeGetLonlats, List<LatLonPoint> latLngPoints) {
        if (placeGetLonlats.contains(",")) {
            String[] split = placeGetLonlats.split(",");
            String[] start = split[0].split("-");
            // The loop visits index 0 but skips it, so only the pairs after the first become
            // waypoints.
            for (int i = 0; i < split.length; i++) {
                String[] split1 = split[i].split("-");
                if (i > 0) {
                    latLngPoints.add(new LatLonPoint(Double.valueOf(split1[0]), Double.valueOf(split1[1])));
                }
            }
            return new LatLng(Double.valueOf(start[0]), Double.valueOf(start[1]));
        } else {
            //没有 , 说明没有中途节点
            String[] split1 = placeGetLonlats.split("-");
            return new LatLng(Double.valueOf(split1[0]), Double.valueOf(split1[1]));
        }

    }

    /**
     * This type parameter is the evaluation kind and shadows the list type field: 1 comes from
     * appraiseBtn and 2 from addAppraiseBtn. The whole OrderBean goes in as a Serializable extra.
     */
    private void goAppraise(OrderBean orderBean, int type) {
        launcher.launch(getIntent(OrderEvaluateActivity.class,
                Bu.create().putSerializable("item", orderBean)
                        .putInt("type", type).get()));
    }

    /**
     * The dialog is built and its pay types are loaded only on the first call; later calls reuse
     * it.
     */
    private void payFreight(int position, OrderBean orderBean) {
        if (choosePayTypeDialog == null) {
            choosePayTypeDialog = new ChoosePayTypeDialog(getActivity(), "pay_deposit");
            choosePayTypeDialog.loadData();
        }
        // the listener is replaced each time so that the current order is paid
        choosePayTypeDialog.setListener(new ChoosePayTypeDialog.ChooseListener() {
            @Override
            public void onChoose(PayTypeBean chooseType) {
                pay(chooseType, orderBean);
            }
        });
        choosePayTypeDialog.show();
    }

    /**
     * Asks for confirmation, then posts confirm_complete. On success the list reloads and, when
     * the order's freight parses to more than zero, the pay-type dialog opens for that order at
     * once.
     */
    private void confirmCompleteOrder(int position, OrderBean item) {
        showConfirmDialog("确定订单已经运输完成吗？", new DefaultDialogListener() {
            @Override
            public void onOk() {
                postL("api/cargo.shipments/confirm_complete",
                        Pr.create().put("id", "" + item.getId()).get(), new OnRequestCallBack() {
                            @Override
                            public void onOk(int code, String info, String data) {
                                listHelper.loadData();
                                // Freight has to be numeric text, since Double.valueOf throws
                                // otherwise; for example, "0.00" skips payment and "120" opens it.
                                if (Double.valueOf(item.getFreight()) > 0) {
                                    payFreight(position, item);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg, String data) {
                                showToast(errorMsg);
                            }
                        });
            }
        });
    }

    /**
     * id is the order id as text, compared in the callback with each item's id turned into text
     * the same way.
     */
    private void cancel(String id) {
        DialogUtils.showDialog(getActivity(), "确定取消发货吗", new DialogUtils.DialogImpl() {
            @Override
            public void onOk() {
                postL("api/cargo.shipments/orders_cancel",
                        Pr.create().put("id", id).get(), new OnRequestCallBack() {
                            @Override
                            public void onOk(int code, String info, String data) {
                                // The row is removed locally, looked up by its id at that time;
                                // the list is not reloaded.
                                List<OrderBean> items = listHelper.getAdapter().getData();
                                for (int i = 0; i < items.size(); i++) {
                                    if ((items.get(i).getId() + "").equals(id)) {
                                        listHelper.getAdapter().removeAt(i);
                                        break;
                                    }
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg, String data) {
                                showToast(errorMsg);
                            }
                        });
            }
        });

    }

    /**
     * Binds one card. Views are recycled, so each visibility and text is set on every call, not
     * only when a case applies.
     */
    private void convertItem(BaseViewHolder helper, OrderBean item) {
        CustomImageView avatarIv = helper.getView(R.id.avatarIv);
        avatarIv.loadImage(item.getAvatar(), 4);
        helper.setText(R.id.titleTv, item.getPlace_name().replace(",", "→"));
        String date = "";
        String time = "";
        boolean showTime = false;
        boolean isVisibleOrderState = false;
        boolean showViewsCount = false;
        // The status chooses the state icon and the dated line. Status 2 uses cancel_time with the
        // cancel icon, and 3 uses cancel_time with the invalid icon and shows the view count.
        // Status 60 uses carry_confirm_time with the success icon, and any other status hides
        // those and shows the send time instead.
        switch (item.getStatus()) {
            case 2:
                helper.setImageResource(R.id.orderStateIv, R.mipmap.ic_item_order_cancel);
                // Times are second counts held as text, and appending "000" makes milliseconds;
                // for example, "1234567890" becomes "1234567890000".
                date = "取消日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", item.getCancel_time() + "000");
                isVisibleOrderState = true;
                showViewsCount = false;
                break;
            case 3:
                helper.setImageResource(R.id.orderStateIv, R.mipmap.ic_item_order_invalid);
                date = "失效日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", item.getCancel_time() + "000");
                isVisibleOrderState = true;
                showViewsCount = true;
                break;
            case 60:
                isVisibleOrderState = true;
                helper.setImageResource(R.id.orderStateIv, R.mipmap.ic_item_order_success);
                date = "完成日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", item.getCarry_confirm_time() + "000");
                showTime = false;
                break;
            default:
                showTime = true;
                break;
        }
        // The tips line shows only for status 30, and the driver count row only for status 20.
        helper.setGone(R.id.tipsTv, item.getStatus() != 30);
        // showTime is true only for the default statuses.
        helper.setGone(R.id.timeTv, !showTime);
        helper.setGone(R.id.dateLlt, !isVisibleOrderState);
        helper.setGone(R.id.orderStateIv, !isVisibleOrderState);
        helper.setGone(R.id.viewsCountLlt, !showViewsCount);
        helper.setText(R.id.dateTv, date);
        // send_time is formatted for every card, though timeTv is visible only for the default
        // statuses.
        time = TimeUtil.format(Long.valueOf(item.getSend_time() + "000"));
        helper.setText(R.id.timeTv, time);
        helper.setText(R.id.descTv, (item.getInfo_name() + " " + item.getInfo_weight() + "吨/" + item.getInfo_volume() + "方 " + item.getCar_model() + " " + item.getCar_long() + "米"));
        helper.setText(R.id.viewsCountTv, "" + item.getViews());
        helper.setGone(R.id.peopleLlt, item.getStatus() != 20);
        if (item.getStatus() == 20) {
            helper.setText(R.id.drivePeopleCountTv, "" + item.getReceive());
        }
        helper.setText(R.id.priceTv, "￥" + item.getDeposit());
        // An is_refund of 1 picks the refundable badge drawable, colour and text; any other value
        // picks the non-refundable set.
        if (item.getIs_refund() == 1) {
            helper.setBackgroundResource(R.id.refundOrderMoneyTv, R.drawable.shape_edf9e7_r4dp);
            helper.setTextColor(R.id.refundOrderMoneyTv, Color.parseColor("#52C41A"));
            helper.setText(R.id.refundOrderMoneyTv, "订金可退");
        } else {
            helper.setBackgroundResource(R.id.refundOrderMoneyTv, R.drawable.shape_refund_deposit_bg);
            helper.setTextColor(R.id.refundOrderMoneyTv, Color.parseColor("#FF8800"));
            helper.setText(R.id.refundOrderMoneyTv, "订金不可退");
        }
        // A unit price is derived only when exactly one of weight and volume is given: freight
        // over weight in 元/吨, or freight over volume in 元/方, divided with scale argument 2. For
        // example, freight "1000" with weight "20" and no volume gives a quotient of 50 per 吨.
        // When both are given, the whole freight is shown in 元, and when neither is, "0" is shown
        // in 元.
        String priceUnitPrice = item.getFreight();
        String priceUnit = "元";
        if (isEmpty(item.getInfo_weight()) || isEmpty(item.getInfo_volume())) {
            if (!isEmpty(item.getInfo_weight())) {
                priceUnitPrice =
                        String.valueOf(ArithmeticUtils.div(item.getFreight(), item.getInfo_weight(), 2));
                priceUnit = "元/吨";
            } else if (!isEmpty(item.getInfo_volume())) {
                priceUnitPrice =
                        String.valueOf(ArithmeticUtils.div(item.getFreight(), item.getInfo_volume(), 2));
                priceUnit = "元/方";
            } else {
                priceUnitPrice = "0";
            }
        }
        helper.setText(R.id.unitPriceTv, priceUnitPrice);
        helper.setText(R.id.unitTv, priceUnit);

        LinearLayout llt2 = helper.getView(R.id.llt2);
        // Every action button is hidden first, so a recycled card never keeps buttons from another
        // order.
        for (int i = 0; i < llt2.getChildCount(); i++) {
            llt2.getChildAt(i).setVisibility(View.GONE);
        }
        // A null operation or the literal text "null" leaves all buttons hidden. Otherwise each
        // comma-separated key found in itemBtnIds reveals its button; for example,
        // "info,pay_freight" shows viewBtn and payFreightBtn.
        if (item.getOperation() != null && !item.getOperation().equals("null")) {
            String[] btns;
            String operation = item.getOperation();
            if (operation.contains(",")) {
                btns = item.getOperation().split(",");
            } else {
                btns = new String[]{item.getOperation()};
            }
            for (int i = 0; i < btns.length; i++) {
                if (itemBtnIds.containsKey(btns[i])) {
                    helper.setGone(itemBtnIds.get(btns[i]), false);
                }
            }
        }
    }

    /**
     * MapView calls are forwarded only on the carry tab, where mMapView exists; the EventBus
     * unregister pairs with the register in init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Besides forwarding to the map, a return from an invoice screen reloads the list once, as
     * long as listHelper has already been built.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        if (isActiveInvoice && listHelper != null) {
            listHelper.loadData();
            isActiveInvoice = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * The map saves its state into the same Bundle as the fragment.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Shows the loading state, then asks the server for a freight pay order for this shipment. The
     * returned order_sn is then paid either with a wallet password or through the third-party
     * channel named by the chosen type's code. Request errors clear the loading state here;
     * otherwise walletPay or the pay result callbacks clear it.
     */
    private void pay(PayTypeBean bean, OrderBean data) {
        showLoading();
        post("api/cargo.shipments/pay_freight", Pr.create().put("shipments_id", "" + data.getId()).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String info, String data) {
                String order_sn = GsonUtils.getStringFromJSON(data, "order_sn");
                // The code "wallet" opens the password dialog, and the loading state stays on
                // while the password is entered.
                if (bean.getCode().equals("wallet")) {
                    InputPayPasswordDialog payPasswordDialog = new InputPayPasswordDialog(getActivity());
                    payPasswordDialog.setListener(new InputPayPasswordDialog.InputPasswordListener() {
                        @Override
                        public void input(String psw) {
                            walletPay(psw, order_sn);
                        }
                    });

                    payPasswordDialog.show();
                } else {
                    thirdPay(bean.getCode(), order_sn);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, String data) {
                dismissLoading();
                showToast(errorMsg);
            }
        });

    }

    /**
     * wechat_app hands the whole response data to the WeChat pay call; any other code takes the
     * "response" field of the data and hands it to the Alipay call. This fragment is passed as the
     * PayListener in both cases.
     */
    private void thirdPay(String payCode, String order_sn) {
        post("api/payment/shipments_pay_third", Pr.create().put("order_sn", order_sn)
                .put("pay_code", payCode).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String info, String data) {
                if (payCode.equals("wechat_app")) {
                    PayHelper.INSTANCE.weChatPay(getActivity(), data, OrderListFragment.this);
                } else {
                    data = GsonUtils.getStringFromJSON(data, "response");
                    PayHelper.INSTANCE.aliPay(getActivity(), data, OrderListFragment.this);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, String data) {
                dismissLoading();
                showToast(errorMsg);
            }
        });
    }


    /**
     * Success goes through paySuccess with "wallet", the same path a third-party success takes; a
     * failure clears the loading state and toasts the server message.
     */
    private void walletPay(String psw, String order_sn) {
        post("api/payment/shipments_pay_wallet", Pr.create().put("order_sn", order_sn)
                .put("paypwd", psw).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String info, String data) {
                paySuccess("wallet");
            }

            @Override
            public void onError(int errorCode, String errorMsg, String data) {
                dismissLoading();
                showToast(errorMsg);
            }
        });
    }

    /**
     * Receives WeChat results on the main thread. "ok", "error" and "cancel" map to the three
     * PayListener outcomes, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weChatPayEvent(WechatPayEvent event) {
        switch (event.getType()) {
            case "ok":
                paySuccess("wechat");
                break;
            case "error":
                payFail("wechat", "微信支付失败");
                break;
            case "cancel":
                payCancel("wechat");
                break;
        }
    }


    /**
     * Each successful payment reloads the list, so the cards are rebuilt from server data.
     */
    @Override
    public void paySuccess(String payType) {
        dismissLoading();
        showToast("支付成功");
        listHelper.loadData();
    }

    /**
     * A failure message is shown in a hint dialog, not a toast, after the loading state is
     * cleared.
     */
    @Override
    public void payFail(String payType, String message) {
        dismissLoading();
        showHintDialog(message);
    }

    @Override
    public void payStart(String payType, String orderId) {

    }

    @Override
    public void payCancel(String payType) {
        dismissLoading();
        showHintDialog("取消支付");
    }
}
