/*
 * Carries one public String, getAccessTokenApi, assigned once in the constructor.
 */
package com.ixnevex.zmowner.event;

public class WXLoginEvent {

    public String getAccessTokenApi;

    public WXLoginEvent(String getAccessTokenApi) {
        this.getAccessTokenApi = getAccessTokenApi;
    }
}
