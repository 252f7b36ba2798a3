/*
 * Renders a custom chat message that carries an order as a card showing the route, a cargo and
 * vehicle summary, a price with its unit, and the shipping date. The EaseUI row calls the three
 * hooks in turn. The first inflates the sent or received layout, the second looks up the text
 * views into fields, and the third fills them from the "order_data" JSON in the message body.
 */
package com.ixnevex.zmowner.module.chat.views;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.ixnevex.zmowner.R;
import com.ixnevex.zmowner.entity.OrderBean;
import com.melrenia.base.utils.ArithmeticUtils;
import com.melrenia.base.utils.BTimeUtil;
import com.melrenia.base.utils.GsonUtils;

/**
 * 订单消息
 */

public class ChatRowOrder extends EaseChatRow {
    private TextView titleTv, descTv, dateTv, unitPriceTv, unitTv;

    public ChatRowOrder(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        // showSenderType picks row_sent_order for the sender's side and row_received_order
        // otherwise.
        inflater.inflate(showSenderType ? R.layout.row_sent_order : R.layout.row_received_order, this);
    }

    @Override
    protected void onFindViewById() {
        titleTv = findViewById(R.id.titleTv);
        descTv = findViewById(R.id.descTv);
        dateTv = findViewById(R.id.dateTv);
        unitPriceTv = findViewById(R.id.unitPriceTv);
        unitTv = findViewById(R.id.unitTv);
    }

    @Override
    protected void onSetUpView() {
        EMCustomMessageBody msgBody = (EMCustomMessageBody) message.getBody();
        OrderBean orderBean = GsonUtils.jsonToBean(msgBody.getParams().get("order_data"), OrderBean.class);
        // Place names arrive comma-joined, and each comma becomes an arrow, so "A,B" shows as
        // "A→B".
        titleTv.setText(orderBean.getPlace_name().replace(",", "→"));
        descTv.setText(orderBean.getInfo_name() + " " + orderBean.getInfo_weight() + "吨/" + orderBean.getInfo_volume() + "方 " +
                orderBean.getCar_model() + " " + orderBean.getCar_long() + "米");

        //单价和单位
        String unitPrice, unitW;
        // When only a weight is given, freight is divided by it to give a price per ton (1000 over
        // 8 gives 125 元/吨). When only a volume is given, the price is per cubic metre (元/方). When
        // neither is given, the card shows "0 元". When both are given, the whole freight shows in
        // 元.
        if (TextUtils.isEmpty(orderBean.getInfo_weight()) || TextUtils.isEmpty(orderBean.getInfo_volume())) {
            if (!TextUtils.isEmpty(orderBean.getInfo_weight())) {
                unitW = "元/吨";
                unitPrice = String.valueOf(ArithmeticUtils.div(orderBean.getFreight(), orderBean.getInfo_weight(), 2));
            } else if (!TextUtils.isEmpty(orderBean.getInfo_volume())) {
                unitW = "元/方";
                unitPrice = String.valueOf(ArithmeticUtils.div(orderBean.getFreight(), orderBean.getInfo_volume(), 2));
            } else {
                unitW = "元";
                unitPrice = "0";
            }
        } else {
            unitW = "元";
            unitPrice = orderBean.getFreight();
        }
        unitPriceTv.setText(unitPrice);
        unitTv.setText(unitW);

        // Appending "000" to send_time scales it by 1000, as from seconds to milliseconds, before
        // it is formatted as yyyy-MM-dd.
        dateTv.setText("发货日期："+ BTimeUtil.dateFormat("yyyy-MM-dd", orderBean.getSend_time() + "000"));
    }
}
