/*
 * Checks how the app connects its IMs after logging in through LoginNewActivity and building
 * MainActivity from the intent that starts. Each test waits until RongIMClient reports the
 * expected user and, in the first two, until Tencent IM reports logged in. The demo account is not
 * on the white list: it keeps a chat token under Localstr.mIMTokenTAG and stores no
 * BaseLocalstr.mRongUserID. The other account is on the white list and stores its IM user id. Two
 * more tests drop the RongCloud connection and expect a reconnect, once after the main page
 * returns to the front and once after a connectivity broadcast reports the network down and then
 * up. The last test also checks that the customer service URL is read into the static config.
 */
package com.velnovel.youyibang.utils.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dratezo.call.common.CallVideoManager;
import com.dratezo.call.common.TencentManager;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.utils.config.AppStaticConfig;
import com.tencent.imsdk.v2.V2TIMManager;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

import io.rong.imlib.RongIMClient;
import server.StandInServer;

/**
 * The IMs joined at the app's start: the main page takes the consulting-room switch of the account and connects RongCloud
 * in the flow it names (older: the chat's token; new: the IM core's registration), signs in to Tencent IM for calls, and
 * coming back to the front (MyActivityLifecycle) connects again.
 */
@RunWith(RobolectricTestRunner.class)
public class ImConnectFlowTest {

    private StandInServer server;
    /**
     * Assigned by openMainPage and kept so a test can drive the main page's lifecycle.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeScreens() {
        // Unregisters the two call managers reached through get() before the screens close.
        TencentManager.get().unRegister();
        CallVideoManager.get().unRegister();
        AppFlow.closeScreens();
    }

    @Before
    public void startApp() throws Exception {
        server = AppFlow.start();
        // a fresh process: neither IM connected yet
        RongIMClient.getInstance().disconnect();
        V2TIMManager.getInstance().logout(null);
    }

    /** Logs in and opens the main page; the login screen goes, as it finishes on the device. */
    private void openMainPage(String phone, String password) throws InterruptedException {
        // Sets the stored agreement flag and taps the protocol row before the password is
        // submitted.
        SharePreferenceUtils.putBool(RuntimeEnvironment.getApplication(), "CurrentIsAgree", true);
        ActivityController<LoginNewActivity> login = Robolectric.buildActivity(LoginNewActivity.class).setup();
        login.get().findViewById(R.id.ll_protocol).performClick();
        AppFlow.submitPassword(login.get(), phone, password);
        // waitForStart returns the intent the login screen started, and the main page is built
        // from it.
        main = Robolectric.buildActivity(MainActivity.class, AppFlow.waitForStart(login.get())).setup();
        login.pause().stop().destroy();
    }

    /**
     * Reads shared preferences with "" as the default, so a key that was never written reads as
     * "".
     */
    private static String stored(String key) {
        return SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    @Test
    public void theOlderRoomsDoctorConnectsWithTheChatsTokenAndSignsInForCalls() throws Exception {
        openMainPage(server.demoAccount().phone, server.demoAccount().password);
        AppFlow.waitUntil(() -> "doc10001".equals(RongIMClient.getInstance().getCurrentUserId()));
        // The demo account is not on the white list, which selects the older flow.
        assertFalse(WhiteListUtils.get().isWhiteList());
        // The stored chat token begins with the IM user id followed by "@".
        assertTrue(stored(Localstr.mIMTokenTAG).startsWith("doc10001@"));
        assertEquals("", stored(BaseLocalstr.mRongUserID));   // only the new flow keeps the IM user

        AppFlow.waitUntil(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        assertEquals("doc10001", TencentManager.get().getVideoInitParams().getUserImAcc());
    }

    @Test
    public void theNewRoomsDoctorRegistersWithTheImCoreAndSignsInForCalls() throws Exception {
        openMainPage("13300133000", "Neuro@2024im");
        AppFlow.waitUntil(() -> "doc10031".equals(RongIMClient.getInstance().getCurrentUserId()));
        // This account is on the white list, so the new flow runs and keeps the IM user id.
        assertTrue(WhiteListUtils.get().isWhiteList());
        assertEquals("doc10031", stored(BaseLocalstr.mRongUserID));

        AppFlow.waitUntil(() -> V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED);
        assertEquals("doc10031", TencentManager.get().getVideoInitParams().getUserImAcc());
    }

    @Test
    public void comingBackToTheFrontConnectsAgain() throws Exception {
        openMainPage(server.demoAccount().phone, server.demoAccount().password);
        AppFlow.waitUntil(() -> "doc10001".equals(RongIMClient.getInstance().getCurrentUserId()));
        RongIMClient.getInstance().disconnect();   // the connection lost while the app was away

        // Stop and then restart, not just pause, so the page leaves the foreground and enters it
        // again.
        main.pause().stop();
        main.restart().resume();
        AppFlow.waitUntil(() -> "doc10001".equals(RongIMClient.getInstance().getCurrentUserId()));
    }

    @Test
    public void theNetworkComingBackConnectsAgainAndReadsTheConfig() throws Exception {
        AppStaticConfig.getCurrentConfig().updateStaticConfigBean(null);   // a fresh process has read no config
        openMainPage(server.demoAccount().phone, server.demoAccount().password);
        AppFlow.waitUntil(() -> "doc10001".equals(RongIMClient.getInstance().getCurrentUserId()));
        // Lets the start-up work finish before the network is switched off.
        AppFlow.settle();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = shadowOf(connectivity);
        // Keeps the current network info so it can be made active again later.
        NetworkInfo up = connectivity.getActiveNetworkInfo();

        // A disconnected Wi-Fi network info, built to report the network as down.
        NetworkInfo down = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        network.setActiveNetworkInfo(down);
        RongIMClient.getInstance().disconnect();   // the IM loses its connection with the network
        // The down state is set as active and also carried in EXTRA_NETWORK_INFO, so a receiver
        // sees it whichever one it reads.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, down));
        AppFlow.settle();
        network.setActiveNetworkInfo(up);
        // Restoring the network and broadcasting it is the event expected to trigger the
        // reconnect.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, up));
        AppFlow.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the white list is asked a second later
        AppFlow.waitUntil(() -> "doc10001".equals(RongIMClient.getInstance().getCurrentUserId()));
        // The config was cleared at the start, so this URL can only come from a config read during
        // the test.
        assertEquals(server.baseUrl() + "h5/customerService.html", AppStaticConfig.getCurrentConfig().getCustomerUrl());
    }
}
