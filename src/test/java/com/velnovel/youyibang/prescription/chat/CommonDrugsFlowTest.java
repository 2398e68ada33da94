/*
 * Robolectric tests of the doctor's common drugs list opened from the main screen's tool. One test
 * adds a catalogue drug and sees the list grow by one; the other adds one and deletes it again in
 * editing mode. PrescriptionDrugActivity serves both as the common list and, when started with the
 * source extra addCommonDrugs, as the catalogue. A fresh server and main screen are set up before
 * each test, and rows are counted and read through view holders after a forced layout.
 */
package com.velnovel.youyibang.prescription.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** 常用药品 from the home page's tool: the doctor's common drugs, and a drug of the catalogue added to them. */
@RunWith(RobolectricTestRunner.class)
public class CommonDrugsFlowTest {

    private MainActivity main;

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /**
     * JUnit runs this before each test, so each one starts with its own server and main screen.
     */
    @Before
    public void logIn() throws Exception {
        StandInServer server = AppFlow.start();
        main = ToolPages.openMain(server);
    }

    @Test
    public void aDrugOfTheCatalogueBecomesACommonDrug() throws Exception {
        ToolPages.tap(main, "btnCommonDrugs");
        Intent common = shadowOf(main).getNextStartedActivity();
        assertEquals(PrescriptionDrugActivity.class.getName(), common.getComponent().getClassName());
        PrescriptionDrugActivity commonScreen = Robolectric.buildActivity(PrescriptionDrugActivity.class, common).setup().get();
        RecyclerView list = commonScreen.findViewById(R.id.recyclerView);
        AppFlow.waitUntil(() -> rows(list) == 2);
        assertEquals("苯磺酸氨氯地平片", drugName(list, 0));

        commonScreen.findViewById(R.id.rl_add).performClick();
        Intent add = shadowOf(commonScreen).getNextStartedActivity();
        // The add button starts PrescriptionDrugActivity again, marked by this source extra, and
        // the catalogue screen is built from that intent.
        assertEquals("addCommonDrugs", add.getStringExtra("source"));
        PrescriptionDrugActivity catalogue = Robolectric.buildActivity(PrescriptionDrugActivity.class, add).setup().get();
        RecyclerView all = catalogue.findViewById(R.id.recyclerView);
        AppFlow.waitUntil(() -> rows(all) == 5);
        assertEquals("阿托伐他汀钙片", drugName(all, 2));
        all.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_add_delete).performClick();
        AppFlow.waitUntil(() -> "已添加至常用药品".equals(ShadowToast.getTextOfLatestToast()));

        // back on the common drugs, refreshed: the new one is there
        catalogue.onBackPressed();
        // The first screen's list reference is still used, so this waits for that screen to reload
        // its rows after the catalogue is closed.
        AppFlow.waitUntil(() -> rows(list) == 3);
        assertEquals("阿托伐他汀钙片", drugName(list, 2));
    }

    @Test
    public void commonDrugsChosenInEditingAreDeletedTogether() throws Exception {
        ToolPages.tap(main, "btnCommonDrugs");
        PrescriptionDrugActivity commonScreen = Robolectric.buildActivity(PrescriptionDrugActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = commonScreen.findViewById(R.id.recyclerView);
        AppFlow.waitUntil(() -> rows(list) >= 2);
        AppFlow.settle();
        // Taken after settle so the count is stable; the drug added below is expected at index
        // before, e.g. index 2 when two rows were there.
        int before = rows(list);
        // one more from the catalogue
        commonScreen.findViewById(R.id.rl_add).performClick();
        PrescriptionDrugActivity catalogue = Robolectric.buildActivity(PrescriptionDrugActivity.class, shadowOf(commonScreen).getNextStartedActivity()).setup().get();
        RecyclerView all = catalogue.findViewById(R.id.recyclerView);
        AppFlow.waitUntil(() -> rows(all) == 5);
        assertEquals("盐酸二甲双胍片", drugName(all, 4));
        all.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_add_delete).performClick();
        AppFlow.waitUntil(() -> "已添加至常用药品".equals(ShadowToast.getTextOfLatestToast()));
        catalogue.onBackPressed();
        AppFlow.waitUntil(() -> rows(list) == before + 1);

        // 编辑, the new one chosen, 删除: the list is as it was
        commonScreen.findViewById(R.id.tv_edit).performClick();
        AppFlow.idle();
        // Called only for its layout side effect, so a holder exists at position before for the
        // click below; the count is ignored.
        rows(list);
        list.findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.rl_select).performClick();
        // The delete button counts the chosen rows: one chosen gives 删除(1).
        assertEquals("删除(1)", ((TextView) commonScreen.findViewById(R.id.tv_delete_all)).getText().toString());
        commonScreen.findViewById(R.id.tv_delete_all).performClick();
        AppFlow.waitUntil(() -> rows(list) == before);
        for (int i = 0; i < before; i++) assertNotEquals("盐酸二甲双胍片", drugName(list, i));
    }

    static int rows(RecyclerView list) {
        // -1 while no adapter is set, so a wait for a given row count cannot pass before the list
        // is wired.
        if (list.getAdapter() == null) return -1;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            // Only holders containing a drug name view are counted, so other row kinds are left
            // out; rows lying below 4000 pixels get no holder and are not counted either.
            if (h != null && h.itemView.findViewById(R.id.tv_drug_name) != null) n++;
        }
        return n;
    }

    static String drugName(RecyclerView list, int position) {
        // Precondition: the position must already have a bound holder, as after rows(); otherwise
        // this throws NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_drug_name)).getText().toString();
    }
}
