// Stand-in for the JG content SDK's core (not served): a video of the content source.
package cn.jiguang.vaas.content.data.entity;

import java.io.Serializable;

public class MediaInfo implements Serializable {
    private String video_id;
    private String title;
    private String image;
    private String url;
    private long duration;
    private int video_w;
    private int video_h;
    private String channel_id;
    private String cp_id;
    private String topic_id;
    private int like_count;
    private int comment_count;
    private boolean like;
    private String referpage = "";
    private AlbumInfo album;
    private Provider provider;

    public String getVideo_id() {
        return video_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    /** The first frame shown before playback: the cover. */
    public String getFImg() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    /** In seconds. */
    public long getDuration() {
        return duration;
    }

    public int getVideo_w() {
        return video_w;
    }

    public int getVideo_h() {
        return video_h;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCp_id() {
        return cp_id;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public String getReferpage() {
        return referpage;
    }

    public void setReferpage(String referpage) {
        this.referpage = referpage;
    }

    public AlbumInfo getAlbumInfo() {
        return album;
    }

    public Provider getProvider() {
        return provider;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    /** The album (series) a video belongs to; index is its episode number. */
    public static class AlbumInfo implements Serializable {
        private String album_id;
        private String display;
        private String icon;
        private int index;

        public String getAlbum_id() {
            return album_id;
        }

        public String getDisplay() {
            return display;
        }

        public String getIcon() {
            return icon;
        }

        public int getIndex() {
            return index;
        }
    }
}
