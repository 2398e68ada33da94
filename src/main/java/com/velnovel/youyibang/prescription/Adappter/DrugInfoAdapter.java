/*
 * Binds two parallel string lists, titles and contents, to list rows, one row per content entry,
 * and reuses inflated rows through a holder stored in each view's tag. A row's title gets a
 * highlight color when it equals "禁忌".
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnovel.youyibang.R;

import java.util.ArrayList;
import java.util.List;

public class DrugInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mDrugtitleList = new ArrayList<>();
    private List<String> mDrugDataList      = new ArrayList<>();
    /**
     * Both lists are kept by reference and read at the same index, so the title list must hold at
     * least as many entries as the data list; otherwise getView throws IndexOutOfBoundsException.
     */
    public DrugInfoAdapter(Context ctx, List<String> list,List<String> datalist) {
        mContext        = ctx;
        mDrugtitleList  = list;
        mDrugDataList   = datalist;
    }

    @Override
    public int getCount() {
        // The row count follows the content list alone, and a null content list throws here.
        return mDrugDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDrugDataList.get(position);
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
            convertView = View.inflate(mContext, R.layout.item_druginfo_list, null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_druginfo_itemcontext = (TextView) convertView.findViewById(R.id.tv_druginfo_itemcontext);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The color is set on both branches because a recycled row may still carry the other color
        // from an earlier position.
        if ("禁忌".equals(mDrugtitleList.get(position))) {
            holder.tv_title.setTextColor(Color.parseColor("#F33A50"));
        }else{
            holder.tv_title.setTextColor(Color.parseColor("#202020"));
        }
        holder.tv_title.setText(mDrugtitleList.get(position));
        holder.tv_druginfo_itemcontext.setText(mDrugDataList.get(position));
        return convertView;
    }

    private class ViewHolder{
        TextView tv_title;
        TextView tv_druginfo_itemcontext;
    }
}
