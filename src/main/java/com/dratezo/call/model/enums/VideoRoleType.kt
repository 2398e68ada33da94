/*
 * Marks whether a party is a doctor or a user, with UN_KNOWN as the result for any string getType
 * cannot match.
 */
package com.dratezo.call.model.enums

enum class VideoRoleType(var type: String, var value: String, var index: String) {
    UN_KNOWN("UN_KNOWN", "未知", "00"),
    DOCTOR("DOCTOR", "医生", "01"),
    USER("USER", "用户", "02");
    companion object {
        fun getType(type: String?): VideoRoleType {
            for (item in values()) {
                // Each constant's type is unique, so at most one constant can match.
                if (item.type == type) {
                    return item
                }
            }
            return UN_KNOWN
        }
    }
}
