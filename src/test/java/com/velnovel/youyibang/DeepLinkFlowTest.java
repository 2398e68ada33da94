/*
 * Robolectric tests open fosundoctor URLs the way the system does, by building the splash screen
 * from an ACTION_VIEW intent with the URL as its data, then check the intent the splash starts.
 * The params query holds URL-encoded JSON whose keys become extras of the started screen; the
 * tests also cover a login-first link, a params value that does not parse, and web pages whose
 * address must arrive whole. Two tests log in first: one loads a patient's details from the
 * server, and one hands a link to an already running main page and counts how often the target
 * opens.
 */
package com.velnovel.youyibang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.prescription.chat.PrescriptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** The app's scheme URLs, opened as the system opens them: the splash screen with the URL as its data. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /**
     * Started afresh before each test; its base URL builds the web page addresses.
     */
    private StandInServer server;

    @Before
    public void start() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    private Intent open(String link) {
        // setClass aims the view intent at the splash screen directly, while the URL stays as the
        // intent's data.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        // The splash finishes as soon as it has handed the link on; its started intent is the
        // result.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void schemeUrlsOpenTheirScreensWithTheirParams() {
        Intent templates = open("fosundoctor://dalbevio/app/epFormworkList");
        assertEquals(PrescriptionActivity.class.getName(), templates.getComponent().getClassName());

        // The params JSON is encoded as a whole into the query; patientId comes out as a string
        // extra.
        Intent patient = open("fosundoctor://dalbevio/app/patientDetail?params=" + Uri.encode("{\"patientId\":\"P-3001\",\"from\":\"push\"}"));
        assertEquals(PatientinfoDetailActivity.class.getName(), patient.getComponent().getClassName());
        assertEquals("P-3001", patient.getStringExtra("patientId"));

        // A value that is itself URL-encoded must reach the extra still encoded, not decoded a
        // second time.
        String back = Uri.encode("https://example.com/a?b=1&c=2");
        Intent encoded = open("fosundoctor://dalbevio/app/patientDetail?params=" + Uri.encode("{\"patientId\":\"P-3001\",\"from\":\"" + back + "\"}"));
        assertEquals(back, encoded.getStringExtra("from"));
    }

    @Test
    public void aWebLinkOpensItsWholeAddress() {
        // Query parameters of the page must all reach the web view's webview_url extra.
        String page = server.baseUrl() + "h5/article.html?pageparams=1";
        Intent web = open("fosundoctor://dalbevio/app/h5?params=" + Uri.encode("{\"url\":\"" + page + "\"}"));
        while (!web.hasExtra("webview_url")) web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // the main page goes under it
        assertEquals(page, web.getStringExtra("webview_url"));
    }

    @Test
    public void aWebLinkKeepsTheEncodedCharactersOfItsAddress() {
        // The back parameter holds percent-escapes, which must stay escaped in the address handed
        // to the web view.
        String page = server.baseUrl() + "h5/article.html?back=" + Uri.encode("https://example.com/a?b=1&c=2");
        Intent web = open("fosundoctor://dalbevio/app/h5?params=" + Uri.encode("{\"url\":\"" + page + "\"}"));
        while (!web.hasExtra("webview_url")) web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();   // the main page goes under it
        assertEquals(page, web.getStringExtra("webview_url"));
    }

    @Test
    public void aPatientLinkShowsThatPatient() throws Exception {
        AppFlow.logIn(server);
        // Both keys name the same patient, 20001; the detail page must load that patient either
        // way.
        for (String id : new String[]{"patientId", "userOpenId"}) {
            Intent link = open("fosundoctor://dalbevio/app/patientDetail?params=" + Uri.encode("{\"" + id + "\":\"20001\",\"from\":\"push\"}"));
            PatientinfoDetailActivity detail = Robolectric.buildActivity(PatientinfoDetailActivity.class, link).setup().get();
            TextView title = detail.findViewById(R.id.tv_title);
            // The title shows the patient's name once the server's details have loaded.
            AppFlow.waitUntil(() -> "王建国".contentEquals(title.getText()));
        }
    }

    @Test
    public void aLinkReachingTheMainPageIsFollowedOnce() throws Exception {
        // logIn returns the intent the main page is built from.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup();
        main.newIntent(new Intent(main.get(), MainActivity.class).setData(Uri.parse("fosundoctor://dalbevio/app/epFormworkList")));
        // Going back to the front must not open the link a second time.
        main.pause().resume();   // the main page comes back to the front
        int templates = 0;
        // Every started intent is taken until none is left, counting only the prescription
        // template screen.
        for (Intent i; (i = shadowOf(main.get()).getNextStartedActivity()) != null; ) {
            if (PrescriptionActivity.class.getName().equals(i.getComponent().getClassName())) templates++;
        }
        assertEquals(1, templates);
    }

    @Test
    public void aLinkNeedingLoginOpensTheLoginFirst() {
        // needLogin in params sends the link to the login screen instead of the patient's details.
        Intent login = open("fosundoctor://dalbevio/app/patientDetail?params=" + Uri.encode("{\"patientId\":\"P-3001\",\"needLogin\":true}"));
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void malformedParamsAreDropped() {
        // The params JSON is cut short; the target screen still opens, but without extras.
        Intent patient = open("fosundoctor://dalbevio/app/patientDetail?params=" + Uri.encode("{\"patientId\":"));
        assertEquals(PatientinfoDetailActivity.class.getName(), patient.getComponent().getClassName());
        assertFalse(patient.hasExtra("patientId"));
    }
}
