/*
 * Carries one location's address, city, coordinates and a position index; Lombok generates
 * accessors.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class SendLocationBean {
    public int position;
    public String address;
    public String city;
    public double lat;
    public double lng;

    /**
     * Leaves position at zero and city null.
     */
    public SendLocationBean(String address, double lat, double lng) {
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }
}
