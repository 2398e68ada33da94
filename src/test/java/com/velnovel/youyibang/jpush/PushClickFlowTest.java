/*
 * Builds OpenClickActivity and MessageProcessingActivity directly from hand-made intents shaped
 * like tapped notifications, then reads what they start through Robolectric shadows. tap wraps an
 * n_extras JSON fragment into a JMessageExtra payload. The web, native and empty cases check where
 * OpenClickActivity routes and that it finishes. tapRongJump sends a key=value appData string and
 * checks the JumpTargetType and JumpTargetData extras of the start page. A new server starts
 * before each test and screens close after it.
 */
package com.velnovel.youyibang.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.dratezo.common.base.BaseNewWebViewActivity;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.IMMudule.MessageProcessingActivity;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** A tapped push notification: OpenClickActivity reads JPush's message and routes its target. */
@RunWith(RobolectricTestRunner.class)
public class PushClickFlowTest {

    /**
     * Replaced before every test by start(), so each test builds its addresses on a new server.
     */
    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void start() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    private OpenClickActivity tap(String nExtras) {
        // nExtras is spliced in raw, so callers pass JSON text and quote their own strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"58546\",\"rom_type\":0,\"n_title\":\"春季义诊\",\"n_content\":\"报名开始\",\"n_extras\":" + nExtras + "}");
        return Robolectric.buildActivity(OpenClickActivity.class, intent).setup().get();
    }

    @Test
    public void aWebPushOpensItsPageAboveTheMainPage() {
        String url = server.baseUrl() + "h5/activity/spring-clinic.html";
        OpenClickActivity click = tap("{\"url\":\"" + url + "\"}");
        // OpenClickActivity finishes itself once it has routed the tap.
        assertTrue(click.isFinishing());
        // started as one back stack (MainActivity, then the page); the latest start comes out first
        Intent web = shadowOf(click).getNextStartedActivity();
        assertEquals(BaseNewWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, web.getStringExtra("webview_url"));
        // The second intent read is the one started first, the main page underneath.
        assertEquals(MainActivity.class.getName(), shadowOf(click).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWebPushKeepsTheEncodedCharactersOfItsAddress() {
        // The back parameter holds percent escapes such as %26, and the extra must equal the
        // address byte for byte, so any decoding or re-encoding fails.
        String url = server.baseUrl() + "h5/activity/spring-clinic.html?back=" + Uri.encode("https://example.com/a?b=1&c=2");
        OpenClickActivity click = tap("{\"url\":\"" + url + "\"}");
        assertEquals(url, shadowOf(click).getNextStartedActivity().getStringExtra("webview_url"));
    }

    @Test
    public void aNativePushOpensTheMainPageOfTheDoctorsRole() throws Exception {
        // Logging in first stores the role that the native route needs.
        Intent mainAfterLogin = AppFlow.logIn(server);   // the login stores the doctor's role
        assertEquals(MainActivity.class.getName(), mainAfterLogin.getComponent().getClassName());
        OpenClickActivity click = tap("{\"type\":\"native\",\"pageFlag\":\"personalCenter\"}");
        Intent main = shadowOf(click).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The push's pageFlag and type must reach the main page unchanged as extras.
        assertEquals("personalCenter", main.getStringExtra("pageFlag"));
        assertEquals("native", main.getStringExtra("type"));
    }

    /** A tapped RongCloud jump push while the app shows no screen: its target goes to the start page. */
    private Intent tapRongJump(String appData) {
        // The rc extra carries the objectName, and appData carries the target as key=value pairs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageProcessingActivity.class)
                .putExtra("rc", "{\"objectName\":\"androidyyb\"}").putExtra("appData", appData);
        return shadowOf(Robolectric.buildActivity(MessageProcessingActivity.class, intent).setup().get()).getNextStartedActivity();
    }

    @Test
    public void aRongJumpPushHandsItsWholeTargetToTheStartPage() {
        String url = server.baseUrl() + "h5/activity/spring-clinic.html?id=7";
        // For example, type=browser&url=…spring-clinic.html?id=7 must give the type browser and
        // the whole address, query included, as the data.
        Intent start = tapRongJump("type=browser&url=" + url);
        assertEquals("browser", start.getStringExtra("JumpTargetType"));
        assertEquals(url, start.getStringExtra("JumpTargetData"));
    }

    @Test
    public void aRongJumpPushWithASinglePairHandsItToTheStartPage() {
        // A single pair with no url still passes its type through.
        assertEquals("personalCenter", tapRongJump("type=personalCenter").getStringExtra("JumpTargetType"));
    }

    @Test
    public void aClickWithNoMessageOrAPlainUriStillCloses() {
        // No intent extras at all; the activity must still finish.
        assertTrue(Robolectric.buildActivity(OpenClickActivity.class).setup().get().isFinishing());
        // A plain ACTION_VIEW URI with no message extra takes the same closing path.
        Intent uri = new Intent(Intent.ACTION_VIEW, Uri.parse("youyibang://push"), RuntimeEnvironment.getApplication(), OpenClickActivity.class);
        assertTrue(Robolectric.buildActivity(OpenClickActivity.class, uri).setup().get().isFinishing());
    }
}
