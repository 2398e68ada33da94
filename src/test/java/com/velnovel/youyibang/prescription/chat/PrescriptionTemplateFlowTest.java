/*
 * Drives the prescription template screens from a deep link to a saved rename. A link sent to the
 * logged-in main page starts the list screen, tapping the first row starts the detail, the edit
 * icon starts the editor, and saving a new name is checked back on the list. Robolectric records
 * started activities without launching them, so each screen is built from the intent the previous
 * one started. The test ends by checking that the list's bottom button starts the editor.
 */
package com.velnovel.youyibang.prescription.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** 处方模板 from the app's link epFormworkList: the doctor's templates, one opened, renamed and saved. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionTemplateFlowTest {

    /**
     * Set up before each test so the test can hand the main page a new intent.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void logIn() throws Exception {
        StandInServer server = AppFlow.start();
        // AppFlow.logIn(server) yields the intent the main page is started with, and AppFlow.idle
        // runs before the test sends its link.
        main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup();
        AppFlow.idle();
    }

    @Test
    public void aTemplateIsRenamedAndTheListShowsIt() throws Exception {
        // newIntent delivers the link as if it were opened while the app runs, and waitForStart
        // returns the intent the main page started for it.
        main.newIntent(new Intent().setData(Uri.parse("yyb://app/app/epFormworkList")));
        Intent list = AppFlow.waitForStart(main.get());
        assertEquals(PrescriptionActivity.class.getName(), list.getComponent().getClassName());
        ActivityController<PrescriptionActivity> listScreen = Robolectric.buildActivity(PrescriptionActivity.class, list).setup();
        RecyclerView rows = listScreen.get().findViewById(R.id.recyclerView);
        // Rows arrive after a server request, so this polls the first row's title rather than
        // reading it once; title lays the list out on each poll so view holders get bound.
        AppFlow.waitUntil(() -> "高血压基础方".equals(title(rows, 0)));

        // Row 0 has a holder here because the wait above only passes once title found it bound.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(listScreen.get()).getNextStartedActivity();
        assertEquals(PrescriptionDetailActivity.class.getName(), detail.getComponent().getClassName());
        PrescriptionDetailActivity detailScreen = Robolectric.buildActivity(PrescriptionDetailActivity.class, detail).setup().get();
        TextView diagnosis = detailScreen.findViewById(R.id.tv_diagnosis);
        // The detail fills its fields from its own request, so the diagnosis text is awaited as
        // well.
        AppFlow.waitUntil(() -> diagnosis.getText().toString().equals("疾病诊断：高血压"));

        detailScreen.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(detailScreen).getNextStartedActivity();
        assertEquals(PrescriptionEditActivity.class.getName(), edit.getComponent().getClassName());
        PrescriptionEditActivity editScreen = Robolectric.buildActivity(PrescriptionEditActivity.class, edit).setup().get();
        EditText name = editScreen.findViewById(R.id.et_template);
        // The editor opens with the current name filled in, which proves the detail passed the
        // template on.
        assertEquals("高血压基础方", name.getText().toString());
        name.setText("高血压长期方");
        editScreen.findViewById(R.id.tv_confirm).performClick();
        // The editor finishes once it has saved, so isFinishing marks the end of the save.
        AppFlow.waitUntil(editScreen::isFinishing);

        // back on the list, which reloads on resume
        listScreen.pause().resume();
        // The renamed title in row 0 shows the server kept the new name and the list reloaded it.
        AppFlow.waitUntil(() -> "高血压长期方".equals(title(rows, 0)));
        // the bottom button, in words, opens a new template
        AppFlow.tap(AppFlow.find(listScreen.get().findViewById(R.id.rl_operate_bottom), "添加自定义处方"));
        // The detail's intent was already taken from this screen's queue, so the next one can only
        // come from the bottom button.
        assertEquals(PrescriptionEditActivity.class.getName(), shadowOf(listScreen.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 4000 exactly, so the RecyclerView binds
     * rows before one is looked up.
     */
    private static String title(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        // Returns null while the row is unbound or lacks a title view, which keeps a waitUntil
        // polling.
        TextView t = h == null ? null : h.itemView.findViewById(R.id.tv_title);
        return t == null ? null : t.getText().toString();
    }
}
