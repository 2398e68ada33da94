/*
 * Carries only the A/B group flag, which outside code can read but not set.
 */
package com.velnovel.youyibang.beans

import java.io.Serializable

//AB分组，只需要flag就行
class HomeTabABTypeDto : Serializable {
    var flag: String? = null
        private set
}
