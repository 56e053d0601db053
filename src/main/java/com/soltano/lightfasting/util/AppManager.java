package com.soltano.lightfasting.util;

import androidx.lifecycle.MutableLiveData;

import com.soltano.lightfasting.common.event.SingleLiveData;

/**
 * App-wide events one screen posts and another observes.
 */
public final class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    /** The profile was fetched again after a payment. */
    private final MutableLiveData<Void> userInfoEvent = new MutableLiveData<>();

    /** A refund request was accepted. */
    private final SingleLiveData<Void> refundSuccessEvent = new SingleLiveData<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Void> getUserInfoEvent() {
        return userInfoEvent;
    }

    public SingleLiveData<Void> getRefundSuccessEvent() {
        return refundSuccessEvent;
    }
}
