/*
 * Shows a paged, pull-to-refresh list of push messages loaded from "api/member/get_push_list"
 * through RcHelper. RcHelper calls fillData to parse each page, convert to bind each row, and
 * onSimpleItemClick when a row is tapped. convert branches on the item type: type 1 binds a plain
 * title and message, and any other type binds a shipment card with route, cargo and a freight
 * figure. Tapping a message whose type is not "push" and that carries a shipment opens
 * MapOrderDetailActivity for that shipment.
 */
package com.ixnevex.zmowner.module.message;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivitySystemMsgBinding;
import com.ixnevex.zmowner.entity.SysMsgBean;
import com.ixnevex.zmowner.module.order.MapOrderDetailActivity;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.melrenia.base.utils.ArithmeticUtils;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.List;

public class SystemMsgActivity extends BaseActivity<ActivitySystemMsgBinding> {


    @Override
    protected void init() {
        RcHelper.builder(this)
                .refreshLayout(bdi.swipeRefresh)
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_sys_msg, R.layout.item_order_msg)
                .isRefresh(true)
                .isLoadMore(true)
                .api("api/member/get_push_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<SysMsgBean>() {
                    @Override
                    public List<SysMsgBean> fillData(int code, String msg, String data) {
                        // The anonymous TypeToken subclass keeps the generic List<SysMsgBean>
                        // type, so Gson can build typed elements from the data string.
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<SysMsgBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, SysMsgBean item) {
                        // push_time is formatted as given, while send_time below has "000"
                        // appended before formatting, which multiplies it by 1000 (123 becomes
                        // 123000); the two fields therefore reach BTimeUtil in different units.
                        helper.setText(R.id.msgTimeTv, BTimeUtil.dateFormat("yyyy年MM月dd日 HH:mm", item.getPush_time() + ""));
                        if (item.getItemType() == 1) {
                            helper.setText(R.id.titleTv, item.getTitle());
                            helper.setText(R.id.contentTv, item.getMessage());
                        } else {
                            SysMsgBean.Shipments shipments = item.getShipments();
                            helper.setText(R.id.stateMsgTv, item.getMessage());


                            // A shipment row with no shipment object binds only the state message,
                            // so the date, title, image, content and money views keep whatever the
                            // layout or a recycled view holder already held.
                            if(shipments!=null){
                                helper.setText(R.id.dateTv, BTimeUtil.dateFormat("yyyy年MM月dd日 HH:mm", shipments.getSend_time() + "000"));
                                helper.setText(R.id.titleTv, shipments.getPlace_name());
                                ((CustomImageView)helper.getView(R.id.iv1)).loadImage(shipments.getAvatar(), 4);
                                helper.setText(R.id.contentTv,shipments.getInfo_name()+" "+shipments.getInfo_weight()+"吨/"+shipments.getInfo_volume()+"方 "+shipments.getCar_model()+" "+shipments.getCar_long()+"米");

                                // Both weight and volume present shows the total freight in 元.
                                // Weight alone shows freight divided by weight to 2 decimals in
                                // 元/吨, and volume alone does the same in 元/方. Neither present
                                // leaves "0" 元; for example, freight 500 with weight 4 and no
                                // volume shows 125 元/吨.
                                String freight = "0";
                                String unit = "元";
                                if (!isEmpty(shipments.getInfo_weight()) && !isEmpty(shipments.getInfo_volume())) {
                                    freight = shipments.getFreight();
                                } else if (!isEmpty(shipments.getInfo_weight())) {
                                    freight = String.valueOf(ArithmeticUtils.div(shipments.getFreight(), shipments.getInfo_weight(), 2));

                                    unit = "元/吨";
                                } else if (!isEmpty(shipments.getInfo_volume())) {
                                    freight = String.valueOf(ArithmeticUtils.div(shipments.getFreight(), shipments.getInfo_volume(), 2));
                                    unit = "元/方";
                                }
                                helper.setText(R.id.moneyTv,freight);

                                helper.setText(R.id.unitTv,unit);
                            }

                        }
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<SysMsgBean, BaseViewHolder> adapter, View view, int position) {
                        SysMsgBean item = adapter.getItem(position);
                        // Only non-"push" messages that carry a shipment navigate; the shipment id
                        // is turned into a string with + "" for the "id" extra.
                        if(!item.getMsg_type().equals("push") && item.getShipments()!=null){
                            SysMsgBean.Shipments shipments = item.getShipments();
                            startActivity(MapOrderDetailActivity.class,Bu.create().putString("id",shipments.getShipments_id()+"").get());
                        }

                    }
                })
                .init();
    }
}
