/*
 * Page states that ChatMainViewModel maps to the imStatus strings ENTER_IM, IN_IM and EXIT_IM.
 */
package com.dratezo.im.chat.viewModel

/**
 * 功能：im页面所处的状态
 */
enum class IM_PAGE_STATUS {//进入im，在im页面，退出im
    ENTER_IM_PAGE,
    IN_IM_PAGE,
    EXIT_IM_PAGE
}
