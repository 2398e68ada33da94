/*
 * Tests the group manager opened from the patients tab's right nav button. Before each test, a
 * fresh server is started, the main activity is built already logged in, and the second bottom-bar
 * item is selected. openManager finds the manager fragment, waits until its list has rows and
 * stores the fragment in the manager field, which addGroup then uses to open the add dialog.
 * Dialogs are found through Robolectric's record of shown dialogs by a view id they hold, and
 * names reads each row's label so order can be compared. One test adds and then deletes a group;
 * the other adds a taken name and expects a toast and an unchanged list.
 */
package com.velnovel.youyibang.patientmanager.tagmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.BottomBar.BottomBar;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.home.PatientManagerHomeFragment;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** The patients tab's group manager: the doctor's groups from the server, newest first; a new group is saved and listed, a taken name is refused. */
@RunWith(RobolectricTestRunner.class)
public class PatientTagManagerFlowTest {

    private StandInServer server;
    private MainActivity main;
    /**
     * Set by openManager and read by addGroup, so openManager has to run first in a test.
     */
    private PatientTagManagerFragment manager;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void start() throws Exception {
        server = AppFlow.start();
        // setup takes the activity through create, start and resume, so its views and bottom bar
        // exist before the tab is clicked.
        main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
        AppFlow.idle();
        ((BottomBar) main.findViewById(R.id.home_bottomBar)).getItem(1).performClick();
        AppFlow.idle();
    }

    @Test
    public void groupManagerListsTheGroupsAndSavesANewOne() throws Exception {
        RecyclerView list = openManager();
        // Three groups, in the order the server returns them.
        assertEquals(List.of("随访", "冠心病", "高血压"), names(list));

        addGroup("糖尿病");
        // The save and the list refresh are asynchronous, so the test waits for a fourth row
        // before reading names.
        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() == 4);
        AppFlow.idle();
        assertEquals(List.of("糖尿病", "随访", "冠心病", "高血压"), names(list));

        // the doctor deletes it again: the server drops it, a fresh list no longer has it
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_close).performClick();
        AppFlow.idle();
        // The close icon opens a confirm dialog, found here by its content view; its tv_pos button
        // confirms the delete.
        shownWith(R.id.tv_content).findViewById(R.id.tv_pos).performClick();
        // Success is reported in a dialog whose label text starts with a space, so the expected
        // string keeps that space.
        AppFlow.waitUntil(() -> shownWith(R.id.recorder_dialog_label) != null
                && " 保存成功".contentEquals(((TextView) shownWith(R.id.recorder_dialog_label).findViewById(R.id.recorder_dialog_label)).getText()));
        // Leaving and reopening the manager fetches the list again, which shows the server dropped
        // the group and not just the adapter.
        main.onBackPressed();
        AppFlow.idle();
        assertEquals(List.of("随访", "冠心病", "高血压"), names(openManager()));
    }

    @Test
    public void aNameAlreadyTakenIsRefused() throws Exception {
        RecyclerView list = openManager();
        addGroup("冠心病");
        // The refusal arrives as a toast after the server replies, hence the wait.
        AppFlow.waitUntil(() -> "标签名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        // Still three rows, so nothing was added to the list on the refused save.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private RecyclerView openManager() throws InterruptedException {
        PatientManagerHomeFragment tab = PatientSearchFlowTest.find(main.getSupportFragmentManager(), PatientManagerHomeFragment.class);
        tab.getView().findViewById(R.id.tv_nav_right).performClick();
        AppFlow.idle();
        manager = PatientSearchFlowTest.find(main.getSupportFragmentManager(), PatientTagManagerFragment.class);
        assertNotNull(manager);
        RecyclerView list = manager.getView().findViewById(R.id.recycler_patient_manager);
        // Waits for a non-empty adapter, so the returned list already holds the server's rows; an
        // empty group list would make this wait time out.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        AppFlow.idle();
        return list;
    }

    private void addGroup(String name) {
        // The operate row opens the name-input dialog, found next by its input field.
        manager.getView().findViewById(R.id.ll_operate).performClick();
        AppFlow.idle();
        Dialog dialog = shownWith(R.id.et_input);
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.et_input)).setText(name);
        // Submits only; each caller waits for its own result, a new row or a toast.
        dialog.findViewById(R.id.tv_pos).performClick();
    }

    /** The last dialog shown and still showing that holds a view of that id. */
    private static Dialog shownWith(int id) {
        Dialog dialog = null;
        // The variable is overwritten on every match, so the last matching dialog in show order
        // wins; dismissed ones are skipped, and null comes back when none matches.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) dialog = d;
        return dialog;
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for rows not laid out, so this relies
            // on every row being on screen, as with three or four groups.
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_tag_name)).getText().toString());
        }
        return out;
    }
}
