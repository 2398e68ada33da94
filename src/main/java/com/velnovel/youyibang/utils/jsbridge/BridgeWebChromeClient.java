/*
 * Handles browser-side events for a BridgeWebView running on the Tencent X5 engine. It lays
 * full-screen video views over the activity's decor view and posts page titles and load progress
 * on EventBus. It answers page file-upload requests with a camera-or-gallery chooser once
 * permissions are granted. Once loading passes 90 percent, it injects the JavaScript bridge,
 * retrying through InjectBridgeTask. The context is cast to Activity, and to FragmentActivity for
 * uploads. The show and hide paths share myView and fullscreenContainer.
 */
package com.velnovel.youyibang.utils.jsbridge;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.TbsVideo;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.dratezo.common.utils.jsbridge.BridgeUtil;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.utils.permison.PermissonUtil;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class BridgeWebChromeClient extends WebChromeClient {

    IX5WebChromeClient.CustomViewCallback callback;
    View myVideoView;
    View myNormalView;
    private View myView;
    private FullscreenHolder fullscreenContainer;
    /**
     * The older openFileChooser overloads store their callback in uploadFile, and
     * onShowFileChooser stores its callback in uploadFiles. In this class they are cleared only
     * when permission is denied.
     */
    public ValueCallback<Uri> uploadFile;
    public ValueCallback<Uri[]> uploadFiles;
    public Uri imageUri;
    private Context context;
    private BridgeWebView webView;

    private String injectScript;

    private InjectBridgeTask injectBridgeTask;

    /**
     * Set when loading first passes 90 percent, so later progress events of the same load don't
     * start injection again. Any progress at or below 90 clears it.
     */
    private boolean hasCalled;

    public BridgeWebChromeClient(Context context, BridgeWebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsConfirm(webView, s, s1, jsResult);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        showCustomView(view, customViewCallback);
        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        myView = view;
    }

    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        try {
            // if a view already exists then immediately terminate the new one
            if (myView != null) {
                // Only one custom view is shown at a time: a second request is answered through
                // its callback as hidden, and nothing is added.
                callback.onCustomViewHidden();
                return;
            } else {
                EventBus.getDefault().post(new BaseEventBean(106, true));
            }

            // Add the custom view to its container.

            FrameLayout decordViewParent = (FrameLayout) ((Activity) context).getWindow().getDecorView();
            // The view is wrapped in a FullscreenHolder that fills the decor view, so it covers
            // the whole window, including the page.
            fullscreenContainer = new FullscreenHolder(context);
            fullscreenContainer.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            decordViewParent.addView(fullscreenContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            myView = view;
        } catch (Exception e) {
        }
    }

    /**
     * Transparent container whose onTouchEvent returns true, so touches the video view doesn't use
     * stop here instead of reaching the page below.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.transparent));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();

        try {

            // The hide logic runs only while myView is set, so an unmatched hide posts nothing and
            // leaves the orientation alone. Clearing myView lets the next show request be
            // accepted.
            if (myView != null) {
                EventBus.getDefault().post(new BaseEventBean(106, false));
                hideCustomView();

                ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                myView = null;
            }
        } catch (Exception e) {
        }
    }


    private void hideCustomView() {
        if (fullscreenContainer != null) {
            FrameLayout decor = (FrameLayout) ((Activity) context).getWindow().getDecorView();
            decor.removeView(fullscreenContainer);
        }
    }

    private void initCustomView() {

    }

    /**
     * 设置全屏
     */
    private void setFullScreen() {
        // 隐藏statusBar
        ((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 退出全屏
     */
    private void quitFullScreen() {
        final WindowManager.LayoutParams attrs = ((Activity) context).getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((Activity) context).getWindow().setAttributes(attrs);
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    protected boolean playVideoByTbs(String videoUrl) {
        // Returns true only when the TBS player is usable and the URL was handed to it; false
        // means nothing was opened.
        if (TbsVideo.canUseTbsPlayer(context)) {
            Bundle bundle = new Bundle();
            bundle.putInt("screenMode", 102);
            TbsVideo.openVideo(context, videoUrl, bundle);
            return true;
        }
        return false;
    }

    @Override
    public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsAlert(null, s, s1, jsResult);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        EventBus.getDefault().post(new BaseEventBean(84, s));
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        EventBus.getDefault().post(new BaseEventBean(79, newProgress));
        initInjectJsEvent(newProgress);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
        this.uploadFile = valueCallback;
        openFileChooseProcess();
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        this.uploadFile = valueCallback;
        openFileChooseProcess();
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        this.uploadFile = valueCallback;
        openFileChooseProcess();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        this.uploadFiles = valueCallback;
        openFileChooseProcess();
        return true;
    }

    private void openFileChooseProcess() {
        // Both CAMERA and WRITE_EXTERNAL_STORAGE are requested because the capture intent writes
        // its photo to a file under the external Pictures directory.
        PermissonUtil.getInstance().checkPermission((FragmentActivity) context, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean isSuccess) {
                if (isSuccess) {
                    // new Handler() binds to the looper of the thread running this callback, so
                    // the chooser starts on a later pass of that thread's message loop.
                    new Handler().post(new Runnable() {
                        public void run() {
                            // 启动图库

                            String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator;
                            // The timestamp uses hh, a 12-hour field. imageUri is kept in a public
                            // field so the captured photo can be found once the activity result
                            // returns.
                            String name = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                            imageUri = Uri.fromFile(new File(path + name));

                            // Camera
                            final Intent captureIntent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera intent is offered next to the gallery picker as an
                            // initial intent of one chooser. Its result goes to the activity's
                            // onActivityResult with request code 9001.
                            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                            // Filesystem
                            final Intent pictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                            // Chooser of filesystem options.
                            final Intent chooserIntent = Intent.createChooser(pictureIntent, "Image Chooser");

                            // Add the camera options.
                            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent});

                            ((Activity) context).startActivityForResult(chooserIntent, 9001);
                        }

                    });
                } else {
                    // On denial, each pending callback receives null and is cleared, so the page's
                    // file request ends with no file instead of staying open.
                    if (uploadFile != null) {
                        uploadFile.onReceiveValue(null);
                        uploadFile = null;
                    }
                    if (uploadFiles != null) {
                        uploadFiles.onReceiveValue(null);
                        uploadFiles = null;
                    }
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void initInjectJsEvent(int progress) {
        // The task is created once and reused, so its handler and retry count persist across page
        // loads.
        if (injectBridgeTask == null) {
            injectBridgeTask = new InjectBridgeTask(this);
        }
        if (progress <= 90) {
            hasCalled = false;
            return;
        }

        if (!hasCalled) {
            hasCalled = true;
            if (webView != null) {
                // The injected flag is reset first so the retry task does not stop at once on a
                // flag left from the previous page.
                webView.setInjected(false);
            }
            if (webView == null || TextUtils.isEmpty(webView.getUrl())) {
                return;
            }
            // Only http and https pages get the bridge. Other schemes, and a missing or empty URL,
            // are skipped, with hasCalled still set.
            if (webView.getUrl().startsWith("http:") || webView.getUrl().startsWith("https:")) {
                injectBridgeTask.start();
            }

        }
    }

    private void deleteBridge() {
        if (null == webView) {
            return;
        }
        webView.evaluateJavascript("delete _jsbridge;", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    private String getCurrentURL() {
        if (null == webView) {
            return "";
        }

        return webView.getUrl();
    }

    private boolean isInjected() {
        if (null == webView) {
            // Without a WebView this reports false, so a running task keeps retrying until its
            // count runs out, while injectBridge does nothing.
            return false;
        }
        return webView.isInjected();
    }

    private void injectBridge() {
        if (null == webView) {
            return;
        }
        BridgeUtil.webViewLoadLocalJs(webView, "WebViewJavascriptBridge.js");
    }

    /**
     * Retries bridge injection on the main thread every 100 ms until the WebView reports it
     * injected or the attempts run out. The count starts at 0 and the check is retryCount <=
     * RETRY_COUNT, so up to 101 injections are tried, about ten seconds in all.
     */
    private static class InjectBridgeTask implements Runnable {


        private Handler mainHandler;
        private BridgeWebChromeClient webChromeClient;

        private static final int RETRY_COUNT = 100;
        private static final long RETRY_DELAY_INTERVAL = 100L;

        private int retryCount;

        InjectBridgeTask(BridgeWebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            mainHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void run() {
            if (!webChromeClient.isInjected() && retryCount <= RETRY_COUNT) {
                Log.e("Bridge---1：", "retry to inject bridge at [page]:+" + webChromeClient.getCurrentURL() + ",retry time:" + retryCount);
                webChromeClient.injectBridge();
                retryCount += 1;
                mainHandler.postDelayed(this, RETRY_DELAY_INTERVAL);
            } else {
                // Reached once injection has succeeded or the retries are spent. reset drops
                // pending posts and zeroes the count, so the next start begins again from the
                // first attempt.
                reset();
            }
        }

        private void reset() {
            mainHandler.removeCallbacks(this);
            retryCount = 0;
        }

        public void start() {
            // Posting rather than calling run directly keeps the first attempt on the main thread,
            // whichever thread calls start.
            mainHandler.post(this);
        }
    }


}
