/*
 * Data holder for the logged-in user's profile, token, and push and chat identifiers, which
 * UserHelper stores as JSON.
 */
package com.obleza.comm.helper.User;

import lombok.Data;

/**
 * Lombok generates the getters and setters, such as getToken and setMember_avatar, that UserHelper
 * calls.
 */
@Data
public class UserBean {

    /**
     * token
     */
    private String token;
    /**
     * 用户ID
     */
    private int member_id;

    /**
     * 用户类型
     */
    private String member_type;

    /**
     * 用户手机号码
     */
    private String member_mobile;

    /**
     * 用户app显示的名字
     */
    private String member_name;

    /**
     * 用户头像
     */
    private String member_avatar;

    /**
     * 个人是否认证
     */
    private int approve_data;

    /**
     * 企业是否认证
     */
    private int approve_company_data;

    /**
     * 手机是否绑定
     */
    private String member_mobilebind;

    /**
     * 推送别名
     */
    private String pushid;

    /**
     * 聊天账号
     */
    private String chatid;

    /**
     * 聊天密码
     */
    private String chatpwd;

}
