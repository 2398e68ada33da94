/*
 * Opens BaseWebViewActivity with a URL and a title in its intent extras. It checks that the
 * toolbar shows the title and that the web view was told to load that URL.
 */
package com.dratezo.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dratezo.common.R;
import com.dratezo.common.views.X5WebView.X5WebView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {

    @Test
    public void opensTheIntentsPageUnderItsTitle() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra("webview_url", "https://example.org/article/7")
                .putExtra("webview_title", "健康课堂");

        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();

        assertEquals("健康课堂", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());
        X5WebView webView = activity.findViewById(R.id.webView);
        // Uses startsWith rather than equals, so anything appended after the address still passes;
        // the actual URL is the failure message.
        assertTrue(webView.getUrl(), webView.getUrl().startsWith("https://example.org/article/7"));
    }
}
