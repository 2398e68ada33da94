/*
 * Shows a weekly schedule as a 4-column, 8-row grid of 32 cells: the top row and left column are
 * text labels from string arrays, and the other 21 cells show a blue or gray check for the M, A or
 * N flag of that row's day bean. Day beans come from the caller's map under the keys "monday" to
 * "sunday", and every key must map to a bean, or reading a flag throws. Clicking a check cell
 * flips that flag in the shared map and rebinds the cell.
 */
package com.dratezo.im.fragment.fhschedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.dratezo.im.R;
import com.dratezo.im.fragment.fhschedule.model.FHScheduleItemBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Map;

public class FHScheduleAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder chooses a holder by.
     */
    final int typeTitle = 0;
    final int typeGou = 1;
    private Context context;
    /**
     * Row labels, indexed by row minus one: position 4 uses title[0] and position 28 uses
     * title[6], so at least seven entries are needed; titlesub covers the header cells at
     * positions 0 to 3.
     */
    String[] title;
    String[] titlesub;
    private Map<String, FHScheduleItemBean> scheduleItemBeanMap;

    public FHScheduleAdapter(Context context, Map<String, FHScheduleItemBean> scheduleItemBeanMap) {
        this.context = context;
        this.scheduleItemBeanMap = scheduleItemBeanMap;
        title = context.getResources().getStringArray(R.array.schedule_title_array);
        titlesub = context.getResources().getStringArray(R.array.schedule_title_sub_array);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == typeTitle) {
            return new TitleHolder(View.inflate(parent.getContext(), R.layout.im_item_schedule_title, null));
        } else {

            // This adapter is the single click listener for every check cell, and it tells the
            // cells apart by the position stored in each tag.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_schedule, parent, false);
            GouHolder holder = new GouHolder(view);
            view.setOnClickListener(this);
            return holder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // 4-column grid: the first row and the first column hold titles
        if (position % 4 == 0 || position <= 3) {
            return typeTitle;
        } else {
            return typeGou;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleHolder) {
            // Positions 0 to 3 form the header row, and every other title position is a multiple
            // of 4, so position / 4 - 1 gives the row label index.
            if (position <= 3) {
                ((TitleHolder) holder).tvScheduleTitle.setText(titlesub[position]);
            } else {
                ((TitleHolder) holder).tvScheduleTitle.setText(title[position / 4 - 1]);
            }
        } else if (holder instanceof GouHolder) {
            setGou(position, (GouHolder) holder);
        }
    }

    private void setGou(int position, GouHolder holder) {
        FHScheduleItemBean bean = new FHScheduleItemBean();
        // In rows of four, positions 5 to 7 are monday, 9 to 11 are tuesday, and so on up to 29 to
        // 31 for sunday; the title positions never reach here.
        if (position <= 7) {
            bean = scheduleItemBeanMap.get("monday");
        } else if (position <= 11) {
            bean = scheduleItemBeanMap.get("tuesday");
        } else if (position <= 15) {
            bean = scheduleItemBeanMap.get("wednesday");
        } else if (position <= 19) {
            bean = scheduleItemBeanMap.get("thursday");
        } else if (position <= 23) {
            bean = scheduleItemBeanMap.get("friday");
        } else if (position <= 27) {
            bean = scheduleItemBeanMap.get("saturday");
        } else if (position <= 31) {
            bean = scheduleItemBeanMap.get("sunday");
        }
        boolean isGou = false;
        // The column within the row picks the flag (1 is M, 2 is A, 3 is N), and a flag counts as
        // checked only when it equals 1.
        switch (position % 4) {
            //上午
            case 1:
                isGou = bean.getM() == 1;
                break;
            //下午
            case 2:
                isGou = bean.getA() == 1;
                break;
            //晚上
            case 3:
                isGou = bean.getN() == 1;
                break;
        }
        holder.ivGou.setImageResource(isGou ? R.mipmap.gou_blue : R.mipmap.gou_gray);
        // onClick reads this back as the position to toggle, so it is rewritten on every bind to
        // follow view recycling.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View v) {
        // changeGou does not use its holder argument.
        changeGou((int) v.getTag(), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Edits the bean held in the caller's map, so whoever later saves that map sees the change.
     */
    private void changeGou(int position, GouHolder holder) {
        FHScheduleItemBean bean = new FHScheduleItemBean();
        if (position <= 7) {
            bean = scheduleItemBeanMap.get("monday");
        } else if (position <= 11) {
            bean = scheduleItemBeanMap.get("tuesday");
        } else if (position <= 15) {
            bean = scheduleItemBeanMap.get("wednesday");
        } else if (position <= 19) {
            bean = scheduleItemBeanMap.get("thursday");
        } else if (position <= 23) {
            bean = scheduleItemBeanMap.get("friday");
        } else if (position <= 27) {
            bean = scheduleItemBeanMap.get("saturday");
        } else if (position <= 31) {
            bean = scheduleItemBeanMap.get("sunday");
        }
        // The toggle turns 1 into 0 and any other value into 1; for example, M=0 at position 5
        // becomes M=1, and the blue check then shows.
        switch (position % 4) {
            //点击的是 上午
            case 1:
                bean.setM(bean.getM() == 1 ? 0 : 1);
                break;
            //点击的是 下午
            case 2:
                bean.setA(bean.getA() == 1 ? 0 : 1);
                break;
            //点击的是 晚上
            case 3:
                bean.setN(bean.getN() == 1 ? 0 : 1);
                break;
        }
        // Rebinds only this cell, which reruns setGou and swaps the image to match the new flag.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // Four columns by eight rows: a header row plus one row per day, which matches the monday
        // to sunday ranges ending at position 31.
        return 4 * 8;
    }

    /**
     * Header or row-label cell; onBindViewHolder sets its text directly, not through setViewData.
     */
    public class TitleHolder extends BaseViewHolder {
        TextView tvScheduleTitle;

        public TitleHolder(View itemView) {
            super(itemView);
            tvScheduleTitle = itemView.findViewById(R.id.tv_schedule_title);
        }

        @Override
        public void setViewData(Context context, Object... viewData) {

        }
    }

    /**
     * Check cell; setGou sets its image directly.
     */
    public class GouHolder extends BaseViewHolder {
        ImageView ivGou;

        public GouHolder(View itemView) {
            super(itemView);
            ivGou = itemView.findViewById(R.id.iv_gou);
        }

        @Override
        public void setViewData(Context context, Object... viewData) {

        }
    }
}
