/*
 * Drives the online prescription screens end to end under Robolectric against the server from
 * AppFlow.start. A patient row on the Rp home opens a check form, a common diagnosis is confirmed,
 * and two drugs are added from the chat screen's catalogue. The slip they produce is checked and
 * sent, then found again in the doctor's history. Each screen is built by hand from the intent the
 * previous screen recorded, and server answers are awaited by polling with AppFlow.waitUntil. The
 * static helpers search nested fragment managers, force RecyclerView layout so row holders exist,
 * and search view trees for text.
 */
package com.velnovel.youyibang.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PreHomeDataItemBean;
import com.velnovel.youyibang.homeModule.PatientPrescription.PatientPrescriptionCheckActivity;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.prescription.Fragment.PrescriptionHistoryListDoctorFragment;
import com.velnovel.youyibang.prescription.Fragment.PrescriptionHistoryListIllBuyDrugsFragment;
import com.velnovel.youyibang.prescription.chat.PrescriptionChatActivity;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionChatDrugFragment;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionNewChatFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** 在线处方 from the patient to the sent prescription: diagnosis, two drugs, the slip (电子处方笺) with those lines, sending, and the prescription record. */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionSlipFlowTest {

    /**
     * JUnit runs this after each test, also after a failed one, so AppFlow.closeScreens is reached
     * whatever the test's outcome.
     */
    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void aPrescriptionIsViewedOnItsSlipSentAndRecorded() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        AppFlow.settle();
        PrescriptionHomeActivity home = openRpHome(main);
        ListView patients = AppFlow.rowsOf(home, R.id.xlv_painterlist);
        // Stays -1 if no patient has the name; if several do, the last matching position is kept
        // because the loop never breaks.
        int row = -1;
        // Adapter positions count header views first, so the loop covers data rows only: with one
        // header, three patients and no footer, getCount is 4 and i takes 1 to 3.
        for (int i = patients.getHeaderViewsCount(); i < patients.getCount() - patients.getFooterViewsCount(); i++) {
            // Calling equals on the literal means a null sick name compares false instead of
            // throwing.
            if ("孙志强".equals(((PreHomeDataItemBean) patients.getItemAtPosition(i)).getSickname())) row = i;
        }
        patients.performItemClick(null, row, 0);
        // getNextStartedActivity removes the recorded intent from the home's shadow, and setup
        // drives the form through creation to a resumed, visible state.
        PatientPrescriptionCheckActivity form = Robolectric.buildActivity(PatientPrescriptionCheckActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.btn_patient_submit).performClick();

        // 高血压 from the doctor's common diagnoses
        DiseaseDiagnosisActivity diagnosis = Robolectric.buildActivity(DiseaseDiagnosisActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ListView ills = AppFlow.rowsOf(diagnosis, R.id.xlv_diseasediagnosis);
        ills.performItemClick(null, ills.getHeaderViewsCount(), 0);
        diagnosis.findViewById(com.dratezo.im.R.id.tv_confirm).performClick();
        // Unlike the form's start, this one is read through AppFlow.waitForStart, so the test
        // tolerates the chat screen being started after the click returns.
        PrescriptionChatActivity chat = Robolectric.buildActivity(PrescriptionChatActivity.class, AppFlow.waitForStart(diagnosis)).setup().get();

        RecyclerView drugs = list(chat, PrescriptionChatDrugFragment.class, R.id.recyclerView);
        // text forces a layout first, so a non-null label at position 1 means at least two rows
        // are bound.
        AppFlow.waitUntil(() -> text(drugs, 1, R.id.tv_addto_prescription) != null);
        AppFlow.settle();   // the list asks for its first page twice: its rows are the later answer's
        // Each add waits for its own usage popup and for its row to show 已加入 before returning, so
        // the two adds never overlap.
        add(drugs, 0);
        add(drugs, 1);
        find(chat, PrescriptionNewChatFragment.class).requireView().findViewById(R.id.rl_Prescription).performClick();
        Intent slipIntent = shadowOf(chat).getNextStartedActivity();
        assertEquals(PrescribingDetailActivity.class.getName(), slipIntent.getComponent().getClassName());

        PrescribingDetailActivity slip = Robolectric.buildActivity(PrescribingDetailActivity.class, slipIntent).setup().get();
        ListView lines = slip.findViewById(R.id.xlv_used_prescription_detail);
        AppFlow.waitUntil(() -> lines.getCount() == 2);
        assertEquals("姓名：孙志强", ((TextView) slip.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("疾病诊断：高血压", ((TextView) slip.findViewById(R.id.tv_disease)).getText().toString());
        // getView with a null convertView inflates and binds a fresh row, so titles can be read
        // without laying out the ListView itself.
        assertEquals("苯磺酸氨氯地平片", ((TextView) lines.getAdapter().getView(0, null, lines).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("阿司匹林肠溶片", ((TextView) lines.getAdapter().getView(1, null, lines).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("共2种药品", ((TextView) slip.findViewById(R.id.tv_drug_num)).getText().toString());
        slip.findViewById(R.id.tv_use).performClick();
        AppFlow.waitUntil(slip::isFinishing);

        // 处方记录 of the Rp home
        PrescriptionHomeActivity again = openRpHome(main);
        // The same main activity is reused: openRpHome taps the tool again and pops the new intent
        // it records.
        AppFlow.waitUntil(() -> again.findViewById(R.id.ll_prescribing_history) != null);
        again.findViewById(R.id.ll_prescribing_history).performClick();
        Intent historyIntent = shadowOf(again).getNextStartedActivity();
        assertEquals(PrescriptionHistoryListTitleActivity.class.getName(), historyIntent.getComponent().getClassName());
        PrescriptionHistoryListTitleActivity history = Robolectric.buildActivity(PrescriptionHistoryListTitleActivity.class, historyIntent).setup().get();
        ListView sent = list(history, PrescriptionHistoryListDoctorFragment.class, R.id.xlv_prescription_history_list);
        AppFlow.waitUntil(() -> sent.getCount() > sent.getHeaderViewsCount() + sent.getFooterViewsCount());
        View first = sent.getAdapter().getView(sent.getHeaderViewsCount(), null, sent);
        // Width is fixed at 1080 pixels exactly and height left unspecified, so the detached row
        // takes the height its content needs before its texts are searched.
        first.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        first.layout(0, 0, 1080, first.getMeasuredHeight());   // lays out its drug lines (a list in the row)
        assertTrue(shows(first, "孙志强"));
        assertTrue(shows(first, "苯磺酸氨氯地平片"));
        assertTrue(shows(first, "阿司匹林肠溶片"));
        assertEquals(null, AppFlow.find(history.getWindow().getDecorView(), "历史处方"));   // the tab pages have no title bar of their own
    }

    @Test
    public void anotherDoctorsRecordHoldsNoneOfTheseSentPrescriptions() throws Exception {
        // A fresh server, but the login screen is used instead of ToolPages.openMain, so a
        // different doctor is signed in.
        AppFlow.start();
        LoginNewActivity login = AppFlow.openLogin();
        AppFlow.submitPassword(login, "13500135009", "His@2024doc");  // a doctor who sent none
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login)).setup().get();
        AppFlow.settle();
        PrescriptionHomeActivity home = openRpHome(main);
        AppFlow.waitUntil(() -> home.findViewById(R.id.ll_prescribing_history) != null);
        home.findViewById(R.id.ll_prescribing_history).performClick();
        PrescriptionHistoryListTitleActivity history = Robolectric.buildActivity(PrescriptionHistoryListTitleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View none = list(history, PrescriptionHistoryListDoctorFragment.class, R.id.search_empty_tip);
        // Nothing is asserted on rows; the empty tip becoming visible is the proof that this
        // doctor's record holds nothing.
        AppFlow.waitUntil(() -> none.getVisibility() == View.VISIBLE);
    }

    @Test
    public void thePatientsOwnPurchasesAreInTheirTab() throws Exception {
        PrescriptionHomeActivity home = openRpHome(ToolPages.openMain(AppFlow.start()));
        AppFlow.waitUntil(() -> home.findViewById(R.id.ll_prescribing_ill_buy_history) != null);
        AppFlow.tap(home.findViewById(R.id.ll_prescribing_ill_buy_history));
        PrescriptionHistoryListTitleActivity history = Robolectric.buildActivity(PrescriptionHistoryListTitleActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ListView bought = list(history, PrescriptionHistoryListIllBuyDrugsFragment.class, R.id.xlv_prescription_history_list);
        // Exactly one data row: getCount equals headers plus footers plus one.
        AppFlow.waitUntil(() -> bought.getCount() == bought.getHeaderViewsCount() + bought.getFooterViewsCount() + 1);
        View row = bought.getAdapter().getView(bought.getHeaderViewsCount(), null, bought);
        assertTrue(shows(row, "刘秀英"));
        assertTrue(shows(row, "已购药"));
    }

    /** 在线处方 of the home page's common tools. */
    private static PrescriptionHomeActivity openRpHome(MainActivity main) throws InterruptedException {
        ToolPages.tap(main, "onlineRpInfo");
        Intent home = shadowOf(main).getNextStartedActivity();
        // Checked before building, so a wrong target fails on the class name instead of somewhere
        // inside setup.
        assertEquals(PrescriptionHomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(PrescriptionHomeActivity.class, home).setup().get();
    }

    /** Adds the drug of a row with its proposed usage (口服, 每日一次). */
    private static void add(RecyclerView drugs, int position) throws InterruptedException {
        // Captured before the click so the wait below can tell this drug's popup from an earlier
        // one: on the second add, the first drug's popup is still the latest until the new one
        // appears.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppFlow.waitUntil(() -> "加入处方笺".equals(text(drugs, position, R.id.tv_addto_prescription)));
        drugs.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_addto_prescription).performClick();
        // A one-element array lets the lambda assign the popup, since lambdas can only capture
        // effectively final locals.
        PopupWindow[] usage = new PopupWindow[1];
        // Ready only when a popup newer than before exists and its usage field already shows 口服.
        AppFlow.waitUntil(() -> (usage[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != before && usage[0] != null
                && "口服".equals(((TextView) usage[0].getContentView().findViewById(R.id.tv_usage_value)).getText().toString()));
        usage[0].getContentView().findViewById(R.id.btn_confirm).performClick();
        AppFlow.waitUntil(() -> !usage[0].isShowing() && "已加入".equals(text(drugs, position, R.id.tv_addto_prescription)));
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) throws InterruptedException {
        Object[] found = new Object[1];
        AppFlow.waitUntil(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    /**
     * Depth-first: each fragment is tested before its children, in getFragments order, and the
     * first match wins; null when nothing matches.
     */
    private static Fragment find(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
            // Child managers are asked only of added fragments, since getChildFragmentManager
            // throws IllegalStateException on a fragment that is not attached.
            Fragment child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** A list of a page (fragment) of the screen, once the page is made. */
    private static <V extends View> V list(FragmentActivity activity, Class<? extends Fragment> page, int id) throws InterruptedException {
        // requireView cannot throw here, because find only returns fragments that already have a
        // view.
        return find(activity, page).requireView().findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Measuring and laying out at 1080 by 4000 pixels makes the list bind holders for every
        // row that fits in that height; a freshly built list has none until then.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // A null holder means the position is not laid out or does not exist; null is returned
        // rather than thrown so callers can poll on it.
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        TextView t = h == null ? null : h.itemView.findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    private static boolean shows(View view, String text) {
        // contains, not equals: any TextView, buttons and edit fields included, whose text
        // includes the string counts as a match.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched in order, stopping at the first match; a view that is neither
            // a TextView nor a ViewGroup gives false.
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
