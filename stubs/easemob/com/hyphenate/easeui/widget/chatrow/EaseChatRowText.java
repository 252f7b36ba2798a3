package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseCommonUtils;

/**
 * Stand-in for the Easemob UI kit's text row: the message text, at the right for sent messages.
 * Built in code.
 */
public class EaseChatRowText extends EaseChatRow {
    private TextView contentView;

    public EaseChatRowText(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    protected void onInflateView() {
        TextView textView = new TextView(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(showSenderType ? Gravity.END : Gravity.START);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) getChildAt(0);
    }

    @Override
    protected void onSetUpView() {
        // Shows the plain digest text; the UI kit's text row also turns emoji codes into images,
        // which this stub does not.
        contentView.setText(EaseCommonUtils.getMessageDigest(message));
    }
}
