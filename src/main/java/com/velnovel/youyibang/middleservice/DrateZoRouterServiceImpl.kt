/*
 * Implements DrateZoRouterService by forwarding both web-view routing calls to DrateZoRouter.
 */
package com.velnovel.youyibang.middleservice

import android.content.Context
import com.dratezo.modle_middle.service.DrateZoRouterService
import com.velnovel.youyibang.router.DrateZoRouter

class DrateZoRouterServiceImpl : DrateZoRouterService {
    override fun routerWebView(context: Context, jumpUrl: String, navigationRequired: Boolean?) {
        // Passes the navigation flag through and always sets the fourth argument to false.
        DrateZoRouter.routerWebView(context,jumpUrl,navigationRequired,false)
    }

    override fun routerWebView(context: Context, jumpUrl: String) {
        DrateZoRouter.routerWebView(context,jumpUrl)
    }
}
