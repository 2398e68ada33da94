/*
 * Groups coupons into named sections and attaches one set of share details (title, description,
 * image, link) to the whole response. Data runs from the outer bean to the section list to each
 * section's coupon list. Every level is Serializable, so the full tree can be serialized together.
 * Status-like values arrive as ints or strings with no checks, so callers decide what each value
 * means.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

/** Server data: coupon shopcar list. */
public class CouponShopcarListBean implements Serializable {
    /**
     * Null until set, and each section in it may itself hold a null coupon list.
     */
    private List<CouponInfosBean> coupon_infos;
    /**
     * One share block for the whole response, not one per coupon.
     */
    private ShareInfoBean share_info;

    public List<CouponInfosBean> getCoupon_infos() {
        return coupon_infos;
    }

    public void setCoupon_infos(List<CouponInfosBean> coupon_infos) {
        this.coupon_infos = coupon_infos;
    }

    public ShareInfoBean getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoBean share_info) {
        this.share_info = share_info;
    }

    public static class CouponInfosBean implements Serializable {
        /**
         * The coupons of one section; null and empty both yield nothing to show, but only null
         * throws when iterated.
         */
        private List<MyCouponBean> my_coupon;
        private String name;

        public List<MyCouponBean> getMy_coupon() {
            return my_coupon;
        }

        public void setMy_coupon(List<MyCouponBean> my_coupon) {
            this.my_coupon = my_coupon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public static class MyCouponBean implements Serializable {
            private String coupon_id;
            private String coupon_name;
            /**
             * Primitive ints default to 0 when unset, so 0 here cannot be told apart from an
             * absent value.
             */
            private int coupon_type;
            private String expiry_day;
            /**
             * An int, unlike is_share_coupon below, which is a String, so compare each in its own
             * type.
             */
            private int is_get_coupon;
            /**
             * Price as text; arithmetic on it needs a parse, which throws NumberFormatException if
             * the text is not a number.
             */
            private String offset_price;
            /**
             * Public as well as reachable by its accessors, and both touch the same field.
             */
            public String is_share_coupon;

            public String getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public String getCoupon_name() {
                return coupon_name;
            }

            public void setCoupon_name(String coupon_name) {
                this.coupon_name = coupon_name;
            }

            public int getCoupon_type() {
                return coupon_type;
            }

            public void setCoupon_type(int coupon_type) {
                this.coupon_type = coupon_type;
            }

            public String getExpiry_day() {
                return expiry_day;
            }

            public void setExpiry_day(String expiry_day) {
                this.expiry_day = expiry_day;
            }

            public int getIs_get_coupon() {
                return is_get_coupon;
            }

            public void setIs_get_coupon(int is_get_coupon) {
                this.is_get_coupon = is_get_coupon;
            }

            public String getOffset_price() {
                return offset_price;
            }

            public void setOffset_price(String offset_price) {
                this.offset_price = offset_price;
            }

            public String getIs_share_coupon() {
                return is_share_coupon;
            }

            public void setIs_share_coupon(String is_share_coupon) {
                this.is_share_coupon = is_share_coupon;
            }
        }
    }

    /**
     * Four strings with no validation; for example, link is not checked to be a well-formed URL.
     */
    public static class ShareInfoBean implements Serializable {
        private String describe;
        private String image;
        private String link;
        private String title;

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
