/*
 * Describes one coupon in a list: its value, consult type, validity window, whether it is chosen
 * or already received, and an optional BannerBean. Unlike CouponInfoBean, the start, stop and
 * insert times are longs, and classify and is_free are ints. The serialVersionUID is fixed.
 * Serializing an instance whose banner is non-null also needs BannerBean to be serializable;
 * otherwise Java throws NotSerializableException. toString prints only the id, price, status, name
 * and the three times.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

public class CouponListBean implements Serializable {


    /**
     * Keeping this number fixed lets older serialized copies load after compatible changes.
     * Changing it makes them fail.
     */
    private static final long serialVersionUID = 3218381416553104950L;
    /**
     * status : enable
     * id : 107
     * offset_price : 100.00
     * coupon_name : 优惠券测试
     * insert_time : 1522943512
     * start_time : 1522943400
     * stop_time : 1524074795
     * banner_id : 0
     * classify : 0
     * consultTypeText : 全部类型
     * expiry_day : 80
     * coupon_exp_date_str : 20180406-20180618
     */

    private int classify;// 优惠券类型：1图文 2电话 3视频 4全部
    private String consultTypeText; //类型信息
    private int expiry_day;  //有效时间天数
    private String coupon_exp_date_str;//优惠券使用时间
    private int is_free;//当前优惠券是否为运费券 0：不是 1：是

    /**
     * banner_id is text and the banner object is held separately. Nothing here links the id to the
     * object or checks that they agree.
     */
    private String banner_id;
    private String order_price;
    /**
     * status is text, as the sample's "enable" shows.
     */
    private String status;

    public int getIs_choice() {
        return is_choice;
    }

    public void setIs_choice(int is_choice) {
        this.is_choice = is_choice;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }

    /**
     * Both flags default to 0, so a fresh object reads as neither chosen nor received.
     */
    private int is_choice;//是否已选中，1：是 0：否
    private int is_receive;//是否已领取，1：是 0：否
    private BannerBean banner;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public int getClassify() {
        return classify;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public String getConsultTypeText() {
        return consultTypeText;
    }

    public void setConsultTypeText(String consultTypeText) {
        this.consultTypeText = consultTypeText;
    }

    public int getExpiry_day() {
        return expiry_day;
    }

    public void setExpiry_day(int expiry_day) {
        this.expiry_day = expiry_day;
    }

    public String getCoupon_exp_date_str() {
        return coupon_exp_date_str;
    }

    public void setCoupon_exp_date_str(String coupon_exp_date_str) {
        this.coupon_exp_date_str = coupon_exp_date_str;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }


    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    @Override
    public String toString() {
        // For the sample with id 107, status enable and name 优惠券测试, the output ends "id=107,
        // offset_price=100.00, status=enable, coupon_name='优惠券测试'}". Only coupon_name is quoted,
        // null strings print as null, and unset times print as 0.
        return "CouponListBean{" +
                "insert_time=" + insert_time +
                ", start_time=" + start_time +
                ", stop_time=" + stop_time +
                ", id=" + id +
                ", offset_price=" + offset_price +
                ", status=" + status +
                ", coupon_name='" + coupon_name + '\'' +
                '}';
    }

    /**
     * 使用期限
     */
    private long start_time;//开始时间
    /**
     * Start and stop times are stored independently. Nothing checks that start_time is not after
     * stop_time.
     */
    private long stop_time;
    private String id;//优惠券id
    /**
     * The amount is kept as text, for example "100.00", so trailing zeros survive exactly as
     * given, but the value must be parsed before any arithmetic.
     */
    private String offset_price;//优惠券金额
    /**
     * 优惠券名称
     */
    private String coupon_name;
    private long insert_time;//优惠券领取时间

    public long getInsert_time() {
        return insert_time;
    }

    public void setInsert_time(long insert_time) {
        this.insert_time = insert_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getStop_time() {
        return stop_time;
    }

    public void setStop_time(long stop_time) {
        this.stop_time = stop_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOffset_price() {
        return offset_price;
    }

    public void setOffset_price(String offset_price) {
        this.offset_price = offset_price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }
}
