/*
 * Lets the user pick a two-level category and then posts the choice, with more details, to the
 * send screen through EventBus. The left list loads top-level items from the shipments item
 * endpoint. When a load finishes or a row is tapped, that row's id goes into mPid and the right
 * list reloads that item's children. Tapping a right row stores its name in mChooseName. The
 * confirm click posts that name as info_type and opens a package-name dialog. After that dialog
 * answers, a package-type dialog opens, and its values are posted before the activity finishes.
 */
package com.ixnevex.zmowner.module.send;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityChooseClassifyBinding;
import com.ixnevex.zmowner.entity.MapBean;
import com.ixnevex.zmowner.event.PutSendParamsEvent;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChooseClassifyActivity extends BaseActivity<ActivityChooseClassifyBinding> {
    /**
     * rightDM is used inside the left list's callbacks, so it has to be set by the time a left
     * load completes or a left row is tapped.
     */
    private RcHelper leftDM;
    private RcHelper rightDM;
    /**
     * Id of the selected left item, sent by the right list as p_id. It is turned into a string by
     * appending an empty string, and stays null until a left row is selected.
     */
    private String mPid;
    /**
     * Name of the picked right item, and the value confirmed as info_type.
     */
    private String mChooseName;

    @Override
    protected void init() {
        initLeftRecyclerView();
        initRightRecyclerView();
    }

    private void initLeftRecyclerView() {
        leftDM = RcHelper.builder(this)
                .recyclerView(bdi.leftRecyclerView)
                .setAdapterLayout(R.layout.item_title)
                .isLoadMore(true)
                .isInitData(true)
                .api("api/cargo.shipments/get_shipments_item_list")
                .setOnHandleListener(new RcHelper.OnHandleListener<MapBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        // Both lists call the same endpoint with type 1 and 30 rows per page. Only
                        // the right list adds p_id.
                        params.put("type", "1");
                        params.put("pagesize", "30");
                        return params;
                    }

                    @Override
                    public List<MapBean> fillData(int status, String msg, String data) {
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<MapBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, MapBean item) {
                        helper.getView(R.id.root).setSelected(item.isSelect());
                        helper.setText(R.id.titleTv, item.getName() + "");
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<MapBean, BaseViewHolder> adapter, View view, int position) {
                        // Only the first selected row found is cleared before the tapped one is
                        // marked. This single-select pattern relies on at most one row being
                        // selected beforehand.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isSelect()) {
                                adapter.getData().get(i).setSelect(false);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        adapter.getData().get(position).setSelect(true);
                        adapter.notifyItemChanged(position);
                        // The new parent id drives the right list's reload. mChooseName is dropped
                        // because the right rows are about to be replaced, so a child of the old
                        // parent cannot be confirmed.
                        mPid = adapter.getItem(position).getId() + "";
                        mChooseName = null;
                        rightDM.loadData();
                    }

                    @Override
                    public void onLoadComplete(BaseQuickAdapter<MapBean, BaseViewHolder> adapter, int status, int dataSize) {
                        // When a load returns rows, the first row becomes the selected parent and
                        // its children load, so the right list fills without a tap. An empty
                        // result leaves mPid and the right list as they were.
                        if (dataSize > 0) {
                            mPid = adapter.getData().get(0).getId() + "";
                            adapter.getData().get(0).setSelect(true);
                            adapter.notifyItemChanged(0);
                            rightDM.loadData();
                        }
                    }
                }).init();
    }


    private void initRightRecyclerView() {
        // This list has no isInitData, so it loads only when the left list calls loadData after a
        // parent is chosen.
        rightDM = RcHelper.builder(this)
                .recyclerView(bdi.rightRecyclerView)
                .setAdapterLayout(R.layout.item_classify_value)
                .api("api/cargo.shipments/get_shipments_item_list")
                .isLoadMore(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<MapBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        params.put("type", "1");
                        params.put("p_id", mPid);
                        params.put("pagesize", "30");
                        return params;
                    }

                    @Override
                    public List<MapBean> fillData(int status, String msg, String data) {
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<MapBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, MapBean item) {
                        helper.getView(R.id.root).setSelected(item.isSelect());
                        // The check icon shows only on the selected row.
                        helper.setGone(R.id.chooseIv, !item.isSelect());
                        helper.setText(R.id.contentTv, item.getName() + "");
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<MapBean, BaseViewHolder> adapter, View view, int position) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (adapter.getData().get(i).isSelect()) {
                                adapter.getData().get(i).setSelect(false);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                        adapter.getData().get(position).setSelect(true);
                        adapter.notifyItemChanged(position);
                        mChooseName = adapter.getItem(position).getName();
                    }
                }).init();
    }

    private SetPackageNameDialog setPackageNameDialog;
    private SetPackageTypeDialog setPackageTypeDialog;

    @Override
    public void viewClick(View v) {
        // mChooseName stays null until a right-hand row is clicked, and nothing is posted until then.
        if (mChooseName == null) {
            return;
        }
        EventBus.getDefault().post(new PutSendParamsEvent("info_type", mChooseName));
        // The dialog and its listener are built once and reused on later confirms.
        if (setPackageNameDialog == null) {
            setPackageNameDialog = new SetPackageNameDialog(this);
            setPackageNameDialog.setChooseListener(new SetPackageNameDialog.OnChooseListener() {
                @Override
                public void onChoose(String key, String val) {
                    // Each answer from the name dialog is posted before the type dialog opens, so
                    // events arrive as info_type, then the name key, then the type entries.
                    EventBus.getDefault().post(new PutSendParamsEvent(key, val));
                    showSetPackageTypeDialog();
                }
            });
        }
        setPackageNameDialog.show();
    }

    private void showSetPackageTypeDialog() {
        if (setPackageTypeDialog == null) {
            setPackageTypeDialog = new SetPackageTypeDialog(this);
            // Every entry of the returned map is posted as its own event before the activity
            // finishes. With an empty map it just finishes.
            setPackageTypeDialog.setChooseListener(paramsMap -> {
                for (Map.Entry<String, String> params : paramsMap.entrySet()) {
                    EventBus.getDefault().post(new PutSendParamsEvent(params.getKey(), params.getValue()));
                }
                finish();
            });
        }
        setPackageTypeDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The dialogs are dismissed only when the activity is finishing, so they do not stay
        // attached to a window that is going away. A plain stop leaves them as they are.
        if (isFinishing()) {
            if (setPackageTypeDialog != null) {
                setPackageTypeDialog.dismiss();
            }
            if (setPackageNameDialog != null) {
                setPackageNameDialog.dismiss();
            }
        }
    }
}
