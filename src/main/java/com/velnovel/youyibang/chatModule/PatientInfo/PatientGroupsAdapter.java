/*
 * Shows patient tags as a checkable list and turns each tap into a change of a tag's in-tag flag.
 * Tags whose type is -1 are exclusive: choosing one deselects every other tag, and choosing any
 * other tag deselects those of type -1. The beans are changed in place and the whole list is
 * redrawn after each tap, so the caller's list always holds the current choices.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;

import java.util.ArrayList;
import java.util.List;

public class PatientGroupsAdapter extends BaseAdapter {

    private List<PatientTagBean> mGroupsList = new ArrayList<PatientTagBean>();
    private Context mContext;

    public PatientGroupsAdapter(Context context, List<PatientTagBean> list) {
        this.mContext = context;
        // The caller's list is kept rather than copied, so selections made here show up in it.
        mGroupsList = list;
    }

    @Override
    public int getCount() {
        return mGroupsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mGroupsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_patient_groups_layout,
                    null);
            holder.itemTextView = (TextView) convertView
                    .findViewById(R.id.tv_group_name);
            holder.itemCheckview = (TextView) convertView
                    .findViewById(R.id.cb_patient_groups);
            holder.rl_content = (RelativeLayout) convertView.findViewById(R.id.rl_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PatientTagBean patientTagBean = mGroupsList.get(position);
        if (patientTagBean != null) {
            holder.itemTextView.setText(patientTagBean.getTagName());
            holder.itemCheckview.setSelected(patientTagBean.isInTag());
        }

        // Set on every bind, because a recycled row would otherwise toggle the bean of the
        // position it showed before.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (patientTagBean != null) {
                    resetSelectStatus(holder.itemCheckview,patientTagBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        return convertView;
    }

    /**
     * 设置状态选择
     */
    private void resetSelectStatus(View v,PatientTagBean t){
        // Worked case: with A (type -1, selected) and B (type 2, unselected), tapping B gives
        // isSelect true, so removeUnSetTag clears A and then B is marked. Tapping A instead would
        // clear B through clearSelect. Deselecting clears only the tapped bean.
        boolean isSelect = !t.isInTag();
        v.setSelected(isSelect);
        if(isSelect){
            if(t.getTagType() == -1){
                // clearSelect also clears the tapped bean, which is why its flag is set only after
                // this call.
                clearSelect();
            }else{
                removeUnSetTag();
            }
            t.setInTag(isSelect);
        }else{
            t.setInTag(isSelect);
        }
        // Redraws all rows so that flags changed on other beans become visible too.
        notifyDataSetChanged();
    }

    private void clearSelect(){
        if(mGroupsList != null && mGroupsList.size() > 0){
            for(int i = 0;i < mGroupsList.size();i++) {
                mGroupsList.get(i).setInTag(false);
            }
        }
    }

    private void removeUnSetTag() {
        if(mGroupsList != null && mGroupsList.size() > 0){
            for(int i=0;i< mGroupsList.size();i++){
                PatientTagBean bean = mGroupsList.get(i);
                if(bean.getTagType() == -1){
                    bean.setInTag(false);
                }
            }
        }

    }

    private class ViewHolder {
        TextView itemTextView;
        TextView itemCheckview;
        RelativeLayout rl_content;
    }

}
