/*
 * Shows a list of quick-reply texts in a RecyclerView and reports taps back through a single
 * listener as a type code plus the row position. The edit flag switches every row between two
 * modes. In select mode, tapping the text reports TYPE_SELECTED. In edit mode, the delete and edit
 * controls are shown and tapping the text is ignored. Each bind stores the row position in the
 * tags of the three tappable views, and the click handler reads it back from the tag of the view
 * that was tapped.
 */
package com.velnovel.youyibang.IMMudule.quickReply;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.QuickReplyListBean;

import java.util.List;

public class QuickReplyListAdapter extends RecyclerView.Adapter<QuickReplyListAdapter.ReplyViewHolder> {

    private Context context;
    private List<QuickReplyListBean.ListBean> replyList;
    /**
     * Type codes passed to OnItemReplyItemClickListener.onClick: 0 means select, 1 means delete, 2
     * means edit.
     */
    protected final int TYPE_SELECTED = 0;
    protected final int TYPE_DELETE = 1;
    protected final int TYPE_EDIT = 2;


    public boolean edit;

    /**
     * Rebinds every row so the delete and edit controls appear or hide at once, and the text tap
     * behaviour changes with them.
     */
    public void toEdit(boolean edit) {
        this.edit = edit;
        notifyDataSetChanged();
    }

    public QuickReplyListAdapter(Context context, List<QuickReplyListBean.ListBean> replyList) {
        this.context = context;
        this.replyList = replyList;
    }

    /**
     * Keeps the passed list reference itself, so later changes to that list show up on the next
     * bind.
     */
    public void updateData(List<QuickReplyListBean.ListBean> replyList) {
        this.replyList = replyList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_reply, parent, false);
        return new ReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        if (edit) {
            holder.ivDeleteReply.setVisibility(View.VISIBLE);
            holder.tvEditReply.setVisibility(View.VISIBLE);
        } else {
            holder.ivDeleteReply.setVisibility(View.GONE);
            holder.tvEditReply.setVisibility(View.GONE);
        }
        // The position always lies within replyList because getItemCount reports that list's size.
        holder.tvReplyContent.setText(replyList.get(position).getContent());
        // The position is stored as a boxed Integer, which onViewClicked unboxes with an int cast.
        holder.ivDeleteReply.setTag(position);
        holder.tvEditReply.setTag(position);
        holder.tvReplyContent.setTag(position);

    }

    private OnItemReplyItemClickListener onItemReplyItemClickListener;

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        return replyList == null ? 0 : replyList.size();
    }

    public class ReplyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_delete_reply)
        ImageView ivDeleteReply;
        @BindView(R.id.tv_reply_content)
        TextView tvReplyContent;
        @BindView(R.id.tv_edit_reply)
        TextView tvEditReply;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Example: in edit mode, tapping the edit text on row 3 calls onClick(2, 3) and tapping
         * the reply text on row 3 does nothing. Outside edit mode, tapping the reply text calls
         * onClick(0, 3).
         */
        @OnClick({R.id.iv_delete_reply, R.id.tv_edit_reply, R.id.tv_reply_content})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_delete_reply:
                    onItemReplyItemClickListener.onClick(TYPE_DELETE, (int) view.getTag());
                    break;
                case R.id.tv_edit_reply:
                    onItemReplyItemClickListener.onClick(TYPE_EDIT, (int) view.getTag());
                    break;
                case R.id.tv_reply_content:
                    if (!edit) {
                        onItemReplyItemClickListener.onClick(TYPE_SELECTED, (int) view.getTag());
                    }
                    break;
            }
        }
    }

    public interface OnItemReplyItemClickListener {
        void onClick(int type, int position);
    }

    /**
     * Must be set before any row is tapped, because onViewClicked calls the listener directly.
     */
    public void setOnItemReplyItemClickListener(OnItemReplyItemClickListener onItemReplyItemClickListener) {
        this.onItemReplyItemClickListener = onItemReplyItemClickListener;
    }
}
