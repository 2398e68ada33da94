/*
 * Loads the signed-in user's complete order list from the server in pages and shows it in a
 * pull-to-refresh list, with an empty view when there are no orders. pageIndex and pageCount build
 * each request's offset. onResume and onRefresh reset to the first page and clear ordersListAll,
 * and onLoadMore moves to the next page. MyOrderListAdpter binds one order per row and picks the
 * row's buttons from the order status, with a nested OrderListAdpter listing that order's goods. A
 * button tap passes the button's label text to JudgmentExecution, which opens another screen, asks
 * for confirmation before calling getupdateOrderStatus, or calls addCartItem.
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

///////////////////////////////全部列表数据/////////////////////
public class OrderListAllFragment extends BaseFragment implements XListView.IXListViewListener {
    /**
     * Created on each refresh and reused when further pages are appended. Status updates only
     * notify whichever instance is current.
     */
    private MyOrderListAdpter myOrderListAdpter;
    /**
     * Zero-based page number. getOrderList turns it into an offset, so page 2 with pageCount 20
     * requests rows starting at offset 40.
     */
    private int pageIndex = 0;
    /**
     * Page size sent as the request limit. getOrderList also compares it with the returned row
     * count to decide whether load-more stays enabled.
     */
    private int pageCount = 20;
    /**
     * Rows from every page loaded so far, in server order. Refreshes clear it in place and pages
     * are appended to it. The field is never reassigned, and the same list is handed to each new
     * MyOrderListAdpter.
     */
    List<OrderListBean.OrdersBean> ordersListAll = new ArrayList<>();
    /**
     * Shared across all rows. convert() overwrites it per row, so it only holds the label of the
     * last row bound. For status 40 with an evaluation status other than 0 or 1, and for unknown
     * statuses, it is cleared.
     */
    String orderStatus = "";
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * The list and llNoData are shown one at a time. getOrderList makes one visible and hides the
     * other after each successful load.
     */
    @BindView(R.id.xlv_orderlist)
    XListView xlvOrderlist;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Creates the fragment with an empty arguments bundle, so it takes no parameters from the
     * caller.
     */
    public static OrderListAllFragment newInstance() {

        Bundle args = new Bundle();

        OrderListAllFragment fragment = new OrderListAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setPageName() {
        // Sets the inherited pageName field. The same string is passed as the page name in the
        // analytics calls below.
        pageName = "订单列表页";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes the layout from initLayout, so changing the layout only needs that one method.
        View view = inflater.inflate(initLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // This fragment receives the list's pull-to-refresh and load-more callbacks, onRefresh and
        // onLoadMore.
        xlvOrderlist.setXListViewListener(this);
        xlvOrderlist.setPullRefreshEnable(true);
        // Load-more starts enabled. getOrderList switches it off after any page shorter than
        // pageCount.
        xlvOrderlist.setPullLoadEnable(true);
        setAppViewScreen("订单列表页", "商城模块");
        // Records an analytics event for the "all" order tab each time the view is created.
        SendSensorsDataUtils.getInstance().sendMallEvent("orderCnlClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderCnlName", "全部");
        return view;
    }

    @Override
    public void initView(View view) {
        // Sets a horizontal transition animator on the host activity for fragment changes.
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public void initData() {

    }

    /**
     * Clears the list and reloads on every resume so changes made in detail, payment or review
     * screens show up. pageIndex is reset so the reload starts at the first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 0;
        if (ordersListAll != null) {
            ordersListAll.clear();
            if (myOrderListAdpter != null) {
                myOrderListAdpter.notifyDataSetChanged();
            }
        }
        // Passes true so that a successful response installs a new adapter over the cleared list.
        getOrderList(true);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 添加到购物车
    ///////////////////////////////////////////////////////////////////////////
    private void addCartItem(final String cartState, final String cartId) {
        // cartState and cartId go to the request as strings. JudgmentExecution passes "2" and the
        // order id, so the items added come from a whole order, not a single product.
        HttpRequestUtils.getInstance().getAddCartItem(_mActivity, "" + cartState, cartId, new BaseCallback<AddCartBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(_mActivity, "网络错误");

            }

            @Override
            public void onResponse(BaseResponseBean<AddCartBean> response, int id) {

                // Success needs code 0 and non-null data. If the data parses to null, nothing is
                // shown and the cart does not open.
                if (response.getCode() == 0 && response.getData() != null) {
                    AddCartBean addCartBean = response.getDataParse(AddCartBean.class);
                    if (addCartBean != null) {
                        // Reads the cached cart count (default 0), adds one, stores it and posts a
                        // CartChageEvent so cart badges elsewhere can update. A stored 3 becomes
                        // 4, however many goods the order holds. The cart screen opens only after
                        // this.
                        int cartCount = (int) SharePreferenceUtil.get(_mActivity, "cartCount", 0);
                        cartCount += 1;
                        SharePreferenceUtil.put(_mActivity, "cartCount", cartCount);
                        EventBus.getDefault().post(new CartChageEvent(cartCount));
                        // 跳转到购物车
                        Intent intent_shopcart = new Intent(_mActivity, ShoppingCartActivity.class);
                        _mActivity.startActivity(intent_shopcart);
                    }
                } else {
                    ToastUtil.show(_mActivity, response.getMsg());
                }
            }
        });
    }


    ///////////////////////////////////////////////////////////////////////////
    // 订单列表--全部
    ///////////////////////////////////////////////////////////////////////////
    public void getOrderList(final boolean isRefresh) {
        // For example, page 0 gives offset 0 and page 3 gives offset 60 with the default page size
        // of 20.
        int offset = pageIndex * pageCount;
        // Requests the "all" filter. The callbacks get isRefresh to choose which spinner to stop
        // and whether to roll back pageIndex.
        HttpRequestUtils.getInstance().getOrderList(_mActivity, "all", offset + "", pageCount + "", new BaseCallback<OrderListBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures stop the spinner and step back a failed load-more page. The list and
                // empty view keep their previous state and no message is shown.
                if (!isRefresh && pageIndex > 0) {
                    pageIndex -= 1;
                }
                // The pageIndex rollback above runs before this check, so paging stays correct
                // even when the view is already gone.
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
                // The spinner is stopped before the response code is checked, so it also stops
                // when the server reports an error.
                if (xlvOrderlist == null) {
                    return;
                }
                if (isRefresh) {
                    xlvOrderlist.stopRefresh();
                } else {
                    xlvOrderlist.stopLoadMore();
                }
                if (response.getCode() == 0 && response.getData() != null) {
                    OrderListBean orderListBean = response.getDataParse(OrderListBean.class);
                    if (orderListBean != null) {
                        List<OrderListBean.OrdersBean> orderslistnew = orderListBean.getOrders();
                        if (orderslistnew != null) {
                            // On a refresh the caller has already cleared the list, so these rows
                            // become the first page. On load-more they go after the rows already
                            // shown.
                            ordersListAll.addAll(orderslistnew);
                        }
                        // Load-more stays enabled while the server returns a full page of
                        // pageCount rows.
                        if (orderslistnew != null && orderslistnew.size() >= pageCount) {
                            // For example, 20 returned rows keep load-more on, while 7 rows or a
                            // null list turn it off.
                            xlvOrderlist.setPullLoadEnable(true);
                        } else {
                            xlvOrderlist.setPullLoadEnable(false);
                        }
                        // The list decides the empty view, not the latest page alone. A load-more
                        // that returns no rows still shows the earlier orders, and only an empty
                        // refresh shows llNoData.
                        if (ordersListAll != null && ordersListAll.size() > 0) {
                            xlvOrderlist.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            // 说明有订单数据
                            if (isRefresh || myOrderListAdpter == null) {
                                myOrderListAdpter = new MyOrderListAdpter(getActivity(), R.layout.list_order_item, ordersListAll);
                                xlvOrderlist.setAdapter(myOrderListAdpter);
                            }
                            myOrderListAdpter.notifyDataSetChanged();
                        } else {
                            xlvOrderlist.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reached when the data field cannot be parsed as an OrderListBean. The
                        // server message is shown.
                        showToast(response.getMsg());
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 修改订单状态
     *
     * @param code 1删除订单 2取消 3确认收货
     */
    public void getupdateOrderStatus(String orderId, final String code, final int position) {
        // The status sent is the code string chosen in JudgmentExecution. The callback reads the
        // new status from the server response, not from the code.
        HttpRequestUtils.getInstance().getupdateOrderStatus(_mActivity, orderId, code, new BaseCallback<OrderListStateBean>() {
            // On network failure the row keeps its old status and a toast is shown.
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(_mActivity, "网络错误");

            }

            @Override
            public void onResponse(BaseResponseBean<OrderListStateBean> response, int id) {

                if (response.getCode() == 0 && response.getData() != null) {
                    OrderListStateBean orderListStateBean = response.getDataParse(OrderListStateBean.class);
                    if (orderListStateBean != null) {
                        // position is the adapter index captured when the row was bound. If the
                        // list was reloaded in between, it may point to a different order, so the
                        // update is skipped unless that position still holds this order.
                        if (ordersListAll != null && ordersListAll.size() > position
                                && orderId.equals(ordersListAll.get(position).getOrderId() + "")) {
                            // The row takes the status the server returns. notifyDataSetChanged
                            // makes convert choose the row's buttons and label again from that
                            // status.
                            ordersListAll.get(position).setStatus(orderListStateBean.getStatus());
                            if (myOrderListAdpter != null) {
                                myOrderListAdpter.notifyDataSetChanged();
                            }
                            // The toast and analytics event follow the same position check, so an
                            // update whose row no longer matches changes nothing and shows no
                            // message.
                            if (code.equals("1")) {
                                SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast", "订单列表页", "商城模块", "pageName", "订单列表页", "toastContent", "删除成功");
                                showToast("删除成功");
                            } else if (code.equals("3")) {
                                SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast", "订单列表页", "商城模块", "pageName", "订单列表页", "toastContent", "收货成功");
                                showToast("收货成功");
                            } else if (code.equals("2")) {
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

    /**
     * Releases the ButterKnife bindings. Callbacks from requests still in flight after this skip
     * the unbound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Binds one order per row. Buttons are shown and labelled from the order status, and their
     * labels later choose the action in JudgmentExecution.
     */
    private class MyOrderListAdpter extends CommonAdapter<OrderListBean.OrdersBean> {

        public MyOrderListAdpter(Context context, int layoutId, List<OrderListBean.OrdersBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder viewHolder, final OrderListBean.OrdersBean
                ordersBean, final int position) {
            final TextView order_id = viewHolder.getView(R.id.order_id);
            final TextView order_status = viewHolder.getView(R.id.order_status);
            TextView order_count = viewHolder.getView(R.id.order_count);
            TextView goods_amount = viewHolder.getView(R.id.goods_amount);
            final TextView tv_btn_01 = viewHolder.getView(R.id.tv_btn_01);
            final TextView tv_btn_02 = viewHolder.getView(R.id.tv_btn_02);
            final TextView tv_btn_03 = viewHolder.getView(R.id.tv_btn_03);
            final TextView tv_btn_04 = viewHolder.getView(R.id.tv_btn_04);
            LinearLayout parent_layout = viewHolder.getView(R.id.parent_layout);
            ExtraListView order_mLv_item = viewHolder.getView(R.id.order_mLv_item);
            // Goods of this order, shown in the nested list inside the row.
            List<OrderListBean.OrdersBean.OrderGoodsBean> mOrderGoods = ordersBean.getOrderGoods();

            // When an order has no goods, the nested list's adapter is cleared, so a recycled view
            // shows no goods of an earlier order.
            if (mOrderGoods != null && mOrderGoods.size() > 0) {
                // Builds a new nested adapter on each bind and passes the order id as a string, so
                // tapping a goods row opens this order's details.
                order_mLv_item.setAdapter(new OrderListAdpter(getActivity(), R.layout.list_order_spec_item, mOrderGoods, ordersBean.getOrderId() + ""));
            } else {
                order_mLv_item.setAdapter(null);
            }
            viewHolder.setText(R.id.order_id, "订单编号: " + ordersBean.getOrderSn());
            // Formats the amount to two decimals, so 12.5 shows as "12.50" and 3 shows as "3.00".
            viewHolder.setText(R.id.goods_amount, new DecimalFormat("0.00").format(ordersBean.getOrderAmount()) + "");

            // Shows the item count from getNum followed by the paid-amount caption.
            viewHolder.setText(R.id.order_count, "共" + ordersBean.getNum() + "件商品" + " " + "实付款：");
            // Status codes map to buttons: 0 cancelled, 11 awaiting payment, 12 paid, 20 awaiting
            // shipment, 30 shipped, 40 received. Any other code hides all buttons and clears the
            // label.
            switch (ordersBean.getStatus()) {
                case 0:
                    orderStatus = "已取消";
                    order_status.setTextColor(Color.parseColor("#909090"));
                    // Every branch sets the visibility of all four buttons, because a recycled row
                    // view would otherwise keep the buttons of the order it showed before.
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);

                    // For a cancelled order the only action is to add its goods to the cart again.
                    tv_btn_01.setText("继续购买");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    break;
                case 11:
                    // 到付款按钮
                    orderStatus = "待付款";
                    order_status.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.GONE);

                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    // This label sends JudgmentExecution to the payment screen, with the order id
                    // and amount.
                    tv_btn_01.setText("去付款");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    break;
                case 12:
                case 20:
                    // Statuses 12 and 20 share the same buttons and differ only in the label. For
                    // example, 12 gives "已支付" and 20 gives "待发货".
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
                case 30:
                    // 查看物流待收货按钮
                    orderStatus = "待收货";
                    order_status.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.VISIBLE);

                    tv_btn_03.setVisibility(View.VISIBLE);
                    tv_btn_04.setVisibility(View.GONE);
                    // The three labels for status 30 lead to a confirm-receipt dialog that sends
                    // code "3", the logistics screen, and add-to-cart.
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
                // Button 2 is shown for status 40 only when the evaluation status is 0 or 1.
                // Other values hide it and clear the label.
                case 40:
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.VISIBLE);

                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    // Evaluation status 0 labels button 2 "去评论", which opens the review screen.
                    // Status 1 labels it "已评价", which only records an analytics event when tapped.
                    if (ordersBean.getEvaluationStatus() == 0) {
                        // 待评价
                        orderStatus = "待评价";
                        order_status.setTextColor(Color.parseColor("#3F54D5"));
                        tv_btn_01.setText("继续购买");
                        tv_btn_01.setTextColor(Color.WHITE);
                        tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));

                        tv_btn_02.setText("去评论");
                        tv_btn_02.setTextColor(Color.parseColor("#3F54D5"));
                        tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_blue_line));

                    } else if (ordersBean.getEvaluationStatus() == 1) {
                        // 已评论
                        orderStatus = "已评价";
                        order_status.setTextColor(Color.parseColor("#909090"));
                        tv_btn_01.setText("继续购买");
                        tv_btn_01.setTextColor(Color.WHITE);
                        tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));

                        tv_btn_02.setText("已评价");
                        tv_btn_02.setTextColor(Color.parseColor("#909090"));
                        tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_gray_line));
                    } else {
                        orderStatus = "";
                        tv_btn_01.setText("继续购买");
                        tv_btn_01.setTextColor(Color.WHITE);
                        tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                        tv_btn_02.setVisibility(View.GONE);
                    }
                    break;
                default:
                    orderStatus = "";
                    tv_btn_01.setVisibility(View.GONE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    break;
            }
            // Runs after the switch; rows with unmatched statuses show an empty label (see
            // orderStatus).
            order_status.setText(orderStatus + "");

            // Listeners are set again on each bind and capture this row's order and position. The
            // label is read at tap time, so the action follows the text convert last wrote on the
            // button.
            tv_btn_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(ordersBean.getOrderId(), tv_btn_01.getText() + "", position, ordersBean.getOrderAmount() + "", ordersBean);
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
            // Tapping anywhere else on the row opens the order details, keyed by the order id as a
            // string.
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
     * Lists the goods of a single order. orderid is kept so that tapping any goods row opens its
     * parent order's details.
     */
    private class OrderListAdpter extends CommonAdapter<OrderListBean.OrdersBean.OrderGoodsBean> {
        private String orderid;

        public OrderListAdpter(Context context, int layoutId, List<OrderListBean.OrdersBean.OrderGoodsBean> datas, String orderid) {
            super(context, layoutId, datas);
            this.orderid = orderid;
        }

        @Override
        protected void convert(ViewHolder viewHolder, OrderListBean.OrdersBean.OrderGoodsBean
                orderGoodsBean, int position) {
            ImageView shoping_cart_img = viewHolder.getView(R.id.shoping_cart_img);
            LinearLayout ll_click = viewHolder.getView(R.id.ll_click);
            // Loads the product image into the row's image view through GlideUtils.
            GlideUtils.loadImage(getActivity(), orderGoodsBean.getDefaultImage(), shoping_cart_img);
            viewHolder.setText(R.id.goods_name, orderGoodsBean.getGoodsName() + "");
            viewHolder.setText(R.id.goods_num, "数量:" + orderGoodsBean.getNum());
            // The price is shown as getLeftPrice returns it, after a "¥" sign, without the
            // two-decimal formatting used for the order total.
            viewHolder.setText(R.id.shoping_cart_cus_item_money, "¥" + orderGoodsBean.getLeftPrice());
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

    /**
     * 用户操作  取消 删除  待付款 收货 待收货 物流 购买  待评论 评论
     */
    private void JudgmentExecution(final int orderId, String orderState, final int position, String PayAmount, OrderListBean.OrdersBean
            ordersBean) {
        // Actions are matched on the exact button text, so a label written in convert must equal
        // one of these literals, or the tap does nothing. Changing a label in one place means
        // changing it in the other.
        if ("删除".equals(orderState)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "全部", "btnName", "删除", "isAvailable", true, "isAccess", true);
            final ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(
                    _mActivity, "提示", "确认删除该订单吗？", "确定", "取消");
            confirmCancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Only the confirm button sends the request, with code "1". Cancel just closes
                    // the dialog.
                    getupdateOrderStatus(orderId + "", "1", position);
                }

                @Override
                public void doCancel() {
                }
            });
            confirmCancelDialog.show();
        } else if ("去付款".equals(orderState)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "全部", "btnName", "去付款", "isAvailable", true, "isAccess", true);
            // The pay button is only shown for orders awaiting payment (status 11).
            sendSensorsData("orderBtnClick", "pageName", "订单列表页", "orderType", "待付款", "btnName", "去付款", "isAvailable", true, "isAccess", true);
            // The payment screen gets the order id and the order amount, both as strings.
            Intent infoOrderChoosePayment = new Intent(getActivity(), OrderChoosePaymentActivity.class);
            infoOrderChoosePayment.putExtra("order_id", orderId + "")
                    .putExtra("payamount", ordersBean.getOrderAmount() + "");
            startActivity(infoOrderChoosePayment);
        } else if ("确认收货".equals(orderState)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "全部", "btnName", "确认收货", "isAvailable", true, "isAccess", true);
            final ConfirmCancelDialog confirmCancelDialog1 = new ConfirmCancelDialog(
                    _mActivity, "提示", "确认收货吗？", "确定", "取消");
            confirmCancelDialog1.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Confirming sends code "3". The row is updated only after the server
                    // responds.
                    getupdateOrderStatus(orderId + "", "3", position);
                }

                @Override
                public void doCancel() {
                }
            });
            confirmCancelDialog1.show();
        } else if ("去评论".equals(orderState) || "已评价".equals(orderState)) {

            // An order with a null goods list returns here, without an analytics event.
            List<OrderListBean.OrdersBean.OrderGoodsBean> orderGoods = ordersBean.getOrderGoods();
            if (orderGoods == null) {
                return;
            }

            // An empty goods list also does nothing, because the review screen needs a first
            // product.
            if (orderGoods.size() >= 1) {
                // 评论
                if (ordersBean.getEvaluationStatus() == 0) {
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "全部", "btnName", "去评论", "isAvailable", true, "isAccess", true);
                    Intent intentEvaluateGoodsActivity = new Intent(getContext(), EvaluateGoodsActivity.class);
                    intentEvaluateGoodsActivity.putExtra("order_id", orderId + "");
                    intentEvaluateGoodsActivity.putExtra("goods_id", orderGoods.get(0).getGoodsId() + "");
                    intentEvaluateGoodsActivity.putExtra("goods_image", orderGoods.get(0).getDefaultImage());
                    startActivity(intentEvaluateGoodsActivity);
                } else {
                    // For an order already reviewed, only an event with isAccess false is recorded
                    // and no screen opens.
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "全部", "btnName", "已评价", "isAvailable", true, "isAccess", false);
                }
            }
        } else if ("取消".equals(orderState)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "全部", "btnName", "取消", "isAvailable", true, "isAccess", true);
            final ConfirmCancelDialog confirmCancelDialog2 = new ConfirmCancelDialog(
                    _mActivity, "提示", "确认取消该订单？", "确定", "取消");
            confirmCancelDialog2.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    // Confirming sends code "2".
                    getupdateOrderStatus(orderId + "", "2", position);
                }

                @Override
                public void doCancel() {
                }
            });
            confirmCancelDialog2.show();
        } else if ("查看物流".equals(orderState)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "全部", "btnName", "查看物流", "isAvailable", true, "isAccess", true);
            // Opens the logistics screen for this order.
            Intent intent1 = new Intent(_mActivity, LogisticsActivity.class);
            intent1.putExtra("order_id", orderId + "");
            startActivity(intent1);
        } else if ("继续购买".equals(orderState) || "再次购买".equals(orderState)) {
            //  此处商品添加购物车 逻辑跳转到购物车页面
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "全部", "btnName", "继续购买", "isAvailable", true, "isAccess", true);
            // Both labels add the order's goods to the cart with state "2". On success addCartItem
            // opens the cart screen.
            addCartItem("2", ordersBean.getOrderId() + "");
        }
    }


    @Override
    public void onRefresh() {
        // Same reset as onResume. A successful response then installs a new adapter over the
        // cleared list.
        pageIndex = 0;
        if (ordersListAll != null) {
            ordersListAll.clear();
        }
        getOrderList(true);
    }

    /**
     * Advances the page before requesting. A failed request steps pageIndex back, so the next
     * load-more asks for the same page again.
     */
    @Override
    public void onLoadMore() {
        // For example, a move from page 0 to page 1 requests offset 20 when pageCount is 20.
        pageIndex += 1;
        getOrderList(false);
    }

    @Override
    public int initLayout() {
        // The layout inflated by onCreateView. It must contain the views bound above, including
        // xlv_orderlist and ll_no_data.
        return R.layout.fragment_order_list_all;
    }
}
