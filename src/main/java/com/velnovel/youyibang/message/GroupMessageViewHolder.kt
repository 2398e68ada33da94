/*
 * Keeps the views of one message-list row for a RecyclerView, looking each up by id once when the
 * holder is created so binding never has to search the row layout again.
 */
package com.velnovel.youyibang.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velnovel.youyibang.R

class GroupMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every field is nullable because findViewById returns null when the inflated layout lacks
     * that id, so any use must be null-safe.
     */
    private val mCIvHead:ImageView?
    private val mTitleTextView:TextView?
    private val mTimeTextView:TextView?
    private val mContentTextView:TextView?
    private val mMessageNumBadgeTextView:TextView?
    private val mPatientNameTextView:TextView?
    private val mBusinessTypeTextView:TextView?
    private val mDividerView:View?

    init {
        mCIvHead = itemView.findViewById(R.id.civ_head)
        mTitleTextView = itemView.findViewById(R.id.title)
        mTimeTextView = itemView.findViewById(R.id.time)
        mContentTextView = itemView.findViewById(R.id.content)
        mMessageNumBadgeTextView = itemView.findViewById(R.id.message_num)
        mPatientNameTextView = itemView.findViewById(R.id.tvPatientName)
        mBusinessTypeTextView = itemView.findViewById(R.id.tvBusinessType)
        mDividerView = itemView.findViewById(R.id.view_divider)
    }

    public fun setMessageData(msgData: MessageDataBean?){

    }

}
