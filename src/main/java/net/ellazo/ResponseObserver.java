/*
 * Reduces an RxJava observer to two callbacks: each item goes to onSuccess, and an error goes to
 * onFailure with its message, which may be null.
 */
package net.ellazo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class ResponseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    public abstract void onFailure(String message);

    public abstract void onSuccess(T t);
}
