package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Easemob chat SDK's EMMessage: one message with its body, direction, peers,
 * time, read state and ext attributes.
 */
public class EMMessage {
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private final Type type;
    private final Direct direct;
    private ChatType chatType = ChatType.Chat;
    private Status status = Status.CREATE;
    private String from;
    private String to;
    private EMMessageBody body;
    private final Map<String, Object> ext = new HashMap<>();
    /**
     * Taken from the local clock when the message is created, even for received messages, which in
     * the SDK carry the server's timestamp.
     */
    private final long msgTime = System.currentTimeMillis();
    private boolean unread;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type, Direct.SEND);
    }

    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(to);
        return message;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    /**
     * A single chat's conversation is named after the peer: the receiver of a sent message, the
     * sender of a received one.
     */
    public String conversationId() {
        // Picks the peer for every chat type, unlike the SDK, where group and chat room messages
        // use the group or room id held in to.
        return direct == Direct.SEND ? to : from;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public Map<String, Object> ext() {
        return ext;
    }

    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
