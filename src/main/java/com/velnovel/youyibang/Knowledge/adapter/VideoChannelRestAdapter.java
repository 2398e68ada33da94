/*
 * Shows a list of channels by name. Tapping either the name or the plus icon of a row reports that
 * item to the listener and then removes it. The list is the caller's own object, held by
 * reference, so removals change it directly. The listener is called without a null check, so it
 * must be set before any tap can happen.
 */
package com.velnovel.youyibang.Knowledge.adapter;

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
import com.velnovel.youyibang.beans.VideoChannelBean;

import java.util.List;

public class VideoChannelRestAdapter extends RecyclerView.Adapter {


    /**
     * The same list object the constructor received. Removals on tap happen in place.
     */
    private List<VideoChannelBean.RestOfAllBean> dataListBeans;


    private OnNormalIllListClickListener onNormalIllListClickListener;

    public VideoChannelRestAdapter(List<VideoChannelBean.RestOfAllBean> dataListBeans) {
        this.dataListBeans = dataListBeans;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The row view is inflated with its parent but not attached, so RecyclerView can add it
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videochannel_restofall, parent, false);

        return new VideoChannelRestViewHolder(view);


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Click handlers are set again on every bind, replacing the ones left from the row's last
        // item.
        if (holder instanceof VideoChannelRestViewHolder) {

            ((VideoChannelRestViewHolder) holder).tv_video_tag_name.setText(dataListBeans.get(position).getName());

            ((VideoChannelRestViewHolder) holder).tv_video_tag_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The position is read at click time; the size check keeps an index
                    // from reaching past the end of the list.
                    int pos = holder.getAdapterPosition();
                    // The null check is repeated here even though getItemCount already relies on
                    // the list being non-null.
                    if (dataListBeans != null && pos != RecyclerView.NO_POSITION && dataListBeans.size() > pos) {
                        //点击进行删除操作，
                        onNormalIllListClickListener.onClick(pos, dataListBeans.get(pos));
                        // The listener runs before the removal, so it still sees the item at pos
                        // in the list.
                        dataListBeans.remove(pos);
                        //只删除自己，防止整体刷新
                        notifyItemRemoved(pos);
                        // Rebinds the rows from pos onward so they pick up their new indices after
                        // the shift.
                        notifyItemRangeChanged(pos, dataListBeans.size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            ((VideoChannelRestViewHolder) holder).iv_video_pluse_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This is the same removal flow as tapping the name, triggered from the plus
                    // icon.
                    int pos = holder.getAdapterPosition();
                    if (dataListBeans != null && pos != RecyclerView.NO_POSITION && dataListBeans.size() > pos) {
                        //点击进行删除操作，
                        onNormalIllListClickListener.onClick(pos, dataListBeans.get(pos));
                        dataListBeans.remove(pos);
                        //只删除自己，防止整体刷新
                        notifyItemRemoved(pos);
                        notifyItemRangeChanged(pos, dataListBeans.size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }
    }


    /**
     * Must be called before the first tap, because both handlers call the listener directly.
     */
    public void setOnNormalIllListClickListener(OnNormalIllListClickListener onNormalIllListClickListener) {
        this.onNormalIllListClickListener = onNormalIllListClickListener;


    }

    @Override
    public int getItemCount() {
        // Throws if the adapter was built with a null list.
        return dataListBeans.size();
    }

    //选择栏目条目
    public class VideoChannelRestViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_tag_name)
        TextView tv_video_tag_name;
        @BindView(R.id.iv_video_pluse_tag)
        ImageView iv_video_pluse_tag;


        public VideoChannelRestViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the generated binding class for this
            // holder.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnNormalIllListClickListener {

        /**
         * Receives the position from before the removal, along with the item that is about to be
         * removed.
         */
        void onClick(int position, VideoChannelBean.RestOfAllBean dataListBean);

    }
}
