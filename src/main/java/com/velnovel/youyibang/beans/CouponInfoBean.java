/*
 * Holds one coupon as string fields plus an int is_free flag, and can be passed as either
 * Parcelable or Serializable. writeToParcel and the Parcel constructor handle the fields in one
 * fixed order. CREATOR is what Android calls to rebuild an instance or allocate an array of them.
 * clone makes a field-by-field copy; since every field is a String or an int, the copy shares no
 * mutable object with the original.
 */
package com.velnovel.youyibang.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class CouponInfoBean implements Serializable, Parcelable, Cloneable {


    /**
     * The fixed serialVersionUID keeps older serialized copies loadable after compatible field
     * changes. Changing this number makes those copies fail to load.
     */
    private static final long serialVersionUID = 3780762656673738387L;
    /**
     * activity_name : 网络25
     * all_goods : 优惠券测试
     * coupon_id : 114
     * coupon_name : 优惠券测试
     * goods_id : 220059
     * insert_time : 1534232561
     * offset_price : 10.00
     * order_price : 10.00
     * selFlag : 0
     * start_time : 1534232400
     * stop_time : 1542700800
     * use_id : 9
     * goods_type : 0
     * is_free : 0
     */

    public String activity_name;
    public String all_goods;//全类型allGoods：0-指定药品，1-全场通用，2满减优惠券
    public String coupon_id;
    public String coupon_name;
    public String goods_id;
    public String insert_time;
    public String offset_price;
    public String order_price;
    public String selFlag;//是否选中:0：未选中1选中
    public String start_time;
    public String stop_time;
    public String use_id;
    public String goods_type;
    public int is_free;//当前优惠券是否为运费券 0：不是 1：是

    public CouponInfoBean() {

    }


    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here must match the constructor's reads one for one. Inserting a field in
        // only one of the two places means every later field is read from the wrong slot.
        dest.writeString(this.activity_name);
        dest.writeString(this.all_goods);
        dest.writeString(this.coupon_id);
        dest.writeString(this.coupon_name);
        dest.writeString(this.goods_id);
        dest.writeString(this.insert_time);
        dest.writeString(this.offset_price);
        dest.writeString(this.order_price);
        dest.writeString(this.selFlag);
        dest.writeString(this.start_time);
        dest.writeString(this.stop_time);
        dest.writeString(this.use_id);
        dest.writeString(this.goods_type);
        dest.writeInt(this.is_free);
    }

    protected CouponInfoBean(Parcel in) {
        this.activity_name = in.readString();
        this.all_goods = in.readString();
        this.coupon_id = in.readString();
        this.coupon_name = in.readString();
        this.goods_id = in.readString();
        this.insert_time = in.readString();
        this.offset_price = in.readString();
        this.order_price = in.readString();
        this.selFlag = in.readString();
        this.start_time = in.readString();
        this.stop_time = in.readString();
        this.use_id = in.readString();
        this.goods_type = in.readString();
        // is_free is read last and with readInt, mirroring the writeInt at the end of
        // writeToParcel.
        this.is_free = in.readInt();
    }

    public static final Parcelable.Creator<CouponInfoBean> CREATOR = new Parcelable.Creator<CouponInfoBean>() {
        @Override
        public CouponInfoBean createFromParcel(Parcel source) {
            // Delegates to the protected constructor, which reads the fields in the same order
            // writeToParcel wrote them.
            return new CouponInfoBean(source);
        }

        @Override
        public CouponInfoBean[] newArray(int size) {
            return new CouponInfoBean[size];
        }
    };

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Because the class implements Cloneable, Object.clone copies the fields instead of
        // throwing. Callers still have to cast the returned Object back to CouponInfoBean.
        return super.clone();
    }
}
