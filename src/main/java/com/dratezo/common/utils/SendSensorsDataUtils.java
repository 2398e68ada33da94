/*
 * Builds analytics event properties and reports them through the Sensors Data SDK, and separately
 * posts video-consultation tracking records to a backend endpoint through HttpEngine. sendEvent
 * merges the caller's key/value pairs, the page name, the logged-in doctor's profile read from
 * shared preferences, and two fixed project fields. sendMallEvent sends only the pairs and the
 * page name. sendVideoEvent fills a BuriedPointBean from device, version and stored consultation
 * data, wraps its JSON in a request body and subscribes. It keeps each resulting Disposable in the
 * shared CompositeDisposable that clear() empties. getInstance lazily creates one shared instance,
 * though the public constructor also allows separate ones.
 */
package com.dratezo.common.utils;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import com.dratezo.common.apiservice.BuriedPointApiService;
import com.dratezo.common.base.BaseApplication;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.beans.BuriedPointBean;
import com.dratezo.common.net.BaseDto;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.model_network.CommonObserver;
import com.dratezo.model_network.HttpEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SendSensorsDataUtils {
    private static SendSensorsDataUtils sensorsDataUtils;
    /**
     * Collects the subscriptions made by sendVideoEvent so clear() can cancel requests that are
     * still in flight.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    public SendSensorsDataUtils() {

    }
    public static SendSensorsDataUtils getInstance(){
        if (sensorsDataUtils == null) {
            sensorsDataUtils = new SendSensorsDataUtils();
        }
        return sensorsDataUtils;
    }
    public void sendEvent(String event,String pageName,Object... objects ){
        try {
            JSONObject jsonObject = new JSONObject();

            // Extra arguments are read as alternating key, value. An odd count drops them all
            // instead of pairing them partially: ("btn","ok","count",3) gives
            // {"btn":"ok","count":3}, while ("btn","ok","count") adds nothing.
            if (objects != null && objects.length > 0 && objects.length%2 == 0) {
                int index = 0;
                for (int i = 0; i < objects.length/2; i++) {
                    // Both increments run left to right within this statement, so the key comes
                    // from index and the value from index+1. Keys must be Strings for the cast to
                    // succeed, and a ClassCastException is not caught by the JSONException
                    // handler.
                    jsonObject.put((String)objects[index++], objects[index++]);
                }
            }
            // Written after the pairs, so it replaces any caller-supplied "pageName" key.
            if(!TextUtils.isEmpty(pageName)){
                jsonObject.put("pageName",pageName);
            }
            Activity currentActivity = null;
            // A separate try means a missing activity or malformed stored profile JSON only skips
            // the doctor fields, instead of dropping the whole event.
            try {
                currentActivity = Utils.getCurrentActivity();
                if(currentActivity!=null){
                    String jsonString = (String)SharePreferenceUtils.get(currentActivity,"HomeDoctor","");
                    if(!TextUtils.isEmpty(jsonString)){
                        JSONObject jsonInfo = new JSONObject(jsonString);
                        if(jsonInfo.has("name") && !TextUtils.isEmpty(jsonInfo.getString("name"))){
                            jsonObject.put("doctorName",jsonInfo.get("name"));
                        }
                        if(jsonInfo.has("department") && !TextUtils.isEmpty(jsonInfo.getString("department"))){
                            jsonObject.put("doctorClass",jsonInfo.get("department"));
                        }
                        if(jsonInfo.has("hospital") && !TextUtils.isEmpty(jsonInfo.getString("hospital"))){
                            jsonObject.put("doctorHospital",jsonInfo.get("hospital"));
                        }
                        // doctorID is added whenever a stored profile exists, as an empty string
                        // if no user id is saved. The other doctor fields are left out when blank.
                        String doctorId = SharePreferenceUtils.getString(currentActivity,"mUserID","");
                        jsonObject.put("doctorID",TextUtils.isEmpty(doctorId)?"":doctorId);
                        if(jsonInfo.has("jobTitle") && !TextUtils.isEmpty(jsonInfo.getString("jobTitle"))){
                            jsonObject.put("doctorTitle",jsonInfo.get("jobTitle"));
                        }
                        if(jsonInfo.has("sex") && !TextUtils.isEmpty(jsonInfo.getString("sex"))){
                            jsonObject.put("doctorSex",jsonInfo.get("sex"));
                        }
                    }
                }
            }catch (Exception e){

            }
            // Set last, so these fixed values override any same-named keys the caller supplied.
            jsonObject.put("projectId",2);//神策平台项目ID
            jsonObject.put("PlatformType","APP");//发送端 PC IOS Android  H5  APP
            SensorsDataAPI.sharedInstance().track(event,jsonObject);
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the pairs and page name the same way as sendEvent, without the doctor profile or the
     * fixed project fields.
     */
    public void sendMallEvent(String event,String pageName,String shopId,Object... objects ){
        try {
            JSONObject jsonObject = new JSONObject();
            if (objects != null && objects.length > 0 && objects.length%2 == 0) {
                int index = 0;
                for (int i = 0; i < objects.length/2; i++) {
                    jsonObject.put((String)objects[index++], objects[index++]);
                }
            }
            if(!TextUtils.isEmpty(pageName)){
                jsonObject.put("pageName",pageName);
            }
            SensorsDataAPI.sharedInstance().track(event,jsonObject);
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Cancels and removes every subscription added by sendVideoEvent; the container stays usable
     * for later calls.
     */
    public void clear(){
        if(compositeDisposable!=null){
            compositeDisposable.clear();
        }
    }

    /**
     * Defaults to the validated consultation message rather than the unknown one.
     */
    public void sendVideoEvent(String pageName,String content){
        sendVideoEvent(pageName, content,false);
    }
    public void sendVideoEvent(String pageName,String content,boolean text){
        JSONObject params = new JSONObject();//请求参数
        try {
            // The shared counter is bumped before anything can fail. Every call therefore consumes
            // an index, even when the request is later skipped or an exception is swallowed.
            BaseLocalstr.videoIndex++;
            BuriedPointBean body = new BuriedPointBean();
            body.setVideoIndex(String.valueOf(BaseLocalstr.videoIndex));
            body.setCreateTime(TimeUtil.getCurrentTimeInString(TimeUtil.DEFAULT_TIMEM_FORMAT));
            body.setAppVersion(ManifestUtils.getVersionName(BaseApplication.getInstance()));
            body.setPlatformType("Android");
            body.setBody(content);
            body.setPageName(pageName);
            StringBuilder ds = new StringBuilder();
            // Joins model, SDK level and release with commas; a device on API 33 running Android
            // 13 gives "<model>,33,13".
            String deviceInfo = ds.append(android.os.Build.MODEL)
                    .append(",")
                    .append(android.os.Build.VERSION.SDK_INT)
                    .append(",")
                    .append(android.os.Build.VERSION.RELEASE)
                    .toString();
            body.setDeviceInfo(deviceInfo+"");
            // text selects which stored consultation message supplies the video id, patient name
            // and phone. If that message is empty, those fields stay unset on the bean.
            String messageParams = text?BaseLocalstr.unkownVideoConsultationMessage:BaseLocalstr.validateVideoConsultationMessage;
            if(!TextUtils.isEmpty(messageParams)){
                JSONObject messageParamsJson = new JSONObject(messageParams);
                String videoId = "";
                String patientInfo = "";
                String patientTel ="";
                if(messageParamsJson.has("id")){
                    // getInt throws if id is not numeric, and the outer catch then drops the whole
                    // event without any trace.
                    videoId =  String.valueOf(messageParamsJson.getInt("id"));
                }
                if(messageParamsJson.has("patientName") && !TextUtils.isEmpty(messageParamsJson.getString("patientName"))){
                    patientInfo = messageParamsJson.getString("patientName");
                }
                if(messageParamsJson.has("patientTel") && !TextUtils.isEmpty(messageParamsJson.getString("patientTel"))){
                    patientTel = messageParamsJson.getString("patientTel");
                }
                body.setPatientName(patientInfo);
                body.setVideoId(videoId);
                body.setPatientTel(patientTel);//患者手机号
            }
            Activity currentActivity = null;
           currentActivity = Utils.getCurrentActivity();
           // With no current activity nothing is sent at all, although the video index was already
           // consumed.
           if(currentActivity!=null){
               String jsonString = (String) SharePreferenceUtils.get(currentActivity,"HomeDoctor","");
               if(!TextUtils.isEmpty(jsonString)){
                   JSONObject jsonInfo = new JSONObject(jsonString);
                   if(jsonInfo.has("name") && !TextUtils.isEmpty(jsonInfo.getString("name"))){
                       body.setDoctorName((String) jsonInfo.get("name"));
                   }
               }
               String doctorId = SharePreferenceUtils.getString(currentActivity,"mUserID","");
               body.setDoctorId(TextUtils.isEmpty(doctorId)?"":doctorId);
               params.put("biz", "doctor_video_consult");
               // The bean is serialized to a JSON string and nested as the "content" value, so the
               // request carries it as a string field, not as an object.
               params.put("content", GsonTools.createGsonString(body));
               RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),params.toString());
               Observable observable = HttpEngine.getEngineInstance().getApiService(BuriedPointApiService.class).translateSensorsData(requestBody);
                // Both callbacks are empty, so the outcome is ignored; only the Disposable is kept
                // for clear().
                Disposable disposable = HttpEngine.getEngineInstance().sendRequest( observable, new CommonObserver<BaseDto<Object>>() {
                    @Override
                    public void onResponse(BaseDto<Object> response) {

                    }
                    @Override
                    public void onFailed(Throwable t) {
                    }
                });
                if (disposable!=null && compositeDisposable!=null){
                    compositeDisposable.add(disposable);
                }
            }
        } catch (Exception e) {

        }
    }




}
