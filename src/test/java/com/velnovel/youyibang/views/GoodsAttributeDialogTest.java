/*
 * Builds a GoodsAttributeDialog inside a bare Robolectric Activity from SKUs made of two spec
 * dimensions, then drives it the way a user would. A helper finds a shown value's TextView by
 * walking the attribute ListView's adapter rows, and the tests click those views. They then read
 * back text colours, the selected-value summary, the amount field and the price label. Each picker
 * is built fresh per test, so no state is shared between them.
 */
package com.velnovel.youyibang.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The spec picker of a goods of several specs: a value picked leaves the others in stock with it selectable and greys the rest. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAttributeDialogTest {
    @Test
    public void aPickGreysTheValuesOutOfStockWithItAndTheyCannotBeTaken() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 颜色 红/蓝 by 尺码 S/L, of which 红 L is sold out
        List<GoodsDetailBean.SkusBean> skus = Arrays.asList(sku("红", "S", 3), sku("红", "L", 0), sku("蓝", "S", 2), sku("蓝", "L", 4));
        GoodsAttributeDialog dialog = new GoodsAttributeDialog(activity, skus, new GoodsDetailBean());
        dialog.show();
        ListView rows = dialog.findViewById(R.id.lv_attribute);

        value(rows, "红").performClick();
        // 红 S has 3 in stock, so S keeps the dark selectable colour.
        assertEquals(Color.parseColor("#303030"), value(rows, "S").getCurrentTextColor());
        assertEquals(Color.parseColor("#BEBEBE"), value(rows, "L").getCurrentTextColor());
        // Clicking the greyed L must not select it: the summary still names only 红, with its
        // trailing space.
        value(rows, "L").performClick();
        assertEquals("已选:红 ", ((TextView) dialog.findViewById(R.id.tv_attribute)).getText().toString());
    }

    @Test
    public void anAmountTooLongForAnIntIsCutToTheStock() {
        EditText amount = amountRowOfRedSPicked().findViewById(R.id.et_amount);
        // 99999999999 exceeds Integer.MAX_VALUE (2147483647), yet the field must not fail; it is
        // cut to 红 S's stock of 3.
        amount.setText("99999999999");
        assertEquals("3", amount.getText().toString());
    }

    @Test
    public void aPriceOfFiveCentsShowsThemAsTwoDigits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailBean.SkusBean sku = sku("红", "S", 3);
        // The right price is taken as the cents part: 5 is padded to "05" after the left price
        // "12".
        sku.setRightPrice(5);
        GoodsAttributeDialog dialog = new GoodsAttributeDialog(activity, Arrays.asList(sku), new GoodsDetailBean());
        dialog.show();
        assertEquals("¥12.05", ((TextView) dialog.findViewById(R.id.tv_now_price)).getText().toString());
    }

    /** The amount row of a picker of 红 S (3 in stock) and 红 L, with 红 S picked. */
    private static View amountRowOfRedSPicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsAttributeDialog dialog = new GoodsAttributeDialog(activity, Arrays.asList(sku("红", "S", 3), sku("红", "L", 1)), new GoodsDetailBean());
        dialog.show();
        ListView rows = dialog.findViewById(R.id.lv_attribute);
        value(rows, "红").performClick();
        value(rows, "S").performClick();
        // The last adapter position is the amount row, below the attribute rows that value()
        // searches.
        return rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows);
    }

    private static GoodsDetailBean.SkusBean sku(String colour, String size, int stock) {
        GoodsDetailBean.SkusBean sku = new GoodsDetailBean.SkusBean();
        sku.setLeftPrice("12");
        sku.setStock(stock);
        // The list is mutable, in case the dialog edits a SKU's spec items.
        sku.setSpecItems(new ArrayList<>(Arrays.asList(item("颜色", colour), item("尺码", size))));
        return sku;
    }

    private static GoodsDetailBean.SkusBean.SpecItemsBean item(String name, String value) {
        GoodsDetailBean.SkusBean.SpecItemsBean item = new GoodsDetailBean.SkusBean.SpecItemsBean();
        item.setName(name);
        item.setValue(value);
        // Every item gets the same status, so only stock separates selectable values from greyed
        // ones.
        item.setStatus(2);
        return item;
    }

    /** The value of that text as the picker shows it now. */
    private static TextView value(ListView rows, String text) {
        // Footer positions are skipped, so the amount row is never searched for a value.
        for (int i = 0; i < rows.getAdapter().getCount() - rows.getFooterViewsCount(); i++) {
            // Each call builds a new row view from the adapter, so the colours read reflect the
            // latest pick rather than a stale view.
            ViewGroup values = rows.getAdapter().getView(i, null, rows).findViewById(R.id.fl_attr);
            for (int j = 0; j < values.getChildCount(); j++) {
                View item = values.getChildAt(j);
                TextView shown = item.findViewById(R.id.tv_attr_item);
                if (text.equals(shown.getText().toString())) return shown;
            }
        }
        throw new AssertionError("no value " + text);
    }
}
