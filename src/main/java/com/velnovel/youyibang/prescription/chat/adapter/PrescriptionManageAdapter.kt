/*
 * Adapter for item_prescription rows with untyped Any items; convert binds nothing, so each row
 * shows the layout exactly as inflated.
 */
package com.velnovel.youyibang.prescription.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velnovel.youyibang.R

class PrescriptionManageAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_prescription) {


    override fun convert(helper: BaseViewHolder, item: Any?) {
    }
}
