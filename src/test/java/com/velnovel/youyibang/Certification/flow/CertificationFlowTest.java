package com.velnovel.youyibang.Certification.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.utils.JumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** 从业认证, first step: the doctor's base info comes from the server, the profession and title are picked, 下一步 saves them and opens the ID card step. */
@RunWith(RobolectricTestRunner.class)
public class CertificationFlowTest {

    private StandInServer server;
    private StandInServer.Account doctor;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
        doctor = server.demoAccount();
    }

    private CertificationBaseInfoActivity openCertification() throws Exception {
        AppFlow.logIn(server);
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.startDoctorCertificationAction(me);
        Intent open = shadowOf(me).getNextStartedActivity();
        CertificationBaseInfoActivity cert = Robolectric.buildActivity(CertificationBaseInfoActivity.class, open).setup().get();
        EditText name = cert.findViewById(R.id.et_doctor_name);
        AppFlow.waitUntil(() -> doctor.name.equals(name.getText().toString()));
        return cert;
    }

    @Test
    public void baseInfoIsSavedAndTheIdCardStepOpens() throws Exception {
        String title = doctor.title;
        try {
            CertificationBaseInfoActivity cert = openCertification();
            assertEquals(doctor.department, ((TextView) cert.findViewById(R.id.tv_doctor_department)).getText().toString());
            cert.findViewById(R.id.rl_job).performClick();
            popupRow("医生").performClick();
            // the titles arrive from the server: reopen the list until they are there
            AppFlow.waitUntil(() -> {
                cert.findViewById(R.id.rl_doctor_positional).performClick();
                return popupRow("主任医师") != null;
            });
            popupRow("主任医师").performClick();
            AppFlow.idle();  // butterknife takes one click per frame
            cert.findViewById(R.id.btn_go_cert).performClick();

            Intent next = AppFlow.waitForStart(cert);
            assertEquals(CertificationDoctorIDCardActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("主任医师", doctor.title);
        } finally {
            doctor.title = title;
        }
    }

    @Test
    public void nextStepWithoutAProfessionIsRefused() throws Exception {
        CertificationBaseInfoActivity cert = openCertification();
        cert.findViewById(R.id.btn_go_cert).performClick();
        assertEquals("请选择职业", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cert).getNextStartedActivity());
    }

    private static View popupRow(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup == null ? null : find(popup.getContentView(), text);
    }

    private static View find(View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText()) ? v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
