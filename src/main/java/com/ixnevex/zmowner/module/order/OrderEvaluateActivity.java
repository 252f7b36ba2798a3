/*
 * Submits a first rating and review of a waybill when the type extra is 1, and a follow-up review
 * for any other type. The OrderBean and type come from the intent extras. init sets the title,
 * shows the rating bar only for type 1 and fills the route, cargo, freight and time summary.
 * viewClick validates the input and posts to the matching endpoint. On success it returns
 * RESULT_OK and closes; on error it shows a toast and stays open.
 */
package com.ixnevex.zmowner.module.order;

import android.view.View;

import com.kaelli.niceratingbar.OnRatingChangedListener;
import com.ixnevex.zmowner.databinding.ActivityOrderEvaluateBinding;
import com.ixnevex.zmowner.entity.OrderBean;
import com.ixnevex.zmowner.module.comm.HelperActivity;
import com.ixnevex.zmowner.widget.TitleLayout;
import com.melrenia.base.net.OnRequestCallBack;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.Pr;
import com.obleza.comm.base.BaseActivity;

/**
 * <p>
 *     评价和追加评论
 * </p>
 * */
public class OrderEvaluateActivity extends BaseActivity<ActivityOrderEvaluateBinding> {

    private OrderBean item;
    private int type;
    /**
     * Stays 0 until the rating bar reports a change, and 0 is what blocks a type 1 submit.
     */
    private float score;

    @Override
    protected void init() {
        item = (OrderBean) mExtras.getSerializable("item");
        type = mExtras.getInt("type");
        if (type == 1) {
            //评价
            bdi.title.setTitle("运单评价");
            bdi.ratingBar.setVisibility(View.VISIBLE);
            bdi.ratingBar.setOnRatingChangedListener(new OnRatingChangedListener() {
                @Override
                public void onRatingChanged(float v) {
                    score = v;
                }
            });
        } else {
            //追加
            bdi.title.setTitle("追加评价");
        }
        // The title bar's right action opens HelperActivity.
        bdi.title.setOnActionClickListener(new TitleLayout.OnActionClickListener() {
            @Override
            public void onRightClick() {
                startActivity(HelperActivity.class);
            }
        });

        // The route "A,B" is shown as "A→B". place_name must be non-null.
        bdi.titleNameTv.setText(item.getPlace_name().replace(",", "→"));
        bdi.infoTv.setText(item.getInfo_name() + " " + item.getInfo_weight() + "吨/" + item.getInfo_volume() + "方 " + item.getCar_model() + " " + item.getCar_long() + "米");
        bdi.freightTv.setText("￥" + item.getFreight());

        // The stored time is in seconds; appending "000" gives milliseconds for the formatter.
        bdi.sendDateTv.setText(BTimeUtil.dateFormat("yyyy-MM-dd HH:mm", item.getCarry_start_time() + "000"));
        bdi.completeDateTv.setText(BTimeUtil.dateFormat("yyyy-MM-dd HH:mm", item.getCarry_complete_time() + "000"));

    }

    /**
     * Any click routed here is treated as submit; the view is not checked.
     */
    @Override
    public void viewClick(View view) {
        String api;
        if (type == 1) {
            //评分
            if (score == 0) {
                showToast("请选择评分");
                return;
            }
            api = "api/cargo.shipments_evaluation/evaluation";
        } else {
            api = "api/cargo.shipments_evaluation/re_evaluation";
        }

        String content = gtx(bdi.contentEt);
        // checkEmpty returning true means the content is empty, so nothing is sent.
        if (checkEmpty(content, "请输入评论内容"))
            return;
        Pr pr = Pr.create();
        pr.put("shipments_id", item.getId());
        // Only a first evaluation sends a score, and it is sent as text, for example "4.0".
        if (type == 1)
            pr.put("score", score + "");
        pr.put("content", content);

        postL(api, pr.get(), new OnRequestCallBack() {
            @Override
            public void onOk(int code, String msg, String data) {
                // RESULT_OK tells the launching screen that the review was accepted.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage, String data) {
                showToast(errorMessage);
            }
        });

    }
}
