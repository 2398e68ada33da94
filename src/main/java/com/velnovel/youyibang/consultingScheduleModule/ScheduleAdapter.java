/*
 * Shows a weekly schedule as a 32-cell grid of four columns. Row 0 holds four headers, and each
 * later row starts with a label cell followed by three check cells for one day. A check cell shows
 * and toggles the getM, getA or getN flag of that day's ScheduleItemBean in the map passed in, so
 * edits land in the same map the owning fragment saves. A click flips the flag, and the rebind
 * redraws the icon from the new value.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ScheduleItemBean;

import java.util.Map;

public class ScheduleAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    /**
     * Must contain all seven keys from "monday" to "sunday", because the bean fetched for a check
     * cell is used without a null check.
     */
    private Map<String, ScheduleItemBean> scheduleItemBeanMap;
    /**
     * Row labels are read as title[position / 4 - 1] for positions 4 to 28, so at least seven
     * entries are needed; titlesub needs four, one per header cell.
     */
    String[] title;
    String[] titlesub;
    final int typeTitle = 0;
    final int typeGou = 1;

    public ScheduleAdapter(Context context, Map<String, ScheduleItemBean> scheduleItemBeanMap) {
        this.context = context;
        this.scheduleItemBeanMap = scheduleItemBeanMap;
        title = context.getResources().getStringArray(R.array.schedule_title_array);
        titlesub = context.getResources().getStringArray(R.array.schedule_title_sub_array);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeTitle) {
            return new TitleHolder(View.inflate(parent.getContext(), R.layout.item_schedule_title, null));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
            GouHolder gouHolder = new GouHolder(view);
            // Only check cells get the click listener, so title cells never respond to taps.
            view.setOnClickListener(this);
            return gouHolder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0–3 form the header row and each multiple of 4 starts a row, so cells 0, 1, 2,
        // 3, 4, 8, ..., 28 are titles; for example, 9 % 4 = 1 makes cell 9 a check cell.
        if (position % 4 == 0 || position <= 3) {
            return typeTitle;
        } else {
            return typeGou;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            // Example: position 12 shows title[12 / 4 - 1] = title[2].
            if (position <= 3) {
                ((TitleHolder) holder).tvScheduleTitle.setText(titlesub[position]);
            } else {
                ((TitleHolder) holder).tvScheduleTitle.setText(title[position / 4 - 1]);
            }
        } else if (holder instanceof GouHolder) {
            setGou(position, (GouHolder) holder);
        }
    }

    private void setGou(int position, GouHolder gouHolder) {
        ScheduleItemBean scheduleItemBean = new ScheduleItemBean();
        // Each day owns four positions, so the first upper bound reached picks the day: 13 is at
        // most 15 and reads "wednesday".
        if (position <= 7) {//周一
            scheduleItemBean = scheduleItemBeanMap.get("monday");
        } else if (position <= 11) {//周二
            scheduleItemBean = scheduleItemBeanMap.get("tuesday");
        } else if (position <= 15) {//周三
            scheduleItemBean = scheduleItemBeanMap.get("wednesday");
        } else if (position <= 19) {//周四
            scheduleItemBean = scheduleItemBeanMap.get("thursday");
        } else if (position <= 23) {//周五
            scheduleItemBean = scheduleItemBeanMap.get("friday");
        } else if (position <= 27) {//周六
            scheduleItemBean = scheduleItemBeanMap.get("saturday");
        } else if (position <= 31) {//周日
            scheduleItemBean = scheduleItemBeanMap.get("sunday");
        }
        boolean isGou = false;
        // The column picks the flag (1: getM, 2: getA, 3: getN), and only a value of exactly 1
        // counts as checked.
        switch (position % 4) {
            case 1:
                isGou = scheduleItemBean.getM() == 1;
                break;

            case 2:
                isGou = scheduleItemBean.getA() == 1;
                break;

            case 3:
                isGou = scheduleItemBean.getN() == 1;
                break;
        }
        if (isGou) {
            gouHolder.ivGou.setImageResource(R.mipmap.gou_blue);
        } else {
            gouHolder.ivGou.setImageResource(R.mipmap.gou_gray);
        }
        // The tag is rewritten on every bind, so onClick reads the current position even after the
        // view is recycled.
        gouHolder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return 32;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        changeGou(position, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    private void changeGou(int position, GouHolder holder) {
        ScheduleItemBean scheduleItemBean = new ScheduleItemBean();
        if (position <= 7) {//周一
            scheduleItemBean = scheduleItemBeanMap.get("monday");
        } else if (position <= 11) {//周二
            scheduleItemBean = scheduleItemBeanMap.get("tuesday");
        } else if (position <= 15) {//周三
            scheduleItemBean = scheduleItemBeanMap.get("wednesday");
        } else if (position <= 19) {//周四
            scheduleItemBean = scheduleItemBeanMap.get("thursday");
        } else if (position <= 23) {//周五
            scheduleItemBean = scheduleItemBeanMap.get("friday");
        } else if (position <= 27) {//周六
            scheduleItemBean = scheduleItemBeanMap.get("saturday");
        } else if (position <= 31) {//周日
            scheduleItemBean = scheduleItemBeanMap.get("sunday");
        }
        // Any value other than 1 becomes 1, and 1 becomes 0.
        switch (position % 4) {
            case 1:
                scheduleItemBean.setM(scheduleItemBean.getM() == 1 ? 0 : 1);
                break;

            case 2:
                scheduleItemBean.setA(scheduleItemBean.getA() == 1 ? 0 : 1);
                break;

            case 3:
                scheduleItemBean.setN(scheduleItemBean.getN() == 1 ? 0 : 1);
                break;
        }
        // Rebinding this cell runs setGou, which redraws the icon from the new value.
        notifyItemChanged(position);
    }


    public class TitleHolder extends BaseViewHolder {

        @BindView(R.id.tv_schedule_title)
        TextView tvScheduleTitle;

        public TitleHolder(View view) {
            super(view);
        }


        @Override
        public void setViewData(Context context, Object... objects) {

        }
    }

    public class GouHolder extends BaseViewHolder {
        @BindView(R.id.iv_gou)
        ImageView ivGou;

        public GouHolder(View view) {
            super(view);
        }

        @Override
        public void setViewData(Context context, Object... objects) {

        }


    }


}
