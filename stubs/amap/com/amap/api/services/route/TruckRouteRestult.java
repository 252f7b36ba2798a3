package com.amap.api.services.route;

import java.util.List;

/**
 * Stand-in for AMap's TruckRouteRestult (com.amap.api.services.route; the SDK's own spelling),
 * whose search SDK needs AMap's web service: the routes found for a truck route query.
 */
public class TruckRouteRestult {
    private final List<TruckPath> paths;

    public TruckRouteRestult(List<TruckPath> paths) {
        this.paths = paths;
    }

    public List<TruckPath> getPaths() {
        return paths;
    }
}
