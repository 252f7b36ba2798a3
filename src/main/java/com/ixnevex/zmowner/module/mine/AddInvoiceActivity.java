/*
 * Creates or edits an invoice title of either the enterprise type (rise_type "2") or the personal
 * type ("1"). Passing a serialized InvoiceBean under "item" switches to edit mode: the fields are
 * prefilled, delete is shown, and save posts to the edit endpoint with the bean's id. The radio
 * group listener keeps rise_type and the visible section in step. save reads only the fields of
 * the active section.
 */
package com.ixnevex.zmowner.module.mine;

import android.view.View;
import android.widget.RadioGroup;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityAddInvoiceBinding;
import com.ixnevex.zmowner.entity.InvoiceBean;
import com.ixnevex.zmowner.utils.DialogUtils;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class AddInvoiceActivity extends BaseActivity<ActivityAddInvoiceBinding> {

    /**
     * Reused across save attempts and cleared at the start of each one, so values from an earlier
     * try or from the other title type are not sent.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * Starts as enterprise; the radio listener sets "2" for the enterprise button and "1" for any
     * other checked button.
     */
    private String rise_type = "2";
    /**
     * Non-null means edit mode; it decides the title text, the delete button, the endpoint and the
     * "id" parameter.
     */
    private InvoiceBean invoiceBean;

    @Override
    protected void init() {
        // Set before prefilling so that setChecked below fires it and updates rise_type and
        // section visibility; if enterprise is already checked no callback comes, but rise_type is
        // already "2".
        bdi.titleTypeRb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.enterpriseRb) {
                    rise_type = "2";
                    bdi.enterpriseCl.setVisibility(View.VISIBLE);
                    bdi.personCl.setVisibility(View.GONE);
                } else {
                    rise_type = "1";
                    bdi.enterpriseCl.setVisibility(View.GONE);
                    bdi.personCl.setVisibility(View.VISIBLE);
                }
            }
        });


        if (mExtras != null) {
            invoiceBean = (InvoiceBean) mExtras.getSerializable("item");
            if (invoiceBean != null) {
                bdi.title.setTitle("修改发票抬头");

                bdi.deleteTv.setVisibility(View.VISIBLE);

                // Any rise_type other than "2" is treated as personal.
                if (invoiceBean.getRise_type().equals("2")) {
                    bdi.enterpriseRb.setChecked(true);
                    bdi.enterpriseNameEt.setText(invoiceBean.getTitle());
                    bdi.dutyEt.setText(invoiceBean.getTax_num());
                    bdi.companyAddressEt.setText(invoiceBean.getCompany_address());
                    bdi.phoneEt.setText(invoiceBean.getAddress_mobile());
                    bdi.bankNameEt.setText(invoiceBean.getBank_name());
                    bdi.cardNoEt.setText(invoiceBean.getBank_account());
                } else {
                    bdi.personRb.setChecked(true);
                    bdi.personUserNameEt.setText(invoiceBean.getTitle());
                    bdi.personMobileEt.setText(invoiceBean.getAddress_mobile());
                    bdi.personEmailEt.setText(invoiceBean.getEmail());
                }
                // A default flag of "1" checks the box; any other value leaves it unchecked.
                bdi.checkBox.setChecked(invoiceBean.getDefaultX().equals("1"));
            }
        }

    }

    @Override
    public void viewClick(View v) {

        switch (v.getId()) {
            case R.id.addressAreaTv: {
                AddressPicker picker = new AddressPicker(this);
                picker.setAddressMode(0);
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        // The province, city and county names are joined with no separator.
                        bdi.addressAreaTv.setText(province.getName() + city.getName() + county.getName());
                    }
                });

                picker.show();
                break;
            }
            case R.id.saveBtn: {
                save();
                break;
            }
            case R.id.deleteTv:{
                delete();
                break;
            }
        }
    }

    private void delete(){
        DialogUtils.showDialog(this,"确定要删除吗？", new DialogUtils.DialogImpl() {
            @Override
            public void onOk() {
                // Uses invoiceBean, which exists only in edit mode, the only mode where the delete
                // button is made visible.
                postL("api/invoicerise/del", Pr.create().put("id",invoiceBean.getId()).get(), new OnRequestCallBack() {
                    @Override
                    public void onOk(int code, String msg, String data) {
                        finish();
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage, String data) {
                        showToast(errorMessage);
                    }
                });
            }
        });
    }

    private void save() {
        params.clear();

        String enterpriseName = gtx(bdi.enterpriseNameEt);
        String duty = gtx(bdi.dutyEt);
        String companyAddress = gtx(bdi.companyAddressEt);
        String phone = gtx(bdi.phoneEt);
        String bankName = gtx(bdi.bankNameEt);
        String cardNo = gtx(bdi.cardNoEt);

        String personUserName = gtx(bdi.personUserNameEt);
        String personMobile = gtx(bdi.personMobileEt);
        String personEmail = gtx(bdi.personEmailEt);


        // Enterprise titles require a name and a tax number, and their optional fields are sent
        // only when non-empty. Personal titles require only a name.
        if (rise_type.equals("2")) {
            if (isEmpty(enterpriseName, "请输入企业名称")) return;
            if (isEmpty(duty, "请输入税号")) return;
            params.put("title", enterpriseName);
            params.put("tax_num", duty);
            if (!isEmpty(companyAddress)) params.put("company_address", companyAddress);
            if (!isEmpty(phone)) params.put("address_mobile", phone);
            if (!isEmpty(bankName)) params.put("bank_name", bankName);
            if (!isEmpty(cardNo)) params.put("bank_account", cardNo);

        } else {
            if (isEmpty(personUserName, "请输入姓名")) return;

            params.put("title", personUserName);
            if (!isEmpty(personMobile)) {
                params.put("address_mobile", personMobile);
            }
            if (!isEmpty(personEmail)) {
                params.put("email", personEmail);
            }

        }

        params.put("rise_type", rise_type);
        // The default flag is always sent as "1" or "0", whichever title type is saved.
        params.put("default", bdi.checkBox.isChecked() ? "1" : "0");

        if (invoiceBean != null) params.put("id", invoiceBean.getId());

        // The endpoint follows invoiceBean, matching the "id" parameter added just above in edit
        // mode.
        postL(invoiceBean != null ? "api/invoicerise/edit" : "api/invoicerise/add", params, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                finish();
            }

            @Override
            public void onError(int errorNo, String errorMsg, String data) {
                showToast(errorMsg);
            }
        });
    }

    /**
     * Shows the given prompt when the string is empty and returns true, so each validation line in
     * save can return at the first missing field.
     */
    private boolean isEmpty(String str, String title) {
        if (isEmpty(str)) {
            showToast(title);
            return true;
        }
        return false;
    }
}
