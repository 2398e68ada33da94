package com.velnovel.youyibang.middleservice

import com.blankj.utilcode.util.ActivityUtils
import com.dratezo.modle_middle.service.LoginMiddleService
import com.velnovel.youyibang.App
import com.velnovel.youyibang.utils.LoginUtils

class LoginMiddleServiceImpl : LoginMiddleService {
    override fun logout() {
        // Push is stopped before the logout event so no notifications arrive for the session being
        // ended.
        App.getInstance().stopPush()
        LoginUtils.logoutEvent(ActivityUtils.getTopActivity())
    }
}
