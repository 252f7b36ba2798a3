/*
 * Adds order messages to the chat message list: isForViewType picks them out, getEaseChatRow
 * builds a ChatRowOrder for the sending or receiving side, and createViewHolder wraps that row in
 * a ChatOrderViewHolder. MainApplication passes an instance to ChatHelper.init, which registers
 * it.
 */
package com.ixnevex.zmowner.module.chat.delegates;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.ixnevex.zmowner.module.chat.viewholder.ChatOrderViewHolder;
import com.ixnevex.zmowner.module.chat.views.ChatRowOrder;

/**
 * Chat row for order messages: a custom message whose event is "order".
 */
public class ChatOrderAdapterDelegate extends EaseMessageAdapterDelegate<EMMessage, EaseChatRowViewHolder> {

    @Override
    public boolean isForViewType(EMMessage item, int position) {
        // All three checks must hold: the instanceof guards the cast, and comparing on the literal
        // keeps a null event from throwing.
        return item.getType() == EMMessage.Type.CUSTOM
                && item.getBody() instanceof EMCustomMessageBody
                && "order".equals(((EMCustomMessageBody) item.getBody()).event());
    }

    @Override
    protected EaseChatRow getEaseChatRow(ViewGroup parent, boolean isSender) {
        // isSender selects the sent or received form of the row.
        return new ChatRowOrder(parent.getContext(), isSender);
    }

    @Override
    protected EaseChatRowViewHolder createViewHolder(View view, MessageListItemClickListener itemClickListener) {
        // The list's item click listener is handed on, so the order row reports taps like the
        // built-in rows.
        return new ChatOrderViewHolder(view, itemClickListener);
    }
}
