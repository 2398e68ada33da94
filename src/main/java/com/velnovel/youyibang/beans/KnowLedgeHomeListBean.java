/*
 * Models one home list payload as a tree: a course block holding course entries, a list of items
 * that may each carry share data, and a list of live entries. Every class in the tree is a static
 * nested Serializable bean, so Java serialization of the root writes the whole tree, and each
 * element type must stay Serializable or writing fails with NotSerializableException. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or renaming a field makes earlier serialized copies unreadable. Accessors do no copying or
 * checks.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: know ledge home list. */
public class KnowLedgeHomeListBean implements Serializable {
    /**
     * Null until set, so callers reading course data need a null check first.
     */
    private CourseBean course;
    /**
     * Elements are this class's own ItemsBean, not the same-named types in
     * KnowLedgeHomeListNewBean or MeCollectionNewBean, so lists can't be passed between them.
     */
    private List<ItemsBean> items;
    /**
     * LivesBean declares no fields, so entries in this list carry nothing beyond their count.
     */
    private List<LivesBean> lives;

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    /**
     * Returns the stored list itself; a caller that adds or removes entries changes this bean's
     * contents.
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

    /**
     * One allUrl serves the whole course block, while each CourseListBean carries its own jumpUrl.
     */
    public static class CourseBean implements Serializable {
        private String allUrl;
        /**
         * Qualified as CourseBean.CourseListBean, which names the same nested type that plain
         * CourseListBean would inside this class.
         */
        private List<CourseBean.CourseListBean> courseList;

        public String getAllUrl() {
            return allUrl;
        }

        public void setAllUrl(String allUrl) {
            this.allUrl = allUrl;
        }

        public List<CourseBean.CourseListBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<CourseBean.CourseListBean> courseList) {
            this.courseList = courseList;
        }

        public static class CourseListBean implements Serializable {
            private String courseName;
            private String coursePrice;
            /**
             * The only int among the course entry fields; it reads 0 when absent, while the string
             * fields read null.
             */
            private int exchangeStatus;
            private String expertName;
            private String jumpUrl;
            private String listImg;
            /**
             * progressRate and watchNumPoo are strings, so any numeric use needs parsing and
             * handling of null or non-numeric text.
             */
            private String progressRate;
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

            public int getExchangeStatus() {
                return exchangeStatus;
            }

            public void setExchangeStatus(int exchangeStatus) {
                this.exchangeStatus = exchangeStatus;
            }

            public String getExpertName() {
                return expertName;
            }

            public void setExpertName(String expertName) {
                this.expertName = expertName;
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

            public String getProgressRate() {
                return progressRate;
            }

            public void setProgressRate(String progressRate) {
                this.progressRate = progressRate;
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
        private String cover_img;
        private String id;
        /**
         * item_type and live_state are ints with no range check here; any value passed to the
         * setters is kept.
         */
        private int item_type;
        private int live_state;
        private String parent_id;
        private String ref_id;
        /**
         * Share data is optional at two levels: share is null until set, and share_infos inside it
         * can be null too, so check both before reaching a ShareInfosBean.
         */
        private ShareBean share;
        /**
         * text1 through text4 are four independent string slots with no link between them in this
         * class.
         */
        private String text1;
        private String text2;
        private String text3;
        private String text4;
        private String title;

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public int getLive_state() {
            return live_state;
        }

        public void setLive_state(int live_state) {
            this.live_state = live_state;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getRef_id() {
            return ref_id;
        }

        public void setRef_id(String ref_id) {
            this.ref_id = ref_id;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public String getText1() {
            return text1;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        public String getText2() {
            return text2;
        }

        public void setText2(String text2) {
            this.text2 = text2;
        }

        public String getText3() {
            return text3;
        }

        public void setText3(String text3) {
            this.text3 = text3;
        }

        public String getText4() {
            return text4;
        }

        public void setText4(String text4) {
            this.text4 = text4;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Declared inside ItemsBean, so outside code names it
         * KnowLedgeHomeListBean.ItemsBean.ShareBean.
         */
        public static class ShareBean implements Serializable {
            private List<ItemsBean.ShareBean.ShareInfosBean> share_infos;

            public List<ItemsBean.ShareBean.ShareInfosBean> getShare_infos() {
                return share_infos;
            }

            public void setShare_infos(List<ItemsBean.ShareBean.ShareInfosBean> share_infos) {
                this.share_infos = share_infos;
            }

            /**
             * All four share fields are strings; a missing one reads null rather than empty.
             */
            public static class ShareInfosBean implements Serializable {
                private String share_describe;
                private String share_image;
                private String share_link;
                private String share_title;

                public String getShare_describe() {
                    return share_describe;
                }

                public void setShare_describe(String share_describe) {
                    this.share_describe = share_describe;
                }

                public String getShare_image() {
                    return share_image;
                }

                public void setShare_image(String share_image) {
                    this.share_image = share_image;
                }

                public String getShare_link() {
                    return share_link;
                }

                public void setShare_link(String share_link) {
                    this.share_link = share_link;
                }

                public String getShare_title() {
                    return share_title;
                }

                public void setShare_title(String share_title) {
                    this.share_title = share_title;
                }
            }
        }
    }

    /**
     * Empty body, yet it still implements Serializable so a lives list can be serialized with the
     * rest of the tree.
     */
    public static class LivesBean implements Serializable {
    }
}
