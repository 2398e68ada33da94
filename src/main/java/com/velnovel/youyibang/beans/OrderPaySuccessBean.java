/*
 * Models a payment-result response: a string status and message, plus a DatasBean with order
 * amounts, display texts and a list of GoodsInfosBean. Every field is public and also has a getter
 * and setter, and both routes read and write the same field. Amounts and flags are mostly strings,
 * so numeric use needs parsing, and nothing is validated or derived.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

/**
 * No class here implements Serializable, unlike the beans in MeBean and MeToolsBean.
 */
public class OrderPaySuccessBean {

    /**
     * status : 1
     * msg : success
     */

    public DatasBean datas;


    /**
     * Status is a String even though the sample shows 1, so a check has to be "1".equals(status);
     * comparing against an int would not compile. Writing the constant first also avoids a
     * NullPointerException when status is null.
     */
    public String status;


    public String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null when datas was never set, so callers need a null check before reading order
     * fields.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Static nested and public, so it can be built and filled directly through its public fields.
     */
    public static class DatasBean {
        /**
         * ncp_status : 1
         * ncp_url : /#/guideToIssue/3
         * order_id : B20181015104300001014
         * order_amount : 100
         * coupon_amount : 0
         */

        public int ncp_status;
        /**
         * ncp_status is an int while the three ncp texts are separate strings. Nothing here links
         * the status to which texts are filled.
         */
        public String ncp_text1;
        public String ncp_text2;
        public String ncp_text3;
        public String ncp_img_url;
        public String ncp_url;
        public String order_id;
        /**
         * The amounts are strings. A payable figure needs both parsed, for example "100" minus "0"
         * gives 100. order_amount_text and coupon_amount_text are separate display strings that
         * are not built from these values.
         */
        public String order_amount;
        public String coupon_amount;
        public String order_amount_text;
        public String get_score_text;
        public String coupon_amount_text;      // 优惠金额文本

        /**
         * The list is null until set, and the setter keeps the caller's reference without copying
         * it.
         */
        public List<GoodsInfosBean> goods_infos;

        public String getGet_score_text() {
            return get_score_text;
        }

        public void setGet_score_text(String get_score_text) {
            this.get_score_text = get_score_text;
        }

        public String getOrder_amount_text() {
            return order_amount_text;
        }

        public void setOrder_amount_text(String order_amount_text) {
            this.order_amount_text = order_amount_text;
        }

        public String getCoupon_amount_text() {
            return coupon_amount_text;
        }

        public void setCoupon_amount_text(String coupon_amount_text) {
            this.coupon_amount_text = coupon_amount_text;
        }

        public int getNcp_status() {
            return ncp_status;
        }

        public void setNcp_status(int ncp_status) {
            this.ncp_status = ncp_status;
        }

        public String getNcp_text1() {
            return ncp_text1;
        }

        public void setNcp_text1(String ncp_text1) {
            this.ncp_text1 = ncp_text1;
        }

        public String getNcp_text2() {
            return ncp_text2;
        }

        public void setNcp_text2(String ncp_text2) {
            this.ncp_text2 = ncp_text2;
        }

        public String getNcp_text3() {
            return ncp_text3;
        }

        public void setNcp_text3(String ncp_text3) {
            this.ncp_text3 = ncp_text3;
        }

        public String getNcp_img_url() {
            return ncp_img_url;
        }

        public void setNcp_img_url(String ncp_img_url) {
            this.ncp_img_url = ncp_img_url;
        }

        public String getNcp_url() {
            return ncp_url;
        }

        public void setNcp_url(String ncp_url) {
            this.ncp_url = ncp_url;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public List<GoodsInfosBean> getGoods_infos() {
            return goods_infos;
        }

        public void setGoods_infos(List<GoodsInfosBean> goods_infos) {
            this.goods_infos = goods_infos;
        }

        /**
         * Static nested inside DatasBean, and every field is public, so it can be filled directly
         * or through the setters.
         */
        public static class GoodsInfosBean {
            /**
             * coupon_id : null
             * goods_name : 处方6
             * price : 100
             * sales : 10
             * is_drug : 1
             * no_cost_buy : 0
             * goods_id : 4
             */

            public String coupon_id;
            public String goods_name;
            public String default_image;
            public String goods_description;
            /**
             * price and member_price are independent strings; neither is computed from the other,
             * and either may be null.
             */
            public String price;
            public String sales;
            /**
             * is_drug and no_cost_buy are strings whose samples are "1" and "0", so flag tests
             * compare text. "1".equals(is_drug) also copes with null.
             */
            public String is_drug;
            public String no_cost_buy;
            public String goods_id;
            public String member_price;    // 会员价格
            public String label1;           // 标签1
            public String label2;           // 标签2
            public String sales_text;

            /**
             * show_label_type is stored separately from label1 and label2; nothing here hides or
             * shows a label based on it.
             */
            public int show_label_type;
            public int task_id;
            /**
             * This defaults to 0, so an unset position reads the same as an explicit 0.
             */
            public int position;           // 商品的位置

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public int getTask_id() {
                return task_id;
            }

            public void setTask_id(int task_id) {
                this.task_id = task_id;
            }

            public String getMember_price() {
                return member_price;
            }

            public void setMember_price(String member_price) {
                this.member_price = member_price;
            }

            public int getShow_label_type() {
                return show_label_type;
            }

            public void setShow_label_type(int show_label_type) {
                this.show_label_type = show_label_type;
            }

            public String getCoupon_id() {
                return coupon_id;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getDefault_image() {
                return default_image;
            }

            public void setDefault_image(String default_image) {
                this.default_image = default_image;
            }

            public String getGoods_description() {
                return goods_description;
            }

            public void setGoods_description(String goods_description) {
                this.goods_description = goods_description;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getIs_drug() {
                return is_drug;
            }

            public void setIs_drug(String is_drug) {
                this.is_drug = is_drug;
            }

            public String getNo_cost_buy() {
                return no_cost_buy;
            }

            public void setNo_cost_buy(String no_cost_buy) {
                this.no_cost_buy = no_cost_buy;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getLabel1() {
                return label1;
            }

            public void setLabel1(String label1) {
                this.label1 = label1;
            }

            public String getLabel2() {
                return label2;
            }

            public void setLabel2(String label2) {
                this.label2 = label2;
            }

            public String getSales_text() {
                return sales_text;
            }

            public void setSales_text(String sales_text) {
                this.sales_text = sales_text;
            }
        }
    }
}
