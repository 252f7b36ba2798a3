/*
 * Report screen where the user picks a reason and types a description. Submit checks both and
 * closes with a success toast; this code sends nothing to a server.
 */
package com.ixnevex.zmowner.module.comm;

import android.view.View;
import android.widget.RadioGroup;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityChatReportBinding;
import com.obleza.comm.base.BaseActivity;

public class ChatReportActivity extends BaseActivity<ActivityChatReportBinding> {
    /**
     * Set to 1 on the first radio selection and never reset, so it only records that some reason
     * was picked, not which one.
     */
    int reasonChecked = 0;

    @Override
    protected void init() {
        bdi.radoGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                reasonChecked = 1;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only submitBtn is handled, and the reason check runs before the description check.
        switch (v.getId()) {
            case R.id.submitBtn:
                if (reasonChecked == 0) {
                    showToast("请选择举报理由");
                    return;
                }
                if (isEmpty(bdi.et.getText().toString())) {
                    showToast("请输入举报内容描述");
                    return;
                }
                showToast("举报提交成功");
                finish();
                break;
        }
    }
}
