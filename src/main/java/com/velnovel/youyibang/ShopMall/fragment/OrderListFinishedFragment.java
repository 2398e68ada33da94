/*
 * Shows a paged list of orders fetched with the "finished" filter, with action buttons on each
 * order. getOrderList asks for pageCount orders starting at page_index * pageCount and appends
 * them to ordersListAll, which MyOrderListAdpter is built over, so a row position indexes straight
 * into that list. onResume and onRefresh go back to page 0 and clear the list before loading,
 * while onLoadMore moves to the next page. convert picks each row's buttons from the order status,
 * and a click passes the button's current text to JudgmentExecution, which opens a dialog or
 * activity, changes the status through getupdateOrderStatus, or adds the order to the cart.
 * OrderListAdpter draws the goods of one order inside its row.
 */
package com.velnovel.youyibang.ShopMall.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.CartChageEvent;
import com.velnovel.youyibang.ShopMall.EvaluateGoodsActivity;
import com.velnovel.youyibang.ShopMall.LogisticsActivity;
import com.velnovel.youyibang.ShopMall.OrderChoosePaymentActivity;
import com.velnovel.youyibang.ShopMall.OrderDetailsActivity;
import com.velnovel.youyibang.ShopMall.SharePreferenceUtil;
import com.velnovel.youyibang.ShopMall.ShoppingCartActivity;
import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.beans.AddCartBean;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.OrderListBean;
import com.velnovel.youyibang.beans.OrderListStateBean;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.views.ExtraListView;
import com.velnovel.youyibang.views.XListView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 已完成
 */
public class OrderListFinishedFragment extends BaseFragment implements XListView.IXListViewListener {

    /**
     * ButterKnife assigns this in onCreateView and unbind clears it, which is why both network
     * callbacks in getOrderList test it for null before touching any view.
     */
    @BindView(R.id.xlv_orderlist)
    XListView xlvOrderlist;
    /**
     * Set by the bind in onCreateView and released in onDestroyView, so the view must have been
     * created before it is destroyed.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Zero-based page number. The request offset is page_index * pageCount, so page 2 asks for
     * orders from offset 40.
     */
    private int page_index = 0;
    private int pageCount = 20;//每页条数
    /**
     * Refreshes clear this list and pages append to it. Each change is followed by
     * notifyDataSetChanged so the list view matches it.
     */
    List<OrderListBean.OrdersBean> ordersListAll = new ArrayList<>();//订单列表总数据
    private MyOrderListAdpter myOrderListAdpter;
    /**
     * Scratch label that convert sets and displays for one row at a time. It carries no meaning
     * from one row to the next.
     */
    String orderStatus = "";


    /**
     * The argument bundle is left empty, and nothing in this class reads arguments.
     */
    public static OrderListFinishedFragment newInstance() {
        Bundle args = new Bundle();
        OrderListFinishedFragment fragment = new OrderListFinishedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_order_list_all;
    }

    @Override
    public void initView(View view) {
        // Gives the host activity's fragment transitions a horizontal slide.
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    protected void setPageName() {
        pageName = "订单列表页";
    }


    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout from initLayout itself. The bind on the next line must run before
        // the listener setup, because xlvOrderlist stays null until it is bound.
        View view = inflater.inflate(initLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        xlvOrderlist.setXListViewListener(this);
        xlvOrderlist.setPullRefreshEnable(true);
        // Load-more starts enabled. getOrderList turns it off once a page comes back shorter than
        // pageCount.
        xlvOrderlist.setPullLoadEnable(true);
        setAppViewScreen("订单列表页", "商城模块");
        SendSensorsDataUtils.getInstance().sendMallEvent("orderCnlClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderCnlName", "待评价");
        return view;
    }

    /**
     * Every return to the screen resets to the first page, clears the list and reloads as a
     * refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        page_index = 0;
        if (ordersListAll != null) {
            ordersListAll.clear();
            // The adapter is null until the first non-empty response, so it is notified only when
            // it exists. This empties the visible rows at once rather than when the reply arrives.
            if (myOrderListAdpter != null) {
                myOrderListAdpter.notifyDataSetChanged();
            }
        }
        getOrderList(true);
    }


    /**
     * 加入购物车，成功后跳转购物车页面
     */
    private void addCartItem(String joinType, String orderId) {

        // The only caller passes joinType "2" and the order id, so every goods item of the order
        // goes into the cart in one request.
        HttpRequestUtils.getInstance().getAddCartItem(_mActivity, joinType + "", orderId, new BaseCallback<AddCartBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(_mActivity, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<AddCartBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    AddCartBean addCartBean = response.getDataParse(AddCartBean.class);
                    if (addCartBean != null) {
                        // The cart badge count is kept on the device. It is read from preferences
                        // (default 0), raised by one for each successful add no matter how many
                        // goods the order held, stored back, and posted on EventBus. For example,
                        // a stored 3 becomes 4.
                        int cartCount = (int) SharePreferenceUtil.get(_mActivity, "cartCount", 0);
                        cartCount = cartCount + 1;
                        SharePreferenceUtil.put(_mActivity, "cartCount", cartCount);
                        EventBus.getDefault().post(new CartChageEvent(cartCount));
                        // The cart screen opens only after a parsed, non-null result. A null parse
                        // gives neither a toast nor navigation.
                        Intent intent = new Intent(_mActivity, ShoppingCartActivity.class);
                        _mActivity.startActivity(intent);
                    }
                } else {
                    // A non-zero code or missing data shows the server's message instead.
                    ToastUtil.show(_mActivity, response.getMsg());
                }
            }
        });
    }

    /**
     * 得到订单列表
     */
    public void getOrderList(final boolean isRefresh) {

        // Offset and count are sent as strings. For example, page_index 1 with pageCount 20 sends
        // start "20" and count "20".
        int strat = page_index * pageCount;
        HttpRequestUtils.getInstance().getOrderList(_mActivity, "finished", strat + "", pageCount + "", new BaseCallback<OrderListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load-more undoes the increment from onLoadMore, so the next pull asks
                // for the same page again. A failed refresh stays on page 0.
                if (!isRefresh && page_index > 0) {
                    page_index--;
                }
                // The reply can arrive after the view was destroyed and unbound. The page rollback
                // above still runs, but no view is touched.
                if (xlvOrderlist == null) {
                    return;
                }
                if (isRefresh) {
                    xlvOrderlist.stopRefresh();
                } else {
                    xlvOrderlist.stopLoadMore();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<OrderListBean> response, int id) {
                if (xlvOrderlist == null) {
                    return;
                }
                // The indicator this request started is stopped before the result is checked, so
                // an error code or empty reply still ends the spinner.
                if (isRefresh) {
                    xlvOrderlist.stopRefresh();
                } else {
                    xlvOrderlist.stopLoadMore();
                }
                if (response.getCode() == 0 && response.getData() != null) {

                    OrderListBean orderListBean = response.getDataParse(OrderListBean.class);
                    if (orderListBean != null) {
                        List<OrderListBean.OrdersBean> orderlist = orderListBean.getOrders();

                        if (orderlist != null) {
                            // Orders are appended in the server's order. A null page adds nothing
                            // but still reaches the load-more check below.
                            ordersListAll.addAll(orderlist);
                        }
                        // 满一页时才允许继续加载
                        if (orderlist!=null&&orderlist.size() >= pageCount) {
                            xlvOrderlist.setPullLoadEnable(true);
                        } else {
                            // A short or null page marks the end. With pageCount 20, a page of 20
                            // keeps load-more on, while a page of 7 turns it off.
                            xlvOrderlist.setPullLoadEnable(false);
                        }
                        // The empty-state layout appears only when no order is held at all. An
                        // empty load-more page after earlier pages keeps the list visible.
                        if (ordersListAll != null && ordersListAll.size() > 0) {
                            xlvOrderlist.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);

                            // A new adapter is built over the shared ordersListAll on a refresh,
                            // and later pages reuse it. Each row's position therefore indexes
                            // straight into ordersListAll, and getupdateOrderStatus depends on that.
                            if (isRefresh || myOrderListAdpter == null) {
                                myOrderListAdpter = new MyOrderListAdpter(getActivity(), R.layout.list_order_item, ordersListAll);
                                xlvOrderlist.setAdapter(myOrderListAdpter);
                            }
                            // When the adapter is reused, this shows the rows that were just
                            // appended.
                            myOrderListAdpter.notifyDataSetChanged();
                        } else {
                            xlvOrderlist.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Data that is present but fails to parse shows the server message.
                        showToast(response.getMsg());
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });

    }

    /**
     * 更新订单状态
     * type 1-删除订单2-取消订单3-收货
     */
    public void getupdateOrderStatus(String orderId, String type, int position) {

        // The position comes from the row at click time. The reply is checked against orderId
        // before the position is trusted.
        HttpRequestUtils.getInstance().getupdateOrderStatus(_mActivity, orderId, type, new BaseCallback<OrderListStateBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(_mActivity, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<OrderListStateBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    OrderListStateBean orderListStateBean = response.getDataParse(OrderListStateBean.class);
                    if (orderListStateBean != null) {

                        // Skips the update when the list has shrunk since the click, for example
                        // after a refresh, so a stale position cannot throw. It is also skipped
                        // when that position now holds a different order.
                        if (ordersListAll != null && ordersListAll.size() > position
                                && orderId.equals(ordersListAll.get(position).getOrderId() + "")) {
                            // The order stays in the list, even after a delete. Only its status
                            // changes, and convert redraws the row from that returned status.
                            ordersListAll.get(position).setStatus(orderListStateBean.getStatus());
                            if (myOrderListAdpter != null) {
                                myOrderListAdpter.notifyDataSetChanged();
                            }
                            // Each known type gets its own analytics event and toast. Any other
                            // type updates the row without feedback.
                            if (type.equals("1")) {
                                SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast", "订单列表页", "商城模块", "pageName", "订单列表页", "toastContent", "删除成功");
                                showToast("删除成功");
                            } else if (type.equals("3")) {
                                SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast", "订单列表页", "商城模块", "pageName", "订单列表页", "toastContent", "收货成功");
                                showToast("收货成功");

                            } else if (type.equals("2")) {
                                SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast", "订单列表页", "商城模块", "pageName", "订单列表页", "toastContent", "取消成功");
                                showToast("取消成功");
                            }
                        }

                    } else {
                        showToast(response.getMsg());
                    }
                } else {
                    showToast(response.getMsg());
                }

            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null, so callbacks still in flight return early instead
        // of touching a destroyed view.
        unbinder.unbind();
    }

    /**
     * @param orderId          订单ID
     * @param btnText          按钮文字 删除，去付款，确认收货，去评论，已评价，继续购买，取消，查看物流
     */
    private void JudgmentExecution(int orderId, String btnText, final int position, String orderAmount, OrderListBean.OrdersBean ordersBean) {
        // Actions are chosen by the visible button text, so the labels set in convert must match
        // these strings exactly. A label not listed here does nothing.
        if ("删除".equals(btnText)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待评价", "btnName", "删除", "isAvailable", true, "isAccess", true);

            ConfirmCancelDialog copyServiceDialog = new ConfirmCancelDialog(_mActivity, "提示", "确认删除该订单吗？", "确定", "取消");
            copyServiceDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // The delete runs only after the dialog is confirmed. Cancelling leaves the
                    // order untouched.
                    getupdateOrderStatus(orderId + "", "1", position);
                }

                @Override
                public void doCancel() {

                }
            });
            copyServiceDialog.show();

        } else if ("去付款".equals(btnText)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待评价", "btnName", "去付款", "isAvailable", true, "isAccess", true);
            // Unlike the other branches, this one also sends a second event. It reports the
            // pending-payment status, the only status that shows this button.
            sendSensorsData("orderBtnClick", "pageName", "订单列表页", "orderType", "待付款", "btnName", "去付款", "isAvailable", true, "isAccess", true);
            Intent intentGo = new Intent(getActivity(), OrderChoosePaymentActivity.class);
            // The order id and the string form of the bean's getOrderAmount go into the payment
            // screen's extras.
            intentGo.putExtra("order_id", orderId + "").putExtra("payamount", ordersBean.getOrderAmount() + "");
            startActivity(intentGo);
        } else if ("确认收货".equals(btnText)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待评价", "btnName", "确认收货", "isAvailable", true, "isAccess", true);
            ConfirmCancelDialog copyServiceDialog = new ConfirmCancelDialog(_mActivity, "提示", "确认收货吗？", "确定", "取消");
            copyServiceDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Type "3" marks the order received. The returned status then redraws the row.
                    getupdateOrderStatus(orderId + "", "3", position);
                }

                @Override
                public void doCancel() {

                }
            });
            copyServiceDialog.show();
        } else if ("去评论".equals(btnText) || "已评价".equals(btnText)) {
            // Both labels end up here. A null goods list returns at once, and an empty list does
            // nothing.
            List<OrderListBean.OrdersBean.OrderGoodsBean> orderList = ordersBean.getOrderGoods();
            if (orderList == null) {
                return;
            }
            if (orderList.size() >= 1) {
                // Only evaluationStatus 0 opens the evaluation screen, with the first goods item.
                // Already-evaluated orders only send an event marked isAccess false.
                if (ordersBean.getEvaluationStatus() == 0) {
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待评价", "btnName", "去评论", "isAvailable", true, "isAccess", true);
                    Intent intent = new Intent(getContext(), EvaluateGoodsActivity.class);
                    intent.putExtra("order_id", orderId + "");
                    intent.putExtra("goods_id", orderList.get(0).getGoodsId() + "");
                    intent.putExtra("goods_image", orderList.get(0).getDefaultImage());
                    startActivity(intent);
                } else {
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待评价", "btnName", "已评价", "isAvailable", true, "isAccess", false);
                }
            }
        } else if ("取消".equals(btnText)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待评价", "btnName", "取消", "isAvailable", true, "isAccess", true);

            ConfirmCancelDialog copyServiceDialog = new ConfirmCancelDialog(_mActivity, "提示", "确认取消该订单？", "确定", "取消");
            copyServiceDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Type "2" cancels the order. The toast "取消成功" appears only after the server
                    // replies.
                    getupdateOrderStatus(orderId + "", "2", position);
                }

                @Override
                public void doCancel() {

                }
            });
            copyServiceDialog.show();
        } else if ("查看物流".equals(btnText)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待评价", "btnName", "查看物流", "isAvailable", true, "isAccess", true);
            Intent intent = new Intent(_mActivity, LogisticsActivity.class);
            // Logistics are looked up by the order id alone, passed as a string.
            intent.putExtra("order_id", orderId + "");
            startActivity(intent);
        } else if ("继续购买".equals(btnText) || "再次购买".equals(btnText)) {

            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待评价", "btnName", "继续购买", "isAvailable", true, "isAccess", true);

            // Both repurchase labels share one path. The id comes from the bean rather than the
            // int parameter, and both hold the same order here.
            addCartItem("2", ordersBean.getOrderId() + "");

        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The page is advanced before the request. A failed request steps it back again.
        page_index++;
        getOrderList(false);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // The list is emptied without notifying the adapter, and the reply then builds a new
        // adapter over it.
        page_index = 0;
        if (ordersListAll != null) {
            ordersListAll.clear();
        }
        getOrderList(true);
    }

    /**
     * + 订单列表适配器
     */
    private class MyOrderListAdpter extends CommonAdapter<OrderListBean.OrdersBean> {

        public MyOrderListAdpter(Context context, int layoutId, List<OrderListBean.OrdersBean> datas) {
            super(context, layoutId, datas);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        protected void convert(ViewHolder holder, final OrderListBean.OrdersBean ordersBean, final int position) {

            // Holders are reused across rows, so each status branch below sets the visibility of
            // all four buttons, or a row would show buttons left over from an earlier order.
            TextView order_id = holder.getView(R.id.order_id);
            TextView order_status = holder.getView(R.id.order_status);
            TextView order_count = holder.getView(R.id.order_count);
            TextView goods_amount = holder.getView(R.id.goods_amount);
            final TextView tv_btn_01 = holder.getView(R.id.tv_btn_01);
            final TextView tv_btn_02 = holder.getView(R.id.tv_btn_02);
            final TextView tv_btn_03 = holder.getView(R.id.tv_btn_03);
            final TextView tv_btn_04 = holder.getView(R.id.tv_btn_04);
            LinearLayout parent_layout = holder.getView(R.id.parent_layout);
            final ExtraListView spec_item = holder.getView(R.id.order_mLv_item);
            List<OrderListBean.OrdersBean.OrderGoodsBean> orderList = ordersBean.getOrderGoods();
            // The nested goods adapter is set only when goods exist. A row with no goods has its
            // adapter cleared.
            if (orderList != null && orderList.size() > 0) {
                // A new goods adapter is made on every bind, carrying the order id as a string for
                // its click handler.
                spec_item.setAdapter(new OrderListAdpter(getActivity(), R.layout.list_order_spec_item, orderList, ordersBean.getOrderId() + ""));
            } else {
                spec_item.setAdapter(null);
            }
            order_id.setText("订单编号: " + ordersBean.getOrderSn());
            // The total is formatted to two decimals, so 12.5 shows as "12.50".
            goods_amount.setText(new DecimalFormat("0.00").format(ordersBean.getOrderAmount()) + "");
            order_count.setText("共" + ordersBean.getNum() + "件商品 实付款：");
            // orderStatus is a field shared by all rows, so it is cleared first. A status not
            // handled here, or status 40 with an evaluationStatus other than 0 or 1, shows no
            // status text and no buttons.
            orderStatus = "";
            // With the status text cleared above, each case sets the label, its colour and the set
            // of buttons for that order state.
            switch (ordersBean.getStatus()) {
                case 0:   //已取消
                    orderStatus = "已取消";
                    order_status.setTextColor(Color.parseColor("#909090"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    tv_btn_01.setText("继续购买");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    break;
                case 11:   //待付款	去付款
                    orderStatus = "待付款";
                    order_status.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    tv_btn_01.setText("去付款");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    break;
                // Statuses 20 and 12 share one button layout. The ternary gives each its own
                // label, so 12 reads "已支付" and 20 reads "待发货".
                case 20:
                case 12:  //待发货	已支付
                    orderStatus = ordersBean.getStatus() == 12 ? "已支付" : "待发货";
                    order_status.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    tv_btn_01.setText("继续购买");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    break;

                case 30:  //已发货	确认收货	查看物流	继续购买
                    // Status 30 is the only one that shows three buttons. The first is filled and
                    // the other two are outlined.
                    orderStatus = "待收货";
                    order_status.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.VISIBLE);
                    tv_btn_03.setVisibility(View.VISIBLE);
                    tv_btn_04.setVisibility(View.GONE);
                    tv_btn_01.setText("确认收货");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    tv_btn_02.setText("查看物流");
                    tv_btn_02.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_blue_line));
                    tv_btn_03.setText("继续购买");
                    tv_btn_03.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_03.setBackground(getResources().getDrawable(R.drawable.bt_order_blue_line));
                    break;

                case 40:  //待评价	去评论	继续购买	已评价
                    // Both buttons are made visible before evaluationStatus is checked. The final
                    // else hides them again.
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.VISIBLE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    if (ordersBean.getEvaluationStatus() == 0) {
                        orderStatus = "待评价";
                        order_status.setTextColor(Color.parseColor("#3F54D5"));
                        tv_btn_01.setText("继续购买");
                        tv_btn_01.setTextColor(Color.WHITE);
                        tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                        tv_btn_02.setText("去评论");
                        tv_btn_02.setTextColor(Color.parseColor("#3F54D5"));
                        tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_blue_line));
                    } else if (ordersBean.getEvaluationStatus() == 1) {
                        orderStatus = "已评价";
                        order_status.setTextColor(Color.parseColor("#909090"));
                        tv_btn_01.setText("继续购买");
                        tv_btn_01.setTextColor(Color.WHITE);
                        tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                        tv_btn_02.setText("已评价");
                        tv_btn_02.setTextColor(Color.parseColor("#909090"));
                        tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_gray_line));
                    } else {
                        tv_btn_01.setVisibility(View.GONE);
                        tv_btn_02.setVisibility(View.GONE);
                    }
                    break;
                default:
                    // Unknown statuses hide every button. With orderStatus already cleared, the
                    // status text is blank.
                    tv_btn_01.setVisibility(View.GONE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    break;
            }

            order_status.setText(orderStatus + "");

            // Listeners are set again on every bind so a reused view acts on this row's bean. The
            // button text is read at click time to choose the action.
            tv_btn_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(ordersBean.getOrderId(), tv_btn_01.getText() + "", position, ordersBean.getOrderAmount() + "", ordersBean);
                    // The click is reported to analytics after the action has been started.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tv_btn_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(ordersBean.getOrderId(), tv_btn_02.getText() + "", position, ordersBean.getOrderAmount() + "", ordersBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tv_btn_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(ordersBean.getOrderId(), tv_btn_03.getText() + "", position, ordersBean.getOrderAmount() + "", ordersBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tv_btn_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(ordersBean.getOrderId(), tv_btn_04.getText() + "", position, ordersBean.getOrderAmount() + "", ordersBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Tapping anywhere on the card opens the order details for this order id.
            parent_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("order_id", ordersBean.getOrderId() + "");
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * +订单商品列表适配器
     */
    private class OrderListAdpter extends CommonAdapter<OrderListBean.OrdersBean.OrderGoodsBean> {
        /**
         * The id of the owning order, kept as a string for the Intent extra.
         */
        private String orderid;

        public OrderListAdpter(Context context, int layoutId, List<OrderListBean.OrdersBean.OrderGoodsBean> datas, String orderId) {
            super(context, layoutId, datas);
            this.orderid = orderId;
        }

        @Override
        protected void convert(ViewHolder holder, OrderListBean.OrdersBean.OrderGoodsBean mallOrderGoods, final int position) {
            ImageView goods_iv = holder.getView(R.id.shoping_cart_img);
            LinearLayout ll_click = holder.getView(R.id.ll_click);
            // The goods image is loaded through GlideUtils into the recycled image view.
            GlideUtils.loadImage(getActivity(), mallOrderGoods.getDefaultImage(), goods_iv);
            holder.setText(R.id.goods_name, mallOrderGoods.getGoodsName() + "");
            holder.setText(R.id.goods_num, "数量:" + mallOrderGoods.getNum());
            // The price is shown with a "¥" prefix as returned, without the two-decimal formatting
            // used for the order total.
            holder.setText(R.id.goods_price, "¥" + mallOrderGoods.getLeftPrice());
            // Tapping a goods line opens the details of its parent order, not a goods page.
            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("order_id", orderid + "");
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }
}
