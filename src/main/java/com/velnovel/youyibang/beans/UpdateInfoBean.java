/*
 * Holds the result of an upgrade check: whether an upgrade exists, its id, version string, text,
 * time, package URL and checksum string, a force flag, and an agreement-version value. It is a
 * mutable record whose accessors store and return values unchanged.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

public class UpdateInfoBean implements Serializable {
    private String upgrade_text;
    private int upgrade_time;
    private String apk_url;
    private String apk_md5;
    /**
     * An int flag, unlike the boolean has_upgrade, so its values are compared as numbers rather
     * than used directly as a condition.
     */
    private int is_force;
    private boolean has_upgrade;

    private int upgrade_id;
    private String upgrade_version;

    /**
     * Public and without accessors, unlike the other fields, so it is read and written directly on
     * the instance.
     */
    public long  agreementVersion;//协议更新时间

    public String getUpgrade_text() {
        return upgrade_text;
    }

    public void setUpgrade_text(String upgrade_text) {
        this.upgrade_text = upgrade_text;
    }

    public int getUpgrade_time() {
        return upgrade_time;
    }

    public void setUpgrade_time(int upgrade_time) {
        this.upgrade_time = upgrade_time;
    }

    public String getApk_url() {
        return apk_url;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }

    public String getApk_md5() {
        return apk_md5;
    }

    public void setApk_md5(String apk_md5) {
        this.apk_md5 = apk_md5;
    }

    public int getIs_force() {
        return is_force;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }

    /**
     * The boolean getter uses the is prefix, so the accessor is isHas_upgrade rather than
     * getHas_upgrade.
     */
    public boolean isHas_upgrade() {
        return has_upgrade;
    }

    public void setHas_upgrade(boolean has_upgrade) {
        this.has_upgrade = has_upgrade;
    }

    public int getUpgrade_id() {
        return upgrade_id;
    }

    public void setUpgrade_id(int upgrade_id) {
        this.upgrade_id = upgrade_id;
    }

    public String getUpgrade_version() {
        return upgrade_version;
    }

    public void setUpgrade_version(String upgrade_version) {
        this.upgrade_version = upgrade_version;
    }
}
