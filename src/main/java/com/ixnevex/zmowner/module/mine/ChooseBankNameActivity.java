/*
 * A searchable picker of supported bank names. Each edit of searchEt stores the text in the name
 * field and schedules a list reload 300 ms later. requestParams sends that name to
 * "api/card/support_list" with every page request. Tapping a row returns its name and id as
 * "bankName" and "bankNameId" with RESULT_OK and closes the screen. The name and handler fields
 * are the state shared between the text watcher and the list callbacks.
 */
package com.ixnevex.zmowner.module.mine;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityChooseBankNameBinding;
import com.ixnevex.zmowner.entity.BankBean;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.HashMap;
import java.util.List;

public class ChooseBankNameActivity extends BaseActivity<ActivityChooseBankNameBinding> {

    private RcHelper recyclerHelper;

    @Override
    protected void init() {
        bdi.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Dropping every pending callback cancels the reload scheduled by the previous
                // edit. Only an edit followed by 300 ms without typing triggers a request, so
                // three quick keystrokes give one load.
                handler.removeCallbacksAndMessages(null);
                // Clearing the field stores an empty string. Before any edit, name is still null,
                // because this is the only place it is assigned.
                name = s.length() > 0 ? s.toString() : "";
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed run reads recyclerHelper when it fires, and the helper is
                        // assigned further down in init.
                        recyclerHelper.loadData();
                    }
                }, 300);
            }
        });
        recyclerHelper = RcHelper.builder(this)
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_choose_bank_name)
                .isLoadMore(true)
                .api("api/card/support_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<BankBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        // Every request, load-more pages included, carries the current search text
                        // under "name".
                        params.put("name", name);
                        return params;
                    }

                    @Override
                    public List<BankBean> fillData(int requestCode, String msg, String data) {
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<BankBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder holder, BankBean data) {
                        holder.setText(R.id.nameTv, data.getName());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<BankBean, BaseViewHolder> adapter, View view, int pos) {
                        Intent intent = new Intent();
                        // The tapped row's name and id are put into the result together, so the
                        // caller gets both values from the same BankBean.
                        intent.putExtra("bankName", adapter.getItem(pos).getName());
                        intent.putExtra("bankNameId", adapter.getItem(pos).getId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                })
                .init();
    }

    String name;

    /**
     * Created with the looper of the thread that builds the activity, so the delayed reloads run
     * on that thread.
     */
    Handler handler = new Handler();
}
