/*
 * Runs the old login, password-reset and sign-up screens against a local server that startServer
 * starts before each test, without logging in. startServer also grants the phone-state permission
 * and stores the agreement flag, and openLogin taps the agreement row, so the screens go ahead
 * without prompting. Each test reads the next screen's intent from the activity's shadow or
 * through AppFlow.waitForStart, builds that screen from it by hand, and checks the server's
 * accounts and issued codes.
 */
package com.velnovel.youyibang.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.loginModule.LoginActivity;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The old login screen: password login opens the main page; 找回密码 checks the SMS code (BindPhoneActivity) and sets the new password (SetLoginPWActivity); the old sign-up sends a voice code. */
@RunWith(RobolectricTestRunner.class)
public class LegacyLoginFlowTest {

    private StandInServer server;
    /**
     * The demo account whose phone and password the login tests type.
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
        // Granted up front so the login screens do not stop to request it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SharePreferenceUtils.putBool(RuntimeEnvironment.getApplication(), "CurrentIsAgree", true);
    }

    private LoginByPWDSMSActivity openLogin() {
        LoginByPWDSMSActivity login = Robolectric.buildActivity(LoginByPWDSMSActivity.class).setup().get();
        // Taps the agreement row, which the login tests rely on to let the login go through.
        login.findViewById(R.id.ll_agreement).performClick();
        return login;
    }

    @Test
    public void passwordLoginOpensTheMainPage() throws Exception {
        LoginByPWDSMSActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_phone)).setText(doctor.phone);
        ((EditText) login.findViewById(R.id.et_verifyCode)).setText(doctor.password);
        login.findViewById(R.id.tv_login).performClick();

        // Waits until the login screen has started its next screen and returns that intent.
        Intent main = AppFlow.waitForStart(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // After login the doctor's id is kept in shared preferences as a string.
        assertEquals(String.valueOf(doctor.doctorId), SharePreferenceUtils.getString(login, Localstr.mUserID, ""));
    }

    @Test
    public void theWaitDialogClosesWhenTheLoginAnswers() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(doctor.phone);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(doctor.password);
        login.findViewById(R.id.btn_login).performClick();
        AppFlow.waitUntil(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the wait dialog shown during the login request; it must be closed
        // by the time the success toast appears.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        StandInServer.Account doctor = server.account("13700137000");   // a code already sent to the demo doctor would be refused as too frequent
        // The reset changes this account object, so its old password is put back in finally, even
        // when the test fails.
        String old = doctor.password;
        try {
            LoginByPWDSMSActivity login = openLogin();
            login.findViewById(R.id.tv_voiceVerifyCode).performClick();   // 找回密码 on the password tab
            // The tap only starts BindPhoneActivity, so the intent is taken from the login
            // screen's shadow.
            Intent find = shadowOf(login).getNextStartedActivity();
            assertEquals(BindPhoneActivity.class.getName(), find.getComponent().getClassName());
            BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, find).setup().get();
            ((EditText) bind.findViewById(R.id.et_login_phone)).setText(doctor.phone);
            bind.findViewById(R.id.tv_get_verify_code).performClick();
            AppFlow.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) bind.findViewById(R.id.et_login_verify_code)).setText(server.issuedCode(doctor.phone));
            // The SMS code issued by the server for this number is what the screen sends for
            // checking.
            bind.findViewById(R.id.tv_login).performClick();

            Intent set = AppFlow.waitForStart(bind);
            assertEquals(SetLoginPWActivity.class.getName(), set.getComponent().getClassName());
            SetLoginPWActivity pw = Robolectric.buildActivity(SetLoginPWActivity.class, set).setup().get();
            ((EditText) pw.findViewById(R.id.et_pwd1)).setText("Reset@2024pw");
            ((EditText) pw.findViewById(R.id.et_pwd2)).setText("Reset@2024pw");
            pw.findViewById(R.id.mTvSubmit).performClick();

            // The set-password screen starts the new login screen once the server has accepted the
            // password.
            Intent back = AppFlow.waitForStart(pw);
            assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginNewActivity.class.getName(), back.getComponent().getClassName());
            // The server's account object itself now holds the new password.
            assertEquals("Reset@2024pw", doctor.password);
        } finally {
            doctor.password = old;
        }
    }

    @Test
    public void signUpSendsTheVoiceCodeToTheNumberTyped() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_phone_login)).setText("13100131000");   // a newcomer, shown as 131 0013 1000
        TextView tip = register.findViewById(R.id.tv_voice_verify_code);
        ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(tip);   // 使用语音验证码
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos).performClick();   // 发送
        AppFlow.waitUntil(() -> "发送语音验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // A code issued for the plain number shows the request carried it without the spaces shown
        // in the field.
        assertNotNull(server.issuedCode("13100131000"));
    }
}
