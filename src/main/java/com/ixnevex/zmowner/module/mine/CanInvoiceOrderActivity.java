/*
 * Shows a paged list of orders fetched from "api/cargo.invoice/get_list", with pull-to-refresh and
 * load-more. Tapping a row opens the map order detail screen, and the row's invoicing button opens
 * either the invoicing form or the invoice viewer. RcHelper owns the request and adapter cycle: it
 * passes params through requestParams unchanged, turns the response into OrderBean rows with
 * fillData, and binds each row through convertItem. onPause sets the isPause flag and onResume
 * reads it, so the list is fetched again on every resume that follows a pause. The first load
 * comes from isInitData instead.
 */
package com.ixnevex.zmowner.module.mine;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityCanInvoiceOrderBinding;
import com.ixnevex.zmowner.entity.OrderBean;
import com.ixnevex.zmowner.module.order.MapOrderDetailActivity;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.melrenia.base.utils.ArithmeticUtils;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.HashMap;
import java.util.List;

public class CanInvoiceOrderActivity extends BaseActivity<ActivityCanInvoiceOrderBinding> {
    private RcHelper recyclerHelper;
    /**
     * Becomes true on the first onPause and is never reset. From then on every onResume reloads
     * the list.
     */
    private boolean isPause;

    @Override
    protected void init() {
        // The helper loads the first page by itself and supports both refresh and paging. Only the
        // invoicingBtn view inside a row reports child clicks; other taps on a row go to
        // onSimpleItemClick.
        recyclerHelper = RcHelper.builder(this)
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_can_invoice_order)
                .addChildClickIds(R.id.invoicingBtn)
                .api("api/cargo.invoice/get_list")
                .isRefresh(true)
                .isLoadMore(true)
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<OrderBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        return params;
                    }

                    @Override
                    public List<OrderBean> fillData(int requestCode, String msg, String data) {
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<OrderBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder holder, OrderBean data) {
                        convertItem(holder, data);
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int pos) {
                        OrderBean orderBean = adapter.getItem(pos);
                        // The detail screen reads the shipment id under the key "id", while the
                        // invoicing screens below read it under "orderId".
                        startActivity(MapOrderDetailActivity.class, Bu.create().putString("id", "" + orderBean.getShipments_id()).get());
                    }

                    @Override
                    public void onItemChildClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int pos) {
                        OrderBean orderBean = adapter.getItem(pos);
                        // A status of exactly 0 opens the invoicing form. Any other status opens
                        // the screen for an existing invoice.
                        if (orderBean.getStatus() == 0) {
                            startActivity(InvoicingActivity.class, Bu.create()
                                    .putString("orderId", orderBean.getShipments_id()).get());
                        } else {
                            startActivity(ViewInvoiceActivity.class, Bu.create()
                                    .putString("orderId", orderBean.getShipments_id()).get());
                        }
                    }
                })
                .init();
    }

    private void convertItem(BaseViewHolder holder, OrderBean data) {
        CustomImageView avatarIv = holder.getView(R.id.avatarIv);
        avatarIv.loadImage(data.getAvatar(), 4);
        // Place names arrive comma-separated and are shown as a route with arrows, so "A,B,C"
        // becomes "A→B→C".
        holder.setText(R.id.titleTv, data.getPlace_name().replace(",", "\u2192"));
        // Appending "000" to the pay time multiplies the number by 1000 before it goes to the
        // formatter, so "1234" becomes "1234000". This turns a count of seconds into the
        // milliseconds the date format works on.
        holder.setText(R.id.dateTv, "完成日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", data.getPay_freight_time() + "000"));
        holder.setText(R.id.descTv, data.getInfo_name() + " " + data.getInfo_weight()
                + "吨/" + data.getInfo_volume() + "方 " + data.getCar_model()
                + " " + data.getCar_long() + "米");
        holder.setText(R.id.priceTv, "￥" + data.getDeposit());

        // Only is_refund equal to 1 gets the green "refundable" badge. Every other value gets the
        // orange "non-refundable" badge. Both branches set the background, the colour and the
        // text, so a recycled row never keeps the previous row's badge.
        if (data.getIs_refund() == 1) {
            holder.setBackgroundResource(R.id.refundOrderMoneyTv, R.drawable.shape_edf9e7_r4dp);
            holder.setTextColor(R.id.refundOrderMoneyTv, Color.parseColor("#52C41A"));
            holder.setText(R.id.refundOrderMoneyTv, "订金可退");
        } else {
            holder.setBackgroundResource(R.id.refundOrderMoneyTv, R.drawable.shape_refund_deposit_bg);
            holder.setTextColor(R.id.refundOrderMoneyTv, Color.parseColor("#FF8800"));
            holder.setText(R.id.refundOrderMoneyTv, "订金不可退");
        }

        // When weight and volume are both present, the whole freight is shown in yuan. When only
        // one of them is present, the freight is divided by it to two decimals, so a freight of
        // 300 with a weight of 2 shows 150 in 元/吨. When neither is present, the price stays "0" in
        // 元.
        String unitPrice = "0";
        String unit = "元";
        if (!isEmpty(data.getInfo_weight()) && !isEmpty(data.getInfo_volume())) {
            unitPrice = data.getFreight();
        } else if (!isEmpty(data.getInfo_weight())) {
            unitPrice = String.valueOf(ArithmeticUtils.div(data.getFreight(), data.getInfo_weight(), 2));
            unit = "元/吨";
        } else if (!isEmpty(data.getInfo_volume())) {
            unitPrice = String.valueOf(ArithmeticUtils.div(data.getFreight(), data.getInfo_volume(), 2));
            unit = "元/方";
        }
        holder.setText(R.id.unitPriceTv, unitPrice);
        holder.setText(R.id.unitTv, unit);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // recyclerHelper is null until init has built it, so a resume before that skips the
        // reload.
        if (recyclerHelper != null && isPause) {
            recyclerHelper.loadData();
        }
    }
}
