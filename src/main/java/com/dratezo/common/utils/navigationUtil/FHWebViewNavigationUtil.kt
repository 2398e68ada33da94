/*
 * Maps an H5 page URL to a FHNavigationStyle by reading its navibarstyle query parameter and
 * comparing the value with each style's navStyle. A null or empty URL, a missing parameter or an
 * unmatched value yields FHUnKnowBarStyle.
 */
package com.dratezo.common.utils.navigationUtil

import android.net.Uri

/**
 * 根据 h5 链接中的 navibarstyle 参数解析导航样式，未指定或无法识别时返回 FHUnKnowBarStyle
 */
class FHWebViewNavigationUtil {

    fun praseWebViewUrl(webUrl:String?):FHNavigationStyle{
        if (webUrl.isNullOrEmpty()){
            return  FHNavigationStyle.FHUnKnowBarStyle
        }

        val url = Uri.parse(webUrl)
        // The presence check runs on the lowercased raw query, but getQueryParameter matches the
        // key exactly, so a query such as NaviBarStyle=fullscreen passes here yet gives a null
        // name.
        if (url.query?.lowercase()?.contains("navibarstyle") == true) {
            val name = url.getQueryParameter("navibarstyle")
            name?.apply {
               // Matching ignores case and surrounding spaces, so a value of " FullScreen "
               // becomes fullscreen and returns FHFullScreenStyle.
               val last = this.trim().lowercase()
                if (last == FHNavigationStyle.FHFullScreenStyle.navStyle){
                    return  FHNavigationStyle.FHFullScreenStyle
                }else if (last == FHNavigationStyle.FHOnlySafeAreaStyle.navStyle){
                    return FHNavigationStyle.FHOnlySafeAreaStyle
                }else if (last == FHNavigationStyle.FHShowNavigationBarStyle.navStyle) {
                    return FHNavigationStyle.FHShowNavigationBarStyle
                }else {
                    return  FHNavigationStyle.FHUnKnowBarStyle
                }
            }
        } else {
            return  FHNavigationStyle.FHUnKnowBarStyle
        }
        // Reached only when the key text appears in the query but getQueryParameter returns null,
        // so apply does not run.
        return  FHNavigationStyle.FHUnKnowBarStyle
    }
}
