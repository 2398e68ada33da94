/*
 * A demo account with its hospital blanked makes the main page start the 基本信息 form against a
 * StandInServer; the hospital and department pickers run as their own activities, searched and
 * answered back, and job and title come from bottom dialogs. One test submits and reads the saved
 * fields from the account object, the other picks a title before the hospital and only checks that
 * submit is clickable. pickFromSearch and pickInDialog are package-visible and also drive the same
 * form in RegisterNewFlowTest; changed account fields are restored in finally blocks.
 */
package com.velnovel.youyibang.loginnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** 基本信息 of a logged-in doctor whose registration is incomplete: hospital and department pickers search the server, the title list comes from it, and 提交 saves it there. */
@RunWith(RobolectricTestRunner.class)
public class RegisterInfoFlowTest {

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

    @Test
    public void pickedBaseInfoIsSavedOnTheServer() throws Exception {
        // Every field the submit can change is saved first, the ids as well as the names, so the
        // finally block can put the account back as it was.
        String hospital = doctor.hospital, department = doctor.department, title = doctor.title, name = doctor.name;
        long hospitalId = doctor.hospitalId, departmentId = doctor.departmentId;
        try {
            doctor.hospital = "";  // the registration left the hospital out: the main page's start opens 基本信息
            MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
            // A one-element array lets the lambda keep the intent it found, since a lambda can
            // only capture effectively final locals.
            Intent[] open = new Intent[1];
            // getNextStartedActivity takes each recorded start off the queue, so starts the main
            // page makes before the form are passed over.
            AppFlow.waitUntil(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null
                    && RegisterInfoActivity.class.getName().equals(open[0].getComponent().getClassName()));
            RegisterInfoActivity info = Robolectric.buildActivity(RegisterInfoActivity.class, open[0]).setup().get();

            ((EditText) info.findViewById(R.id.et_name)).setText("王晓");
            pickFromSearch(info, R.id.civ_hospital, getHospitalActivity.class, R.id.xlv_hospital, "第一", "青禾市第一人民医院");
            pickFromSearch(info, R.id.civ_department, getDepartmentActivity.class, R.id.xlv_department, "儿", "儿科");
            info.findViewById(R.id.civ_job).performClick();
            pickInDialog(info, "医生");
            info.findViewById(R.id.civ_positional).performClick();
            pickInDialog(info, "主治医师");
            TextView submit = info.findViewById(R.id.btn_doctor_submitcer);  // enabled, its word stays readable
            // getCurrent picks the drawable of the button's present state; its default color is
            // the fill the text sits on.
            int back = ((android.graphics.drawable.GradientDrawable) submit.getBackground().getCurrent()).getColor().getDefaultColor();
            // A contrast ratio of at least 3: white on black gives 21, white on white gives 1.
            assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(submit.getCurrentTextColor(), back) >= 3);
            submit.performClick();

            AppFlow.waitUntil(info::isFinishing);
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            assertEquals("王晓", doctor.name);
            assertEquals("青禾市第一人民医院", doctor.hospital);
            assertEquals("儿科", doctor.department);
            assertEquals("主治医师", doctor.title);
        } finally {
            doctor.name = name;
            doctor.hospital = hospital;
            doctor.hospitalId = hospitalId;
            doctor.department = department;
            doctor.departmentId = departmentId;
            doctor.title = title;
        }
    }

    @Test
    public void aTitlePickedBeforeTheHospitalStillLetsTheFormBeSent() throws Exception {
        // Only the hospital is changed, since this test never submits and so leaves the other
        // fields alone.
        String hospital = doctor.hospital;
        try {
            doctor.hospital = "";
            MainActivity main = Robolectric.buildActivity(MainActivity.class, AppFlow.logIn(server)).setup().get();
            Intent[] open = new Intent[1];
            AppFlow.waitUntil(() -> (open[0] = shadowOf(main).getNextStartedActivity()) != null
                    && RegisterInfoActivity.class.getName().equals(open[0].getComponent().getClassName()));
            RegisterInfoActivity info = Robolectric.buildActivity(RegisterInfoActivity.class, open[0]).setup().get();
            AppFlow.settle();   // the form's titles have come (its wait dialog is gone)
            info.findViewById(R.id.civ_job).performClick();
            pickInDialog(info, "医生");
            info.findViewById(R.id.civ_positional).performClick();
            pickInDialog(info, "副主任医师");  // a title of its own: the dialogs' last answer outlives the screen
            pickFromSearch(info, R.id.civ_hospital, getHospitalActivity.class, R.id.xlv_hospital, "第一", "青禾市第一人民医院");
            ((EditText) info.findViewById(R.id.et_name)).setText("王晓");
            // Checking isClickable rather than clicking sends nothing, so the account is touched
            // only by the blanked hospital.
            assertTrue(info.findViewById(R.id.btn_doctor_submitcer).isClickable());
        } finally {
            doctor.hospital = hospital;
        }
    }

    /** Clicks the row that opens a search picker, types the search, picks the row named choice and hands its result back. */
    static void pickFromSearch(Activity form, int row, Class<? extends Activity> picker, int listId, String search, String choice) throws Exception {
        form.findViewById(row).performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), request.getComponent().getClassName());
        Activity pick = Robolectric.buildActivity(picker, request).setup().get();
        ((EditText) pick.findViewById(R.id.keyword)).setText(search);
        ListView list = pick.findViewById(listId);
        // The list fills from the server's answer to the typed search; the position is looked up
        // again because the lambda cannot hand it out.
        AppFlow.waitUntil(() -> position(list, choice) >= 0);
        int at = position(list, choice);
        list.performItemClick(null, at, list.getItemIdAtPosition(at));
        assertTrue(pick.isFinishing());
        // The picker's result code and intent are delivered to the form as the result of its
        // request, as the system would on the picker's finish.
        shadowOf(form).receiveResult(request, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    /**
     * Linear scan for the first DoctorHospitalBean whose name matches exactly; other item types
     * are skipped, and -1 means not listed yet.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; i < list.getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof com.velnovel.youyibang.beans.DoctorHospitalBean && name.equals(((com.velnovel.youyibang.beans.DoctorHospitalBean) item).getName())) return i;
        }
        return -1;
    }

    /** Picks the row showing text in the bottom dialog the form has open. */
    static void pickInDialog(FragmentActivity form, String text) throws Exception {
        // Dialog and row are looked up afresh on every poll, since the dialog may not be up when
        // the opening click returns.
        AppFlow.waitUntil(() -> row(dialogList(form), text) != null);
        row(dialogList(form), text).performClick();
        AppFlow.idle();
    }

    /**
     * Returns the list of the first open DialogFragment whose dialog holds one, or null; it is
     * measured and laid out first because a RecyclerView creates its row views only in layout.
     */
    private static RecyclerView dialogList(FragmentActivity form) {
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                RecyclerView list = ((DialogFragment) f).getDialog().findViewById(R.id.recycler);
                if (list != null) {
                    // Exactly 1080 wide and at most 1920 tall; rows below that bound get no view
                    // and cannot be found.
                    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    list.layout(0, 0, 1080, list.getMeasuredHeight());
                    return list;
                }
            }
        }
        return null;
    }

    private static View row(RecyclerView list, String text) {
        if (list == null) return null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Depth-first: true when any TextView in the subtree shows exactly text, compared as
     * characters.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
