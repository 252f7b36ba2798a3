/*
 * Footer for the load-more feature of BaseQuickAdapter. It inflates comm_load_more_view and
 * returns one child view of that layout for each state: loading, complete, end and failed.
 * BaseLoadMoreView decides which of the four to show.
 */
package com.obleza.comm.helper.recycleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obleza.comm.R;

/**
 * The list footer that RcHelper uses while paging: loading, more to load, no more data, or failed.
 */
public class DefaultLoadMoreView extends BaseLoadMoreView {

    public DefaultLoadMoreView() {
    }

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false because the adapter adds the footer as a list item itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_load_more_view, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // All four getters look up child ids of comm_load_more_view through the holder, so those
        // ids must stay in that layout.
        return holder.getView(R.id.loadMoreLoadingView);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.loadMoreCompleteView);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.loadMoreEndView);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.loadMoreFailView);
    }
}
