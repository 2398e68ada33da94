package com.dratezo.modle_middle.service

interface LoginMiddleService {

    /**
     * Behaviour depends on the registered implementation.
     */
    fun logout()

    /** The signed-in user for web pages (User.getUserInfo), or null when nobody is signed in. */
    fun getUserInfo(): Map<String, Any?>?

}
