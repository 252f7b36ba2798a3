package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's RegeocodeAddress (com.amap.api.services.geocoder), whose search SDK needs
 * AMap's web service: what reverse geocoding found at a point.
 */
public class RegeocodeAddress {
    private final String city;

    public RegeocodeAddress(String city) {
        this.city = city;
    }

    /** The city, or "" when no known place lies near the point. */
    public String getCity() {
        return city;
    }
}
