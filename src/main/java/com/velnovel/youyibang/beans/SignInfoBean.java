/*
 * Wraps a single nested object whose only value is the md5 text; readers go getSigninfo() then
 * getMd5(), and the first call returns null when no nested object was set.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: sign info. */
public class SignInfoBean implements Serializable {
    private SigninfoBean signinfo;

    public SigninfoBean getSigninfo() {
        return signinfo;
    }

    public void setSigninfo(SigninfoBean signinfo) {
        this.signinfo = signinfo;
    }

    public static class SigninfoBean implements Serializable {
        private String md5;

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }
    }
}
