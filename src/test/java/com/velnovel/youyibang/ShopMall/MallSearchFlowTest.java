/*
 * Drives the mall in Robolectric from the main page's categoryList entry, through the category
 * screen, into the search results. The second test types a word into the search and follows a
 * goods row to its detail page. Each test starts the app against a fresh server through
 * AppFlow.start and builds every next screen from the intent the previous one recorded, read
 * through Robolectric's shadow. It waits with AppFlow.waitUntil for text and pictures that arrive
 * later. The helpers read a picture's pixel, bind a list row off-screen, and search a view tree
 * for exact text.
 */
package com.velnovel.youyibang.ShopMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/** The mall's categories (the home page's 商城分类, categoryList), and a second-level category searched for its goods. */
@RunWith(RobolectricTestRunner.class)
public class MallSearchFlowTest {

    /**
     * Runs after every test, so screens one test opened do not carry into the next.
     */
    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the pictures' pixels
    public void categoryOpensTheSearchWithItsGoods() throws Exception {
        // The returned server is the one the main page is opened against.
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "categoryList");
        // The tap only records the start; getNextStartedActivity takes that recorded intent off
        // the queue, so a second call would not return it again.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AllDepartmentGoodsActivity.class.getName(), intent.getComponent().getClassName());

        // setup() takes the activity through create, start and resume with the recorded intent, so
        // its extras reach the screen as they would in the app.
        AllDepartmentGoodsActivity categories = Robolectric.buildActivity(AllDepartmentGoodsActivity.class, intent).setup().get();
        TextView shown = categories.findViewById(R.id.tv_department_show);
        // The department label appears only once the category answer has been applied, so nothing
        // below reads an empty grid.
        AppFlow.waitUntil(() -> "心血管科".equals(shown.getText().toString()));
        GridView first = categories.findViewById(R.id.gv_first_category_names);
        // The returned view is thrown away; only the side effect of binding is wanted.
        first.getAdapter().getView(0, null, first);   // binding the selected first level fills the second
        GridView second = categories.findViewById(R.id.gv_second_category_names);
        assertEquals(2, second.getAdapter().getCount());
        View tension = second.getAdapter().getView(0, null, second);
        assertEquals("降压药", ((TextView) tension.findViewById(R.id.tv_name)).getText().toString());
        // each category shows its own picture
        View lipids = second.getAdapter().getView(1, null, second);
        // colour gives 0 until a bitmap is set, so both rows must be nonzero first; otherwise the
        // comparison below could compare 0 with 0.
        AppFlow.waitUntil(() -> colour(tension.findViewById(R.id.civ)) != 0 && colour(lipids.findViewById(R.id.civ)) != 0);
        assertNotEquals(colour(tension.findViewById(R.id.civ)), colour(lipids.findViewById(R.id.civ)));
        tension.performClick();

        Intent search = shadowOf(categories).getNextStartedActivity();
        assertEquals(ShopSearchActivity.class.getName(), search.getComponent().getClassName());
        // The clicked category's id travels as a string extra, not a number.
        assertEquals("201", search.getStringExtra("MCateID"));
        ShopSearchActivity results = Robolectric.buildActivity(ShopSearchActivity.class, search).setup().get();
        RecyclerView goods = results.findViewById(R.id.rv_search_result);
        AppFlow.waitUntil(() -> {
            // A RecyclerView only creates child rows during layout, so it is measured (1080 px
            // wide, up to 4000 tall) and laid out on each poll; the goods may arrive after the
            // first poll.
            goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            goods.layout(0, 0, 1080, 4000);
            return shows(goods, "硝苯地平控释片 30mg*7片");
        });
        // This goods is of another category, so a category search must not show it.
        assertEquals(false, shows(goods, "阿托伐他汀钙片 20mg*7片"));
        // each goods shows its own picture
        AppFlow.waitUntil(() -> colour(goods, 0) != 0 && colour(goods, 1) != 0);
        // colour(list, row) reads laid-out children, which the layout inside the wait above
        // produced.
        assertNotEquals(colour(goods, 0), colour(goods, 1));
    }

    /** The colour at the middle of the top of a picture (a shown row's), 0 while it shows none. */
    private static int colour(RecyclerView list, int row) {
        // getChildAt counts laid-out children, not adapter positions; a row that is not laid out
        // gives null, and findViewById then throws.
        return colour(list.getChildAt(row).findViewById(R.id.iv_image));
    }

    private static int colour(ImageView view) {
        Drawable picture = view.getDrawable();
        // A null drawable also fails instanceof, so an empty ImageView gives 0.
        if (!(picture instanceof BitmapDrawable)) return 0;
        Bitmap shown = ((BitmapDrawable) picture).getBitmap();
        // For a 200×160 bitmap this reads pixel (100, 20). A fully transparent pixel there also
        // gives 0, which reads the same as no picture.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 8);
    }

    @Test
    public void aTypedWordSearchesEveryCategoryAndAGoodsRowOpensItsPage() throws Exception {
        StandInServer server = AppFlow.start();
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "categoryList");
        AllDepartmentGoodsActivity categories = Robolectric.buildActivity(AllDepartmentGoodsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The search icon opens the search screen with no category id, so the word below searches
        // all goods.
        categories.findViewById(R.id.iv_alldep_search).performClick();
        Intent search = shadowOf(categories).getNextStartedActivity();
        assertEquals(ShopSearchActivity.class.getName(), search.getComponent().getClassName());
        ShopSearchActivity page = Robolectric.buildActivity(ShopSearchActivity.class, search).setup().get();
        // The search field's id comes from another module's R class.
        EditText word = page.findViewById(com.dratezo.im.R.id.et_search);
        RecyclerView goods = page.findViewById(R.id.rv_search_result);

        // 释片 names goods of two categories (降压药 and 降糖药)
        word.setText("释片");
        // Passing IME_ACTION_SEARCH acts as the keyboard's search key, which is what starts the
        // search here.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppFlow.waitUntil(() -> goods.getAdapter().getItemCount() == 2);
        // item binds rows off-screen, so unlike the first test no measure or layout is needed.
        assertEquals(true, shows(item(goods, 0), "硝苯地平控释片 30mg*7片"));
        View row = item(goods, 1);
        assertEquals(true, shows(row, "二甲双胍缓释片 0.5g*30片"));
        assertEquals("¥26.80", ((TextView) row.findViewById(R.id.tv_left_price)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second row's goods id is passed as a string extra.
        assertEquals("4004", detail.getStringExtra("goodsId"));
        GoodsDetailActivity goodsPage = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        TextView add = goodsPage.findViewById(R.id.tv_add_shop_cart);
        AppFlow.waitUntil(() -> "加入购物车".equals(add.getText().toString()));

        // The same page and field are reused, so this search replaces the earlier two results.
        word.setText("青霉素");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Both the visible empty view and the zero count are checked, so a stale list cannot pass.
        AppFlow.waitUntil(() -> page.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, goods.getAdapter().getItemCount());
    }

    /** A row of the list as its adapter makes and binds it. */
    @SuppressWarnings("unchecked")
    private static View item(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The adapter's own create and bind code runs on a new holder each call; the row is never
        // attached to the list.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row.itemView;
    }

    private static boolean shows(View view, String text) {
        // Only a TextView whose whole text equals the given string counts; a part of its text does
        // not.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            // Depth-first over the children, stopping at the first match.
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
