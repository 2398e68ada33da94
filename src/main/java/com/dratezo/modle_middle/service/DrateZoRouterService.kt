/*
 * Web-page navigation contract; the three-argument form also passes a nullable navigation flag.
 */
package com.dratezo.modle_middle.service

import android.content.Context

interface DrateZoRouterService {

    fun routerWebView(context: Context, jumpUrl: String)

    fun routerWebView(context: Context, jumpUrl: String,navigationRequired: Boolean?)
}
