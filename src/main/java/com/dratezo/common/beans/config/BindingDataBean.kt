/*
 * Serializable holder for audit-notice and guide settings, every field nullable and defaulting to
 * null.
 */
package com.dratezo.common.beans.config

import java.io.Serializable

data class BindingDataBean(
        val auditNotice:Boolean ? =null,
        val guidePic: String ? = null,
        val guideFlag: Boolean ? = null,
        val guided: String ? = null,
        var guideName: String ? = null
) : Serializable
