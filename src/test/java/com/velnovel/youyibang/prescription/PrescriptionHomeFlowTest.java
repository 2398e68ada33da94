/*
 * Covers the online prescription tool's two routes to the diagnosis screen. In the first, a
 * patient is chosen from the home list and goes through the check form. In the second, a phone
 * number, name, sex and age are entered on the by-phone form. Before each test a fresh server is
 * started and the main page opened logged in. Each following screen is built by Robolectric from
 * the intent the previous one recorded. The assertions check each intent's target class and the
 * extras that carry the patient on to the diagnosis.
 */
package com.velnovel.youyibang.prescription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.homeModule.PatientPrescription.PatientPrescriptionCheckActivity;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** 在线处方 from the home page's tool: the doctor's patients, one chosen, checked and sent on to the diagnosis. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionHomeFlowTest {

    private StandInServer server;
    private MainActivity main;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void logIn() throws Exception {
        server = AppFlow.start();
        main = ToolPages.openMain(server);
    }

    @Test
    public void aPatientOfTheListGoesOnToTheDiagnosis() throws Exception {
        ToolPages.tap(main, "onlineRpInfo");
        // Robolectric records the start instead of performing it, so the intent's target can be
        // checked and then built.
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(PrescriptionHomeActivity.class.getName(), home.getComponent().getClassName());
        PrescriptionHomeActivity activity = Robolectric.buildActivity(PrescriptionHomeActivity.class, home).setup().get();
        ListView list = AppFlow.rowsOf(activity, R.id.xlv_painterlist);
        // the header row first, then the doctor's patients, newest first
        PreHomeDataItemBean first = (PreHomeDataItemBean) list.getItemAtPosition(list.getHeaderViewsCount());
        assertEquals("王建国", first.getSickname());
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent check = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientPrescriptionCheckActivity.class.getName(), check.getComponent().getClassName());

        PatientPrescriptionCheckActivity form = Robolectric.buildActivity(PatientPrescriptionCheckActivity.class, check).setup().get();
        // The form comes filled from the chosen row, with name and sex already set.
        assertEquals("王建国", ((EditText) form.findViewById(R.id.et_patient_name)).getText().toString());
        assertEquals("男", ((TextView) form.findViewById(R.id.tv_patient_sex)).getText().toString());
        form.findViewById(R.id.btn_patient_submit).performClick();
        Intent diagnosis = shadowOf(form).getNextStartedActivity();
        assertEquals(DiseaseDiagnosisActivity.class.getName(), diagnosis.getComponent().getClassName());
        // The diagnosis screen gets the name as a plain string extra.
        assertEquals("王建国", diagnosis.getStringExtra("sickTrueName"));
    }

    @Test
    public void aPrescriptionByPhoneNumberFindsTheDoctorsPatientOfThatNumber() throws Exception {
        ToolPages.tap(main, "onlineRpInfo");
        PrescriptionHomeActivity home = Robolectric.buildActivity(PrescriptionHomeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The returned list is unused; the call lets the list load before the by-phone button is
        // tapped.
        AppFlow.rowsOf(home, R.id.xlv_painterlist);
        // The button is found by its visible text rather than by id.
        AppFlow.tap(AppFlow.find(home.getWindow().getDecorView(), "手机号开处方"));
        Intent byPhone = shadowOf(home).getNextStartedActivity();
        assertEquals(PrescriptionPatientInfoActivity.class.getName(), byPhone.getComponent().getClassName());
        PrescriptionPatientInfoActivity form = Robolectric.buildActivity(PrescriptionPatientInfoActivity.class, byPhone).setup().get();
        ((EditText) form.findViewById(R.id.et_patient_phone)).setText("13900020002");   // 刘秀英's number
        ((EditText) form.findViewById(R.id.et_patient_name)).setText("刘秀英");
        form.findViewById(R.id.tv_sex_women).performClick();
        // The age row opens a dialog whose positive button accepts the value shown, which the next
        // assertion reads as thirty.
        form.findViewById(R.id.rl_patientinfo_age).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        assertEquals("30岁", ((TextView) form.findViewById(R.id.tv_patient_age)).getText().toString());
        // The bottom button submits the form; waitForStart below waits because the next screen
        // does not start at once.
        form.findViewById(R.id.tv_btn_bottom).performClick();

        // her record goes on to the diagnosis, with the name, sex and age typed
        Intent diagnosis = AppFlow.waitForStart(form);
        assertEquals(DiseaseDiagnosisActivity.class.getName(), diagnosis.getComponent().getClassName());
        PreHomeDataItemBean patient = (PreHomeDataItemBean) diagnosis.getSerializableExtra("patientdata");
        // The record's id and illness are the server's, looked up by the number, while the age is
        // the one chosen on the form.
        assertEquals(20002, patient.getInsid());
        assertEquals("冠心病", patient.getIllname());
        assertEquals(30, patient.getSickage());
    }
}
