package com.soltano.lightfasting.util;

import androidx.lifecycle.MutableLiveData;

/** App-wide events: the profile was updated (a phone bound), for the screens showing it. */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final MutableLiveData<Void> userInfoUpdated = new MutableLiveData<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Void> getUserInfoUpdated() {
        return userInfoUpdated;
    }
}
