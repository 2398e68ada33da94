/*
 * Models a home list payload with the same top-level shape as KnowLedgeHomeListBean plus a skipUrl
 * string, but every nested type here is its own class with different fields, so objects of the two
 * trees can't be mixed. Course entries add an id and drop the exchange and progress fields, items
 * describe articles with thumbnails and a view count, and live entries carry real data. All nested
 * types are static and Serializable, so serializing the root writes the whole graph, and with no
 * serialVersionUID declared any field change alters the derived UID and breaks reading older
 * serialized copies.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: know ledge home list new. */
public class KnowLedgeHomeListNewBean implements Serializable {
    private CourseBean course;
    private List<ItemsBean> items;
    private List<LivesBean> lives;
    /**
     * A plain string beside the three collections; null when unset.
     */
    private String skipUrl;

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    /**
     * The caller gets the stored list, not a copy, so edits to it change this bean.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<LivesBean> getLives() {
        return lives;
    }

    public void setLives(List<LivesBean> lives) {
        this.lives = lives;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public static class CourseBean implements Serializable {
        /**
         * This course block holds only the list, without the allUrl string the older bean's block
         * carries.
         */
        private List<CourseListBean> courseList;

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseListBean> courseList) {
            this.courseList = courseList;
        }

        public static class CourseListBean implements Serializable {
            private String courseName;
            private String coursePrice;
            private String expertName;
            /**
             * id is a string here, so ids compare with equals, not ==.
             */
            private String id;
            private String jumpUrl;
            private String listImg;
            private String watchNumPoo;

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCoursePrice() {
                return coursePrice;
            }

            public void setCoursePrice(String coursePrice) {
                this.coursePrice = coursePrice;
            }

            public String getExpertName() {
                return expertName;
            }

            public void setExpertName(String expertName) {
                this.expertName = expertName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }

            public String getListImg() {
                return listImg;
            }

            public void setListImg(String listImg) {
                this.listImg = listImg;
            }

            public String getWatchNumPoo() {
                return watchNumPoo;
            }

            public void setWatchNumPoo(String watchNumPoo) {
                this.watchNumPoo = watchNumPoo;
            }
        }
    }

    public static class ItemsBean implements Serializable {
        private String articleId;
        private String author;
        private String firstThumbnailUrl;
        /**
         * jumpUrl appears on both course entries and article items as separate fields of separate
         * classes.
         */
        private String jumpUrl;
        private String summary;
        private String title;
        /**
         * The list may be null or hold any number of URLs, since nothing here trims it to three;
         * callers must check its size before indexing.
         */
        private List<String> topThreeThumbnailUrlArr;
        /**
         * viewPv is the only int in an article item and reads 0 when absent.
         */
        private int viewPv;
        /**
         * thumbnailUrlStr and firstThumbnailUrl are set independently of topThreeThumbnailUrlArr;
         * nothing keeps the three in step.
         */
        private String thumbnailUrlStr;

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getFirstThumbnailUrl() {
            return firstThumbnailUrl;
        }

        public void setFirstThumbnailUrl(String firstThumbnailUrl) {
            this.firstThumbnailUrl = firstThumbnailUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<String> getTopThreeThumbnailUrlArr() {
            return topThreeThumbnailUrlArr;
        }

        public void setTopThreeThumbnailUrlArr(List<String> topThreeThumbnailUrlArr) {
            this.topThreeThumbnailUrlArr = topThreeThumbnailUrlArr;
        }

        public int getViewPv() {
            return viewPv;
        }

        public void setViewPv(int viewPv) {
            this.viewPv = viewPv;
        }

        public String getThumbnailUrlStr() {
            return thumbnailUrlStr;
        }

        public void setThumbnailUrlStr(String thumbnailUrlStr) {
            this.thumbnailUrlStr = thumbnailUrlStr;
        }
    }

    /**
     * Unlike the empty LivesBean of KnowLedgeHomeListBean, this one carries an id, title, image,
     * detail URL and liveStatus.
     */
    public static class LivesBean implements Serializable {
        private String id;
        private String imgOfList;
        private String liveDetailUrl;
        /**
         * An int with no range check; unset reads as 0.
         */
        private int liveStatus;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgOfList() {
            return imgOfList;
        }

        public void setImgOfList(String imgOfList) {
            this.imgOfList = imgOfList;
        }

        public String getLiveDetailUrl() {
            return liveDetailUrl;
        }

        public void setLiveDetailUrl(String liveDetailUrl) {
            this.liveDetailUrl = liveDetailUrl;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
