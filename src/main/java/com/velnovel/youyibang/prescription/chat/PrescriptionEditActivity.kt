/*
 * Hosts a screen that creates or edits a prescription template: a title, a diagnosis list and a
 * list of drugs with usage and dosage. The drug rows live in the shared
 * PrescriptionModel.drugTempList, which other screens and the LiveDataBus observers fill or trim.
 * setAdapter copies that list into the adapter and getTotal then redraws the count and price line.
 * Confirm hands the title, diagnoses and adapter rows to prescriptionModel, and a successful save
 * posts "refresh_list" and closes the screen. The shared list is seeded from rpinfoDetail when one
 * was passed in, and it is cleared in onDestroy.
 */
package com.velnovel.youyibang.prescription.chat

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.utils.livebus.LiveDataBus
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.ChatHistoryBean
import com.velnovel.youyibang.beans.PreHomeDataItemBean
import com.velnovel.youyibang.beans.UsedMedComdruglist
import com.velnovel.youyibang.beans.prescription.DrugList
import com.velnovel.youyibang.beans.prescription.Ill
import com.velnovel.youyibang.beans.prescription.PrescriptionDrugDto
import com.velnovel.youyibang.beans.prescription.Record
import com.velnovel.youyibang.prescription.DiseaseDiagnosisActivity
import com.velnovel.youyibang.prescription.chat.adapter.PrescriptionDrugAdapter
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel
import com.velnovel.youyibang.utils.log.KLog
import com.velnovel.youyibang.views.precription.SelectChatUsageDosagePopupWindow
import kotlinx.android.synthetic.main.activity_new_prescription.*
import java.math.BigDecimal
import java.text.DecimalFormat

class PrescriptionEditActivity : BaseActivity() {

	/**
	 * Keys for LiveDataBus channels, plus PAGE_TYPE, which is sent as both the extra's key and its
	 * value when opening the drug picker.
	 */
	companion object {
		const val DRUG_LIST = "drug_list"
		const val DIAGNOSIS_LIST = "diagnosis_list"
		const val MODIFY_USEAGE = "modify_useage"
		const val DELETE_DRUG = "delete_drug"
		const val LAST_RECORD = "last_record"
		const val PAGE_TYPE = "edit_template"
	}
	private var adapter: PrescriptionDrugAdapter? = null
	private var preHomeDataItemBean: PreHomeDataItemBean? = null
	private var sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean? = null
	private var from: String? = null
	/**
	 * -1 is the default meaning no template was passed in, which initView reads as a new template.
	 */
	private var templateId:Int? = -1
	var diagnosisList:List<Ill>? = null
	private var isEdit = false
	private var rpinfoDetail:Record? = null
	private var documentId:Int? = null
	private var mWindow: SelectChatUsageDosagePopupWindow? = null
	private var notshowSend: Boolean? = false
	val idList = ArrayList<Int>()

	/**
	 * Sends the analytics event only when both Localstr.consultId and Localstr.patientId are
	 * non-empty; the "pageView" event also carries pageName as its title.
	 */
	fun buriedPoint(viewScreen: String) {
		if ("pageView" == viewScreen) {
			if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
				sendSensorsData(viewScreen, "consultId", Localstr.consultId, "patientId", Localstr.patientId, "\$title", pageName)
			}
		} else if (!TextUtils.isEmpty(Localstr.consultId) && !TextUtils.isEmpty(Localstr.patientId)) {
			sendSensorsData(viewScreen, "consultId", Localstr.consultId, "patientId", Localstr.patientId)
		}
	}

	override fun initView() {
		ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init()
		// Any value other than -1, including null, means editing: templateId 7 gives edit mode, -1
		// gives new-template mode.
		isEdit = if(templateId == null || templateId != -1) true else false
		tv_title.text = if(isEdit) "编辑模板" else "新增模板"
		pageName = if(isEdit) "编辑模板页" else "新增模板页"
		adapter  = PrescriptionDrugAdapter()
		// Rows are always shown in editable form here, whether the template is new or being
		// edited.
		adapter!!.isEdit = true
		recycler.layoutManager = LinearLayoutManager(this)
		recycler.adapter = adapter
		// isEdit is already fixed above, so the templateId taken from the record only changes
		// which id is sent on save.
		rpinfoDetail?.let {
			templateId = it.templateId
			et_template.setText(it.templateTitle)
			diagnosisList = it.illList
			tv_diagnosis.text = PrescriptionModel.listToString(it.illList)
			tv_diagnosis.setTextColor(ContextCompat.getColor(this, R.color.black_202020))
			// The shared list is emptied before the record's drugs are added, so no rows from an
			// earlier screen remain in it.
			PrescriptionModel.drugTempList.clear()
			if (!it.rpInfos.isNullOrEmpty()) {
				recycler.visibility = View.VISIBLE
				tv_total.visibility = View.VISIBLE
				it.rpInfos?.forEach { rpInfo ->
					val comdruglist = UsedMedComdruglist()
					// A missing price counts as 0 and a missing drugId as 0.
					comdruglist.price = rpInfo.price?.toFloat() ?: 0f
					comdruglist.drugname = rpInfo.commonName
					comdruglist.drugId = rpInfo.drugId ?: 0
					comdruglist.skuId=rpInfo.skuId
					// Numeric fields are turned into strings here, so a null value becomes the
					// text "null" rather than staying null.
					val prescriptionDrugDto = PrescriptionDrugDto(
						comdruglist,
						rpInfo.drugId.toString(),
						rpInfo.skuId,rpInfo.drugQuantity.toString(),rpInfo.usageId.toString(),rpInfo.usageName,rpInfo.unitId.toString(),rpInfo.unit,rpInfo.unitValue,rpInfo.rate,
						rpInfo.rateId.toString(),rpInfo.remark
					)

					PrescriptionModel.drugTempList.add(prescriptionDrugDto)
					KLog.d("drugTempList:"+Gson().toJson(PrescriptionModel.drugTempList))

				}
			}
			setAdapter()
		}
		iv_back.setOnClickListener {
			finish()
		}
		tv_diagnosis.setOnClickListener {
			var intent = Intent(this, DiseaseDiagnosisActivity::class.java)
			intent.putExtra("forResult", true)
			intent.putExtra("patientdata", preHomeDataItemBean)
			// Before opening the diagnosis screen, the patient bean's ill names and ids are set
			// from the current diagnoses, or to empty strings when there are none.
			if (!diagnosisList.isNullOrEmpty()) {
				sickInfoBean?.illNames = PrescriptionModel.listToNameString(diagnosisList)
				sickInfoBean?.illIds = PrescriptionModel.listToIdString(diagnosisList)
			} else {
				sickInfoBean?.illNames = ""
				sickInfoBean?.illIds = ""
			}
			intent.putExtra("Chatpatientdata", sickInfoBean)
			// The flag is added only when it is true, so the diagnosis screen sees no extra
			// otherwise.
			if (notshowSend == true) {
				intent.putExtra("notshowSend", notshowSend)
			}
			startActivity(intent)
		}
		rl_add.setOnClickListener {
			var intent =  Intent(this, PrescriptionChatActivity::class.java)
			intent.putExtra("source", from)
			intent.putExtra("sickInfoBean", sickInfoBean)
			intent.putExtra("patientdata", preHomeDataItemBean)
			intent.putExtra(PAGE_TYPE,PAGE_TYPE)
			startActivity(intent)
		}
		tv_cancel.setOnClickListener {
			finish()
		}
		tv_confirm.setOnClickListener {
			addOrEditRpTemplate()
		}
		// The model must exist before registerLiveData runs, because that method observes
		// prescriptionModel's LiveData.
		if (!::prescriptionModel.isInitialized){
			prescriptionModel=getModel(PrescriptionModel::class.java)
		}
		registerLiveData()
	}

	fun registerLiveData() {
		LiveDataBus.get().with(DELETE_DRUG).observe(this@PrescriptionEditActivity) {
			var position = it as Int
			// The position must be inside the adapter's data. The same index is then removed from
			// the shared list, which relies on the adapter holding that list's rows in the same
			// order.
			if (!adapter?.data.isNullOrEmpty() && (adapter?.data?.size ?: -1) > position) {
				PrescriptionModel.drugTempList.removeAt(position)
				setAdapter()
			}
		}

		LiveDataBus.get().with(MODIFY_USEAGE).observe(this@PrescriptionEditActivity) {
			val position = it as Int
			if (!adapter?.data.isNullOrEmpty() && (adapter?.data?.size ?: -1) > position){
				// Opens the usage and dosage popup for the tapped row.
				val imModel = adapter?.data!!.get(position)
				getdrugyongliang(imModel)
			}
			}

		LiveDataBus.get().with(DIAGNOSIS_LIST).observe(this){
			// When the list is empty only the text colour changes to grey, and the old text stays
			// in place.
			diagnosisList = it as? MutableList<Ill>
			if (diagnosisList.isNullOrEmpty()) {
				tv_diagnosis.setTextColor(ContextCompat.getColor(this, R.color.color_b9b9b9))
			} else {
				tv_diagnosis.text = PrescriptionModel.listToString(diagnosisList)
				tv_diagnosis.setTextColor(ContextCompat.getColor(this, R.color.black_202020))
			}
		}

		LiveDataBus.get().with(DRUG_LIST).observe(this) {
			PrescriptionModel.drugTempList.clear()
			// The shared list is cleared and then refilled from the posted DrugList; an empty
			// result hides the list views through getTotal(null).
			PrescriptionModel.drugTempList.addAll(it as? DrugList ?: return@observe)
			if (PrescriptionModel.drugTempList.isEmpty()){
				getTotal(null)
			}
			else {
				tv_rp.visibility = View.VISIBLE
				recycler.visibility = View.VISIBLE
				setAdapter()
			}
		}
		prescriptionModel.prescriptionError.observe(this@PrescriptionEditActivity) {
			if (!it.isNullOrEmpty()) {
				showToast(it)
			}
		}
		prescriptionModel.addRpTemplate.observe(this@PrescriptionEditActivity) {
			// Only a true result triggers the refresh broadcast and closes the screen.
			if (it == true){
				LiveDataBus.get().with("refresh_list").postValue(true)
				finish()
			}
		}
	}

	/**
	 * Re-reads the shared list on each return to the screen, so drugs added or removed elsewhere
	 * are shown.
	 */
	override fun onResume() {
		super.onResume()
		if(PrescriptionModel.drugTempList.isEmpty()){
			getTotal(null)
		}
		else {
			tv_rp.visibility = View.VISIBLE
			recycler.visibility = View.VISIBLE
			setAdapter()
		}
	}


	/**
	 * Replaces the adapter data with the shared list and recomputes the summary from what the
	 * adapter now holds.
	 */
	fun setAdapter(){
		adapter?.let {
			it.replaceData(PrescriptionModel.drugTempList)
			getTotal(it.data)
		}
	}

	/**
	 * Null or empty data hides the total, the Rp label and the list. Otherwise the text is built
	 * from four spans: the count and the price are coloured, and the fixed text between them is
	 * not.
	 */
	fun getTotal(data: MutableList<PrescriptionDrugDto>?) {
		if (data.isNullOrEmpty()){
			tv_total.visibility = View.GONE
			tv_rp.visibility = View.GONE
			recycler.visibility =View.GONE
		}
		else{
			tv_total.text = ""
			val titleString = SpannableString("共")
			val readSizeStr = SpannableString(data.size.toString())
			readSizeStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_F9562B)),
				0, readSizeStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			val endStr = SpannableString("种药品，药品参考价：")

			var total = 0F
			data.forEach {
				// Each row adds price times quantity, with a null quantity counting as 1 and a row
				// without drugDto adding 0: price 12.5 with quantity "2" adds 25.
				total += it.drugDto?.let { drug -> drug.price * (it.drugQuantity?.toInt() ?: 1) } ?: 0F
			}
			val df = DecimalFormat("##0.00")
			// The Float goes through its string form into BigDecimal, and the "##0.00" pattern
			// keeps two decimals: 25.0 becomes "25.00".
			val totalPrice=BigDecimal(total.toString())
			val totalPriceString=df.format(totalPrice)
			val totalStr = SpannableString(totalPriceString + "元")
			totalStr.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_F9562B)),
				0, totalStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			tv_total.append(titleString)
			tv_total.append(readSizeStr)
			tv_total.append(endStr)
			tv_total.append(totalStr)
			tv_total.movementMethod = LinkMovementMethod.getInstance()
			tv_total.visibility = View.VISIBLE
		}
	}

	override fun initData() {
		intent?.run {
			extras?.let {
				from = it.getString("from")
				sickInfoBean = it.getSerializable("sickInfoBean") as? ChatHistoryBean.ChatOtherInfoBean.SickInfoBean
				preHomeDataItemBean = it.getSerializable("patientdata") as? PreHomeDataItemBean
				// A missing extra gives -1, a missing documentId gives 0 and a missing notshowSend
				// gives false.
				templateId = it.getInt("templateId", -1)
				rpinfoDetail = it.getSerializable("rpinfoDetail") as? Record
				KLog.d("rpinfoDetail:"+Gson().toJson(rpinfoDetail))
				documentId = it.getInt("documentId")
				notshowSend=it.getBoolean("notshowSend")
			}
		}
	}

	/**
	 * Hides the keyboard and dims the window before showing the popup.
	 */
	fun getdrugyongliang(prescriptionDrugDto: PrescriptionDrugDto) {
		hideInput()
		backgroundAlpha(0.5f)
		showChatUsageDosagePopupWindow(prescriptionDrugDto)
	}
	private fun showChatUsageDosagePopupWindow(model: PrescriptionDrugDto?) {
		// The popup and its listener are created once and reused; later calls only refresh the
		// title and data.
		if (mWindow == null) {
			mWindow = SelectChatUsageDosagePopupWindow(this)
			mWindow!!.setListener(object : SelectChatUsageDosagePopupWindow.Listener {
				override fun onOKBtnClickListener(
					drugId: String,
					drugQuantity: String,
					usageId: String,
					usageName: String,
					unitId: String,
					unit: String,
					unitValue: String,
					rate: String,
					rateId: String,
					remark: String
				) {
					mWindow?.dismiss()
					// Every shared-list entry whose drugDto.drugId, as a string, equals the
					// returned drugId is updated, so duplicate drugs all get the same usage
					// values.
					for (item in PrescriptionModel.drugTempList) {
						val drug = item.drugDto
						if (drugId == drug?.drugId.toString()) {

							item.drugId = drugId
							item.drugQuantity = drugQuantity
							item.usageId = usageId
							item.usageName = usageName
							item.unitId = unitId
							item.unit = unit
							item.unitValue=unitValue
							item.rate = rate
							item.rateId=rateId
							item.remark=remark
						}
					}
					setAdapter()
				}

				override fun onPopupWindowDismissListener() {}
				override fun onpluseClickListener(position: Int) {
				}
			})
		}
		// The title joins goodsName and drugname with no separator: "A" and "B" give "AB", and a
		// missing part is skipped.
		var goods_name: String = ""
		if (!model?.drugDto?.goodsName.isNullOrEmpty()) {
			val goodsName = model?.drugDto?.goodsName
			goods_name += goodsName
		}
		val drugname = model?.drugDto?.drugname
		if (!drugname.isNullOrEmpty()) {
			goods_name += drugname
		}
		//设置弹窗
		mWindow?.setTitle(goods_name)
		mWindow?.resetLayoutData(model)
		mWindow?.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
	}


	fun addOrEditRpTemplate(){
		// Sends the current adapter rows, not the shared list; both hold the same rows after
		// setAdapter.
		prescriptionModel.addOrEditRpTemplate(this,templateId,isEdit,et_template.text.toString(),sickInfoBean?.documentId,diagnosisList, adapter?.data)
	}


	override fun initLayout(): Int {
		return R.layout.activity_new_prescription
	}

	private lateinit var prescriptionModel: PrescriptionModel

	override fun initImmersionBar() {
		ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white_FFFFFFFF)
			.init()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Clearing the shared list here keeps this template's drugs from showing up the next time
		// any screen reads it.
		PrescriptionModel.drugTempList.clear()
	}


}
