/*
 * Runs the document screen against a local MockWebServer and checks that the fetched text ends up
 * in the reader view. The activity gets the server's URL and a title as intent extras. The
 * download finishes off the main thread, so the test polls the main looper until the reader gains
 * a child view. It then checks the request path, and findText walks the reader's tree for the
 * first text shown.
 */
package com.milatro.jsbridge.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milatro.jsbridge.R;
import com.milatro.jsbridge.ui.activity.FHFileDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class FHFileDisplayActivityTest {

    @Test
    public void downloadsDocumentAndShowsIt() throws Exception {
        // Sets the shadow environment to report external storage as mounted, before the activity
        // is built and can read that state.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (MockWebServer server = new MockWebServer()) {
            // The single queued response answers the first request; its body is the exact text
            // later expected in the reader.
            server.enqueue(new MockResponse().setBody("复诊须知：每日按时服药。"));
            String url = server.url("/files/care.txt").toString();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FHFileDisplayActivity.class)
                    .putExtra("url", url).putExtra("title", "复诊须知");
            FHFileDisplayActivity activity = Robolectric.buildActivity(FHFileDisplayActivity.class, intent).setup().get();

            ViewGroup reader = activity.findViewById(R.id.documentReaderView);
            // Polls at most 200 times at 25 ms each, about 5 seconds, and stops as soon as the
            // reader holds any child. Each pass runs posted main-looper work, so results from the
            // background download can reach the views. If the reader never fills, the loop just
            // ends and the assertions below fail.
            for (int i = 0; i < 200 && reader.getChildCount() == 0; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // takeRequest returns the first recorded request, so this proves the activity fetched
            // the very path that server.url was built from.
            assertEquals("/files/care.txt", server.takeRequest().getPath());
            assertEquals("复诊须知：每日按时服药。", findText(reader));
        }
    }

    /**
     * Depth-first search in child order that returns the first TextView's text, or null when the
     * tree has none. A TextView ends its branch even when its text is empty.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
