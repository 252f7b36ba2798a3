package com.hyphenate.easeui.modules.conversation;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.conversation.adapter.EaseConversationListAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the Easemob UI kit's EaseConversationListLayout: the list of the SDK's
 * conversations that hold messages, latest first. Built in code.
 */
public class EaseConversationListLayout extends LinearLayout {
    public RecyclerView rvConversationList;
    private final EaseConversationListAdapter listAdapter = new EaseConversationListAdapter();
    private OnConversationChangeListener changeListener;

    public EaseConversationListLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        rvConversationList = new RecyclerView(context);
        rvConversationList.setLayoutManager(new LinearLayoutManager(context));
        rvConversationList.setAdapter(listAdapter);
        addView(rvConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EaseConversationListAdapter getListAdapter() {
        return listAdapter;
    }

    public EaseConversationInfo getItem(int position) {
        return listAdapter.getItem(position);
    }

    public void setOnConversationChangeListener(OnConversationChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void loadDefaultData() {
        List<EaseConversationInfo> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            EMMessage last = conversation.getLastMessage();
            if (last == null) {
                continue;
            }
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            info.setTimestamp(last.getMsgTime());
            list.add(info);
        }
        // Orders by last message time alone, unlike the UI kit, which also lists pinned
        // conversations first.
        Collections.sort(list, new Comparator<EaseConversationInfo>() {
            @Override
            public int compare(EaseConversationInfo a, EaseConversationInfo b) {
                return Long.compare(b.getTimestamp(), a.getTimestamp());
            }
        });
        listAdapter.setData(list);
    }

    public void deleteConversation(int position, EaseConversationInfo info) {
        EMConversation conversation = (EMConversation) info.getInfo();
        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
        listAdapter.getData().remove(info);
        listAdapter.notifyDataSetChanged();
        if (changeListener != null) {
            changeListener.notifyAllChange();
        }
    }

    public void makeConversionRead(int position, EaseConversationInfo info) {
        ((EMConversation) info.getInfo()).markAllMessagesAsRead();
        listAdapter.notifyItemChanged(position);
        if (changeListener != null) {
            changeListener.notifyItemChange(position);
        }
    }

    public interface OnConversationChangeListener {
        void notifyItemChange(int position);

        void notifyAllChange();
    }
}
