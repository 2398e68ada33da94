/*
 * Holds app-wide runtime configuration in one lazily created shared instance. It keeps a
 * server-supplied AppStaticConfigBean, the agreement list with the request DTOs derived from it,
 * custom domain names read from MMKV, and an in-memory list of binding data. Callers push data in
 * through start(), updateStaticConfigBean() and updateAgreementList(), then read it back through
 * the getters. Most URL getters return the bean's value when it is non-null and non-empty, and
 * otherwise fall back to a built-in address, often getH5BaseUrl() plus a path. The agreement URLs
 * and the agreement channel code also depend on the package channel that Walle reads.
 */
package com.dratezo.common.utils.config

import android.content.Context
import com.dratezo.common.base.BaseApplication
import com.dratezo.common.beans.config.AgreementInfoBean
import com.dratezo.common.beans.config.AgreementRequestDTO
import com.dratezo.common.beans.config.AppStaticConfigBean
import com.dratezo.common.beans.config.BindingDataBean
import com.dratezo.common.net.BaseNetConstant.Doctor_ArgeementURL
import com.dratezo.common.net.BaseNetConstant.Doctor_ArgeementURL_HN
import com.dratezo.common.net.BaseNetConstant.PrivacyPolicy_ArgeementURL
import com.dratezo.common.net.BaseNetConstant.PrivacyPolicy_ArgeementURL_HN
import com.dratezo.common.net.BaseNetConstant.getH5BaseUrl
import com.velnovel.youyibang.utils.gson.GsonTools
import com.meituan.android.walle.WalleChannelReader
import com.tencent.mmkv.MMKV
import java.net.URLEncoder
import kotlin.LazyThreadSafetyMode

/**
 * app静态配置信息
 */
class AppStaticConfig {

	/**
	 * Set only by updateAgreementList, which rebuilds requestAgreementList from it on every call.
	 */
	var agreementList: MutableList<AgreementInfoBean>? = null
	var requestAgreementList: ArrayList<AgreementRequestDTO>? = null
	/**
	 * Null until updateStaticConfigBean is called; until then every getter that reads it returns
	 * its fallback.
	 */
	private var configBean: AppStaticConfigBean? = null

	//自定义域名
	private var dratezoDomainName: String? = ""
	private var videoDomainName: String? = ""
	private var yyappDomainName: String? = ""
	private var saServerUrl: String? = ""

	/**
	 * Must run before the isConfig… and getConfig… domain methods can give stored values. Until
	 * then the four fields hold their initial empty string, so each isConfig… method returns
	 * false. Each key defaults to an empty string when nothing was saved.
	 */
	fun start(){
		dratezoDomainName = MMKV.defaultMMKV().decodeString(DrateZo_DomainNameKey, "")
		videoDomainName = MMKV.defaultMMKV().decodeString(DrateZo_VideoDomainNameKey, "")
		yyappDomainName = MMKV.defaultMMKV().decodeString(DrateZo_YybappDomainNameKey, "")
		saServerUrl = MMKV.defaultMMKV().decodeString(DrateZo_SaServerUrlNameKey, "")
	}
	//更新配置
	fun updateStaticConfigBean(updateConfigBean: AppStaticConfigBean?) {
		configBean = updateConfigBean
	}

	//更新协议列表
	fun updateAgreementList(list: MutableList<AgreementInfoBean>?) {
		agreementList = list
		// The list object is created once and then reused, so a reference taken earlier from
		// requestAgreementList sees later updates.
		if (requestAgreementList == null) {
			requestAgreementList = ArrayList<AgreementRequestDTO>()
		}
		// Cleared before refilling so entries from a previous call are not kept; a null input
		// leaves an empty, non-null list.
		requestAgreementList?.clear()
		agreementList?.forEach {
			// Only the number and version of each agreement are copied, one DTO per entry, in
			// input order.
			val agreementRequestDTO = AgreementRequestDTO()
			agreementRequestDTO.agreementNo = it.agreementNo
			agreementRequestDTO.agreementVersion = it.agreementVersion
			requestAgreementList?.add(agreementRequestDTO)
		}
	}

	/**
	 * 客服列表
	 */
	fun getCustomerUrl(): String {
		configBean?.customService?.let {
			// An empty string counts as absent; every bean-backed getter in this class follows the
			// same rule.
			if (it.isNotEmpty()) {
				return it
			}
		}
		return "http://download.vendor.example/customerService.html"
	}

	/**
	 * 隐私协议地址
	 */
	fun getPrivateUrl(): String {
		// Both conditions must hold to take the first branch. When the application instance is
		// null, or the channel is any other value, the second field and constant are used.
		if (BaseApplication.getInstance() != null && WalleChannelReader.getChannel(
				BaseApplication.getInstance()
			) == "huawei") {
			configBean?.privacyUrl?.let {
				if (it.isNotEmpty()) {
					return it
				}
			}
			return PrivacyPolicy_ArgeementURL
		} else {
			configBean?.privacyUrl_hnxc?.let {
				if (it.isNotEmpty()) {
					return it
				}
			}
			return PrivacyPolicy_ArgeementURL_HN
		}
	}

	/**
	 * 服务协议地址
	 */
	fun getServiceUrl(): String {
		if (BaseApplication.getInstance() != null && WalleChannelReader.getChannel(
				BaseApplication.getInstance()
			) == "huawei") {
			configBean?.serviceUrl?.let {
				if (it.isNotEmpty()) {
					return it
				}
			}
			return Doctor_ArgeementURL
		} else {
			configBean?.serviceUrl_hnxc?.let {
				if (it.isNotEmpty()) {
					return it
				}
			}
			return Doctor_ArgeementURL_HN
		}
	}

	/**
	 * app包的渠道
	 */
	fun getAppChannel(context: Context): String {
		// An empty default is passed, so a package without a channel gives an empty string.
		val channel: String? = WalleChannelReader.getChannel(context, "")
		return channel ?: ""
	}

	/*
	  * 服务协议/隐私协议渠道类型（根据不同渠道，展示不同的协议）
	  * 1.普通渠道：20220505143826
	  *  2.华为渠道：20220505152411
	  */
	fun getAgreementChannel(): String {
		// Uses the same channel test as getPrivateUrl and getServiceUrl, so the code returned here
		// matches the agreement URLs those methods choose.
		if (BaseApplication.getInstance() != null && WalleChannelReader.getChannel(
				BaseApplication.getInstance()
			) == "huawei") {
			return "20220505152411"
		} else {
			return "20220505143826"
		}
	}

	/**
	 * 配置域名地址
	 */
	fun isConfigDrateZoDomain(): Boolean {
		// True only when start() has loaded a non-empty value for this key.
		return !dratezoDomainName.isNullOrEmpty()
	}

	fun getConfigDrateZoDomainName(): String {
		return dratezoDomainName ?: ""
	}

	/**
	 * 配置视频域名地址
	 */
	fun isConfigVideoDomain(): Boolean {
		return !videoDomainName.isNullOrEmpty()
	}

	fun getConfigVideoDomainName(): String {
		return videoDomainName ?: ""
	}

	/**
	 * 配置yyapp域名地址
	 */
	fun isConfigYYAppDomain(): Boolean {
		return !yyappDomainName.isNullOrEmpty()
	}

	fun getConfigYYAppDomainName(): String {
		return yyappDomainName ?: ""
	}

	/**
	 * 配置sa日志地址
	 */
	fun isConfigSaServelUrlDomain(): Boolean {
		return !saServerUrl.isNullOrEmpty()
	}

	fun getConfigSaServelUrlDomainName(): String {
		return saServerUrl ?: ""
	}

	/**
	 * 缺药登记的url
	 */
	fun getNeedMedicineUrl(): String {
		configBean?.needMedicineUrl?.let {
			if (it.isNotEmpty()) {
				return it
			}
		}
		return "${getH5BaseUrl()}fe-sdoc-user/lackofdrugReg/drugReg"
	}

	/**
	 * 药品搜索url
	 */
	fun getSearchMedicineUrl(): String {
		configBean?.searchMedicineUrl?.let {
			if (it.isNotEmpty()) {
				return it
			}
		}
		return "${getH5BaseUrl()}fe-sdoc-user/lackofdrugReg"
	}

	/**
	 * cookie domains
	 */
	fun getConfigCookieDomains(): List<String>? {
		return configBean?.dalbevioCookieDomains
	}

	/**
	 * Held only in memory and never written to MMKV; it lives as long as the shared instance and
	 * is emptied only by clearSmallCoreBindingData.
	 */
	private val bindingDataList = ArrayList<BindingDataBean>()

	/**
	 * 清理小核心绑定的本地数据
	 */
	fun clearSmallCoreBindingData() {
		bindingDataList.clear()
	}

	/**
	 * 添加小核心绑定的本地数据
	 */
	fun addSmallCoreBindingData(bindData: BindingDataBean) {
		bindingDataList.add(bindData)
	}

	/**
	 * 获取小核心绑定的本地数据
	 */
	fun getSmallCoreBindingData(): List<BindingDataBean> {
		// Returns the live list, not a copy, so later add or clear calls show through it.
		return bindingDataList
	}

	/**
	 * 获取检查图文接诊部位状态的间隔时间, 单位分钟. 最小2分钟
	 */
	fun getCheckConsultingRoomInterval(): Int {
		val value = configBean?.k_roomCheckIntervalIM ?: 2
		// A missing or smaller value is raised to 2: null gives 2, 1 gives 2, and 5 stays 5.
		return if (value >= 2) value else 2
	}

	/**
	 * 通用间隔时间的检测, 单位秒. 最小5秒
	 */
	fun getCheckIntervalCommmon(): Int {
		val value = configBean?.k_roomCheckIntervalCommmon ?: 20
		return if (value >= 5) value else 20
	}

	/**
	 * 疾病库
	 */
	fun getDiseaseBookUrl(): String{
		configBean?.diseaseBookUrl?.let {
			if (it.isNotEmpty()) {
				return it
			}
		}
		return "${getH5BaseUrl()}fe-sdoc-user/healthRecord"
	}

	/**
	 * 患者投诉
	 */
	fun getComplaintInformationUrl(): String{
		configBean?.complaintInformationUrl?.let {
			if (it.isNotEmpty()) {
				return it
			}
		}
		return "${getH5BaseUrl()}commonh5/complaint"
	}

	/**
	 * 累计接诊
	 */
	fun getTotalAcceptConsultUrl(doctorId: String): String {
		val urlPre = getH5BaseUrl()
		// doctorId is inserted as given, without URL encoding.
		return "${urlPre}fe-consult-renew/consult/historyList?doctorId=$doctorId"
	}

	/**
	 * 获取健康云端URL
	 */
	fun getCloudHisUrl(hospitalId: Int): String {
		// The hospitalId goes into a one-entry map, which GsonTools serializes and which is then
		// URL-encoded as UTF-8, so it can be passed as the external query value.
		val map = HashMap<String, String>()
		map["hospitalId"] = hospitalId.toString()
		val s = URLEncoder.encode(GsonTools.createGsonString(map), "UTF-8")
		configBean?.cloudHisUrl?.let {
			if (it.isNotEmpty()) {
				// The configured URL gets external appended with & rather than ?, so it must
				// already carry a query string.
				return "${it}&external=$s"
			}
		}
		val urlPre = getH5BaseUrl()
		// The fallback supplies its own query, with grantType placed before external.
		return "${urlPre}fe-h5-login/index?grantType=WN&external=$s"
	}

	/**
	 * 累计收入
	 */
	fun getCloudHisDoctorMoneyUrl(): String {
		configBean?.kDocAccUrl?.let {
			if (it.isNotEmpty()) {
				return it
			}
		}
		val urlPre = getH5BaseUrl()
		return "${urlPre}fe-fhweb-doctor/pages/docAccounthis/index"
	}

	/**
	 * 处方管理
	 */
	fun getMyPrescriptionUrl(): String{
		configBean?.myPrescriptionUrl?.let {
			if (it.isNotEmpty()) {
				return it
			}
		}
		return "${getH5BaseUrl()}fe-consult-renew/prescription/list"
	}

	/**
	 * 邀请新用户链接地址
	 */
	fun getInviteUrl(): String{
		configBean?.inviteUrl?.let {
			if (it.isNotEmpty()) {
				return it
			}
		}
		return "${getH5BaseUrl()}fe-consult-renew/doctor/invite"
	}

	companion object {
		/**
		 * Created on first access under a lock, so concurrent first callers all get the same
		 * instance.
		 */
		private val instance: AppStaticConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
			AppStaticConfig()
		}

		@JvmStatic
		fun getCurrentConfig(): AppStaticConfig = instance

		/** The same instance, for Kotlin callers that read it as a property. */
		val currentConfig: AppStaticConfig
			/**
			 * JvmName keeps this getter from clashing on the JVM with getCurrentConfig(), which
			 * would otherwise have the same signature.
			 */
			@JvmName("currentConfig") get() = instance
	}

}
