package com.ixnevex.zmowner.module.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chathandler.comm.ExtMessage;
import com.hyphenate.chathandler.comm.livedatas.LiveDataBus;
import com.hyphenate.chathandler.comm.viewmodel.MessageViewModel;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment;
import com.hyphenate.easeui.modules.conversation.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.entity.MemberInfoBean;
import com.ixnevex.zmowner.module.chat.ChatActivity;
import com.ixnevex.zmowner.module.chat.delegates.ChatConversationDelegate;
import com.ixnevex.zmowner.module.main.MainActivity;
import com.ixnevex.zmowner.utils.DialogUtils;
import com.ixnevex.zmowner.widget.SwipeMenuLayout;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.net.NetUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Conversation list with a system-message header row above it. The main badge is the server's
 * system unread count plus the chat unread count.
 */
public class ConversationListFragment extends EaseConversationListFragment implements View.OnClickListener, ChatConversationDelegate.OnItemChildClickListener {
    private TextView sysMsgUnReadCountTv;
    private TextView sysMsgTitleTv;
    private TextView sysMsgContentTv;
    private TextView sysMsgTimeTv;
    /**
     * Last unread_num from the system-message response; added to the chat unread count in
     * updateUnReadCount.
     */
    private int unread_num;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        View view = LayoutInflater.from(mContext).inflate(R.layout.message_top_layout, null);
        initTop(view);
        // Index 0 keeps the header above the list.
        llRoot.addView(view, 0);
        conversationListLayout.getListAdapter().setEmptyLayoutId(R.layout.ease_layout_default_no_data);
        conversationListLayout.rvConversationList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                closeSwipeMenu();
                // Returning false lets scrolling and item clicks go on after the menus close.
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        closeSwipeMenu();
    }

    private void closeSwipeMenu() {
        // Loops to the data size, but getChildAt only reaches attached rows, so positions past
        // them return null and are skipped. Every attached row is cast to SwipeMenuLayout.
        for (int i = 0; i < conversationListLayout.getListAdapter().getData().size(); i++) {
            SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) conversationListLayout.rvConversationList.getChildAt(i);
            if (swipeMenuLayout != null && swipeMenuLayout.isExpand()) {
                swipeMenuLayout.smoothClose();
            }
        }
    }

    @Override
    public void initDelegate(EaseConversationListAdapter adapter) {
        ChatConversationDelegate delegate = new ChatConversationDelegate(new EaseConversationSetStyle());
        delegate.setOnItemChildClickListener(this);
        adapter.addDelegate(delegate);
    }

    private void initTop(View view) {
        TextView contactsTv = view.findViewById(R.id.contactsTv);
        TextView readAllTv = view.findViewById(R.id.readAllTv);
        RelativeLayout systemMsgLayout = view.findViewById(R.id.systemMessageRlt);
        sysMsgUnReadCountTv = view.findViewById(R.id.unReadCountTv);
        sysMsgTitleTv = view.findViewById(R.id.titleTv);
        sysMsgContentTv = view.findViewById(R.id.contentTv);
        sysMsgTimeTv = view.findViewById(R.id.timeTv);
        contactsTv.setOnClickListener(this);
        readAllTv.setOnClickListener(this);
        systemMsgLayout.setOnClickListener(this);
        loadSystemMsg();
    }

    public void loadSystemMsg() {
        loadSystemMsg(0);
    }

    /**
     * Only readSysMsg passes 1, which adds remove=1 to the request; any other value sends no extra
     * parameter.
     */
    private void loadSystemMsg(int remove) {
        Pr pr = Pr.create();
        if (remove == 1) {
            pr.put("remove", "1");
        }
        Map<String, String> requestParams = pr.get();
        NetUtils.getInstance().post((BaseActivity) getActivity(), "api/member/get_push_top", requestParams, new OnRequestCallBack() {

            @Override
            public void onOk(int code, String msg, String data) {
                // Skips a response that arrives before initTop has bound the header views.
                if (sysMsgContentTv == null) {
                    return;
                }
                String message = GsonUtils.getStringFromJSON(data, "message");
                String createTime = GsonUtils.getStringFromJSON(data, "create_time");
                unread_num = GsonUtils.getIntFromJSON(data, "unread_num");
                sysMsgContentTv.setText(TextUtils.isEmpty(message) ? "无系统消息" : message);
                if (!TextUtils.isEmpty(createTime)) {
                    // create_time is in seconds; appending "000" turns it into milliseconds, e.g.
                    // "1700000000" becomes 1700000000000. A non-numeric value throws
                    // NumberFormatException.
                    sysMsgTimeTv.setText(BTimeUtil.getTimestampString(new Date(Long.valueOf(createTime + "000"))));
                } else {
                    sysMsgTimeTv.setText("");
                }
                sysMsgUnReadCountTv.setVisibility(unread_num > 0 ? View.VISIBLE : View.GONE);
                sysMsgUnReadCountTv.setText("" + unread_num);
                updateUnReadCount();
            }

            @Override
            public void onError(int code, String msg, String data) {
            }
        });
    }

    @Override
    public void onItemChildClick(View view, final int position) {
        // Taps within 500 ms of the previous tap are dropped.
        if (isQuickTab()) {
            return;
        }
        closeSwipeMenu();
        final EaseConversationInfo conversationInfo = conversationListLayout.getItem(position);
        EMConversation conversation = (EMConversation) conversationInfo.getInfo();
        EMMessage message = conversation.getLastMessage();

        // For a received last message the sender's nickname and avatar show; for a sent one, the
        // to-fields, so the peer is always shown.
        ExtMessage extMessage = ExtMessage.mapToBean(message.ext());
        switch (view.getId()) {
            case R.id.deleteLlt:
                DialogUtils.showDialog(getActivity(), "", "确定删除会话吗？", new DialogUtils.DialogImpl() {
                    @Override
                    public void onOk() {
                        conversationListLayout.deleteConversation(position, conversationInfo);
                        // Other observers reload, including this fragment's own
                        // conversation_delete observer.
                        LiveDataBus.get().with("conversation_delete").postValue(new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE));
                    }
                });
                break;
            case R.id.callIv:
                call(conversation.conversationId());
                break;
            case R.id.pullBlackLlt:
                pullBlack(conversation.conversationId());
                break;
            case R.id.list_itease_layout:
                ChatActivity.actionStart(mContext, conversation.conversationId(),
                        EaseCommonUtils.getChatType(conversation),
                        message.direct() == EMMessage.Direct.RECEIVE ? extMessage.nickName : extMessage.toNickName,
                        message.direct() == EMMessage.Direct.RECEIVE ? extMessage.avatar : extMessage.toAvatar);
                conversationListLayout.makeConversionRead(position, conversationInfo);
                break;

        }
    }

    private void pullBlack(final String conversationId) {
        Map<String, String> requestParams = Pr.create()
                .put("black_id", conversationId)
                .get();
        NetUtils.getInstance().postL((BaseActivity) getActivity(), "api/blacklist/add", requestParams, new OnRequestCallBack() {

            @Override
            public void onOk(int code, String msg, String data) {
                int black_state = GsonUtils.getIntFromJSON(data, "black_state");
                // black_state from the server sets the direction: 1 adds the peer to the chat
                // blacklist, any other value removes it.
                if (black_state == 1) {
                    try {
                        EMClient.getInstance().contactManager().addUserToBlackList(conversationId, true);
                        ((BaseActivity) getActivity()).showHintDialog("已拉入黑名单");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        EMClient.getInstance().contactManager().removeUserFromBlackList(conversationId);
                        ((BaseActivity) getActivity()).showHintDialog("已解除黑名单");
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int code, String msg, String data) {
                showToast(msg);
            }
        });
    }

    private void call(String conversationId) {
        Map<String, String> requestParams = Pr.create()
                .put("member_id", conversationId)
                .get();
        // The conversation id is sent as the member id.
        NetUtils.getInstance().postL((BaseActivity) getActivity(), "api/member/get_member_info", requestParams, new OnRequestCallBack() {

            @Override
            public void onOk(int code, String msg, String data) {
                MemberInfoBean memberInfoBean = GsonUtils.jsonToBean(data, MemberInfoBean.class);
                if (memberInfoBean != null && !TextUtils.isEmpty(memberInfoBean.getMember_mobile())) {
                    callMobile(memberInfoBean.getMember_mobile());
                } else {
                    showToast("手机号码无效");
                }
            }

            @Override
            public void onError(int code, String msg, String data) {
                showToast(msg);
            }
        });
    }


    private void callMobile(String mobile) {
        XXPermissions.with(this)
                .permission("android.permission.CALL_PHONE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + mobile);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Opens the permission settings page only when the user chose never to be
                        // asked again.
                        if (never) {
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (isQuickTab()) {
            return;
        }
        closeSwipeMenu();
        switch (view.getId()) {
            case R.id.contactsTv:
                startActivity(new Intent(getActivity(), ContactsActivity.class));
                break;
            case R.id.readAllTv:
                // Marks each conversation with unread messages as read, reloads the list, then
                // marks system messages read through the server.
                List<EaseConversationInfo> data = conversationListLayout.getListAdapter().getData();
                for (int i = 0; i < data.size(); i++) {
                    EMConversation info = (EMConversation) data.get(i).getInfo();
                    if (info.getUnreadMsgCount() > 0) {
                        info.markAllMessagesAsRead();
                    }
                }
                conversationListLayout.loadDefaultData();
                readSysMsg();
                break;
            case R.id.systemMessageRlt:
                readSysMsg();
                // The system messages are marked read before their page opens.
                startActivity(new Intent(getActivity(), SystemMsgActivity.class));
                break;
        }
    }

    private void readSysMsg() {
        loadSystemMsg(1);
    }

    long lastClickTime;

    /**
     * Shared by header and item clicks. The first call always passes because lastClickTime starts
     * at 0. Every call, rejected or not, resets the timestamp, so taps less than 500 ms apart keep
     * being dropped.
     */
    public boolean isQuickTab() {
        long time = System.currentTimeMillis();
        boolean quick = lastClickTime != 0 && time - lastClickTime < 500;
        lastClickTime = time;
        return quick;
    }


    @Override
    public void initListener() {
        super.initListener();

    }

    @Override
    public void initData() {
        super.initData();
        initViewModel();
    }

    private void initViewModel() {
        MessageViewModel model = new ViewModelProvider(this).get(MessageViewModel.class);
        LiveDataBus messageChange = model.getMessageChange();
        // Every observer is tied to the view lifecycle, so none fire after the view is destroyed.
        messageChange.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            loadList(event);
        });
        messageChange.with("message_success", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            loadList(event);
        });
        messageChange.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            loadList(event);
        });

        messageChange.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            loadList(event);
        });
        messageChange.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            loadList(event);
        });
        messageChange.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            loadList(event);
        });
        messageChange.with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            loadList(event);
        });
        //联系人相关
        messageChange.with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            loadList(event);
        });
        messageChange.with("contact_add", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            loadList(event);
        });
        messageChange.with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(), event -> {
            loadList(event);
        });

        // These channels carry Booleans; only true reloads the list.
        messageChange.with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), event -> {
            refreshList(event);
        });
        messageChange.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), event -> {
            refreshList(event);
        });

    }


    private void refreshList(Boolean event) {
        if (event == null) {
            return;
        }
        if (event) {
            conversationListLayout.loadDefaultData();
        }
    }


    private void loadList(EaseEvent event) {

        if (event == null) {
            return;
        }
        // The badge is refreshed for every non-null event, even when the list is not reloaded.
        updateUnReadCount();

        // The list reloads only for these event kinds.
        if (event.isMessageChange() || event.isNotifyChange() || event.isGroupLeave() || event.isChatRoomLeave() || event.isContactChange() || event.type == EaseEvent.TYPE.CHAT_ROOM || event.isGroupChange()) {
            conversationListLayout.loadDefaultData();
        }
    }

    private void updateUnReadCount() {
        int messageUnReadCount = EMClient.getInstance().chatManager().getUnreadMessageCount();
        ((MainActivity) getActivity()).showUnReadMessageCount(unread_num + messageUnReadCount);
    }

    public void showToast(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void notifyItemChange(int position) {
        super.notifyItemChange(position);
        // Observed in initViewModel, so each item change also refreshes the badge and may reload
        // the list.
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void notifyAllChange() {
        super.notifyAllChange();
    }
}
