/*
 * A horizontal row of star ImageViews, built once from XML attributes and repainted by setValue as
 * full, half or empty icons. init reads the count, size, spacing, initial value, click flag and
 * three drawables, falling back to bundled mipmaps. It then adds one child per star and applies
 * the initial value. When clicking is enabled, tapping a star stores its 1-based position in
 * commentStart and shows that many full stars. getCommentSelect reads that position back. Only the
 * AttributeSet constructor exists.
 */
package com.ixnevex.zmowner.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnevex.zmowner.R;

public class StarBar extends LinearLayout {

    //值
    private double value = 3;
    //总体个数
    private double max = 5;
    //星的宽高
    private int size;
    //星星之间的间距
    private int spacing;
    //是否可以点击选择
    private boolean enable;
    //完整星星
    private Drawable fullStar;
    //正常标星
    private Drawable norStar;
    //半个星星
    private Drawable halfStar;
    /**
     * This is the initial value from sb_select; it is applied only when it is above 0, so 0 leaves
     * every star empty.
     */
    private double select;

    /**
     * This is the last tapped position, from 1 to max. It stays 0 until a tap, and direct calls to
     * setValue do not change it.
     */
    private int commentStart = 0;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StartBar);
        // max is read as an int but stored as a double; the loops test i < max, so max 5 builds
        // children 0 to 4.
        max = typedArray.getInt(R.styleable.StartBar_sb_max,5);
        // For example, at density 3 this is 20 * 3 + 0.5 = 60.5, truncated to 60 px.
        int defPxSize = dp2px(20);
        size = (int) typedArray.getDimension(R.styleable.StartBar_sb_size, defPxSize);
        spacing = (int) typedArray.getDimension(R.styleable.StartBar_sb_spacing,0);
        select = typedArray.getFloat(R.styleable.StartBar_sb_select,0);
        enable = typedArray.getBoolean(R.styleable.StartBar_sb_enable,false);
        halfStar = typedArray.getDrawable(R.styleable.StartBar_sb_half);
        if (halfStar == null){
            halfStar = getResources().getDrawable(R.mipmap.ic_start_half);
        }
        norStar = typedArray.getDrawable(R.styleable.StartBar_sb_nor);
        if (norStar == null){
            norStar = getResources().getDrawable(R.mipmap.ic_start_nor);
        }
        fullStar = typedArray.getDrawable(R.styleable.StartBar_sb_full);
        if (fullStar == null){
            fullStar = getResources().getDrawable(R.mipmap.ic_start_sel);
        }
        typedArray.recycle();

        //构建
        for (int i = 0;i < max; i++){
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(norStar);
            LinearLayout.LayoutParams  lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.width = size;
            lp.height = size;
            // The margin goes only on the right of each star, the last one included.
            if (spacing > 0){
                lp.rightMargin = spacing;
            }
            if (enable){
                // p copies the loop index because the lambda needs an effectively final value.
                // Tapping the third star (p = 2) sets commentStart to 3 and calls setValue(3.0).
                final int p = i;
                imageView.setOnClickListener(v->setValue(commentStart = p + 1));
            }
            addView(imageView,lp);
        }
        setMeasuredDimension(getMeasuredWidth(),getMeasuredHeight());
        if (select > 0){
            setValue(select);
        }
    }

    public void setValue(double value){
        //先背景都绘制
        for (int i = 0;i < max; i++){
            getChild(i).setImageDrawable(norStar);
        }
        // Values of 1 or less only touch the first star, and only exactly 1 fills it. So 0.5 shows
        // no half star here, while larger values show one for a fraction of 0.5 or more.
        if (value <= 1){
            Drawable drawable = value == 1 ? fullStar : norStar;
            getChild(0).setImageDrawable(drawable);
            return;
        }
        // For example, 3.6 gives count 3 and f ≈ 0.6: children 0 to 2 are full, child 3 is half,
        // and the break leaves child 4 empty from the reset above. With 2.3, child 2 stays empty.
        int count = (int) value;
        double f = value - count;
        // The loop is bounded by max, so a value at or above max fills every star and never
        // indexes past the children.
        for (int i = 0;i < max; i++){
            if (i < count){
                getChild(i).setImageDrawable(fullStar);
            }else{
                Drawable drawable = f >= 0.5 ? halfStar : norStar;
                getChild(i).setImageDrawable(drawable);
                break;
            }
        }
    }

    public int getCommentSelect() {
        return commentStart;
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel instead of
     * truncating.
     */
    public int dp2px(float dpVal) {
        return (int) (dpVal *  getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * The index must be below the child count; init adds exactly max ImageViews, which the casts
     * here rely on.
     */
    private ImageView getChild(int index){
        return (ImageView) getChildAt(index);
    }
}
