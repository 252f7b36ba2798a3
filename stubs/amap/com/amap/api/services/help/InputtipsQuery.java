package com.amap.api.services.help;

/**
 * Stand-in for AMap's InputtipsQuery (com.amap.api.services.help), whose search SDK needs AMap's
 * web service: the typed keyword, and a city whose places come first.
 */
public class InputtipsQuery {
    private final String keyword;
    private final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }
}
