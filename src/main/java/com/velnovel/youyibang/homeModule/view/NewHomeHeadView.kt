/*
 * Hosts a vertical ShimmerRecyclerView backed by a NewHomeAdapter. setHeadViewData marks every
 * bean with the famous-doctor flag from AppDoctorInfoManager, hands the list to the adapter and
 * hides the shimmer placeholder if the adapter held no data. The reload methods each patch one
 * booth at a given position and notify only that row. mHavePatient and mAuditStatus cache the last
 * values applied by reloadNewAuthBooth, and setHeadViewData clears them, so the first auth reload
 * after new data always refreshes.
 */
package com.velnovel.youyibang.homeModule.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.dratezo.common.utils.config.AppDoctorInfoManager
import com.velnovel.youyibang.R
import com.velnovel.youyibang.homeModule.adapter.NewHomeAdapter
import com.velnovel.youyibang.homeModule.model.BaseHomeDataBean
import com.velnovel.youyibang.homeModule.model.Booth
import com.velnovel.youyibang.homeModule.model.HomeConsultNumberBean

/**
 * 首页 新版本头部视图
 */
class NewHomeHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The adapter is created with the view, so the size checks and reloads work before any data
     * arrives.
     */
    private var mAdpater: NewHomeAdapter? = NewHomeAdapter()

    private var mRecyleView: ShimmerRecyclerView? = null

    init {
        LinearLayout.inflate(context, R.layout.view_home_new_head_layout, this)

        mRecyleView = findViewById(R.id.rv_new_home_head_view)
        mRecyleView?.let {
            val defaultAnimator = DefaultItemAnimator()
            // With change animations off, rebinding a single booth through notifyItemRangeChanged
            // does not cross-fade the row.
            defaultAnimator.supportsChangeAnimations = false
            it.itemAnimator = defaultAnimator
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdpater
        }
    }

    fun showLoading() {
        // The shimmer shows only while the adapter is empty; if mDataList is null, the comparison
        // is false and nothing happens.
        if (mAdpater?.mDataList?.size == 0) {
            mRecyleView?.showShimmerAdapter()
        }
    }

    fun hideLoading() {
        if (mAdpater?.mDataList?.size == 0) {
            mRecyleView?.hideShimmerAdapter()
        }
    }

    fun setHeadViewData(dataList: List<BaseHomeDataBean>) {
        if (mAdpater?.mDataList?.size == 0) {
            mRecyleView?.hideShimmerAdapter()
        }
        // Clearing the cache makes the next reloadNewAuthBooth call apply its values to the new
        // booths.
        mHavePatient = null
        mAuditStatus = null
        //是否是名医
        val isfamousDoctor = AppDoctorInfoManager.getManager().getIsFamousDoctor()
        // The flag is set on the beans before setDataSource, so the first bind already sees it.
        setIsFamousDoctor(dataList, isfamousDoctor)

        mAdpater?.setDataSource(dataList)
    }

    private fun setIsFamousDoctor(dataList: List<BaseHomeDataBean>, mIsFamousDoctor: Boolean) {
        dataList.forEach {
            it.isFamousDoctor = mIsFamousDoctor
        }
    }


    private var mHavePatient: Boolean? = null
    private var mAuditStatus: Int? = null

    /**
     * 专门刷新咨询人次的booth
     */
    fun reloadConsultNumberBooth(boothIndex: Int, dataData: HomeConsultNumberBean?) {
        (mAdpater?.mDataList?.getOrNull(boothIndex)?.wrapBean as? Booth)?.apply {
            consultNumberBean = dataData
        }
        // An item count of 1 rebinds only the row at boothIndex.
        mAdpater?.notifyItemRangeChanged(boothIndex, 1)
    }

    /**
     * 刷新患者异常booth
     */
    fun reloadPatientAbnormalBooth(boothIndex: Int, booth: Booth) {
        // This replaces wrapBean whatever its previous type; an out-of-range index writes nothing.
        mAdpater?.mDataList?.getOrNull(boothIndex)?.wrapBean = booth
        mAdpater?.notifyItemRangeChanged(boothIndex, 1)
    }

    /**
     * 刷新认证状态及是否有患者的booth
     */
    fun reloadNewAuthBooth(boothIndex: Int, tempHavePatient: Boolean) {
        (mAdpater?.mDataList?.getOrNull(boothIndex)?.wrapBean as? Booth)?.apply {
            val authStatus = AppDoctorInfoManager.getManager().getCurrentDoctorInfo()?.auditStatus
            // The refresh is skipped only when both values match the cache. For example, after
            // setHeadViewData the cache is null, so a call with false gives null != false and
            // notifies. A second call with false and an unchanged audit status returns early,
            // leaving the cache as it is.
            if (mHavePatient == tempHavePatient && authStatus == mAuditStatus) {
                //忽略刷新
                return
            }
            // The cache is updated only when a Booth was found at boothIndex.
            mHavePatient = tempHavePatient
            mAuditStatus = authStatus
            havePatient = tempHavePatient
            auditStatus = authStatus
            mAdpater?.notifyItemRangeChanged(boothIndex, 1)
        }
    }
}
