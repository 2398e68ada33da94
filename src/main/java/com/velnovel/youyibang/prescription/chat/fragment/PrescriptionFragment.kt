/*
 * Shows a paged, searchable list of prescription templates in a pull-to-refresh RecyclerView, and
 * offers a create button when the list is empty. initData reads the arguments that newInstance
 * packed. onLazyInitView then builds the adapter, obtains PrescriptionModel, requests page one and
 * subscribes to model LiveData and bus events. Every reload goes through onRefresh or onLoadmore,
 * which set start_idx and isLoadMore before calling getRpTemplateList. The list observer reads
 * those two fields to decide whether to replace rows or append them, and a failed load-more rolls
 * the page back so a retry asks for it again.
 */
package com.velnovel.youyibang.prescription.chat.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dratezo.common.base.BaseFragment
import com.dratezo.common.utils.livebus.LiveDataBus
import com.velnovel.youyibang.R
import com.velnovel.youyibang.beans.ChatHistoryBean
import com.velnovel.youyibang.beans.PreHomeDataItemBean
import com.velnovel.youyibang.beans.UsedMedComdruglist
import com.velnovel.youyibang.beans.prescription.Record
import com.velnovel.youyibang.prescription.chat.PrescriptionEditActivity
import com.velnovel.youyibang.prescription.chat.PrescriptionSendActivity
import com.velnovel.youyibang.prescription.chat.adapter.PrescriptionAdapter
import kotlinx.android.synthetic.main.fragment_prescription.*

class PrescriptionFragment : BaseFragment() {

    // Created lazily by whichever runs first, onLazyInitView or getRpTemplateList, both guarded by
    // isInitialized, since onResume can trigger a request before the view setup.
    private lateinit var prescriptionModel: PrescriptionModel
    private var adapter: PrescriptionAdapter? = null

    private var sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean? = null
    private var from: String? = null
    private var isFirst = false
    private var preHomeDataItemBean: PreHomeDataItemBean? = null
    private var needLimitPrescribeStatus = 0

    companion object {
        /**
         * A String posted on this bus channel becomes the search keyword and restarts from page
         * one.
         */
        const val SEARCH_KEY_WORD = "search_keyword"
        /**
         * Only the value true posted here reloads page one; any other value is ignored.
         */
        const val REFRESH_LIST = "refresh_list"
        const val NO_DATA = "no_data"

        /**
         * Keys used here must match the ones initData reads back; the beans go through
         * putSerializable, so they must be Serializable.
         */
        fun newInstance(
                from: String?,
                preHomeDataItemBean: PreHomeDataItemBean?,
                sickInfoBean: ChatHistoryBean.ChatOtherInfoBean.SickInfoBean?,
                needLimitPrescribeStatus: Int
        ): PrescriptionFragment {
            val args = Bundle()
            args.putString("from", from)
            args.putSerializable("sickInfoBean", sickInfoBean)
            args.putSerializable("patientdata", preHomeDataItemBean)
            args.putInt("needLimitPrescribeStatus", needLimitPrescribeStatus)
            val fragment = PrescriptionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirst = true
    }

    override fun initView(view: View) {
        pageName = "处方模板"
    }

    override fun initData() {
        isFirst = false
        // A missing "from" falls back to "chatSource", which is later passed as the "source" extra
        // when creating a template.
        from = arguments?.getString("from") ?: "chatSource"
        sickInfoBean = arguments?.getSerializable("sickInfoBean") as? ChatHistoryBean.ChatOtherInfoBean.SickInfoBean
        // getInt already yields 0 for an absent key, so the elvis only covers null arguments.
        needLimitPrescribeStatus = arguments?.getInt("needLimitPrescribeStatus") ?: 0
        preHomeDataItemBean = arguments?.getSerializable("patientdata") as? PreHomeDataItemBean
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page with the current keyword each time the fragment resumes, so edits
        // made in other screens show up on return.
        onRefresh()
    }

    private fun registerLiveData() {
        //搜索关键字
        LiveDataBus.get().with(SEARCH_KEY_WORD).observe(viewLifecycleOwner) {
            // A non-String value makes the keyword null, which getRpTemplateList sends as an empty
            // string.
            keyWord = it as? String
            onRefresh()
        }
        LiveDataBus.get().with(REFRESH_LIST).observe(viewLifecycleOwner) {
            if (it == true) {
                onRefresh()
            }
        }
        prescriptionModel.prescriptionError.observe(viewLifecycleOwner) {
            recyclerView?.hideShimmerAdapter()
            smartRefresh?.finishRefresh()
            if (isLoadMore) {
                isLoadMore = false
                // Undoes the increment made by onLoadmore so the retry footer requests the same
                // page; for example, page 3 fails, start_idx returns to 2, and the retry makes it
                // 3 again.
                start_idx -= 1
                adapter?.loadMoreComplete()
                // Load-more is disabled so scrolling does not keep firing requests while the
                // footer offers a manual retry.
                adapter?.setEnableLoadMore(false)
                addFooterView("网络异常，点击重新加载…")
            }
            if (!it.isNullOrEmpty()) {
                showToast(it)
            }
        }
        //处方发送成功
        prescriptionModel.prescriptionSendRpInfo.observe(this) {
            activity?.finish()
        }
        //获取处方模板列表
        prescriptionModel.getRpTemplateList.observe(viewLifecycleOwner) {
            recyclerView?.hideShimmerAdapter()
            smartRefresh?.finishRefresh()
            val datas = it.records
            // Fewer rows than msize marks the last page: 7 rows with msize 10 ends paging. Exactly
            // 10 keeps load-more on, and the following empty page ends it through the hasNoData
            // branch.
            val isNomore = (it.records ?: emptyList()).size < msize
            val hasNoData = datas == null || datas.isEmpty()
            // After a load-more, the list scrolls to four rows above the previous end (lastPos 20
            // gives position 16); a refresh scrolls to the top.
            recyclerView?.layoutManager?.scrollToPosition(if (lastPos >= 0 && isLoadMore) lastPos - 4 else 0)
            if (isLoadMore) {
                adapter?.addData(datas ?: emptyList<Record>())
            } else {
                adapter?.replaceData(datas ?: emptyList<Record>())
            }
            // Remembers the row count after this update for the next load-more scroll.
            lastPos = adapter?.data?.size ?: 0

            //通知size是否为零
            PrescriptionModel.hasNoData.postValue(hasNoData && !isLoadMore)

            //结束加载
            if (hasNoData) {
                if (isLoadMore) {
                    adapter?.loadMoreEnd()
                    adapter?.setEnableLoadMore(false)
                    addFooterView("已经到底啦")
                } else {
                    addEmpty()
                }
            } else {
                if (isNomore) {
                    adapter?.loadMoreEnd()
                    adapter?.setEnableLoadMore(false)
                    addFooterView("已经到底啦")
                } else {
                    adapter?.loadMoreComplete()
                    adapter?.setEnableLoadMore(true)
                    addFooterView("")
                }
            }
            // Resets so the next response is treated as a replacement unless onLoadmore sets it
            // again.
            isLoadMore = false
        }
        //直接为该病人setRpInfo
        prescriptionModel.setRpInfoForPatient.observe(viewLifecycleOwner) { patientInfo ->
            startActivity(Intent(activity, PrescriptionSendActivity::class.java)
                .putExtra("sickInfoBean", sickInfoBean)
                .putExtra("documentId", patientInfo?.sickInfo?.documentId)
                .putExtra("templateId", patientInfo?.templateId)
                .putExtra("RpInfoPatient", patientInfo)
            )
        }
    }

    // start_idx is the 1-based page number sent to the model. msize is not sent with the request;
    // it only drives the last-page check, which assumes pages of that size.
    var start_idx = 1
    var msize = 10
    private var keyWord: String? = ""
    var isLoadMore = false
    var lastPos = 0

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        smartRefresh?.apply {
            setOnRefreshListener {
                onRefresh()
            }
            // SmartRefresh only handles pull-to-refresh; paging comes from the adapter's load-more
            // listener set below.
            setEnableLoadMore(false)
        }
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        adapter = PrescriptionAdapter()
        adapter?.sickInfoBean = sickInfoBean
        adapter?.preHomeDataItemBean = preHomeDataItemBean
        // onResume may already have created the model through onRefresh, so it is not replaced
        // here.
        if (!::prescriptionModel.isInitialized) {
            prescriptionModel = getModel(PrescriptionModel::class.java)
        }
        adapter?.prescriptionModel = prescriptionModel
        adapter?.documentId = sickInfoBean?.documentId
        recyclerView?.adapter = adapter
        adapter?.setOnLoadMoreListener({
            onLoadmore()
        }, recyclerView)
        // The shimmer placeholder stays until the list or error observer hides it.
        recyclerView?.showShimmerAdapter()
        getRpTemplateList(keyWord)
        registerLiveData()
    }

    fun addEmpty() {
        // Rows are cleared so the adapter actually shows the empty view.
        adapter?.data?.clear()
        adapter?.setEmptyView(R.layout.item_prescription_no_data, recyclerView)
        // The create button opens the editor with the same source and patient extras this fragment
        // received.
        adapter?.emptyView?.findViewById<TextView>(R.id.btnCreate)?.setOnClickListener {
            val intent = Intent(context, PrescriptionEditActivity::class.java)
            intent.putExtra("source", from)
            intent.putExtra("patientdata", preHomeDataItemBean)
            intent.putExtra("sickInfoBean", sickInfoBean)
            context?.startActivity(intent)
        }
    }

    fun addFooterView(text: String) {
        // The footer is inflated and attached once and then reused; later calls only change its
        // text and click behaviour.
        if (footerView == null) {
            footerView = layoutInflater.inflate(R.layout.layout_drug_footer, null)
            footerView?.layoutParams =
                DrawerLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            //必须写在给adapter添加footview之前
            adapter?.addFooterView(footerView)
        }

        // The listener is replaced on every call, so only the retry text makes a tap load the next
        // page; other texts make taps do nothing.
        footerView?.setOnClickListener {
            if ("网络异常，点击重新加载…" == text) {
                onLoadmore()
            }
        }
        // An empty text hides the footer content instead of showing a blank row.
        footerView?.findViewById<RelativeLayout>(R.id.rl_root)?.visibility =
            if (text.isEmpty()) View.GONE else View.VISIBLE
        footerView?.findViewById<TextView>(R.id.text_bottom)?.text = text
    }

    override fun onPause() {
        super.onPause()
        // Stops any running refresh or load-more animation when the page leaves the screen.
        smartRefresh?.finishRefresh()
        smartRefresh?.finishLoadMore()
    }

    fun getRpTemplateList(keyWord: String?) {
        if (!::prescriptionModel.isInitialized) {
            prescriptionModel = getModel(PrescriptionModel::class.java)
        }
        // A null keyword is sent as an empty string; only the page index varies between refresh
        // and load-more.
        prescriptionModel.getRpTemplateList(context, keyWord ?: "", start_idx)
    }

    var footerView: View? = null
    private var currentDrugBean: UsedMedComdruglist? = null

    fun onRefresh() {
        // A refresh always restarts at page one in replace mode.
        isLoadMore = false
        start_idx = 1
        getRpTemplateList(keyWord)
    }

    fun onLoadmore() {
        // Sets append mode before the request so the list observer adds these rows after the
        // existing ones.
        isLoadMore = true
        start_idx += 1
        getRpTemplateList(keyWord)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
    }

    override fun setPageName() {
        pageName = ""
    }

    override fun initLayout(): Int {
        return R.layout.fragment_prescription
    }
}
