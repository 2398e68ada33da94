/*
 * Shows a list of tag strings as clickable text rows and highlights the row whose text matches the
 * tag name of the selected PatientTagBean. setList swaps the strings and refreshes every row,
 * while setSelectTag only stores the choice, so the highlight changes the next time rows are
 * bound. Taps are passed by position to the registered ItemClickListener.
 */
package com.velnovel.youyibang.patientmanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;

import java.util.List;

public class FlowTagAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * Compared by tag name during binding; while it is null no row is highlighted.
     */
    private PatientTagBean selectTag;

    public FlowTagAdapter2(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_flow_tag2, parent, false);
        return new TextViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TextViewHolder) {
            // Each bind sets the selected state in both branches, because a reused holder may
            // still carry the state of a row it showed before. With a selected tag named A and the
            // list A, B, row 0 is selected and row 1 is not.
            final String s = list.get(position);
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            textViewHolder.textView.setText(s);
            if (selectTag != null && !TextUtils.isEmpty(s) && s.equals(selectTag.getTagName())) {
                textViewHolder.textView.setSelected(true);
            } else {
                textViewHolder.textView.setSelected(false);
            }
            // The listener keeps the position of this bind; it is forwarded to the item listener
            // first, then the click is reported to the analytics auto-track helper.
            textViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        itemClickListener.onClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setSelectTag(PatientTagBean selectTag) {
        this.selectTag = selectTag;
    }

    class TextViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_tag);
        }
    }


    ItemClickListener itemClickListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    interface ItemClickListener {
        void onClick(int position);
    }
}
