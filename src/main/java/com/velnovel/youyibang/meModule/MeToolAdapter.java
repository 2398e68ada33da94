package com.velnovel.youyibang.meModule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.MeToolsBean;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.List;

/**
 * One click listener instance serves every row; the row's adapter position (or, when detached, the
 * position stored in the view tag) links a click back to its item.
 */
public class MeToolAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    List<MeToolsBean.IconInfoListDTO> iconInfoListDTOS;

    public MeToolAdapter(List<MeToolsBean.IconInfoListDTO> data) {
        this.iconInfoListDTOS = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_tools, parent, false);
        // The listener is attached only when the view is created, because onClick finds the row by
        // its position, not by the listener.
        inflate.setOnClickListener(this);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null item is skipped without setting the tag or the texts, so a recycled view keeps
        // its previous row's tag and content.
        if (null != iconInfoListDTOS && iconInfoListDTOS.get(position) != null) {
            ViewHolder itemHolder = (ViewHolder) holder;
            itemHolder.tvItem0.setText(iconInfoListDTOS.get(position).getName());
            itemHolder.tvItem1.setText(iconInfoListDTOS.get(position).getSubName());
            // A count of zero or below hides tvItem2; any positive count shows it.
            if (iconInfoListDTOS.get(position).getCount() > 0) {
                itemHolder.tvItem2.setVisibility(View.VISIBLE);
            } else {
                itemHolder.tvItem2.setVisibility(View.GONE);
            }
            MyImageLoader.loadNormalCropImg(iconInfoListDTOS.get(position).getPic(), 6, itemHolder.ivItem0);
            holder.itemView.setTag(position);
            if (position == 0) {
                // The first row hides the view with id view; every other row shows it.
                itemHolder.view.setVisibility(View.GONE);
            } else {
                itemHolder.view.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return iconInfoListDTOS != null ? iconInfoListDTOS.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivItem0;
        private TextView tvItem0;
        private TextView tvItem1;
        private TextView tvItem2;
        private TextView view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivItem0 = itemView.findViewById(R.id.iv_item0);
            tvItem0 = itemView.findViewById(R.id.tv_item0);
            tvItem1 = itemView.findViewById(R.id.tv_item1);
            tvItem2 = itemView.findViewById(R.id.tv_item2);
            view = itemView.findViewById(R.id.view);
        }
    }

    OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(MeToolsBean.IconInfoListDTO itemBean);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View v) {
        if (onItemClick != null && iconInfoListDTOS != null) {
            // The current adapter position is read from the parent RecyclerView; the tag is used
            // only when the view is not attached to one. Invalid positions and null items are ignored.
            int position = RecyclerView.NO_POSITION;
            if (v.getParent() instanceof RecyclerView) {
                position = ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
            } else if (v.getTag() instanceof Integer) {
                position = (Integer) v.getTag();
            }
            if (position >= 0 && position < iconInfoListDTOS.size() && iconInfoListDTOS.get(position) != null) {
                onItemClick.onItemClick(iconInfoListDTOS.get(position));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
