/*
 * Presenter contract to request the splash advert image and release on destroy.
 */
package com.velnovel.youyibang.Splash;

import com.dratezo.common.base.BasePresenter;

public interface SplashPresenter extends BasePresenter {

    void requestAdImg();

    @Override
    void onDestroy();

}
