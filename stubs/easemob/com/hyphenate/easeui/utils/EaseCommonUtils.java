package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.constants.EaseConstant;

/**
 * Stand-in for the Easemob UI kit's EaseCommonUtils: chat type mapping and message digests.
 */
public class EaseCommonUtils {

    public static int getChatType(EMConversation conversation) {
        switch (conversation.getType()) {
            case GroupChat:
                return EaseConstant.CHATTYPE_GROUP;
            case ChatRoom:
                return EaseConstant.CHATTYPE_CHATROOM;
            default:
                return EaseConstant.CHATTYPE_SINGLE;
        }
    }

    public static EMMessage.ChatType getMessageChatType(int chatType) {
        switch (chatType) {
            case EaseConstant.CHATTYPE_GROUP:
                return EMMessage.ChatType.GroupChat;
            case EaseConstant.CHATTYPE_CHATROOM:
                return EMMessage.ChatType.ChatRoom;
            default:
                return EMMessage.ChatType.Chat;
        }
    }

    public static EMConversation.EMConversationType getConversationType(int chatType) {
        switch (chatType) {
            case EaseConstant.CHATTYPE_GROUP:
                return EMConversation.EMConversationType.GroupChat;
            case EaseConstant.CHATTYPE_CHATROOM:
                return EMConversation.EMConversationType.ChatRoom;
            default:
                return EMConversation.EMConversationType.Chat;
        }
    }

    /**
     * The text of a text message; a bracketed kind for any other message.
     */
    public static String getMessageDigest(EMMessage message) {
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        if (message.getBody() instanceof EMCustomMessageBody) {
            return "[" + ((EMCustomMessageBody) message.getBody()).event() + "]";
        }
        // Every other kind shows its enum name in lower case, so an IMAGE message reads "[image]";
        // the UI kit's digest method takes a Context and uses its own resource strings instead.
        return "[" + message.getType().name().toLowerCase() + "]";
    }
}
