// Stand-in for the JG content SDK's core (not served): a comment was posted on a video.
package cn.jiguang.vaas.content.ui.comment.add;

import cn.jiguang.vaas.content.data.entity.comment.VideoCommentEntity;

public class AddCommentEvent {
    private boolean success;
    private String videoId;
    private VideoCommentEntity comment;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    /** Null when the poster did not attach it. */
    public VideoCommentEntity getComment() {
        return comment;
    }

    public VideoCommentEntity getCommentInfo() {
        return comment;
    }
}
