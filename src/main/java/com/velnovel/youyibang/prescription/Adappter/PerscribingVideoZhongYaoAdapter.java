/*
 * Lists usage options for traditional drugs in a RecyclerView and colors the option whose name
 * equals the usage name in the given detail bean. One listener, set on every item view when it is
 * created, reads the position stored in the view tag during binding. It passes the matching list
 * entry to the registered OnItemClick callback and then reports the click to the Sensors analytics
 * helper. The second text view of a row is hidden only on the last row.
 */
package com.velnovel.youyibang.prescription.Adappter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.Prescribing.DrugUsageUnitRateBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;

import java.util.List;

public class PerscribingVideoZhongYaoAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context                                           context;
    private List<DrugUsageUnitRateBean.TcmDrugUsageBean>     datas;
    private PrescribingVideoDetailBean                              bean;

    public PerscribingVideoZhongYaoAdapter(Context context, List<DrugUsageUnitRateBean.TcmDrugUsageBean> datas,PrescribingVideoDetailBean bean) {
        this.context = context;
        this.datas = datas;
        this.bean=bean;
    }

    /**
     * getItemViewType always returns this single type, so one layout serves every row.
     */
    public static final int TYPE_NORMAL = 1;

    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), R.layout.item_video_perscribing_zhongyao_text, null);
        // The adapter itself listens to every row, so onClick depends on the position tag written
        // in onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void onItemClick(DrugUsageUnitRateBean.TcmDrugUsageBean bean);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        final ViewHolder          holder=(ViewHolder)holder1;
        DrugUsageUnitRateBean.TcmDrugUsageBean bean1 = datas.get(position);
        // If any level of the chosen usage is missing, or its name is empty, every row falls back
        // to the plain color.
        if (bean==null||bean.getTcmUsageResp()==null||bean.getTcmUsageResp().getTcmUsage()==null||TextUtils.isEmpty(bean.getTcmUsageResp().getTcmUsage().getUsageName())){
            holder.tvItem0.setTextColor(Color.parseColor("#333333"));
        }else{
            // Example: if the chosen name is "A", the row named "A" gets the highlight and every
            // other row the plain color. Colors are reset on each bind because holders are reused.
            if (bean.getTcmUsageResp().getTcmUsage().getUsageName().equals(bean1.getUsageName())){
                holder.tvItem0.setTextColor(Color.parseColor("#2173F9"));
            }else{
                holder.tvItem0.setTextColor(Color.parseColor("#333333"));
            }
        }
        holder.tvItem0.setText(bean1.getUsageName());

        // 将position保存在itemView的Tag中，以便点击时进行获取
        holder1.itemView.setTag(position);
        // The final row hides its second text view with INVISIBLE, so the view still takes space.
        // Other rows are made visible again because a recycled holder may have been the last row
        // before.
        if(position==datas.size()-1){
            holder.tvItem1.setVisibility(View.INVISIBLE);
        }else{
            holder.tvItem1.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if(onItemClick!=null){
            // The tag holds the position from the most recent bind, boxed as an Integer.
            onItemClick.onItemClick(datas.get((Integer) v.getTag()));
        }

        // Tracking runs whether or not a callback is registered.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvItem0,tvItem1;


        public ViewHolder(View itemView) {
            super(itemView);
            tvItem0 = (TextView) itemView.findViewById(R.id.tv_item0);
            tvItem1 = (TextView) itemView.findViewById(R.id.tv_item1);

        }
    }

}
