/*
 * Renders each prescribed drug of an editable prescription as a numbered row with its name, a
 * quantity such as "X2", and a one-line usage summary. The summary is assembled only from the
 * usage fields that are present. Delete and modify-usage taps are not handled here: each posts the
 * row's current adapter position to a LiveDataBus channel ("delete_drug" or "modify_useage") for
 * whoever observes it. The isEdit flag, read on every bind, decides whether those action buttons
 * show.
 */
package com.velnovel.youyibang.prescription.chat.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratezo.common.utils.livebus.LiveDataBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.beans.PrescribingDetailBean
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel

class EditRpInfosAdapter :
    BaseQuickAdapter<PrescribingDetailBean.RpInfosBean, BaseViewHolder>(R.layout.item_prescription_drug) {

    var prescriptionModel: PrescriptionModel? = null
    /**
     * When false, every bound row hides its ll_manage action area, so changing it takes effect
     * only on rows bound afterwards.
     */
    var isEdit: Boolean = true

    override fun convert(helper: BaseViewHolder, item: PrescribingDetailBean.RpInfosBean?) {

        val root = helper.itemView
        val position = helper.adapterPosition
        helper.setText(R.id.tv_position, "${position + 1}.")
        root.findViewById<LinearLayout>(R.id.ll_manage).visibility=if(isEdit) View.VISIBLE else View.GONE
        // A missing drug name shows as empty text rather than "null".
        helper.setText(io.rong.imkit.R.id.tv_title, item?.rpCommonDrugName ?: "")
        root.findViewById<TextView>(R.id.tv_num)?.let {tv_num->
            tv_num.text = if ((item?.count ?: 0) > 0) "X${item?.count}" else ""
        }

        val jiliangName = "用法："
        val buffer = StringBuffer()
        buffer.append(jiliangName)

        // Each present part is appended with a trailing ", ". The last one is swapped for "。"
        // below, so the list reads as one sentence.
        if (!item?.useType.isNullOrEmpty()) {
            buffer.append("${item?.useType}, ")
        }
        if (!item?.pingCi.isNullOrEmpty()) {
            buffer.append("${item?.pingCi}, ")
        }
        if (!item?.jiLiang.isNullOrEmpty()) {
            buffer.append("${item?.jiLiang}${item?.unit ?: ""}, ")
        }
        // The unit is written alone only when there is no dose value; otherwise it was already
        // attached to the dose above.
        if (item?.jiLiang.isNullOrEmpty() && !item?.unit.isNullOrEmpty()) {
            buffer.append("${item?.unit}, ")
        }
        if (item?.useDrugDay?:0 > 0) {
            buffer.append("${item?.useDrugDay}天。")
        }

        var sourceString: String = buffer.toString()

        // Example: useType "口服" and pingCi "每日3次" with no dose or days build "用法：口服, 每日3次, ",
        // which becomes "用法：口服, 每日3次。". When days are present the text already ends in "天。" and is
        // left as is.
        if (sourceString.endsWith(", ")) {
            sourceString = sourceString.substring(0, sourceString.length - 2)
            sourceString += "。"
        }

        val sp = SpannableStringBuilder(sourceString)
        val foregroundColorSpan1 =
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_909090))
        // Indices 0 to 3 cover the three-character "用法：" label. Both spans stay in range even if
        // nothing was appended, because the label is always present.
        sp.setSpan(foregroundColorSpan1, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val foregroundColorSpan2 =
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black_909090))
        sp.setSpan(foregroundColorSpan2, 3, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        root.findViewById<TextView>(R.id.tv_useage).setText(sp)

        //点击删除
        root.findViewById<TextView>(R.id.tv_delete)?.setOnClickListener {
            // The position is read at click time, not captured at bind time, so it stays correct
            // if rows move after binding.
            LiveDataBus.get().with("delete_drug").postValue(helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //修改用法
        root.findViewById<TextView>(R.id.tv_modify_useage)?.setOnClickListener {
            LiveDataBus.get().with("modify_useage").postValue(helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


}
