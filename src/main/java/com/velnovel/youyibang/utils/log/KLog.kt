package com.velnovel.youyibang.utils.log

import android.util.Log

/**
 * The app's log: debug and error lines under one tag, or the caller's.
 */
object KLog {
    private const val TAG = "KLog"

    @JvmStatic
    fun d(msg: Any?) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) {
        Log.d(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) {
        Log.e(tag ?: TAG, msg.toString())
    }
}
