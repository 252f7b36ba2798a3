package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in for AMap's search SDK (com.amap.api.services), which needs AMap's web
 * service: the small place list shipped beside it (places.json on the class path: name, district,
 * address, city, lat, lng) that input tips and reverse geocoding answer from, and the great-circle
 * distance that routes are measured with. Not a class of the SDK.
 */
public final class PlaceData {
    private static final String DATA = "amap/com/amap/api/services/core/places.json";
    private static final double EARTH_RADIUS_METRES = 6371008.8;
    private static List<Place> places;

    public static final class Place {
        public final String name;
        public final String district;
        public final String address;
        public final String city;
        public final LatLonPoint point;

        Place(String name, String district, String address, String city, LatLonPoint point) {
            this.name = name;
            this.district = district;
            this.address = address;
            this.city = city;
            this.point = point;
        }
    }

    private PlaceData() {
    }

    public static synchronized List<Place> places() {
        if (places == null) {
            places = Collections.unmodifiableList(load());
        }
        return places;
    }

    /** Great-circle distance between two points, in metres. */
    public static double distanceMetres(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static List<Place> load() {
        try (InputStream in = PlaceData.class.getClassLoader().getResourceAsStream(DATA)) {
            if (in == null) {
                throw new IllegalStateException("place list missing: " + DATA);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<Place> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject place = array.getJSONObject(i);
                list.add(new Place(place.getString("name"), place.getString("district"),
                        place.getString("address"), place.getString("city"),
                        new LatLonPoint(place.getDouble("lat"), place.getDouble("lng"))));
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("place list unreadable: " + DATA, e);
        }
    }
}
