package com.dratezo.common.yifu

/**
 * Runs yes with the value block gives, or no when block gives null or fails.
 */
inline fun <R> which(block: () -> R?, yes: (R) -> Unit, no: () -> Unit) {
    val value = try {
        block()
    } catch (e: Exception) {
        null
    }
    if (value != null) yes(value) else no()
}
