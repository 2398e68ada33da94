/*
 * Builds Sensors Analytics event properties as a JSONObject and sends them with
 * SensorsDataAPI.track. Each send method starts from its own fresh JSONObject. sendEvent and
 * sendVideoEvent also copy the current doctor's profile from the static HomeFragment.homePageRoot
 * and the stored user ID, then add fixed projectId and PlatformType fields. sendMallEvent sends
 * only the caller pairs and the page name. A JSONException while building skips the track call and
 * is only printed.
 */
package com.velnovel.youyibang.utils;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.homeModule.view.HomeFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSensorsDataUtils {
    /**
     * Created lazily by getInstance on its first call and returned unchanged on every later call;
     * the class keeps no other state.
     */
    private static SendSensorsDataUtils instance;

    public static SendSensorsDataUtils getInstance() {
        if (null == instance) {
            instance = new SendSensorsDataUtils();
        }
        return instance;
    }

    public void sendEvent(String eventName,String pageName, Object... obj) {
        try {
            JSONObject json = new JSONObject();
            // Varargs are read as key, value, key, value. An odd count or an empty array adds no
            // pairs at all: ("btn","ok","count",3) gives {btn:ok, count:3}, but ("btn","ok","x")
            // gives none. A key that is not a String throws ClassCastException, which the
            // JSONException catch does not handle.
            if (obj != null && obj.length > 0 && obj.length % 2 == 0) {
                for (int i = 0; i < obj.length / 2; i++) {
                    json.put((String) obj[i * 2], obj[i * 2 + 1]);
                }
            }
            // Added after the pairs, so a non-empty pageName replaces a caller pair with the same
            // key; the puts below likewise replace caller pairs named doctorName, projectId,
            // PlatformType and so on.
            if (!TextUtils.isEmpty(pageName)) {
                json.put("pageName",pageName);
            }

            // Doctor fields are added only once homePageRoot is set; each null or empty value is
            // sent as an empty string rather than left out.
            if (HomeFragment.homePageRoot != null) {
                json.put("doctorName", TextUtils.isEmpty(HomeFragment.homePageRoot.getDoctor().getName()) ? "" : HomeFragment.homePageRoot.getDoctor().getName());
                json.put("doctorClass", TextUtils.isEmpty(HomeFragment.homePageRoot.getDoctor().getDepartment()) ? "" : HomeFragment.homePageRoot.getDoctor().getDepartment());
                json.put("doctorHospital", TextUtils.isEmpty(HomeFragment.homePageRoot.getDoctor().getHospital()) ? "" : HomeFragment.homePageRoot.getDoctor().getHospital());
                String docId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
                json.put("doctorID", TextUtils.isEmpty(docId) ? "" : docId);
                json.put("doctorTitle", TextUtils.isEmpty(HomeFragment.homePageRoot.getDoctor().getJobTitle()) ? "" : HomeFragment.homePageRoot.getDoctor().getJobTitle());
                json.put("doctorSex", TextUtils.isEmpty(HomeFragment.homePageRoot.getDoctor().getSex()) ? "" : HomeFragment.homePageRoot.getDoctor().getSex());
            }
            json.put("projectId", 2);
            json.put("PlatformType", "APP");
            SensorsDataAPI.sharedInstance().track(eventName, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void sendMallEvent(String eventName,String pageName, String uid, Object... obj) {
        try {
            JSONObject json = new JSONObject();
            // Same pair rule as sendEvent; no doctor, projectId or PlatformType fields are added
            // for these events.
            if (obj != null && obj.length > 0 && obj.length % 2 == 0) {
                for (int i = 0; i < obj.length / 2; i++) {
                    json.put((String) obj[i * 2], obj[i * 2 + 1]);
                }
            }
            if (!TextUtils.isEmpty(pageName)) {
                json.put("pageName",pageName);
            }

            SensorsDataAPI.sharedInstance().track(eventName, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void sendVideoEvent(String pageName, String body) {
        try {
            JSONObject json = new JSONObject();
            if (!TextUtils.isEmpty(body)) {
                json.put("body",body);
            }
            if (!TextUtils.isEmpty(pageName)) {
                json.put("pageName",pageName);
            }
            if (HomeFragment.homePageRoot != null) {
                json.put("doctorName", TextUtils.isEmpty(HomeFragment.homePageRoot.getDoctor().getName()) ? "" : HomeFragment.homePageRoot.getDoctor().getName());
                json.put("doctorClass", TextUtils.isEmpty(HomeFragment.homePageRoot.getDoctor().getDepartment()) ? "" : HomeFragment.homePageRoot.getDoctor().getDepartment());
                json.put("doctorHospital", TextUtils.isEmpty(HomeFragment.homePageRoot.getDoctor().getHospital()) ? "" : HomeFragment.homePageRoot.getDoctor().getHospital());
                String docId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
                json.put("doctorID", TextUtils.isEmpty(docId) ? "" : docId);
                json.put("doctorTitle", TextUtils.isEmpty(HomeFragment.homePageRoot.getDoctor().getJobTitle()) ? "" : HomeFragment.homePageRoot.getDoctor().getJobTitle());
                json.put("doctorSex", TextUtils.isEmpty(HomeFragment.homePageRoot.getDoctor().getSex()) ? "" : HomeFragment.homePageRoot.getDoctor().getSex());
            }
            json.put("projectId", 2);
            json.put("PlatformType", "APP_Android_Video");
            // Always tracked under the fixed event name technology, with body and pageName
            // included only when non-empty.
            SensorsDataAPI.sharedInstance().track("technology", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
