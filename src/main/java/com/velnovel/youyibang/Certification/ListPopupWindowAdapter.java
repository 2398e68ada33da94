/*
 * Backs a popup list in which each row shows one string from the given list in the
 * item_rank_title_content layout, reusing rows through a holder kept in the view's tag.
 */
package com.velnovel.youyibang.Certification;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnovel.youyibang.R;

import java.util.ArrayList;
import java.util.List;

public class ListPopupWindowAdapter extends BaseAdapter {
    private List<String> mStringList = new ArrayList<>();
    private Context mContext;
    /**
     * Cast from float truncates, so a height of 44.8 is stored as 44.
     */
    private int itemHeight;

    public ListPopupWindowAdapter(Context context, List<String> stringList, float height) {
        mContext = context;
        mStringList = stringList;
        itemHeight = (int) height;
    }

    @Override
    public int getCount() {
        return mStringList.size();
    }

    @Override
    public Object getItem(int position) {
        return mStringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A new row is inflated only when there is no recycled view; otherwise the holder is read
        // back from the tag.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_rank_title_content,null);
            mViewHolder.itemTextView = convertView.findViewById(R.id.tv_item_doctor_positional);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // The row text is the string at the same index, and getItemId returns that index as the
        // id.
        mViewHolder.itemTextView.setText(mStringList.get(position));

        return convertView;
    }
    private class ViewHolder {
        TextView itemTextView;
        TextView itemidtextview;
    }
}
