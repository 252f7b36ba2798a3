/*
 * Fluent builder that fills one Bundle with string, int and serializable extras; get returns that
 * same Bundle, so puts made afterwards still show in it.
 */
package com.melrenia.base.utils;

import android.os.Bundle;

import java.io.Serializable;

/**
 * Builder of a Bundle.
 */
public class Bu {

    private final Bundle bundle = new Bundle();

    public static Bu create() {
        return new Bu();
    }

    public Bu putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bu putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public Bu putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle get() {
        return bundle;
    }
}
