/*
 * Shows one tab of the consultation sheet: a paged, pull-to-refresh list of consultations for the
 * status chosen by the position the activity sets. A refresh resets to page 1 and bumps a
 * generation counter, while load-more advances the page. Both go through one request, whose
 * LiveData result updates the parent's tab counts, the empty view, the no-more footer and the
 * adapter. Data loads once in initData and again each time the tab becomes visible after the first
 * time.
 */
package com.velnovel.youyibang.homeModule.actionSheet

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratezo.common.base.BaseFragment
import com.dratezo.common.utils.refresh.DrateZoRefreshFooter
import com.dratezo.common.utils.refresh.DrateZoRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.velnovel.youyibang.R
import com.velnovel.youyibang.homeModule.adapter.NewHomeConsultAdapter
import com.velnovel.youyibang.homeModule.viewModel.HomeViewModel

class FHHomeConsultingActionSheetFragment : BaseFragment() {

    /**
     * Holds the tab index given through setPosition. It is read on every request, so it should be
     * set before initData runs.
     */
    private var mPostion: Int = 0

    fun setPosition(position: Int) {
        mPostion = position
    }

    private val mConsultingAdapter = NewHomeConsultAdapter()

    private val mHomeViewModel: HomeViewModel by lazy {
        HomeViewModel()
    }

    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var mEmptyLayout: FrameLayout? = null


    private var currentPage = 1
    private var firstLoadPage = true
    /**
     * Bumped on each refresh. A response for page 2 or later whose captured generation differs
     * from this value is dropped as stale.
     */
    private var refreshGeneration = 0

    override fun initView(view: View?) {
        mSmartRefreshLayout = view?.findViewById(R.id.srl_home_action_sheet)
        mRecyclerView = view?.findViewById(R.id.rv_home_action_sheet)
        mEmptyLayout = view?.findViewById(R.id.empty_home_action_sheet_layout)

        mRecyclerView?.let {
            // 设置适配器和布局管理器
            it.adapter = mConsultingAdapter
            it.layoutManager = LinearLayoutManager(_mActivity)
        }

        mSmartRefreshLayout?.let {
            with(it) {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setEnableAutoLoadMore(true)
                setRefreshHeader(DrateZoRefreshHeader(_mActivity))
                setRefreshFooter(DrateZoRefreshFooter(_mActivity, "到底了"))
                setOnLoadMoreListener {
                    loadMoreData()
                }
                setOnRefreshListener {
                    pullDownToRefreshData()
                }
            }
        }
    }

    override fun setPageName() {
    }

    override fun initData() {
        pullDownToRefreshData()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()

        // The first visibility follows the load already started in initData, so it is skipped to
        // avoid a duplicate request.
        if (firstLoadPage) {
            firstLoadPage = false
            return
        }

        pullDownToRefreshData()
    }

    override fun afterActivityCreated(savedInstanceState: Bundle?) {
        super.afterActivityCreated(savedInstanceState)

        mImmersionBar?.let {
            it.statusBarColor(R.color.transparent)
            it.statusBarDarkFont(true)
            it.fitsSystemWindows(false)
            it.init()
        }
    }

    private fun pullDownToRefreshData() {
        ++refreshGeneration
        currentPage = 1
        getConsultingRoomListRequest()
    }

    private fun loadMoreData() {
        ++currentPage
        getConsultingRoomListRequest()
    }

    private fun getConsultingRoomListRequest() {

        // Maps the tab index to a request status. Any index other than 1 or 2 falls back to the
        // waiting status.
        val consultStatus = if (mPostion == 1) {
            "RECEIVING"
        } else if (mPostion == 2) {
            "SUBSCRIBE_CONSULT"
        } else {
            "WAITING_TREATMENT"
        }

        val page = currentPage
        val generation = refreshGeneration
        val observe =
            mHomeViewModel.queryConsultRoomList(page, consultStatus)

        observe.observe(this) {
            // Drops load-more results that belong to a list from before a refresh. For example,
            // page 3 is requested, then a refresh moves the generation from 1 to 2, so the page-3
            // result is ignored. Page-1 results are never dropped.
            if (page > 1 && generation != refreshGeneration) return@observe

            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()

            // A failed load-more rolls the page back, so the next attempt asks for the same page
            // again.
            if (it == null && page > 1) --currentPage

            //加载成功
            it?.let { consultData ->
                (_mActivity as? FHConsultingListActionSheet)?.setConsultTabTitles(
                    consultData.waitCount ?: 0,
                    consultData.consultingCount ?: 0,
                    consultData.subscribeBookingAcceptedCount ?: 0
                )


                if (page == 1) {
                    if (consultData.patients.isNullOrEmpty()) {
                        mEmptyLayout?.visibility = View.VISIBLE

                        // An empty first page disables both gestures, leaving onSupportVisible's
                        // reload as the only way to refill the list.
                        mSmartRefreshLayout?.setEnableLoadMore(false)
                        mSmartRefreshLayout?.setEnableRefresh(false)
                    } else {
                        mEmptyLayout?.visibility = View.GONE

                        mSmartRefreshLayout?.setEnableLoadMore(true)
                        mSmartRefreshLayout?.setEnableRefresh(true)
                    }
                }

                if (!consultData.patients.isNullOrEmpty()) {
                    // A page with fewer than 20 rows is treated as the last one: load-more stops
                    // and the adapter shows its no-more footer.
                    if (consultData.patients.size < 20) {
                        mSmartRefreshLayout?.setEnableLoadMore(false)
                        mConsultingAdapter.showNoMore = true
                    } else {
                        mConsultingAdapter.showNoMore = false
                    }
                    // Page 1 replaces the list, and later pages are appended.
                    if (page == 1) {
                        mConsultingAdapter.setNewData(consultData.patients)
                    } else {
                        mConsultingAdapter.addData(consultData.patients)
                    }
                }
            }
        }

    }

    override fun initLayout(): Int = R.layout.fragment_home_action_sheet

}
