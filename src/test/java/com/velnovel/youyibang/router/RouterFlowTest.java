/*
 * Calls DrateZoRouter.routerAction from a bare activity once for each jump type, then reads what
 * it started. Type 1 with "DTP" starts DrugStoreHomeActivity. Type 2 starts BaseNewWebViewActivity
 * carrying the URL and a nav type. Type 3 only shows a toast because WeChat is absent. The
 * started-activity queue is read after each call, so each assertion sees only that call's intent.
 */
package com.velnovel.youyibang.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dratezo.common.base.BaseNewWebViewActivity;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DrugStore.DrugStoreHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** DrateZoRouter.routerAction, the jump the home booths, the me tab and the splash ad make: 1 native, 2 web, 3 mini program. */
@RunWith(RobolectricTestRunner.class)
public class RouterFlowTest {

    private StandInServer server;
    private Activity from;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void start() throws ReflectiveOperationException {
        server = AppFlow.start();
        // A plain Activity is enough, since the router is only handed something to start pages
        // from.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void eachJumpTypeOpensItsKindOfPage() {
        DrateZoRouter.routerAction(from, 1, "DTP", null, null, false);
        assertEquals(DrugStoreHomeActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());

        // The URL points at the server AppFlow.start set up.
        String url = server.baseUrl() + "h5/college/index.html";
        DrateZoRouter.routerAction(from, 2, url, null, false, false);
        Intent web = shadowOf(from).getNextStartedActivity();
        assertEquals(BaseNewWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("webview_url"));
        assertEquals(3, web.getIntExtra("webview_navtype", 0));   // no native head

        // the mini program opens in WeChat, which this device lacks
        DrateZoRouter.routerAction(from, 3, "pages/index/index", "gh_5f3a1c2b9d0e", null, false);
        // Runs pending work so the toast the router posts is shown before it is read.
        AppFlow.idle();
        assertEquals("微信客户端未安装", ShadowToast.getTextOfLatestToast());
        // Null confirms type 3 started nothing, because the two earlier intents were already taken
        // from the queue.
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
