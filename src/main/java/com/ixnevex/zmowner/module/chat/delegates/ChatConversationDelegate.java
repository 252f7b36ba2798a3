/*
 * Binds each EMConversation in the conversation list to an ItemChatConversationBinding row.
 * ViewHolder.setData derives every visible field from the conversation's last message: peer name
 * and avatar from its ext through ExtMessage, digest, time, a failure mark for sent messages, and
 * the unread badge. Taps on the row body and on its delete, call and blacklist views all go to the
 * one OnItemChildClickListener with the tapped view and the adapter position, so the listener
 * tells them apart by view.
 */
package com.ixnevex.zmowner.module.chat.delegates;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chathandler.comm.ExtMessage;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.modules.conversation.delegate.EaseBaseConversationDelegate;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.ixnevex.zmowner.databinding.ItemChatConversationBinding;
import com.melrenia.base.utils.BTimeUtil;

import java.util.Date;

/**
 * Conversation row (item_chat_conversation, a swipe row with delete, call and blacklist buttons).
 * The peer's name and avatar come from the last message's ext: the sender's fields for a received
 * message, the to-fields for a sent one; the conversation id stands in for a missing name.
 */
public class ChatConversationDelegate extends EaseBaseConversationDelegate<EaseConversationInfo, ChatConversationDelegate.ViewHolder> {
    /**
     * Read at click time, not bind time, so it may be set before or after rows are created.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public ChatConversationDelegate(EaseConversationSetStyle setModel) {
        super(setModel);
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @Override
    public boolean isForViewType(EaseConversationInfo item, int position) {
        // Claims only rows whose info is an EMConversation; setData relies on this for its cast.
        return item != null && item.getInfo() instanceof EMConversation;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(ItemChatConversationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    public class ViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseConversationInfo> {
        private final ItemChatConversationBinding bd;

        public ViewHolder(ItemChatConversationBinding bd) {
            super(bd.getRoot());
            this.bd = bd;
            View.OnClickListener childClick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position looked up on each click, so moves and removals are taken into
                    // account; a click while the position is NO_POSITION is dropped.
                    int position = getBindingAdapterPosition();
                    if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemChildClickListener.onItemChildClick(view, position);
                    }
                }
            };
            // All four views share one listener instance and report their own view.
            bd.listIteaseLayout.setOnClickListener(childClick);
            bd.deleteLlt.setOnClickListener(childClick);
            bd.callIv.setOnClickListener(childClick);
            bd.pullBlackLlt.setOnClickListener(childClick);
        }

        @Override
        public void setData(EaseConversationInfo item, int position) {
            EMConversation conversation = (EMConversation) item.getInfo();
            EMMessage lastMessage = conversation.getLastMessage();
            // mapToBean never returns null, so a message without these keys gives null name and
            // avatar here rather than failing.
            ExtMessage extMessage = ExtMessage.mapToBean(lastMessage.ext());
            boolean received = lastMessage.direct() == EMMessage.Direct.RECEIVE;
            // Example: a received message carries the driver as sender in nickName; a message this
            // user sent carries the driver in toNickName.
            String nickName = received ? extMessage.nickName : extMessage.toNickName;
            String avatar = received ? extMessage.avatar : extMessage.toAvatar;
            // A null or empty name falls back to the conversation id.
            bd.name.setText(TextUtils.isEmpty(nickName) ? conversation.conversationId() : nickName);
            bd.avatar.loadImage(avatar);
            bd.message.setText(EaseCommonUtils.getMessageDigest(lastMessage));
            bd.time.setText(BTimeUtil.getTimestampString(new Date(lastMessage.getMsgTime())));
            // Shown only for outgoing messages with status FAIL; received messages never show it.
            bd.msgState.setVisibility(!received && lastMessage.status() == EMMessage.Status.FAIL ? View.VISIBLE : View.GONE);
            // Single chats only: nobody is mentioned.
            bd.mentioned.setVisibility(View.GONE);
            int unread = conversation.getUnreadMsgCount();
            // The left counter stays hidden; only the right-hand badge shows the count.
            bd.unreadMsgNumber.setVisibility(View.GONE);
            // Example: 3 unread shows both right-hand views with the text "3"; 0 hides them,
            // though the text is still set to "0".
            bd.rlUnreadRight.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            bd.unreadMsgNumberRight.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            bd.unreadMsgNumberRight.setText(String.valueOf(unread));
        }
    }
}
