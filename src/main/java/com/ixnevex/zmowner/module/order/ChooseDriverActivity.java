/*
 * Lists the drivers who have taken a shipment so the owner can pick one and go on to confirm that
 * driver. The shipment id from the extras drives two independent loads: the order header (number
 * and addresses) and a paged driver list in which each row holds its own nested list of cars.
 * Tapping a row stores it as the single selection. The confirm button needs both the selected
 * driver and the loaded shipment info, and passes them to ConfirmDriveActivity through the result
 * launcher. When that screen returns RESULT_OK, this one also finishes with RESULT_OK.
 */
package com.ixnevex.zmowner.module.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityChooseDriverBinding;
import com.ixnevex.zmowner.entity.DriveBean;
import com.ixnevex.zmowner.entity.OrderDetailBean;
import com.ixnevex.zmowner.module.chat.ChatActivity;
import com.ixnevex.zmowner.module.comm.TitleMorePop;
import com.ixnevex.zmowner.widget.StarBar;
import com.ixnevex.zmowner.widget.TitleLayout;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.HashMap;
import java.util.List;

public class ChooseDriverActivity extends BaseActivity<ActivityChooseDriverBinding> {

    private String id;
    private DriveBean mChooseDrive;
    private OrderDetailBean.ShipmentsInfo shipments_info;
    /**
     * Registered in onCreate so that the confirm button can start ConfirmDriveActivity and get its
     * result back in the callback below.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Close this screen as well once the driver has been confirmed
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void init() {
        // The id must be read before the two loads below, because both send it as the "id" request
        // parameter.
        id = mExtras.getString("id");
        bdi.title.setOnActionClickListener(new TitleLayout.OnActionClickListener() {

            // Created on the first tap and reused after that, so the popup is built only once per
            // screen.
            private TitleMorePop popupWindow;

            @Override
            public void onRightClick() {
                if (popupWindow == null) {
                    popupWindow = new TitleMorePop(mContext, id);
                }
                popupWindow.show(bdi.title.rightTextTv);
            }
        });

        getOrderDetail();
        initRc();
    }

    private void initRc() {
        // Paged driver list that loads on init and requests more on scroll; chatIv is the only
        // child view whose clicks are routed to onItemChildClick.
        RcHelper.builder(this)
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_choose_confirm_drive)
                .addChildClickIds(R.id.chatIv)
                .isLoadMore(true)
                .api("api/cargo.shipments/receiving_driver_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<DriveBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        params.put("id", id);
                        return params;
                    }

                    @Override
                    public List<DriveBean> fillData(int code, String msg, String data) {
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<DriveBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, DriveBean item) {
                        // Binds one driver row; the checkbox mirrors the item's select flag, which
                        // onSimpleItemClick keeps up to date.
                        helper.setText(R.id.nameTv, item.getNickname());
                        ((StarBar) helper.getView(R.id.starBar)).setValue(item.getScore());
                        helper.setText(R.id.starValueTv, item.getScore() + "");
                        helper.setText(R.id.depositTv, "\uffe5" + item.getDeposit());
                        // The tag text is filled only when type is 1; any other type clears it, so
                        // a recycled view never keeps a stale tag.
                        helper.setText(R.id.isChooseTv, item.getType() == 1 ? "预指定" : "");
                        ((CheckBox) helper.getView(R.id.depositStateCb)).setChecked(item.getIs_pay() == 1);
                        ((CheckBox) helper.getView(R.id.checkBox)).setChecked(item.isSelect());

                        // A fresh inner list builder is set up every time a row binds, so the
                        // nested list always shows the car_list of the item now in that row.
                        RecyclerView view = helper.getView(R.id.recyclerView);
                        RcHelper.builder(ChooseDriverActivity.this)
                                .recyclerView(view)
                                .setAdapterLayout(R.layout.item_drive_list)
                                .initData(item.getCar_list())
                                .setOnHandleListener(new RcHelper.OnHandleListener<DriveBean.CarList>() {
                                    @Override
                                    public void convert(BaseViewHolder helper, DriveBean.CarList item) {
                                        // Numbers the cars from 1 by adding one to the zero-based
                                        // position: the first car shows "车辆 1：" and the second "车辆
                                        // 2：".
                                        helper.setText(R.id.introduceTv, "车辆 " + (getLayoutPosition(item) + 1) + "：");
                                        helper.setText(R.id.carTypeTv, item.getCar_type() + "");
                                        helper.setText(R.id.carModelTv, item.getCar_model() + "");
                                        helper.setText(R.id.carLongTv, item.getCar_long() + "米");
                                    }
                                })
                                .init();
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<DriveBean, BaseViewHolder> adapter, View view, int position) {
                        // Single selection: only the tapped index is set true and all others
                        // false. With three rows and a tap on index 2 the flags become false,
                        // false, true; the full refresh then redraws every checkbox.
                        mChooseDrive = adapter.getItem(position);
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getItem(i).setSelect(i == position);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemChildClick(BaseQuickAdapter<DriveBean, BaseViewHolder> adapter, View view, int position) {
                        DriveBean item = adapter.getItem(position);
                        // Reached only through chatIv and opens a chat with the driver in that
                        // row.
                        ChatActivity.actionStart(mContext, item.getChatid(), item.getNickname(), item.getAvatar());
                    }
                })
                .init();
    }

    private void getOrderDetail() {
        post("api/cargo.shipments/info", Pr.create().put("id", id).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                OrderDetailBean bean = GsonUtils.jsonToBean(data, OrderDetailBean.class);
                // If the response lacks the shipment info, shipments_info stays null and the
                // confirm button shows a retry toast rather than continuing.
                if (bean == null || bean.getShipments_info() == null)
                    return;

                shipments_info = bean.getShipments_info();
                bdi.orderNoTv.setText("运单号：" + shipments_info.getSo_sn());
                bdi.startAddressTv.setText(shipments_info.getPlace_get_names());
                bdi.endAddressTv.setText(shipments_info.getPlace_set_names());
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.orderNoTv:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the TextView's whole text, so the "运单号：" prefix set in getOrderDetail
                // ends up on the clipboard along with the number.
                cm.setPrimaryClip(ClipData.newPlainText(null, bdi.orderNoTv.getText().toString()));
                showToast("已复制 " + bdi.orderNoTv.getText().toString());
                break;
            case R.id.goDetailTv:
                startActivity(OrderDetailActivity.class, Bu.create().putString("id", id).get());
                break;
            case R.id.okBtn:
                // Both checks have to pass first: a driver picked in the list and the order detail
                // loaded successfully.
                if (mChooseDrive == null) {
                    showToast("请选择司机");
                    return;
                }
                if (shipments_info == null) {
                    showToast("订单信息查询失败，请重试！");
                    return;
                }
                Bundle bundle = Bu.create().putSerializable("shipments_info", shipments_info).putSerializable("mChooseDrive", mChooseDrive).get();
                // Started through the launcher so that a RESULT_OK from the confirm screen closes
                // this screen as well.
                launcher.launch(getIntent(ConfirmDriveActivity.class, bundle));
                break;
        }
    }
}
