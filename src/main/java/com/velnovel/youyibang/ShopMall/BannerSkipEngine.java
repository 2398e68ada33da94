/*
 * Turns a tapped mall home banner or diamond-position tile into an analytics event and a screen
 * launch. Each populated overload first reports the click through SendSensorsDataUtils, using the
 * item's name and doctor fields read from Localstr. It then reads the item's jump type and starts
 * the matching activity: the all-department list, the goods search, the goods detail, or a web
 * page shown in DoctorTalkActivity. An unrecognised or null jump type still sends the event but
 * opens nothing, and a null item does nothing at all.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velnovel.youyibang.DoctorTalk.DoctorTalkActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.mallbean.MallHomeIndexBean;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;

/**
 * class: Banner跳转引擎
 * <p>
 */
public class BannerSkipEngine {

    /**
     * function:  描述跳转页面
     *
     * @param channelName
     */
    public void skipPage(Context context, String channelName) {

    }


    /**
     * function:  描述跳转页面
     *
     * @param data
     * @param channelName
     */
    public void skipPage(Context context, MallHomeIndexBean.BannerListBean data, String channelName) {

        if (data != null) {
            // The position is always reported as "banner1", whichever banner was tapped, and the
            // jump URL is sent alongside the banner name.
            SendSensorsDataUtils.getInstance().sendMallEvent("mallBannerClick",
                    "商城首页",
                    "商城模块",
                    "bannerName", data.getName(),
                    "bannerAddress", data.getJump_url(),
                    "bannerPosition", "banner1",
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);

            //点击跳转
            String jump_type = data.getJump_type();

            // TextUtils.equals treats null as unequal to any string, so a null jump type falls
            // through every branch without starting a screen.
            if (TextUtils.equals(jump_type, "categoryList")) {//全部科室跳转
                context.startActivity(new Intent(context, AllDepartmentGoodsActivity.class));
            } else if (TextUtils.equals(jump_type, "goodsList")) {//跳转商品查询页
                //更换id
                String arg_id = data.getArg_id();
                // An id ending in ".0" loses those two characters, e.g. "123.0" becomes "123",
                // while "123.5" or "123" pass through unchanged.
                if (arg_id.endsWith(".0")) {
                    arg_id = arg_id.substring(0, arg_id.length() - 2);
                }
                // The trimmed id is passed under the "MCateID" extra key.
                context.startActivity(new Intent(context, ShopSearchActivity.class).putExtra("MCateID", arg_id));
            } else if (TextUtils.equals(jump_type, "goodsDetail")) {//跳转商品详情页
                //更换id
                String arg_id = data.getArg_id();
                if (arg_id.endsWith(".0")) {
                    arg_id = arg_id.substring(0, arg_id.length() - 2);
                }
                context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", arg_id));
            } else if (TextUtils.equals(jump_type, "browser")) {//跳转网页
                // The web branch passes the jump URL, not the arg id, under the "DOCTORTALK" key.
                context.startActivity(new Intent(context, DoctorTalkActivity.class).putExtra("DOCTORTALK", data.getJump_url()));
            }
        }
    }


    /**
     * function:  描述跳转页面
     *
     * @param data
     * @param channelName
     */
    public void skipPage(Context context, MallHomeIndexBean.DiamondPositionBean data, String channelName) {
        // Same flow as the banner overload, but logged as "channelClick" with a fixed position of
        // "2" and no jump address in the event.
        if (data != null) {
            //发送商场事件
            SendSensorsDataUtils.getInstance().sendMallEvent("channelClick",
                    "商城首页",
                    "商城模块",
                    "channelName", data.getName(),
                    "channelPosition", "2",
                    "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                    "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);


            //点击跳转
            String jump_type = data.getJump_type();
            if (TextUtils.equals(jump_type, "categoryList")) {//全部科室跳转
                context.startActivity(new Intent(context, AllDepartmentGoodsActivity.class));
            } else if (TextUtils.equals(jump_type, "goodsList")) {//跳转商品查询页
                //更换id
                String arg_id = data.getArg_id();
                // Same trimming as in the banner overload: "45.0" becomes "45".
                if (arg_id.endsWith(".0")) {
                    arg_id = arg_id.substring(0, arg_id.length() - 2);
                }
                context.startActivity(new Intent(context, ShopSearchActivity.class).putExtra("MCateID", arg_id));
            } else if (TextUtils.equals(jump_type, "goodsDetail")) {//跳转商品详情页
                //更换id
                String arg_id = data.getArg_id();
                if (arg_id.endsWith(".0")) {
                    arg_id = arg_id.substring(0, arg_id.length() - 2);
                }
                context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", arg_id));
            } else if (TextUtils.equals(jump_type, "browser")) {//跳转网页
                // As with banners, the web target receives the jump URL rather than an id.
                context.startActivity(new Intent(context, DoctorTalkActivity.class).putExtra("DOCTORTALK", data.getJump_url()));
            }
        }
    }
}
