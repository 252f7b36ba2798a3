package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which is not served.
 * One column of items ({@link #setPicker(List)}) on the wheel with id options1 of the custom
 * layout; the wheels options2 and options3 stay hidden. {@link #returnData()} calls
 * onOptionsSelect with the chosen index.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> items = Collections.emptyList();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < 3; i++) {
            wheels[i] = findWheel("options" + (i + 1));
            if (wheels[i] != null) {
                wheels[i].setTextXOffset(options.textXOffset[i]);
                wheels[i].setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            }
        }
        initCustomLayout();
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems;
        List<String> texts = new ArrayList<>();
        for (T item : optionsItems) {
            texts.add(String.valueOf(item));
        }
        if (wheels[0] != null) {
            wheels[0].setItems(texts);
            wheels[0].setCurrentItem(0);
        }
    }

    /** Calls the OnOptionsSelectListener with the chosen index of the first column. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null && !items.isEmpty() && wheels[0] != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(), 0, 0, contentView);
        }
    }
}
