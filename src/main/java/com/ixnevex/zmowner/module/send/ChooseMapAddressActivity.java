/*
 * Lets the user search for a place on an AMap map and returns it to the caller. Typed search text
 * is debounced and sent to the input-tips service, and the results fill a list. Picking a row
 * moves the map to that point, places a marker and starts a reverse geocode that fills city. OK
 * returns the picked tip and its city as the activity result, and refuses while either one is
 * missing. The map view's lifecycle calls are forwarded from the activity's own.
 */
package com.ixnevex.zmowner.module.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityChooseMapAddressBinding;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.List;

public class ChooseMapAddressActivity extends BaseActivity<ActivityChooseMapAddressBinding> implements Inputtips.InputtipsListener {
    /**
     * Camera centre used at zoom 10 before anything is picked.
     */
    private LatLng centerGZpoint = new LatLng(23.125178, 113.280637);
    private AMap aMap;
    private RcHelper rcHelper;
    /**
     * Last picked tip. Together with city it forms the result.
     */
    private Tip tip;
    private String city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMap(savedInstanceState);
    }

    @Override
    protected void init() {
        // The title is the fixed prefix followed by the caller's title extra, or by the empty
        // default when that extra is absent.
        bdi.title.setTitle("选择" + getStringExtra("title", ""));
        initRecyclerView();
        bdi.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search, so text is searched only after it has
                // stayed unchanged for 500 ms. The handler posts nothing else, so removing all its
                // messages only drops searches.
                handler.removeCallbacksAndMessages(null);
                // Cleared text empties and hides the list without searching.
                if (s.length() == 0) {
                    rcHelper.getAdapter().getData().clear();
                    rcHelper.getAdapter().notifyDataSetChanged();
                    bdi.recyclerView.setVisibility(View.GONE);
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // s.toString() is read when the task runs, giving the text as it stands
                        // after the delay.
                        searchAddress(s.toString());
                    }
                }, 500);
            }
        });
    }

    private void initRecyclerView() {
        rcHelper = RcHelper.builder(this)
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_search_address)
                .setOnHandleListener(new RcHelper.OnHandleListener<Tip>() {

                    @Override
                    public void convert(BaseViewHolder helper, Tip item) {
                        helper.setText(R.id.titleTv, item.getName());
                        helper.setText(R.id.addressTv, item.getDistrict() + item.getAddress());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<Tip, BaseViewHolder> adapter, View view, int position) {
                        // The list hides on every tap, even when the item turns out to be null.
                        bdi.recyclerView.setVisibility(View.GONE);
                        Tip bean = adapter.getItem(position);
                        if (bean == null) {
                            return;
                        }
                        tip = bean;
                        // city is cleared before the new lookup, so OK cannot pair the new tip
                        // with the old city.
                        city = null;
                        // Clearing the map removes the previous marker, so only the current pick
                        // is marked.
                        aMap.clear();
                        Marker marker = aMap.addMarker(new MarkerOptions());
                        LatLonPoint thePoint = tip.getPoint();
                        // A tip without a point still gets the marker's title and snippet, but no
                        // position and no camera move.
                        if (thePoint != null) {
                            LatLng latLng = new LatLng(thePoint.getLatitude(), thePoint.getLongitude());
                            marker.setPosition(latLng);
                            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
                        }
                        marker.setTitle(tip.getName());
                        marker.setSnippet(tip.getDistrict() + tip.getAddress());
                        marker.showInfoWindow();
                        // city is filled asynchronously. Until the result arrives, it is null.
                        searchCity();
                    }
                }).init();
    }

    //搜索城市
    private void searchCity() {
        try {
            // The search object and its listener are created on first use and then reused.
            if (geocoderSearch == null) {
                geocoderSearch = new GeocodeSearch(mContext);
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        Log.e("ChooseMap", "查询结果：" + i);
                        // Only result code 1000 sets city. Any other code leaves it null, as the
                        // pick cleared it, so OK asks to retry.
                        if (i == 1000) {
                            city = regeocodeResult.getRegeocodeAddress().getCity();
                            Log.e("ChooseMap", "city：" + city);
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                    }
                });
            }
            // Reverse geocode around the tip's point with a 200-metre radius. The answer arrives
            // in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(tip.getPoint(), 200, "autonavi");
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            // A failed lookup setup is only logged. city stays null, so OK shows the retry toast.
            e.printStackTrace();
            Log.e("ChooseMap", e.getErrorMessage());
        }
    }

    private void searchAddress(String str) {
        // Each query builds a new Inputtips whose callback is this activity's onGetInputtips.
        InputtipsQuery inputQuery = new InputtipsQuery(str, "city");
        Inputtips inputtips = new Inputtips(mContext, inputQuery);
        inputtips.setInputtipsListener(this);
        inputtips.requestInputtipsAsyn();
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int code) {
        // Only code 1000, the AMap success code, shows and replaces the list. Other codes leave
        // the list as it was.
        if (code == 1000) {
            bdi.recyclerView.setVisibility(View.VISIBLE);
            rcHelper.getAdapter().setList(tipList);
        }
    }

    @Override
    public void viewClick(View v) {
        if (v.getId() == R.id.okBtn) {
            if (tip == null) {
                showToast("请选择地址");
                return;
            }
            if (city == null) {
                showToast("城市查询失败，请重试");
                return;
            }
            // The result carries the tip under "tip" and the city name under "city".
            Intent intent = new Intent();
            intent.putExtra("tip", tip);
            intent.putExtra("city", city);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private GeocodeSearch geocoderSearch;
    /**
     * Created with the activity on the main thread, so the delayed searches run there too.
     */
    Handler handler = new Handler();

    private void initMap(Bundle savedInstanceState) {
        // The MapView needs its onCreate with the saved state before getMap is used.
        bdi.mapView.onCreate(savedInstanceState);
        //实例化地图视图
        aMap = bdi.mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerGZpoint, 10f));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Location refresh interval of 2000 ms. setMyLocationEnabled below turns the location
        // layer on.
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(0);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Pending searches are dropped before teardown, so none runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        bdi.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        bdi.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause ()，暂停地图的绘制
        bdi.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        bdi.mapView.onSaveInstanceState(outState);
    }
}
