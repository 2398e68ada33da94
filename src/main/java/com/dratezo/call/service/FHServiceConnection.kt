/*
 * Empty ServiceConnection that CallFloatUtils passes to bindService. Both callbacks ignore their
 * events.
 */
package com.dratezo.call.service

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

class FHServiceConnection :ServiceConnection{
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

    }

    override fun onServiceDisconnected(name: ComponentName?) {

    }
}
