/*
 * Lists network states, each with a type key, a display label and a two-digit index; getType maps
 * a type string back to its constant.
 */
package com.dratezo.call.model.enums

enum class NetwrokEventStatus(var type: String, var value: String, var index: String) {
    UN_KNOWN("UN_KNOWN", "未知网络信息", "00"),                 //未知网络信息
    DISCONNECT("DISCONNECT", "网络断开", "01"),                 //网络断开
    GPRS("GPRS", "手机流量", "02"),                            //手机流量
    WIFI("WIFI", "WiFi", "03"),                               //WiFi
    WIFITOGPRS("WIFITOGPRS", "切换到手机流量", "04");
    companion object {
        fun getType(type: String?): NetwrokEventStatus {
            for (item in values()) {
                if (item.type == type) {
                    return item
                }
            }
            // A null or unmatched string, including one that differs only in case, falls back to
            // UN_KNOWN instead of throwing.
            return UN_KNOWN
        }
    }
}
