/*
 * Maps call status strings to states, each with a display label and a value name; getType does the
 * lookup.
 */
package com.dalbevio.call.enum_

enum class CallStatusType(val type: String, val typeName: String, val typeValue: String) {
    CALL_BUSY("LineBusy", "呼叫在忙", "CALL_BUSY"),//呼叫在忙
    CALL_CONNECT("CallConnect", "接听视频", "CALL_CONNECT"),//接听
    CALL_HUNG_UP("Hangup", "挂断视频", "CALL_HUNG_UP"),//挂断
    CALL_CANCEL("Cancel", "取消呼叫", "CALL_CANCEL"),//取消呼叫
    CALL_REFUSE("CallRefuse", "拒绝接听", "CALL_REFUSE"),//拒绝接听
    CALL_TIMEOUT("Timeout", "呼叫超时", "CALL_TIMEOUT"),//呼叫超时
    /**
     * NoResp has CALL_TIMEOUT as its typeValue, so code that reads only typeValue cannot tell it
     * apart from a timeout.
     */
    CALL_NORESP(
        "NoResp",
        "呼叫超时",
        "CALL_TIMEOUT"
    ),//呼叫超时
    CALL_ERROR("CallError", "异常中断", "CALL_ERROR"),//异常中断
    UN_KNOWN("UN_KNOWN", "未知", "UN_KNOWN");//未知

    companion object {
        /**
         * Matches type exactly and is case-sensitive; null or an unmatched string such as "hangup"
         * falls back to UN_KNOWN.
         */
        fun getType(type: String?): CallStatusType {
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            return UN_KNOWN
        }
    }
}
