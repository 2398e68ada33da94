/*
 * Holds three private strings, doc_real_openid, doc_account_url and doc_withdraw_url, each exposed
 * through a plain get/set pair. None is checked or derived, and any field left unset reads as
 * null.
 */
package com.velnovel.youyibang.beans;

public class getCashToWXBean {

    private String doc_real_openid;

    private String doc_account_url;

    private String doc_withdraw_url;

    public String getDoc_real_openid() {
        return doc_real_openid;
    }

    public void setDoc_real_openid(String doc_real_openid) {
        this.doc_real_openid = doc_real_openid;
    }

    public String getDoc_account_url() {
        return doc_account_url;
    }

    public void setDoc_account_url(String doc_account_url) {
        this.doc_account_url = doc_account_url;
    }

    public String getDoc_withdraw_url() {
        return doc_withdraw_url;
    }

    public void setDoc_withdraw_url(String doc_withdraw_url) {
        this.doc_withdraw_url = doc_withdraw_url;
    }
}
