/*
 * Shows a chat screen. It reads the peer's id, nickname and avatar from the launching Intent,
 * hands the nickname and avatar to ChatHelper, and embeds a ChatFragment that receives the same
 * extras. Meanwhile it fetches the peer's member record, which gates the title-tap dial action and
 * the collect and blacklist entries of the more popup. Collect and blacklist each post to the
 * server, write the returned flag into memberInfoBean and redraw the popup through
 * refreshPopMemberInfo; blacklisting also mirrors the result into the EMClient contact manager.
 * Feedback first opens an order chooser, then FeedbackActivity with the chosen order's id.
 */
package com.ixnevex.zmowner.module.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chathandler.ChatHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityChatBinding;
import com.ixnevex.zmowner.databinding.ChatPopLayoutBinding;
import com.ixnevex.zmowner.entity.MemberInfoBean;
import com.ixnevex.zmowner.entity.OrderBean;
import com.ixnevex.zmowner.module.comm.FeedbackActivity;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.module.dialog.ChooseOrderDialog;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.PopWindowUtil;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.net.NetUtils;

import java.util.List;
import java.util.Map;

/**
 * 聊天页
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding> {
    /**
     * Inflated on the first more-button tap and reused afterwards; null until then.
     */
    private ChatPopLayoutBinding popBd;
    private PopupWindow popupWindow;
    /**
     * Peer profile from api/member/get_member_info; while it is null, title tap does nothing and
     * the collect and blacklist handlers are never attached.
     */
    private MemberInfoBean memberInfoBean;
    /**
     * Built on the first feedback request and reused, so its listener is registered once.
     */
    private ChooseOrderDialog chooseOrderDialog;

    /**
     * The conversationId extra, used as member_id for the lookup and as black_id for the server
     * and IM blacklist.
     */
    private String chatUserId;
    private ChatFragment chatFragment;

    //区分，单聊，群聊，
    public static void actionStart(Context context, String conversationId, String toNickName, String toAvatar) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", 1);
        intent.putExtra("toNickName", toNickName);
        intent.putExtra("toAvatar", toAvatar);
        context.startActivity(intent);
    }

    public static void actionStart(Context context, String conversationId, int chatType, String toNickName, String toAvatar) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("toNickName", toNickName);
        intent.putExtra("toAvatar", toAvatar);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Reads the extras written by actionStart; a missing key gives null, which then reaches
        // the title, ChatHelper and the member lookup.
        Intent intent = getIntent();
        String toAvatar = intent.getStringExtra("toAvatar");
        String toNickName = intent.getStringExtra("toNickName");
        chatUserId = intent.getStringExtra("conversationId");
        bdi.titleTv.setText(toNickName);
        ChatHelper.getInstance().setToNickName(toNickName);
        ChatHelper.getInstance().setToAvatar(toAvatar);
        // Started before the fragment is added; its result arrives later and only sets
        // memberInfoBean.
        loadUserInfo(chatUserId);

        chatFragment = new ChatFragment();
        // The fragment gets the whole Intent bundle, including conversationId and chatType.
        chatFragment.setArguments(intent.getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.content, chatFragment).commit();
    }

    private void loadUserInfo(String chatUserId) {
        post("api/member/get_member_info", Pr.create().put("member_id", chatUserId).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // Errors below are ignored, so a failed lookup leaves memberInfoBean null for the
                // rest of the screen.
                memberInfoBean = GsonUtils.jsonToBean(data, MemberInfoBean.class);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {

            }
        });
    }


    @Override
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.titleTv:
                // A tap before member info arrives is silently ignored.
                if (memberInfoBean != null) {
                    call(memberInfoBean.getMember_mobile());
                }
                break;
            case R.id.moreTv:
                // Helper and feedback listeners are attached when the binding is first built.
                // Collect and blacklist get handlers on each open once member info has loaded.
                if (popBd == null) {
                    popBd = ChatPopLayoutBinding.inflate(getLayoutInflater());
                    popBd.helperTv.setOnClickListener(v -> {
                        startActivity(HelperActivity.class);
                        popupWindow.dismiss();
                    });
                    popBd.feedbackTv.setOnClickListener(v -> {
                        showOrderListDialog();
                        popupWindow.dismiss();
                    });
                    popupWindow = PopWindowUtil.showPopWindow(this, popBd.getRoot(), bdi.moreTv);
                }
                // refreshPopMemberInfo runs on every open, so labels follow the latest flags; the
                // handlers are rebound each time.
                if (memberInfoBean != null) {
                    refreshPopMemberInfo();
                    popBd.collectTv.setOnClickListener(v -> {
                        collect();
                        popupWindow.dismiss();
                    });
                    popBd.addBlackTv.setOnClickListener(v -> {
                        addBlack();
                        popupWindow.dismiss();
                    });
                }
                // Dims the activity window to half opacity behind the popup.
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 0.5f;
                getWindow().setAttributes(attributes);
                popupWindow.showAsDropDown(bdi.moreTv);
                break;
        }
    }

    //选择订单
    private void showOrderListDialog() {
        // The dialog and its listener are created once; later calls only show it again.
        if (chooseOrderDialog == null) {
            chooseOrderDialog = new ChooseOrderDialog(mContext);
            chooseOrderDialog.setListener(new ChooseOrderDialog.ChooseListener() {
                @Override
                public void onChoose(OrderBean orderBean) {
                    // Passes the chosen order's id to FeedbackActivity under the key "id", then
                    // closes the chooser.
                    startActivity(FeedbackActivity.class, Bu.create().putString("id", orderBean.getId()).get());
                    chooseOrderDialog.dismiss();
                }
            });
        }
        chooseOrderDialog.show();
    }

    private void addBlack() {
        Map<String, String> p = Pr.create().put("black_id", chatUserId).get();
        // The returned black_state, not the local flag, picks the IM action: 1 adds the user to
        // the SDK blacklist, any other value removes them.
        NetUtils.getInstance().postL(mContext, "api/blacklist/add", p, new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                int blackState = GsonUtils.getIntFromJSON(data, "black_state");
                // The local state and popup are updated before the IM call. If that call throws,
                // they still show the server state, and the error message is shown as a toast.
                memberInfoBean.setIs_black(blackState);
                refreshPopMemberInfo();
                if (blackState == 1) {
                    try {
                        EMClient.getInstance().contactManager().addUserToBlackList(chatUserId, true);
                        showHintDialog("已拉入黑名单");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        // Network failures only surface as a toast; local state is left untouched.
                        showToast(e.getMessage());
                    }
                } else {
                    try {
                        EMClient.getInstance().contactManager().removeUserFromBlackList(chatUserId);
                        showHintDialog("已解除黑名单");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        showToast(e.getMessage());
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    private void collect() {
        // Uses member_id from the loaded bean; this runs only from a handler attached while
        // memberInfoBean was non-null.
        postL("api/cargo.member_collect/collect", Pr.create().put("target_id", memberInfoBean.getMember_id()).get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // The server returns the new is_collect value, which is stored and then redrawn in
                // the popup.
                memberInfoBean.setIs_collect(GsonUtils.getIntFromJSON(data, "is_collect"));
                refreshPopMemberInfo();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * Needs popBd and memberInfoBean non-null, which holds for every caller because each runs
     * after the popup was built with member info. Text checks for 0 but icons check for 1:
     * is_collect 2 shows the remove label with the unselected ic_chat_collect icon.
     */
    private void refreshPopMemberInfo() {
        popBd.collectTv.setText(memberInfoBean.getIs_collect() == 0 ? "收藏司机" : "取消收藏");
        popBd.addBlackTv.setText(memberInfoBean.getIs_black() == 0 ? "加入黑名单" : "移出黑名单");
        popBd.collectTv.setCompoundDrawablesWithIntrinsicBounds(memberInfoBean.getIs_collect() == 1 ? R.mipmap.ic_collect_sel : R.mipmap.ic_chat_collect, 0, 0, 0);
        popBd.addBlackTv.setCompoundDrawablesWithIntrinsicBounds(memberInfoBean.getIs_black() == 1 ? R.mipmap.ic_chat_remove_black : R.mipmap.ic_chat_add_black, 0, 0, 0);
    }


    @Override
    public boolean isNeedShowAway() {
        return true;
    }

    /**
     * Requests CALL_PHONE, then opens the dialer prefilled with tel:number; ACTION_DIAL only shows
     * the number and does not place the call.
     */
    private void call(final String number) {
        XXPermissions.with(this)
                .permission(Permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + number);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On a one-off denial nothing happens and the dialer stays closed.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        }
                    }
                });


    }


}
