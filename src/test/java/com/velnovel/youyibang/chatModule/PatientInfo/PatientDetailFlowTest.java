package com.velnovel.youyibang.chatModule.PatientInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.dratezo.common.base.BaseWebViewActivity;
import com.velnovel.youyibang.R;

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

    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void start() throws ReflectiveOperationException {
        server = AppFlow.start();
    }

    @Test
    public void detailShowsThePatientAndTheGroupsPageSavesAnotherGroup() throws Exception {
        AppFlow.logIn(server);
        PatientinfoDetailActivity detail = openDetail("20001");
        ListView rows = detail.findViewById(R.id.xlv_patientinfo_detail_list);
        assertEquals("高血压、随访", value(rows, "分组"));
        assertEquals("王建国  男  62岁", value(rows, "基本信息"));

        int groupsRow = position(rows, "分组");
        rows.performItemClick(rows.getAdapter().getView(groupsRow, null, rows), groupsRow, groupsRow);
        Intent groupsIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(PatientInfoGroupActivity.class.getName(), groupsIntent.getComponent().getClassName());

        PatientInfoGroupActivity groups = Robolectric.buildActivity(PatientInfoGroupActivity.class, groupsIntent).setup().get();
        ListView tags = groups.findViewById(R.id.xlv_patient_group);
        AppFlow.waitUntil(() -> position(tags, "冠心病") >= 0);
        int heart = position(tags, "冠心病");
        tags.getAdapter().getView(heart, null, tags).findViewById(R.id.rl_content).performClick();
        groups.findViewById(R.id.tv_btn_bottom).performClick();
        AppFlow.waitUntil(groups::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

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
        assertEquals(server.baseUrl() + "h5/follow-plan/index.html?patientId=20001", plan.getStringExtra("webview_url"));
    }

    @Test
    public void theBaseInfosIllnessPickerOffersTheCatalogueAndFindsATypedWord() throws Exception {
        AppFlow.logIn(server);
        PatientinfoDetailActivity detail = openDetail("20001");
        ListView rows = detail.findViewById(R.id.xlv_patientinfo_detail_list);
        int row = position(rows, "基本信息");
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        Intent info = shadowOf(detail).getNextStartedActivity();
        assertEquals(PatientInfoActivity.class.getName(), info.getComponent().getClassName());
        PatientInfoActivity form = Robolectric.buildActivity(PatientInfoActivity.class, info).setup().get();
        form.findViewById(R.id.tv_patient_illness).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(PatientInfoIllnessActivity.class.getName(), pick.getComponent().getClassName());
        PatientInfoIllnessActivity picker = Robolectric.buildActivity(PatientInfoIllnessActivity.class, pick).setup().get();

        // the catalogue's illnesses (those of the doctor's patients first), then those named with the typed word
        View page = picker.getWindow().getDecorView();
        AppFlow.waitUntil(() -> AppFlow.find(page, "高血压") != null && AppFlow.find(page, "冠心病") != null);
        ((EditText) AppFlow.shown(page, R.id.et_ill_tag)).setText("心");
        AppFlow.waitUntil(() -> AppFlow.find(page, "慢性心力衰竭") != null && AppFlow.find(page, "高血压") == null);
    }

    private static PatientinfoDetailActivity openDetail(String patientId) throws InterruptedException {
        Intent intent = new Intent().putExtra("userOpenId", patientId);
        PatientinfoDetailActivity detail = Robolectric.buildActivity(PatientinfoDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        AppFlow.waitUntil(() -> "王建国".contentEquals(title.getText()));
        return detail;
    }

    /** The list position whose row shows that text first. */
    private static int position(ListView list, String first) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 0 && text(row).startsWith(first + "\n")) return i;
            if (row != null && text(row).contains(first)) return i;
        }
        return -1;
    }

    private static String value(ListView list, String title) {
        ViewGroup row = (ViewGroup) list.getAdapter().getView(position(list, title), null, list);
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i))).append('\n');
        return sb.toString();
    }
}
