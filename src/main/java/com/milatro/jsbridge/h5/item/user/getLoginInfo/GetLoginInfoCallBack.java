/*
 * Carries a login flag and a user number, each written only through its setter; neither has a
 * getter.
 */
package com.milatro.jsbridge.h5.item.user.getLoginInfo;

/** Answer of User.getLoginInfo / updateToken / login. */
public class GetLoginInfoCallBack {
    private boolean isLogin;
    private String userNo;

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
