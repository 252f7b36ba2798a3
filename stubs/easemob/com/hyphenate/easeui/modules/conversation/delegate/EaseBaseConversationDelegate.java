package com.hyphenate.easeui.modules.conversation.delegate;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.adapter.EaseAdapterDelegate;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;

/**
 * Stand-in for the Easemob UI kit's EaseBaseConversationDelegate: a conversation row delegate with
 * the list's style.
 */
public abstract class EaseBaseConversationDelegate<T, VH extends RecyclerView.ViewHolder> extends EaseAdapterDelegate<T, VH> {
    protected EaseConversationSetStyle setModel;

    public EaseBaseConversationDelegate(EaseConversationSetStyle setModel) {
        this.setModel = setModel;
    }
}
