/*
 * Callbacks the presenter drives: a success and a failure method for the main page, and for the
 * college list two success setters split by first or later page plus one failure method.
 */
package com.velnovel.youyibang.homeModule.view;

import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.velnovel.youyibang.beans.home.HomePageRoot;

public interface HomeFragmentView {
    void setMainPageDataView(HomePageRoot homePageRoot);

    void onLoadMainFailed(String error);

    void setFirstPageDataView(KnowLedgeHomeListNewBean homeListBean);

    void setSecondPageDataView(KnowLedgeHomeListNewBean homeListBean);

    void onLoadFailed(String error);
}
