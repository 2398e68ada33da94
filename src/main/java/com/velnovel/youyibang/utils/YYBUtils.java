/*
 * Shared helpers for a doctor-facing Android app, reached through one lazily created singleton
 * plus a few static methods. They cover finding fragments and the top activity, mapping
 * consultation states to colours, and checking the app's signing certificate against a server
 * value, posting an EventBus event with code 104 when the check passes or cannot finish. They also
 * gate features on the home page's audit status and profession type, and read Wi-Fi or mobile
 * signal values. The rest snapshot a view to a bitmap and load images, fetching remote ones with a
 * bearer token and caching them on disk. Mobile signal depends on call order: getNetRssi only sees
 * a mobile value after getMobileNetworkSignal has registered its listener and a signal change has
 * arrived.
 */
package com.velnovel.youyibang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.MD5Utils;
import com.dratezo.common.utils.ManifestUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.SignCheckUtil;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.SignInfoBean;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.mainPage.MainFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.im.WhiteListType;
import com.velnovel.youyibang.utils.im.WhiteListUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义工具类
 */
public class YYBUtils {

    /**
     * Created on first call to getInstance and then reused for the life of the process.
     */
    private static YYBUtils mInstance = null;
    /**
     * Last value from the signal listener that getMobileNetworkSignal registers; it stays 0 until
     * that listener has fired at least once.
     */
    private int mobileNetworkSignal;
    /**
     * Non-null once the signal listener is registered, so getMobileNetworkSignal registers at most
     * one listener per instance.
     */
    private TelephonyManager mTelephonyManager;

    public static YYBUtils getInstance() {
        // The outer check skips the lock on every call after the first; the inner check, under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (YYBUtils.class) {
                if (mInstance == null) {
                    mInstance = new YYBUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 拿到mainfragment的实例
     */
    public MainFragment getMainFragment(SupportActivity activity) {
        // Scans only the fragments held directly by the activity's support FragmentManager and
        // returns the first MainFragment in list order, or null when the activity is null or none
        // is found.
        List<Fragment> fragments = null;
        MainFragment mainFragment = null;
        Fragment fragment = null;
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                fragments = manager.getFragments();
            }
            if (fragments != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    fragment = fragments.get(i);
                    if (fragment instanceof MainFragment) {
                        mainFragment = (MainFragment) fragment;
                        break;
                    }
                }
            }
        }

        return mainFragment;
    }


    /**
     * 根据咨询的状态区分颜色
     *
     * @param context
     * @param consultationStatusCode
     * @return
     */
    public int getConsultationStatusColorResId(Context context, long consultationStatusCode) {
        // Returns a resolved colour value, not a resource id. For example, code 4 gives
        // color_43c06e; 1, 2, 5 and 10 give the blue colour; 8 gives grey; 3, 6, 7 and 9 give
        // orange; any other code, such as 0, falls back to picture_color_black.
        int statusBarColor = 0;
        if (consultationStatusCode == 4) {
            statusBarColor = context.getResources().getColor(R.color.color_43c06e);
        } else if (consultationStatusCode == 5 || consultationStatusCode == 2 || consultationStatusCode == 10 || consultationStatusCode == 1) {
            statusBarColor = context.getResources().getColor(R.color.color_blue_2173F9);
        } else if (consultationStatusCode == 8) {
            statusBarColor = context.getResources().getColor(R.color.color_909090);
        } else if (consultationStatusCode == 3 || consultationStatusCode == 6 || consultationStatusCode == 7 || consultationStatusCode == 9) {
            statusBarColor = context.getResources().getColor(R.color.color_orange_FF6232);
        } else {
            statusBarColor = context.getResources().getColor(R.color.picture_color_black);
        }
        return statusBarColor;
    }

    /**
     * 检测盗版
     */
    public void checkSignInfo(Context context) {
        // Sends the Base64 device id and the version name to the server; the reply carries the
        // expected MD5 that checkSginMatch compares with the installed signature.
        HttpRequestUtils.getInstance().toCheckSign(context, EncryptUtils.getDeviceIdBase64(), ManifestUtils.getVersionName(context), new BaseCallback<SignInfoBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request posts the same 104 event as a passing check.
                EventBus.getDefault().post(new BaseEventBean(104, new Message()));
            }

            @Override
            public void onResponse(BaseResponseBean<SignInfoBean> response, int id) {
                SignInfoBean signBean = null;
                if (response != null && response.isSuccess()) {
                    signBean = response.getDataParse(SignInfoBean.class);
                    try {
                        // Uses the most recently added activity as the dialog's context; an empty
                        // list makes get(-1) throw, and the catch below then posts the 104 event.
                        Activity activity = App.activities.get(App.activities.size() - 1);
                        checkSginMatch(activity, signBean);
                    } catch (Exception e) {
                        EventBus.getDefault().post(new BaseEventBean(104, new Message()));
                    }
                } else {
                    EventBus.getDefault().post(new BaseEventBean(104, new Message()));
                }
            }
        });
    }

    /**
     * Posts event 104 when the signature matches or when the reply holds no signature data; only a
     * mismatch stops here and shows the blocking dialog instead.
     */
    private void checkSginMatch(Context context, SignInfoBean signBean) {
        if (signBean != null) {
            SignInfoBean.SigninfoBean signinfo = signBean.getSigninfo();
            if (signinfo != null) {
                String MD5 = signinfo.getMd5();
                SignCheckUtil checkUtil = new SignCheckUtil(context, "MD5");
                boolean check = checkUtil.check(MD5);
                if (check) {
                    EventBus.getDefault().post(new BaseEventBean(104, new Message()));
                } else {
                    // The final false is passed through to the shared dialog helper; the confirm
                    // button finishes all activities, and posts 104 only if that throws.
                    ShowCommonDialogUtil.showCommonDialog_confirm(context, "", "经检测，该应用为非法盗版，请先卸载然后去应用市场下载复星健康医生端APP", "我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                exitAPP();
                            } catch (Exception e) {
                                EventBus.getDefault().post(new BaseEventBean(104, new Message()));
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, false);
                }
            } else {
                EventBus.getDefault().post(new BaseEventBean(104, new Message()));
            }
        } else {
            EventBus.getDefault().post(new BaseEventBean(104, new Message()));
        }
    }

    /**
     * Finishes every activity recorded in App.activities.
     */
    public void exitAPP() {
        for (Activity activity : App.activities) {
            activity.finish();
        }
    }

    /**
     * 处理认证校验逻辑
     */
    public void handleVerify(Context context, Fragment fragment, String jumpCode, String sensorsPageName) {
        // Does nothing until the home page data with its base info has loaded into the static
        // HomeFragment.homePageRoot.
        if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getBaseInfo() != null) {
            // Audit status 1 opens the target page; 0 and 2 show the certification dialog; 3 shows
            // a toast that review is pending and sends an analytics event; any other value is
            // ignored.
            int isSign = HomeFragment.homePageRoot.getBaseInfo().getAuditStatus();
            switch (isSign) {
                case 0:
                    showDialogNew(isSign, context);
                    break;
                case 1:
                    jumpTargetPage(jumpCode, context, fragment);
                    break;
                case 2:
                    showDialogNew(isSign, context);
                    break;
                case 3:
                    ToastUtil.showCenter(context, "您的认证资料已提交\n认证通过后可使用该功能");
                    sendSensorsData(sensorsPageName, "authenticationType", "noticeType", "认证中");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passes viewScreen first and pageName second to sendEvent, the reverse of this method's own
     * parameter order.
     */
    public void sendSensorsData(String pageName, String viewScreen, Object... eventParams) {
        SendSensorsDataUtils.getInstance().sendEvent(viewScreen, pageName, eventParams);
    }

    /**
     * 处理护士搜索无权限问题
     */
    private boolean checkNuseIsHasPermission(Context context) {
        // Defaults to true, so missing home page or doctor data allows the feature; only
        // profession type 2 is blocked, with a toast.
        boolean result = true;
        if (HomeFragment.homePageRoot != null) {
            if (HomeFragment.homePageRoot.getDoctor() != null) {
                if (HomeFragment.homePageRoot.getDoctor().getProfessionType() == 2) {
                    result = false;
                    ToastUtil.showCenter(context, "该功能仅对医疗从业人员开放");
                }
            }
        }
        return result;
    }

    /**
     * 根据节点码跳转到目标页面
     */
    private void jumpTargetPage(String jumpCode, Context context, Fragment fragment) {
        // jumpCode must not be null, because a switch on a null String throws
        // NullPointerException. Only "consultsetting" is handled, and other codes do nothing.
        switch (jumpCode) {
            case "consultsetting":
                if (checkNuseIsHasPermission(context)) {
                    WhiteListUtils.get().dispatchEvent(WhiteListType.CONSULTING_SETTINGS, context, null);
                }
                break;
        }
    }

    private void jumpConsultsetting(String jumpCode) {
    }

    /**
     * The confirm button opens the certification flow when regStatus is 0 and the certification
     * detail page for any other status, which handleVerify only passes as 2. The second listener
     * only records the click.
     */
    private void showDialogNew(int regStatus, Context context) {
        ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify(context, "该功能仅对认证医疗从业人员开放\n请先进行医疗从业人员认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (regStatus == 0) {
                    JumpUtils.startDoctorCertificationAction(context);
                } else {
                    JumpUtils.startnDoctorCertDetailIn(context);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, false, 0.75f);
    }

    /**
     * 获取网络强度
     * @param context
     * @return
     */
    public int getNetRssi(Context context) {
        // The two branches return different measures: the Wi-Fi branch gives the RSSI from
        // WifiInfo, while the mobile branch gives the GSM signal strength value from the listener,
        // or 0 if no update has arrived.
        int mRssi = 0;
        if (NetworkUtils.isConnected()) {
            boolean wifiConnected = isWifiConnected(context);
            if (wifiConnected) {
                mRssi = getNetworkWifiLevel(context);
            } else {
                mRssi = mobileNetworkSignal;
            }
        } else {
            mRssi = 0;
        }

       return mRssi;
    }

    //Wifi是否已经连接
    public boolean isWifiConnected(Context context) {
        // An active Ethernet connection also counts as Wi-Fi here, so on Ethernet getNetRssi takes
        // the Wi-Fi branch.
        boolean isWifiConnected = false;
        ConnectivityManager connManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connManager != null) {
            NetworkInfo activeNetInfo = connManager.getActiveNetworkInfo();
            if(activeNetInfo != null && (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI || activeNetInfo.getType() == ConnectivityManager.TYPE_ETHERNET)) {
                isWifiConnected = activeNetInfo.isConnected();
            }
        }
        return isWifiConnected;
    }

    public int getNetworkWifiLevel(Context context) {
        int rssi = 0;
        // Checks the connection again, so callers other than getNetRssi also get 0 when Wi-Fi is
        // down.
        if (!isWifiConnected(context)) {
            return 0;
        } else {
            WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // Below API level 24 the RSSI is not read and 0 is returned, the same value as not
            // connected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                rssi = wifiInfo.getRssi();
            } else {
                rssi = 0;
            }

            return rssi;
        }
    }

    // 判断有无sim卡
    public boolean hasSimCard(Context context) {
        // Only an absent SIM or an unknown state counts as no card; every other state, including a
        // locked one, returns true.
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        return result;
    }

    /**
     * 获取移动网络信号 （只有在SIM卡可用时才能获取）
     * @param context
     */
    public void getMobileNetworkSignal(Context context) {
        // Without a usable SIM nothing is registered and mobileNetworkSignal keeps its last value.
        if(!hasSimCard(context)) {
            return;
        }

        if(mTelephonyManager == null) {
            mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(mTelephonyManager != null) {
                // The listener writes the field from the telephony callback; getNetRssi reads it
                // later without any other synchronisation.
                mTelephonyManager.listen(new PhoneStateListener() {
                    @Override
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        super.onSignalStrengthsChanged(signalStrength);
                        int level = signalStrength.getGsmSignalStrength();
                        mobileNetworkSignal = level;

                    }
                }, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            }
        }
    }

    /**
     * Returns a copy of the view's drawing, or null if the cache could not be built or anything
     * throws.
     */
    public Bitmap getViewBitmap(View v)
    {
        Bitmap snapshot = null;
        try
        {
            v.clearFocus();
            v.setPressed(false);

            // Caching is forced on for the capture and the previous setting is put back
            // afterwards.
            boolean willNotCache = v.willNotCacheDrawing();
            v.setWillNotCacheDrawing(false);

            // Reset the drawing cache background color to fully transparent
            // for the duration of this operation
            int color = v.getDrawingCacheBackgroundColor();
            v.setDrawingCacheBackgroundColor(0);

            // A cache drawn with a non-zero background colour is destroyed first so the rebuild
            // uses the transparent background set above.
            if (color != 0) {
                v.destroyDrawingCache();
            }
            v.buildDrawingCache();
            Bitmap cacheBitmap = v.getDrawingCache();
            if (cacheBitmap != null) {
                // Copies the cache bitmap because the cache is destroyed on the next line and the
                // view can reuse or recycle it.
                snapshot = Bitmap.createBitmap(cacheBitmap);
                v.destroyDrawingCache();
            }

            // Restore the view
            v.setWillNotCacheDrawing(willNotCache);
            v.setDrawingCacheBackgroundColor(color);

        } catch (Exception ex)
        {

        }

        return snapshot;
    }

    /**
     * 返回最新的activity
     * @return
     */
    public Activity getCurrentActivity(){
        // Treats the last entry of App.activities as the newest activity; returns null when the
        // list is null or empty.
        Activity activity = null;
        if(App.activities!=null && App.activities.size()>0){
            activity = App.activities.get(App.activities.size() - 1);
        }
        return activity;
    }

    /**
     * 将一组String集合用分隔符拼接成字符串
     * @param list
     * @param sepStr
     * @return
     */
    public static String listToString(List<String> list, String sepStr) {
        // Joins items with the separator only between them. For example, ["a", "b", "c"] with ","
        // gives "a,b,c"; a single item gives that item alone; a null or empty list gives null, not
        // an empty string.
        String strs = null;
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i) + sepStr);
                } else {
                    sb.append(list.get(i));
                }
            }
            strs = sb.toString();
        }
        return strs;
    }

    /**
     * path must not be null. The bitmap is set on the UI thread through runOnUiThread, so context
     * must be an Activity when path is a remote URL.
     */
    public static void showTargetImage(Context context, String path, ImageView targetImageView) {
            if (!path.startsWith("http")) {  // a picture picked on the device (not uploaded yet, or its compressed copy)
                com.bumptech.glide.Glide.with(context).load(path).into(targetImageView);
                return;
            }
            // 请求头
            Map<String, String> map = new HashMap<>();
            // The same token is sent as a Bearer Authorization header on the request.
            String token = SharePreferenceUtils.getString(context, "mTokenTAG");
            map.put("token", token);

            Request request = new Request.Builder()
                    .url(path)
                    .addHeader("Authorization", "Bearer " + token)
                    .build();

            OkHttpClient client = new OkHttpClient();
            // The callback runs on an OkHttp background thread, so the view is only touched
            // through runOnUiThread below.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // try-with-resources closes the response, and with it the body stream, on
                    // every exit, including the early return and the thrown error.
                    try (response) {
                        if (!response.isSuccessful()) {
                            throw new IOException("Unexpected code " + response);
                        }

                        InputStream inputStream = response.body().byteStream();

                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        // Bytes that do not decode to an image return quietly: nothing is saved,
                        // cached or shown.
                        if (bitmap == null) {
                            return;
                        }

                        // The file is named only by the URL's last path segment, so two URLs
                        // ending in the same name write to the same file.
                        String fileNameFromUrl = getFileNameFromUrl(path);
                        String filePath = saveBitmapToFile(bitmap, fileNameFromUrl);
                        // Records where the downloaded copy lives, keyed by the MD5 of the full
                        // URL.
                        MMKV.defaultMMKV().encode(MD5Utils.getMd5(path), filePath);

                        ((Activity)context).runOnUiThread(() -> targetImageView.setImageBitmap(bitmap));
                    }
                }
            });
    }

    /**
     * Creates the storage directory if needed and writes the bitmap as JPEG at quality 100,
     * replacing any file of the same name. The stream is closed in finally even when writing
     * fails, and the IOException still reaches the caller.
     */
    private static String saveBitmapToFile(Bitmap bitmap, String filename) throws IOException {
        File file = new File(Utils.getStoragePath());
        if (!file.exists()){
            file.mkdirs();
        }

        file = new File(file, filename);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } finally {
            if (fos != null) {
                fos.close();
            }
        }

        return file.getAbsolutePath();
    }

    /**
     * Returns the part of the URL path after its last slash, so a URL whose path is /img/a.jpg
     * gives "a.jpg" and the query is ignored. A path ending in "/" gives an empty string, and a
     * malformed URL gives null after the stack trace is printed.
     */
    public static String getFileNameFromUrl(String url) {
        try {
            URL urlInfo = new URL(url);
            String path = urlInfo.getPath();
            return path.substring(path.lastIndexOf("/") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
