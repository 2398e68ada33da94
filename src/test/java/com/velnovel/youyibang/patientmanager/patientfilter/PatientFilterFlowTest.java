package com.velnovel.youyibang.patientmanager.patientfilter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DepartmentManager.Fragment.DepartmentManagerFragment;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.managerlist.PatientManagerFlowTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StandInServer;

/** The patient filter from the department page's list (全部功能, 科室管理, 筛选): a group chosen narrows the department's patients to those in it. */
@RunWith(RobolectricTestRunner.class)
public class PatientFilterFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void aGroupChosenNarrowsTheDepartmentsPatients() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "btnDepartmentManage");
        RecyclerView list = ToolPages.view(ToolPages.started(main, DepartmentManagerFragment.class), R.id.recycler_department_manager);
        AppFlow.waitUntil(() -> list.getAdapter() != null && PatientManagerFlowTest.names(list).size() == 3);
        assertEquals(List.of("刘强", "赵敏", "钱伟"), PatientManagerFlowTest.names(list));

        row(list, 0).findViewById(R.id.ll_filter).performClick();
        PatientFilterFragment filter = ToolPages.started(main, PatientFilterFragment.class);
        RecyclerView groups = ToolPages.view(filter, R.id.recycler_patientManager);
        TextView confirm = ToolPages.view(filter, R.id.tv_confirm);
        AppFlow.waitUntil(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() > 1);
        AppFlow.settle();
        assertEquals(false, confirm.isEnabled());
        groupNamed(groups, "冠心病").findViewById(R.id.rl_main_bg).performClick();
        AppFlow.waitUntil(() -> "确认筛选（1人）".equals(confirm.getText().toString()) && confirm.isEnabled());
        confirm.performClick();
        AppFlow.idle();
        // back on the department page, its list holds the patients of the group only
        AppFlow.waitUntil(() -> PatientManagerFlowTest.names(list).equals(List.of("赵敏")));
    }

    /** The filter's row of a group, once its rows are drawn. */
    private static View groupNamed(RecyclerView groups, String name) {
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            View row = row(groups, i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString())) return row;
        }
        throw new AssertionError("no group " + name);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
