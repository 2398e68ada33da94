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

    public static class CommentListBean implements Serializable {
        private String comment_id;
        private int has_zan;
        private int zan_num;

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public int getHas_zan() {
            return has_zan;
        }

        public void setHas_zan(int has_zan) {
            this.has_zan = has_zan;
        }

        public int getZan_num() {
            return zan_num;
        }

        public void setZan_num(int zan_num) {
            this.zan_num = zan_num;
        }
    }
}
