/*
 * Sends bridge calls straight to the CommonJavascriptInterface that FHWebViewActivity registers on
 * its web view, then reads back the script the bridge evaluates. Each call is a JSON message with
 * a cmd of service and action, a callbackId and optional args. An answer comes back as a
 * DrateZoReceiveFromNative call; its JSON carries the callbackId as handlerID and a resultData
 * with a status of 0 or 1 and a message object, often holding an errorCode. Tests cover the App,
 * User, Media, Wechat, WebView and Vendor families, and calls that get no answer at all.
 */
package com.milatro.jsbridge.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.dratezo.model_toast.FHToast;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milatro.jsbridge.R;
import com.milatro.jsbridge.ui.activity.FHWebViewActivity;
import com.milatro.jsbridge.views.FHWebView;
import com.milatro.jsbridge.webview.CommonJavascriptInterface;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.AppFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Calls sent to the bridge as a page sends them: window.DrateZoNative.postMessage(json). */
@RunWith(RobolectricTestRunner.class)
public class BridgeCallsTest {
    /**
     * A PNG data URL, the form the save call takes as imageData.
     */
    private static final String PNG_1PX =
            "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";

    private FHWebViewActivity activity;
    private ShadowWebView web;
    private CommonJavascriptInterface bridge;

    @Before
    public void openPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FHWebViewActivity.class)
                .putExtra("url", "https://m.example.com/h5").putExtra("title", "H5");
        FHToast.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FHWebViewActivity.class, intent).setup().get();
        FHWebView webView = activity.findViewById(R.id.webView);
        // FHWebView wraps the platform WebView; the shadow of the inner view records the evaluated
        // script, the loaded URLs and the registered interfaces.
        web = shadowOf((android.webkit.WebView) webView.getView());
        // The bridge is the object registered under JS_BRIDGE_NAME, so calls go through the same
        // object a page would reach.
        bridge = (CommonJavascriptInterface) web.getJavascriptInterface(FHWebView.JS_BRIDGE_NAME);
    }

    /** Posts a call and returns the answer handed to DrateZoReceiveFromNative, or null when none came. */
    private JsonObject call(String service, String action, String id, String args) {
        // Builds the cmd, callbackId and optional args message; args is inserted as raw text, so
        // it can be any JSON value or even broken JSON.
        return post("{\"cmd\":{\"service\":\"" + service + "\",\"action\":\"" + action + "\"},\"callbackId\":\"" + id + "\""
                + (args == null ? "" : ",\"args\":" + args) + "}");
    }

    private JsonObject post(String message) {
        // Keeps the last evaluated script from before the post, so that an answer can be told
        // apart from one left by an earlier call.
        String before = web.getLastEvaluatedJavascript();
        bridge.postMessage(message);
        // Idling lets any work the bridge posted to the main looper run before the answer is read.
        shadowOf(Looper.getMainLooper()).idle();
        String js = web.getLastEvaluatedJavascript();
        if (js == null || js == before) {
            return null;
        }
        String prefix = "javascript:DrateZoReceiveFromNative(";
        // Any new script must be a single DrateZoReceiveFromNative call; stripping the prefix and
        // the closing parenthesis leaves the answer's JSON.
        assertTrue(js, js.startsWith(prefix) && js.endsWith(")"));
        return JsonParser.parseString(js.substring(prefix.length(), js.length() - 1)).getAsJsonObject();
    }

    private static JsonObject message(JsonObject answer) {
        // Both the message and the status of every answer checked here sit under resultData.
        return answer.getAsJsonObject("resultData").getAsJsonObject("message");
    }

    private static int status(JsonObject answer) {
        return answer.getAsJsonObject("resultData").get("status").getAsInt();
    }

    @After
    public void closeScreens() {
        AppFlow.closeScreens();   // a page left open would be destroyed in a later test, after its receiver is gone
    }

    @Test
    public void appFamily() {
        JsonObject info = call("App", "getAppInfo", "a1", null);
        assertEquals("a1", info.get("handlerID").getAsString());
        assertEquals(0, status(info));
        assertEquals("Android", message(info).get("deviceType").getAsString());

        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        assertEquals("wifi", message(call("App", "getNetworkReachability", "a2", null)).get("status").getAsString());

        float density = activity.getResources().getDisplayMetrics().density;
        // getWindowInfo reports the width in dp, rounded to the nearest whole number: 1082 px at
        // density 3.0 is 360.67, plus 0.5 gives 361.17, and the cast makes it 361.
        int widthDp = (int) (activity.getResources().getDisplayMetrics().widthPixels / density + 0.5f);
        assertEquals(widthDp, message(call("App", "getWindowInfo", "a3", null)).get("screenWidth").getAsInt());

        // navigateTo answers first; the new page opens once the page has taken the answer
        JsonObject nav = call("App", "navigateTo", "a4", "{\"url\":\"https://m.example.com/next\"}");
        assertEquals("success", message(nav).get("result").getAsString());
        // Running the evaluate callback acts as the page receiving the answer; only after that is
        // the next FHWebViewActivity started.
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        // This start is read from the application's shadow, while the browser start below is read
        // from the activity's shadow.
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(FHWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://m.example.com/next", next.getStringExtra("url"));

        // With a url, openSystemBrowser evaluates no answer and starts an ACTION_VIEW intent for
        // that url.
        assertNull(call("App", "openSystemBrowser", "a5", "{\"url\":\"https://www.example.com/\"}"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/", browser.getDataString());
        // Without a url the same call fails with status 1.
        JsonObject noUrl = call("App", "openSystemBrowser", "a6", "{}");
        assertEquals(1, status(noUrl));
    }

    @Test
    public void userFamily() {
        // getLoginInfo answers isLogin true here, even though getUserInfo below finds no user.
        JsonObject answer = call("User", "getLoginInfo", "u1", null);
        assertEquals(0, status(answer));
        assertTrue(message(answer).get("isLogin").getAsBoolean());

        // nobody has signed in on this device
        JsonObject noUser = call("User", "getUserInfo", "u2", null);
        assertEquals(1, status(noUser));
        assertEquals("1003", message(noUser).get("errorCode").getAsString());
    }

    @Test
    public void mediaFamilySavesImageAndRejectsBadArguments() {
        // Write permission is granted and an output stream is registered for the URI the save is
        // expected to write to, so the saved bytes land in album.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), album);
        JsonObject saved = call("Media", "saveImageToPhotosAlbum", "m1", "{\"imageData\":\"" + PNG_1PX + "\"}");
        assertEquals(0, status(saved));
        // Bytes 1 to 3 of a PNG file are the ASCII letters PNG, so this shows that decoded image
        // bytes were written and not the base64 text.
        assertEquals("PNG", new String(album.toByteArray(), 1, 3, StandardCharsets.US_ASCII));

        // The errorCode is 1001 when imageData is missing and 1002 when the value is not an image
        // data URL.
        assertEquals("1001", message(call("Media", "saveImageToPhotosAlbum", "m2", "{}")).get("errorCode").getAsString());
        assertEquals("1002", message(call("Media", "saveImageToPhotosAlbum", "m3", "{\"imageData\":\"abc\"}"))
                .get("errorCode").getAsString());
        // Here args is a JSON string rather than an object, so it cannot be read as arguments;
        // this also fails with 1001.
        JsonObject malformed = call("Media", "saveImageToPhotosAlbum", "m4", "\"{imageData:\"");
        assertEquals(1, status(malformed));
        assertEquals("1001", message(malformed).get("errorCode").getAsString());
    }

    @Test
    public void wechatFamilyAnswersNotInstalled() {
        // The Wechat family answers status 1 with errorCode 2001, the not-installed case on this
        // test device.
        JsonObject answer = call("Wechat", "shareRichText", "w1",
                "{\"title\":\"t\",\"text\":\"d\",\"linkUrl\":\"https://m.example.com/a\"}");
        assertEquals(1, status(answer));
        assertEquals("2001", message(answer).get("errorCode").getAsString());
    }

    @Test
    public void webviewFamilyTurnsAndClosesTheScreen() {
        // The orientations value is a bracketed string, not a JSON array; landscapeLeft maps to
        // SCREEN_ORIENTATION_LANDSCAPE.
        call("WebView", "setInterfaceOrientations", "v1", "{\"orientations\":\"[landscapeLeft]\"}");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        call("WebView", "exitWebView", "v2", null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void setNavigationBarRefusesNoValueAndAnUnknownStyle() {
        TextView title = activity.findViewById(R.id.titleBar).findViewById(R.id.tvTitle);
        String before = title.getText().toString();
        // Empty args give 1001, while a title with an unknown navibarstyle gives 1002; neither
        // case changes the title bar text.
        assertEquals("1001", message(call("WebView", "setNavigationBar", "v3", "{}")).get("errorCode").getAsString());
        JsonObject unknown = call("WebView", "setNavigationBar", "v4", "{\"title\":\"x\",\"navibarstyle\":\"floating\"}");
        assertEquals(1, status(unknown));
        assertEquals("1002", message(unknown).get("errorCode").getAsString());
        assertEquals(before, title.getText().toString());
    }

    @Test
    public void vendorFamilyOpensCloudHisLoginWithCallback() {
        // The login base URL comes from the MMKV key CloudHisUrl. It already has a query, so the
        // callback URL is added after an ampersand as a percent-encoded cbUrl.
        MMKV.defaultMMKV().encode("CloudHisUrl", "https://his.example.com/login?h=1");
        call("Vendor", "his_unionLogin", "d1", "{\"callbackURL\":\"https://m.example.com/back\"}");
        assertEquals("https://his.example.com/login?h=1&cbUrl=https%3A%2F%2Fm.example.com%2Fback", web.getLastLoadedUrl());
    }

    @Test
    public void vendorLoginWithoutArgumentsIsIgnored() {
        MMKV.defaultMMKV().encode("CloudHisUrl", "https://his.example.com/login?h=1");
        String before = web.getLastLoadedUrl();
        // With no args the call gets no answer, nothing new is loaded and the screen stays open.
        assertNull(call("Vendor", "his_unionLogin", "d2", null));
        assertEquals(before, web.getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownCallAndMalformedMessageGetNoAnswer() {
        // An unknown service, an unknown action and text that is not JSON all end with no
        // evaluated answer and leave the screen open.
        assertNull(call("Nope", "whatever", "x1", null));
        assertNull(call("App", "noSuchAction", "x2", null));
        assertNull(post("{not json"));
        assertFalse(activity.isFinishing());
    }
}
