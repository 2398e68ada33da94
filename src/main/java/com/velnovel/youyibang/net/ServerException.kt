/*
 * Fixed client-side error kinds, each with a numeric code, an error code string and a Chinese
 * message.
 */
package com.velnovel.youyibang.net

/**
 * @描述 异常表达
 */
enum class ServerException(var code: Int?, var errorCode: String?, var msg: String?) {
    UNKOWN_ERROR(0, "", "数据异常"),
    PARSE_ERROR(1001, "", "数据解析异常"),
    NO_NET_ERROR(1003, "", "网络连接失败，请稍后重试"),
    TIME_OUT_ERROR(1004, "", "连接超时"),
    CONNECT_ERROR(1002, "", "连接异常"),
    SSL_ERROR(1006, "", "证书验证失败"),
    INVALID_SESSION(-1, "INVALID_SESSION", "无效的SESSION")
}
