/*
 * Holds one member's profile as strings plus two int flags; Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.ixnevex.zmowner.entity;

import lombok.Data;

@Data
public class MemberInfoBean {
    private String member_id;
    private String member_type;
    private String member_mobile;
    private String member_email;
    private String member_name;
    private String member_avatar;
    private String approve_data;
    private String approve_company_data;
    private String member_mobilebind;
    private String pushid;
    private String chatid;
    private String chatpwd;
    /**
     * A primitive int, so an unset value reads as 0, not null.
     */
    private int is_collect;
    private int is_black;
}
