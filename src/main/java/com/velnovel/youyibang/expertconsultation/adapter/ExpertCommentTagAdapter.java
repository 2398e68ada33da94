/*
 * Shows a list of strings as tags, each inflated from item_flow_tag and restyled on bind with a
 * gray rounded background, gray text and padding from dimension resources. setList replaces the
 * list and refreshes every row; before it is called, or after it is given null, the adapter shows
 * no rows. A click goes to the optional ItemClickListener with the bound position and is then
 * passed to the Sensors Data tracking helper.
 */
package com.velnovel.youyibang.expertconsultation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;

import java.util.List;

public class ExpertCommentTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> list;
    private Context context;
    ItemClickListener itemClickListener;

    public ExpertCommentTagAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflator.inflate(R.layout.item_flow_tag, parent, false);
        return new TextViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        // Copied into a local so the click listener can capture it; the index reported on click is
        // the position this row had when it was bound.
        int position = p;
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            textViewHolder.textView.setText(list.get(position));

            // Background, text colour and padding are set on every bind, so they override what the
            // item layout declares for tv_tag.
            textViewHolder.textView.setBackground(context.getResources().getDrawable(R.drawable.view_rect_all_round_bg_gray_f5f5f5));
            textViewHolder.textView.setTextColor(context.getResources().getColor(R.color.color_909090));
            // getDimension returns pixels as a float and the cast drops the fraction, so a
            // dimension of 10.5px becomes 10.
            int dp8 = (int) context.getResources().getDimension(R.dimen.dp8);
            int dp4 = (int) context.getResources().getDimension(R.dimen.dp4);
            textViewHolder.textView.setPadding(dp8, dp4, dp8, dp4);


            textViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener field is read at click time, so a listener set after binding
                    // still receives clicks from rows already on screen.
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
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up tv_tag once per holder, so binding reuses the reference instead of searching the
     * item view again.
     */
    class TextViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_tag);
        }
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    interface ItemClickListener {
        void onClick(int p);
    }
}
