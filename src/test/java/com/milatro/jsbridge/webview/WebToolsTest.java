/*
 * Checks WebTools.handlerUrl on a bare FragmentActivity. A false result means the web view loads
 * the URL itself; true means the tool took the URL over. Activity starts are read from the
 * activity's shadow. The app-download case goes through the confirmation dialog, reached via the
 * static BaseShowCommonDialogUtil.currentDialog. The tool instance comes from the Kotlin
 * companion's get.
 */
package com.milatro.jsbridge.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.milatro.jsbridge.R;
import com.milatro.jsbridge.ui.activity.FHFileDisplayActivity;
import com.milatro.jsbridge.utils.dialog.BaseShowCommonDialogUtil;
import com.milatro.jsbridge.utils.dialog.CommonDialog1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Which urls the web view loads itself and which it keeps from loading (app schemes, documents, apps). */
@RunWith(RobolectricTestRunner.class)
public class WebToolsTest {

    @Test
    public void webUrlsLoadInPageOthersAreKeptOut() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebTools tools = WebTools.Companion.get();

        // An ordinary https page is refused (false), so the web view keeps it.
        assertFalse(tools.handlerUrl(activity, "https://m.example.com/page?id=3"));
        assertTrue(tools.handlerUrl(activity, "fosunhealthhtml://openPage?name=home"));
        assertTrue(tools.handlerUrl(activity, "weixin://dl/scan"));
        // Both app-scheme URLs were claimed, yet neither started an activity here; a single check
        // after both covers the two.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a document opens in the app's reader
        assertTrue(tools.handlerUrl(activity, "https://m.example.com/files/report.PDF"));
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(FHFileDisplayActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("https://m.example.com/files/report.PDF", reader.getStringExtra("url"));
    }

    @Test
    public void appDownloadAsksFirstThenOpensBrowser() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An .apk link is claimed at once, but nothing starts until the user confirms in the
        // dialog.
        assertTrue(WebTools.Companion.get().handlerUrl(activity, "https://m.example.com/app/latest.apk"));

        CommonDialog1 dialog = BaseShowCommonDialogUtil.currentDialog;
        assertTrue(dialog.isShowing());
        TextView content = dialog.getContentView().findViewById(R.id.tv_content);
        assertEquals("确认下载该网页关联的APP?", content.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Tapping the positive button sends the original URL out as an ACTION_VIEW intent and
        // dismisses the dialog.
        dialog.getContentView().findViewById(R.id.tv_pos).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://m.example.com/app/latest.apk", view.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void phoneLinkIsKeptFromTheWebView() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the app starts the call itself; the web view loading tel: would show an error page
        assertTrue(WebTools.Companion.get().handlerUrl(activity, "tel:4001234567"));
    }
}
