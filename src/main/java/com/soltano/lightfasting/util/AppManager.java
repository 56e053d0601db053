package com.soltano.lightfasting.util;

import androidx.lifecycle.MutableLiveData;

/**
 * App-wide events the screens observe: the member switch changed, the daily water target changed.
 */
public class AppManager {

    public static AppManager instance;

    public final MutableLiveData<Void> memberEvent = new MutableLiveData<>();

    public final MutableLiveData<Integer> capacityEvent = new MutableLiveData<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public MutableLiveData<Void> getMemberEvent() {
        return memberEvent;
    }

    public MutableLiveData<Integer> getCapacityEvent() {
        return capacityEvent;
    }
}
