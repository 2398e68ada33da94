/*
 * Opens the personal-info activity with the extras the caller passes (name, id, phone, a
 * department and hospital joined by a space). The activity's request for specialty and
 * introduction is answered from MeServer.answers, which each test fills before opening. The test
 * checks how the extras are shown, how the server's fields fill the specialty and intro rows, that
 * an empty specialty shows 暂无, and that tapping the specialty starts the edit activity.
 */
package com.velnovel.youyibang.meModule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.velnovel.youyibang.PersonCenter.PersonCenterActivity;
import com.velnovel.youyibang.PersonCenter.PersonCenterInputActivity;
import com.velnovel.youyibang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The personal-info screen the me tab's header opens: what the tab passes, and the intro and specialty from the server. */
@RunWith(RobolectricTestRunner.class)
public class PersonCenterActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test; the reply a test later puts into MeServer.answers decides what
        // the activity's request for intro and specialty receives.
        MeServer.pointAppAtIt(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the activity with the extras the caller passes. The server reply arrives off the main
     * thread, so it polls up to 500 times (10 ms sleep, then idle the main looper, about 5 s in
     * all) until the specialty row has any text. On timeout it returns anyway and the assertions
     * fail.
     */
    private static PersonCenterActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonCenterActivity.class)
                .putExtra("name", "李明").putExtra("doctorId", "1001").putExtra("phoneNumber", "13800138000")
                .putExtra("hospital", "心血管内科 青禾互联网医院");
        PersonCenterActivity activity = Robolectric.buildActivity(PersonCenterActivity.class, intent).setup().get();
        TextView goodAt = activity.findViewById(R.id.tv_gooat);
        for (int i = 0; i < 500 && goodAt.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void showsTheDoctorAndTheirIntroAndLeadsToEditingIt() throws Exception {
        MeServer.answers.put("/auth/getDocGoodAtAndDetailInfo", "{\"code\":0,\"data\":{\"goodAt\":\"高血压、冠心病\",\"detailInfo\":\"从医二十年\"}}");
        PersonCenterActivity activity = open();

        assertEquals("李明", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // The phone extra 13800138000 keeps its first three and last four digits, with the middle
        // four replaced by asterisks.
        assertEquals("138****8000", ((TextView) activity.findViewById(R.id.tv_phone)).getText().toString());
        // The single hospital extra is split at its space: the part after it goes to the hospital
        // row and the part before it to the offices row below.
        assertEquals("青禾互联网医院", ((TextView) activity.findViewById(R.id.tv_hospital)).getText().toString());
        assertEquals("心血管内科", ((TextView) activity.findViewById(R.id.tv_offices)).getText().toString());
        assertEquals("高血压、冠心病", ((TextView) activity.findViewById(R.id.tv_gooat)).getText().toString());
        assertEquals("从医二十年", ((TextView) activity.findViewById(R.id.tv_introduce)).getText().toString());

        activity.findViewById(R.id.tv_gooat).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes clicks again once the main looper runs
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonCenterInputActivity.class.getName(), edit.getComponent().getClassName());
        // The edit activity gets inputType 2 for a specialty edit; reading with default 0 makes a
        // missing extra fail.
        assertEquals(2, edit.getIntExtra("inputType", 0));
        assertEquals("高血压、冠心病", edit.getStringExtra("doctorGoodAt"));
    }

    @Test
    public void anEmptyIntroShowsNone() throws Exception {
        // This reply has an empty goodAt and no detailInfo at all; both rows fall back to 暂无.
        // Because that text is not empty, the wait in open ends as soon as it is set.
        MeServer.answers.put("/auth/getDocGoodAtAndDetailInfo", "{\"code\":0,\"data\":{\"goodAt\":\"\"}}");
        PersonCenterActivity activity = open();
        assertEquals("暂无", ((TextView) activity.findViewById(R.id.tv_gooat)).getText().toString());
        assertEquals("暂无", ((TextView) activity.findViewById(R.id.tv_introduce)).getText().toString());
    }
}
