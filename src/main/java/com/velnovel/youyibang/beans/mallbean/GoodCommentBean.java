/*
 * Carries a comment summary for goods: totals by kind, a praise percentage and one page of comment
 * entries, each held in the nested CommentsBean. Getters and setters only read and replace fields,
 * with nothing computed between them, so the totals and the list length are never checked against
 * each other. Counts come in mixed types: two are ints that read 0 when unset, the rest are
 * strings that read null and need parsing before use.
 */
package com.velnovel.youyibang.beans.mallbean;

import java.io.Serializable;
import java.util.List;

/** Server data: good comment. */
public class GoodCommentBean implements Serializable {
    /**
     * Stored by reference: the setter keeps the given list and the getter hands back that same
     * list, null until set.
     */
    private List<CommentsBean> comments;
    private String praisePercent;
    private String totalBadCommentNum;
    /**
     * An int, so an absent value and a real zero both read 0.
     */
    private int totalCommentNum;
    private int totalGoodsCommentNum;
    /**
     * A count kept as text, unlike totalCommentNum; parse it before any arithmetic.
     */
    private String totalImgCommentNum;
    private String totalMidCommentNum;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public String getPraisePercent() {
        return praisePercent;
    }

    public void setPraisePercent(String praisePercent) {
        this.praisePercent = praisePercent;
    }

    public String getTotalBadCommentNum() {
        return totalBadCommentNum;
    }

    public void setTotalBadCommentNum(String totalBadCommentNum) {
        this.totalBadCommentNum = totalBadCommentNum;
    }

    public int getTotalCommentNum() {
        return totalCommentNum;
    }

    public void setTotalCommentNum(int totalCommentNum) {
        this.totalCommentNum = totalCommentNum;
    }

    public int getTotalGoodsCommentNum() {
        return totalGoodsCommentNum;
    }

    public void setTotalGoodsCommentNum(int totalGoodsCommentNum) {
        this.totalGoodsCommentNum = totalGoodsCommentNum;
    }

    public String getTotalImgCommentNum() {
        return totalImgCommentNum;
    }

    public void setTotalImgCommentNum(String totalImgCommentNum) {
        this.totalImgCommentNum = totalImgCommentNum;
    }

    public String getTotalMidCommentNum() {
        return totalMidCommentNum;
    }

    public void setTotalMidCommentNum(String totalMidCommentNum) {
        this.totalMidCommentNum = totalMidCommentNum;
    }

    /**
     * One comment entry; its two times are longs and its star rating an int, all 0 when unset,
     * while imgs is null rather than empty when unset.
     */
    public static class CommentsBean implements Serializable {
        private String commentText;
        /**
         * Held as a raw long; nothing in this type converts it or fixes its unit.
         */
        private long commentTime;
        private String icon;
        private List<String> imgs;
        private String name;
        private long orderTime;
        private int star;

        public String getCommentText() {
            return commentText;
        }

        public void setCommentText(String commentText) {
            this.commentText = commentText;
        }

        public long getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(long commentTime) {
            this.commentTime = commentTime;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(long orderTime) {
            this.orderTime = orderTime;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}
