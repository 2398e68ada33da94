/*
 * Describes one playable video, the groups of videos around it and its sharing data, as a tree of
 * serializable beans. The top level keeps the video's own fields plus two branches. One is a
 * collection that lists named groups, each listing videos; the other is a share record that lists
 * share entries. No method does more than read or write one field, so the playing marker,
 * favourite flag and list contents all come from whoever fills the bean. Nested lists are returned
 * as the same objects that are held.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: play video info. */
public class PlayVideoInfoBean implements Serializable {
    private String address;
    /**
     * Null when absent. Reach a video through collection, then groups, then videos, checking each
     * level for null.
     */
    private CollectionBean collection;
    private String desc;
    /**
     * Kept as an int rather than a boolean, so callers compare it against a number; 0 is also the
     * value when unset.
     */
    private int has_fav;
    private int id;
    private String name;
    private ShareBean share;
    /**
     * The size is text, not a number, both here and in VideosBean.
     */
    private String size;
    private int type;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public CollectionBean getCollection() {
        return collection;
    }

    public void setCollection(CollectionBean collection) {
        this.collection = collection;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getHas_fav() {
        return has_fav;
    }

    public void setHas_fav(int has_fav) {
        this.has_fav = has_fav;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Adds only a list of groups. Its nested GroupsBean is a different class from the one with the
     * same simple name in PatientGroupListBean.
     */
    public static class CollectionBean implements Serializable {
        private List<GroupsBean> groups;

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        public static class GroupsBean implements Serializable {
            private String name;
            private List<CollectionBean.GroupsBean.VideosBean> videos;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<CollectionBean.GroupsBean.VideosBean> getVideos() {
                return videos;
            }

            public void setVideos(List<CollectionBean.GroupsBean.VideosBean> videos) {
                this.videos = videos;
            }

            /**
             * One video entry in a group. It has the top-level address, id, name and size but not
             * desc, has_fav, share or type, and it adds a playing flag.
             */
            public static class VideosBean implements Serializable {
                private String address;
                private int id;
                /**
                 * Defaults to false. Setting it on one video does not clear it on any other, so
                 * several entries may read true at once.
                 */
                private boolean isplaying;
                private String name;
                private String size;

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public boolean getIsplaying() {
                    return isplaying;
                }

                public void setIsplaying(boolean isplaying) {
                    this.isplaying = isplaying;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }
            }
        }
    }

    /**
     * Wraps a list of share entries rather than a single one, so a reader chooses an entry, for
     * example index 0, only after checking that the list is non-null and non-empty.
     */
    public static class ShareBean implements Serializable {
        private List<ShareInfosBean> share_infos;

        public List<ShareInfosBean> getShare_infos() {
            return share_infos;
        }

        public void setShare_infos(List<ShareInfosBean> share_infos) {
            this.share_infos = share_infos;
        }

        /**
         * Each share entry holds four strings: description, image, link and title. Neither the
         * link nor the image format is validated.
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
