/*
 * Shows the in-transit order detail layout and does nothing else; no data is loaded or bound here.
 */
package com.ixnevex.zmowner.module.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnevex.zmowner.R;

public class InTransitOrderDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_transit_order_detail);
    }
}
