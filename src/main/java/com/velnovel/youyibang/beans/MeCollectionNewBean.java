/*
 * Wraps a list of collection items, each described by a cover image, an int item_type, a ref_id
 * and a title, plus four free text slots. The field set matches part of
 * KnowLedgeHomeListBean.ItemsBean, but the classes are unrelated, so converting one to the other
 * means copying field by field.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: me collection new. */
public class MeCollectionNewBean implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested and Serializable, so a list of these serializes along with the outer bean.
     */
    public static class ItemsBean implements Serializable {
        private String cover_img;
        /**
         * Unset reads as 0; no range is enforced, so an unknown type value is stored as is.
         */
        private int item_type;
        private String ref_id;
        /**
         * text1 to text4 are four separate strings, each null until set.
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

        public int getItem_type() {
            return item_type;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public String getRef_id() {
            return ref_id;
        }

        public void setRef_id(String ref_id) {
            this.ref_id = ref_id;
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
    }
}
