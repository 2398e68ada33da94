package com.velnovel.youyibang.DepartmentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentTeamFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.tagmanager.PatientTagManagerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The department page (科室管理 of all functions, btnDepartmentManage), and its team page from the page's function row. */
@RunWith(RobolectricTestRunner.class)
public class DepartmentManagerFlowTest {

    private MainActivity main;
    private StandInServer.Account doctor;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Before
    public void openMainPage() throws Exception {
        StandInServer server = AppFlow.start();
        doctor = server.demoAccount();
        main = ToolPages.openMain(server);
    }

    @Test
    public void departmentPageShowsTheDepartmentAndOpensItsTeam() throws Exception {
        ToolPages.tap(main, "btnDepartmentManage");
        DepartmentManagerFragment page = waitFor(DepartmentManagerFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.recycler_department_manager);
        // the header and the department's three patients
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && text(list, R.id.tv_department_name) != null
                && doctor.department.equals(text(list, R.id.tv_department_name)));
        assertEquals(doctor.hospital, text(list, R.id.tv_hospital_name));
        assertEquals("本周五下午科室例会", text(list, R.id.tv_department_manager_message_tip));

        RecyclerView functions = list.getChildAt(0).findViewById(R.id.recycler_department_manager);
        layout(functions);
        assertEquals("科室团队", ((TextView) functions.getChildAt(0).findViewById(io.rong.imkit.R.id.tv_title)).getText().toString());
        // the row opens its pages once the home page's data (HomeFragment.homePageRoot, its toolbar) is in
        AppFlow.settle();
        functions.getChildAt(0).performClick();
        DepartmentTeamFragment team = waitFor(DepartmentTeamFragment.class);
        RecyclerView doctors = team.getView().findViewById(R.id.recycler_department_doctor);
        AppFlow.waitUntil(() -> doctors.getAdapter() != null);
        assertEquals(1, doctors.getAdapter().getItemCount());
        assertEquals(View.GONE, team.getView().findViewById(R.id.ll_no_doctor).getVisibility());
    }

    @Test
    public void theFunctionRowOpensTagManagementForTheDepartmentsAdmin() throws Exception {
        ToolPages.tap(main, "btnDepartmentManage");
        DepartmentManagerFragment page = waitFor(DepartmentManagerFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.recycler_department_manager);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4 && text(list, R.id.tv_department_name) != null);
        AppFlow.settle();
        RecyclerView functions = list.getChildAt(0).findViewById(R.id.recycler_department_manager);
        layout(functions);
        assertEquals("标签管理", ((TextView) functions.getChildAt(1).findViewById(io.rong.imkit.R.id.tv_title)).getText().toString());
        functions.getChildAt(1).performClick();
        RecyclerView tags = waitFor(PatientTagManagerFragment.class).getView().findViewById(R.id.recycler_patient_manager);
        AppFlow.waitUntil(() -> tags.getAdapter() != null && tags.getAdapter().getItemCount() > 0);
    }

    private static String text(RecyclerView list, int id) {
        layout(list);
        View header = list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(id);
        return header == null ? null : ((TextView) header).getText().toString();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 6000);
    }

    private <T extends Fragment> T waitFor(Class<T> type) throws InterruptedException {
        AppFlow.waitUntil(() -> find(main, type) != null);
        return find(main, type);
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
