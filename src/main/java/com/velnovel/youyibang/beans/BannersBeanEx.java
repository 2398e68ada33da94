/*
 * Holds one banner entry: an image, a jump type, a jump URL and two argument ids for the jump
 * target.
 */
package com.velnovel.youyibang.beans;

public class BannersBeanEx {
    /**
     * arg_id : 1
     * arg_other_id : 1
     * jump_url : http://m.example/public/zhiboshouxuantu@2x.png
     * banner_id : 2
     * jump_type : jump_type
     * banner_img : http://m.example/public/zhiboshouxuantu@2x.png
     */

    private String arg_id;
    private String arg_other_id;
    private String jump_url;
    /**
     * Unlike the argument ids, the banner id is an int and reads 0 when missing.
     */
    private int banner_id;
    /**
     * A free-form string; nothing here checks it against a known set of jump types, so an unknown
     * value passes through.
     */
    private String jump_type;
    private String banner_img;

    public void setArg_id(String arg_id) {
        this.arg_id = arg_id;
    }

    public String getArg_id() {
        return arg_id;
    }

    public void setArg_other_id(String arg_other_id) {
        this.arg_other_id = arg_other_id;
    }

    public String getArg_other_id() {
        return arg_other_id;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setBanner_id(int banner_id) {
        this.banner_id = banner_id;
    }

    public int getBanner_id() {
        return banner_id;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public String getBanner_img() {
        return banner_img;
    }
}
