package com.soltano.lightfasting.util;

import androidx.lifecycle.MutableLiveData;

import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.common.event.BroadcastLiveData;
import com.soltano.lightfasting.common.event.SingleLiveData;

/**
 * The app-wide event bus: screens observe its events and whoever changes the shared state posts
 * them.
 */
public final class AppManager {

    /**
     * volatile so that getInstance's double-checked creation hands other threads a fully built
     * instance.
     */
    private static volatile AppManager instance;

    /** Member state changed: the plan screens redraw their member views and reload. */
    private final BroadcastLiveData<Void> refreshEvent = new BroadcastLiveData<>();

    /** The profile was updated (a phone bound, a payment's profile fetched again), for the screens showing it. */
    private final MutableLiveData<Void> userInfoUpdated = new MutableLiveData<>();

    /** A refund request was accepted. */
    private final SingleLiveData<Void> refundSuccessEvent = new SingleLiveData<>();

    /** The member switch changed. */
    private final MutableLiveData<Void> memberEvent = new MutableLiveData<>();

    /** The daily water target changed. */
    private final MutableLiveData<Integer> capacityEvent = new MutableLiveData<>();

    /** The current plan was switched: the plan tab closes the open record and reloads. */
    private final SingleLiveData<Void> planChangeEvent = new SingleLiveData<>();

    /** The onboarding answers the target-weight page reads: height (cm), weight (kg), gender, target (kg). */
    private final MutableLiveData<String> heightData = new MutableLiveData<>();
    private final MutableLiveData<String> weightData = new MutableLiveData<>();
    private final MutableLiveData<InitInformationBean.OptionsBean> genderData = new MutableLiveData<>();
    private final MutableLiveData<String> targetWeightData = new MutableLiveData<>();

    private AppManager() {
    }

    /**
     * Double-checked: the lock is taken only while no instance exists yet.
     */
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

    public BroadcastLiveData<Void> getRefreshEvent() {
        return refreshEvent;
    }

    /**
     * A Void LiveData carries only null; observers react to the post itself, not to a value.
     */
    public MutableLiveData<Void> getUserInfoUpdated() {
        return userInfoUpdated;
    }

    public SingleLiveData<Void> getRefundSuccessEvent() {
        return refundSuccessEvent;
    }

    public MutableLiveData<Void> getMemberEvent() {
        return memberEvent;
    }

    public SingleLiveData<Void> getPlanChangeEvent() {
        return planChangeEvent;
    }

    /**
     * LiveData keeps its last value, so the target-weight page still receives answers posted
     * before it started observing.
     */
    public MutableLiveData<String> getHeightData() {
        return heightData;
    }

    public MutableLiveData<String> getWeightData() {
        return weightData;
    }

    public MutableLiveData<InitInformationBean.OptionsBean> getGenderData() {
        return genderData;
    }

    public MutableLiveData<String> getTargetWeightData() {
        return targetWeightData;
    }

    public MutableLiveData<Integer> getCapacityEvent() {
        return capacityEvent;
    }
}
