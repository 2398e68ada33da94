// Stand-in for the JG content SDK's core (not served): a comment on a video, or a reply to one.
package cn.jiguang.vaas.content.data.entity.comment;

import java.io.Serializable;

public class VideoCommentEntity implements Serializable {
    private String comment_id;
    private String video_id;
    /** "0" for a comment on the video, else the comment replied to. */
    private String reply_id = "0";
    private String user_id;
    private String nickname;
    private String avatar;
    private String content;
    private int like_count;
    private boolean like;
    private long create_time;

    public VideoCommentEntity() {
    }

    public VideoCommentEntity(String commentId, String videoId, String replyId, String userId, String nickname,
                              String avatar, String content, long createTime) {
        this.comment_id = commentId;
        this.video_id = videoId;
        this.reply_id = replyId;
        this.user_id = userId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.content = content;
        this.create_time = createTime;
    }

    public String getComment_id() {
        return comment_id;
    }

    public String getVideoId() {
        return video_id;
    }

    public void setVideoId(String videoId) {
        this.video_id = videoId;
    }

    public String getReply_id() {
        return reply_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public long getCreate_time() {
        return create_time;
    }
}
