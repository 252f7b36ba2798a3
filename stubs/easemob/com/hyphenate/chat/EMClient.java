package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

/**
 * Stand-in for the Easemob chat SDK's EMClient (the real one needs Easemob's IM server and
 * Android-only native libraries). Everything lives in memory: sign-in accepts any non-empty user
 * and password and refuses empty ones; conversations, messages and the blacklist are kept by
 * {@link EMChatManager} and {@link EMContactManager}. Signing in as another user than the last one
 * drops the previous user's data; signing out keeps it, as the real SDK keeps its local store.
 */
public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMContactManager contactManager = new EMContactManager();
    private Context context;
    private String currentUser;
    private String lastUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Reports to the callback on the calling thread.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(EMError.INVALID_USER_NAME, "username is empty");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            return;
        }
        synchronized (this) {
            if (lastUser != null && !lastUser.equals(username)) {
                chatManager.clear();
                contactManager.clear();
            }
            currentUser = username;
            lastUser = username;
        }
        callback.onSuccess();
    }

    public synchronized void logout(boolean unbindToken) {
        currentUser = null;
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }
}
