/*
 * Backs a ListView of the diseases attached to a video prescribing detail, one DiseasesBean per
 * row showing its name in the item_pre_useddisease_video layout. The caller's list is held as
 * given and read on each getCount, getItem and getView call, so updates to it show only after
 * notifyDataSetChanged. Row ids are just positions.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;

import java.util.ArrayList;
import java.util.List;

public class UsedDseaseVideoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Overwritten by the constructor's list, so this empty list never backs the adapter.
     */
    private List<PrescribingVideoDetailBean.DiseasesBean> mHospitalList = new ArrayList<>();

    public UsedDseaseVideoAdapter(Context mContext, List<PrescribingVideoDetailBean.DiseasesBean> li) {
        this.mContext = mContext;
        mHospitalList = li;
    }


    @Override
    public int getCount() {
        return mHospitalList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHospitalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view;
        // Only a missing convertView costs an inflate and a findViewById; recycled rows hand back
        // their cached ViewHolder, and the text is set for the current position either way.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_pre_useddisease_video, null);
            holder.itemTextView = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.itemTextView.setText(mHospitalList.get(position).getName());

        return view;
    }

    private class ViewHolder {
        TextView itemTextView;
        TextView itemidtextview;

    }
}
