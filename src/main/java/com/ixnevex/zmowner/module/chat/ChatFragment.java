package com.ixnevex.zmowner.module.chat;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chathandler.ChatHelper;
import com.hyphenate.chathandler.comm.ExtMessage;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

/**
 * Chat with one driver. Each sent message carries both sides' nickname and avatar in its ext, so
 * the conversation list can show the peer whichever side sent the last message.
 */
public class ChatFragment extends EaseChatFragment {

    @Override
    public void addMsgAttrsBeforeSend(EMMessage message) {
        super.addMsgAttrsBeforeSend(message);
        ChatHelper chatHelper = ChatHelper.getInstance();
        message.setAttribute(ExtMessage.NICK_NAME, chatHelper.getNickName());
        message.setAttribute(ExtMessage.AVATAR, chatHelper.getAvatar());
        message.setAttribute(ExtMessage.TO_NICK_NAME, chatHelper.getToNickName());
        message.setAttribute(ExtMessage.TO_AVATAR, chatHelper.getToAvatar());
    }
}
