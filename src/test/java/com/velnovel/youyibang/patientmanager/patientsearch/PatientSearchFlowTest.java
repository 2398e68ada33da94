/*
 * Drives the patients tab's search page against a server that start() creates fresh before each
 * test. One test types a query, checks the single matching row, and follows it into a web view
 * whose URL it then fetches. The other types a name in two steps, submits it, and checks that the
 * history holds it once. Both reach the search page the same way: log in, select the second
 * bottom-bar item, tap the search entry. Fragments are located with find, which walks child
 * fragment managers because the pages are nested. AppFlow.closeScreens runs after every test so no
 * screen carries over.
 */
package com.velnovel.youyibang.patientmanager.patientsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratezo.common.utils.config.AppStaticConfig;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.dratezo.common.base.BaseNewWebViewActivity;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.home.PatientManagerHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** The patients tab's search box: the doctor types part of a name, the server's matching patients are listed, a row opens the patient's disease book. */
@RunWith(RobolectricTestRunner.class)
public class PatientSearchFlowTest {

    /**
     * Replaced before every test; it supplies the login intent, the base URL and the demo
     * account's doctor id that the assertions compare against.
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

    @Test
    public void searchListsTheMatchingPatientsAndOpensOne() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup();
        MainActivity main = app.get();
        // Drains pending main-looper work so the first screen's loads finish before the app is
        // sent to the background.
        AppFlow.idle();
        // the app comes back to the foreground and reads the static config: the disease book is the stand-in's health record
        AppFlow.leaveAndComeBack(app);
        // A wait rather than an assertion because the config arrives asynchronously; the URL must
        // point at this server so the fetch at the end reaches it.
        AppFlow.waitUntil(() -> AppStaticConfig.getCurrentConfig().getDiseaseBookUrl().startsWith(server.baseUrl()));
        ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(1).performClick();
        AppFlow.idle();
        // The tab fragment sits inside another fragment, so the whole tree is searched rather than
        // the activity's top-level fragments.
        PatientManagerHomeFragment tab = find(main.getSupportFragmentManager(), PatientManagerHomeFragment.class);
        tab.getView().findViewById(R.id.ll_patient_search).performClick();
        AppFlow.idle();
        PatientSearchFragment search = find(main.getSupportFragmentManager(), PatientSearchFragment.class);
        assertNotNull(search);

        ((EditText) search.getView().findViewById(R.id.et_search_input)).setText("王");
        RecyclerView list = search.getView().findViewById(R.id.recycler_search_chat_list);
        // The adapter is only set once the search reply has been handled, so its presence marks
        // the end of the request.
        AppFlow.waitUntil(() -> list.getAdapter() != null);
        AppFlow.idle();
        // Exactly one patient in the server's data matches the one-character query.
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("王建国", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());

        row.itemView.performClick();
        // Robolectric records the intent instead of starting the activity, so the intent the row
        // click asked for can be read back here.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseNewWebViewActivity.class.getName(), opened.getComponent().getClassName());
        String url = opened.getStringExtra("webview_url");
        // The URL must carry the patient id and the logged-in doctor's id as query parameters;
        // passing url as the message shows it if the check fails.
        assertTrue(url, url.contains("patientId=20001&doctorId=" + server.demoAccount().doctorId));
        // A real connection to the server proves the URL resolves to this patient's record;
        // try-with-resources closes the stream.
        try (java.io.InputStream page = new java.net.URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("王建国 男 62岁"));
        }
    }

    @Test
    public void aNameTypedLetterByLetterIsKeptOnceInTheHistory() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup();
        MainActivity main = app.get();
        AppFlow.idle();
        ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(1).performClick();
        AppFlow.idle();
        find(main.getSupportFragmentManager(), PatientManagerHomeFragment.class).getView().findViewById(R.id.ll_patient_search).performClick();
        AppFlow.idle();
        View page = find(main.getSupportFragmentManager(), PatientSearchFragment.class).getView();
        EditText input = page.findViewById(R.id.et_search_input);
        // Two successive setText calls mimic typing letter by letter, so the history would show a
        // stray entry if the partial text were stored.
        input.setText("王");
        input.setText("王建");
        // IME_ACTION_SEARCH stands for the keyboard's search key, which submits the current text.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppFlow.settle();
        // Emptying the input brings the history panel back into view.
        input.setText("");
        ViewGroup history = page.findViewById(R.id.fl_local_drugs_search);
        assertTrue(history.isShown());
        // One child means only the submitted text was kept, not the one-letter text typed first.
        assertEquals(1, history.getChildCount());
        assertEquals("王建", ((TextView) history.getChildAt(0).findViewById(R.id.flexText)).getText().toString());
    }

    /** The fragment of that type anywhere under fm, as the app's pages nest. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Depth-first: each fragment is checked before its children, so the first match in
        // fragment order wins; null comes back when nothing under fm has the type, which the
        // search test asserts against.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
