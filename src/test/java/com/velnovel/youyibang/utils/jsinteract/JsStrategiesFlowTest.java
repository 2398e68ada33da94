/*
 * Exercises the JsFactory bridge calls as the page's script makes them. Pages are opened from a
 * tapped push through WebPages.openFromPush, or from the college tab's fragment, and their HTML is
 * loaded. Each call goes through WebPages.call as postMessage on "Android", and the answer is read
 * from the last script the web view evaluated. call first asserts that the page's HTML contains
 * the same callHandler text. answerTo takes the callback's data out of the _handleResponse script.
 * The tests cover title bar colour and visibility, the separator line, the status bar, the app
 * version, refused and default calls, picture sharing and the image picker.
 */
package com.velnovel.youyibang.utils.jsinteract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.dratezo.common.base.BaseNewWebViewActivity;
import com.dratezo.common.base.WebPages;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.mainPage.FHABWebFragment;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The JsFactory strategies on the page JumpUtils.showWebViewDetail opens (BaseNewWebViewActivity with common's
 * BaseWebViewFragment), reached by a tapped push, and on the college tab's page, each call sent as the page's script sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class JsStrategiesFlowTest {

    private StandInServer server;
    /**
     * page, webView and html are set by openFromPush, or by the college test itself, before call
     * or answerTo is used.
     */
    private BaseNewWebViewActivity page;
    private BridgeWebView webView;
    private String html;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    /** Opens the page from a tapped push and loads it. */
    private void openFromPush(String path) throws Exception {
        page = WebPages.openFromPush(server, path);
        webView = page.findViewById(R.id.webView);
        // Keeps the HTML the page was served so call can check that the page's script makes each
        // call.
        html = WebPages.load(webView);
    }

    /** Sends a call as the page's script does (_jsbridge.callHandler(action, params, cb)) and returns what the page got back. */
    private String call(String action, String params) throws Exception {
        // Rewrites the JSON params the way the page's script writes them: keys lose their quotes,
        // double quotes become single quotes, and empty params become ''. For example,
        // {"state":false} turns into callHandler('navBarShowState',{state:false}. No closing
        // bracket is added, so the text only has to match the start of the call.
        String js = "callHandler('" + action + "'," + (params.isEmpty() ? "''" : params.replaceAll("\"(\\w+)\":", "$1:").replace('"', '\''));
        // Uses the expected text as the failure message, so a mismatch shows what was looked for.
        assertTrue(js, html.contains(js));
        // The callback id is "cb_" plus the action name, which answerTo then looks for.
        WebPages.call(webView, "Android", "postMessage", action, params, "cb_" + action);
        return answerTo("cb_" + action);
    }

    /** The data the page's callback got for the call with this id, or null when none came. */
    private String answerTo(String callbackId) throws Exception {
        // Only the last evaluated script is searched, so the answer has to be the most recent
        // thing the page ran.
        String answered = WebPages.shadow(webView).getLastEvaluatedJavascript();
        String prefix = "_handleResponse(\"" + callbackId + "\",";
        if (answered == null || !answered.contains(prefix)) return null;
        // Takes the text between the prefix and the last ')' and parses it as a JSON array
        // element, which unescapes the quoted data. For example, _handleResponse("cb_x","{}")
        // yields {}.
        return (String) new JSONArray("[" + answered.substring(answered.indexOf(prefix) + prefix.length(), answered.lastIndexOf(')')) + "]").get(0);
    }

    @Test
    public void navBarCallsColourHideAndShowThePagesTitleBar() throws Exception {
        openFromPush("h5/doctor/theme.html");
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        TextView title = page.findViewById(R.id.tv_toolbar_title);
        // The title is read before any bridge call, so it comes from the page itself.
        assertEquals("主题", title.getText().toString());

        assertEquals("{}", call("navBarColor", "{\"bgColor\":\"#1E88E5\",\"fontColor\":\"#FFFFFF\"}"));
        assertEquals(Color.parseColor("#1E88E5"), ((ColorDrawable) toolbar.getBackground()).getColor());
        // The font colour #FFFFFF is the same value as Color.WHITE.
        assertEquals(Color.WHITE, title.getCurrentTextColor());

        call("navBarShowState", "{\"state\":false}");
        assertEquals(View.GONE, toolbar.getVisibility());
        call("navBarShowState", "{\"state\":true}");
        assertEquals(View.VISIBLE, toolbar.getVisibility());
    }

    @Test
    public void aNavBarCallOnTheCollegeTabChangesTheCollegePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
        AppFlow.idle();
        ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(3).performClick();
        AppFlow.idle();
        // Searched for rather than taken by index, because the college fragment may sit inside
        // another fragment.
        FHABWebFragment college = find(main.getSupportFragmentManager().getFragments());
        webView = college.getWebView();
        html = WebPages.load(webView);
        Toolbar toolbar = college.requireView().findViewById(R.id.toolbar);
        // The college page starts with its title bar hidden, so the call below is what shows it.
        assertEquals(View.GONE, toolbar.getVisibility());

        // A single navBarEvent carries colour, font and visibility together.
        assertEquals("{}", call("navBarEvent", "{\"bgColor\":\"#2E7D32\",\"fontColor\":\"#FFFFFF\",\"state\":true}"));
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertEquals(Color.parseColor("#2E7D32"), ((ColorDrawable) toolbar.getBackground()).getColor());
    }

    /**
     * Depth-first search of the fragment tree. It enters the child managers of added fragments
     * only and returns null when no FHABWebFragment is found.
     */
    private static FHABWebFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof FHABWebFragment) return (FHABWebFragment) f;
            // getChildFragmentManager throws for a fragment that is not attached, hence the
            // isAdded check.
            FHABWebFragment child = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (child != null) return child;
        }
        return null;
    }

    @Test
    public void versionCallAndUserAgentCarryTheAppsVersion() throws Exception {
        openFromPush("h5/about/index.html");
        // The version is read from the installed package, so both the version answer and the user
        // agent are compared with the same value.
        String version = page.getPackageManager().getPackageInfo(page.getPackageName(), 0).versionName;
        assertTrue(version != null && !version.isEmpty());
        assertEquals(version, new JSONObject(call("version", "")).getString("version"));
        // The spaces on both sides keep a longer or prefixed version from matching.
        assertTrue(webView.getSettings().getUserAgentString().contains(" DRATEZO_DOCTOR/" + version + " "));
    }

    @Test
    public void aColourlessCallIsRefusedAndStillAnswered() throws Exception {
        openFromPush("h5/doctor/theme.html");
        // Sent through WebPages.call directly, skipping the HTML check, because the test builds
        // this call itself.
        WebPages.call(webView, "Android", "postMessage", "navBarBgColor", "{}", "cb_2");
        assertEquals("颜色代码不能为空", ShadowToast.getTextOfLatestToast());
        // The call is refused with a toast but still answered with {}, so the page's callback
        // runs.
        assertEquals("{}", answerTo("cb_2"));
    }

    @Test
    public void aShowStateCallWithoutAStateHidesTheTitleBarAndIsAnswered() throws Exception {
        openFromPush("h5/doctor/theme.html");
        // With no state given, the title bar is hidden.
        WebPages.call(webView, "Android", "postMessage", "navBarShowState", "{}", "cb_nav");
        assertEquals(View.GONE, page.findViewById(R.id.toolbar).getVisibility());
        assertEquals("{}", answerTo("cb_nav"));
    }

    @Test
    public void aPictureShareWithANumericShareTypeGoesToWeChat() throws Exception {
        openFromPush("h5/doctor/theme.html");
        // A type 1 share carrying a data URL of the image and a numeric shareType of 0.
        String share = "{\"type\":1,\"params\":{\"content\":\"data:image/png;base64," + PNG_1PX + "\",\"shareType\":0}}";
        WebPages.call(webView, "Android", "postMessage", "share", share, "cb_share");
        // The toast shows the share reached the WeChat path, which stops there because WeChat is
        // absent.
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sepCallShowsAndColoursTheLineUnderTheTitleBar() throws Exception {
        openFromPush("h5/doctor/theme.html");
        View sep = page.findViewById(R.id.v_sep);
        // The separator starts hidden, so the call below is what shows it.
        assertEquals(View.GONE, sep.getVisibility());

        call("sepEvent", "{\"color\":\"#90CAF9\",\"state\":true}");
        assertEquals(View.VISIBLE, sep.getVisibility());
        assertEquals(Color.parseColor("#90CAF9"), ((ColorDrawable) sep.getBackground()).getColor());
    }

    @Test
    public void statusBarCallsColourAndHideThePagesStatusBar() throws Exception {
        openFromPush("h5/doctor/theme.html");
        call("statusBarColor", "{\"bgColor\":\"#1565C0\",\"fontColor\":\"highLight\"}");
        // The status bar colour is set on the window itself.
        assertEquals(Color.parseColor("#1565C0"), page.getWindow().getStatusBarColor());

        WebPages.call(webView, "Android", "postMessage", "statusBarShowState", "{\"state\":false}", "cb_hide");
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // Hiding the status bar moves the title bar up by the status bar's height through a
        // negative top margin.
        assertEquals(-ImmersionBar.getStatusBarHeight(page), ((LinearLayout.LayoutParams) toolbar.getLayoutParams()).topMargin);
    }

    @Test
    public void imagePickerHandsThePickedPictureToThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permission is granted up front so the picker opens without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openFromPush("h5/doctor/avatar.html");
        // The page's own script asks for one picture.
        assertTrue(html.contains("callHandler('ImagePicker',{maxImagesCount:1},function(d)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the picker takes no tap within 0.6 s of the app's start
        WebPages.call(webView, "Android", "postMessage", "ImagePicker", "{\"maxImagesCount\":1}", "cb_pick");

        // the gallery opens for one picture, and the doctor picks one there
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The picker's settings are read from SelectorProviders to check that maxImagesCount of 1
        // became maxSelectNum.
        SelectorConfig gallery = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(1, gallery.maxSelectNum);
        File photo = new File(app.getFilesDir(), "photo.png");
        // Writes the image to a real file, because the picked media is read back from its path.
        Files.write(photo.toPath(), Base64.decode(PNG_1PX, Base64.DEFAULT));
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setRealPath(photo.getPath());
        picked.setMimeType("image/png");
        picked.setWidth(1);
        picked.setHeight(1);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Hands the result to the picker's callback as the gallery would on return.
        gallery.onResultCallListener.onResult(result);

        // The answer comes after the file is read, so the test waits until a script mentioning
        // cb_pick has run.
        AppFlow.waitUntil(() -> WebPages.shadow(webView).getLastEvaluatedJavascript().contains("cb_pick"));
        // The page gets back the same base64 text that was written to the file, as the first entry
        // of imageTexts.
        assertEquals(PNG_1PX, new JSONObject(answerTo("cb_pick")).getJSONArray("imageTexts").getString(0));
    }

    /**
     * Base64 image text that the share call sends and the picker test writes to a file and expects
     * back.
     */
    private static final String PNG_1PX = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";
}
