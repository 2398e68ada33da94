/*
 * Drives the reset screen reached from the login screen against a StandInServer started anew
 * before each test: a code the server issued sets the account's new password and returns to login,
 * a wrong code leaves the screen with the server's message, and typing a code does not re-enable
 * get-code during its countdown. The tests share the server's demo account, and the one that
 * changes its password puts it back afterwards.
 */
package com.velnovel.youyibang.loginnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** 忘记密码 on the login screen: the reset screen asks the server for a code and sets the new password with it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetFlowTest {

    private StandInServer server;
    /**
     * The server's own account object: its password is read after the reset to see what the server
     * stored.
     */
    private StandInServer.Account doctor;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
        doctor = server.demoAccount();
        // the code is requested once the phone-state permission is answered; the user allows it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * The two clicks must come in this order, since 忘记密码 shows only in password mode; Robolectric
     * records the started intent instead of launching it, so the reset screen is built from that
     * intent.
     */
    private BindPwdActivity openReset() {
        LoginNewActivity login = AppFlow.openLogin();
        login.findViewById(R.id.tv_login_select).performClick();   // password mode shows 忘记密码
        login.findViewById(R.id.tv_voice_verifyCode).performClick();
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPwdActivity.class.getName(), reset.getComponent().getClassName());
        return Robolectric.buildActivity(BindPwdActivity.class, reset).setup().get();
    }

    @Test
    public void resetSetsTheNewPasswordAndReturnsToLogin() throws Exception {
        // Kept so the finally block restores it even when an assertion fails, and the account
        // leaves this test as it came.
        String old = doctor.password;
        try {
            BindPwdActivity reset = openReset();
            ((EditText) reset.findViewById(R.id.et_phone)).setText(doctor.phone);
            reset.findViewById(R.id.tv_get_verifyCode).performClick();
            // The test waits until the server holds a code for this phone, then types that very
            // code.
            AppFlow.waitUntil(() -> server.issuedCode(doctor.phone) != null);
            ((EditText) reset.findViewById(R.id.et_verifyCode)).setText(server.issuedCode(doctor.phone));
            ((EditText) reset.findViewById(R.id.et_pwd)).setText("New@2024pass");
            reset.findViewById(R.id.tv_login).performClick();

            Intent next = AppFlow.waitForStart(reset);
            assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("New@2024pass", doctor.password);
        } finally {
            doctor.password = old;
        }
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() throws Exception {
        BindPwdActivity reset = openReset();
        ((EditText) reset.findViewById(R.id.et_phone)).setText(doctor.phone);
        ((EditText) reset.findViewById(R.id.et_verifyCode)).setText("000000");
        ((EditText) reset.findViewById(R.id.et_pwd)).setText("New@2024pass");
        reset.findViewById(R.id.tv_login).performClick();
        // Refused: the toast carries the server's message, and no next screen is started.
        AppFlow.waitUntil(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(reset).getNextStartedActivity());
    }

    @Test
    public void typingTheCodeLeavesGetCodeLockedDuringTheCountdown() throws Exception {
        BindPwdActivity reset = openReset();
        ((EditText) reset.findViewById(R.id.et_phone)).setText(doctor.phone);
        View getCode = reset.findViewById(R.id.tv_get_verifyCode);
        getCode.performClick();
        // Waiting for the button to disable, not for the code, marks the start of the countdown;
        // the assertion below then checks that filling the code field leaves it disabled.
        AppFlow.waitUntil(() -> !getCode.isEnabled());
        ((EditText) reset.findViewById(R.id.et_verifyCode)).setText(server.issuedCode(doctor.phone));
        assertFalse(getCode.isEnabled());
    }
}
