/*
 * Groups three list holders, for popular articles, top courses and videos, as static nested
 * classes; the outer class has no fields, so each holder is used on its own. Each holder wraps a
 * data list of its own DataBean type. The three DataBean classes share a name but not a type, so a
 * reference must name its holder, for example ArticlePopularVOSBean.DataBean. All are plain
 * Serializable get/set beans with no logic.
 */
package com.velnovel.youyibang.beans.village;

import java.io.Serializable;
import java.util.List;

/** Server data: village doctor home. */
public class VillageDoctorHomeBean implements Serializable {

    /**
     * Article list holder; data is null until set and is returned as stored, not copied.
     */
    public static class ArticlePopularVOSBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            /**
             * Every DataBean here has a jumpUrl, but the classes share no supertype, so code that
             * reads it must handle each type separately.
             */
            private String jumpUrl;
            private String authorName;
            private String title;
            private String summary;
            /**
             * Kept as a String, so any numeric use needs parsing first.
             */
            private String viewPv;
            /**
             * Named coverImg here, while the course DataBean calls its picture coverImage and the
             * video one calls it imgOfList; mapping code must use each class's own name.
             */
            private String coverImg;

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getViewPv() {
                return viewPv;
            }

            public void setViewPv(String viewPv) {
                this.viewPv = viewPv;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }
        }
    }

    /**
     * Course list holder; it has the same shape as the article holder, but its DataBean has fewer
     * fields.
     */
    public static class CourseTopVOSBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A course entry: jump URL, title, author name and cover picture, with no view count.
         */
        public static class DataBean implements Serializable {
            private String jumpUrl;
            private String title;
            private String authorName;
            private String coverImage;

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAuthorName() {
                return authorName;
            }

            public void setAuthorName(String authorName) {
                this.authorName = authorName;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }
        }
    }

    /**
     * Video list holder; its DataBean adds an int liveStatus and a specialist.
     */
    public static class VideoRespVosBean implements Serializable {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {
            /**
             * A single String, not a list.
             */
            private String specialist;
            private String imgOfList;
            private String title;
            /**
             * Reads 0 until set; its codes are not defined here.
             */
            private int liveStatus;
            private String jumpUrl;

            public String getSpecialist() {
                return specialist;
            }

            public void setSpecialist(String specialist) {
                this.specialist = specialist;
            }

            public String getImgOfList() {
                return imgOfList;
            }

            public void setImgOfList(String imgOfList) {
                this.imgOfList = imgOfList;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }
        }
    }
}
