/*
 * Hosts the drug-picking screen of a prescription flow. It shows a tab pager of all drugs,
 * frequently used drugs and, unless pageType is "edit_template", prescription templates, with a
 * search box and a bottom bar for the running price, index value and drug count. Two view models
 * drive it: initData fires requests, and their results come back through the LiveData observers
 * set up in registerLiveData; the pager itself is built only when the limit-status result arrives.
 * Adding a drug goes through getdrugyongliang and a dosage popup. In template mode the drug is
 * added to the static PrescriptionModel.drugTempList; otherwise a server join request is sent.
 * Both paths end in resetBottomInfo, which also pushes the joined state into the first two pages,
 * and state is shared through static holders (PrescriptionBottomInfo, PrescriptionModel's
 * companion, Localstr, the companion fragment reference) and EventBus/LiveDataBus messages.
 */
package com.velnovel.youyibang.prescription.chat.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.dratezo.common.base.BaseFragment
import com.dratezo.common.utils.ToastUtil
import com.dratezo.common.utils.livebus.LiveDataBus
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.App
import com.velnovel.youyibang.EventBusBean.EventTypeConstant
import com.velnovel.youyibang.EventBusBean.PrescriptionModeifyEventBean
import com.velnovel.youyibang.R
import com.velnovel.youyibang.ShopMall.view.Utils
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.ChatHistoryBean
import com.velnovel.youyibang.beans.PreHomeDataItemBean
import com.velnovel.youyibang.beans.PrescriptionBottomInfo
import com.velnovel.youyibang.beans.UsedMedComdruglist
import com.velnovel.youyibang.beans.prescription.PrescriptionDrugDto
import com.velnovel.youyibang.beans.prescription.PrescriptionResultBean
import com.velnovel.youyibang.homeModule.view.HomeFragment
import com.velnovel.youyibang.prescription.Adappter.MyPagerAdapter
import com.velnovel.youyibang.prescription.PrescribingDetailActivity
import com.velnovel.youyibang.prescription.PrescriptionAllDrugsActivity
import com.velnovel.youyibang.prescription.chat.PrescriptionChatSearchDrugActivity
import com.velnovel.youyibang.prescription.chat.PrescriptionEditActivity
import com.velnovel.youyibang.prescription.chat.adapter.DrugAdapter
import com.velnovel.youyibang.utils.ShowCommonDialogUtil
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow
import com.velnovel.youyibang.views.precription.SelectChatUsageDosagePopupWindow
import java.text.DecimalFormat
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_chat_prescriptionn.*
import me.yokeyword.fragmentation.ISupportActivity
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is its own tab listener, so onTabSelected drives paging, the bottom-bar swap, the
 * search hint and tracking.
 */
class PrescriptionNewChatFragment : BaseFragment(), TabLayout.OnTabSelectedListener {
    /**
     * Read from the arguments in initData and passed unchanged to every child page.
     */
    private var source: String? = null
    private var sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean? = null
    /**
     * Holds the value stored under the "edit_template" argument key; comparing it with
     * "edit_template" switches the whole screen into template editing: two tabs, a local template
     * list, and a bottom button that finishes the activity.
     */
    private var pageType: String? = null
    /**
     * Forwarded to the template page and to PrescriptionEditActivity.
     */
    private var preHomeDataItemBean: PreHomeDataItemBean? = null

    /**
     * Set in onCreate and cleared by the first onSupportVisible, so that first visibility does not
     * repeat the requests initData already sent.
     */
    private var isFirst = false
    /**
     * Last value from PrescriptionModel.hasNoData; when true, the template tab hides its operate
     * bar.
     */
    private var isEmpty = false
    /**
     * Both models are created in initData only if not yet initialized, so a repeated initData
     * keeps the same instances.
     */
    private lateinit var drugModel: DrugModel
    private lateinit var prescriptionModel: PrescriptionModel
    private var adapter: MyPagerAdapter? = null
    /**
     * Tab positions 0, 1 and 2 map to these titles by index, and onTabSelectPositionChange reads
     * titles[position] for tracking.
     */
    private var titles = listOf("全部药品", "常用药品", "处方模板")

    /**
     * 处方笺中药品数量
     */
    var currentPreNum = 0
    /**
     * Pages in pager order: index 0 must be the all-drugs page and index 1 the frequently-used
     * page, because resetDataSourceByDrugId casts them by index.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    private val drugLisDto: MutableList<PrescriptionDrugDto> = ArrayList()

    /**
     * 药品数量是否已上限
     */
    var isDrugNumLimit = false

    /**
     * 选择药品弹窗
     */
    private var mWindow: SelectChatUsageDosagePopupWindow? = null

    /**
     * Created anew for each tax-detail request; its OK button dismisses it.
     */
    private var drugTaxDetailPopupWindow: DrugTaxDetailPopupWindow? = null
    /**
     * Drug whose removal is in flight; set by prescriptionDeleteDrug and read when the delete
     * result arrives.
     */
    private var drugBean: UsedMedComdruglist? = null

    /**
     * 当前药品
     */
    private var currentDrugBean: UsedMedComdruglist? = null

    /**
     * 开方限制状态，由接口返回
     */
    private var needLimitPrescribeStatus = 1



    override fun initLayout(): Int {
        return R.layout.fragment_chat_prescriptionn
    }

    override fun setPageName() {
        pageName = "药品选择页"
    }

    companion object {

        /**
         * The fromPage value is stored under the "edit_template" key, which initData reads back
         * into pageType.
         */
        @JvmStatic
        fun newInstance(source: String?, fromPage: String?, preHomeDataItemBean: PreHomeDataItemBean?, sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean?): PrescriptionNewChatFragment {
            val args = Bundle()
            args.putString("source", source)
            args.putString("edit_template", fromPage)
            args.putSerializable("patientdata", preHomeDataItemBean)
            args.putSerializable("sickInfoBean", sickInfoBean)
            val fragment = PrescriptionNewChatFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        var presciptionChatFragment: PrescriptionNewChatFragment? = null
    }

    /**
     * Installs a horizontal transition animator on the host; the cast requires the host activity
     * to implement ISupportActivity.
     */
    override fun initView(view: View?) {
        (_mActivity as ISupportActivity).setFragmentAnimator(DefaultHorizontalAnimator())
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // This static reference lets other screens reach this fragment. It is overwritten by the
        // newest instance and cleared when this instance is destroyed.
        presciptionChatFragment = this
        // In template mode the bottom button just closes the activity. Otherwise it opens the
        // prescription detail only when the shared count PrescriptionBottomInfo.bottom_prenum is
        // positive, and shows a toast when it is zero.
        rl_Prescription?.setOnClickListener {
            if ("edit_template" != pageType) {
                if (PrescriptionBottomInfo.bottom_prenum > 0) {
                    buriedPoint("choosedrugClick")
                    sendSensorsData("prescriptionBtnClick", "drugNumber", PrescriptionBottomInfo.bottom_prenum)
                    val mIntent = Intent(activity, PrescribingDetailActivity::class.java)
                    mIntent.putExtra("sickInfoBean", sickInfoBean)
                    mIntent.putExtra("source", "chat")
                    activity?.startActivity(mIntent)
                } else showToast("处方笺中没有药品")
            } else activity?.finish()
        }

        // Start on the first tab; tabPos stays -1 only until this line runs.
        tabPos = 0
        // The keyboard search key only hides the keyboard; searching itself happens in
        // PrescriptionChatSearchDrugActivity, which a click or focus opens.
        et_search?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideKeyBoard(activity)
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }


        et_search?.setOnClickListener {
            sendSensorsData("searchClick")
            buriedPoint("searchClick")
            onSearchClick()
        }

        // Focus alone is enough to open the search screen, without a click.
        et_search?.setOnFocusChangeListener { v, hasFocus ->
            // 此处为得到焦点时的处理内容
            if (hasFocus) {
                onSearchClick()
            }
        }

        // The clear icon follows whether the field holds text, but only while the field has focus.
        et_search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (et_search != null && et_search.hasFocus()) {
                    if (et_search != null) et_search.setClearIconVisible((s?.length ?: 0) > 0)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (et_search != null && et_search.hasFocus()) {
                    if (et_search != null) et_search.setClearIconVisible((s?.length ?: 0) > 0)
                }
                // Every edit publishes the trimmed text under "search_keyword", including an empty
                // string after the field is cleared.
                LiveDataBus.get().with("search_keyword").postValue(et_search.text?.toString()?.trim())
            }
        })
        iv_back?.setOnClickListener {
            activity?.finish()
        }
        rl_alldrugs?.setOnClickListener {
            activity?.startActivity(Intent(_mActivity, PrescriptionAllDrugsActivity::class.java))
        }
    }

    /**
     * Index of the selected tab; on tab 2 (templates) a search tap does nothing and the bottom
     * bars swap.
     */
    private var tabPos = -1

    /**
     * 埋点（搜索，全部药品，常用药品）
     */
    fun buriedPoint(viewScreen: String) {
        // Events are sent only when both the consult id and the patient id in Localstr are
        // non-empty; otherwise nothing is recorded.
        if (!Localstr.consultId.isNullOrEmpty()&&!Localstr.patientId.isNullOrEmpty()) {
            sendSensorsData(viewScreen, "consultId", Localstr.consultId, "patientId", Localstr.patientId)
        }
    }

    /**
     * 搜索点击
     */
    private fun onSearchClick() {
        // On the template tab a tap stays on this screen.
        if (tabPos != 2) {
            val intent = Intent(baseActivity, PrescriptionChatSearchDrugActivity::class.java)
            intent.putExtra("sickInfoBean", sickInfoBean)
            // The search screen is told whether the drug goes into a template or into the
            // consult's prescription, and it gets the limit status so it can apply the same
            // restriction.
            if ("edit_template" == pageType) {
                intent.putExtra("from", "prescription_template")
            } else {
                intent.putExtra("from", "searchDrugs")
            }
            intent.putExtra("needLimitPrescribeStatus",needLimitPrescribeStatus)
            baseActivity.startActivity(intent)
        }
    }

    /**
     * Reads the arguments, shows the template totals, then sends three requests. Their results
     * arrive through the observers registered last, which are bound to the view lifecycle.
     */
    override fun initData() {
        arguments?.let {
            source = it.getString("source")
            sickInfoBean = it.getSerializable("sickInfoBean") as? ChatHistoryBean.ChatOtherInfoBean.SickInfoBean
            pageType = it.getString("edit_template")
            preHomeDataItemBean = it.getSerializable("patientdata") as? PreHomeDataItemBean

        }

        // Runs before any request so the bar has values at once; in non-template mode the server
        // totals overwrite it when prescriptionGetDrugValue returns.
        comBineTemplateBottom()

        if (!::prescriptionModel.isInitialized)
            prescriptionModel = getModel(PrescriptionModel::class.java)
        if (!::drugModel.isInitialized)
            drugModel = getModel(DrugModel::class.java)

        // The pager waits for this result, because the needLimitPrescribe observer is what builds
        // the pages.
        prescriptionDrugNeedLimitPrescribe()

        prescriptionGetDrugValue()
        prescriptionDrugNumLimit()
        registerLiveData()
    }

    private fun registerLiveData() {
        // Both error streams only toast messages that are non-empty.
        prescriptionModel.prescriptionError.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                showToast(it)
            }
        })
        drugModel.drugError.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                showToast(it)
            }
        })

        // Each emission stores the status and rebuilds the pager, so the child pages are created
        // with the latest status.
        prescriptionModel.needLimitPrescribe.observe(viewLifecycleOwner, Observer {
            //重置是否需要处方
            this.needLimitPrescribeStatus = it
            //初始化fragment
            initFragments()
        })

        // Each result replaces the public isDrugNumLimit flag.
        drugModel.prescriptionDrugNumLimit.observe(viewLifecycleOwner, Observer {
            this.isDrugNumLimit = it
        })
        drugModel.prescriptionGetDrugValue.observe(viewLifecycleOwner, Observer {
            resetBottomInfo(it)
        })

        // Runs after a successful server join. It closes the dosage popup, marks the drug saved in
        // getdrugyongliang as joined, and refreshes the totals and lists. It then posts
        // typeResetDrugNum, which this fragment's own subscriber answers by re-requesting the
        // limit, and posts typeALLDrugRefresh.
        prescriptionModel.prescriptionJoinDrug.observe(viewLifecycleOwner, Observer {
            mWindow?.dismiss()
            currentDrugBean?.isjoinrp = 1
            // 通知总数改变
            resetBottomInfo(it)
            EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeResetDrugNum))
            EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeALLDrugRefresh ))


        })


        // The id saved by prescriptionDeleteDrug is written onto the result with joinRp false, so
        // resetBottomInfo un-marks that drug in both list pages; if no bean was saved, nothing is
        // updated.
        prescriptionModel.prescriptionDeleteDrug.observe(viewLifecycleOwner, Observer {
            drugBean?.isjoinrp = 0
            drugBean?.let { bean ->
                it.setDrugId(bean.drugId)
                it.setJoinRp(false)
                resetBottomInfo(it)
                EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeResetDrugNum))
            }
        })

        // Static LiveData shared through PrescriptionModel's companion. On the template tab the
        // operate bar shows only when there is data; on every other tab the price bar shows
        // instead.
        PrescriptionModel.hasNoData.observe(viewLifecycleOwner, Observer {
            isEmpty = it
            if (tabPos == 2) {
                if (isEmpty == true) {
                    rl_operate_bottom?.visibility = View.GONE
                } else {
                    rl_operate_bottom?.visibility = View.VISIBLE
                }

                ll_usedmed_bottom?.visibility = View.GONE
            } else {
                rl_operate_bottom?.visibility = View.GONE
                ll_usedmed_bottom?.visibility = View.VISIBLE
            }
        })

        // Payloads that are not a String are ignored; a String id is removed from the template
        // list and the totals are recomputed.
        LiveDataBus.get().with("delete_drug_in_list").observe(viewLifecycleOwner, Observer<Any> {
            val drugId = it as? String ?: return@Observer
            PrescriptionModel.removeTempDrugId(drugId)
            comBineTemplateBottom()
        })

    }

    /**
     * 根据请求成功后的数据，更新底部
     */
    fun resetBottomInfo(dto: PrescriptionResultBean) {
        // The bar is updated only when HomeFragment.homePageRoot has a doctor, whose isRecord
        // picks the button label. A positive drug id also updates the join flag in the list pages;
        // beans without one only refresh the bar.
        val drugTotalPrice = dto.getRpAmount()
        val pointText = dto.getRpBangValueDesc()
        val point = dto.getRpBangValue().toString()
        val preNum = dto.getRpCount().toString()
        HomeFragment.homePageRoot?.doctor?.let {
            initBottomLayout(drugTotalPrice, pointText, point, preNum, it.isRecord, dto.isShow_bzs())
            if (dto.getDrugId() > 0) {
                resetDataSourceByDrugId(dto.getDrugId(), dto.isJoinRp())
            }
        }

    }

    /**
     * Relies on the page order from initFragments; the size guards make this a no-op before the
     * pager exists.
     */
    private fun resetDataSourceByDrugId(drugId: Int, isJoinRp: Boolean) {
        if (fragments.size > 0) {
            val f=fragments[0] as PrescriptionChatDrugFragment
            f.resetDataSourceByDrugId(drugId, isJoinRp)
        }

        if (fragments.size > 1) {
           val f= fragments[1] as PrescriptionChatUsedDrugFragment
            f.resetDataSourceByDrugId(drugId, isJoinRp)
        }
    }

    fun initBottomLayout(price: Float, pointtext: String?, point: String?, prenum: String?, isRecord: Int, showBZS: Boolean) {
        // The "##0.00" pattern always gives two decimals and at least one integer digit: 29f
        // becomes "29.00" and 0.5f becomes "0.50".
        tv_usedmed_price?.text = DecimalFormat("##0.00").format(price).toString()
        // A null, empty or non-numeric count becomes 0; "3" becomes 3.
        currentPreNum = if (prenum.isNullOrEmpty()) 0 else try {
            prenum.toInt()
        } catch (e: Exception) {
            0
        }
        var p = pointtext
        // An empty label falls back to the default index label, and only that default text gets
        // the accent color; any label from the server gets the secondary color. When showBZS is
        // false, both views are INVISIBLE rather than GONE, so they still take up their space.
        p = if (p.isNullOrEmpty()) "邦指数" else p
        tv_usedmed_point?.setTextColor(ContextCompat.getColor(context ?: App.getAppContext(), if ("邦指数" == p) R.color.color_FF6232 else R.color.color_last_msg))
        tv_usedmed_pointtext?.text = p
        tv_usedmed_pointtext?.setVisibility(if (showBZS) View.VISIBLE else View.INVISIBLE)
        tv_usedmed_point?.text = point
        tv_usedmed_point?.setVisibility(if (showBZS) View.VISIBLE else View.INVISIBLE)
        // Parsed again into the shared static count, which the bottom button's click handler
        // checks.
        PrescriptionBottomInfo.bottom_prenum = if (prenum.isNullOrEmpty()) 0 else try {
            prenum.toInt()
        } catch (e: Exception) {
            0
        }
        tv_usedmed_Prescription?.setText("(" + prenum + ")")
        // Accent background only when the count is above zero; grey otherwise.
        rl_Prescription?.setBackgroundColor(ContextCompat.getColor(context
                ?: App.getAppContext(), if (PrescriptionBottomInfo.bottom_prenum > 0f) R.color.color_FF6232 else R.color.color_dedede))
        // Template mode always shows the view-template label; otherwise isRecord 0 selects the
        // drug-list label and any other value selects the e-prescription label.
        if ("edit_template" == pageType) {
            tv_usedmed_Prescriptiontext?.setText("查看模板")
        } else {
            tv_usedmed_Prescriptiontext?.setText(if (isRecord == 0) "药品清单" else "电子处方笺")
        }
    }

    private fun initFragments() {
        // Clears the pager's views before the pages are rebuilt for the new status.
        vp_premedcine.removeAllViewsInLayout()
        //重置顶部pageTitle
        if ("edit_template" == pageType) {
            // Template editing drops the third title, so only two tabs and two pages exist.
            titles = listOf("全部药品", "常用药品")
        }
        for (i in titles.indices) {
            tl_premedicine?.addTab(titles[i])
        }
        //如果全部药品已经存在，直接使用原来的，否则新增
        var allDrugsFragment = findChildFragment(PrescriptionChatDrugFragment::class.java)
        fragments.clear()
        if (null == allDrugsFragment) {
            fragments.add(PrescriptionChatDrugFragment.newInstance(source, pageType, sickInfoBean,needLimitPrescribeStatus))
            fragments.add(PrescriptionChatUsedDrugFragment.newInstance(source, pageType, sickInfoBean,needLimitPrescribeStatus))
        } else {
            fragments.add(allDrugsFragment)
            fragments.add(findChildFragment(PrescriptionChatUsedDrugFragment::class.java))
        }
        tl_premedicine?.addOnTabSelectedListener(this)
        val tits = ArrayList<String>()
        tits.add(titles[0])
        tits.add(titles[1])
        //但不是编辑模板，还要处方模板
        if ("edit_template" != pageType) {
            // The template page is always created fresh here and passed the latest limit status.
            fragments.add(PrescriptionFragment.newInstance(source, preHomeDataItemBean, sickInfoBean, needLimitPrescribeStatus))
            tits.add(titles[2])
        }

        adapter = MyPagerAdapter(childFragmentManager, tits, fragments)
        vp_premedcine?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tl_premedicine?.getTabLayout()))
        vp_premedcine?.adapter = adapter
        if (fragments.isNotEmpty()) {
            // Keeping every page alive lets resetDataSourceByDrugId update both list pages even
            // while they are off screen.
            vp_premedcine?.offscreenPageLimit = fragments.size
        }
        tl_premedicine?.setupWithViewPager(vp_premedcine)
        vp_premedcine?.setCurrentItem(0)
        // The operate bar, visible only on the template tab, opens the template editor with the
        // patient data.
        rl_operate_bottom?.setOnClickListener {
            val mIntent = Intent(context, PrescriptionEditActivity::class.java)
            mIntent.putExtra("patientdata", preHomeDataItemBean)
            mIntent.putExtra("sickInfoBean", sickInfoBean)
            context?.startActivity(mIntent)
        }
    }

    private fun prescriptionDrugNeedLimitPrescribe() {
        prescriptionModel.needLimitPrescribe(activity)
    }

    /**
     * 判断该用户购药数量是否已达上限
     */
    private fun prescriptionDrugNumLimit() {
        // Without sickInfoBean no request is made, and isDrugNumLimit keeps its last value.
        sickInfoBean?.let { it1 -> drugModel.prescriptionDrugNumLimit(context, it1.documentId.toString()) }
    }

    private fun prescriptionGetDrugValue() {
        // Non-template mode asks the server for the totals. Template mode has only the local list,
        // so it just sets the label and colors the button by the list size.
        if ("edit_template" != pageType) {
            sickInfoBean?.let { it1 -> drugModel.prescriptionGetDrugValue(context, it1.documentId.toString()) }
        } else {
            tv_usedmed_Prescriptiontext?.setText("查看模板")
            rl_Prescription?.setBackgroundColor(ContextCompat.getColor(context ?: App.getAppContext(), if (PrescriptionModel.drugTempList.size > 0) R.color.color_FF6232 else R.color.color_dedede))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, which covers both @Subscribe handlers below.
        EventBus.getDefault().register(this)
        isFirst = true
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the template totals on every resume, so changes made to the static template
        // list while another screen was in front are shown.
        comBineTemplateBottom()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // The first visibility is skipped because initData has just sent the same two requests;
        // later ones refresh the totals and the limit.
        if (!isFirst) {
            prescriptionGetDrugValue()
            prescriptionDrugNumLimit()
        } else isFirst = false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears the static reference only if a newer instance has not already replaced it.
        if (presciptionChatFragment === this) presciptionChatFragment = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEventBean: PrescriptionModeifyEventBean) {
        when (baseEventBean.eventType) {
            EventTypeConstant.typeDrugSelectNum -> {

            }
            EventTypeConstant.typeShowQuQiuGouHint ->{
                // The detail is cast without a check, so this event must carry a
                // UsedMedComdruglist.
                OnClickTaxDuesText(baseEventBean.eventDetail as UsedMedComdruglist)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEventBean: BaseEventBean) {
        when (baseEventBean.eventType) {
            EventTypeConstant.typeResetDrugNum ->
                prescriptionDrugNumLimit()
        }
    }

    fun OnClickTaxDuesText(mUsedMedComdrug: UsedMedComdruglist) {
        // Dims the window while the tax popup is open; the popup's dismiss callback restores full
        // alpha.
        backgroundAlpha(0.5f)
        drugTaxDetailPopupWindow = DrugTaxDetailPopupWindow(_mActivity, mUsedMedComdrug.taxDuesTextUrl, object : DrugTaxDetailPopupWindow.Listener {
            override fun onPopupWindowDismissListener() {
                backgroundAlpha(1f)
            }

            override fun onOKBtnClickListener() {
                if (null != drugTaxDetailPopupWindow) drugTaxDetailPopupWindow!!.dismiss()
            }

            override fun onpluseClickListener(position: Int) {}
        })
        drugTaxDetailPopupWindow!!.showAtLocation(vp_premedcine ?: return, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
    }

    fun backgroundAlpha(bgAlpha: Float) {
        // FLAG_DIM_BEHIND is added on every call, including the one that restores alpha 1.
        _mActivity?.window?.let {
            val lp = it.attributes
            lp?.alpha = bgAlpha
            it.attributes = lp
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is treated as position 0.
        onTabSelectPositionChange(tab?.position ?: 0)
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    fun onTabSelectPositionChange(position: Int?) {
        // Only a null position maps to -1.
        tabPos = position ?: -1
        when (position) {
            0 -> {
                Utils.hideKeyBoard(activity)
                et_search?.setText("")
                et_search?.hint = resources.getString(R.string.prescription_search)//搜索药品/疾病
                rl_operate_bottom?.visibility = View.GONE
                ll_usedmed_bottom?.visibility = View.VISIBLE
                buriedPoint("alldrugClick")
            }
            1 -> {
                Utils.hideKeyBoard(activity)
                et_search?.setText("")
                et_search?.hint = resources.getString(R.string.prescription_search)//搜索药品/疾病
                rl_operate_bottom?.visibility = View.GONE
                ll_usedmed_bottom?.visibility = View.VISIBLE
                buriedPoint("oftenusedrugClick")
                // For consults whose entrance code is "ec0006", or when needLimitPrescribeStatus
                // is 1, this tab is refused. A confirm dialog sends the user back to tab 0, and
                // the early return skips the paging, the stored index and the tracking at the end
                // of this method.
                if ("ec0006" == Localstr.consultOrderDetailBean?.entranceCode) {
                    val activity = _mActivity ?: return
                    ShowCommonDialogUtil.showCommonDialog_confirm(
                        activity, ""
                        , "该用户来自线下药店，常用药品暂不可用；请从“全部药品”中选择用药",
                        "确认",
                        View.OnClickListener {
                        tl_premedicine?.tabLayout?.getTabAt(0)?.select()
                        }
                    )
                    return
                } else {
                    if (needLimitPrescribeStatus == 1) {
                        val activity = _mActivity ?: return
                        ShowCommonDialogUtil.showCommonDialog_confirm(
                            activity, ""
                            , "常用药品暂不可用；请从“全部药品”中选择用药",
                            "确认",
                            View.OnClickListener {
                                tl_premedicine?.tabLayout?.getTabAt(0)?.select()
                            })
                        return
                    }
                }
            }
            // The template tab keeps the search text and swaps only the hint and the bottom bars.
            2 -> {
                ll_usedmed_bottom?.visibility = View.GONE
                if (isEmpty == true) {
                    rl_operate_bottom?.visibility = View.GONE
                } else {
                    rl_operate_bottom?.visibility = View.VISIBLE
                }
                et_search?.hint = resources?.getString(R.string.prescription_template_search)
            }
        }
        // Keeps the pager, the shared PrescriptionBottomInfo.MyPagerindex and the tracking in step
        // with the chosen tab.
        vp_premedcine?.setCurrentItem(position ?: 0)
        PrescriptionBottomInfo.MyPagerindex = position ?: 0
        sendSensorsData("tabClick", "tabName", titles[position ?: 0])
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    fun getdrugyongliang(title: String?, useddruglistBean: UsedMedComdruglist, onDrugInsert: DrugAdapter.OnDrugInsert?) {
        // Saved so the join observer can mark this drug as joined once the server confirms.
        currentDrugBean = useddruglistBean
        backgroundAlpha(0.5f)
        showChatUsageDosagePopupWindow(title, useddruglistBean, onDrugInsert)
    }

    private fun showChatUsageDosagePopupWindow(title: String?, drugBasicBean: UsedMedComdruglist, onDrugInsert: DrugAdapter.OnDrugInsert?) {
        // Only one dosage popup is shown at a time; an open one is closed first.
        if (null != mWindow && mWindow!!.isShowing) {
            mWindow!!.dismiss()
        }
        val activity = activity
        // No popup is created when the activity is missing or finishing.
        if (null == activity || activity.isFinishing) return
        val window = SelectChatUsageDosagePopupWindow(activity)
        mWindow = window
        if (!window.isShowing) {
            window.setListener(object : SelectChatUsageDosagePopupWindow.Listener {
                override fun onOKBtnClickListener(drugId: String, drugQuantity: String, usageId: String, usageName: String, unitId: String, unit: String, unitValue: String, rate: String, rateId: String, remark: String) {
                    // In template mode a drug whose id is already in the list is rejected with a
                    // toast. Otherwise the choice goes to prescriptionJoinDrug with the consult's
                    // document id, or an empty string without sickInfoBean, and the popup stays
                    // open until the join observer dismisses it.
                    if ("edit_template" == pageType) {
                        if (PrescriptionModel.hasExistDrugId(drugBasicBean.drugId.toString())) {
                            ToastUtil.show(this@PrescriptionNewChatFragment.activity, "已加入模板")
                            mWindow?.dismiss()
                            return
                        }
                        // The new entry keeps the drug bean, so comBineTemplateBottom can read the
                        // unit price and index value; it then notifies the caller through
                        // onDrugInsert.
                        PrescriptionModel.drugTempList.add(PrescriptionDrugDto(drugBasicBean, drugBasicBean.drugId.toString(), drugBasicBean.skuId, drugQuantity, usageId, usageName, unitId, unit, unitValue, rate, rateId, remark))
                        comBineTemplateBottom()
                        onDrugInsert?.onDrugInsert()
                        mWindow?.dismiss()
                    } else prescriptionModel.prescriptionJoinDrug(context, currentDrugBean, sickInfoBean?.documentId?.toString() ?: "", drugBasicBean.drugId.toString(), drugQuantity, usageId, usageName, unitId, unit, unitValue, rate, rateId, remark)
                }

                override fun onpluseClickListener(position: Int) {}
                override fun onPopupWindowDismissListener() {}
            })
            window.setTitle(title)
            window.setDrugBasicBean(drugBasicBean)
            // Showing is posted to the root view's message queue, and it happens only if rootView
            // is still set when the post runs.
            rootView?.post(Runnable {
                rootView?.let { window.showAtLocation(it, Gravity.BOTTOM, 0, 0) }
            })
        }
    }

    /**
     * 综合加入模板底部
     */
    fun comBineTemplateBottom() {
        // Sums price × quantity, index value × quantity, and the quantities themselves over the
        // template list, using 1 for a null quantity. Example: price 12.5 with quantity "2" and
        // index 3, plus price 4 with null quantity and index 1, gives 29.0, 7.0 and a count of 3.
        var totalMount = 0f
        var bzsNum = 0f
        var defaultNum = 0
        for (dto in PrescriptionModel.drugTempList) {
            // If a quantity fails to parse, the rest of that entry is skipped, and whatever was
            // already added for it stays in the totals.
            try {
                totalMount += (dto.drugDto?.getPrice() ?: 0f) * (dto.drugQuantity?.toInt() ?: 1)
                bzsNum += dto.drugDto?.let { it.getBangnum().toFloat() * (dto.drugQuantity?.toFloat() ?: 1f) } ?: 0f
                defaultNum += dto.drugQuantity?.toInt() ?: 1
            } catch (e: Exception) {
            }
        }

        // The totals are wrapped in a result bean with the default index label and the index
        // shown, so the same resetBottomInfo path updates the bar.
        val prescriptionResultBean=PrescriptionResultBean()
        prescriptionResultBean.setRpAmount(totalMount)
        prescriptionResultBean.setRpBangValueDesc("邦指数")
        prescriptionResultBean.setRpBangValue(bzsNum)
        prescriptionResultBean.setRpCount(defaultNum)
        prescriptionResultBean.setShow_bzs(true)
        resetBottomInfo(prescriptionResultBean)
    }

    /**
     * 删除药品
     */
    fun prescriptionDeleteDrug(drugBean: UsedMedComdruglist?) {
        // Saved for the delete observer; null ids are sent as empty strings.
        this.drugBean = drugBean
        prescriptionModel.prescriptionDeleteDrug(context, sickInfoBean?.documentId?.toString() ?: "", drugBean?.drugId?.toString() ?: "", drugBean?.skuId?.toString() ?: "")
    }
}
