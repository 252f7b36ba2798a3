package com.melrenia.base.basic;

/**
 * Listener of the confirm dialog; callers override only what they need.
 */
public class DefaultDialogListener {

    public void onOk() {
    }
}
