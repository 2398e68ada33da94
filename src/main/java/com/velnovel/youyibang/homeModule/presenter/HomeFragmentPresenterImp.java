/*
 * Connects the home view to the model. The presenter creates its own HomeFragmentModelmp and
 * forwards every request with the stored context, passing itself as the listener. Results
 * therefore come back into its OnGetHomePageDataListener methods, which pass them on to the view.
 * Once onDestroy has cleared the view, each callback returns early, so responses that arrive after
 * the screen is gone are dropped. Main-page results go to setMainPageDataView or onLoadMainFailed.
 * College results are split by isFirstPage between the first-page and second-page setters, and
 * their failures go to onLoadFailed.
 */
package com.velnovel.youyibang.homeModule.presenter;

import android.content.Context;

import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.homeModule.OnGetHomePageDataListener;
import com.velnovel.youyibang.homeModule.model.HomeFragmentModel;
import com.velnovel.youyibang.homeModule.model.HomeFragmentModelmp;
import com.velnovel.youyibang.homeModule.view.HomeFragmentView;

public class HomeFragmentPresenterImp implements HomeFragmentPresenter, OnGetHomePageDataListener {

    /**
     * Held for the presenter's lifetime and passed to every model request.
     */
    Context context;
    private HomeFragmentModel homeFragmentModel;
    private HomeFragmentView homeFragmentView;

    public HomeFragmentPresenterImp(Context context, HomeFragmentView homeFragmentView) {
        this.homeFragmentView = homeFragmentView;
        homeFragmentModel = new HomeFragmentModelmp();
        this.context = context;
    }

    @Override
    public void toGetHomePage(int user_id,int member_id,int relation,boolean isFirstPage) {
        homeFragmentModel.getHomePageData(context, user_id,member_id,relation,isFirstPage, this);
    }

    @Override
    public void toGetHomeCollegePage(int user_id,int strategy_start_idx, boolean isFirstPage) {
        homeFragmentModel.getHomePageCollegeData(context,user_id, strategy_start_idx, isFirstPage, this);
    }

    @Override
    public void onDestroy() {
        // After this, any late network callback is ignored by the methods below.
        homeFragmentView = null;
    }

    @Override
    public void onError(String error) {
        if (homeFragmentView == null) return;
        homeFragmentView.onLoadMainFailed(error);
    }

    @Override
    public void onSucc(HomePageRoot data, boolean isFirstPage) {
        if (homeFragmentView == null) return;
        homeFragmentView.setMainPageDataView(data);
    }

    @Override
    public void onCollegeError(String error) {
        if (homeFragmentView == null) return;
        homeFragmentView.onLoadFailed(error);
    }

    @Override
    public void onCollegeSucc(KnowLedgeHomeListNewBean data, boolean isFirstPage) {
        if (homeFragmentView == null) return;
        // For example, toGetHomeCollegePage(id, 0, true) ends in setFirstPageDataView. The same
        // call with false ends in setSecondPageDataView.
        if (isFirstPage) {
            homeFragmentView.setFirstPageDataView(data);
        } else {
            homeFragmentView.setSecondPageDataView(data);
        }
    }
}
