/*
 * Tells the calling side apart from the called side; getType scans values() in order and returns
 * the first constant whose type equals the argument.
 */
package com.dratezo.call.model.enums

enum class VideoCallType(var type: String, var value: String, var index: String) {
    UN_KNOWN("UN_KNOWN", "未知", "00"),
    CALL("CALL", "主呼", "01"),
    CALLED("CALLED", "被呼", "02");
    companion object {
        fun getType(type: String?): VideoCallType {
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            // Any null or unknown string ends up here as UN_KNOWN.
            return UN_KNOWN
        }
    }
}
