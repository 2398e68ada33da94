/*
 * Single-method listener that receives the current connectivity state as a boolean.
 */
package com.milatro.jsbridge.receiver

interface CallBack {
    fun callBack(isConnect: Boolean)
}
