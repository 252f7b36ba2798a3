/*
 * Shows the invoice-application screen by setting its layout as the content view, with no other
 * behaviour here.
 */
package com.ixnevex.zmowner.module.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnevex.zmowner.R;

//申请发票
public class ApplyInvoiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_invoice);
    }
}
