package com.velnovel.youyibang.patientmanager.massassistant;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.massassistant.contentclass.MassAssistantContentClassFragment;
import com.velnovel.youyibang.patientmanager.massassistant.tagselect.MassAssistantTagSelectFragment;
import com.velnovel.youyibang.patientmanager.massassistant.textnotification.MassAssistantTextNotificationFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/**
 * The mass-message assistant from the department page (全部功能, 科室管理, 群发助手): a group chosen picks its patients, a text
 * notice goes to them and tops the department's sent messages.
 */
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
    public void aGroupPicksThePatientsAndATextNoticeIsSentToThem() throws Exception {
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "btnDepartmentManage");
        RecyclerView department = ToolPages.view(ToolPages.started(main, DepartmentManagerFragment.class), R.id.recycler_department_manager);
        AppFlow.waitUntil(() -> department.getAdapter() != null && department.getAdapter().getItemCount() > 1);
        row(department, 0).findViewById(R.id.ll_mass_assistant).performClick();
        PatientMassAssistantFragment records = ToolPages.started(main, PatientMassAssistantFragment.class);
        RecyclerView sent = ToolPages.view(records, R.id.recyclerPatientManager);
        AppFlow.waitUntil(() -> sent.getAdapter() != null);
        int before = texts(sent, R.id.tv_message).size();

        // 新建群发: the doctor's groups that have patients in the department; 随访 holds three of them
        ToolPages.click(records, R.id.ll_confirm);
        MassAssistantTagSelectFragment groups = ToolPages.started(main, MassAssistantTagSelectFragment.class);
        RecyclerView tags = ToolPages.view(groups, R.id.recycler_patient_manager);
        AppFlow.waitUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0);
        rowWith(tags, R.id.tv_tag_name, "随访").performClick();
        TextView count = ToolPages.view(groups, R.id.tv_selected_count);
        AppFlow.waitUntil(() -> "3".equals(count.getText().toString()));
        ToolPages.click(groups, R.id.tv_confirm);

        // the group's patients, all chosen
        PatientBatchSelectFragment patients = ToolPages.started(main, PatientBatchSelectFragment.class);
        RecyclerView chosen = ToolPages.view(patients, R.id.recycler_patientManager);
        AppFlow.waitUntil(() -> chosen.getAdapter() != null && chosen.getAdapter().getItemCount() == 3);
        assertEquals(List.of("王建国", "陈晓东", "孙志强"), texts(chosen, R.id.tv_name));
        ToolPages.click(patients, R.id.tv_confirm);

        // 文字通知, then the text; sent, the assistant's records show it first, to the three patients
        MassAssistantContentClassFragment kinds = ToolPages.started(main, MassAssistantContentClassFragment.class);
        RecyclerView kindList = ToolPages.view(kinds, R.id.recycler_patient_manager);
        AppFlow.waitUntil(() -> kindList.getAdapter() != null && kindList.getAdapter().getItemCount() == 4);
        ToolPages.tapRow(kindList, 2);
        MassAssistantTextNotificationFragment notice = ToolPages.started(main, MassAssistantTextNotificationFragment.class);
        ToolPages.click(notice, R.id.tv_confirm);
        assertEquals("请输入通知提醒内容", ShadowToast.getTextOfLatestToast());
        ToolPages.<EditText>view(notice, R.id.et_input).setText("明早空腹复查血脂");
        ToolPages.click(notice, R.id.tv_confirm);
        AppFlow.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        AppFlow.waitUntil(() -> texts(sent, R.id.tv_message).size() == before + 1);
        assertEquals("明早空腹复查血脂", texts(sent, R.id.tv_message).get(0));
        assertEquals("3", texts(sent, R.id.tv_person_num).get(0));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View rowWith(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(((TextView) row(list, i).findViewById(id)).getText().toString())) return row(list, i);
        }
        throw new AssertionError("no row " + text);
    }

    /** The texts of the view with that id down the list's rows (a row without it, such as "nothing yet", aside). */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = row(list, i).findViewById(id);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }
}
