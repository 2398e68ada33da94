// Stand-in for the JG content SDK's core (not served): taps on a comment row.
package cn.jiguang.vaas.content.ad;

import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;

public interface CommentPageCallback {
    void onLikeClick(VideoCommentEntity entity, int position);

    void onReplyClick(VideoCommentEntity entity, int position);

    void onUserClick(VideoCommentEntity entity, int position);

    void onDeleteClick(VideoCommentEntity entity, int position);
}
