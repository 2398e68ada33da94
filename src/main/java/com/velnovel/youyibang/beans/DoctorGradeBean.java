/*
 * A rating summary with paged comments: an overall grade, scores and star values for attitude and
 * treatment effect, a flag about showing content, the comment list, and page info with a total
 * count. Every score and count is a string, so the bean does no arithmetic or range checks and
 * callers parse what they need.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: doctor grade. */
public class DoctorGradeBean implements Serializable {
    private String attitude;
    /**
     * Held apart from attitude, and nothing here keeps the two consistent.
     */
    private String attitude_star;
    private List<CommentsBean> comments;
    private String doctor_grade;
    /**
     * A primitive boolean that reads false when unset, so a missing value and an explicit false
     * look the same.
     */
    private boolean is_show_content;
    /**
     * Null until set, so callers reading the total must check it first.
     */
    private PageInfoBean page_info;
    private String treat_effect;
    private String treat_effect_star;

    public String getAttitude() {
        return attitude;
    }

    public void setAttitude(String attitude) {
        this.attitude = attitude;
    }

    public String getAttitude_star() {
        return attitude_star;
    }

    public void setAttitude_star(String attitude_star) {
        this.attitude_star = attitude_star;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public String getDoctor_grade() {
        return doctor_grade;
    }

    public void setDoctor_grade(String doctor_grade) {
        this.doctor_grade = doctor_grade;
    }

    public boolean getIs_show_content() {
        return is_show_content;
    }

    public void setIs_show_content(boolean is_show_content) {
        this.is_show_content = is_show_content;
    }

    public PageInfoBean getPage_info() {
        return page_info;
    }

    public void setPage_info(PageInfoBean page_info) {
        this.page_info = page_info;
    }

    public String getTreat_effect() {
        return treat_effect;
    }

    public void setTreat_effect(String treat_effect) {
        this.treat_effect = treat_effect;
    }

    public String getTreat_effect_star() {
        return treat_effect_star;
    }

    public void setTreat_effect_star(String treat_effect_star) {
        this.treat_effect_star = treat_effect_star;
    }

    /**
     * One comment whose attitude and treat_effect belong to that comment alone, independent of the
     * summary fields with the same names.
     */
    public static class CommentsBean implements Serializable {
        private String attitude;
        private String comment_type_text;
        private String content;
        /**
         * Time as text, so sorting compares strings.
         */
        private String create_time;
        private String treat_effect;

        public String getAttitude() {
            return attitude;
        }

        public void setAttitude(String attitude) {
            this.attitude = attitude;
        }

        public String getComment_type_text() {
            return comment_type_text;
        }

        public void setComment_type_text(String comment_type_text) {
            this.comment_type_text = comment_type_text;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getTreat_effect() {
            return treat_effect;
        }

        public void setTreat_effect(String treat_effect) {
            this.treat_effect = treat_effect;
        }
    }

    /**
     * Carries only a total count, with no page number or page size.
     */
    public static class PageInfoBean implements Serializable {
        /**
         * A String, so as text "10" sorts before "9"; parse it before comparing.
         */
        private String total_count;

        public String getTotal_count() {
            return total_count;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }
    }
}
