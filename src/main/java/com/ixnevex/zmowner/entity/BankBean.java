/*
 * Lombok @Data generates accessors, equals, hashCode and toString for three string fields.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class BankBean {

    private String id;
    private String name;
    private String image;

}
