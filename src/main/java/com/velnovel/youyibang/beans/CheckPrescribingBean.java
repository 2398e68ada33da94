/*
 * Carries one prescribing flag, exposed both as a public field and through accessors; values other
 * than 0 or 1 are not rejected here.
 */
package com.velnovel.youyibang.beans;

public class CheckPrescribingBean {

    /**
     * haveRpInfoFlag : 0
     */
    /*是否开过处方的标记，0为没有，1为有*/
    public int haveRpInfoFlag;

    public int getHaveRpInfoFlag() {
        return haveRpInfoFlag;
    }

    public void setHaveRpInfoFlag(int haveRpInfoFlag) {
        this.haveRpInfoFlag = haveRpInfoFlag;
    }
}
