/*
 * Carries one order's fields, mostly as strings. Lombok @Data generates accessors and field-based
 * equality, and Serializable lets instances pass through Java serialization.
 */
package com.ixnevex.zmowner.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderBean implements Serializable {
    private String shipments_id;

    private String id;

    private String place_name;

    private String info_name;

    private String info_weight;

    private String info_volume;

    private String car_long;

    private String car_model;

    /**
     * This is the only floating-point field, so an unset deposit is 0.0, while freight, a string,
     * is null.
     */
    private double deposit;

    private String freight;

    private String views;

    /**
     * These are primitive ints, so unset values read as 0 rather than null.
     */
    private int status;

    private int is_refund;

    private String create_time;

    private String pay_freight_time;

    private String avatar;
    private String operation  ;
    private String receive  ;
    private String status_text  ;
    private String cancel_time  ;
    private String send_time  ;
    private String carry_start_time  ;
    private String carry_complete_time  ;
    private String carry_confirm_time  ;
    private String place_get_lonlats  ;
    private String place_set_lonlats  ;

}
