/*
 * Full-screen dialog that fetches the payment methods for a use type, lets the user mark one, and
 * hands it to a listener on confirm. The selection is kept in two places: mChooseItem, and the
 * isSel flag on each list item, which controls the check mark.
 */
package com.ixnevex.zmowner.module.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogChoosePayTypeBinding;
import com.ixnevex.zmowner.entity.PayTypeBean;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseDialog;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.HashMap;
import java.util.List;

public class ChoosePayTypeDialog extends BaseDialog {

    private DialogChoosePayTypeBinding bdi;
    private ChooseListener listener;
    private PayTypeBean mChooseItem;
    /**
     * Sent as the use_type request parameter to choose which payment list the endpoint returns.
     */
    private String use_type;

    public ChoosePayTypeDialog(Context context, String use_type) {
        super(context);
        this.use_type = use_type;
    }

    public void setListener(ChooseListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getView() {
        bdi = DialogChoosePayTypeBinding.inflate(getLayoutInflater());
        return bdi.getRoot();
    }

    /**
     * This is not an override of the base setup hook, so the window size, click handlers and list
     * load happen only when a caller invokes it. It must run after getView has set bdi.
     */
    public void loadData() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        bdi.root.setOnClickListener(this);
        bdi.backIv.setOnClickListener(this);
        bdi.okBtn.setOnClickListener(this);
        // No paging or refresh is configured, so the list loads once.
        RcHelper.builder(mContext)
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_choose_pay_type)
                .api("api/payment/get_payment_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<PayTypeBean>() {

                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        params.put("use_type", use_type);
                        return params;
                    }

                    @Override
                    public List<PayTypeBean> fillData(int requestTAG, String response, String data) {
                        return GsonUtils.jsonToBeanList(data, new TypeToken<List<PayTypeBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, PayTypeBean item) {
                        ((CustomImageView) helper.getView(R.id.iconIv)).loadImage(item.getImage());
                        helper.setText(R.id.titleTv, item.getName());
                        helper.setGone(R.id.selIv, !item.isSel());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<PayTypeBean, BaseViewHolder> adapter, View view, int position) {
                        // Sets the flag on the tapped row and clears it on every other row, so
                        // exactly one row is marked, then redraws the whole list. Tapping row 2
                        // after row 0 moves the check mark from 0 to 2.
                        mChooseItem = adapter.getItem(position);
                        //重置选中状态
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getItem(i).setSel(i == position ? true : false);
                        }
                        //刷新数据
                        adapter.notifyDataSetChanged();
                    }
                })
                .init();
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.root:
            case R.id.backIv:
                dismiss();
                break;
            case R.id.okBtn:
                // Confirming with nothing picked shows a toast and keeps the dialog open.
                if (mChooseItem == null) {
                    ToastUtil.showToast("请选择支付方式");
                    return;
                }
                // The listener is optional here. Without one, confirming just closes the dialog.
                if (listener != null) {
                    listener.onChoose(mChooseItem);
                }
                dismiss();
                break;
        }
    }


    public interface ChooseListener {
        void onChoose(PayTypeBean payType);
    }
}
