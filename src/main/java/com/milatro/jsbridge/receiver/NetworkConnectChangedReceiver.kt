/*
 * Broadcast receiver that reacts only to connectivity-change broadcasts: it queries NetworkUtils
 * for the current connection state and passes it to the optional callBack. Other actions are
 * ignored.
 */
package com.milatro.jsbridge.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.NetworkUtils

class NetworkConnectChangedReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "NetworkChangedReceiver"
    }
    /**
     * Left null, the state is computed but nothing is notified.
     */
    var callBack: CallBack? = null
    override fun onReceive(context: Context, intent: Intent) {
        if(intent.action == "android.net.conn.CONNECTIVITY_CHANGE"){
            val isConnect = NetworkUtils.isConnected()
            callBack?.callBack(isConnect)
        }
    }
}
