/*
 * Shows a RecyclerView list of PrescribingVideoDetailBean drugs, one text row per drug with a
 * single view type. The list reference comes from the constructor or from refreshData.
 * onBindViewHolder reads each item by position to set its common name, usage and form, and
 * getItemCount reports zero while the list is null.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;

import java.util.List;

/**
 * 视频问诊药品清单 -- 中药列表
 */

public class VideoZhongYaoAdapter extends RecyclerView.Adapter {

    public static final int TYPE_NORMAL = 1;
    private Context context;
    private List<PrescribingVideoDetailBean.DrugsBean> datas;

    public VideoZhongYaoAdapter(Context context, List<PrescribingVideoDetailBean.DrugsBean> datas) {
        this.context = context;
        this.datas = datas;
    }


    /**
     * Swaps in a new list reference, which may be null, and redraws every row; a null list makes
     * getItemCount report 0.
     */
    public void refreshData(List<PrescribingVideoDetailBean.DrugsBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化展示的view
        View view = View.inflate(parent.getContext(), R.layout.item_video_consulation_zhongyao_text, null);
        //实例化viewholder
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Guards against a null or empty list; a null item returns without touching the views, so
        // the holder keeps what it showed when last bound.
        if (datas != null && datas.size() > 0) {
            PrescribingVideoDetailBean.DrugsBean prescribingVideoDetailBean = datas.get(position);
            if (prescribingVideoDetailBean != null) {
                holder.tvItem0.setText(prescribingVideoDetailBean.getCommonName());
                String usageName = prescribingVideoDetailBean.getUsageName();
                // An empty or null usage hides the view with INVISIBLE, which keeps its space in
                // the layout instead of collapsing it.
                if (TextUtils.isEmpty(usageName)) {
                    holder.tvItem1.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvItem1.setVisibility(View.VISIBLE);
                    holder.tvItem1.setText(usageName);
                }
                // The form is shown only when both form and unit name are non-empty; otherwise the
                // text is cleared so a recycled holder does not keep an earlier item's form.
                if (prescribingVideoDetailBean != null && !TextUtils.isEmpty(prescribingVideoDetailBean.getForm()) && !TextUtils.isEmpty(prescribingVideoDetailBean.getUnitName())) {
                    String forM = prescribingVideoDetailBean.getForm();
                    holder.tvItem2.setText(String.valueOf(forM));
                } else {
                    holder.tvItem2.setText("");
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // 只有一种样式，所以这里返回TYPE_NORMAL
        return TYPE_NORMAL;
    }

    // define the views - 类似ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItem0;
        private TextView tvItem1;
        private TextView tvItem2;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItem0 = (TextView) itemView.findViewById(R.id.tv_item_0);
            tvItem1 = (TextView) itemView.findViewById(R.id.tv_item_1);
            tvItem2 = (TextView) itemView.findViewById(R.id.tv_item_2);
        }
    }

}
