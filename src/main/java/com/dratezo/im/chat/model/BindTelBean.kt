/*
 * Holds three nullable, mutable strings; as a data class, equality compares all three values.
 */
package com.dratezo.im.chat.model

data class BindTelBean(var docTel: String?, var patientTel: String?, var relationNum: String?)
