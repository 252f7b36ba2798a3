package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Easemob chat SDK's EMContactManager: the blacklist, in memory. Messages from a
 * blacklisted user are dropped by {@link EMChatManager#receiveMessage(EMMessage)}.
 */
public class EMContactManager {
    private final List<String> blackList = new ArrayList<>();

    EMContactManager() {
    }

    /**
     * The blacklist lives only in this in-memory list, and both is ignored, unlike the SDK, where
     * this call is a blocking server request.
     */
    public synchronized void addUserToBlackList(String username, boolean both) throws HyphenateException {
        if (TextUtils.isEmpty(username)) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "username is empty");
        }
        if (!blackList.contains(username)) {
            blackList.add(username);
        }
    }

    public synchronized void removeUserFromBlackList(String username) throws HyphenateException {
        if (TextUtils.isEmpty(username)) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "username is empty");
        }
        blackList.remove(username);
    }

    public synchronized List<String> getBlackListUsernames() {
        return new ArrayList<>(blackList);
    }

    synchronized boolean isInBlackList(String username) {
        return blackList.contains(username);
    }

    synchronized void clear() {
        blackList.clear();
    }
}
