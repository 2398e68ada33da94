package com.velnovel.youyibang.ShopMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

/**
 * A goods page (商城分类 of the home tools, searched) put into the cart, the cart settled, the order submitted and shown in the order list;
 * an order opened from the list with its goods and delivery.
 */
@RunWith(RobolectricTestRunner.class)
public class MallPurchaseFlowTest {

    @After
    public void closeScreens() {
        AppFlow.closeScreens();
    }

    @Test
    public void goodsGoesThroughCartIntoAnOrder() throws Exception {
        StandInServer server = AppFlow.start();
        GoodsDetailActivity goods = openGoods(server, "硝苯");
        TextView add = goods.findViewById(R.id.tv_add_shop_cart);
        AppFlow.settle();  // the goods' answer, which the button's word doesn't wait for
        add.performClick();
        AppFlow.waitUntil(() -> "已加入购物车".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Map.of(4001, 1), server.content().cart(server.demoAccount()));

        goods.findViewById(R.id.tv_cart).performClick();
        Intent cartIntent = shadowOf(goods).getNextStartedActivity();
        assertEquals(ShoppingCartActivity.class.getName(), cartIntent.getComponent().getClassName());
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, cartIntent).setup().get();
        TextView settle = cart.findViewById(R.id.toAccounts);
        AppFlow.waitUntil(() -> "去结算(1)".equals(settle.getText().toString()));
        assertEquals("32.50", ((TextView) cart.findViewById(R.id.totalPrice)).getText().toString());
        assertEquals(true, shows(row(cart.findViewById(R.id.mLv)), "硝苯地平控释片 30mg*7片"));
        AppFlow.idle();
        settle.performClick();

        Intent submitIntent = shadowOf(cart).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), submitIntent.getComponent().getClassName());
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, submitIntent).setup().get();
        TextView pay = submit.findViewById(R.id.tv_pay_price);
        AppFlow.waitUntil(() -> "¥32.50".equals(pay.getText().toString()));
        submit.findViewById(R.id.submit_order).performClick();
        Intent payment = AppFlow.waitForStart(submit);
        assertEquals(OrderChoosePaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertNotNull(payment.getStringExtra("order_id"));
        assertEquals(Map.of(), server.content().cart(server.demoAccount()));

        // the payment screen: the order's amount and the server's ways to pay; paying leaves it unpaid (no WeChat here)
        OrderChoosePaymentActivity paying = Robolectric.buildActivity(OrderChoosePaymentActivity.class, payment).setup().get();
        ListView ways = paying.findViewById(R.id.listview_choose_pay);
        AppFlow.waitUntil(() -> ways.getAdapter() != null && ways.getAdapter().getCount() == 1);
        assertEquals("¥ 32.50", ((TextView) paying.findViewById(R.id.order_amount)).getText().toString());
        assertEquals(true, shows(ways.getAdapter().getView(0, null, ways), "微信支付"));
        paying.findViewById(R.id.confim).performClick();
        AppFlow.waitUntil(() -> "微信客户端未安装".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(11, server.content().orderStatus(server.demoAccount(), payment.getStringExtra("order_id")));

        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        ListView list = orders.findViewById(R.id.xlv_orderlist);
        AppFlow.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        View order = row(list);
        assertEquals("订单编号: YM2024" + payment.getStringExtra("order_id"), ((TextView) order.findViewById(R.id.order_id)).getText().toString());
        assertEquals("待付款", ((TextView) order.findViewById(R.id.order_status)).getText().toString());
        assertEquals("32.50", ((TextView) order.findViewById(R.id.goods_amount)).getText().toString());
    }

    @Test
    public void anEmptyCartLeadsToTheMallsHome() throws Exception {
        StandInServer server = AppFlow.start();
        assertEquals(Map.of(), server.content().cart(server.demoAccount()));
        GoodsDetailActivity goods = openGoods(server, "阿托");
        goods.findViewById(R.id.tv_cart).performClick();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        View goShop = cart.findViewById(R.id.goShop);
        AppFlow.waitUntil(goShop::isShown);
        goShop.performClick();
        Intent homeIntent = shadowOf(cart).getNextStartedActivity();
        assertEquals(ShopHomeActivity.class.getName(), homeIntent.getComponent().getClassName());

        // the categories as its diamond row
        ShopHomeActivity home = Robolectric.buildActivity(ShopHomeActivity.class, homeIntent).setup().get();
        View page = home.getWindow().getDecorView();
        AppFlow.waitUntil(() -> shows(page, "降压药") && shows(page, "降糖药"));
    }

    @Test
    public void anOrderOpensFromTheListWithItsGoodsAndDelivery() throws Exception {
        StandInServer server = AppFlow.start();
        AppFlow.logIn(server);
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        ListView list = AppFlow.rowsOf(orders, R.id.xlv_orderlist);
        View row = null;
        for (int i = list.getHeaderViewsCount(); row == null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            View candidate = list.getAdapter().getView(i, null, list);
            if ("待收货".equals(((TextView) candidate.findViewById(R.id.order_status)).getText().toString())) row = candidate;
        }
        String number = ((TextView) row.findViewById(R.id.order_id)).getText().toString().replace("订单编号: ", "");
        row.findViewById(R.id.parent_layout).performClick();
        Intent detailIntent = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), detailIntent.getComponent().getClassName());
        String orderId = detailIntent.getStringExtra("order_id");

        // the order as the server holds it: goods, amount, address, the latest delivery step, and its buttons
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, detailIntent).setup().get();
        TextView status = detail.findViewById(R.id.tv_status);
        AppFlow.waitUntil(() -> "已发货".equals(status.getText().toString()));
        assertEquals("订单编号：" + number, ((TextView) detail.findViewById(R.id.tv_order_nnmber)).getText().toString());
        assertEquals("还剩8天自动确认收货", ((TextView) detail.findViewById(R.id.tv_left_time)).getText().toString());
        ListView goodsRows = detail.findViewById(R.id.order_list);
        View goodsRow = goodsRows.getAdapter().getView(0, null, goodsRows);
        assertEquals(true, shows(goodsRow, "阿托伐他汀钙片 20mg*7片") && shows(goodsRow, "数量:2") && shows(goodsRow, "¥58.00"));
        assertEquals("¥116.00", ((TextView) detail.findViewById(R.id.tv_pay_price)).getText().toString());
        assertEquals(server.demoAccount().name, ((TextView) detail.findViewById(R.id.tv_address_name)).getText().toString());
        assertEquals("【杭州市】快件正在派送中", ((TextView) detail.findViewById(R.id.tv_wuliu_info)).getText().toString());
        assertEquals(true, ((TextView) detail.findViewById(R.id.tv_order_creat_time)).getText().toString().startsWith("创建时间：20"));

        TextView delivery = detail.findViewById(R.id.tv_btn_02);
        assertEquals("查看物流", delivery.getText().toString());
        delivery.performClick();
        Intent logisticsIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogisticsActivity.class.getName(), logisticsIntent.getComponent().getClassName());
        LogisticsActivity logistics = Robolectric.buildActivity(LogisticsActivity.class, logisticsIntent).setup().get();
        ListView steps = logistics.findViewById(R.id.mLogisticsListView);
        AppFlow.waitUntil(() -> steps.getAdapter().getCount() == 3);
        assertEquals("顺丰速运", ((TextView) logistics.findViewById(R.id.shipper_name)).getText().toString());
        assertEquals(true, shows(steps.getAdapter().getView(0, null, steps), "【杭州市】快件正在派送中"));

        // 确认收货, confirmed in its dialog: the order is received and the screen shows it again
        AppFlow.idle();
        TextView receive = detail.findViewById(R.id.tv_btn_01);
        assertEquals("确认收货", receive.getText().toString());
        receive.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pos).performClick();
        AppFlow.waitUntil(() -> "交易完成".equals(status.getText().toString()));
        assertEquals(40, server.content().orderStatus(server.demoAccount(), orderId));
    }

    /** 商城分类 of the home tools, its search with the word typed, and the one goods row found: the goods page. */
    private static GoodsDetailActivity openGoods(StandInServer server, String word) throws Exception {
        MainActivity main = ToolPages.openMain(server);
        ToolPages.tap(main, "categoryList");
        AllDepartmentGoodsActivity categories = Robolectric.buildActivity(AllDepartmentGoodsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        categories.findViewById(R.id.iv_alldep_search).performClick();
        ShopSearchActivity search = Robolectric.buildActivity(ShopSearchActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        EditText input = search.findViewById(com.dratezo.im.R.id.et_search);
        RecyclerView found = search.findViewById(R.id.rv_search_result);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppFlow.waitUntil(() -> found.getAdapter().getItemCount() == 1);
        ToolPages.tapRow(found, 0);
        return Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    /** The first data row of a list (XListView puts a header before it). */
    private static View row(ListView list) {
        ListAdapter adapter = list.getAdapter();
        int first = list.getHeaderViewsCount();
        return adapter.getView(first, null, list);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
