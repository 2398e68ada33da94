/*
 * Fetches the consulting schedule over HTTP, reshapes it into a map keyed by weekday for a
 * listener, and posts an edited schedule back. Both methods call the HttpRequestUtils singleton
 * with a BaseCallback. A transport failure or an unsuccessful response reaches the listener's
 * onError. A success on load reaches onSucc, and a success on save reaches onSaveScheduleSucc. One
 * Gson instance both rebuilds the response payload as a ScheduleBeanNew and serializes the
 * outgoing map.
 */
package com.velnovel.youyibang.consultingScheduleModule;

import android.content.Context;

import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velnovel.youyibang.beans.ScheduleBean;
import com.velnovel.youyibang.beans.ScheduleBeanNew;
import com.velnovel.youyibang.beans.ScheduleItemBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ScheduleModelImp implements ScheduleModel {
    /**
     * Shared by both requests: it rebuilds the loaded payload and turns the map being saved into a
     * JSON string.
     */
    Gson gson = new Gson();

    @Override
    public void getScheduleInfo(Context context, final OnGetScheduleListener onGetScheduleListener) {
        HttpRequestUtils.getInstance().getSchelduleMap(context, new BaseCallback<ScheduleBeanNew>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The exception is dropped; the listener only ever gets this fixed network-error
                // text.
                onGetScheduleListener.onError("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<ScheduleBeanNew> response, int id) {

                if (response.isSuccess()) {

                    Type type = new TypeToken<ScheduleBeanNew>() {
                    }.getType();
                    // Serializes the payload back to JSON and parses it with the TypeToken, so a
                    // ScheduleBeanNew is built from whatever object getData returned.
                    ScheduleBeanNew scheduleBean = gson.fromJson(gson.toJson(response.getData()), type);
                    ScheduleBeanNew.OutTimeBean timeBean = scheduleBean.getOutTime();
                    // With no out-time block every weekday starts with no half-day set.
                    if (timeBean == null) {
                        Map<String, Object> week = new HashMap<>();
                        // These seven lowercase day names are the same keys the non-null branch
                        // fills, so the view can look up one key set either way.
                        for (String day : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
                            week.put(day, new ScheduleItemBean());
                        }
                        onGetScheduleListener.onSucc(week, scheduleBean.getHospitalName());
                        // Returning here stops the code below from reading weekday getters on the
                        // null out-time bean.
                        return;
                    }

                    // A HashMap accepts null values, so a weekday whose getter returns null is
                    // still present as a key, with a null value.
                    Map<String, Object> outTimes = new HashMap<>();
                    outTimes.put("wednesday", timeBean.getWednesday());
                    outTimes.put("saturday", timeBean.getSaturday());
                    outTimes.put("thursday", timeBean.getThursday());
                    outTimes.put("monday", timeBean.getMonday());
                    outTimes.put("friday", timeBean.getFriday());
                    outTimes.put("sunday", timeBean.getSunday());
                    outTimes.put("tuesday", timeBean.getTuesday());

                    // The value type is Object; SchedulePresenterImp casts the whole bean back to
                    // a Map before handing it to the view.
                    onGetScheduleListener.onSucc(outTimes, scheduleBean.getHospitalName());

                } else {
                    // On a failed response the server's own message is passed on, unlike the fixed
                    // text used for a transport error.
                    onGetScheduleListener.onError(response.getMsg());
                }

            }
        });
    }

    @Override
    public void saveSchedule(Context context, Map<String, ScheduleItemBean> scheduleItemBeanMap, final OnGetScheduleListener onGetScheduleListener) {

        // The whole weekday-to-item map goes as one JSON string, and its keys become the JSON
        // field names.
        HttpRequestUtils.getInstance().saveScheduleMap(context, gson.toJson(scheduleItemBeanMap), new BaseCallback<ScheduleBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onGetScheduleListener.onError("保存失败,请重试");

            }

            @Override
            public void onResponse(BaseResponseBean<ScheduleBean> response, int id) {
                if (response.isSuccess()) {
                    // The returned ScheduleBean is forwarded unchanged; the presenter hands it
                    // straight to the view.
                    onGetScheduleListener.onSaveScheduleSucc(response.getData());
                } else {
                    onGetScheduleListener.onError("保存失败，请重试");
                }
            }
        });

    }


}
