/*
 * Carries a departmentRole string, a media count and a list of media entries with id and url; it
 * only holds data and computes nothing.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;
import java.util.List;

/** Server data: department style. */
public class DepartmentStyleBean implements Serializable {
    private String departmentRole;
    /**
     * Stored independently of mediaList: nothing keeps it equal to the list's size, so either one
     * can be set without changing the other.
     */
    private int mediaCount;
    private List<MediaListBean> mediaList;

    public String getDepartmentRole() {
        return departmentRole;
    }

    public void setDepartmentRole(String departmentRole) {
        this.departmentRole = departmentRole;
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public void setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
    }

    public List<MediaListBean> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaListBean> mediaList) {
        this.mediaList = mediaList;
    }

    /**
     * Shares its simple name with DepartmentVideoListBean.MediaListBean but is a separate type
     * that has no video fields.
     */
    public static class MediaListBean implements Serializable {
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
}
