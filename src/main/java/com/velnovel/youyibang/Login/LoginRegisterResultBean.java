/*
 * Holds the result of a login or registration call: whether the user has registered, a union id,
 * and a nested LoginInfo with the token, expiry and registration audit status. Both classes are
 * Serializable, so the whole result can be put into a Bundle or Intent.
 */
package com.velnovel.youyibang.Login;

import java.io.Serializable;

public class LoginRegisterResultBean implements Serializable {
    private boolean has_reg;
    private String unionid;
    private LoginInfo login_info;

    public void setHasReg(boolean has_reg) {
        this.has_reg = has_reg;
    }

    public boolean getHasReg() {
        return this.has_reg;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUnionid() {
        return this.unionid;
    }

    public void setLoginInfo(LoginInfo login_info) {
        this.login_info = login_info;
    }

    public LoginInfo getLoginInfo() {
        return this.login_info;
    }

    /**
     * A non-static inner class, so each LoginInfo belongs to an enclosing result object.
     * Serializing a LoginInfo on its own also serializes that outer object.
     */
    public class LoginInfo implements Serializable {
        private String token;
        /**
         * Stored as an int, so the value must fit in 32 bits.
         */
        private int expireTime;
        private int regAuditStatus;

        public void setToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return this.token;
        }

        public void setExpiretime(int expireTime) {
            this.expireTime = expireTime;
        }

        public int getExpiretime() {
            return this.expireTime;
        }

        public void setRegauditstatus(int regAuditStatus) {
            this.regAuditStatus = regAuditStatus;
        }

        public int getRegauditstatus() {
            return this.regAuditStatus;
        }
    }


}
