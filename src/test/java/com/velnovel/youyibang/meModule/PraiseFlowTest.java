/*
 * Logs in against the test server, builds the main activity, and pushes the praise fragment onto
 * it directly. It then waits for the title to read 3条评价, which shows the server's reviews have
 * been applied. Next it flattens every list row's text to check two review texts, and reads the
 * two grade views. AppFlow.start runs before each test and AppFlow.closeScreens after it.
 */
package com.velnovel.youyibang.meModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The doctor's praise page (nothing opens it; started on the main page): the patients' reviews and the grades from the server. */
@RunWith(RobolectricTestRunner.class)
public class PraiseFlowTest {

    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void start() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    @Test
    public void praisePageListsTheReviewsWithTheirGrades() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
        AppFlow.idle();
        // The fragment is started on the main activity directly, so the test does not depend on
        // any menu leading to it.
        main.start(PraiseFragment.newInstance());
        AppFlow.idle();
        PraiseFragment praise = PatientSearchFlowTest.find(main.getSupportFragmentManager(), PraiseFragment.class);
        TextView title = praise.getView().findViewById(R.id.tv_title);
        // The title count is the sign that the reply has been bound; the list is read only after
        // it.
        AppFlow.waitUntil(() -> "3条评价".contentEquals(title.getText()));

        ListView list = praise.getView().findViewById(R.id.xlv_public_praise);
        StringBuilder shown = new StringBuilder();
        // getView with a null convertView inflates and binds a new row for each position. Each
        // row's text is followed by '|', so the failure message shows every row.
        for (int i = 0; i < list.getAdapter().getCount(); i++) shown.append(text(list.getAdapter().getView(i, null, list))).append('|');
        assertTrue(shown.toString(), shown.indexOf("张医生讲解很耐心，血压控制住了") >= 0 && shown.indexOf("视频问诊有点卡，但医生很专业") >= 0);
        // These lookups search the list's laid-out child views, not the rows built by getView
        // above.
        assertEquals("4.7", ((TextView) list.findViewById(R.id.tv_totalNum)).getText().toString());
        assertEquals("4.7", ((TextView) list.findViewById(R.id.tv_curativeeffectnum)).getText().toString());
    }

    /**
     * Returns a TextView's text directly. For a ViewGroup it joins its children's texts
     * depth-first, each followed by a space. Any other view gives an empty string.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
        return sb.toString();
    }
}
