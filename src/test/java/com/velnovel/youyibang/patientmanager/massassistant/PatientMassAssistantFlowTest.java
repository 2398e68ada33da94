package com.velnovel.youyibang.patientmanager.massassistant;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.massassistant.textnotification.MassAssistantTextNotificationFragment;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The mass-message assistant: the doctor's sent messages from the server; a text notice to the chosen patients is sent and tops the list. */
@RunWith(RobolectricTestRunner.class)
public class PatientMassAssistantFlowTest {

    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void start() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    @After
    public void forgetTheChosenPatients() {
        Localstr.batchUserIds = "";
    }

    @Test
    public void recordsListTheSentMessagesAndANewTextNoticeIsSent() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
        AppFlow.idle();
        main.start(PatientMassAssistantFragment.newInstance());
        AppFlow.idle();
        PatientMassAssistantFragment records = PatientSearchFlowTest.find(main.getSupportFragmentManager(), PatientMassAssistantFragment.class);
        RecyclerView list = records.getView().findViewById(R.id.recyclerPatientManager);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();

        // the patients chosen on the batch-select page, then the text notice page
        Localstr.batchUserIds = "20001,20002";
        main.start(MassAssistantTextNotificationFragment.newInstance());
        AppFlow.idle();
        MassAssistantTextNotificationFragment notice = PatientSearchFlowTest.find(main.getSupportFragmentManager(), MassAssistantTextNotificationFragment.class);
        notice.getView().findViewById(com.dratezo.im.R.id.tv_confirm).performClick();
        assertEquals("请输入通知提醒内容", ShadowToast.getTextOfLatestToast());
        AppFlow.idle();

        ((EditText) notice.getView().findViewById(R.id.et_input)).setText("明早空腹复查血脂");
        notice.getView().findViewById(com.dratezo.im.R.id.tv_confirm).performClick();
        AppFlow.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() == before + 1);
        AppFlow.idle();
        RecyclerView.ViewHolder top = list.findViewHolderForAdapterPosition(0);
        assertEquals("明早空腹复查血脂", ((TextView) top.itemView.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("2", ((TextView) top.itemView.findViewById(R.id.tv_person_num)).getText().toString());
    }
}
