/*
 * Builds the request map for a shipment order on one screen and hands it to ConfirmSendActivity
 * once every required field is filled. Radio groups, a grid of service tags, a larger tag dialog,
 * a driver dialog and a two-step date-then-hour picker each write their own keys into the shared
 * params map as the user acts. The map starts with the order id from the extras and only fills in
 * as controls are used, so untouched groups leave their keys absent. submit checks the keys in a
 * fixed order, reads the two amount fields at that moment, and passes the map along with the
 * displayed pickup text.
 */
package com.ixnevex.zmowner.module.send;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityConfirmOrderBinding;
import com.ixnevex.zmowner.entity.DriveBean;
import com.ixnevex.zmowner.entity.MapBean;
import com.ixnevex.zmowner.module.comm.CommTextActivity;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.melrenia.base.utils.Bu;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Screen state lives in fields shared by the listeners, so what submit sees depends on which
 * controls were used and in what order.
 */
public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmOrderBinding> {
    /**
     * Both pickers are built on first use and reused, so each later show keeps the last selection.
     */
    private TimePickerView chooseDate;
    private OptionsPickerView<String> choseTime;
    /**
     * The chosen day in two formats: the slash form is shown on screen, the dash form goes into
     * the get_range value.
     */
    private String mDateStr;
    private String mDate;

    /**
     * Built on the first driver-button click and reused after that.
     */
    private ChooseDriveDialog chooseDriveDialog;
    private String id;

    @Override
    protected void init() {
        // The order id comes from the extras and is put into params first, so every submitted map
        // carries it.
        id = mExtras.getString("id");
        params.put("id", id);

        initRv();

        // Each of the four groups maps one radio id to "1" and any other checked id to "0"; a
        // group the user never touches adds no key, which submit reports as missing.
        bdi.flowCarRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String is_with = (checkedId == R.id.electronRb) ? "1" : "0";
                params.put("is_with", is_with);
            }
        });

        bdi.refundRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String is_refund = (checkedId == R.id.refundRb) ? "1" : "0";
                params.put("is_refund", is_refund);
            }
        });

        bdi.advanceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String is_mat = (checkedId == R.id.advanceRb) ? "1" : "0";
                params.put("is_mat", is_mat);
            }
        });

        bdi.insuranceRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String is_risk = (checkedId == R.id.buyRb) ? "1" : "0";
                params.put("is_risk", is_risk);
            }
        });
    }

    /**
     * rcHelper owns the tag list; mAdapter is the same adapter, kept so other methods can read and
     * change the tag data directly.
     */
    private RcHelper rcHelper;
    private BaseQuickAdapter<MapBean, BaseViewHolder> mAdapter;

    /**
     * Sets up a four-column tag grid whose items come from the shipments item-list endpoint;
     * tapping an item goes through resetMulti.
     */
    private void initRv() {
        rcHelper = RcHelper
                .builder(this)
                .recyclerView(bdi.remarkRv)
                .setLayoutManager(new GridLayoutManager(mContext, 4))
                .setAdapterLayout(R.layout.item_big_tag)
                .api("api/cargo.shipments/get_shipments_item_list")
                .isInitData(true)
                .setOnHandleListener(new RcHelper.OnHandleListener<MapBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        // Type "7" also appears in the initData call of the larger tag dialog, so
                        // both draw on the same type; pagesize limits the grid to eight tags, two
                        // rows of four.
                        params.put("type", "7");
                        params.put("pagesize", "8");
                        return params;
                    }

                    @Override
                    public List<MapBean> fillData(int code, String message, String data) {
                        // The server payload is turned into MapBean items; each item's select flag
                        // drives both its look and whether it counts toward services.
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<MapBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, MapBean item) {
                        // The selected state drives the tag's selected drawable state, so changing
                        // the flag has to be followed by a notify call to redraw.
                        TextView root = helper.getView(R.id.root);
                        root.setSelected(item.isSelect());
                        root.setText(item.getName());
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<MapBean, BaseViewHolder> adapter, View view, int position) {
                        resetMulti(adapter, position);
                    }
                })
                .init();
        mAdapter = rcHelper.getAdapter();
    }

    /**
     * Toggles one tag: deselecting always goes through, selecting is refused when exactly three
     * tags are already selected; each accepted change rebuilds services.
     */
    private void resetMulti(BaseQuickAdapter<MapBean, BaseViewHolder> adapter, int position) {
        MapBean item = adapter.getItem(position);
        if (item.isSelect()) {
            item.setSelect(false);
            adapter.notifyItemChanged(position);
            setServices();
            return;
        }
        // at most three tags can be selected
        int size = 0;
        // Selected tags are counted across all adapter data, including any entries the larger
        // dialog inserted.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelect()) {
                size++;
            }
        }
        // The tap is dropped with no feedback, so the item stays unselected.
        if (size == 3) return;

        item.setSelect(true);
        adapter.notifyItemChanged(position);

        setServices();
    }

    /**
     * Joins the names of selected tags in list order, for example tags A and C selected gives
     * "A,C".
     */
    private void setServices() {
        StringBuilder stringBuilder = new StringBuilder();
        List<MapBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MapBean item = data.get(i);
            if (item.isSelect()) {
                stringBuilder.append(item.getName() + ",");
            }
        }
        // With nothing selected the builder is empty and cutting a trailing comma would fail, so
        // services becomes an empty string instead.
        if (stringBuilder.length() == 0) {
            chooseName = "";
        } else {
            chooseName = stringBuilder.substring(0, stringBuilder.length() - 1);
        }
        params.put("services", chooseName);
    }

    private MoreTagChooseDialog moreTagChooseDialog;

    /**
     * Opens the shared multi-select dialog; its result replaces the whole selection in the grid.
     */
    private void showMore() {
        if (moreTagChooseDialog == null) {
            moreTagChooseDialog = new MoreTagChooseDialog(mContext);
            moreTagChooseDialog.setMulti(true);
            moreTagChooseDialog.setChooseListener(new MoreTagChooseDialog.OnChooseListener() {
                @Override
                public void onChoose(String text) {
                    // The dialog's text is stored as services unchanged, not rebuilt by
                    // setServices, so it is not held to the three-tag limit.
                    chooseName = text;
                    params.put("services", chooseName);

                    // Clears every selection and indexes each current tag name by its position, so
                    // names coming back from the dialog can be matched to grid items.
                    adapterDatas.clear();
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        MapBean item = mAdapter.getItem(i);
                        item.setSelect(false);
                        adapterDatas.put(item.getName(), i);
                    }

                    // Trace: grid [A,B,C] and text "B,X" selects B and puts a new selected X at
                    // the front, giving [X,A,B,C].
                    final String[] strings = text.split(",");
                    List<MapBean> abnormalBeans = new ArrayList<>();
                    for (int i = 0; i < strings.length; i++) {
                        // Positions come from the map built before any insertion, so they are
                        // still valid here; inserting first would shift them.
                        if (adapterDatas.containsKey(strings[i])) {
                            mAdapter.getItem(adapterDatas.get(strings[i])).setSelect(true);
                        } else {
                            // A name the grid does not hold becomes a new item that is already
                            // selected.
                            abnormalBeans.add(new MapBean(strings[i], true));
                        }
                    }
                    mAdapter.notifyDataSetChanged();

                    // New items go in at index 0, after the refresh, which moves existing tags to
                    // later positions.
                    mAdapter.addData(0, abnormalBeans);
                }
            });
        }
        // Loads its data each time it is shown, not only on first creation.
        moreTagChooseDialog.initData("服务要求和备注", "7");
        moreTagChooseDialog.show();
    }

    /**
     * The single request map for the screen; every listener writes to it and submit passes it
     * whole, cast to Serializable, which works because a HashMap is Serializable.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * Scratch map of tag name to adapter position, rebuilt on each dialog result; a repeated name
     * keeps the last position.
     */
    Map<String, Integer> adapterDatas = new HashMap<>();
    private String chooseName;

    @Override
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.aboutTv:
                startActivity(HelperActivity.class);
                break;
            case R.id.moreTv:
                showMore();
                break;
            case R.id.chooseDriveBtn:
                // The dialog and its listener are made once; a later pick overwrites
                // assign_member_id and the button label.
                if (chooseDriveDialog == null) {
                    chooseDriveDialog = new ChooseDriveDialog(mContext);
                    chooseDriveDialog.setListener(new ChooseDriveDialog.ChooseListener() {
                        @Override
                        public void onChoose(DriveBean bean) {
                            params.put("assign_member_id", bean.getTarget_id());
                            bdi.chooseDriveBtn.setText("指定司机: " + bean.getNickname());
                        }
                    });
                }
                chooseDriveDialog.show();
                break;
            case R.id.packageDateTv:
                showChooseDate();
                break;
            case R.id.seeAgreeTv:
                // Opens the shared text screen with docuclass_id 5, the document the agreement
                // checkbox refers to.
                startActivity(CommTextActivity.class, Bu.create()
                        .putString("docuclass_id", "5")
                        .get());
                break;
            case R.id.confirmSendBtn:
                submit();
                break;
        }
    }

    /**
     * Checks required fields in a fixed order and stops at the first failure, so the user sees one
     * message at a time.
     */
    private void submit() {
        if (checkEmpty(params.get("get_range"), "请选择装货时间")) return;
        if (checkEmpty(params.get("services"), "请选择服务要求和备注")) return;
        if (checkEmpty(params.get("is_with"), "请选择是否跟车")) return;
        // Deposit and freight are read from their inputs only here, so the map holds whatever was
        // typed when the button was pressed.
        params.put("deposit", gtx(bdi.depositEt));
        if (checkEmpty(params.get("deposit"), "请输入订金")) return;
        if (checkEmpty(params.get("is_refund"), "请选择是否退还订金")) return;
        if (checkEmpty(params.get("is_mat"), "请选择是否垫付运费")) return;
        if (checkEmpty(params.get("is_risk"), "请选择是否购买运费险")) return;
        params.put("freight", gtx(bdi.freightEt));
        if (checkEmpty(params.get("freight"), "请输入出价")) return;
        // The save flag is always written and never checked, since a checkbox has no missing
        // state.
        params.put("often", bdi.saveCommCb.isChecked() ? "1" : "0");
        // Agreement is checked last, after every field, so its message appears only once all
        // fields pass.
        if (!bdi.agreeCb.isChecked()) {
            showToast("请同意货物运输协议");
            return;
        }

        // The pickup text shown on screen is passed separately from get_range, which holds the
        // machine form.
        startActivity(ConfirmSendActivity.class,
                Bu.create()
                        .putString("time", bdi.packageDateTv.getText().toString())
                        .putSerializable("params", (Serializable) params)
                        .get());
    }

    /**
     * First step of choosing the pickup time: a day-only picker, then an hour picker on confirm.
     */
    private void showChooseDate() {
        if (chooseDate == null) {
            //当前时间
            Calendar nowCalendar = Calendar.getInstance();
            //最小时间
            Calendar minCalendar = Calendar.getInstance();
            // Only year, month and day are copied from now, so the earliest selectable day is
            // today.
            minCalendar.set(nowCalendar.get(Calendar.YEAR), nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH));
            //最大时间
            Calendar maxCalendar = Calendar.getInstance();
            // The latest selectable day is the same calendar day five years ahead.
            maxCalendar.set(maxCalendar.get(Calendar.YEAR) + 5, maxCalendar.get(Calendar.MONTH), maxCalendar.get(Calendar.DAY_OF_MONTH));
            chooseDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Runs when returnData is called from the custom OK button and stores the day
                    // in both formats for the hour step.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                    mDate = sdf.format(date);
                    mDateStr = sdf2.format(date);
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setContentTextSize(16)
                    .setOutSideCancelable(false)
                    .setLineSpacingMultiplier(2.7f)
                    .isCyclic(false)
                    .setTextColorCenter(0xFF333333)
                    .setTextColorOut(0xFF797979)
                    .setBgColor(Color.WHITE)
                    .setRangDate(minCalendar, maxCalendar)
                    .setDate(nowCalendar)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setLayoutRes(R.layout.dialog_choose_date, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            MaterialButton okBtn = (MaterialButton) v.findViewById(R.id.okBtn);
                            ImageView backIv = v.findViewById(R.id.backIv);

                            // returnData runs before showChooseTime, so mDate and mDateStr are set
                            // before an hour can be picked; the day picker stays open underneath.
                            okBtn.setOnClickListener(v1 -> {
                                chooseDate.returnData();
                                showChooseTime();
                            });
                            // Backing out of the day picker leaves get_range as it was.
                            backIv.setOnClickListener(v2 -> {
                                chooseDate.dismiss();
                            });
                        }
                    })
                    .build();
        }
        // Reuses the same picker on every call, so it reopens on the last confirmed day.
        chooseDate.show();
    }

    /**
     * Second step: picks a one-hour slot from times, whose index is the slot's starting hour, and
     * writes both the label and get_range.
     */
    private void showChooseTime() {
        if (choseTime == null) {
            choseTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {


                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String startTime = (options1 > 9 ? (options1 + "") : ("0" + options1)) + ":" + "00:00";
                    // Trace: index 8 with day D gives start "08:00:00" and end "09:00:00", so
                    // get_range is "D 08:00:00 - D 09:00:00"; the pad adds "0" below 10.
                    String endTime = ((options1 + 1) > 9 ? ((options1 + 1) + "") : ("0" + (options1 + 1))) + ":" + "00:00";
                    // The label joins the slash-format day with the slot text, for example index 8
                    // shows mDateStr plus " 上午 08:00 - 09:00".
                    bdi.packageDateTv.setText(mDateStr + " " + times[options1]);

                    String time = mDate + " " + startTime + " - " + mDate + " " + endTime;
                    params.put("get_range", time);
                }
            })
                    .setContentTextSize(16)
                    .setOutSideCancelable(false)
                    .setTextXOffset(0, 0, 0)
                    .setLineSpacingMultiplier(2.8f)
                    .setTextColorCenter(0xFF333333)
                    .setTextColorOut(0xFF797979)
                    .setBgColor(Color.WHITE)
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setLayoutRes(R.layout.dialog_choose_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            MaterialButton okBtn = (MaterialButton) v.findViewById(R.id.okBtn);
                            ImageView backIv = v.findViewById(R.id.backIv);

                            // Confirming the hour closes both pickers, ending the flow that the
                            // day picker's OK started.
                            okBtn.setOnClickListener(v1 -> {
                                choseTime.returnData();
                                choseTime.dismiss();
                                chooseDate.dismiss();
                            });
                            backIv.setOnClickListener(v2 -> {
                                choseTime.dismiss();
                            });
                        }
                    })
                    .build();
            // The options are set only when the picker is first built, since times does not
            // change.
            choseTime.setPicker(Arrays.asList(times));
        }
        choseTime.show();
    }

    /**
     * Twenty-four one-hour slots in order, so a slot's position equals its starting hour; this is
     * the index the hour picker returns.
     */
    String[] times = {
            "上午 00:00 - 01:00",
            "上午 01:00 - 02:00",
            "上午 02:00 - 03:00",
            "上午 03:00 - 04:00",
            "上午 04:00 - 05:00",
            "上午 05:00 - 06:00",
            "上午 06:00 - 07:00",
            "上午 07:00 - 08:00",
            "上午 08:00 - 09:00",
            "上午 09:00 - 10:00",
            "上午 10:00 - 11:00",
            "上午 11:00 - 12:00",
            "下午 12:00 - 13:00",
            "下午 13:00 - 14:00",
            "下午 14:00 - 15:00",
            "下午 15:00 - 16:00",
            "下午 16:00 - 17:00",
            "下午 17:00 - 18:00",
            "下午 18:00 - 19:00",
            "下午 19:00 - 20:00",
            "下午 20:00 - 21:00",
            "下午 21:00 - 22:00",
            "下午 22:00 - 23:00",
            "下午 23:00 - 00:00",
    };
}
