package com.hyphenate.easeui.manager;

import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Easemob UI kit's EaseMessageTypeSetManager: the message row delegates the app
 * registers, asked in the order they were added. A delegate of a class already registered replaces
 * the earlier one.
 */
public class EaseMessageTypeSetManager {
    private static final EaseMessageTypeSetManager INSTANCE = new EaseMessageTypeSetManager();

    private final List<EaseMessageAdapterDelegate<?, ?>> delegates = new ArrayList<>();

    private EaseMessageTypeSetManager() {
    }

    public static EaseMessageTypeSetManager getInstance() {
        return INSTANCE;
    }

    public synchronized EaseMessageTypeSetManager addMessageType(EaseMessageAdapterDelegate<?, ?> delegate) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).getClass() == delegate.getClass()) {
                delegates.set(i, delegate);
                return this;
            }
        }
        delegates.add(delegate);
        return this;
    }

    public synchronized List<EaseMessageAdapterDelegate<?, ?>> getRegisteredDelegates() {
        return new ArrayList<>(delegates);
    }
}
