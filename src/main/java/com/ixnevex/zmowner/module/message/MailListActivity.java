/*
 * Activity that only sets activity_mail_list as its content view and has no other logic.
 */
package com.ixnevex.zmowner.module.message;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnevex.zmowner.R;

/**
 * 通讯录
 */
public class MailListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_list);

    }
}
