// Stand-in for the JG content SDK's core (not served): a creator (content provider).
package cn.jiguang.vaas.content.data.entity;

import java.io.Serializable;

public class Provider implements Serializable {
    private String id;
    private String name;
    private String avatar;
    private String desc;
    private int fans;
    /** 1: short vertical videos, 0: regular videos. */
    private int type;
    private boolean followd;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDesc() {
        return desc;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getType() {
        return type;
    }

    public boolean isFollowd() {
        return followd;
    }

    public void setFollowd(boolean followd) {
        this.followd = followd;
    }
}
