/*
 * Callback that receives the index of the tapped tab.
 */
package com.velnovel.youyibang.homeModule.actionSheet

interface OnHomeActionSheetTabClick {
    fun tabClickIndex(index: Int)
}
