/*
 * Holds a list of common jump beans behind one plain setter and getter, with no copying or checks.
 */
package com.velnovel.youyibang.Splash;

import com.velnovel.youyibang.beans.home.HomePageRoot;

import java.util.List;

public class SplashData {

    private List<HomePageRoot.CommonJumpBean> data;

    public void setData(List<HomePageRoot.CommonJumpBean> data) {
        this.data = data;
    }

    public List<HomePageRoot.CommonJumpBean> getData() {
        return data;
    }

}
