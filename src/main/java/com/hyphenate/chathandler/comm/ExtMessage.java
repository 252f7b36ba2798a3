package com.hyphenate.chathandler.comm;

import java.util.Map;

/**
 * The display data a message carries in its ext: the sender's nickname and avatar and the
 * receiver's (toNickName, toAvatar), as ChatFragment puts them in.
 */
public class ExtMessage {
    public static final String NICK_NAME = "nickName";
    public static final String AVATAR = "avatar";
    public static final String TO_NICK_NAME = "toNickName";
    public static final String TO_AVATAR = "toAvatar";

    public String nickName;
    public String avatar;
    public String toNickName;
    public String toAvatar;

    /**
     * Never null: missing keys, or a null ext, leave the fields null.
     */
    public static ExtMessage mapToBean(Map<String, Object> ext) {
        ExtMessage extMessage = new ExtMessage();
        if (ext != null) {
            extMessage.nickName = stringOf(ext.get(NICK_NAME));
            extMessage.avatar = stringOf(ext.get(AVATAR));
            extMessage.toNickName = stringOf(ext.get(TO_NICK_NAME));
            extMessage.toAvatar = stringOf(ext.get(TO_AVATAR));
        }
        return extMessage;
    }

    private static String stringOf(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
