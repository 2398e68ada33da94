/*
 * Lists illness search results in a ListView. Each row inflates item_pre_useddisease and shows the
 * bean's illness name in tv_content, reusing recycled rows through a ViewHolder kept in the view's
 * tag.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.Searchilllistbean;

import java.util.ArrayList;
import java.util.List;

/**
 * 疾病搜索列表的适配器
 */
public class SearchIllnessAdapter extends BaseAdapter {

    //存储数据的集合
    private List<Searchilllistbean> mIllnessList = new ArrayList<Searchilllistbean>();
    private Context mContext;

    //构造函数
    public SearchIllnessAdapter(Context context, List<Searchilllistbean> list) {
        mContext = context;
        // Keeps the caller's list object; getCount calls size on it, so it must not be null.
        mIllnessList = list;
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

    private class ViewHolder {
        TextView itemTextView;
        TextView itemidtextview;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // inflate is a static method of View, so calling it through the null reference does
            // not dereference it.
            view = view.inflate(mContext, R.layout.item_pre_useddisease, null);
            TextView tv_content = view.findViewById(R.id.tv_content);
            holder.itemTextView = tv_content;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }
        // The text is set on every call because a recycled row still shows the previous item's
        // name.
        holder.itemTextView.setText(mIllnessList.get(position).getIllname());
        return view;
    }
}
