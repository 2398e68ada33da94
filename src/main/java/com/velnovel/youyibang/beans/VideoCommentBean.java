/*
 * Holds one page of video comments and a separate total count. total_comments is its own field, so
 * it can differ from comment_list's size, for example 10 rows with a total of 57.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: video comment. */
public class VideoCommentBean implements Serializable {
    private List<CommentListBean> comment_list;
    private int total_comments;

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    public int getTotal_comments() {
        return total_comments;
    }

    public void setTotal_comments(int total_comments) {
        this.total_comments = total_comments;
    }

    /** The same comment row as an article's (CommentListRootBean.CommentListBean). */
    public static class CommentListBean extends CommentListRootBean.CommentListBean {
    }
}
