package com.velnovel.youyibang.prescription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
        assertEquals("王建国", ((EditText) form.findViewById(R.id.et_patient_name)).getText().toString());
        assertEquals("男", ((TextView) form.findViewById(R.id.tv_patient_sex)).getText().toString());
        form.findViewById(R.id.btn_patient_submit).performClick();
        Intent diagnosis = shadowOf(form).getNextStartedActivity();
        assertEquals(DiseaseDiagnosisActivity.class.getName(), diagnosis.getComponent().getClassName());
        assertEquals("王建国", diagnosis.getStringExtra("sickTrueName"));
    }
}
