/*
 * Lets the user pick one goods name from two tag lists and report it through OnChooseListener. The
 * hot list requests type 2 items from the shipments item endpoint. The history list is set up
 * against the search log endpoint, and search and showLog later refill it too, so search results
 * and past searches share one list. Selection is exclusive across both lists, and the chosen name
 * is kept in info_name, which tag taps and the more-tags dialog write and the confirm button
 * reads. Typing in the search box runs a delayed search, and an emptied query brings back the log.
 */
package com.ixnevex.zmowner.module.send;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogPackageNameBinding;
import com.ixnevex.zmowner.entity.MapBean;
import com.ixnevex.zmowner.helper.AutoLineFeedLayoutManager;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.base.BaseDialog;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 填写 搜索 标签 货物名称
 */
public class SetPackageNameDialog extends BaseDialog {

    private String mType;
    private DialogPackageNameBinding viewBinding;
    /**
     * Drives the history list. search and showLog also replace its contents, so after a search it
     * shows results rather than past searches.
     */
    private RcHelper historyDm;
    private RcHelper hotDm;
    /**
     * Adapters are cached after each helper's init so the click handlers and the more-tags
     * callback can clear the selection on the other list.
     */
    private BaseQuickAdapter<MapBean, BaseViewHolder> mHistoryAdapter;
    private BaseQuickAdapter<MapBean, BaseViewHolder> mHotAdapter;
    /**
     * Used only to delay searches while typing; pending searches are dropped on each edit.
     */
    Handler handler = new Handler();
    /**
     * Created on first use in showMore and reused afterwards, so its listener is attached only
     * once.
     */
    private MoreTagChooseDialog moreTagChooseDialog;

    private OnChooseListener listener;

    public void setChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    public SetPackageNameDialog(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        viewBinding = DialogPackageNameBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void init() {
        viewBinding.backIv.setOnClickListener(this);
        viewBinding.okBtn.setOnClickListener(this);
        viewBinding.searchTv.setOnClickListener(this);
        viewBinding.deleteIv.setOnClickListener(this);
        viewBinding.moreTv.setOnClickListener(this);
        viewBinding.moreWorryTv.setOnClickListener(this);
        // The history helper is built first because the hot list's click handler reaches it
        // through historyDm; init builds both one after the other.
        iniHistoryRv();
        initHotRv();

        viewBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cancels any search still waiting, so only the text left 200 ms after the last
                // edit is searched. Typing a, b and c in quick succession sends a single search
                // for abc. The text is not trimmed here, unlike with the search button.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        search(s.toString());
                    }
                }, 200);
            }
        });
    }

    private void initHotRv() {
        hotDm = RcHelper
                .builder(mContext)
                .recyclerView(viewBinding.hotRv)
                .setLayoutManager(new AutoLineFeedLayoutManager())
                .setAdapterLayout(R.layout.item_tag)
                .api("api/cargo.shipments/get_shipments_item_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<MapBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        // Type 2 is the same type this dialog uses for typed searches and for the
                        // more-tags dialog, so all three deal with the same kind of tag.
                        params.put("type", "2");
                        params.put("pagesize","10");
                        return params;
                    }

                    @Override
                    public List<MapBean> fillData(int code, String msg, String data) {
                        List<MapBean> maps = GsonUtils.jsonToBeanListForData(data, new TypeToken<List<MapBean>>() {
                        }.getType());
                        return maps;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, MapBean item) {
                        TextView rootView = helper.getView(R.id.root);
                        rootView.setSelected(item.isSelect());
                        rootView.setText(item.getName());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<MapBean, BaseViewHolder> adapter, View view, int position) {
                        // Clears any earlier pick in both lists before marking this one, so at
                        // most one tag is selected overall; reset depends on that.
                        reset(adapter);
                        reset(historyDm.getAdapter());
                        adapter.getData().get(position).setSelect(true);
                        adapter.notifyItemChanged(position);

                        // The chosen name is what the confirm button later reports.
                        info_name = "" + adapter.getItem(position).getName();
                    }
                }).init();
        mHotAdapter = hotDm.getAdapter();
    }

    /**
     * Unselects the first selected item it finds and stops, so it assumes at most one item per
     * list is selected. The click handlers and the more-tags callback keep that rule by calling it
     * on both lists before selecting. On an empty list it does nothing.
     */
    private void reset(BaseQuickAdapter<MapBean, BaseViewHolder> adapter) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelect()) {
                adapter.getData().get(i).setSelect(false);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void iniHistoryRv() {
        historyDm = RcHelper
                .builder(mContext)
                .recyclerView(viewBinding.historyRv)
                .setLayoutManager(new AutoLineFeedLayoutManager())
                .setAdapterLayout(R.layout.item_tag)
                .isInitData(true)
                .api("api/cargo.shipments/search_log")
                .setOnHandleListener(new RcHelper.OnHandleListener<MapBean>() {
                    @Override
                    public List<MapBean> fillData(int code, String msg, String data) {
                        // The log endpoint returns plain strings, so each one is wrapped in a
                        // MapBean; an empty array gives an empty list.
                        List<String> maps = GsonUtils.jsonToBeanList(data, new TypeToken<List<String>>() {
                        }.getType());
                        List<MapBean> beans = new ArrayList<>();
                        for (String map : maps) {
                            beans.add(new MapBean(map));
                        }
                        return beans;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, MapBean item) {
                        TextView rootView = helper.getView(R.id.root);
                        rootView.setSelected(item.isSelect());
                        rootView.setText(item.getName());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<MapBean, BaseViewHolder> adapter, View view, int position) {
                        reset(adapter);
                        reset(mHotAdapter);
                        adapter.getData().get(position).setSelect(true);
                        adapter.notifyItemChanged(position);

                        info_name = "" + adapter.getItem(position).getName();

                    }

                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        // No extra parameters are added for the log request.
                        return params;
                    }
                }).init();
        mHistoryAdapter = historyDm.getAdapter();
    }

    /**
     * Name of the currently chosen tag. It stays null until a tag is tapped or picked in the
     * more-tags dialog, and the confirm button refuses to go on while it is empty.
     */
    private String info_name;

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                dismiss();
                break;
            case R.id.deleteIv:
                clearSearchHistory();
                break;
            case R.id.moreTv:
                showMore();
                break;
            case R.id.okBtn:
                if (TextUtils.isEmpty(info_name)) {
                    ToastUtil.showToast("请选择货物信息");
                    return;
                }
                // This branch does not dismiss the dialog itself.
                listener.onChoose("info_name", info_name);
                break;
            case R.id.searchTv:
                // Unlike the text watcher, the button trims the text and refuses empty input with
                // a toast instead of falling back to the log.
                String input = viewBinding.searchEt.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.showToast("请输入搜索内容");
                    return;
                }
                search(input);
                break;
        }
    }

    private void showMore() {
        if (moreTagChooseDialog == null) {
            moreTagChooseDialog = new MoreTagChooseDialog(mContext);
            moreTagChooseDialog.setChooseListener(new MoreTagChooseDialog.OnChooseListener() {
                @Override
                public void onChoose(String result) {
                    info_name = result;
                    // If the picked name is already a hot tag, it is selected in place. Otherwise
                    // a new, already selected tag is put at the front. For example, picking a name
                    // missing from five hot tags adds a sixth tag at position 0. Both lists are
                    // reset first, so the old pick is cleared either way.
                    List<MapBean> data = mHotAdapter.getData();
                    reset(mHotAdapter);
                    reset(mHistoryAdapter);
                    boolean isExist = false;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getName().equals(info_name)) {
                            isExist = true;
                            mHotAdapter.getItem(i).setSelect(true);
                            mHotAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    if (!isExist) {
                        mHotAdapter.addData(0, new MapBean(info_name, true));
                        mHotAdapter.notifyItemChanged(0);
                    }
                }
            });
        }
        // Called on every open, not only at creation, so the more-tags dialog gets its title and
        // type each time; type 2 matches the hot list.
        moreTagChooseDialog.initData("其他热门类型", "2");
        moreTagChooseDialog.show();
    }

    private void clearSearchHistory() {
        ((BaseActivity) mContext).post("api/cargo.shipments/search_log", Pr.create().put("empty", "true").get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                historyDm.setList(null);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                ToastUtil.showToast(errorMessage);
            }
        });
    }

    /**
     * Shared by the delayed text watcher and the search button.
     */
    private void search(String input) {
        if (TextUtils.isEmpty(input)) {
            showLog();
            return;
        }
        Pr pr = Pr.create().put("search", input).put("type", "2");
        ((BaseActivity) mContext).post("api/cargo.shipments/get_shipments_item_list", pr.get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                List<MapBean> list = GsonUtils.jsonToBeanListForData(data, new TypeToken<List<MapBean>>() {
                }.getType());
                // When nothing matches, the typed text itself becomes the only tag, so the user
                // can still select a name the server did not return.
                if (list.size() == 0) {
                    list.add(new MapBean(input));
                }
                // Results go into the history list and replace what it showed; the hot list is
                // left unchanged.
                historyDm.setList(list);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                ToastUtil.showToast(errorMessage);
            }
        });
    }

    private void showLog() {
        ((BaseActivity) mContext).post("api/cargo.shipments/search_log", new HashMap<>(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                List<String> maps = GsonUtils.jsonToBeanList(data, new TypeToken<List<String>>() {
                }.getType());
                List<MapBean> beans = new ArrayList<>();
                for (String map : maps) {
                    beans.add(new MapBean(map));
                }
                historyDm.setList(beans);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                ToastUtil.showToast(errorMessage);
            }
        });
    }

    /**
     * The key is always "info_name" in this dialog.
     */
    public interface OnChooseListener {
        void onChoose(String key, String value);
    }
}
