/*
 * Holds two menu lists: tab menus, each only a name, and king menus, each with a name, target
 * path, thumbnail URL, title and type. It has get/set pairs only; both lists are null until set
 * and are returned uncopied. Every class is Serializable, so the bean can be passed on as a whole.
 */
package com.velnovel.youyibang.beans.village;

import java.io.Serializable;
import java.util.List;

/** Server data: village doctor gold menus. */
public class VillageDoctorGoldMenusBean implements Serializable {
    private List<TabMenusBean> tabMenus;
    private List<KingMenusBean> kingMenus;

    public List<TabMenusBean> getTabMenus() {
        return tabMenus;
    }

    public void setTabMenus(List<TabMenusBean> tabMenus) {
        this.tabMenus = tabMenus;
    }

    public List<KingMenusBean> getKingMenus() {
        return kingMenus;
    }

    public void setKingMenus(List<KingMenusBean> kingMenus) {
        this.kingMenus = kingMenus;
    }

    /**
     * One king menu entry; title and name are separate fields, and neither is derived from the
     * other.
     */
    public static class KingMenusBean implements Serializable {
        private String name;
        private String targetPath;
        private String thumbnailUrl;
        private String title;
        /**
         * Free text here; no value is checked or mapped in this class.
         */
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTargetPath() {
            return targetPath;
        }

        public void setTargetPath(String targetPath) {
            this.targetPath = targetPath;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class TabMenusBean implements Serializable {
        /**
         * The tab menu's only field; a null name is stored as given.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
