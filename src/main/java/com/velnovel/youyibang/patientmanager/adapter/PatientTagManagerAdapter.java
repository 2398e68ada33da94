/*
 * Lists patient tags, with an "add" button in front of them when the list is not in editing mode.
 * In editing mode only the tags are shown, and tapping a tag or its close icon is reported through
 * OnTagItemClickedListener. getItemCount rebuilds itemViewTypes on every call, and getItemViewType
 * reads from it. Calling setItems or setEditing triggers a full redraw so that the count and the
 * types are recomputed.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.patientmanager.holder.PatientTagAddViewHolder;
import com.velnovel.youyibang.patientmanager.holder.PatientTagItemViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Tag list adapter whose row layout changes with the editing flag.
 */
public class PatientTagManagerAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Public and starts out empty. setItems replaces the reference rather than copying it.
     */
    public List<PatientTagBean> items = new ArrayList<>();
    private final int TYPE_ADD = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_NODATA = 2;
    /**
     * Row type for each position, filled in by getItemCount.
     */
    private List<Integer> itemViewTypes = new ArrayList<>();

    /**
     * Controls whether the add row is shown and whether tapping a tag is forwarded to the
     * listener.
     */
    private boolean isEditing = false;

    public PatientTagManagerAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PatientTagBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Switching modes adds or removes the add row and shifts every tag by one position, so a full
     * refresh is needed.
     */
    public void setEditing(boolean editing) {
        isEditing = editing;
        notifyDataSetChanged();
    }

    /**
     * May be null; the click handlers check for null before calling it.
     */
    public OnTagItemClickedListener tagItemClickedListener;

    public void setTagItemClickedListener(OnTagItemClickedListener tagItemClickedListener) {
        this.tagItemClickedListener = tagItemClickedListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_ADD gets a tag holder.
        if (viewType == TYPE_ADD) {
            return new PatientTagAddViewHolder(context, parent);
        } else {
            return new PatientTagItemViewHolder(context, parent);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewTypes.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Add-button rows get no data here, only tag rows do.
        if (holder instanceof PatientTagItemViewHolder) {
            // 非编辑状态下第一项为添加按钮，数据下标需减1
            if (isEditing) {
                ((PatientTagItemViewHolder) holder).setViewData(context, items.get(position));
            } else {
                ((PatientTagItemViewHolder) holder).setViewData(context, items.get(position - 1));
            }
            ((PatientTagItemViewHolder) holder).setEditing(isEditing);

            // A new listener is made on each bind and captures the position at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside editing mode the tap is only tracked and nothing is forwarded.
                    if (!isEditing) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (tagItemClickedListener != null) {
                        // In editing mode there is no add row, so position is the data index.
                        tagItemClickedListener.itemViewDidClicked(items.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            ((PatientTagItemViewHolder) holder).ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the close tap to the listener, then tracks it.
                    if (tagItemClickedListener != null) {
                        tagItemClickedListener.closeTagDidClicked(items.get(position));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Three tags outside editing mode give [ADD, ITEM, ITEM, ITEM], which is 4 rows. In
        // editing mode the same tags give 3 rows. With no tags outside editing mode, only the add
        // row remains.
        itemViewTypes.clear();
        if (!isEditing) {
            itemViewTypes.add(TYPE_ADD);
        }
        if (items != null && items.size() > 0) {
            for (PatientTagBean bean : items) {
                itemViewTypes.add(TYPE_ITEM);
            }
        }
        return itemViewTypes.size();
    }

    /**
     * Callbacks for tag taps and close-icon taps in editing mode.
     */
    public interface OnTagItemClickedListener {

        void itemViewDidClicked(PatientTagBean patientTagBean);

        void closeTagDidClicked(PatientTagBean patientTagBean);


    }
}
