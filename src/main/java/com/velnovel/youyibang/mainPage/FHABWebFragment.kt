/*
 * Hosts two child web pages in one container, a legacy page and a cloud HIS page, and switches
 * which one is visible. initView builds both, adds them to the same container and shows the legacy
 * page; replaceWebFragment later swaps visibility, and isNewWebFragment records the visible page
 * so getWebView returns null while the cloud page is up. If no hospital id is known at setup,
 * needReloadStarH5 lets reloadWebUrl rebuild the cloud URL later, and each built URL is stored in
 * MMKV under "CloudHisUrl".
 */
package com.velnovel.youyibang.mainPage

import android.text.TextUtils
import android.view.View

import com.milatro.jsbridge.ui.fragment.FHWebViewFragment
import com.dratezo.common.base.BaseFragment
import com.dratezo.common.base.BaseWebViewFragment
import com.velnovel.youyibang.utils.SharePreferenceUtils
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.dratezo.common.utils.config.AppStaticConfig
import com.dratezo.common.utils.jsbridge.BridgeWebView
import com.dratezo.common.viewModel.BaseInfoViewModel
import com.tencent.mmkv.MMKV
import com.velnovel.youyibang.App
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr

class FHABWebFragment : BaseFragment() {

    private var newWebViewFragment: FHWebViewFragment? = null
    private var oldWebViewFragment: BaseWebViewFragment? = null
    /**
     * Starts false because initView shows the legacy page first; true only while the cloud page is
     * visible.
     */
    private var isNewWebFragment = false
    private val mBaseInfoViewModel: BaseInfoViewModel by lazy { BaseInfoViewModel() }
    /**
     * Set when initView saw hospital id 0; cleared only after reloadWebUrl reloads the cloud page
     * with a nonzero id.
     */
    private var needReloadStarH5 = false

    override fun initLayout(): Int {
        return R.layout.fragment_ab_web_layout
    }

    override fun setPageName() {
    }

    override fun initView(view: View?) {
        // 旧WebFragment
        val oldH5Url = Localstr.bottomUrls
        if (TextUtils.isEmpty(oldH5Url)) {
            App.getBangSchoolUrl()
        }
        oldWebViewFragment = BaseWebViewFragment.getInstance(
            "fragment",
            oldH5Url, "", 998, ""
        )
        oldWebViewFragment?.setNavType(998)

        //新WebFragment（云HIS-H5）
        val hospitalId = AppDoctorInfoManager.getManager().getCurrentHospitalId()
        // An id of 0 is treated as not yet known, yet the cloud page is still created below with a
        // URL built from it.
        if (hospitalId == 0){
            //标记需要重新加载星云H5
            needReloadStarH5 = true
        }
        val cloudWebUrl = AppStaticConfig.getCurrentConfig().getCloudHisUrl(hospitalId)
        //更新MMKV
        MMKV.defaultMMKV().encode("CloudHisUrl", cloudWebUrl)
        newWebViewFragment = FHWebViewFragment.getInstance(cloudWebUrl,"",5,true)

        // Both pages stay added to one container and are switched with show/hide rather than
        // replaced, so each keeps its loaded state.
        childFragmentManager.beginTransaction().apply {
            if (oldWebViewFragment != null) {
                this.add(R.id.fl_ab_web_container, oldWebViewFragment!!)
            }

            if (newWebViewFragment != null) {
                this.add(R.id.fl_ab_web_container, newWebViewFragment!!)
            }

            if (oldWebViewFragment != null && newWebViewFragment != null) {
                this.show(oldWebViewFragment!!).hide(newWebViewFragment!!).commit()
            }
        }
    }

    override fun initData() {
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        oldWebViewFragment?.initImmersionBar()
    }

    fun getWebView(): BridgeWebView? {
        // No BridgeWebView is exposed while the cloud page is visible, so callers must handle
        // null.
        if (isNewWebFragment) {
            return null
        } else {
            return oldWebViewFragment?.getWebView()
        }
    }

    /**
     * 切换显示新旧WebFragment
     */
    fun replaceWebFragment(showNewFragment: Boolean) {
        // Repeating the current value commits no transaction.
        if (this.isNewWebFragment == showNewFragment) return

        this.isNewWebFragment = showNewFragment
        if (showNewFragment) {
            if (oldWebViewFragment != null && newWebViewFragment != null) {
                childFragmentManager.beginTransaction()
                    .show(newWebViewFragment!!)
                    .hide(oldWebViewFragment!!)
                    .commit()
            }
        } else {
            if (oldWebViewFragment != null && newWebViewFragment != null) {
                childFragmentManager.beginTransaction()
                    .show(oldWebViewFragment!!)
                    .hide(newWebViewFragment!!)
                    .commit()
            }
        }
    }


    fun reloadWebUrl() {
        val userModel = AppDoctorInfoManager.getManager()
        // Only cloud HIS doctors touch the cloud page; everyone else only checks the legacy page.
        if (userModel.isCloudHisDoctor()) {
            if (needReloadStarH5){
                val hospitalId = userModel.getCurrentHospitalId()
                // With the id still 0, base doctor info is requested with the stored user id
                // instead, and the flag stays set so a later call retries.
                if (hospitalId == 0){
                    mBaseInfoViewModel.getBaseDoctorIndoRequest(
                        SharePreferenceUtils.getString(
                            _mActivity,
                            Localstr.mUserID
                        )
                    )
                }else{
                    // Example: id 0 at setup and now 12 gives getCloudHisUrl(12), which is saved
                    // and loaded, and later calls skip this branch.
                    val cloudWebUrl = AppStaticConfig.getCurrentConfig().getCloudHisUrl(hospitalId)
                    //更新本地
                    MMKV.defaultMMKV().encode("CloudHisUrl", cloudWebUrl)
                    //更新H5
                    newWebViewFragment?.reload(cloudWebUrl)
                    //重置标志位
                    needReloadStarH5 = false
                }
            }
        } else {
            //旧H5地址为空时重新加载
            if (TextUtils.isEmpty(oldWebViewFragment?.getWebUrl())) {
                // The legacy page is reloaded only when it has no URL and a stored bottom URL
                // exists.
                val oldH5Url = Localstr.bottomUrls
                if (TextUtils.isEmpty(oldH5Url)) {
                    App.getBangSchoolUrl()
                } else {
                    oldWebViewFragment?.reloadUrl(oldH5Url)
                }
            }
        }
    }

}
