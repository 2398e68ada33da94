/*
 * Base ViewModel that gathers RxJava subscriptions and releases them when it is cleared. It also
 * offers content-type strings for subclasses that build requests.
 */
package com.dratezo.model_network

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel : ViewModel() {
    @JvmField protected val contentType_JSON = "application/json"
    protected val contentType_URLEncode = "application/x-www-form-urlencoded"
    @JvmField protected val contentType_FORMDATA = "multipart/form-data"

    protected fun getContentType_JSON(): String = contentType_JSON
    protected fun getContentType_FORMDATA(): String = contentType_FORMDATA

    private val mCompositeDisposable: CompositeDisposable =
        CompositeDisposable()

    protected fun addDisposable(disposable: Disposable?) {
        // A null disposable is skipped, so callers can pass a result that may be absent.
        if (disposable != null) {
            mCompositeDisposable.add(disposable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every gathered subscription and leaves the container still able to
        // accept new ones.
        mCompositeDisposable.clear()
    }
}
