/*
 * Provides a reusable transformer, applied with compose, that runs the upstream subscription on
 * the IO scheduler and delivers results on the Android main thread.
 */
package net.ellazo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SchedulerTransformers {

    public static <T> ObservableTransformer<T, T> applyIoMainSchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // observeOn comes last so that every downstream callback runs on the main thread.
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
