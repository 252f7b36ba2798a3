package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

/**
 * Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder), whose search SDK needs
 * AMap's web service. Reverse geocoding answers from the stand-in's place list: the city of the
 * nearest place, when it lies within 100 km (a city's reach; further off the city is ""), with
 * code 1000; a query without a point gets code 1901 (invalid parameter). Answers come on the main
 * thread.
 */
public class GeocodeSearch {
    private static final int SUCCESS = 1000;
    private static final int INVALID_PARAMETER = 1901;
    private static final double CITY_REACH_METRES = 100_000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query == null ? null : query.getPoint();
        RegeocodeResult result = null;
        int code = INVALID_PARAMETER;
        if (point != null) {
            PlaceData.Place nearest = null;
            double nearestDistance = Double.MAX_VALUE;
            for (PlaceData.Place place : PlaceData.places()) {
                double distance = PlaceData.distanceMetres(point, place.point);
                if (distance < nearestDistance) {
                    nearest = place;
                    nearestDistance = distance;
                }
            }
            String city = nearest != null && nearestDistance <= CITY_REACH_METRES ? nearest.city : "";
            result = new RegeocodeResult(new RegeocodeAddress(city));
            code = SUCCESS;
        }
        RegeocodeResult answer = result;
        int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(answer, answerCode);
            }
        });
    }
}
