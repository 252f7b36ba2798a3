/*
 * A dialog that loads a list of tags of one type from the server and lets the user pick one or
 * several of them. init builds the recycler view and its dataManager; initData must run after
 * that, because it sets the title and fills the list through dataManager. Clicks either move a
 * single selection or toggle items up to maxChoose, and mChooseText is kept in step with the
 * selection. The OK button hands that text to the listener.
 */
package com.ixnevex.zmowner.module.send;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogMoreChooseTagBinding;
import com.ixnevex.zmowner.entity.MapBean;
import com.ixnevex.zmowner.helper.AutoLineFeedLayoutManager;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.base.BaseDialog;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.List;

public class MoreTagChooseDialog extends BaseDialog {
    private DialogMoreChooseTagBinding viewBinding;
    private OnChooseListener listener;
    private RcHelper dataManager;
    /**
     * The current selection as text. In single mode it is one tag name; in multi mode it is the
     * selected names joined by commas in list order. Empty or null means nothing is chosen.
     */
    private String mChooseText;
    private boolean isMulti;
    /**
     * Upper bound on selected tags, used only in multi mode; the default is 3.
     */
    private int maxChoose=3;

    public MoreTagChooseDialog(Context context) {
        super(context);
    }

    public void setMaxChoose(int maxChoose) {
        this.maxChoose = maxChoose;
    }

    public void setMulti(boolean multi) {
        isMulti = multi;
    }

    public void setChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getView() {
        this.viewBinding=DialogMoreChooseTagBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void init() {
        viewBinding.backIv.setOnClickListener(this);
        viewBinding.okBtn.setOnClickListener(this);
        initRecyclerView();
    }

    /**
     * For type "7" the content title is hidden and the title goes into the other text view
     * instead. mContext must be a BaseActivity, because the request goes through its post method;
     * up to 100 items are requested.
     */
    public void initData(String title,String type){
        if(type.equals("7")){
            viewBinding.contentTitleTv.setVisibility(View.GONE);
            viewBinding.tv.setText(title);
        }else{
            viewBinding.contentTitleTv.setText(title);
        }

        ((BaseActivity)mContext).post("api/cargo.shipments/get_shipments_item_list", Pr.create().put("type", type)
                .put("pagesize", "100").get(), new OnRequestCallBack() {
            @Override
            public void onOk(int what, String response, String data) {
                List<MapBean> list = GsonUtils.jsonToBeanListForData(data, new TypeToken<List<MapBean>>() {
                }.getType());
                // Replaces whatever list the adapter held. Errors are ignored, which leaves the
                // list as it was.
                dataManager.setList(list);
            }

            @Override
            public void onError(int what, String errorMessage, String data) {

            }
        });
    }

    public void initRecyclerView() {
        dataManager = RcHelper.builder(mContext).recyclerView(viewBinding.recyclerView)
                .setLayoutManager(new AutoLineFeedLayoutManager())
                .setAdapterLayout(R.layout.item_tag)
                .setOnHandleListener(new RcHelper.OnHandleListener<MapBean>() {
                    @Override
                    public void convert(BaseViewHolder helper, MapBean item) {
                        TextView root = helper.getView(R.id.root);
                        root.setText(item.getName());
                        root.setSelected(item.isSelect());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<MapBean, BaseViewHolder> baseQuickAdapter, View view, int position) {
                        // In single mode this clears the first selected item found (this mode
                        // never holds more than one), then selects the clicked item. Clicking the
                        // tag that is already selected therefore leaves it selected.
                        if(!isMulti){
                           for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
                              if (baseQuickAdapter.getData().get(i).isSelect()){
                                  baseQuickAdapter.getData().get(i).setSelect(false);
                                  baseQuickAdapter.notifyItemChanged(i);
                                  break;
                              }
                           }
                           mChooseText = baseQuickAdapter.getItem(position).getName();
                           baseQuickAdapter.getData().get(position).setSelect(true);
                           baseQuickAdapter.notifyItemChanged(position);
                        }else{
                            resetMulti(baseQuickAdapter, position);
                        }
                    }
                }).init();
    }

    private void resetMulti(BaseQuickAdapter<MapBean, BaseViewHolder> baseQuickAdapter, int position) {
        MapBean bean = baseQuickAdapter.getItem(position);
        // Toggles the clicked item. A selected item is cleared. An unselected item is selected
        // only if fewer than maxChoose items are already on; otherwise the click does nothing. For
        // example, with maxChoose 3 and three tags on, a fourth click is ignored.
        if(bean.isSelect()){
            bean.setSelect(false);
            baseQuickAdapter.notifyItemChanged(position);
            setChooseText();
        }else{
            int select = 0;
            for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
                if (baseQuickAdapter.getData().get(i).isSelect()){
                    select++;
                }
            }
            if(select==maxChoose){

            }else{
                bean.setSelect(true);
                baseQuickAdapter.notifyItemChanged(position);
                setChooseText();
            }
        }
    }

    /**
     * Rebuilds the text from all items in adapter order, not click order: with A, B, C listed and
     * C then A picked, the text is "A,C". The trailing comma is dropped, and no selection gives an
     * empty string.
     */
    private void setChooseText(){
        StringBuilder builder = new StringBuilder();
        List<MapBean> list = dataManager.getAdapter().getData();
        for (int i = 0; i < list.size(); i++) {
            MapBean bean = list.get(i);
            if(bean.isSelect()){
                builder.append(bean.getName()+",");
            }
        }
        if(builder.length()==0){
            mChooseText="";
        }else{
            mChooseText = builder.substring(0,builder.length()-1);
        }
    }

    @Override
    public void viewClick(View v) {
        int id = v.getId();
        if (id == R.id.backIv) {
            dismiss();
        } else if (id == R.id.okBtn) {
            // The dialog is dismissed before the check, so an empty choice still closes it and
            // only shows a toast. The listener is called only with non-empty text, and it must
            // have been set by then.
            dismiss();
            if(TextUtils.isEmpty(mChooseText)){
                ToastUtil.showToast("请选择内容");
                return;
            }
            listener.onChoose(mChooseText);
        }
    }


    public interface OnChooseListener{
        public void onChoose(String name);
    }
}
