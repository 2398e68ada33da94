package com.dratezo.model_network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: hands the answer to onResponse and any failure to onFailed, and keeps
 * its subscription so that the caller can dispose it.
 */
public abstract class CommonObserver<T> implements Observer<T> {

    private Disposable disposable;

    public abstract void onResponse(T response);

    public abstract void onFailed(Throwable throwable);

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e);
    }

    @Override
    public void onComplete() {
    }
}
