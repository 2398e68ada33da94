/*
 * Holds the fields that Gson decodes from a web deep link's params JSON.
 */
package com.velnovel.fengyouhui.app

import java.io.Serializable

data class UrlParams(var url: String?,
                var title: String,
                var navType: Int,
                var pageParams: Any?)
    : Serializable
