package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview), which is not served:
 * gets the custom layout once it is inflated, so that the caller can wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
