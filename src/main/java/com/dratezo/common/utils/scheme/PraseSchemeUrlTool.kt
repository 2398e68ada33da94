/*
 * Splits a scheme URL at its first "params=", parses the part before it with java.net.URI into a
 * SchemeUrlBean, and keeps the part after it as raw text.
 */
package com.dratezo.common.utils.scheme

import java.net.URI
import java.net.URISyntaxException

class PraseSchemeUrlTool {
    @Throws(URISyntaxException::class)
    fun praseSchemeUrl(schemeUrl: String?): SchemeUrlBean? {
        // Null or empty input returns null instead of an empty bean.
        if (schemeUrl.isNullOrEmpty()) {
            return null
        }
        val resultBean = SchemeUrlBean()
        val paramsUrl: MutableList<String?> = ArrayList<String?>()
        // Splits on the first "params=" only, so everything after it, including any further
        // "params=", ends up in params.
        var split: List<String?> = schemeUrl.split("params=", limit = 2)
        paramsUrl.addAll(split)
        if (paramsUrl.isNotEmpty() && paramsUrl.size > 0) {
            val params = paramsUrl.get(0)
            val uri = URI(params!!)
            resultBean.schemeName = uri.scheme ?: ""
            resultBean.hostName = uri.getHost() ?: ""
            resultBean.path = uri.getPath() ?: ""
            resultBean.query = uri.getQuery() ?: ""
        }
        if (paramsUrl.isNotEmpty() && paramsUrl.size > 1) {
            val paramStr = paramsUrl.get(1)
            //剥离了params参数后,不再对params内容进行解析,不然会有很多问题
            //防止params内容取解析时,暴露出来的异常事件
            resultBean.params = paramStr!!
        }
        return resultBean
    }
}
