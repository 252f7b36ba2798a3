/*
 * Builds and edits a truck cargo shipment form. Loading and unloading address rows, invoice type,
 * goods details and vehicle details all collect into the shared string map params, which save
 * posts to the server. A new form starts with one empty row in each address list. A given id
 * instead loads the stored shipment, drops some keys and rebuilds the rows and labels from it.
 * Picking an address opens a map chooser through the result launcher and writes the result into
 * the clicked row's tag; calcDistance then rebuilds the place keys and asks AMap for a truck
 * route, whose distance becomes the mileage. Other screens send values back as EventBus events, so
 * the activity registers in init and unregisters in onDestroy.
 */
package com.ixnevex.zmowner.module.send;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivitySendBinding;
import com.ixnevex.zmowner.databinding.ItemAddAddressBinding;
import com.ixnevex.zmowner.entity.KeyBean;
import com.ixnevex.zmowner.entity.SendLocationBean;
import com.ixnevex.zmowner.event.JumpHomePageEvent;
import com.ixnevex.zmowner.event.PutSendCarTypeParamsEvent;
import com.ixnevex.zmowner.event.PutSendParamsEvent;
import com.ixnevex.zmowner.event.UpdateHomePageDataEvent;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.utils.DialogUtils;
import com.ixnevex.zmowner.widget.TitleLayout;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.SoftKeyBoardListener;
import com.melrenia.base.utils.StringUtil;
import com.obleza.comm.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendActivity extends BaseActivity<ActivitySendBinding> implements RouteSearch.OnTruckRouteSearchListener {

    /**
     * The one map holding every form value sent on save. loadInfo, the event handlers and
     * calcDistance all write into it, and close treats a map whose only key is region_type as an
     * untouched form.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * Read from the extras in init with default "0". When it is "1", save removes id before
     * posting.
     */
    private String is_re_save;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Used only to delay showing the button area again after the soft keyboard hides.
     */
    Handler handler = new Handler();
    /**
     * The value TextView of the address row clicked last. The launcher callback writes the chosen
     * place into it and its tag, so the click listener must set it before launching.
     */
    private TextView currentAddressTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because the Activity Result API needs registration before the
        // activity is started. The launches happen later, from address row clicks.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
                // A cancelled or failed pick leaves the row as it was.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                // The chooser is expected to return a "tip" Parcelable with a point and a "city"
                // string.
                Tip tip = result.getData().getParcelableExtra("tip");
                String city = result.getData().getStringExtra("city");
                currentAddressTextView.setText(tip.getName());
                LatLonPoint point = tip.getPoint();
                // The tag is the SendLocationBean set on this row by addAddressView or
                // updateUiAddressInfo. It is changed in place because calcDistance reads
                // coordinates and city from these tags, not from the row text.
                SendLocationBean tag = (SendLocationBean) currentAddressTextView.getTag();
                tag.city = city;
                tag.address = tip.getName();
                tag.lat = point.getLatitude();
                tag.lng = point.getLongitude();
                // Rebuilds the place keys and requests a new route after every pick.
                calcDistance();
            }
        });
    }

    @Override
    protected void init() {
        // An empty id means a new form. Otherwise the existing shipment is loaded and updateUI
        // builds the rows.
        String id = mExtras.getString("id", "");
        is_re_save = mExtras.getString("is_re_save", "0");
        if (isEmpty(id)) {
            String region_type = mExtras.getString("region_type");
            // Any region_type other than "1" gets the second title. The value is also stored in
            // params, which is how close recognises a form nothing was entered into.
            bdi.title.setTitle(region_type.equals("1") ? "普通发货" : "省际发货");
            params.put("region_type", region_type);
            // Back on the title bar goes through close, so the save-or-discard prompt applies
            // there too.
            bdi.title.setOnActionClickListener(new TitleLayout.OnActionClickListener() {
                @Override
                public boolean onBackClick() {
                    close();
                    return true;
                }

                @Override
                public void onRightClick() {
                    startActivity(HelperActivity.class);
                }
            });
            initRecyclerView();
            // Default label for one loading row and one unloading row, matching the two rows just
            // added.
            bdi.totalCountTv.setText("一装一卸");
        } else {
            loadInfo(id);
        }
        // Registered after setup so car-type and parameter events from other screens update this
        // form.
        EventBus.getDefault().register(this);
        // Hides the bottom button area while the keyboard is up. It shows again 300 ms after the
        // keyboard hides.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                bdi.btnCl.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bdi.btnCl.setVisibility(View.VISIBLE);
                    }
                }, 300);

            }
        });
    }

    private void loadInfo(String id) {
        // The id stays in params and is sent again on save, unless is_re_save is "1".
        this.params.put("id", id);
        postL("api/cargo.shipments/info", this.params, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String str, String data) {
                String shipments_info = GsonUtils.getStringFromJSON(data, "shipments_info");
                if (nonEmpty(shipments_info)) {
                    // The local map shadows the params field, so the merge below has to name
                    // SendActivity.this.params.
                    Map<String, String> params = GsonUtils.deSerializedFromJson(shipments_info, new TypeToken<Map<String, String>>() {
                    }.getType());
                    // These keys are dropped before merging, so the loaded values for them never
                    // enter the form params or a later save request.
                    params.remove("get_range");
                    params.remove("services");
                    params.remove("is_with");
                    params.remove("is_refund");
                    params.remove("is_mat");
                    params.remove("is_risk");
                    params.remove("deposit");
                    params.remove("freight");
                    params.remove("often");
                    params.remove("assign_member_id");
                    params.remove("orders_cancel");
                    SendActivity.this.params.putAll(params);
                    updateUI();
                } else {
                    // With no shipment info, a hint is shown and the activity finishes once it is
                    // dismissed.
                    onErrorFinish("数据不可用，请重新添加");
                }
            }

            @Override
            public void onError(int code, String msg, String data) {
                onErrorFinish(msg);
            }
        });
    }

    private void updateUI() {
        String invoice_type = params.get("invoice_type");
        if (nonEmpty(invoice_type)) {
            // Invoice codes "0", "1" and "2" map to the three labels by position.
            String text = getCompareToStringForArrays(invoice_type, new String[]{"0", "1", "2"}, new String[]{"不开发票", "普通发票", "专用发票"});
            bdi.invoiceTypeTv.setText(text);
        }
        // Rebuilds the address rows from the stored comma-separated name and coordinate lists.
        updateUiAddressInfo(bdi.startAddressRv, "装货地点", "place_get_names", "place_get_lonlats");
        updateUiAddressInfo(bdi.endAddressRv, "卸货地点", "place_set_names", "place_set_lonlats");

        String mileage = params.get("mileage");
        bdi.totalMileageTv.setText(isEmpty(mileage) ? "-" : mileage + "公里");

        updateUiGoodsInfo();

        // Passed with type 1, so updateUiCarInfo only builds the label; these values are already
        // in params.
        List<KeyBean> keyBeans = new ArrayList<>();
        String car_type = params.get("car_type");
        keyBeans.add(new KeyBean("car_type", car_type));
        String car_long = params.get("car_long");
        keyBeans.add(new KeyBean("car_long", car_long));
        String car_long_take = params.get("car_long_take");
        keyBeans.add(new KeyBean("car_long_take", car_long_take));
        String car_model = params.get("car_model");
        keyBeans.add(new KeyBean("car_model", car_model));
        updateUiCarInfo(keyBeans, 1);

        String getset_type = params.get("getset_type");
        // Shows the stored load/unload label as text. save reads it back from this TextView into
        // getset_type.
        bdi.totalCountTv.setText(getset_type + "");
    }

    /**
     * Names and lonlats are parallel comma-separated lists, and each coordinate entry is
     * "lat-lng". For example, names "A,B" with lonlats "30.1-120.2,31.0-121.5" give two rows, the
     * second with lat 31.0 and lng 121.5. With no lonlats, every entry is null and the coordinates
     * stay 0, so calcDistance skips those rows until a place is picked again.
     */
    private void updateUiAddressInfo(LinearLayout rv, String title, String key, String key1) {
        String names = params.get(key);
        if (nonEmpty(names)) {
            String[] arrays = names.split(",");
            String lonlats = params.get(key1);

            String[] locations;
            if (nonEmpty(lonlats)) {
                locations = lonlats.split(",");
            } else {
                locations = new String[arrays.length];
            }
            for (int i = 0; i < arrays.length; i++) {
                double lng = 0;
                double lat = 0;
                if (nonEmpty(locations[i])) {
                    String[] lonlat = locations[i].split("-");
                    lat = isEmpty(lonlat[0]) ? 0 : Double.valueOf(lonlat[0]);
                    lng = isEmpty(lonlat[1]) ? 0 : Double.valueOf(lonlat[1]);
                }
                // Adds the row with a blank tag, which the next lines replace. getChildAt(i)
                // relies on rv starting empty, so that child i is the row just added.
                addAddressView(rv, title, arrays[i]);
                // Every row of a list gets that list's stored city: the key "place_get_names"
                // becomes "place_get", and "place_set_names" becomes "place_set".
                SendLocationBean tag = new SendLocationBean(arrays[i], lat, lng);
                // calcDistance takes place_get / place_set from the first row's city
                tag.city = params.get(key.replace("_names", ""));
                rv.getChildAt(i).findViewById(R.id.valueTv).setTag(tag);
            }
        } else {
            // No stored names gives one empty row.
            addAddressView(rv, title);
        }
    }

    /**
     * Finishes only after the hint dialog is dismissed, so the message is seen first.
     */
    private void onErrorFinish(String msg) {
        showHintDialog(msg, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PutSendCarTypeParamsEvent event) {
        // Type 2 makes updateUiCarInfo also write each non-empty value into params.
        updateUiCarInfo(event.list, 2);
    }

    /**
     * Joins the non-empty values with "，" and turns the commas in car_long into "/". For example,
     * car_type "X" and car_long "4.2,6.8" give "X，4.2/6.8" once the trailing separator is cut.
     * Empty values are skipped, so in type 2 they leave any earlier value in params.
     */
    private void updateUiCarInfo(List<KeyBean> list, int type) {
        StringBuilder sb = new StringBuilder();
        for (KeyBean map : list) {
            if (isEmpty(map.getValue())) {
                continue;
            }
            if (map.getKey().equals("car_long")) {
                sb.append(map.getValue().replace(",", "/") + "，" + "");
            } else {
                sb.append(map.getValue() + "，");
            }
            if (type == 2) {
                params.put(map.getKey(), map.getValue());
            }
        }
        if (sb.length() > 0) {
            // Cuts the final separator. If every value was empty, the label is left unchanged.
            bdi.carInfoTv.setText(sb.subSequence(0, sb.length() - 1));
        }
    }

    /**
     * Carries either a single key and value or a whole map when the key is empty. Of the single
     * keys, only invoice_type refreshes a label here; goods labels refresh in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PutSendParamsEvent event) {

        if (nonEmpty(event.key)) {
            params.put(event.key, event.value);
            switch (event.key) {
                case "invoice_type":
                    String text = getCompareToStringForArrays(event.value, new String[]{"0", "1", "2"}, new String[]{"不开发票", "普通发票", "专用发票"});
                    bdi.invoiceTypeTv.setText(text);
                    break;
            }
        } else {
            params.putAll(event.params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Goods details chosen on another screen arrive through PutSendParamsEvent while this
        // activity is paused, so the label is rebuilt when it resumes.
        updateUiGoodsInfo();
    }

    /**
     * Label order is type, name, packaging, weight with "吨" and volume with "方". For example, type
     * "T", name "N", pack "P" and weight "5" give "T，N，P，5吨". Empty fields are skipped, and if all
     * are empty the label is not changed.
     */
    private void updateUiGoodsInfo() {
        StringBuilder sb = new StringBuilder();
        if (params.containsKey("info_type") && nonEmpty(params.get("info_type"))) {
            sb.append(params.get("info_type") + "，");
        }
        if (params.containsKey("info_name") && nonEmpty(params.get("info_name"))) {
            sb.append(params.get("info_name") + "，");
        }
        if (params.containsKey("info_pack") && nonEmpty(params.get("info_pack"))) {
            sb.append(params.get("info_pack") + "，");
        }
        if (params.containsKey("info_weight") && nonEmpty(params.get("info_weight"))) {
            sb.append(params.get("info_weight") + "吨，");
        }
        if (params.containsKey("info_volume") && nonEmpty(params.get("info_volume"))) {
            sb.append(params.get("info_volume") + "方，");
        }
        if (sb.length() > 0) {
            bdi.infoTv.setText(sb.subSequence(0, sb.length() - 1));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds one empty row to each address list.
     */
    private void initRecyclerView() {
        addAddressView(bdi.startAddressRv, "装货地点");
        addAddressView(bdi.endAddressRv, "卸货地点");
    }

    private void addAddressView(LinearLayout rv, String title) {
        addAddressView(rv, title, "", "", 0, 0);
    }

    private void addAddressView(LinearLayout rv, String title, String values) {
        addAddressView(rv, title, values, "", 0, 0);
    }

    /**
     * The row's index at creation is stored as the addIv tag. Index 0 is the add button and
     * carries the title; every later row gets a delete button. Only "tag is 0" is ever checked,
     * and only non-zero rows can be removed, so tags made stale by removals never change
     * behaviour.
     */
    private void addAddressView(LinearLayout rv, String title, String values, String address, double lat, double lng) {
        ItemAddAddressBinding adi = ItemAddAddressBinding.inflate(getLayoutInflater());

        TextView valueTv = adi.valueTv;
        ImageView addIv = adi.addIv;
        TextView titleTv = adi.titleTv;

        valueTv.setText(values);
        addIv.setTag(rv.getChildCount() == 0 ? 0 : rv.getChildCount());
        if ((Integer) addIv.getTag() == 0) {
            titleTv.setText(title);
        }
        addIv.setImageResource((Integer) addIv.getTag() == 0 ? R.mipmap.ic_add : R.mipmap.ic_del);
        // A fresh row's tag has coordinates 0 and 0, which calcDistance ignores until a place is
        // picked.
        valueTv.setTag(new SendLocationBean(address, lat, lng));
        valueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records which row the launcher result belongs to.
                currentAddressTextView = (TextView) v;
                launcher.launch(getIntent(ChooseMapAddressActivity.class, Bu.create().putString("title", title).get()));
            }
        });
        addIv.setOnClickListener(view -> {
            if (isQuickTab()) {
                return;
            }
            if ((Integer) addIv.getTag() == 0) {
                // A new row is added only when the last row of this list has text.
                TextView tv1 = (TextView) rv.getChildAt(rv.getChildCount() - 1).findViewById(R.id.valueTv);
                String gtx = tv1.getText().toString().trim();
                if (isEmpty(gtx)) {
                    showToast("请先填写上一个地址");
                    return;
                }
                addAddressView(rv, "", "");
                // Only the count label changes. The new row has no coordinates, so the route is
                // not recalculated.
                changeTotalAddress();
            } else {
                // The row to remove is found by comparing its button with the clicked view. After
                // removal, the count label and route are recalculated.
                for (int i = 0; i < rv.getChildCount(); i++) {
                    if (rv.getChildAt(i).findViewById(R.id.addIv) == view) {
                        rv.removeViewAt(i);
                        changeTotalAddress();
                        calcDistance();
                    }
                }

            }
        });

        rv.addView(adi.getRoot());
    }

    /**
     * Scratch list rebuilt by each calcDistance: loading points first, then unloading points, in
     * row order. Its first and last entries are removed before the query so that what remains are
     * the waypoints.
     */
    List<LatLonPoint> latLngs = new ArrayList<>();

    Map<LatLonPoint, LatLonPoint> latLngMaps = new HashMap<>();

    /**
     * Walks loading rows, then unloading rows. Each row whose lat and lng are both above 0 adds
     * its name and "lat-lng" to the comma-joined params keys and its point to latLngs. The first
     * row's city becomes place_get or place_set only if that row has coordinates.
     */
    private void calcDistance() {

        latLngs.clear();
        latLngMaps.clear();

        StringBuilder lonlats = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < bdi.startAddressRv.getChildCount(); i++) {
            TextView vt = bdi.startAddressRv.getChildAt(i).findViewById(R.id.valueTv);
            SendLocationBean tag = (SendLocationBean) vt.getTag();
            // Rows not yet picked (0,0), or with any non-positive coordinate, are left out of
            // names, lonlats and the route.
            if (tag.lat > 0 && tag.lng > 0) {
                if (i == 0) {
                    params.put("place_get", tag.getCity());
                }
                names.append(tag.getAddress() + ",");
                lonlats.append(tag.getLat() + "-" + tag.getLng() + ",");

                latLngs.add(new LatLonPoint(tag.lat, tag.lng));
            }
        }
        // Cuts the trailing comma. With no usable rows the key becomes "", which checkParams
        // reports as a missing address.
        if (names.length() > 0) {
            params.put("place_get_names", names.substring(0, names.length() - 1));
        } else {
            params.put("place_get_names", "");
        }

        if (lonlats.length() > 0) {
            params.put("place_get_lonlats", lonlats.substring(0, lonlats.length() - 1));
        } else {
            params.put("place_get_lonlats", "");
        }


        names.setLength(0);
        lonlats.setLength(0);
        for (int i = 0; i < bdi.endAddressRv.getChildCount(); i++) {
            TextView vt = bdi.endAddressRv.getChildAt(i).findViewById(R.id.valueTv);
            SendLocationBean tag = (SendLocationBean) vt.getTag();
            if (tag.lat > 0 && tag.lng > 0) {
                if (i == 0) {
                    params.put("place_set", tag.getCity());
                }
                names.append(tag.getAddress() + ",");
                lonlats.append(tag.getLat() + "-" + tag.getLng() + ",");
                latLngs.add(new LatLonPoint(tag.lat, tag.lng));
            }
        }

        if (names.length() > 0) {
            params.put("place_set_names", names.substring(0, names.length() - 1));
        } else {
            params.put("place_set_names", "");
        }
        if (lonlats.length() > 0) {
            params.put("place_set_lonlats", lonlats.substring(0, lonlats.length() - 1));
        } else {
            params.put("place_set_lonlats", "");
        }

        // A route needs at least two points, so the mileage label shows "-" and no search runs.
        if (latLngs.size() < 2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bdi.totalMileageTv.setText("-");
                }
            });

            return;
        }


        // For example, points [A,B,C,D] give start A, end D and waypoints [B,C]. With exactly two
        // points, the list is left whole but is only used when above two, so null waypoints are
        // passed.
        LatLonPoint start = latLngs.get(0);
        LatLonPoint end = latLngs.get(latLngs.size() - 1);

        // 首尾作为起终点，其余作为途经点
        if (latLngs.size() > 2) {
            latLngs.remove(latLngs.size() - 1);
            latLngs.remove(0);
        }

        RouteSearch.TruckRouteQuery query;
        try {
            // Created on first use and then reused. This activity is the listener, so results
            // arrive in onTruckRouteSearched.
            if (mRouteSearch == null) {
                mRouteSearch = new RouteSearch(this);
                mRouteSearch.setOnTruckRouteSearchListener(this);
            }
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    start
                    , end);

            query = new RouteSearch.TruckRouteQuery(fromAndTo, 1, latLngs.size() > 0 ? latLngs : null, 2);
            mRouteSearch.calculateTruckRouteAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private RouteSearch mRouteSearch;

    @Override
    public void onTruckRouteSearched(TruckRouteRestult truckRouteRestult, int errorCode) {
        // Only errorCode 1000 is treated as a result; any other code shows an error text and
        // clears mileage.
        if (errorCode == 1000) {
            // The first path's distance is cast to int and divided by 1000 with integer division,
            // so 12999 becomes 12 kilometres. The value is stored in mileage without a unit.
            int distanceKm = Integer.valueOf((int) ((TruckPath) truckRouteRestult.getPaths().get(0)).getDistance()) / 1000;
            bdi.totalMileageTv.setText(distanceKm + "公里");
            params.put("mileage", distanceKm + "");
        } else {
            bdi.totalMileageTv.setText("地址信息有误，请重新填写");
            params.put("mileage", "");
        }
    }

    // 地址描述 一装一卸 几装几卸
    private void changeTotalAddress() {
        // Counts include rows that are still empty, since it uses child counts.
        int startCount = bdi.startAddressRv.getChildCount();
        int endCount = bdi.endAddressRv.getChildCount();
        bdi.totalCountTv.setText(StringUtil.int2chineseNum(startCount) + "装" + StringUtil.int2chineseNum(endCount) + "卸");
    }

    @Override
    public void viewClick(View v) {
        super.viewClick(v);
        switch (v.getId()) {
            case R.id.invoiceTypeTv:
                new ChooseInvoiceTypeDialog(this).show();
                break;
            case R.id.infoTv:
                startActivity(ChooseClassifyActivity.class);
                break;
            case R.id.carInfoTv:
                startActivity(SetCarTypeActivity.class);
                break;
            case R.id.sendBtn:
                // Validates and posts with operation "send". close uses "save", which posts
                // without validation.
                save("send");
                break;
            case R.id.quickReSendTv:
                finish();
                // Closes this form and asks the home screen to switch pages.
                EventBus.getDefault().post(new JumpHomePageEvent(2));
                break;
        }
    }

    /**
     * "send" runs checkParams with toasts and stops on the first failure; any other operation
     * posts as is. The operation and the current load/unload label are written into params before
     * posting.
     */
    private void save(String operation) {
        if (operation.equals("send")) {
            if (!checkParams(true)) {
                return;
            }
        }
        params.put("operation", operation);
        params.put("getset_type", gtx(bdi.totalCountTv));

        // Posting without an id when is_re_save is "1".
        if (is_re_save.equals("1")) {
            params.remove("id");
        }
        postL("api/cargo.shipments/save", params, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String str, String data) {
                // After a send, the returned id is added and the whole map goes to
                // ConfirmOrderActivity as a Serializable, since HashMap is serializable. Both
                // operations then notify the home page and finish.
                if (operation.equals("send")) {
                    String id = GsonUtils.getStringFromJSON(data, "id");
                    params.put("id", id);
                    Bu bu = Bu.create().putSerializable("params", (Serializable) params).putString("id", id);
                    startActivity(ConfirmOrderActivity.class, bu.get());
                }
                EventBus.getDefault().post(new UpdateHomePageDataEvent());
                finish();
            }

            @Override
            public void onError(int code, String msg, String data) {
                // On failure only a toast is shown, and the form stays open with its params.
                showToast(msg);
            }
        });
    }

    /**
     * Checks in a fixed order and stops at the first failure. b decides whether a toast explains
     * it. A checkEmpty call returning true ends validation with false.
     */
    private boolean checkParams(boolean b) {
        if (checkEmpty(params.get("invoice_type"), "请选择发票类型", b)) {
            return false;
        }
        if (checkEmpty(params.get("place_get_names"), "请添加装货地址", b)) {
            return false;
        }
        if (checkEmpty(params.get("place_set_names"), "请添加卸货地址", b)) {
            return false;
        }

        // Catches rows that were added but never filled; the place name keys only hold rows with
        // coordinates, so they can be non-empty while such a row exists.
        for (int i = 0; i < bdi.startAddressRv.getChildCount(); i++) {
            if (isEmpty(gtx(bdi.startAddressRv.getChildAt(i).findViewById(R.id.valueTv)))) {
                if (b) showToast("装货地址不能为空");
                return false;
            }
        }
        for (int i = 0; i < bdi.endAddressRv.getChildCount(); i++) {
            if (isEmpty(gtx(bdi.endAddressRv.getChildAt(i).findViewById(R.id.valueTv)))) {
                if (b) showToast("卸货地址不能为空");
                return false;
            }
        }

        if (checkEmpty(params.get("info_type"), "请添加货物分类", b)) {
            return false;
        }
        if (checkEmpty(params.get("info_name"), "请添加货物类型", b)) {
            return false;
        }
        if (checkEmpty(params.get("info_pack"), "请添加包装方式", b)) {
            return false;
        }
        // Either weight or volume is enough; only both missing fails.
        if (isEmpty(params.get("info_weight")) && isEmpty(params.get("info_volume"))) {
            if (b) showToast("请填写重量或体积");
            return false;
        }


        if (checkEmpty(params.get("car_type"), "请选择用车类型", b)) {
            return false;
        }
        if (checkEmpty(params.get("car_long"), "请选择车长", b)) {
            return false;
        }
        if (checkEmpty(params.get("car_long_take"), "请输入占用车长", b)) {
            return false;
        }
        if (checkEmpty(params.get("car_model"), "请选择车型", b)) {
            return false;
        }
        if (checkEmpty(params.get("car_model"), "请选择车型", b)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same prompt as the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void close() {
        // A map holding only region_type means nothing was entered, so the activity closes without
        // asking. Any pick, event or loaded shipment adds keys, so the save-or-discard dialog
        // shows instead. Saving posts with operation "save", and cancelling finishes without
        // posting.
        if (params.size() == 1 && params.containsKey("region_type")) {
            finish();
            return;
        } else {
            DialogUtils.showDialog(this, "提示", "中止发货，是否保存发货信息", "保存", "取消", new DialogUtils.DialogImpl() {
                @Override
                public void onOk() {
                    save("save");
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }

    }
}
