/*
 * Data class that getGroupChatList parses its reply into, holding one nullable string.
 */
package com.velnovel.youyibang.message

data class HomeMessageGroupDateilsBean(
        var test: String?
)
