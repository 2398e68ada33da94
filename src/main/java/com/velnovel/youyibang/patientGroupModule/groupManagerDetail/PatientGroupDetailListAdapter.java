/*
 * Shows the patients of a group in a RecyclerView, with an add tile at position 0 followed by one
 * row per entry in the supplied list. getItemViewType picks the tile or a row by position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills each row from list entry
 * position minus one. Tapping the tile calls the registered OnAddClickListener. Tapping a row's
 * delete icon removes that patient from the held list, which is the same list object the caller
 * passed in, so the caller sees the removal.
 */
package com.velnovel.youyibang.patientGroupModule.groupManagerDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.utils.MyImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PatientGroupDetailListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<GroupManagerDetail.GroupSickUserListBean> groupSickUserListBeans;
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder; any type other
     * than typeAdd gets a patient row.
     */
    final int typeAdd = 0;
    final int typeItem = 1;
    private OnAddClickListener onAddClickListener;

    public PatientGroupDetailListAdapter(Context context, List<GroupManagerDetail.GroupSickUserListBean> groupSickUserListBeans) {
        this.context = context;
        this.groupSickUserListBeans = groupSickUserListBeans;
    }


    public void setOnAddClickListener(OnAddClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeAdd) {
            // Inflated against the parent but not attached, so the parent's layout params apply
            // while the RecyclerView adds the view itself.
            View headView = LayoutInflater.from(parent.getContext()).inflate(R.layout.iv_add_patient, parent, false);
            headView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAddClickListener.onAddClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return new AddPatientViewHolder(headView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_del, parent, false);
            return new SickerViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the "add" header, so list entries are offset by one
        if (holder instanceof SickerViewHolder) {
            // For example, position 3 reads list index 2, which is the third patient.
            String user_headimgurl = groupSickUserListBeans.get(position - 1).getUser_headimgurl();
            MyImageLoader.loadCircleImg(user_headimgurl, ((SickerViewHolder) holder).ivItemHead);
            ((SickerViewHolder) holder).tvPatientSelectedName.setText(groupSickUserListBeans.get(position - 1).getSick_user_name());
            ((SickerViewHolder) holder).icItemDel.setOnClickListener(this);
            ((SickerViewHolder) holder).icItemDel.setTag(holder);
        }

    }

    /**
     * Shared handler for every row's delete icon; the tag holds the row's holder, whose current
     * adapter position is read, so a tap before the rows are rebound removes the tapped patient.
     */
    @Override
    public void onClick(View v) {
        int position = ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The list index is the position minus one, which skips the add tile.
        groupSickUserListBeans.remove(position - 1);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position onward so they pick up their shifted indices;
        // removing position 2 deletes index 1, and the old position 3 now shows index 1.
        notifyItemRangeChanged(position, groupSickUserListBeans.size());

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        // The count includes the add tile, so an empty list still shows one item: the tile.
        return groupSickUserListBeans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return typeAdd;
        } else {
            return typeItem;
        }
    }

    /**
     * Patient row holder; ButterKnife.bind fills the three annotated fields from the row view
     * during construction.
     */
    public class SickerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_head)
        CircleImageView ivItemHead;
        @BindView(R.id.ic_item_del)
        ImageView icItemDel;
        @BindView(R.id.tv_patient_selected_name)
        TextView tvPatientSelectedName;

        public SickerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The add tile needs no field lookups, because its click listener is set on the view as soon
     * as it is inflated.
     */
    public class AddPatientViewHolder extends RecyclerView.ViewHolder {
        public AddPatientViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Package-private callback for the add tile, so only code in this package can implement it.
     */
    interface OnAddClickListener {
        void onAddClick();
    }
}
