package com.amap.api.maps.model;

/**
 * Stand-in for AMap's CameraPosition (com.amap.api.maps.model), whose map SDK needs native code
 * that is not here: the map's centre and zoom level.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
