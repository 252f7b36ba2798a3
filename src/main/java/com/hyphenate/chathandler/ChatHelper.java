/*
 * Wraps the EMClient chat SDK in one shared instance. init starts the client, registers extra
 * message-row delegates and attaches one listener that turns each received batch into a
 * "message_change" event on LiveDataBus. login passes the credentials to the SDK and re-posts the
 * SDK's result callbacks onto the main thread through mainHandler. The four nickname and avatar
 * fields are plain in-memory state that callers set and read back; nothing here fills them.
 */
package com.hyphenate.chathandler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chathandler.comm.livedatas.LiveDataBus;
import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.model.EaseEvent;

import java.util.List;

/**
 * The app's access to the chat SDK: sign-in and sign-out, the message rows the app adds, and the
 * display data (own and peer nickname and avatar) that ChatFragment puts into each sent message.
 */
public class ChatHelper {
    private static final ChatHelper INSTANCE = new ChatHelper();

    /**
     * Bound to the main looper, so login results reach ChatLoginCallBack on the UI thread
     * whichever thread the SDK calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Own and peer display data, held in memory only: each is null until its setter runs and is
     * gone when the process ends.
     */
    private String nickName;
    private String avatar;
    private String toNickName;
    private String toAvatar;

    private ChatHelper() {
    }

    public static ChatHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK, registers the app's message rows (the order message delegate, passed by
     * MainApplication) and posts a "message_change" event on the bus for every arriving message.
     */
    public void init(Context context, EaseMessageAdapterDelegate<?, ?>... messageDelegates) {
        EMClient.getInstance().init(context);
        // Each delegate is added to the shared type registry in argument order; with none passed,
        // nothing is added.
        for (EaseMessageAdapterDelegate<?, ?> delegate : messageDelegates) {
            EaseMessageTypeSetManager.getInstance().addMessageType(delegate);
        }
        // The listener field is set during construction of INSTANCE, before any call can reach
        // init, so it is non-null here.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The event only signals that something arrived: it carries no messages, and each
            // batch posts one event whatever its size. postValue suits callbacks off the main
            // thread, and LiveData keeps only the latest pending value, so quick batches can
            // arrive as one delivery.
            LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        }
    };

    public void login(String userName, String password, final ChatLoginCallBack callBack) {
        EMClient.getInstance().login(userName, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Hops to the main thread so the caller can touch views directly in onSuccess.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess();
                    }
                });
            }

            @Override
            public void onError(final int code, final String error) {
                // code and error are final so the Runnable can capture them and pass them on
                // unchanged.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(code, error);
                    }
                });
            }
        });
    }

    public void loginOut() {
        EMClient.getInstance().logout(true);
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }
}
