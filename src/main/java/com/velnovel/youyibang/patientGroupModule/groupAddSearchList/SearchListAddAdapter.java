/*
 * Shows patients from a shared list as checkable rows and toggles a patient's selection when its
 * row is tapped. The fragment passes in a list object that it later refills, so the adapter
 * renders whatever that list holds. onBindViewHolder stores the row position as the item view's
 * tag, and onClick reads that tag back to find the patient, flip its selected flag, redraw the row
 * and tell the listener.
 */
package com.velnovel.youyibang.patientGroupModule.groupAddSearchList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PatientGroupRootBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchListAddAdapter extends RecyclerView.Adapter<SearchListAddAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;

    /**
     * This is the same list object the caller mutates, and its size drives getItemCount.
     */
    List<PatientGroupRootBean.GroupsBean.SickUsersBean> dataListBeans;


    public SearchListAddAdapter(Context context, List<PatientGroupRootBean.GroupsBean.SickUsersBean> dataListBeans) {
        this.context = context;
        this.dataListBeans = dataListBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_search_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter handles every row click itself and finds the row through the position tag
        // set during binding.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PatientGroupRootBean.GroupsBean.SickUsersBean bean = dataListBeans.get(position);
        MyImageLoader.loadCircleImg(bean.getUser_headimgurl(), holder.ivHeadImg);

        holder.tvChatName.setText(bean.getSick_user_name());
        holder.cbSelect.setChecked(bean.isSelected());
        // The info line is sex, a space, age, a space, then every illness name joined with no
        // separator; for sex F, age 45 and illnesses A and B it reads "F 45 AB".
        StringBuilder builder = new StringBuilder(bean.getSick_user_sex());
        builder.append(" ");
        builder.append(bean.getSick_user_age());
        builder.append(" ");
        for (PatientGroupRootBean.GroupsBean.SickUsersBean.SickUserIllnessBean illnessBean : bean.getSick_user_illness()) {
            builder.append(illnessBean.getIllness_name());
        }
        holder.tvPatientInfo.setText(builder.toString());
        holder.tvChatLastTime.setText(bean.getAdd_time());
        // The tag is reset on every bind, so a recycled view carries its current position.
        holder.itemView.setTag(position);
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
        @BindView(R.id.cb_select)
        CheckBox cbSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 点击事件
     */
    public interface OnChatListItemClickListener {
        void onClick(int position);
    }

    /**
     * This must be set before the first row click, because onClick calls it without a null check.
     */
    private OnChatListItemClickListener onChatListItemClickListener;

    public void setItemClickListener(OnChatListItemClickListener itemClickListener) {
        this.onChatListItemClickListener = itemClickListener;
    }


    @Override
    public void onClick(View v) {
        // The bean is toggled in place, and the fragment holds these same objects in its working
        // map, so its selection changes before the listener recounts.
        dataListBeans.get((Integer) v.getTag()).setSelected(!dataListBeans.get((Integer) v.getTag()).isSelected());
        // Only this row is rebound, so its checkbox shows the new state.
        notifyItemChanged((Integer) v.getTag());
        onChatListItemClickListener.onClick((Integer) v.getTag());

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
