/*
 * Fetches home-screen data through the HttpRequestUtils singleton and hands the results to an
 * OnGetHomePageDataListener once the request's callback runs. Each successful payload is turned
 * into the target bean by writing it to JSON and parsing it back with the shared Gson.
 * getHomePageData reports through onSucc/onError, and it also copies the doctor's name, department
 * and hospital into static Localstr fields for other screens to read. getHomePageCollegeData
 * reports network and server failures through onCollegeError and successes through onCollegeSucc.
 * In both methods the isFirstPage value is passed through to the listener unchanged.
 */
package com.velnovel.youyibang.homeModule.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.KnowLedgeHomeListNewBean;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.homeModule.OnGetHomePageDataListener;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.lang.reflect.Type;

import okhttp3.Call;

public class HomeFragmentModelmp implements HomeFragmentModel {

    /**
     * Created on the first call of either method and then shared by both callbacks.
     */
    Gson gson;

    @Override
    public void getHomePageData(Context context,int user_id,int member_id,int relation,boolean isFirstPage,OnGetHomePageDataListener onGetHomePageDataListener) {
        if (gson == null) {
            gson = new Gson();
        }
        // The request is asynchronous, so this method returns at once. The listener and
        // isFirstPage are captured by the callback and used only when the response or error
        // arrives.
        HttpRequestUtils.getInstance().getIndexData(context, user_id, member_id, relation, new BaseCallback<HomePageRoot>() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                // Transport failures report a fixed message, and the exception is not passed on.
                onGetHomePageDataListener.onError("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<HomePageRoot> response, int requestId) {
                if (null == response) {
                    onGetHomePageDataListener.onError("返回结果错误");
                } else {
                    // A response that is unsuccessful or has no data is reported through onError
                    // with the server message.
                    if (response.isSuccess() && null != response.getData()) {
                        Type type1 = new TypeToken<HomePageRoot>() {}.getType();
                        // The data goes through a JSON round trip and is parsed again as
                        // HomePageRoot, instead of using getData() directly.
                        HomePageRoot homePageRoot = gson.fromJson(gson.toJson(response.getData()), type1);
                        // The listener is notified before the Localstr fields are updated, so code
                        // reading Localstr inside onSucc still sees the previous doctor's values.
                        onGetHomePageDataListener.onSucc(homePageRoot, isFirstPage);

                        // Expects getDoctor() to be non-null. Each of the three doctor values is
                        // stored as an empty string when the server sends null, so Localstr never
                        // receives null from here.
                        if (homePageRoot.getDoctor().getName() == null) {
                            Localstr.HOME_DOCTOR_NAME = "";
                        } else {
                            Localstr.HOME_DOCTOR_NAME = homePageRoot.getDoctor().getName();
                        }
                        if (homePageRoot.getDoctor().getDepartment() == null) {
                            Localstr.HOME_DOCTOR_ClASS = "";
                        } else {
                            Localstr.HOME_DOCTOR_ClASS = homePageRoot.getDoctor().getDepartment();
                        }
                        if (homePageRoot.getDoctor().getHospital() == null) {
                            Localstr.HOME_DOCTOR_HOSPITAL = "";
                        } else {
                            Localstr.HOME_DOCTOR_HOSPITAL = homePageRoot.getDoctor().getHospital();
                        }

                    } else {
                        onGetHomePageDataListener.onError(response.getMsg());
                    }
                }
            }

        });
    }

    @Override
    public void getHomePageCollegeData(final Context context,int user_id,int strategy_start_idx, boolean isFirstPage,final OnGetHomePageDataListener onGetHomePageDataListener) {
        if (gson == null) {
            gson = new Gson();
        }
        // Only the context and user_id are sent with this request.
        HttpRequestUtils.getInstance().recommendTabVideoArticleList(context, user_id, new BaseCallback<KnowLedgeHomeListNewBean>() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                onGetHomePageDataListener.onCollegeError("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<KnowLedgeHomeListNewBean> response, int requestId) {
                if (null == response) {
                    onGetHomePageDataListener.onError("返回结果错误");
                } else {
                    if (response.isSuccess() && null != response.getData()) {
                        Type type1 = new TypeToken<KnowLedgeHomeListNewBean>() {}.getType();
                        // Uses the same JSON round trip as the main page, producing a fresh
                        // KnowLedgeHomeListNewBean.
                        KnowLedgeHomeListNewBean mainData = gson.fromJson(gson.toJson(response.getData()), type1);
                        onGetHomePageDataListener.onCollegeSucc(mainData, isFirstPage);
                    } else {
                        // Failure here, like getHomePageData, always reports back using the
                        // server message.
                        onGetHomePageDataListener.onCollegeError(response.getMsg());
                    }
                }
            }
        });
    }
}
