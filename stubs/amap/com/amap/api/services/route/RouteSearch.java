package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AMap's RouteSearch (com.amap.api.services.route), whose search SDK needs AMap's web
 * service and road data. A truck route is the straight line from the start through the points
 * passed by to the end: one step per leg, the path's distance the sum of the legs' great-circle
 * distances in metres, code 1000. A query without a start or end gets code 1901 (invalid
 * parameter). Answers come on the main thread.
 */
public class RouteSearch {
    private static final int SUCCESS = 1000;
    private static final int INVALID_PARAMETER = 1901;

    public interface OnTruckRouteSearchListener {
        void onTruckRouteSearched(TruckRouteRestult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class TruckRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        /**
         * mode is the routing preference and truckSize the truck's class; a straight line has no
         * choice of road, so neither changes the route. passedByPoints may be null.
         */
        public TruckRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints, int truckSize) {
            this.fromAndTo = fromAndTo;
            // copied: callers go on changing their lists after the query is made
            this.passedByPoints = passedByPoints == null
                    ? Collections.emptyList() : new ArrayList<>(passedByPoints);
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }
    }

    private OnTruckRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setOnTruckRouteSearchListener(OnTruckRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateTruckRouteAsyn(TruckRouteQuery query) {
        TruckRouteRestult result = null;
        int code = INVALID_PARAMETER;
        FromAndTo fromAndTo = query == null ? null : query.getFromAndTo();
        if (fromAndTo != null && fromAndTo.getFrom() != null && fromAndTo.getTo() != null) {
            List<LatLonPoint> points = new ArrayList<>();
            points.add(fromAndTo.getFrom());
            points.addAll(query.getPassedByPoints());
            points.add(fromAndTo.getTo());
            List<TruckStep> steps = new ArrayList<>();
            double distance = 0;
            for (int i = 1; i < points.size(); i++) {
                steps.add(new TruckStep(Arrays.asList(points.get(i - 1), points.get(i))));
                distance += PlaceData.distanceMetres(points.get(i - 1), points.get(i));
            }
            result = new TruckRouteRestult(Collections.singletonList(new TruckPath(steps, (float) distance)));
            code = SUCCESS;
        }
        TruckRouteRestult answer = result;
        int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onTruckRouteSearched(answer, answerCode);
            }
        });
    }
}
