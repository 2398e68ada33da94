/*
 * One string field behind plain accessors, null until set.
 */
package com.velnovel.youyibang.beans;

import java.io.Serializable;

/** Server data: doctor talk imgs. */
public class DoctorTalkImgsBean implements Serializable {
    private String imgs;

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
