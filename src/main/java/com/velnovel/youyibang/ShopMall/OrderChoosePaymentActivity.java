/*
 * Shows the amount due for one order, lists the payment methods the server offers for it, and
 * starts the chosen payment. onCreate reads the order_id and payamount extras, then calls
 * paymentsList, which formats the amount and fills the list through ChoosePaymentAdapter. Tapping
 * a row stores that method in pay_type and payType. The confirm button records an analytics event
 * and calls getPreparePayParams, and only a "wxPay" selection with parameters present goes on to
 * pay, which hands a request to the WeChat SDK. The WeChat outcome comes back through EventBus to
 * onWeChatPayEvent, and aliPay's outcome comes back through mHandler; each outcome ends by opening
 * OrderDetailsActivity. The back key and the back button ask for confirmation before leaving.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SpanUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.alipay.PayResult;
import com.velnovel.youyibang.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.ChoosePaymentBean;
import com.velnovel.youyibang.beans.PreparePayParamsBean;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.zhy.adapter.abslistview.CommonAdapter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderChoosePaymentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Compared only in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    /**
     * Filled by paymentsList from payamount, not from the server's order amount.
     */
    TextView amountTxt;    //实付款
    ListView listviewChoosePay; //支付方式选择
    LinearLayout ll_fail_show; //加载失败界面
    private ImageView wechatImg;
    private boolean clockBool = false;
    private ChoosePaymentBean choosePaymentBean;    //数据体
    private ChoosePaymentAdapter mChoosePaymentAdapter;     //支付方式列表适配器
    private List<ChoosePaymentBean.PaymentsBean> paymentList; //支付方式列表
    /**
     * Stays 0.0 until paymentsList succeeds; a confirm tap before then reports 0.0 as orderAmount.
     */
    private double orderAmount; //订单金额
    private boolean weixinPayFirst = true;  //是否为第一次点击微信支付
    //结算信息
    private String order_id;
    /**
     * Raw string extra that is parsed with Double.parseDouble in two places; a null value throws
     * NullPointerException and non-numeric text throws NumberFormatException.
     */
    private String payamount;
    /**
     * Code of the selected method, compared with each row's code as a string and sent to the
     * prepay request; the default "wxPay" marks the matching row as selected before any tap.
     */
    String pay_type = "wxPay";
    /**
     * Display name of the selected method, used only as the payType analytics value.
     */
    String payType = "微信支付";
    /**
     * Only the value "20" is tested, and it picks which result branch mHandler and
     * onWeChatPayEvent take.
     */
    private String is_go_buy = "0";

    //支付宝相关变量
    private static final int SDK_PAY_FLAG = 1;  //阿里SDK支付
    /**
     * A Handler built without a Looper binds to the thread that constructs it, which is the main
     * thread when the activity is created, so handleMessage can start activities directly.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if(TextUtils.equals("20",is_go_buy)){
                        if (TextUtils.equals(resultStatus, "9000")) {
                            sendSensorsData("payClick","pageName","支付页","payType","支付宝支付","isEPrescription",false,"orderAmount",LocalStr.ORDER_AMOUNT,"payAmount",LocalStr.PAY_AMOUNT,"isPaySuccessful",true);
                        }else{
                            sendSensorsData("payClick","pageName","支付页","payType","支付宝支付","isEPrescription",false,"orderAmount",LocalStr.ORDER_AMOUNT,"payAmount",LocalStr.PAY_AMOUNT,"isPaySuccessful",false);
                            Intent intent = new Intent(OrderChoosePaymentActivity.this, OrderDetailsActivity.class);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("from", "pay");
                            OrderChoosePaymentActivity.this.startActivity(intent);
                            OrderChoosePaymentActivity.this.finish();
                        }
                    }else{
                        if (TextUtils.equals(resultStatus, "9000")) {
                            sendSensorsData("payClick","pageName","支付页","payType","支付宝支付","isEPrescription",false,"orderAmount",LocalStr.ORDER_AMOUNT,"payAmount",LocalStr.PAY_AMOUNT,"isPaySuccessful",true);
                            // Appending "" turns a null order_id into the text "null" instead of a
                            // null extra.
                            startActivity(new Intent(OrderChoosePaymentActivity.this, OrderDetailsActivity.class).putExtra("order_id", order_id + ""));
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            sendSensorsData("payClick","pageName","支付页","payType","支付宝支付","isEPrescription",false,"orderAmount",LocalStr.ORDER_AMOUNT,"payAmount",LocalStr.PAY_AMOUNT,"isPaySuccessful",false);
                            Intent intent = new Intent(OrderChoosePaymentActivity.this, OrderDetailsActivity.class);
                            intent.putExtra("order_id", order_id);
                            intent.putExtra("from", "pay");
                            OrderChoosePaymentActivity.this.startActivity(intent);
                            OrderChoosePaymentActivity.this.finish();
                        }
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is checked and an empty or denied result returns early, but no outcome
        // leads to any further action here.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {

            if (grantResults.length == 0) {
                return;
            }

            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the back and
        // confirm views inside it to wire onViewClicked.
        setContentView(initLayout());
        ButterKnife.bind(this);
        // Needed for onWeChatPayEvent to be delivered, and matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setAppViewScreen("支付页", "商城模块");
        wechatImg = findViewById(R.id.wechat_img);
        ll_fail_show = findViewById(R.id.ll_fail_show);
        listviewChoosePay = findViewById(R.id.listview_choose_pay);
        wechatImg.setImageResource(R.drawable.shopping_cart_selected_img);
        findViewById(R.id.confim).setBackgroundColor(Color.parseColor("#3f54d4"));
        // Both extras must be read before paymentsList, which sends order_id and formats
        // payamount.
        order_id = getIntent().getStringExtra("order_id");
        payamount = getIntent().getStringExtra("payamount");
        amountTxt = findViewById(R.id.order_amount);
        paymentsList();
    }

    @Override
    public void initData() {
        pageName = "支付页";
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Both cases are reached through the click listeners set by
     * OrderChoosePaymentActivity_ViewBinding.
     */
    @OnClick({R.id.back, R.id.confim}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confim:
                // Parses payamount on every tap, so a missing or malformed extra throws here
                // before the prepay request is sent.
                SendSensorsDataUtils.getInstance().sendMallEvent("payClick", "支付页", "商城模块", "payType", payType, "orderAmount", orderAmount, "payAmount", Double.parseDouble(payamount));
                // Uses whatever pay_type the last row tap stored, or the default if no row was
                // tapped.
                getPreparePayParams();
                break;
            case R.id.back:
                SendSensorsDataUtils.getInstance().sendMallEvent("backClick", "支付页", "商城模块");
                diglog();
                break;
        }
    }

    /**
     * 支付方式列表请求
     */
    public void paymentsList() {
        HttpRequestUtils.getInstance().getPayments(OrderChoosePaymentActivity.this, order_id, new BaseCallback<ChoosePaymentBean>() {

            @Override public void onResponse(BaseResponseBean<ChoosePaymentBean> response, int id) {
                //  0成功
                if (response.getCode() == 0 && response.getData() != null) {
                    choosePaymentBean = response.getDataParse(ChoosePaymentBean.class);
                    if (choosePaymentBean != null) {
                        ll_fail_show.setVisibility(View.GONE);
                        listviewChoosePay.setVisibility(View.VISIBLE);
                        orderAmount = choosePaymentBean.getOrderAmount();
                        //设置实付金额显示格式，保留两位小数点，增大整数显示
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String allpricetext = df.format(Double.parseDouble(payamount));
                        SpanUtils spanUtils = new SpanUtils();
                        String[] split = allpricetext.split("\\.");
                        spanUtils.append("¥ ").setFontSize(11, true).append(split[0]).setBold().append("." + split[1]).setFontSize(11, true).setBold();
                        amountTxt.setText(spanUtils.create());
                        paymentList = choosePaymentBean.getPayments();
                        //订单结算列表
                        if (paymentList != null) {
                            mChoosePaymentAdapter = new ChoosePaymentAdapter(OrderChoosePaymentActivity.this, R.layout.item_choose_payment_list, paymentList);
                            listviewChoosePay.setAdapter(mChoosePaymentAdapter);
                        }
                    } else {
                        // If parsing fails, the toast is shown but the visibility of the failure
                        // layout and the list is left as it was.
                        showToast(response.getMsg());
                    }
                } else {
                    showToast(response.getMsg());
                    ll_fail_show.setVisibility(View.VISIBLE);
                    listviewChoosePay.setVisibility(View.GONE);
                }
            }

            // Network or parse errors show the same failure layout as a non-zero response code.
            @Override public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
                ll_fail_show.setVisibility(View.VISIBLE);
                listviewChoosePay.setVisibility(View.GONE);
            }

        });
    }

    /**
     * 支付宝手机预支付
     */
    private void aliPay(final String orderInfo) {
        // payV2 blocks, so it runs on a new thread and posts its result map to mHandler. If
        // anything throws, the exception is swallowed, no message is sent and the screen does not
        // change.
        Runnable payRunnable = new Runnable() {

            @Override public void run() {
                try {
                    PayTask alipay = new PayTask(OrderChoosePaymentActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Used only to post delayRun after a WeChat success.
     */
    private Handler handler = new Handler();
    /**
     * 获取预支付信息
     */
    public void getPreparePayParams() {
        HttpRequestUtils.getInstance().getPreparePayParams(this, order_id, pay_type, new BaseCallback<PreparePayParamsBean>() {
            @Override
            public void onResponse(BaseResponseBean<PreparePayParamsBean> response, int id) {
                // Each failure level shows the server message. A successful response with no
                // parameters, or with a pay_type other than "wxPay", does nothing at all.
                if(response.getCode()==0){
                    if(response.getData()!=null){
                        PreparePayParamsBean preparePayParamsBean = response.getDataParse(PreparePayParamsBean.class);
                        if(preparePayParamsBean!=null){
                            PreparePayParamsBean.ParamsBean paramsBean = preparePayParamsBean.getParams();
                            if(paramsBean!=null && pay_type.equals("wxPay")){
                                //微信支付
                                pay(paramsBean);
                            }
                        }else{
                            showToast(response.getMsg());
                        }
                    }else{
                        showToast(response.getMsg());
                    }
                }else{
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void pay(PreparePayParamsBean.ParamsBean paramsBean){
        // The SDK handle is created for each confirm tap.
        IWXAPI api = WXAPIFactory.createWXAPI(OrderChoosePaymentActivity.this, "YOUR_WECHAT_APP_ID");
        //用wxapi支付调用但未安装微信客户端
        if (!api.isWXAppInstalled()) {
            // The toast is posted through runOnUiThread, so it is shown on the main thread
            // whichever thread pay runs on.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getApplicationContext(), "微信客户端未安装", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // 将该app注册到微信
            api.registerApp("YOUR_WECHAT_APP_ID");
            //调起微信支付
            PayReq request = new PayReq();
            // Fields assigned before a getter throws stay set, and the request is sent regardless.
            try{
                request.appId = paramsBean.getAppid();
                request.partnerId = paramsBean.getPartnerid();
                request.prepayId = paramsBean.getPrepayid();
                request.nonceStr = paramsBean.getNoncestr();
                request.timeStamp = paramsBean.getTimestamp();
                request.packageValue = paramsBean.getPackageX();
                request.sign = paramsBean.getSign();
            }catch(Exception e){
            }
            Logs.i("", "request" + request.toString());
            // sendReq only hands the request to the WeChat app; the outcome arrives later as a
            // WeChatPayEvent.
            api.sendReq(request);
        }
    }
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is intercepted. Auto-repeat events from a held key have a repeat
        // count above 0 and fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            diglog();
            // 拦截，不让这个按键起作用
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The dialog's first button ("继续支付") triggers doConfirm, which only records analytics. The
     * second button ("确认离开") triggers doCancel, which leaves for order details with from=pay.
     */
    private void diglog() {
        ConfirmCancelDialog cancelDailog = new ConfirmCancelDialog(OrderChoosePaymentActivity.this, "提示", "超过支付时效后订单将取消，请尽快支付", "继续支付", "确认离开");
        cancelDailog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                sendSensorsData("backClick","pageName","支付页");
            }

            @Override
            public void doCancel() {
                startActivity((new Intent(OrderChoosePaymentActivity.this, OrderDetailsActivity.class)).putExtra("order_id", order_id).putExtra("from", "pay"));
                finish();
            }
        });
        cancelDailog.show();
    }

    /**
     * Run 400 ms after a WeChat success in the branch other than "20". It adds a "states" extra of
     * "20" that no other path here sets.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            Intent intent = new Intent(OrderChoosePaymentActivity.this, OrderDetailsActivity.class);
            intent.putExtra("order_id", order_id + "");
            intent.putExtra("states", "20");
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the register call in onCreate, so a destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A status of 1 counts as success and any other value counts as
     * failure. Every path except the deferred success opens order details without a "from" extra
     * and finishes at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatPayEvent(WeChatPayEvent event){
        //微信支付
        if(TextUtils.equals("20",is_go_buy)){
            if(event.getStatus() == 1){
                //支付成功
                sendSensorsData("payClick","pageName","支付页","payType","微信支付","isEPrescription",false,"orderAmount",LocalStr.ORDER_AMOUNT,"payAmount",LocalStr.PAY_AMOUNT,"isPaySuccessful",true);
                Intent intent = new Intent(OrderChoosePaymentActivity.this, OrderDetailsActivity.class);
                intent.putExtra("order_id",order_id);
                startActivity(intent);
                finish();
            }else{
                //支付失败
                sendSensorsData("payClick","pageName","支付页","payType","微信支付","isEPrescription",false,"orderAmount",LocalStr.ORDER_AMOUNT,"payAmount",LocalStr.PAY_AMOUNT,"isPaySuccessful",false);
                Intent intent = new Intent(OrderChoosePaymentActivity.this, OrderDetailsActivity.class);
                intent.putExtra("order_id",order_id);
                startActivity(intent);
                finish();
            }
        }else{
            if(event.getStatus() == 1){
                //支付成功
                sendSensorsData("payClick","pageName","支付页","payType","微信支付","isEPrescription",false,"orderAmount",LocalStr.ORDER_AMOUNT,"payAmount",LocalStr.PAY_AMOUNT,"isPaySuccessful",true);
                // The deferred success opens order details through delayRun instead of inline.
                handler.postDelayed(delayRun,400);
            }else{
                //支付失败
                sendSensorsData("payClick","pageName","支付页","payType","微信支付","isEPrescription",false,"orderAmount",LocalStr.ORDER_AMOUNT,"payAmount",LocalStr.PAY_AMOUNT,"isPaySuccessful",false);
                Intent intent = new Intent(OrderChoosePaymentActivity.this, OrderDetailsActivity.class);
                intent.putExtra("order_id",order_id);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public int initLayout() {
        return R.layout.payment_spec;
    }

    @Override
    public void initView() {

    }

    /**
     * Renders each payment method with its icon, name and selection mark, and turns a row tap into
     * a new selection.
     */
    private class ChoosePaymentAdapter extends CommonAdapter<ChoosePaymentBean.PaymentsBean>{
        public ChoosePaymentAdapter(Context context, int layoutId, List<ChoosePaymentBean.PaymentsBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(com.zhy.adapter.abslistview.ViewHolder viewHolder, ChoosePaymentBean.PaymentsBean item, int position) {
            ImageView goods_home_pay = viewHolder.getView(R.id.iv_goods_home_pay);          //支付方式图标
            ImageView iv_is_choose = viewHolder.getView(R.id.iv_is_choose);                 //是否选择
            TextView tv_choose_pay = viewHolder.getView(R.id.tv_choose_pay);                //支付方式名称
            TextView tv_isshow_mark = viewHolder.getView(R.id.tv_isshow_mark);
            View view_isshow = viewHolder.getView(R.id.view_isshow);
            RelativeLayout rl_click = viewHolder.getView(R.id.rl_click);                    //点击事件

            GlideUtils.loadImage(OrderChoosePaymentActivity.this,item.getImg(),goods_home_pay);

            tv_choose_pay.setText(item.getName());
            if(item.getId() == 200){
                tv_isshow_mark.setVisibility(View.GONE);
            }else{
                tv_isshow_mark.setVisibility(View.GONE);
            }

            // The divider is hidden on the first row, so no line is drawn above the top item.
            if(position == 0){
                view_isshow.setVisibility(View.GONE);
            }else{
                view_isshow.setVisibility(View.VISIBLE);
            }

            // Codes are compared as strings, so a row is marked selected only when its code's text
            // equals pay_type exactly.
            if(pay_type.equals(""+item.getCode())){
                iv_is_choose.setImageResource(R.drawable.shopping_cart_selected_img);
            }else{
                iv_is_choose.setImageResource(R.drawable.un_shopping_cart_selected_img);
            }

            rl_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // notifyDataSetChanged reruns convert on the visible rows, so the newly tapped
                    // row shows the selected icon and the others show the unselected one.
                    pay_type = ""+item.getCode();
                    payType = item.getName();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
