/*
 * Shows a summary of a shipment before it is sent, and sends it when the user confirms. init reads
 * a time string and a params map from the extras, then calls loadInfo. loadInfo fetches the
 * shipment info using the params map's id; on success it stores the result in mInfoParams and
 * calls updateUI. updateUI fills the fields from both maps and, when an invoice is set, fetches
 * its details through loadInvoiceInfo. A click routed to viewClick posts the same params map to
 * the send endpoint; on success it broadcasts a home-page refresh, then closes this screen and two
 * earlier send screens.
 */
package com.ixnevex.zmowner.module.send;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityConfirmSendBinding;
import com.ixnevex.zmowner.entity.InvoiceBean;
import com.ixnevex.zmowner.event.UpdateHomePageDataEvent;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.widget.TitleLayout;
import com.melrenia.base.basic.ActivityUtil;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.UIUtil;
import com.obleza.comm.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ConfirmSendActivity extends BaseActivity<ActivityConfirmSendBinding> {

    /**
     * Parameters passed in from the previous screen: read for the service, deposit, freight and
     * flag fields, and sent unchanged as the body of the send request.
     */
    private Map<String, String> mParams;
    /**
     * Shipment details parsed from the info response; null until loadInfo succeeds, so updateUI
     * and the methods it calls can only run after that.
     */
    private Map<String, String> mInfoParams;


    @Override
    protected void init() {
        String time = mExtras.getString("time");
        bdi.packageDateTv.setText(time);

        // Unchecked cast: the extra must hold a map of strings with an "id" entry, because
        // loadInfo reads it straight away.
        mParams= (Map<String, String>) mExtras.getSerializable("params");

        bdi.title.setOnActionClickListener(new TitleLayout.OnActionClickListener() {
            @Override
            public void onRightClick() {
                startActivity(HelperActivity.class);
            }
        });

        loadInfo();
    }

    private void loadInfo() {
        postL("api/cargo.shipments/info", Pr.create().put("id",mParams.get("id")).get(),new OnRequestCallBack(){
            @Override
            public void onOk(int what, String response, String data) {
                // The shipment data is nested as a JSON object under shipments_info and is
                // deserialized into a flat string map. An empty or missing value shows an error
                // toast and leaves the screen unfilled.
                String shipments_info = GsonUtils.getStringFromJSON(data,"shipments_info");
                if(nonEmpty(shipments_info)){
                    Type type = new TypeToken<Map<String, String>>(){}.getType();
                    mInfoParams = (Map<String, String>) GsonUtils.deSerializedFromJson(shipments_info,type);
                    updateUI();
                }else{
                    showToast("数据查询失败");
                }
            }

            @Override
            public void onError(int what, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });

    }

    private void updateUI() {
        updateUiAddressInfo(bdi.startAddressLlt,"place_get_names");
        updateUiAddressInfo(bdi.endAddressLlt,"place_set_names");
        // Joins two parts with an enumeration comma: the first label when is_with is "1" (any
        // other value picks the second label), followed by the services text.
        bdi.serviceRemarkTv.setText((mParams.get("is_with").equals("1")?"跟车":"不跟车")+"、"+mParams.get("services"));

        bdi.goodsTypeTv.setText(mInfoParams.get("info_type"));

        bdi.goodsNameTv.setText(mInfoParams.get("info_name"));

        bdi.carTypeTv.setText(mInfoParams.get("car_type"));

        bdi.carModelTv.setText(mInfoParams.get("car_model"));

        bdi.carLongTv.setText(mInfoParams.get("car_long")+"米");

        // A flag equal to "0" removes all compound drawables from the matching label, so each
        // label keeps its drawable only when its flag is not "0".
        if(mParams.get("is_refund").equals("0")){
            bdi.tv13.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }

        bdi.depositTv.setText(mParams.get("deposit")+"元");

        if(mParams.get("is_risk").equals("0")){
            bdi.tv15.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            bdi.insuranceTv.setText("不投保");
        }else{
            bdi.insuranceTv.setText("投保");
        }

        if(mParams.get("is_mat").equals("0")){
            bdi.tv17.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        bdi.freightTv.setText(mParams.get("freight")+"元");

        // An invoice_type of "0" means no invoice and ends here; any other value goes on to
        // loadInvoiceInfo, which picks the label and fetches the invoice details.
        if(mInfoParams.get("invoice_type").equals("0")){
            bdi.invoiceTypeTv.setText("不开发票");
        }else{
            loadInvoiceInfo();
        }
    }

    private void loadInvoiceInfo() {
        // "1" selects the first label; any other non-zero value, such as "2", selects the second.
        String type = mInfoParams.get("invoice_type").equals("1")?"普通发票":"专用发票";
        bdi.invoiceTypeTv.setText(type);

        post("api/invoicerise/info",Pr.create().put("id",mInfoParams.get("invoicerise_id")).get(),new OnRequestCallBack(){
            @Override
            public void onOk(int what, String response, String data) {
                // A null bean leaves the builder empty, so the info text is set to empty. A
                // rise_type of "1" lists phone and email; any other type lists tax number, company
                // address, phone, bank and account, each on its own line.
                InvoiceBean bean = GsonUtils.jsonToBean(data, InvoiceBean.class);
                StringBuilder builder = new StringBuilder();
                if(bean!=null){
                    builder.append("抬头：　　"+bean.getTitle()+"\n");
                    if(bean.getRise_type().equals("1")){
                        builder.append("电话：　　"+bean.getAddress_mobile()+"\n");
                        builder.append("邮箱：　　"+bean.getEmail());
                    }else {
                        builder.append("税号：　　"+bean.getTax_num()+"\n");
                        builder.append("公司地址："+bean.getCompany_address()+"\n");
                        builder.append("电话：　　"+bean.getAddress_mobile()+"\n");
                        builder.append("开户行："+"　"+bean.getBank_name()+"\n");
                        builder.append("银行账号："+bean.getBank_account());
                    }
                }
                bdi.invoiceInfoTv.setText(builder.toString());
            }

            @Override
            public void onError(int what, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });

    }


    /**
     * The stored value is a comma-separated list, and each part becomes its own row with a
     * location icon and a 12dp bottom margin; for example "A,B" adds two rows. Rows are appended
     * after whatever the layout already holds. An empty or missing value adds nothing.
     */
    private void updateUiAddressInfo(LinearLayout linearLayout, String key) {
        String placeStr = mInfoParams.get(key);
        if(nonEmpty(placeStr)){
            String[] places = placeStr.split(",");
            for (int i = 0; i < places.length; i++) {
                TextView tv = new TextView(mContext);
                tv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_location_1,0,0,0);
                tv.setText(places[i]);
                tv.setTextColor(getResColor(R.color._333333));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin= UIUtil.dp2px(12);
                linearLayout.addView(tv,layoutParams);
            }
        }
    }

    @Override
    public void viewClick(View v) {
        postL("api/cargo.shipments/send", mParams,new OnRequestCallBack(){
            @Override
            public void onOk(int what, String response, String data) {
                // The refresh event is posted first, then the two earlier screens of the flow and
                // this one are finished, so the user lands past the whole send flow.
                EventBus.getDefault().post(new UpdateHomePageDataEvent());
                ActivityUtil.getInstance().finishActivity(ConfirmOrderActivity.class);
                ActivityUtil.getInstance().finishActivity(SendActivity.class);
                finish();
            }

            @Override
            public void onError(int what, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }
}
