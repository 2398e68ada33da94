/*
 * Lists prescription templates, each as a card with a title, a diagnosis line and a summary of its
 * first drug. A row tap opens PrescriptionDetailActivity with the template id and the adapter-wide
 * patient, document and visibility settings. The send button instead asks the PrescriptionModel to
 * apply the template for the current document. The owner must set these shared properties before
 * binding, because every row reads them.
 */
package com.velnovel.youyibang.prescription.chat.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.beans.ChatHistoryBean
import com.velnovel.youyibang.beans.PreHomeDataItemBean
import com.velnovel.youyibang.beans.prescription.Record
import com.velnovel.youyibang.beans.prescription.RpInfo
import com.velnovel.youyibang.prescription.chat.PrescriptionDetailActivity
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel

class PrescriptionAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_prescription) {

    var prescriptionModel: PrescriptionModel? = null
    var preHomeDataItemBean: PreHomeDataItemBean? = null
    var sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean? = null
    var documentId: Int? = 0
    var notShowSend: Boolean? = false
    override fun convert(helper: BaseViewHolder, item: Record?) {
        val root = helper.itemView
        root.findViewById<TextView>(R.id.tv_title)?.text = item?.templateTitle
        root.findViewById<TextView>(R.id.tv_diagnosis)?.text =
            "疾病诊断：${PrescriptionModel.listToString(item?.illList)}"
        // Both branches set visibility explicitly because recycled views keep the state from their
        // previous item.
        if (notShowSend==true){
            root.findViewById<TextView>(R.id.tv_send)?.visibility = View.GONE
        }else{
            root.findViewById<TextView>(R.id.tv_send)?.visibility = View.VISIBLE
        }


        val size = item?.rpInfos?.size ?: 0
        if (size > 0) {
            // The summary counts all drugs but details only the first. Two drugs whose first has
            // unitValue 1, unit "片", rate "每日3次" and usageName "口服" yield
            // "共2个药品,1.<name>(用法：1片,每日3次,口服)".
            val first: RpInfo = item?.rpInfos!![0]
            root.findViewById<TextView>(R.id.tv_detail)?.text =
                "共${item?.rpInfos?.size}个药品,1.${first.commonName}(用法：${first.unitValue}${first.unit},${first.rate},${first.usageName})"

        }

        root.findViewById<TextView>(R.id.tv_send).setOnClickListener {
            // Sending happens only when the model, documentId and the item's templateId are all
            // non-null. Any null exits the run block silently, but the click is still tracked.
            prescriptionModel?.run {
                (this@PrescriptionAdapter.documentId?.toString() ?: return@run).let { documentIdString ->
                    (item?.templateId
                        ?: return@run).let { templateId ->
                        setRpInfoForPatient(
                            this@PrescriptionAdapter.mContext,
                            documentIdString, templateId
                        )
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        root.setOnClickListener {
            val intent = Intent(mContext, PrescriptionDetailActivity::class.java)
            intent.putExtra("templateId", item?.templateId)
            // These extras come from the adapter-wide fields, so every row passes the same
            // document and patient data; only templateId differs per row.
            intent.putExtra("documentId", documentId)
            intent.putExtra("patientdata", preHomeDataItemBean)
            intent.putExtra("sickInfoBean", sickInfoBean)
            intent.putExtra("notshowSend", notShowSend)
            mContext.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
