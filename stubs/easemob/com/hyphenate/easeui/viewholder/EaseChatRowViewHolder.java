package com.hyphenate.easeui.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Stand-in for the Easemob UI kit's EaseChatRowViewHolder: holds one chat row; a click on the row
 * is its bubble click.
 */
public class EaseChatRowViewHolder extends RecyclerView.ViewHolder {
    private final MessageListItemClickListener itemClickListener;
    private EMMessage message;

    public EaseChatRowViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (message != null) {
                    onBubbleClick(message);
                }
            }
        });
    }

    public void setData(EMMessage item, int position) {
        message = item;
        if (itemView instanceof EaseChatRow) {
            ((EaseChatRow) itemView).setUpView(item, position);
        }
    }

    public void onBubbleClick(EMMessage message) {
        if (itemClickListener != null) {
            itemClickListener.onBubbleClick(message);
        }
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
