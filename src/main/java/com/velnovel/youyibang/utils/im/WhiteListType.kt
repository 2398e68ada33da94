/*
 * Lists the consulting destinations that WhiteListUtils.dispatchEvent handles; each constant's
 * type string is the same as its name.
 */
package com.velnovel.youyibang.utils.im

enum class WhiteListType(var type: String) {
    CONSULROOM_ACCEPTING("CONSULROOM_ACCEPTING"),//问诊室-已接诊，
    CONSULROOM_WAITING("CONSULROOM_WAITING"),//问诊室-待接诊
    CONSULROOM_ALL("CONSULROOM_ALL"),//问诊室-全部
    CONSULTING_SETTINGS("CONSULTING_SETTINGS"),//会诊设置
    CONSULTATION_RECORDS("CONSULTATION_RECORDS"),//会诊记录
    CONSULTATION_FLLOWUP("CONSULTATION_FLLOWUP"),//复诊申请
    UNKNOW("UNKNOW");//其他
}
