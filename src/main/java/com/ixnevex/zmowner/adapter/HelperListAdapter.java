/*
 * Shows a two-level list of QuestionNode groups and their ChildListNode articles through
 * BaseNodeAdapter's node providers. getItemType maps each flattened row to view type 0 or 1, which
 * selects the provider that supplies its layout, binding and click handling. Tapping a group
 * toggles it in place; tapping an article hands it to the listener set through
 * setOnItemChildClickListener.
 */
package com.ixnevex.zmowner.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.entity.QuestionNode;

import java.util.List;

/**
 * Help-centre list: question groups that expand on a tap, with their articles below them.
 */
public class HelperListAdapter extends BaseNodeAdapter {
    private OnItemChildClickListener mChildClickListener;

    public HelperListAdapter() {
        // Starts with no data; rows arrive later through the adapter's list setters.
        super(null);
        addNodeProvider(new BaseNodeProvider() {
            @Override
            public int getItemViewType() {
                // Must match the 0 that getItemType returns for QuestionNode rows, or groups would
                // get no provider.
                return 0;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_question_first;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
                QuestionNode node = (QuestionNode) item;
                helper.setText(R.id.titleTv, node.getTitle());
                // The arrow turns 90 degrees while expanded and 0 while collapsed; it is redrawn
                // when the toggle rebinds the row.
                helper.getView(R.id.arrowIv).setRotation(node.isExpanded() ? 90 : 0);
            }

            @Override
            public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
                // Animated, with the changed row notified and no payload, so convert runs again
                // and the arrow follows the new state.
                getAdapter().expandOrCollapse(position, true, true, null);
            }
        });
        addNodeProvider(new BaseNodeProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_question_child;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, BaseNode item) {
                helper.setText(R.id.titleTv, ((QuestionNode.ChildListNode) item).getTitle());
            }

            @Override
            public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
                // With no listener set, article taps do nothing.
                if (mChildClickListener != null) {
                    mChildClickListener.onChildClick((QuestionNode.ChildListNode) data);
                }
            }
        });
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        // Any node that is not a QuestionNode, such as a ChildListNode, gets type 1.
        return data.get(position) instanceof QuestionNode ? 0 : 1;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mChildClickListener = listener;
    }

    public interface OnItemChildClickListener {
        void onChildClick(QuestionNode.ChildListNode item);
    }
}
