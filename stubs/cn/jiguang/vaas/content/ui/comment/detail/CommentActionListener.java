// Stand-in for the JG content SDK's core (not served): hands taps on comment rows to the page.
package cn.jiguang.vaas.content.ui.comment.detail;

import cn.jiguang.vaas.content.ad.CommentPageCallback;
import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;
import cn.jiguang.vaas.content.uibase.ui.adapter.CommentListAdapter;

public class CommentActionListener implements CommentListAdapter.ActionListener {
    private CommentPageCallback callback;

    public void setCommentCallback(CommentPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLike(VideoCommentEntity comment, int position) {
        if (callback != null) {
            callback.onLikeClick(comment, position);
        }
    }

    @Override
    public void onReply(VideoCommentEntity comment, int position) {
        if (callback != null) {
            callback.onReplyClick(comment, position);
        }
    }

    @Override
    public void onUser(VideoCommentEntity comment, int position) {
        if (callback != null) {
            callback.onUserClick(comment, position);
        }
    }

    @Override
    public void onDelete(VideoCommentEntity comment, int position) {
        if (callback != null) {
            callback.onDeleteClick(comment, position);
        }
    }
}
