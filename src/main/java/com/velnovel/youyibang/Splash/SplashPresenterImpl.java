/*
 * Forwards advert requests to a SplashModelImpl built from the same view. onDestroy clears only
 * this presenter's view reference, and the model keeps its own.
 */
package com.velnovel.youyibang.Splash;

public class SplashPresenterImpl implements SplashPresenter {

    private SplashView splashView;
    private SplashModel splashModel;

    public SplashPresenterImpl(SplashView view) {
        this.splashView = view;
        splashModel = new SplashModelImpl(view);
    }

    @Override
    public void requestAdImg() {
        splashModel.obtainAdverts();
    }

    @Override
    public void onDestroy() {
        splashView = null;
    }

}
