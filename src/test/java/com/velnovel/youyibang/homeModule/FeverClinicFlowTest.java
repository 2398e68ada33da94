/*
 * Drives the fever clinic booth on the home page and the FHFeverClinicSettingActivity it starts,
 * checking each outcome against per-doctor values read through HomeTools. feverBooth finds the
 * booth by laying out the home head list and matching the holder whose maximum text carries the
 * doctor's current number. A tap on the booth's setting view is caught as the next started
 * activity, and that intent is built into the settings activity here. The tests cover a valid
 * save, a number the server refuses, an empty field, and the online switch toggled on and off.
 * toast reads the message from a toast's own view when it has one.
 */
package com.velnovel.youyibang.homeModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.activity.FHFeverClinicSettingActivity;
import com.velnovel.youyibang.homeModule.holder.HomeFeverClinicHolder;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.HomeTools;
import server.StandInServer;

/** Fever clinic (the home page's booth, HomeFeverClinicHolder): its settings page saves how many patients the doctor takes at once. */
@RunWith(RobolectricTestRunner.class)
public class FeverClinicFlowTest {

    /**
     * Assigned afresh in logIn before each test.
     */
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
    public void theSettingsPageSavesTheNumberOfPatientsAtOnce() throws Exception {
        View booth = feverBooth();
        TextView waiting = booth.findViewById(R.id.tv_home_fever_clinic_consult_value);
        AppFlow.waitUntil(() -> "低峰".contentEquals(waiting.getText()));  // the waiting count comes in its own answer
        booth.findViewById(R.id.tv_home_fever_clinic_setting).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FHFeverClinicSettingActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric records started activities without launching them, so the captured intent is
        // built and set up as the settings activity here.
        FHFeverClinicSettingActivity settings = Robolectric.buildActivity(FHFeverClinicSettingActivity.class, started).setup().get();
        EditText number = settings.findViewById(R.id.tv_fever_clinic_edit);
        // Read from the server before editing; the field must show this value, and the save must
        // raise it by exactly one, for example 3 becoming 4.
        int before = HomeTools.feverTreatNum(server.demoAccount().doctorId);
        assertEquals(String.valueOf(before), number.getText().toString());
        number.setText(String.valueOf(before + 1));
        settings.findViewById(R.id.tv_fever_clinic_save).performClick();
        // The activity finishing marks the save as accepted; the toast and the stored number are
        // checked only after that.
        AppFlow.waitUntil(settings::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals(before + 1, HomeTools.feverTreatNum(server.demoAccount().doctorId));
    }

    @Test
    public void aNumberOverTheLimitIsRefusedWithTheServersMessage() throws Exception {
        // Read before the booth is opened so the stored value can be compared after the refusal.
        int before = HomeTools.feverTreatNum(server.demoAccount().doctorId);
        feverBooth().findViewById(R.id.tv_home_fever_clinic_setting).performClick();
        FHFeverClinicSettingActivity settings = Robolectric.buildActivity(FHFeverClinicSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) settings.findViewById(R.id.tv_fever_clinic_edit)).setText("20");
        settings.findViewById(R.id.tv_fever_clinic_save).performClick();
        // Waited for because the message appears only after the server answers. After it, the
        // activity must still be open and the stored number unchanged.
        AppFlow.waitUntil(() -> "同时接诊数量需在1到10之间".equals(toast()));
        assertFalse(settings.isFinishing());
        assertEquals(before, HomeTools.feverTreatNum(server.demoAccount().doctorId));
    }

    @Test
    public void anEmptyNumberIsRefusedWithAMessage() throws Exception {
        feverBooth().findViewById(R.id.tv_home_fever_clinic_setting).performClick();
        FHFeverClinicSettingActivity settings = Robolectric.buildActivity(FHFeverClinicSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) settings.findViewById(R.id.tv_fever_clinic_edit)).setText("");
        settings.findViewById(R.id.tv_fever_clinic_save).performClick();
        // Checked immediately, with no wait, so this message must already be shown when the click
        // returns.
        assertEquals("请输入有效的接诊数量", toast());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void switchingOnThenOffTakesTheDoctorOfflineAgain() throws Exception {
        long doctor = server.demoAccount().doctorId;
        View online = feverBooth().findViewById(R.id.holder_home_fever_clinic_switch);
        online.performClick();
        // Each click flips the doctor's online state on the server. Waiting for "ON_LINE" before
        // the second click keeps the two changes in order.
        AppFlow.waitUntil(() -> "ON_LINE".equals(HomeTools.feverOnline(doctor)));
        online.performClick();
        AppFlow.waitUntil(() -> "OFF_LINE".equals(HomeTools.feverOnline(doctor)));
    }

    /** The text of the last toast (FHToast's toasts carry their own view). */
    static String toast() {
        // Falls back to the plain toast text when there is no toast, no custom view, or no message
        // view inside it.
        Toast t = ShadowToast.getLatestToast();
        TextView message = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The fever clinic booth on the home page, once the doctor's fever clinic record has come. */
    private View feverBooth() throws InterruptedException {
        RecyclerView heads = main.findViewById(R.id.home_head_view).findViewById(R.id.rv_new_home_head_view);
        // The booth text carries the current number, so matching on it also waits until the fever
        // clinic record has arrived and been bound.
        String max = "最多同时接" + HomeTools.feverTreatNum(server.demoAccount().doctorId) + "单";
        // A one-element array because the lambda below cannot assign a local variable.
        View[] found = new View[1];
        AppFlow.waitUntil(() -> {
            // A 20000-pixel-tall layout lets holders be bound for rows far down the head list, so
            // the loop can reach the booth wherever it sits.
            heads.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            heads.layout(0, 0, 1080, 20000);
            // The adapter is checked on every pass because the list may not have one yet while the
            // home page is still loading.
            for (int i = 0; heads.getAdapter() != null && i < heads.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = heads.findViewHolderForAdapterPosition(i);
                // A holder counts only if it is a HomeFeverClinicHolder showing the expected
                // maximum text; if several match, the last one found is kept.
                if (h instanceof HomeFeverClinicHolder && max.equals(((TextView) h.itemView.findViewById(R.id.tv_home_fever_clinic_max_consult_number)).getText().toString())) {
                    found[0] = h.itemView;
                }
            }
            // Returning false makes waitUntil run the layout and search again.
            return found[0] != null;
        });
        return found[0];
    }
}
