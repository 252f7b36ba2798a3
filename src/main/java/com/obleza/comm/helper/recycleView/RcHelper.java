/*
 * Wraps the setup of a RecyclerView list behind a chainable builder, with optional
 * pull-to-refresh, paged loading and empty or error views. Callers set the view, the layouts, the
 * flags and an OnHandleListener, then call init. init builds one of four adapters, chosen by the
 * layout count and the load-more flag, and routes refresh, load-more and click events to that
 * listener. loadListData asks the listener for request parameters, posts to requestApi and hands
 * the listener's parsed list to setData. The shared page counter and mHasMore decide whether new
 * rows replace the list or extend it. Most setters take effect only if called before init, which
 * reads them while wiring the list.
 */
package com.obleza.comm.helper.recycleView;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.R;
import com.obleza.comm.net.NetUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RcHelper<T> {
    private int PAGE_SIZE = 20;
    /**
     * One-based number of the page last requested. It is sent as "page" only when load-more is on,
     * reset to 1 by a refresh, and stepped back by one when a later page fails.
     */
    private int page = 1;
    private Activity mContext;//上下文
    private RecyclerView recyclerView;//recyclerView
    private SwipeRefreshLayout swipeLayout;//下拉刷新
    private RecyclerView.LayoutManager layoutManager;//布局管理器
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * A single layout id gives a single-layout adapter. Two or more give a multi-type adapter,
     * where the layout at index i serves item type i + 1.
     */
    private int[] mAdapterLayout;//布局
    private int[] mChildClickIds;//点击
    private OnHandleListener onHandleListener;//处理回调
    private String requestApi;//请求链接
    private View mTopView;//头部
    private boolean isEnableRefresh = false;//是否可以下拉刷新
    private boolean isEnableLoadMore;//是否允许上拉加载
    /**
     * Taken from the "hasmore" field of each successful response when load-more is on, and true
     * only for the string "1". It chooses loadMoreComplete or loadMoreEnd, and for upward loading
     * it stops a pull from asking for another page.
     */
    private boolean mHasMore;//判断是否还有更多数据使用
    private boolean isInitData;//是否初始化获取数据
    /**
     * Items from initData collect here and are shown by init without any request. Repeated
     * initData calls append.
     */
    private List<T> mInitData = new ArrayList<>();
    private boolean isShowEmpty = true;//无数据或出错时是否显示空布局
    /*
    加载更多的类型
    0.往下滑动加载
    1.往上滑动加载
    */
    private int loadMoreType = 0;
    private BaseLoadMoreView mLoadMoreView;//上拉加载
    private View mNotDataView;//无数据面
    /**
     * Inflated again by every init call. It is shown as the empty view when a first-page or
     * unpaged request fails, and tapping it reloads from page 1.
     */
    private View errorView;

    public RcHelper(Activity context) {
        mContext = context;
    }

    public static RcHelper builder(Activity context) {
        return new RcHelper(context);
    }

    /**
     * 设置 RecyclerView
     *
     * @param recyclerView RecyclerView
     */
    public RcHelper recyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    /**
     * 设置 SwipeRefreshLayout
     *
     * @param swipeLayout SwipeRefreshLayout
     */
    public RcHelper refreshLayout(SwipeRefreshLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
        return this;
    }

    /**
     * 设置 LayoutManager
     *
     * @param layoutManager 布局类型
     */
    public RcHelper setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * 取得 LayoutManager
     *
     * @return RecyclerView.LayoutManager
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    /**
     * 设置 Adapter
     *
     * @param adapter 适配器
     */
    public RcHelper setAdapter(BaseQuickAdapter adapter) {
        this.mAdapter = adapter;
        return this;
    }

    /**
     * 布局
     *
     * @param layout 布局
     */
    public RcHelper setAdapterLayout(int... layout) {
        this.mAdapterLayout = layout;
        return this;
    }

    /**
     * 子控件点击
     *
     * @param mChildClickIds 添加的子控件点击id
     */
    public RcHelper addChildClickIds(int... mChildClickIds) {
        this.mChildClickIds = mChildClickIds;
        return this;
    }

    /**
     * 取得 Adapter
     *
     * @return BaseQuickAdapter
     */
    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        return this.mAdapter;
    }


    /**
     * 设置 RecyclerView的顶部视图
     *
     * @param mTopView 顶部视图
     */
    public RcHelper setTopView(View mTopView) {
        this.mTopView = mTopView;
        return this;
    }

    /**
     * 设置 加载更多视图
     *
     * @param mLoadMoreView RecyclerView的加载更多视图
     */
    public RcHelper setLoadMoreView(BaseLoadMoreView mLoadMoreView) {
        this.mLoadMoreView = mLoadMoreView;
        return this;
    }

    public RcHelper setListEmptyView(View mNotDataView) {
        this.mNotDataView = mNotDataView;
        return this;
    }

    /**
     * 加载更多的类型
     * 0.往下滑动加载
     * 1.往上滑动加载
     *
     * @param loadMoreType 加载更多的类型
     */
    public RcHelper setLoadMoreType(int loadMoreType) {
        this.loadMoreType = loadMoreType;
        return this;
    }

    /**
     * 是否初始化获取数据
     *
     * @param isInitData 标记
     */
    public RcHelper isInitData(boolean isInitData) {
        this.isInitData = isInitData;
        return this;
    }

    /**
     * 初始化数据集合
     *
     * @param adapterData 展示的数据集合
     */
    public RcHelper initData(List<T> adapterData) {
        // Copies the element references into mInitData instead of keeping the caller's list. A
        // null argument throws.
        mInitData.addAll(adapterData);
        return this;
    }

    /**
     * 设置适配器数据集合
     *
     * @param adapterData 展示的数据集合
     */
    public void setList(List<T> adapterData) {
        // Usable only after init has created mAdapter.
        mAdapter.setList(adapterData);
    }

    /**
     * 设置 是否允许底部刷新（上拉自加载）
     *
     * @param isEnableLoadMore 标记
     */
    public RcHelper isLoadMore(boolean isEnableLoadMore) {
        this.isEnableLoadMore = isEnableLoadMore;
        return this;
    }

    /**
     * 设置 是否展示默认无数据布局
     *
     * @param isShowEmpty 标记
     */
    public RcHelper isShowEmpty(boolean isShowEmpty) {
        this.isShowEmpty = isShowEmpty;
        return this;
    }

    /**
     * 设置 是否允许顶部刷新（下拉刷新）
     *
     * @param isEnableRefresh 标记
     */
    public RcHelper isRefresh(boolean isEnableRefresh) {
        this.isEnableRefresh = isEnableRefresh;
        return this;
    }

    /**
     * 设置请求链接
     */
    public RcHelper api(String api) {
        this.requestApi = api;
        return this;
    }

    /**
     * 设置处理回调
     *
     * @param onHandleListener 获取请求参数和自定义的listener
     */
    public RcHelper setOnHandleListener(RcHelper.OnHandleListener onHandleListener) {
        this.onHandleListener = onHandleListener;
        return this;
    }

    /**
     * 构建Adapter
     */
    public RcHelper init() {
        // With no layout manager given, the list becomes a vertical linear list.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(mContext);
        }
        if (swipeLayout != null) {
            swipeLayout.setColorSchemeColors(Color.rgb(0, 0, 0));
            swipeLayout.setEnabled(isEnableRefresh);
            swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // For downward loading (type 0), a pull restarts from page 1 and turns off the
                    // load-more footer. For upward loading (type 1), a pull asks for the next
                    // page, or just stops the spinner when mHasMore reports none.
                    if (loadMoreType == 0) {
                        page = 1;
                        if (isEnableLoadMore)
                            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
                    } else {
                        if (!mHasMore) {
                            swipeLayout.setRefreshing(false);
                            return;
                        }
                        page++;
                    }
                    loadListData();
                    // onRefresh runs right after the request is sent, not when its answer arrives.
                    onHandleListener.onRefresh(getAdapter());
                }
            });
        }
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(layoutManager);
        // Without a layout, the helper only shows a toast and returns. No adapter is attached, and
        // no click handling, load-more or empty views are set up.
        if (mAdapterLayout == null || mAdapterLayout.length <= 0) {
            ToastUtil.showToast("未设置布局");
            return this;
        }
        initAdapter();
        // The listener keeps the adapter so that its getLayoutPosition can look items up.
        onHandleListener.setAdapter(mAdapter);
        if (mTopView != null) {
            mAdapter.addHeaderView(mTopView);
            // Keeps the header on screen while the empty view is shown.
            mAdapter.setHeaderWithEmptyEnable(true);
        }
        recyclerView.setAdapter(mAdapter);
        // Automatic load-more at the bottom is wired only for type 0. Type 1 pages come from pulls
        // on the refresh layout instead.
        if (isEnableLoadMore && loadMoreType == 0) {
            mAdapter.getLoadMoreModule().setLoadMoreView(mLoadMoreView == null ? new DefaultLoadMoreView() : mLoadMoreView);
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // page is raised before the request, and onError lowers it again if that page
                    // fails.
                    page++;
                    loadListData();
                }
            });
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onHandleListener.onSimpleItemClick(adapter, view, position);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onHandleListener.onItemChildClick(adapter, view, position);
            }
        });
        // Both the empty view and the error view are inflated against the RecyclerView's parent
        // for layout params without being attached. Tapping either one reloads from page 1 with
        // the spinner shown.
        if (mNotDataView == null) {
            mNotDataView = mContext.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        }
        mNotDataView.setOnClickListener(view -> startRefresh());
        errorView = mContext.getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setOnClickListener(view -> startRefresh());
        if (isInitData)
            startRefresh();
        // A non-empty initData list is put into the adapter directly, with no request needed.
        if (mInitData != null && mInitData.size() > 0) {
            mAdapter.setList(mInitData);
        }

        return this;
    }

    long lastClickTime;

    /**
     * 判断点击是否快速
     */
    public boolean isQuickTab() {
        long currentTimeMillis = System.currentTimeMillis();
        // A tap counts as quick when it comes less than 300 ms after the previous call. The first
        // call is never quick because lastClickTime is still 0. Every call records its own time,
        // so for calls at 0, 200 and 600 ms the second is quick and the third, 400 ms later, is
        // not.
        boolean isQuickTab = (lastClickTime != 0) && (currentTimeMillis - lastClickTime < 300);
        lastClickTime = currentTimeMillis;
        return isQuickTab;
    }

    /**
     * 获取适配器
     */
    private void initAdapter() {
        // One layout gives a plain BaseQuickAdapter and more layouts give a multi-type adapter.
        // The LoadMoreModule interface is added only when load-more is enabled, which is when
        // getLoadMoreModule is used.
        if (mAdapterLayout.length == 1) {
            if (isEnableLoadMore)
                mAdapter = new RcHelper.SimpleLoadMoreAdapter();
            else
                mAdapter = new RcHelper.SimpleAdapter();
        } else {
            if (isEnableLoadMore)
                mAdapter = new RcHelper.MultiLoadMoreAdapter(new ArrayList<>());
            else
                mAdapter = new RcHelper.MultiAdapter(new ArrayList<>());
        }
    }

    /**
     * 获取列表数据
     */
    protected void loadListData() {
        HashMap<String, String> params = new HashMap<>();
        // The map returned by the listener is the one sent, so an override must return the map it
        // fills. The default returns a new empty map and drops the one passed in.
        params = onHandleListener.requestParams(params);
        if (isEnableLoadMore) {
            // The page goes out as a decimal string, for example "2" for the second page.
            params.put("page", page + "");
        }
        NetUtils.getInstance().post(mContext, requestApi, params, new OnRequestCallBack() {
            @Override
            public void onOk(int responseCode, String msg, String result) {
                // Answers that arrive after the activity has started finishing are dropped, so no
                // view is touched.
                if (mContext.isFinishing()) return;
                if (isEnableLoadMore) {
                    // Only the exact string "1" counts as more data.
                    String hasMore = GsonUtils.getStringFromJSON(result, "hasmore");
                    mHasMore = hasMore.equals("1");
                }
                setData(onHandleListener.fillData(responseCode, msg, result), swipeLayout, mAdapter);
            }

            @Override
            public void onError(int responseCode, String msg, String result) {
                if (mContext.isFinishing()) return;
                if (isEnableLoadMore) {
                    // A failed first page, or any failure when paging is off, clears the list and
                    // shows the error view. A failed later page of type 0 steps page back and
                    // marks the footer failed, so the next load-more asks for the same page again.
                    if (loadMoreType == 0) {
                        if (page == 1) {
                            finishRefresh(swipeLayout);
                            if (isShowEmpty)
                                mAdapter.setEmptyView(errorView);
                            mAdapter.setList(null);
                        } else {
                            page--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    } else {
                        // Type 1 stops the spinner and steps back to the last loaded page, leaving
                        // the list as it was.
                        if (page > 1)
                            page--;
                        finishRefresh(swipeLayout);
                    }
                } else {
                    finishRefresh(swipeLayout);
                    if (isShowEmpty)
                        mAdapter.setEmptyView(errorView);
                    mAdapter.setList(null);
                }
                // Every failure branch ends by toasting the server message.
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 设置数据
     */
    private void setData(List<T> data, SwipeRefreshLayout swipeLayout, BaseQuickAdapter mAdapter) {
        // Paged responses go to the bottom or top handler, and unpaged ones always replace the
        // whole list.
        if (isEnableLoadMore) {
            if (loadMoreType == 0) {
                bottomLoadSetData(data);
            } else {
                topLoadSetData(data);
            }
        } else {
            finishRefresh(swipeLayout);
            if (data.size() <= 0) {
                if (isShowEmpty)
                    mAdapter.setEmptyView(mNotDataView);
                mAdapter.setList(null);
            } else {
                mAdapter.setList(data);
            }
        }
        // onLoadComplete receives the page just handled and the number of new items, for example 3
        // and 0 when the third page came back empty.
        onHandleListener.onLoadComplete(mAdapter, page, data.size());
    }

    /**
     * 往上滑动加载时的处理
     *
     * @param data 新的数据
     */
    private void topLoadSetData(List<T> data) {
        // Page 1 replaces the list. Later pages are inserted at index 0 so they appear above the
        // rows already shown, and an empty later page changes nothing.
        finishRefresh(swipeLayout);
        if (page == 1) {
            if (data.size() <= 0) {
                if (isShowEmpty)
                    mAdapter.setEmptyView(mNotDataView);
                mAdapter.setList(null);
            } else {
                mAdapter.setList(data);
            }
        } else {
            if (data.size() > 0) {
                mAdapter.addData(0, data);
            }
        }
    }

    /**
     * 往下滑动加载时的处理
     *
     * @param data 新的数据
     */
    private void bottomLoadSetData(List<T> data) {
        // Only page 1 stops the spinner and may show the empty view. Later pages are appended
        // after the existing rows.
        if (page == 1) {
            finishRefresh(swipeLayout);
            if (data.size() <= 0) {
                if (isShowEmpty)
                    mAdapter.setEmptyView(mNotDataView);
                mAdapter.setList(null);
            } else {
                mAdapter.setList(data);
            }
        } else {
            if (data.size() > 0) {
                mAdapter.addData(data);
            }
        }
        // When mHasMore is true the footer reports complete, so the next scroll to the bottom
        // loads again. When it is false the footer shows the end state.
        if (mHasMore) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * 顶部刷新
     */
    public void startRefresh() {
        // Turns the spinner on here because setRefreshing(true) from code does not fire the
        // refresh listener the way a pull does.
        page = 1;
        if (swipeLayout != null)
            swipeLayout.setRefreshing(true);
        loadListData();
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Same as startRefresh but without the spinner. Unlike a pull, it neither calls onRefresh
        // nor turns off the load-more footer.
        page = 1;
        loadListData();
    }

    /**
     * 结束下拉刷新状态
     */
    private void finishRefresh(SwipeRefreshLayout swipeLayout) {
        // Does nothing when the list has no refresh layout.
        if (swipeLayout == null) return;
        swipeLayout.setRefreshing(false);
    }

    /**
     * 处理回调
     */
    public static class OnHandleListener<T> {
        /**
         * Set by init through setAdapter. getLayoutPosition depends on it, so it can only be used
         * after init.
         */
        private BaseQuickAdapter<T, BaseViewHolder> adapter;

        public void onSimpleItemClick(final BaseQuickAdapter<T, BaseViewHolder> adapter, final View view, final int position) {
        }

        /**
         * By default the given map is ignored and an empty one is returned, so no extra parameters
         * are sent.
         */
        public HashMap<String, String> requestParams(HashMap<String, String> params) {
            return new HashMap<>();
        }

        /**
         * By default every response yields an empty list, so the list shows no rows unless this is
         * overridden.
         */
        public List<T> fillData(int responseCode, String msg, String result) {
            return new ArrayList<>();
        }

        public void onRefresh(BaseQuickAdapter<T, BaseViewHolder> adapter) {

        }

        public void onLoadComplete(BaseQuickAdapter<T, BaseViewHolder> adapter, int page, int dataCount) {

        }

        public void convert(BaseViewHolder helper, T item) {
        }

        public void onItemChildClick(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
        }

        public int getLayoutPosition(T item) {
            return adapter.getItemPosition(item);
        }

        public void setAdapter(BaseQuickAdapter<T, BaseViewHolder> adapter) {
            this.adapter = adapter;
        }
    }


    /**
     * 带有加载更多的默认adapter
     */
    protected class SimpleLoadMoreAdapter extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

        public SimpleLoadMoreAdapter() {
            // These inner adapters read the helper's layout, click ids and listener. Each row's
            // binding goes to onHandleListener.convert.
            super(mAdapterLayout[0]);
            if (mChildClickIds != null && mChildClickIds.length > 0)
                addChildClickViewIds(mChildClickIds);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            onHandleListener.convert(helper, item);
        }
    }

    /**
     * 直接展示单布局adapter
     */
    protected class SimpleAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public SimpleAdapter() {
            super(mAdapterLayout[0]);
            if (mChildClickIds != null && mChildClickIds.length > 0)
                addChildClickViewIds(mChildClickIds);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            onHandleListener.convert(helper, item);
        }
    }

    /**
     * 展示多布局adapter
     */
    protected class MultiAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

        public MultiAdapter(List<T> data) {
            super(data);
            if (mChildClickIds != null && mChildClickIds.length > 0)
                addChildClickViewIds(mChildClickIds);
            // Item type i + 1 maps to mAdapterLayout[i], so items must report types 1 to n. With
            // layouts {A, B}, type 1 uses A and type 2 uses B.
            for (int i = 0; i < mAdapterLayout.length; i++) {
                addItemType(i + 1, mAdapterLayout[i]);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            onHandleListener.convert(helper, item);
        }
    }

    /**
     * 带有加载更多的多布局adapter
     */
    protected class MultiLoadMoreAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {

        public MultiLoadMoreAdapter(List<T> data) {
            super(data);
            if (mChildClickIds != null && mChildClickIds.length > 0)
                addChildClickViewIds(mChildClickIds);
            // Uses the same type mapping as MultiAdapter, so for example type 2 uses the second
            // layout id.
            for (int i = 0; i < mAdapterLayout.length; i++) {
                addItemType(i + 1, mAdapterLayout[i]);
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            onHandleListener.convert(helper, item);
        }
    }
}
