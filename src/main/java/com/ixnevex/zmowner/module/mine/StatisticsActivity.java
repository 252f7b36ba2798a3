/*
 * Fills two line charts with daily send and complete counts from the server, one for 7 days and
 * one for 30, plus their totals and date ranges. init starts both requests and labels each range
 * from today back 6 or 29 days, so each range includes today. Each loadData callback scales its
 * own chart, writes its totals and hands the parsed list to initData, which builds the two series.
 */
package com.ixnevex.zmowner.module.mine;

import android.util.Log;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.databinding.ActivityStatisticsBinding;
import com.ixnevex.zmowner.entity.StatisticsBean;
import com.ixnevex.zmowner.widget.chartLine.ChartLineItem;
import com.ixnevex.zmowner.widget.chartLine.MyChartLineView;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.ArithmeticUtils;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.GsonUtils;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class StatisticsActivity extends BaseActivity<ActivityStatisticsBinding> {

    @Override
    protected void init() {

        // Each call gets its own chart and text views, so the two responses can arrive in either
        // order without mixing.
        loadData(bdi.chartLineView7, bdi.sendCountTv, bdi.dealCountTv, 7);
        loadData(bdi.chartLineView30, bdi.sendCount30Tv, bdi.dealCount30Tv, 30);

        long today = System.currentTimeMillis();
        String todayStr = BTimeUtil.dateFormat("MM/dd", today);
        Log.e("dev", "today=" + today + "  todayStr=" + todayStr);

        long oneDay = 86400000L;

        // Subtracting 6 days rather than 7 makes the 7-day range include today: a today of 10/20
        // gives a start label of 10/14.
        long today7 = today - (oneDay * 6);
        String today7Str = BTimeUtil.dateFormat("MM/dd", today7);
        Log.e("dev", "today7=" + today7 + "  today7Str=" + today7Str);

        // Same rule for 30 days, today minus 29 days, computed by ArithmeticUtils on decimal
        // strings; a today of 10/20 gives 09/21.
        long today30 = ArithmeticUtils.subLong(today + "", ArithmeticUtils.mulLong(oneDay + "", "29") + "");
        String today30Str = BTimeUtil.dateFormat("MM/dd", today30);
        Log.e("dev", "today30=" + today30 + "  today30Str=" + today30Str);


        bdi.startDateTv7.setText(today7Str);
        bdi.startDateTv30.setText(today30Str);

        bdi.endDateTv7.setText(todayStr);
        bdi.endDateTv30.setText(todayStr);
    }

    private void loadData(MyChartLineView lineView, TextView sendTv, TextView dealTv, int days) {
        Pr pr = Pr.create();


        pr.put("day", days + "");

        postL("api/member/get_statistical", pr.get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                int send = GsonUtils.getIntFromJSON(data, "send");
                int complete = GsonUtils.getIntFromJSON(data, "complete");
                String jsonList = GsonUtils.getStringFromJSON(data, "list");

                // The chart ceiling is the larger total but never below 15: send 8 and complete 20
                // give 20, send 3 and complete 0 give 15, both zero keep 15.
                int max = 15;
                if (send != 0 || complete != 0) {
                    int temp = send > complete ? send : complete;
                    max = temp >= 15 ? temp : 15;
                }


                lineView.setMaxValue(max);
                // Integer division, so a max of 20 gives a span of 4 and 17 gives 3.
                lineView.setSpan(max / 5);


                // Gives the chart one horizontal entry per day, 7 or 30, all with empty text.
                List<String> horis = new ArrayList<>();
                for (int i = 0; i < days; i++) {
                    horis.add("");
                }
                lineView.setHoriItems(horis);

                sendTv.setText(send + "");
                dealTv.setText(complete + "");


                List<StatisticsBean> statisticsBeans = GsonUtils.jsonToBeanList(jsonList, new TypeToken<List<StatisticsBean>>() {
                }.getType());
                initData(statisticsBeans, lineView);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });
    }

    /**
     * Splits the beans, in server order, into a send series and a complete series that share one
     * list of getYmd labels, then passes both to setItems with send first.
     */
    public void initData(List<StatisticsBean> statisticsBeans, MyChartLineView lineView) {
        List<Integer> list1 = new ArrayList<>();
        List<String> xList = new ArrayList<>();
        List<Integer> list2 = new ArrayList<>();
        for (StatisticsBean bean : statisticsBeans) {
            list1.add(bean.getSend());
            list2.add(bean.getComplete());
            xList.add(bean.getYmd());
        }


        List<ChartLineItem> items = new ArrayList<>();
        ChartLineItem item11 = new ChartLineItem(list1, xList, R.color._807CF4, "发货量", true, true);
        ChartLineItem item22 = new ChartLineItem(list2, xList, R.color._FB683F, "成交量", true, true);
        items.add(item11);
        items.add(item22);


        lineView.setItems(items);
    }

}
