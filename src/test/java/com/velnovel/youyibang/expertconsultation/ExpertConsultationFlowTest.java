/*
 * Robolectric tests of the expert consultation pages. Before each test the app is started on the
 * server, MainActivity is opened, camera and storage permissions are granted and the consultation
 * tool is tapped. Tests in the first records tab walk an application from the expert list through
 * the apply form, the patient picker and the expert's calendar, then back to the records. Tests in
 * the second, invited tab open a consultation's detail and the result page, or accept or refuse
 * the invitation. Shared helpers wait for a fragment with a view, lay out a list to find a row by
 * its exact text, and measure text-to-background contrast.
 */
package com.velnovel.youyibang.expertconsultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.expertconsultation.common.apply.ExpertConsultationApplyFragment;
import com.velnovel.youyibang.expertconsultation.common.calendarselect.ExpertConsulationCalendarSelectFragment;
import com.velnovel.youyibang.expertconsultation.common.expertselect.ExpertConsultationExpertSelectFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationApplyDetailFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationItemFragment;
import com.velnovel.youyibang.expertconsultation.experts.result.ExpertConsulationApplyResultFragment;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.patientfilter.PatientFilterFragment;
import com.velnovel.youyibang.patientmanager.tagmanager.batch.PatientBatchSelectFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Expert consultation (多学科会诊, home key btnConsultation, after the face check): the doctor's records, and a consultation applied for. */
@RunWith(RobolectricTestRunner.class)
public class ExpertConsultationFlowTest {

    /**
     * Set in open before each test; the fragment lookups read its support FragmentManager.
     */
    private MainActivity main;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void open() throws Exception {
        // Each test starts its own server, so the records and invitations begin from the same data
        // in every test.
        StandInServer server = AppFlow.start();
        main = ToolPages.openMain(server);
        // the face check asks for the camera first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ToolPages.tap(main, "btnConsultation");
    }

    @Test
    public void appliedConsultationsAreListed() throws Exception {
        RecyclerView list = records();
        // row returns null when no laid-out row shows exactly that text, so the assertNotNull
        // below checks that a second record is listed.
        View liu = row(list, "刘强");
        assertEquals("待确认", ((TextView) liu.findViewById(R.id.tv_status)).getText().toString());
        assertNotNull(row(list, "赵敏"));
    }

    @Test
    public void aConsultationIsAppliedForAndItsRecordShowsItsDetail() throws Exception {
        // Kept in locals so the detail opened at the end can be compared with exactly what was
        // typed.
        String digest = "患者近一月心悸反复发作，伴胸闷气短，活动后加重，夜间可平卧。";
        String treatment = "动态心电图示频发室性早搏，予美托洛尔口服，症状改善不明显。";
        records();
        // 下一步 opens the experts, as its handler names it
        AppFlow.tap(AppFlow.find(shown(find(ExpertConsultationFragment.class)), "下一步"));

        // the experts; 申请 on the first
        RecyclerView experts = find(ExpertConsultationExpertSelectFragment.class).requireView().findViewById(R.id.recycler_patient_manager);
        // The experts load asynchronously, so the lookup is repeated until the named row exists.
        View lin = wait(() -> row(experts, "林国华"));
        lin.findViewById(R.id.tv_apply).performClick();
        View form = find(ExpertConsultationApplyFragment.class).requireView();
        // 暂存, disabled while there is nothing to keep, reads on its background and looks unlike it enabled
        TextView draft = form.findViewById(R.id.tv_draft);
        assertFalse(draft.isEnabled());
        // 4.5:1 is the WCAG AA contrast ratio for normal-size text.
        assertTrue(contrast(draft) >= 4.5);
        // The disabled text colour is recorded so the test can check that it changes once there is
        // something to keep.
        int disabled = draft.getCurrentTextColor();
        // so does 下一步, disabled until the form is valid
        TextView next = form.findViewById(R.id.tv_confirm);
        assertFalse(next.isEnabled());
        assertTrue(contrast(next) >= 4.5);
        // getCurrent gives the background drawable for the button's current state, so this is the
        // disabled fill.
        int off = ((GradientDrawable) next.getBackground().getCurrent()).getColor().getDefaultColor();

        // the patient, from the doctor's clinic patients
        form.findViewById(R.id.ll_name).performClick();
        RecyclerView patients = find(PatientBatchSelectFragment.class).requireView().findViewById(R.id.recycler_patientManager);
        wait(() -> row(patients, "赵丽")).performClick();
        // The picker returns to the form, which fills in tv_name; the texts are typed only after
        // that.
        AppFlow.waitUntil(() -> "赵丽".equals(((TextView) form.findViewById(R.id.tv_name)).getText().toString()));
        ((EditText) form.findViewById(R.id.et_disease_detail)).setText(digest);
        ((EditText) form.findViewById(R.id.et_deal_content)).setText(treatment);
        // With a patient and both texts filled in, each button is enabled and drawn differently
        // from its disabled look, and both still meet 4.5:1.
        assertTrue(draft.isEnabled() && draft.getCurrentTextColor() != disabled);
        assertTrue(contrast(draft) >= 4.5);
        assertTrue(next.isEnabled() && ((GradientDrawable) next.getBackground().getCurrent()).getColor().getDefaultColor() != off);
        assertTrue(contrast(next) >= 4.5);
        AppFlow.settle();   // the expert's schedule
        next.performClick();

        // a day of the expert's schedule, then the order
        View calendar = find(ExpertConsulationCalendarSelectFragment.class).requireView();
        // The first day drawn in the selectable colour; see selectableDay.
        View day = wait(() -> selectableDay(calendar));
        day.performClick();
        calendar.findViewById(R.id.tv_confirm).performClick();
        // The calendar's confirm submits the application; the toast is the sign that the server
        // accepted it.
        AppFlow.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // Back on the records, the new application should appear under the chosen patient, still
        // awaiting confirmation.
        RecyclerView list = records();
        View applied = wait(() -> row(list, "赵丽"));
        assertEquals("待确认", ((TextView) applied.findViewById(R.id.tv_status)).getText().toString());
        // Opening the record reuses the apply form, filled from the saved application.
        applied.performClick();
        ExpertConsultationApplyFragment detail = find(ExpertConsultationApplyFragment.class);
        EditText shownDigest = detail.requireView().findViewById(R.id.et_disease_detail);
        AppFlow.waitUntil(() -> digest.equals(shownDigest.getText().toString()));
        assertEquals(treatment, ((EditText) detail.requireView().findViewById(R.id.et_deal_content)).getText().toString());
        assertEquals("赵丽", ((TextView) detail.requireView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void thePatientPickersFilterListsTheDoctorsGroups() throws Exception {
        records();
        // The records page's ll_confirm opens the expert list.
        shown(find(com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationItemFragment.class)).findViewById(R.id.ll_confirm).performClick();
        RecyclerView experts = find(ExpertConsultationExpertSelectFragment.class).requireView().findViewById(R.id.recycler_patient_manager);
        wait(() -> row(experts, "林国华")).findViewById(R.id.tv_apply).performClick();
        find(ExpertConsultationApplyFragment.class).requireView().findViewById(R.id.ll_name).performClick();
        AppFlow.tap(AppFlow.shown(find(PatientBatchSelectFragment.class).requireView(), R.id.ll_filter));
        View filter = find(PatientFilterFragment.class).requireView();
        // The group labels are loaded, so the test waits for one of them; a second group must also
        // be listed.
        View heart = wait(() -> AppFlow.find(filter, "冠心病"));
        assertNotNull(AppFlow.find(filter, "高血压"));
        AppFlow.settle();
        AppFlow.tap(heart);
        TextView confirm = filter.findViewById(R.id.tv_confirm);
        // The number shown beside the tapped group, read from the same row (the label's parent).
        String count = ((TextView) ((View) heart.getParent()).findViewById(R.id.tv_num)).getText().toString();
        AppFlow.waitUntil(() -> confirm.isEnabled());
        // For example, a count of "3" makes the button read 确认筛选（3人）.
        assertEquals("确认筛选（" + count + "人）", confirm.getText().toString());
        AppFlow.tap(confirm);   // the picker then lists that many of the doctor's patients
        RecyclerView patients = find(PatientBatchSelectFragment.class).requireView().findViewById(R.id.recycler_patientManager);
        // After confirming, the picker's list holds exactly as many patients as the group showed.
        AppFlow.waitUntil(() -> patients.getAdapter() != null && patients.getAdapter().getItemCount() == Integer.parseInt(count));
    }

    @Test
    public void anInvitedConsultationsOpinionIsKeptThenSent() throws Exception {
        RecyclerView list = invited();
        View due = wait(() -> row(list, "钱伟"));
        assertEquals("待会诊", ((TextView) due.findViewById(R.id.tv_status)).getText().toString());
        due.performClick();
        View opened = find(ExpertConsultationApplyDetailFragment.class).requireView();
        // The result button is shown only once the detail has loaded, so it is waited for before
        // the tap.
        AppFlow.tap(wait(() -> AppFlow.shown(opened, R.id.tv_result)));   // 查看结果
        View result = find(ExpertConsulationApplyResultFragment.class).requireView();
        AppFlow.settle();
        // 存草稿's word, grey while there is nothing to keep and blue once there is, stays readable on its background
        TextView draft = result.findViewById(R.id.tv_draft);
        // This background is a plain GradientDrawable here, not state-dependent, so its colour is
        // read directly.
        int under = ((GradientDrawable) draft.getBackground()).getColor().getDefaultColor();
        int grey = draft.getCurrentTextColor();
        // 3:1 is the WCAG AA ratio for large text and interface components; it must hold for the
        // grey word and for the blue word.
        assertTrue(ColorUtils.calculateContrast(grey, under) >= 3);
        String opinion = "考虑2型糖尿病合并周围神经病变，建议完善神经传导检查并调整降糖方案。";
        ((EditText) result.findViewById(R.id.et_consultation_suggest)).setText(opinion);
        // Typing an opinion enables the draft button and changes its text colour.
        assertTrue(draft.isEnabled() && draft.getCurrentTextColor() != grey);
        assertTrue(ColorUtils.calculateContrast(draft.getCurrentTextColor(), under) >= 3);
        result.findViewById(R.id.tv_draft).performClick();   // 暂存
        AppFlow.waitUntil(() -> "暂存成功".equals(ShadowToast.getTextOfLatestToast()));

        // 提交: back to the consultation's detail, which shows it finished with the opinion
        AppFlow.settle();
        // Submitting closes the result page and returns to the detail, which must show the
        // consultation finished.
        result.findViewById(R.id.tv_confirm).performClick();
        AppFlow.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        View detail = find(ExpertConsultationApplyDetailFragment.class).requireView();
        TextView state = detail.findViewById(R.id.tv_consultation_state);
        AppFlow.waitUntil(() -> "已完成".equals(state.getText().toString()));
        assertEquals(opinion, ((TextView) detail.findViewById(R.id.tv_suggest)).getText().toString());
        assertTrue(detail.isShown());
        // find returns null when no fragment of that type still has a view, so the result page is
        // gone.
        assertEquals(null, find(main.getSupportFragmentManager(), ExpertConsulationApplyResultFragment.class));
    }

    @Test
    public void theResultsArrowShowsTheCaseAndHidesItAgainAsItWas() throws Exception {
        RecyclerView list = invited();
        AppFlow.tap(wait(() -> row(list, "钱伟")));
        View opened = find(ExpertConsultationApplyDetailFragment.class).requireView();
        AppFlow.tap(wait(() -> AppFlow.shown(opened, R.id.tv_result)));   // 查看结果
        View result = find(ExpertConsulationApplyResultFragment.class).requireView();
        ImageView arrow = result.findViewById(R.id.iv_arrow);
        // The resource the arrow's drawable was created from; the two taps must change it and then
        // restore it.
        int folded = shadowOf(arrow.getDrawable()).getCreatedFromResId();
        AppFlow.settle();
        AppFlow.tap(arrow);
        // After the first tap, the case detail is shown and the arrow uses a different image.
        assertTrue(result.findViewById(R.id.ll_isshow_detail).isShown());
        assertNotEquals(folded, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        AppFlow.settle();
        AppFlow.tap(arrow);
        assertFalse(result.findViewById(R.id.ll_isshow_detail).isShown());
        assertEquals(folded, shadowOf(arrow.getDrawable()).getCreatedFromResId());   // folded again, drawn as when the page opened
    }

    @Test
    public void anInvitationIsAcceptedOnADayAndHalfDayThenItsResultIsSent() throws Exception {
        RecyclerView list = invited();
        View invitation = wait(() -> row(list, "吴芳"));
        assertEquals("待接受", ((TextView) invitation.findViewById(R.id.tv_status)).getText().toString());
        AppFlow.tap(invitation);
        View detail = find(ExpertConsultationApplyDetailFragment.class).requireView();
        View accept = wait(() -> AppFlow.shown(detail, R.id.tv_accept_apply));
        // The invitation time reads "start ~ end"; the part after "~", trimmed, is the range's
        // last day.
        String lastDay = ((TextView) detail.findViewById(R.id.tv_invitation_time)).getText().toString().split("~")[1].trim();
        AppFlow.tap(accept);

        // the picker: its last month, that month's last day (the range's end), 下午
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheelsOf(picker.getWindow().getDecorView(), wheels);
        assertEquals(3, wheels.size());
        // Each wheel is dragged to its end, choosing the range's last month, its last day and the
        // afternoon.
        for (NumberPicker wheel : wheels) dragToLast(wheel);
        AppFlow.tap(AppFlow.find(picker.getWindow().getDecorView(), "确定"));
        TextView state = detail.findViewById(R.id.tv_consultation_state);
        AppFlow.waitUntil(() -> "待会诊".equals(state.getText().toString()));
        // After accepting, the time shows the chosen day followed by " 下午".
        assertEquals(lastDay + " 下午", ((TextView) detail.findViewById(R.id.tv_invitation_time)).getText().toString());
        // Once accepted, the bottom area of the detail is no longer shown.
        assertFalse(detail.findViewById(R.id.ll_isshow_bottom).isShown());

        // 查看结果 opens 会诊结果, whose 提交 reads and is told apart while disabled, and finishes the consultation
        AppFlow.settle();
        AppFlow.tap(AppFlow.shown(detail, R.id.tv_result));
        View result = find(ExpertConsulationApplyResultFragment.class).requireView();
        TextView submit = result.findViewById(R.id.tv_confirm);
        assertFalse(submit.isEnabled());
        assertTrue(contrast(submit) >= 4.5);
        // The disabled fill of 提交, compared below with its enabled fill.
        int disabled = ((GradientDrawable) submit.getBackground().getCurrent()).getColor().getDefaultColor();
        ((EditText) result.findViewById(R.id.et_consultation_suggest)).setText("考虑偏头痛无先兆型，建议予曲普坦类药物急性期治疗并记录头痛日记。");
        // Typing an opinion is what enables submission.
        AppFlow.waitUntil(submit::isEnabled);
        assertNotEquals(disabled, ((GradientDrawable) submit.getBackground().getCurrent()).getColor().getDefaultColor());
        assertTrue(contrast(submit) >= 4.5);
        AppFlow.settle();
        AppFlow.tap(submit);
        AppFlow.waitUntil(() -> "已完成".equals(state.getText().toString()));
        assertTrue(detail.isShown());
    }

    @Test
    public void anInvitationIsRefusedWithAReasonItsDetailShows() throws Exception {
        RecyclerView list = invited();
        AppFlow.tap(wait(() -> row(list, "郑刚")));
        View detail = find(ExpertConsultationApplyDetailFragment.class).requireView();
        AppFlow.tap(wait(() -> AppFlow.shown(detail, R.id.tv_refuse_apply)));
        // Refusing opens a dialog that asks for the reason before confirming.
        Dialog asked = ShadowDialog.getLatestDialog();
        ((EditText) asked.findViewById(R.id.et_input)).setText("本周外出学习，无法安排会诊");
        AppFlow.tap(AppFlow.find(asked.getWindow().getDecorView(), "确认拒绝理由"));
        TextView state = detail.findViewById(R.id.tv_consultation_state);
        AppFlow.waitUntil(() -> "已拒绝".equals(state.getText().toString()));
        // The detail shows the typed reason after the prefix 拒绝原因：.
        assertEquals("拒绝原因：本周外出学习，无法安排会诊", ((TextView) AppFlow.shown(detail, R.id.tv_refuse)).getText().toString());
        assertFalse(detail.findViewById(R.id.ll_isshow_bottom).isShown());
    }

    @Test
    public void aFinishedInvitedConsultationOpensReadOnly() throws Exception {
        RecyclerView list = invited();
        View done = wait(() -> row(list, "孙红"));
        assertEquals("已完成", ((TextView) done.findViewById(R.id.tv_status)).getText().toString());
        AppFlow.tap(done);
        TextView opinion = find(ExpertConsultationApplyDetailFragment.class).requireView().findViewById(R.id.tv_suggest);
        // A finished consultation shows its opinion in the detail, and no result page is opened.
        AppFlow.waitUntil(() -> opinion.getText().toString().startsWith("结节TI-RADS 3类"));
        assertEquals(null, find(main.getSupportFragmentManager(), ExpertConsulationApplyResultFragment.class));
    }

    @Test
    public void aPictureOfTheApplicationIsUploadedBeforeTheExpertsSchedule() throws Exception {
        records();
        shown(find(com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationItemFragment.class)).findViewById(R.id.ll_confirm).performClick();
        RecyclerView experts = find(ExpertConsultationExpertSelectFragment.class).requireView().findViewById(R.id.recycler_patient_manager);
        wait(() -> row(experts, "林国华")).findViewById(R.id.tv_apply).performClick();
        ExpertConsultationApplyFragment apply = find(ExpertConsultationApplyFragment.class);
        View form = apply.requireView();
        form.findViewById(R.id.ll_name).performClick();
        RecyclerView patients = find(PatientBatchSelectFragment.class).requireView().findViewById(R.id.recycler_patientManager);
        wait(() -> row(patients, "孙志强")).performClick();
        AppFlow.waitUntil(() -> "孙志强".equals(((TextView) form.findViewById(R.id.tv_name)).getText().toString()));
        ((EditText) form.findViewById(R.id.et_disease_detail)).setText("患者反复胸痛三月，冠脉CTA示前降支中段狭窄。");
        ((EditText) form.findViewById(R.id.et_deal_content)).setText("予阿司匹林、阿托伐他汀口服，症状仍有发作。");
        AppFlow.settle();

        // 病历资料: a picture from the gallery
        RecyclerView pictures = form.findViewById(R.id.recycler);
        // row is called with an empty text only for its layout, so the picture grid has children;
        // its first child is then tapped to open the gallery.
        AppFlow.tap(wait(() -> {
            row(pictures, "");
            return pictures.getChildCount() > 0 ? pictures.getChildAt(0) : null;
        }));
        // waitForStart returns the intent that was started; it must target the picture selector
        // activity.
        assertTrue(AppFlow.waitForStart(main).getComponent().getClassName().equals(PictureSelectorSupporterActivity.class.getName()));
        com.velnovel.youyibang.Certification.flow.CertificationFlowTest.pickedInTheGallery("cta");
        AppFlow.idle();

        // 下一步: the picture goes up first, then the expert's schedule opens
        form.findViewById(R.id.tv_confirm).performClick();
        // Used only to wait until the expert's calendar is on screen.
        find(ExpertConsulationCalendarSelectFragment.class);
        RecyclerView.Adapter<?> grid = pictures.getAdapter();
        // After the upload, the grid's first entry holds a server URL under /static/upload/ ending
        // in .jpg instead of the local path.
        assertTrue(((com.velnovel.youyibang.views.patientmanager.picker.adapter.GridImageAdapter) grid).getData().get(0).getPath().matches("http://.*/static/upload/.*\\.jpg"));
    }

    @Test
    public void aKeptPictureTakenOffIsAgainToKeep() throws Exception {
        records();
        shown(find(ExpertConsultationItemFragment.class)).findViewById(R.id.ll_confirm).performClick();
        RecyclerView experts = find(ExpertConsultationExpertSelectFragment.class).requireView().findViewById(R.id.recycler_patient_manager);
        wait(() -> row(experts, "林国华")).findViewById(R.id.tv_apply).performClick();
        View form = find(ExpertConsultationApplyFragment.class).requireView();
        form.findViewById(R.id.ll_name).performClick();
        RecyclerView patients = find(PatientBatchSelectFragment.class).requireView().findViewById(R.id.recycler_patientManager);
        wait(() -> row(patients, "陈晓东")).performClick();
        AppFlow.waitUntil(() -> "陈晓东".equals(((TextView) form.findViewById(R.id.tv_name)).getText().toString()));
        ((EditText) form.findViewById(R.id.et_disease_detail)).setText("心悸反复发作两月。");
        AppFlow.settle();
        RecyclerView pictures = form.findViewById(R.id.recycler);
        AppFlow.tap(wait(() -> {
            row(pictures, "");
            return pictures.getChildCount() > 0 ? pictures.getChildAt(0) : null;
        }));
        AppFlow.waitForStart(main);
        com.velnovel.youyibang.Certification.flow.CertificationFlowTest.pickedInTheGallery("ecg");
        AppFlow.idle();
        // 暂存 keeps the picture; taken off with 删除, back asks to keep the application again
        TextView draft = form.findViewById(R.id.tv_draft);
        // Keeping the draft with a picture disables 暂存 until something changes.
        AppFlow.tap(draft);
        AppFlow.waitUntil(() -> "暂存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(draft.isEnabled());
        // The grid is laid out again so that child 0 exists before its delete button is tapped.
        row(pictures, "");
        AppFlow.tap(pictures.getChildAt(0).findViewById(R.id.iv_del));
        // Deleting the kept picture is an unsaved change, so going back asks whether to keep the
        // application.
        main.onBackPressed();
        AppFlow.idle();
        View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppFlow.find(asked, "当前内容未暂存，是否需要暂存"));
        AppFlow.tap(AppFlow.find(asked, "确认"));   // kept so, the form closes
        // After 确认 the form closes, so no apply fragment with a view remains.
        AppFlow.waitUntil(() -> find(main.getSupportFragmentManager(), ExpertConsultationApplyFragment.class) == null);
    }

    /** The contrast of a word on its background as now drawn (its state's). */
    private static double contrast(TextView word) {
        // getCurrent picks the drawable for the word's current state, and its fill's default
        // colour is the background. ColorUtils.calculateContrast returns a ratio from 1 to 21 and
        // throws if that background is not opaque.
        return ColorUtils.calculateContrast(word.getCurrentTextColor(), ((GradientDrawable) word.getBackground().getCurrent()).getColor().getDefaultColor());
    }

    /** The records list of the shown tab (the consultations the doctor applied for). */
    private RecyclerView records() throws InterruptedException {
        ExpertConsultationFragment page = find(ExpertConsultationFragment.class);
        RecyclerView[] list = new RecyclerView[1];
        // The one-element array lets the lambda store the list it found. The wait ends only when a
        // shown list has at least two records, which the tests rely on.
        AppFlow.waitUntil(() -> (list[0] = firstShownList(page.getView())) != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= 2);
        AppFlow.settle();
        return list[0];
    }

    /** The records list of the consultations the doctor is invited to (the second tab). */
    private RecyclerView invited() throws InterruptedException {
        // Waiting for the first tab to load first means the page and its tabs exist before the
        // switch.
        records();
        ExpertConsultationFragment page = find(ExpertConsultationFragment.class);
        // Title index 1 is the second tab.
        AppFlow.tap(((SegmentTabLayout) page.requireView().findViewById(R.id.segmentTagLayout)).getTitleView(1));
        // The invited list belongs to the child fragment whose "Type" argument is 2; get throws if
        // no such fragment exists.
        ExpertConsultationItemFragment invited = (ExpertConsultationItemFragment) page.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("Type") == 2).findFirst().get();
        return invited.requireView().findViewById(R.id.recyclerView);
    }

    /** The wheels of a picker, left to right. */
    private static void wheelsOf(View view, List<NumberPicker> wheels) {
        // Depth-first in child order, so the wheels are added in the order they sit in the dialog.
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wheelsOf(((ViewGroup) view).getChildAt(i), wheels);
    }

    /** A finger drags the wheel up past its last item, and lets go there. */
    private static void dragToLast(NumberPicker wheel) {
        // The drag starts at the wheel's centre. The first 40-pixel move begins the scroll, and
        // the second moves 50 wheel heights up so that it runs past the last item.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y - 40, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x, y - 40 - 50 * wheel.getHeight(), 0));
        // The finger stays still for 980 ms before lifting, so the release comes after the
        // movement has stopped rather than during a swipe.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, x, y - 40 - 50 * wheel.getHeight(), 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1010, MotionEvent.ACTION_UP, x, y - 40 - 50 * wheel.getHeight(), 0));
        AppFlow.idle();
    }

    private interface Found {
        View get();
    }

    /**
     * Repeats the lookup until it returns a view, then hands back that view.
     */
    private static View wait(Found found) throws InterruptedException {
        View[] view = new View[1];
        AppFlow.waitUntil(() -> (view[0] = found.get()) != null);
        return view[0];
    }

    /** The laid-out row of a list that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        // Measuring with AT_MOST 6000 and laying out at that height creates views for as many rows
        // as fit. Only rows with views can be matched, so a row below that height is not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        return null;
    }

    /** The first day of the calendar that can be chosen (drawn in the dark text colour). */
    private static View selectableDay(View view) {
        // A day counts as selectable when it is a clickable TextView in a GridLayout drawn in
        // #333333; the first such view found depth-first is returned.
        if (view instanceof TextView && view.getParent() instanceof GridLayout && view.hasOnClickListeners()
                && ((TextView) view).getCurrentTextColor() == android.graphics.Color.parseColor("#333333")) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View day = selectableDay(((ViewGroup) view).getChildAt(i));
                if (day != null) return day;
            }
        }
        return null;
    }

    private <T extends Fragment> T find(Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        // Waits until a fragment of the type has a view, then lets pending work run before
        // returning it.
        AppFlow.waitUntil(() -> (found[0] = find(main.getSupportFragmentManager(), type)) != null);
        AppFlow.idle();
        return type.cast(found[0]);
    }

    /** The last added fragment of the type with its view. */
    private static Fragment find(FragmentManager fm, Class<?> type) {
        // Keeps the last match in the manager's order. A match among an added fragment's children
        // overrides its parent, so the deepest, latest page wins. The result is null when nothing
        // matches.
        Fragment hit = null;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) hit = f;
            // Only added fragments are searched, since getChildFragmentManager throws on a
            // fragment that is not attached.
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) hit = child;
        }
        return hit;
    }

    private static View shown(Fragment page) {
        return page.requireView();
    }

    /** The records list of the pager's shown page. */
    private static RecyclerView firstShownList(View view) {
        // Only a list with id recyclerView that is shown counts, so the pager's visible page is
        // chosen over pages kept off screen.
        if (view instanceof RecyclerView && view.getId() == R.id.recyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstShownList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Matches the whole text exactly, searching the view and all its descendants.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
