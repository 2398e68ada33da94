/*
 * Global slots for login and router service implementations; each is null until assigned, so
 * callers must check before use.
 */
package com.dratezo.modle_middle

import com.dratezo.modle_middle.service.DrateZoRouterService
import com.dratezo.modle_middle.service.LoginMiddleService

class ServiceProvider {
    companion object {
        var loginService: LoginMiddleService? = null

        var routerService: DrateZoRouterService? = null
    }
}
