/*
 * Shows a schedule as a RecyclerView of rows indexed by hour, each bound by
 * HomeDoctorScheduleHolder. updateDataSource first marks the row in which each time range starts.
 * It then sets topShow on the row after every marked row, and only then stores the list and
 * redraws.
 */
package com.velnovel.youyibang.DepartmentManager.Adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.velnovel.youyibang.beans.schedule.HomeDeparmentScheduleRecyclerBean;
import com.velnovel.youyibang.homeModule.viewHolder.HomeDoctorScheduleHolder;

import java.util.List;

public class DeparmentDoctorScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HomeDeparmentScheduleRecyclerBean> items;

    public DeparmentDoctorScheduleAdapter(Context context, List<HomeDeparmentScheduleRecyclerBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Mutates the beans of the passed list in place and only ever sets flags to true, never
     * clearing them.
     */
    public void updateDataSource(List<HomeDeparmentScheduleRecyclerBean> items, List<String> timeList) {
        if (timeList != null && timeList.size() > 0) {
            for (int i = 0; i < timeList.size(); i++) {
                String time = timeList.get(i);
                // Only entries containing "-" are treated as time ranges; any others are ignored.
                if (time.contains("-")) {//说明是时间
                    String[] times = time.split("-");
                    if (times[0].contains(":")) {
                        String[] subTimes = times[0].split(":");
                        // The start hour becomes the row index. For example, "09:00-10:00" splits
                        // to "09:00", then to "09", and parses to 9, so row 9 gets textShow, show
                        // and the full "09:00-10:00" string. The hour must be a valid index into
                        // items.
                        int position = Integer.parseInt(String.valueOf(subTimes[0]));
                        HomeDeparmentScheduleRecyclerBean tag = items.get(position);
                        tag.setTextShow(true);
                        tag.setShow(true);
                        tag.setScheduleTime(timeList.get(i));
                        items.set(position, tag);

                    }
                }
            }
        }

        // Runs after every range is marked, so each successor sees its predecessor's final state;
        // with row 9 marked, row 10 gets topShow.
        for (int i = 0; i < items.size(); i++) {//循环处理数据，判断下一个时间是需要显示第一个还是第二个时间
            HomeDeparmentScheduleRecyclerBean tag = items.get(i);

            // Index 23 is skipped as a source. Below it, a marked row requires a row at i + 1 to
            // exist.
            if (i != 23) {//除最后一个意外
                if (tag.isShow()) {//如果显示当前位置，下一个隐藏第一个显示第二个时间
                    HomeDeparmentScheduleRecyclerBean tagNext = items.get(i + 1);
                    tagNext.setTopShow(true);
                    items.set(i + 1, tagNext);
                }
            }
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = new HomeDoctorScheduleHolder(context, parent);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BaseViewHolder) {
            if (holder instanceof HomeDoctorScheduleHolder) {//今日日程
                if (items != null && position < items.size()) {
                    ((HomeDoctorScheduleHolder) holder).setListData(context, items.get(position));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

}
