/*
 * Receives an advert bean that the model found to carry an image path.
 */
package com.velnovel.youyibang.Splash;

import com.velnovel.youyibang.beans.home.HomePageRoot;

public interface SplashView {

    void callbackAdvertsTask(HomePageRoot.CommonJumpBean bannerList);

}
