/*
 * Carries five immutable flags about a consultation's patient info; nothing here links the flags,
 * so any combination can be built.
 */
package com.dratezo.im.chat.model

data class ConsultPatientExtInfo(val isRealName: Boolean, //是否实名信息补充
                                 val isChildren: Boolean,  //是否是宝贝成长咨询
                                 val isFillGuarder: Boolean, //是否宝贝成长并且监护人填报
                                 val isGuarderConfirm: Boolean, //是否宝贝成长并且监护人确认
                                 val isDoctorConfirm: Boolean  //是否宝贝成长并且医生确认
)
