package com.hyphenate.easeui.constants;

/**
 * Stand-in for the Easemob UI kit's EaseConstant: the chat screen's argument keys and chat types.
 */
public class EaseConstant {
    public static final String EXTRA_CONVERSATION_ID = "conversationId";
    public static final String EXTRA_CHAT_TYPE = "chatType";

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;
    public static final int CHATTYPE_CHATROOM = 3;
}
