package com.dratezo.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dratezo.common.R;
import com.dratezo.common.views.X5WebView.X5WebView;
import com.velnovel.youyibang.AppFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The common BaseWebViewActivity and its "JsCallAndroid" interface, opened as the more-actions follow-up button opens it. */
@RunWith(RobolectricTestRunner.class)
public class JsCallAndroidWebFlowTest {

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
    public void thePageRetitlesAndClosesItsScreen() throws Exception {
        // MoreActionsExFragment, "btnFollowUp"
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class);
        intent.putExtra("webview_title", "随访计划");
        intent.putExtra("webview_from", "FollowPlan");
        intent.putExtra("webview_url", server.baseUrl() + "h5/followup/plan.html");
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_toolbar_title);
        assertEquals("随访计划", title.getText().toString());

        X5WebView webView = activity.findViewById(R.id.webView);
        String html = WebPages.load(webView);
        assertTrue(html.contains("JsCallAndroid.updateNavTitle(document.title)"));
        WebPages.call(webView, "JsCallAndroid", "updateNavTitle", "随访计划详情");
        assertEquals("随访计划详情", title.getText().toString());

        assertFalse(activity.isFinishing());
        WebPages.call(webView, "JsCallAndroid", "close");
        assertTrue(activity.isFinishing());
    }
}
