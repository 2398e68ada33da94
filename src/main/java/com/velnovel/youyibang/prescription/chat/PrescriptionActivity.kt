/*
 * Shows a searchable, paged list of prescription templates and opens the template editor to add
 * one. Every request goes through getRpTemplateList to PrescriptionModel with the current keyword
 * and the page in start_idx. The answers arrive on the model's LiveData, which registerLiveData
 * observes. onRefresh and onLoadmore set isLoadMore and start_idx before each request, and the
 * observers read those fields when the answer comes back to choose between replacing or appending
 * rows and to pick the footer state.
 */
package com.velnovel.youyibang.prescription.chat

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dratezo.common.base.BaseActivity
import com.dratezo.common.utils.livebus.LiveDataBus
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.ShopMall.view.Utils
import com.velnovel.youyibang.homeModule.view.HomeFragment
import com.velnovel.youyibang.prescription.chat.adapter.PrescriptionAdapter
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel
import kotlinx.android.synthetic.main.activity_new_prescription_search.*

class PrescriptionActivity :BaseActivity() {

    private var from: String? = null
    private var isFirst = false
    private var adapter: PrescriptionAdapter? = null
    override fun initLayout(): Int {
        return R.layout.activity_new_prescription_search
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
        smartRefresh?.setOnRefreshListener { onRefresh() }
        smartRefresh?.setEnableLoadMore(false)
        // If homePageRoot or doctor is null, the comparison is false and the second title is used.
        if (HomeFragment.homePageRoot?.doctor?.isRecord==1) {
            tv_title?.text = "我的处方"
        } else {
            tv_title?.text = "用药建议"
        }


        recyclerView?.layoutManager = LinearLayoutManager(this)
        adapter = PrescriptionAdapter()
        recyclerView?.adapter = adapter
        // Paging comes from the adapter's load-more callback, while smartRefresh only handles
        // pull-to-refresh because its own load-more is turned off.
        adapter?.setOnLoadMoreListener({
            onLoadmore()
        }, recyclerView)
        //开启骨架屏
        recyclerView?.showShimmerAdapter()


        adapter?.notShowSend = true


        iv_back?.setOnClickListener { v -> finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        rl_operate_bottom?.setOnClickListener {v->
            //添加自定义处方
            val intent = Intent(this, PrescriptionEditActivity::class.java)
            // The editor is told not to show the send action, matching this list's
            // notShowSend = true.
            intent.putExtra("notshowSend",true)
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        et_search?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideKeyBoard(this@PrescriptionActivity)
                true
            } else {
                false
            }
        }
        et_search?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Here s is the text before the change. afterTextChanged sets the icon again from
                // the new text.
                if (et_search!=null && et_search.hasFocus()) {
                    et_search?.setClearIconVisible(s?.isNotEmpty() == true)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (et_search!=null && et_search.hasFocus()) {
                    et_search?.setClearIconVisible(s?.isNotEmpty() == true)
                }
                // Each edit sends the trimmed keyword starting again from the first page. A null text
                // becomes an empty keyword in getRpTemplateList.
                keyWord = et_search.text?.toString()?.trim()
                onRefresh()
            }

        })

        registerLiveData()
    }

   // Creates the model lazily because registerLiveData or onResume may reach it first. A null
   // keyword is sent as an empty string.
   fun getRpTemplateList(keyWord:String?){
        if(!::prescriptionModel.isInitialized){
            prescriptionModel = getModel(PrescriptionModel::class.java)
        }
       prescriptionModel.getRpTemplateList(this,keyWord ?: "", start_idx)
    }

    fun addEmpty() {
        // The rows are cleared so the adapter has no data and shows the empty view.
        adapter?.data?.clear()
        adapter?.setEmptyView(R.layout.item_prescription_no_data, recyclerView)
        adapter?.emptyView?.findViewById<TextView>(R.id.tv_recommend)?.setOnClickListener {v->
            startActivity(Intent(this,PrescriptionEditActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
    var footerView: View? = null;
    fun addFooterView(text: String) {
        // The footer is inflated and added once, and later calls only update it.
        if (footerView == null) {
            footerView = layoutInflater.inflate(R.layout.layout_drug_footer, null);
            footerView?.layoutParams = DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adapter?.addFooterView(footerView);
        }

        // The listener is replaced on every call, so a click acts on the latest text, and only the
        // network-error text reloads.
        footerView?.setOnClickListener { v ->
            if ("网络异常，点击重新加载…" == text) {
                //网络错误时点击重新加载更多
                onLoadmore()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };


        if (footerView?.findViewById<RelativeLayout>(R.id.rl_root) != null) {
            // An empty text hides the footer's root, which is how the normal "more pages" state
            // appears.
            footerView?.findViewById<RelativeLayout>(R.id.rl_root)?.setVisibility(if (text.length == 0) View.GONE else View.VISIBLE);
        }
        if (footerView?.findViewById<TextView>(R.id.text_bottom) != null) {
            footerView?.findViewById<TextView>(R.id.text_bottom)?.setText(text);
        }
    }

    // Stops any running refresh or load-more animation so it does not stay visible after leaving
    // the screen.
    override fun onPause() {
        super.onPause()
        smartRefresh?.finishRefresh()
        smartRefresh?.finishLoadMore()
    }
    private lateinit var prescriptionModel:PrescriptionModel
    // Pages start at 1.
    var start_idx = 1
    // Not sent with the request. A page with at least this many records is treated as possibly
    // followed by another.
    var msize = 10
    var isLoadMore = false
    private var keyWord:String? =""

    // Resets to the first page so the list observer replaces the rows instead of appending.
    fun onRefresh() {
        //重新定位并且请求数据
        isLoadMore = false
        start_idx = 1
        getRpTemplateList(keyWord)
    }

    fun onLoadmore() {
        // The page is advanced before the request, and the error observer decrements it again if
        // the request fails.
        isLoadMore = true
        start_idx++
        getRpTemplateList(keyWord)
    }

    override fun initData() {
    }

    fun registerLiveData(){
        if(!::prescriptionModel.isInitialized){
            prescriptionModel = getModel(PrescriptionModel::class.java)
        }
        prescriptionModel.prescriptionError.observe(this, Observer<String> { error->
            recyclerView?.hideShimmerAdapter()
            smartRefresh?.finishRefresh()
            if (isLoadMore) {
                // Stepping back means a retry from the footer asks for the same page again. For
                // example, a failed page 3 returns to 2, and onLoadmore requests 3 again.
                start_idx--
                adapter?.loadMoreComplete()
                adapter?.setEnableLoadMore(false)
                addFooterView("网络异常，点击重新加载…")
            }
            if(!TextUtils.isEmpty(error)){
                showToast(error)
            }
        })

        // A successful template add posts refresh_list on the bus and closes this screen.
        prescriptionModel.addRpTemplate.observe(this, Observer { isSuccess->
            if(isSuccess==true){
                LiveDataBus.get().with("refresh_list").postValue(true)
                finish()
            }
        })

        // 上次列表末尾位置，用于加载更多后恢复滚动
        var lastPos = 0
        prescriptionModel.getRpTemplateList.observe(this, Observer { rpInfos->
            //隐藏骨架屏
            recyclerView?.hideShimmerAdapter()
            smartRefresh?.finishRefresh()
            val records = rpInfos.records?: emptyList()
            // With msize 10, a page of 10 records keeps load-more on, and 9 or fewer ends the
            // list.
            val hasRecors = records.size >= msize
            val hasNoData = records.isEmpty()
            //滚动到上次位置
            recyclerView?.layoutManager?.scrollToPosition(if (lastPos >= 0 && isLoadMore) lastPos - 4 else 0)
            if (isLoadMore) {
                adapter?.addData(records)
            } else {
                adapter?.replaceData(records)
            }
            // Stores the new total so the next load more scrolls relative to it.
            lastPos = adapter?.getData()?.size?:0
            // Reports "no data" only for an empty first page, not for an empty later page.
            PrescriptionModel.hasNoData.postValue(hasNoData && !isLoadMore)
            if(hasNoData){
                //底部无数据，显示空布局
                if(isLoadMore){
                    //加载更多，数据为空，无更多数据
                    adapter?.loadMoreEnd()
                    adapter?.setEnableLoadMore(false)
                    addFooterView("已经到底啦")
                }else{
                    addEmpty()
                    // On an empty first page the add button is hidden, and the empty view's own
                    // button is used instead.
                    rl_operate_bottom.visibility = View.GONE
                }
            }else{
                //加载更多，数据不为空，展示更多数据
                rl_operate_bottom.visibility = View.VISIBLE
                // The footer text is cleared here, which also hides a retry or end message left
                // from earlier.
                if (hasRecors) {
                    adapter?.loadMoreComplete()
                    adapter?.setEnableLoadMore(true)
                    addFooterView("")
                } else {
                    //展示列表数据，无更多数据
                    adapter?.loadMoreEnd()
                    adapter?.setEnableLoadMore(false)
                    addFooterView("已经到底啦")
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 every time the screen returns, so templates added in the editor appear in
        // the list.
        onRefresh()

    }

    override fun onDestroy() {
        super.onDestroy()
    }
    companion object{
        const val MY_PRESCRIPTION = "my_prescription"
    }
}
