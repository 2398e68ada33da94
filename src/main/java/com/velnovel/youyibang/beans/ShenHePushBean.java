/*
 * Holds a push message as three Strings, message_type, info and zx_info, stored and returned as
 * given with no parsing.
 */
package com.velnovel.youyibang.beans;

public class ShenHePushBean {

    private String message_type;
    private String info;
    /**
     * zx_info stays raw text here, so any structure inside it has to be parsed by the caller.
     */
    private String zx_info;

    public String getZx_info() {
        return zx_info;
    }

    public void setZx_info(String zx_info) {
        this.zx_info = zx_info;
    }

    public String getMessage_type() {
        return message_type;
    }

    public void setMessage_type(String message_type) {
        this.message_type = message_type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public static class ZxInfoBean {

    }
}
