// Stand-in for the JG content SDK's core (not served): rows of comments (name, text, likes; delete on one's own).
package cn.jiguang.vaas.content.uibase.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.data.entity.user.UserEntity;
import cn.jiguang.vaas.content.data.user.JGUser;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentHolder> {
    private List<VideoCommentEntity> items = new ArrayList<>();
    private ActionListener listener;

    public void register(ActionListener listener) {
        this.listener = listener;
    }

    /** Keeps the caller's list itself. */
    public void setItems(List<VideoCommentEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(final CommentHolder holder, int position) {
        final VideoCommentEntity comment = items.get(position);
        holder.name.setText(comment.getNickname());
        holder.content.setText(comment.getContent());
        holder.like.setText((comment.isLike() ? "已赞 " : "赞 ") + comment.getLike_count());
        UserEntity user = JGUser.getInstance().isLogin() ? JGUser.getInstance().getUser() : null;
        holder.delete.setVisibility(user != null && TextUtils.equals(user.getUserId(), comment.getUser_id()) ? View.VISIBLE : View.GONE);
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLike(comment, holder.getAdapterPosition());
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(comment, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReply(comment, holder.getAdapterPosition());
                }
            }
        });
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUser(comment, holder.getAdapterPosition());
                }
            }
        });
    }

    /** Taps on a comment row. */
    public interface ActionListener {
        void onLike(VideoCommentEntity comment, int position);

        void onReply(VideoCommentEntity comment, int position);

        void onUser(VideoCommentEntity comment, int position);

        void onDelete(VideoCommentEntity comment, int position);
    }

    static final class CommentHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView content;
        final TextView like;
        final TextView delete;

        CommentHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = DensityUtil2.dp2px(12);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            name = new TextView(context);
            content = new TextView(context);
            like = new TextView(context);
            delete = new TextView(context);
            delete.setText("删除");
            row.addView(name);
            row.addView(content);
            row.addView(like);
            row.addView(delete);
        }
    }
}
