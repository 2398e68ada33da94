/*
 * Holds two free-text parts of a doctor's introduction, detailInfo and goodAt, each set and read
 * as given with no length or null checks.
 */
package com.velnovel.youyibang.beans.cert;

import java.io.Serializable;

/** Server data: doctor intro info. */
public class DoctorIntroInfo implements Serializable {
    private String detailInfo;
    private String goodAt;

    public String getDetailInfo() {
        return detailInfo;
    }

    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public String getGoodAt() {
        return goodAt;
    }

    public void setGoodAt(String goodAt) {
        this.goodAt = goodAt;
    }
}
