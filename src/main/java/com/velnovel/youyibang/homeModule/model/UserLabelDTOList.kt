/*
 * Carries one organization-label display string, read by Gson through its serialized name and
 * passable as Serializable.
 */
package com.velnovel.youyibang.homeModule.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserLabelDTOList(
    //机构标签信息显示
    @SerializedName("orgLabelShow") val orgLabelShow: String? = null
) : Serializable
