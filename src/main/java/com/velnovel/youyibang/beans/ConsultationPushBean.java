/*
 * Carries one pushed consultation: display time text, money, description, image URLs, push type
 * and zx_id. Each is a public field mirrored by a getter and setter. setImg_urls stores the list
 * it is given, so the caller and this object share the same list.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;
import java.util.List;

public class ConsultationPushBean implements Serializable {
    /**
     * sick_zx_time_str : 今天 15:13
     * money : 9.9
     * sick_desc : 新推送测试数据
     * img_urls : ["https://img.example/sample.jpg"]
     * push_type : 3
     * zx_id : 1587496444622007011
     */

    public String sick_zx_time_str;
    /**
     * money is held as text, for example "9.9", so a caller must parse it before doing arithmetic.
     */
    public String money;
    public String sick_desc;
    public int push_type;
    /**
     * zx_id is a long, as ids reach 19 digits like the sample.
     */
    public long zx_id;
    public List<String> img_urls;

    /**
     * Returns the full 64-bit id. Narrowing it to int would change 1587496444622007011 into a
     * different number, because int stops at 2147483647.
     */
    public long getZx_id() {
        return zx_id;
    }

    public void setZx_id(long zx_id) {
        this.zx_id = zx_id;
    }

    public int getPush_type() {
        return push_type;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    public String getSick_desc() {
        return sick_desc;
    }

    public void setSick_desc(String sick_desc) {
        this.sick_desc = sick_desc;
    }

    public String getSick_zx_time_str() {
        return sick_zx_time_str;
    }

    public void setSick_zx_time_str(String sick_zx_time_str) {
        this.sick_zx_time_str = sick_zx_time_str;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public List<String> getImg_urls() {
        return img_urls;
    }

    public void setImg_urls(List<String> img_urls) {
        this.img_urls = img_urls;
    }

}
