/*
 * Names the call states (ringing, in a call and hung up), each with a type key, a label and an
 * index; getType turns a type string back into its constant.
 */
package com.dratezo.call.model.enums

enum class VideoCallStatus(var type: String, var value: String, var index: String) {
    UN_KNOWN("UN_KNOWN", "未知", "00"),
    RING("RING", "响铃", "01"),
    CALLING("CALLING", "通话中", "02"),
    HANGUP("HANGUP", "挂断", "03");
    companion object {
        fun getType(type: String?): VideoCallStatus {
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            // The match is exact and case-sensitive, so null or "ring" gives UN_KNOWN.
            return UN_KNOWN
        }
    }
}
