/*
 * Builds StateListDrawable and ColorStateList selectors in code instead of XML. The resource-id
 * overload maps the checked and selected states to one drawable and their negations to another.
 * The array overloads pair states with values by index, and they return null when either array is
 * null or empty or the lengths differ. getColorStates(Context) uses the theme color for every
 * state it lists.
 */
package com.ixnevex.zmowner.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

import com.ixnevex.zmowner.R;

public class StateDrawableUtil {

    /**
     * 设置动态的 状态选择器
     *
     * @param context     上下文
     * @param unCheckIcon 未选中状态
     * @param checkIcon   选中状态
     */
    public static StateListDrawable getStateListDrawable(Context context, int unCheckIcon, int checkIcon) {
        StateListDrawable bg = new StateListDrawable();

        int[][] state = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_checked},
                new int[]{-android.R.attr.state_selected}
        };

        // ContextCompat.getDrawable throws Resources.NotFoundException if either id is not a
        // drawable resource.
        Drawable unCheckedDrawable = ContextCompat.getDrawable(context, unCheckIcon);
        Drawable checkedDrawable = ContextCompat.getDrawable(context, checkIcon);

        // A StateListDrawable uses the first entry whose states match, so order decides the
        // outcome. A view that is selected but not checked fails state[0], matches state[1], and
        // shows the checked icon. A view that is neither checked nor selected reaches state[2] and
        // shows the unchecked icon.
        bg.addState(state[0], checkedDrawable);
        bg.addState(state[1], checkedDrawable);
        bg.addState(state[2], unCheckedDrawable);
        bg.addState(state[3], unCheckedDrawable);
        return bg;
    }

    /**
     * 设置动态的 状态选择器
     *
     * @param states   选择器所有的状态 如：{-android.R.attr.state_selected}
     * @param drawables 选择器所有的背景图片
     */
    public static StateListDrawable getStateListDrawable(int[][] states, Drawable[] drawables) {
        // Invalid input returns null rather than throwing, so callers must check the result before
        // using it.
        if (drawables == null || drawables.length == 0 || states == null || states.length == 0) {
            return null;
        }
        if (drawables.length != states.length) {
            return null;
        }

        StateListDrawable bg = new StateListDrawable();
        // states[i] pairs with drawables[i], and because the first match wins, more specific state
        // sets should come earlier.
        for (int i = 0; i < drawables.length; i++) {
            bg.addState(states[i], drawables[i]);
        }
        return bg;
    }

    /**
     * 根据主题色设置 文字状态选择器
     */
    public static ColorStateList getColorStates(Context context) {
        //定义触点状态及颜色
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_focused}, new int[]{-android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_focused}};

        // All four entries use the same theme color, so the text color does not change with
        // pressed or focused state.
        int[] colors = new int[]{
                context.getResources().getColor(R.color.themeColor),
                context.getResources().getColor(R.color.themeColor),
                context.getResources().getColor(R.color.themeColor),
                context.getResources().getColor(R.color.themeColor)};
        return new ColorStateList(states, colors);
    }

    /**
     * 设置动态的 文字状态选择器 状态个颜色需一一对应
     *
     * @param states 选择器所有的状态 如：{android.R.attr.state_pressed}
     * @param colors  选择器所有的颜色 如：Color.parseColor("#1EBFFF")
     */
    public static ColorStateList getColorStates(int[][] states, int[] colors) {
        // The same null and length checks as the drawable overload apply here. ColorStateList also
        // resolves to the first matching state set.
        if (colors == null || colors.length == 0 || states == null || states.length == 0) {
            return null;
        }
        if (colors.length != states.length) {
            return null;
        }
        return new ColorStateList(states, colors);
    }
}
