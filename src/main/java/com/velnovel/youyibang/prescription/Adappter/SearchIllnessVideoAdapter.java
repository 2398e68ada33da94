/*
 * Shows the diseases of a video prescribing detail in a ListView, one row per DiseasesBean with
 * only its name in the item_pre_useddisease_video layout. The constructor keeps the caller's list
 * itself, so getCount, getItem and getView read whatever that list holds when the list view asks,
 * and a caller that changes it must call notifyDataSetChanged for the rows to follow.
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

public class SearchIllnessVideoAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor always replaces this empty default with the caller's list.
     */
    private List<PrescribingVideoDetailBean.DiseasesBean> mIllnessList = new ArrayList<>();

    public SearchIllnessVideoAdapter(Context mContext, List<PrescribingVideoDetailBean.DiseasesBean> li) {
        this.mContext = mContext;
        mIllnessList = li;
    }

    @Override
    public int getCount() {
        return mIllnessList.size();
    }

    @Override
    public Object getItem(int position) {
        return mIllnessList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view;
        // A row layout is inflated and its TextView cached in a ViewHolder tag only when there is
        // no recycled view; otherwise the holder already on the recycled view is reused, so each
        // bind only sets the text.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_pre_useddisease_video, null);
            holder.itemTextView = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.itemTextView.setText(mIllnessList.get(position).getName());

        return view;
    }

    private class ViewHolder {
        TextView itemTextView;
        TextView itemidtextview;

    }
}
