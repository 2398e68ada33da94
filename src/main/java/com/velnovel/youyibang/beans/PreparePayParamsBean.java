/*
 * Carries a set of payment parameters, all strings, inside one params object, with getters and
 * setters and no computation.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: prepare pay params. */
public class PreparePayParamsBean implements Serializable {
    /**
     * Null until set. Every value is reached through getParams, so check this for null first.
     */
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean implements Serializable {
        private String appid;
        private String noncestr;
        /**
         * Named packageX because package is a reserved word in Java and cannot be used as a field
         * name.
         */
        private String packageX;
        private String partnerid;
        private String prepayid;
        /**
         * Stored exactly as received. Nothing here computes the signature or checks it against the
         * other fields.
         */
        private String sign;
        /**
         * Kept as a String, so no numeric range is enforced and any conversion is left to the
         * caller.
         */
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }
}
