/*
 * Fetches the splash advert and hands it to the view supplied at construction. obtainAdverts reads
 * the saved user id (empty when none is stored) and the app version name, then sends both with the
 * platform tag "android" through the shared request helper. A null reply is ignored. A successful
 * reply whose parsed bean has a non-empty image path goes to callbackAdvertsTask. A successful
 * reply with no bean or no image clears the stored advert data. A failed reply shows its message
 * as a toast.
 */
package com.velnovel.youyibang.Splash;

import android.text.TextUtils;

import com.velnovel.youyibang.App;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.ManifestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;

import okhttp3.Call;

public class SplashModelImpl implements SplashModel {

    SplashView mSplashView;

    public SplashModelImpl(SplashView view) {
        this.mSplashView = view;
    }

    @Override
    public void obtainAdverts() {
        String mUserId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        String versionName = ManifestUtils.getVersionName(App.getAppContext());

        HttpRequestUtils.getInstance().splashUrl(App.getAppContext(), mUserId, versionName, "android", new BaseCallback<HomePageRoot.CommonJumpBean>() {
            // Network errors are dropped: the view gets no callback and stored advert data stays
            // as it was.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResponseBean<HomePageRoot.CommonJumpBean> bean, int id) {
                if (bean == null) return;
                if (bean.isSuccess()) {
                    HomePageRoot.CommonJumpBean bannerList = bean.getDataParse(HomePageRoot.CommonJumpBean.class);
                    if (bannerList != null && !TextUtils.isEmpty(bannerList.getImagePath())) {
                        mSplashView.callbackAdvertsTask(bannerList);
                    } else {
                        AdvertsPreference.storeAdvertsData(null);
                    }
                } else {
                    ToastUtil.show(App.getAppContext(), bean.getMsg());
                }
            }

        });
    }

}
