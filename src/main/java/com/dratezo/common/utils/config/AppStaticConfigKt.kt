/*
 * Key names under which start() reads the custom domain names and log server URL from MMKV.
 */
@file:JvmName("AppStaticConfigKt")

package com.dratezo.common.utils.config

const val DrateZo_DomainNameKey = "DrateZo_DomainNameKey"
const val DrateZo_VideoDomainNameKey = "DrateZo_VideoDomainNameKey"
const val DrateZo_YybappDomainNameKey = "DrateZo_YybappDomainNameKey"
const val DrateZo_SaServerUrlNameKey = "DrateZo_SaServerUrlNameKey"
