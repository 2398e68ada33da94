/*
 * Holds a has_reg flag, a unionid string and a LoginInfoBean, each with one setter and one getter.
 * The accessors use camel-case names that differ from the snake_case fields, and has_reg reads
 * false until set.
 */
package com.velnovel.youyibang.beans;

public class GetWXAuthBackBean {
    private boolean has_reg;
    private String unionid;
    private LoginInfoBean login_info;

    public void setHasReg(boolean has_reg) {
        this.has_reg = has_reg;
    }

    public boolean getHasReg() {
        return has_reg;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setLoginInfo(LoginInfoBean login_info) {
        this.login_info = login_info;
    }

    public LoginInfoBean getLoginInfo() {
        return login_info;
    }
}
