/*
 * onViewCreated runs initView, which adds the list layout and hands its adapter to initDelegate,
 * then initListener and initData; as initData and onResume both load, the list loads twice on
 * first show.
 */
package com.hyphenate.easeui.modules.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.modules.conversation.adapter.EaseConversationListAdapter;

/**
 * Stand-in for the Easemob UI kit's EaseConversationListFragment: a vertical root holding the
 * conversation list, with hooks for subclasses: initView, initDelegate (the row delegates),
 * initListener, initData, and notifyItemChange/notifyAllChange after a row was read or deleted.
 * The list reloads each time the fragment resumes. Built in code.
 */
public class EaseConversationListFragment extends Fragment implements EaseConversationListLayout.OnConversationChangeListener {
    public LinearLayout llRoot;
    public EaseConversationListLayout conversationListLayout;
    public Activity mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = requireActivity();
        llRoot = new LinearLayout(mContext);
        llRoot.setOrientation(LinearLayout.VERTICAL);
        llRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return llRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
        conversationListLayout = new EaseConversationListLayout(mContext);
        llRoot.addView(conversationListLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        initDelegate(conversationListLayout.getListAdapter());
    }

    public void initDelegate(EaseConversationListAdapter adapter) {
    }

    public void initListener() {
        conversationListLayout.setOnConversationChangeListener(this);
    }

    public void initData() {
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void onResume() {
        super.onResume();
        conversationListLayout.loadDefaultData();
    }

    @Override
    public void notifyItemChange(int position) {
    }

    @Override
    public void notifyAllChange() {
    }
}
