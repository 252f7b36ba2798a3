package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which is not served.
 * The wheels of the custom layout (ids year, month, day, hour, min, second) show the values that
 * the range allows: a field is bounded by the range's start or end only while every field above it
 * equals the start's or end's. The wheels start at the builder's date, kept within the range.
 * {@link #returnData()} calls onTimeSelect with the date the wheels show.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] minValues = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : date(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31, 23, 59, 59);
        Calendar shown = options.date != null ? options.date : Calendar.getInstance();
        if (shown.before(start)) {
            shown = start;
        } else if (shown.after(end)) {
            shown = end;
        }
        for (int i = 0; i < 6; i++) {
            values[i] = shown.get(FIELDS[i]);
            wheels[i] = findWheel(IDS[i]);
            if (wheels[i] == null) {
                continue;
            }
            boolean visible = options.type == null || i >= options.type.length || options.type[i];
            wheels[i].setVisibility(visible ? View.VISIBLE : View.GONE);
            if (options.labels != null && options.isCenterLabel) {
                wheels[i].setLabel(options.labels[i]);
            }
            final int field = i;
            wheels[i].setOnItemSelectedListener(index -> {
                values[field] = minValues[field] + index;
                refresh(field + 1);
            });
        }
        refresh(0);
        initCustomLayout();
    }

    private static Calendar date(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Recomputes the bounds and items of the wheels from {@code from} down. */
    private void refresh(int from) {
        for (int i = from; i < 6; i++) {
            boolean atStart = true;
            boolean atEnd = true;
            for (int j = 0; j < i; j++) {
                atStart &= values[j] == start.get(FIELDS[j]);
                atEnd &= values[j] == end.get(FIELDS[j]);
            }
            int min = atStart ? start.get(FIELDS[i]) : lowest(i);
            int max = atEnd ? end.get(FIELDS[i]) : highest(i);
            values[i] = Math.max(min, Math.min(max, values[i]));
            minValues[i] = min;
            if (wheels[i] == null) {
                continue;
            }
            List<String> items = new ArrayList<>();
            String label = mPickerOptions.labels != null && !mPickerOptions.isCenterLabel
                    ? mPickerOptions.labels[i] : "";
            for (int v = min; v <= max; v++) {
                // months count from 0 in Calendar and from 1 on screen
                items.add((FIELDS[i] == Calendar.MONTH ? v + 1 : v) + label);
            }
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(values[i] - min);
        }
    }

    private int lowest(int i) {
        return FIELDS[i] == Calendar.DAY_OF_MONTH ? 1 : 0;
    }

    private int highest(int i) {
        switch (FIELDS[i]) {
            case Calendar.YEAR:
                return end.get(Calendar.YEAR);
            case Calendar.MONTH:
                return 11;
            case Calendar.DAY_OF_MONTH:
                return date(values[0], values[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    /** Calls the OnTimeSelectListener with the date the wheels show. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(
                    date(values[0], values[1], values[2], values[3], values[4], values[5]).getTime(), contentView);
        }
    }
}
