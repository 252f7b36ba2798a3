package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for AMap's TruckPath (com.amap.api.services.route), whose search SDK needs AMap's web
 * service: a route, its legs and its length in metres.
 */
public class TruckPath {
    private final List<TruckStep> steps;
    private final float distance;

    public TruckPath(List<TruckStep> steps, float distance) {
        this.steps = steps;
        this.distance = distance;
    }

    public List<TruckStep> getSteps() {
        return steps;
    }

    /** Length in metres. */
    public float getDistance() {
        return distance;
    }
}
