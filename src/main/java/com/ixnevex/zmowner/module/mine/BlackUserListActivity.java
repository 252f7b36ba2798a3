/*
 * Lists blocked users from "api/blacklist/list" with paging and refresh, each row showing an
 * avatar, a nickname and a remove button. Removing asks for confirmation and then posts the user's
 * black_id to "api/blacklist/add". On success it drops the row locally and also removes the user's
 * chat id from the EMClient contact blacklist.
 */
package com.ixnevex.zmowner.module.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityBlackUserListBinding;
import com.ixnevex.zmowner.entity.BlackUserBean;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.melrenia.base.basic.DefaultDialogListener;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.List;
import java.util.Map;

public class BlackUserListActivity extends BaseActivity<ActivityBlackUserListBinding> {


    @Override
    protected void init() {
        RcHelper.builder(this).refreshLayout(bdi.swipeRefresh)
                .recyclerView(bdi.recyclerView).setAdapterLayout(R.layout.item_black_user_list)
                .addChildClickIds(R.id.removeBtn)
                .isLoadMore(true).isRefresh(true).api("api/blacklist/list").isInitData(true).setOnHandleListener(new RcHelper.OnHandleListener<BlackUserBean>() {
                    @Override
                    public List<BlackUserBean> fillData(int code, String msg, String data) {
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<BlackUserBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, BlackUserBean item) {
                        ((CustomImageView)helper.getView(R.id.avatarIv)).loadImage(item.getBlack_avatar(),4);
                        helper.setText(R.id.nickNameTv, item.getBlack_nickname());
                    }

                    @Override
                    public void onItemChildClick(BaseQuickAdapter<BlackUserBean, BaseViewHolder> adapter, View view, int position) {
                        BlackUserBean item = adapter.getItem(position);
                        showConfirmDialog("确定移除吗？", new DefaultDialogListener() {
                            @Override
                            public void onOk() {
                                // item and position are captured when the button is tapped and
                                // used after the dialog and the request complete.
                                Map<String, String> map = Pr.create().put("black_id", item.getBlack_id()).get();
                                postL("api/blacklist/add", map, new OnRequestCallBack() {
                                    @Override
                                    public void onOk(int code, String msg, String data) {
                                        // The row is removed in place instead of reloading the
                                        // list, and only after the server call succeeds.
                                        adapter.removeAt(position);

                                        // The chat SDK call runs after the server update; if it
                                        // throws, the exception is only printed and the row stays
                                        // removed, so the server and chat blacklists can then
                                        // differ.
                                        try {
                                            EMClient.getInstance().contactManager().removeUserFromBlackList(item.getChatid());
                                        } catch (HyphenateException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMessage, String data) {
                                        showToast(errorMessage);
                                    }
                                });
                            }
                        });
                    }

                }).init();
    }
}
