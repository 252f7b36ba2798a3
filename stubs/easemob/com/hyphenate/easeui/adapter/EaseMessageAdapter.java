/*
 * A view type is the delegate index times two, plus one for a sent message: the second delegate on
 * a sent message gives 3, which onCreateViewHolder splits into delegate 1, sender true.
 */
package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Easemob UI kit's message list adapter: each message gets the row of the first
 * delegate that accepts it, in its sent or received form.
 */
public class EaseMessageAdapter extends RecyclerView.Adapter<EaseChatRowViewHolder> {
    private final List<EaseMessageAdapterDelegate<?, ?>> delegates;
    private final MessageListItemClickListener itemClickListener;
    private List<EMMessage> data = new ArrayList<>();

    public EaseMessageAdapter(List<EaseMessageAdapterDelegate<?, ?>> delegates, MessageListItemClickListener itemClickListener) {
        this.delegates = delegates;
        this.itemClickListener = itemClickListener;
    }

    public void setData(List<EMMessage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        EMMessage message = data.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (((EaseMessageAdapterDelegate<EMMessage, ?>) delegates.get(i)).isForViewType(message, position)) {
                return i * 2 + (message.direct() == EMMessage.Direct.SEND ? 1 : 0);
            }
        }
        throw new IllegalStateException("no message delegate for " + message.getType());
    }

    @NonNull
    @Override
    public EaseChatRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.get(viewType / 2).onCreateViewHolder(parent, viewType % 2 == 1, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull EaseChatRowViewHolder holder, int position) {
        holder.setData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
