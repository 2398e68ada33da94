/*
 * Shows a paged list of messages for one message category, with pull-to-refresh and pull-up
 * load-more both going through the same list request. initData reads the category, title and an
 * optional read-all flag from the intent, sends the read-all request when the flag is set, then
 * asks for page 1. Refresh resets the page to 1 and sets fistLoadPage back to true, while
 * load-more raises the page. The list observer then either replaces mDataList (page 1) or appends
 * to it, and shows or hides the adapter's end-of-list footer. Tapping a row hands that item's jump
 * fields to DrateZoRouter.
 */
package com.velnovel.youyibang.message

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.dratezo.common.base.BaseActivity
import com.dratezo.common.customView.FreshFootHeader.AliHeader
import com.dratezo.common.customView.SmoothScrollLayoutManager
import com.liaoinstan.springview.widget.SpringView
import com.velnovel.youyibang.R
import com.velnovel.youyibang.router.DrateZoRouter
import com.velnovel.youyibang.views.DrateZoFooter

class MessageTypeDetailActivity : BaseActivity() {

    private var mRecyleView: ShimmerRecyclerView? = null
    private var mRefreshLayout: SpringView? = null
    private var mBackBtn: ImageView? = null

    private val mDataList = ArrayList<MessageTypeItemBean>()
    private val mMsgTypeAdapter = MessageTypeDetailAdapter()
    /**
     * Stays true until a page-1 response carrying a list arrives; while it is true, a pull-up only
     * stops the footer animation and requests nothing.
     */
    private var fistLoadPage = true
    private val msgViewModel by lazy { MessageViewModel() }
    /**
     * One-based page of the latest request; the list observer compares its captured page against
     * this value.
     */
    private var mCurrentPage: Int = 1

    private var mMsgType: Int = 0   // 消息分类类型
    private var mNavigationTitleTextView: TextView? = null
    private var mNavigationTitle: String? = ""
    private var messageFooter: DrateZoFooter? = null

    override fun initLayout(): Int {
        return R.layout.activty_msg_type_detail_layout
    }

    override fun initView() {
        mRecyleView = findViewById(R.id.rv_message_type_detail)
        mRefreshLayout = findViewById(R.id.sf_layout_msg_type_detail)
        mBackBtn = findViewById(R.id.iv_msg_type_back)

        mNavigationTitleTextView = findViewById(R.id.tv_msg_type_navigation_title)
        mNavigationTitleTextView?.text = mNavigationTitle

        mBackBtn?.setOnClickListener {
            finish()
        }

        mMsgTypeAdapter.setOnItemClickListener { adapter, view, position ->
            var itemBean = mDataList.getOrNull(position)
            itemBean?.let {
                DrateZoRouter.routerAction(
                    this,
                    it.jumpType,
                    it.jumpUrl,
                    it.wxAppId,
                    true,
                    false
                )
            }
        }

        val footerView = LayoutInflater.from(this)
            .inflate(R.layout.holder_home_no_more, null, false)
        mMsgTypeAdapter.addFooterView(footerView)
        // The no-more footer is attached once but starts hidden; the list observer shows it only
        // when a page comes back empty or short.
        mMsgTypeAdapter.footerLayout.visibility = View.GONE

        mRecyleView?.layoutManager = SmoothScrollLayoutManager(this)
        mRecyleView?.adapter = mMsgTypeAdapter

        val header = AliHeader(this, false)
        mRefreshLayout?.setHeader(header)
        mRefreshLayout?.setType(SpringView.Type.FOLLOW)
        messageFooter = DrateZoFooter("到底了～")
        mRefreshLayout?.setFooter(messageFooter)

        mRefreshLayout?.setEnableHeader(true)
        mRefreshLayout?.setEnableFooter(true)
        mRefreshLayout?.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                pullToRefresh()
            }

            override fun onLoadmore() {
                if (fistLoadPage) {
                    mRefreshLayout?.onFinishFreshAndLoad()
                    return
                }

                loadMoreData()
            }
        })
    }

    override fun initData() {
        var readAll = intent.extras?.getBoolean("readAll", false) ?: false
        mNavigationTitle = intent.extras?.getString("name")
        mMsgType = intent.extras?.getInt("msgType") ?: 0
        if (readAll) {
            sendReadAllMessageRequest()
        }
        getMessageListRequest()
    }

    /**
     * 下拉刷新
     */
    private fun pullToRefresh() {
        mCurrentPage = 1
        // Resetting the flag blocks load-more until the new page 1 has arrived, so a pull-up
        // during a refresh cannot ask for page 2.
        fistLoadPage = true
        getMessageListRequest()
    }

    /**
     * 上拉加载更多
     */
    private fun loadMoreData() {
        // The page is raised before the request and rolled back if that load-more returns no list.
        mCurrentPage++
        getMessageListRequest()
    }

    /**
     * 全部已读
     */
    private fun sendReadAllMessageRequest() {
        msgViewModel.readAllWithMsgType(mMsgType).observe(this, Observer {
        })
    }

    /**
     * 消息列表
     */
    private fun getMessageListRequest() {
        // The page is captured at call time so the observer can tell whether its response still
        // belongs to the current request.
        val requestPage = mCurrentPage
        msgViewModel.getMessageTypeDetailList(mMsgType, requestPage)
            .observe(this, Observer { drateZoResponse ->
                // A response for a page that is no longer current (e.g. after a refresh) is dropped.
                if (requestPage != mCurrentPage) {
                    return@Observer
                }
                mRefreshLayout?.onFinishFreshAndLoad()
                // Only pages after the first are rolled back, so the page never drops below 1. An
                // empty page 1 leaves mDataList and fistLoadPage unchanged.
                if (drateZoResponse?.list == null && requestPage > 1) {
                    mCurrentPage--
                }
                // 没有更多数据
                if (drateZoResponse?.list == null || drateZoResponse.list.size < 20) {
                    messageFooter?.showNothing()
                    mMsgTypeAdapter.footerLayout.visibility = View.VISIBLE
                } else {
                    mMsgTypeAdapter.footerLayout.visibility = View.GONE
                }
                drateZoResponse?.let { messageTypeDetailBean ->
                    messageTypeDetailBean.list?.let {
                        // On page 1 the old rows are cleared before the new ones are added, so a
                        // refresh replaces the list instead of adding to it.
                        if (mCurrentPage == 1) {
                            mDataList.clear()
                            fistLoadPage = false
                        }
                        mDataList.addAll(it)

                        // The adapter is handed the whole accumulated mDataList rather than only
                        // the new page, and then the full list is redrawn.
                        mMsgTypeAdapter.setNewData(mDataList)
                        mMsgTypeAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

}
