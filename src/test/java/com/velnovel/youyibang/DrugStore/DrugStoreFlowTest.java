package com.velnovel.youyibang.DrugStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.CommondruglistBean;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The DTP drug store (the home page's 云药房, DTP): the catalogue's recommended drugs, a drug's leaflet, a drug searched by a word, a category's drugs, and a recommended drug joined to the common drugs and taken out. */
@RunWith(RobolectricTestRunner.class)
public class DrugStoreFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    /** The store, opened by the home booth's DTP tool after a login. */
    private static DrugStoreHomeActivity openStore() throws Exception {
        MainActivity main = ToolPages.openMain(AppFlow.start());
        ToolPages.tap(main, "DTP");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DrugStoreHomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DrugStoreHomeActivity.class, intent).setup().get();
    }

    @Test
    public void theStoreListsItsDrugsAndSearchesThem() throws Exception {
        DrugStoreHomeActivity store = openStore();
        ListView recommended = AppFlow.rowsOf(store, R.id.xlv_recommendmed);
        // getCount includes header and footer views, so both are subtracted to leave the five
        // drugs.
        assertEquals(5, recommended.getCount() - recommended.getHeaderViewsCount() - recommended.getFooterViewsCount());
        // The header count is also the adapter position of the first data row.
        assertTrue(shows(recommended.getAdapter().getView(recommended.getHeaderViewsCount(), null, recommended), "苯磺酸氨氯地平片"));

        store.findViewById(R.id.iv_home_search).performClick();
        Intent searchIntent = shadowOf(store).getNextStartedActivity();
        assertEquals(DrugStoreSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        DrugStoreSearchActivity search = Robolectric.buildActivity(DrugStoreSearchActivity.class, searchIntent).setup().get();
        EditText word = search.findViewById(R.id.et_search);
        // No search button is pressed; the results follow from the text change alone.
        word.setText("他汀");
        ListView found = AppFlow.rowsOf(search, R.id.xlv_drugs_search_list);
        assertEquals(1, found.getCount() - found.getHeaderViewsCount() - found.getFooterViewsCount());
        assertTrue(shows(found.getAdapter().getView(found.getHeaderViewsCount(), null, found), "阿托伐他汀钙片"));

        // A word matching no drug leaves the list empty, and settling first lets that answer
        // arrive before search_empty_tip is checked.
        word.setText("青霉素");
        AppFlow.settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_empty_tip).getVisibility());
    }

    @Test
    public void aRecommendedDrugOpensItsLeaflet() throws Exception {
        DrugStoreHomeActivity store = openStore();
        ListView recommended = AppFlow.rowsOf(store, R.id.xlv_recommendmed);
        // Item-click positions count header views, so this clicks the third drug, whose leaflet
        // must then be the statin's.
        recommended.performItemClick(null, recommended.getHeaderViewsCount() + 2, 0);
        Intent page = shadowOf(store).getNextStartedActivity();
        assertEquals(DrugStoreInfoActivity.class.getName(), page.getComponent().getClassName());

        DrugStoreInfoActivity drug = Robolectric.buildActivity(DrugStoreInfoActivity.class, page).setup().get();
        // The title is filled after the drug's details load; contains is used so extra text around
        // the name still passes.
        AppFlow.waitUntil(() -> drug.findViewById(R.id.tv_drugtitle) != null
                && ((TextView) drug.findViewById(R.id.tv_drugtitle)).getText().toString().contains("阿托伐他汀钙片"));
        assertEquals("辉瑞制药有限公司", ((TextView) drug.findViewById(R.id.tv_company)).getText().toString());
        ListView leaflet = drug.findViewById(R.id.xlv_druginfo);
        // The leaflet's first data row holds both the indication heading and its text.
        View indication = leaflet.getAdapter().getView(leaflet.getHeaderViewsCount(), null, leaflet);
        assertTrue(shows(indication, "适应症"));
        assertTrue(shows(indication, "高胆固醇血症；冠心病"));
    }

    @Test
    public void aCategoryOfTheStoreListsItsDrugs() throws Exception {
        DrugStoreHomeActivity store = openStore();
        // rl_alldrugs is waited for because it may not be present until the store's content is in
        // place.
        AppFlow.waitUntil(() -> store.findViewById(R.id.rl_alldrugs) != null);
        store.findViewById(R.id.rl_alldrugs).performClick();
        Intent all = shadowOf(store).getNextStartedActivity();
        assertEquals(AllDepartmentDrugsActivity.class.getName(), all.getComponent().getClassName());
        AllDepartmentDrugsActivity departments = Robolectric.buildActivity(AllDepartmentDrugsActivity.class, all).setup().get();
        AppFlow.waitUntil(() -> departments.findViewById(R.id.gv_first_category_names) != null
                && ((GridView) departments.findViewById(R.id.gv_first_category_names)).getAdapter() != null);
        GridView first = departments.findViewById(R.id.gv_first_category_names);
        first.getAdapter().getView(0, null, first);   // binding the selected department fills its categories
        GridView second = departments.findViewById(R.id.gv_second_category_names);
        // The selected first department holds three categories, the first of them blood-pressure
        // drugs.
        assertEquals(3, second.getAdapter().getCount());
        View tension = second.getAdapter().getView(0, null, second);
        assertEquals("降压药", ((TextView) tension.findViewById(R.id.tv_name)).getText().toString());
        tension.performClick();

        Intent category = shadowOf(departments).getNextStartedActivity();
        assertEquals(AllDepCategoryActivity.class.getName(), category.getComponent().getClassName());
        AllDepCategoryActivity drugs = Robolectric.buildActivity(AllDepCategoryActivity.class, category).setup().get();
        ListView list = AppFlow.rowsOf(drugs, R.id.xlv_drugs_search_list);
        assertEquals(2, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Header count + 1 is the second of the category's two drugs.
        assertTrue(shows(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list), "酒石酸美托洛尔片"));
    }

    @Test
    public void aRecommendedDrugJoinsTheCommonDrugsAndLeavesThem() throws Exception {
        DrugStoreHomeActivity store = openStore();
        ListView recommended = AppFlow.rowsOf(store, R.id.xlv_recommendmed);
        // Tab 0 is tapped so the recommended list is the one showing.
        AppFlow.tap(((TabLayout) store.findViewById(R.id.tl_drugsorehome)).getTabAt(0).view);
        int row = recommended.getHeaderViewsCount();   // other tests may have made the first ones common: scrolled to one that isn't
        while (((CommondruglistBean) recommended.getItemAtPosition(row)).getIsJoinCommonRp() == 1) row++;
        // Selecting the row scrolls it into view, and idling lets it draw so find can reach its
        // add button.
        recommended.setSelection(row);
        AppFlow.idle();
        TextView add = (TextView) AppFlow.find(recommended, "加入常用药品");
        AppFlow.tap(add);
        // The toast confirms the add, and the same view's text changes to 已加入.
        AppFlow.waitUntil(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已加入", add.getText().toString());
        AppFlow.tap(add);   // and out again, after the dialog's 确定
        AppFlow.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos));
        AppFlow.waitUntil(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Depth-first; true at the first TextView whose text contains the given text as a substring.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
