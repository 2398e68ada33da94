/*
 * Shows chat search results as RecyclerView rows, each filled from one bean of the list passed in,
 * and reports a tapped row by its position. The adapter itself is the click listener of every
 * inflated row: onBindViewHolder stores the row position as the view tag, and onClick reads that
 * tag back and hands it to the listener set through setItemClickListener. The list is kept as the
 * same object the caller passed, so the caller's later additions appear once it calls a notify
 * method.
 */
package com.velnovel.youyibang.chatModule.chatListSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatListSearchBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 用于展示和控制搜索到的聊天列表条目
 */
public class ChatListSearchAdapter extends RecyclerView.Adapter<ChatListSearchAdapter.ViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * Same list object the fragment fills; paging appends to it and then notifies this adapter.
     */
    List<ChatListSearchBean.DataListBean> dataListBeans;

    public ChatListSearchAdapter(Context context, List<ChatListSearchBean.DataListBean> dataListBeans){
        this.context = context;
        this.dataListBeans = dataListBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_search_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener serves all rows; which row was tapped comes only from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChatListSearchBean.DataListBean itemBean = dataListBeans.get(position);
        MyImageLoader.loadCircleImg(itemBean.getUser_headimgurl(), holder.ivHeadImg);
        holder.tvChatName.setText(itemBean.getSick_user_name());
        // Patient line is sex, a space, age, a space, then illness names joined by commas, with no
        // trailing comma: illnesses A and B give "sex 30 A,B". With no illnesses the line ends in
        // the space after the age.
        StringBuilder stringBuilder = new StringBuilder(itemBean.getSick_user_sex());
        stringBuilder.append(" ")
                .append(itemBean.getSick_user_age())
                .append(" ");
        for (int i = 0; i < itemBean.getSick_user_illness().size(); i++) {
            if (i < itemBean.getSick_user_illness().size() - 1) {
                stringBuilder.append(itemBean.getSick_user_illness().get(i).getIllness_name()+",");
            }else{
                stringBuilder.append(itemBean.getSick_user_illness().get(i).getIllness_name());
            }
        }
        holder.tvPatientInfo.setText(stringBuilder.toString());
        holder.tvChatLastTime.setText(itemBean.getAdd_time());
        // The tag is reset on every bind, so a recycled row view reports its current position
        // rather than the one it was created for.
        holder.itemView.setTag(position);
        // Only the last row hides its bottom divider; the else branch is needed because recycled
        // views may have been hidden earlier.
        if (position == dataListBeans.size() - 1) {
            holder.view_bottom_line.setVisibility(View.GONE);
        } else {
            holder.view_bottom_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dataListBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_headImg)
        CircleImageView ivHeadImg;
        @BindView(R.id.tv_chat_name)
        TextView tvChatName;
        @BindView(R.id.tv_chat_last_time)
        TextView tvChatLastTime;
        @BindView(R.id.tv_patient_info)
        TextView tvPatientInfo;
        @BindView(R.id.rl_item_chat_list)
        RelativeLayout rlItemChatList;
        @BindView(R.id.view_bottom_line)
        View view_bottom_line;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * 为RecyclerView内的item设置点击事件
     * */
    public void setItemClickListener(OnChatListItemClickListener itemClickListener) {
        onChatListItemClickListener = itemClickListener;
    }
    private OnChatListItemClickListener onChatListItemClickListener;

    @Override
    public void onClick(View v) {
        // The tag is cast back to the int position. setItemClickListener must have been called
        // before any row is tapped.
        onChatListItemClickListener.onClick((int) v.getTag());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnChatListItemClickListener{
        void onClick(int pos);
    }
}
