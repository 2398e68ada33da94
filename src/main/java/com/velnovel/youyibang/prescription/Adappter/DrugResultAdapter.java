/*
 * Shows each entry of a list of check-result strings as one text row, recycling row views through
 * a holder kept in the view tag.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnovel.youyibang.R;

import java.util.List;

/**
 * 药品检查结果的adapter
 * */
public class DrugResultAdapter extends BaseAdapter {

    private Context			mContext;
    private List<String> dataList;

    public DrugResultAdapter(Context ctx,List<String> list) {
        mContext = ctx;
        dataList=list;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero rows, so the widget never calls getView in that case.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // This returns the index rather than the element, so callers that want the string must
        // read the list themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView==null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_drug_result_list, null);
            holder.itemTextView= (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // String.valueOf turns a null entry into the text "null" instead of failing.
        holder.itemTextView.setText(String.valueOf(dataList.get(position)));
        return convertView;
    }

    private class ViewHolder{
        TextView itemTextView;
    }
}
