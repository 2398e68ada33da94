/*
 * Republishes one LiveData source through a mapping function. It observes that source only while
 * this LiveData itself has active observers. setSource swaps the source and moves the one shared
 * observer over to the new one.
 */
package com.dratezo.im.chat.viewModel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Like SingleSourceLiveData, but passes each value of its one source through a mapping function
 * (a null value stays null).
 */
public class SingleSourceMapLiveData<S, T> extends MutableLiveData<T> {

    private final Function<S, T> mapFunction;
    private LiveData<S> lastSource;

    private final Observer<S> observer = new Observer<S>() {
        private S lastData;

        @Override
        public void onChanged(S s) {
            // A value that is the same object as the last one seen is skipped, so a value
            // delivered again on re-activation doesn't re-run the mapping; null always passes and
            // gives null without calling the function.
            if (s == null || s != lastData) {
                lastData = s;
                setValue(s == null ? null : mapFunction.apply(s));
            }
        }
    };

    public SingleSourceMapLiveData(Function<S, T> mapFunction) {
        this.mapFunction = mapFunction;
    }

    public void setSource(LiveData<S> source) {
        // Passing the current source again keeps the observer attached, with no detach and
        // reattach.
        if (source == lastSource) {
            return;
        }
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
        lastSource = source;
        // The new source is attached now only if someone is observing; otherwise onActive attaches
        // it later.
        if (hasActiveObservers()) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        if (lastSource != null) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // Detaching while inactive means source changes go unmapped until the next onActive.
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
    }
}
