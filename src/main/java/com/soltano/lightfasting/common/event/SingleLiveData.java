/*
 * Delivers each value set on this LiveData at most once. setValue raises a shared pending flag,
 * and every registered observer is wrapped so it fires only if it can clear that flag atomically
 * first. With several observers, whichever wrapper LiveData dispatches to first consumes the
 * value, and the others see nothing.
 */
package com.soltano.lightfasting.common.event;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 解决 LiveData 重复消息的问题
 * 只通知一个 observer，即使是多个 observer observe 同一个 SingleLiveData
 */
public class SingleLiveData<T> extends MutableLiveData<T> {

    public static final String TAG = "SingleLiveEvent";

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    private void deliver(Observer observer, T value) {
        // A re-attached observer that LiveData sends the latest value to finds the flag already
        // false, so an old value is not replayed.
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, t -> deliver(observer, t));
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    public void call() {
        postValue(null);
    }
}
