package com.hyphenate.chat;

/**
 * Stand-in for the Easemob chat SDK's EMMessageBody: the content of a message.
 */
public abstract class EMMessageBody {
}
