/*
 * Binds one drug row in the prescription chat's drug lists and routes taps on it. setViewData
 * copies a positional argument array into fields, fills in the name, price, spec, stock,
 * import-tax and DTP labels, and then styles and labels the action button according to the row's
 * type. The stock pass runs before the type pass, so the type pass decides the button's final
 * look. The button's listener reads those fields when it is tapped and hands the drug to the
 * search activity, the chat fragment or a DrugFragment, which adds it to or removes it from the
 * prescription or the common drug list. Tapping the row itself opens DrugInfoactivity with the
 * drug's details.
 */
package com.velnovel.youyibang.prescription.chat.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dratezo.common.base.BaseViewHolder
import com.dratezo.common.base.BaseWebViewActivity
import com.dratezo.common.utils.SendSensorsDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.ChatHistoryBean
import com.velnovel.youyibang.beans.PrescriptionBottomInfo
import com.velnovel.youyibang.beans.UsedMedComdruglist
import com.velnovel.youyibang.homeModule.view.HomeFragment
import com.velnovel.youyibang.prescription.DrugInfoactivity
import com.velnovel.youyibang.prescription.chat.PrescriptionChatSearchDrugActivity
import com.velnovel.youyibang.prescription.chat.fragment.DrugFragment
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionChatFragment
import com.velnovel.youyibang.utils.ShowCommonDialogUtil

import java.io.Serializable
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The row is inflated from item_common_drugs without attaching it to the parent, as a
 * RecyclerView-style holder needs, and the same holder is rebound for different drugs.
 */
class DrugViewHolder(context: Context, parent: ViewGroup) : BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_common_drugs, parent, false)), View.OnClickListener {


    /**
     * 2、5 不显示按钮  3 删除常用药  4 添加常用药  6 处方Activity搜索(添加常用药)  其他 加入处方
     */
    private var type: Int = 0
    /**
     * Only its documentId is read, and only to pass it on to the drug detail page.
     */
    private var sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean? = null
    private var useddruglistBean: UsedMedComdruglist? = null
    /**
     * Chooses the receiver of prescription add and delete actions: true sends them to the hosting
     * PrescriptionChatSearchDrugActivity, false sends them to the chat fragment's static instance.
     */
    private var isSearch: Boolean = false
    /**
     * Not used in this class except as an extra passed on to DrugInfoactivity.
     */
    private var isPrescriptionDetail: Boolean = false
    /**
     * Checked only for types 3 and 4, and only acted on when it is a DrugFragment.
     */
    private var fragment: Fragment? = null
    /**
     * This is the constructor's context. Click handlers use it, while setViewData uses its own
     * context parameter.
     */
    var context: Context? = context

    init {

        // One listener covers the whole row, and it is set once because onClick reads the current
        // fields rather than values captured at bind time.
        itemView.setOnClickListener(this)


    }

    @SuppressLint("SetTextI18n")
    override fun setViewData(context: Context, vararg data: Any) {

        // Only a completely empty call is skipped. Otherwise the indexes 0 to 6 below are read,
        // and any element of the wrong type falls back to null, 0 or false.
        if (data.isEmpty()) return

        useddruglistBean = data[0] as? UsedMedComdruglist


        // This is the row's position. The button stores it in PrescriptionBottomInfo.addDrugIndex
        // just before it acts.
        val finalIdX: Int = data[1] as? Int ?: 0
        isSearch = data[2] as? Boolean ?: false
        sickInfoBean = data[3] as? ChatHistoryBean.ChatOtherInfoBean.SickInfoBean
        isPrescriptionDetail = data[4] as? Boolean ?: false
        type = data[5] as? Int ?: 0
        fragment = data[6] as? Fragment

        val addtoPrescriptionTv = itemView.findViewById<TextView>(R.id.tv_addto_prescription)

        //云药房模式下不需要加入处方按钮
        if (addtoPrescriptionTv != null) {
            // Visibility is set again on every bind, so a recycled row shows the button again
            // before types 2 and 5 hide it further down.
            addtoPrescriptionTv.visibility = if (Localstr.isCloudPharmacy) View.GONE else View.VISIBLE
        }

        // If the price cannot be parsed as a BigDecimal, the exception is swallowed and tv_price
        // keeps whatever text it had before.
        try {
            val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
            // A missing price is shown as "0.00". With the pattern "##0.00", "12.5" becomes
            // "￥12.50" and "0.5" becomes "￥0.50".
            tvPrice?.text = "￥" + DecimalFormat("##0.00")
                    .format(
                            BigDecimal(
                                    (useddruglistBean?.price ?: "0.00").toString()
                            )
                    )

        } catch (e: Exception) {

        }

        // The low-stock label appears only when stockDesc is exactly "紧张". Both branches set
        // visibility so that a recycled row does not keep a stale label.
        if ("紧张" == useddruglistBean?.stockDesc) {
            val stoke = itemView.findViewById<TextView>(R.id.tv_stoke)
            stoke?.visibility = View.VISIBLE
            val tvStoke = itemView.findViewById<TextView>(R.id.tv_stoke)
            if (tvStoke != null) {
                tvStoke.text = "库存紧张"
            }
        } else {
            val stoke = itemView.findViewById<TextView>(R.id.tv_stoke)
            stoke?.visibility = View.GONE
        }

        val options: RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(8))
        val requestBuilder = Glide.with(context)
                .load(useddruglistBean?.defaultImage)
                .apply(options)
                .placeholder(R.drawable.default_square_item)
                .error(R.drawable.default_square_item)
        // If the image view is missing, binding stops here, so none of the labels or listeners
        // below are updated.
        val ivDrug = itemView.findViewById<ImageView>(R.id.iv_drug) ?: return
        requestBuilder.into(ivDrug)

        // Names are joined with no separator, so goodsName "A" and drugname "B" are shown as "AB".
        var str = ""
        if (!useddruglistBean?.goodsName.isNullOrEmpty()) {
            str = useddruglistBean?.goodsName + ""
        }

        if (!useddruglistBean?.drugname.isNullOrEmpty()) {
            str += useddruglistBean?.drugname + ""
        }

        val tvDrugName = itemView.findViewById<TextView>(R.id.tv_drug_name)
        tvDrugName?.text = str

        val tvCompany = itemView.findViewById<TextView>(R.id.tv_company)
        tvCompany?.text = useddruglistBean?.companyname

        //显示规格
        if (useddruglistBean?.form.isNullOrEmpty()) {
            val tvSpecifyGone = itemView.findViewById<TextView>(R.id.tv_specify)
            tvSpecifyGone?.visibility = View.GONE
        } else {
            val tvSpecifyVisa = itemView.findViewById<TextView>(R.id.tv_specify)
            tvSpecifyVisa?.visibility = View.VISIBLE

            // The prefix is added only when it is not already there: "10mg" is shown as "规格：10mg",
            // while "规格10mg" is shown unchanged.
            if (useddruglistBean?.form?.startsWith("规格") == true) {
                val tvSpecify = itemView.findViewById<TextView>(R.id.tv_specify)
                tvSpecify?.text = useddruglistBean?.form
            } else {
                val tvSpecify = itemView.findViewById<TextView>(R.id.tv_specify)
                tvSpecify?.text = "规格：" + useddruglistBean?.form
            }

        }

        //库存量 > 0
        if ((useddruglistBean?.stock ?: 0) > 0) {
            // The in-stock styling here is only a starting point. The type block below calls
            // prescriptionEnable and overwrites this button colour and background for every type
            // except 2, 3 and 5.
            val rlShort = itemView.findViewById<RelativeLayout>(R.id.rl_short)
            rlShort?.visibility = View.GONE

            val tvAddroRrescription = itemView.findViewById<TextView>(R.id.tv_addto_prescription)
            tvAddroRrescription?.setTextColor(ContextCompat.getColor(context, R.color.text_red))

            tvAddroRrescription?.background = ContextCompat.getDrawable(context, R.drawable.bg_prescribingmedicine_addto)

            //如果是DTP(DTP ifshow = -1)
            if (useddruglistBean?.ifShow != -1) {

                // An import tag and the tax row appear only for cross-border drugs that are not
                // DTP. Otherwise both are hidden, so a recycled row does not show them.
                if (useddruglistBean?.isCrossBorder == 1) {

                    val rlTax = itemView.findViewById<LinearLayout>(R.id.rl_tax)
                    rlTax?.visibility = View.VISIBLE

                    val tvDrugTag = itemView.findViewById<TextView>(R.id.tv_drug_tag)
                    tvDrugTag?.visibility = View.VISIBLE

                    tvDrugTag?.text = "进口"
                    tvDrugTag?.setTextColor(ContextCompat.getColor(context, R.color.color_2C80F4))
                    tvDrugTag?.background = ContextCompat.getDrawable(context, R.drawable.bg_global)

                    // A bearTaxesType of 1 shows the duty-free text and hides the explanation
                    // link. Any other value shows the estimated tax from taxDues.
                    if (useddruglistBean?.bearTaxesType == 1) {
                        val tvTax = itemView.findViewById<TextView>(R.id.tv_tax)
                        tvTax?.text = "免进口税"

                        val tvTaxWhy = itemView.findViewById<TextView>(R.id.tv_tax_why)
                        tvTaxWhy?.visibility = View.GONE
                    } else {

                        val tvTax = itemView.findViewById<TextView>(R.id.tv_tax)
                        tvTax?.text = "预计另付进口税¥" + useddruglistBean?.taxDues

                        if (!useddruglistBean?.taxDuesTextUrl.isNullOrEmpty()) {
                            val tvTaxWhy = itemView.findViewById<TextView>(R.id.tv_tax_why)
                            tvTaxWhy?.visibility = View.VISIBLE
                        } else {
                            val tvTaxWhy = itemView.findViewById<TextView>(R.id.tv_tax_why)
                            tvTaxWhy?.visibility = View.GONE
                        }

                    }

                    val tvTaxWhy = itemView.findViewById<TextView>(R.id.tv_tax_why)
                    // The listener is attached every time a cross-border row is bound, but it does
                    // nothing unless a taxDuesTextUrl is present when it is tapped.
                    tvTaxWhy?.setOnClickListener {
                        if (!useddruglistBean?.taxDuesTextUrl.isNullOrEmpty()) {
                            val intent = Intent(context, BaseWebViewActivity::class.java)
                            intent.putExtra("webview_title", "")
                            intent.putExtra("webview_from", "TaxDuesText")
                            intent.putExtra("webview_url", useddruglistBean?.taxDuesTextUrl)
                            context.startActivity(intent)
                        }


                    }
                } else {
                    val rlTax = itemView.findViewById<LinearLayout>(R.id.rl_tax)
                    rlTax?.visibility = View.GONE

                    val tvDrugTag = itemView.findViewById<TextView>(R.id.tv_drug_tag)
                    tvDrugTag?.visibility = View.GONE
                }

            } else {
                val tagTv = itemView.findViewById<TextView>(R.id.tv_drug_tag)
                tagTv?.visibility = View.VISIBLE

                val tvDrugTag = itemView.findViewById<TextView>(R.id.tv_drug_tag)
                tvDrugTag?.text = "DTP"
                tvDrugTag?.setTextColor(ContextCompat.getColor(context, R.color.black_909090))
                tvDrugTag?.background = ContextCompat.getDrawable(context, R.drawable.bg_dtp)
                // For DTP rows, this replaces the numeric price set earlier and hides the
                // low-stock label, because the price follows the pharmacy.
                val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
                tvPrice?.text = "跟随药房价格变化"
                val tvStoke = itemView.findViewById<TextView>(R.id.tv_stoke)
                tvStoke?.visibility = View.GONE

                val rlTax = itemView.findViewById<LinearLayout>(R.id.rl_tax)
                rlTax?.visibility = View.GONE
            }

        } else {//库存量 <= 0

            // Out of stock: the tax row is hidden and the shortage layout and grey button style
            // are shown. The import and DTP tags are hidden.
            val rlTax = itemView.findViewById<LinearLayout>(R.id.rl_tax)
            rlTax?.visibility = View.GONE

            val tvDrugTag = itemView.findViewById<TextView>(R.id.tv_drug_tag)
            tvDrugTag?.visibility = View.GONE

            val rlShort = itemView.findViewById<RelativeLayout>(R.id.rl_short)
            rlShort?.visibility = View.VISIBLE

            val tvAddroRrescription = itemView.findViewById<TextView>(R.id.tv_addto_prescription)
            tvAddroRrescription?.setTextColor(ContextCompat.getColor(context, R.color.white))
            tvAddroRrescription?.background = ContextCompat.getDrawable(context, R.drawable.bg_prescribingmedicine_quehuo)

            // An out-of-stock DTP row gets the same price text and hidden stock label as an
            // in-stock one.
            if (useddruglistBean?.ifShow == -1) {
                val tvPrice = itemView.findViewById<TextView>(R.id.tv_price)
                tvPrice?.text = "跟随药房价格变化"
                val tvStoke = itemView.findViewById<TextView>(R.id.tv_stoke)
                tvStoke?.visibility = View.GONE
            }

        }


        // Each branch must assign text, because text is a val that is set after the when block.
        val text: String
        when (type) {

            3 -> {

                text = "删除"
            }

            4, 6 -> {
                // Types 4 and 6 style the button according to the common-list flag, where 1 means
                // the drug is already in the list.
                val isJoinCommonRp = useddruglistBean?.isJoinCommonRp == 1
                prescriptionEnable(context, isJoinCommonRp)
                text = if (isJoinCommonRp) {
                    "已加入"
                } else {
                    "加入常用药品"
                }
            }

            2, 5 -> {

                // For types 2 and 5 the button is hidden and given an empty label, but its click
                // listener is still attached below.
                val addtoPrescription = itemView.findViewById<TextView>(R.id.tv_addto_prescription)
                addtoPrescription?.visibility = View.GONE
                text = ""

            }

            else -> {

                // The wording of the add label depends only on whether the doctor's isRecord
                // equals 0.
                val addText = if (HomeFragment.homePageRoot.doctor.isRecord == 0) "加入清单" else "加入处方笺"
                val isJoinRp = useddruglistBean?.isjoinrp == 1
                prescriptionEnable(context, isJoinRp)

                text = if (isJoinRp) {
                    "已加入"
                } else {
                    // This runs after prescriptionEnable, so an out-of-stock drug that has not
                    // been added keeps the shortage background while its text keeps the add
                    // colour.
                    if ((useddruglistBean?.stock ?: 0) <= 0) {
                        itemView.findViewById<TextView>(R.id.tv_addto_prescription)?.background = ContextCompat.getDrawable(context, R.drawable.bg_prescribingmedicine_quehuo)
                    }
                    addText
                }
            }
        }

        val addtoPrescription = itemView.findViewById<TextView>(R.id.tv_addto_prescription)
        addtoPrescription?.text = text

        val addtoPrescription1 = itemView.findViewById<TextView>(R.id.tv_addto_prescription)
        // The click lambda reads type and useddruglistBean when it is tapped, so it always acts on
        // the most recent bind. Type 3 deletes from the common list, types 4 and 6 toggle the
        // common list, and every other type goes to the prescription flow.
        addtoPrescription1?.setOnClickListener {
            PrescriptionBottomInfo.addDrugIndex = finalIdX
            if (type == 3) {
                useddruglistBean?.let { it1 -> deleteCommonDrugsEvent(it1, isSearch) }
            } else if (type == 4 || type == 6) {
                useddruglistBean?.let { it1 -> addCommonDrugsEvent(it1, isSearch) }
            } else {
                useddruglistBean?.let { it1 -> addDrugYongLiang(it1, isSearch) }
            }

        }


    }

    /**
     * Nothing happens when stock is 0 or less. An already-added drug asks for confirmation before
     * it is removed. Otherwise the drug is sent on for dosage entry, to the search activity or to
     * the chat fragment depending on the flag.
     */
    private fun addDrugYongLiang(useddruglistBean: UsedMedComdruglist, finalIsSearch: Boolean) {
        if (useddruglistBean.stock > 0) {
            if (useddruglistBean.isjoinrp == 1) {

                SendSensorsDataUtils.getInstance().sendEvent("addBtnClick", "开药页", "btnStatus", "已加入")

                // The dialog text is goodsName, drugname and form joined together, so "A", "B" and
                // "10mg" give "AB10mg".
                var volume = ""
                if (!TextUtils.isEmpty(useddruglistBean.goodsName)) {
                    volume = volume + useddruglistBean.goodsName
                }

                if (!TextUtils.isEmpty(useddruglistBean.drugname)) {
                    volume = volume + useddruglistBean.drugname
                }

                if (!TextUtils.isEmpty(useddruglistBean.form)) {
                    volume = volume + useddruglistBean.form
                }

                showoutdialog(volume, useddruglistBean)
            } else {

                //加入处方笺
                if (!PrescriptionChatFragment.isDrugNumLimit) {

                    ShowCommonDialogUtil.showCommonDialog_confirm(
                            context,
                            "提示",
                            "不得超过5种药品",
                            "关闭",
                            {
                            })

                    return
                }

                SendSensorsDataUtils.getInstance().sendEvent("addBtnClick", "开药页", "btnStatus", "加入处方笺")

                var volume = ""
                if (!TextUtils.isEmpty(useddruglistBean.goodsName)) {
                    volume = volume + useddruglistBean.goodsName
                }

                if (!TextUtils.isEmpty(useddruglistBean.drugname)) {
                    volume = volume + useddruglistBean.drugname
                }

                if (!TextUtils.isEmpty(useddruglistBean.form)) {
                    volume = volume + useddruglistBean.form
                }

                // Here context is the nullable field, and it is expected to be the search activity
                // when the row is bound with isSearch true.
                if (finalIsSearch) {
                    (context as PrescriptionChatSearchDrugActivity).getdrugyongliang(volume, useddruglistBean, null)

                } else {
                    PrescriptionChatFragment.presciptionChatFragment.getdrugyongliang(volume, useddruglistBean)
                }

            }
        }
    }

    /**
     * constant is the drug's display text that appears in the confirmation message. Only the
     * confirm callback acts, and it deletes from the prescription.
     */
    private fun showoutdialog(constant: String, useddruglistBean: UsedMedComdruglist) {
        ShowCommonDialogUtil.showCommonDialog_outPrescription_verify(context, "确定将" + constant + "删除", {
            if (sickInfoBean != null) {
                sickInfoBean!!.documentId
            }

            // This reads the isSearch field rather than the flag passed to addDrugYongLiang, but
            // both come from the same bind.
            if (isSearch) {
                (context as PrescriptionChatSearchDrugActivity).prescriptionDeleteDrug(useddruglistBean)
            } else {
                PrescriptionChatFragment.presciptionChatFragment.prescriptionDeleteDrug(useddruglistBean)

            }
        }, {
        }, false, 0.75f)
    }

    /**
     * 按钮是否显示为已加入状态
     * isEnable = true， 代表已加入
     */
    private fun prescriptionEnable(context: Context, isEnable: Boolean) {
        // Already-added rows get white text on the remove background, and the others get
        // accent-coloured text on the add background.
        if (isEnable) {
            itemView.findViewById<TextView>(R.id.tv_addto_prescription)?.setTextColor(ContextCompat.getColor(context, R.color.white))
            itemView.findViewById<TextView>(R.id.tv_addto_prescription)?.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_prescribingmedicine_remove))
        } else {
            itemView.findViewById<TextView>(R.id.tv_addto_prescription)?.setTextColor(ContextCompat.getColor(context, R.color.color_FF6232))
            itemView.findViewById<TextView>(R.id.tv_addto_prescription)?.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_prescribingmedicine_addto))
        }
    }

    /**
     * 添加常用药品，已加入时删除
     */
    private fun addCommonDrugsEvent(useddruglistBean: UsedMedComdruglist, finalIsSearch: Boolean) {

        //加入常用药
        if (useddruglistBean.isJoinCommonRp == 0) {
            // Adding works only for types 4 and 6. Any other type with the flag at 0 does nothing,
            // while a nonzero flag always goes to the delete path.
            if (type == 4) {
                //添加常用药品
                if (fragment != null) {
                    val fragment1 = fragment
                    if (fragment1 is DrugFragment) {
                        fragment1.addCommondrugs(useddruglistBean)
                    }
                }
            } else if (type == 6) {

                // Type 6 rows are expected to live inside PrescriptionChatSearchDrugActivity,
                // because the context is cast to it directly.
                if (context != null) {
                    (context as PrescriptionChatSearchDrugActivity).addCommondrugs(useddruglistBean)
                }
            }

            //删除常用药品
        } else {
            deleteCommonDrugsEvent(useddruglistBean, finalIsSearch)
        }
    }

    /**
     * 删除常用药
     */
    private fun deleteCommonDrugsEvent(useddruglistBean: UsedMedComdruglist, finalIsSearch: Boolean) {

        // finalIsSearch is passed through, but deleteCommonDrugs chooses its receiver only by
        // type.
        deleteCommonDrugs(useddruglistBean, finalIsSearch)

    }

    private fun deleteCommonDrugs(useddruglistBean: UsedMedComdruglist, finalIsSearch: Boolean) {
        // Types 3 and 4 delete through the DrugFragment and type 6 deletes through the search
        // activity. Any other type, or a receiver of a different class, does nothing.
        if (type == 4 || type == 3) {

            if (fragment != null) {

                val fragment1 = fragment
                if (fragment1 is DrugFragment) {
                    fragment1.deleteCommondrugs(useddruglistBean)
                }
            }

        } else if (type == 6) {

            if (context != null) {
                val activity = context
                if (activity is PrescriptionChatSearchDrugActivity) {
                    activity.deleteCommondrugs(useddruglistBean)
                }
            }
        }

    }

    override fun onClick(v: View) {

        // A click before any bind, or on a row with no drug, is only reported to the analytics
        // helper.
        if (useddruglistBean == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        // In-stock drugs also pass the joined flag, spec id, stock and a display title made of
        // name and form. Out-of-stock drugs pass only the id and the shared extras.
        if (useddruglistBean!!.stock > 0) {

            var mtemptitle = ""
            if (!TextUtils.isEmpty(useddruglistBean!!.goodsName)) {
                mtemptitle += useddruglistBean!!.goodsName + ""
            }
            if (!TextUtils.isEmpty(useddruglistBean!!.drugname)) {
                mtemptitle += useddruglistBean!!.drugname + ""
            }
            if (!TextUtils.isEmpty(useddruglistBean!!.form)) {
                mtemptitle += useddruglistBean!!.form
            }

            val intent = Intent(context, DrugInfoactivity::class.java)
            // Numeric ids are passed as strings, so DrugInfoactivity has to read these extras with
            // getStringExtra.
            intent.putExtra("pre_druginfo_illID", useddruglistBean!!.drugId.toString() + "")
            intent.putExtra("pre_druginfo_joinRp", useddruglistBean!!.isjoinrp.toString() + "")
            intent.putExtra("pre_druginfo_spec_id", useddruglistBean!!.specId.toString() + "")
            intent.putExtra("mtemptitle", mtemptitle)
            intent.putExtra("stock", useddruglistBean!!.stock)
            intent.putExtra("isRecord", HomeFragment.homePageRoot.doctor.isRecord)
            intent.putExtra("from", "chat")
            intent.putExtra("isPrescriptionDetail", isPrescriptionDetail)
            // The whole bean is passed as a Serializable extra, which requires UsedMedComdruglist
            // to implement Serializable.
            intent.putExtra("useddruglistBean", useddruglistBean as Serializable?)
            if (sickInfoBean != null) {
                intent.putExtra("documentId", sickInfoBean!!.documentId.toString() + "")
            }
            intent.putExtra("isJoinCommonRp", useddruglistBean!!.isJoinCommonRp)
            intent.putExtra("type", type)
            context?.startActivity(intent)

        } else {

            val intent = Intent(context, DrugInfoactivity::class.java)
            intent.putExtra("pre_druginfo_illID", useddruglistBean!!.drugId.toString() + "")

            intent.putExtra("isRecord", HomeFragment.homePageRoot.doctor.isRecord)
            intent.putExtra("from", "chat")
            intent.putExtra("isPrescriptionDetail", isPrescriptionDetail)
            intent.putExtra("useddruglistBean", useddruglistBean as Serializable?)
            if (sickInfoBean != null) intent.putExtra("documentId", sickInfoBean!!.documentId.toString() + "")
            intent.putExtra("isJoinCommonRp", useddruglistBean!!.isJoinCommonRp)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }

        // Both detail paths end here, so every click on a bound row is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
