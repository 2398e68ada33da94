/*
 * Lists the common illnesses of a diagnosis correction result in a ListView, one row per
 * CommonIllInfosBean showing getIllName in the item_pre_useddisease layout. The constructor's list
 * is stored by reference and read on each call, so edits to it need notifyDataSetChanged to reach
 * the screen. getItemId is the row position, so ids are not stable when the list is reordered.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.DiseaseDiagnosisCorrectBean;

import java.util.ArrayList;
import java.util.List;

public class UsedDseaseCorrectAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Replaced by the constructor's argument, so the empty list here never backs the adapter.
     */
    private List<DiseaseDiagnosisCorrectBean.CommonIllInfosBean> mHospitalList = new ArrayList<>();

    public UsedDseaseCorrectAdapter(Context mContext, List<DiseaseDiagnosisCorrectBean.CommonIllInfosBean> li) {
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
        // New rows are inflated and get a ViewHolder tag; recycled rows reuse that tag, so
        // findViewById runs once per row view rather than once per bind.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_pre_useddisease, null);
            holder.itemTextView = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.itemTextView.setText(mHospitalList.get(position).getIllName());

        return view;
    }

    private class ViewHolder {
        TextView itemTextView;
        TextView itemidtextview;

    }
}
