/*
 * Entry points a view calls to start loading the home page data and the college list.
 */
package com.velnovel.youyibang.homeModule.presenter;

import com.dratezo.common.base.BasePresenter;

public interface HomeFragmentPresenter extends BasePresenter {
    void toGetHomePage(int user_id,int member_id,int relation,boolean isFirstPage);

    void toGetHomeCollegePage(int user_id,int strategy_start_idx,boolean isFirstPage);
}
