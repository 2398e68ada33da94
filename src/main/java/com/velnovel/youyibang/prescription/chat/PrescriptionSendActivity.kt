/*
 * Shows a read-only preview of a prescription that arrives in the intent extras, and sends it when
 * the user taps send. initData stores the patient info, the prescription bean and the two ids;
 * initView then fills the header, the signature images and the drug list from rpInfoPatient, so
 * the header is only filled if initData has already run. The send tap goes through
 * PrescriptionModel. registerLiveData observes the model's results: a send result closes the
 * screen, and an error message shows a toast. getTotal writes the drug count and the summed
 * reference price into the total line.
 */
package com.velnovel.youyibang.prescription.chat

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dratezo.common.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.ChatHistoryBean
import com.velnovel.youyibang.beans.PreHomeDataItemBean
import com.velnovel.youyibang.beans.PrescribingDetailBean
import com.velnovel.youyibang.beans.PrescriptionBottomInfo
import com.velnovel.youyibang.beans.prescription.Record
import com.velnovel.youyibang.prescription.chat.adapter.EditRpInfosAdapter
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel
import com.velnovel.youyibang.utils.log.KLog
import java.math.BigDecimal
import java.text.DecimalFormat

class PrescriptionSendActivity : BaseActivity() {
    /**
     * initData overwrites this with Bundle.getInt, which gives 0 for a missing key and null when
     * there are no extras at all; at send time a null becomes the text "null".
     */
    var documentId: Int? = 0
    var templateId: Int? = null
    private var adapter: EditRpInfosAdapter? = null
    private var isEdit = false
    private var preHomeDataItemBean: PreHomeDataItemBean? = null
    private var rpinfoDto: Record? = null
    private var sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean? = null
    var rpInfoPatient: PrescribingDetailBean? = null
    private var isFirst = false
    private lateinit var prescriptionModel: PrescriptionModel
    val idList = arrayListOf<Int>()

    companion object {
        // Key for the PrescribingDetailBean extra that initData reads into rpInfoPatient.
        const val RP_INFO_PATIENT = "RpInfoPatient"
    }


    override fun initLayout(): Int {
        return R.layout.activity_prescribing_send;
    }

    override fun initView() {

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()

        findViewById<TextView>(R.id.tv_hospital).text = rpInfoPatient?.titleHospital
        // Kotlin string concatenation turns a null field into the text "null", so a missing bean
        // still fills these views rather than leaving them blank.
        findViewById<TextView>(R.id.tv_No).text = "NO：" + rpInfoPatient?.rpNumber
        findViewById<TextView>(R.id.tv_date).text = "日期：" + rpInfoPatient?.createRpDate
        findViewById<TextView>(R.id.tv_nameSexAge).text = "姓名：${rpInfoPatient?.sickInfo?.name}    性别：${rpInfoPatient?.sickInfo?.sex}      年龄：${rpInfoPatient?.sickInfo?.age}岁"
        findViewById<TextView>(R.id.tv_category).text = "科别：" + rpInfoPatient?.docInfo?.doctorDepartment
        findViewById<TextView>(R.id.tv_diagnosis).text = "疾病诊断：" + rpInfoPatient?.sickInfo?.illNames
        // A missing signature leaves its image empty and the rest of the setup still runs
        Glide.with(this).load(rpInfoPatient?.docInfo?.doctorESign).into(findViewById<ImageView>(R.id.iv_doctor))
        // Like the doctor signature above, a null audit or allocate signature only leaves
        // its image empty; the list, the click listeners and the model setup below still run.
        Glide.with(this).load(rpInfoPatient?.auditESgin).into(findViewById<ImageView>(R.id.iv_examine))
        Glide.with(this).load(rpInfoPatient?.allocateESign).into(findViewById<ImageView>(R.id.iv_deploy))

        //RecyclerView
        adapter = EditRpInfosAdapter()
        adapter?.isEdit = isEdit
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = adapter

        // A null bean also counts as empty here, which hides the drug title, the list and the
        // total and shows the doctor spacer instead.
        if (rpInfoPatient?.rpInfos.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_rp).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler).visibility = View.GONE
            findViewById<View>(R.id.view_space_doctor).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_total).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_rp).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
            findViewById<View>(R.id.view_space_doctor).visibility = View.GONE
            // The elvis return would skip the listeners and the model setup below, but this branch
            // is only reached once rpInfos is known to be non-empty.
            adapter?.replaceData(rpInfoPatient?.rpInfos ?: return)
            getTotal(rpInfoPatient?.rpInfos)
        }

        //监听
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Sends documentId and templateId as strings; the outcome comes back through the LiveData
        // observed in registerLiveData, not from this call.
        findViewById<TextView>(R.id.tv_send).setOnClickListener {
            prescriptionModel.prescriptionSendRpInfo(this, documentId.toString(), templateId.toString(), "1")
        }
        // Opens the drug search with the current patient info and the flags that the search screen
        // reads.
        findViewById<RelativeLayout>(R.id.rl_add).setOnClickListener {
            val searchIntent = Intent(this, PrescriptionChatSearchDrugActivity::class.java)
            searchIntent.putExtra("from", "prescription_template")
            searchIntent.putExtra("sickInfoBean", sickInfoBean)
            searchIntent.putExtra("isPrescriptionDetail", true)
            startActivity(searchIntent)
        }

        // The model must be created before registerLiveData, because reading a lateinit property
        // before it is set throws; the isInitialized check keeps a second initView from replacing
        // it.
        if (!::prescriptionModel.isInitialized) prescriptionModel = getModel(PrescriptionModel::class.java)
        registerLiveData()
    }

    override fun initData() {
        buriedPoint("pageView")
        isFirst = true
        // The safe casts give null when an extra is missing or has another type, so later reads
        // use null-safe calls.
        sickInfoBean = intent?.extras?.getSerializable("sickInfoBean") as? ChatHistoryBean.ChatOtherInfoBean.SickInfoBean
        rpInfoPatient = intent?.extras?.getSerializable(RP_INFO_PATIENT) as? PrescribingDetailBean
        documentId = intent?.extras?.getInt("documentId")
        templateId = intent?.extras?.getInt("templateId")
    }

    fun registerLiveData() {
        // Observed with this activity as the lifecycle owner; any value the send emits logs the
        // two entry flags and then closes the screen.
        prescriptionModel.prescriptionSendRpInfo.observe(this, Observer {
            KLog.d("isFromVideoConsultation:${PrescriptionBottomInfo.isFromVideoConsultation}")
            KLog.d("isFromIM:${PrescriptionBottomInfo.isFromIM}")
            finish()
        })
        // A null or empty message is ignored, so only a real error text produces a toast.
        prescriptionModel.prescriptionError.observe(this, Observer {
            if (!it.isNullOrEmpty()) showToast(it)
        })
    }


    /**
     * Builds the text "共N种药品，药品参考价：X元" with N and X shown in the accent colour; for example, a
     * price of 12.5 with count 2 plus a price of 3 with count 1 gives N = 2 and X = 28.00.
     */
    fun getTotal(rpinfoDTOList: List<PrescribingDetailBean.RpInfosBean>?) {
        val tvtotal = findViewById<TextView>(R.id.tv_total)
        // Clearing the text first stops repeated calls from appending a second summary.
        tvtotal.text = ""
        val SpannString1 = SpannableString("共")
        val SpannString2 = SpannableString(rpinfoDTOList?.size.toString())
        SpannString2.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_F9562B)), 0, SpannString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val SpannString3 = SpannableString("种药品，药品参考价：")
        var prices = 0F
        if (rpinfoDTOList != null) {
            for (rpinfoDTO in rpinfoDTOList) {
                // An item with a null price adds 0 instead of dropping out of the count.
                prices += rpinfoDTO.rpCommonPrice?.toFloat()?.times(rpinfoDTO.count) ?: 0F
            }
        }
        // The pattern always shows two decimals and at least one integer digit, so 0 becomes 0.00
        // and 5.5 becomes 5.50.
        val df = DecimalFormat("##0.00")
        // Building from the Float's string uses its shortest decimal form (0.1 instead of the
        // binary value it stands for) before formatting.
        val bigDecimal = BigDecimal(prices.toString())
        val SpannString4 = SpannableString("${df.format(bigDecimal)}元")
        SpannString4.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_F9562B)), 0, SpannString4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvtotal.append(SpannString1)
        tvtotal.append(SpannString2)
        tvtotal.append(SpannString3)
        tvtotal.append(SpannString4)
        tvtotal.movementMethod = LinkMovementMethod.getInstance()
        tvtotal.visibility = View.VISIBLE
    }

    /**
     * 埋点
     */
    fun buriedPoint(viewScreen: String) {
        // Both branches send only when consultId and patientId are non-empty; only the page-view
        // event also attaches the page title.
        if ("pageView" == viewScreen) {
            if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
                sendSensorsData(viewScreen, "consultId", Localstr.consultId, "patientId", Localstr.patientId, "\$title", pageName)
            }
        } else {
            if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
                sendSensorsData(viewScreen, "consultId", Localstr.consultId, "patientId", Localstr.patientId)
            }
        }
    }
}
