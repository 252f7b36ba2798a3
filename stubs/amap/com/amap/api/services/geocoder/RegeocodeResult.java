package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's RegeocodeResult (com.amap.api.services.geocoder), whose search SDK needs
 * AMap's web service.
 */
public class RegeocodeResult {
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
