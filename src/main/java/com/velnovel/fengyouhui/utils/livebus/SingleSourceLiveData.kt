/*
 * Mirrors whichever LiveData was last passed to setSource into this one. The private observer
 * forwards each source value, skipping a non-null value that is the same reference as the last
 * one. It stays attached to the current source only while this object has active observers.
 */
package com.velnovel.fengyouhui.utils.livebus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleSourceLiveData<T> : MutableLiveData<T>() {

    /**
     * 上次的 liveData
     */
    private var lastSource: LiveData<T>? = null

    /**
     * 用于设置真实的监听源
     */
    private val observer: Observer<T> = Observer { t ->
        if (t == null || t !== lastData) {
            lastData = t
            value = t
        }
    }

    /**
     * 上次的数据
     */
    private var lastData: T? = null

    fun setSource(source: LiveData<T>) {
        val size = lastSource

        if (size == source) {
            return
        }

        size?.removeObserver(observer)

        lastSource = source

        // Attach at once only while active; otherwise onActive attaches later, so an idle instance
        // holds no subscription.
        if (hasActiveObservers()) {
            lastSource?.observeForever(observer)
        }
    }

    override fun onActive() {
        super.onActive()
        lastSource?.observeForever(observer)
    }

    override fun onInactive() {
        super.onInactive()
        lastSource?.removeObserver(observer)
    }

}
