/*
 * Serializable holder for the pieces that PraseSchemeUrlTool extracts; every field defaults to an
 * empty string.
 */
package com.dratezo.common.utils.scheme

import java.io.Serializable

data class SchemeUrlBean(
    //协议名称
    var schemeName: String = "",
    //host值
    var hostName: String? = "",

    var path: String? = "",

    var query: String? = "",
    //params参数
    var params: String = ""
) : Serializable
