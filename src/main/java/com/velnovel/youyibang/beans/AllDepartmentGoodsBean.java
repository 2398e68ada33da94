/*
 * A category name with its list of sub-entries, each carrying an id, a name and a thumbnail image
 * reference as strings. The outer and nested classes are both Serializable, which Java requires
 * for the list items to be serialized along with the outer object.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: all department goods. */
public class AllDepartmentGoodsBean implements Serializable {
    private String cate_name;
    /**
     * Null until set rather than empty.
     */
    private List<DetailInfosBean> detailInfos;

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public List<DetailInfosBean> getDetailInfos() {
        return detailInfos;
    }

    public void setDetailInfos(List<DetailInfosBean> detailInfos) {
        this.detailInfos = detailInfos;
    }

    public static class DetailInfosBean implements Serializable {
        /**
         * Held as text, not a number, so it is passed along as-is.
         */
        private String cate_id;
        private String cate_name;
        private String cate_thumbnail_img;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getCate_thumbnail_img() {
            return cate_thumbnail_img;
        }

        public void setCate_thumbnail_img(String cate_thumbnail_img) {
            this.cate_thumbnail_img = cate_thumbnail_img;
        }
    }
}
