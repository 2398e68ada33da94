/*
 * Serializable holder for a single refresh token string.
 */
package com.velnovel.youyibang.net

import java.io.Serializable

data class TokenDto(var refreshToken: String) : Serializable
