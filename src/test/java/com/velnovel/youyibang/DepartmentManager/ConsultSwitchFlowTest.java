/*
 * A Robolectric test opens the consult switch page from the home tool keyed consultationSwitch,
 * taps the switch, and checks through HomeTools that the server's switch value is still 2 while
 * the note is shown and becomes 1 only after its confirm button is tapped.
 */
package com.velnovel.youyibang.DepartmentManager;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DepartmentManager.Fragment.DeparmentDoctorConsultationFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.HomeTools;
import server.StandInServer;

/** The consult switch (home key consultationSwitch): switched on after the doctor confirms the server's note. */
@RunWith(RobolectricTestRunner.class)
public class ConsultSwitchFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void theSwitchTurnsOnOnceTheNoteIsConfirmed() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "consultationSwitch");
        DeparmentDoctorConsultationFragment page = ToolPages.started(main, DeparmentDoctorConsultationFragment.class);
        assertEquals("开诊开关", ToolPages.<TextView>view(page, R.id.tv_toolbar_title).getText().toString());
        long doctor = server.demoAccount().doctorId;
        // The switch is tapped only after it has a background.
        AppFlow.waitUntil(() -> ToolPages.view(page, R.id.st_msg_voice).getBackground() != null);
        ToolPages.click(page, R.id.st_msg_voice);
        Dialog note = null;
        // Of the shown dialogs, the last one that is still showing and has a tv_pos button is
        // taken as the note.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_pos) != null) note = d;
        assertEquals("开启后，排班时间以外也会为您派发咨询订单", ((TextView) note.findViewById(R.id.tv_content)).getText().toString());
        // Tapping the switch alone leaves the server value unchanged.
        assertEquals(2, HomeTools.consultSwitch(doctor));
        note.findViewById(R.id.tv_pos).performClick();
        AppFlow.waitUntil(() -> HomeTools.consultSwitch(doctor) == 1);
    }
}
