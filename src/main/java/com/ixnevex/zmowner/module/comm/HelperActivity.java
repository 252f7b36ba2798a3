/*
 * Help centre that loads question groups from "api/docu/help_list" into the list, with every group
 * collapsed. Tapping a child question opens it in CommTextActivity by its document id. The user
 * can also send a free-text comment to "api/docu/add_comment".
 */
package com.ixnevex.zmowner.module.comm;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.adapter.HelperListAdapter;
import com.ixnevex.zmowner.databinding.ActivityHelpCenterBinding;
import com.ixnevex.zmowner.entity.QuestionNode;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

import java.util.HashMap;
import java.util.List;

public class HelperActivity extends BaseActivity<ActivityHelpCenterBinding> {
    private HelperListAdapter mAdapter;

    @Override
    protected void init() {
        setRecyclerViewAnimation(bdi.recyclerView, false);

        bdi.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bdi.recyclerView.setAdapter(mAdapter = new HelperListAdapter());

        mAdapter.setOnItemChildClickListener(new HelperListAdapter.OnItemChildClickListener() {
            @Override
            public void onChildClick(QuestionNode.ChildListNode item) {
                // The child's id is passed as CommTextActivity.ID, so that screen loads by
                // document id rather than by class id.
                String id = item.getId();
                startActivity(CommTextActivity.class, Bu.create().putString(CommTextActivity.ID, id).get());
            }
        });
        postL("api/docu/help_list", new HashMap<String, String>(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // Every group is marked collapsed before the list is handed to the adapter, so the
                // list first shows group headers only.
                List<QuestionNode> nodeList = GsonUtils.jsonToBeanList(data, new TypeToken<List<QuestionNode>>() {
                }.getType());
                for (QuestionNode node : nodeList) {
                    node.setExpanded(false);
                }
                mAdapter.setList(nodeList);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    @Override
    public void viewClick(View view) {
        switch (view.getId()) {
            // Only the send icon is handled here.
            case R.id.sendIv:
                submit();
        }
    }

    private void submit() {
        String content = gtx(bdi.contentEt);
        // Empty input stops here, before any request.
        if (checkEmpty(content, "请输入留言内容"))
            return;
        postL("api/docu/add_comment", Pr.create().put("content", content).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                showToast("留言提交成功,感谢您的反馈！");
                // The input is cleared only on success; on error the text stays for another
                // attempt.
                bdi.contentEt.setText("");
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }
}
