/*
 * Shows a paged drug list for a prescription chat and lets the doctor manage common drugs and the
 * prescription's bottom summary. The list mode comes from the "from" argument and is held in type;
 * it also selects which DrugModel request getItemsByDocId sends. DrugModel results come back
 * through LiveData observers registered in initData, and fillRecycleView handles pages, footers
 * and empty states. Add and delete results are broadcast as EventBus typeResetDrugNum events, and
 * this fragment also handles them to update the affected row. Edit mode keeps selected rows'
 * skuIds in skuIds and saves the selection across a refresh under LIST_IN_EDIT.
 */
package com.velnovel.youyibang.prescription.chat.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.velnovel.youyibang.EventBusBean.BaseEventBean
import com.dratezo.common.base.BaseFragment
import com.dratezo.common.utils.DeviceUtils
import com.dratezo.common.utils.ToastUtil
import com.dratezo.common.utils.livebus.LiveDataBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.velnovel.youyibang.EventBusBean.EventTypeConstant
import com.velnovel.youyibang.EventBusBean.PrescriptionModeifyEventBean
import com.velnovel.youyibang.R
import com.velnovel.youyibang.base.Localstr
import com.velnovel.youyibang.beans.ChatHistoryBean.ChatOtherInfoBean.SickInfoBean
import com.velnovel.youyibang.beans.UsedMedComdruglist
import com.velnovel.youyibang.beans.drug.DrugSelect
import com.velnovel.youyibang.beans.drug.SelectList
import com.velnovel.youyibang.beans.prescription.PrescriptionResultBean
import com.velnovel.youyibang.homeModule.view.HomeFragment
import com.velnovel.youyibang.prescription.PrescribingDetailActivity
import com.velnovel.youyibang.prescription.chat.PrescriptionChatSearchDrugActivity
import com.velnovel.youyibang.prescription.chat.PrescriptionDrugActivity
import com.velnovel.youyibang.prescription.chat.adapter.DrugAdapter
import com.velnovel.youyibang.utils.SPSingleton
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat

/**
 * Acts as the adapter's OnItemSelect callback, so row checkbox changes come back through
 * onSelectChange.
 */
class DrugFragment : BaseFragment(), DrugAdapter.OnItemSelect {

    /**
     * Set lazily in getItemsByDocId; every other DrugModel call depends on that having run first.
     */
    private lateinit var drugModel: DrugModel
    private var from: String? = null
    /**
     * Page index sent to the server, starting at 1. onRefresh resets it and onLoadmore increments
     * it before each request.
     */
    var start_idx = 1
    /**
     * Page size. A page returned with at least this many rows is taken to mean more pages may
     * follow.
     */
    var msize = 20
    /**
     * Tells fillRecycleView and the error observer whether the pending response is an appended
     * page or a full reload.
     */
    var isLoadMore = false
    /**
     * Backing list handed to DrugAdapter when it is built; resetDataSourceByDrugId and the type 3
     * delete path search and change it.
     */
    var datas = mutableListOf<UsedMedComdruglist>()
    /**
     * Set from the prescriptionDrugNumLimit LiveData each time a limit check returns.
     */
    var isDrugNumLimit = false//处方笺是否已达到禁开线
    /**
     * Prescription item count parsed in initBottomLayout; the prescription button opens the detail
     * screen only when it is above zero.
     */
    var currentPreNum = 0//当前处方笺数量
    private var adapter: DrugAdapter? = null
    /**
     * Row whose add or delete request is in flight; the addCommondrugs and deleteCommondrugs
     * observers read it to update that row and build the event text.
     */
    private var currentDrugBean: UsedMedComdruglist? = null
    /**
     * True from onCreate until initData runs, so onSupportVisible does not send requests before
     * drugModel exists.
     */
    private var isFirst = false
    /**
     * Row count after the last fill, used to pick the scroll position when the next page is
     * appended.
     */
    var lastPos: Int = 0
    /**
     * List mode: 2 common drugs, 3 common drugs in edit, 4 add common drugs, 5 DTP, 10 village.
     * Any other "from" value leaves it at 0, and then getItemsByDocId sends no request.
     */
    private var type = 0
    private var isEdit: Boolean = false
    /**
     * Inflated once and reused; addFooterView only changes its text, visibility and click handler.
     */
    var footerView: View? = null
    private var sickInfoBean: SickInfoBean? = null
    /**
     * skuIds of the currently selected rows, rebuilt by onSelectChange and by select-all, and sent
     * as the batch delete payload.
     */
    private var skuIds: MutableList<String> = ArrayList()
    private var drugTaxDetailPopupWindow: DrugTaxDetailPopupWindow? = null

    companion object {
        /**
         * SharedPreferences-style key under which onRefresh saves edit-mode selections and
         * fillRecycleView reads them back.
         */
        const val LIST_IN_EDIT = "list_in_edit"
        fun newInstance(from: String?, sickInfoBean: SickInfoBean?): DrugFragment {
            val bundle = Bundle()
            bundle.putString("from", from)
            // Stored with putSerializable, so onCreate reads it back with getSerializable and a
            // cast.
            bundle.putSerializable("sickInfoBean", sickInfoBean)
            val fragment = DrugFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so events arrive from creation until the
        // fragment is destroyed, even while its view is gone.
        EventBus.getDefault().register(this)
        from = arguments?.getString("from")
        if (from != null) {
            // Values that match none of these branches leave type at 0; onLazyInitView assigns the
            // same codes again while it sets up the matching views.
            when (from) {
                "commonDrugs" -> {
                    type = 2
                }
                "btnDTP" -> {
                    type = 5
                }
                "addCommonDrugs" -> {
                    type = 4
                }
                "village" -> {
                    type = 10
                }
            }
        }
        sickInfoBean = arguments?.getSerializable("sickInfoBean") as SickInfoBean?
        isFirst = true
    }

    /**
     * Opens the tax-detail popup for the drug carried by the event; a detail that is not a
     * UsedMedComdruglist becomes null and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEventBean: PrescriptionModeifyEventBean) {
        when (baseEventBean.eventType) {
            EventTypeConstant.typeShowQuQiuGouHint -> {
                OnClickTaxDuesText(baseEventBean.eventDetail as? UsedMedComdruglist)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(baseEventBean: BaseEventBean) {
        when (baseEventBean.eventType) {
            EventTypeConstant.typeResetDrugNum -> {
                // The limit is re-queried for every reset event, even when the detail text cannot
                // be parsed.
                prescriptionDrugNumLimit()
                val detail = baseEventBean.eventDetail
                when {
                    // Expected detail is "drugId-flag", for example "123-true", which yields
                    // drugId 123 and isJoinRp true; any flag text other than a case-insensitive
                    // "true" parses as false.
                    detail is String && !detail.isNullOrEmpty() -> {
                        val detailStr = detail
                        if (detailStr.contains("-")) {
                            val ss = detailStr.split("-")
                            // Text with more than one dash, such as "-5-true", splits into three
                            // parts and is skipped.
                            if (ss.size == 2) {
                                val drugId = ss[0].toInt()
                                val isJoinRp = ss[1].toBoolean()
                                // Add, DTP and village lists patch the single row in place; the
                                // common-drug lists, plain or in edit mode, reload from page 1 so
                                // added or removed drugs appear or disappear.
                                when (type) {
                                    4, 5, 10 -> {//添加常用药
                                        resetDataSourceByDrugId(drugId, isJoinRp)
                                    }
                                    2, 3 -> {
                                        onRefresh()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun OnClickTaxDuesText(mUsedMedComdrug: UsedMedComdruglist?) {
        // The window is dimmed only when the popup is about to be shown.
        mUsedMedComdrug?.let {
            // No popup is built without a tax text URL.
            if (it.taxDuesTextUrl.isNullOrEmpty()) {
                return
            }
            drugTaxDetailPopupWindow = DrugTaxDetailPopupWindow(_mActivity, mUsedMedComdrug.taxDuesTextUrl, object : DrugTaxDetailPopupWindow.Listener {
                override fun onPopupWindowDismissListener() {
                    backgroundAlpha(1f)
                }

                override fun onOKBtnClickListener() {
                    drugTaxDetailPopupWindow?.dismiss()
                }

                override fun onpluseClickListener(position: Int) {

                }
            })
            // If the fragment's view is gone, return here before dimming, so the window never
            // stays dimmed with no popup to undo it.
            var topView = view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView)
                    ?: return
            backgroundAlpha(0.5f)
            drugTaxDetailPopupWindow?.showAtLocation(topView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)

        }
    }

    fun backgroundAlpha(bgAlpha: Float) {
        // Changes the activity window's alpha. The popup's dismiss callback restores 1f, which
        // undoes the 0.5f set before showAtLocation.
        _mActivity.window?.attributes?.apply {
            alpha = bgAlpha//0.0-1.0
            _mActivity.window?.attributes = this
        }
        _mActivity.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * 根据drugId刷新数据
     */
    private fun resetDataSourceByDrugId(drugId: Int, isJoinRp: Boolean) {
        // Updates only the first row whose drugId matches, then redraws the whole list. Modes 4, 5
        // and 10 set the common-prescription flag; every other mode sets the isjoinrp flag.
        if (datas.isEmpty()) return
        for (index in datas.indices) {
            val item = datas[index]
            if (item.drugId == drugId) {
                when (type) {
                    4, 5, 10 -> {
                        item.setIsJoinCommonRp(if (isJoinRp) 1 else 0)
                    }
                    else -> {
                        item.setIsjoinrp(if (isJoinRp) 1 else 0)
                    }
                }
                adapter?.notifyDataSetChanged()
                break
            }
        }
    }

    private fun registerLiveData() {
        // Every observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed
        // and registration has to happen after the view exists.
        drugModel.prescriptionDrugNumLimit.observe(viewLifecycleOwner, { result -> isDrugNumLimit = result })
        // A failed request stops the shimmer placeholder and the pull-to-refresh spinner, and
        // shows the message only when it is non-empty.
        drugModel.drugError.observe(viewLifecycleOwner, { err ->
            view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView)?.hideShimmerAdapter()
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
            if (!err.isNullOrEmpty()) {
                showToast(err)
            }
        })
        drugModel.prescriptionDrugs.observe(viewLifecycleOwner, { datas -> fillRecycleView(datas) })
        // Load-more is turned off after a drug-list failure. The footer's retry calls onLoadmore,
        // which turns load-more back on through fillRecycleView.
        drugModel.prescriptionDrugsError.observe(viewLifecycleOwner, { error ->
            view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView)?.hideShimmerAdapter()
            view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
            adapter?.loadMoreComplete()
            adapter?.setEnableLoadMore(false)
            if (!error.isNullOrEmpty()) {
                showToast(error)
            }
            if (isLoadMore) {
                // Undoes the increment from onLoadmore so the retry asks for the same page, for
                // example a failed page 3 goes back to 2 and is requested as 3 again.
                start_idx--
                addFooterView("网络异常，点击重新加载…")
            } else {
                // A failed first page replaces the list with a network error view whose retry icon
                // reloads from page 1.
                adapter?.setEmptyView(R.layout.item_net_error, view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView))
                adapter?.emptyView?.findViewById<ImageView>(R.id.iv_retry)?.setOnClickListener {
                    onRefresh()
                }
            }
        })
        drugModel.prescriptionGetDrugValue.observe(viewLifecycleOwner, { tempBean -> resetBottomInfo(tempBean) })
        // After a successful add, the row is marked joined and the "id-true" event is broadcast.
        // This fragment receives it too, so it re-checks the limit and patches or reloads the
        // list.
        drugModel.addCommondrugs.observe(viewLifecycleOwner, { result ->
            if (result) {//添加常用药成功
                currentDrugBean?.isjoinrp = 1
                adapter?.notifyDataSetChanged()
                EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeResetDrugNum, (currentDrugBean?.drugId).toString() + "-true"))
            }
        })
        drugModel.deleteCommondrugs.observe(viewLifecycleOwner, { result ->
            if (result) {//删除常用药成功
                // In edit mode the deleted row is removed from datas; in the add, DTP and village
                // modes it stays but loses its common flag.
                when (type) {
                    4, 5, 10 -> {
                        currentDrugBean?.setIsJoinCommonRp(0)
                    }
                    3 -> {//编辑药品列表删除
                        datas.remove(currentDrugBean)
                    }
                }
                adapter?.notifyDataSetChanged()
                EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeResetDrugNum, (currentDrugBean?.drugId).toString() + "-false"))
                EventBus.getDefault().post(BaseEventBean(EventTypeConstant.typeALLDrugRefresh, null))
                // Recounts the selection and the delete button's count after a row may have left
                // the list.
                onSelectChange()
            }
        })
        drugModel.drugsBatchDelete.observe(viewLifecycleOwner, { result ->
            if (result) {//批量删除常用药成功
                // After a batch delete, reload from page 1. In edit mode onRefresh first saves the
                // current selection so it can be restored.
                onRefresh()
            }
        })
        // Any component that posts true on the "to_refresh" bus channel triggers a full reload
        // here.
        LiveDataBus.get().with("to_refresh")
            .observe(viewLifecycleOwner, { result -> if (result == true) onRefresh() })
    }

    /*
    *变更监听
     */
    override fun onSelectChange() {
        // Does its work only while the batch delete bar is visible, which toFinish turns on. It
        // then rebuilds skuIds from the adapter rows and sets the select-all box and the delete
        // count, for example 3 of 5 rows checked shows "删除(3)" with the box unchecked.
        var split = view?.findViewById<RelativeLayout>(R.id.rl_delete_all)
        if (split?.visibility == View.VISIBLE) {
            var isAllSelect = true
            var selectNum = 0
            if (!adapter?.data.isNullOrEmpty()) {
                skuIds.clear()
                for (item in adapter?.data!!) {
                    if (!item.isSelect) {
                        isAllSelect = false
                    } else {
                        skuIds.add(item.skuId)
                        selectNum++
                    }
                }
            }

            view?.findViewById<CheckBox>(R.id.cb_all_select)?.isChecked = (isAllSelect)
            view?.findViewById<TextView>(R.id.tv_delete_all)?.text = "删除(" + selectNum + ")"
        }
    }


    fun fillRecycleView(list: List<UsedMedComdruglist>) {
        view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView)?.hideShimmerAdapter()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
        // With msize 20, a 20-row page allows more pages, a 7-row page is the last one, and 0 rows
        // means the end of the list or an empty list.
        val isNextPage = list.size >= msize
        val isLastPage = list.isEmpty()
        // When appending, scroll back near the old end, for example lastPos 20 scrolls to row 16.
        // A full reload scrolls to the top.
        view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView)?.layoutManager?.scrollToPosition(if (lastPos >= 0 && isLoadMore) lastPos - 4 else 0)
        if (isLoadMore) {
            adapter?.addData(list)
            if (list.isNotEmpty()) {
                // A new page adds unselected rows, so select-all no longer holds.
                view?.findViewById<CheckBox>(R.id.cb_all_select)?.isChecked = (false)
            }
        } else {
            try {
                // Restores the saved edit selections onto a freshly reloaded first page by
                // matching drugId and goodsId, and rebuilds skuIds from rows that were selected.
                // Any failure reading the saved list is only logged, and the page is shown without
                // the selections.
                if (isEdit && !isLastPage) {
                    val selectList = SPSingleton.get().getObject(LIST_IN_EDIT, SelectList::class.java)
                    if (!selectList.isNullOrEmpty()) {
                        skuIds.clear()
                        for (item in list) {
                            for (res in selectList) {
                                if (res.drugId == item.drugId && res.goodsId == item.goodsId) {
                                    item.isSelect = res.select
                                    if (item.isSelect) {
                                        skuIds.add(item.skuId)
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adapter?.replaceData(list)

            // The bottom action bar appears only in the two common-drug modes and only when the
            // page has rows.
            view?.findViewById<RelativeLayout>(R.id.rl_operate_bottom)?.visibility = (if (list.isNotEmpty() && (type == 2 || type == 3)) View.VISIBLE else View.GONE)
        }

        onSelectChange()
        // Passes the current mode, patient and callbacks to the adapter after each fill, and
        // records the new total row count in lastPos for the next append.
        adapter?.apply {
            items = data
            isSearch = false
            sickInfoBean = this@DrugFragment.sickInfoBean
            type = this@DrugFragment.type
            isPrescriptionDetail = false
            fragment = this@DrugFragment
            this@DrugFragment.lastPos = data?.size ?: 0
            onItemSelect = this@DrugFragment
        }

        if (type == 2 || type == 3) {
            if (!isLastPage) {
                view?.findViewById<TextView>(R.id.tv_edit)?.visibility = View.VISIBLE
            } else {//数据为空
                // An empty common-drug list leaves edit mode and hides the edit button, since
                // there is nothing to edit.
                toEdit()
                view?.findViewById<TextView>(R.id.tv_edit)?.visibility = View.GONE
                isEdit = false
            }
        }
        when {
            isLastPage -> {//数据为空
                // An empty page while appending means the previous page was exactly full. An empty
                // first page shows the empty view instead.
                if (isLoadMore) {
                    adapter?.loadMoreEnd()
                    adapter?.setEnableLoadMore(false)
                    addFooterView("已经到底啦")
                } else {
                    addEmpty()
                }
            }
            isNextPage -> {//不是最后一页

                adapter?.loadMoreComplete()
                adapter?.setEnableLoadMore(true)
                // An empty footer text hides the footer's content while more pages can load.
                addFooterView("")
            }
            else -> {//最后一页
                adapter?.loadMoreEnd()
                adapter?.setEnableLoadMore(false)
                addFooterView("已经到底啦")
            }
        }
    }

    fun addEmpty() {
        // Clears the adapter rows so the empty view with the add-drug shortcut is shown. The
        // shortcut opens the drug picker with the "addCommonDrugs" source, the value this fragment
        // maps to type 4.
        adapter?.data?.clear()
        adapter?.setEmptyView(R.layout.item_drug_no_data, view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView))
        adapter?.emptyView?.findViewById<TextView>(R.id.tv_drug_add)
            ?.setOnClickListener {
                val intent = Intent(context, PrescriptionDrugActivity::class.java)
                intent.putExtra("source", "addCommonDrugs")
                context?.startActivity(intent)
            }
    }

    fun addFooterView(text: String) {
        // The footer is added to the adapter only once; later calls reuse the same view.
        if (footerView == null) {
            footerView = layoutInflater.inflate(R.layout.layout_drug_footer, null)
            footerView?.layoutParams = DrawerLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            adapter?.addFooterView(footerView)
        }
        // The click handler is replaced on every call, so tapping the footer retries only while it
        // shows the network error text.
        footerView?.setOnClickListener {
            if ("网络异常，点击重新加载…".equals(text)) {//错误重试
                onLoadmore()
            }
        }
        footerView?.findViewById<RelativeLayout>(R.id.rl_root)?.visibility = (if (!text.isNullOrEmpty()) View.VISIBLE else View.GONE)
        footerView?.findViewById<TextView>(R.id.text_bottom)?.text = text

    }

    override fun onPause() {
        super.onPause()
        // Stops any pull-to-refresh or load-more animation still running when the fragment leaves
        // the foreground.
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.finishLoadMore()
    }

    fun prescriptionDrugNumLimit() {
        // Both limit and value queries need the patient's document id; without a patient they send
        // nothing.
        if (sickInfoBean == null) return
        drugModel.prescriptionDrugNumLimit(context, sickInfoBean?.documentId.toString())
    }

    private fun prescriptionGetDrugValue() {
        if (sickInfoBean == null) return
        drugModel.prescriptionGetDrugValue(context, sickInfoBean?.documentId.toString())
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Sets up the views for each entry mode. Only "commonDrugs" shows the title, edit and add
        // controls and attaches swipe handling to the list, with a 68dp value converted to pixels.
        when (from) {
            "btnDTP" -> {
                type = 5
                view?.findViewById<TextView>(R.id.tv_title)?.visibility = (View.GONE)
                view?.findViewById<TextView>(R.id.tv_search)?.visibility = (View.VISIBLE)
                view?.findViewById<TextView>(R.id.tv_edit)?.visibility = (View.GONE)
            }
            "commonDrugs" -> {
                type = 2
                view?.findViewById<TextView>(R.id.tv_title)?.visibility = (View.VISIBLE)
                view?.findViewById<RelativeLayout>(R.id.rl_operate_bottom)?.visibility = (View.VISIBLE)
                view?.findViewById<TextView>(R.id.tv_edit)?.visibility = (View.VISIBLE)
                view?.findViewById<RelativeLayout>(R.id.rl_add)?.visibility = (View.VISIBLE)
                val itemTouchHelper = ItemTouchHelper(ItemTouchCallback(DeviceUtils.dip2px(context, 68f)))
                itemTouchHelper.attachToRecyclerView(view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView))
            }
            "addCommonDrugs" -> {
                view?.findViewById<TextView>(R.id.tv_title)?.visibility = (View.GONE)
                view?.findViewById<TextView>(R.id.tv_search)?.visibility = (View.VISIBLE)
                view?.findViewById<TextView>(R.id.tv_edit)?.visibility = (View.GONE)
                type = 4
            }
            "village" -> {
                type = 10
                view?.findViewById<TextView>(R.id.tv_title)?.visibility = (View.GONE)
                view?.findViewById<TextView>(R.id.tv_search)?.visibility = (View.VISIBLE)
                view?.findViewById<TextView>(R.id.tv_edit)?.visibility = (View.GONE)
            }
        }
        view?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                activity.onBackPressed()
            }
        }
        view?.findViewById<RelativeLayout>(R.id.ll_searchmedcine)?.setOnClickListener {
            // Search is disabled whenever the title is visible, which is the common-drugs mode.
            if (view?.findViewById<TextView>(R.id.tv_title)?.visibility == View.VISIBLE) return@setOnClickListener
            val intent = Intent(baseActivity, PrescriptionChatSearchDrugActivity::class.java)
            intent.putExtra("from", from)
            intent.putExtra("sickInfoBean", sickInfoBean)
            baseActivity.startActivity(intent)
        }
        view?.findViewById<RelativeLayout>(R.id.rl_Prescription)?.setOnClickListener {
            //查看处方笺
            if (currentPreNum > 0) {
                val intent = Intent(activity, PrescribingDetailActivity::class.java)
                intent.putExtra("sickInfoBean", sickInfoBean)
                intent.putExtra("source", "chat")
                activity?.startActivity(intent)
            } else {
                showToast("处方笺中没有药品")
            }
        }
        // Each tap flips isEdit: entering edit shows the delete bar, and leaving it clears every
        // selection.
        view?.findViewById<TextView>(R.id.tv_edit)?.setOnClickListener {
            isEdit = !isEdit
            if (isEdit) {
                toFinish()
            } else {
                toEdit()
            }
        }
        view?.findViewById<RelativeLayout>(R.id.rl_check_select)?.setOnClickListener {
            // Select-all works only in edit mode with rows present. It flips the checkbox and
            // copies its state to every row while rebuilding skuIds and the count.
            if (isEdit && !adapter?.data.isNullOrEmpty()) {
                type = 3
                adapter?.type = 3
                view?.findViewById<CheckBox>(R.id.cb_all_select)?.let {
                    it.isChecked = !it.isChecked
                }
                skuIds.clear()
                var selectNum = 0
                for (item in adapter?.data!!) {
                    item.isSelect = view?.findViewById<CheckBox>(R.id.cb_all_select)?.isChecked ?: false
                    if (item.isSelect) {
                        skuIds.add(item.skuId)
                        selectNum++
                    }
                }
                view?.findViewById<TextView>(R.id.tv_delete_all)?.text = "删除($selectNum)"
                adapter?.notifyDataSetChanged()
            }
        }
        view?.findViewById<RelativeLayout>(R.id.rl_add)?.setOnClickListener {
            val intent = Intent(_mActivity, PrescriptionDrugActivity::class.java)
            intent.putExtra("source", "addCommonDrugs")
            _mActivity.startActivity(intent)
        }
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setOnRefreshListener {
            onRefresh()
        }
        // Paging comes from the adapter's load-more listener, not from SmartRefreshLayout, which
        // handles only pull-to-refresh.
        view?.findViewById<SmartRefreshLayout>(R.id.smartRefresh)?.setEnableLoadMore(false)
        view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(activity)
        // The adapter is built over the fragment's own datas list; the shimmer placeholder stays
        // until the first data or error observer hides it.
        adapter = DrugAdapter(activity, datas)
        view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView)?.adapter = adapter
        adapter?.setOnLoadMoreListener({ onLoadmore() }, view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView))
        view?.findViewById<ShimmerRecyclerView>(R.id.recyclerView)?.showShimmerAdapter()
        view?.findViewById<TextView>(R.id.tv_delete_all)?.setOnClickListener {
            // Sends a batch delete only when skuIds is non-empty; the drugsBatchDelete observer
            // reloads the list on success.
            if (skuIds.isNotEmpty()) {
                drugModel.drugsBatchDelete(context, skuIds)
            } else ToastUtil.show(context, "您还没有选择药品")
        }
    }

    /**
     * Leaves edit mode. It returns to type 2, clears every row's selection and skuIds, resets the
     * count to zero and shows the add button again.
     */
    fun toEdit() {
        view?.findViewById<TextView>(R.id.tv_title)?.text = "常用药品"
        type = 2
        adapter?.type = 2
        view?.findViewById<CheckBox>(R.id.cb_all_select)?.isChecked = (false)
        if (!adapter?.data.isNullOrEmpty()) {
            skuIds.clear()
            for (item in adapter?.data!!)
                item.isSelect = false
        }
        view?.findViewById<TextView>(R.id.tv_delete_all)?.text = "删除(0)"
        adapter?.notifyDataSetChanged()
        view?.findViewById<TextView>(R.id.tv_edit)?.text = "编辑"
        view?.findViewById<RelativeLayout>(R.id.rl_add)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.rl_delete_all)?.visibility = (View.GONE)
    }

    /**
     * Enters edit mode as type 3 and shows the batch delete bar, which makes onSelectChange start
     * counting selections. Existing selections are kept.
     */
    fun toFinish() {
        view?.findViewById<TextView>(R.id.tv_title)?.text = "编辑药品"
        type = 3
        adapter?.type = 3
        adapter?.notifyDataSetChanged()
        view?.findViewById<TextView>(R.id.tv_edit)?.text = "完成"
        view?.findViewById<RelativeLayout>(R.id.rl_delete_all)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.rl_add)?.visibility = (View.GONE)
    }

    override fun initLayout(): Int {
        return R.layout.fragment_drug
    }

    override fun initView(view: View) {}

    /**
     * Order matters: getItemsByDocId creates drugModel, which the next two requests use. Clearing
     * isFirst lets later onSupportVisible calls refresh the bottom summary.
     */
    override fun initData() {
        isFirst = false
        isLoadMore = false
        getItemsByDocId()
        prescriptionGetDrugValue()
        prescriptionDrugNumLimit()
        registerLiveData()
    }


    fun getItemsByDocId() {
        if (!this::drugModel.isInitialized)
            drugModel = getModel(DrugModel::class.java)
        // Common-drug modes page through the doctor's saved drugs. The add, DTP and village modes
        // page through drugs for the patient's document, using "0" when there is no patient and
        // empty strings for a missing entrance code, coordinates or chain id.
        when (type) {
            2, 3 -> {//2常用药，3编辑
                drugModel.prescriptionUsedDrugs(_mActivity, start_idx.toString(), msize.toString())
            }
            4, 5, 10 -> {//4添加常用药
                drugModel.prescriptionDrugs(_mActivity, sickInfoBean?.documentId?.toString() ?: "0", "",
                    start_idx.toString(), msize.toString(), Localstr.consultOrderDetailBean?.entranceCode
                        ?: "", Localstr.consultOrderDetailBean?.longitude
                        ?: "", Localstr.consultOrderDetailBean?.latitude
                        ?: "", Localstr.consultOrderDetailBean?.chainId?.toString() ?: "")
            }
        }
    }

    /**
     * 药品数量、合计金额、邦指数相关信息刷新
     */
    fun resetBottomInfo(tempBean: PrescriptionResultBean?) {
        // Refreshes the bottom summary and, when the response names a drug with an id above 0,
        // also updates that row's joined flag.
        if (tempBean == null) return
        initBottomLayout(tempBean.rpAmount, tempBean.rpBangValueDesc, tempBean.rpBangValue.toString(), tempBean.rpCount.toString(), HomeFragment.homePageRoot?.doctor?.isRecord, tempBean.isShow_bzs)
        val drugId = tempBean.drugId
        if (drugId > 0) {
            resetDataSourceByDrugId(drugId, tempBean.isJoinRp)
        }
    }

    fun initBottomLayout(price: Float, pointtext: String, point: String?, prenum: String, isRecord: Int?, showBZS: Boolean) {
        // An empty count becomes 0. The same text is shown in brackets, for example "5" shows
        // "(5)".
        currentPreNum = if (prenum.isNullOrEmpty()) 0 else prenum.toInt()
        val pointText = if (TextUtils.isEmpty(pointtext)) "邦指数" else pointtext
        // Always two decimal places with at least one integer digit, for example 3.5 shows "3.50"
        // and 0 shows "0.00".
        val format = DecimalFormat("##0.00")
        view?.findViewById<TextView>(R.id.tv_usedmed_price)?.text = format.format(price).toString()
        view?.findViewById<TextView>(R.id.tv_usedmed_pointtext)?.text = pointText
        view?.findViewById<TextView>(R.id.tv_usedmed_pointtext)?.visibility = (if (showBZS) View.VISIBLE else View.INVISIBLE)
        view?.findViewById<TextView>(R.id.tv_usedmed_point)?.text = point
        view?.findViewById<TextView>(R.id.tv_usedmed_point)?.visibility = (if (showBZS) View.VISIBLE else View.INVISIBLE)
        // The point value's colour depends on whether the server label is missing (orange-red) or
        // supplied (blue). Both label and value are hidden, but still take up space, unless
        // showBZS is true.
        if ("邦指数" == pointText) {
            view?.findViewById<TextView>(R.id.tv_usedmed_point)
                ?.setTextColor(Color.parseColor("#FF6232"))
        } else {
            view?.findViewById<TextView>(R.id.tv_usedmed_point)
                ?.setTextColor(Color.parseColor("#3F54D4"))
        }
        view?.findViewById<TextView>(R.id.tv_usedmed_Prescription)?.text = "(" + prenum + ")"
        // A missing isRecord counts the same as any non-zero value; only an explicit 0 switches
        // the label to the drug list wording.
        if (isRecord == null || isRecord != 0) {
            view?.findViewById<TextView>(R.id.tv_usedmed_Prescriptiontext)?.text = "电子处方笺"
        } else {
            view?.findViewById<TextView>(R.id.tv_usedmed_Prescriptiontext)?.text = "药品清单"
        }
    }


    fun addCommondrugs(tempCurrentDrugBean: UsedMedComdruglist) {
        // Records the row before the request so the addCommondrugs observer knows which row to
        // mark. A missing skuId, supplierId or drugUnifyId is sent as an empty string.
        currentDrugBean = tempCurrentDrugBean
        drugModel.addCommondrugs(_mActivity, currentDrugBean?.skuId
            ?: "", (currentDrugBean?.supplierId ?: "").toString(), (currentDrugBean?.drugUnifyId ?: "").toString())
    }

    fun deleteCommondrugs(tempCurrentDrugBean: UsedMedComdruglist) {
        // Records the row for the deleteCommondrugs observer. The document id falls back to an
        // empty string when there is no patient.
        currentDrugBean = tempCurrentDrugBean
        drugModel.deleteCommondrugs(_mActivity, sickInfoBean?.documentId?.toString() ?: "", currentDrugBean?.drugId.toString(), currentDrugBean?.skuId ?: "")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Skipped until initData has run, because drugModel is not yet created before then.
        if (!isFirst) {
            prescriptionGetDrugValue()
            prescriptionDrugNumLimit()
        }
    }

    override fun setPageName() {
        pageName = "药品列表"
    }

    fun onRefresh() {
        // In edit mode, saves each row's selection before reloading so fillRecycleView can put it
        // back on the new first page.
        if (isEdit) {
            if (!adapter?.data.isNullOrEmpty()) {
                val selectList = SelectList()
                for (item in adapter?.data!!) {
                    selectList.add(DrugSelect(item.goodsId, item.drugId, item.isSelect))
                }
                SPSingleton.get().putObject(LIST_IN_EDIT, selectList)
            }
        }
        isLoadMore = false
        // A refresh always restarts from the first page and replaces the list rather than
        // appending.
        start_idx = 1
        getItemsByDocId()
    }

    fun onLoadmore() {
        // The increment happens before the request; a failed page is undone by the error observer.
        isLoadMore = true
        ++start_idx
        getItemsByDocId()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery once the fragment is destroyed, matching the register in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
