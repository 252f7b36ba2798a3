/*
 * Contact record whose getters, setters, equals, hashCode and toString come from Lombok @Data.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class ContactsBean {
    private String target_id;
    private String nickname;
    private String mobile;
    private String collaborate_num;
    private String avatar;
    private int is_collect;
}
