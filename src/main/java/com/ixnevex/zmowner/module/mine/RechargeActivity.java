/*
 * A recharge screen: the typed amount is mirrored into the pay-amount label, and a card list is
 * loaded from the card-list endpoint through RcHelper. Each row shows the bank logo and a masked
 * number, and tapping a row marks only that card as selected. The add-card link opens the card
 * list screen.
 */
package com.ixnevex.zmowner.module.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityRechargeBinding;
import com.ixnevex.zmowner.entity.CardBean;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.List;

public class RechargeActivity extends BaseActivity<ActivityRechargeBinding> {
    @Override
    protected void init() {
        bdi.payTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });
        bdi.moneyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field shows "0" instead of a blank label; any other text is copied
                // exactly as typed, with no number formatting.
                bdi.payMoneyTv.setText(s.length()==0?"0":s.toString());
            }
        });
        initCardList();
    }

    private void initCardList(){
        // RcHelper is given the item layout and endpoint. fillData turns each response into
        // CardBean items through a Gson TypeToken, because erasure leaves no Class object for
        // List<CardBean>.
        RcHelper.builder(this).recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_pay_type_card_list)
                .api("api/card/card_list").isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<CardBean>() {
                    @Override
                    public void convert(BaseViewHolder helper, CardBean item) {
                        CustomImageView logoIv = helper.getView(R.id.logoIv);
                        logoIv.loadImage(item.getBank_image());
                        // The title joins the bank name with the last four characters of the card
                        // number, e.g. "6222001234567890" gives "(7890)".
                        int length = item.getBank_card().length();
                        helper.setText(R.id.titleTv,item.getBank_name()+"("+item.getBank_card().substring(length-4,length)+")");
                        // The bean's select flag drives the row's selected state, which the item
                        // layout can style.
                        helper.getView(R.id.root).setSelected(item.isSelect());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<CardBean, BaseViewHolder> adapter, View view, int position) {
                        // Sets select to true for the tapped position and false for every other
                        // item, then redraws the whole list so the previously selected row loses
                        // its highlight too.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            adapter.getItem(i).setSelect(i==position);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public List<CardBean> fillData(int code, String msg, String data) {
                        return GsonUtils.jsonToBeanList(data, new TypeToken<List<CardBean>>() {
                        }.getType());
                    }
                }).init();
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()){
            case R.id.addCardTv:
                startActivity(CardListActivity.class);
                break;
        }
    }
}
