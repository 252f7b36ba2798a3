/*
 * Wraps a ChatRowOrder view in an EaseUI row view holder and opens the order's detail screen when
 * an order message's bubble is tapped. The static factory builds the row for the sent or received
 * side. The click handler first runs the base behaviour, then decodes the order JSON carried in
 * the custom message body.
 */
package com.ixnevex.zmowner.module.chat.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;
import com.ixnevex.zmowner.entity.OrderBean;
import com.ixnevex.zmowner.module.chat.views.ChatRowOrder;
import com.ixnevex.zmowner.module.order.MapOrderDetailActivity;
import com.melrenia.base.utils.GsonUtils;

public class ChatOrderViewHolder extends EaseChatRowViewHolder {
    public ChatOrderViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
    }

    /**
     * The isSender flag goes to ChatRowOrder, which uses it to pick the sent or received layout.
     */
    public static ChatOrderViewHolder create(ViewGroup parent, boolean isSender, MessageListItemClickListener itemClickListener) {
        ChatRowOrder
                chatRow = new ChatRowOrder(parent.getContext(), isSender);
        return new ChatOrderViewHolder(chatRow, itemClickListener);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // Only custom messages whose event is "order" navigate; any other message gets just the
        // base click behaviour.
        if (message.getType() == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody msgBody = (EMCustomMessageBody) message.getBody();
            String event = msgBody.event();
            if (event.equals("order")) {
                // The "order_data" param holds the order JSON, and only its id is passed on to
                // MapOrderDetailActivity.
                OrderBean orderBean = GsonUtils.jsonToBean(msgBody.getParams().get("order_data"), OrderBean.class);
                MapOrderDetailActivity.startActivity(getContext(), orderBean.getId());
            }
        }
    }
}
