package com.hyphenate.chathandler.comm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.hyphenate.chathandler.comm.livedatas.LiveDataBus;

/**
 * Gives the conversation list the bus on which message, conversation and contact changes arrive.
 */
public class MessageViewModel extends ViewModel {
    private final LiveDataBus messageChange = LiveDataBus.get();

    public LiveDataBus getMessageChange() {
        return messageChange;
    }
}
