/*
 * Holds share fields parsed from JSON; every field is nullable and defaults to null.
 */
package com.dratezo.common.yifu

import java.io.Serializable

data class YifuShareDataBean(
    val platform: String? = null,
    val title: String? = null,
    val description: String? = null,
    val url: String? = null
) : Serializable
