package com.hyphenate.easeui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the Easemob UI kit's EaseAdapterDelegate: one kind of row in a delegating list;
 * the list takes the first delegate that accepts an item.
 */
public abstract class EaseAdapterDelegate<T, VH extends RecyclerView.ViewHolder> {

    public abstract boolean isForViewType(T item, int position);

    public abstract VH onCreateViewHolder(ViewGroup parent);

    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, T item) {
        if (holder instanceof EaseBaseRecyclerViewAdapter.ViewHolder) {
            ((EaseBaseRecyclerViewAdapter.ViewHolder<T>) holder).setData(item, position);
        }
    }
}
