/*
 * Shows the user's mall orders, fetched with the "accepted" filter, as a paged pull-to-refresh
 * list, and lets each row act on its order. onResume and onRefresh reset page_index and clear
 * ordersListAll before calling getOrderList(true). onLoadMore advances page_index and calls
 * getOrderList(false), which appends the page and switches between the list and the empty view.
 * MyOrderListAdpter binds each order, chooses its buttons by status and passes every button tap to
 * JudgmentExecution by its visible text. Confirmed delete, cancel and receive actions go to
 * getupdateOrderStatus, which removes the row from the shared list on success; reorder goes
 * through addCartItem.
 */
package com.velnovel.youyibang.ShopMall.fragment;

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
 * Implements the XListView listener so that pull-down and pull-up gestures call onRefresh and
 * onLoadMore here. The listener is registered in onCreateView.
 */
public class OrderListAcceptedFragment extends BaseFragment implements XListView.IXListViewListener {

    @BindView(R.id.xlv_orderlist)
    XListView xlvOrderlist;
    Unbinder unbinder;
    /**
     * Zero-based page number. getOrderList turns it into an offset: page 2 with pageCount 20
     * requests offset 40.
     */
    private int page_index = 0;
    /**
     * Page size sent as the request length. It is also the threshold that keeps load-more enabled:
     * a page with fewer orders than this turns the footer off.
     */
    private int pageCount = 20;
    /**
     * Stays null until the first response that yields at least one order. It is replaced on every
     * refresh that has data.
     */
    private MyOrderListAdpter myOrderListAdpter;
    /**
     * Accumulates every loaded page in server order. The adapter wraps this same list, so clearing
     * it or removing from it changes what the rows show after the next notifyDataSetChanged.
     */
    List<OrderListBean.OrdersBean> ordersListAll = new ArrayList<>();
    /**
     * Shown in place of the list when the accumulated order list is empty after a successful
     * response.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Holds the status label of the row most recently bound in convert. It is shared by all rows.
     */
    String orderStatus = "";

    /**
     * Builds the fragment with an empty arguments bundle. Nothing is read from it in this class.
     */
    public static OrderListAcceptedFragment newInstance() {
        Bundle args = new Bundle();
        OrderListAcceptedFragment fragment = new OrderListAcceptedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setPageName() {
        // Assigns the pageName field inherited from BaseFragment.
        pageName = "订单列表页";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from initLayout. Binding has to follow inflation because the @BindView
        // fields are null until ButterKnife.bind runs on this view.
        View view = inflater.inflate(initLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Refresh and load-more both start enabled. getOrderList later turns load-more off when a
        // page comes back short.
        xlvOrderlist.setXListViewListener(this);
        xlvOrderlist.setPullRefreshEnable(true);
        xlvOrderlist.setPullLoadEnable(true);
        //神策
        setAppViewScreen("订单列表页", "商城模块");
        // Records an analytics order-channel click for this page each time the view is created.
        SendSensorsDataUtils.getInstance().sendMallEvent("orderCnlClick", "订单列表页",
                "商城模块", "pageName", "订单列表页", "orderCnlName", "待付款");
        return view;
    }

    @Override
    public void initView(View view) {
        //左右滑动
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_order_list_all;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the page always reloads from scratch, starting again at offset 0.
        page_index = 0;
        if (ordersListAll != null)
            ordersListAll.clear();
        // The notify makes the adapter, which shares the now-empty list, drop stale rows while the
        // new request is in flight. It is skipped before the first adapter exists.
        if (myOrderListAdpter != null)
            myOrderListAdpter.notifyDataSetChanged();
        // Loads as a refresh, so the response builds a fresh adapter over the reloaded list.
        getOrderList(true);
    }

    /**
     * Sends an add-to-cart request. On success it increments the locally stored cart count,
     * broadcasts it and opens the shopping cart. On failure it shows a toast and changes nothing.
     */
    private void addCartItem(String goods_id, String rec_id) {
        HttpRequestUtils.getInstance().getAddCartItem(_mActivity, goods_id + "", rec_id, new BaseCallback<AddCartBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(_mActivity, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<AddCartBean> response, int id) {
                // Success needs both code 0 and a non-null data payload. Anything else shows the
                // server message.
                if (response.getCode() == 0 && response.getData() != null) {
                    AddCartBean addCartBean = response.getDataParse(AddCartBean.class);
                    if (null != addCartBean) {
                        // The stored count is read with a default of 0 and then raised by one, so
                        // the first add stores 1 and a stored 3 becomes 4.
                        int cartCount = (Integer) SharePreferenceUtil.get(_mActivity, "cartCount", 0) + 1;
                        SharePreferenceUtil.put(_mActivity, "cartCount", cartCount);
                        //通知修改数量
                        EventBus.getDefault().post(new CartChageEvent(cartCount));

                        // The cart screen opens only after the count has been saved and the event
                        // posted.
                        Intent intent = new Intent(_mActivity, ShoppingCartActivity.class);
                        _mActivity.startActivity(intent);
                    }
                } else {
                    ToastUtil.show(_mActivity, response.getMsg());
                }
            }
        });
    }

    /**
     * Requests one page of "accepted" orders. The offset is page_index times pageCount, so
     * page_index 1 with pageCount 20 asks for 20 orders starting at offset 20. isRefresh decides
     * which indicator to stop and whether the adapter is rebuilt.
     */
    public void getOrderList(final boolean isRefresh) {
        int offset = page_index * pageCount;
        int length = pageCount;
        HttpRequestUtils.getInstance().getOrderList(_mActivity, "accepted", offset + "", length + "", new BaseCallback<OrderListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load-more steps page_index back, so that page is asked for again.
                if (!isRefresh && page_index > 0) {
                    page_index--;
                }
                // After onDestroyView unbinds, the view fields are null, so a late error returns
                // here without touching the list.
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
                // Stops only the indicator that matches the kind of request that was made.
                if (isRefresh) {
                    xlvOrderlist.stopRefresh();
                } else {
                    xlvOrderlist.stopLoadMore();
                }


                if (response.getCode() == 0 && response.getData() != null) {
                    // If parsing yields null, the current list and visibility stay as they were
                    // and only the server message is shown.
                    OrderListBean orderListBean = response.getDataParse(OrderListBean.class);
                    if (null != orderListBean) {
                        List<OrderListBean.OrdersBean> orders = orderListBean.getOrders();
                        if (orders != null) {
                            // On a refresh the caller has already cleared the list, so it now
                            // holds just this page. On load-more the page is appended after the
                            // earlier ones.
                            ordersListAll.addAll(orders);
                        }

                        // Load-more stays enabled only when a single response carries a full page
                        // of orders. Otherwise the footer is turned off until the next call
                        // re-enables it.
                        if (orders != null && orders.size() >= pageCount) {
                            xlvOrderlist.setPullLoadEnable(true);
                        } else {
                            xlvOrderlist.setPullLoadEnable(false);
                        }

                        //Adapter
                        if (ordersListAll != null && ordersListAll.size() > 0) {
                            xlvOrderlist.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);

                            // A new adapter is built over the whole accumulated list on a refresh;
                            // later pages reuse it. It shares ordersListAll by reference, so later
                            // removals show after notifyDataSetChanged.
                            if (isRefresh || myOrderListAdpter == null) {
                                myOrderListAdpter = new MyOrderListAdpter(getActivity(), R.layout.list_order_item, ordersListAll);
                                xlvOrderlist.setAdapter(myOrderListAdpter);
                            }
                            // Needed on the load-more path, where the existing adapter is kept and
                            // only its shared list has grown.
                            myOrderListAdpter.notifyDataSetChanged();
                        } else {
                            xlvOrderlist.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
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

    /**
     * Sends a status change for one order. The type values come from JudgmentExecution: "1"
     * deletes, "2" cancels and "3" confirms receipt. On success the row at position is removed
     * locally and a matching toast is shown; a network error shows a toast and leaves the list
     * unchanged.
     */
    public void getupdateOrderStatus(String order_id, final String type, final int position) {
        HttpRequestUtils.getInstance().getupdateOrderStatus(_mActivity, order_id, type, new BaseCallback<OrderListStateBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(_mActivity, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<OrderListStateBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    OrderListStateBean orderListStateBean = response.getDataParse(OrderListStateBean.class);
                    if (null != orderListStateBean) {
                        if (ordersListAll != null) {
                            // position comes from the adapter row that was clicked. The checks
                            // skip the local removal if the list has changed since then, for
                            // example after a refresh.
                            if (ordersListAll.size() > position
                                    && order_id.equals(ordersListAll.get(position).getOrderId() + "")) {

                                // Removing shifts every later row down one index. The notify below
                                // rebinds the rows, so their click listeners pick up the new
                                // positions.
                                ordersListAll.remove(position);

                                if (myOrderListAdpter != null) {
                                    myOrderListAdpter.notifyDataSetChanged();
                                }

                                // Any type other than the three handled here still removes the
                                // row, but without an analytics event or a toast.
                                if (type.equals("1")) {
                                    SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast", "订单列表页",
                                            "商城模块", "pageName", "订单列表页", "toastContent", "删除成功");
                                    showToast("删除成功");
                                } else if (type.equals("3")) {
                                    SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast", "订单列表页",
                                            "商城模块", "pageName", "订单列表页", "toastContent", "收货成功");
                                    showToast("收货成功");
                                } else if (type.equals("2")) {
                                    SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast", "订单列表页",
                                            "商城模块", "pageName", "订单列表页", "toastContent", "取消成功");
                                    showToast("取消成功");
                                }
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
        // Releases the ButterKnife bindings made in onCreateView. List responses that arrive after
        // this find the views null and return early.
        unbinder.unbind();
    }


    /**
     * Dispatches a button tap by the button's text, which convert set according to the order
     * status. A label that matches none of these branches does nothing. Delete, receive and cancel
     * each wait for confirmation in a dialog, and choosing cancel there does nothing.
     */
    private void JudgmentExecution(final int orderId, String name, final int position, String payamdount, OrderListBean.OrdersBean orderListAllBean) {
        if ("删除".equals(name)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页",
                    "商城模块", "pageName", "订单列表页", "orderType", "待发货",
                    "btnName", "删除", "isAvailable", true, "isAccess", true);
            ConfirmCancelDialog dia = new ConfirmCancelDialog(_mActivity, "提示", "确认删除该订单吗？", "确定", "取消");
            dia.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Type "1" marks the order as deleted. The position is checked again against
                    // the list when the reply arrives.
                    getupdateOrderStatus(orderId + "", "1", position);
                }

                @Override
                public void doCancel() {

                }
            });
            dia.show();
        } else if ("去付款".equals(name)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页",
                    "商城模块", "pageName", "订单列表页", "orderType", "待发货",
                    "btnName", "去付款", "isAvailable", true, "isAccess", true);
            // This branch records two analytics events for the same tap, one through each helper.
            sendSensorsData("orderBtnClick", "pageName", "订单列表页", "orderType", "待付款",
                    "btnName", "去付款", "isAvailable", true, "isAccess", true);
            Intent intent = new Intent(getActivity(), OrderChoosePaymentActivity.class);
            // The payment screen gets the order id and an amount read from the order bean, both as
            // strings.
            intent.putExtra("order_id", orderId + "").putExtra("payamount", orderListAllBean.getOrderAmount() + "");
            startActivity(intent);
        } else if ("确认收货".equals(name)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页",
                    "商城模块", "pageName", "订单列表页", "orderType", "待发货",
                    "btnName", "确认收货", "isAvailable", true, "isAccess", true);
            ConfirmCancelDialog dia = new ConfirmCancelDialog(_mActivity, "提示", "确认收货吗？", "确定", "取消");
            dia.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Type "3" confirms receipt; on success the row leaves this list.
                    getupdateOrderStatus(orderId + "", "3", position);
                }

                @Override
                public void doCancel() {

                }
            });
            dia.show();
        } else if ("去评论".equals(name) || "已评价".equals(name)) {
            // Only the first goods item is sent to the evaluation screen. A null or empty goods
            // list does nothing.
            List<OrderListBean.OrdersBean.OrderGoodsBean> order_goods = orderListAllBean.getOrderGoods();
            if (order_goods == null) {
                return;
            }
            if (order_goods.size() >= 1) {

                // Only an order with evaluation status 0 opens the evaluation screen. Any other
                // status records an analytics event with isAccess false and stays on this page.
                if (orderListAllBean.getEvaluationStatus() == 0) {
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页",
                            "商城模块", "pageName", "订单列表页", "orderType", "待发货",
                            "btnName", "去评论", "isAvailable", true, "isAccess", true);
                    Intent intentEv = new Intent(getContext(), EvaluateGoodsActivity.class);
                    //订单id
                    intentEv.putExtra("order_id", orderId + "");
                    //订单货物id
                    intentEv.putExtra("goods_id", order_goods.get(0).getGoodsId() + "");
                    //货物图片
                    intentEv.putExtra("goods_image", order_goods.get(0).getDefaultImage());
                    startActivity(intentEv);
                } else {
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页",
                            "商城模块", "pageName", "订单列表页", "orderType", "待发货",
                            "btnName", "已评价", "isAvailable", true, "isAccess", false);

                }
            }
        } else if ("取消".equals(name)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页",
                    "商城模块", "pageName", "订单列表页", "orderType", "待发货",
                    "btnName", "取消", "isAvailable", true, "isAccess", true);
            ConfirmCancelDialog dia = new ConfirmCancelDialog(_mActivity, "提示", "确认取消该订单？", "确定", "取消");
            dia.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Type "2" cancels the order; on success the row is removed.
                    getupdateOrderStatus(orderId + "", "2", position);
                }

                @Override
                public void doCancel() {

                }
            });
            dia.show();

        } else if ("查看物流".equals(name)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页",
                    "商城模块", "pageName", "订单列表页", "orderType", "待发货",
                    "btnName", "查看物流", "isAvailable", true, "isAccess", true);
            // Opens logistics tracking for this order, keyed only by its id.
            Intent lt = new Intent(_mActivity, LogisticsActivity.class);
            lt.putExtra("order_id", orderId + "");
            startActivity(lt);
        } else if ("继续购买".equals(name) || "再次购买".equals(name)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页",
                    "商城模块", "pageName", "订单列表页", "orderType", "待发货",
                    "btnName", "继续购买", "isAvailable", true, "isAccess", true);
            // Reorder passes the order id as the rec_id argument. Both "继续购买" and "再次购买" arrive
            // here and log the same button name.
            addCartItem("2", orderListAllBean.getOrderId() + "");
        }

    }


    @Override
    public void onRefresh() {
        // Unlike onResume, no notify is sent before the request. The refresh reply builds a new
        // adapter over the reloaded list instead.
        page_index = 0;
        if (ordersListAll != null)
            ordersListAll.clear();
        getOrderList(true);
    }

    @Override
    public void onLoadMore() {
        // The index moves forward before the request. If the request fails, getOrderList moves it
        // back, so the same page is asked for again next time.
        page_index++;
        getOrderList(false);
    }

    //我的订单
    private class MyOrderListAdpter extends CommonAdapter<OrderListBean.OrdersBean> {


        public MyOrderListAdpter(Context context, int layoutId, List<OrderListBean.OrdersBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder viewHolder, final OrderListBean.OrdersBean item, final int position) {

            TextView orderId = viewHolder.getView(R.id.order_id);

            TextView status = viewHolder.getView(R.id.order_status);

            TextView orderCount = viewHolder.getView(R.id.order_count);

            TextView goodsAmount = viewHolder.getView(R.id.goods_amount);
            final TextView tv_btn_01 = viewHolder.getView(R.id.tv_btn_01);
            final TextView tv_btn_02 = viewHolder.getView(R.id.tv_btn_02);
            final TextView tv_btn_03 = viewHolder.getView(R.id.tv_btn_03);
            final TextView tv_btn_04 = viewHolder.getView(R.id.tv_btn_04);
            LinearLayout parent_layout = viewHolder.getView(R.id.parent_layout);
            ExtraListView order_mLv_item = viewHolder.getView(R.id.order_mLv_item);
            // The nested goods list gets an adapter only when there is at least one item; otherwise
            // it is cleared.
            final List<OrderListBean.OrdersBean.OrderGoodsBean> order_goods = item.getOrderGoods();
            // A new nested adapter is built on each bind. setAdapter(null) clears goods left over
            // from a recycled row.
            if (order_goods != null && order_goods.size() > 0) {

                OrderListAdpter extraListViewAdpter = new OrderListAdpter(getActivity(), R.layout.list_order_spec_item, order_goods, item.getOrderId() + "");
                order_mLv_item.setAdapter(extraListViewAdpter);

            } else {
                order_mLv_item.setAdapter(null);
            }

            viewHolder.setText(R.id.order_id, "订单编号: " + item.getOrderSn());

            //realPrice
            viewHolder.setText(R.id.goods_amount, "" + new DecimalFormat("0.00").format(item.getOrderAmount()));

            viewHolder.setText(R.id.order_count, "共" + item.getNum() + "件商品 实付款：");


            // Each status code picks which of the four buttons are shown and what text they carry.
            // The button text is later matched by JudgmentExecution, so the labels here and there
            // must stay identical. Any other status shows no label and no buttons.
            orderStatus = "";
            switch (item.getStatus()) {
                // Cancelled orders show only a reorder button. The grey label color marks a
                // finished state.
                case 0:
                    orderStatus = "已取消";
                    status.setTextColor(Color.parseColor("#909090"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    tv_btn_01.setText("继续购买");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    break;

                case 11:
                    orderStatus = "待付款";
                    status.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    tv_btn_01.setText("去付款");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    break;

                case 20:
                // Statuses 12 and 20 share the same single reorder button and differ only in their
                // label.
                case 12:
                    orderStatus = item.getStatus() == 12 ? "已支付" : "待发货";
                    status.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    tv_btn_01.setText("继续购买");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    break;

                // Awaiting receipt shows three buttons: confirm receipt as the filled button, plus
                // logistics and reorder as outlined ones.
                case 30:
                    orderStatus = "待收货";
                    status.setTextColor(Color.parseColor("#3F54D5"));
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

                // Completed orders split on evaluation status. 0 offers an evaluation button, 1
                // shows a grey button labelled as already evaluated, and any other value hides
                // both buttons and leaves the label empty.
                case 40:
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.VISIBLE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    if (item.getEvaluationStatus() == 0) {
                        orderStatus = "待评价";
                        status.setTextColor(Color.parseColor("#3F54D5"));
                        tv_btn_01.setText("继续购买");
                        tv_btn_01.setTextColor(Color.WHITE);
                        tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                        tv_btn_02.setText("去评论");
                        tv_btn_02.setTextColor(Color.parseColor("#3F54D5"));
                        tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_blue_line));
                    } else if (item.getEvaluationStatus() == 1) {
                        orderStatus = "已评价";
                        status.setTextColor(Color.parseColor("#909090"));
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
                // Unknown statuses hide every button, so a recycled row shows no stale actions.
                default:
                    tv_btn_01.setVisibility(View.GONE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    break;
            }

            status.setText(orderStatus + "");

            // Each listener reads the button's current text when it is tapped, so one view can
            // trigger different actions in different statuses. tv_btn_04 is hidden by every branch
            // above but is still wired the same way.
            tv_btn_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(item.getOrderId(), tv_btn_01.getText() + "", position, item.getOrderAmount() + "", item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tv_btn_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(item.getOrderId(), tv_btn_02.getText() + "", position, item.getOrderAmount() + "", item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tv_btn_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(item.getOrderId(), tv_btn_03.getText() + "", position, item.getOrderAmount() + "", item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            tv_btn_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(item.getOrderId(), tv_btn_04.getText() + "", position, item.getOrderAmount() + "", item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // Tapping the row body, outside the buttons, opens the order details screen.
            parent_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent detail = new Intent(getActivity(), OrderDetailsActivity.class);
                    detail.putExtra("order_id", item.getOrderId() + "");
                    startActivity(detail);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });

        }

    }


    /**
     * Binds the goods rows nested in one order. It keeps the parent order id so that tapping any
     * goods row opens that order's details.
     */
    private class OrderListAdpter extends CommonAdapter<OrderListBean.OrdersBean.OrderGoodsBean> {
        /**
         * The id of the parent order, as text, supplied by MyOrderListAdpter when the nested list
         * is built.
         */
        private String orderid;

        public OrderListAdpter(Context context, int layoutId, List<OrderListBean.OrdersBean.OrderGoodsBean> datas, String orderid) {
            super(context, layoutId, datas);
            this.orderid = orderid;
        }

        @Override
        protected void convert(ViewHolder viewHolder, OrderListBean.OrdersBean.OrderGoodsBean item, int position) {
            ImageView img = viewHolder.getView(R.id.shoping_cart_img);
            LinearLayout ll_click = viewHolder.getView(R.id.ll_click);
            // Loads each goods image through GlideUtils on every bind, replacing whatever a
            // recycled row showed.
            GlideUtils.loadImage(getActivity(), item.getDefaultImage(), img);
            viewHolder.setText(R.id.goods_name, item.getGoodsName() + "");
            viewHolder.setText(R.id.goods_num, "数量:" + item.getNum());
            // Prefixes the item's price with the ¥ sign written as a Unicode escape.
            viewHolder.setText(R.id.goods_total_pay, "\u00a5" + item.getLeftPrice());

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
