/*
 * Shows the "pending" order list in a pull-to-refresh list that loads 20 orders per page, and
 * turns taps on each order row into dialogs, screen changes or network calls. getOrderList
 * requests a page at offset page_index * pageCount and appends its orders to ordersListAll, which
 * is handed to the row adapter. onResume and onRefresh reset page_index and clear that list before
 * fetching, while onLoadMore advances the page. convert picks each row's status label and buttons
 * from the order status, and every button tap passes its visible text to JudgmentExecution, which
 * matches that text to choose the action: status updates go through getupdateOrderStatus, and
 * buying again goes through addCartItem.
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

/****
 * 说明：待付款订单页面
 */
public class OrderListPendingFragment extends BaseFragment implements XListView.IXListViewListener {


    /**
     * The order list. Its pull-to-refresh and load-more callbacks come back to this fragment
     * through onRefresh and onLoadMore.
     */
    @BindView(R.id.xlv_orderlist)
    XListView xlvOrderlist;
    /**
     * Empty-state view, shown in place of the list when a successful response leaves ordersListAll
     * empty.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Set in onCreateView and released in onDestroyView. The bound views above are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    /**
     * Recreated on every successful refresh response. Between rebuilds this field points at the
     * adapter now bound to the list, or is null before the first response.
     */
    private MyOrderListAdpter myOrderListAdpter;
    /**
     * Zero-based page number. onLoadMore raises it before the request and a failed load-more
     * lowers it back, so a retry asks for the same page.
     */
    private int page_index = 0;
    /**
     * Page size sent with each request, and also the threshold for keeping load-more on: a page of
     * 20 or more orders leaves it enabled.
     */
    private int pageCount = 20;

    /**
     * Starts empty, grows by each successful page, is cleared by onResume and onRefresh, and loses
     * one entry when a status update succeeds.
     */
    List<OrderListBean.OrdersBean> ordersListAll = new ArrayList<>();//已加载的全部订单

    /**
     * Shared by every row. convert clears and sets it before writing the status text. A status
     * code not handled in the switch shows no text.
     */
    String orderStatus = "";

    /**
     * Builds the fragment with an empty argument bundle. Nothing in this class reads arguments.
     */
    public static OrderListPendingFragment newInstance() {
        Bundle args = new Bundle();
        OrderListPendingFragment fragment = new OrderListPendingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the inherited pageName field to the order list page title.
     */
    @Override
    protected void setPageName() {
        pageName="订单列表页";
    }

    /**
     * Only sets the host activity's fragment transition to a horizontal slide. The list itself is
     * wired in onCreateView.
     */
    @Override
    public void initView(View view) {
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_order_list_all;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout from initLayout, binds the views, and turns on both pull-to-refresh and
     * load-more. No request is sent here. The first page comes from onResume, which runs after the
     * view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(initLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        xlvOrderlist.setXListViewListener(this);
        xlvOrderlist.setPullRefreshEnable(true);
        xlvOrderlist.setPullLoadEnable(true);

        // Records the page view, then an order-channel click event naming the pending-payment tab,
        // each time the view is created.
        setAppViewScreen("订单列表页","商城模块");
        SendSensorsDataUtils.getInstance().sendMallEvent("orderCnlClick","订单列表页","商城模块","pageName","订单列表页","orderCnlName","待付款");
        return view;
    }

    /**
     * Clears the loaded orders and fetches again on every resume. Returning from payment, detail
     * or evaluation screens then shows fresh states instead of stale rows. page_index is reset
     * to 0 here, as in onRefresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        page_index = 0;
        if (ordersListAll != null) {
            ordersListAll.clear();
            if (myOrderListAdpter != null) {
                myOrderListAdpter.notifyDataSetChanged();
            }
        }
        getOrderList(true);
    }

    /**
     * Row adapter for one order: header, nested goods list, amount, status label and
     * status-dependent buttons.
     */
    private class MyOrderListAdpter extends CommonAdapter<OrderListBean.OrdersBean> {

        public MyOrderListAdpter(Context context, int layoutId, List<OrderListBean.OrdersBean> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Runs for every visible row, including recycled ones, so it resets the nested adapter,
         * the texts, the visibility of all four buttons and all click listeners on each call. The
         * listeners capture this call's ordersBean and position.
         */
        @Override
        protected void convert(ViewHolder holder, final OrderListBean.OrdersBean ordersBean, final int position) {
            TextView order_id = holder.getView(R.id.order_id);
            TextView order_status = holder.getView(R.id.order_status);
            TextView order_count = holder.getView(R.id.order_count);
            TextView goods_amount = holder.getView(R.id.goods_amount);
            TextView tv_btn_01 = holder.getView(R.id.tv_btn_01);
            TextView tv_btn_02 = holder.getView(R.id.tv_btn_02);
            TextView tv_btn_03 = holder.getView(R.id.tv_btn_03);
            TextView tv_btn_04 = holder.getView(R.id.tv_btn_04);
            LinearLayout parent_layout = holder.getView(R.id.parent_layout);
            ExtraListView order_mLv_item = holder.getView(R.id.order_mLv_item);

            // A nested adapter is made only when the order has goods. Otherwise the inner list's
            // adapter is cleared so a recycled row shows no goods from an earlier order.
            List<OrderListBean.OrdersBean.OrderGoodsBean> orderGoods = ordersBean.getOrderGoods();
            if (orderGoods != null && orderGoods.size() > 0) {
                OrderListAdpter ExtraListAdapters = new OrderListAdpter(getActivity(), R.layout.list_order_spec_item, orderGoods, "" + ordersBean.getOrderId());
                order_mLv_item.setAdapter(ExtraListAdapters);
            } else {
                order_mLv_item.setAdapter(null);
            }

            holder.setText(R.id.order_id, "订单编号: " + ordersBean.getOrderSn());
            // Example: an order amount of 12.5 is shown as "12.50", and 8 as "8.00".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            String p = decimalFormat.format(ordersBean.getOrderAmount());//format 返回的是字符串
            holder.setText(R.id.goods_amount, "" + p);
            // The count line ends with the paid-amount label. goods_amount holds the number
            // itself.
            holder.setText(R.id.order_count, "共" + ordersBean.getNum() + "件商品 实付款：");


            //根据订单状态设置状态文字和按钮
            int status = ordersBean.getStatus();
            // Every case sets the visibility of all four buttons, because rows are recycled and
            // would otherwise keep buttons from another order. Unlisted codes show no label and
            // no buttons.
            orderStatus = "";
            switch (status) {
                case 0:
                    //已取消
                    orderStatus = "已取消";

                    // Cancelled orders get a gray label and a single buy-again button.
                    order_status.setTextColor(Color.parseColor("#909090"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);

                    tv_btn_01.setText("继续购买");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    break;
                // Status equals 20 inside this case, so the ternary below yields 待发货. The row gets
                // a blue label and only the buy-again button.
                case 20:
                    //待发货
                    orderStatus = status == 12 ? "已支付" : "待发货";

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
                    //待收货
                    orderStatus = "待收货";

                    order_status.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.VISIBLE);
                    tv_btn_03.setVisibility(View.VISIBLE);
                    tv_btn_04.setVisibility(View.GONE);

                    // Awaiting receipt shows three buttons: confirm receipt in solid blue, then
                    // logistics and buy-again in the outlined style. Their texts are the keys
                    // JudgmentExecution matches.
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
                // Both buttons are made visible before the evaluation check. If the evaluation
                // status is neither 0 nor 1, they are hidden again and the label stays empty.
                case 40:
                    //待评价

                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.VISIBLE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);

                    // Evaluation status 0 offers 去评论, and 1 shows a gray 已评价 button. Both texts
                    // lead to the same branch in JudgmentExecution, which opens the evaluation
                    // screen only for 0.
                    if (ordersBean.getEvaluationStatus() == 0) {
                        //未评论
                        orderStatus = "待评价";

                        order_status.setTextColor(Color.parseColor("#3F54D5"));
                        tv_btn_01.setText("继续购买");
                        tv_btn_01.setTextColor(Color.WHITE);
                        tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                        tv_btn_02.setText("去评论");
                        tv_btn_02.setTextColor(Color.parseColor("#3F54D5"));
                        tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_blue_line));
                    } else if (ordersBean.getEvaluationStatus() == 1) {
                        //已评论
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
                // Awaiting payment is the only case that shows 去付款, which leads to the payment
                // screen.
                case 11:
                    //待付款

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
                // Status is 12 inside this case, so the label is 已支付, with only the buy-again
                // button.
                case 12:
                    //已支付
                    orderStatus = status == 12 ? "已支付" : "待发货";

                    order_status.setTextColor(Color.parseColor("#3F54D5"));
                    tv_btn_01.setVisibility(View.VISIBLE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);

                    tv_btn_01.setText("继续购买");
                    tv_btn_01.setTextColor(Color.WHITE);
                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                    break;
                // Any other status hides all four buttons. orderStatus stays empty from the reset
                // above the switch.
                default:
                    tv_btn_01.setVisibility(View.GONE);
                    tv_btn_02.setVisibility(View.GONE);
                    tv_btn_03.setVisibility(View.GONE);
                    tv_btn_04.setVisibility(View.GONE);
                    break;

            }

            // Written after the switch so every path, including the default, overwrites text left
            // by a recycled row.
            order_status.setText("" + orderStatus);

            // Each button sends its current text rather than a fixed action, so the label chosen
            // in the switch decides what JudgmentExecution does.
            tv_btn_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断状态,执行相应操作
                    JudgmentExecution(ordersBean.getOrderId(), "" + tv_btn_01.getText(), position, "" + ordersBean.getOrderAmount(), ordersBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            tv_btn_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断状态,执行相应操作
                    JudgmentExecution(ordersBean.getOrderId(), "" + tv_btn_02.getText(), position, "" + ordersBean.getOrderAmount(), ordersBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            tv_btn_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断状态,执行相应操作
                    JudgmentExecution(ordersBean.getOrderId(), "" + tv_btn_03.getText(), position, "" + ordersBean.getOrderAmount(), ordersBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            tv_btn_04.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //判断状态,执行相应操作
                    JudgmentExecution(ordersBean.getOrderId(), "" + tv_btn_04.getText(), position, "" + ordersBean.getOrderAmount(), ordersBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Tapping the row outside the buttons opens the order details, passing the id as a
            // string extra.
            parent_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("order_id", "" + ordersBean.getOrderId());
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }

    }

    /**
     * Adapter for the goods inside one order. It carries the owning order id so any goods tap
     * opens that order's details.
     */
    private class OrderListAdpter extends CommonAdapter<OrderListBean.OrdersBean.OrderGoodsBean> {

        private String orderid = "";

        public OrderListAdpter(Context context, int layoutId, List<OrderListBean.OrdersBean.OrderGoodsBean> datas, String orderid) {
            super(context, layoutId, datas);
            this.orderid = orderid;
        }

        /**
         * Fills one goods line: image through GlideUtils, name, quantity and price, then a tap
         * handler on ll_click.
         */
        @Override
        protected void convert(ViewHolder holder, OrderListBean.OrdersBean.OrderGoodsBean orderGoodsBean, int position) {
            ImageView shoping_cart_img = holder.getView(R.id.shoping_cart_img);
            LinearLayout ll_click = holder.getView(R.id.ll_click);

            GlideUtils.loadImage(getActivity(), orderGoodsBean.getDefaultImage(), shoping_cart_img);
            holder.setText(R.id.goods_name, "" + orderGoodsBean.getGoodsName());
            holder.setText(R.id.goods_num, "数量:" + orderGoodsBean.getNum());
            // The price is printed as getLeftPrice returns it, with a ¥ prefix and no decimal
            // formatting, unlike the order amount.
            holder.setText(R.id.shoping_cart_price, "¥" + orderGoodsBean.getLeftPrice());

            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("order_id", "" + orderid);
                    startActivity(intent);

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }

    }


    /******* 网络请求 *******/
    //获取订单列表
    public void getOrderList(final boolean isRefresh) {
        // Offset of the first order to fetch: page_index 0 gives 0, and page_index 2 gives 40 with
        // the page size of 20.
        int p = page_index * (pageCount);

        // The "pending" argument selects the order list this fragment shows. Offset and count are
        // sent as strings.
        HttpRequestUtils.getInstance().getOrderList(_mActivity, "pending", p + "", pageCount + "", new BaseCallback<OrderListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load-more undoes the increment from onLoadMore, so the next pull asks
                // for the same offset again. A failed refresh leaves page_index at 0.
                if (!isRefresh) {
                    page_index--;
                }
                // The page_index rollback above runs even when the view is gone. Only the
                // indicator calls are skipped.
                if (xlvOrderlist == null) return;
                if (isRefresh) {
                    xlvOrderlist.stopRefresh();
                } else {
                    xlvOrderlist.stopLoadMore();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<OrderListBean> response, int id) {
                // The refresh or load-more indicator is stopped first, so it ends whether or not
                // the response carries orders.
                if (xlvOrderlist == null) return;
                if (isRefresh) {
                    xlvOrderlist.stopRefresh();
                } else {
                    xlvOrderlist.stopLoadMore();
                }
                // Code 0 with non-null data counts as success. Any other reply only shows the
                // server message and leaves the list as it was.
                if (response.getCode() == 0 && response.getData() != null) {
                    OrderListBean orderListBean = response.getDataParse(OrderListBean.class);
                    if (orderListBean != null) {
                        List<OrderListBean.OrdersBean> orders = orderListBean.getOrders();
                        if (orders != null) {
                            // Orders are appended, never replaced. The refresh starts from an
                            // empty list only because onResume or onRefresh cleared it before the
                            // request.
                            ordersListAll.addAll(orders);
                        }
                        // Load-more stays enabled only when a response holds a full page of orders.
                        // A shorter page turns it off.
                        if (orders != null && orders.size() >= pageCount) {
                            xlvOrderlist.setPullLoadEnable(true);
                        } else {
                            xlvOrderlist.setPullLoadEnable(false);
                        }
                        // Visibility is based on the accumulated list, not on this page, so an
                        // empty later page still keeps earlier orders on screen.
                        if (ordersListAll != null && ordersListAll.size() > 0) {
                            xlvOrderlist.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            // A new adapter is built and set on a refresh. A load-more only notifies
                            // the existing one, so the list keeps its scroll position.
                            if (isRefresh || myOrderListAdpter == null) {
                                myOrderListAdpter = new MyOrderListAdpter(getActivity(), R.layout.list_order_item, ordersListAll);
                                xlvOrderlist.setAdapter(myOrderListAdpter);
                            }
                            myOrderListAdpter.notifyDataSetChanged();
                        } else {
                            // Shown only when the accumulated list is empty, for example when the
                            // first page returns no orders.
                            xlvOrderlist.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Reached when parsing the data gives null. The indicator has already been
                        // stopped above.
                        showToast(response.getMsg());
                    }
                } else {
                    showToast(response.getMsg());
                }

            }
        });

    }


    //	type：1删除订单，2取消订单，3确认收货
    public void getupdateOrderStatus(final String orderid, final String type, final int position) {


        // Sends the type code for the order. On success the matching row is dropped locally
        // instead of reloading the page.
        HttpRequestUtils.getInstance().getupdateOrderStatus(_mActivity, orderid, type, new BaseCallback<OrderListStateBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows a fixed message and changes nothing in the list.
                ToastUtil.show(_mActivity, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<OrderListStateBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    OrderListStateBean orderListStateBean = response.getDataParse(OrderListStateBean.class);
                    if (orderListStateBean != null) {
                        //移除对应的订单
                        if (ordersListAll != null && ordersListAll.size() > position
                                && orderid.equals(ordersListAll.get(position).getOrderId() + "")) {
                            // The removal only happens when position is still in range and the
                            // order there has the same id, because the list may have been cleared
                            // or reloaded between the tap and this reply. If they differ, nothing
                            // is removed and no success message is shown.
                            ordersListAll.remove(position);
                            if (myOrderListAdpter != null) {
                                myOrderListAdpter.notifyDataSetChanged();
                            }
                            // The success toast and its tracking event depend on the type: 1 is
                            // delete, 3 is receipt confirmed, 2 is cancelled. Any other value
                            // removes the row without a message.
                            if (type.equals("1")) {
                                SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast","订单列表页","商城模块","pageName","订单列表页","toastContent","删除成功");
                                showToast("删除成功");
                            } else if (type.equals("3")) {
                                SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast","订单列表页","商城模块","pageName","订单列表页","toastContent","收货成功");
                                showToast("收货成功");
                            } else if (type.equals("2")) {
                                SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast","订单列表页","商城模块","pageName","订单列表页","toastContent","取消成功");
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

    //添加商品购物车
    private void addCartItem(final String selectType, String goodsId) {

        // Called only from the buy-again branch, with selectType "2" and the tapped order's id in
        // the goodsId argument.
        HttpRequestUtils.getInstance().getAddCartItem(_mActivity, "" + selectType, goodsId, new BaseCallback<AddCartBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(_mActivity, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<AddCartBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    AddCartBean addCartBean = response.getDataParse(AddCartBean.class);
                    if (addCartBean != null) {
                        // The stored cart count defaults to 0 when the key has never been written,
                        // and is cast to int.
                        int cartCount = (int) SharePreferenceUtil.get(_mActivity, "cartCount", 0);

                        // One is added per successful call, however many goods the order held. For
                        // a stored count of 3, the value saved and posted is 4.
                        cartCount += 1;
                        SharePreferenceUtil.put(_mActivity, "cartCount", cartCount);
                        //发送购物车增加eventbus
                        CartChageEvent cartChageEvent = new CartChageEvent(cartCount);
                        // Posted after saving, so subscribers and later reads of the preference
                        // see the same number.
                        EventBus.getDefault().post(cartChageEvent);

                        // The cart screen opens only on a parsed success. A null parse result
                        // after code 0 does nothing at all.
                        Intent intent = new Intent(_mActivity, ShoppingCartActivity.class);
                        _mActivity.startActivity(intent);
                    }
                } else {
                    // A non-zero code or missing data shows the server message and leaves the
                    // stored count unchanged.
                    ToastUtil.show(_mActivity, response.getMsg());
                }

            }
        });
    }


    /**
     * Releases the ButterKnife bindings. A list reply that arrives after this finds the views null
     * and is skipped.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Pull-to-refresh does the same reset as onResume but does not notify the adapter. The reply
     * then builds a new adapter over the refilled list.
     */
    @Override
    public void onRefresh() {
        page_index = 0;
        if (ordersListAll != null) {
            ordersListAll.clear();
        }
        getOrderList(true);
    }

    /**
     * Advances to the next page before requesting it. getOrderList rolls this back if the request
     * fails.
     */
    @Override
    public void onLoadMore() {
        page_index++;
        getOrderList(false);
    }

    //判断状态,执行相应操作
    private void JudgmentExecution(final int orderId, String btnName, final int position, final String orderAmount, OrderListBean.OrdersBean ordersBean) {
        // Dispatches on the tapped button's text, so each label must match a string set in convert
        // exactly. A text with no branch here does nothing. Delete, confirm receipt and cancel all
        // go through a confirm dialog before calling getupdateOrderStatus with type 1, 3 or 2.
        if ("删除".equals(btnName)) {

            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName",
                    "订单列表页", "orderType", "待付款", "btnName", "删除", "isAvailable", true, "isAccess", true);

            ConfirmCancelDialog dialog = new ConfirmCancelDialog(_mActivity, "提示", "确认删除该订单吗？",
                    "确定", "取消");
            // Only doConfirm acts. Dismissing with the cancel button sends nothing.
            dialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {

                @Override
                public void doConfirm() {
                    //删除订单
                    getupdateOrderStatus("" + orderId, "1", position);
                }

                @Override
                public void doCancel() {

                }
            });
            dialog.show();

        } else if ("去付款".equals(btnName)) {



            // The payment screen gets the order id and the raw order amount as string extras.
            // Neither value is formatted to two decimals here.
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待付款", "btnName", "去付款", "isAvailable", true, "isAccess", true);

            // Sends a second event with the pending-payment status, the only status that shows
            // this button.
            sendSensorsData("orderBtnClick", "pageName", "订单列表页", "orderType", "待付款", "btnName", "去付款", "isAvailable", true, "isAccess", true);

            //去付款
            startActivity(new Intent(getActivity(), OrderChoosePaymentActivity.class)
                    .putExtra("order_id", "" + orderId)
                    .putExtra("payamount", "" + ordersBean.getOrderAmount()));
        } else if ("确认收货".equals(btnName)) {

            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待付款", "btnName", "确认收货", "isAvailable", true, "isAccess", true);

            //确认收货
            ConfirmCancelDialog dialog = new ConfirmCancelDialog(_mActivity, "提示", "确认收货吗？",
                    "确定", "取消");
            // Confirming sends type 3. On success, getupdateOrderStatus removes the row from the
            // list.
            dialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {

                @Override
                public void doConfirm() {

                    //确认收货
                    getupdateOrderStatus("" + orderId, "3", position);
                }

                @Override
                public void doCancel() {

                }
            });
            dialog.show();
        } else if ("去评论".equals(btnName) || "已评价".equals(btnName)) {

            // Orders without goods do nothing here. Only the first goods item's id and image are
            // passed on, even when the order holds several.
            List<OrderListBean.OrdersBean.OrderGoodsBean> orderGoods = ordersBean.getOrderGoods();
            if (orderGoods == null) return;
            if (orderGoods.size() >= 1) {
                // Only evaluation status 0 opens the evaluation screen. For the 已评价 button the
                // status is 1, so the tap only records an event with isAccess false.
                if (ordersBean.getEvaluationStatus() == 0){
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待付款", "btnName", "去评论", "isAvailable", true, "isAccess", true);
                    //去评论
                    Intent intent = new Intent(getContext(), EvaluateGoodsActivity.class);
                    intent.putExtra("order_id", "" + orderId);
                    intent.putExtra("goods_id", "" + orderGoods.get(0).getGoodsId());
                    intent.putExtra("goods_image", orderGoods.get(0).getDefaultImage());
                    startActivity(intent);
                }else {
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待付款", "btnName", "去评论", "isAvailable", true, "isAccess", false);

                }
            }

        } else if ("取消".equals(btnName)) {

            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待付款", "btnName", "取消", "isAvailable", true, "isAccess", true);

            //取消
            ConfirmCancelDialog dialog = new ConfirmCancelDialog(_mActivity, "提示", "确认取消该订单？",
                    "确定", "取消");
            // Confirming sends type 2. On success, getupdateOrderStatus removes the row and shows
            // the cancel message.
            dialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {

                @Override
                public void doConfirm() {
                    //取消订单
                    getupdateOrderStatus("" + orderId, "2", position);
                }

                @Override
                public void doCancel() {

                }
            });
            dialog.show();
        } else if ("查看物流".equals(btnName)) {

            // Opens the logistics screen for the order. No network call is made in this branch.
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待付款", "btnName", "查看物流", "isAvailable", true, "isAccess", true);

            //查看物流
            Intent intent = new Intent(_mActivity, LogisticsActivity.class);
            intent.putExtra("order_id", "" + orderId);
            startActivity(intent);

        } else if ("继续购买".equals(btnName) || "再次购买".equals(btnName)) {


            // Both buy-again labels lead here. The request runs in addCartItem, and the cart
            // screen opens from its success path.
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单列表页", "商城模块", "pageName", "订单列表页", "orderType", "待付款", "btnName", "继续购买", "isAvailable", true, "isAccess", true);

            //再次购买
            addCartItem("2", "" + ordersBean.getOrderId());
        }

    }


}
