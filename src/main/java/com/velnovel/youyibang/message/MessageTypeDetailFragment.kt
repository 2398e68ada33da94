/*
 * Shows a paged list of messages of one type, with pull-to-refresh and load-more.
 * setMessageTypeInfo supplies the type, title and read-all flag; initView wires the views, taps
 * and the SpringView listener; initData optionally marks the type read and fetches the first page.
 * Every fetch goes through getMessageListRequest, whose observer merges each page into mDataList
 * for the adapter. mCurrentPage and fistLoadPage keep refresh and load-more from mixing pages.
 */
package com.velnovel.youyibang.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.dratezo.common.base.BaseBackFragment
import com.dratezo.common.customView.FreshFootHeader.AliHeader
import com.dratezo.common.customView.SmoothScrollLayoutManager
import com.liaoinstan.springview.widget.SpringView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R
import com.velnovel.youyibang.router.DrateZoRouter
import com.velnovel.youyibang.views.DrateZoFooter

class MessageTypeDetailFragment : BaseBackFragment() {

    private var mBackBtn: ImageView? = null
    private var mNavigationTitleTextView: TextView? = null
    private var mRecyleView: ShimmerRecyclerView? = null
    private var mRefreshLayout: SpringView? = null

    /**
     * Sent with both the read-all and the list requests; a null type from setMessageTypeInfo
     * becomes 0.
     */
    private var mMsgType = 0
    private var mIsReadAll = false//标示是否需要请求全部已读接口

    private val mDataList = arrayListOf<MessageTypeItemBean>()
    private val mMsgTypeAdapter = MessageTypeDetailAdapter()
    /**
     * Stays true until a page-1 response with a non-null list arrives, and load-more is ignored
     * while it is true; a refresh sets it back to true.
     */
    private var fistLoadPage = true
    private val msgViewModel by lazy { com.velnovel.youyibang.message.MessageViewModel() }
    private var mCurrentPage = 1
    private var mNavigationTitle = ""
    private var messageFooter: DrateZoFooter?=null

    /**
     * Must be called before the view is built, because initView reads the title and initData reads
     * the type and the read-all flag.
     */
    fun setMessageTypeInfo(msgType: Int?, title: String, isReadAll: Boolean?) {
        mNavigationTitle = title
        mMsgType = msgType ?: 0
        mIsReadAll = isReadAll ?: false
    }

    override fun initView(view: View?) {
        //绑定view
        mRecyleView = view?.findViewById(R.id.rv_message_type_detail)
        mRefreshLayout = view?.findViewById(R.id.sf_layout_msg_type_detail)

        //返回键
        mBackBtn = view?.findViewById(R.id.iv_msg_type_back)

        //导航title
        mNavigationTitleTextView = view?.findViewById(R.id.tv_msg_type_navigation_title)
        mNavigationTitleTextView?.text = mNavigationTitle


        //点击返回键
        mBackBtn?.setOnClickListener {
            _mActivity.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //点击cell跳转
        mMsgTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mDataList.getOrNull(position) ?: return@setOnItemClickListener
            DrateZoRouter.routerAction(
                _mActivity,
                item.jumpType,
                item.jumpUrl,
                item.wxAppId,
                true,
                false
            )
        }

        //layout manager
        mRecyleView?.layoutManager = SmoothScrollLayoutManager(_mActivity)
        mRecyleView?.adapter = mMsgTypeAdapter

        //refresh layout
        val header = AliHeader(_mActivity, false)
        mRefreshLayout?.setHeader(header)
        mRefreshLayout?.setType(SpringView.Type.FOLLOW)
        // Its bottom line is turned on whenever a response brings no items.
        messageFooter=DrateZoFooter("到底了～")
        mRefreshLayout?.setFooter(messageFooter)
        mRefreshLayout?.setEnableHeader(true)
        mRefreshLayout?.setEnableFooter(true)

        //pull to refresh
        mRefreshLayout?.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                pullToRefresh()
            }

            override fun onLoadmore() {
                // Example: a load-more gesture made before page 1 has returned only stops the
                // footer spinner, and mCurrentPage stays at 1.
                if (fistLoadPage) {
                    mRefreshLayout?.onFinishFreshAndLoad()
                    return
                }
                loadMoreData()
            }

        })
    }

    override fun initLayout(): Int {
        return R.layout.activty_msg_type_detail_layout
    }

    override fun initData() {
        // The read-all call is made before the list request and does not wait for it; its result
        // is not used.
        if (mIsReadAll) //状态到达置为全部已读状态
        {
            sendReadAllMessageRequest()
        }
        getMessageListRequest()

    }

    /**
     * 下拉刷新
     */
    private fun pullToRefresh() {
        // Going back to page 1 makes the next response replace mDataList, and a pending load-more
        // response for a higher page is then dropped.
        mCurrentPage = 1
        fistLoadPage = true
        getMessageListRequest()
    }

    /**
     * 上拉加载
     */
    private fun loadMoreData() {
        // The page is advanced before the request; a failed or empty response steps it back,
        // so the next pull asks for the same page again.
        ++mCurrentPage
        getMessageListRequest()
    }

    /**
     * 发送全部已读请求
     */
    private fun sendReadAllMessageRequest() {
        // The observer is empty, so the read-all result is ignored.
        msgViewModel.readAllWithMsgType(mMsgType)
            .observe(this, Observer {
            })
    }

    /**
     * 拉取消息列表
     */
    private fun getMessageListRequest() {
        // The page is captured at call time so the observer can compare it with mCurrentPage when
        // the response arrives.
        val requestPage = mCurrentPage
        msgViewModel.getMessageTypeDetailList(mMsgType, requestPage)
            .observe(this, Observer {
                // A response for a page that is no longer current (e.g. after a refresh) is dropped.
                if (requestPage != mCurrentPage) {
                    return@Observer
                }
                // Both spinners stop on every current response, including a null one, so the
                // layout never stays stuck refreshing.
                mRefreshLayout?.onFinishFreshAndLoad()
                // This happens for a null or empty page at any page number, including page 1.
                if(it?.list==null||it.list.isEmpty()){
                        messageFooter?.showBottomLine()
                }
                if (it?.list != null) {
                    // Page 1 replaces the list instead of appending to it, and it also lifts the
                    // block on load-more.
                    if (mCurrentPage == 1) {
                        mDataList.clear()
                        fistLoadPage = false
                    }
                    mDataList.addAll(it.list)
                    // The adapter is given mDataList itself each time and is then told that the
                    // whole data set changed.
                    mMsgTypeAdapter.setNewData(mDataList)
                    mMsgTypeAdapter.notifyDataSetChanged()
                }
                // Page 1 is never stepped back. Example: if page 3 comes back empty, mCurrentPage
                // returns to 2.
                if ((it?.list == null || it.list.isEmpty()) && mCurrentPage > 1) {
                    --mCurrentPage
                }
            })
    }
}
