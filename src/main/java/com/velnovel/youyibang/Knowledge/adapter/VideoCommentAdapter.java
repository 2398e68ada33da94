/*
 * Binds each comment bean to an ItemLiveCommentBinding row through CommentHolder, which keeps the
 * binding so a recycled row is refilled without looking views up again. Like taps go to one
 * optional listener with the row's current adapter position. The adapter never changes a like
 * count or icon itself, so a change shows only after the owner updates the list and notifies the
 * adapter.
 */
package com.velnovel.youyibang.Knowledge.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.VideoCommentBean;
import com.velnovel.youyibang.databinding.ItemLiveCommentBinding;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.util.List;

/**
 * Comments under a video or live stream: author, time, text and likes; a tap on the like is
 * reported with the comment's position.
 */
public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.CommentHolder> {
    private final Activity activity;
    private final List<VideoCommentBean.CommentListBean> comments;
    /**
     * Optional. While it is null, like taps are ignored.
     */
    private OnCommentListZanClickListener zanClickListener;

    public interface OnCommentListZanClickListener {
        void onClick(int position);
    }

    public VideoCommentAdapter(Activity activity, List<VideoCommentBean.CommentListBean> comments) {
        this.activity = activity;
        this.comments = comments;
    }

    public void setZanClickListener(OnCommentListZanClickListener zanClickListener) {
        this.zanClickListener = zanClickListener;
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(ItemLiveCommentBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        VideoCommentBean.CommentListBean comment = comments.get(position);
        ItemLiveCommentBinding binding = holder.binding;
        // The divider above a row is hidden for the first comment only, so the list starts without
        // a line.
        binding.viewTopLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        MyImageLoader.loadCircleImg(comment.getComment_doc_icon(), binding.ivHeadImg);
        binding.tvCommentName.setText(comment.getComment_doc_name());
        binding.tvCommentTime.setText(comment.getComment_time());
        binding.tvCommentContent.setText(comment.getComment_content());
        binding.tvZanCount.setText(String.valueOf(comment.getZan_num()));
        // A has_zan of 1 shows the selected icon; any other value, such as 0, shows the normal
        // one.
        binding.ivZan.setImageResource(comment.getHas_zan() == 1 ? R.mipmap.zan_selected : R.mipmap.ic_zan_normal);
        View.OnClickListener zan = v -> {
            // The position is read when the tap happens, not taken from bind time, so a tap stays
            // correct after rows are inserted or removed above. NO_POSITION, which a row being
            // removed reports, is dropped.
            int pos = holder.getAdapterPosition();
            if (zanClickListener != null && pos != RecyclerView.NO_POSITION) {
                zanClickListener.onClick(pos);
            }
        };
        // The icon and the count share one listener, so a tap on either reports the same comment.
        binding.ivZan.setOnClickListener(zan);
        binding.tvZanCount.setOnClickListener(zan);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return comments == null ? 0 : comments.size();
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        final ItemLiveCommentBinding binding;

        CommentHolder(ItemLiveCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
