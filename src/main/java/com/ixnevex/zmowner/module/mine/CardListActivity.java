/*
 * Lists the user's bank cards from "api/card/card_list". When the screen is opened with a
 * non-empty "type" extra, it also works as a picker that returns the tapped card. viewClick opens
 * AddCardActivity through a result launcher. When that screen finishes with RESULT_OK, the
 * launcher callback reloads the list through the same helper that init builds. So recyclerHelper
 * must exist before any result is delivered.
 */
package com.ixnevex.zmowner.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityBankListBinding;
import com.ixnevex.zmowner.entity.CardBean;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.List;

public class CardListActivity extends BaseActivity<ActivityBankListBinding> {

    private RcHelper recyclerHelper;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Holds the "type" extra, or an empty string when the extra is missing. Only a non-empty value
     * turns row taps into a selection.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is registered in onCreate because the Activity Result API throws if
        // registration happens after the activity has started. A cancelled or failed add leaves
        // the list as it is.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                recyclerHelper.loadData();
            }
        });
    }

    @Override
    protected void init() {
        type = getStringExtra("type", "");
        recyclerHelper = RcHelper.builder(this)
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_bank_list)
                .api("api/card/card_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<CardBean>() {
                    @Override
                    public List<CardBean> fillData(int requestCode, String msg, String data) {
                        // The list uses neither paging nor refresh, so this single parse yields
                        // the whole card list.
                        return GsonUtils.jsonToBeanList(data, new TypeToken<List<CardBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder holder, CardBean data) {
                        CustomImageView logoIv = holder.getView(R.id.logoIv);
                        logoIv.loadImage(data.getBank_image());
                        holder.setText(R.id.bankNameTv, data.getBank_name());
                        holder.setText(R.id.cardNoTv, data.getBank_card());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<CardBean, BaseViewHolder> adapter, View view, int pos) {
                        // Without a type the tap does nothing, which keeps the screen browse-only.
                        if (nonEmpty(type)) {
                            Intent intent = new Intent();
                            // The whole CardBean goes into the Intent, which putExtra accepts only
                            // for Parcelable or Serializable values.
                            intent.putExtra("cardInfo", adapter.getItem(pos));
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    }
                })
                .init();
    }

    @Override
    public void viewClick(View v) {
        // There is no check on the view id, so every click that reaches here launches the add-card
        // screen.
        launcher.launch(getIntent(AddCardActivity.class));
    }
}
