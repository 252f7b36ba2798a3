/*
 * Shows the user's invoice header list from the server through RcHelper, in two modes selected by
 * the rise_type extra. When the extra is present, the request is filtered by that type and the
 * title changes. Tapping a row then posts ChooseInvoiceEvent back to the opener and closes this
 * screen. Without the extra, tapping a row opens AddInvoiceActivity with that item for editing.
 * The edit icon opens the editor in both modes, and onResume reloads the list so that edits show
 * on return.
 */
package com.ixnevex.zmowner.module.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityInvoiceListBinding;
import com.ixnevex.zmowner.entity.InvoiceBean;
import com.ixnevex.zmowner.event.ChooseInvoiceEvent;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发票抬头列表
 */
public class InvoiceListActivity extends BaseActivity<ActivityInvoiceListBinding> {

    /**
     * Null when the screen is started without extras or without the key. Whether it is empty
     * decides the filter and the row-tap behaviour.
     */
    private String rise_type;
    private RcHelper recyclerHelper;

    @Override
    protected void init() {
        Log.e("devuser", "mExtras=" + mExtras);
        if (mExtras != null) {
            rise_type = mExtras.getString("rise_type");
            bdi.title.setTitle("选择发票抬头");
        }
        // The builder wires the layout, the endpoint and the callbacks below. init() then starts
        // the helper.
        recyclerHelper = RcHelper.builder(this)
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_invoice)
                .addChildClickIds(R.id.editIv)
                .api("api/invoicerise/get_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<InvoiceBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        // The filter is sent only in picking mode, so the managing mode lists
                        // headers of every type.
                        if (!isEmpty(rise_type)) {
                            params.put("rise_type", rise_type);
                        }
                        return params;
                    }

                    @Override
                    public List<InvoiceBean> fillData(int code, String msg, String data) {
                        // The response data is parsed as a JSON array of InvoiceBean.
                        return GsonUtils.jsonToBeanList(data, new TypeToken<List<InvoiceBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder holder, InvoiceBean invoiceBean) {
                        holder.setText(R.id.titleTv, invoiceBean.getTitle());
                        holder.setText(R.id.codeTv, invoiceBean.getTax_num());
                        // The default badge is shown only when defaultX is exactly "1". A null
                        // value hides it as well.
                        holder.setGone(R.id.defaultTv, !"1".equals(invoiceBean.getDefaultX()));
                    }

                    @Override
                    public void onItemChildClick(BaseQuickAdapter<InvoiceBean, BaseViewHolder> adapter, View view, int position) {
                        // editIv is the only registered child click id, so any child click here
                        // means edit.
                        InvoiceBean invoiceBean = adapter.getItem(position);
                        Bundle bundle = Bu.create()
                                .putSerializable("item", invoiceBean)
                                .get();
                        startActivity(AddInvoiceActivity.class, bundle);
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<InvoiceBean, BaseViewHolder> adapter, View view, int position) {
                        InvoiceBean invoiceBean = adapter.getItem(position);
                        if (!isEmpty(rise_type)) {
                            // InvoicingActivity's subscriber receives this event and copies the
                            // header id and fields.
                            EventBus.getDefault().post(new ChooseInvoiceEvent(invoiceBean));
                            finish();
                        } else {
                            Bundle bundle = Bu.create()
                                    .putSerializable("item", invoiceBean)
                                    .get();
                            startActivity(AddInvoiceActivity.class, bundle);
                        }
                    }
                })
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against onResume running before init() has built the helper.
        if (recyclerHelper != null) {
            recyclerHelper.loadData();
        }
    }

    @Override
    public void viewClick(View v) {
        // Every view routed to this handler opens an empty editor for a new header.
        startActivity(AddInvoiceActivity.class);
    }

}
