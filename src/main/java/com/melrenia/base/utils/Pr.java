/*
 * Fluent builder of one HashMap of request parameters; a repeated key keeps its last value, and
 * get returns the live map.
 */
package com.melrenia.base.utils;

import java.util.HashMap;

/**
 * Builder of request parameters.
 */
public class Pr {

    private final HashMap<String, String> params = new HashMap<>();

    public static Pr create() {
        return new Pr();
    }

    public Pr put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public HashMap<String, String> get() {
        return params;
    }
}
