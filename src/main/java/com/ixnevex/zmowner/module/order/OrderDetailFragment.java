/*
 * Loads one waybill from "api/cargo.shipments/info" by the id in its arguments and fills the
 * detail layout from the parsed OrderDetailBean. A response that parses to null or lacks shipments
 * info, and any request error, shows a hint dialog whose dismissal finishes the host activity.
 * setUI fills the driver card only for certain statuses. It then fills the route, cargo and
 * payment fields, turning comma-separated strings into horizontal tag lists through RcHelper and
 * address strings into stacked rows.
 */
package com.ixnevex.zmowner.module.order;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.FragmentOrderDetailBinding;
import com.ixnevex.zmowner.entity.OrderDetailBean;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.UIUtil;
import com.obleza.comm.base.BaseFragment;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 *     运单详情
 * </p>
 * */
public class OrderDetailFragment extends BaseFragment<FragmentOrderDetailBinding> {

    private String id;

    /**
     * Passes the id through the arguments bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static OrderDetailFragment newInstance(String id) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // Assumes the fragment was built by newInstance; without arguments this line throws.
        id = getArguments().getString("id");
        loadOrderInfo();
    }

    private void loadOrderInfo() {
        postL("api/cargo.shipments/info", Pr.create().put("id", id).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {

                OrderDetailBean orderDetailBean = GsonUtils.jsonToBean(data, OrderDetailBean.class);
                // setUI reads shipments info without a null check, so both the bean and its
                // shipments info must be present before calling it.
                if (orderDetailBean == null || orderDetailBean.getShipments_info() == null) {
                    showHintDialog("信息查询出错，请重试！", new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finishActivity();
                        }
                    });
                    return;
                }
                setUI(orderDetailBean);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showHintDialog(errorMessage, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finishActivity();
                    }
                });
            }
        });
    }

    /**
     *  先填充车主信息，再填充运单详情
     * */
    private void setUI(OrderDetailBean orderDetailBean) {

        OrderDetailBean.ShipmentsInfo shipmentsInfo = orderDetailBean.getShipments_info();
        OrderDetailBean.CarInfo carInfo = orderDetailBean.getCar_info();
        int status = shipmentsInfo.getStatus();
        // The driver card is filled only for status 40, 50, 60 or 70 with car info present; for
        // any other status, for example 30, its visibility is left as the layout sets it.
        if ((status == 40 || status == 50 || status == 60 || status == 70) && carInfo != null) {
            bdi.carInfoCl.setVisibility(View.VISIBLE);
            bdi.driveNameTv.setText(carInfo.getNickname());
            bdi.starBar.setValue(carInfo.getScore());
            bdi.starBarValueTv.setText(carInfo.getScore()+"");
            bdi.driveDepositTv.setText("￥"+carInfo.getPay_amount());
            bdi.carNoTv.setText(carInfo.getLicense_plate()+"");
            bdi.driveCarTypeTv.setText(carInfo.getCar_type()+"");
            bdi.driveCarModelTv.setText(carInfo.getCar_model()+"");
            bdi.driveCarLongTv.setText(carInfo.getCar_long() + "米");
        }


        // Builds the header line, for example "X 总里程: 12公里" from getset type "X" and mileage 12.
        bdi.infoTv.setText(shipmentsInfo.getGetset_type() + " 总里程: " + shipmentsInfo.getMileage() + "公里");
        updateUiAddressInfo(bdi.startAddressLlt, shipmentsInfo.getPlace_get());
        updateUiAddressInfo(bdi.endAddressLlt, shipmentsInfo.getPlace_set());
        bdi.goodsNameTv.setText(shipmentsInfo.getInfo_type() + "-" + shipmentsInfo.getInfo_name());
        bdi.weightTv.setText(shipmentsInfo.getInfo_weight() + "T");
        bdi.packageDateTv.setText(shipmentsInfo.getGet_range() + "");
        bdi.carTypeTv.setText(shipmentsInfo.getCar_type() + "");
        bdi.carTypeTv.setText(shipmentsInfo.getCar_type() + "");
        // car_model, car_long and services must be non-null, because contains is called on each. A
        // value such as "A,B" becomes two tags and a value without a comma becomes one tag. The
        // same list is cleared and refilled for each of the three tag views.
        List<String> strings = new ArrayList<>();
        if (shipmentsInfo.getCar_model().contains(",")) {
            strings.addAll(Arrays.asList(shipmentsInfo.getCar_model().split(",")));
        } else {
            strings.add(shipmentsInfo.getCar_model());
        }
        setRecyclerView(bdi.carModelRv, strings, R.layout.item_tag_blue);

        strings.clear();
        if (shipmentsInfo.getCar_long().contains(",")) {
            strings.addAll(Arrays.asList(shipmentsInfo.getCar_long().split(",")));
        } else {
            strings.add(shipmentsInfo.getCar_long());
        }
        // The car-length layout is what makes setRecyclerView add the "米" unit to each tag.
        setRecyclerView(bdi.carLongRv, strings, R.layout.item_tag_car_long);

        strings.clear();
        if (shipmentsInfo.getServices().contains(",")) {
            strings.addAll(Arrays.asList(shipmentsInfo.getServices().split(",")));
        } else {
            strings.add(shipmentsInfo.getServices());
        }
        setRecyclerView(bdi.remarkRv, strings, R.layout.item_tag_blue);
        // is_with is compared as the string "1"; any other value, null included, shows 否.
        bdi.isWithTv.setText("1".equals(shipmentsInfo.getIs_with()) ? "是" : "否");
        // is_refund equal to 1 gives a green tag and text; every other value gives orange.
        // Background, colour and label follow the same test.
        bdi.refundStateTv.setBackgroundResource(shipmentsInfo.getIs_refund() == 1 ? R.drawable.shape_tag_green : R.drawable.shape_tag_orange);
        bdi.refundStateTv.setTextColor(shipmentsInfo.getIs_refund() == 1 ? Color.parseColor("#52C41A") : Color.parseColor("#FF8800"));
        bdi.refundStateTv.setText(shipmentsInfo.getIs_refund() == 1 ? "退定金" : "不退订金");

        // Same green/orange rule as the refund tag, keyed on is_risk equal to 1.
        bdi.isRiskTv.setBackgroundResource(shipmentsInfo.getIs_risk() == 1 ? R.drawable.shape_tag_green : R.drawable.shape_tag_orange);
        bdi.isRiskTv.setTextColor(shipmentsInfo.getIs_risk() == 1 ? Color.parseColor("#52C41A") : Color.parseColor("#FF8800"));
        bdi.isRiskTv.setText(shipmentsInfo.getIs_risk() == 1 ? "购买货运险" : "不购买货运险");
        bdi.depositTv.setText(shipmentsInfo.getDeposit() + "");
        bdi.freightTv.setText(shipmentsInfo.getFreight() + "");

    }


    /**
     * 布局tag列表
     */
    private void setRecyclerView(RecyclerView recyclerView, final List<String> strings, int layout) {

        // Builds a horizontal, non-reversed list whose rows use the given layout. Each row's root
        // view must be a TextView with id root.
        RcHelper.builder(getActivity())
                .recyclerView(recyclerView)
                .setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false))
                .setAdapterLayout(layout)
                .initData(strings)
                .setOnHandleListener(new RcHelper.OnHandleListener<String>() {
                    @Override
                    public void convert(BaseViewHolder helper, String s) {
                        TextView textView = helper.getView(R.id.root);
                        // The unit is chosen by layout id, so "9.6" in item_tag_car_long shows
                        // "9.6米", while the same text in item_tag_blue shows "9.6".
                        textView.setText(layout == R.layout.item_tag_car_long ? s + "米" : s);
                    }
                }).init();
    }

    /**
     * 填充地址信息
     */
    private void updateUiAddressInfo(LinearLayout startAddressRv, String contents) {
        // An empty address string adds no rows.
        if (isEmpty(contents))
            return;

        // Each comma-separated part becomes its own row with a location icon, 333333 text and a
        // 12dp bottom margin. "A,B" adds two rows. Rows are appended to any children already in
        // the layout.
        String[] array = contents.split(",");
        for (int i = 0; i < array.length; i++) {
            TextView textView = new TextView(getContext());
            int res = R.mipmap.ic_location_1;

            textView.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
            textView.setText(array[i]);

            textView.setTextColor(grc(R.color._333333));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = UIUtil.dp2px(12);
            startAddressRv.addView(textView, layoutParams);
        }
    }


}
