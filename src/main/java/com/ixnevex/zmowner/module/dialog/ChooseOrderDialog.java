/*
 * Full-screen dialog that lists the user's orders from a paged, refreshable endpoint and passes
 * the tapped order to a listener. The list helper sends type "all" with each request, parses the
 * data field of each response into orders, and calls convertItem to bind each row. convertItem
 * chooses the status icon, date line and visible sections from the status code. It also works out
 * a unit price from freight, weight and volume.
 */
package com.ixnevex.zmowner.module.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogChooseOrderBinding;
import com.ixnevex.zmowner.entity.OrderBean;
import com.ixnevex.zmowner.utils.TimeUtil;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.melrenia.base.utils.ArithmeticUtils;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseDialog;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.HashMap;
import java.util.List;

public class ChooseOrderDialog extends BaseDialog {
    private DialogChooseOrderBinding bdi;
    private ChooseListener listener;
    private OrderBean chooseItem;

    public ChooseOrderDialog(Context context) {
        super(context);
    }

    public void setListener(ChooseListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getView() {
        bdi = DialogChooseOrderBinding.inflate(getLayoutInflater());
        return bdi.getRoot();
    }

    @Override
    protected void init() {
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        bdi.closeIv.setOnClickListener(this);
        // The list loads as soon as init runs (isInitData) and supports pull-to-refresh and
        // load-more paging.
        RcHelper.builder(mContext)
                .refreshLayout(bdi.swipeRefresh)
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_order_list)
                .isLoadMore(true)
                .isRefresh(true)
                .api("api/cargo.shipments/orders_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<OrderBean>() {

                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        params.put("type", "all");
                        return params;
                    }

                    @Override
                    public List<OrderBean> fillData(int requestTAG, String response, String data) {
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<OrderBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, OrderBean item) {
                        convertItem(helper, item);
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int position) {
                        // The tapped order goes to the listener without closing the dialog. The
                        // listener must be set before a row is tapped.
                        listener.onChoose(adapter.getItem(position));
                    }
                })
                .init();
    }

    //<editor-fold desc="绑定订单数据">
    private void convertItem(BaseViewHolder helper, OrderBean item) {
        //用户头像
        CustomImageView avatarIv = helper.getView(R.id.avatarIv);
        avatarIv.loadImage(item.getAvatar(), 4);

        // Place names are comma-joined, and every comma is replaced, so "A,B,C" is shown as
        // "A→B→C".
        helper.setText(R.id.titleTv, item.getPlace_name().replace(",", "→"));
        String dateStr = "";
        //<editor-fold desc="订单状态">
        boolean timeShow = true;
        boolean dateShow = false;
        boolean cargoPeopleShow = false;
        // Statuses 2, 3 and 60 hide the relative time and instead show a dated line with a state
        // icon. Status 3 also shows the views count. Any other status keeps the time visible and
        // leaves dateStr empty.
        switch (item.getStatus()) {
            case 2:
                helper.setImageResource(R.id.orderStateIv, R.mipmap.ic_item_order_cancel);
                // Timestamps are in seconds. Appending "000" as text turns 1600000000 into the
                // millisecond value 1600000000000.
                dateStr = "取消日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", item.getCancel_time() + "000");
                timeShow = false;
                dateShow = true;
                break;

            case 3:
                helper.setImageResource(R.id.orderStateIv, R.mipmap.ic_item_order_invalid);
                dateStr = "失效日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", item.getCancel_time() + "000");
                timeShow = false;
                dateShow = true;
                cargoPeopleShow = true;
                break;
            case 60:
                helper.setImageResource(R.id.orderStateIv, R.mipmap.ic_item_order_success);
                dateStr = "完成日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", item.getCarry_confirm_time() + "000");
                timeShow = false;
                dateShow = true;
                break;
        }
        /**
         * 状态为30时显示提示
         */
        helper.setGone(R.id.tipsTv, item.getStatus() != 30);

        // Every visibility is set on each bind, because a recycled row would otherwise keep the
        // state of the order it last showed.
        helper.setGone(R.id.timeTv, !timeShow);
        helper.setGone(R.id.dateLlt, !dateShow);
        helper.setGone(R.id.orderStateIv, !dateShow);
        helper.setGone(R.id.viewsCountLlt, !cargoPeopleShow);
        helper.setText(R.id.dateTv, dateStr);
        //订单发布时间
        helper.setText(R.id.timeTv, TimeUtil.format(Long.valueOf(item.getSend_time() + "000")));
        //</editor-fold>

        //订单描述
        helper.setText(R.id.descTv, item.getInfo_name() + " " + item.getInfo_weight() + "吨/" + item.getInfo_volume() + "方 " + item.getCar_model() + " " + item.getCar_long() + "米");

        //浏览人数
        helper.setText(R.id.viewsCountTv, "" + item.getViews());

        //司机接单人数
        helper.setGone(R.id.peopleLlt, item.getStatus() != 20);
        // The receive count is filled in only for status 20, the only status whose people row is
        // visible.
        if (item.getStatus() == 20) {
            helper.setText(R.id.drivePeopleCountTv, "" + item.getReceive());
        }

        helper.setText(R.id.priceTv, "￥" + item.getDeposit());

        // is_refund 1 shows a green refundable tag. Any other value shows an orange non-refundable
        // tag.
        if (item.getIs_refund() == 1) {
            helper.setBackgroundResource(R.id.refundOrderMoneyTv, R.drawable.shape_edf9e7_r4dp);
            helper.setTextColor(R.id.refundOrderMoneyTv, Color.parseColor("#52C41A"));
            helper.setText(R.id.refundOrderMoneyTv, "订金可退");
        } else {
            helper.setBackgroundResource(R.id.refundOrderMoneyTv, R.drawable.shape_refund_deposit_bg);
            helper.setTextColor(R.id.refundOrderMoneyTv, Color.parseColor("#FF8800"));
            helper.setText(R.id.refundOrderMoneyTv, "订金不可退");
        }

        //单位价格：
        // 1 重量和体积都有数据时，显示运费，单位"元"；
        // 2 如果只有重量数据，按运费/重量，单位"元/吨"；
        // 3 如果只有体积数据，按运费/体积，单位"元/方"；
        // 4 都没有时显示0，单位"元"。
        String unitPriceText, unitText;
        // When both weight and volume are present, freight is shown unchanged as a total. With
        // freight 500, weight 8 and no volume, the row shows 500 divided by 8, computed with scale
        // 2, per ton.
        if (!isEmpty(item.getInfo_weight()) && !isEmpty(item.getInfo_volume())) {
            unitText = "元";
            unitPriceText = item.getFreight();
        } else if (!isEmpty(item.getInfo_weight())) {
            unitPriceText = String.valueOf(ArithmeticUtils.div(item.getFreight(), item.getInfo_weight(), 2));
            unitText = "元/吨";
        } else if (!isEmpty(item.getInfo_volume())) {
            unitPriceText = String.valueOf(ArithmeticUtils.div(item.getFreight(), item.getInfo_volume(), 2));
            unitText = "元/方";
        } else {
            unitText = "元";
            unitPriceText = "0";
        }
        helper.setText(R.id.unitPriceTv, unitPriceText);
        helper.setText(R.id.unitTv, unitText);
        LinearLayout llt2 = helper.getView(R.id.llt2);
        // Every child of llt2 is hidden on each bind, so none of that row section shows in this
        // dialog.
        for (int i = 0; i < llt2.getChildCount(); i++) {
            llt2.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Null and empty strings both count as missing.
     */
    private boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
    //</editor-fold>


    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.closeIv:
                dismiss();
                break;
        }
    }

    public interface ChooseListener {
        void onChoose(OrderBean orderBean);
    }
}
