package com.velnovel.youyibang.jpushmessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.Knowledge.view.LiveVideoActivity;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** JPush's "notification opened" broadcast reaching MyReceiver, which opens the notification's target. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverFlowTest {

    private Application app;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void start() throws ReflectiveOperationException {
        AppFlow.start();
        app = RuntimeEnvironment.getApplication();
    }

    private Intent opened(String extra) {
        Intent broadcast = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setClass(app, MyReceiver.class);
        broadcast.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        broadcast.putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(broadcast);
        AppFlow.idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aLiveNoticeOpensTheLiveAndAnUnreadNoticeTheChatList() {
        Intent live = opened("{\"message_type\":\"doc_meeting_live_notify\",\"info\":\"{\\\"live_id\\\":42}\"}");
        assertEquals(LiveVideoActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("42", live.getStringExtra("live_id"));

        Intent chats = opened("{\"message_type\":\"doc_un_read_zx_notify\"}");
        assertEquals(MainActivity.class.getName(), chats.getComponent().getClassName());
        assertEquals("FromJpushToChatlist", chats.getStringExtra("JpushToChatlist"));
    }
}
