/*
 * Shows one shop order's details and lets the user act on it. The order id comes from the
 * launching intent, or from a later one through onNewIntent. getorderDetail fetches the detail and
 * fills the status header, up to four action buttons, and the shipping, address, price, time and
 * goods rows, keeping the parsed result in dataParse and goodsList. A tap on an action button
 * passes that button's current label to JudgmentExecution, which asks for confirmation where
 * needed and then calls getupdateOrderStatus or addCartItem, or opens the payment, review or
 * logistics screen. After a successful cancel or receipt confirmation the detail is fetched again,
 * so the screen follows the new status.
 */
package com.velnovel.youyibang.ShopMall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseActivity;
import com.velnovel.youyibang.beans.AddCartBean;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.OrderDetailBean;
import com.velnovel.youyibang.beans.OrderListStateBean;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.views.ExtraListView;
import com.velnovel.youyibang.views.MyScrollView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsActivity extends BaseActivity {


    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.state_layout)
    LinearLayout stateLayout;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.address_manage)
    RelativeLayout addressManage;
    @BindView(R.id.tv_wuliu_info)
    TextView tvWuliuInfo;
    @BindView(R.id.iv_wuliu)
    ImageView ivWuliu;
    @BindView(R.id.tv_wuliu_time)
    TextView tvWuliuTime;
    @BindView(R.id.address_wuliu)
    RelativeLayout addressWuliu;
    @BindView(R.id.order_list)
    ExtraListView orderList;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_bangzhishu_price)
    TextView tvBangzhishuPrice;
    @BindView(R.id.tv_bangjifen_price)
    TextView tvBangjifenPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_wuliu_price)
    TextView tvWuliuPrice;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_order_nnmber)
    TextView tvOrderNnmber;
    @BindView(R.id.tv_order_creat_time)
    TextView tvOrderCreatTime;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_btn_01)
    TextView tv_btn_01;
    @BindView(R.id.tv_btn_02)
    TextView tv_btn_02;
    @BindView(R.id.tv_btn_03)
    TextView tv_btn_03;
    @BindView(R.id.tv_btn_04)
    TextView tv_btn_04;
    @BindView(R.id.tv_left_time)
    TextView tvLeftTime;
    @BindView(R.id.ll_order_creat_time)
    LinearLayout llOrderCreatTime;
    @BindView(R.id.ll_payment_time)
    LinearLayout llPaymentTime;
    @BindView(R.id.ll_order_nnmber)
    LinearLayout llOrderNnmber;
    @BindView(R.id.ll_show_payment)
    LinearLayout llShowPayment;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_show_bangzhishu)
    LinearLayout llShowBangzhishu;
    @BindView(R.id.ll_show_bangjifen)
    LinearLayout llShowBangjifen;
    @BindView(R.id.mRelativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.MyScrollView)
    MyScrollView MyScrollView;


    /**
     * Last parsed order detail. It is null until the first successful load, and the button
     * handlers read it for the amount, the evaluation flag and the shipping info.
     */
    private OrderDetailBean dataParse;
    /**
     * Goods of the loaded order. They feed the list adapter, and the first item's id and image go
     * to the review screen.
     */
    private List<OrderDetailBean.GoodsListBean> goodsList;

    /**
     * 订单编号
     */
    private String order_id;


    /**
     * Sent as the orderType property with this screen's analytics events.
     */
    String ordertype = "";

    @Override
    public int initLayout() {
        // onCreate passes this layout id to setContentView.
        return R.layout.shopp_mall_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        // Binding must come after setContentView so the @BindView fields can find their views in
        // the inflated layout.
        ButterKnife.bind(this);

        setAppViewScreen("订单详情页", "商城模块");


        // A null order_id extra skips the load, leaving the layout's default content on screen.
        order_id = getIntent().getStringExtra("order_id");
        // Optional status override. When it is non-empty, getorderDetail uses it instead of the
        // server status to choose the header and the buttons.
        states = getIntent().getStringExtra("states");
        if (order_id != null) {
            getorderDetail(order_id);
        }
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the back click before closing, so the event is sent while the page is still
                // active.
                SendSensorsDataUtils.getInstance().sendMallEvent("backClick", "订单详情页", "商城模块", "orderType", ordertype);
                finish();


            }
        });

        tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same backClick event as the back button, then opens
                // CustomerServiceActivity without finishing this screen.
                SendSensorsDataUtils.getInstance().sendMallEvent("backClick", "订单详情页", "商城模块", "orderType", ordertype);
                Intent intent2 = new Intent(OrderDetailsActivity.this, CustomerServiceActivity.class);
                startActivity(intent2);
            }
        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() in processExtraData reads the new extras;
        // without it the old order id would be reloaded.
        setIntent(intent);
        processExtraData();
    }

    /**
     * Repeats the onCreate loading steps for a reused instance. The states override is reread as
     * well, so a new intent without that extra sets states to null.
     */
    private void processExtraData() {
        order_id = getIntent().getStringExtra("order_id");
        states = getIntent().getStringExtra("states");
        if (order_id != null) {
            getorderDetail(order_id);
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pageName = "订单详情页";

    }


    /**
     * 订单详情
     *
     * @param order_id
     */
    public void getorderDetail(String order_id) {
        HttpRequestUtils.getInstance().getorderDetail(this, "" + order_id, new BaseCallback<OrderDetailBean>() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onResponse(BaseResponseBean<OrderDetailBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                            dataParse = response.getDataParse(OrderDetailBean.class);
                            if (dataParse != null) {
                                // statuss only selects the header text and the buttons; the
                                // payment-row check further down reads the server status directly.
                                int statuss = dataParse.getStatus();
                                // A non-empty states extra wins over the server value; for
                                // example, states "30" shows the shipped layout even if the server
                                // reports 20. A non-numeric value makes parseInt throw
                                // NumberFormatException inside this callback.
                                if (states != null && !states.equals("")) {
                                    statuss = Integer.parseInt(states);
                                }
                                // Each branch sets the visibility of all four buttons. A status
                                // outside 0, 1, 11, 20, 30 and 40 touches none of them, so the
                                // header and buttons keep whatever the layout or an earlier load
                                // set. Labels set here must match the strings in JudgmentExecution
                                // exactly, because a button's action is chosen from its text.
                                if (statuss == 0) {//已取消
                                    tvStatus.setVisibility(View.VISIBLE);
                                    tvLeftTime.setVisibility(View.GONE);
                                    tvStatus.setText("已取消");

                                    tv_btn_01.setVisibility(View.VISIBLE);
                                    tv_btn_02.setVisibility(View.VISIBLE);
                                    tv_btn_03.setVisibility(View.GONE);
                                    tv_btn_04.setVisibility(View.GONE);
                                    tv_btn_01.setText("继续购买");
                                    tv_btn_01.setTextColor(Color.WHITE);
                                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                                    tv_btn_02.setText("删除");
                                    tv_btn_02.setTextColor(Color.parseColor("#3F54D5"));
                                    tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_blue_line));

                                } else if (statuss == 1) {//已退款
                                    tvStatus.setVisibility(View.VISIBLE);
                                    tvLeftTime.setVisibility(View.GONE);
                                    tvStatus.setText("已退款");

                                    tv_btn_01.setVisibility(View.GONE);
                                    tv_btn_02.setVisibility(View.GONE);
                                    tv_btn_03.setVisibility(View.GONE);
                                    tv_btn_04.setVisibility(View.GONE);

                                } else if (statuss == 11) {//待付款
                                    tvStatus.setVisibility(View.VISIBLE);
                                    tvLeftTime.setVisibility(View.VISIBLE);
                                    tvStatus.setText("待付款");
                                    // The pending-payment line joins the server's remaining-time
                                    // text with the order amount, unformatted.
                                    tvLeftTime.setText("剩余：" + dataParse.getLeftTimeText() + "   需付款：¥" + dataParse.getOrderAmount());

                                    tv_btn_01.setVisibility(View.VISIBLE);
                                    tv_btn_02.setVisibility(View.VISIBLE);
                                    tv_btn_03.setVisibility(View.GONE);
                                    tv_btn_04.setVisibility(View.GONE);
                                    tv_btn_01.setText("去付款");
                                    tv_btn_01.setTextColor(Color.WHITE);
                                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                                    tv_btn_02.setText("取消");
                                    tv_btn_02.setTextColor(Color.parseColor("#606060"));
                                    tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_gray_line));

                                } else if (statuss == 20) {//待发货
                                    tvStatus.setVisibility(View.VISIBLE);
                                    tvLeftTime.setVisibility(View.GONE);
                                    tvStatus.setText("待发货");

                                    tv_btn_01.setVisibility(View.VISIBLE);
                                    tv_btn_02.setVisibility(View.GONE);
                                    tv_btn_03.setVisibility(View.GONE);
                                    tv_btn_04.setVisibility(View.GONE);

                                    tv_btn_01.setText("继续购买");
                                    tv_btn_01.setTextColor(Color.WHITE);
                                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));

                                } else if (statuss == 30) {//已发货
                                    tvStatus.setVisibility(View.VISIBLE);
                                    tvLeftTime.setVisibility(View.VISIBLE);
                                    tvStatus.setText("已发货");
                                    // In the shipped state tvLeftTime shows only the server's
                                    // leftTimeText, with no amount.
                                    tvLeftTime.setText(dataParse.getLeftTimeText());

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
                                } else if (statuss == 40) {//交易完成
                                    tvStatus.setVisibility(View.VISIBLE);
                                    tvLeftTime.setVisibility(View.GONE);
                                    tvStatus.setText("交易完成");

                                    tv_btn_01.setVisibility(View.VISIBLE);
                                    tv_btn_02.setVisibility(View.VISIBLE);
                                    tv_btn_03.setVisibility(View.VISIBLE);
                                    tv_btn_04.setVisibility(View.VISIBLE);
                                    tv_btn_01.setText("继续购买");
                                    tv_btn_01.setTextColor(Color.WHITE);
                                    tv_btn_01.setBackground(getResources().getDrawable(R.drawable.bt_order_blue));
                                    // The second button's label follows the evaluation flag.
                                    // JudgmentExecution handles both labels in one branch and
                                    // reads the flag again there.
                                    if (!dataParse.isEvaluationStatus()) {
                                        tv_btn_02.setText("去评论");
                                        tv_btn_02.setTextColor(Color.parseColor("#3F54D5"));
                                        tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_blue_line));
                                    } else if (dataParse.isEvaluationStatus()) {
                                        tv_btn_02.setText("已评价");
                                        tv_btn_02.setTextColor(Color.parseColor("#606060"));
                                        tv_btn_02.setBackground(getResources().getDrawable(R.drawable.bt_order_gray_line));
                                    }
                                    tv_btn_03.setText("查看物流");
                                    tv_btn_03.setTextColor(Color.parseColor("#606060"));
                                    tv_btn_03.setBackground(getResources().getDrawable(R.drawable.bt_order_gray_line));
                                    tv_btn_04.setText("删除");
                                    tv_btn_04.setTextColor(Color.parseColor("#606060"));
                                    tv_btn_04.setBackground(getResources().getDrawable(R.drawable.bt_order_gray_line));
                                }

                                // hasInfo -1 hides the shipping row, while 0 and 1 both show it
                                // with the same texts. Any other value, or a null shipping object,
                                // leaves the row as it was.
                                OrderDetailBean.LatestShippingInfoBean shippingInfo = dataParse.getLatestShippingInfo();
                                if (shippingInfo != null) {
                                    if (shippingInfo.getHasInfo() == -1) {//无物流信息
                                        addressWuliu.setVisibility(View.GONE);

                                    } else if (shippingInfo.getHasInfo() == 1) {//有物流信息
                                        addressWuliu.setVisibility(View.VISIBLE);
                                        tvWuliuInfo.setText(shippingInfo.getAcceptStation());
                                        tvWuliuTime.setText(shippingInfo.getAcceptTime());
                                    } else if (shippingInfo.getHasInfo() == 0) {
                                        addressWuliu.setVisibility(View.VISIBLE);
                                        tvWuliuInfo.setText(shippingInfo.getAcceptStation());
                                        tvWuliuTime.setText(shippingInfo.getAcceptTime());
                                    }
                                }
                                // A null address leaves the previous name, phone and address texts
                                // in place.
                                OrderDetailBean.AddressBean addressBean = dataParse.getAddress();
                                if (addressBean != null) {
                                    tvAddressName.setText(addressBean.getUserName());
                                    tvAddressPhone.setText(addressBean.getTel());
                                    tvAddress.setText(addressBean.getDetailAddress());
                                }

                                tvGoodsPrice.setText("¥" + dataParse.getTotalGoodsAmount());
                                // Zero hides the row and a positive value shows it unformatted
                                // with a minus sign, e.g. 3.5 becomes "- ¥3.5". A negative value
                                // leaves the row's visibility unchanged.
                                if (dataParse.getBalancePrice() == 0) {//抵扣帮智数
                                    llShowBangzhishu.setVisibility(View.GONE);
                                } else if (dataParse.getBalancePrice() > 0) {
                                    llShowBangzhishu.setVisibility(View.VISIBLE);
                                    tvBangzhishuPrice.setText("- ¥" + dataParse.getBalancePrice());
                                }

                                // Same rule as the row above, applied to the integral deduction.
                                if (dataParse.getIntegralPrice() == 0) {//抵扣帮积分
                                    llShowBangjifen.setVisibility(View.GONE);
                                } else if (dataParse.getIntegralPrice() > 0) {
                                    llShowBangjifen.setVisibility(View.VISIBLE);
                                    tvBangjifenPrice.setText("- ¥" + dataParse.getIntegralPrice());
                                }


                                // Always two decimals, e.g. 5 becomes "5.00" and 12.5 becomes
                                // "12.50".
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
                                String totalShippingFee = decimalFormat.format(dataParse.getTotalShippingFee());//格式化
                                tvWuliuPrice.setText("+ ¥" + totalShippingFee);
                                // The payment row passes through three checks in turn, and each
                                // later check can only hide it. It ends up visible only when the
                                // payment name is non-empty, the order amount is non-zero and the
                                // server status is not 11.
                                if (dataParse.getPaymentName().equals("")) {
                                    llShowPayment.setVisibility(View.GONE);
                                } else {
                                    llShowPayment.setVisibility(View.VISIBLE);
                                    tvPayment.setText(dataParse.getPaymentName());
                                }

                                //付款金额为0
                                if (dataParse.getOrderAmount() == 0) {
                                    llShowPayment.setVisibility(View.GONE);
                                }
                                tvPayPrice.setText("¥" + decimalFormat.format(dataParse.getOrderAmount()));
                                // This reads the server status, not statuss, so a states override
                                // does not affect this row.
                                if (dataParse.getStatus() == 11) {
                                    llShowPayment.setVisibility(View.GONE);
                                }
                                tvOrderNnmber.setText("订单编号：" + dataParse.getOrderSn());


                                // Times arrive in seconds and are multiplied by 1000 for Date's
                                // milliseconds, e.g. 1500 becomes 1500000. Zero means not set and
                                // hides the row.
                                if (dataParse.getCreateTime() == 0) {
                                    llOrderCreatTime.setVisibility(View.GONE);
                                } else {
                                    llOrderCreatTime.setVisibility(View.VISIBLE);
                                    String ordercreattime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dataParse.getCreateTime() * 1000));
                                    tvOrderCreatTime.setText("创建时间：" + ordercreattime);
                                }
                                // Same seconds-to-milliseconds rule; a zero pay time hides the
                                // payment time row.
                                if (dataParse.getPayTime() == 0) {
                                    llPaymentTime.setVisibility(View.GONE);
                                } else {
                                    llPaymentTime.setVisibility(View.VISIBLE);
                                    String paymenttime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(dataParse.getPayTime() * 1000));
                                    tvPaymentTime.setText("付款时间：" + paymenttime);
                                }


                                // Each load builds a new adapter that replaces the previous list.
                                // A null goods list keeps the old adapter.
                                goodsList = dataParse.getGoodsList();
                                if (goodsList != null) {
                                    OrderListAdpter orderAdpter = new OrderListAdpter(OrderDetailsActivity.this, R.layout.list_order_spec_item, goodsList);
                                    orderList.setAdapter(orderAdpter);
                                }
                            }
                } else {
                    // A non-zero code or empty data shows the server's message, and the views from
                    // any earlier load stay unchanged.
                    showToast(response.getMsg());
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(OrderDetailsActivity.this, "网络错误");
            }
        });
    }


    @OnClick({2131296429, R.id.tv_btn_01, R.id.tv_btn_02, R.id.tv_btn_03, R.id.tv_btn_04})
    public void onViewClicked(View view) {
        // All four buttons route through the same method; only the label currently shown decides
        // the action, not the button's position.
        switch (view.getId()) {
            case R.id.tv_btn_01:
                JudgmentExecution(order_id, tv_btn_01.getText().toString());
                break;
            case R.id.tv_btn_02:
                JudgmentExecution(order_id, tv_btn_02.getText().toString());
                break;
            case R.id.tv_btn_03:
                JudgmentExecution(order_id, tv_btn_03.getText().toString());
                break;
            case R.id.tv_btn_04:
                JudgmentExecution(order_id, tv_btn_04.getText().toString());
                break;
        }
    }

    /**
     * 判断操作按钮执行什么功能
     *
     * @param order_id
     * @param string
     */
    private void JudgmentExecution(final String order_id, String string) {

        // This event is sent here only for labels whose branch below does not send its own.
        if ("删除".equals(string) || "查看物流".equals(string)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单详情页", "商城模块", "orderType", ordertype, "btnName", string, "isAvailable", true, "isAccess", true);
        }


        // The order is deleted only after the user presses 确定, using status code "1". Dismissing
        // with 取消 does nothing.
        if ("删除".equals(string)) {
            final ConfirmCancelDialog cancelDialog = new ConfirmCancelDialog(OrderDetailsActivity.this, "提示", "确认删除该订单吗？", "确定", "取消");
            cancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    getupdateOrderStatus(order_id + "", "1");
                }

                @Override
                public void doCancel() {

                }
            });
            cancelDialog.show();

        } else if ("去付款".equals(string)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单详情页", "商城模块", "orderType", ordertype, "btnName", string, "isAvailable", true, "isAccess", true);
            // Nothing happens until the detail has loaded. The amount is passed as text, e.g. 12.5
            // is sent as "12.5".
            if (dataParse != null) {
                double amonut = dataParse.getOrderAmount();
                Intent intent1 = new Intent(OrderDetailsActivity.this, OrderChoosePaymentActivity.class);
                intent1.putExtra("order_id", order_id + "").putExtra("payamount", amonut + "");
                startActivity(intent1);
            }

        } else if ("确认收货".equals(string)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单详情页", "商城模块", "orderType", ordertype, "btnName", string, "isAvailable", true, "isAccess", true);
            // Confirming sends status code "3"; getupdateOrderStatus then refetches the detail.
            final ConfirmCancelDialog cancelDialog = new ConfirmCancelDialog(OrderDetailsActivity.this, "提示", "确认收货吗？", "确定", "取消");
            cancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    getupdateOrderStatus(order_id + "", "3");
                }

                @Override
                public void doCancel() {

                }
            });
            cancelDialog.show();


        } else if ("去评论".equals(string) || "已评价".equals(string)) {
            // Reviews need at least one good, and only the first good's id and image are passed
            // on; with three goods, only index 0 is used.
            if (goodsList == null) {
                return;
            }
            if (goodsList.size() < 1) {
                return;
            }
            if (dataParse != null) {
                if (!dataParse.isEvaluationStatus()) {
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单详情页", "商城模块", "orderType", ordertype, "btnName", "去评论", "isAvailable", true, "isAccess", true);
                    Intent evaluateGoods = new Intent(OrderDetailsActivity.this, EvaluateGoodsActivity.class);
                    evaluateGoods.putExtra("order_id", order_id + "");
                    evaluateGoods.putExtra("goods_id", "" + goodsList.get(0).getGoodsId());
                    evaluateGoods.putExtra("goods_image", goodsList.get(0).getDefaultImage());
                    startActivity(evaluateGoods);
                }else{
                    // An order that is already reviewed only logs the click, with isAccess false,
                    // and opens nothing.
                    SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单详情页", "商城模块", "orderType", ordertype, "btnName", "已评价", "isAvailable", true, "isAccess", false);

                }
            }


        } else if ("取消".equals(string)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单详情页", "商城模块", "orderType", ordertype, "btnName", "取消", "isAvailable", true, "isAccess", true);
            // Confirming sends status code "2". The dialog's own 取消 button just closes it, leaving
            // the order unchanged.
            final ConfirmCancelDialog cancelDialog = new ConfirmCancelDialog(OrderDetailsActivity.this, "提示", "确认取消该订单？", "确定", "取消");
            cancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    getupdateOrderStatus(order_id + "", "2");
                }

                @Override
                public void doCancel() {

                }
            });
            cancelDialog.show();

        } else if ("查看物流".equals(string)) {

            // The logistics screen opens whether or not the detail has loaded, because it needs
            // only the order id.
            Intent intent1 = new Intent(OrderDetailsActivity.this, LogisticsActivity.class);
            intent1.putExtra("order_id", order_id + "");
            startActivity(intent1);
            // The event is skipped if the order detail has not loaded yet or has no shipping info.
            if (dataParse != null && dataParse.getLatestShippingInfo() != null) {
                // isHaveLogistics is true only when hasInfo is 1, so the 0 case counts as no
                // logistics even though the row is shown.
                SendSensorsDataUtils.getInstance().sendMallEvent("logisticsClick", "订单详情页", "商城模块", "isHaveLogistics", dataParse.getLatestShippingInfo().getHasInfo() == 1, "logisticsType", dataParse.getLatestShippingInfo().getAcceptStation(), "orderType", ordertype);
            }
        } else if ("继续购买".equals(string) || "再次购买".equals(string)) {
            SendSensorsDataUtils.getInstance().sendMallEvent("orderBtnClick", "订单详情页", "商城模块", "orderType", ordertype, "btnName", "继续购买", "isAvailable", true, "isAccess", true);
            // Calls addCartItem with the fixed type "2" and this order's id. The event above is
            // logged before the request finishes, whatever its outcome.
            addCartItem("2", order_id + "");

        }
    }

    /**
     * @param string
     * @param order_id
     */
    private void addCartItem(String string, String order_id) {
        // The type string and the order id go to the cart request. Only a code of 0 with parsable
        // data counts as success; any other response toasts the server message.
        HttpRequestUtils.getInstance().getAddCartItem(this, "" + string, order_id, new BaseCallback<AddCartBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(OrderDetailsActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<AddCartBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                        if (response.getDataParse(AddCartBean.class) != null) {
                            // The stored cart count rises by one per successful call, whatever
                            // number of goods the order holds; for example, 3 becomes 4, and a
                            // missing value starts from 0 and becomes 1.
                            int count = (int) SharePreferenceUtil.get(OrderDetailsActivity.this, "cartCount", 0);
                            count++;
                            SharePreferenceUtil.put(OrderDetailsActivity.this, "cartCount", count);
                            // Posting the new count lets any EventBus subscriber refresh its cart
                            // display before the cart screen opens.
                            EventBus.getDefault().post(new CartChageEvent(count));
                            Intent shoppingcart = new Intent(OrderDetailsActivity.this, ShoppingCartActivity.class);
                            startActivity(shoppingcart);
                        }

                } else {
                    ToastUtil.show(OrderDetailsActivity.this, response.getMsg());

                }
            }
        });
    }

    /**
     * 1删除 2取消 3确认收货
     *
     * @param order_id
     * @param s
     */
    public void getupdateOrderStatus(String order_id, final String s) {
        // Status codes follow the doc comment above. On success each code gets its own toast and
        // follow-up, and a request failure only shows the network error toast.
        HttpRequestUtils.getInstance().getupdateOrderStatus(this, order_id, s, new BaseCallback<OrderListStateBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(OrderDetailsActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<OrderListStateBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                        if (response.getDataParse(OrderListStateBean.class) != null) {
                            // Clearing the override lets the refetch show the server status.
                            // Otherwise a stale value such as states "11" would keep the
                            // pending-payment layout after a cancel.
                            states = null;
                            String toastContent = "";
                            // A deleted order cannot be shown again, so this screen opens the
                            // order list and finishes instead of refetching.
                            if (s.equals("1")) {
                                toastContent = "删除成功";
                                showToast("删除成功");
                                Intent mallActivity = new Intent(OrderDetailsActivity.this, OrderListActivity.class);
                                startActivity(mallActivity);
                                finish();
                            } else if (s.equals("3")) {
                                toastContent = "收货成功";

                                // Uses the activity's field rather than the parameter, so the
                                // refetch loads the order this screen is showing.
                                if (OrderDetailsActivity.this.order_id != null) {
                                    getorderDetail(OrderDetailsActivity.this.order_id);
                                }
                                showToast("收货成功");
                            } else if (s.equals("2")) {
                                toastContent = "取消成功";

                                if (OrderDetailsActivity.this.order_id != null) {
                                    getorderDetail(OrderDetailsActivity.this.order_id);
                                }
                                showToast("取消成功");
                            }

                            // toastContent stays empty for any code other than "1", "2" and "3".
                            SendSensorsDataUtils.getInstance().sendMallEvent("viewtoast", "订单详情页", "商城模块", "orderType", ordertype, "toastContent", toastContent);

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
     * Status override taken from the intent extras. getupdateOrderStatus clears it after a
     * successful status change.
     */
    private String states;

    /**
     * Binds each good of the loaded order to a list_order_spec_item row of the goods list.
     */
    private class OrderListAdpter extends CommonAdapter<OrderDetailBean.GoodsListBean> {
        public OrderListAdpter(Context context, int layoutId, List<OrderDetailBean.GoodsListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final OrderDetailBean.GoodsListBean childrenBeen, final int position) {
            // Called once per visible row; it fills the image, name, quantity and price, and wires
            // a click that opens the goods detail screen.
            TextView goodsprice = holder.getView(R.id.goods_price);
            ImageView goodsImg = holder.getView(R.id.shoping_cart_img);
            LinearLayout ll_click = holder.getView(R.id.ll_click);
            GlideUtils.loadImage(OrderDetailsActivity.this, childrenBeen.getDefaultImage(), goodsImg);
            holder.setText(R.id.goods_name, "" + childrenBeen.getGoodsName());
            holder.setText(R.id.goods_num, "数量:" + childrenBeen.getNum());
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            // The row shows leftPrice with two decimals, e.g. 9.9 becomes "9.90".
            String goodsrealPrice = decimalFormat.format(childrenBeen.getLeftPrice());//格式化
            goodsprice.setText("¥" + goodsrealPrice);
            // The listener is set on every bind, so a recycled row opens the goods detail of the
            // item it currently shows.
            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OrderDetailsActivity.this, GoodsDetailActivity.class);
                    intent.putExtra("goodsId", "" + childrenBeen.getGoodsId());
                    startActivity(intent);
                }
            });
        }
    }
}
