/*
 * Adapts a nullable Runnable into a java.util.TimerTask; with null, each run does nothing.
 */
package com.dratezo.im.chat.model

import java.util.TimerTask

class ChatTimerTask(private val mRunnable: Runnable?) : TimerTask() {

    override fun run() {
        mRunnable?.run()
    }
}
