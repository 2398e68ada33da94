/*
 * Callback for home page loading: one success/error pair for the main page data and one for the
 * college (forum) data, each passing a flag about new posts.
 */
package com.velnovel.youyibang.homeModule;

import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.velnovel.youyibang.beans.home.HomePageRoot;

public interface OnGetHomePageDataListener {

    void onSucc(HomePageRoot homePageRoot, boolean newpostFlag);
    void onError(String errorStr);
    void onCollegeSucc(KnowLedgeHomeListNewBean knowLedgeHomeListNewBean, boolean newpostFlag);
    void onCollegeError(String errorStr);
}
