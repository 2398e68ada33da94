package com.dratezo.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dratezo.common.R;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.meModule.YouyiHelperActivity;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;


import server.StandInServer;

/** The common web page (BaseNewWebViewActivity + BaseWebViewFragment) on a page the server serves. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebPageFlowTest {

    /**
     * Replaced before each test by startServer, so tests don't share a server.
     */
    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    @Test
    public void opensAServedPageUnderItsTitleAndItsBridgeCallsReachTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JumpUtils.showWebViewDetail(app, server.baseUrl() + "h5/activity/spring-clinic.html", true);
        // JumpUtils only records a start on the application; the test builds the activity itself
        // from that intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(BaseNewWebViewActivity.class.getName(), intent.getComponent().getClassName());

        BaseNewWebViewActivity activity = Robolectric.buildActivity(BaseNewWebViewActivity.class, intent).setup().get();
        AppFlow.idle();
        BridgeWebView webView = activity.findViewById(R.id.webView);
        // The shadow web view only records the URL. load fetches the page from the server and
        // hands its title to the chrome client, which is how the toolbar comes to read 春季义诊.
        String html = WebPages.load(webView);
        assertEquals("春季义诊", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());

        // the page's button: _jsbridge.callHandler('openPage', {url:'contactCustomerService'}, cb) -> window.Android.postMessage
        assertTrue(html.contains("callHandler('openPage',{url:'contactCustomerService'}"));
        // Stands in for the page's script, passing handler name, JSON data and callback id cb_1.
        // The answer must come back through _handleResponse with that same id.
        WebPages.call(webView, "Android", "postMessage", "openPage", "{\"url\":\"contactCustomerService\"}", "cb_1");
        ShadowWebView web = WebPages.shadow(webView);

        // The openPage handler with contactCustomerService must start YouyiHelperActivity from the
        // web activity itself.
        assertEquals(YouyiHelperActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("_handleResponse(\"cb_1\",\"{}\")"));
    }

    @Test
    public void aPageAskingForFullScreenInItsAddressOpensWithoutTheTitleBar() throws Exception {
        // navibarstyle=fullscreen in the address must hide the toolbar, while the same page
        // without it keeps the toolbar visible.
        BaseNewWebViewActivity page = WebPages.openFromPush(server, "h5/college/index.html?navibarstyle=fullscreen");
        assertEquals(View.GONE, page.findViewById(R.id.toolbar).getVisibility());

        BaseNewWebViewActivity plain = WebPages.openFromPush(server, "h5/college/index.html");
        assertEquals(View.VISIBLE, plain.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void onlyTheAppsOwnPagesGetTheToken() throws Exception {
        // Logging in stores the session token under mTokenTAG, which the asserts below compare
        // against.
        AppFlow.logIn(server);
        String token = SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), "mTokenTAG");
        assertFalse(token.isEmpty());
        BridgeWebView webView = WebPages.openFromPush(server, "h5/college/index.html").findViewById(R.id.webView);
        // Pages can read the token in two ways: JsToNative.getToken returns it directly, and the
        // postMessage token handler sends it back in evaluated JavaScript.
        assertEquals(token, WebPages.call(webView, "JsToNative", "getToken"));
        WebPages.call(webView, "Android", "postMessage", "token", "", "cb_token");
        assertTrue(WebPages.shadow(webView).getLastEvaluatedJavascript().contains(token));

        // a link to a page of another site (the same server under a second address) opens in the same view
        webView.loadUrl(server.baseUrl().replace("127.0.0.1", "localhost") + "h5/college/index.html");
        // The same server under localhost is a different host, so getToken must give an empty
        // string. The evaluated answer must also lack the token.
        assertEquals("", WebPages.call(webView, "JsToNative", "getToken"));
        WebPages.call(webView, "Android", "postMessage", "token", "", "cb_token");
        assertFalse(WebPages.shadow(webView).getLastEvaluatedJavascript().contains(token));
    }
}
