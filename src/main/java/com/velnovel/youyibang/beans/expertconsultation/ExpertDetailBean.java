/*
 * Holds the full profile of one expert: every field ExpertBean has except doctorId, plus
 * detailInfo text, a list of work dates, and two nested lists, one of articles and one of patient
 * comments. The nested types are Serializable like the outer class, so the list elements are
 * serialized along with it. Getters return the stored lists themselves, and each list stays null
 * until its setter runs.
 */
package com.velnovel.youyibang.beans.expertconsultation;

import java.io.Serializable;
import java.util.List;

/** Server data: expert detail. */
public class ExpertDetailBean implements Serializable {
    private String department;
    private String detailInfo;
    private String docPhoto;
    /**
     * The getters of both nested lists return the live list, so removing an entry from
     * getDoctorTalkList() removes it from this bean.
     */
    private List<DoctorTalkListBean> doctorTalkList;
    private String goodAt;
    private String hospital;
    private String name;
    private String positional;
    private List<SickCommentListBean> sickCommentList;
    private String specialistPrice;
    /**
     * Same shape as SchedulingBean's workDateList, a list of date strings, but the two classes are
     * unrelated. Calling setWorkDateList(scheduling.getWorkDateList()) makes both beans share one
     * list object rather than copying it.
     */
    private List<String> workDateList;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public String getDocPhoto() {
        return docPhoto;
    }

    public void setDocPhoto(String docPhoto) {
        this.docPhoto = docPhoto;
    }

    public List<DoctorTalkListBean> getDoctorTalkList() {
        return doctorTalkList;
    }

    public void setDoctorTalkList(List<DoctorTalkListBean> doctorTalkList) {
        this.doctorTalkList = doctorTalkList;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPositional() {
        return positional;
    }

    public void setPositional(String positional) {
        this.positional = positional;
    }

    public List<SickCommentListBean> getSickCommentList() {
        return sickCommentList;
    }

    public void setSickCommentList(List<SickCommentListBean> sickCommentList) {
        this.sickCommentList = sickCommentList;
    }

    public String getSpecialistPrice() {
        return specialistPrice;
    }

    public void setSpecialistPrice(String specialistPrice) {
        this.specialistPrice = specialistPrice;
    }

    public List<String> getWorkDateList() {
        return workDateList;
    }

    public void setWorkDateList(List<String> workDateList) {
        this.workDateList = workDateList;
    }

    /**
     * One article entry; title, digest and url are strings, and so are its three counters.
     */
    public static class DoctorTalkListBean implements Serializable {
        private String articleDigest;
        private String articleTitle;
        private String articleUrl;
        /**
         * commentNum, viewNum and zanNum are Strings, not ints. Compared as text, "10" sorts
         * before "9", so numeric sorting or summing needs Integer.parseInt, which throws
         * NumberFormatException on non-digit text.
         */
        private String commentNum;
        private String viewNum;
        private String zanNum;

        public String getArticleDigest() {
            return articleDigest;
        }

        public void setArticleDigest(String articleDigest) {
            this.articleDigest = articleDigest;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public void setArticleUrl(String articleUrl) {
            this.articleUrl = articleUrl;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getViewNum() {
            return viewNum;
        }

        public void setViewNum(String viewNum) {
            this.viewNum = viewNum;
        }

        public String getZanNum() {
            return zanNum;
        }

        public void setZanNum(String zanNum) {
            this.zanNum = zanNum;
        }
    }

    /**
     * One patient comment with its own list of tags. Like the outer lists, tagList is returned as
     * stored and is null until it is set.
     */
    public static class SickCommentListBean implements Serializable {
        private String content;
        private String createDate;
        /**
         * The only float field in these beans; an unset comment reads 0.0, which cannot be told
         * apart from a value actually set to 0.
         */
        private float curativeEffect;
        private String sickName;
        private List<String> tagList;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public float getCurativeEffect() {
            return curativeEffect;
        }

        public void setCurativeEffect(float curativeEffect) {
            this.curativeEffect = curativeEffect;
        }

        public String getSickName() {
            return sickName;
        }

        public void setSickName(String sickName) {
            this.sickName = sickName;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public void setTagList(List<String> tagList) {
            this.tagList = tagList;
        }
    }
}
