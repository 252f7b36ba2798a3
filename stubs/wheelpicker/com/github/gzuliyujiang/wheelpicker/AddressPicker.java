package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker), which is not
 * served. A bottom dialog with three columns, province, city and county, read from the small
 * address data file shipped beside this class (address.json, on the class path); picking a
 * province or city refills the columns under it, and "确定" hands the three entities to the
 * OnAddressPickedListener. Only the province/city/county mode (0) is offered.
 */
public class AddressPicker {
    private static final String DATA = "wheelpicker/com/github/gzuliyujiang/wheelpicker/address.json";

    private final Activity activity;
    private OnAddressPickedListener onAddressPickedListener;
    private List<ProvinceEntity> provinces;
    private Dialog dialog;
    private NumberPicker provinceColumn;
    private NumberPicker cityColumn;
    private NumberPicker countyColumn;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    /** 0: province, city and county. */
    public void setAddressMode(int addressMode) {
        if (addressMode != 0) {
            throw new IllegalArgumentException("only the province/city/county mode (0) is offered");
        }
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    public void show() {
        if (dialog == null) {
            provinces = loadData();
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createContent());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            List<String> names = new ArrayList<>();
            for (ProvinceEntity province : provinces) {
                names.add(province.getName());
            }
            fill(provinceColumn, names);
            fillCities();
        }
        dialog.show();
    }

    private LinearLayout createContent() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = button("取消", Gravity.START);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView ok = button("确定", Gravity.END);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (onAddressPickedListener != null) {
                ProvinceEntity province = provinces.get(provinceColumn.getValue());
                CityEntity city = province.getCityList().get(cityColumn.getValue());
                CountyEntity county = city.getCountyList().get(countyColumn.getValue());
                onAddressPickedListener.onAddressPicked(province, city, county);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout columns = new LinearLayout(activity);
        provinceColumn = new NumberPicker(activity);
        cityColumn = new NumberPicker(activity);
        countyColumn = new NumberPicker(activity);
        provinceColumn.setOnValueChangedListener((picker, oldVal, newVal) -> fillCities());
        cityColumn.setOnValueChangedListener((picker, oldVal, newVal) -> fillCounties());
        for (NumberPicker column : new NumberPicker[]{provinceColumn, cityColumn, countyColumn}) {
            column.setWrapSelectorWheel(false);
            column.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(columns);
        return root;
    }

    private TextView button(String text, int gravity) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(gravity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private void fillCities() {
        List<String> names = new ArrayList<>();
        for (CityEntity city : provinces.get(provinceColumn.getValue()).getCityList()) {
            names.add(city.getName());
        }
        fill(cityColumn, names);
        fillCounties();
    }

    private void fillCounties() {
        CityEntity city = provinces.get(provinceColumn.getValue()).getCityList().get(cityColumn.getValue());
        List<String> names = new ArrayList<>();
        for (CountyEntity county : city.getCountyList()) {
            names.add(county.getName());
        }
        fill(countyColumn, names);
    }

    private static void fill(NumberPicker column, List<String> names) {
        // the old texts must go before the range changes, or the picker rejects the new range
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(names.size() - 1);
        column.setDisplayedValues(names.toArray(new String[0]));
        column.setValue(0);
    }

    private static List<ProvinceEntity> loadData() {
        try (InputStream in = AddressPicker.class.getClassLoader().getResourceAsStream(DATA)) {
            if (in == null) {
                throw new IllegalStateException("address data missing: " + DATA);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<ProvinceEntity> provinces = new ArrayList<>();
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject province = provinceArray.getJSONObject(i);
                JSONArray cityArray = province.getJSONArray("cities");
                List<CityEntity> cities = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject city = cityArray.getJSONObject(j);
                    JSONArray countyArray = city.getJSONArray("counties");
                    List<CountyEntity> counties = new ArrayList<>();
                    for (int k = 0; k < countyArray.length(); k++) {
                        counties.add(new CountyEntity(countyArray.getString(k)));
                    }
                    cities.add(new CityEntity(city.getString("name"), counties));
                }
                provinces.add(new ProvinceEntity(province.getString("name"), cities));
            }
            return provinces;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("address data unreadable: " + DATA, e);
        }
    }
}
