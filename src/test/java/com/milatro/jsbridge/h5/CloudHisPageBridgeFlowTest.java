/*
 * Runs the whole app against a StandInServer. A cloud-HIS doctor logs in with a password,
 * MainActivity opens, and tapping the fourth bottom-bar item shows the college tab, whose
 * FHWebViewFragment hosts the web view under test. Calls are posted to that view's bridge as the
 * page's script would post them, and each answer is awaited by its handlerID. The tests check the
 * answers to the navigation bar, user and location calls, that a page opened through navigateTo
 * gets the doctor's token as a cookie, and that a file opened the same way is downloaded and shown
 * in the reader.
 */
package com.milatro.jsbridge.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dratezo.common.base.WebPages;
import com.dratezo.common.net.BaseNetConstant;
import com.dratezo.common.utils.config.AppDoctorInfoManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.milatro.jsbridge.R;
import com.milatro.jsbridge.ui.activity.FHFileDisplayActivity;
import com.milatro.jsbridge.ui.activity.FHWebViewActivity;
import com.milatro.jsbridge.ui.fragment.FHWebViewFragment;
import com.milatro.jsbridge.views.FHFileReaderView;
import com.milatro.jsbridge.views.FHTitleBar;
import com.milatro.jsbridge.views.FHWebView;
import com.milatro.jsbridge.webview.CommonJavascriptInterface;
import com.tencent.smtt.sdk.CookieManager;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.FHABWebFragment;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

/** The milatro bridge on the page the app opens for it: a cloud-HIS doctor's college tab, its script's calls answered from the app. */
@RunWith(RobolectricTestRunner.class)
public class CloudHisPageBridgeFlowTest {

    /**
     * Set by openCloudHisPage; send and the tests read its shadow, so openCloudHisPage must run
     * first.
     */
    private FHWebView webView;
    /**
     * The MainActivity built after login, kept for reading the token and for the activities it
     * starts.
     */
    private MainActivity main;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /** Posts a call as the page's send(service, action, id, args) does and returns the answer handed to DrateZoReceiveFromNative. */
    private JsonObject send(String service, String action, String id, String args) throws Exception {
        // The bridge is looked up from the view's shadow on each send.
        CommonJavascriptInterface bridge = (CommonJavascriptInterface) WebPages.shadow(webView).getJavascriptInterface(FHWebView.JS_BRIDGE_NAME);
        bridge.postMessage("{\"cmd\":{\"service\":\"" + service + "\",\"action\":\"" + action + "\"},\"callbackId\":\"" + id + "\""
                + (args == null ? "" : ",\"args\":" + args) + "}");
        String prefix = "javascript:DrateZoReceiveFromNative(";
        // A one-element array lets the lambda below keep the script it read, since a local
        // variable captured by a lambda cannot be reassigned.
        String[] js = new String[1];
        // The wait is for the last evaluated script to carry this call's handlerID, not just for
        // any script, so an answer to an earlier call is not taken by mistake.
        AppFlow.waitUntil(() -> (js[0] = WebPages.shadow(webView).getLastEvaluatedJavascript()) != null && js[0].contains("\"handlerID\":\"" + id + "\""));
        // Strips the prefix and the closing parenthesis, leaving the answer's JSON.
        JsonObject answer = JsonParser.parseString(js[0].substring(prefix.length(), js[0].length() - 1)).getAsJsonObject();
        return answer.getAsJsonObject("resultData");
    }

    /** Logs the cloud-HIS doctor in and taps the college tab: the cloud-HIS page, whose view is returned. */
    private View openCloudHisPage(StandInServer.Account his) throws Exception {
        // Submitting the password starts MainActivity; waitForStart hands back that intent, which
        // is then built into a real activity.
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, his.phone, his.password);
        main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup().get();
        // Waits until the loaded doctor info carries the account's name, so the tabs open for this
        // doctor.
        AppFlow.waitUntil(() -> AppDoctorInfoManager.getManager().getCurrentDoctorInfo() != null
                && his.name.equals(AppDoctorInfoManager.getManager().getCurrentDoctorInfo().getDoctorName()));   // the home tab has the doctor
        ((BottomBar) main.findViewById(com.velnovel.youyibang.R.id.home_bottomBar)).getItem(3).performClick();
        AppFlow.idle();
        FHABWebFragment college = find(main.getSupportFragmentManager().getFragments(), FHABWebFragment.class);
        // Waits until the web fragment inside the college tab is no longer hidden before taking
        // its view.
        AppFlow.waitUntil(() -> !find(college.getChildFragmentManager().getFragments(), FHWebViewFragment.class).isHidden());
        View page = find(college.getChildFragmentManager().getFragments(), FHWebViewFragment.class).requireView();
        webView = page.findViewById(R.id.webView);
        return page;
    }

    @Test
    public void theCloudHisPagesCallsAreAnsweredFromTheApp() throws Exception {
        StandInServer server = AppFlow.start();
        StandInServer.Account his = server.account("13500135009");
        View page = openCloudHisPage(his);
        assertTrue(WebPages.shadow(webView).getLastLoadedUrl().contains("fe-h5-login/index?grantType=WN&external="));

        // the cloud-HIS page names its bar, asks who the doctor is, then the doctor taps for nearby pharmacies
        assertEquals(0, send("WebView", "setNavigationBar", "nav", "{\"title\":\"云诊室\",\"navibarstyle\":\"shownavibar\"}").get("status").getAsInt());
        FHTitleBar titleBar = page.findViewById(R.id.titleBar);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        assertEquals("云诊室", ((TextView) titleBar.findViewById(R.id.tvTitle)).getText().toString());

        JsonObject user = send("User", "getUserInfo", "user", null);
        assertEquals(0, user.get("status").getAsInt());
        JsonObject doctor = user.getAsJsonObject("message");
        // userId is the doctor id written as a string; userNo, mobile and name must match the
        // account the server holds.
        assertEquals(String.valueOf(his.doctorId), doctor.get("userId").getAsString());
        assertEquals(his.userNo, doctor.get("userNo").getAsString());
        assertEquals(his.phone, doctor.get("mobile").getAsString());
        assertEquals(his.name, doctor.get("name").getAsString());

        // getLocation shows a toast and then answers with status 1 and errorCode 1003.
        JsonObject location = send("LBS", "getLocation", "loc", null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("获取定位信息", toast.getText().toString());
        assertEquals(1, location.get("status").getAsInt());
        assertEquals("1003", location.getAsJsonObject("message").get("errorCode").getAsString());
    }

    @Test
    public void aPageTheCloudHisPageOpensGetsTheDoctorsCookie() throws Exception {
        StandInServer server = AppFlow.start();
        openCloudHisPage(server.account("13500135009"));
        // Both values are read before the cookies are cleared, so the new page has to write the
        // cookie again instead of finding an old one.
        String token = SharePreferenceUtils.getString(main, Localstr.mTokenTAG), domain = BaseNetConstant.getH5CookiesDomain();
        CookieManager.getInstance().removeAllCookie();
        assertNull(CookieManager.getInstance().getCookie(domain));

        // the page opens a page of its own (the script's navigateTo, answered and then followed): that page syncs the cookie
        send("App", "navigateTo", "open", "{\"url\":\"" + server.baseUrl() + "h5/college/index.html\"}");
        // Handing the answer back as the page would lets the bridge start the page; waitForStart
        // then takes that intent from main.
        WebPages.shadow(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        Intent opened = AppFlow.waitForStart(main);
        assertEquals(FHWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // Setting up the opened activity writes the cookie, and idling lets that finish before the
        // check.
        Robolectric.buildActivity(FHWebViewActivity.class, opened).setup();
        AppFlow.idle();
        assertTrue(CookieManager.getInstance().getCookie(domain).contains("authorization=" + token));
    }

    @Test
    public void aDocumentThePageOpensIsDownloadedIntoTheReader() throws Exception {
        StandInServer server = AppFlow.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);  // a phone's storage, where the reader saves the download
        openCloudHisPage(server.account("13500135009"));

        // the page opens a patient's file (the script's navigateTo, answered and then followed): the reader downloads it and shows its text
        send("App", "navigateTo", "file", "{\"url\":\"" + server.baseUrl() + "h5/files/patient-20001.txt\"}");
        // As with any navigateTo call, the new screen starts only after this callback runs; for a
        // file URL the screen is FHFileDisplayActivity.
        WebPages.shadow(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        Intent opened = AppFlow.waitForStart(main);
        assertEquals(FHFileDisplayActivity.class.getName(), opened.getComponent().getClassName());
        FHFileReaderView reader = Robolectric.buildActivity(FHFileDisplayActivity.class, opened).setup().get().findViewById(R.id.documentReaderView);
        // The reader gets children only once the download is shown, so the wait is on its first
        // child.
        AppFlow.waitUntil(() -> reader.getChildCount() > 0);
        // The text view is the first child of the reader's first child.
        TextView text = (TextView) ((ViewGroup) reader.getChildAt(0)).getChildAt(0);
        // The failure message is the text actually read, so a mismatch shows what arrived.
        assertTrue(text.getText().toString(), text.getText().toString().startsWith("患者档案\n王建国 男 62岁\n诊断：高血压\n"));
    }

    /**
     * Depth-first search: returns the first fragment of the type in list order, looking into the
     * child fragments of each added fragment before moving to the next in the list, and returns
     * null when nothing matches.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager().getFragments(), type);
                if (child != null) return child;
            }
        }
        return null;
    }
}
