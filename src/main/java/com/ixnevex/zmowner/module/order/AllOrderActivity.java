/*
 * Lists the user's orders page by page, filtered by an order type and an optional start/end date
 * range, and opens the map order detail when an order is tapped. The RcHelper built in init calls
 * the list API and asks the listener for parameters on each load. So every filter takes effect the
 * same way: change type, mStartDate or mEndDate, then call listHelper.loadData(). The type panel
 * maps its TextView children by index onto the types array, and two lazily built date pickers set
 * the range. convertItem turns each order's status code, timestamps and freight into the row's
 * tag, date line and unit price.
 */
package com.ixnevex.zmowner.module.order;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;
import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityAllOrderBinding;
import com.ixnevex.zmowner.entity.OrderBean;
import com.ixnevex.zmowner.utils.TimeUtil;
import com.ixnevex.zmowner.widget.CustomImageView;
import com.melrenia.base.utils.ArithmeticUtils;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.GsonUtils;
import com.obleza.comm.base.BaseActivity;
import com.obleza.comm.helper.recycleView.RcHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AllOrderActivity extends BaseActivity<ActivityAllOrderBinding> {

    /**
     * Assigned in init after initOrderType has wired the panel; the handlers that call loadData on
     * it run only on later clicks.
     */
    private RcHelper listHelper;
    /**
     * Current filter key, one of the types entries; it is sent with every request as the type
     * parameter.
     */
    private String type = "all";
    /**
     * Each picker is created on first use and then reused, so reopening it starts from the same
     * instance.
     */
    private TimePickerView chooseEndDate;
    private TimePickerView chooseStartDate;
    /**
     * An empty string means no bound on that side; when both are empty, no ymd parameter is sent.
     */
    private String mStartDate = "";
    private String mEndDate = "";

    /**
     * Index-aligned with the children of the order-type panel: child i selects types[i], so the
     * panel must have no more children than the seven entries here.
     */
    String[] types = new String[]{"all", "confirm", "carry", "carry_complete",
            "evaluation", "carry_confirm", "cancel"};

    @Override
    protected void init() {
        // Falls back to "all" when no type extra is given. It is read before initOrderType so that
        // the matching panel entry starts selected.
        type = getStringExtra("type", "all");
        initOrderType();
        // Refresh, load-more and an initial load are all enabled, and the viewBtn child click is
        // registered so that onItemChildClick receives it.
        listHelper = RcHelper.builder(this)
                .recyclerView(bdi.recyclerView)
                .refreshLayout(bdi.swipeRefresh)
                .setAdapterLayout(R.layout.item_all_order_list)
                .addChildClickIds(R.id.viewBtn)
                .isRefresh(true)
                .isLoadMore(true)
                .isInitData(true)
                .api("api/cargo.shipments/orders_list")
                .setOnHandleListener(new RcHelper.OnHandleListener<OrderBean>() {
                    @Override
                    public HashMap<String, String> requestParams(HashMap<String, String> params) {
                        // The filters are read at request time, so updating the fields before
                        // calling loadData is enough to change the query.
                        params.put("type", type);
                        if (isEmpty(mStartDate) && isEmpty(mEndDate)) {
                            return params;
                        }
                        // Dates are sent as "start,end", e.g. "2023-05-01,2023-05-31"; an unset side is empty.
                        params.put("ymd", mStartDate + "," + mEndDate);
                        return params;
                    }

                    @Override
                    public List<OrderBean> fillData(int code, String message, String data) {
                        return GsonUtils.jsonToBeanListForData(data, new TypeToken<List<OrderBean>>() {
                        }.getType());
                    }

                    @Override
                    public void convert(BaseViewHolder helper, OrderBean item) {
                        // Rows are not bound once the activity is finishing.
                        if (isFinishing()) return;
                        convertItem(helper, item);
                    }

                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int position) {
                        OrderBean item = adapter.getItem(position);
                        // Tapping the row and tapping its viewBtn both open the map detail for the
                        // order's id.
                        MapOrderDetailActivity.startActivity(mContext, item.getId());
                    }

                    @Override
                    public void onItemChildClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int position) {
                        OrderBean item = adapter.getItem(position);
                        MapOrderDetailActivity.startActivity(mContext, item.getId());
                    }
                })
                .init();
    }

    private void initOrderType() {
        // Tapping the panel's outer container hides the panel without changing the filter.
        bdi.orderTypeLayout.orderTypeCl.setOnClickListener(
                (v) -> bdi.orderTypeLayout.orderTypeCl.setVisibility(View.GONE));
        LinearLayout cl1 = bdi.orderTypeLayout.cl1;
        for (int i = 0; i < cl1.getChildCount(); i++) {
            TextView child = (TextView) cl1.getChildAt(i);
            // The child whose types entry equals the starting type is marked selected, and its
            // text is copied into the header.
            if (type.equals(types[i])) {
                child.setSelected(true);
                bdi.orderTypeTv.setText(child.getText().toString());
            }
            // Copied into an effectively final local so that each lambda keeps its own index.
            int position = i;
            child.setOnClickListener(v -> {
                type = types[position];
                bdi.orderTypeTv.setText(((TextView) v).getText().toString());
                // Selection is exclusive: every other child is deselected.
                for (int j = 0; j < cl1.getChildCount(); j++) {
                    cl1.getChildAt(j).setSelected(j == position);
                }
                // Reloads with the new type, then hides the panel.
                listHelper.loadData();
                bdi.orderTypeLayout.orderTypeCl.setVisibility(View.GONE);
            });
        }

    }

    private void convertItem(BaseViewHolder helper, OrderBean item) {
        CustomImageView iv = helper.getView(R.id.avatarIv);
        iv.loadImage(item.getAvatar(), 4);
        // Place names arrive comma-separated and are shown joined by arrows, e.g. "A,B" becomes
        // "A→B".
        helper.setText(R.id.titleTv, item.getPlace_name().replace(",", "→"));
        // Defaults for any status not matched below: grey text, the label 未知, the cancel-style tag
        // and no date line.
        int color = Color.parseColor("#4D4D4D");
        String stateStr = "未知";
        String time = "";
        int backgroundRes = R.drawable.shape_order_state_tag_cancel;
        // Codes 2 and 22 are cancelled, 30 awaits confirmation, 40 is in transit, 50 awaits
        // acceptance, 60 and 70 are completed, and 3 is expired. Only cancelled, completed and
        // expired rows get a date line.
        switch (item.getStatus()) {
            case 22:
            case 2:
                stateStr = "已取消";
                // Appending "000" turns a timestamp in seconds into milliseconds as text, e.g. "1"
                // becomes "1000", before it is formatted as yyyy-MM-dd.
                time = "取消日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", item.getCancel_time() + "000");
                break;
            case 30:
                stateStr = "待确认";
                backgroundRes = R.drawable.shape_order_state_tag_carry_confirm;
                color = Color.parseColor("#FF731C");
                break;
            case 40:
                stateStr = "运输中";
                backgroundRes = R.drawable.shape_order_state_tag_carry_carry;
                color = Color.parseColor("#3232D8");
                break;
            case 50:
                stateStr = "待验收";
                backgroundRes = R.drawable.shape_order_state_tag_carry_complete;
                color = Color.parseColor("#EB3526");
                break;
            case 60:
            case 70:
                stateStr = "已完成";
                backgroundRes = R.drawable.shape_order_state_tag_complete;
                color = Color.parseColor("#1E77DE");
                time = "完成日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", item.getCarry_confirm_time() + "000");
                break;
            // Expired rows reuse the cancel time and keep the default grey style.
            case 3:
                stateStr = "已失效";
                time = "失效日期：" + BTimeUtil.dateFormat("yyyy-MM-dd", item.getCancel_time() + "000");
                break;
            default:
                break;
        }
        helper.setText(R.id.dateTv, time);
        TextView orderStateTv = helper.getView(R.id.orderStateTv);
        orderStateTv.setText(stateStr);
        orderStateTv.setBackgroundResource(backgroundRes);
        orderStateTv.setTextColor(color);
        // The send time gets the same seconds-to-milliseconds append before Long.valueOf parses
        // it.
        helper.setText(R.id.timeTv, TimeUtil.format(Long.valueOf(item.getSend_time() + "000")));
        helper.setText(R.id.descTv, item.getInfo_name() + " " + item.getInfo_weight() + "吨/" + item.getInfo_volume() + "方 " +
                item.getCar_model() + " " + item.getCar_long() + "米");
        // The price column shows the deposit, not the freight.
        helper.setText(R.id.priceTv, "￥" + item.getDeposit());
        //订金是否可退
        if (item.getIs_refund() == 1) {
            // An is_refund value of 1 gets the green refundable tag; any other value gets the
            // orange non-refundable tag.
            helper.setBackgroundResource(R.id.refundOrderMoneyTv, R.drawable.shape_edf9e7_r4dp);
            helper.setTextColor(R.id.refundOrderMoneyTv, Color.parseColor("#52C41A"));
            helper.setText(R.id.refundOrderMoneyTv, "订金可退");
        } else {
            helper.setBackgroundResource(R.id.refundOrderMoneyTv, R.drawable.shape_refund_deposit_bg);
            helper.setTextColor(R.id.refundOrderMoneyTv, Color.parseColor("#FF8800"));
            helper.setText(R.id.refundOrderMoneyTv, "订金不可退");
        }

        // The unit price depends on which sizes are filled in. With both weight and volume, the
        // total freight is shown in yuan. With weight only, freight is divided by weight at scale
        // 2 and shown per ton; with volume only, it is divided by volume and shown per cubic
        // metre. With neither, 0 yuan is shown. For example, freight 300 with weight 20 and no
        // volume shows 300 divided by 20 per ton.
        String unitPrice = "0";
        String unit = "元";
        if (!isEmpty(item.getInfo_weight()) && !isEmpty(item.getInfo_volume())) {
            unitPrice = item.getFreight();
        } else if (!isEmpty(item.getInfo_weight())) {
            // 元/吨
            unitPrice = String.valueOf(ArithmeticUtils.div(item.getFreight(), item.getInfo_weight(), 2));
            unit = "元/吨";
        } else if (!isEmpty(item.getInfo_volume())) {
            //元/方
            unitPrice = String.valueOf(ArithmeticUtils.div(item.getFreight(), item.getInfo_volume(), 2));
            unit = "元/方";
        }
        helper.setText(R.id.unitPriceTv, unitPrice);
        helper.setText(R.id.unitTv, unit);
    }


    private void showPop() {
        // Toggles the type panel: gone becomes visible, and any other state becomes gone.
        if (bdi.orderTypeLayout.orderTypeCl.getVisibility() == View.GONE) {
            bdi.orderTypeLayout.orderTypeCl.setVisibility(View.VISIBLE);
        } else {
            bdi.orderTypeLayout.orderTypeCl.setVisibility(View.GONE);
        }
    }

    @Override
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.orderTypeTv:
                showPop();
                break;
            case R.id.startDateTv:
                showStartChooseDate();
                break;
            case R.id.endDateTv:
                showEndChooseDate();
                break;
            case R.id.clearDateIv:
                // Clearing removes both bounds and both labels and reloads, so the next request
                // carries no ymd.
                mStartDate = "";
                mEndDate = "";
                bdi.startDateTv.setText("");
                bdi.endDateTv.setText("");
                listHelper.loadData();
                break;

        }
    }

    private void showStartChooseDate() {
        // Built only on the first call; later calls just show the same picker.
        if (chooseStartDate == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar months count from zero, so 3 here is the fourth month. The selectable range
            // runs from that day up to today, and today is preselected.
            startDate.set(2022, 3, 1);
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
            // The type flags show only the year, month and day wheels.
            chooseStartDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Formats the picked day as yyyy-MM-dd, stores it as the start bound, shows it
                    // and reloads the list.
                    SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    mStartDate = outFormat.format(date);
                    bdi.startDateTv.setText(mStartDate);
                    listHelper.loadData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setContentTextSize(16)
                    .setOutSideCancelable(true)
                    .setLineSpacingMultiplier(2.7f)//选项间隔
                    .isCyclic(false)//是否循环
                    .setTextColorCenter(0xff333333)
                    .setTextColorOut(0xff797979)
                    .setBgColor(0xffffffff)
                    .setRangDate(startDate, endDate)//范围
                    .setDate(selectedDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setLayoutRes(R.layout.dialog_choose_date, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            MaterialButton okBtn = v.findViewById(R.id.okBtn);
                            ImageView backIv = v.findViewById(R.id.backIv);
                            TextView titleTv = v.findViewById(R.id.tv);
                            // The shared dialog layout is titled here to mark it as the start
                            // picker.
                            titleTv.setText("开始日期");
                            // OK makes the picker return its current date, which runs
                            // onTimeSelect, and then dismisses it. Back only dismisses, leaving
                            // the filter unchanged.
                            okBtn.setOnClickListener((vv) -> {
                                chooseStartDate.returnData();
                                chooseStartDate.dismiss();
                            });
                            backIv.setOnClickListener((vv) -> {
                                chooseStartDate.dismiss();
                            });
                        }
                    }).build();
        }
        chooseStartDate.show();
    }

    private void showEndChooseDate() {
        // Built the same way as the start picker, with the same range and wheels; only the title
        // and the callback differ, and the callback sets the end bound.
        if (chooseEndDate == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();//起始时间
            Calendar endDate = Calendar.getInstance();//结束时间
            startDate.set(2022, 3, 1);
            endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));

            chooseEndDate = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    // Stores the picked day as the end bound and reloads; if no start is set, it
                    // is sent as the empty left side of ymd.
                    mEndDate = outFormat.format(date);
                    bdi.endDateTv.setText(mEndDate);
                    listHelper.loadData();
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setContentTextSize(16)
                    .setOutSideCancelable(true)
                    .setLineSpacingMultiplier(2.7f)//选项间隔
                    .isCyclic(false)//是否循环
                    .setTextColorCenter(0xff333333)
                    .setTextColorOut(0xff797979)
                    .setBgColor(0xffffffff)
                    .setRangDate(startDate, endDate)//范围
                    .setDate(selectedDate)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .setLayoutRes(R.layout.dialog_choose_date, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            MaterialButton okBtn = v.findViewById(R.id.okBtn);
                            ImageView backIv = v.findViewById(R.id.backIv);
                            TextView titleTv = v.findViewById(R.id.tv);
                            titleTv.setText("结束日期");
                            // Same OK and back handling as the start picker, applied to the end
                            // picker.
                            okBtn.setOnClickListener((vv) -> {
                                chooseEndDate.returnData();
                                chooseEndDate.dismiss();
                            });
                            backIv.setOnClickListener((vv) -> {
                                chooseEndDate.dismiss();
                            });
                        }
                    }).build();
        }
        chooseEndDate.show();
    }
}
