/*
 * Shows a full-screen dialog that lists drivers from the specified_list endpoint for a single
 * pick. Tapping a row marks it and stores it in chooseItem. The OK button hands that bean to the
 * listener given through setListener and closes the dialog, or shows a toast when nothing is
 * picked. The back icon only dismisses.
 */
package com.ixnevex.zmowner.module.send;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.DialogChooseDriveBinding;
import com.ixnevex.zmowner.entity.DriveBean;
import com.ixnevex.zmowner.widget.StarBar;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.ToastUtil;
import com.obleza.comm.base.BaseDialog;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.List;

public class ChooseDriveDialog extends BaseDialog {
    /**
     * Filled in getView. init reads its views, so it depends on getView having inflated the layout
     * first.
     */
    private DialogChooseDriveBinding binding;
    /**
     * Has to be set before OK is pressed with a row selected, because viewClick calls it directly.
     */
    private ChooseListener listener;

    public ChooseDriveDialog(Context context) {
        super(context);
    }

    public void setListener(ChooseListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getView() {
        binding = DialogChooseDriveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Stretches the dialog window to fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        binding.backIv.setOnClickListener(this);
        binding.okBtn.setOnClickListener(this);

        RcHelper.builder(mContext)
                .recyclerView(binding.recyclerView)
                .setAdapterLayout(R.layout.item_choose_drive)
                .isLoadMore(true)
                .api("api/cargo.shipments/specified_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<DriveBean>() {
                    @Override
                    public List<DriveBean> fillData(int status, String msg, String data) {
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<DriveBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, DriveBean item) {
                        helper.getView(R.id.root).setSelected(item.isSelect());
                        // The name carries a driver label prefix. The score feeds both the star
                        // bar and a text copy of the number.
                        helper.setText(R.id.nameTv, "司机：" + item.getNickname());
                        StarBar starBar = helper.getView(R.id.starBar);
                        starBar.setValue(Double.valueOf(item.getScore()));
                        helper.setText(R.id.starValueTv, item.getScore() + "");
                        // Only the first entry of car_list is shown. With a null or empty list the
                        // car fields are cleared.
                        if (item.getCar_list() != null && item.getCar_list().size() > 0) {
                            DriveBean.CarList carInfo = item.getCar_list().get(0);
                            helper.setText(R.id.carTypeTv, carInfo.getCar_type() + "");
                            helper.setText(R.id.carModelTv, carInfo.getCar_model() + "");
                            // The length is shown with a metre suffix.
                            helper.setText(R.id.carLongTv, carInfo.getCar_long() + "米");
                        } else {
                            helper.setText(R.id.carTypeTv, "");
                            helper.setText(R.id.carModelTv, "");
                            helper.setText(R.id.carLongTv, "");
                        }
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<DriveBean, BaseViewHolder> adapter, View view, int position) {
                        // Same single-select pattern: the first selected row found is cleared,
                        // then the tapped row is marked and both are redrawn.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isSelect()) {
                                adapter.getData().get(i).setSelect(false);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        adapter.getData().get(position).setSelect(true);
                        adapter.notifyItemChanged(position);
                        // The picked bean is kept outside the adapter so OK can hand it over.
                        chooseItem = adapter.getItem(position);
                    }
                }).init();
    }

    /**
     * Null until the first row tap, which the OK branch checks before calling the listener.
     */
    private DriveBean chooseItem;

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                dismiss();
                break;
            case R.id.okBtn:
                if (chooseItem == null) {
                    ToastUtil.showToast("请选择司机");
                    return;
                }
                // The listener runs before dismiss, while the dialog is still showing.
                listener.onChoose(chooseItem);
                dismiss();
                break;
        }
    }

    public interface ChooseListener {
        void onChoose(DriveBean bean);
    }
}
