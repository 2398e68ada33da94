/*
 * Wraps a single consultation detail value, the sick_openid string. It is both a public field and
 * a getter/setter pair, and the class is Serializable.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

public class ConsultationDetailBean implements Serializable {


    /**
     * sick_openid : 患者的openid
     */

    public String sick_openid;

    public String getSick_openid() {
        return sick_openid;
    }

    public void setSick_openid(String sick_openid) {
        this.sick_openid = sick_openid;
    }
}
