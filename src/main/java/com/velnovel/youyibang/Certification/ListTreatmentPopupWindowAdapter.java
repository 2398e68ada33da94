/*
 * Lists treatment types in a popup, one row per entry showing its type text. A row whose text
 * exactly equals the given selected text is drawn in the highlight blue. Every other non-null row
 * is drawn in dark grey.
 */
package com.velnovel.youyibang.Certification;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.TreatmentTypesBean;

import java.util.ArrayList;
import java.util.List;

public class ListTreatmentPopupWindowAdapter extends BaseAdapter {
    private List<TreatmentTypesBean.TypesBean> mStringList = new ArrayList<>();
    private Context mContext;
    private int itemHeight;
    /**
     * The currently selected type text; the match is a case-sensitive exact equals against each
     * row's text.
     */
    private String typeColors = "";

    public ListTreatmentPopupWindowAdapter(Context context, List<TreatmentTypesBean.TypesBean> stringList,String typeColor,float height) {
        mContext = context;
        mStringList = stringList;
        typeColors = typeColor;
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
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_rank_title_content,null);
            mViewHolder.itemTextView = convertView.findViewById(R.id.tv_item_doctor_positional);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.itemTextView.setText(mStringList.get(position).getType_txt());
        // The null check avoids calling equals on a missing text; such a row skips the colour
        // step.
        if(mStringList.get(position).getType_txt()!=null) {
            // Both branches set a colour because rows are recycled; setting only the highlight
            // would leave old highlights on reused rows.
            if(mStringList.get(position).getType_txt().equals(typeColors)) {
                mViewHolder.itemTextView.setTextColor(Color.parseColor("#3F54D4"));
            } else {
                mViewHolder.itemTextView.setTextColor(Color.parseColor("#202020"));
            }
        }
        return convertView;
    }
    private class ViewHolder {
        TextView itemTextView;
        TextView itemidtextview;
    }
}
