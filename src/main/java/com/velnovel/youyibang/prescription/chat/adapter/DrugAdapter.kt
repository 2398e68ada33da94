/*
 * Binds a RecyclerView list of drug rows for the chat prescription screens. It has three row
 * kinds: a drug card, an empty state and a network-error state. convert fills each drug card from
 * a UsedMedComdruglist and reads the adapter-wide integer type to decide which controls show and
 * what a tap does. Depending on type, a tap adds or removes a common drug, adds or removes a
 * template drug, or adds or removes a prescription drug. Those actions go to the search activity
 * when isSearch is set, and otherwise to DrugFragment or the static PrescriptionNewChatFragment.
 * Callers set mode fields such as type, searchText and onItemSelect on the adapter, and each later
 * bind reads their current values.
 */
package com.velnovel.youyibang.prescription.chat.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratezo.common.base.BaseWebViewActivity
import com.dratezo.common.utils.SendSensorsDataUtils
import com.dratezo.common.utils.livebus.LiveDataBus
import com.velnovel.youyibang.App
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.ChatHistoryBean
import com.velnovel.youyibang.beans.PrescriptionBottomInfo
import com.velnovel.youyibang.beans.UsedMedComdruglist
import com.velnovel.youyibang.homeModule.view.HomeFragment
import com.velnovel.youyibang.prescription.DrugInfoactivity
import com.velnovel.youyibang.prescription.chat.PrescriptionChatSearchDrugActivity
import com.velnovel.youyibang.prescription.chat.PrescriptionDrugActivity
import com.velnovel.youyibang.prescription.chat.fragment.DrugFragment
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionNewChatFragment
import com.velnovel.youyibang.utils.ShowCommonDialogUtil
import com.velnovel.youyibang.utils.log.KLog

import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * 聊天问诊常用药品适配器
 */

class DrugAdapter : BaseMultiItemQuickAdapter<UsedMedComdruglist, BaseViewHolder> {

    /**
     * View-type keys that convert matches against helper.itemViewType. Each bean's own item type
     * must equal one of them for its row to get a layout and a binding.
     */
    companion object {
        var TYPE_ITEM: Int = 0
        var TYPE_EMPTY: Int = 1
        var TYPE_NET_ERROR: Int = 2
        /**
         * LiveDataBus channel that receives true when the network-error image is tapped, so an
         * observer can reload.
         */
        const val NET_ERROR_TO_REFRESH = "to_refresh"
    }

    /**
     * Used for Glide, for starting activities and, when isSearch is set, for casting to
     * PrescriptionChatSearchDrugActivity. When it is null, Glide and button styling fall back to
     * App.getAppContext(), and startActivity calls are skipped through the safe call.
     */
    var context: Context? = null
    /**
     * Holds the same list reference that was handed to the base adapter.
     */
    var items: List<UsedMedComdruglist>? = null
    var isSearch = false//判断是否是搜索
    /**
     * Read only when a drug detail screen opens; a non-null value adds its documentId as an extra.
     */
    var sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean? = null
    var isPrescriptionDetail = false//判断是在开方页还是开方详情页
    /**
     * Cast to DrugFragment when a common drug is added or removed. If it is null or another
     * fragment type, that route does nothing.
     */
    var fragment: Fragment? = null
    /**
     * Set by the caller after construction. It is used only while isSearch is true and it is
     * non-empty.
     */
    var searchText: String? = null//如果是搜索的结果进行点亮
    /**
     * Told after the select area toggles a row's checkbox.
     */
    var onItemSelect: OnItemSelect? = null
    /**
     * Row mode read throughout convert and the click handlers. Type 3 shows a checkbox and deletes
     * on tap. Types 4 to 6 show the add/delete icon for common drugs. Type 8 toggles template
     * membership. Any other value adds to or removes from the prescription. Type 2 only hides the
     * action button.
     */
    var type = 0

    /**
     * Leaves isSearch and isPrescriptionDetail false and fragment and sickInfoBean null. The
     * DrugFragment route for common drugs is therefore unavailable with this constructor.
     */
    constructor(
        context: Context?,
        items: List<UsedMedComdruglist>?
    ) : super(items) {
        // Registering the layouts maps each view type to its item layout. All three constructors
        // repeat this step, so every instance can inflate all three row kinds.
        addItemType(TYPE_ITEM, R.layout.item_common_drugs)
        addItemType(TYPE_EMPTY, R.layout.item_drug_no_data)
        addItemType(TYPE_NET_ERROR, R.layout.item_net_error)
        this.context = context
        this.items = items
    }

    /**
     * Adds the search flag, the patient info for the detail-screen extra, and the flag for the
     * detail page.
     */
    constructor(
        context: Context?,
        items: List<UsedMedComdruglist>?,
        isSearch: Boolean,
        sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean?,
        isPrescriptionDetail: Boolean
    ) : super(items) {
        addItemType(TYPE_ITEM, R.layout.item_common_drugs)
        addItemType(TYPE_EMPTY, R.layout.item_drug_no_data)
        addItemType(TYPE_NET_ERROR, R.layout.item_net_error)
        this.context = context
        this.items = items
        this.isSearch = isSearch
        this.sickInfoBean = sickInfoBean
        this.isPrescriptionDetail = isPrescriptionDetail
    }

    /**
     * The only constructor that sets fragment, which is what lets common-drug add and delete reach
     * a DrugFragment.
     */
    constructor(
        context: Context?,
        items: List<UsedMedComdruglist>?,
        isSearch: Boolean,
        sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean?,
        isPrescriptionDetail: Boolean,
        fragment: Fragment?
    ) : super(items) {
        addItemType(TYPE_ITEM, R.layout.item_common_drugs)
        addItemType(TYPE_EMPTY, R.layout.item_drug_no_data)
        addItemType(TYPE_NET_ERROR, R.layout.item_net_error)
        this.context = context
        this.items = items
        this.isSearch = isSearch
        this.sickInfoBean = sickInfoBean
        this.isPrescriptionDetail = isPrescriptionDetail
        this.fragment = fragment
    }

    /**
     * Called for every bind of a recycled row. Most views are set in both branches of their
     * condition, so an earlier drug's tag, tax row or shortage layout does not carry over. A null
     * bean still binds, with defaults: price "0.00", stock treated as 0, and empty name text.
     */
    override fun convert(helper: BaseViewHolder, useddruglistBean: UsedMedComdruglist?) {
        with(helper.itemView) {
            // Label for tv_addto_prescription, written near the end of the drug-card branch. For
            // types 2 to 6 it stays empty, and those types hide the button.
            var pre_show_text = ""
            var goodsName = ""
            when (helper.itemViewType) {
                TYPE_ITEM -> {

                    // This visibility is only a starting point. Types 2 to 6 hide the button
                    // again, and type 8 shows it even in cloud-pharmacy mode.
                    findViewById<TextView>(R.id.tv_addto_prescription)?.visibility =
                        if (Localstr.isCloudPharmacy) View.GONE else View.VISIBLE

                    // A null price formats as "0.00". Any value BigDecimal cannot parse throws,
                    // and the catch clears tv_price so no text from a recycled row remains.
                    // For example, 12.5 shows as "￥12.50".
                    val price = useddruglistBean?.price
                    try {
                        findViewById<TextView>(R.id.tv_price)?.let {
                            it.text = "￥" + DecimalFormat("##0.00")
                                .format(BigDecimal("${price ?: "0.00"}"))
                        }
                    } catch (e: Exception) {
                        findViewById<TextView>(R.id.tv_price)?.text = ""
                    }

                    // The stock warning shows only when stockDesc contains "紧张" and stock is above
                    // zero. Out-of-stock rows get the shortage layout instead.
                    val stockDesc = useddruglistBean?.stockDesc
                    if (!stockDesc.isNullOrEmpty() && useddruglistBean != null && stockDesc.contains("紧张") && useddruglistBean.stock > 0) {
                        findViewById<TextView>(R.id.tv_stoke)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_stoke)?.text = "库存紧张"
                    } else
                        findViewById<TextView>(R.id.tv_stoke)?.visibility = View.GONE

                    // RoundedCorners(8) is in pixels. If iv_drug is missing, the elvis return
                    // leaves convert at once, so none of the later fields or listeners are bound.
                    Glide.with(this@DrugAdapter.context ?: App.getAppContext())
                        .load(useddruglistBean?.defaultImage)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(8)))
                        .placeholder(R.drawable.default_square_item)
                        .error(R.drawable.default_square_item)
                        .into(findViewById(R.id.iv_drug) ?: return)
                    // goodsName and drugname are joined with no separator. For example, goodsName
                    // "A" and drugname "B" give "AB", and a missing goodsName gives just "B".
                    goodsName = if (!useddruglistBean?.goodsName.isNullOrEmpty()) {
                        useddruglistBean?.goodsName + ""
                    } else ""
                    if (!useddruglistBean?.drugname.isNullOrEmpty()) {
                        goodsName += useddruglistBean?.drugname ?: ""
                    }

                    // Pattern.quote makes the search text match literally, and the match is
                    // case-sensitive. Each match gets its own span. For example, searching "AB" in
                    // "ABCAB" colours index ranges 0 to 2 and 3 to 5.
                    if (isSearch && !searchText.isNullOrEmpty()) {
                        val spannableStringBuilder = SpannableString(goodsName)
                        val compile: Pattern = Pattern.compile(Pattern.quote(searchText))
                        val matcher = compile.matcher(spannableStringBuilder)
                        while (matcher.find()) {
                            val color_4c7fff = Color.parseColor("#4C7FFF")
                            spannableStringBuilder.setSpan(
                                ForegroundColorSpan(color_4c7fff),
                                matcher.start(),
                                matcher.end(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        findViewById<TextView>(R.id.tv_drug_name)?.text = spannableStringBuilder
                    } else {
                        findViewById<TextView>(R.id.tv_drug_name)?.text = goodsName
                    }

                    // The company line is shown only for types 0, 4 and 5 here. Type 8 shows it
                    // again further down.
                    findViewById<TextView>(R.id.tv_company)?.text = useddruglistBean?.companyname

                    findViewById<TextView>(R.id.tv_company)?.let {
                        it.visibility =
                            if (type == 5 || type == 4 || type == 0) View.VISIBLE else View.GONE
                    }

                    // Types 2 to 6 never show the bang index. Elsewhere it shows only when
                    // isShow_bzs is true and bangnum is above zero. "#.00" keeps two decimals and
                    // drops a leading zero, so 3.456 shows as "3.46" and 0.5 as ".50". A format
                    // failure leaves the old text.
                    if (type !in 2..6) {
                        if (useddruglistBean != null && useddruglistBean.isShow_bzs && useddruglistBean.bangnum > 0) {
                            findViewById<TextView>(R.id.tv_exponent)?.visibility = View.VISIBLE
                            try {
                                findViewById<TextView>(R.id.tv_exponent)?.let {
                                    it.text = "邦指数:" + DecimalFormat("#.00")
                                        .format(BigDecimal("${useddruglistBean.bangnum}"))
                                }
                            } catch (e: Exception) {
                            }
                        } else
                            findViewById<TextView>(R.id.tv_exponent)?.visibility = View.GONE
                    }

                    // The "规格：" prefix is added unless form already starts with "规格". For example,
                    // "10mg" becomes "规格：10mg", and a null or empty form hides the line.
                    val specify = useddruglistBean?.form
                    if (specify.isNullOrEmpty()) {
                        findViewById<TextView>(R.id.tv_specify)?.visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tv_specify)?.visibility = View.VISIBLE
                        if (specify.startsWith("规格")){
                            findViewById<TextView>(R.id.tv_specify)?.text = "${useddruglistBean?.form}"
                        }else{
                            findViewById<TextView>(R.id.tv_specify)?.text = "规格：${useddruglistBean?.form}"
                        }
                    }

                    // The elvis binds tighter than the comparison, so a null bean or null stock
                    // counts as 0 and takes the out-of-stock branch.
                    if (useddruglistBean?.stock ?: 0 > 0) {
                        // In-stock rows hide the shortage layout and start the action button in
                        // the red add style. The type-specific styling later may restyle it.
                        findViewById<RelativeLayout>(R.id.rl_short)?.visibility = View.GONE

                        findViewById<TextView>(R.id.tv_addto_prescription)?.let { tv ->
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    tv.context,
                                    R.color.text_red
                                )
                            )
                            tv.background = ContextCompat.getDrawable(
                                tv.context,
                                R.drawable.bg_prescribingmedicine_addto
                            )
                        }



                        // ifShow of -1 marks a DTP drug. The pharmacy-price text replaces the
                        // formatted price, and the stock warning and tax row are hidden whatever
                        // was set above.
                        if (useddruglistBean?.ifShow != null && useddruglistBean.ifShow == -1) {
                            findViewById<TextView>(R.id.tv_drug_tag)?.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_drug_tag)?.let {
                                it.text = "DTP"
                                it.setTextColor(
                                    ContextCompat.getColor(
                                        it.context,
                                        R.color.black_909090
                                    )
                                )
                                it.background = ContextCompat.getDrawable(
                                    it.context,
                                    R.drawable.bg_dtp
                                )
                            }
                            findViewById<TextView>(R.id.tv_price)?.text = "跟随药房价格变化"
                            findViewById<TextView>(R.id.tv_stoke)?.visibility = View.GONE
                            findViewById<LinearLayout>(R.id.rl_tax)?.visibility = View.GONE
                        } else {

                            // Only isCrossBorder equal to 1 counts as an imported drug. Null or
                            // any other value hides both the tag and the tax row.
                            if (useddruglistBean?.isCrossBorder == null || useddruglistBean.isCrossBorder != 1) {
                                findViewById<LinearLayout>(R.id.rl_tax)?.visibility = View.GONE
                                findViewById<TextView>(R.id.tv_drug_tag)?.visibility = View.GONE
                            } else {
                                findViewById<LinearLayout>(R.id.rl_tax)?.visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_drug_tag)?.visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tv_drug_tag)?.let {
                                    it.text = "进口"
                                    it.setTextColor(
                                        ContextCompat.getColor(
                                            it.context,
                                            R.color.color_2C80F4
                                        )
                                    )
                                    it.background = ContextCompat.getDrawable(
                                        it.context,
                                        R.drawable.bg_global
                                    )
                                }
                                // bearTaxesType 1 means no import tax, so the explanation link is
                                // hidden. Otherwise the row shows taxDues after the yen sign, and
                                // the link shows only when there is a URL to open.
                                if (useddruglistBean != null && useddruglistBean.bearTaxesType == 1) {
                                    findViewById<TextView>(R.id.tv_tax)?.text = "免进口税"
                                    findViewById<TextView>(R.id.tv_tax_why)?.visibility = View.GONE
                                } else {
                                    findViewById<TextView>(R.id.tv_tax)?.text =
                                        "预计另付进口税\u00a5${useddruglistBean?.taxDues}"

                                    val taxDuesTextUrl = useddruglistBean?.taxDuesTextUrl
                                    if (!taxDuesTextUrl.isNullOrEmpty()) {
                                        findViewById<TextView>(R.id.tv_tax_why)?.visibility =
                                            View.VISIBLE
                                    } else {
                                        findViewById<TextView>(R.id.tv_tax_why)?.visibility =
                                            View.GONE
                                    }
                                }
                                // Reads taxDuesTextUrl again at click time and opens it in
                                // BaseWebViewActivity with an empty title. An empty URL makes the
                                // tap do nothing.
                                findViewById<TextView>(R.id.tv_tax_why)?.setOnClickListener {
                                    val taxDuesTextUrl = useddruglistBean?.taxDuesTextUrl
                                    if (!taxDuesTextUrl.isNullOrEmpty()) {
                                        var intent = Intent(this@DrugAdapter.context, BaseWebViewActivity::class.java)
                                        intent.putExtra("webview_title", "")
                                        intent.putExtra("webview_from", "TaxDuesText")
                                        intent.putExtra(
                                            "webview_url",
                                            useddruglistBean?.taxDuesTextUrl
                                        )
                                        this@DrugAdapter.context?.startActivity(intent)
                                    }

                                }

                            }
                        }


                    } else {
                        // Out-of-stock rows hide the tag and tax row, show the shortage layout and
                        // give the button white text on the shortage background.
                        findViewById<TextView>(R.id.tv_drug_tag)?.visibility = View.GONE
                        findViewById<LinearLayout>(R.id.rl_tax)?.visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.rl_short)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_addto_prescription)?.let { tv ->
                            tv.setTextColor(
                                ContextCompat.getColor(
                                    tv.context,
                                    R.color.white
                                )
                            )
                            tv.background = ContextCompat.getDrawable(
                                tv.context,
                                R.drawable.bg_prescribingmedicine_quehuo
                            )
                        }
                        // DTP rows also replace the price text when out of stock. This check
                        // compares ifShow directly because the bean is already known to be
                        // non-null.
                        if (useddruglistBean != null && useddruglistBean.ifShow == -1) {
                            findViewById<TextView>(R.id.tv_price)?.text = "跟随药房价格变化"
                            findViewById<TextView>(R.id.tv_stoke)?.visibility = View.GONE
                        }


                    }
                    // The checkbox starts hidden on every bind, and only type 3 shows it again.
                    findViewById<CheckBox>(R.id.cb_select)?.visibility = View.GONE

                    // The visibility, icon and label set in each branch below decide what the
                    // shared click listeners further down will act on.
                    when (type) {
                        2 -> {
                            // Type 2 rows have no action button, so their remaining actions are
                            // the delete area and the row tap.
                            findViewById<TextView>(R.id.tv_addto_prescription)?.visibility =
                                View.GONE
                        }
                        3 -> {
                            // The checkbox shows the bean's stored isSelect, so the selection
                            // survives recycling.
                            findViewById<CheckBox>(R.id.cb_select)?.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_addto_prescription)?.visibility =
                                View.GONE
                            findViewById<CheckBox>(R.id.cb_select)?.isChecked =
                                useddruglistBean?.isSelect ?: false
                        }
                        // For types 4 to 6 the icon defaults to the add image, and the button
                        // styling follows isJoinCommonRp.
                        4, 5, 6 -> {
                            findViewById<TextView>(R.id.tv_addto_prescription)?.visibility =
                                View.GONE
                            findViewById<ImageView>(R.id.iv_add_delete)?.visibility = View.VISIBLE
                            // The elvis return on a null context leaves convert entirely, so the
                            // listeners bound later are never attached for this row.
                            findViewById<ImageView>(R.id.iv_add_delete)?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this@DrugAdapter.context ?: return,
                                    R.drawable.item_add
                                )
                            )

                            // Only the value 1 counts as being in the common list. In that case
                            // the button gets the remove style and the icon switches to the delete
                            // image.
                            val isJoinCommonRp =
                                useddruglistBean?.isJoinCommonRp == 1
                            prescriptionEnable(
                                this@DrugAdapter.context ?: App.getAppContext(),
                                this,
                                isJoinCommonRp
                            )
                            if (isJoinCommonRp) {
                                findViewById<ImageView>(R.id.iv_add_delete)?.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        this@DrugAdapter.context ?: return,
                                        R.drawable.item_delete
                                    )
                                )
                            }
                        }
                        8 -> {
                            findViewById<TextView>(R.id.tv_company)?.visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_addto_prescription)?.visibility =
                                View.VISIBLE

                            // Template membership comes from PrescriptionModel, looked up by the
                            // drug id as a string, not from a field on the bean. The label set
                            // here is what the type 8 click handler later reads back as state.
                            val hasRp =
                                PrescriptionModel.hasExistDrugId(useddruglistBean?.drugId?.toString())
                            pre_show_text = if (hasRp) "移出模板" else "加入模板"

                            findViewById<TextView>(R.id.tv_addto_prescription)?.text =
                                pre_show_text

                            // In-stock rows follow the membership styling. Out-of-stock rows get
                            // the shortage style, and the label text is kept.
                            if (useddruglistBean?.stock ?: 0 > 0) {
                                prescriptionEnable(
                                    this@DrugAdapter.context ?: App.getAppContext(),
                                    this,
                                    hasRp
                                )
                            } else {
                                findViewById<TextView>(R.id.tv_addto_prescription)?.let { tv ->
                                    tv.setTextColor(
                                        ContextCompat.getColor(
                                            tv.context,
                                            R.color.white
                                        )
                                    )
                                    tv.background = ContextCompat.getDrawable(
                                        tv.context,
                                        R.drawable.bg_prescribingmedicine_quehuo
                                    )
                                }
                            }
                        }
                        else -> {
                            // A doctor isRecord of 0 gives the list label. A missing home page
                            // root or doctor gives the prescription-slip label.
                            val isRecord =
                                HomeFragment.homePageRoot?.doctor?.isRecord == 0

                            pre_show_text = if (isRecord) "加入清单" else "加入处方笺"

                            //当前药品集合已经包含这个药品 则表示 已加入清单
                            var isJoin =
                                useddruglistBean != null && useddruglistBean.isjoinrp == 1

                            // Styling follows isjoinrp. A joined drug is labelled "已加入" and keeps
                            // the remove style even with no stock. An unjoined out-of-stock drug
                            // is restyled with the shortage look.
                            prescriptionEnable(
                                this@DrugAdapter.context ?: App.getAppContext(),
                                this,
                                isJoin
                            )

                            pre_show_text = if (isJoin) "已加入" else {
                                if ((useddruglistBean?.stock ?: 0) <= 0) {
                                    findViewById<TextView>(R.id.tv_addto_prescription)?.let { tv ->
                                        tv.setTextColor(
                                            ContextCompat.getColor(
                                                this@DrugAdapter.context ?: App.getAppContext(),
                                                R.color.white
                                            )
                                        )
                                    }
                                    findViewById<TextView>(R.id.tv_addto_prescription)?.let { tv ->
                                        tv.background = ContextCompat.getDrawable(
                                            this@DrugAdapter.context ?: App.getAppContext(),
                                            R.drawable.bg_prescribingmedicine_quehuo
                                        )
                                    }
                                }

                                pre_show_text
                            }
                        }
                    }


                    // The checkbox is toggled from its current on-screen state, and that value is
                    // then written back to isSelect. If the checkbox is missing, isSelect is set
                    // to false.
                    findViewById<RelativeLayout>(R.id.rl_select)?.setOnClickListener {
                        // The flipped value is read back from the view and not from the bean, so
                        // the bean always ends up matching what is on screen.
                        findViewById<CheckBox>(R.id.cb_select)?.let {
                            it.isChecked = !(findViewById<CheckBox>(R.id.cb_select)?.isChecked
                                ?: false)
                        }

                        useddruglistBean?.let { it.isSelect = findViewById<CheckBox>(R.id.cb_select)?.isChecked ?: false }

                        onItemSelect?.onSelectChange()
                    }

                    // Shrinks the price to 12sp when the pharmacy-price text replaced the amount
                    // above, and uses 14sp for a normal price.
                    if (findViewById<TextView>(R.id.tv_price)?.text == "跟随药房价格变化"){
                        findViewById<TextView>(R.id.tv_price)?.setTextSize(12f)
                    }else{
                        findViewById<TextView>(R.id.tv_price)?.setTextSize(14f)
                    }

                    // The delete area removes the drug from the common list. The removal reaches
                    // the fragment or search activity only for types 2 to 6.
                    findViewById<FrameLayout>(R.id.fl_delete)?.setOnClickListener {
                        if (useddruglistBean != null) {
                            deleteCommonDrugsEvent(useddruglistBean, isSearch)
                        }
                    }

                    // For type 8, a label that onDrugInsert later changed is overwritten again by
                    // the next bind with the membership label computed above.
                    findViewById<TextView>(R.id.tv_addto_prescription)?.text = pre_show_text

                    findViewById<ImageView>(R.id.iv_add_delete)?.setOnClickListener {
                        // The row position is stored globally before any action so the receiving
                        // screen can find the row. adapterPosition can be -1 when the row is no
                        // longer bound.
                        PrescriptionBottomInfo.addDrugIndex = helper.adapterPosition

                        // Only types 4 to 6 act on the icon. For them the tap toggles the drug's
                        // common-list membership.
                        when (type) {
                            4, 5, 6 -> {
                                if (useddruglistBean == null) return@setOnClickListener

                                addCommonDrugsEvent(useddruglistBean, isSearch)
                            }
                        }
                    }

                    // The button also records the row position first. Type 3 deletes, types 4 and
                    // 6 toggle the common list, and type 8 toggles the template. Every other type,
                    // including 5, falls through to the prescription add or remove.
                    findViewById<TextView>(R.id.tv_addto_prescription)?.setOnClickListener {
                        PrescriptionBottomInfo.addDrugIndex = helper.adapterPosition

                        when (type) {
                            3 -> {
                                if (useddruglistBean == null) return@setOnClickListener

                                deleteCommonDrugsEvent(useddruglistBean, isSearch)
                            }
                            4, 6 -> {
                                if (useddruglistBean == null) return@setOnClickListener

                                addCommonDrugsEvent(useddruglistBean, isSearch)
                            }
                            else -> {
                                when (type) {
                                    8 -> {
                                        if (useddruglistBean == null) return@setOnClickListener
                                        // Out-of-stock template rows ignore taps. The current
                                        // label is the only record of template membership that
                                        // this handler checks.
                                        if (useddruglistBean.stock <= 0) return@setOnClickListener
                                        if ("移出模板" == findViewById<TextView>(R.id.tv_addto_prescription)?.text) {
                                            prescriptionEnable(
                                                this@DrugAdapter.context ?: App.getAppContext(),
                                                this,
                                                false
                                            )

                                            // The row is switched to the add state at once, and
                                            // drugId is posted on "delete_drug_in_list" as a
                                            // string for whoever holds the template list.
                                            findViewById<TextView>(R.id.tv_addto_prescription)?.text =
                                                "加入模板"

                                            //集合中的移除当前用药
                                            LiveDataBus.get()
                                                .with("delete_drug_in_list")
                                                .postValue(useddruglistBean.drugId.toString())
                                            return@setOnClickListener
                                        } else {
                                            //加入开方模板
                                            SendSensorsDataUtils.getInstance().sendEvent(
                                                "addBtnClick",
                                                "开药页",
                                                "btnStatus",
                                                "加入处方模板"
                                            )
                                            // Display name for the dosage step: goodsName,
                                            // drugname and form joined, with empty parts skipped.
                                            // For example, "A", null and "5mg" give "A5mg".
                                            val str =
                                                (if (TextUtils.isEmpty(useddruglistBean.goodsName)) "" else useddruglistBean.goodsName) +
                                                    (if (TextUtils.isEmpty(useddruglistBean.drugname)) "" else useddruglistBean.drugname) +
                                                    (if (TextUtils.isEmpty(useddruglistBean.form)) "" else useddruglistBean.form)
                                            // The search screen is reached by casting context and
                                            // the chat screen through its static instance. If the
                                            // cast fails or the instance is null, the tap does
                                            // nothing.
                                            if (isSearch) {
                                                (this@DrugAdapter.context as? PrescriptionChatSearchDrugActivity)?.getdrugyongliang(
                                                    str,
                                                    useddruglistBean,
                                                    object : OnDrugInsert {
                                                        // Runs only after the receiver confirms the insert.
                                                        // It then switches the captured row view to the
                                                        // remove style and label.
                                                        override fun onDrugInsert() {
                                                            KLog.d("onDrugInsert:${useddruglistBean.drugId},pos:${helper.adapterPosition}")
                                                            prescriptionEnable(
                                                                this@DrugAdapter.context ?: App.getAppContext(),
                                                                this@with,
                                                                true
                                                            )
                                                            this@with.findViewById<TextView>(R.id.tv_addto_prescription)?.text =
                                                                "移出模板"
                                                        }
                                                    }
                                                )
                                            } else {
                                                PrescriptionNewChatFragment.presciptionChatFragment?.getdrugyongliang(
                                                    str,
                                                    useddruglistBean,
                                                    object : OnDrugInsert {
                                                        override fun onDrugInsert() {
                                                            prescriptionEnable(
                                                                this@DrugAdapter.context ?: App.getAppContext(),
                                                                this@with,
                                                                true
                                                            )
                                                            this@with.findViewById<TextView>(R.id.tv_addto_prescription)?.text =
                                                                "移出模板"
                                                        }
                                                    }
                                                )
                                            }
                                        }
                                    }
                                    else -> {
                                        if (useddruglistBean == null) return@setOnClickListener

                                        // Prescription add and remove both go through
                                        // addDrugYongLiang, which decides by isjoinrp and stock.
                                        addDrugYongLiang(useddruglistBean, isSearch)
                                    }
                                }
                            }
                        }
                    }
                    // The drug detail screen always opens. In-stock rows pass extra spec,
                    // join-state, title and stock extras that out-of-stock rows leave out. The
                    // title joins the non-empty fields, skipping any that are missing.
                    helper.itemView.setOnClickListener {
                        // A null bean makes the row tap do nothing.
                        if (useddruglistBean == null) return@setOnClickListener
                        if (useddruglistBean.stock > 0) {
                            val title_name =
                                (if (TextUtils.isEmpty(useddruglistBean.goodsName)) "" else useddruglistBean.goodsName) +
                                    (if (TextUtils.isEmpty(useddruglistBean.drugname)) "" else useddruglistBean.drugname) +
                                    (if (TextUtils.isEmpty(useddruglistBean.form)) "" else useddruglistBean.form)

                            var intent =
                                Intent(this@DrugAdapter.context, DrugInfoactivity::class.java)
                            intent.putExtra("pre_druginfo_illID", "${useddruglistBean.drugId}")
                            intent.putExtra("pre_druginfo_joinRp", "${useddruglistBean.isjoinrp}")
                            intent.putExtra("pre_druginfo_spec_id", "${useddruglistBean.specId}")
                            intent.putExtra("mtemptitle", title_name)
                            intent.putExtra("stock", useddruglistBean.stock)
                            intent.putExtra(
                                "isRecord",
                                HomeFragment.homePageRoot?.doctor?.isRecord
                            )
                            intent.putExtra("from", "chat")
                            intent.putExtra("isPrescriptionDetail", isPrescriptionDetail)
                            intent.putExtra("useddruglistBean", useddruglistBean)
                            // documentId is added only when patient info was given at
                            // construction.
                            if (sickInfoBean != null) {
                                intent.putExtra("documentId", "${sickInfoBean?.documentId}")
                            }
                            intent.putExtra("isJoinCommonRp", useddruglistBean.isJoinCommonRp)
                            intent.putExtra("type", type)
                            this@DrugAdapter.context?.startActivity(intent)
                        } else {
                            var intent = Intent(this@DrugAdapter.context, DrugInfoactivity::class.java)
                            intent.putExtra("pre_druginfo_illID", "${useddruglistBean.drugId}")
                            intent.putExtra(
                                "isRecord",
                                HomeFragment.homePageRoot?.doctor?.isRecord
                            )
                            intent.putExtra("from", "chat")
                            intent.putExtra("isPrescriptionDetail", isPrescriptionDetail)
                            intent.putExtra("useddruglistBean", useddruglistBean)
                            if (sickInfoBean != null) {
                                intent.putExtra("documentId", "${sickInfoBean?.documentId}")
                            }
                            intent.putExtra("isJoinCommonRp", useddruglistBean.isJoinCommonRp)
                            intent.putExtra("type", type)
                            this@DrugAdapter.context?.startActivity(intent)
                        }
                    }
                }
                TYPE_EMPTY -> {
                    // The empty state's add button opens the drug picker, with source
                    // "addCommonDrugs".
                    findViewById<TextView>(R.id.tv_add)?.setOnClickListener {
                        var intent = Intent(this@DrugAdapter.context, PrescriptionDrugActivity::class.java)
                        intent.putExtra("source", "addCommonDrugs")
                        this@DrugAdapter.context?.startActivity(intent)
                    }
                }
                TYPE_NET_ERROR -> {
                    findViewById<ImageView>(R.id.iv_default)?.setOnClickListener {
                        LiveDataBus.get().with(NET_ERROR_TO_REFRESH).postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when stock is zero or below. A drug already on the prescription (isjoinrp 1) is
     * removed through showoutdialog. Otherwise the drug is sent to the dosage step with no
     * callback, unless the drug-count dialog blocks it.
     */
    private fun addDrugYongLiang(useddruglistBean: UsedMedComdruglist, finalIsSearch: Boolean) {
        // Copies the caller's search flag. The add path routes on this copy, while the removal
        // path inside showoutdialog reads the isSearch field.
        var finisSearch = finalIsSearch;
        if (useddruglistBean.stock > 0) {
            if (useddruglistBean.isjoinrp == 1) {
                SendSensorsDataUtils.getInstance().sendEvent(
                    "addBtnClick",
                    "开药页",
                    "btnStatus",
                    "已加入"
                )
                var str = ""
                if (!TextUtils.isEmpty(useddruglistBean.goodsName)) {
                    str =useddruglistBean.goodsName
                }
                if (!TextUtils.isEmpty(useddruglistBean.drugname)) {
                    str+= useddruglistBean.drugname
                }
                if (!TextUtils.isEmpty(useddruglistBean.form)) {
                    str+= useddruglistBean.form
                }
                showoutdialog(
                    str,
                    useddruglistBean
                )
            } else {
                // The add is blocked only when the chat fragment exists and its isDrugNumLimit is
                // false. When the static fragment is null, the check is skipped and the add goes
                // ahead.
                if (PrescriptionNewChatFragment.presciptionChatFragment != null && PrescriptionNewChatFragment.presciptionChatFragment?.isDrugNumLimit == false) {
                    ShowCommonDialogUtil.showCommonDialog_confirm(
                        context,
                        "提示",
                        "不得超过5种药品",
                        "关闭"
                    ) {}
                } else {
                    SendSensorsDataUtils.getInstance().sendEvent(
                        "addBtnClick",
                        "开药页",
                        "btnStatus",
                        "加入处方笺"
                    )
                    var str = ""
                    if (!TextUtils.isEmpty(useddruglistBean.goodsName)) {
                        str = useddruglistBean.goodsName
                    }
                    if (!TextUtils.isEmpty(useddruglistBean.drugname)) {
                        str += useddruglistBean.drugname
                    }
                    if (!TextUtils.isEmpty(useddruglistBean.form)) {
                        str += useddruglistBean.form
                    }
                    // Sends the display name and bean to the search activity or the chat fragment.
                    // Passing null as the callback means no row restyling follows the insert.
                    if (finisSearch) {
                        (context as? PrescriptionChatSearchDrugActivity)?.getdrugyongliang(
                                str,
                                useddruglistBean,
                                null
                            )
                    } else {
                        PrescriptionNewChatFragment.presciptionChatFragment?.getdrugyongliang(
                                str,
                                useddruglistBean,
                                null
                            )
                    }

                }
            }
        }
    }

    /**
     * Removes the drug from the prescription straight away, with no dialog shown here. It routes
     * on the isSearch field, and the name argument is not used.
     */
    private fun showoutdialog(
        constant: String,
        useddruglistBean: UsedMedComdruglist
    ) {
        if (isSearch) {
            (context as? PrescriptionChatSearchDrugActivity)?.prescriptionDeleteDrug(
                useddruglistBean,
            )
        } else {
            PrescriptionNewChatFragment.presciptionChatFragment?.prescriptionDeleteDrug(
                useddruglistBean
            )
        }
    }

    /**
     * Styles the action button for a joined or unjoined state. True gives white text on the remove
     * background, and false gives color_FF6232 text on the add background. Callers choose the
     * context, so a callback can style a row after the click has finished.
     */
    fun prescriptionEnable(context: Context, itemView: View, isJoinCommonRp: Boolean) {
        if (isJoinCommonRp) {
            //已加入的显示移出样式
            itemView.findViewById<TextView>(R.id.tv_addto_prescription)?.setTextColor(
                ContextCompat.getColor(context, R.color.white)
            )
            itemView.findViewById<TextView>(R.id.tv_addto_prescription)?.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_prescribingmedicine_remove
                )
        } else {
            itemView.findViewById<TextView>(R.id.tv_addto_prescription)?.setTextColor(
                ContextCompat.getColor(context, R.color.color_FF6232)
            )
            itemView.findViewById<TextView>(R.id.tv_addto_prescription)?.background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_prescribingmedicine_addto
                )
        }
    }

    private fun addCommonDrugsEvent(useddruglistBean: UsedMedComdruglist, finalIsSearch: Boolean) {
        // Only isJoinCommonRp 0 means the drug is not yet a common drug. Any other value removes
        // it, so the same tap toggles membership.
        if (useddruglistBean.isJoinCommonRp == 0) {
            //加入常用药
            if (type == 4 || type == 6 || type == 5) {
                (fragment as? DrugFragment)?.addCommondrugs(useddruglistBean)

                (context as? PrescriptionChatSearchDrugActivity)?.addCommondrugs(useddruglistBean)
            }
        } else {
            deleteCommonDrugsEvent(useddruglistBean, finalIsSearch)
        }
    }

    /**
     * Thin pass-through to deleteCommonDrugs. The search flag is forwarded but not used for
     * routing.
     */
    private fun deleteCommonDrugsEvent(useddruglistBean: UsedMedComdruglist, finalIsSearch: Boolean) {
        deleteCommonDrugs(useddruglistBean, finalIsSearch)
    }

    /**
     * Deletion is sent only in types 2 to 6. For any other type the call does nothing, and, as
     * with adding, both receivers are tried.
     */
    private fun deleteCommonDrugs(useddruglistBean: UsedMedComdruglist, finalIsSearch: Boolean) {
        if (type == 2 || type == 3 || type == 4
            || type == 5 || type == 6
        ) {
            (fragment as? DrugFragment)?.deleteCommondrugs(useddruglistBean)

            (context as? PrescriptionChatSearchDrugActivity)?.deleteCommondrugs(useddruglistBean)
        }
    }

    /**
     * Implemented by the screen that shows type 3 rows so it can react after a row's isSelect
     * changes, such as updating a selection count.
     */
    interface OnItemSelect {
        fun onSelectChange()
    }

    /**
     * Passed to getdrugyongliang so the template add can restyle the row once the drug is actually
     * inserted. The prescription add path passes null instead.
     */
    interface OnDrugInsert {
        fun onDrugInsert()
    }
}
