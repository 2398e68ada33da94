package com.dratezo.call.listener

import com.dratezo.call.common.MessageManager
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Hands every new IM message to MessageManager, which turns call messages into call events.
 */
class FHV2TIMAdvancedMsgListener : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage?) {
        MessageManager.get().receiveMessage(msg)
    }
}
