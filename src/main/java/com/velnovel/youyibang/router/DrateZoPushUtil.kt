/*
 * Routes push data to a screen. handlePushMessage checks the type against its target, picks
 * MainActivity or VillageDoctorActivity from the stored user type, and passes type, pageFlag and
 * webUrl as extras under those key names. dealPushIntent reads the same three keys back from an
 * Intent, and handlePushRouterAction sends "web" to DrateZoRouter.routerWebView and "native" to
 * routerNavtivePage.
 */
package com.velnovel.youyibang.router

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.mainPage.MainActivity
import com.velnovel.youyibang.mainPage.VillageDoctorActivity

object DrateZoPushUtil {

    @JvmStatic
    fun handlePushMessage(
        context: Context,
        type: String?,
        pageFlag: String?,
        webUrl: String?
    ) {
        // A push is acted on only when "web" comes with a non-empty webUrl or "native" with a
        // non-empty pageFlag; any other type, or an empty target, returns here without starting
        // anything.
        val checkSchema = ("web" == type && !webUrl.isNullOrEmpty())//H5
        val checkNative = ("native" == type && !pageFlag.isNullOrEmpty())//Native
        if (!checkNative && !checkSchema) {
            return
        }
        var user_type =
            SharePreferenceUtils.getInt(context, Localstr.mUserType, 0)
        // A stored type of 3 is replaced by the value under Localstr.mUserType1; both reads
        // default to 0.
        if (user_type == 3) {
            user_type = SharePreferenceUtils.getInt(context, Localstr.mUserType1, 0)
        }
        // Only user types 1 and 2 start an activity; 0 or any other value drops the push.
        if (user_type == 1) {
            val intent = Intent(context, MainActivity::class.java)
            // NEW_TASK lets this start from a non-Activity context; CLEAR_TOP finishes activities
            // above an existing instance in the task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("pageFlag", pageFlag)
            intent.putExtra("webUrl", webUrl)
            intent.putExtra("type", type)
            context.startActivity(intent)
        } else if (user_type == 2) {
            val intent = Intent(context, VillageDoctorActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("pageFlag", pageFlag)
            intent.putExtra("webUrl", webUrl)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

    }

    @JvmStatic
    fun dealPushIntent(context: Context, intent: Intent?) {
        // A key absent from the extras stays an empty string, while a key that is present but
        // holds null yields null.
        var type: String? = ""
        var webUrl: String? = ""
        var pageFlag: String? = ""
        val bundle: Bundle? = intent?.getExtras()
        bundle?.let {
            if (it.containsKey("type")) {
                type = bundle.getString("type")
            }
            if (it.containsKey("webUrl")) {
                webUrl = bundle.getString("webUrl")
            }
            if (it.containsKey("pageFlag")) {
                pageFlag = bundle.getString("pageFlag")
            }
        }
        handlePushRouterAction(context, type, webUrl, pageFlag)
    }

    private fun handlePushRouterAction(
        context: Context?,
        type: String?,
        webUrl: String?,
        pageFlag: String?
    ) {
        // Any type other than "web" or "native", including the empty default, does nothing.
        if ("web" == type) {
            DrateZoRouter.routerWebView(context, webUrl)
        } else if ("native" == type) {
            DrateZoRouter.routerNavtivePage(context, pageFlag, false)
        }
    }

}
