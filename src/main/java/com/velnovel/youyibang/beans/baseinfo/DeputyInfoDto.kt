/*
 * Lists deputies and whether the user is bound as deputy; hasBind turns the integer flag into a
 * boolean.
 */
package com.velnovel.youyibang.beans.baseinfo

import com.google.gson.annotations.SerializedName

data class DeputyInfoDto(
        @SerializedName("deputyInfoList")
        val deputyInfoList: List<DeputyInfoList>? = emptyList(),
        @SerializedName("isBindDeputy")
        val isBindDeputy: Int? = 0//是否绑定自己为副医 0 未绑定 1 已绑定

) {

    /**
     * Null or any value other than 1 counts as unbound.
     */
    fun hasBind(): Boolean {
        return isBindDeputy==1
    }

}
