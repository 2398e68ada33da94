package com.velnovel.youyibang.homeModule.viewModel

/**
 * Resource codes that identify the home page sections; the strings are sent exactly as written.
 */
const val HOME_BANNER_CODE : String = "tresource-slide-banners"
const val HOME_COSULT_NUNBER_CODE : String = "tspecial-condult-count"
const val HOME_CONSULT_MSG_CODE : String = "tresource-condult-msg"
const val HOME_NEW_AUTH_CODE : String = "tresource-doctor-authentication"
const val HOME_PATIENT_ABNORMAL_CODE : String = "tresource-text-banner"
const val HOME_SMALL_CORE_CODE : String = "tresource-common-tool"


/**
 * Code for the fast consult section used with the fever clinic.
 */
const val HOME_FEVER_CLINIC_CODE : String = "tcommon-fast-consult"
