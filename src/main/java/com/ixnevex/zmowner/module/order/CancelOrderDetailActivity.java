/*
 * Shows the cancelled-order detail screen by setting its layout as the content view, with no other
 * behaviour defined here.
 */
package com.ixnevex.zmowner.module.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnevex.zmowner.R;

//订单已取消
public class CancelOrderDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order_detail);
    }
}
