/*
 * Each is-method tests only the type field, never the event string.
 */
package com.hyphenate.easeui.model;

/**
 * Stand-in for the Easemob UI kit's EaseEvent: what changed, posted to the app's LiveData bus.
 */
public class EaseEvent {
    public enum TYPE {
        GROUP, GROUP_LEAVE, CONTACT, MESSAGE, CHAT_ROOM, CHAT_ROOM_LEAVE, NOTIFY
    }

    public String event;
    public TYPE type;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isNotifyChange() {
        return type == TYPE.NOTIFY;
    }

    public boolean isGroupChange() {
        return type == TYPE.GROUP;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP_LEAVE;
    }

    public boolean isChatRoomLeave() {
        return type == TYPE.CHAT_ROOM_LEAVE;
    }

    public boolean isContactChange() {
        return type == TYPE.CONTACT;
    }
}
