/*
 * Declares the two asynchronous fetches behind the home screen, for the main page data and for the
 * college list. Each fetch reports back through the given listener instead of returning a value.
 */
package com.velnovel.youyibang.homeModule.model;

import android.content.Context;

import com.velnovel.youyibang.base.BaseModel;
import com.velnovel.youyibang.homeModule.OnGetHomePageDataListener;

public interface HomeFragmentModel extends BaseModel {
    void getHomePageData(Context context,int user_id,int member_id,int relation,boolean isFirstPage,OnGetHomePageDataListener onGetHomePageDataListener);

    void getHomePageCollegeData(Context context,int user_id,int strategy_start_idx,boolean isFirstPage,OnGetHomePageDataListener onGetHomePageDataListener);
}
