/*
 * Reaches the diagnosis screen by the same route the app takes: the main page's online
 * prescription tool, the prescription home list, a patient's row and the check form's submit. Each
 * next activity is built by Robolectric from the intent the previous one recorded. The before
 * method opens the screen for one patient and keeps its list view. The tests then pick common
 * diagnoses, search by text, add an unknown word as a new diagnosis and remove tags, checking each
 * time that the confirm button is enabled only while something is chosen. The open methods are
 * public and static so other tests can reuse the route.
 */
package com.velnovel.youyibang.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.DDCommonillinfos;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.beans.Searchilllistbean;
import com.velnovel.youyibang.homeModule.PatientPrescription.PatientPrescriptionCheckActivity;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.prescription.chat.PrescriptionChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** 疾病诊断 of a patient from the Rp home (在线处方 of the home tools): the doctor's common diagnoses, one picked and saved to the patient's prescription; a typed search. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseDiagnosisFlowTest {

    private DiseaseDiagnosisActivity activity;
    /**
     * Data rows sit after the header views, so every position used below adds getHeaderViewsCount.
     */
    private ListView list;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void openDiagnosis() throws Exception {
        activity = open(AppFlow.start(), "刘秀英");
        list = AppFlow.rowsOf(activity, R.id.xlv_diseasediagnosis);
    }

    /** 在线处方 of the home tools, the patient's row of its list, and the check form's submit: the patient's 疾病诊断. */
    public static DiseaseDiagnosisActivity open(StandInServer server, String patient) throws InterruptedException {
        return open(ToolPages.openMain(server), patient);
    }

    /** The same from the main page already open. */
    public static DiseaseDiagnosisActivity open(MainActivity main, String patient) throws InterruptedException {
        // Taps the tool by name; the intent it records is then built into the prescription home.
        ToolPages.tap(main, "onlineRpInfo");
        PrescriptionHomeActivity home = Robolectric.buildActivity(PrescriptionHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView patients = AppFlow.rowsOf(home, R.id.xlv_painterlist);
        // The scan starts at the first row past the headers and has no bound of its own, so the
        // patient named must be in the server's list.
        int row = patients.getHeaderViewsCount();
        while (!patient.equals(((PreHomeDataItemBean) patients.getItemAtPosition(row)).getSickname())) row++;
        // A null view still reaches the list's item click listener with the position, which opens
        // the check form.
        patients.performItemClick(null, row, 0);
        PatientPrescriptionCheckActivity form = Robolectric.buildActivity(PatientPrescriptionCheckActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Submitting starts the diagnosis screen, whose intent is built into the activity
        // returned.
        form.findViewById(R.id.btn_patient_submit).performClick();
        return Robolectric.buildActivity(DiseaseDiagnosisActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aCommonDiagnosisIsSavedAndThePrescriptionOpens() throws Exception {
        // the doctor's common diagnoses, the most used first
        DDCommonillinfos first = (DDCommonillinfos) list.getItemAtPosition(list.getHeaderViewsCount());
        assertEquals("高血压", first.getIllname());
        // Confirm starts disabled because nothing is chosen yet; picking a row enables it.
        assertFalse(activity.findViewById(com.dratezo.im.R.id.tv_confirm).isEnabled());
        // Header count plus one is the second common diagnosis, the one expected below with id
        // 102.
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        assertTrue(activity.findViewById(com.dratezo.im.R.id.tv_confirm).isEnabled());

        activity.findViewById(com.dratezo.im.R.id.tv_confirm).performClick();
        // Saving goes through the server before the chat opens, so the start is awaited instead of
        // read at once.
        Intent chat = AppFlow.waitForStart(activity);
        assertEquals(PrescriptionChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chosen diagnosis travels in a serializable extra whose names and ids are strings.
        ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sick = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) chat.getSerializableExtra("sickInfoBean");
        assertEquals("冠心病", sick.getIllNames());
        assertEquals("102", sick.getIllIds());
        assertEquals("刘秀英", sick.getName());
    }

    @Test
    public void aTypedWordFindsTheDiagnosesNamedSoAndOneIsPicked() throws Exception {
        ((EditText) activity.findViewById(R.id.crt_inputill)).setText("心");
        // The rows switch from the common-diagnosis type to the search-result type, which marks
        // the search reply.
        AppFlow.waitUntil(() -> list.getItemAtPosition(list.getHeaderViewsCount()) instanceof Searchilllistbean);
        // The count leaves out header and footer views.
        assertEquals(3, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());   // 冠心病, 心律失常, 慢性心力衰竭
        Searchilllistbean second = (Searchilllistbean) list.getItemAtPosition(list.getHeaderViewsCount() + 1);
        assertEquals("心律失常", second.getIllname());
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        AppFlow.idle();
        // The picked result appears as a tag in the flexbox, found by its text.
        assertTrue(AppFlow.find(activity.findViewById(R.id.flexbox_layout), "心律失常") != null);
        assertTrue(activity.findViewById(com.dratezo.im.R.id.tv_confirm).isEnabled());
    }

    @Test
    public void aWordNotFoundIsAddedAsANewDiagnosis() throws Exception {
        ((EditText) activity.findViewById(R.id.crt_inputill)).setText("偏头痛");
        // A word with no match shows the add-new row, which echoes the typed text.
        AppFlow.waitUntil(() -> AppFlow.shown(activity.getWindow().getDecorView(), R.id.rl_addnew_Rpill) != null);
        assertEquals("偏头痛", ((TextView) activity.findViewById(R.id.tv_newRpill)).getText().toString());
        AppFlow.tap(activity.findViewById(R.id.tv_newRpill));
        AppFlow.waitUntil(() -> AppFlow.find(activity.findViewById(R.id.flexbox_layout), "偏头痛") != null);
        assertTrue(activity.findViewById(com.dratezo.im.R.id.tv_confirm).isEnabled());
    }

    @Test
    public void aTagClearedByItsIconThenDeleteTakesTheTagBeforeIt() throws Exception {
        // Picking the first two common diagnoses leaves two tags, so a later delete has a tag
        // before the cleared one to act on.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        AppFlow.idle();
        View tag = AppFlow.find(activity.findViewById(R.id.flexbox_layout), "冠心病");
        int[] at = new int[2];   // a finger on the tag's clear icon, at its right end
        tag.getLocationInWindow(at);
        // x is two pixels left of where the right padding begins, y the vertical middle; a tag at
        // window x 100, width 200, right padding 20 gives x 278.
        float x = at[0] + tag.getWidth() - tag.getPaddingRight() - 2, y = at[1] + tag.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at one point 80 ms apart make a tap, dispatched from the root view so
        // hit-testing uses window coordinates.
        tag.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tag.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        // With one tag left after the icon cleared the other, the delete key removes it; no tag
        // remains, so confirm goes back to disabled.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        AppFlow.idle();
        assertNull(AppFlow.find(activity.findViewById(R.id.flexbox_layout), "高血压"));
        assertFalse(activity.findViewById(com.dratezo.im.R.id.tv_confirm).isEnabled());
    }

    @Test
    public void aDiagnosisPickedTwiceIsRefused() {
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        // The second click on the same row is refused with a toast instead of adding a duplicate
        // tag.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals("已选择该疾病", ShadowToast.getTextOfLatestToast());
    }
}
