/*
 * Binds each message item to a row that shows its push time and title, plus a banner image loaded
 * with Glide and sized from the screen width.
 */
package com.velnovel.youyibang.message

import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dratezo.common.utils.LocalDisplay
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.velnovel.youyibang.R

class MessageTypeDetailAdapter :
    BaseQuickAdapter<MessageTypeItemBean, BaseViewHolder>(R.layout.item_msg_editor_recommd_layout) {
    override fun convert(helper: BaseViewHolder, item: MessageTypeItemBean?) {
        val timeTextView = helper.itemView.findViewById<TextView>(R.id.tv_msg_type_time)
        val bannerImageView = helper.itemView.findViewById<ShapeableImageView>(R.id.iv_msg_type_banner)
        val titleTextView: TextView = helper.itemView.findViewById(R.id.tv_msg_type_detail_title)

        // Only the two top corners of the banner are rounded, 8dp each.
        bannerImageView?.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(LocalDisplay.dp2px(8F))
            .setTopRightCornerSize(LocalDisplay.dp2px(8f)).build()

        // The banner spans the screen minus 30dp and keeps a 345:125 ratio. For example, on a
        // 1080px screen where 30dp is 90px, the width is 990 and the height is 990/345*125, which
        // truncates to 358.
        val bannerWidth = ScreenUtils.getScreenWidth() - LocalDisplay.dp2px(30F)
        bannerImageView?.layoutParams?.width = bannerWidth.toInt()
        bannerImageView?.layoutParams?.height = (bannerWidth / 345f * 125).toInt()

        // When item is null, the row's time, title and image are left as they are.
        item?.let {
            timeTextView?.text = it.pushTimeDate
            titleTextView.text = it.title
            bannerImageView?.run {
                Glide.with(helper.itemView.context).load(it.banner).into(this)
            }
        }
    }

}
