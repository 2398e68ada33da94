/*
 * Holds a single check_nonce string, read and written through getCheckNonce and setCheckNonce.
 */
package com.velnovel.youyibang.beans;

public class FindPWDSMSBean {
    private String check_nonce;

    public void setCheckNonce(String check_nonce) {
        this.check_nonce = check_nonce;
    }

    public String getCheckNonce() {
        return check_nonce;
    }
}
