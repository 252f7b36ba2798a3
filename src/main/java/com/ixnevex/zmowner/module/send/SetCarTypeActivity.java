/*
 * Lets the user choose a vehicle type, vehicle lengths and vehicle models, plus a typed occupied
 * length, and hands them back as a list of key-value pairs. Three four-column grids load from the
 * same list endpoint; they differ only by the type parameter, 4, 5 or 6. Vehicle type is
 * single-choice and is stored on each click. Lengths and models allow up to three each, and their
 * selections are read from the adapters only when viewClick validates. Once every check passes,
 * viewClick posts a PutSendCarTypeParamsEvent with four entries and finishes.
 */
package com.ixnevex.zmowner.module.send;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivitySetCarTypeBinding;
import com.ixnevex.zmowner.entity.KeyBean;
import com.ixnevex.zmowner.entity.MapBean;
import com.ixnevex.zmowner.event.PutSendCarTypeParamsEvent;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SetCarTypeActivity extends BaseActivity<ActivitySetCarTypeBinding> {

    /**
     * Adapters returned by each grid's RcHelper. The length and model adapters are scanned for
     * selected items in viewClick.
     */
    BaseQuickAdapter<MapBean,BaseViewHolder> carTypeAdapter,carLongAdapter,carModelAdapter;
    /**
     * Set on every click in the type grid; the other three fields are filled only inside
     * viewClick, as it validates.
     */
    private String car_type;
    private String car_long;
    private String car_long_take;
    private String car_model;

    @Override
    protected void init() {
        carTypeAdapter = RcHelper.builder(this).recyclerView(bdi.useCarTypeRv)
                .setLayoutManager(new GridLayoutManager(this, 4))
                .setAdapterLayout(R.layout.item_big_tag)
                .api("api/cargo.shipments/get_shipments_item_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<MapBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        // The type value is the only difference between the three grids' requests
                        // to the shared endpoint.
                        params.put("type","4");
                        return params;
                    }

                    @Override
                    public List<MapBean> fillData(int code, String success, String data) {
                        List<MapBean> list = GsonUtils.jsonToBeanListForData(data, new TypeToken<List<MapBean>>() {
                        }.getType());
                        return list;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, MapBean item) {
                        TextView root = helper.getView(R.id.root);
                        root.setSelected(item.isSelect());
                        root.setText(item.getName());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<MapBean, BaseViewHolder> baseQuickAdapter, View view, int position) {
                        // Clearing first keeps at most one type selected; car_type then takes the
                        // clicked item's name.
                        reset(baseQuickAdapter);
                        baseQuickAdapter.getData().get(position).setSelect(true);
                        baseQuickAdapter.notifyItemChanged(position);
                        car_type = "" + baseQuickAdapter.getItem(position).getName();
                    }
                }).init().getAdapter();

        carLongAdapter = RcHelper.builder(this).recyclerView(bdi.carLengthRv)
                .setLayoutManager(new GridLayoutManager(this, 4))
                .setAdapterLayout(R.layout.item_big_tag)
                .api("api/cargo.shipments/get_shipments_item_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<MapBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        params.put("type","5");
                        return params;
                    }

                    @Override
                    public List<MapBean> fillData(int code, String success, String data) {
                        List<MapBean> list = GsonUtils.jsonToBeanListForData(data, new TypeToken<List<MapBean>>() {
                        }.getType());
                        return list;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, MapBean item) {
                        TextView root = helper.getView(R.id.root);
                        root.setSelected(item.isSelect());
                        root.setText(item.getName());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<MapBean, BaseViewHolder> baseQuickAdapter, View view, int position) {
                        resetMulti(baseQuickAdapter,position);
                    }
                }).init().getAdapter();

        carModelAdapter = RcHelper.builder(this).recyclerView(bdi.carTypeRv)
                .setLayoutManager(new GridLayoutManager(this, 4))
                .setAdapterLayout(R.layout.item_big_tag)
                .api("api/cargo.shipments/get_shipments_item_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<MapBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        params.put("type","6");
                        return params;
                    }

                    @Override
                    public List<MapBean> fillData(int code, String success, String data) {
                        List<MapBean> list = GsonUtils.jsonToBeanListForData(data, new TypeToken<List<MapBean>>() {
                        }.getType());
                        return list;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, MapBean item) {
                        TextView root = helper.getView(R.id.root);
                        root.setSelected(item.isSelect());
                        root.setText(item.getName());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<MapBean, BaseViewHolder> baseQuickAdapter, View view, int position) {
                        resetMulti(baseQuickAdapter,position);
                    }
                }).init().getAdapter();
    }

    /**
     * Stops at the first selected item, which is enough because the single-choice grid never holds
     * more than one.
     */
    private void reset(BaseQuickAdapter<MapBean, BaseViewHolder> baseQuickAdapter) {
        for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
            if (baseQuickAdapter.getData().get(i).isSelect()){
                baseQuickAdapter.getData().get(i).setSelect(false);
                baseQuickAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * A selected item is cleared. An unselected item is selected only while fewer than three items
     * are on; for example, with three lengths selected a fourth tap does nothing.
     */
    private void resetMulti(BaseQuickAdapter<MapBean, BaseViewHolder> baseQuickAdapter, int position) {
        MapBean bean = baseQuickAdapter.getItem(position);
        if(bean.isSelect()){
            bean.setSelect(false);
            baseQuickAdapter.notifyItemChanged(position);
        }else{
            int select = 0;
            for (int i = 0; i < baseQuickAdapter.getData().size(); i++) {
                if (baseQuickAdapter.getData().get(i).isSelect()){
                    select++;
                }
            }
            if(select==3){

            }else{
                bean.setSelect(true);
                baseQuickAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void viewClick(View v) {
        // Checks run in a fixed order: type, length, occupied length, model. The first missing
        // value shows its toast and returns, so nothing is posted until all four are present.
        if(isEmpty(car_type)){
            showToast("请选择用车类型");
            return;
        }
        StringBuilder builder = new StringBuilder();
        // 车长
        List<MapBean> list = carLongAdapter.getData();
        for (MapBean bean :list) {
            if(bean.isSelect()){
                builder.append(bean.getName()+",");
            }
        }
        if(builder.length()==0){
            showToast("请选择车长");
            return;
        }else{
            // Selected names are joined in grid order and the trailing comma is cut; for example,
            // lengths "4.2" and "6.8" give "4.2,6.8".
            car_long = builder.substring(0,builder.length()-1);
        }

        // 占用车长
        car_long_take = bdi.customLengthEt.getText().toString().trim();
        // The typed text is trimmed, so input of only spaces counts as empty.
        if(isEmpty(car_long_take)){
            showToast("请输入占用车长");
            return;
        }


        // Empties the reused builder so the model names do not start after the length names.
        builder.delete(0,builder.length());
        // 车型
        List<MapBean> list2 = carModelAdapter.getData();
        for (MapBean bean: list2) {
            if(bean.isSelect()){
                builder.append(bean.getName()+",");
            }
        }
        if(builder.length()==0){
            showToast("请选择车型");
            return;
        }else{
            car_model = builder.substring(0,builder.length()-1);
        }

        // The keys go into the list in this order: car_type, car_long, car_long_take, car_model.
        // The event is posted before the activity finishes.
        List<KeyBean> list1 = new ArrayList<>();
        list1.add(new KeyBean("car_type",car_type));
        list1.add(new KeyBean("car_long",car_long));
        list1.add(new KeyBean("car_long_take",car_long_take));
        list1.add(new KeyBean("car_model",car_model));
        EventBus.getDefault().post(new PutSendCarTypeParamsEvent(list1));
        finish();
    }
}
