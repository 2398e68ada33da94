/*
 * Shows the user's orders in the shipped state as a paged, pull-to-refresh list and turns each
 * row's buttons into order actions. getOrderList requests one page at offset page_index *
 * pageCount and appends it to ordersListAll. The same list backs MyOrderListAdpter and is also
 * where getupdateOrderStatus removes orders. Each row's status picks which buttons show and what
 * they say. A click passes the button's label to JudgmentExecution, which opens a confirm dialog,
 * starts another screen, or calls the status-update or add-to-cart request. onResume and onRefresh
 * reset the page and reload from offset 0, and onLoadMore asks for the next page.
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
 * 我的订单=>待收货
 */

public class OrderListShippedFragment extends BaseFragment implements XListView.IXListViewListener {
    /**
     * Bound by ButterKnife in onCreateView and cleared by unbind in onDestroyView, so network
     * callbacks that arrive after the view is gone see null here and skip their UI work.
     */
    @BindView(R.id.xlv_orderlist)
    XListView xlvOrderlist;
    /**
     * Shown in place of the list when a successful response leaves ordersListAll empty.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Kept from bind in onCreateView until onDestroyView releases the bound views.
     */
    Unbinder unbinder;
    /**
     * Zero-based page number. The request offset is page_index * pageCount, so page 2 starts at
     * order 40.
     */
    private int page_index = 0;
    /**
     * Page size, sent as the request limit and compared with the returned count to decide whether
     * another page may exist.
     */
    private int pageCount = 20;
    /**
     * Holds every page loaded since the last reset. The adapter is built over this same instance,
     * so additions and removals here appear after notifyDataSetChanged.
     */
    List<OrderListBean.OrdersBean> ordersListAll = new ArrayList<>();
    /**
     * Created on the first non-empty response and set back to null in onDestroyView, so a
     * recreated view gets a new adapter attached to its new list view.
     */
    private MyOrderListAdpter myOrderListAdpter;
    /**
     * Scratch text for the status label, written by convert for each row it binds.
     */
    String orderStatus = "";

    public OrderListShippedFragment() {
    }

    /**
     * Builds the fragment with an empty argument bundle; nothing is read from the arguments.
     */
    public static OrderListShippedFragment newInstance() {
        Bundle args = new Bundle();
        OrderListShippedFragment fragment = new OrderListShippedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setPageName() {
        // Fills the page name field inherited from BaseFragment.
        pageName = "订单列表页";
    }

    @Override
    public int initLayout() {
        // Layout that onCreateView inflates; it must contain xlv_orderlist and ll_no_data for the
        // bindings to succeed.
        return R.layout.fragment_order_list_all;
    }

    /**
     * Sets a horizontal transition animator on the host activity.
     */
    @Override
    public void initView(View view) {
        //动画
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    /**
     * Left empty; the first load happens in onResume instead.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be inflated and bound before the listener calls below, because
        // xlvOrderlist is null until ButterKnife binds it.
        View view = inflater.inflate(initLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Pulling down calls onRefresh and pulling up calls onLoadMore on this fragment.
        xlvOrderlist.setXListViewListener(this);
        xlvOrderlist.setPullRefreshEnable(true);
        // Load-more starts enabled; each response to getOrderList then turns it on or off by page
        // size.
        xlvOrderlist.setPullLoadEnable(true);
        setAppViewScreen("订单列表页", "商城模块");
        // Analytics event recording that the 待收货 channel of the order list was opened.
        SendSensorsDataUtils.getInstance().sendMallEvent("orderCnlClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderCnlName", "待收货");
        return view;
    }

    @Override
    public void onResume() {
        // Because the list is reloaded on every resume, an order whose status changed on another
        // screen is shown with fresh data when the user comes back.
        super.onResume();
        page_index = 0;
        if (ordersListAll != null) {
            ordersListAll.clear();
            if (myOrderListAdpter != null) {
                // Notifying after the clear lets the list view drop the old rows at once, rather
                // than keep showing rows while their backing list is empty during the request.
                myOrderListAdpter.notifyDataSetChanged();
            }
        }
        // page_index is reset here, so the reload starts from offset 0.
        getOrderList(true);
    }

    /**
     * 我的订单再次购买
     */
    private void addCartItem(String type, String order_id) {
        // Sends the order id with a type code; JudgmentExecution always passes type "2" here. A
        // network failure only shows a toast.
        HttpRequestUtils.getInstance().getAddCartItem(_mActivity, "" + type, order_id, new BaseCallback<AddCartBean>() {
            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtil.show(_mActivity, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<AddCartBean> response, int i) {
                // Success requires code 0 and a non-null data payload; anything else shows the
                // server message.
                if (response.getCode() == 0 && response.getData() != null) {
                    AddCartBean addCartBean = response.getDataParse(AddCartBean.class);
                    if (addCartBean != null) {
                        // The cart count kept in SharedPreferences goes up by one per successful
                        // call, whatever number of goods the order holds; for example 3 becomes 4.
                        // The new count is posted on EventBus for subscribers, and then the cart
                        // screen opens.
                        int cartCount = (int) SharePreferenceUtil.get(_mActivity, "cartCount", 0);
                        cartCount = cartCount + 1;
                        SharePreferenceUtil.put(_mActivity, "cartCount", cartCount);
                        CartChageEvent cartChageEvent = new CartChageEvent(cartCount);
                        EventBus.getDefault().post(cartChageEvent);
                        Intent intent = new Intent(_mActivity, ShoppingCartActivity.class);
                        _mActivity.startActivity(intent);
                    }
                } else {
                    ToastUtil.show(_mActivity, response.getMsg());
                }
            }
        });
    }

    //网络请求  订单列表
    public void getOrderList(final boolean refresh) {
        // Offset of the first order on the requested page; page_index 1 with pageCount 20 gives
        // 20. Offset and limit go as strings, together with the "shipped" filter.
        int page_start = page_index * pageCount;
        HttpRequestUtils.getInstance().getOrderList(_mActivity, "shipped", "" + page_start, "" + pageCount, new BaseCallback<OrderListBean>() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed load-more steps page_index back, so that page is asked for again.
                if (!refresh && page_index > 0) {
                    page_index--;
                }
                // The view may have been destroyed while the request was in flight. The unbound
                // list view is then null, and touching it would throw.
                if (xlvOrderlist == null) {
                    return;
                }
                // Stops only the indicator that matches the kind of request that started,
                // pull-down or pull-up.
                if (refresh) {
                    xlvOrderlist.stopRefresh();
                } else {
                    xlvOrderlist.stopLoadMore();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<OrderListBean> response, int i) {
                // Same guard as in onError: after onDestroyView no view work is done and the page
                // is discarded.
                if (xlvOrderlist == null) {
                    return;
                }
                if (refresh) {
                    xlvOrderlist.stopRefresh();
                } else {
                    xlvOrderlist.stopLoadMore();
                }
                // On a failure code the list, page_index and load-more state stay as they were;
                // only the message is shown.
                if (response.getCode() == 0 && response.getData() != null) {
                    OrderListBean mOrderListBean = response.getDataParse(OrderListBean.class);
                    if (mOrderListBean != null) {
                        List<OrderListBean.OrdersBean> ordersBeanList = mOrderListBean.getOrders();
                        if (ordersBeanList != null) {
                            // The page is appended. On a refresh the list was cleared in onRefresh
                            // or onResume, so the result replaces the old rows instead of adding
                            // to them.
                            ordersListAll.addAll(ordersBeanList);
                        }
                        // Load-more stays enabled only when a single response fills a whole page of
                        // pageCount orders. A null or shorter list turns it off.
                        if (ordersBeanList == null || ordersBeanList.size() < pageCount) {
                            xlvOrderlist.setPullLoadEnable(false);
                        } else {
                            xlvOrderlist.setPullLoadEnable(true);
                        }
                        // Tests the accumulated list rather than this page, so a load-more that
                        // returns nothing still leaves the earlier rows visible.
                        if (ordersListAll != null && ordersListAll.size() > 0) {//列表有数据
                            xlvOrderlist.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            // The adapter is built over the shared list once per view and only
                            // notified on later responses. Removals in getupdateOrderStatus notify
                            // the same adapter.
                            if (myOrderListAdpter == null) {
                                myOrderListAdpter = new MyOrderListAdpter(getActivity(), R.layout.list_order_item, ordersListAll);
                                xlvOrderlist.setAdapter(myOrderListAdpter);
                            }
                            myOrderListAdpter.notifyDataSetChanged();
                        } else {
                            // An empty first page hides the list and shows the empty-state layout.
                            xlvOrderlist.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reached when the data payload cannot be parsed into OrderListBean.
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
     */
    public void getupdateOrderStatus(final String order_id, final String type, final int position) {
        // The type code picks the change, matching the toasts below: "1" deletes, "2" cancels and
        // "3" confirms receipt. On success the order leaves this list whatever the type.
        HttpRequestUtils.getInstance().getupdateOrderStatus(_mActivity, order_id, type, new BaseCallback<OrderListStateBean>() {
            @Override
            public void onResponse(BaseResponseBean<OrderListStateBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    OrderListStateBean orderListStateBean = response.getDataParse(OrderListStateBean.class);
                    if (orderListStateBean != null) {
                        // The order is looked up by its id, since the list may have been reloaded
                        // after the row was bound.
                        if (ordersListAll != null) {
                            // Walking backwards lets remove(k) run without shifting entries not
                            // yet visited, and removes every entry with this id, including
                            // duplicates left by overlapping pages.
                            for (int k = ordersListAll.size() - 1; k >= 0; k--) {
                                // The order id is an int in the bean, so it is turned into a
                                // string to compare with the string passed in.
                                if (order_id.equals(ordersListAll.get(k).getOrderId() + "")) {
                                    ordersListAll.remove(k);
                                }
                            }
                            if (myOrderListAdpter != null) {
                                myOrderListAdpter.notifyDataSetChanged();
                            }
                            // Each known type sends a toast event to analytics and shows a toast.
                            // Any other type removes the row silently.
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

            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure leaves the list unchanged, so the row stays until the next
                // reload.
                ToastUtil.show(_mActivity, "网络错误");
            }
        });
    }


    //订单列表适配器

    private class MyOrderListAdpter extends CommonAdapter<OrderListBean.OrdersBean> {

        /**
         * Shares ordersListAll with the fragment rather than copying it, which is why the
         * fragment's removals show up here.
         */
        public MyOrderListAdpter(Context context, int layoutId, List<OrderListBean.OrdersBean> datas) {
            super(context, layoutId, datas);
        }


        /**
         * Rows are recycled, so every branch of the status switch below sets the visibility of all
         * four buttons; otherwise a row could keep the buttons of the order it showed before.
         */
        protected void convert(ViewHolder holder, final OrderListBean.OrdersBean item, final int position) {
            TextView order_id = holder.getView(R.id.order_id);
            TextView order_status = holder.getView(R.id.order_status);
            TextView order_count = holder.getView(R.id.order_count);
            TextView goods_amount = holder.getView(R.id.goods_amount);

            TextView tv_btn_01 = holder.getView(R.id.tv_btn_01);//确认收货/去付款/继续购买
            TextView tv_btn_02 = holder.getView(R.id.tv_btn_02);//查看物流/去评论/已评价
            TextView tv_btn_03 = holder.getView(R.id.tv_btn_03);//继续购买
            TextView tv_btn_04 = holder.getView(R.id.tv_btn_04);

            // The whole card opens the order detail screen.
            LinearLayout bt_one = holder.getView(R.id.parent_layout);
            ExtraListView mLv_item = holder.getView(R.id.order_mLv_item);

            // The nested goods list gets an adapter only when it has items. An empty order clears
            // whatever adapter the recycled row had.
            List<OrderListBean.OrdersBean.OrderGoodsBean> goodsList = item.getOrderGoods();
            if (goodsList != null && goodsList.size() > 0) {
                // The nested adapter gets this order's id as a string, so tapping any goods line
                // opens the same order's detail.
                mLv_item.setAdapter(new OrderListAdpter(getActivity(), R.layout.list_order_spec_item, goodsList, item.getOrderId() + ""));
            } else {
                mLv_item.setAdapter(null);
            }

            holder.setText(R.id.order_id, "订单编号: " + item.getOrderSn());
            // Two fixed decimals: an amount of 12.5 shows as 12.50 and 3 shows as 3.00.
            DecimalFormat df = new DecimalFormat("0.00");
            holder.setText(R.id.goods_amount, df.format(item.getOrderAmount()) + "");
            holder.setText(R.id.order_count, "共" + item.getNum() + "件商品 实付款：");
            int status = item.getStatus();
            orderStatus = "";

            // Status codes as labelled in the branches: 0 cancelled, 11 awaiting payment, 12 paid,
            // 20 awaiting shipment, 30 awaiting receipt, 40 received. Every branch is kept, even
            // though this list asks only for shipped orders.
            switch (status) {
                case 0:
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
                case 11:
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
                case 12:
                case 20:
                    // Statuses 12 and 20 share one layout and differ only in the label.
                    orderStatus = status == 20 ? "待发货" : "已支付";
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
                    orderStatus = "待收货";
                    order_status.setTextColor(Color.parseColor("#3F54D5"));
                    // Only status 30 shows three buttons: confirm receipt, view logistics and buy
                    // again.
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
                // Status 40 labels depend on evaluation status: 0 is unrated and 1 is rated. Other
                // values hide both buttons.
                case 40:
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.VISIBLE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    if (item.getEvaluationStatus() == 0) {//未评价
                        orderStatus = "待评价";
                        order_status.setTextColor(Color.parseColor("#3F54D5"));
                        tv_btn_01.setText("继续购买");
                        tv_btn_01.setTextColor(Color.WHITE);
                        tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                        tv_btn_02.setText("去评论");
                        tv_btn_02.setTextColor(Color.parseColor("#3F54D5"));
                        tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_blue_line));
                    } else if (item.getEvaluationStatus() == 1) {//已评价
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
                // An unknown status hides every button and, with orderStatus reset above, shows an
                // empty label.
                default:
                    tv_btn_01.setVisibility(View.GONE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    break;
            }


            // orderStatus is a fragment field reset before the switch, so the text shown is
            // whatever this row's case assigned, or empty.
            order_status.setText(orderStatus + "");

            // The click sends the button's current text, not its status. JudgmentExecution
            // dispatches on that text, so the label chosen in the switch decides the action. For
            // example, status 30 puts 确认收货 on this button, which leads to a confirm dialog and a
            // status update with type "3".
            tv_btn_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item and position are captured when the row is bound; the amount is passed
                    // as text, but the payment branch reads it again from the order.
                    JudgmentExecution(item.getOrderId(), tv_btn_01.getText() + "", position, item.getOrderAmount() + "", item);
                }
            });
            tv_btn_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(item.getOrderId(), tv_btn_02.getText() + "", position, item.getOrderAmount() + "", item);
                }
            });
            tv_btn_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(item.getOrderId(), tv_btn_03.getText() + "", position, item.getOrderAmount() + "", item);
                }
            });
            tv_btn_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JudgmentExecution(item.getOrderId(), tv_btn_04.getText() + "", position, item.getOrderAmount() + "", item);
                }
            });
            // The detail screen receives the order id as a string extra named order_id.
            bt_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//订单详情
                    Intent intent1 = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent1.putExtra("order_id", "" + item.getOrderId());
                    startActivity(intent1);
                }
            });
        }
    }

    /**
     * Adapter for the goods lines nested inside one order row. It keeps the parent order's id only
     * so that a tap can open that order.
     */
    private class OrderListAdpter extends CommonAdapter<OrderListBean.OrdersBean.OrderGoodsBean> {
        private String orderid;

        public OrderListAdpter(Context context, int layoutId, List<OrderListBean.OrdersBean.OrderGoodsBean> datas, String orderid) {
            super(context, layoutId, datas);
            this.orderid = orderid;
        }


        protected void convert(ViewHolder holder, final OrderListBean.OrdersBean.OrderGoodsBean item, final int position) {

            ImageView shoping_cart_img = holder.getView(R.id.shoping_cart_img);
            LinearLayout ll_click = holder.getView(R.id.ll_click);

            // Loads the goods image through the shared Glide helper into the recycled image view.
            GlideUtils.loadImage(getActivity(), item.getDefaultImage(), shoping_cart_img);

            holder.setText(R.id.goods_name, "" + item.getGoodsName());
            holder.setText(R.id.goods_num, "数量:" + item.getNum());
            // The unit price is shown with a ¥ prefix and no DecimalFormat, unlike the order
            // total.
            holder.setText(R.id.shoping_cart_price, "¥" + item.getLeftPrice());

            // A tap on a goods line opens the parent order's detail, not a goods page.
            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("order_id", "" + orderid);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 按钮点击事件
     */
    private void JudgmentExecution(final int orderId, final String btntxt, final int position, final String orderAmount, final OrderListBean.OrdersBean order) {
        // Dispatches on the button label, and each branch compares exact text. A label that
        // matches no branch does nothing.
        if ("删除".equals(btntxt)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待收货", "btnName", "删除", "isAvailable", true, "isAccess", true);
            // Deletion is sent only after the user confirms, as type "1".
            ConfirmCancelDialog cancelDialog = new ConfirmCancelDialog(_mActivity, "提示", "确认删除该订单吗？", "确定", "取消");
            cancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    getupdateOrderStatus("" + orderId, "1", position);
                }

                @Override
                public void doCancel() {

                }
            });
            cancelDialog.show();
        } else if ("去付款".equals(btntxt)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待收货", "btnName", "去付款", "isAvailable", true, "isAccess", true);
            // Two analytics events are sent for this click: one through the shared helper and one
            // through the BaseFragment method with order type 待付款.
            sendSensorsData("orderBtnClick","pageName","订单列表页","orderType","待付款","btnName","去付款","isAvailable",true,"isAccess",true);
            Intent intent = new Intent(getActivity(), OrderChoosePaymentActivity.class);
            // The payment screen gets the order id and the order total read from the bean, not
            // from the orderAmount argument.
            intent.putExtra("order_id", orderId + "").putExtra("payamount", "" + order.getOrderAmount());
            startActivity(intent);
        } else if ("确认收货".equals(btntxt)) {
            // The receipt confirmation is logged and sent as type "3" only when the user confirms;
            // cancelling the dialog does nothing.
            ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(_mActivity, "提示", "确认收货吗？", "确定", "取消");
            confirmCancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待收货", "btnName", "确认收货", "isAvailable", true, "isAccess", true);
                    getupdateOrderStatus("" + orderId, "3", position);
                }

                @Override
                public void doCancel() {

                }
            });
            confirmCancelDialog.show();
        } else if ("去评论".equals(btntxt) || "已评价".equals(btntxt)) {
            List<OrderListBean.OrdersBean.OrderGoodsBean> mList = order.getOrderGoods();
            // An order with no goods list ignores the evaluation buttons.
            if (mList == null) {
                return;
            }
            if (mList.size() >= 1) {
                // isAccess is recorded as false when the order has already been rated and no
                // screen opens.
                Boolean isAccess = true;

                // The branch is decided by the order's evaluation status rather than the label, so
                // the 已评价 label with status 0 would still open the rating screen.
                if (order.getEvaluationStatus() == 0){//未评价
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待收货", "btnName", "去评论", "isAvailable", true, "isAccess", isAccess);
                    Intent intentSearch = new Intent(getContext(), EvaluateGoodsActivity.class);
                    intentSearch.putExtra("order_id", "" + orderId);
                    // Only the first goods line's id and image go to the rating screen, whatever
                    // the number of goods in the order.
                    intentSearch.putExtra("goods_id", "" + order.getOrderGoods().get(0).getGoodsId());
                    intentSearch.putExtra("goods_image", order.getOrderGoods().get(0).getDefaultImage());
                    startActivity(intentSearch);
                }else {//已评价
                    isAccess= false;
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待收货", "btnName", "已评价", "isAvailable", true, "isAccess", isAccess);
                }
            }
        } else if ("取消".equals(btntxt)) {
            // Cancelling is sent as type "2" after confirmation and removes the row on success.
            ConfirmCancelDialog confirmCancelDialog = new ConfirmCancelDialog(_mActivity, "提示", "确认取消该订单？", "确定", "取消");
            confirmCancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待收货", "btnName", "取消", "isAvailable", true, "isAccess", true);
                    getupdateOrderStatus("" + orderId, "2", position);
                }

                @Override
                public void doCancel() {

                }
            });
            confirmCancelDialog.show();

        } else if ("查看物流".equals(btntxt)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待收货", "btnName", "查看物流", "isAvailable", true, "isAccess", true);
            // The logistics screen gets the order id as a string extra named order_id.
            Intent logisticsIntent = new Intent(_mActivity, LogisticsActivity.class);
            logisticsIntent.putExtra("order_id", orderId + "");
            startActivity(logisticsIntent);
        } else if ("继续购买".equals(btntxt) || "再次购买".equals(btntxt)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待收货", "btnName", "继续购买", "isAvailable", true, "isAccess", true);
            // Both labels lead to the same add-to-cart request with type "2" and this order's id.
            addCartItem("2", "" + order.getOrderId());
        }
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and clears the list, so the refreshed response replaces the
        // rows instead of adding to them.
        page_index = 0;
        if (ordersListAll != null) {
            ordersListAll.clear();
        }
        getOrderList(true);
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before the request. If it fails, onError steps the page back so
        // the same offset is asked for again.
        page_index += 1;
        getOrderList(false);
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound views are null, which the network callbacks check. Clearing the
        // adapter makes the next onCreateView attach a new adapter to the new list view instead of
        // skipping setAdapter.
        super.onDestroyView();
        unbinder.unbind();
        myOrderListAdpter = null;
    }
}
