package com.velnovel.youyibang.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.IMMudule.VideoPatientReceiveMessage;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.model.Message;
import server.StandInServer;

/** A patient's video call message reaching the main page (event 92) opens the legacy video screen with the call and its order. */
@RunWith(RobolectricTestRunner.class)
public class PatientVideoFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void patientCallOpensTheVideoScreen() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
        AppFlow.idle();

        Message message = new Message();
        message.setContent(new VideoPatientReceiveMessage("{\"type\":0,\"name\":\"刘强\",\"roomId\":\"77001\",\"videoId\":\"66001\",\"avatar\":\"\"}"));
        EventBus.getDefault().post(new BaseEventBean(92, message));
        Intent call = null;
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(VideoPatientActivity.class.getName())) call = next;
        }
        assertEquals("3", call.getStringExtra("videoType"));

        VideoPatientActivity screen = Robolectric.buildActivity(VideoPatientActivity.class, call).setup().get();
        TextView unread = screen.findViewById(R.id.fl_message_tv);
        AppFlow.waitUntil(() -> "3".equals(unread.getText().toString()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fl_message_ll).getVisibility());
    }
}
