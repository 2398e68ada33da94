/*
 * Supplies the rows of the ranking department drop-down; each row shows a department's title and
 * id. The row whose position equals the stored department index is drawn in the highlight colour.
 * Row views are recycled through a holder kept in the view's tag. The list given to the
 * constructor replaces the empty default, and getCount and getView read it, so its order defines
 * the positions that the fragment uses as indexes into its own department list.
 */
package com.velnovel.youyibang.RankingList;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.StandardDeptsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜科室下拉列表适配器
 */
public class RankingListPopWindowAdapter extends BaseAdapter {
    private List<StandardDeptsBean> mDataList = new ArrayList<>();;
    private Context mContext;
    private int itemHeight;

    /**
     * 适配器初始化方法
     */
    public RankingListPopWindowAdapter(Context context, List<StandardDeptsBean> dataList, float height) {
        this.mContext = context;
        this.mDataList = dataList;
        this.itemHeight = (int) height;
    }

    /**
     * 数据个数
     */
    @Override
    public int getCount() {
        return mDataList.size();
    }

    /**
     * getitem与item对应的数据
     */
    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position also serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // On first use the row layout is inflated and both text views are cached in a holder; a
        // recycled row reuses the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_ranking_list_content, null);
            holder.itemTextView = (TextView) convertView.findViewById(R.id.tv_item_doctor_positional);
            holder.itemidView = (TextView) convertView.findViewById(R.id.tv_item_doctor_positionalID);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.itemTextView.setText(mDataList.get(i).getSDeptTitle());
        // The numeric id is turned into a String so that setText shows it as text instead of
        // treating it as a resource id.
        holder.itemidView.setText(mDataList.get(i).getSDeptId()+"");

        // 当前选中的科室高亮显示
        if (i == SharePreferenceUtils.getInt(mContext, "RANKLISTDEPARTMENTINSEX",0)) {
            holder.itemTextView.setTextColor(Color.parseColor("#FF3F54D4"));
        } else {
            holder.itemTextView.setTextColor(Color.parseColor("#FF606060"));
        }
        return convertView;
    }

    /**
     * item视图对象定义
     */
    private class ViewHolder {
        TextView itemTextView;
        TextView itemidView;
    }
}
