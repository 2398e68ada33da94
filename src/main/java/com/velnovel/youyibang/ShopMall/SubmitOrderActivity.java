/*
 * Builds and runs the order form in a shop flow, filling it from a server response and letting the
 * user change item quantities, switch two deductions on or off, pick a delivery address and submit
 * the order. Every fill or update request that succeeds stores its response in two fields.
 * dataParse is the working copy that clicks edit, and tempDataParse is the last server snapshot.
 * On a rejected or failed update, copyOrder rebuilds dataParse from the snapshot and
 * resetOrderData redraws the screen from it. The list adapter records which quantity box is being
 * edited. A keyboard-hidden EventBus event then sends that quantity, so the activity must stay
 * registered between onCreate and onDestroy.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.utils.ConvertUtil;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.SubmitOrderBean;
import com.velnovel.youyibang.beans.SubmitOrderCreatBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;
import com.velnovel.youyibang.views.ExtraListView;
import com.velnovel.youyibang.views.MyScrollView;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for filling in an order before it is created. Prices, address, item rows and the two
 * deduction switches are all redrawn from a SubmitOrderBean whenever a request succeeds.
 */
public class SubmitOrderActivity extends BaseActivity {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.location_icon)
    ImageView locationIcon;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.address_no_manage)
    RelativeLayout addressNoManage;
    @BindView(R.id.address_manage)
    RelativeLayout addressManage;
    @BindView(R.id.order_mLv)
    ExtraListView orderMLv;
    @BindView(R.id.iv_bangjifen)
    ImageView ivBangjifen;
    @BindView(R.id.tv_bangjifen)
    TextView tvBangjifen;
    @BindView(R.id.tv_bangjifen_price)
    TextView tvBangjifenPrice;
    @BindView(R.id.use_coupon)
    LinearLayout useCoupon;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_coupon_available)
    TextView tvCouponAvailable;
    @BindView(R.id.iv_bangzhishu)
    ImageView ivBangzhishu;
    @BindView(R.id.tv_bangzhishu)
    TextView tvBangzhishu;
    @BindView(R.id.tv_bangzhishu_price)
    TextView tvBangzhishuPrice;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_wuliu_price)
    TextView tvWuliuPrice;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.submit_order)
    TextView submitOrder;
    @BindView(R.id.MyScrollView)
    MyScrollView MyScrollView;
    @BindView(R.id.et_dismiss)
    EditText etDismiss;


    /**
     * Address taken from the latest order data. The address rows pass it to the address screen as
     * the preselected entry.
     */
    private SubmitOrderBean.AddressBean address;
    /**
     * Working order data. The deduction clicks change its use flags in place before the server
     * answers, so it can run ahead of the snapshot until a response arrives.
     */
    private SubmitOrderBean dataParse;
    /**
     * Last order data the server accepted. A failed or rejected update copies from this field, and
     * the focus listener reads it to restore quantities that were typed but never sent.
     */
    private SubmitOrderBean tempDataParse;
    private String goodsId;
    private String specId;
    /**
     * Intent extras for the "1" entry mode, passed to the server as strings.
     */
    private String num;
    /**
     * Amount to pay, kept as the server's text. It is forwarded to the payment screen and parsed
     * for analytics on submit.
     */
    private String payamount;
    /**
     * Item rows shown in the list. convert reads quantities from it by position, and a quantity
     * update redraws the list from this field rather than from the response.
     */
    private List<SubmitOrderBean.GoodsListBean> goodsList;
    /**
     * Entry mode from the intent. Only "1" and "3" trigger a fill request.
     */
    private String from;
    /**
     * Recipient name. An empty value blocks submit with a toast, and it is filled from the loaded
     * address or from the address screen's result.
     */
    private String name = "";
    private SubmitAdapter submitAdapter;
    /**
     * Deduction amounts as the server's text, parsed to doubles only for the submit analytics
     * event.
     */
    private String integralPrice;
    private String balancePrice;
    /**
     * Quantity box of the row bound most recently, reassigned on every convert call.
     */
    private EditText etAmount;


    /**
     * Mirror the server's use flags (1 gives true, 0 and -1 give false), sent with the submit
     * analytics event.
     */
    private boolean isUseBJF;
    private boolean isUseBZS;
    /**
     * Total goods amount text from the latest response, also reported on submit.
     */
    private String orderAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        setAppViewScreen("填写订单页", "商城模块");
        from = getIntent().getStringExtra("from");
        goodsId = getIntent().getStringExtra("goodsId");
        specId = getIntent().getStringExtra("specId");
        num = getIntent().getStringExtra("num");
        EventBus.getDefault().register(this);

        if (from != null) {
            if (from.equals("1")) {
                getFillOrder("1", goodsId, specId, num);
            } else if (from.equals("3")) {
                getFillOrder("3");
            }
        } else {
            showToast("网络异常，请重新购买");
        }

    }

    @Override
    public int initLayout() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }


    @Override
    public void initData() {
        pageName = "填写订单页";
    }


    @Override
    public void initView() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the form for the "1" mode. The extras go through "" + value, so a missing extra is
     * sent as the text "null" rather than causing a crash here.
     */
    public void getFillOrder(String from, String goodsId, String specId, String num) {
        HttpRequestUtils.getInstance().getFillOrder(this, "" + from, "" + goodsId, "" + specId, "" + num, new BaseCallback<SubmitOrderBean>() {
            @Override
            public void onResponse(BaseResponseBean<SubmitOrderBean> response, int requestId) {
                // A response counts only with code 0 and a data body. Anything else shows the
                // server's message and leaves the current form as it is.
                if (response.getCode() == 0 && response.getData() != null) {
                    dataParse = response.getDataParse(SubmitOrderBean.class);
                    // A second parse fills the snapshot, so later in-place edits of dataParse do
                    // not go through this reference.
                    tempDataParse = response.getDataParse(SubmitOrderBean.class);
                    if (dataParse != null) {
                        DecimalFormat df = new DecimalFormat("0.00");
                        // Only the shipping fee is reformatted to two decimals, e.g. "8" shows as
                        // "8.00" and "6.5" as "6.50". The other amounts are shown exactly as the
                        // server sent them.
                        String totalShippingFee = df.format(Double.parseDouble(dataParse.getTotalShippingFee()));

                        tvGoodsPrice.setText("¥" + dataParse.getTotalGoodsAmount());
                        tvBangjifenPrice.setText("- ¥" + dataParse.getIntegralPrice());
                        tvBangzhishuPrice.setText("- ¥" + dataParse.getBalancePrice());
                        tvWuliuPrice.setText("+ ¥" + totalShippingFee);
                        tvPayPrice.setText("¥" + dataParse.getPayAmount());
                        payamount = dataParse.getPayAmount();
                        integralPrice = dataParse.getIntegralPrice();
                        balancePrice = dataParse.getBalancePrice();
                        orderAmount = dataParse.getTotalGoodsAmount();

                        address = dataParse.getAddress();
                        if (address != null) {
                            // An empty user name means no address is set yet, so the "add address"
                            // row is shown in place of the address details.
                            if (address.getUserName().equals("")) {
                                addressNoManage.setVisibility(View.VISIBLE);
                                addressManage.setVisibility(View.GONE);
                            } else {
                                name = address.getUserName();
                                addressNoManage.setVisibility(View.GONE);
                                addressManage.setVisibility(View.VISIBLE);
                                tvAddressName.setText(address.getUserName());
                                tvAddressPhone.setText(address.getTel());
                                tvAddress.setText(address.getDetailAddress());
                            }
                        }
                        goodsList = dataParse.getGoodsList();
                        if (goodsList != null) {
                            // A new adapter is built for every response instead of updating the
                            // old one, so each row is bound again from the new list.
                            submitAdapter = new SubmitAdapter(SubmitOrderActivity.this, R.layout.item_submit_order, goodsList);
                            orderMLv.setAdapter(submitAdapter);
                            submitAdapter.notifyDataSetChanged();
                        }

                        SubmitOrderBean.UseIntegralBean useIntegral = dataParse.getUseIntegral();
                        if (useIntegral != null) {
                            // Use flag meanings as handled here: 1 shows the switch on, 0 shows it
                            // off, and -1 hides the switch and shows fixed text. Any other value
                            // leaves the row and isUseBJF unchanged.
                            if (useIntegral.getUse() == 1) {
                                isUseBJF = true;
                                ivBangjifen.setVisibility(View.VISIBLE);
                                tvBangjifen.setText(useIntegral.getUseText());
                                ivBangjifen.setImageDrawable(getResources().getDrawable(R.drawable.open_btn));
                            } else if (useIntegral.getUse() == 0) {
                                isUseBJF = false;
                                ivBangjifen.setVisibility(View.VISIBLE);
                                tvBangjifen.setText(useIntegral.getUseText());
                                ivBangjifen.setImageDrawable(getResources().getDrawable(R.drawable.shut_btn));
                            } else if (useIntegral.getUse() == -1) {
                                isUseBJF = false;
                                ivBangjifen.setVisibility(View.INVISIBLE);
                                tvBangjifen.setText("当前无邦积分可用");
                            }
                        }

                        // The balance deduction uses the same bean type and the same 1/0/-1
                        // handling as the integral one, setting isUseBZS.
                        SubmitOrderBean.UseIntegralBean useBalance = dataParse.getUseBalance();
                        if (useBalance != null) {
                            if (useBalance.getUse() == 1) {
                                isUseBZS = true;
                                ivBangzhishu.setVisibility(View.VISIBLE);
                                tvBangzhishu.setText(useBalance.getUseText());
                                ivBangzhishu.setImageDrawable(getResources().getDrawable(R.drawable.open_btn));
                            } else if (useBalance.getUse() == 0) {
                                isUseBZS = false;
                                ivBangzhishu.setVisibility(View.VISIBLE);
                                tvBangzhishu.setText(useBalance.getUseText());
                                ivBangzhishu.setImageDrawable(getResources().getDrawable(R.drawable.shut_btn));
                            } else if (useBalance.getUse() == -1) {
                                isUseBZS = false;
                                ivBangzhishu.setVisibility(View.INVISIBLE);
                                tvBangzhishu.setText("当前无邦指数可用");
                            }
                        }
                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请重新购买");
            }
        });
    }

    /**
     * Loads the form for the "3" mode, where the request carries only the mode. The response is
     * handled the same way as in the four-argument version.
     */
    public void getFillOrder(String from) {
        HttpRequestUtils.getInstance().getFillOrder(this, "" + from, new BaseCallback<SubmitOrderBean>() {
            @Override
            public void onResponse(BaseResponseBean<SubmitOrderBean> response, int requestId) {
                if (response.getCode() == 0 && response.getData() != null) {
                    dataParse = response.getDataParse(SubmitOrderBean.class);
                    tempDataParse = response.getDataParse(SubmitOrderBean.class);
                    if (dataParse != null) {
                        DecimalFormat df = new DecimalFormat("0.00");
                        String totalShippingFee = df.format(Double.parseDouble(dataParse.getTotalShippingFee()));
                        tvGoodsPrice.setText("¥" + dataParse.getTotalGoodsAmount());
                        tvBangjifenPrice.setText("- ¥" + dataParse.getIntegralPrice());
                        tvBangzhishuPrice.setText("- ¥" + dataParse.getBalancePrice());
                        tvWuliuPrice.setText("+ ¥" + totalShippingFee);
                        tvPayPrice.setText("¥" + dataParse.getPayAmount());
                        payamount = dataParse.getPayAmount();
                        integralPrice = dataParse.getIntegralPrice();
                        balancePrice = dataParse.getBalancePrice();
                        orderAmount = dataParse.getTotalGoodsAmount();
                        address = dataParse.getAddress();
                        if (address != null) {
                            if (address.getUserName().equals("")) {
                                addressNoManage.setVisibility(View.VISIBLE);
                                addressManage.setVisibility(View.GONE);
                            } else {
                                name = address.getUserName();
                                addressNoManage.setVisibility(View.GONE);
                                addressManage.setVisibility(View.VISIBLE);
                                tvAddressName.setText(address.getUserName());
                                tvAddressPhone.setText(address.getTel());
                                tvAddress.setText(address.getDetailAddress());
                            }
                        }
                        goodsList = dataParse.getGoodsList();
                        if (goodsList != null) {
                            submitAdapter = new SubmitAdapter(SubmitOrderActivity.this, R.layout.item_submit_order, goodsList);
                            orderMLv.setAdapter(submitAdapter);
                            submitAdapter.notifyDataSetChanged();
                        }


                        SubmitOrderBean.UseIntegralBean useIntegral = dataParse.getUseIntegral();
                        if (useIntegral != null) {
                            if (useIntegral.getUse() == 1) {
                                isUseBJF = true;
                                ivBangjifen.setVisibility(View.VISIBLE);
                                tvBangjifen.setText(useIntegral.getUseText());
                                ivBangjifen.setImageDrawable(getResources().getDrawable(R.drawable.open_btn));
                            } else if (useIntegral.getUse() == 0) {
                                isUseBJF = false;
                                ivBangjifen.setVisibility(View.VISIBLE);
                                tvBangjifen.setText(useIntegral.getUseText());
                                ivBangjifen.setImageDrawable(getResources().getDrawable(R.drawable.shut_btn));
                            } else if (useIntegral.getUse() == -1) {
                                isUseBJF = false;
                                ivBangjifen.setVisibility(View.INVISIBLE);
                                tvBangjifen.setText("当前无邦积分可用");
                            }
                        }

                        SubmitOrderBean.UseIntegralBean useBalance = dataParse.getUseBalance();
                        if (useBalance != null) {
                            if (useBalance.getUse() == 1) {
                                isUseBZS = true;
                                ivBangzhishu.setVisibility(View.VISIBLE);
                                tvBangzhishu.setText(useBalance.getUseText());
                                ivBangzhishu.setImageDrawable(getResources().getDrawable(R.drawable.open_btn));
                            } else if (useBalance.getUse() == 0) {
                                isUseBZS = false;
                                ivBangzhishu.setVisibility(View.VISIBLE);
                                tvBangzhishu.setText(useBalance.getUseText());
                                ivBangzhishu.setImageDrawable(getResources().getDrawable(R.drawable.shut_btn));
                            } else if (useBalance.getUse() == -1) {
                                isUseBZS = false;
                                ivBangzhishu.setVisibility(View.INVISIBLE);
                                tvBangzhishu.setText("当前无邦指数可用");
                            }
                        }
                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请重新购买");
            }
        });
    }

    /**
     * Tells the server about a chosen address. Only a non-zero code has an effect here (a toast),
     * and the form data is not changed by this call.
     */
    public void getUpdateFillOrderAddress(int addressId) {
        HttpRequestUtils.getInstance().getUpdateFillOrderAddress(this, "" + addressId, new BaseCallback<SubmitOrderBean>() {
            @Override
            public void onResponse(BaseResponseBean<SubmitOrderBean> response, int requestId) {
                if (response.getCode() != 0) {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Sends a new quantity for one item and redraws from the server's recalculated totals. Callers
     * set the item's num before calling, so the list already shows the new count when the request
     * goes out.
     */
    public void getupdateFillOrderGoodsNum(int goodsId, int specId, int num) {
        HttpRequestUtils.getInstance().getupdateFillOrderGoodsNum(this, "" + goodsId, "" + specId, "" + num, new BaseCallback<SubmitOrderBean>() {
            @Override
            public void onResponse(BaseResponseBean<SubmitOrderBean> response, int requestId) {
                if (response.getCode() == 0 && response.getData() != null) {
                    dataParse = response.getDataParse(SubmitOrderBean.class);
                    tempDataParse = response.getDataParse(SubmitOrderBean.class);
                    // On success the soft keyboard is closed using etDismiss's window token.
                    if (etDismiss != null) {
                        InputMethodManager imm = (InputMethodManager) etDismiss.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(etDismiss.getWindowToken(), 0);
                        }
                    }
                    if (dataParse != null) {
                        DecimalFormat df = new DecimalFormat("0.00");
                        String totalShippingFee = df.format(Double.parseDouble(dataParse.getTotalShippingFee()));
                        tvGoodsPrice.setText("¥" + dataParse.getTotalGoodsAmount());
                        tvBangjifenPrice.setText("- ¥" + dataParse.getIntegralPrice());
                        tvBangzhishuPrice.setText("- ¥" + dataParse.getBalancePrice());
                        tvWuliuPrice.setText("+ ¥" + totalShippingFee);
                        tvPayPrice.setText("¥" + dataParse.getPayAmount());
                        payamount = dataParse.getPayAmount();
                        integralPrice = dataParse.getIntegralPrice();
                        balancePrice = dataParse.getBalancePrice();
                        orderAmount = dataParse.getTotalGoodsAmount();
                        // Rows are rebuilt from the goodsList field, not from the response's goods
                        // list. This keeps the row objects the adapter and the focus listener
                        // already hold.
                        submitAdapter = new SubmitAdapter(SubmitOrderActivity.this, R.layout.item_submit_order, goodsList);
                        orderMLv.setAdapter(submitAdapter);
                        submitAdapter.notifyDataSetChanged();
                        SubmitOrderBean.UseIntegralBean useIntegral = dataParse.getUseIntegral();
                        if (useIntegral != null) {
                            if (useIntegral.getUse() == 1) {
                                isUseBJF = true;
                                ivBangjifen.setVisibility(View.VISIBLE);
                                tvBangjifen.setText(useIntegral.getUseText());
                                ivBangjifen.setImageDrawable(getResources().getDrawable(R.drawable.open_btn));
                            } else if (useIntegral.getUse() == 0) {
                                isUseBJF = false;
                                ivBangjifen.setVisibility(View.VISIBLE);
                                tvBangjifen.setText(useIntegral.getUseText());
                                ivBangjifen.setImageDrawable(getResources().getDrawable(R.drawable.shut_btn));
                            } else if (useIntegral.getUse() == -1) {
                                isUseBJF = false;
                                ivBangjifen.setVisibility(View.INVISIBLE);
                                tvBangjifen.setText("当前无邦积分可用");
                            }
                        }

                        SubmitOrderBean.UseIntegralBean useBalance = dataParse.getUseBalance();
                        if (useBalance != null) {
                            if (useBalance.getUse() == 1) {
                                isUseBZS = true;
                                ivBangzhishu.setVisibility(View.VISIBLE);
                                tvBangzhishu.setText(useBalance.getUseText());
                                ivBangzhishu.setImageDrawable(getResources().getDrawable(R.drawable.open_btn));
                            } else if (useBalance.getUse() == 0) {
                                isUseBZS = false;
                                ivBangzhishu.setVisibility(View.VISIBLE);
                                tvBangzhishu.setText(useBalance.getUseText());
                                ivBangzhishu.setImageDrawable(getResources().getDrawable(R.drawable.shut_btn));
                            } else if (useBalance.getUse() == -1) {
                                isUseBZS = false;
                                ivBangzhishu.setVisibility(View.INVISIBLE);
                                tvBangzhishu.setText("当前无邦指数可用");
                            }
                        }

                    }
                } else if (response.getCode() == 1078) {
                    showToast(response.getMsg());
                    dataParse = copyOrder(tempDataParse);
                    resetOrderData();
                } else {
                    showToast(response.getMsg());
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(SubmitOrderActivity.this, "网络错误");
                // A failed request undoes the local change by copying the snapshot back and
                // redrawing.
                dataParse = copyOrder(tempDataParse);
                resetOrderData();
            }
        });
    }

    /**
     * Switches a deduction on the server. Callers pass type 1 for the integral option and type 2
     * for the balance option, with use set to the new flag.
     */
    public void getupdateFillOrderIntegralAndAmount(int type, int use) {
        HttpRequestUtils.getInstance().getupdateFillOrderIntegralAndAmount(this, "" + type, "" + use, new BaseCallback<SubmitOrderBean>() {
            @Override
            public void onResponse(BaseResponseBean<SubmitOrderBean> response, int requestId) {
                if (response.getCode() == 0 && response.getData() != null) {
                    dataParse = response.getDataParse(SubmitOrderBean.class);
                    tempDataParse = response.getDataParse(SubmitOrderBean.class);
                    if (dataParse != null) {
                        DecimalFormat df = new DecimalFormat("0.00");
                        String totalShippingFee = df.format(Double.parseDouble(dataParse.getTotalShippingFee()));
                        tvGoodsPrice.setText("¥" + dataParse.getTotalGoodsAmount());
                        tvBangjifenPrice.setText("- ¥" + dataParse.getIntegralPrice());
                        tvBangzhishuPrice.setText("- ¥" + dataParse.getBalancePrice());
                        tvWuliuPrice.setText("+ ¥" + totalShippingFee);
                        tvPayPrice.setText("¥" + dataParse.getPayAmount());
                        payamount = dataParse.getPayAmount();
                        integralPrice = dataParse.getIntegralPrice();
                        balancePrice = dataParse.getBalancePrice();
                        orderAmount = dataParse.getTotalGoodsAmount();
                        SubmitOrderBean.UseIntegralBean useIntegral = dataParse.getUseIntegral();
                        if (useIntegral != null) {
                            if (useIntegral.getUse() == 1) {
                                isUseBJF = true;
                                ivBangjifen.setVisibility(View.VISIBLE);
                                tvBangjifen.setText(useIntegral.getUseText());
                                ivBangjifen.setImageDrawable(getResources().getDrawable(R.drawable.open_btn));
                            } else if (useIntegral.getUse() == 0) {
                                isUseBJF = false;
                                ivBangjifen.setVisibility(View.VISIBLE);
                                tvBangjifen.setText(useIntegral.getUseText());
                                ivBangjifen.setImageDrawable(getResources().getDrawable(R.drawable.shut_btn));
                            } else if (useIntegral.getUse() == -1) {
                                isUseBJF = false;
                                ivBangjifen.setVisibility(View.INVISIBLE);
                                tvBangjifen.setText("当前无邦积分可用");
                            }
                        }

                        SubmitOrderBean.UseIntegralBean useBalance = dataParse.getUseBalance();
                        if (useBalance != null) {
                            if (useBalance.getUse() == 1) {
                                isUseBZS = true;
                                ivBangzhishu.setVisibility(View.VISIBLE);
                                tvBangzhishu.setText(useBalance.getUseText());
                                ivBangzhishu.setImageDrawable(getResources().getDrawable(R.drawable.open_btn));
                            } else if (useBalance.getUse() == 0) {
                                isUseBZS = false;
                                ivBangzhishu.setVisibility(View.VISIBLE);
                                tvBangzhishu.setText(useBalance.getUseText());
                                ivBangzhishu.setImageDrawable(getResources().getDrawable(R.drawable.shut_btn));
                            } else if (useBalance.getUse() == -1) {
                                isUseBZS = false;
                                ivBangzhishu.setVisibility(View.INVISIBLE);
                                tvBangzhishu.setText("当前无邦指数可用");
                            }
                        }

                    }
                } else {
                    // Unlike the quantity update, every non-zero code here restores the snapshot.
                    // This undoes the flag the click handler already flipped inside dataParse.
                    showToast(response.getMsg());
                    dataParse = copyOrder(tempDataParse);
                    resetOrderData();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(SubmitOrderActivity.this, "网络错误");
                dataParse = copyOrder(tempDataParse);
                resetOrderData();
            }
        });
    }

    /**
     * Creates the order from the server-side state built up by the earlier fill and update calls.
     * No form values are sent with this request.
     */
    public void getcreateOrder() {
        HttpRequestUtils.getInstance().getcreateOrder(this, new BaseCallback<SubmitOrderCreatBean>() {
            @Override
            public void onResponse(BaseResponseBean<SubmitOrderCreatBean> response, int requestId) {
                if (response.getCode() == 0 && response.getData() != null) {
                    // This local variable hides the dataParse field, so creating an order leaves
                    // the form data untouched.
                    SubmitOrderCreatBean dataParse = response.getDataParse(SubmitOrderCreatBean.class);
                    if (dataParse != null) {
                        int isFreePay = dataParse.getIsFreePay();

                        // isFreePay 1 opens the order details and 0 opens payment with the last
                        // known pay amount. Either one closes this screen. Other values do
                        // nothing.
                        if (isFreePay == 1) {//不需要支付
                            Intent intent = new Intent(SubmitOrderActivity.this, OrderDetailsActivity.class);
                            intent.putExtra("order_id", dataParse.getOrderId() + "");
                            startActivity(intent);
                            finish();
                        } else if (isFreePay == 0) {//需要支付
                            Intent intent = new Intent(SubmitOrderActivity.this, OrderChoosePaymentActivity.class);
                            intent.putExtra("order_id", dataParse.getOrderId() + "");
                            intent.putExtra("payamount", payamount + "");
                            startActivity(intent);
                            finish();
                        }
                    }
                } else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the startActivityForResult calls from the two address rows. Any
        // other code, or a cancelled result, is ignored.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            String address = data.getStringExtra("address");
            // dataParse is replaced, and tempDataParse takes a separate copy of it as the new
            // snapshot.
            dataParse = (SubmitOrderBean) data.getSerializableExtra("SubmitOrderBean");
            tempDataParse = copyOrder(dataParse);
            addressNoManage.setVisibility(View.GONE);
            addressManage.setVisibility(View.VISIBLE);
            // These texts come from the result extras, but resetOrderData below sets them again
            // from dataParse's address when that address has a user name.
            tvAddressName.setText(name);
            tvAddressPhone.setText(phone);
            tvAddress.setText(address);
            resetOrderData();

        }
    }


    /**
     * Redraws the whole form from dataParse, doing nothing when it is null. It also replaces the
     * goodsList field and the adapter, so any quantity typed but not sent is dropped from the
     * list.
     */
    private void resetOrderData() {
        if (dataParse != null) {
            DecimalFormat df = new DecimalFormat("0.00");
            String totalShippingFee = df.format(Double.parseDouble(dataParse.getTotalShippingFee()));
            tvGoodsPrice.setText("¥" + dataParse.getTotalGoodsAmount());
            tvBangjifenPrice.setText("- ¥" + dataParse.getIntegralPrice());
            tvBangzhishuPrice.setText("- ¥" + dataParse.getBalancePrice());
            tvWuliuPrice.setText("+ ¥" + totalShippingFee);
            tvPayPrice.setText("¥" + dataParse.getPayAmount());
            payamount = dataParse.getPayAmount();
            integralPrice = dataParse.getIntegralPrice();
            balancePrice = dataParse.getBalancePrice();
            orderAmount = dataParse.getTotalGoodsAmount();

            address = dataParse.getAddress();
            if (address != null) {
                // Same address handling as in the fill responses. A non-empty user name also
                // refreshes name, which the submit check reads.
                if (address.getUserName().equals("")) {
                    addressNoManage.setVisibility(View.VISIBLE);
                    addressManage.setVisibility(View.GONE);
                } else {
                    name = address.getUserName();
                    addressNoManage.setVisibility(View.GONE);
                    addressManage.setVisibility(View.VISIBLE);
                    tvAddressName.setText(address.getUserName());
                    tvAddressPhone.setText(address.getTel());
                    tvAddress.setText(address.getDetailAddress());
                }
            }
            goodsList = dataParse.getGoodsList();
            if (goodsList != null) {
                submitAdapter = new SubmitAdapter(SubmitOrderActivity.this, R.layout.item_submit_order, goodsList);
                orderMLv.setAdapter(submitAdapter);
                submitAdapter.notifyDataSetChanged();
            }
            SubmitOrderBean.UseIntegralBean useIntegral = dataParse.getUseIntegral();
            if (useIntegral != null) {
                if (useIntegral.getUse() == 1) {
                    isUseBJF = true;
                    ivBangjifen.setVisibility(View.VISIBLE);
                    tvBangjifen.setText(useIntegral.getUseText());
                    ivBangjifen.setImageDrawable(getResources().getDrawable(R.drawable.open_btn));
                } else if (useIntegral.getUse() == 0) {
                    isUseBJF = false;
                    ivBangjifen.setVisibility(View.VISIBLE);
                    tvBangjifen.setText(useIntegral.getUseText());
                    ivBangjifen.setImageDrawable(getResources().getDrawable(R.drawable.shut_btn));
                } else if (useIntegral.getUse() == -1) {
                    isUseBJF = false;
                    ivBangjifen.setVisibility(View.INVISIBLE);
                    tvBangjifen.setText("当前无邦积分可用");
                }
            }

            SubmitOrderBean.UseIntegralBean useBalance = dataParse.getUseBalance();
            if (useBalance != null) {
                if (useBalance.getUse() == 1) {
                    isUseBZS = true;
                    ivBangzhishu.setVisibility(View.VISIBLE);
                    tvBangzhishu.setText(useBalance.getUseText());
                    ivBangzhishu.setImageDrawable(getResources().getDrawable(R.drawable.open_btn));
                } else if (useBalance.getUse() == 0) {
                    isUseBZS = false;
                    ivBangzhishu.setVisibility(View.VISIBLE);
                    tvBangzhishu.setText(useBalance.getUseText());
                    ivBangzhishu.setImageDrawable(getResources().getDrawable(R.drawable.shut_btn));
                } else if (useBalance.getUse() == -1) {
                    isUseBZS = false;
                    ivBangzhishu.setVisibility(View.INVISIBLE);
                    tvBangzhishu.setText("当前无邦指数可用");
                }
            }
        }
    }

    @OnClick({R.id.ivBack, R.id.address_no_manage, R.id.address_manage, R.id.submit_order, R.id.iv_bangjifen, R.id.iv_bangzhishu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressedSupport();
                SendSensorsDataUtils.getInstance().sendMallEvent("backClick", "填写订单页", "商城模块");
                break;
            case R.id.address_no_manage: {//无地址栏
                Intent intent = new Intent(this, AddressManageActivity.class);
                // When an address is loaded, its id and the bean go to the address screen so it
                // can mark the current choice.
                if (address != null && !TextUtils.isEmpty(address.getId() + "")) {
                    intent.putExtra("address_id_key", address.getId() + "");
                    intent.putExtra("address_default", address);
                    SendSensorsDataUtils.getInstance().sendMallEvent("deliveryAdrClick", "填写订单页", "商城模块", "isHaveDelivery Address", true);
                } else {
                    SendSensorsDataUtils.getInstance().sendMallEvent("deliveryAdrClick", "填写订单页", "商城模块", "isHaveDelivery Address", false);
                }
                // The choose flag makes the address screen return a result, which onActivityResult
                // reads under request code 2.
                intent.putExtra("is_choose_key", true);
                startActivityForResult(intent, 2);
                break;
            }
            case R.id.address_manage: {
                Intent intent = new Intent(this, AddressManageActivity.class);
                if (address != null && !TextUtils.isEmpty(address.getId() + "")) {
                    intent.putExtra("address_id_key", address.getId() + "");
                    intent.putExtra("address_default", address);
                    sendSensorsData("deliveryAdrClick", "pageName", "填写订单页", "isHaveDelivery Address", true);
                } else {
                    sendSensorsData("deliveryAdrClick", "pageName", "填写订单页", "isHaveDelivery Address", false);
                }
                intent.putExtra("is_choose_key", true);
                startActivityForResult(intent, 2);
                break;
            }
            // Flips the integral flag in dataParse at once and asks the server to recalculate. A
            // flag of -1 sends no request. tempBJF records whether the option was on before the
            // click, e.g. a use flag of 1 becomes 0 with tempBJF true.
            case R.id.iv_bangjifen:
                boolean tempBJF = false;
                if (dataParse != null) {
                    if (dataParse.getUseIntegral() != null) {
                        if (dataParse.getUseIntegral().getUse() == 1) {
                            dataParse.getUseIntegral().setUse(0);
                            tempBJF = true;
                            getupdateFillOrderIntegralAndAmount(1, dataParse.getUseIntegral().getUse());
                        } else if (dataParse.getUseIntegral().getUse() == 0) {
                            dataParse.getUseIntegral().setUse(1);
                            getupdateFillOrderIntegralAndAmount(1, dataParse.getUseIntegral().getUse());
                        }
                        // getUseIntegral() is called again here, so this line stays inside the
                        // null check above.
                        SendSensorsDataUtils.getInstance().sendMallEvent("BJFUseClick", "填写订单页", "商城模块", "isUseBJF", tempBJF, "BJFDeduction", dataParse.getUseIntegral().getUse());
                    }
                }

                break;
            case R.id.iv_bangzhishu:
                // Same toggle for the balance option, sent with type 2. Only flags 1 and 0 lead to
                // a request.
                if (dataParse != null) {
                    if (dataParse.getUseBalance() != null) {
                        if (dataParse.getUseBalance().getUse() == 1) {
                            dataParse.getUseBalance().setUse(0);
                            getupdateFillOrderIntegralAndAmount(2, dataParse.getUseBalance().getUse());
                        } else if (dataParse.getUseBalance().getUse() == 0) {
                            dataParse.getUseBalance().setUse(1);
                            getupdateFillOrderIntegralAndAmount(2, dataParse.getUseBalance().getUse());
                        }
                        SendSensorsDataUtils.getInstance().sendMallEvent("BZSUseClick", "填写订单页", "商城模块", "isUseBZS", false, "BZSDeduction", dataParse.getUseBalance().getUse());
                    }
                }

                break;
            case R.id.submit_order:

                // Counts units across all rows for analytics, e.g. rows with num 2 and 3 give 5.
                int goodsNumber = 0;
                if (dataParse != null) {
                    List<SubmitOrderBean.GoodsListBean> goodsList = dataParse.getGoodsList();
                    if (goodsList != null) {
                        for (int i = 0; i < goodsList.size(); i++) {
                            goodsNumber += goodsList.get(i).getNum();
                        }
                    }
                }
                // These strings come from the last successful response. They stay null before the
                // first one arrives, so submit stops here until then.
                if (balancePrice == null || integralPrice == null || orderAmount == null || payamount == null) {
                    showToast("网络异常，请重新购买");
                    break;
                }
                // Strings such as "12.50" parse to 12.5. A non-numeric value from the server would
                // throw here.
                double BZS = Double.parseDouble(balancePrice);
                double BJF = Double.parseDouble(integralPrice);
                double orderAmount_ = Double.parseDouble(orderAmount);
                double payAmount = Double.parseDouble(payamount);
                SendSensorsDataUtils.getInstance().sendMallEvent("submitClick", "填写订单页", "商城模块", "orderGoodsNumber", goodsNumber, "orderAmount", orderAmount_, "payAmount", payAmount, "isUseBJF", isUseBJF, "BJFDeduction", BJF, "isUseBZS", isUseBZS, "BZSDeduction", BZS);
                // The order is created only when a recipient name is known, otherwise a toast asks
                // for an address.
                if (name != null && !name.equals("")) {
                    getcreateOrder();
                } else {
                    showToast("请填写收货地址");
                }
                break;
        }
    }

    /**
     * Binds one row per goods item, with image, name, price and a quantity editor. Items with
     * getJdGoods() == 1 are checked for stock on the server before a quantity update. Other items
     * are limited by the stock field and sent straight away.
     */
    private class SubmitAdapter extends CommonAdapter<SubmitOrderBean.GoodsListBean> {


        public SubmitAdapter(Context context, int layoutId, List<SubmitOrderBean.GoodsListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, final SubmitOrderBean.GoodsListBean item, final int position) {


            // Step used by the plus button, which adds one unit per tap.
            final int AddNumber = 1;

            final Button btnDecrease = (Button) holder.getView(R.id.btnDecrease);
            final EditText amountEditText = (EditText) holder.getView(R.id.etAmount);
            etAmount = amountEditText;
            Button btnIncrease = (Button) holder.getView(R.id.btnIncrease);
            ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
            TextView goods_price = (TextView) holder.getView(R.id.goods_price);

            holder.setTag(R.id.etAmount, position);
            GlideUtils.loadImage(SubmitOrderActivity.this, item.getDefaultImage(), ivImg);
            holder.setText(R.id.goods_name, item.getGoodsName());

            TextView tvgoods_name = (TextView) holder.getView(R.id.goods_name);
            LinearLayout llChoose = (LinearLayout) holder.getView(R.id.ll_choose_num);
            // Removes the watcher left by an earlier bind of this view. Without this, the setText
            // below and later typing would fire watchers for items this view showed before.
            Object oldWatcher = amountEditText.getTag(R.id.etAmount);
            if (oldWatcher instanceof TextWatcher) {
                amountEditText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            //赋值
            amountEditText.setText(goodsList.get(position).getNum() + "");
            goods_price.setText("¥" + item.getLeftPrice());

            // When a different quantity box gains focus, the row edited before gets its item num
            // and text back from the snapshot. That abandons a typed value never sent. Then this
            // row becomes the one being edited.
            amountEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    EditText editText = (EditText) view;

                    if (b) {//获取焦点
                        if (currentFoucusEditText != null && currentFoucusEditText != amountEditText) {
                            if (currentPosition != -1 && currentItem != null) {
                                // The snapshot list is indexed by position, so it must have the
                                // same row order as the displayed list.
                                SubmitOrderBean.GoodsListBean goodsListBean = tempDataParse.getGoodsList().get(currentPosition);
                                currentItem.setNum(goodsListBean.getNum());
                                currentFoucusEditText.setText(goodsListBean.getNum() + "");
                            }
                        }
                        currentPosition = position;
                        currentFoucusEditText = amountEditText;
                        currentItem = item;
                        LogUtils.i("****************************************:1");
                    }
                }
            });

            // Turns typed text into the item's num and the edittext_ fields. Nothing is sent from
            // here; the keyboard-hidden event sends the stored quantity later.
            TextWatcher amountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String amount = String.valueOf(editable);

                    // Ignores changes unless this row is the focused one. Text set while binding
                    // or by the plus and minus buttons on an unfocused row is not treated as
                    // typing.
                    if (currentPosition == -1 || currentPosition != position || item == null) {
                        return;
                    }
                    if (currentFoucusEditText == null || currentFoucusEditText != amountEditText) {
                        return;
                    }

                    if (item.getJdGoods() == 1) {//京东商品
                        // Empty text counts as 1 but is left empty in the box. "0" is rewritten as
                        // "1" and goes through the watcher again.
                        if (amount.equals("")) {
                            item.setNum(1);
                            edittext_GoodsId = item.getGoodsId();
                            edittext_SpecId = item.getSpecId();
                            edittext_num = 1;
                        } else if (amount.equals("0")) {
                            item.setNum(1);
                            edittext_GoodsId = item.getGoodsId();
                            edittext_SpecId = item.getSpecId();
                            edittext_num = 1;
                            currentFoucusEditText.setText(edittext_num + "");
                        } else {
                            edittext_GoodsId = item.getGoodsId();
                            edittext_SpecId = item.getSpecId();
                            // Values too large for int are read as the int maximum, so the 9999
                            // check below caps them.
                            edittext_num = ConvertUtil.StringToInt(amount, Integer.MAX_VALUE);
                        }
                        // Quantities over 9999 are capped, e.g. typing 12000 sets 9999, rewrites
                        // the box and shows a toast.
                        if (edittext_num > 9999) {
                            edittext_num = 9999;
                            currentFoucusEditText.setText(edittext_num + "");
                            showToast("购买数量不能超过9999");
                        }
                        item.setNum(edittext_num);
                    } else {
                        // Other items: empty text or "0" both count as 1, and the box is not
                        // rewritten in either case.
                        if (amount.equals("")) {
                            item.setNum(1);
                            edittext_GoodsId = item.getGoodsId();
                            edittext_SpecId = item.getSpecId();
                            edittext_num = 1;
                        } else if (amount.equals("0")) {
                            item.setNum(1);
                            edittext_GoodsId = item.getGoodsId();
                            edittext_SpecId = item.getSpecId();
                            edittext_num = 1;
                        } else if (ConvertUtil.StringToInt(amount, Integer.MAX_VALUE) > item.getStock()) {
                            // Comparing with the current num stops the same value from being
                            // handled twice when the text is set back.
                            if (ConvertUtil.StringToInt(amount, Integer.MAX_VALUE) != item.getNum()) {
                                item.setNum(item.getStock());
                                edittext_GoodsId = item.getGoodsId();
                                edittext_SpecId = item.getSpecId();
                                edittext_num = item.getStock();
                                currentFoucusEditText.setText(item.getStock() + "");
                                showToast("库存不足");
                                // The stock limit was exceeded, so the screen is restored from the
                                // last server snapshot. The working data is a copy, so later edits
                                // leave the snapshot untouched.
                                dataParse = copyOrder(tempDataParse);
                                resetOrderData();
                            }
                        } else {
                            // Within stock, the item and the edittext_ fields are updated only if
                            // the number differs from num.
                            if (ConvertUtil.StringToInt(amount, Integer.MAX_VALUE) != item.getNum()) {
                                item.setNum(ConvertUtil.StringToInt(amount, Integer.MAX_VALUE));
                                edittext_GoodsId = item.getGoodsId();
                                edittext_SpecId = item.getSpecId();
                                edittext_num = ConvertUtil.StringToInt(amount, Integer.MAX_VALUE);
                            }
                        }
                    }
                }
            };
            // The watcher is also stored in the view's tag under R.id.etAmount, which is where the
            // next bind looks for it to remove it.
            amountEditText.addTextChangedListener(amountWatcher);
            amountEditText.setTag(R.id.etAmount, amountWatcher);

            // Out of stock (zero or less) shows the row in grey with the no-goods image, which
            // replaces the image loaded above.
            if (item.getStock() <= 0) {
                goods_price.setTextColor(Color.parseColor("#909090"));
                tvgoods_name.setTextColor(Color.parseColor("#909090"));
                btnDecrease.setTextColor(Color.parseColor("#909090"));
                btnIncrease.setTextColor(Color.parseColor("#909090"));
                etAmount.setTextColor(Color.parseColor("#909090"));
                llChoose.setBackgroundResource(R.drawable.bg_amount_no_goods_layout);
                btnDecrease.setBackgroundResource(R.drawable.btn_nogoods_amount);
                btnIncrease.setBackgroundResource(R.drawable.btn_nogoods_amount);
                Glide.with(App.getAppContext()).load(R.drawable.icon_no_goods).into(ivImg);
            } else {

                btnDecrease.setTextColor(Color.parseColor("#606060"));
                btnIncrease.setTextColor(Color.parseColor("#606060"));
                etAmount.setTextColor(Color.parseColor("#303030"));
                goods_price.setTextColor(Color.parseColor("#FF6232"));
                tvgoods_name.setTextColor(Color.parseColor("#303030"));
                llChoose.setBackgroundResource(R.drawable.bg_amount_layout);
                btnDecrease.setBackgroundResource(R.drawable.btn_amount);
                btnIncrease.setBackgroundResource(R.drawable.btn_amount);

                // In-stock rows load the item image again, replacing a no-goods image left from an
                // earlier bind of this view.
                GlideUtils.loadImage(SubmitOrderActivity.this, item.getDefaultImage(), ivImg);
            }

            // For items with getJdGoods() == 1, the plus button raises num with no local limit and
            // lets the stock check decide. That check sends the update or restores the snapshot.
            btnIncrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int storeNumber = item.getStock();
                    int buyNumber = item.getNum();

                    if (item.getJdGoods() == 1) {//京东商品
                        buyNumber += AddNumber;


                        btnDecrease.setBackgroundResource(R.drawable.btn_amount);
                        item.setNum(buyNumber);
                        // Setting the text here is skipped by the watcher unless this row has
                        // focus.
                        amountEditText.setText(buyNumber + "");
                        checkJDGoodsInventory(item);
                    } else {
                        // For other items the new quantity goes into goodsList and out to the
                        // server, whose response redraws the rows from goodsList.
                        if (buyNumber < item.getStock()) {
                            btnDecrease.setBackgroundResource(R.drawable.btn_amount);
                            item.setNum(buyNumber + AddNumber);
                            getupdateFillOrderGoodsNum(item.getGoodsId(), item.getSpecId(), item.getNum());
                        } else {
                            ToastUtil.showShort(getApplicationContext(), "库存不足");
                        }
                    }
                    // Reports the click to the analytics SDK, since these listeners are set in
                    // code.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


            // Lowers the quantity by one when it is above 1, using the same two paths as the plus
            // button. At 1 the item is not changed, the keyboard is closed and the minus button
            // turns grey.
            btnDecrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int buyNumber = item.getNum();
                    if (buyNumber > 1) {

                        if (item.getJdGoods() == 1) {
                            buyNumber -= 1;
                            btnDecrease.setBackgroundResource(R.drawable.btn_amount);
                            item.setNum(buyNumber);
                            amountEditText.setText(buyNumber + "");
                            checkJDGoodsInventory(item);
                        } else {
                            btnDecrease.setBackgroundResource(R.drawable.btn_amount);
                            item.setNum(buyNumber - 1);
                            getupdateFillOrderGoodsNum(item.getGoodsId(), item.getSpecId(), item.getNum());
                        }

                    } else {
                        if (etDismiss != null) {
                            InputMethodManager imm = (InputMethodManager) etDismiss.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(etDismiss.getWindowToken(), 0);
                            }
                        }
                        btnDecrease.setBackgroundResource(R.drawable.btn_amount_gray);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibleEvent event) {

        // Hiding the keyboard is the moment an edited quantity is committed. Items with
        // getJdGoods() == 1 get a stock check first, and all other items send the ids and quantity
        // held by currentItem.
        if (!event.isVisible) {
            if (currentFoucusEditText != null) {
                // Clearing the field first means a second hidden event does not send the same edit
                // again.
                currentFoucusEditText = null;
                if (currentItem.getJdGoods() == 1) {
                    checkJDGoodsInventory(currentItem);

                } else {
                    getupdateFillOrderGoodsNum(currentItem.getGoodsId(), currentItem.getSpecId(), currentItem.getNum());
                }
            }
        }


    }

    /**
     * Row whose quantity box has focus. It is set by the focus listener and read when the keyboard
     * hides.
     */
    private SubmitOrderBean.GoodsListBean currentItem;
    /**
     * Quantity box being edited. It is null once the edit has been sent, and the watcher only acts
     * for this box.
     */
    private EditText currentFoucusEditText;
    /**
     * List index of the row being edited, used to find its entry in the snapshot when focus moves
     * to another row.
     */
    private int currentPosition;
    /**
     * Goods id, spec id and quantity last recorded by the watcher. edittext_num starts at 1.
     */
    private int edittext_GoodsId;
    private int edittext_SpecId;
    private int edittext_num = 1;
    /**
     * Asks the server whether the chosen quantity is in stock for the stored location and address
     * values. It sends the update only when the status is 1. Any other status restores the
     * snapshot, while a non-zero code does nothing and a network error only shows a toast.
     */
    private void checkJDGoodsInventory(final SubmitOrderBean.GoodsListBean goodsListBean) {

        String locationArea = (String) SharePreferenceUtil.get(this, "LocationArea", "");
        String SelectArea = (String) SharePreferenceUtil.get(this, "SelectArea", "");
        String SelectAddressId = (String) SharePreferenceUtil.get(this, "SelectAddressId", "");
        // The quantity is captured before the request, so the update sends the amount that was
        // checked even if num changes while waiting.
        final int buyNumber = goodsListBean.getNum();
        HttpRequestUtils.getInstance().getJdSpecStock(this,goodsListBean.getGoodsId() + "",goodsListBean.getSpecId() + "", locationArea, SelectArea, SelectAddressId, buyNumber  +"",new BaseCallback<Map>() {
            @Override
            public void onResponse(BaseResponseBean<Map> response, int requestId) {
                if (response.getCode() == 0 && response.getData() != null) {
                    // The status arrives as a numeric map value whose text has a fractional part.
                    // The text before the last dot is parsed, e.g. "1.0" gives 1. An empty prefix
                    // counts as 0.
                    String stockStatus = String.valueOf(response.getData().get("stockStatus"));
                    String substring = stockStatus.substring(0, stockStatus.lastIndexOf("."));
                    int status = !TextUtils.isEmpty(substring) ? Integer.valueOf(substring) : 0;

                    if (status == 1) {
                        getupdateFillOrderGoodsNum(goodsListBean.getGoodsId(), goodsListBean.getSpecId(), buyNumber);
                    } else {
                        ToastUtil.show(SubmitOrderActivity.this, "库存不足");
                        dataParse = copyOrder(tempDataParse);
                        resetOrderData();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(SubmitOrderActivity.this, "网络错误");
            }
        });
    }

    /**
     * Makes a separate copy through Java serialization, so changes to the result do not reach the
     * source. A null source gives null, which then makes resetOrderData do nothing.
     */
    private SubmitOrderBean copyOrder(SubmitOrderBean source) {
        if (source == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(source);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (SubmitOrderBean) in.readObject();
        } catch (Exception e) {
            // If serialization fails, the source itself is returned, and the two fields then share
            // one object.
            return source;
        }
    }

    /**
     * Created with the activity on the main thread, so runnables posted to it run there.
     */
    private Handler handler = new Handler();
    /**
     * 延迟提交当前输入的购买数量
     */

    private Runnable delayRun = new Runnable() {
        // Reads the edittext_ fields when it runs, not when it is posted, so it sends whatever the
        // watcher recorded last.
        public void run() {
            getupdateFillOrderGoodsNum(edittext_GoodsId, edittext_SpecId, edittext_num);

        }
    };
}
