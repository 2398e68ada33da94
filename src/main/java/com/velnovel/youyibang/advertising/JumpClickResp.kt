/*
 * Holds the server's reply to a jump click: whether the jump is allowed, plus untyped tip config
 * and overlay tips.
 */
package com.velnovel.youyibang.advertising

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class JumpClickResp(
        @SerializedName("canJump")
        val canJump: Boolean? = false,
        @SerializedName("restrainJumpTipConfig")
        val restrainJumpTipConfig: Any? = Any(),
        //影响跳转的浮层提示
        @SerializedName("restrainJumpTips")
        val restrainJumpTips: Any? = Any()

) : Serializable
