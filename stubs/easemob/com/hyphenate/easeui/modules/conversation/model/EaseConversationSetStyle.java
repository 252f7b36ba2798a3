package com.hyphenate.easeui.modules.conversation.model;

/**
 * Stand-in for the Easemob UI kit's EaseConversationSetStyle: the conversation rows' style, handed
 * to the row delegates. The app sets none of it, so it holds nothing.
 */
public class EaseConversationSetStyle {
}
