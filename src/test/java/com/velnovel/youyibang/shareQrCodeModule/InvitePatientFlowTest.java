package com.velnovel.youyibang.shareQrCodeModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.PatientPrescription.ShareQrCodeActivity;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Invite patient: the home page's key opens the doctor's QR card, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class InvitePatientFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void theQrCardShowsTheDoctor() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "patientAddByQrCode");
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareQrCodeActivity.class.getName(), invite.getComponent().getClassName());

        ShareQrCodeActivity card = Robolectric.buildActivity(ShareQrCodeActivity.class, invite).setup().get();
        TextView name = card.findViewById(R.id.tv_name);
        AppFlow.waitUntil(() -> name.getText().length() > 0);
        StandInServer.Account doctor = server.demoAccount();
        assertEquals(doctor.name, name.getText().toString());
        assertEquals(doctor.hospital, ((TextView) card.findViewById(R.id.tv_hospital_name)).getText().toString());
        assertEquals(doctor.department, ((TextView) card.findViewById(R.id.tv_zhiwei1)).getText().toString());
        assertEquals(card.getString(R.string.add_patient), ((TextView) card.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }
}
