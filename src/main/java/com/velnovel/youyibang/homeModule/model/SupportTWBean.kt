/*
 * Holds a single supportTw integer that defaults to 0 rather than null.
 */
package com.velnovel.youyibang.homeModule.model

import java.io.Serializable

data class SupportTWBean(
    val supportTw: Int?=0,
) : Serializable
