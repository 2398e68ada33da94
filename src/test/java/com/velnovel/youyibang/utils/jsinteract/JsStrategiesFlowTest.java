package com.velnovel.youyibang.utils.jsinteract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dratezo.common.base.WebPages;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseWebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.SupportActivity;
import server.StandInServer;

/** The JsFactory strategies on the youyibang BaseWebViewFragment (nothing hosts it in the app: hosted here on its own). */
@RunWith(RobolectricTestRunner.class)
public class JsStrategiesFlowTest {

    private StandInServer server;
    private SupportActivity host;
    private BaseWebViewFragment page;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void openPage() throws ReflectiveOperationException {
        server = AppFlow.start();
        host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        page = BaseWebViewFragment.newInstance(server.baseUrl() + "h5/doctor/theme.html", "CommonWebView", "主题", 1, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        AppFlow.idle();
    }

    @Test
    public void thePagesNavBarColorsReachTheToolbar() throws Exception {
        BridgeWebView webView = page.getView().findViewById(R.id.webView);
        String html = WebPages.load(webView);
        assertTrue(html.contains("callHandler('navBarColor',{bgColor:'#1E88E5',fontColor:'#FFFFFF'})"));
        WebPages.call(webView, "Android", "postMessage", "navBarColor", "{\"bgColor\":\"#1E88E5\",\"fontColor\":\"#FFFFFF\"}", "cb_1");

        Toolbar toolbar = page.getView().findViewById(R.id.toolbar);
        assertEquals(Color.parseColor("#1E88E5"), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) page.getView().findViewById(R.id.tv_toolbar_title)).getCurrentTextColor());
        assertTrue(WebPages.shadow(webView).getLastEvaluatedJavascript().contains("_handleResponse(\"cb_1\",\"{}\")"));
    }

    @Test
    public void aColourlessCallIsRefused() throws Exception {
        BridgeWebView webView = page.getView().findViewById(R.id.webView);
        WebPages.call(webView, "Android", "postMessage", "navBarBgColor", "{}", "cb_2");
        assertEquals("颜色代码不能为空", ShadowToast.getTextOfLatestToast());
    }
}
