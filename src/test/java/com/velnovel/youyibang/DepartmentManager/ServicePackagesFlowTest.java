package com.velnovel.youyibang.DepartmentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.DepartmentManager.Activity.DeparmentServicePackageAddActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.DepartmentManager.Fragment.DeparmentServicePackageFragment;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.homeModule.view.HomeServiceItemCustomizationFragment;
import com.velnovel.youyibang.homeModule.view.HomeServiceItemOrderFormFragment;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/**
 * Service packages (btnServicePackage): with text consultation open, the doctor's packages are listed with the takings of their orders; a new
 * one is published and listed; the orders tab lists the patients' orders, filtered by state.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePackagesFlowTest {

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /**
     * The shown takings, 597.0, are three kept orders of 199 yuan: 4 × 199 = 796, less the
     * refunded 199.
     */
    @Test
    public void listsTheDoctorsPackages() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "btnServicePackage");
        DeparmentServicePackageFragment page = ToolPages.started(main, DeparmentServicePackageFragment.class);
        HomeServiceItemCustomizationFragment mine = ToolPages.started(main, HomeServiceItemCustomizationFragment.class);
        RecyclerView list = ToolPages.view(mine, R.id.recyclerView);
        // The list fills only after the server answers, so the adapter must exist and hold a row
        // before it is laid out.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // An unattached RecyclerView binds no view holders until it is measured and laid out; a
        // 1080×1920 box is enough to bind row 0, so findViewHolderForAdapterPosition(0) is not
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        List<String> texts = new ArrayList<>();
        texts(row, texts);
        // containsAll passes whatever order the texts were collected in, and the collected list is
        // printed as the failure message.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("心血管术后随访包", "199元", "90天")));
        // four orders of 199 yuan, one of them refunded
        assertEquals("597.0", ToolPages.<TextView>view(page, R.id.tv_item1).getText().toString());
    }

    @Test
    public void aNewPackageIsPublishedAndListed() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "btnServicePackage");
        DeparmentServicePackageFragment page = ToolPages.started(main, DeparmentServicePackageFragment.class);
        HomeServiceItemCustomizationFragment mine = ToolPages.started(main, HomeServiceItemCustomizationFragment.class);
        RecyclerView list = ToolPages.view(mine, R.id.recyclerView);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The count taken here is the index the new package is expected at, the end of the list,
        // once it is published.
        int before = list.getAdapter().getItemCount();

        ToolPages.click(page, R.id.ll_item0);
        // ll_item0 starts the add form; the Intent is taken from the main activity's shadow so the
        // form can be built with the same extras.
        Intent add = shadowOf(main).getNextStartedActivity();
        assertEquals(DeparmentServicePackageAddActivity.class.getName(), add.getComponent().getClassName());
        DeparmentServicePackageAddActivity form = Robolectric.buildActivity(DeparmentServicePackageAddActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.ev_item0)).setText("糖尿病管理包");
        ((EditText) form.findViewById(R.id.ev_item1)).setText("三个月内血糖指导与复诊提醒");
        ((EditText) form.findViewById(R.id.ev_item2)).setText("90");
        ((EditText) form.findViewById(R.id.ev_item3)).setText("6");
        ((EditText) form.findViewById(R.id.ev_item4)).setText("158");
        form.findViewById(R.id.ll_item0).performClick();
        // Idling lets the confirmation dialog show, so getLatestDialog returns it rather than an
        // older one.
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos).performClick();
        // Waiting for the form to finish and then for exactly one more row keeps the check from
        // reading the list before it reloads.
        AppFlow.waitUntil(form::isFinishing);

        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() == before + 1);
        // The 20000-pixel height lays out enough rows for index before, the last one, to get a
        // view holder; a screen-sized box could leave it unbound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        texts(list.findViewHolderForAdapterPosition(before).itemView, texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("糖尿病管理包", "158元", "90天")));
    }

    @Test
    public void aPackageIsRenamedTakenDownAndPublishedAgain() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "btnServicePackage");
        HomeServiceItemCustomizationFragment mine = ToolPages.started(main, HomeServiceItemCustomizationFragment.class);
        RecyclerView list = ToolPages.view(mine, R.id.recyclerView);
        // Waiting on the first row's name, not just a count, makes sure the seeded package is the
        // row the loop edits.
        AppFlow.waitUntil(() -> "心血管术后随访包".equals(rowText(list, R.id.tv_item0)));

        // 编辑: the form holds the package, its name is changed and published (and changed back, for the other tests)
        for (String name : new String[]{"心血管随访包", "心血管术后随访包"}) {
            // tv_item3 on the first row opens the form already holding that package, which the
            // 90-day value in ev_item2 confirms before the name is replaced.
            rowView(list, R.id.tv_item3).performClick();
            Intent edit = shadowOf(main).getNextStartedActivity();
            DeparmentServicePackageAddActivity form = Robolectric.buildActivity(DeparmentServicePackageAddActivity.class, edit).setup().get();
            assertEquals("90", ((EditText) form.findViewById(R.id.ev_item2)).getText().toString());
            ((EditText) form.findViewById(R.id.ev_item0)).setText(name);
            form.findViewById(R.id.ll_item0).performClick();
            AppFlow.idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos).performClick();
            AppFlow.waitUntil(form::isFinishing);
            // The second pass restores the first name, so the package ends as it began.
            AppFlow.waitUntil(() -> name.equals(rowText(list, R.id.tv_item0)));
        }

        // 下架, then 发布 again
        for (int[] tap : new int[][]{{R.id.tv_item4, R.id.tv_item5}, {R.id.tv_item5, R.id.tv_item4}}) {
            // tap[0] is the action tapped and tap[1] the one expected afterwards: taking down
            // hides tv_item4 and shows tv_item5, publishing again does the reverse.
            rowView(list, tap[0]).performClick();
            AppFlow.idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos).performClick();
            // rowView returns null until a row is bound, hence the null check before
            // getVisibility.
            AppFlow.waitUntil(() -> rowView(list, tap[1]) != null && rowView(list, tap[1]).getVisibility() == View.VISIBLE && rowView(list, tap[0]).getVisibility() == View.GONE);
        }
    }

    /**
     * Lays the list out at screen size on every call so the first row's holder is current, then
     * returns the view with id in it, or null when row 0 has no holder.
     */
    private static View rowView(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(0);
        return h == null ? null : h.itemView.findViewById(id);
    }

    private static String rowText(RecyclerView list, int id) {
        // Returns null instead of throwing while the adapter is missing or empty, so waitUntil can
        // poll it from before the data arrives.
        View v = list.getAdapter() == null || list.getAdapter().getItemCount() == 0 ? null : rowView(list, id);
        return v == null ? null : ((TextView) v).getText().toString();
    }

    @Test
    public void theOrdersTabListsTheOrdersAndFiltersThemByState() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "btnServicePackage");
        DeparmentServicePackageFragment page = ToolPages.started(main, DeparmentServicePackageFragment.class);
        // fl_ll1 switches the page to its orders tab.
        ToolPages.click(page, R.id.fl_ll1);
        HomeServiceItemOrderFormFragment orders = ToolPages.started(main, HomeServiceItemOrderFormFragment.class);
        RecyclerView list = ToolPages.view(orders, R.id.recyclerView);
        // All four orders are listed before filtering; settling afterwards lets the rows be drawn
        // so getChildAt(0) is the first order.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        AppFlow.settle();
        List<String> texts = new ArrayList<>();
        texts(list.getChildAt(0), texts);
        // The expected index, 19.9, is a tenth of the package's 199 yuan.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("王建国 62岁 男", "进行中", "心血管术后随访包", "199元", "预计可得邦指数:19.9")));

        // tv_item1 opens the state filter; the "已退款" option is found by its text in the dialog's
        // decor view.
        ToolPages.click(orders, R.id.tv_item1);
        AppFlow.tap(AppFlow.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已退款"));
        // Only one of the four orders is refunded, so the filter leaves one row.
        AppFlow.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        AppFlow.settle();
        texts.clear();
        texts(list.getChildAt(0), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("赵丽 36岁 女", "已退款")));
    }

    /**
     * Depth-first in child order, appending the text of every TextView, including subclasses such
     * as EditText and Button.
     */
    private static void texts(View v, List<String> into) {
        if (v instanceof TextView) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
    }
}
