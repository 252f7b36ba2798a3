/*
 * Shows a list built by RcHelper with a header view on top, filled from
 * TempDataUtils.getTempDatas(10) rather than from a request; convert only defers to the default
 * handling.
 */
package com.ixnevex.zmowner.module.main;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.FragmentMessageBinding;
import com.ixnevex.zmowner.databinding.MessageTopLayoutBinding;
import com.ixnevex.zmowner.utils.TempDataUtils;
import com.obleza.comm.base.BaseFragment;
import com.obleza.comm.helper.recycleView.RcHelper;

public class MessageFragment extends BaseFragment<FragmentMessageBinding> {

    @Override
    protected void init() {
        MessageTopLayoutBinding topLayoutBinding=MessageTopLayoutBinding.inflate(getLayoutInflater());
        // No api is set and isInitData is false, so the rows come only from the setList call
        // chained after init().
        RcHelper.builder(getActivity())
                .recyclerView(bdi.recyclerView)
                .setTopView(topLayoutBinding.getRoot())
                .isInitData(false)
                .setAdapterLayout(R.layout.item_message)
                .setOnHandleListener(new RcHelper.OnHandleListener<String>(){
                    @Override
                    public void convert(BaseViewHolder helper, String item) {
                        super.convert(helper, item);
                    }
                })
                .init()
                .setList(TempDataUtils.getTempDatas(10));
    }
}
