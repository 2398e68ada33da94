/*
 * Pairs a departmentRole string with a list of news entries, each holding id, title, creation time
 * and jumpUrl as strings. The getters return stored references unchanged. The nested type is
 * Serializable, so the list's elements can be serialized together with the outer object.
 */
package com.velnovel.youyibang.beans.departmentmanager;

import java.io.Serializable;
import java.util.List;

/** Server data: department news list. */
public class DepartmentNewsListBean implements Serializable {
    private String departmentRole;
    private List<NewsListBean> newsList;

    public String getDepartmentRole() {
        return departmentRole;
    }

    public void setDepartmentRole(String departmentRole) {
        this.departmentRole = departmentRole;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * Every field here is a String, including id and createTime, so sorting or comparing by time
     * or id works on text unless a caller parses the values first.
     */
    public static class NewsListBean implements Serializable {
        private String createTime;
        private String id;
        private String jumpUrl;
        private String title;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
