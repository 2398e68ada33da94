/*
 * Registers a phone number through RegisterNewActivity against a StandInServer started anew per
 * test: with a number the server has no account for, the code it issued leads to 基本信息, whose
 * filled and submitted form creates the account and starts the main page; with a registered
 * number, the same steps end in a dialog and no new screen. The form is filled with
 * RegisterInfoFlowTest's picker helpers.
 */
package com.velnovel.youyibang.loginnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.Certification.getDepartmentActivity;
import com.velnovel.youyibang.Certification.getHospitalActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** 注册 with a phone the server does not know: the SMS code it issues opens 基本信息, whose 提交 creates the doctor and opens the main page. */
@RunWith(RobolectricTestRunner.class)
public class RegisterNewFlowTest {

    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
        // The code request waits on the phone-state permission's answer, so it is granted before
        // any screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Built directly, not from the login screen; the phone is typed and the protocol row clicked
     * before any code is asked for.
     */
    private RegisterNewActivity openRegister(String phone) {
        RegisterNewActivity register = Robolectric.buildActivity(RegisterNewActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_phone)).setText(phone);
        register.findViewById(R.id.ll_protocol).performClick();
        return register;
    }

    @Test
    public void freshPhoneRegistersWithTheIssuedCode() throws Exception {
        // A number not among the server's accounts, so the code leads to registration rather than
        // to the offer to log in.
        String phone = "13612345678";
        RegisterNewActivity register = openRegister(phone);
        register.findViewById(R.id.tv_get_verifyCode).performClick();
        // Waits until the server holds a code for the phone, then types that very code.
        AppFlow.waitUntil(() -> server.issuedCode(phone) != null);
        ((EditText) register.findViewById(R.id.et_verifyCode)).setText(server.issuedCode(phone));
        register.findViewById(R.id.tv_login).performClick();

        // The next screen is 基本信息, carrying the phone it registers in its extras.
        Intent next = AppFlow.waitForStart(register);
        assertEquals(RegisterInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(phone, next.getStringExtra("phone"));
        RegisterInfoActivity info = Robolectric.buildActivity(RegisterInfoActivity.class, next).setup().get();
        ((EditText) info.findViewById(R.id.et_name)).setText("赵新");
        RegisterInfoFlowTest.pickFromSearch(info, R.id.civ_hospital, getHospitalActivity.class, R.id.xlv_hospital, "中医", "青禾市中医院");
        // An empty search still lists 针灸科, so the department is picked from the unfiltered list.
        RegisterInfoFlowTest.pickFromSearch(info, R.id.civ_department, getDepartmentActivity.class, R.id.xlv_department, "", "针灸科");
        info.findViewById(R.id.civ_job).performClick();
        RegisterInfoFlowTest.pickInDialog(info, "医生");
        info.findViewById(R.id.civ_positional).performClick();
        RegisterInfoFlowTest.pickInDialog(info, "住院医师");
        info.findViewById(R.id.btn_doctor_submitcer).performClick();

        Intent main = AppFlow.waitForStart(info);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The account now exists on the server, holding the submitted fields.
        StandInServer.Account doctor = server.account(phone);
        assertEquals("赵新", doctor.name);
        assertEquals("青禾市中医院", doctor.hospital);
        assertEquals("针灸科", doctor.department);
    }

    @Test
    public void registeredPhoneIsOfferedTheLogin() throws Exception {
        StandInServer.Account doctor = server.account("13900139000");   // the nurse: no other test sends her a code
        RegisterNewActivity register = openRegister(doctor.phone);
        register.findViewById(R.id.tv_get_verifyCode).performClick();
        AppFlow.waitUntil(() -> server.issuedCode(doctor.phone) != null);
        ((EditText) register.findViewById(R.id.et_verifyCode)).setText(server.issuedCode(doctor.phone));
        register.findViewById(R.id.tv_login).performClick();
        // the server answers 1030: the screen offers to log in instead
        AppFlow.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
