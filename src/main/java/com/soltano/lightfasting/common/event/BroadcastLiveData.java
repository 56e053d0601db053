package com.soltano.lightfasting.common.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * An event for every observer registered when it is sent, each getting it once (when next active).
 * Unlike a plain MutableLiveData, an observer registered later is not handed the last event again.
 */
public class BroadcastLiveData<T> extends MutableLiveData<T> {

    /** How many events were sent; an observer takes only those sent after it registered. */
    private int sent;

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // Starting at the current count, so the value already held is skipped when LiveData
        // delivers it on registration.
        int[] seen = {sent};
        super.observe(owner, t -> {
            if (seen[0] != sent) {
                seen[0] = sent;
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Counted before super.setValue dispatches. If several events are sent while an observer
        // is inactive, it gets only the last one.
        sent++;
        super.setValue(t);
    }
}
