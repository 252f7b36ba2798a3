/*
 * Shows one document, with its title, fetched from "api/docu/info" and rendered as rich text.
 * Callers pass either a document id or a document class id. init reads both extras, adds a
 * help-centre shortcut to the title bar when a class id is present and the user is logged in, and
 * sets a provisional title. loadData then replaces the title and body from the response.
 */
package com.ixnevex.zmowner.module.comm;

import android.content.Context;
import android.content.Intent;

import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityCommTextBinding;
import com.ixnevex.zmowner.widget.TitleLayout;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.RichTextUtils;
import com.melrenia.base.utils.UIUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.User.UserHelper;

import java.util.HashMap;
import java.util.Map;

public class CommTextActivity extends BaseActivity<ActivityCommTextBinding> {

    /**
     * Intent extra keys: startActivity sets only DOCUCLASS_ID, while HelperActivity opens this
     * screen with ID.
     */
    public static final String ID = "id", DOCUCLASS_ID = "docuclass_id";
    private String id, docuclass_id;

    public static void startActivity(Context context, String docuclass_id) {
        Intent intent = new Intent(context, CommTextActivity.class);
        intent.putExtras(Bu.create().putString(DOCUCLASS_ID, docuclass_id).get());
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        id = getStringExtra(ID, null);
        docuclass_id = getStringExtra(DOCUCLASS_ID, null);
        // Pages opened by id from HelperActivity carry no class id, so they get no shortcut back
        // to HelperActivity.
        if (nonEmpty(docuclass_id) && UserHelper.isLogin()) {
            bdi.title.rightTextTv.setText("帮助中心");
            bdi.title.rightTextTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_about, 0, 0, 0);
            bdi.title.rightTextTv.setCompoundDrawablePadding(UIUtil.dp2px(4));
            bdi.title.setOnActionClickListener(new TitleLayout.OnActionClickListener() {
                @Override
                public void onRightClick() {
                    startActivity(HelperActivity.class);
                }
            });
        }

        // The "title" extra falls back to "详情" and stays on screen until the request answers.
        String title = getStringExtra("title", "详情");
        bdi.title.setTitle(title + "");
        loadData();
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        // A non-empty id takes precedence; otherwise docuclass_id is sent, and it may itself be
        // null at this point.
        if (nonEmpty(id)) {
            map.put("id", id);
        } else {
            map.put("docuclass_id", docuclass_id);
        }
        postL("api/docu/info", map, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // The title from the response overwrites the one taken from the extras.
                String title = GsonUtils.getStringFromJSON(data, "title");
                bdi.title.setTitle(title);

                String content = GsonUtils.getStringFromJSON(data, "content");
                // Empty content leaves the body unchanged; on error the body shows the error
                // message instead.
                if (!isEmpty(content))
                    RichTextUtils.showRichHtmlWithImageContent(bdi.contentTv, content);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                bdi.contentTv.setText(errorMessage);
            }
        });
    }
}
