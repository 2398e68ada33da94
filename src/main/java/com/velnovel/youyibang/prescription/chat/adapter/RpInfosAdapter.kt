/*
 * Binds each RpInfo prescription detail into an item_prescription_drug row, showing a numbered
 * common name, a quantity tag, a usage line that can end with a number of days, and edit controls
 * that appear only while isEdit is true. Delete and modify-usage taps post the row's adapter
 * position to the "delete_drug" and "modify_useage" LiveDataBus channels, so observers of those
 * channels carry out the change.
 */
package com.velnovel.youyibang.prescription.chat.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratezo.common.utils.livebus.LiveDataBus
import com.velnovel.youyibang.R
import com.velnovel.youyibang.beans.prescription.RpInfo
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel

/**
 * 处方明细列表
 */
class RpInfosAdapter : BaseQuickAdapter<RpInfo, BaseViewHolder>(R.layout.item_prescription_drug) {
    var prescriptionModel: PrescriptionModel? = null
    /**
     * ll_manage visibility is checked against this flag on each bind, so rows already on screen
     * change only when they are bound again.
     */
    var isEdit = true// 处方是否可编辑

    override fun convert(
        helper: BaseViewHolder,
        item: RpInfo?
    ) {
        val itemView = helper.itemView
        val bindingAdapterPosition = helper.bindingAdapterPosition
        helper.setText(R.id.tv_position, "${bindingAdapterPosition + 1}" + ".")

        itemView.findViewById<LinearLayout>(R.id.ll_manage).visibility =
            if (isEdit) View.VISIBLE else View.GONE
        // A null commonName leaves the title empty.
        val title = item?.commonName ?: ""
        helper.setText(R.id.tv_title, title)

        itemView.findViewById<TextView>(R.id.tv_num)?.let {
            // Only a positive quantity is shown, for example 3 as "X3", while zero or null clears
            // the text.
            val number = item?.drugQuantity ?: 0
            it.text = if (number > 0) "X${item?.drugQuantity}" else ""
        }

        val buffer = StringBuffer()
        buffer.append("用法：")
        if (!item?.usageName.isNullOrEmpty()) {
            buffer.append(item?.usageName.orEmpty()).append(", ")
        }

        if (!item?.rate.isNullOrEmpty()) {
            buffer.append(item?.rate.orEmpty()).append(", ")
        }

        if (!item?.unitValue.isNullOrEmpty()) {
            buffer.append(item?.unitValue.orEmpty())
                .append(item?.unit.orEmpty()).append(", ")
        }

        if (!item?.remark.isNullOrEmpty()) {
            buffer.append(item?.remark.orEmpty()).append(',')
        }

        // The days come last. With 7 days, "用法：口服, " becomes "用法：口服, 7天。", which already ends the
        // sentence, so the trim below is skipped.
        val useDrugDay = item?.useDrugDay ?: 0
        if (useDrugDay > 0) {
            buffer.append(item?.useDrugDay).append("天。")
        }

        var useage = buffer.toString()
        // Without days or a remark, the trailing separator becomes a full stop, so "用法：口服, " turns
        // into "用法：口服。".
        if (useage.endsWith(", ")) {
            useage = useage.substring(0, useage.length - 2)
            useage += "。"
        }
        // Index 3 ends the "用法：" label, which splits the colour spans between the label and the
        // details.
        val spanString = SpannableStringBuilder(useage)
        //设置指定位置文字的颜色
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_909090)),
            0,
            3,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_909090)),
            3,
            spanString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        itemView.findViewById<TextView>(R.id.tv_useage).text = spanString

        itemView.findViewById<TextView>(R.id.tv_delete)?.let {
            // The position is read when the row is tapped, not when it is bound, so it matches the
            // row's current place in the list.
            it.setOnClickListener {
                LiveDataBus.get().with("delete_drug")
                    .postValue(helper.bindingAdapterPosition)
            }
        }

        itemView.findViewById<TextView>(R.id.tv_modify_useage)?.let {
            it.setOnClickListener {
                LiveDataBus.get().with("modify_useage")
                    .postValue(helper.bindingAdapterPosition)
            }
        }
    }
}
