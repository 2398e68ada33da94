/*
 * Implements LoginMiddleService over the stored login state. Logout stops push and then passes the
 * top activity to LoginUtils. getUserInfo builds its map from shared preferences and the saved
 * login object.
 */
package com.velnovel.youyibang.middleservice

import com.blankj.utilcode.util.ActivityUtils
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.dratezo.modle_middle.service.LoginMiddleService
import com.velnovel.youyibang.App
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.login.LoginDto
import com.velnovel.youyibang.utils.LoginUtils
import com.velnovel.youyibang.utils.SPSingleton
import com.velnovel.youyibang.utils.SharePreferenceUtils

class LoginMiddleServiceImpl : LoginMiddleService {
    override fun logout() {
        App.getInstance().stopPush()
        LoginUtils.logoutEvent(ActivityUtils.getTopActivity())
    }

    /** The doctor of the stored session: id, account number and phone of the login, and the name once the doctor's info is loaded. */
    override fun getUserInfo(): Map<String, Any?>? {
        val context = App.getAppContext()
        val doctorId = SharePreferenceUtils.getString(context, Localstr.mUserID, "")
        // An empty id or a false login flag gives null, so callers never get a map for a
        // signed-out user.
        if (doctorId.isNullOrEmpty() || !SharePreferenceUtils.getBool(context, Localstr.LOGINSTATE, false)) {
            return null
        }
        // If login_dto is missing, userNo and mobile are null, but the map is still returned.
        val login = SPSingleton.get().getObject("login_dto", LoginDto::class.java)
        return mapOf("userId" to doctorId, "userNo" to login?.userNo, "mobile" to login?.mobile,
            "name" to AppDoctorInfoManager.getManager().getCurrentDoctorInfo()?.doctorName)
    }
}
