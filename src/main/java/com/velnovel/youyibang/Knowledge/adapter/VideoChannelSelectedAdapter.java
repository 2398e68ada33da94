/*
 * Lists the selected channels. Each item's fixed flag picks its view type. Fixed items show only
 * their name and hide the delete icon. The others keep the icon, and tapping it reports the item
 * to the listener before removing it from the caller's list in place. The listener has no null
 * check, so it must be set before any delete tap.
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

/**
 * useCase:    选中的栏目
 */
public class VideoChannelSelectedAdapter extends RecyclerView.Adapter {


    /**
     * Held by reference, so a delete tap removes the entry from the caller's list.
     */
    private List<VideoChannelBean.SubscribeBean> dataListBeans;
    private OnNormalcloseListClickListener onNormalcloseListClickListener;


    /**
     * These view type codes are returned by getItemViewType and read back in onCreateViewHolder: 1
     * means fixed and 0 means removable.
     */
    private final int typeSelectedTag = 0;
    private final int typedefaultTag = 1;

    public VideoChannelSelectedAdapter(List<VideoChannelBean.SubscribeBean> dataListBeans) {
        this.dataListBeans = dataListBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout. Only the holder class differs, and
        // onBindViewHolder uses it to decide whether to hide the icon.
        if (viewType == typedefaultTag) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videochannel_selected, parent, false);

            return new VideoCnlSleddefaultViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videochannel_selected, parent, false);

            return new VideoChannelSelectedViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The holder type decides the behavior: removable rows get a delete handler, and fixed
        // rows get their icon hidden.
        if (holder instanceof VideoChannelSelectedViewHolder) {
            ((VideoChannelSelectedViewHolder) holder).tvVideoTagName.setText(dataListBeans.get(position).getName());

            ((VideoChannelSelectedViewHolder) holder).ivDeleteVideoTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read from the holder at click time, so earlier
                    // removals do not leave it stale; it is still checked against the current size.
                    int currentPosition = holder.getAdapterPosition();
                    // If the position is -1 or past the end, the tap does nothing except the
                    // auto-track call.
                    if (currentPosition != RecyclerView.NO_POSITION && currentPosition < dataListBeans.size()) {
                        //点击进行删除操作，
                        onNormalcloseListClickListener.onClick(currentPosition, dataListBeans.get(currentPosition));
                        // Removal happens after the listener runs, so the listener still sees the
                        // entry at currentPosition.
                        dataListBeans.remove(currentPosition);
                        //只删除自己，防止整体刷新
                        notifyItemRemoved(currentPosition);
                        // Rebinds the rows after the removed one so their shifted indices refresh.
                        notifyItemRangeChanged(currentPosition, dataListBeans.size());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (holder instanceof VideoCnlSleddefaultViewHolder) {
            ((VideoCnlSleddefaultViewHolder) holder).tvVideoTagName.setText(dataListBeans.get(position).getName());
            ((VideoCnlSleddefaultViewHolder) holder).ivDeleteVideoTag.setVisibility(View.GONE);

        }
    }


    /**
     * Must be set before the first delete tap, because the handler calls it directly.
     */
    public void setOnNormalcloseListClickListener(OnNormalcloseListClickListener onNormalcloseListClickListener) {
        this.onNormalcloseListClickListener = onNormalcloseListClickListener;


    }

    @Override
    public int getItemViewType(int position) {

        // A null entry counts as removable. For example, null returns 0 and a fixed entry returns
        // 1.
        VideoChannelBean.SubscribeBean subscribeBean = dataListBeans.get(position);
        if (subscribeBean != null) {
            if (subscribeBean.isFixedFlag()) {
                return typedefaultTag;
            } else {
                return typeSelectedTag;
            }

        } else {
            return typeSelectedTag;
        }


    }

    @Override
    public int getItemCount() {
        // Throws if the adapter was built with a null list.
        return dataListBeans.size();
    }


    //选择栏目条目
    public class VideoChannelSelectedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_tag_name)
        TextView tvVideoTagName;
        @BindView(R.id.iv_delete_video_tag)
        ImageView ivDeleteVideoTag;

        /**
         * Holder for removable rows. The delete icon stays visible and gets a click handler on
         * bind.
         */
        public VideoChannelSelectedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class VideoCnlSleddefaultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_tag_name)
        TextView tvVideoTagName;
        @BindView(R.id.iv_delete_video_tag)
        ImageView ivDeleteVideoTag;

        /**
         * Holder for fixed rows. Binding hides the delete icon with GONE, so it takes no space and
         * is never wired.
         */
        public VideoCnlSleddefaultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnNormalcloseListClickListener {

        /**
         * Receives the position from before the removal, along with the entry that is about to be
         * removed.
         */
        void onClick(int position, VideoChannelBean.SubscribeBean dataListBean);

    }
}
