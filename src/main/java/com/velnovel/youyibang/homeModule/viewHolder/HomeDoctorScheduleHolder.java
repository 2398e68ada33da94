/*
 * Draws one row of the department schedule list. setListData reads the bean's time, display flags
 * and schedule time, and writes the time label. It then chooses which of three views are visible:
 * the placeholder view tvView, the content block llItem0 and the schedule line tvItem1.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.schedule.HomeDeparmentScheduleRecyclerBean;

/**
 * 科室消息
 * 科室排班
 */

public class HomeDoctorScheduleHolder extends BaseViewHolder {

    @BindView(R.id.tv_view)
    TextView tvView;
    //    标题（时间）
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    //    内容
    @BindView(R.id.tv_item1)
    TextView tvItem1;

    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    /**
     * Set in the constructor, then replaced by the context passed to each setListData call.
     */
    Context context;

    public HomeDoctorScheduleHolder(Context context, ViewGroup parent) {
        super(LayoutInflater.from(context).inflate(R.layout.item_doctor_schedule_view, parent, false));
        this.context = context;
    }

    @Override
    public void setViewData(Context context, Object... objects) {

    }

    public void setListData(Context context, HomeDeparmentScheduleRecyclerBean consultsBean) {
        if (consultsBean != null) {
            String time = consultsBean.getTime();
            boolean isShow = consultsBean.isShow();
            boolean ischeduleShow = consultsBean.isTextShow();
            String scheduleTime = consultsBean.getScheduleTime();
            tvItem0.setText(String.valueOf(time));

            // INVISIBLE rather than GONE keeps the space that llItem1 takes in the layout, even
            // when its content is hidden.
            if (consultsBean.isTopShow()) {
                llItem1.setVisibility(View.VISIBLE);
            } else {
                llItem1.setVisibility(View.INVISIBLE);
            }
            if (isShow) {
                tvView.setVisibility(View.GONE);
                llItem0.setVisibility(View.VISIBLE);

                // The schedule line needs both the text flag and a non-null, non-empty time. For
                // example, isTextShow true with scheduleTime "08:00" shows 您的排班时间:08:00. Otherwise
                // the line is removed with GONE.
                if (ischeduleShow && scheduleTime != null && !TextUtils.isEmpty(String.valueOf(scheduleTime))) {
                    tvItem1.setVisibility(View.VISIBLE);
                    tvItem1.setText(String.valueOf("您的排班时间:" + scheduleTime));
                } else {
                    tvItem1.setVisibility(View.GONE);
                }
            } else {

                // Without content only tvView shows. llItem0 and tvItem1 become INVISIBLE, so they
                // still take up their space.
                tvView.setVisibility(View.VISIBLE);
                llItem0.setVisibility(View.INVISIBLE);
                tvItem1.setVisibility(View.INVISIBLE);
            }
            this.context = context;

        }


    }
}
