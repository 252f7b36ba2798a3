package com.ixnevex.zmowner.widget.chartLine;

import androidx.annotation.ColorRes;

import java.util.List;

import lombok.Data;

/**
 * One series of MyChartLineView: a value per x slot, drawn in one colour.
 */
@Data
public class ChartLineItem {
    private List<Integer> values;
    private List<String> xLabels;
    @ColorRes
    private int colorRes;
    private String name;
    /** draws a dot on each value */
    private boolean showPoint;
    /** writes each value above its dot */
    private boolean showValue;

    public ChartLineItem(List<Integer> values, List<String> xLabels, @ColorRes int colorRes, String name,
                         boolean showPoint, boolean showValue) {
        this.values = values;
        this.xLabels = xLabels;
        this.colorRes = colorRes;
        this.name = name;
        this.showPoint = showPoint;
        this.showValue = showValue;
    }
}
