package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model), whose map SDK needs native code
 * that is not here: how the own location would be followed. No location source is here, so the
 * map shows none.
 */
public final class MyLocationStyle {
    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

}
