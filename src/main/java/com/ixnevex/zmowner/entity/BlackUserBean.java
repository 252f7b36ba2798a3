/*
 * Lombok @Data holder of five string fields, with generated accessors, equals and hashCode.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class BlackUserBean {

    private String id;
    private String black_id;
    private String black_nickname;
    private String chatid;
    private String black_avatar;

}
