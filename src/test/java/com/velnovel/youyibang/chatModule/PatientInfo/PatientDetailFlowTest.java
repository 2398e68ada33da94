/*
 * Walks a doctor's patient pages under Robolectric against the server from AppFlow. Each test
 * opens PatientinfoDetailActivity for a patient id, finds a ListView row by the title it shows,
 * clicks it and builds the activity that click started from the recorded intent. Results are read
 * by waiting on the UI, by binding RecyclerView holders by hand, or by handing a picker's result
 * to its caller. Cases that save changes reopen the page to check what the server kept. The
 * helpers at the end locate rows by their text.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.dratezo.common.base.BaseWebViewActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.im.WhiteListUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A patient's detail page from the server's record: its groups row (the doctor ticks another group and saves it) and its follow plan. */
@RunWith(RobolectricTestRunner.class)
public class PatientDetailFlowTest {

    /**
     * Set by AppFlow.start before each test; the follow plan case builds its expected URL from its
     * baseUrl.
     */
    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /**
     * Starts the server only: most cases call AppFlow.logIn themselves, while the whitelist case
     * signs in through the login screen with another account.
     */
    @Before
    public void start() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    @Test
    public void detailShowsThePatientAndTheGroupsPageSavesAnotherGroup() throws Exception {
        AppFlow.logIn(server);
        PatientinfoDetailActivity detail = openDetail("20001");
        ListView rows = detail.findViewById(R.id.xlv_patientinfo_detail_list);
        // The groups value joins the patient's groups with 、, and the basic info value joins name,
        // sex and age with two spaces.
        assertEquals("高血压、随访", value(rows, "分组"));
        assertEquals("王建国  男  62岁", value(rows, "基本信息"));

        int groupsRow = position(rows, "分组");
        // performItemClick needs a row view; one from getView takes the place of the on-screen
        // child, and the position is passed as the id too.
        rows.performItemClick(rows.getAdapter().getView(groupsRow, null, rows), groupsRow, groupsRow);
        Intent groupsIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PatientInfoGroupActivity.class.getName(), groupsIntent.getComponent().getClassName());

        PatientInfoGroupActivity groups = Robolectric.buildActivity(PatientInfoGroupActivity.class, groupsIntent).setup().get();
        ListView tags = groups.findViewById(R.id.xlv_patient_group);
        // The tags arrive after the screen opens, so the test waits for the row before looking it
        // up.
        AppFlow.waitUntil(() -> position(tags, "冠心病") >= 0);
        int heart = position(tags, "冠心病");
        // The tick is handled by the row's rl_content view, not by the ListView's item click.
        tags.getAdapter().getView(heart, null, tags).findViewById(R.id.rl_content).performClick();
        groups.findViewById(R.id.tv_btn_bottom).performClick();
        // Saving finishes the page after the server answers, and the toast confirms it.
        AppFlow.waitUntil(groups::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A fresh detail page reads the groups back from the server, so 冠心病 now shows between the
        // patient's other two groups.
        assertEquals("高血压、冠心病、随访", value(openDetail("20001").findViewById(R.id.xlv_patientinfo_detail_list), "分组"));
    }

    @Test
    public void theFollowPlanRowOpensThePatientsPlan() throws Exception {
        AppFlow.logIn(server);
        PatientinfoDetailActivity detail = openDetail("20001");
        ListView rows = detail.findViewById(R.id.xlv_patientinfo_detail_list);
        assertEquals("每月随访一次", value(rows, "随访计划"));
        int row = position(rows, "随访计划");
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Intent plan = shadowOf(detail).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), plan.getComponent().getClassName());
        // The plan opens in the web view with its URL in the webview_url extra: the server's base
        // URL, the plan page's path and the patient id as a query parameter.
        assertEquals(server.baseUrl() + "h5/follow-plan/index.html?patientId=20001", plan.getStringExtra("webview_url"));
    }

    @Test
    public void theBasicInfoRowShowsThePatientAndSavesTheNoteNameAndAnIllnessPicked() throws Exception {
        AppFlow.logIn(server);
        PatientInfoActivity info = openBasicInfo();
        assertEquals("男", ((TextView) info.findViewById(R.id.tv_patient_sex)).getText().toString());
        assertEquals("62", ((TextView) info.findViewById(R.id.et_patient_age)).getText().toString());
        assertEquals("高血压", ((TextView) info.findViewById(R.id.tv_patient_illness)).getText().toString());
        assertEquals("王建国", ((TextView) info.findViewById(R.id.et_patient_remark)).getText().toString());  // no note name yet: the name

        // 疾病: the catalogue's illnesses (those of the doctor's patients first), 冠心病 picked, then those named with a typed word
        info.findViewById(R.id.tv_patient_illness).performClick();
        Intent pick = shadowOf(info).getNextStartedActivity();
        PatientInfoIllnessActivity picker = Robolectric.buildActivity(PatientInfoIllnessActivity.class, pick).setup().get();
        View page = picker.getWindow().getDecorView();
        RecyclerView common = picker.findViewById(R.id.rv_tag_show);
        // Both illnesses must be present before 冠心病 is searched for inside the common list; settle
        // lets the list lay out its rows first.
        AppFlow.waitUntil(() -> AppFlow.find(page, "高血压") != null && AppFlow.find(page, "冠心病") != null);
        AppFlow.settle();
        View coronary = AppFlow.find(common, "冠心病");
        while (coronary.getId() != R.id.ll_item_ill) coronary = (View) coronary.getParent();
        coronary.performClick();
        AppFlow.settle();
        ((EditText) AppFlow.shown(page, R.id.et_ill_tag)).setText("心");
        // Typing 心 narrows the common list to illnesses with that character: 慢性心力衰竭 appears and
        // 高血压 leaves it.
        AppFlow.waitUntil(() -> AppFlow.find(page, "慢性心力衰竭") != null && AppFlow.find(common, "高血压") == null);
        picker.findViewById(R.id.tv_btn_save_ill_tag).performClick();
        // Save finishes the picker at once, without waiting on the server.
        assertTrue(picker.isFinishing());
        // The picker was built on its own, so its result code and intent are handed to the info
        // page by hand, as the system would do on return.
        shadowOf(info).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The new pick comes before the patient's existing 高血压 in the joined text.
        assertEquals("冠心病、高血压", ((TextView) info.findViewById(R.id.tv_patient_illness)).getText().toString());

        AppFlow.settle();  // the picker's tap has passed (butterknife takes one tap a frame)
        ((TextView) info.findViewById(R.id.et_patient_remark)).setText("王叔");
        ((TextView) info.findViewById(R.id.et_patient_age)).setText("63");
        // Saving the note name and age finishes the page; reopening it shows the values the server
        // kept.
        info.findViewById(R.id.tv_btn_bottom).performClick();
        AppFlow.waitUntil(info::isFinishing);
        PatientInfoActivity again = openBasicInfo();
        assertEquals("王叔", ((TextView) again.findViewById(R.id.et_patient_remark)).getText().toString());
        assertEquals("63", ((TextView) again.findViewById(R.id.et_patient_age)).getText().toString());
        ((TextView) again.findViewById(R.id.et_patient_age)).setText("62");   // as the class's other cases know him
        again.findViewById(R.id.tv_btn_bottom).performClick();
        AppFlow.waitUntil(again::isFinishing);
        // The second save keeps the illnesses picked in the first.
        assertEquals("冠心病、高血压", ((TextView) again.findViewById(R.id.tv_patient_illness)).getText().toString());
    }

    @Test
    public void aDoubleTapOnAnIllnessesDeleteIconRemovesJustThatIllness() throws Exception {
        AppFlow.logIn(server);
        PatientInfoActivity info = openBasicInfo();
        info.findViewById(R.id.tv_patient_illness).performClick();
        PatientInfoIllnessActivity picker = Robolectric.buildActivity(PatientInfoIllnessActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // The adapter of the selected illnesses; its count is taken before the deletes.
        RecyclerView.Adapter<?> picked = ((RecyclerView) picker.findViewById(R.id.rv_tag_selected)).getAdapter();
        int rows = picked.getItemCount();
        View delete = AppFlow.shown(picker.getWindow().getDecorView(), R.id.iv_delete_ill_tag);
        delete.performClick();
        delete.performClick();  // before the list is laid out again
        // Two clicks on the same icon before a relayout still remove only one illness.
        assertEquals(rows - 1, picked.getItemCount());
    }

    @Test
    public void theDrugRecordRowListsThePatientsSentPrescriptionsAndOpensTheirVisit() throws Exception {
        AppFlow.logIn(server);
        PatientinfoDetailActivity detail = openDetail("20004");
        ListView rows = detail.findViewById(R.id.xlv_patientinfo_detail_list);
        int row = position(rows, "历史用药");
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PatientinfoDetailHistoricalMedicationActivity.class.getName(), intent.getComponent().getClassName());
        PatientinfoDetailHistoricalMedicationActivity drugs = Robolectric.buildActivity(PatientinfoDetailHistoricalMedicationActivity.class, intent).setup().get();
        RecyclerView list = drugs.findViewById(R.id.recycler_view);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Creating and binding the holder directly gives the first row's views without laying out
        // the list.
        RecyclerView.ViewHolder rp = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(rp, 0);
        assertEquals("RP6002", ((TextView) rp.itemView.findViewById(R.id.tv_item0)).getText().toString());
        assertEquals("高脂血症", ((TextView) rp.itemView.findViewById(R.id.tv_item4)).getText().toString());
        // The row's nested list holds the prescription's one drug.
        assertEquals(1, ((RecyclerView) rp.itemView.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // its order number opens the visit record, with the prescription's drugs as the advice
        rp.itemView.findViewById(R.id.tv_item3).performClick();
        // A one-slot array lets the lambda store the intent it finds, since a local captured by a
        // lambda must be effectively final.
        Intent[] visit = new Intent[1];
        // The order number opens the visit only after a request, so the started intents are polled
        // until one appears.
        AppFlow.waitUntil(() -> (visit[0] = shadowOf(drugs).getNextStartedActivity()) != null);
        PatientinfoDetailMedicalRecordsDetailActivity record = Robolectric.buildActivity(PatientinfoDetailMedicalRecordsDetailActivity.class, visit[0]).setup().get();
        assertEquals("阿托伐他汀钙片 20mg 每日一次 口服", ((TextView) record.findViewById(R.id.tv_item5)).getText().toString());
    }

    @Test
    public void aWhitelistedDoctorsDrugRecordsComeFromTheFinishedConsultations() throws Exception {
        // Signs in through the login screen rather than AppFlow.logIn, with the account the server
        // puts on the whitelist.
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, "13300133000", "Neuro@2024im");  // the doctor on the new (im) consultations
        // MainActivity is built from the intent the login started; the next line waits until
        // WhiteListUtils reports the account as whitelisted.
        Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup();
        AppFlow.waitUntil(() -> WhiteListUtils.get().isWhiteList());
        PatientinfoDetailActivity detail = openDetail("20102");
        ListView rows = detail.findViewById(R.id.xlv_patientinfo_detail_list);
        int row = position(rows, "历史用药");
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        PatientinfoDetailHistoricalMedicationActivity drugs = Robolectric.buildActivity(PatientinfoDetailHistoricalMedicationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // With the whitelist on, this patient's drug records come from finished consultations, and
        // there are none, so the empty hint shows.
        View none = drugs.findViewById(R.id.rl_empty_hint);
        AppFlow.waitUntil(() -> none.getVisibility() == View.VISIBLE);  // no prescription sent to him yet
    }

    @Test
    public void theReportRowListsThePatientsBloodTestsNewestFirst() throws Exception {
        AppFlow.logIn(server);
        PatientinfoDetailActivity detail = openDetail("20001");
        ListView rows = detail.findViewById(R.id.xlv_patientinfo_detail_list);
        int row = position(rows, "检查报告");
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PatientinfoDetailReportActivity.class.getName(), intent.getComponent().getClassName());
        PatientinfoDetailReportActivity reports = Robolectric.buildActivity(PatientinfoDetailReportActivity.class, intent).setup().get();
        RecyclerView list = reports.findViewById(R.id.recyclerView);
        // Two reports; the first bound row holds the newest, as its time and value show.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder latest = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(latest, 0);
        assertEquals("2024-05-06 09:15", ((TextView) latest.itemView.findViewById(R.id.tv_patient_report_data_item0)).getText().toString());
        assertEquals("187", ((TextView) latest.itemView.findViewById(R.id.tv_patient_report_data_item1)).getText().toString());
    }

    @Test
    public void aTreatmentRecordIsAddedWithTheFirstTypeAndToday() throws Exception {
        AppFlow.logIn(server);
        PatientinfoDetailActivity detail = openDetail("20003");
        detail.findViewById(R.id.tv_add_treatment_list).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PatientTreatmentrecordActivity.class.getName(), intent.getComponent().getClassName());
        PatientTreatmentrecordActivity record = Robolectric.buildActivity(PatientTreatmentrecordActivity.class, intent).setup().get();
        TextView type = record.findViewById(R.id.tv_treatment_type);
        // The type shows 门诊 once the types have loaded; only the note is typed before saving.
        AppFlow.waitUntil(() -> "门诊".contentEquals(type.getText()));
        ((TextView) record.findViewById(R.id.et_chat_input)).setText("复查动态心电图，早搏减少");
        record.findViewById(R.id.tv_btn_bottom).performClick();
        AppFlow.waitUntil(record::isFinishing);
        assertEquals("诊疗保存成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Always opens patient 20001's basic info page, and returns once the name has loaded, so
     * callers can read the fields at once.
     */
    private static PatientInfoActivity openBasicInfo() throws InterruptedException {
        PatientinfoDetailActivity detail = openDetail("20001");
        ListView rows = detail.findViewById(R.id.xlv_patientinfo_detail_list);
        int row = position(rows, "基本信息");
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PatientInfoActivity.class.getName(), intent.getComponent().getClassName());
        PatientInfoActivity info = Robolectric.buildActivity(PatientInfoActivity.class, intent).setup().get();
        TextView name = info.findViewById(R.id.tv_patient_name);
        AppFlow.waitUntil(() -> "王建国".contentEquals(name.getText()));
        return info;
    }

    private static PatientinfoDetailActivity openDetail(String patientId) throws InterruptedException {
        // The detail page reads the patient id from the userOpenId extra.
        Intent intent = new Intent().putExtra("userOpenId", patientId);
        PatientinfoDetailActivity detail = Robolectric.buildActivity(PatientinfoDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title shows 患者详情 until the patient's data arrives, so a change in it marks the page
        // as loaded.
        AppFlow.waitUntil(() -> !"患者详情".contentEquals(title.getText()));
        return detail;
    }

    /** The list position whose row shows that text first. */
    private static int position(ListView list, String first) {
        // Rows are built fresh through getView rather than read from the screen, so the lookup
        // works before the list is laid out.
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            // text() ends each child's text with a newline, so a row whose first child reads 分组
            // gives text starting with 分组 and a newline, a match on its title alone.
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 0 && text(row).startsWith(first + "\n")) return i;
            // Otherwise any row whose text contains the words matches; rows are tried in order,
            // the first match wins, and -1 means none matched.
            if (row != null && text(row).contains(first)) return i;
        }
        return -1;
    }

    private static String value(ListView list, String title) {
        ViewGroup row = (ViewGroup) list.getAdapter().getView(position(list, title), null, list);
        // The second child is the value shown beside the row's title.
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    /**
     * Depth first: a TextView gives its text, a group gives each child's text followed by a
     * newline, and any other view gives an empty string.
     */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i))).append('\n');
        return sb.toString();
    }
}
