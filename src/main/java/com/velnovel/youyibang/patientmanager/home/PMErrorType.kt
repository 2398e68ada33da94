/*
 * Error kinds, each with an index, a Chinese name and a string key.
 */
package com.velnovel.youyibang.patientmanager.home

enum class PMErrorType(val index : Int,var typeName : String,val type:String) {
    UN_KNOWN(-1,"未知错误","UN_KNOWN"),
    PATIENT_TAGS(1,"获取标签","PATIENT_TAGS"),
    PATIENT_TAG_LIST(2,"获取患者列表","PATIENT_TAG_LIST"),

    ;

    companion object{
        fun getType(type:String?): PMErrorType {
            // A null or unmatched key gives UN_KNOWN.
            return values().firstOrNull { it.type == type }?:UN_KNOWN
        }
    }
}
