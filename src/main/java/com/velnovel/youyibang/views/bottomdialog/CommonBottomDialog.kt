/*
 * Shows a bottom-anchored dialog that lists strings from its arguments Bundle and broadcasts the
 * picked item. newInstance attaches the Bundle; convertView reads TITLE, IMG_BACK, LAST_ITEM,
 * DATA_LIST and TYPE from it and builds a divided vertical list through CommonBottomAdapter. A tap
 * posts a BottomDialogResult on the LiveDataBus channel named by CONTENT, then dismisses. Tapping
 * the item that is already selected only dismisses, and a Bundle with no TYPE makes taps do
 * nothing.
 */
package com.velnovel.youyibang.views.bottomdialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratezo.common.base.BaseDialogFragment
import com.dratezo.common.base.DialogViewHolder
import com.dratezo.common.utils.DensityUtil
import com.dratezo.common.utils.livebus.LiveDataBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.velnovel.youyibang.R

/**
 * 底部弹起框
 */
class CommonBottomDialog : BaseDialogFragment() {

    /**
     * Created in convertView and null until then.
     */
    var adapter: CommonBottomAdapter? = null

    companion object {
        const val TYPE = "type"
        const val TITLE = "title"
        const val LAST_ITEM = "last_item"
        const val DATA_LIST = "data_list"
        const val IMG_BACK = "img_back"
        const val CONTENT = "content"

        val selectList = arrayListOf("亲属", "好友", "其他")

        /**
         * Callers fill the Bundle with the key constants above before calling this.
         */
        fun newInstance(current: Bundle): CommonBottomDialog {
            val dialog = CommonBottomDialog()
            dialog.arguments = current
            return dialog
        }

    }

    override fun intLayoutId(): Int {
        return R.layout.dialog_recycler
    }

    override fun convertView(holder: DialogViewHolder?, dialog: BaseDialogFragment?) {

        dialog?.setGravity(Gravity.BOTTOM)
        dialog?.setOutCancel(true)
        val imgBack = holder?.getView<ImageView>(R.id.img_back)
        val recyclerView = holder?.getView<RecyclerView>(R.id.recycler)
        val tvTitle = holder?.getView<TextView>(R.id.tv_title)
        val imgBack2 = holder?.getView<ImageView>(R.id.img_back)
        imgBack2?.setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val dividerDecoration = DividerDecoration()
        // Divider colour and its 0.5dp height in pixels are only set when a context is available.
        context?.let { dividerDecoration.setColor(ContextCompat.getColor(it, R.color.color_eeeeee)) }
        context?.let {
            dividerDecoration.dividerHeight = DensityUtil.dip2pxFloat(it, 0.5f)
        }
        recyclerView?.addItemDecoration(dividerDecoration)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // as? gives null for a missing or non-string value, which the adapter treats as no
        // selection.
        val lastItemPos = arguments?.get(LAST_ITEM) as? String
        //标题
        val title = arguments?.get(TITLE) as? String
        // A missing or empty title hides the title row.
        if (title != null && !title.isEmpty()) {
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.text = title
        } else {
            tvTitle?.visibility = View.GONE
        }

        //是否用回退图片
        val isShowBack = arguments?.get(IMG_BACK) as? Boolean
        // Only an explicit true shows the back image; a missing or non-Boolean value hides it.
        if (isShowBack == true) {
            imgBack?.visibility = View.VISIBLE
        }else {
            imgBack?.visibility = View.GONE
        }

        // Replaces the listener set on the same view through imgBack2; both dismiss and track the
        // click.
        imgBack?.setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        //适配器
        adapter = CommonBottomAdapter(lastItemPos ?: "")
        recyclerView?.adapter = adapter
        val dataList = arguments?.getStringArrayList(DATA_LIST)
        // With a missing or empty list, neither data nor a click listener is set, so the list
        // stays empty.
        if (dataList != null && dataList.isNotEmpty()) {
            adapter?.setNewData(dataList)
            val type = arguments?.getString(TYPE)
            adapter?.setOnItemClickListener { _, _, position ->
                if (dataList == null || dataList.isEmpty()) {
                    return@setOnItemClickListener
                }

                // With LAST_ITEM = B, tapping B only dismisses, while tapping C posts (type, C),
                // so subscribers only see changes.
                if (dataList[position] == lastItemPos) {
                    dismissAllowingStateLoss()
                    return@setOnItemClickListener
                }

                // A null type returns before dismissing, so the dialog stays open; the second
                // elvis skips a null entry that the platform list may hold.
                LiveDataBus.get().with(CONTENT).postValue(BottomDialogResult(type
                        ?: return@setOnItemClickListener, dataList[position]
                        ?: return@setOnItemClickListener))
                dismissAllowingStateLoss()
            }
        }
    }


}
