/*
 * Reads one location fix and answers the web page that asked for it. LBS takes an action name from
 * a bridge command and, for getLocation, starts an asynchronous request on the location manager.
 * The listener sends the page the callback id from the command's bean, with either the place names
 * or an error. The reply is built by a common helper bound to the same activity and web view, so
 * no state is kept between calls.
 */
package com.milatro.jsbridge.h5.item.lbs;

import android.app.Activity;

import com.milatro.jsbridge.h5.WebViewFragmentBean;
import com.milatro.jsbridge.h5.item.common.FHCommonUtils;
import com.milatro.jsbridge.views.FHWebView;
import com.dratezo.model_toast.FHToast;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 定位服务
 */
public class H5LbsUtils {
    private final FHWebView webView;
    private final Activity activity;

    private static H5LbsUtils instance;

    /**
     * Each call builds a new helper for the given activity and web view; the static field only
     * holds the most recent one and is never read here.
     */
    public static H5LbsUtils getInstance(Activity activity, FHWebView webView) {
        instance = new H5LbsUtils(activity, webView);
        return instance;
    }

    private H5LbsUtils(Activity activity, FHWebView webView) {
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * Only getLocation sends an answer to the page; openMapApp just shows a toast, and any other
     * action is dropped with no reply.
     */
    public void LBS(WebViewFragmentBean bean, WebViewFragmentBean.Cmd cmd) {
        String action = cmd.getAction();
        switch (action) {
            case "getLocation":
                FHToast.showToast("获取定位信息");
                getLocation(bean);
                break;
            case "openMapApp":
                FHToast.showToast("打开第三方APP");
                break;
            default:
                break;
        }
    }

    /**
     * One fix from the location service, answered to the page: its province, city and district, or the service's
     * reason as the error (1003) when it has no location.
     */
    private void getLocation(final WebViewFragmentBean bean) {
        final TencentLocationManager manager = TencentLocationManager.getInstance(activity);
        final FHCommonUtils answer = new FHCommonUtils(activity, webView);
        manager.requestLocationUpdates(TencentLocationRequest.create(), new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                // Unregistering on the first callback turns the subscription into a single fix;
                // left registered, every later update would answer the same callback id again.
                manager.removeUpdates(this);
                // A fix such as province "Guangdong", city "Shenzhen", district "Nanshan" goes
                // back with status 0; a non-zero error or a null location sends status 1 with code
                // 1003 and the service's reason text.
                if (error == 0 && location != null) {
                    Map<String, String> message = new HashMap<>();
                    message.put("province", location.getProvince());
                    message.put("city", location.getCity());
                    message.put("district", location.getDistrict());
                    answer.getValueCallback(bean.getCallbackId(), 0, message, null);
                } else {
                    answer.getValueCallback(bean.getCallbackId(), 1, answer.errorInfo("1003", reason), null);
                }
            }

            // Status changes are ignored, since only the first location result matters.
            @Override
            public void onStatusUpdate(String name, int status, String desc) {
            }
        });
    }
}
