/*
 * Lets the user choose one packaging tag and enter a weight, a volume or both, then passes them to
 * OnChooseListener as a parameter map. A single tag list requests type 3 items from the shipments
 * item endpoint. Taps there and picks from the more-tags dialog both go through reset so that only
 * one tag is selected, and chooseName holds its name. The confirm button checks that a tag is
 * chosen and that at least one of the two numbers is entered before it builds the map.
 */
package com.ixnevex.zmowner.module.send;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogPackageTypeNameBinding;
import com.ixnevex.zmowner.entity.MapBean;
import com.ixnevex.zmowner.helper.AutoLineFeedLayoutManager;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseDialog;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择包装方式
 */
public class SetPackageTypeDialog extends BaseDialog {

    private String mType;
    private DialogPackageTypeNameBinding viewBinding;
    private RcHelper recyclerHelper;
    private BaseQuickAdapter<MapBean, BaseViewHolder> mAdapter;
    private MoreTagChooseDialog moreTagChooseDialog;
    /**
     * Name of the selected packaging tag, written by list taps and the more-tags callback; null
     * until one of them runs.
     */
    private String chooseName;

    private OnChooseListener listener;

    public void setChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    public SetPackageTypeDialog(Context context) {
        super(context);
    }

    @Override
    protected View getView() {
        viewBinding = DialogPackageTypeNameBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void init() {
        viewBinding.backIv.setOnClickListener(this);
        viewBinding.okBtn.setOnClickListener(this);
        viewBinding.moreTv.setOnClickListener(this);
        initRv();
    }

    private void initRv() {
        recyclerHelper = RcHelper
                .builder(mContext)
                .recyclerView(viewBinding.recyclerView)
                .setLayoutManager(new AutoLineFeedLayoutManager())
                .setAdapterLayout(R.layout.item_tag)
                .api("api/cargo.shipments/get_shipments_item_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<MapBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        // Type 3 is the same type passed to the more-tags dialog, so both offer
                        // the same kind of tag; pagesize asks for ten items.
                        params.put("type", "3");
                        params.put("pagesize", "10");
                        return params;
                    }

                    @Override
                    public List<MapBean> fillData(int code, String msg, String data) {
                        List<MapBean> mapBeans = GsonUtils.jsonToBeanListForData(data, new TypeToken<List<MapBean>>() {
                        }.getType());
                        return mapBeans;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, MapBean item) {
                        TextView rootView = helper.getView(R.id.root);
                        rootView.setSelected(item.isSelect());
                        rootView.setText(item.getName());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<MapBean, BaseViewHolder> adapter, View view, int position) {
                        // Clears the previous pick first so the list never holds two selected
                        // tags.
                        reset();
                        adapter.getData().get(position).setSelect(true);
                        adapter.notifyItemChanged(position);

                        chooseName = "" + adapter.getItem(position).getName();
                    }

                }).init();
        mAdapter = recyclerHelper.getAdapter();
    }

    /**
     * Stops at the first selected item, relying on the single-selection rule kept by every caller;
     * on an empty list it does nothing.
     */
    private void reset() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelect()) {
                mAdapter.getData().get(i).setSelect(false);
                mAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                dismiss();
                break;
            case R.id.moreTv:
                showMore();
                break;
            case R.id.okBtn:
                if (TextUtils.isEmpty(chooseName)) {
                    ToastUtil.showToast("请选择包装类型");
                    return;
                }
                // The weight field is sent as info_weight. The volume field is sent as info_volume.
                String weight = viewBinding.unitEt.getText().toString().trim();
                String vol = viewBinding.volumeEt.getText().toString().trim();
                // Either value alone is enough; only the case where both are blank is refused.
                if (TextUtils.isEmpty(weight) && TextUtils.isEmpty(vol)) {
                    ToastUtil.showToast("请输入重量或体积");
                    return;
                }
                // Blank fields are left out of the map rather than sent empty. For example,
                // package Box with weight 5 and no volume gives only info_pack=Box and
                // info_weight=5.
                Map<String, String> map = new HashMap<>();
                map.put("info_pack", chooseName);
                if (!TextUtils.isEmpty(weight)) {
                    map.put("info_weight",weight);
                }
                if (!TextUtils.isEmpty(vol)) {
                    map.put("info_volume",vol);
                }
                // This branch does not dismiss the dialog itself.
                listener.onChoose(map);
                break;
        }
    }

    private void showMore() {
        // The more-tags dialog is built once and reused, so its callback is registered a single
        // time.
        if (moreTagChooseDialog == null) {
            moreTagChooseDialog = new MoreTagChooseDialog(mContext);
            moreTagChooseDialog.setChooseListener(new MoreTagChooseDialog.OnChooseListener() {
                @Override
                public void onChoose(String result) {
                    chooseName = result;
                    // If the picked name is already in the list, it is selected in place.
                    // Otherwise it is put at the front, already selected. reset runs first, so the
                    // old pick is cleared in both cases.
                    List<MapBean> data = mAdapter.getData();
                    reset();
                    boolean isExist = false;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getName().equals(chooseName)) {
                            isExist = true;
                            mAdapter.getItem(i).setSelect(true);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                    if (!isExist) {
                        mAdapter.addData(0, new MapBean(chooseName, true));
                        mAdapter.notifyItemChanged(0);
                    }
                }
            });
        }
        // Title and type are set on every open; type 3 matches the list's request.
        moreTagChooseDialog.initData("其他包装方式", "3");
        moreTagChooseDialog.show();
    }

    public interface OnChooseListener {
        void onChoose(Map<String,String> params);
    }
}
