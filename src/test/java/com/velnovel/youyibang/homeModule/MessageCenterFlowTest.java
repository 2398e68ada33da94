/*
 * Drives the home page's message centre under Robolectric, from a logged-in MainActivity backed by
 * the server from AppFlow.start. Tapping the top message view must start NewMessageActivity.
 * Robolectric only records that start, so the test builds the activity itself from the captured
 * intent. It waits for the six server-filled rows, lays the list out by hand so view holders
 * exist, then taps a type row and a notice row. A type row starts MessageTypeDetailActivity; a
 * notice row shows a DepartmentTipsDetailFragment whose text the server fills.
 * AppFlow.closeScreens runs after every test.
 */
package com.velnovel.youyibang.homeModule;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentTipsDetailFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.message.MessageTypeDetailActivity;
import com.velnovel.youyibang.message.NewMessageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The home page's messages: the message types and the department notices from the server; a type opens its messages, a notice its text. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void theMessageCentreListsTypesAndNoticesAndOpensThem() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        View messages = AppFlow.shown(main.getWindow().getDecorView(), R.id.tv_home_top_view_meesage);
        messages.performClick();
        // waitForStart hands back the intent MainActivity started; nothing runs that activity yet,
        // so the next step creates it.
        Intent started = AppFlow.waitForStart(main);
        assertEquals(NewMessageActivity.class.getName(), started.getComponent().getClassName());
        // Building with the captured intent passes its extras on, and setup() takes the activity
        // through create, start and resume.
        NewMessageActivity centre = Robolectric.buildActivity(NewMessageActivity.class, started).setup().get();
        RecyclerView list = centre.findViewById(R.id.recycler_department_message);
        // three message types, the consultation assistant of the department's doctor, then his two department notices
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        // Without a measure and layout pass no rows are bound and findViewHolderForAdapterPosition
        // returns null; a 20000 px tall list keeps all six rows bound at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Position 4 is the first department notice: positions 0 to 2 are the types and 3 is the
        // assistant.
        assertEquals("科室邀请", ((TextView) list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.tv_name)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent type = AppFlow.waitForStart(centre);
        assertEquals(MessageTypeDetailActivity.class.getName(), type.getComponent().getClassName());
        // The default 0 makes a missing extra fail instead of passing by chance.
        assertEquals(1, type.getIntExtra("msgType", 0));

        list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ll_main).performClick();
        // Idling lets the click's fragment transaction run before the search starts.
        AppFlow.idle();
        // A one-slot array lets the lambda, which may only capture effectively final locals, hand
        // the found fragment out.
        DepartmentTipsDetailFragment[] notice = new DepartmentTipsDetailFragment[1];
        // Waiting also for getView() keeps the later requireView() from throwing while the
        // fragment is still being created.
        AppFlow.waitUntil(() -> (notice[0] = com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFlowTest.find(centre.getSupportFragmentManager(), DepartmentTipsDetailFragment.class)) != null
                && notice[0].getView() != null);
        TextView text = notice[0].requireView().findViewById(R.id.tv_context);
        // The notice text comes from the server after the view exists, so an empty text means it
        // has not arrived yet.
        AppFlow.waitUntil(() -> text.getText().length() > 0);
        assertEquals("青禾互联网医院心血管内科邀请您加入科室团队", text.getText().toString());
    }
}
