/*
 * Sets the launcher icon badge count by dispatching on the device brand to a launcher-specific
 * mechanism: a content-provider call, a broadcast, or XiaomiBadageUtil's notification badge.
 * Callers get the single shared instance from getBadgeUtil. setAppBadgeNum first stores the count
 * in the companion's currentBadgeNum, which setXiaomiBadgeNum and the fallback branch read, so the
 * stored value reflects the last setAppBadgeNum request. Exceptions are caught inside each branch,
 * and no result is passed back to the caller.
 */
package com.velnovel.youyibang.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils

import com.dratezo.common.utils.BadgeUtils
import com.tencent.liteav.trtccalling.model.util.BrandUtil

class AppBadgeUtil {
    /**
     * The brand checks run in this order and the first match wins; a device matching none uses
     * XiaomiBadageUtil.setNotificationBadge with the stored count. The Boolean results of
     * setZukBadge and setSamsungBadge are ignored here.
     */
    fun setAppBadgeNum(context: Context?, badgeNum: Int) {
        currentBadgeNum = badgeNum
        if (BrandUtil.isBrandHuawei() || BrandUtil.isBrandHonor()) {
            setHuaweiBadgeNum(context, badgeNum)
        } else if (BrandUtil.isBrandOppo()) {
            setOppoBadgeNum(context, badgeNum)
        } else if (BrandUtil.isBrandVivo()) {
            setVivoBadgeNum(context, badgeNum)
        } else if (BrandUtil.isBrandXiaoMi()) {
            setXiaomiBadgeNum(context)
        } else if (BrandUtil.isBrandLenovo()) {
            setZukBadge(badgeNum, context)
        } else if (BrandUtil.isBrandSamsung()) {
            setSamsungBadge(badgeNum, context)
        } else {
            XiaomiBadageUtil.setNotificationBadge(context, currentBadgeNum)
        }
    }

    /**
     * 荣耀和华为适配
     */
    private fun setHuaweiBadgeNum(mContext: Context?, badgeNum: Int) {
        try {
            val bundle = Bundle()
            bundle.putString("package", packageName) //包名
            bundle.putString("class", launchClassName) // 启动类
            bundle.putInt("badgenumber",badgeNum)
            // The first authority is tried, then the second; an empty getType result is treated as
            // no usable provider, and if both are empty, uri becomes null and no call is made.
            var uri = Uri.parse("content://com.hihonor.android.launcher.settings/badge/")
            var type = mContext?.contentResolver?.getType(uri)
            if (TextUtils.isEmpty(type)) {
                uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")
                type = mContext?.contentResolver?.getType(uri)
                if (TextUtils.isEmpty(type)) {
                    uri = null
                }
            }
            if (null != uri) {
                // The change_badge call sends the package, class and badgenumber keys built above;
                // any exception it throws is swallowed.
                mContext?.contentResolver?.call(uri, "change_badge", null, bundle)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 清除小米的消息通知
     */
    fun cleanXiaomiNotification(context: Context?) {
        if (BrandUtil.isBrandXiaoMi()) {
            // Does nothing on devices where isBrandXiaoMi is false, or when context is null.
            context?.let { XiaomiBadageUtil.cancelNotication(it) }
        }
    }

    /**
     * 小米适配
     *
     * @param context
     */
    fun setXiaomiBadgeNum(context: Context?) {
        if (!BrandUtil.isBrandXiaoMi()) return
        // Uses the stored count rather than a parameter, so it sends only a value already passed
        // to setAppBadgeNum; a stored 0 returns early, so no update is sent for a zero count.
        if (currentBadgeNum == 0) return
        XiaomiBadageUtil.setNotificationBadge(context, currentBadgeNum)
    }

    /**
     * vivo
     */
    private fun setVivoBadgeNum(mContext: Context?, badgeNum: Int) {
        try {
            val intent = Intent()
            // The broadcast carries packageName and launchClassName from the companion, not values
            // read from the context.
            intent.action = "launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM";
            intent.putExtra("packageName", packageName); //包名
            intent.putExtra("className", launchClassName); //入口类
            intent.putExtra("notificationNum", badgeNum);
            if (Build.VERSION.SDK_INT >= 26) {
                intent.addFlags(0x01000000); // 8.0要加这个
            }
            mContext?.sendBroadcast(intent)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * oppo
     */
    private fun setOppoBadgeNum(mContext: Context?, badgeNum: Int) {
        try {
            val intent: Intent = Intent("com.oppo.unsettledevent")
            intent.putExtra("pakeageName", packageName)
            intent.putExtra("number", badgeNum)
            intent.putExtra("upgradeNumber", badgeNum)
            if (isBroadcastStarts(mContext, intent)) {
                mContext?.sendBroadcast(intent)
            } else {

                //处理一些学需要content中添加的值
                try {
                    val bundle = Bundle()
                    bundle.putInt("app_badge_count", badgeNum)
                    val contentProvider: ContentResolver? = mContext?.getContentResolver()
                    contentProvider?.call(
                        Uri.parse("content://com.android.badge/badge"),
                        "setAppBadgeCount",
                        null,
                        bundle
                    )
                } catch (throwable: Throwable) {
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 检验广播是否启动
     */
    private fun isBroadcastStarts(context: Context?, intent: Intent?): Boolean {
        // Returns false for a null intent, and also when context is null, because packageManager
        // and list then stay null.
        if (null == intent) return false
        val packageManager: PackageManager? = context?.getPackageManager()
        val list: List<ResolveInfo>? =
            packageManager?.queryBroadcastReceivers(intent, 0)
        return null != list && list.size > 0
    }

    /**
     * Zuk
     *
     * @param context
     * @param count
     */
    private fun setZukBadge(count: Int, context: Context?): Boolean {
        var isSuccess = false
        try {
            val bundle = Bundle()
            bundle.putStringArrayList("app_shortcut_custom_id", ArrayList())
            bundle.putInt("app_badge_count", count)
            val uri: Uri = Uri.parse("content://com.android.badge/badge")
            val extra: Bundle? =
                context?.getContentResolver()?.call(uri, "setAppBadgeCount", null, bundle)
            // Success means the provider call returned a Bundle; a null result or an exception
            // gives false.
            isSuccess = extra != null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSuccess
    }

    private fun setMeizuBadgeNum(badgeNum: Int) {

    }

    private fun setSamsungBadge(count: Int, context: Context?): Boolean {
        var isSuccess: Boolean = false
        try {
            val launcherClassName: String? =
                BadgeUtils.getLauncherClassName(context)
            // Without a launcher class name from BadgeUtils, the broadcast is skipped and false is
            // returned.
            if (TextUtils.isEmpty(launcherClassName)) {
                return false
            }
            val intent =
                Intent("android.intent.action.BADGE_COUNT_UPDATE")
            intent.putExtra("badge_count", count)
            intent.putExtra("badge_count_package_name", context?.getPackageName())
            intent.putExtra("badge_count_class_name", launcherClassName)
            context?.sendBroadcast(intent)
            // True only means the broadcast was sent without an exception, not that any receiver
            // applied it.
            isSuccess = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return isSuccess
    }


    companion object {
        /**
         * Shared by all instances and written only by setAppBadgeNum.
         */
        private var currentBadgeNum: Int = 0

        private const val packageName = "com.velnovel.youyibang"

        private const val launchClassName = "com.velnovel.youyibang.SplashActivity"

        /**
         * Created on the first getBadgeUtil call under a lock, so concurrent first calls get one
         * instance.
         */
        private val badgeInstance: AppBadgeUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppBadgeUtil()
        }

        @JvmStatic
        fun getBadgeUtil(): AppBadgeUtil {
            return badgeInstance
        }
    }
}
