package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for the Easemob chat SDK's EMMessageListener: told of messages that arrive.
 */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
