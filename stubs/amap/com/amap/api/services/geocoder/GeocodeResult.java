package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder), whose search SDK needs AMap's
 * web service. Only the listener's signature needs it: the stand-in does no forward geocoding.
 */
public class GeocodeResult {
}
