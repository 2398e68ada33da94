/*
 * Shows one tag's patient list as a paged list with pull-to-refresh and load-more; the tag arrives
 * in the arguments bundle and is read in initData before any request. initData wires the
 * SpringView and recycler, creates the adapter over the shared dataItems list, and starts the
 * first load. loadPatientsData picks the time-based or the plain query, and dataDealEvent replaces
 * or appends rows, sets the footer and posts a refresh-end event. EventBus events either flag a
 * reload for the next onResume or refresh the visible page; registration happens in initView and
 * ends in onDestroy.
 */
package com.velnovel.youyibang.patientmanager.home

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.velnovel.youyibang.EventBusBean.EventTypeConstant
import com.dratezo.common.base.BaseFragment
import com.dratezo.common.beans.BaseResponseBean
import com.dratezo.common.customView.FreshFootHeader.AliFooter
import com.dratezo.common.customView.FreshFootHeader.AutoExFooter
import com.dratezo.common.customView.SmoothScrollLayoutManager
import com.dratezo.common.utils.ToastHelper
import com.liaoinstan.springview.widget.SpringView
import com.velnovel.youyibang.R
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean
import com.velnovel.youyibang.patientmanager.adapter.PatientManagerAdapter1
import com.velnovel.youyibang.patientmanager.viewmodel.PMViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class PMPageItemFragment : BaseFragment(), SpringView.OnFreshListener {
    companion object {
        /**
         * The bundle key "PatientTagBean" must match the key read back in initData, or the tag
         * comes back null and nothing loads.
         */
        fun newInstance(patientTagBean: PatientTagBean): PMPageItemFragment {
            val args = Bundle()
            args.putSerializable("PatientTagBean", patientTagBean)
            val fragment = PMPageItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel by lazy {
        PMViewModel()
    }

    /**
     * Sent to the server as an item offset: reset to 0 on refresh and set to the number of rows
     * already held on load-more.
     */
    private var pageIndex = 0

    /**
     * Set by a patient-detail-change event and consumed once in onResume.
     */
    private var isReLoad = false

    private var patientTagBean: PatientTagBean? = null

    private var adapter: PatientManagerAdapter1? = null

    private var isFirstLoad = true

    /**
     * The adapter gets this same list instance, so clearing or adding here changes what the
     * adapter shows once it is notified.
     */
    private val dataItems: ArrayList<PatientManagerBean.PatientsBean> =
        ArrayList<PatientManagerBean.PatientsBean>()

    private var patientManagerBean: PatientManagerBean? = null

    private val selectTagItems: ArrayList<PatientTagBean> = ArrayList<PatientTagBean>()

    /**
     * True while the shimmer placeholder is up; the first response clears it and hides the shimmer
     * once.
     */
    private var isShowShimmer = false

    override fun initView(view: View?) {
        // The guard avoids EventBus throwing when this object is registered a second time.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun initData() {
        patientTagBean = arguments?.getSerializable("PatientTagBean") as PatientTagBean?
        initSpringView()
        initRecycleView()
        initAdapter()

        // A view-model exception still posts the refresh-end event, so its listeners are told the
        // refresh stopped even when no data callback runs.
        viewModel?.exceptionLiveData?.observe(this, Observer {
            EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typePatientManagerHomeRefreshEnd))
        })

        // Without a tag no request is made, and the shimmer shown by initAdapter stays up.
        patientTagBean?.let {
            loadPatientsData(false)
        }
    }

    private fun initAdapter() {
        if (adapter == null) {
            // Built once over dataItems; later calls only notify the existing adapter.
            adapter = PatientManagerAdapter1(activity as Context, dataItems, patientTagBean, false, false)
            if (requireView().findViewById<ShimmerRecyclerView>(R.id.recycler_patient_manager) != null) {
                requireView().findViewById<ShimmerRecyclerView>(R.id.recycler_patient_manager).setAdapter(adapter)
                requireView().findViewById<ShimmerRecyclerView>(R.id.recycler_patient_manager).showShimmerAdapter()
                isShowShimmer = true
            }
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun initRecycleView() {
        if (requireView().findViewById<ShimmerRecyclerView>(R.id.recycler_patient_manager) != null) {
            requireView().findViewById<ShimmerRecyclerView>(R.id.recycler_patient_manager)
                .setItemAnimator(DefaultItemAnimator())
            requireView().findViewById<ShimmerRecyclerView>(R.id.recycler_patient_manager)
                .setLayoutManager(SmoothScrollLayoutManager(context))
            requireView().findViewById<ShimmerRecyclerView>(R.id.recycler_patient_manager)
                .setFocusableInTouchMode(false)
            requireView().findViewById<ShimmerRecyclerView>(R.id.recycler_patient_manager)
                .setFocusable(false)
            requireView().findViewById<ShimmerRecyclerView>(R.id.recycler_patient_manager)
                .setHasFixedSize(true)
        }
    }

    /**
     * The callback reuses the isLoadMore value captured here, so the response is merged according
     * to the request that produced it.
     */
    private fun loadPatientsData(isLoadMore: Boolean) {
        if (patientTagBean?.timeFilter == true) {
            viewModel?.getPatitentPageShowByTime(patientTagBean?.tagId?.toString(), pageIndex)
                ?.observe(this, Observer {
                    dataDealEvent(it, isLoadMore)
                })
        } else {
            viewModel?.getPatitentPageShow(patientTagBean?.tagId?.toString(), "", pageIndex)
                ?.observe(this, Observer {
                    dataDealEvent(it, isLoadMore)
                })
        }
    }

    private fun dataDealEvent(
        it: BaseResponseBean<PatientManagerBean>?,
        loadMore: Boolean
    ) {
        // Ends the spinner on every response, including failures.
        requireView().findViewById<SpringView>(R.id.springview)?.onFinishFreshAndLoad()
        if (isShowShimmer) {
            isShowShimmer = !isShowShimmer
            requireView().findViewById<ShimmerRecyclerView>(R.id.recycler_patient_manager)
                ?.hideShimmerAdapter()
        }
        it?.let {
            if (it.isSuccess) {
                patientManagerBean = it.data
                val bottomList =
                    patientManagerBean?.patients
                // A refresh replaces the whole list, while load-more appends to it.
                if (!loadMore) {
                    dataItems?.clear()
                    if (bottomList != null) {
                        dataItems?.addAll(bottomList)
                    }
                } else {
                    if (bottomList != null) {
                        dataItems?.addAll(bottomList)
                    }
                }

                // Reads as (size ?: 0) >= 20, so a full page of 20 means more may follow: 20 rows
                // enables the footer, 7 rows or a null list does not.
                val haveMore = bottomList?.size ?: 0 >= 20
                if (haveMore) {
                    requireView().findViewById<SpringView>(R.id.springview).setEnableFooter(true)
                    requireView().findViewById<SpringView>(R.id.springview)
                        .setFooter(AutoExFooter(""))
                } else {
                    // At the end with more than 20 rows, for example 45, the bottom line is shown
                    // on the current footer; with 20 or fewer, for example 12, it is swapped for
                    // an AliFooter.
                    if (dataItems?.size ?: 0 > 20) {
                        requireView().findViewById<SpringView>(R.id.springview)
                            .getFooter(AutoExFooter::class.java).showBottomLine()
                    } else {
                        requireView().findViewById<SpringView>(R.id.springview)
                            .setFooter(AliFooter(_mActivity as Context))
                    }
                    requireView().findViewById<SpringView>(R.id.springview).setEnableFooter(false)
                }

                // The adapter is told the end has been reached whenever no further page is
                // expected.
                adapter?.setBottom(!haveMore)

                adapter?.setSkxUrl(patientManagerBean?.skxReportUrl)
            } else {
                ToastHelper.show(it.msg)
            }
        } ?: run {
            ToastHelper.show("请求异常，请重试")
        }
        // Posted after success, failure and null alike, so the listeners always get the end
        // signal.
        EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typePatientManagerHomeRefreshEnd))
    }

    private fun initSpringView() {
        if (requireView().findViewById<SpringView>(R.id.springview) != null) {
            requireView().findViewById<SpringView>(R.id.springview).apply {
                setListener(this@PMPageItemFragment)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onEventMainThread(baseEventBean: BaseEventBean) {
        when (baseEventBean.eventType) {
            // No reload here; it waits for the next onResume.
            EventTypeConstant.typePatientDetailChange -> {
                isReLoad = true

            }
            EventTypeConstant.typePatientManagerHomeRefreshStart -> {
                // Only the visible page reloads, so hidden pages do not all send requests.
                if (isFragmentVisible) {
                    onRefresh()
                }
            }
        }
    }

    override fun setPageName() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (isReLoad) {
            // Clearing the flag first means one detail change causes only one reload.
            isReLoad = !isReLoad
            onRefresh()
        }
    }

    override fun onRefresh() {
        // Resetting the offset makes dataDealEvent replace the list and not append to it.
        pageIndex = 0
        loadPatientsData(false)
    }

    override fun onLoadmore() {
        // Loads only while the AutoExFooter reports it is in progress; with 40 rows held the next
        // request uses offset 40.
        if (requireView().findViewById<SpringView>(R.id.springview)
                .getFooter(AutoExFooter::class.java).isInProgress
        ) {
            // the page index is the offset: number of items already loaded
            pageIndex = dataItems?.size ?: 0
            loadPatientsData(true)
        }
    }

    override fun initLayout() = R.layout.layout_item_pm_page_item
}
