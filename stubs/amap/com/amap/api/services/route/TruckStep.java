package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for AMap's TruckStep (com.amap.api.services.route), whose search SDK needs AMap's web
 * service: one leg of a route, as the points of its line.
 */
public class TruckStep {
    private final List<LatLonPoint> polyline;

    public TruckStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
