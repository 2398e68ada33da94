/*
 * Turns a list of common illness records into ListView rows, each showing the record's illness
 * name in the item_pre_useddisease layout. The caller's list is kept by reference and read on
 * every call, so changes to it show after notifyDataSetChanged. A null list is reported as zero
 * rows, so the list view asks for no items.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.DDCommonillinfos;

import java.util.ArrayList;
import java.util.List;

public class UsedDseaseAdapter extends BaseAdapter {

    private Context mContext;
    private List<DDCommonillinfos> mHospitalList = new ArrayList<>();

    public UsedDseaseAdapter(Context mContext, List<DDCommonillinfos> li) {
        this.mContext = mContext;
        mHospitalList = li;
    }


    @Override
    public int getCount() {
        // With a null list the count is 0, so the list view requests no positions and getItem and
        // getView, which index the list directly, are not reached.
        if (mHospitalList == null) {
            return 0;
        }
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
        // A fresh row is inflated and its TextView cached in the tag only when nothing is
        // recycled; a recycled row brings its holder back through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_pre_useddisease, null);
            holder.itemTextView = (TextView) view.findViewById(R.id.tv_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        holder.itemTextView.setText(mHospitalList.get(position).getIllname());

        return view;
    }

    private class ViewHolder {
        TextView itemTextView;
        TextView itemidtextview;

    }
}
