/*
 * A view type is the index of the first delegate that accepts the item; binding finds that
 * delegate again by the holder's view type.
 */
package com.hyphenate.easeui.modules.conversation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.adapter.EaseAdapterDelegate;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Easemob UI kit's EaseConversationListAdapter: each conversation gets the row of
 * the first added delegate that accepts it.
 */
public class EaseConversationListAdapter extends EaseBaseRecyclerViewAdapter<EaseConversationInfo> {
    private final List<EaseAdapterDelegate<EaseConversationInfo, ?>> delegates = new ArrayList<>();

    public EaseConversationListAdapter addDelegate(EaseAdapterDelegate<EaseConversationInfo, ?> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    protected int getItemNotEmptyViewType(int position) {
        EaseConversationInfo item = getItem(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalStateException("no conversation delegate for position " + position);
    }

    @Override
    protected ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return (ViewHolder) delegates.get(viewType).onCreateViewHolder(parent);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_EMPTY) {
            return;
        }
        ((EaseAdapterDelegate) delegates.get(holder.getItemViewType())).onBindViewHolder(holder, position, getItem(position));
    }
}
