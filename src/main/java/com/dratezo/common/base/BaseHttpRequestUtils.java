/*
 * Builds and sends HTTP requests through the OkHttpUtils wrapper. toRequest takes alternating
 * key/value pairs and, based on netType and URL matches, sends them as a JSON body, as form or
 * query parameters, or as a raw OkHttp form POST. The other methods send a ready map as a JSON
 * string or as GET query parameters. The maps and form builder are instance fields reset at the
 * start of each toRequest call and shared by every caller of the single getInstance object.
 */
package com.dratezo.common.base;

import android.text.TextUtils;

import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.net.BaseNetConstant;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.dratezo.model_network.okhttputils.builder.GetBuilder;
import com.dratezo.model_network.okhttputils.builder.PostFormBuilder;
import com.dratezo.model_network.okhttputils.callback.Callback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;

/**
 * 自定义网络请求类
 */
public class BaseHttpRequestUtils {

    /**
     * String-only pairs sent as form fields in a POST or as query parameters in a GET.
     */
    private Map<String, String> paramsMap;
    private Map<String, Integer> paramsMap1;
    /**
     * Pairs with their original value types, serialized by GsonTools into the JSON body.
     */
    private Map<String, Object> bodyParamsMap;
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static BaseHttpRequestUtils httpRequestUtils = null;
    /**
     * Only rebuilt when netType is 2, and only read in that branch.
     */
    private FormBody.Builder formBody;
    /**
     * netType codes: 0 is post, 1 is get, and 2, which has no constant, is the raw form POST.
     */
    public final int post = 0;
    public final int get = 1;

    public BaseHttpRequestUtils() {

    }

    public static BaseHttpRequestUtils getInstance() {
        if (httpRequestUtils == null) {
            httpRequestUtils = new BaseHttpRequestUtils();
        }
        return httpRequestUtils;
    }


    /**
     * 最常用的网络请求
     *
     * @param showProgress
     * @param context
     * @param netType
     * @param url
     * @param callBack
     * @param allUrlParams
     */

    public void toRequest(boolean showProgress, Object context, int netType, String url, BaseCallback callBack, Object... allUrlParams) {
        // Fresh maps for every call, so pairs from an earlier request never carry over.
        paramsMap = new HashMap();
        paramsMap1 = new HashMap();
        bodyParamsMap = new HashMap<>();
        // Type 2 fills a form body with every pair, sent as a form POST below.
        if (netType == 2) {
            formBody = new FormBody.Builder();
        }
        boolean isBodyParams = false;
        // JSON body only for a non-empty URL that matches one of the listed markers or base URLs,
        // and only when netType is 0; the two checks below can only switch it back off, so their
        // order after this one matters.
        if (!TextUtils.isEmpty(url) && (url.contains("emkt-cunyi") || url.startsWith(BaseNetConstant.getBaseNewUrl()) || url.startsWith(BaseNetConstant.getCoreIMBaseUrl()) || url.contains("8082") || url.contains("8081")) && netType == 0) { // 存疑图文问诊 特殊配置
            isBodyParams = true;
        }
        // A URL containing "ydy-rp" goes back to form fields, unless it also contains
        // "createpres/sendRpInfo".
        if (url.contains("ydy-rp") && !url.contains("createpres/sendRpInfo") && netType == 0) { // 电子处方
            isBodyParams = false;
        }
        if (url.contains("bdy-video") && netType == 0) { // 视频问诊 特殊配置
            isBodyParams = false;
        }
        // Pairs are read only when there is a non-zero, even count; with three arguments such as
        // ("a", 1, "b") none are used and the request goes out without parameters.
        if (allUrlParams != null && allUrlParams.length > 0 && allUrlParams.length % 2 == 0) {
            for (int i = 0; i < allUrlParams.length / 2; i++) {
                int index = i * 2;
                // String.valueOf turns a null key into the text "null", so the empty check below
                // does not catch it.
                String key = String.valueOf(allUrlParams[index]);
                Object object = allUrlParams[index + 1];

                if (TextUtils.isEmpty(key)) key = "";
                // A null value, or one whose text form is empty, is sent as an empty string.
                if (object == null || TextUtils.isEmpty(String.valueOf(object))) object = "";
                if (isBodyParams) {
                    // The value keeps its type here, so a number becomes a JSON number rather than
                    // text.
                    bodyParamsMap.put(key, object);
                } else {
                    // Form and query parameters keep String, number and Boolean values; other
                    // types are dropped.
                    if (object instanceof String || object instanceof Number || object instanceof Boolean) {
                        paramsMap.put(key, String.valueOf(object));
                    }
                }
                // Type 2 takes every pair as text, whatever its value type.
                if (netType == 2) {
                    formBody.add(key, String.valueOf(object));
                }
            }
        }
        // These trace fields are written once per request, with or without pairs.
        if (!TextUtils.isEmpty(url) && url.contains(BaseNetConstant.getCoreIMBaseUrl())) {
            // traceId is the current time in milliseconds as text.
            bodyParamsMap.put("traceId", System.currentTimeMillis() + "");
            bodyParamsMap.put("reqSystem", "DRATEZO_DOCTER_ANDROID");
        }
        // id is -2 when a progress indicator is requested, -1 otherwise; it is passed to the form,
        // GET and raw POST paths but not to the JSON path.
        int id;
        if (showProgress) {
            id = -2;
        } else {
            id = -1;
        }
        if (netType == post) {
            if (isBodyParams) {
                // JSON POST of bodyParamsMap, tagged with context so it can be cancelled by that
                // tag.
                OkHttpUtils.postString()
                        .url(url)
                        .tag(context)
                        .content(GsonTools.createGsonString(bodyParamsMap))
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .build().execute(callBack);
            } else {
                // Form POST of paramsMap.
                PostFormBuilder builder = OkHttpUtils
                        .post()
                        .url(url)
                        .id(id)
                        .tag(context);
                builder.params(paramsMap).build().execute(callBack);
            }
        } else if (netType == get) {
            // GET with paramsMap appended as query parameters.
            GetBuilder builder = OkHttpUtils.get().url(url).id(id).tag(context);
            builder.params(paramsMap).build().execute(callBack);
        } else if (netType == 2) {
            // Builds the OkHttp request directly from formBody and hands it with id and callback
            // to OkHttpUtils; a netType other than 0, 1 or 2 sends nothing and never calls the
            // callback.
            OkHttpUtils.getInstance().execute(new Request.Builder().url(url).tag(context).post(formBody.build()).build(), id, callBack);
        }
    }


    /**
     * Posts paramsMap as JSON text in one step, with no id and none of toRequest's URL rules.
     */
    public void toMapRequest(Object context, String url, Map<String, Object> paramsMap, Callback callBack) {
        OkHttpUtils
                .postString()
                .url(url)
                .tag(context)
                .content(GsonTools.createGsonString(paramsMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callBack);
    }

    /**
     * 带有headers参数的网络请求
     *
     * @param context
     * @param url
     * @param paramsMap
     * @param headersMap
     * @param callBack
     */
    public void toHeadersMapRequest(Object context, String url, Map<String, Object> paramsMap, Map<String, String> headersMap, Callback callBack) {
        // The body is the JSON text of paramsMap, sent under the form-urlencoded media type, with
        // headersMap added as request headers.
        OkHttpUtils
                .postString()
                .url(url)
                .tag(context)
                .content(GsonTools.createGsonString(paramsMap))
                .mediaType(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"))
                .headers(headersMap)
                .build()
                .execute(callBack);
    }


    public void toGetRequest(Object context,
                             String url,
                             Map<String, String> paramsMap,
                             Callback callBack) {
        // GET with paramsMap as query parameters, tagged with context and sent without an id.
        GetBuilder builder = OkHttpUtils.get().tag(context).url(url);
        builder.params(paramsMap).build().execute(callBack);
    }

    /**
     * 直接传一个Post请求
     *
     * @param context
     * @param url
     * @param callValue
     * @param paramsMap
     */
    public void toPosRequest(Object context, String url, BaseCallback callValue, Map<String, Object> paramsMap) {
        // Same JSON POST as toMapRequest, but takes a BaseCallback.
        OkHttpUtils.postString()
                .url(url)
                .tag(context)
                .content(GsonTools.createGsonString(paramsMap))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(callValue);
    }
}
