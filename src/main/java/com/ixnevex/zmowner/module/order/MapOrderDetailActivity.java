/*
 * Shows one shipment on a map with its route, a driver card and a log timeline. init reads the
 * shipment id, wires the title popup and starts two loads. getDetail posts to the info endpoint,
 * and on a usable response setUI fills the order and driver views, turns the pickup and drop-off
 * coordinate strings into markers and waypoints, places the camera and calls searchDistance.
 * getVoucherState lets RcHelper fetch and bind the log list. searchDistance sends an asynchronous
 * truck route query whose result comes back to onTruckRouteSearched, which draws the first path;
 * startLatLng, endLatLng and mLatLngs carry state from setUI into that query.
 */
package com.ixnevex.zmowner.module.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.TruckStep;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityMapOrderdetailBinding;
import com.ixnevex.zmowner.entity.OrderDetailBean;
import com.ixnevex.zmowner.entity.VoucherBean;
import com.ixnevex.zmowner.module.chat.ChatActivity;
import com.ixnevex.zmowner.module.comm.TitleMorePop;
import com.ixnevex.zmowner.widget.TitleLayout;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.LogUtil;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapOrderDetailActivity extends BaseActivity<ActivityMapOrderdetailBinding> implements RouteSearch.OnTruckRouteSearchListener {

    /**
     * Map taken from the map view in init; every marker, camera move and the route polyline are
     * applied to it.
     */
    private AMap aMap;
    private TitleMorePop popupWindow;
    private String id;
    /**
     * Start is the first pickup point and end is the last drop-off point; setUI sets both before
     * searchDistance reads them.
     */
    private LatLng startLatLng, endLatLng;
    /**
     * Created lazily on the first route search and kept afterwards, with this activity registered
     * as its truck-route listener.
     */
    private RouteSearch mRouteSearch;
    /**
     * Intermediate route points: every pickup after the first, then every drop-off before the
     * last, in that order. They are passed to the route query only when the list is non-empty.
     */
    List<LatLonPoint> mLatLngs = new ArrayList<>();
    private OrderDetailBean.ShipmentsInfo shipments_info;
    /**
     * Driver from the detail response; it may be null, so the chat and call clicks check it before
     * use.
     */
    private OrderDetailBean.ConfirmDriver confirm_driver;

    /**
     * Puts the id under the "id" key that init reads back.
     */
    public static void startActivity(Context from, String id) {
        Intent intent = new Intent(from, MapOrderDetailActivity.class);
        intent.putExtras(Bu.create().putString("id", id).get());
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view gets the same saved-state bundle; onResume, onPause, onSaveInstanceState
        // and onDestroy below forward the rest of its lifecycle.
        bdi.mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        id = mExtras.getString("id");
        aMap = bdi.mapView.getMap();
        // The overlay view vvv is lifted above the map so that, while it is visible, it covers the
        // map.
        bdi.mapView.setTranslationZ(0);
        bdi.vvv.setTranslationZ(1);
        bdi.title.setOnActionClickListener(new TitleLayout.OnActionClickListener() {
            @Override
            public void onRightClick() {
                if (popupWindow == null) {
                    popupWindow = new TitleMorePop(mContext, id);
                    // The dismiss listener is attached only once, when the popup is first created,
                    // and hides the overlay again.
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            bdi.vvv.setVisibility(View.GONE);
                        }
                    });
                }

                popupWindow.show2(bdi.title.rightTextTv);
                bdi.vvv.setVisibility(View.VISIBLE);
            }
        });
        // Both loads start independently; the log list does not wait for the detail response.
        getDetail();
        getVoucherState();
    }


    /**
     * RcHelper requests the log list endpoint with the params below, parses the response with
     * fillData and binds each row with convert.
     */
    private void getVoucherState() {
        RcHelper.builder(this)
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_voucher_log)
                .api("api/cargo.shipments/shipments_log_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<VoucherBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        params.put("id", id);
                        // The id is the shipment id from the extras; type is always sent as "1".
                        params.put("type", "1");
                        return params;
                    }

                    @Override
                    public List<VoucherBean> fillData(int code, String msg, String data) {
                        return GsonUtils.jsonToBeanList(data, new TypeToken<List<VoucherBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, VoucherBean item) {
                        // Only the item at layout position 0 has its state icon selected, which
                        // marks the first entry of the list.
                        helper.getView(R.id.stateIconIv).setSelected(getLayoutPosition(item) == 0);
                        helper.setText(R.id.stateTv, item.getDescribe());
                        helper.setText(R.id.titleTv, item.getTitle());
                        // Appending "000" scales the value by 1000 in string form, e.g. 12345
                        // becomes 12345000, before it is formatted as yyyy-MM-dd HH:mm:ss.
                        helper.setText(R.id.timeTv, BTimeUtil.dateFormat("yyyy-MM-dd HH:mm:ss", item.getCreate_time() + "000"));
                    }
                })
                .init();
    }

    private void getDetail() {
        postL("api/cargo.shipments/info", Pr.create().put("id", id).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                OrderDetailBean orderDetailBean = GsonUtils.jsonToBean(data, OrderDetailBean.class);
                // A null bean, e.g. from data that cannot be parsed, or a missing shipments_info
                // is handled like an error: a hint dialog that closes the screen when dismissed.
                if (orderDetailBean != null && orderDetailBean.getShipments_info() != null) {
                    setUI(orderDetailBean);
                    return;
                }
                showHintDialog("信息查询出错，请重试！", new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                // Request failures also close the screen once the dialog is dismissed, so the
                // screen does not stay open without detail data.
                showHintDialog(errorMessage, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }
        });
    }

    private void setUI(OrderDetailBean orderDetailBean) {
        shipments_info = orderDetailBean.getShipments_info();
        //订单信息
        bdi.orderNoTv.setText("运单号：" + shipments_info.getSo_sn());
        bdi.startAddressTv.setText(shipments_info.getPlace_get());
        bdi.endAddressTv.setText(shipments_info.getPlace_set());

        //司机
        confirm_driver = orderDetailBean.getConfirm_driver();
        // The driver card and chat button are made visible only when a driver with a non-empty
        // nickname is present; otherwise their visibility stays as the layout sets it.
        if (confirm_driver != null && nonEmpty(confirm_driver.getNickname())) {
            bdi.driveInfoCl.setVisibility(View.VISIBLE);
            bdi.chatBtn.setVisibility(View.VISIBLE);
            bdi.avatarIv.loadImage(confirm_driver.getAvatar(), 4);
            bdi.nickNameTv.setText(confirm_driver.getNickname());
            bdi.startBar.setValue(confirm_driver.getScore());

        }
        List<LatLng> latLngs = new ArrayList<>();
        // Pickup coordinates are comma-separated points, each written as two numbers joined by
        // "-", with the first used as latitude and the second as longitude. For
        // "30.1-120.2,30.3-120.4", startLatLng becomes (30.1, 120.2), and (30.3, 120.4) is added
        // to mLatLngs as a waypoint, since only points after index 0 become waypoints.
        if (shipments_info.getPlace_get_lonlats().contains(",")) {
            String[] placeGetLonlats = shipments_info.getPlace_get_lonlats().split(",");
            String[] latLon = placeGetLonlats[0].split("-");
            startLatLng = new LatLng(Double.valueOf(latLon[0]), Double.valueOf(latLon[1]));
            for (int i = 0; i < placeGetLonlats.length; i++) {
                String[] placeGetLonlats1 = placeGetLonlats[i].split("-");
                latLngs.add(new LatLng(Double.valueOf(placeGetLonlats1[0]), Double.valueOf(placeGetLonlats1[1])));
                if (i > 0) {
                    mLatLngs.add(new LatLonPoint(Double.valueOf(placeGetLonlats1[0]), Double.valueOf(placeGetLonlats1[1])));
                }
            }
        } else {
            // A single point without a comma becomes the start and adds no waypoint.
            String[] placeGetLonlats = shipments_info.getPlace_get_lonlats().split("-");
            startLatLng = new LatLng(Double.valueOf(placeGetLonlats[0]), Double.valueOf(placeGetLonlats[1]));
            latLngs.add(new LatLng(Double.valueOf(placeGetLonlats[0]), Double.valueOf(placeGetLonlats[1])));
        }
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(startLatLng);
        markerOption.draggable(false);//设置Marker不可拖动
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_start)));
        markerOption.setFlat(false);//设置marker平贴地图效果
        aMap.addMarker(markerOption);

        // Drop-off parsing mirrors the pickup parsing but takes the last point as the end and
        // every earlier point as a waypoint. For "31.0-121.0,32.0-122.0", endLatLng is (32.0,
        // 122.0), and (31.0, 121.0) is appended after the pickup waypoints.
        if (shipments_info.getPlace_set_lonlats().contains(",")) {
            String[] placeSetLonlat = shipments_info.getPlace_set_lonlats().split(",");
            String[] latLon2 = placeSetLonlat[placeSetLonlat.length - 1].split("-");
            endLatLng = new LatLng(Double.valueOf(latLon2[0]), Double.valueOf(latLon2[1]));
            for (int i = 0; i < placeSetLonlat.length; i++) {
                String[] placeGetLonlats1 = placeSetLonlat[i].split("-");
                latLngs.add(new LatLng(Double.valueOf(placeGetLonlats1[0]), Double.valueOf(placeGetLonlats1[1])));
                if (i < placeSetLonlat.length - 1) {
                    mLatLngs.add(new LatLonPoint(Double.valueOf(placeGetLonlats1[0]), Double.valueOf(placeGetLonlats1[1])));
                }
            }
        } else {
            String[] placeSetLonlat = shipments_info.getPlace_set_lonlats().split("-");
            endLatLng = new LatLng(Double.valueOf(placeSetLonlat[0]), Double.valueOf(placeSetLonlat[1]));
            latLngs.add(new LatLng(Double.valueOf(placeSetLonlat[0]), Double.valueOf(placeSetLonlat[1])));
        }
        MarkerOptions markerOption1 = new MarkerOptions();
        markerOption1.position(endLatLng);
        markerOption1.draggable(false);//设置Marker不可拖动
        markerOption1.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_end)));
        markerOption1.setFlat(true);//设置marker平贴地图效果
        aMap.addMarker(markerOption1);

        /**
         * 状态为40时显示车辆位置
         */
        if (shipments_info.getStatus() == 40) {
            MarkerOptions markerOption2 = new MarkerOptions();
            LatLng latLng1;
            if (isEmpty(shipments_info.getCarry_lonlats())) {
                latLng1 = startLatLng;
                markerOption2.position(latLng1);
            } else {
                String[] carry_lonlats = shipments_info.getCarry_lonlats().split("-");
                latLng1 = new LatLng(Double.valueOf(carry_lonlats[0]), Double.valueOf(carry_lonlats[1]));
                markerOption2.position(latLng1);
            }
            markerOption2.draggable(false);//设置Marker不可拖动
            markerOption2.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_location_car)));
            markerOption2.setFlat(false);//设置marker平贴地图效果
            aMap.addMarker(markerOption2);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng1));
            // newLatLngZoom sets the centre and the zoom together, so this call fixes the final
            // camera.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 12));
        } else {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(startLatLng));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(startLatLng, 10));
        }
        // Runs only after both end points are set above, because searchDistance reads startLatLng
        // and endLatLng.
        searchDistance();
    }


    private void searchDistance() {
        // The map LatLng end points are rebuilt as LatLonPoint values for the route search
        // service.
        LatLonPoint startLatLonPoint = new LatLonPoint(startLatLng.latitude, startLatLng.longitude);
        LatLonPoint endLatLonPoint = new LatLonPoint(endLatLng.latitude, endLatLng.longitude);
        try {
            if (mRouteSearch == null) {
                mRouteSearch = new RouteSearch(this);
                mRouteSearch.setOnTruckRouteSearchListener(this);
            }
            //加挂车路线规划查询
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLonPoint, endLatLonPoint);
            // The waypoint argument is null when there are no waypoints, and the result arrives
            // later in onTruckRouteSearched.
            RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(fromAndTo, 1,
                    mLatLngs.size() > 0 ? mLatLngs : null, 2);
            mRouteSearch.calculateTruckRouteAsyn(query);// 异步路径规划加挂车路线规划方式查询
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }

    //加挂车路线规划回调
    @Override
    public void onTruckRouteSearched(TruckRouteRestult result, int rCode) {
        // Only rCode 1000 leads to drawing; any other code is logged, and the map keeps just its
        // markers.
        if (rCode == 1000) {
            // Only the first returned path is used; the polylines of all its steps are joined in
            // order into one point list.
            TruckPath path = result.getPaths().get(0);
            List<LatLng> myList = new ArrayList<>();
            for (TruckStep step : path.getSteps()) {
                for (LatLonPoint latLonPoint : step.getPolyline()) {
                    myList.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                }
            }
            LogUtil.e("RouteDebug", "绘制路线:" + rCode);
            // Drawn as one solid, fully opaque green line of width 35, not geodesic.
            aMap.addPolyline(new PolylineOptions()
                    .color(Color.argb(255, 19, 128, 23))//此处用来控制颜色 改成纯色修改此处
                    .setDottedLine(false)
                    .width(35)
                    .geodesic(false)
                    .addAll(myList)
            );

        } else {
            LogUtil.e("RouteDebug", "路径查询失败:" + rCode);
        }
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            // Copies the whole label text, prefix included, and repeats it in the toast.
            case R.id.orderNoTv:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText(null, bdi.orderNoTv.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showToast("已复制 " + bdi.orderNoTv.getText().toString());
                break;
            case R.id.goDetailTv:
                startActivity(OrderDetailActivity.class, Bu.create().putString("id", id).get());
                break;
            case R.id.chatBtn:
                // Chat opens only when the driver has a non-empty member id, and it is started
                // with the driver's chat id, nickname and avatar.
                if (confirm_driver != null && nonEmpty(confirm_driver.getMember_id())) {
                    ChatActivity.actionStart(mContext, confirm_driver.getChatid(), confirm_driver.getNickname(), confirm_driver.getAvatar());
                }
                break;
            case R.id.callIv:
                // Calling needs a loaded driver with a non-empty mobile number.
                if (confirm_driver != null && nonEmpty(confirm_driver.getMobile())) {
                    call(confirm_driver.getMobile());
                }
                break;
        }
    }

    /**
     * Asks for CALL_PHONE first. Only once the permission is granted does it open the dialer with
     * a tel: URI for the number, which shows the number without placing the call.
     */
    private void call(String number) {
        XXPermissions.with(this)
                .permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + number);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial sends the user to the app's permission settings page;
                        // an ordinary denial does nothing.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each lifecycle forward is skipped when the binding has no map view.
        if (bdi.mapView != null) {
            bdi.mapView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bdi.mapView != null) {
            bdi.mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bdi.mapView != null) {
            bdi.mapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bdi.mapView != null) {
            bdi.mapView.onSaveInstanceState(outState);
        }
    }
}
