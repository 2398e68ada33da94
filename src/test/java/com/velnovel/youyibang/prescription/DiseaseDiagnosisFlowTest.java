package com.velnovel.youyibang.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.DDCommonillinfos;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.prescription.chat.PrescriptionChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** 疾病诊断 of a patient from the Rp home: the doctor's common diagnoses, one picked and saved to the patient's prescription. */
@RunWith(RobolectricTestRunner.class)
public class DiseaseDiagnosisFlowTest {

    private DiseaseDiagnosisActivity activity;
    private ListView list;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void openDiagnosis() throws Exception {
        StandInServer server = AppFlow.start();
        AppFlow.logIn(server);
        // the patient as the Rp home's list gives it, sent on by the check form
        PreHomeDataItemBean patient = new PreHomeDataItemBean();
        patient.setInsid(20002);
        patient.setSickname("刘秀英");
        patient.setSicksex("女");
        patient.setSickage(55);
        patient.setSickopenid("wx-20002");
        patient.setRptype(1);
        patient.setIllids("102");
        patient.setIllname("冠心病");
        Intent intent = new Intent().putExtra("patientdata", patient).putExtra("sickTrueName", "刘秀英")
                .putExtra("sickTrueSex", "女").putExtra("sickTrueAge", "55");
        activity = Robolectric.buildActivity(DiseaseDiagnosisActivity.class, intent).setup().get();
        list = AppFlow.rowsOf(activity, R.id.xlv_diseasediagnosis);
    }

    @Test
    public void aCommonDiagnosisIsSavedAndThePrescriptionOpens() throws Exception {
        // the doctor's common diagnoses, the most used first
        DDCommonillinfos first = (DDCommonillinfos) list.getItemAtPosition(list.getHeaderViewsCount());
        assertEquals("高血压", first.getIllname());
        assertFalse(activity.findViewById(com.dratezo.im.R.id.tv_confirm).isEnabled());
        list.performItemClick(null, list.getHeaderViewsCount() + 1, 0);
        assertTrue(activity.findViewById(com.dratezo.im.R.id.tv_confirm).isEnabled());

        activity.findViewById(com.dratezo.im.R.id.tv_confirm).performClick();
        Intent chat = AppFlow.waitForStart(activity);
        assertEquals(PrescriptionChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sick = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) chat.getSerializableExtra("sickInfoBean");
        assertEquals("冠心病", sick.getIllNames());
        assertEquals("102", sick.getIllIds());
        assertEquals("刘秀英", sick.getName());
    }

    @Test
    public void aDiagnosisPickedTwiceIsRefused() {
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals("已选择该疾病", ShadowToast.getTextOfLatestToast());
    }
}
