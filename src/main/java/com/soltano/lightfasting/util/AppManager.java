package com.soltano.lightfasting.util;

import com.soltano.lightfasting.common.event.SingleLiveData;

/**
 * The app-wide event bus: screens observe its events and whoever changes the shared state posts
 * them.
 */
public final class AppManager {

    private static volatile AppManager instance;

    /** Member state changed: the plan screens redraw their member views and reload. */
    private final SingleLiveData<Void> refreshEvent = new SingleLiveData<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public SingleLiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }
}
