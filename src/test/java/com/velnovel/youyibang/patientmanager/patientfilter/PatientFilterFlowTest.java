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

/** The patient filter from the department page's list (全部功能, 科室管理, 筛选): a group chosen narrows the department's patients to those in it, as many as its row reads. */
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
        AppFlow.waitUntil(() -> list.getAdapter() != null && PatientManagerFlowTest.names(list).size() == 5);

        AppFlow.tap(AppFlow.shown(list, R.id.ll_filter));
        PatientFilterFragment filter = ToolPages.started(main, PatientFilterFragment.class);
        TextView confirm = ToolPages.view(filter, R.id.tv_confirm);
        View[] group = new View[1];
        AppFlow.waitUntil(() -> (group[0] = AppFlow.find(filter.requireView(), "冠心病")) != null);
        AppFlow.settle();
        assertEquals(false, confirm.isEnabled());
        // the row's count, the button's count and the result are the same patients (earlier tests may tag more)
        String count = ((TextView) ((View) group[0].getParent()).findViewById(R.id.tv_num)).getText().toString();
        AppFlow.tap(group[0]);
        AppFlow.waitUntil(() -> ("确认筛选（" + count + "人）").equals(confirm.getText().toString()) && confirm.isEnabled());
        AppFlow.tap(AppFlow.shown(filter.requireView(), R.id.tv_confirm));
        // back on the department page, its list holds the patients of the group only
        AppFlow.waitUntil(() -> PatientManagerFlowTest.names(list).size() == Integer.parseInt(count)
                && PatientManagerFlowTest.names(list).containsAll(List.of("刘秀英", "孙志强")));
        // and the header's count line reads the group's patients of the department's five
        AppFlow.waitUntil(() -> (count + " 5").equals(((TextView) AppFlow.shown(list, R.id.tv_cur_num)).getText() + " "
                + ((TextView) AppFlow.shown(list, R.id.tv_total_num)).getText()));
    }
}
