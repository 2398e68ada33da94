/*
 * Holds one department's profile as plain fields: names, the head picture, introduction and honor
 * text, plus three lists of nested records for news items, pictures and videos. No method computes
 * anything; each getter hands back exactly what its setter last stored, and an unset field stays
 * null. The outer class and all three nested types implement Serializable. That lets the whole
 * graph, list elements included, go through Java serialization, as long as the lists themselves
 * are serializable.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;
import java.util.List;

/** Server data: department message. */
public class DepartmentMessageBean implements Serializable {
    private String depDetailId;
    /**
     * The getter returns this same list reference rather than a copy, so adding to or removing
     * from the returned list changes this bean. Until it is set the field is null, not an empty
     * list, and iterating it without a check throws NullPointerException.
     */
    private List<NewListBean> newsList;
    private String departmentName;
    private String hospitalName;
    private String departmentHeadPicture;
    private String introduce;
    private String honor;
    /**
     * Picture and video entries use two distinct nested types. PictureVideoListBean carries only
     * an id and url, while VideoListBean adds videoImg and videoOften, so code reading both lists
     * has to handle them separately.
     */
    private List<PictureVideoListBean> pictureVideoList;
    private List<VideoListBean> videoList;

    public String getDepDetailId() {
        return depDetailId;
    }

    public void setDepDetailId(String depDetailId) {
        this.depDetailId = depDetailId;
    }

    public List<NewListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewListBean> newsList) {
        this.newsList = newsList;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDepartmentHeadPicture() {
        return departmentHeadPicture;
    }

    public void setDepartmentHeadPicture(String departmentHeadPicture) {
        this.departmentHeadPicture = departmentHeadPicture;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getHonor() {
        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public List<PictureVideoListBean> getPictureVideoList() {
        return pictureVideoList;
    }

    public void setPictureVideoList(List<PictureVideoListBean> pictureVideoList) {
        this.pictureVideoList = pictureVideoList;
    }

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoListBean> videoList) {
        this.videoList = videoList;
    }

    /**
     * Unlike the news entry in DepartmentNewsListBean, this one keeps id as an int and the link as
     * url. The two types are not interchangeable, and a missing id reads as 0 rather than null.
     */
    public static class NewListBean implements Serializable {
        private String createTime;
        private int id;
        private String title;
        private String url;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class PictureVideoListBean implements Serializable {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Implements Serializable like its sibling types; otherwise serializing a
     * DepartmentMessageBean whose videoList holds entries would fail with
     * NotSerializableException.
     */
    public static class VideoListBean implements Serializable {
        private String id;
        private String url;
        private String videoImg;
        private String videoOften;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideoImg() {
            return videoImg;
        }

        public void setVideoImg(String videoImg) {
            this.videoImg = videoImg;
        }

        public String getVideoOften() {
            return videoOften;
        }

        public void setVideoOften(String videoOften) {
            this.videoOften = videoOften;
        }
    }
}
