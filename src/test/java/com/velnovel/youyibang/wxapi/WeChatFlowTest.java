package com.velnovel.youyibang.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.WeChatPayEvent;
import com.velnovel.youyibang.loginnew.BindPwdActivity;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.loginnew.ResetOrBindActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** WeChat's answers, sent by WeChat (another app) to the app's WXEntryActivity and WXPayEntryActivity: sign-in and payment. */
@RunWith(RobolectricTestRunner.class)
public class WeChatFlowTest {

    /**
     * Set anew before each test; the tests ask it for WeChat codes, accounts and issued SMS codes.
     */
    private StandInServer server;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = AppFlow.start();
        // the doctor has allowed the app to read the phone's state, which WeChat sign-in and SMS codes ask for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
    }

    /** Stands for the order's paying screen, which waits for WeChat's payment result. */
    public static final class PayingScreen {
        /**
         * Every event delivered while registered is recorded here, in arrival order.
         */
        final List<WeChatPayEvent> received = new ArrayList<>();

        /**
         * With EventBus's default thread mode the event arrives on the posting thread, so the
         * count can be checked right after the entry activity is built.
         */
        @Subscribe
        public void onWeChatPayEvent(WeChatPayEvent event) {
            received.add(event);
        }
    }

    /** The login screen, where the doctor taps WeChat sign-in and WeChat takes over (the screen goes to the background). */
    private ActivityController<LoginNewActivity> tapWeChatSignIn() {
        // The agreement preference is stored before the screen is built.
        SharePreferenceUtils.putBool(RuntimeEnvironment.getApplication(), "CurrentIsAgree", true);
        ActivityController<LoginNewActivity> login = Robolectric.buildActivity(LoginNewActivity.class).setup();
        login.get().findViewById(R.id.ll_protocol).performClick();
        login.get().findViewById(R.id.iv_wechat_login).performClick();
        AppFlow.idle();
        // Started intents are drained, so the next one read is the screen the sign-in answer leads
        // to.
        while (shadowOf(login.get()).getNextStartedActivity() != null) {
            // what the tap asked of the system (the permission) is done with
        }
        // Pausing and stopping the login screen matches WeChat coming to the front during sign-in.
        login.pause().stop();
        return login;
    }

    /** WeChat's sign-in answer as the WeChat app sends it to the app's entry activity. */
    private static Intent signInAnswer(String code) {
        Bundle extras = new Bundle();
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Command type 1 with error code 0 is how the WeChat SDK marks a successful sign-in
        // response; the token field carries the code.
        extras.putInt("_wxapi_command_type", 1);
        extras.putInt("_wxapi_baseresp_errcode", 0);
        extras.putString("_wxapi_sendauth_resp_token", code);
        extras.putString("_wxapi_sendauth_resp_state", "wechat_sdk_demo_test");
        return new Intent().setClassName("com.velnovel.youyibang", WXEntryActivity.class.getName()).putExtras(extras);
    }

    private static Intent backFromWeChat(ActivityController<LoginNewActivity> login, String code) throws InterruptedException {
        // The entry activity must handle the answer and finish at once, leaving the work to the
        // login screen.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, signInAnswer(code)).setup().get();
        assertTrue(entry.isFinishing());
        // Only once it is restarted and resumed does the login screen act on the code, as it would
        // after returning from WeChat.
        login.restart().resume();
        return AppFlow.waitForStart(login.get());
    }

    @Test
    public void aBoundWeChatUserIsSignedInToTheMainPage() throws Exception {
        ActivityController<LoginNewActivity> login = tapWeChatSignIn();
        // The server ties this code to an openid that has a bound account.
        Intent main = backFromWeChat(login, server.wechatCode("wx-openid-zhaowen"));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(server.account("13600136000").doctorId + "", SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), Localstr.mUserID, ""));
    }

    @Test
    public void aWeChatUserOfNoAccountBindsAPhoneAndIsSignedIn() throws Exception {
        ActivityController<LoginNewActivity> login = tapWeChatSignIn();
        // This openid has no account, so sign-in must lead to the phone-binding page instead of
        // the main page.
        Intent bind = backFromWeChat(login, server.wechatCode("wx-openid-newcomer"));
        assertEquals(BindPwdActivity.class.getName(), bind.getComponent().getClassName());
        BindPwdActivity page = Robolectric.buildActivity(BindPwdActivity.class, bind).setup().get();
        assertEquals("首次微信登录，须绑定手机", ((TextView) page.findViewById(R.id.tv_login_)).getText().toString());
        StandInServer.Account doctor = server.account("13600136001");
        ((EditText) page.findViewById(R.id.et_phone)).setText(doctor.phone);
        TextView getCode = page.findViewById(R.id.tv_get_verifyCode);
        String before = getCode.getText().toString();
        getCode.performClick();
        // The label text changes only once the code request has succeeded and the countdown has
        // started.
        AppFlow.waitUntil(() -> !before.contentEquals(getCode.getText()));  // the code is sent: its countdown runs
        ((EditText) page.findViewById(R.id.et_verifyCode)).setText(server.issuedCode(doctor.phone));
        page.findViewById(R.id.tv_login).performClick();
        assertEquals(MainActivity.class.getName(), AppFlow.waitForStart(page).getComponent().getClassName());
        // Binding must mark the server's account as linked to WeChat.
        assertTrue(doctor.wechatBound);
    }

    @Test
    public void theBindPhoneScreenGetsACodeForANewPhone() throws Exception {
        // the bind-phone screen as a WeChat sign-in of no account opens it (flag 1)
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), ResetOrBindActivity.class).putExtra("flag", 1).putExtra("wxEncSession", "session");
        ResetOrBindActivity page = Robolectric.buildActivity(ResetOrBindActivity.class, bind).setup().get();
        String phone = "13612345670";   // no account has it yet
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        TextView getCode = page.findViewById(R.id.tv_get_verifyCode);
        getCode.performClick();
        AppFlow.waitUntil(() -> !getCode.isEnabled());  // the code is sent: its countdown runs
        // The number is unregistered, yet the server must still issue a 6-digit code.
        assertEquals(6, server.issuedCode(phone).length());
    }

    @Test
    public void aUsedWeChatCodeIsRefused() throws Exception {
        // The first sign-in uses up the code, and the second attempt replays the same one.
        String code = server.wechatCode("wx-openid-zhaowen");
        backFromWeChat(tapWeChatSignIn(), code);
        ActivityController<LoginNewActivity> again = tapWeChatSignIn();
        Robolectric.buildActivity(WXEntryActivity.class, signInAnswer(code)).setup();
        again.restart().resume();
        AppFlow.waitUntil(() -> "微信授权已失效，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aPaymentResultFromWeChatReachesThePayingScreen() throws Exception {
        PayingScreen payingScreen = new PayingScreen();
        List<WeChatPayEvent> received = payingScreen.received;
        EventBus.getDefault().register(payingScreen);
        try {
            PayResp resp = new PayResp();
            // -2 is the WeChat SDK's cancel code, so a failure result is expected.
            resp.errCode = -2;  // the doctor left WeChat's payment unpaid
            resp.prepayId = "wx-prepay-1";
            resp.extData = "order-7001";
            Bundle bundle = new Bundle();
            // toBundle writes the response's fields under the SDK's keys, just as the WeChat app
            // would.
            resp.toBundle(bundle);
            bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
            MMessageActV2.Args args = new MMessageActV2.Args();
            args.targetPkgName = "com.velnovel.youyibang";
            args.targetClassName = WXPayEntryActivity.class.getName();
            args.bundle = bundle;
            args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
            // MMessageActV2.send takes the sender's package from the context it is given; this
            // wrapper reports WeChat's package.
            Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
                @Override
                public String getPackageName() {
                    return "com.tencent.mm";
                }
            };
            MMessageActV2.send(weChat, args);
            // The wrapper forwards startActivity to the application, so the forged intent is
            // recorded there.
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, sent).setup().get();
            assertTrue(entry.isFinishing());
            // A cancelled payment shows the failure toast and posts a single event with status 0.
            assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
            assertEquals(1, received.size());
            assertEquals(0, received.get(0).getStatus());
        } finally {
            // Unregistering in finally keeps the subscriber off the shared default bus even when
            // an assertion fails.
            EventBus.getDefault().unregister(payingScreen);
        }
    }
}
