package com.dratezo.modle_middle.service

interface LoginMiddleService {

    /**
     * Behaviour depends on the registered implementation.
     */
    fun logout()

}
