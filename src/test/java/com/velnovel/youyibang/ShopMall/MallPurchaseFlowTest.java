/*
 * Drives the mall from end to end against a local server started by AppFlow: goods are found
 * through the home tools' category search, put into the cart, settled, submitted and paid for, and
 * orders are then read back from the order list, detail and logistics screens. Each screen is
 * built with Robolectric from the intent that the previous screen started, so the tests follow the
 * app's own navigation. Assertions check both the text on screen and the server's own records,
 * such as the cart map and order status. Private helpers at the end open goods, find rows and
 * views, and repeat the common carting and submitting steps.
 */
package com.velnovel.youyibang.ShopMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.fragment.OrderListAllFragment;
import com.velnovel.youyibang.homeModule.ToolPages;
import com.velnovel.youyibang.mainPage.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import server.StandInServer;

/**
 * A goods page (商城分类 of the home tools, searched) put into the cart, the cart settled, the order submitted and shown in the order list;
 * an order opened from the list with its goods and delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class MallPurchaseFlowTest {

    /**
     * Runs after every test. The server's data carries over from test to test, which is why some
     * tests undo what they add.
     */
    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void goodsGoesThroughCartIntoAnOrder() throws Exception {
        StandInServer server = AppFlow.start();
        // The search word must match exactly one goods, because openGoods waits for a single
        // result row.
        GoodsDetailActivity goods = openGoods(server, "硝苯");
        TextView add = goods.findViewById(R.id.tv_add_shop_cart);
        AppFlow.settle();  // the goods' answer, which the button's word doesn't wait for
        assertNull(AppFlow.find(goods.findViewById(R.id.rl_title_bar), "分享"));   // its button kept hidden
        assertNotEquals(android.graphics.Color.WHITE, ((com.flyco.tablayout.SlidingTabLayout) goods.findViewById(R.id.stl_head_tab)).getTitleView(0).getCurrentTextColor());   // on the white bar
        add.performClick();
        // Adding to the cart is asynchronous. The toast shows that the server has answered, and
        // only then does its cart hold one unit of goods 4001.
        AppFlow.waitUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Map.of(4001, 1), server.content().cart(server.demoAccount()));

        goods.findViewById(R.id.tv_cart).performClick();
        // getNextStartedActivity hands over the recorded start and removes it. Its intent is then
        // used to build the real cart screen.
        Intent cartIntent = shadowOf(goods).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), cartIntent.getComponent().getClassName());
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, cartIntent).setup().get();
        TextView settle = cart.findViewById(R.id.toAccounts);
        // The settle button counts the units in all ticked rows, so one goods with a quantity of 1
        // gives 去结算(1). The cart's data arrives later, so the test waits for it.
        AppFlow.waitUntil(() -> "去结算(1)".equals(settle.getText().toString()));
        // 32.50 is the unit price of 硝苯地平. The other tests' totals are sums of it and of 58.00 for
        // 阿托伐他汀.
        assertEquals("32.50", ((TextView) cart.findViewById(R.id.totalPrice)).getText().toString());
        assertEquals(true, shows(row(cart.findViewById(R.id.mLv)), "硝苯地平控释片 30mg*7片"));
        // row() takes the first data row after the list's header, and here that is the only goods
        // in the cart.
        assertEquals("¥ 32.50", ((TextView) row(cart.findViewById(R.id.mLv)).findViewById(R.id.goods_member_price)).getText().toString());
        AppFlow.idle();
        settle.performClick();

        Intent submitIntent = shadowOf(cart).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), submitIntent.getComponent().getClassName());
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, submitIntent).setup().get();
        TextView pay = submit.findViewById(R.id.tv_pay_price);
        // The fill-order page fetches its amounts after it opens, so the test waits for the
        // payable price instead of reading it at once.
        AppFlow.waitUntil(() -> "¥32.50".equals(pay.getText().toString()));
        submit.findViewById(R.id.submit_order).performClick();
        // Submitting starts the next screen only after the server answers, so waitForStart is used
        // here instead of getNextStartedActivity.
        Intent payment = AppFlow.waitForStart(submit);
        assertEquals(OrderChoosePaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The new order's id travels in the order_id extra, which later builds the payment screen
        // and the expected order number.
        assertNotNull(payment.getStringExtra("order_id"));
        // The submitted goods leave the server's cart, so the account's cart is now an empty map.
        assertEquals(Map.of(), server.content().cart(server.demoAccount()));

        // the payment screen: the order's amount and the server's ways to pay; paying leaves it unpaid (no WeChat here)
        OrderChoosePaymentActivity paying = Robolectric.buildActivity(OrderChoosePaymentActivity.class, payment).setup().get();
        ListView ways = paying.findViewById(R.id.listview_choose_pay);
        // The adapter is set only when the ways to pay arrive, and exactly one is expected.
        AppFlow.waitUntil(() -> ways.getAdapter() != null && ways.getAdapter().getCount() == 1);
        assertEquals("¥ 32.50", ((TextView) paying.findViewById(R.id.order_amount)).getText().toString());
        assertEquals(true, shows(ways.getAdapter().getView(0, null, ways), "微信支付"));
        paying.findViewById(R.id.confim).performClick();
        AppFlow.waitUntil(() -> "微信客户端未安装".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the status that the server stores, not what the screen shows, so the check does
        // not depend on how the payment screen reacts to the failed attempt.
        assertEquals(11, server.content().orderStatus(server.demoAccount(), payment.getStringExtra("order_id")));

        // Built without an intent, so the list starts from its first page of the account's orders.
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        ListView list = orders.findViewById(R.id.xlv_orderlist);
        // The adapter counts the header and footer as well, so data rows exist only once the count
        // is larger than both together.
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        View order = row(list);
        // The shown number is a fixed prefix followed by the order id, so the expected text is
        // rebuilt from the extra.
        assertEquals("订单编号: YM2024" + payment.getStringExtra("order_id"), ((TextView) order.findViewById(R.id.order_id)).getText().toString());
        assertEquals("待付款", ((TextView) order.findViewById(R.id.order_status)).getText().toString());
        assertEquals("32.50", ((TextView) order.findViewById(R.id.goods_amount)).getText().toString());
    }

    @Test
    public void theCartsOwnControlsChangeItsRowsAndTotal() throws Exception {
        StandInServer server = AppFlow.start();
        // Two goods go into the cart, 阿托伐他汀 first and then 硝苯地平, and the second goods page is the
        // one that opens the cart.
        addToCart(openGoods(server, "阿托"));
        GoodsDetailActivity goods = addToCart(openGoods(server, "硝苯"));
        goods.findViewById(R.id.tv_cart).performClick();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        ListView list = cart.findViewById(R.id.mLv);
        TextView settle = cart.findViewById(R.id.toAccounts), total = cart.findViewById(R.id.totalPrice);
        String nifedipine = "硝苯地平控释片 30mg*7片", atorvastatin = "阿托伐他汀钙片 20mg*7片";
        // Two units: 32.50 for 硝苯地平 plus 58.00 for 阿托伐他汀 gives the 90.50 asserted next.
        AppFlow.waitUntil(() -> "去结算(2)".equals(settle.getText().toString()));
        assertEquals("90.50", total.getText().toString());

        // + buys two of 硝苯地平, − one again
        AppFlow.settle();
        // The row is looked up again through the adapter after every change instead of being kept,
        // so it is bound to the cart's current data.
        rowOf(list, nifedipine).findViewById(R.id.btnIncrease).performClick();
        AppFlow.waitUntil(() -> "去结算(3)".equals(settle.getText().toString()));
        // One more 硝苯地平: 90.50 + 32.50 = 123.00, and the unit count goes from 2 to 3.
        assertEquals("123.00", total.getText().toString());
        assertEquals("2", ((TextView) rowOf(list, nifedipine).findViewById(R.id.etAmount)).getText().toString());
        AppFlow.settle();
        rowOf(list, nifedipine).findViewById(R.id.btnDecrease).performClick();
        AppFlow.waitUntil(() -> "去结算(2)".equals(settle.getText().toString()));
        // Back to one of each: 123.00 − 32.50 = 90.50.
        assertEquals("90.50", total.getText().toString());

        // 3 typed into 硝苯地平's count goes to the cart when the keyboard is put away
        AppFlow.settle();
        // shownRowOf takes the child view that the list has attached, unlike rowOf, so typing and
        // hiding the keyboard act on the EditText on screen.
        EditText count = shownRowOf(list, nifedipine).findViewById(R.id.etAmount);
        AppFlow.typeInto(count, "3");
        AppFlow.hideKeyboard(count);
        AppFlow.waitUntil(() -> "去结算(4)".equals(settle.getText().toString()));
        // Three 硝苯地平 cost 97.50, and adding 58.00 gives 155.50 for four units; the server stores 3
        // for goods 4001.
        assertEquals("155.50", total.getText().toString());
        assertEquals(Integer.valueOf(3), server.content().cart(server.demoAccount()).get(4001));
        // 5 typed there, then 阿托伐他汀's count touched: 硝苯地平 goes back to 3, and putting the keyboard away leaves it so
        AppFlow.settle();
        // The 5 is typed but never committed. Touching the other row's count before the keyboard
        // is put away leaves both server counts where they were.
        AppFlow.typeInto(shownRowOf(list, nifedipine).findViewById(R.id.etAmount), "5");
        AppFlow.touch(shownRowOf(list, atorvastatin).findViewById(R.id.etAmount));
        AppFlow.hideKeyboard(list);
        AppFlow.settle();
        assertEquals(Map.of(4001, 3, 4003, 1), server.content().cart(server.demoAccount()));

        // 阿托伐他汀 unticked leaves the total; 全选 ticks it again
        AppFlow.settle();
        // Unticking takes away 58.00 and one unit: 155.50 − 58.00 = 97.50 for three units.
        rowOf(list, atorvastatin).findViewById(R.id.goods_status_iv).performClick();
        AppFlow.waitUntil(() -> "去结算(3)".equals(settle.getText().toString()));
        assertEquals("97.50", total.getText().toString());
        // 全选 ticks both rows again, so the count and total return to 4 and 155.50.
        AppFlow.tap(cart.findViewById(R.id.selectAll));
        AppFlow.waitUntil(() -> "去结算(4)".equals(settle.getText().toString()));
        assertEquals("155.50", total.getText().toString());
        // a count too long to be a number is cut to 阿托伐他汀's stock
        AppFlow.settle();
        // Eleven digits are more than the int range allows (2147483647), so the count cannot be
        // read as an int; the server then holds 64 for goods 4003.
        EditText tooMany = shownRowOf(list, atorvastatin).findViewById(R.id.etAmount);
        AppFlow.typeInto(tooMany, "99999999999");
        AppFlow.hideKeyboard(tooMany);
        // The test waits on the server's cart, not on the screen, because the cap is judged by
        // what is stored.
        AppFlow.waitUntil(() -> Integer.valueOf(64).equals(server.content().cart(server.demoAccount()).get(4003)));

        // 编辑: 阿托伐他汀 ticked and deleted leaves 硝苯地平's row alone; 全选 and 删除 then empty the cart
        AppFlow.settle();
        // tv_right turns on edit mode, and the bottom button then deletes the ticked rows instead
        // of settling them.
        AppFlow.tap(cart.findViewById(R.id.tv_right));
        AppFlow.settle();
        rowOf(list, atorvastatin).findViewById(R.id.goods_status_iv).performClick();
        AppFlow.settle();
        deleteTicked(cart);
        // Counts data rows only, without header and footer; exactly one must remain after the
        // first delete.
        AppFlow.waitUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        assertNotNull(rowOf(list, nifedipine));
        AppFlow.settle();
        AppFlow.tap(cart.findViewById(R.id.selectAll));
        AppFlow.settle();
        deleteTicked(cart);
        // With no rows left the empty layout shows, and the server's cart is an empty map.
        AppFlow.waitUntil(() -> cart.findViewById(R.id.cart_empty_layout).isShown());
        assertEquals(Map.of(), server.content().cart(server.demoAccount()));
    }

    @Test
    public void anEmptyCartLeadsToTheMallsHome() throws Exception {
        StandInServer server = AppFlow.start();
        // A precondition: the account's cart starts empty, so the cart page opens in its empty
        // state.
        assertEquals(Map.of(), server.content().cart(server.demoAccount()));
        GoodsDetailActivity goods = openGoods(server, "阿托");
        goods.findViewById(R.id.tv_cart).performClick();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        View goShop = cart.findViewById(R.id.goShop);
        // goShop sits in the empty layout and only becomes visible after the cart has loaded with
        // no rows.
        AppFlow.waitUntil(goShop::isShown);
        goShop.performClick();
        Intent homeIntent = shadowOf(cart).getNextStartedActivity();
        assertEquals(ShopHomeActivity.class.getName(), homeIntent.getComponent().getClassName());

        // the categories as its diamond row
        ShopHomeActivity home = Robolectric.buildActivity(ShopHomeActivity.class, homeIntent).setup().get();
        // The whole decor view is searched, because the category row and the goods sit in
        // different parts of the page.
        View page = home.getWindow().getDecorView();
        AppFlow.waitUntil(() -> shows(page, "降压药") && shows(page, "降糖药"));
        // swiped down to the recommended goods: each at its price, with no struck-out original price (the goods have none)
        ((RecyclerView) home.findViewById(R.id.rv)).scrollBy(0, 3000);
        AppFlow.waitUntil(() -> AppFlow.find(page, "¥32.5") != null);
        View price = AppFlow.find(page, "¥32.5");
        // tv_normal_price is reached through the price text's parent, which is the same item.
        // GONE, unlike INVISIBLE, means it takes no space either.
        assertEquals(View.GONE, ((View) price.getParent()).findViewById(R.id.tv_normal_price).getVisibility());
    }

    @Test
    public void aPhoneWithADecimalCommaShowsTheMallsPricesWithTheirCents() throws Exception {
        StandInServer server = AppFlow.start();
        GoodsDetailActivity goods = addToCart(openGoods(server, "硝苯"));
        // The default locale is saved, then changed to one that writes decimals with a comma. This
        // happens after carting, so only the cart and the home pages run under it.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            goods.findViewById(R.id.tv_cart).performClick();
            ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
            ListView list = cart.findViewById(R.id.mLv);
            AppFlow.waitUntil(() -> "去结算(1)".equals(((TextView) cart.findViewById(R.id.toAccounts)).getText().toString()));
            // The expected text still uses a dot, so the cart must format prices in a way that
            // does not depend on the default locale.
            assertEquals("¥ 32.50", ((TextView) row(list).findViewById(R.id.goods_member_price)).getText().toString());

            // emptied, the cart leads to the mall's home, whose goods show ¥32.5 too
            AppFlow.settle();
            // Edit mode, 全选 and a confirmed delete empty the cart, which then shows goShop.
            AppFlow.tap(cart.findViewById(R.id.tv_right));
            AppFlow.tap(cart.findViewById(R.id.selectAll));
            deleteTicked(cart);
            View goShop = cart.findViewById(R.id.goShop);
            AppFlow.waitUntil(goShop::isShown);
            goShop.performClick();
            ShopHomeActivity home = Robolectric.buildActivity(ShopHomeActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
            AppFlow.waitUntil(() -> shows(home.getWindow().getDecorView(), "降压药"));
            ((RecyclerView) home.findViewById(R.id.rv)).scrollBy(0, 3000);
            // The home page's price must still read ¥32.5 with a dot while the comma locale is
            // set.
            AppFlow.waitUntil(() -> AppFlow.find(home.getWindow().getDecorView(), "¥32.5") != null);
        } finally {
            // Puts the saved locale back even when an assertion above fails, so later tests in the
            // same JVM keep the original default.
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void anOrderOpensFromTheListWithItsGoodsAndDelivery() throws Exception {
        StandInServer server = AppFlow.start();
        // Logs in before the order list is built, so its first load is made for the logged-in
        // account.
        AppFlow.logIn(server);
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        ListView list = AppFlow.rowsOf(orders, R.id.xlv_orderlist);
        View row = null;
        // Scans data positions only and stops at the first order whose status is 待收货. If there is
        // none, row stays null and the next line throws, which fails the test.
        for (int i = list.getHeaderViewsCount(); row == null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View candidate = list.getAdapter().getView(i, null, list);
            if ("待收货".equals(((TextView) candidate.findViewById(R.id.order_status)).getText().toString())) row = candidate;
        }
        // Strips the list's prefix so the bare number can be compared with the detail page, whose
        // label uses a full-width colon.
        String number = ((TextView) row.findViewById(R.id.order_id)).getText().toString().replace("订单编号: ", "");
        row.findViewById(R.id.parent_layout).performClick();
        Intent detailIntent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The detail screen is keyed by the order_id extra, which is also used later to read the
        // stored status.
        String orderId = detailIntent.getStringExtra("order_id");

        // the order as the server holds it: goods, amount, address, the latest delivery step, and its buttons
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, detailIntent).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        // The detail data arrives after the screen opens, and the status text is the signal that
        // it has been applied.
        AppFlow.waitUntil(() -> "已发货".equals(status.getText().toString()));
        assertEquals("订单编号：" + number, ((TextView) detail.findViewById(R.id.tv_order_nnmber)).getText().toString());
        assertEquals("还剩8天自动确认收货", ((TextView) detail.findViewById(R.id.tv_left_time)).getText().toString());
        ListView goodsRows = detail.findViewById(R.id.order_list);
        View goodsRow = goodsRows.getAdapter().getView(0, null, goodsRows);
        // Two units at ¥58.00 each give the ¥116.00 payable price asserted next.
        assertEquals(true, shows(goodsRow, "阿托伐他汀钙片 20mg*7片") && shows(goodsRow, "数量:2") && shows(goodsRow, "¥58.00"));
        assertEquals("¥116.00", ((TextView) detail.findViewById(R.id.tv_pay_price)).getText().toString());
        assertEquals(server.demoAccount().name, ((TextView) detail.findViewById(R.id.tv_address_name)).getText().toString());
        assertEquals("【杭州市】快件正在派送中", ((TextView) detail.findViewById(R.id.tv_wuliu_info)).getText().toString());
        // Only the label and the first two digits of the year are checked, not the full timestamp.
        assertEquals(true, ((TextView) detail.findViewById(R.id.tv_order_creat_time)).getText().toString().startsWith("创建时间：20"));

        TextView delivery = detail.findViewById(R.id.tv_btn_02);
        assertEquals("查看物流", delivery.getText().toString());
        delivery.performClick();
        Intent logisticsIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), logisticsIntent.getComponent().getClassName());
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, logisticsIntent).setup().get();
        ListView steps = logistics.findViewById(R.id.mLogisticsListView);
        // The logistics page loads three steps. The first row shown matches the detail page's
        // delivery line, so the newest step comes first.
        AppFlow.waitUntil(() -> steps.getAdapter().getCount() == 3);
        assertEquals("顺丰速运", ((TextView) logistics.findViewById(R.id.shipper_name)).getText().toString());
        assertEquals(true, shows(steps.getAdapter().getView(0, null, steps), "【杭州市】快件正在派送中"));

        // 确认收货, confirmed in its dialog: the order is received and the screen shows it again
        AppFlow.idle();
        // tv_btn_01 and tv_btn_02 carry different actions depending on the order's state. Here the
        // first one is 确认收货.
        TextView receive = detail.findViewById(R.id.tv_btn_01);
        assertEquals("确认收货", receive.getText().toString());
        receive.performClick();
        // The confirmation dialog's tv_pos button is what sends the receipt to the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos).performClick();
        AppFlow.waitUntil(() -> "交易完成".equals(status.getText().toString()));
        // The stored status changes to 40 once receipt is confirmed, and the screen shows 交易完成 for
        // it.
        assertEquals(40, server.content().orderStatus(server.demoAccount(), orderId));
    }

    @Test
    public void theOrderListLeftBeforeItsOrdersComeClosesQuietly() throws Exception {
        StandInServer server = AppFlow.start();
        AppFlow.logIn(server);
        // setup() runs the screen up to resumed, which starts its order request.
        ActivityController<OrderListActivity> page = Robolectric.buildActivity(OrderListActivity.class).setup();
        AppFlow.waitUntil(() -> page.get().findViewById(R.id.xlv_orderlist) != null);
        // The screen is destroyed right after setup, whether or not the orders have arrived.
        // Settling afterwards delivers any pending answer to the destroyed screen, and the test
        // passes if nothing throws.
        page.pause().stop().destroy();
        AppFlow.settle();
        assertEquals(true, page.get().isDestroyed());
    }

    @Test
    public void aFullPageOfOrdersLoadsTheNextAndComesBackAtTheFirst() throws Exception {
        StandInServer server = AppFlow.start();
        GoodsDetailActivity goods = openGoods(server, "二甲");
        AppFlow.settle();
        // 立即购买 (tv_go_buy) starts the fill-order page for this one goods, and its intent is reused
        // for every order below.
        goods.findViewById(R.id.tv_go_buy).performClick();
        Intent buying = shadowOf(goods).getNextStartedActivity();
        // 21 orders bought by 立即购买: more than a page of 20
        List<String> bought = new ArrayList<>();
        // 21 orders, one more than the page size of 20, so the list needs a second page.
        for (int i = 0; i < 21; i++) {
            SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, buying).setup().get();
            AppFlow.settle();
            // Each order is submitted from a new fill-order screen, and its id is kept so it can
            // be cleaned up later.
            bought.add(submitFor(submit, OrderChoosePaymentActivity.class).getStringExtra("order_id"));
        }
        ActivityController<OrderListActivity> page = Robolectric.buildActivity(OrderListActivity.class).setup();
        try {
            ListView list = AppFlow.rowsOf(page.get(), R.id.xlv_orderlist);
            // The first load holds exactly 20 data rows, not counting header and footer.
            assertEquals(20, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            // scrolled to its end
            AppFlow.waitUntil(() -> {
                // Each poll scrolls down by half the list's height, until the last adapter
                // position (the footer) is visible.
                list.scrollListBy(list.getHeight() / 2);
                return list.getLastVisiblePosition() == list.getCount() - 1;
            });
            // 查看更多 can only be found once the footer is on screen.
            View more = AppFlow.find(list, "查看更多");
            assertNotNull(more);
            AppFlow.tap(more);
            AppFlow.settle();
            // More than 20 rows after the tap means the second page was added to the first, not
            // put in its place.
            assertEquals(true, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() > 20);
            // back from another screen: the list starts again at its first page
            page.pause().stop().restart().resume();
            AppFlow.settle();
            assertEquals(20, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        } finally {
            // the orders cancelled and deleted again: the server goes on to the next tests with the doctor's orders as they were
            OrderListAllFragment orders = (OrderListAllFragment) page.get().getSupportFragmentManager().findFragmentByTag(OrderListAllFragment.class.getName());
            // For each order, status "2" is sent and then "1", with a settle after each, so the
            // server handles one request before the next arrives.
            for (String id : bought) {
                orders.getupdateOrderStatus(id, "2", 0);
                AppFlow.settle();
                orders.getupdateOrderStatus(id, "1", 0);
                AppFlow.settle();
            }
        }
    }

    @Test
    public void plusOnTheFillOrderBuysOneMore() throws Exception {
        StandInServer server = AppFlow.start();
        // fillOrder carts 苯磺酸 and opens the fill-order page with its single row.
        SubmitOrderActivity submit = fillOrder(server, "苯磺酸");
        ListView rows = submit.findViewById(R.id.order_mLv);
        // Plus on the only row gives two units. ¥90.00 means 45.00 each, and both the goods price
        // and the payable price show it.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.btnIncrease).performClick();
        TextView pay = submit.findViewById(R.id.tv_pay_price);
        AppFlow.waitUntil(() -> "¥90.00".equals(pay.getText().toString()));
        assertEquals("2", ((TextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.etAmount)).getText().toString());
        assertEquals("¥90.00", ((TextView) submit.findViewById(R.id.tv_goods_price)).getText().toString());
        // its count gone over with the same 2 and the keyboard put away: the order keeps it, no error
        EditText count = rows.getChildAt(0).findViewById(R.id.etAmount);
        // getChildAt(0) is the row the list has attached, so the typing reaches the EditText on
        // screen.
        AppFlow.typeInto(count, "2");
        AppFlow.hideKeyboard(count);
        AppFlow.settle();
        // Re-entering an unchanged count must not end with this toast.
        assertNotEquals("商品不在订单中", ShadowToast.getTextOfLatestToast());
        assertEquals("¥90.00", pay.getText().toString());
        // Submitting must still lead to the payment screen with the count kept at 2.
        submitFor(submit, OrderChoosePaymentActivity.class);
    }

    @Test
    public void anotherAddressIsChosenForTheOrder() throws Exception {
        StandInServer server = AppFlow.start();
        SubmitOrderActivity submit = fillOrder(server, "二甲双胍");
        TextView address = submit.findViewById(R.id.tv_address);
        // The address the fill-order page starts with, before another one is chosen.
        assertEquals("浙江省 杭州市 上城区,滨江路88号青禾互联网医院", address.getText().toString());
        submit.findViewById(R.id.address_manage).performClick();
        Intent choose = shadowOf(submit).getNextStartedActivity();
        AddressManageActivity addresses = Robolectric.buildActivity(AddressManageActivity.class, choose).setup().get();
        ListView list = AppFlow.rowsOf(addresses, R.id.address_mLv);
        // Position 1 is the second address in the list, which is different from the one shown now.
        View other = list.getAdapter().getView(1, null, list);
        assertEquals(true, shows(other, "浙江省 杭州市 西湖区,文一路12号3幢201室"));
        other.findViewById(R.id.ll_rel).performClick();
        // Choosing a row finishes the address screen with a result.
        AppFlow.waitUntil(addresses::isFinishing);
        // The two screens were built separately, so the address screen's result code and intent
        // are handed back to the fill-order screen by hand.
        shadowOf(submit).receiveResult(choose, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("浙江省 杭州市 西湖区,文一路12号3幢201室", address.getText().toString());

        // the order placed goes there: left unpaid (确认离开), its page shows it
        OrderChoosePaymentActivity paying = Robolectric.buildActivity(OrderChoosePaymentActivity.class, submitFor(submit, OrderChoosePaymentActivity.class)).setup().get();
        // Lets the payment screen finish loading before back is pressed.
        AppFlow.settle();
        paying.findViewById(R.id.back).performClick();
        // Back on the payment screen asks for confirmation. Its tv_cancel button is the choice to
        // leave, and leaving opens the order's detail.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, AppFlow.waitForStart(paying)).setup().get();
        TextView shown = detail.findViewById(R.id.tv_address);
        // The detail page loads from the server, so seeing the chosen address there shows that the
        // order stored it.
        AppFlow.waitUntil(() -> "浙江省 杭州市 西湖区,文一路12号3幢201室".equals(shown.getText().toString()));
    }

    @Test
    public void pointsAndBalancePayForTheOrder() throws Exception {
        StandInServer server = AppFlow.start();
        SubmitOrderActivity submit = fillOrder(server, "硝苯");
        TextView pay = submit.findViewById(R.id.tv_pay_price);
        // 1500 points are worth ¥15.00, and the balance offers ¥20.00.
        assertEquals("共1500邦积分，可抵¥15.00", ((TextView) submit.findViewById(R.id.tv_bangjifen)).getText().toString());
        assertEquals("可用邦指数¥20.00", ((TextView) submit.findViewById(R.id.tv_bangzhishu)).getText().toString());
        // Turning points on: 32.50 − 15.00 = 17.50 left to pay, and the switch shows the open_btn
        // drawable.
        submit.findViewById(R.id.iv_bangjifen).performClick();
        AppFlow.waitUntil(() -> "¥17.50".equals(pay.getText().toString()));
        assertEquals("- ¥15.00", ((TextView) submit.findViewById(R.id.tv_bangjifen_price)).getText().toString());
        assertEquals(R.drawable.open_btn, shadowOf(((ImageView) submit.findViewById(R.id.iv_bangjifen)).getDrawable()).getCreatedFromResId());
        AppFlow.idle();
        // The balance covers the remaining 17.50 out of its 20.00, so the payable price drops to
        // ¥0.00.
        submit.findViewById(R.id.iv_bangzhishu).performClick();
        AppFlow.waitUntil(() -> "¥0.00".equals(pay.getText().toString()));
        assertEquals("- ¥17.50", ((TextView) submit.findViewById(R.id.tv_bangzhishu_price)).getText().toString());

        // paid in full by them, the order waits for shipping, and the wallet keeps what is left
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, submitFor(submit, OrderDetailsActivity.class)).setup().get();
        // With nothing left to pay, submitting goes straight to the order detail instead of the
        // payment screen.
        TextView status = detail.findViewById(R.id.tv_status);
        AppFlow.waitUntil(() -> "待发货".equals(status.getText().toString()));
        SubmitOrderActivity next = fillOrder(server, "硝苯");
        // The points are spent, so the next order hides the points switch. 20.00 − 17.50 = 2.50 of
        // balance remains.
        assertEquals(View.INVISIBLE, next.findViewById(R.id.iv_bangjifen).getVisibility());
        assertEquals("可用邦指数¥2.50", ((TextView) next.findViewById(R.id.tv_bangzhishu)).getText().toString());
        // The second order is placed as well, so it is not left in the cart for later tests.
        submitFor(next, OrderChoosePaymentActivity.class);
    }

    @Test
    public void aReceivedOrdersGoodsIsCommentedOn() throws Exception {
        StandInServer server = AppFlow.start();
        AppFlow.logIn(server);
        // the oldest order waiting for a comment (待评价): the one received before, of 硝苯地平
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // lastRow scans every data row and keeps the last match, not the first.
        View row = lastRow(AppFlow.rowsOf(orders, R.id.xlv_orderlist), "待评价");
        String number = ((TextView) row.findViewById(R.id.order_id)).getText().toString();
        TextView comment = row.findViewById(R.id.tv_btn_02);
        assertEquals("去评论", comment.getText().toString());
        comment.performClick();
        Intent evaluating = shadowOf(orders).getNextStartedActivity();
        // The comment screen opens for goods 4001, the same goods that the cart tests store for
        // 硝苯地平.
        assertEquals("4001", evaluating.getStringExtra("goods_id"));

        EvaluateGoodsActivity evaluate = Robolectric.buildActivity(EvaluateGoodsActivity.class, evaluating).setup().get();
        ((EditText) evaluate.findViewById(R.id.et_evaluate_content)).setText("降压效果稳定，物流也快。");
        // a picture of the goods, picked from the phone's gallery
        galleryWithAPicture();
        // Tapping the first cell of the pictures grid opens the picker. The gallery was prepared
        // just before, so the picker finds a picture.
        ToolPages.tapRow(evaluate.findViewById(R.id.rv_goods_imgs), 0);
        Intent picking = shadowOf(evaluate).getNextStartedActivity();
        ImageGridActivity gallery = Robolectric.buildActivity(ImageGridActivity.class, picking).setup().get();
        View pictures = gallery.getWindow().getDecorView();
        GridView cells = grid(pictures);
        // performItemClick with a null view selects by position and id alone.
        cells.performItemClick(null, 1, 1);   // the first cell takes a photo, the next is the picture
        // The done button shows the number picked out of the three allowed.
        AppFlow.tap(AppFlow.find(pictures, "完成(1/3)"));
        // The picker's result is handed back by hand, because the two screens were built
        // separately.
        shadowOf(evaluate).receiveResult(picking, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        AppFlow.idle();
        evaluate.findViewById(R.id.tv_submit).performClick();
        AppFlow.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit finishes the comment screen.
        assertEquals(true, evaluate.isFinishing());

        // the order is commented on, and the goods' page shows the comment first
        OrderListActivity again = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Matched again by the shown number: the same order, now in the 已评价 state.
        View done = lastRow(AppFlow.rowsOf(again, R.id.xlv_orderlist), "已评价");
        assertEquals(number, ((TextView) done.findViewById(R.id.order_id)).getText().toString());
        ListView comments = openGoods(server, "硝苯").findViewById(R.id.xlv_goods_evaluate);
        AppFlow.waitUntil(() -> comments.getAdapter() != null && comments.getAdapter().getCount() > comments.getHeaderViewsCount() + comments.getFooterViewsCount());
        // The first data row after the header is the newest comment, the one just written.
        View latest = comments.getAdapter().getView(comments.getHeaderViewsCount(), null, comments);
        assertEquals(true, shows(latest, "降压效果稳定，物流也快。"));
        // Its images block is visible because a picture was attached.
        assertEquals(View.VISIBLE, latest.findViewById(R.id.ll_evaluate_images).getVisibility());
    }

    @Test
    public void theGoodsPagesPraiseRateOpensItsCommentTabWithItsComments() throws Exception {
        StandInServer server = AppFlow.start();
        GoodsDetailActivity goods = openGoods(server, "硝苯");
        AppFlow.settle();   // the goods and its comments' summary
        // Tapping the praise rate switches the goods page to its comments tab.
        AppFlow.tap(goods.findViewById(R.id.tv_goods_evaluate_percent));   // 好评率 of the goods' comments: the 评价 tab
        TextView percent = goods.findViewById(R.id.tv_evaluate_percent);
        // The tab's header starts with 好评度 once the summary has arrived.
        AppFlow.waitUntil(() -> percent.getText().toString().startsWith("好评度"));
        ListView[] all = new ListView[1];
        // The one-slot array lets the lambda hand out the list it found; the wait continues until
        // that list has data rows.
        AppFlow.waitUntil(() -> (all[0] = (ListView) AppFlow.shown(goods.getWindow().getDecorView(), R.id.xlv_evaluate)) != null
                && all[0].getAdapter() != null && all[0].getAdapter().getCount() > all[0].getHeaderViewsCount() + all[0].getFooterViewsCount());
        // 全部评价: every comment the server holds for the goods, those it began with among them (another test may have added one)
        int rows = all[0].getAdapter().getCount() - all[0].getHeaderViewsCount() - all[0].getFooterViewsCount();
        // The tab title is its label and the number of data rows, joined by a newline.
        assertEquals("全部评价\n" + rows, ((com.flyco.tablayout.SlidingTabLayout) goods.findViewById(R.id.slidingTabLayout)).getTitleView(0).getText().toString());
        View first = comment(all[0], "药品包装完好，发货很快。");
        // its time, 1733900000 s, falls on the day it is in the zone the phone (the test) runs in
        String day = java.time.Instant.ofEpochSecond(1733900000L).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
        // The expected date is the stored second converted in the system zone, so the check holds
        // in whatever zone the tests run.
        assertEquals(true, ((TextView) first.findViewById(R.id.tv_evaluate_date)).getText().toString().startsWith(day));
        // comment() throws AssertionError when no row shows the text, so this call alone asserts
        // that the second comment is there.
        comment(all[0], "效期新鲜，价格合适。");
        // 首页, its word on its picture, goes home
        AppFlow.touch(AppFlow.find(goods.getWindow().getDecorView(), "首页"));
        // The home button must start MainActivity from the goods page.
        assertEquals(MainActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGoodsPageKeepsItsOwnCommentsWhenAnotherGoodsIsOpened() throws Exception {
        StandInServer server = AppFlow.start();
        GoodsDetailActivity goods = openGoods(server, "硝苯");
        AppFlow.settle();
        // The second page is built and then ignored. Its empty comment result must not take the
        // place of the first page's list.
        openGoods(server, "阿托");   // another goods' page, of no comments, opened after it
        AppFlow.settle();
        AppFlow.tap(goods.findViewById(R.id.tv_goods_evaluate_percent));
        ListView[] all = new ListView[1];
        AppFlow.waitUntil(() -> (all[0] = (ListView) AppFlow.shown(goods.getWindow().getDecorView(), R.id.xlv_evaluate)) != null
                && all[0].getAdapter() != null && all[0].getAdapter().getCount() > all[0].getHeaderViewsCount() + all[0].getFooterViewsCount());
        // The first goods' own comment must still be in its list.
        comment(all[0], "药品包装完好，发货很快。");
        // the list's foot, just after its last comment, tapped: no comment opens
        int foot = all[0].getAdapter().getCount() - 1;
        // The last adapter position is the footer after the last comment; the click is made with
        // the footer's own view.
        all[0].performItemClick(all[0].getAdapter().getView(foot, null, all[0]), foot, foot);
        // No activity may start from that click.
        assertNull(shadowOf(goods).getNextStartedActivity());
    }

    @Test
    public void aPhoneLinkOnTheServicePageOffersItsWholeNumber() throws Exception {
        StandInServer server = AppFlow.start();
        GoodsDetailActivity goods = openGoods(server, "硝苯");
        goods.findViewById(R.id.tv_guest_service).performClick();
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        WebView page = service.findViewById(R.id.mWebView);
        // The web view client is called directly with a tel: link, as a tap on the page would. It
        // answers with a dialog whose content is the full number, with its dashes kept.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:400-820-1234");   // the page's phone link tapped
        assertEquals("400-820-1234", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    /** The row of the comment list that shows the given text. */
    private static View comment(ListView list, String text) {
        // Covers data positions only. Unlike rowOf, it fails the test with an AssertionError when
        // no row matches.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (shows(row, text)) return row;
        }
        throw new AssertionError("no comment " + text);
    }

    /** The phone's gallery holds one picture (the media store's images), which the app may read. */
    public static void galleryWithAPicture() throws Exception {
        // A 60×40 PNG of a single colour in the app's cache directory serves as the gallery's only
        // picture.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "goods-photo.png");
        BufferedImage image = new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 40; y++) image.setRGB(x, y, 0x9FC5F8);
        ImageIO.write(image, "png", photo);
        // Queries to the media store's authority now reach this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
                // Every query gets one row holding the file's path and name, whatever the URI,
                // selection or order. The row has two values, so callers must ask for exactly two
                // columns, because MatrixCursor rejects a row of any other length.
                MatrixCursor pictures = new MatrixCursor(columns);
                pictures.addRow(new Object[]{photo.getAbsolutePath(), photo.getName()});
                return pictures;
            }

            @Override
            public String getType(Uri uri) {
                // Every URI reports the PNG type.
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                // Writes change nothing: insert gives no URI, and delete and update report zero
                // rows.
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        // Both the newer media permission and the older storage one are granted, so either
        // permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Depth-first search that checks the view itself first and returns the first GridView found,
     * or null when there is none.
     */
    public static GridView grid(View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The last row of the order list in the given state. */
    private static View lastRow(ListView list, String state) {
        // Scans every data row and keeps overwriting, so the last match wins.
        View row = null;
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View candidate = list.getAdapter().getView(i, null, list);
            if (state.equals(((TextView) candidate.findViewById(R.id.order_status)).getText().toString())) row = candidate;
        }
        // Fails the test when no order is in that state.
        assertNotNull(row);
        return row;
    }

    /** A goods (the one row the word finds) into the cart, and the cart settled: the fill-order page, with its data in. */
    private static SubmitOrderActivity fillOrder(StandInServer server, String word) throws Exception {
        // A new goods page is opened from the main screen for each call.
        GoodsDetailActivity goods = openGoods(server, word);
        AppFlow.settle();
        goods.findViewById(R.id.tv_add_shop_cart).performClick();
        AppFlow.waitUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        goods.findViewById(R.id.tv_cart).performClick();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        TextView settle = cart.findViewById(R.id.toAccounts);
        // Waiting for 去结算(1) requires the cart to hold nothing else, because the count covers
        // every ticked unit.
        AppFlow.waitUntil(() -> "去结算(1)".equals(settle.getText().toString()));
        AppFlow.idle();
        settle.performClick();
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        ListView rows = submit.findViewById(R.id.order_mLv);
        // The fill-order page must list exactly one goods row before it is returned.
        AppFlow.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        AppFlow.settle();
        return submit;
    }

    /** 提交订单: the order placed (its goods leave the cart), and the screen it goes on to. */
    private static Intent submitFor(SubmitOrderActivity submit, Class<?> next) throws InterruptedException {
        // Lets pending work finish so the page's amounts are in place before submitting.
        AppFlow.idle();
        submit.findViewById(R.id.submit_order).performClick();
        Intent started = AppFlow.waitForStart(submit);
        // Fails the test when the started screen is not the expected class; otherwise the intent
        // is returned so the caller can build that screen.
        assertEquals(next.getName(), started.getComponent().getClassName());
        return started;
    }

    /** 商城分类 of the home tools, its search with the word typed, and the one goods row found: the goods page. */
    private static GoodsDetailActivity openGoods(StandInServer server, String word) throws Exception {
        // Each call opens a new main screen and goes through the category list, then the search,
        // then the goods.
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "categoryList");
        AllDepartmentGoodsActivity categories = Robolectric.buildActivity(AllDepartmentGoodsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        categories.findViewById(R.id.iv_alldep_search).performClick();
        ShopSearchActivity search = Robolectric.buildActivity(ShopSearchActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        EditText input = search.findViewById(com.dratezo.im.R.id.et_search);
        RecyclerView found = search.findViewById(R.id.rv_search_result);
        input.setText(word);
        // Sends the search action just as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only a word matching exactly one goods satisfies this wait.
        AppFlow.waitUntil(() -> found.getAdapter().getItemCount() == 1);
        ToolPages.tapRow(found, 0);
        // Builds the goods page from the intent that the tapped result started.
        return Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    /** 加入购物车 on the goods page, answered. */
    private static GoodsDetailActivity addToCart(GoodsDetailActivity goods) throws InterruptedException {
        // Settles before and after the click and then reads the latest toast directly, instead of
        // waiting for it.
        AppFlow.settle();
        goods.findViewById(R.id.tv_add_shop_cart).performClick();
        AppFlow.settle();
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        return goods;
    }

    /** The cart's 删除 (编辑 on), confirmed. */
    private static void deleteTicked(ShoppingCartActivity cart) {
        // toDelete, shown in edit mode, asks for confirmation, and the dialog's tv_pos confirms
        // it.
        AppFlow.tap(cart.findViewById(R.id.toDelete));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos).performClick();
    }

    /** The cart's row of the goods named. */
    private static View rowOf(ListView list, String goods) {
        // Builds row views from the adapter, so goods that are off screen are found too. Returns
        // null when the goods is absent.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (shows(row, goods)) return row;
        }
        return null;
    }

    /** The cart's row of the goods named, as the list shows it. */
    private static View shownRowOf(ListView list, String goods) {
        // Searches only the children the list has attached, so goods scrolled out of view give
        // null.
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), goods)) return list.getChildAt(i);
        return null;
    }

    /** The first data row of a list (XListView puts a header before it). */
    private static View row(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // Data starts after the header views, so the header count is the first data position.
        int first = list.getHeaderViewsCount();
        return adapter.getView(first, null, list);
    }

    private static boolean shows(View view, String text) {
        // Depth-first: the view or any of its descendants must be a TextView whose whole text
        // equals the given one, and partial matches do not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
