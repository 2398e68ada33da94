/*
 * Shows one prescription template (title, diagnoses, drug list and a reference total price) and
 * lets the user delete it, edit it, or attach it to a patient's consultation. initData reads the
 * template and consultation ids from the launching intent, obtains the PrescriptionModel and
 * requests the template. initView wires the buttons and calls registerLiveData, which reads the
 * lateinit prescriptionModel, so initData must already have assigned it or that access throws.
 * Every server result comes back through the model's LiveData observers, which redraw the screen,
 * show errors, close it, or open the send screen.
 */
package com.velnovel.youyibang.prescription.chat

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.utils.livebus.LiveDataBus
import com.gyf.immersionbar.ImmersionBar
import com.velnovel.youyibang.R
import com.velnovel.youyibang.beans.ChatHistoryBean
import com.velnovel.youyibang.beans.PreHomeDataItemBean
import com.velnovel.youyibang.beans.prescription.Record
import com.velnovel.youyibang.beans.prescription.RpInfo
import com.velnovel.youyibang.prescription.chat.adapter.RpInfosAdapter
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel
import com.velnovel.youyibang.utils.ShowCommonDialogUtil
import kotlinx.android.synthetic.main.activity_prescription_detail.*
import java.math.BigDecimal
import java.text.DecimalFormat

class PrescriptionDetailActivity : BaseActivity() {

    private lateinit var prescriptionModel: PrescriptionModel
    var templateId: Int? = null
    var documentId: Int? = 0
    val idList = ArrayList<Int>()
    /**
     * Latest template fetched by checkRpInfo; it is handed to the edit screen, so before the first
     * result arrives it is null.
     */
    private var rpinfoDto: Record? = null
    private var adapter: RpInfosAdapter? = null
    private var preHomeDataItemBean: PreHomeDataItemBean? = null       // 最近问诊信息
    /**
     * True puts the screen in delete mode and false in send mode. initData reads it with
     * Bundle.getBoolean, so extras without this key give false, meaning send mode.
     */
    var notshowSend: Boolean? = true                         // 未选定问诊
    private var sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean? = null   // 选定的问诊信息


    companion object {
        const val RP_INFO_PATIENT = "RpInfoPatient"
    }

    override fun initLayout(): Int {
        return R.layout.activity_prescription_detail
    }

    override fun initView() {
        ImmersionBar.with(this@PrescriptionDetailActivity).statusBarColor(R.color.white).statusBarDarkFont(true)
            .fitsSystemWindows(true).init()

        adapter = RpInfosAdapter()
        adapter!!.isEdit = false

        val layoutManager = LinearLayoutManager(this@PrescriptionDetailActivity)
        recycler.layoutManager = layoutManager
        recycler.adapter = adapter

        // Both branches hide tv_cancel, so tv_confirm is the only action button and its label
        // shows which mode is active.
        if (notshowSend == true) {
            tv_cancel.visibility = View.GONE
            tv_confirm.text = "删除"
        } else {
            tv_cancel.visibility = View.GONE
            tv_confirm.text = "选择发送"
        }

        iv_back.setOnClickListener { finish() }

        tv_cancel.setOnClickListener {
            ShowCommonDialogUtil.showCommonDialog_Logout_verify(
                this,
                "确认要删除该处方模板吗？",
                { _ ->
                    prescriptionModel.delRpTemplate(this@PrescriptionDetailActivity, templateId)
                },
                { _ -> }, false, 0.75f
            )
        }

        tv_confirm.setOnClickListener {
            if (notshowSend == true) {
                ShowCommonDialogUtil.showCommonDialog_Logout_verify(
                    this,
                    "确认要删除该处方模板吗？",
                    { _ ->
                        prescriptionModel.delRpTemplate(this@PrescriptionDetailActivity, templateId)
                    },
                    { _ -> }, false, 0.75f
                )
            } else {
                // Sending needs both ids to be non-null. The model's answer arrives in the
                // setRpInfoForPatient observer, which opens PrescriptionSendActivity.
                documentId?.let {
                    templateId?.let { it1 ->
                        prescriptionModel.setRpInfoForPatient(
                            this@PrescriptionDetailActivity,
                            it.toString(),
                            it1
                        )
                    }
                }
            }
        }

        iv_edit.setOnClickListener {
            val intent = Intent(this@PrescriptionDetailActivity, PrescriptionEditActivity::class.java)
            // A local copy of the nullable field lets the null check smart-cast it to Int for
            // putExtra.
            val templateId = templateId
            if (templateId != null) {
                intent.putExtra("templateId", templateId)
                // 无问诊单号时取选定问诊的单号，都没有则不跳转
                val documentId = documentId ?: sickInfoBean?.documentId ?: return@setOnClickListener
                intent.putExtra("documentId", documentId)
                intent.putExtra("patientdata", preHomeDataItemBean)
                intent.putExtra("sickInfoBean", sickInfoBean)
                intent.putExtra("rpinfoDetail", rpinfoDto)

                // The flag is only forwarded when it is true; in send mode the edit screen
                // receives no notshowSend extra.
                if (notshowSend == true) {
                    intent.putExtra("notshowSend", notshowSend)
                }
                startActivity(intent)
            }
        }
        registerLiveData()
    }

    //注册各种观察者
    fun registerLiveData() {
        //收到刷新通知后，重新获取处方模板详情
        LiveDataBus.get().with("refresh_list").observe(
            this@PrescriptionDetailActivity,
            Observer {
                // Any post on the "refresh_list" key reloads the template by its current id, and
                // the checkRpInfo observer below redraws the screen.
                prescriptionModel.checkRpInfo(this, templateId)
            })

        // 错误提示
        prescriptionModel.prescriptionError.observe(
            this@PrescriptionDetailActivity, Observer {
                if (!it.isNullOrEmpty()) {
                    showToast(it)
                }
            })

        //接收处方
        prescriptionModel.prescriptionSendRpInfo.observe(
            this@PrescriptionDetailActivity,
            Observer {
                // Any emission from the send call closes this screen, whatever value it carries.
                finish()
            })

        //checkRpInfo
        prescriptionModel.checkRpInfo.observe(
            this@PrescriptionDetailActivity,
            Observer { it ->
                rpinfoDto = it
                tv_title.text = rpinfoDto?.templateTitle
                // it.illList is read without a null check, while the other fields go through
                // rpinfoDto with safe calls.
                tv_diagnosis.text = "疾病诊断：${PrescriptionModel.listToString(it.illList)}"
                val list = rpinfoDto?.rpInfos

                // A missing or empty drug list goes to getTotal(null), which hides the Rp label,
                // the list and the total. The adapter keeps its previous rows in that case.
                if (list == null || list.isEmpty()) {
                    getTotal(null)
                } else {
                    tv_rp.visibility = View.VISIBLE
                    recycler.visibility = View.VISIBLE
                    tv_total.visibility = View.VISIBLE
                    adapter?.replaceData(list)
                    getTotal(list)
                }
            }
        )

        prescriptionModel.delRpTemplate.observe(this@PrescriptionDetailActivity, Observer {
            // Only a true result counts as a successful delete; false or null leaves the screen
            // open with no message.
            if (it == true) {
                showToast("删除成功")
                finish()
            }
        })

        prescriptionModel.setRpInfoForPatient.observe(this@PrescriptionDetailActivity, Observer {
            startActivity(
                Intent(this@PrescriptionDetailActivity, PrescriptionSendActivity::class.java)
                    .putExtra("sickInfoBean", sickInfoBean)
                    .putExtra("documentId", documentId)
                    .putExtra("templateId", templateId)
                    .putExtra(RP_INFO_PATIENT, it)
            )
        })
    }

    /**
     * getTotal builds "共N种药品，药品参考价：X元" with the count and the amount colored. A drug with a null
     * quantity counts once, and a drug with a null price adds 0. For example, 12.5 × 2 plus 3.0
     * with a null quantity gives 25.0 + 3.0, shown as "28.00元".
     */
    fun getTotal(list: List<RpInfo>?) {
        if (list == null || list.isEmpty()) {
            tv_total.visibility = View.GONE
            tv_rp.visibility = View.GONE
            recycler.visibility = View.GONE
            return
        }

        // The text must be cleared first because the lines below append to it. Without this, each
        // refresh would add a second sentence after the first.
        tv_total.text = ""

        var first = SpannableString("共")
        val size = SpannableString(list.size.toString())
        size.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this@PrescriptionDetailActivity, R.color.color_F9562B)),
            0,
            size.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val other = SpannableString("种药品，药品参考价：")
        var d = 0.0
        list.forEach {
            val price = it.price
            val quantity = it.drugQuantity ?: 1
            val subtotal = price?.times(quantity) ?: 0.0
            d += subtotal
        }
        // Building the BigDecimal from the double's string keeps its short decimal form. The
        // "##0.00" pattern always prints two decimals and at least one integer digit, so 0.5
        // becomes "0.50".
        val total = SpannableString((DecimalFormat("##0.00").format(BigDecimal(d.toString())) + "元")).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@PrescriptionDetailActivity, R.color.color_F9562B)),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        tv_total.append(first)
        tv_total.append(size)
        tv_total.append(other)
        tv_total.append(total)
        tv_total.movementMethod = LinkMovementMethod.getInstance()

        tv_total.visibility = View.VISIBLE
    }


    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    override fun initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
            .statusBarDarkFont(true)       //设置状态栏文字颜色和图标为深色，需要状态栏颜色为白色调用。
            .statusBarColor(R.color.white_FFFFFFFF)        //状态栏颜色，不写默认透明色
            .init();
    }

    override fun initData() {
        // Bundle.getInt returns 0 for a missing key, so once extras exist both ids are non-null
        // and default to 0 rather than null.
        intent?.extras?.let {
            templateId = it.getInt("templateId")
            documentId = it.getInt("documentId")
            notshowSend = it.getBoolean("notshowSend")
            sickInfoBean = it.getSerializable("sickInfoBean") as? ChatHistoryBean.ChatOtherInfoBean.SickInfoBean
            preHomeDataItemBean = it.getSerializable("patientdata") as? PreHomeDataItemBean
        }

        // The guard makes sure the model is obtained only once, even if initData runs again.
        if (!::prescriptionModel.isInitialized) {
            prescriptionModel = getModel(PrescriptionModel::class.java)
        }

        // This is the first fetch of the template. Its result fills the screen through the
        // checkRpInfo observer registered in registerLiveData.
        prescriptionModel.checkRpInfo(this, templateId)
    }

}
