/*
 * Maps each audit state to its integer code and Chinese display label.
 */
package com.dratezo.common.beans.config

enum class AuditStatus(val status: Int, val desc: String) {
	NO_AUDIT_STATUS(0, "未认证"), // 未认证
	AUDIT_SUCCESS_STATUS(1, "认证成功"), // 认证成功
	AUDIT_FAILED_STATUS(2, "认证失败"), // 认证失败
	AUDITING_STATUS(3, "认证中") // 认证中
}
