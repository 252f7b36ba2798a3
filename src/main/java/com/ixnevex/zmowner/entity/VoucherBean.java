/*
 * Plain Lombok @Data holder whose six fields are all Strings, including create_time and images.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class VoucherBean {

    private String id;
    private String title;
    private String describe;
    private String create_time;
    private String type;
    private String images;

}
