/*
 * Puts an XListView with a two-row ArrayAdapter into a bare Activity and counts onLoadMore calls
 * as its footer is clicked. A click while loading must not trigger a second load. stopLoadMore
 * re-arms the footer, and setNoMoreData disarms it for good.
 */
package com.velnovel.youyibang.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The paged lists' load-more: the footer asks for the next page once, and not again until stopLoadMore or after the last page. */
@RunWith(RobolectricTestRunner.class)
public class XListViewTest {
    @Test
    public void footerLoadsTheNextPageOnceAndStopsAtTheEnd() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        XListView list = new XListView(activity);
        activity.setContentView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final List<String> rows = new ArrayList<>(Arrays.asList("a", "b"));
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows);
        // The count is kept in a one-element array so the anonymous listener can increment it.
        final int[] loads = {0};
        list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        list.setAdapter(adapter);
        // Pull refresh is turned off so only the footer can ask for data.
        list.setPullRefreshEnable(false);
        list.setPullLoadEnable(true);
        View footer = footerOf(list);

        footer.performClick();
        footer.performClick();
        assertEquals("a second tap while loading asks nothing more", 1, loads[0]);
        assertTrue(list.isLoadingMore());

        rows.add("c");
        adapter.notifyDataSetChanged();
        // The new row is added before stopLoadMore, as a page that has just loaded would be.
        list.stopLoadMore();
        assertFalse(list.isLoadingMore());
        footer.performClick();
        assertEquals(2, loads[0]);

        // Loading is stopped first, so the request that follows is blocked by the no-more-data
        // flag alone.
        list.stopLoadMore();
        list.setNoMoreData(true);
        footer.performClick();
        assertEquals("no request after the last page", 2, loads[0]);
        assertEquals("header + 3 rows + footer", 5, list.getAdapter().getCount());
    }

    private static View footerOf(XListView list) {
        // The list is measured and laid out at 480×2000 so its children exist; with so few rows
        // the footer is the last child.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getChildAt(list.getChildCount() - 1);
    }
}
