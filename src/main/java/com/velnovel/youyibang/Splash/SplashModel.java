/*
 * Model contract whose only call starts fetching the splash advert.
 */
package com.velnovel.youyibang.Splash;

import com.velnovel.youyibang.base.BaseModel;

public interface SplashModel extends BaseModel {

    void obtainAdverts();

}
