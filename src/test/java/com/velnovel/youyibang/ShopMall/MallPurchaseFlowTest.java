package com.velnovel.youyibang.ShopMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.velnovel.youyibang.AppFlow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.APPJumpType;
import com.velnovel.youyibang.utils.JumpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

/** A goods page (push target goodsDetail) put into the cart, the cart settled, the order submitted and shown in the order list. */
@RunWith(RobolectricTestRunner.class)
public class MallPurchaseFlowTest {

    @Test
    public void goodsGoesThroughCartIntoAnOrder() throws Exception {
        StandInServer server = AppFlow.start();
        AppFlow.logIn(server);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = JumpUtils.getTargetIntent(app, APPJumpType.goodsDetail, "4001");
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TextView add = goods.findViewById(R.id.tv_add_shop_cart);
        AppFlow.waitUntil(() -> "加入购物车".equals(add.getText().toString()));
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
        AppFlow.logIn(server);
        assertEquals(Map.of(), server.content().cart(server.demoAccount()));
        Intent intent = JumpUtils.getTargetIntent(RuntimeEnvironment.getApplication(), APPJumpType.goodsDetail, "4003");
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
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
