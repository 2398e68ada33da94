/*
 * Drives the web page screen under Robolectric. open builds it with url and title extras and runs
 * setup, and shadowWeb reaches the shadow of the platform WebView inside FHWebView, which exposes
 * loaded URLs, the JS bridge, history and call counts. The first test registers this object on the
 * default EventBus and records event types. tearDown unregisters it and closes every screen
 * through AppFlow, so no page outlives its test. The other tests cover a fullscreen URL flag, back
 * with no history, and a connectivity broadcast that triggers a reload.
 */
package com.milatro.jsbridge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.milatro.jsbridge.R;
import com.milatro.jsbridge.eventbus.BaseEventBean;
import com.milatro.jsbridge.ui.activity.FHWebViewActivity;
import com.milatro.jsbridge.views.FHWebView;
import com.milatro.jsbridge.views.WebProgress;
import com.velnovel.youyibang.AppFlow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FHWebViewActivityTest {
    /**
     * Event types in arrival order; onEvent fills it only while this test object is registered on
     * the bus.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(BaseEventBean event) {
        events.add(event.getEventType());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppFlow.closeScreens();   // a page left open would be destroyed in a later test, after its receiver is gone
    }

    /**
     * Returns the controller rather than the activity, so a caller could still drive later
     * lifecycle steps; every test here only calls get.
     */
    static ActivityController<FHWebViewActivity> open(String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FHWebViewActivity.class)
                .putExtra("url", url).putExtra("title", title);
        return Robolectric.buildActivity(FHWebViewActivity.class, intent).setup();
    }

    /**
     * FHWebView wraps the platform view returned by getView. The cast expects an
     * android.webkit.WebView, whose shadow records the loads, reloads and goBack calls made on it.
     */
    static ShadowWebView shadowWeb(FHWebView webView) {
        return shadowOf((android.webkit.WebView) webView.getView());
    }

    @Test
    public void opensUrlWithTitleThenFollowsPageEventsAndHistory() {
        // Registers before the activity is built, so events the activity posts while being
        // created, such as the cookie sync request checked below, are captured.
        EventBus.getDefault().register(this);
        FHWebViewActivity activity = open("https://m.example.com/notice", "服务协议").get();

        TextView title = activity.findViewById(R.id.tvTitle);
        FHWebView webView = activity.findViewById(R.id.webView);
        ShadowWebView web = shadowWeb(webView);
        assertEquals("服务协议", title.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.titleBar).getVisibility());
        assertEquals("https://m.example.com/notice", web.getLastLoadedUrl());
        assertNotNull(web.getJavascriptInterface(FHWebView.JS_BRIDGE_NAME));
        assertTrue("cookie sync asked on the event bus", events.contains(90010));

        // the page reports progress, its own title, then finishes loading
        android.webkit.WebView sys = (android.webkit.WebView) webView.getView();
        WebProgress progress = activity.findViewById(R.id.pb_progress);
        // Calls the chrome client the activity installed directly, as a loading page would, then
        // checks that the progress view mirrors the 60 percent.
        web.getWebChromeClient().onProgressChanged(sys, 60);
        assertEquals(60, progress.getWebProgress());
        // A page title reported by the page replaces the title passed in the intent.
        web.getWebChromeClient().onReceivedTitle(sys, "通知详情");
        assertEquals("通知详情", title.getText().toString());
        // Finishing the load hides the progress bar entirely (GONE, not INVISIBLE).
        web.getWebViewClient().onPageFinished(sys, "https://m.example.com/notice");
        assertEquals(View.GONE, progress.getVisibility());

        // back steps through the page's history first, then closes the screen
        web.pushEntryToHistory("https://m.example.com/notice/1");
        web.pushEntryToHistory("https://m.example.com/notice/2");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, web.getGoBackInvocations());
    }

    @Test
    public void fullscreenStyleFromUrlHidesTitleBar() {
        // Only the navibarstyle=fullscreen query parameter differs from the other tests, and it
        // alone hides the title bar.
        FHWebViewActivity activity = open("https://m.example.com/game?navibarstyle=fullscreen", "活动").get();
        assertEquals(View.GONE, activity.findViewById(R.id.titleBar).getVisibility());
    }

    @Test
    public void backWithoutHistoryClosesScreen() {
        FHWebViewActivity activity = open("https://m.example.com/a", "A").get();
        // No history was pushed, so back has nothing to step through and finishes the activity
        // instead.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkComingBackReloadsPage() {
        FHWebViewActivity activity = open("https://m.example.com/a", "A").get();
        ShadowWebView web = shadowWeb(activity.findViewById(R.id.webView));
        // Robolectric delivers the broadcast through the main looper, so idle must run before the
        // reload count is read; one reload is expected.
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, web.getReloadInvocations());
    }
}
