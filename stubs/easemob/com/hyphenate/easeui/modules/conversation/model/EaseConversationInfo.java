package com.hyphenate.easeui.modules.conversation.model;

/**
 * Stand-in for the Easemob UI kit's EaseConversationInfo: one row of the conversation list, whose
 * info is the EMConversation.
 */
public class EaseConversationInfo {
    private Object info;
    private long timestamp;

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
