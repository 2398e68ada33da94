/*
 * Binds each PrescriptionDrugDto into an item_prescription_drug row, showing a numbered title, a
 * quantity tag, a usage line built from optional fields, and edit controls that appear only while
 * isEdit is true. Delete and modify-usage taps are not handled here. They post the row's adapter
 * position to the "delete_drug" and "modify_useage" LiveDataBus channels, and observers of those
 * channels act on it.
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
import com.velnovel.youyibang.beans.PrescribingDetailBean
import com.velnovel.youyibang.beans.prescription.PrescriptionDrugDto
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel

class PrescriptionDrugAdapter :
    BaseQuickAdapter<PrescriptionDrugDto,
            BaseViewHolder>(R.layout.item_prescription_drug) {
    var prescriptionModel: PrescriptionModel? = null
    private var source: String? = null
    private var mHospitalList: List<PrescribingDetailBean.RpInfosBean> = ArrayList()
    /**
     * The row controls in ll_manage are shown or hidden from this flag on every bind, so changing
     * it takes effect only once the rows are bound again.
     */
    var isEdit = true// 处方是否可编辑

    override fun convert(
        helper: BaseViewHolder,
        item: PrescriptionDrugDto?
    ) {
        val itemView = helper.itemView
        val bindingAdapterPosition = helper.bindingAdapterPosition
        // The position is zero-based, so the first row shows "1.".
        helper.setText(R.id.tv_position, "${bindingAdapterPosition + 1}" + ".")
        var title = ""

        // The title joins goodsName and drugname with no separator, and skips whichever one is
        // null or empty.
        if (!item?.drugDto?.goodsName.isNullOrEmpty()) {
            title += (item?.drugDto?.goodsName.orEmpty())
        }

        if (!item?.drugDto?.drugname.isNullOrEmpty()) {
            title += (item?.drugDto?.drugname.orEmpty())
        }
        itemView.findViewById<LinearLayout>(R.id.ll_manage).visibility =
            if (isEdit) View.VISIBLE else View.GONE
        helper.setText(R.id.tv_title, title)

        itemView.findViewById<TextView>(R.id.tv_num)?.let {
            // The count is tested as an Int, but drugQuantity itself is shown, so a quantity of 2
            // gives "X2", while zero or null clears the text.
            val number = item?.drugQuantity?.toInt() ?: 0
            it.text = if (number > 0) "X${item?.drugQuantity}" else ""
        }

        // Each field that is present adds itself plus ", ", but the remark ends the sentence with
        // "。" instead.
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
            buffer.append(item?.remark.orEmpty()).append('。')
        }

        var useage = buffer.toString()
        // The last separator becomes a full stop, so "用法：口服, 每日三次, " turns into "用法：口服, 每日三次。". A
        // trailing remark already ends in "。" and is left as it is.
        if (useage.endsWith(", ")) {
            useage = useage.substring(0, useage.length - 2)
            useage += "。"
        }
        // Index 3 is the end of the three-character "用法：" label, so the first span colours the
        // label and the second colours the rest.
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
            // The position is read at tap time rather than taken from the value captured above, so
            // it stays correct after rows are added or removed.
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
