/*
 * Drives the mass-message assistant on a logged-in main activity against the test server.
 * sentMessages opens the department's assistant list of sent messages. newMessageToFollowUps goes
 * from that list through group choice and patient choice to the four kinds of message. Each test
 * sends through one kind's page and waits until the sent list shows the text once more than
 * before, because the server keeps earlier sends. The row helpers lay the list out on a fixed tall
 * page to reach each row's holder.
 */
package com.velnovel.youyibang.patientmanager.massassistant;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.massassistant.careremind.carereminddetail.MassAssistantCareRemindDetailFragment;
import com.velnovel.youyibang.patientmanager.massassistant.contentclass.MassAssistantContentClassFragment;
import com.velnovel.youyibang.patientmanager.massassistant.reviewvisit.MassAssistantReviewVistFragment;
import com.velnovel.youyibang.patientmanager.massassistant.reviewvisit.reviewvisitdetail.MassAssistantReviewVistDetailFragment;
import com.velnovel.youyibang.patientmanager.massassistant.tagselect.MassAssistantTagSelectFragment;
import com.velnovel.youyibang.patientmanager.massassistant.textnotification.MassAssistantTextNotificationFragment;
import com.velnovel.youyibang.patientmanager.massassistant.textnotification.history.MassAssistantTextNotificationHistoryFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StandInServer;

/**
 * The mass-message assistant from the department page (全部功能, 科室管理, 群发助手): a group chosen picks its patients, a text
 * notice goes to them and tops the department's sent messages; a text, 复查复诊 or 关心提醒 sent before is chosen again from
 * its list and sent again.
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

    /**
     * Localstr.batchUserIds is static, so it is reset after each test to keep one test's chosen
     * patients out of the next.
     */
    @After
    public void forgetTheChosenPatients() {
        Localstr.batchUserIds = "";
    }

    @Test
    public void aGroupPicksThePatientsAndATextNoticeIsSentToThem() throws Exception {
        MainActivity main = ToolPages.openMain(server);
        RecyclerView sent = sentMessages(main);
        // Counts earlier copies first, because the server keeps what earlier tests sent; the wait
        // below expects exactly one more.
        int before = Collections.frequency(texts(sent, R.id.tv_message), "明早空腹复查血脂");

        // 新建群发 to the group 随访, 文字通知, then the text; sent, the assistant's records show it first, to the three patients
        ToolPages.tapRow(newMessageToFollowUps(main), 2);
        MassAssistantTextNotificationFragment notice = ToolPages.started(main, MassAssistantTextNotificationFragment.class);
        // Confirming with an empty field only shows the toast and sends nothing.
        ToolPages.click(notice, R.id.tv_confirm);
        assertEquals("请输入通知提醒内容", ShadowToast.getTextOfLatestToast());
        ToolPages.<EditText>view(notice, R.id.et_input).setText("明早空腹复查血脂");
        ToolPages.click(notice, R.id.tv_confirm);
        AppFlow.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        AppFlow.waitUntil(() -> Collections.frequency(texts(sent, R.id.tv_message), "明早空腹复查血脂") == before + 1);
        assertEquals("明早空腹复查血脂", texts(sent, R.id.tv_message).get(0));
        // The newest message tops the list, and its person count is the three patients of the
        // chosen group.
        assertEquals("3", texts(sent, R.id.tv_person_num).get(0));
    }

    @Test
    public void aSentTextNoticeIsChosenAgainFromTheHistoryMessages() throws Exception {
        MainActivity main = ToolPages.openMain(server);
        RecyclerView sent = sentMessages(main);
        String text = "本周六上午门诊停诊一次";   // the department's notice sent before (the stand-in's data)
        int before = Collections.frequency(texts(sent, R.id.tv_message), text);
        // Row 2 of the kinds list is the text notice.
        ToolPages.tapRow(newMessageToFollowUps(main), 2);
        MassAssistantTextNotificationFragment notice = ToolPages.started(main, MassAssistantTextNotificationFragment.class);
        // 选择历史消息: the texts sent before; the one tapped fills the notice and goes as it is
        ToolPages.click(notice, R.id.ll_select_msg);
        RecyclerView history = ToolPages.view(ToolPages.started(main, MassAssistantTextNotificationHistoryFragment.class), R.id.recyclerView);
        AppFlow.waitUntil(() -> history.getAdapter() != null && texts(history, R.id.tv_content).contains(text));
        // Tapping a history row returns to the notice with that text filled in.
        rowWith(history, R.id.tv_content, text).performClick();
        AppFlow.idle();
        assertEquals(text, ToolPages.<EditText>view(notice, R.id.et_input).getText().toString());
        ToolPages.click(notice, R.id.tv_confirm);
        AppFlow.waitUntil(() -> Collections.frequency(texts(sent, R.id.tv_message), text) == before + 1);
        assertEquals("3", texts(sent, R.id.tv_person_num).get(0));
    }

    @Test
    public void aReviewVisitAndACareRemindAreWrittenOnceAndChosenAgainFromTheirLists() throws Exception {
        MainActivity main = ToolPages.openMain(server);
        RecyclerView sent = sentMessages(main);
        // 复查复诊 (the kinds' first row) and 关心提醒 (the second), each with its own page to send from
        String[] texts = {"下周一上午来门诊复查血压", "天气转凉，注意保暖"};
        // pages and shown are indexed by kind, like texts. The review page shows the text in
        // tv_content, while the care page shows it in the editable et_content.
        List<Class<? extends Fragment>> pages = List.of(MassAssistantReviewVistDetailFragment.class, MassAssistantCareRemindDetailFragment.class);
        int[] shown = {R.id.tv_content, R.id.et_content};
        for (int kind = 0; kind < 2; kind++) {
            String text = texts[kind];
            // Each kind is sent twice: the first time the text is written in the dialog, the
            // second it is picked from that kind's stored list.
            for (int time = 1; time <= 2; time++) {
                ToolPages.tapRow(newMessageToFollowUps(main), kind);
                MassAssistantReviewVistFragment list = ToolPages.started(main, MassAssistantReviewVistFragment.class);
                if (time == 1) {
                    // 下一步, the text in the dialog
                    ToolPages.click(list, R.id.tv_confirm);
                    Dialog ask = ShadowDialog.getLatestDialog();
                    ask.<EditText>findViewById(R.id.et_input).setText(text);
                    AppFlow.tap(ask.findViewById(R.id.tv_pos));
                } else {
                    // the list holds the text written before; its 选择 opens it as stored
                    RecyclerView rows = ToolPages.view(list, R.id.recycler_patient_manager);
                    AppFlow.waitUntil(() -> rows.getAdapter() != null && texts(rows, R.id.tv_title).contains(text));
                    AppFlow.tap(rowWith(rows, R.id.tv_title, text).findViewById(R.id.tv_select));
                }
                Fragment page = ToolPages.started(main, pages.get(kind));
                TextView content = ToolPages.view(page, shown[kind]);
                AppFlow.waitUntil(() -> text.equals(content.getText().toString()));
                ToolPages.click(page, R.id.tv_confirm);
                // Copied into an effectively final local for the lambda. The count must equal the
                // round number, so the text must not be in the list before the test.
                int times = time;
                AppFlow.waitUntil(() -> Collections.frequency(texts(sent, R.id.tv_message), text) == times);
                assertEquals("3", texts(sent, R.id.tv_person_num).get(0));
            }
        }
    }

    @Test
    public void aCareRemindEditedOnItsPageIsSentAsEdited() throws Exception {
        MainActivity main = ToolPages.openMain(server);
        RecyclerView sent = sentMessages(main);
        // 关心提醒, 下一步 with a text, then the text changed on the page before 确定
        ToolPages.tapRow(newMessageToFollowUps(main), 1);
        ToolPages.click(ToolPages.started(main, MassAssistantReviewVistFragment.class), R.id.tv_confirm);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.<EditText>findViewById(R.id.et_input).setText("降温了");
        AppFlow.tap(ask.findViewById(R.id.tv_pos));
        MassAssistantCareRemindDetailFragment page = ToolPages.started(main, MassAssistantCareRemindDetailFragment.class);
        // Changed after the dialog filled it, so the sent list must show the edited text.
        ToolPages.<EditText>view(page, R.id.et_content).setText("降温了，出门添衣");
        ToolPages.click(page, R.id.tv_confirm);
        AppFlow.waitUntil(() -> texts(sent, R.id.tv_message).contains("降温了，出门添衣"));
    }

    @Test
    public void aTextNoticeOverTheLimitIsCutBackToIt() throws Exception {
        MainActivity main = ToolPages.openMain(server);
        sentMessages(main);
        ToolPages.tapRow(newMessageToFollowUps(main), 2);
        EditText input = ToolPages.view(ToolPages.started(main, MassAssistantTextNotificationFragment.class), R.id.et_input);
        // 2501 repeats of a two-character string make 5002 characters; the field keeps 5000 and
        // shows the limit toast.
        input.setText("复查".repeat(2501));   // a block pasted in, two characters over the 5000
        assertEquals(5000, input.length());
        assertEquals("最多输入5000字", ShadowToast.getTextOfLatestToast());
    }

    /** The department's sent messages: 全部功能, 科室管理, the department's 群发助手. */
    private static RecyclerView sentMessages(MainActivity main) throws InterruptedException {
        ToolPages.tap(main, "btnDepartmentManage");
        RecyclerView department = ToolPages.view(ToolPages.started(main, DepartmentManagerFragment.class), R.id.recycler_department_manager);
        // Waits for more than one item, then uses the first row's mass-assistant entry.
        AppFlow.waitUntil(() -> department.getAdapter() != null && department.getAdapter().getItemCount() > 1);
        row(department, 0).findViewById(R.id.ll_mass_assistant).performClick();
        // Reads the sent-message list from the assistant page this opens; callers compare its rows
        // before and after a send.
        RecyclerView sent = ToolPages.view(ToolPages.started(main, PatientMassAssistantFragment.class), R.id.recyclerPatientManager);
        AppFlow.waitUntil(() -> sent.getAdapter() != null);
        return sent;
    }

    /** 新建群发 to the group 随访's patients: the kinds of message to write. */
    private static RecyclerView newMessageToFollowUps(MainActivity main) throws InterruptedException {
        // the doctor's groups that have patients in the department; 随访 holds three of them, all chosen
        ToolPages.click(ToolPages.started(main, PatientMassAssistantFragment.class), R.id.ll_confirm);
        // The group-choice page opens from the assistant's confirm row, and its tag list loads
        // asynchronously.
        MassAssistantTagSelectFragment groups = ToolPages.started(main, MassAssistantTagSelectFragment.class);
        RecyclerView tags = ToolPages.view(groups, R.id.recycler_patient_manager);
        AppFlow.waitUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0);
        rowWith(tags, R.id.tv_tag_name, "随访").performClick();
        TextView count = ToolPages.view(groups, R.id.tv_selected_count);
        // The selected count reaching 3 shows the group's patients have been picked.
        AppFlow.waitUntil(() -> "3".equals(count.getText().toString()));
        ToolPages.click(groups, R.id.tv_confirm);
        PatientBatchSelectFragment patients = ToolPages.started(main, PatientBatchSelectFragment.class);
        RecyclerView chosen = ToolPages.view(patients, R.id.recycler_patientManager);
        AppFlow.waitUntil(() -> chosen.getAdapter() != null && chosen.getAdapter().getItemCount() == 3);
        // The three patients are listed in this order for the chosen group.
        assertEquals(List.of("王建国", "陈晓东", "孙志强"), texts(chosen, R.id.tv_name));
        ToolPages.click(patients, R.id.tv_confirm);
        RecyclerView kinds = ToolPages.view(ToolPages.started(main, MassAssistantContentClassFragment.class), R.id.recycler_patient_manager);
        // Four kinds are listed; the tests use row 0 for review visits, row 1 for care reminders
        // and row 2 for text notices.
        AppFlow.waitUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getItemCount() == 4);
        return kinds;
    }

    /**
     * Lays the list out at 1080 by 6000 on every call, so holders exist for every row that fits in
     * that height. A row beyond it has no holder, and the lookup then fails.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first row whose view with that id shows exactly this text, and throws an
     * AssertionError when none does.
     */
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
            // findViewById returns null on a row without that id, and such rows are skipped.
            TextView text = row(list, i).findViewById(id);
            if (text != null) out.add(text.getText().toString());
        }
        return out;
    }
}
