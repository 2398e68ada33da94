package com.dratezo.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.dratezo.common.R;
import com.dratezo.common.views.X5WebView.X5WebView;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The common BaseWebViewActivity and its "JsCallAndroid" interface, opened from 全部功能 → 随访计划. */
@RunWith(RobolectricTestRunner.class)
public class JsCallAndroidWebFlowTest {

    /**
     * Set before each test by startServer.
     */
    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
        // the doctor let the app record and store when it first asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void thePageRetitlesAndClosesItsScreen() throws Exception {
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "btnFollowUp");
        // waitForStart returns the intent the main screen started; Robolectric only records it, so
        // the test builds the activity from it.
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, AppFlow.waitForStart(main)).setup().get();
        TextView title = activity.findViewById(R.id.tv_toolbar_title);
        assertEquals("随访计划", title.getText().toString());
        // the voice input shows only when the page asks for it
        View voice = activity.findViewById(R.id.voiceInputView);
        // The voice view starts hidden and appears only after saymicrophone.
        assertFalse(voice.isShown());

        X5WebView webView = activity.findViewById(R.id.webView);
        String html = WebPages.load(webView);
        // The page's own script reports document.title. The test makes that call itself with a
        // different title and checks the toolbar follows.
        assertTrue(html.contains("JsCallAndroid.updateNavTitle(document.title)"));
        WebPages.call(webView, "JsCallAndroid", "updateNavTitle", "随访计划详情");
        assertEquals("随访计划详情", title.getText().toString());
        WebPages.call(webView, "JsCallAndroid", "saymicrophone");
        assertTrue(voice.isShown());
        WebPages.call(webView, "JsCallAndroid", "onVoiceInputClose");
        assertFalse(voice.isShown());

        // Checked before close so that the finishing state asserted afterwards comes from that
        // call.
        assertFalse(activity.isFinishing());
        WebPages.call(webView, "JsCallAndroid", "close");
        assertTrue(activity.isFinishing());
    }
}
