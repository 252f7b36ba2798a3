/*
 * A title bar that inflates title_comm_layout, styles its back icon, title and right text from XML
 * attributes, and adds the result as a child. Taps go through an optional OnActionClickListener.
 * The right text calls onRightClick. The back icon asks onBackClick first and finishes the host
 * BaseActivity unless the listener returns true. init binds the views during construction, so
 * setTitle and setOnActionClickListener work at any time afterwards.
 */
package com.ixnevex.zmowner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixnevex.zmowner.R;
import com.obleza.comm.base.BaseActivity;

public class TitleLayout extends FrameLayout {
    private TextView titleTv;

    /**
     * This is null until set. Both click handlers read it at tap time, so a listener set after
     * construction still takes effect.
     */
    OnActionClickListener onClickListener;

    /**
     * It is public, so other classes can change the right-side TextView directly.
     */
    public TextView rightTextTv;

    public TitleLayout(@NonNull Context context) {
        // The shorter constructors delegate with null attrs and style 0, so init runs exactly once
        // whichever constructor is used.
        this(context,null);
    }

    public TitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TitleLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleLayout);
        String title = typedArray.getString(R.styleable.TitleLayout_title);
        boolean showBack = typedArray.getBoolean(R.styleable.TitleLayout_show_back,true);
        // A resolved color of 0 (fully transparent) is skipped by the check below, and the
        // inflated layout's own color stays.
        int titleColor = typedArray.getColor(R.styleable.TitleLayout_title_color,ContextCompat.getColor(getContext(),R.color._333333));
        Drawable background = typedArray.getDrawable(R.styleable.TitleLayout_title_bg_layout);
        String rightText = typedArray.getString(R.styleable.TitleLayout_right_text);
        int rightTextColor = typedArray.getColor(R.styleable.TitleLayout_right_text_color,ContextCompat.getColor(getContext(),R.color._3279F8));
        // -1 marks an unset size, and the check below skips it. The value is already in pixels, so
        // it is applied with COMPLEX_UNIT_PX and is not rescaled.
        int rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleLayout_right_text_size,-1);
        int rightIcon = typedArray.getResourceId(R.styleable.TitleLayout_right_icon,0);
        // The default of 2 is used as raw pixels, not dp, and the cast below truncates it.
        float iconPadding = typedArray.getDimension(R.styleable.TitleLayout_right_text_padding,2);
        typedArray.recycle();
        // With a null root, the root's layout attributes in the XML are not applied, and addView
        // gives it FrameLayout's default match_parent parameters.
        View commView = View.inflate(getContext(),R.layout.title_comm_layout,null);
        ImageView backIv = commView.findViewById(R.id.backIv);
        titleTv = commView.findViewById(R.id.commHeaderTitleTv);
        rightTextTv = commView.findViewById(R.id.rightTextTv);
        //是否展示回退按钮
        backIv.setVisibility(showBack ? View.VISIBLE : View.GONE);
        //状态栏填充区域
        if (background != null){
            commView.setBackground(background);
        }
        //赋值title，并且默认显示的时候，赋值为空，防止外部调用setTitle 导致右边null字符串展示
        titleTv.setText(title);
        rightTextTv.setText(TextUtils.isEmpty(rightText) ? "" : rightText);
        //设置title颜色流程
        if (titleColor != 0){
            titleTv.setTextColor(titleColor);
        }
        //设置右边text
        if (rightTextColor != 0){
            rightTextTv.setTextColor(rightTextColor);
        }
        if (rightTextSize >= 0){
            rightTextTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        }
        rightTextTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null){
                    onClickListener.onRightClick();
                }
            }
        });
        if (rightIcon != 0){
            // The icon goes in the left slot, before the text, with its intrinsic size.
            rightTextTv.setCompoundDrawablesWithIntrinsicBounds(rightIcon,0,0,0);
            rightTextTv.setCompoundDrawablePadding((int) iconPadding);
        }
        backIv.setOnClickListener(v -> {
            // The activity finishes when there is no listener or when onBackClick returns false. A
            // context that is not itself a BaseActivity, such as a wrapper, makes the tap do
            // nothing.
            if (onClickListener != null ? !onClickListener.onBackClick() : true){
                if (getContext() instanceof BaseActivity){
                    ((BaseActivity) getContext()).finish();
                }
            }
        });

        addView(commView);
    }

    public void setOnActionClickListener(OnActionClickListener listener){
        onClickListener = listener;
    }

    public void setTitle(String title){
        titleTv.setText(title);
    }



    /**
     * This is a class with no-op defaults rather than an interface, so a subclass overrides only
     * the callbacks it needs.
     */
    public static class  OnActionClickListener{

        public void onRightClick(){}

        /**
         *
         * @return   是否已经处理了返回事件，没有则为false
         */
        public boolean onBackClick(){
            // By default the back tap is not consumed, so the activity is finished.
            return false;
        }
    }
}
