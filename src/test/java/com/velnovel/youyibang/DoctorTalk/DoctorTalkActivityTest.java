/*
 * Builds the talk page with a URL in the DOCTORTALK extra and checks, in order, that its WebView
 * loaded exactly that URL, that a title reported by the page becomes the toolbar's text, and that
 * TopGoBack finishes the activity. Robolectric's ShadowWebView records the last loaded URL instead
 * of fetching it, so the test needs no network.
 */
package com.velnovel.youyibang.DoctorTalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velnovel.youyibang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DoctorTalkActivityTest {

    @Test
    public void opensTheGivenPageTitledByThePageAndClosesFromIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoctorTalkActivity.class)
                .putExtra("DOCTORTALK", "https://talk.example.com/doctor/12");
        DoctorTalkActivity activity = Robolectric.buildActivity(DoctorTalkActivity.class, intent).setup().get();

        WebView webView = activity.findViewById(R.id.webView);
        ShadowWebView web = shadowOf(webView);
        assertEquals("https://talk.example.com/doctor/12", web.getLastLoadedUrl());

        // Calling the chrome client directly plays the page reporting its title.
        web.getWebChromeClient().onReceivedTitle(webView, "医说");
        assertEquals("医说", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.TopGoBack();
        assertTrue(activity.isFinishing());
    }
}
