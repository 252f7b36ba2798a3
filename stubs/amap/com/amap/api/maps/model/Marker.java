package com.amap.api.maps.model;

/**
 * Stand-in for AMap's Marker (com.amap.api.maps.model), whose map SDK needs native code that is
 * not here: a marker on the map; changes redraw the map it is on.
 */
public final class Marker {
    private final Runnable onChange;
    private LatLng position;
    private final BitmapDescriptor icon;
    private String title;
    private String snippet;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.onChange = onChange;
        position = options.getPosition();
        icon = options.getIcon();
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public void setTitle(String title) {
        this.title = title;
        onChange.run();
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
        onChange.run();
    }

    /** Shows the title and snippet above the marker. */
    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
