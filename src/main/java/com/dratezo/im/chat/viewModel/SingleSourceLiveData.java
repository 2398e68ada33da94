/*
 * A MutableLiveData that re-emits values from one swappable source LiveData. It subscribes to that
 * source only while it has active observers of its own.
 */
package com.dratezo.im.chat.viewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleSourceLiveData<T> extends MutableLiveData<T> {

    private LiveData<T> lastSource;

    // 观察源数据变化的 Observer
    private final Observer<T> observer = new Observer<T>() {
        private T lastData;

        @Override
        public void onChanged(T t) {
            // 当源数据发生变化时，先检查是否跟之前的值相同
            // 数据相同则不通知外部，不同才通知
            if (t == null || t != lastData) {
                // Values are compared by reference. A distinct but equal object is still
                // forwarded, and null always is. lastData survives setSource, so a new source that
                // emits the very same instance is dropped.
                lastData = t;
                setValue(t);
            }
        }
    };

    public void setSource(LiveData<T> source) {
        if (source == lastSource) {
            return;
        }
        // 移除之前数据源
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }

        lastSource = source;
        // While inactive, subscribing is left to onActive.
        if (hasActiveObservers()) {
            lastSource.observeForever(observer);
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        try {
            if (lastSource != null) {
                lastSource.observeForever(observer);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        if (lastSource != null) {
            lastSource.removeObserver(observer);
        }
    }
}
