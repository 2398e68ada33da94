/*
 * Logs in against the test server and starts the patients list page on the main activity. It waits
 * until the list binds patient rows and checks the names in order below the header rows. Scrolling
 * back to the header, it taps today's new count. That opens the new-patients page, whose range
 * label and single row are then checked. names binds every position off-screen, so it reads rows
 * no layout has shown.
 */
package com.velnovel.youyibang.patientmanager.managerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerHeaderViewHolder1;
import com.velnovel.youyibang.patientmanager.holder.PatientManagerItemViewHolder;
import com.velnovel.youyibang.patientmanager.massassistant.PatientAddFragment;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** The older patients list: the doctor's patients from the server under a header of counts; "today's new" opens the new-patients page with today's patient. */
@RunWith(RobolectricTestRunner.class)
public class PatientManagerFlowTest {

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
    public void listShowsThePatientsAndTodaysNewOpensTheNewPatients() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
        AppFlow.idle();
        // The page is pushed onto the main activity directly, with argument 1.
        main.start(PatientManagerFragment.newInstance(1));
        AppFlow.idle();
        PatientManagerFragment page = PatientSearchFlowTest.find(main.getSupportFragmentManager(), PatientManagerFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        AppFlow.waitUntil(() -> list.getAdapter() != null && !names(list).isEmpty());  // the header rows come before the page of patients
        assertEquals(List.of("王建国", "刘秀英", "陈晓东", "赵丽", "孙志强"), names(list));

        // findViewHolderForAdapterPosition only returns attached holders, so the list is scrolled
        // back to the top before the header is read.
        list.scrollToPosition(0);
        AppFlow.idle();
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(0);
        assertEquals(PatientManagerHeaderViewHolder1.class, header.getClass());
        // The header's first count reflects the one patient added today in the server's data.
        assertEquals("1", ((TextView) header.itemView.findViewById(R.id.tv_item0)).getText().toString());
        header.itemView.findViewById(R.id.tv_item0).performClick();
        AppFlow.idle();
        PatientAddFragment added = PatientSearchFlowTest.find(main.getSupportFragmentManager(), PatientAddFragment.class);
        assertNotNull(added);
        assertEquals("今日", ((TextView) added.getView().findViewById(R.id.tv_item0)).getText().toString());
        RecyclerView today = added.getView().findViewById(R.id.recycler_patient_manager);
        // Today's range holds a single patient, so the wait ends at exactly one item.
        AppFlow.waitUntil(() -> today.getAdapter() != null && today.getAdapter().getItemCount() == 1);
        AppFlow.idle();
        assertEquals("王建国", ((TextView) today.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    /** The patients' names down the list, each row bound as the list binds it. */
    public static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            if (row instanceof PatientManagerItemViewHolder) out.add(((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }
}
