package com.velnovel.youyibang.DepartmentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.DepartmentManager.Fragment.DeparmentServicePackageFragment;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.homeModule.view.HomeServiceItemCustomizationFragment;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StandInServer;

/** Service packages (btnServicePackage): with text consultation open, the doctor's packages are listed with the takings. */
@RunWith(RobolectricTestRunner.class)
public class ServicePackagesFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void listsTheDoctorsPackages() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "btnServicePackage");
        DeparmentServicePackageFragment page = ToolPages.started(main, DeparmentServicePackageFragment.class);
        HomeServiceItemCustomizationFragment mine = ToolPages.started(main, HomeServiceItemCustomizationFragment.class);
        RecyclerView list = ToolPages.view(mine, R.id.recyclerView);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        List<String> texts = new ArrayList<>();
        texts(row, texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("心血管术后随访包", "199元", "90天")));
        assertEquals("398.0", ToolPages.<TextView>view(page, R.id.tv_item1).getText().toString());
    }

    private static void texts(View v, List<String> into) {
        if (v instanceof TextView) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), into);
    }
}
