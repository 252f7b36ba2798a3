package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for AMap's AMap (com.amap.api.maps), whose map SDK needs native code that is not here.
 * Keeps the markers, lines and camera the code sets; its MapView draws them. No location source
 * is here, so the own location is never shown.
 */
public final class AMap {
    private final Runnable redraw;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    // AMap opens on Beijing at zoom 10 until the code moves the camera
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);

    AMap(Runnable redraw) {
        this.redraw = redraw;
    }

    /** Removes every marker and line. */
    public void clear() {
        markers.clear();
        polylines.clear();
        redraw.run();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        redraw.run();
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        redraw.run();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        // no location source: nothing to follow
    }

    public void setMyLocationEnabled(boolean enabled) {
        // no location source: nothing to show
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public List<Marker> getMapScreenMarkers() {
        return Collections.unmodifiableList(markers);
    }

    /** The lines on the map (the stand-in's read-out; the map SDK has no such getter). */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }
}
