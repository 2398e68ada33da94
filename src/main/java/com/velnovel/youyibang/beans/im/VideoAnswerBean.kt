package com.velnovel.youyibang.beans.im

/**
 * desc   : 视频问诊
 */
data class VideoAnswerBean(
        /*    问其是否问询了病情
                    sureAnswer 是否
                    question   指定问题
                    answer 回答*/

        val answer :String?,
        val question :String?,
        val sureAnswer :String?)
