/*
 * Lists the voucher log of one waybill. RcHelper requests "api/cargo.shipments/shipments_log_list"
 * with the fragment's id and a fixed type of "2", then parses the response into VoucherBean items.
 * Each row shows a title and a creation time. A state icon is selected only on the first row. The
 * row's images fill a three-column grid built by a nested RcHelper, and tapping one opens
 * ShowImageActivity at that index with the row's full image list.
 */
package com.ixnevex.zmowner.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.FragmentOrderVoucherBinding;
import com.ixnevex.zmowner.entity.VoucherBean;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseFragment;
import com.obleza.comm.helper.image.ShowImageActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * <p>
 *     查看凭证
 * </p>
 * */
public class OrderVoucherFragment extends BaseFragment<FragmentOrderVoucherBinding> {
    private String id;

    public static OrderVoucherFragment newInstance(String id) {
        OrderVoucherFragment fragment = new OrderVoucherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // Assumes the fragment was built by newInstance; without arguments this line throws.
        id = getArguments().getString("id");
        RcHelper.builder(getActivity())
                .recyclerView(bdi.recyclerView)
                .setAdapterLayout(R.layout.item_voucher)
                .api("api/cargo.shipments/shipments_log_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<VoucherBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        params.put("id", id);
                        // These two parameters are added to whatever parameters RcHelper passes
                        // in, and the same map is returned.
                        params.put("type", "2");
                        return params;
                    }

                    @Override
                    public List<VoucherBean> fillData(int code, String msg, String data) {
                        // Parses the data string as a JSON array of VoucherBean using a TypeToken,
                        // because a generic list type cannot be passed as a plain class.
                        return GsonUtils.jsonToBeanList(data, new TypeToken<List<VoucherBean>>() {}.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, VoucherBean item) {
                        // The item's position in the adapter decides whether its row is drawn as
                        // the first one.
                        convertItem(helper, item, getLayoutPosition(item));
                    }
                }).init();
    }


    private void convertItem(BaseViewHolder helper, VoucherBean item, int position) {

        // Row views are recycled, so every row sets the flag explicitly: true at position 0, false
        // elsewhere, which keeps the highlight from showing on a reused row.
        helper.getView(R.id.stateIconIv).setSelected(position == 0);
        helper.setText(R.id.titleTv, item.getTitle());
        helper.setText(R.id.timeTv, BTimeUtil.dateFormat("yyyy-MM-dd HH:mm:ss", item.getCreate_time() + "000"));

        // Entries with no images have the grid cleared. Comma-separated URLs become one cell each, and a
        // single URL becomes one cell.
        if (!isEmpty(item.getImages())) {
            List<String> images = new ArrayList<>();
            if (item.getImages().contains(","))
                images.addAll(Arrays.asList(item.getImages().split(",")));
            else
                images.add(item.getImages());

            loadImages(helper, images);
        } else {
            ((RecyclerView) helper.getView(R.id.recyclerView)).setAdapter(null);
        }

    }


    private void loadImages(BaseViewHolder helper, final List<String> images) {
        // A new three-column grid adapter is built on every bind. For example, four images fill
        // two rows: three, then one.
        RcHelper.builder(getActivity())
                .recyclerView(helper.getView(R.id.recyclerView))
                .setLayoutManager(new GridLayoutManager(mActivity, 3))
                .setAdapterLayout(R.layout.item_voucher_image)
                .initData(images)
                .setOnHandleListener(new RcHelper.OnHandleListener<String>() {
                    @Override
                    public void convert(BaseViewHolder helper, String s) {
                        CustomImageView imageView = helper.getView(R.id.imageIv);
                        imageView.loadImage(s);
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<String, BaseViewHolder> adapter, View view, int position) {
                        // The viewer gets the tapped index and the whole image list, so it opens
                        // on the tapped image and can page through the rest.
                        ShowImageActivity.startActivity(mActivity, position, adapter.getData());
                    }
                })
                .init();
    }

}
