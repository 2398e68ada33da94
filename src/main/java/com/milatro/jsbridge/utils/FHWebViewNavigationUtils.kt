package com.milatro.jsbridge.utils

import android.net.Uri
import com.milatro.jsbridge.enum_.FHNavigationStyleMenu

/**
 * The navigation style a page asks for with its "navibarstyle" query parameter.
 */
object FHWebViewNavigationUtils {

    /** FHUnKnowBarStyle for no url, no parameter or an unknown value. */
    fun praseWebViewUrl(webUrl: String?): FHNavigationStyleMenu {
        if (webUrl.isNullOrEmpty()) {
            return FHNavigationStyleMenu.FHUnKnowBarStyle
        }
        val uri = Uri.parse(webUrl)
        val value = uri.takeIf { it.isHierarchical }?.getQueryParameter("navibarstyle")?.trim()?.lowercase()
            ?: return FHNavigationStyleMenu.FHUnKnowBarStyle
        return FHNavigationStyleMenu.values().firstOrNull {
            it != FHNavigationStyleMenu.FHUnKnowBarStyle && it.navStyle == value
        } ?: FHNavigationStyleMenu.FHUnKnowBarStyle
    }
}
