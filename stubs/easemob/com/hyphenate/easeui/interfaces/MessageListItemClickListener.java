package com.hyphenate.easeui.interfaces;

import com.hyphenate.chat.EMMessage;

/**
 * Stand-in for the Easemob UI kit's MessageListItemClickListener: clicks on a chat row's bubble.
 */
public interface MessageListItemClickListener {
    boolean onBubbleClick(EMMessage message);
}
