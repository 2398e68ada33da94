/*
 * Shows the user's shopping cart, fetched from the server with the delivery location kept in
 * shared preferences, and lets the user check, re-quantify, delete and check out items. Check,
 * quantity and delete changes are sent to the server, and a success ends in ShoppingCartList,
 * which fetches the whole cart again and rebuilds the adapter, totals and buttons from it. Address
 * changes write the location preferences and then fetch the cart the same way. The inner adapter
 * binds each row and records the row being typed into in shared fields (currentItem,
 * currentPosition, edittext_recId, edittext_num), which the keyboard-hidden event later commits.
 * The title text, switching between 编辑 and 完成, toggles the bottom bar between checkout and delete
 * and decides which branch several methods take.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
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
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.SelectAddressDialog;
import com.velnovel.youyibang.ShopMall.view.myinterface.SelectAddressInterface;
import com.velnovel.youyibang.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.ShopCartListBean;
import com.velnovel.youyibang.beans.UpdateCartItemNum;
import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.GlideUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.keyboard.KeyboardVisibleEvent;
import com.velnovel.youyibang.views.AddressPopupWindow;
import com.velnovel.youyibang.views.XListView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for the pull-to-refresh list, the saved-address popup and the area
 * dialog, so their callbacks arrive in onRefresh, onItemClickListener, onAddAddressClickListener
 * and setAreaString below.
 */
public class ShoppingCartActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener, AddressPopupWindow.AddressPopupWindowListener, SelectAddressInterface {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mLv)
    XListView mLv;
    @BindView(R.id.selectAll)
    TextView selectAll;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.toAccounts)
    TextView toAccounts;
    @BindView(R.id.toDelete)
    TextView toDelete;
    @BindView(R.id.tax_free)
    TextView taxFree;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.totalPricetext)
    TextView totalPricetext;
    @BindView(R.id.totalPricetext02)
    TextView totalPricetext02;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.ll_title_location)
    LinearLayout llTitleLocation;
    @BindView(R.id.cart_empty_layout)
    LinearLayout cartEmptyLayout;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.goShop)
    TextView goShop;

    /**
     * Created anew on each showAddressSelect call that finds saved addresses.
     */
    private AddressPopupWindow mWindow;
    /**
     * Last successful cart response; its address list and resolved address text feed the address
     * popup, getSelectAddressInfo and onItemClickListener, and resetCartData redraws from it.
     */
    private ShopCartListBean mShopCartListBean;

    /**
     * A second parse of the same response; the quantity focus listener reads an item's server
     * quantity from it to put back an edit that was left unsent when focus moves to another row.
     */
    private ShopCartListBean tempShopCartListBean;

    //  适配器对象
    private ShoppingCartAdapter mShoppingCartAdapter;
    //  商品数据
    private List<ShopCartListBean.CartItemsBean> goodsListData = new ArrayList<>();
    //  商户ID
    private String store_id;
    //  指令 true全选 false不是全选
    private boolean selectAllClick = false;
    //  指令 true管理（编辑） false不是管理（编辑）
    private boolean selectEdit = false;
    //  删除的商品集合recId
    private List<Integer> deletePostionList = new ArrayList<>();
    //  删除recId
    private String prepareDeleteId;
    /**
     * Comma-joined quantities matching prepareDeleteId one for one, all 0, e.g. "0,0" for ids
     * "12,15"; getDeleteCartItemNum sends these zero quantities through the quantity endpoint.
     */
    private String deleteNums;
    //  将单独删除的商品对象放入集合中删除
    private List<Integer> deleteSinglePostionList = new ArrayList<>();
    //  网络编辑标记
    private boolean integralBool = false;
    //	选择合计金额
    private double totalAmount = 0.00;
    private GetShopcarCouponDialog getShopcarCouponDialog;

    /**
     * Applies list changes posted as messages on the main thread: what 2 replaces the list, 5
     * drops deleted recIds, 12 shows the empty cart and 15 sets one row's quantity with arg1 as
     * the index and arg2 as the quantity. Cases 2, 5 and 15 store the summed quantity under
     * "cartCount"; cases 5, 12 and 15 post a CartChageEvent carrying the new count.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2: {   //  刷新商品列表
                    // A replaced list starts with the select-all flag cleared.
                    selectAllClick = false;
                    List<ShopCartListBean.CartItemsBean> list = (List<ShopCartListBean.CartItemsBean>) msg.obj;
                    cartEmptyLayout.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                    goodsListData.clear();
                    if (list != null && list.size() > 0) {
                        goodsListData.addAll(list);
                        mShoppingCartAdapter.notifyDataSetChanged();
                    }
                    // cartCount is the sum of quantities, not the number of rows: rows with
                    // quantities 2 and 3 give 5.
                    int cartCount = 0;
                    for (int i = 0; i < goodsListData.size(); i++) {
                        cartCount += goodsListData.get(i).getNum();
                    }
                    SharePreferenceUtil.put(ShoppingCartActivity.this, "cartCount", cartCount);
                    break;
                }
                case 5: {   //  移除已删除的商品
                    List<Integer> recIds = (List<Integer>) msg.obj;
                    for (int i = 0; i < recIds.size(); i++) {
                        for (int j = 0; j < goodsListData.size(); j++) {
                            // Each deleted recId is compared by value against every remaining row.
                            if (recIds.get(i).intValue() == goodsListData.get(j).getRecId()) {
                                goodsListData.remove(j);
                            }
                        }
                    }
                    int cartCount = 0;
                    for (int i = 0; i < goodsListData.size(); i++) {
                        cartCount += goodsListData.get(i).getNum();
                    }
                    SharePreferenceUtil.put(ShoppingCartActivity.this, "cartCount", cartCount);
                    mShoppingCartAdapter.notifyDataSetChanged();
                    // Removing the last row hides the edit button and shows the empty layout.
                    if (goodsListData.size() == 0) {
                        tv_right.setVisibility(View.GONE);
                        cartEmptyLayout.setVisibility(View.VISIBLE);
                    }
                    EventBus.getDefault().post(new CartChageEvent(cartCount));
                    break;
                }
                case 12:    //  购物车已清空
                    EventBus.getDefault().post(new CartChageEvent(0));
                    tv_right.setVisibility(View.GONE);
                    cartEmptyLayout.setVisibility(View.VISIBLE);
                    break;
                case 15: {  //  更新单个商品数量
                    // Only the local item changes here; the count below is then recomputed from
                    // every row.
                    goodsListData.get(msg.arg1).setNum(msg.arg2);
                    mShoppingCartAdapter.notifyDataSetChanged();
                    int cartCount = 0;
                    for (int i = 0; i < goodsListData.size(); i++) {
                        cartCount += goodsListData.get(i).getNum();
                    }
                    SharePreferenceUtil.put(ShoppingCartActivity.this, "cartCount", cartCount);
                    EventBus.getDefault().post(new CartChageEvent(cartCount));
                    break;
                }
            }
        }
    };

    /**
     * Binds the views, reads the intent extras, sets up the list and loads the cart. The EventBus
     * registration here is undone in onDestroy, and onResume loads the cart again each time the
     * screen shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        setAppViewScreen("购物车页", "商城模块");
        toAccounts.setBackgroundColor(Color.parseColor("#3F54D5"));
        Intent intent = getIntent();
        store_id = intent.getStringExtra("store_id");
        boolean is_Select = intent.getBooleanExtra("is_select", false);  // 表示是否过来自选的商品的
        mLv.setXListViewListener(this);
        //没有更多数据
        mLv.setPullRefreshEnable(true);
        mLv.setPullLoadEnable(false);

        ShoppingCartList();
        EventBus.getDefault().register(this);

    }


    @Override
    public void initView() {

    }


    @Override
    public void initData() {
        pageName = "购物车页";
    }

    /**
     * Only reports the click to analytics; the bound views are handled by onViewClicked.
     */
    @Override
    public void onClick(View v) {
        v.getId();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * ButterKnife routes clicks on each listed view here.
     */
    @OnClick({R.id.iv_back, R.id.goShop, R.id.ll_title_location, R.id.selectAll, R.id.toAccounts, R.id.toDelete, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goShop:
                // finish removes the cart from the back stack once the shop home opens.
                startActivity(new Intent(this, ShopHomeActivity.class));
                finish();
                break;
            case R.id.iv_back:
                SendSensorsDataUtils.getInstance().sendMallEvent("backClick", "购物车页", "商城模块");
                finish();
                break;
            case R.id.ll_title_location:
                showAddressSelect();
                break;
            case R.id.selectAll:
                SendSensorsDataUtils.getInstance().sendMallEvent("allClick", "购物车页", "商城模块");
                AllSelectOperation();//全选
                break;
            case R.id.toAccounts:
                SplicingStoreIdData();//结算
                break;
            case R.id.toDelete:
                PrepareDelete();//删除
                break;
            case R.id.tv_right:
                // The text is read before it is flipped, so the edit event is sent only when
                // entering edit mode.
                if (tv_right.getText().equals("编辑"))
                    SendSensorsDataUtils.getInstance().sendMallEvent("editClick", "购物车页", "商城模块");
                // selectEdit and the title text change together; other methods test the text, with
                // 完成 meaning edit mode is on.
                selectEdit = !selectEdit;
                tv_right.setText(selectEdit ? "完成" : "编辑");
                //	编辑状态下显示删除，否则显示合计和去结算
                totalPrice.setVisibility(selectEdit ? View.GONE : View.VISIBLE);
                toAccounts.setVisibility(selectEdit ? View.GONE : View.VISIBLE);
                toDelete.setVisibility(selectEdit ? View.VISIBLE : View.GONE);
                taxFree.setVisibility(selectEdit ? View.GONE : View.VISIBLE);
                totalPricetext.setVisibility(selectEdit ? View.GONE : View.VISIBLE);
                totalPricetext02.setVisibility(selectEdit ? View.GONE : View.VISIBLE);
                // Both directions clear every row's check on the server: selectAllClick is set
                // true so each recId gets status 0, e.g. ids "12,15" with "0,0", and the response
                // shows the unselected select-all icon and flips the flag back to false.
                if (tv_right.getText().equals("完成")) {
                    selectAllClick = true;//设置全选状态
                /*  如果点击的是完成的话    全选的内容和UI全部重置   */
                    int tempPostion = 0;
                    String idSplicing1 = "";
                    String idSplicing2 = "";
                    for (int i = 0; i < goodsListData.size(); i++) {
                        idSplicing1 += goodsListData.get(i).getRecId() + ",";
                        idSplicing2 += 0 + ",";
                    }
                    // Trims the trailing comma; with an empty cart both strings stay empty and the
                    // request is still sent.
                    if (idSplicing1.length() > 0) {
                        idSplicing1 = idSplicing1.substring(0, idSplicing1.length() - 1);
                        idSplicing2 = idSplicing2.substring(0, idSplicing2.length() - 1);
                    }
                    // 100001 is not a row index; updateCartItemCheckStatus takes it as the bulk
                    // case and updates the select-all icon instead of one row.
                    tempPostion = 100001;
                    updateCartItemCheckStatus("" + idSplicing1, idSplicing2, tempPostion);
                    // Nothing is checked after the reset, so the delete button starts grey.
                    toDelete.setBackgroundColor(Color.parseColor("#BEBEBE"));
                } else if (tv_right.getText().equals("编辑")) {
                    selectAllClick = true;  //  重置全选状态
                    int tempPostion = 0;
                    String idSplicing1 = "";
                    String idSplicing2 = "";
                    for (int i = 0; i < goodsListData.size(); i++) {
                        idSplicing1 += goodsListData.get(i).getRecId() + ",";
                        idSplicing2 += 0 + ",";
                    }
                    if (idSplicing1.length() > 0) {
                        idSplicing1 = idSplicing1.substring(0, idSplicing1.length() - 1);
                        idSplicing2 = idSplicing2.substring(0, idSplicing2.length() - 1);
                    }
                    tempPostion = 100001;
                    updateCartItemCheckStatus("" + idSplicing1, idSplicing2, tempPostion);
                }

                break;
        }
    }

    /**
     * 选择地址
     */
    private void showAddressSelect() {
        // Closes the soft keyboard through the back button's window token before any popup or
        // dialog opens.
        if (ivBack != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(ivBack.getWindowToken(), 0); //强制隐藏键盘
        }
        // With saved addresses, shows them in a bottom popup with the current one pre-checked;
        // with none, goes straight to the area dialog.
        if (mShopCartListBean != null && mShopCartListBean.getAddrList() != null && mShopCartListBean.getAddrList().size() > 0) {
            int checkedPosition = getSelectAddressInfo();
            mWindow = new AddressPopupWindow(this, mShopCartListBean.getAddrList(), this, checkedPosition);
            mWindow.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        } else {
            onAddAddressClickListener();
        }
    }

    /**
     * 获取选中地址的index
     */
    private int getSelectAddressInfo() {
        // Returns the index of the first saved address whose text equals the cart's resolved
        // address text, or -1 when none matches or there are no addresses; an address with empty
        // text is never matched.
        int checkedPosition = -1;
        if (mShopCartListBean != null && mShopCartListBean.getAddrList() != null && mShopCartListBean.getAddrList().size() > 0) {
            String selectAddress = mShopCartListBean.getResultAddrText();
            for (int i = 0; i < mShopCartListBean.getAddrList().size(); i++) {
                GoodsDetailBean.AddrListBean addrListBean = mShopCartListBean.getAddrList().get(i);
                String address = addrListBean.getAddress();
                if (!TextUtils.isEmpty(address) && address.equals(selectAddress)) {
                    checkedPosition = i;
                    break;
                }
            }
        }
        return checkedPosition;
    }


    /**
     * Checks out the rows whose checked flag is 1. It sums quantities over all rows and over
     * checked rows for the analytics event, e.g. a checked row of 2 and an unchecked row of 3 give
     * allNum 5 and selectNum 2. The intent carries only from=3 and no recIds; the selection is the
     * check state already sent by updateCartItemCheckStatus.
     */
    private void SplicingStoreIdData() {
        if (goodsListData != null && goodsListData.size() > 0) {
            List<Integer> postionList = new ArrayList<>();
            int allNum = 0;
            int selectNum = 0;    //选中的个数
            for (ShopCartListBean.CartItemsBean orderShopInfo : goodsListData) {
                allNum += orderShopInfo.getNum();
                if (orderShopInfo.getChecked() == 1) {
                    postionList.add(orderShopInfo.getRecId());
                    selectNum += orderShopInfo.getNum();
                }
            }
            // With nothing checked a toast asks for a selection and no screen opens; an empty cart
            // does nothing at all.
            if (postionList.size() > 0) {
                // The event is sent only while the button shows its checkout label.
                if (toAccounts.getText().toString().contains("去结算")){
                    SendSensorsDataUtils.getInstance().sendMallEvent("toSettleClick","购物车页","商城模块","cartGoodNumber",allNum,
                            "settleGoodNumber",selectNum,"settleGoodAmount",totalAmount);
                }
                Intent intent = new Intent(this, SubmitOrderActivity.class).putExtra("from", "3");
                startActivity(intent);
            } else
                ToastUtil.show(this, "" + getResources().getString(R.string.please_select_goods));
        }
    }


    /**
     * Deletes every checked row after confirmation. It joins the checked recIds into
     * prepareDeleteId and one zero per id into deleteNums, e.g. "12,15" and "0,0", and appends the
     * ids to deletePostionList, which ShoppingCartList clears and rebuilds while in edit mode.
     */
    private void PrepareDelete() {
        if (goodsListData != null && goodsListData.size() > 0) {
            String idSplicing1 = "";
            String idSplicing2 = "";
            for (int i = 0; i < goodsListData.size(); i++) {
                if (goodsListData.get(i).getChecked() == 1) {
                    deletePostionList.add(goodsListData.get(i).getRecId());
                    idSplicing1 += goodsListData.get(i).getRecId() + ",";
                    idSplicing2 += 0 + ",";
                }
            }
            if (idSplicing1.length() > 0) {
                idSplicing1 = idSplicing1.substring(0, idSplicing1.length() - 1);
                idSplicing2 = idSplicing2.substring(0, idSplicing2.length() - 1);
            }
            prepareDeleteId = "" + idSplicing1;
            deleteNums = "" + idSplicing2;
            // The dialog opens only when deletePostionList holds ids; otherwise a toast asks for a
            // selection.
            if (deletePostionList.size() > 0) {
                ConfirmCancelDialog dialog = new ConfirmCancelDialog(this, "提示", "确认要删除该商品吗？", "确定", "取消");
                dialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        // The fields are read when the user confirms, not when the dialog opened.
                        getDeleteCartItemNum(prepareDeleteId, deleteNums, deletePostionList);//执行网络删除操作
                    }

                    @Override
                    public void doCancel() {

                    }
                });
                dialog.show();
            } else
                ToastUtil.show(getApplicationContext(), "请选择需删除的商品");

        }
    }

    /**
     * Sends one check-state request for many rows at once, with 100001 as the bulk marker. While
     * selectAllClick is true every status is 0, otherwise 1, and each successful response flips
     * the flag and the icon, so presses alternate. In edit mode every row is sent, out-of-stock
     * ones included; outside it only rows with stock above 0. An empty cart sends nothing.
     */
    private void AllSelectOperation() {
        if (tv_right.getText().equals("完成")) {
            if (goodsListData != null && goodsListData.size() > 0) {
                int tempPostion = 0;
                String idSplicing1 = "";
                String idSplicing2 = "";
                if (selectAllClick) { //全选
                    for (int i = 0; i < goodsListData.size(); i++) {
                        idSplicing1 += goodsListData.get(i).getRecId() + ",";
                        idSplicing2 += 0 + ",";
                    }
                    if (idSplicing1.length() > 0) {
                        idSplicing1 = idSplicing1.substring(0, idSplicing1.length() - 1);
                        idSplicing2 = idSplicing2.substring(0, idSplicing2.length() - 1);
                    }
                } else {  //全不选
                    for (int i = 0; i < goodsListData.size(); i++) {
                        idSplicing1 += goodsListData.get(i).getRecId() + ",";
                        idSplicing2 += 1 + ",";
                    }
                    if (idSplicing1.length() > 0) {
                        idSplicing1 = idSplicing1.substring(0, idSplicing1.length() - 1);
                        idSplicing2 = idSplicing2.substring(0, idSplicing2.length() - 1);
                    }
                }
                tempPostion = 100001;
                updateCartItemCheckStatus("" + idSplicing1, idSplicing2, tempPostion);
            }
        } else if (tv_right.getText().equals("编辑")) {
            if (goodsListData != null && goodsListData.size() > 0) {
                int tempPostion = 0;
                String idSplicing1 = "";
                String idSplicing2 = "";
                if (selectAllClick) { //全选
                    for (int i = 0; i < goodsListData.size(); i++) {
                        // Rows with stock 0 or less are left out; if every row is, both strings
                        // stay empty and the request still goes out.
                        if (goodsListData.get(i).getStock() > 0) {
                            idSplicing1 += goodsListData.get(i).getRecId() + ",";
                            idSplicing2 += 0 + ",";
                        }
                    }
                    if (idSplicing1.length() > 0) {
                        idSplicing1 = idSplicing1.substring(0, idSplicing1.length() - 1);
                        idSplicing2 = idSplicing2.substring(0, idSplicing2.length() - 1);
                    }
                } else {  //全不选
                    for (int i = 0; i < goodsListData.size(); i++) {
                        if (goodsListData.get(i).getStock() > 0) {
                            idSplicing1 += goodsListData.get(i).getRecId() + ",";
                            idSplicing2 += 1 + ",";
                        }
                    }
                    if (idSplicing1.length() > 0) {
                        idSplicing1 = idSplicing1.substring(0, idSplicing1.length() - 1);
                        idSplicing2 = idSplicing2.substring(0, idSplicing2.length() - 1);
                    }
                }
                tempPostion = 100001;
                updateCartItemCheckStatus("" + idSplicing1, idSplicing2, tempPostion);
            }
        }

    }

    /**
     * stopRefresh runs right after the request starts, not when the response arrives, so the
     * header closes at once.
     */
    @Override
    public void onRefresh() {
        ShoppingCartList();
        mLv.stopRefresh();
    }

    @Override
    public void onLoadMore() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibleEvent keyboardVisibleEvent) {
        // When the keyboard hides while a quantity field had focus, the pending quantity in
        // edittext_recId and edittext_num is committed. Clearing currentFoucusEditText first makes
        // this run once per edit and stops the row's watcher from acting on later text changes.
        if (!keyboardVisibleEvent.isVisible && currentFoucusEditText != null) {
            currentFoucusEditText = null;
            //测试库存
            if (currentItem.getJdGoods() == 1) { //京东商品
                checkJDGoodsInventory(currentItem);
            } else {
                getUpdateCartItemNum(edittext_recId, edittext_num, 1);//修改商品数量接口
            }
        }
    }

    //检测京东商品库存
    private void checkJDGoodsInventory(final ShopCartListBean.CartItemsBean currentItem) {
        // Asks the server whether currentItem's quantity is in stock at the stored location, and
        // if so sends that quantity with getUpdateCartItemNum. Callers set the new quantity on the
        // item before calling, because the quantity checked and sent is read from the item here.
        String LocationArea = (String) SharePreferenceUtil.get(this, "LocationArea", "");
        String SelectArea = (String) SharePreferenceUtil.get(this, "SelectArea", "");
        String SelectAddressId = (String) SharePreferenceUtil.get(this, "SelectAddressId", "");
        //	    获取updateCartItemNum接口需要传递的参数 ；
        final int finalMQuantity = currentItem.getNum();
        HttpRequestUtils.getInstance().getJdSpecStock(this, currentItem.getGoodsId() + "", currentItem.getSpecId() + "", LocationArea, SelectArea, SelectAddressId, finalMQuantity + "", new BaseCallback<Map>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(ShoppingCartActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<Map> response, int id) {
                // A nonzero code or missing data is ignored, leaving the local quantity as the
                // user set it.
                if (response.getCode() == 0 && response.getData() != null) {
                    String status_Str = String.valueOf(response.getData().get("stockStatus"));
                    // stockStatus arrives as decimal text, e.g. "1.0"; the part before the last
                    // '.' is parsed, giving 1, and any value other than 1 counts as out of stock.
                    String stockStatus = status_Str.substring(0, status_Str.lastIndexOf("."));
                    int stockStatusInt = !TextUtils.isEmpty(stockStatus) ? Integer.valueOf(stockStatus) : 0;
                    if (stockStatusInt == 1) {
                        //网络请求修改数量
                        getUpdateCartItemNum(currentItem.getRecId() + "", finalMQuantity, 1);//修改商品数量接口
                    } else {
                        ToastUtil.show(ShoppingCartActivity.this, "库存不足");
                        // Reloading puts the server's quantity back over the one the user entered.
                        ShoppingCartList();
                    }
                }
            }
        });
    }


    //  修改数量
    public void getUpdateCartItemNum(String recId, int num, final int position) {
        // Sends recIds with their new quantities, plus the location read from shared preferences.
        // On success it hides the keyboard and reloads the cart; code 1078 reloads without a
        // toast; other codes show the server message. Network errors are ignored, so the row keeps
        // what it shows locally until the next reload.
        String LocationArea = (String) SharePreferenceUtil.get(this, "LocationArea", "");
        String SelectArea = (String) SharePreferenceUtil.get(this, "SelectArea", "");
        String SelectAddressId = (String) SharePreferenceUtil.get(this, "SelectAddressId", "");

        HttpRequestUtils.getInstance().getUpdateCartItemNum(this, recId + "", num + "", LocationArea, SelectArea, SelectAddressId, new BaseCallback<UpdateCartItemNum>() {
            @Override
            public void onResponse(BaseResponseBean<UpdateCartItemNum> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {

                    UpdateCartItemNum updateCartItemNum = response.getDataParse(UpdateCartItemNum.class);
                    //隐藏软键盘
                    if (etAmount != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(etAmount.getWindowToken(), 0); //强制隐藏键盘
                    }
                    // The cart is reloaded only when the response data parses to an object.
                    if (updateCartItemNum != null) {
                        ShoppingCartList();//查询购物车列表
                    }

                } else if (response.getCode()==1078){
                	//  不显示toast，直接刷新列表
					ShoppingCartList();
                }else {
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    //  删除购物车商品
    public void getDeleteCartItemNum(String recId, String num, final List<Integer> deletePostionList) {
        // Deletes by sending the recIds to the quantity endpoint; the callers in this class pass
        // one 0 per recId. On success the cart is reloaded, otherwise the server message is shown;
        // network errors are ignored.
        String LocationArea = (String) SharePreferenceUtil.get(this, "LocationArea", "");
        String SelectArea = (String) SharePreferenceUtil.get(this, "SelectArea", "");
        String SelectAddressId = (String) SharePreferenceUtil.get(this, "SelectAddressId", "");

        HttpRequestUtils.getInstance().getUpdateCartItemNum(this, recId + "", num + "", LocationArea, SelectArea, SelectAddressId, new BaseCallback<UpdateCartItemNum>() {
            @Override
            public void onResponse(BaseResponseBean<UpdateCartItemNum> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {

                    UpdateCartItemNum updateCartItemNum = response.getDataParse(UpdateCartItemNum.class);
                    if (updateCartItemNum != null) {
                        ShoppingCartList();//查询购物车列表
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

    //  更改商品选中图标
    public void updateCartItemCheckStatus(String recId, String checkStatus, final int postion) {
        // Sets the check state of the comma-joined recIds to the matching statuses, 1 for checked
        // and 0 for unchecked. postion is either a row index, whose checked flag is flipped
        // locally, or 100001 for bulk changes, which swaps the select-all icon and flips
        // selectAllClick. Either way the cart is then reloaded, so the server's values replace the
        // local flip.
        String LocationArea = (String) SharePreferenceUtil.get(this, "LocationArea", "");
        String SelectArea = (String) SharePreferenceUtil.get(this, "SelectArea", "");
        String SelectAddressId = (String) SharePreferenceUtil.get(this, "SelectAddressId", "");

        HttpRequestUtils.getInstance().getUpdateCartItemCheckStatus(this, recId + "", checkStatus + "", LocationArea, SelectArea, SelectAddressId, new BaseCallback<UpdateCartItemNum>() {
            @Override
            public void onResponse(BaseResponseBean<UpdateCartItemNum> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    UpdateCartItemNum updateCartItemNum = response.getDataParse(UpdateCartItemNum.class);
                    if (updateCartItemNum != null) {
                        if (postion == 100001) {    //全选操作
                            // The icon is chosen from the flag before it flips: true, the state
                            // that sent zeros, shows the unselected icon.
                            Drawable top_icon01 = selectAllClick ? getResources().getDrawable(R.drawable.shopping_cart_unselected_img_all) : getResources().getDrawable(R.drawable.shopping_cart_selected_img);
                            top_icon01.setBounds(0, 0, top_icon01.getMinimumWidth(), top_icon01.getMinimumHeight());
                            selectAll.setCompoundDrawables(top_icon01, null, null, null);
                            selectAllClick = !selectAllClick;
                        } else {
                            if (goodsListData.get(postion).getChecked() == 0) {
                                goodsListData.get(postion).setChecked(1);
                            } else {
                                goodsListData.get(postion).setChecked(0);
                            }
                        }
                        //查询购物车列表
                        ShoppingCartList();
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

    //  查询购物车列表
    public void ShoppingCartList() {
        // Fetches the whole cart for the stored location (LocationArea, SelectArea,
        // SelectAddressId) and redraws from it; each successful change in this class ends here.
        // goodsListData is replaced by the response's list and a new adapter is created, so row
        // state held only in the old list, such as a typed but unsent quantity, is dropped.
        String LocationArea = (String) SharePreferenceUtil.get(this, "LocationArea", "");
        String SelectArea = (String) SharePreferenceUtil.get(this, "SelectArea", "");
        String SelectAddressId = (String) SharePreferenceUtil.get(this, "SelectAddressId", "");

        HttpRequestUtils.getInstance().getCartItems(this, LocationArea, SelectArea, SelectAddressId, new BaseCallback<ShopCartListBean>() {
            @Override
            public void onResponse(BaseResponseBean<ShopCartListBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {

                    ShopCartListBean shopCartListBeanOriginal = response.getDataParse(ShopCartListBean.class);
                    mShopCartListBean = shopCartListBeanOriginal;
                    tempShopCartListBean = response.getDataParse(ShopCartListBean.class);
                    totalAmount = shopCartListBeanOriginal.getTotalGoodsAmount();
                    if (shopCartListBeanOriginal != null) {
                        goodsListData = shopCartListBeanOriginal.getCartItems();
                        if (goodsListData != null && goodsListData.size() > 0) {    //有商品
                            // In edit mode the checked recIds are collected again and the delete
                            // button turns red when any are checked, grey when none are.
                            if (tv_right.getText().equals("完成")) {
                                //已选择多少个商品删除
                                deletePostionList.clear();
                                for (int i = 0; i < goodsListData.size(); i++) {
                                    if (goodsListData.get(i).getChecked() == 1) {
                                        deletePostionList.add(goodsListData.get(i).getRecId());
                                    }
                                }
                                if (deletePostionList.size() > 0)
                                    toDelete.setBackgroundColor(Color.parseColor("#F24949"));
                                else
                                    toDelete.setBackgroundColor(Color.parseColor("#BEBEBE"));
                            }
                            cartEmptyLayout.setVisibility(View.GONE);
                            //  重新创建适配器
                            mShoppingCartAdapter = new ShoppingCartAdapter(ShoppingCartActivity.this, R.layout.item_shopping_cart, goodsListData);
                            mLv.setAdapter(mShoppingCartAdapter);
                            //  总金额
                            DecimalFormat df = new DecimalFormat("0.00");
                            String sumPrice = df.format(shopCartListBeanOriginal.getTotalGoodsAmount());//返回的数据
                            totalPrice.setText(sumPrice);
                            //  结算件数更新
                            toAccounts.setText("去结算(" + shopCartListBeanOriginal.getTotalGoodsNum() + ")");
                        } else {//没有商品显示空空页面
                            // An empty or missing item list shows the empty layout; the existing
                            // adapter is not replaced in this case.
                            cartEmptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    // A failing code shows the server message and leaves the screen as it was.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /*  重置购物车数据    */
    private void resetCartData() {
        // Redraws the list, totals and delete button from the cached mShopCartListBean without a
        // network call, following the same steps as a successful ShoppingCartList response.
        if (mShopCartListBean != null) {
            List<ShopCartListBean.CartItemsBean> cartItems = mShopCartListBean.getCartItems();
            goodsListData = cartItems;
            if (goodsListData != null && goodsListData.size() > 0) {
                if (tv_right.getText().equals("完成")) {
                    //已选择多少个商品删除
                    deletePostionList.clear();
                    for (int i = 0; i < goodsListData.size(); i++) {
                        if (goodsListData.get(i).getChecked() == 1) {
                            deletePostionList.add(goodsListData.get(i).getRecId());
                        }
                    }
                    if (deletePostionList.size() > 0)
                        toDelete.setBackgroundColor(Color.parseColor("#F24949"));
                    else
                        toDelete.setBackgroundColor(Color.parseColor("#BEBEBE"));
                }
                cartEmptyLayout.setVisibility(View.GONE);
                //  重新创建适配器
                mShoppingCartAdapter = new ShoppingCartAdapter(ShoppingCartActivity.this, R.layout.item_shopping_cart, goodsListData);
                mLv.setAdapter(mShoppingCartAdapter);
                //  总金额
                DecimalFormat df = new DecimalFormat("0.00");
                String sumPrice = df.format(mShopCartListBean.getTotalGoodsAmount());//返回的数据
                totalPrice.setText(sumPrice);
                //  结算件数更新
                toAccounts.setText("去结算("+ mShopCartListBean.getTotalGoodsNum()+")" );
            } else {//没有商品显示空空页面
                cartEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void onResume() {
        // The cart is fetched again every time the screen comes back to the front, such as after
        // returning from the order or goods detail screen.
        super.onResume();
        //查询购物车列表
        ShoppingCartList();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClickListener(int position) {
        // Picking a saved address stores its id and clears SelectArea, so the next fetch uses the
        // address; a position past the end of the list is ignored.
        if (mShopCartListBean != null && mShopCartListBean.getAddrList() != null && mShopCartListBean.getAddrList().size() > position) {
            SharePreferenceUtil.put(this, "SelectAddressId", mShopCartListBean.getAddrList().get(position).getAddressId() + "");
            SharePreferenceUtil.put(this, "SelectArea", "");
            ShoppingCartList();
        }
    }

    private SelectAddressDialog dialog;

    @Override
    public void onAddAddressClickListener() {
        // The dialog is created on first use and reused after that.
        if (dialog == null)
            dialog = new SelectAddressDialog(this, this, 3, null);
        dialog.showDialog();

    }

    @Override
    public void onPopupWindowDismissListener() {

    }

    /**
     * Quantity waiting to be sent for the focused row; set on focus and by the watcher, and sent
     * when the keyboard hides.
     */
    private int edittext_num = 1;
    /**
     * recId of the row that edittext_num belongs to.
     */
    private String edittext_recId;
    /**
     * Quantity field of the row bound most recently, not necessarily the focused one; used for its
     * window token and by convert for out-of-stock rows.
     */
    private EditText etAmount;
    /**
     * Quantity field that has focus; null means no edit is pending.
     */
    private EditText currentFoucusEditText;
    /**
     * Adapter position of the focused row, used to look up its server quantity in
     * tempShopCartListBean.
     */
    private int currentPosition;
    /**
     * Item of the focused row; its getJdGoods value decides how the keyboard-hidden commit is
     * made.
     */
    private ShopCartListBean.CartItemsBean currentItem;
    /**
     * Sends the pending quantity when posted to handler.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            getUpdateCartItemNum(edittext_recId, edittext_num, 1);
        }
    };
    private Handler handler = new Handler();

    @Override
    public void setAreaString(String areaString, String addrString) {
        // Picking an area stores it and sets the address id to "0", the reverse of
        // onItemClickListener, then fetches the cart for that area.
        SharePreferenceUtil.put(this, "SelectAddressId", "0");
        SharePreferenceUtil.put(this, "SelectArea", areaString);
        ShoppingCartList();
    }

    /******************************** adapter *************************************************/
    private class ShoppingCartAdapter extends com.zhy.adapter.abslistview.CommonAdapter<ShopCartListBean.CartItemsBean> {

        /**
         * The list passed in is goodsListData from the latest fetch; the row handlers below change
         * its items in place.
         */
        public ShoppingCartAdapter(Context context, int layoutId, List<ShopCartListBean.CartItemsBean> datas) {
            super(context, layoutId, datas);

        }

        /**
         * Binds one row and its listeners. Views are reused, so every listener and colour is set
         * again for the current item, and the previous TextWatcher, kept in the field's tag, is
         * removed before setText so the old row's watcher does not see this item's text and
         * watchers do not pile up.
         */
        @Override
        protected void convert(final com.zhy.adapter.abslistview.ViewHolder holder, final ShopCartListBean.CartItemsBean item, final int position) {
            final Button btnDecrease = holder.getView(R.id.btnDecrease);
            final EditText etAmount = (EditText) holder.getView(R.id.etAmount);  //  手动输入
            // Overwritten for each row bound, so after a pass it holds the last bound row's field.
            ShoppingCartActivity.this.etAmount = etAmount;
            Button btnIncrease = holder.getView(R.id.btnIncrease);
            //  商品图片
            ImageView shoping_cart_img = holder.getView(R.id.shoping_cart_img);
            ImageView goods_status_iv = holder.getView(R.id.goods_status_iv);
            TextView goods_price = holder.getView(R.id.goods_price);
            //	删除
            TextView btnDelete = holder.getView(R.id.btnDelete);
            //	领取优惠券
            TextView get_coupon = holder.getView(R.id.get_coupon);
            //	已抢完
            TextView no_goods = holder.getView(R.id.no_goods);
            //  商品价格
            TextView goods_member_price = holder.getView(R.id.goods_member_price);
            //  商品名
            TextView goods_name = holder.getView(R.id.goods_name);
            //  侧滑删除整个区域
            SwipeMenuLayout swipemenulayout = holder.getView(R.id.swipemenulayout);
            //  非侧滑删除区域
            LinearLayout ll_click = holder.getView(R.id.ll_click);
            //  数量编辑区域
            LinearLayout ll_choose_num = holder.getView(R.id.ll_choose_num);
            final int finalPosition = position;
            holder.setTag(R.id.etAmount, finalPosition);
            //	开始填写数量赋值

            Object oldWatcher = etAmount.getTag(R.id.etAmount);
            if (oldWatcher instanceof TextWatcher) {
                etAmount.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // Set before the new watcher is added, so binding does not count as an edit.
            etAmount.setText(item.getNum() + "");
            etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    EditText editText = (EditText) view;
                    // On gaining focus, an edit left in another row is thrown away: that row's
                    // item and field get back the server quantity from tempShopCartListBean, e.g.
                    // a row typed to 7 with 3 on the server shows 3 again. This row then becomes
                    // the pending one.
                    if (b){
                        if (currentFoucusEditText != null && currentFoucusEditText != etAmount && currentPosition != -1 && currentItem != null) {
                            ShopCartListBean.CartItemsBean currentItem = tempShopCartListBean.getCartItems().get(currentPosition);
                            ShoppingCartActivity.this.currentItem.setNum(currentItem.getNum());
                            currentFoucusEditText.setText("" + currentItem.getNum());
                        }
                        currentPosition = position;
                        currentFoucusEditText = etAmount;
                        currentItem = item;
                        edittext_recId = "" + item.getRecId();
                        edittext_num = item.getNum();
                    }
                }
            });
            //EditText设置TextChanged事件
            TextWatcher amountWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    final String etAmountStr = String.valueOf(editable);
                    // Acts only for the focused field at this row's position, so text set on other
                    // rows, or after the keyboard-hidden commit cleared the focus field, is
                    // ignored.
                    if (currentPosition != -1 && currentPosition == finalPosition && item != null && currentFoucusEditText != null && currentFoucusEditText == etAmount) {
                        if (item.getJdGoods() == 1) {
                            // Empty text keeps the item's current quantity as the pending value.
                            if (etAmountStr.equals("")) {
                                edittext_recId = "" + item.getRecId();
                                edittext_num = item.getNum();//线上的数量
                            } else if (etAmountStr.equals("0")) {
                                item.setNum(1);//最小数量不可以小于1
                                edittext_recId = "" + item.getRecId();//商品ID
                                edittext_num = 1;
                                currentFoucusEditText.setText(edittext_num + "");
                            } else {
                                edittext_recId = "" + item.getRecId();//商品ID
                                // Values too large for int are read as the int maximum, so the
                                // 9999 check below caps them.
                                edittext_num = ConvertUtil.StringToInt(etAmountStr, Integer.MAX_VALUE);//数量
                            }
                            //	最大数量判断
                            int etAmount = !TextUtils.isEmpty(etAmountStr) ? ConvertUtil.StringToInt(etAmountStr, Integer.MAX_VALUE) : 0;
                            // Items with getJdGoods 1 are only capped at 9999 here, stock being
                            // checked later by checkJDGoodsInventory; typing 12000 gives 9999,
                            // rewrites the field and shows a toast.
                            if (etAmount > 9999) {
                                edittext_num = 9999;
                                currentFoucusEditText.setText(edittext_num + "");
                                showToast("购买数量不能超过9999");
                            }
                            // The item takes the pending quantity at once, before anything is
                            // sent.
                            item.setNum(edittext_num);
                        } else {
                            if (etAmountStr.equals("")) {
                                edittext_recId = "" + item.getRecId();
                                edittext_num = item.getNum();//线上的数量
                            } else if (etAmountStr.equals("0")) {
                                item.setNum(1);//最小数量不可以小于1
                                edittext_recId = "" + item.getRecId();//商品ID
                                edittext_num = 1;
                                currentFoucusEditText.setText(edittext_num + "");
                            } else {
                                int etAmount = !TextUtils.isEmpty(etAmountStr) ? ConvertUtil.StringToInt(etAmountStr, Integer.MAX_VALUE) : 0;
                                // Other items are capped at stock: with stock 5, typing 8 sets the
                                // item and field to 5 and shows a toast; the rewrite re-enters
                                // with "5", which equals the item's quantity and changes nothing.
                                if (etAmount > item.getStock()) {
                                    if (etAmount != item.getNum()) {
                                        item.setNum(item.getStock());//修复为最大数量
                                        edittext_recId = "" + item.getRecId();//商品ID
                                        edittext_num = item.getStock();//数量更新
                                        currentFoucusEditText.setText(item.getStock() + "");
                                        showToast("库存不足");
                                    }
                                } else {
                                    // A value equal to the current quantity is left alone, which
                                    // ends the re-entry after a rewrite.
                                    if (etAmount != item.getNum()) {
                                        item.setNum(etAmount);
                                        edittext_recId = "" + item.getRecId();
                                        edittext_num = etAmount;
                                    }
                                }
                            }
                        }
                        // After any rewrite the cursor goes back to the end of the text.
                        if (currentFoucusEditText != null) {
                            Editable editText = currentFoucusEditText.getText();
                            String editStr = editText != null ? editText.toString() : "";
                            if (!TextUtils.isEmpty(editStr)) {
                                currentFoucusEditText.setSelection(editStr.length());
                            }
                        }
                    }
                }
            };
            etAmount.addTextChangedListener(amountWatcher);
            // Kept in the tag so the next bind of this view can remove it.
            etAmount.setTag(R.id.etAmount, amountWatcher);
            //  库存为0 置灰
            if (item.getStock() <= 0) {

                goods_member_price.setTextColor(Color.parseColor("#909090"));
                goods_name.setTextColor(Color.parseColor("#909090"));
                btnDecrease.setTextColor(Color.parseColor("#909090"));
                btnIncrease.setTextColor(Color.parseColor("#909090"));
                etAmount.setTextColor(Color.parseColor("#909090"));
                ll_choose_num.setBackgroundResource(R.drawable.bg_amount_no_goods_layout);
                btnDecrease.setBackgroundResource(R.drawable.btn_nogoods_amount);
                btnIncrease.setBackgroundResource(R.drawable.btn_nogoods_amount);
                // At this point the activity field is this row's quantity field, assigned earlier
                // in convert.
                TextView tvAmount01 = ShoppingCartActivity.this.etAmount;
                tvAmount01.setText("" + 0);
                no_goods.setVisibility(View.GONE);
                Glide.with(App.getAppContext()).load(R.drawable.icon_no_goods).into(shoping_cart_img);
                get_coupon.setVisibility(View.GONE);
                // Only in edit mode does an out-of-stock row get a click listener on its check
                // icon, which lets it be chosen for deletion; outside edit mode its flag is
                // cleared locally.
                if (tv_right.getText().equals("完成")) {
                    goods_status_iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (goodsListData.get(finalPosition).getChecked() == 0)
                                updateCartItemCheckStatus("" + goodsListData.get(finalPosition).getRecId(), 1 + "", finalPosition);//修改选中状态
                            else
                                updateCartItemCheckStatus("" + goodsListData.get(finalPosition).getRecId(), 0 + "", finalPosition);//修改选中状态
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    item.setChecked(0);
                }
            } else {
                //  其他属性还原
                btnDecrease.setTextColor(Color.parseColor("#606060"));
                btnIncrease.setTextColor(Color.parseColor("#606060"));
                etAmount.setTextColor(Color.parseColor("#303030"));
                goods_member_price.setTextColor(Color.parseColor("#FF6232"));
                goods_name.setTextColor(Color.parseColor("#303030"));
                ll_choose_num.setBackgroundResource(R.drawable.bg_amount_layout);
                btnDecrease.setBackgroundResource(R.drawable.btn_amount);
                btnIncrease.setBackgroundResource(R.drawable.btn_amount);
                // Tapping the check icon sends the opposite of the row's flag for this one recId
                // with the row position, e.g. flag 0 sends 1.
                goods_status_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (goodsListData.get(finalPosition).getChecked() == 0)
                            updateCartItemCheckStatus("" + goodsListData.get(finalPosition).getRecId(), 1 + "", finalPosition);//修改选中状态
                        else
                            updateCartItemCheckStatus("" + goodsListData.get(finalPosition).getRecId(), 0 + "", finalPosition);//修改选中状态
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                no_goods.setVisibility(View.GONE);
                GlideUtils.loadImage(ShoppingCartActivity.this, item.getDefaultImage(), shoping_cart_img);
            }
            goods_status_iv.setVisibility(View.VISIBLE);
            // Flag 1 shows the selected icon, 0 the unselected one; any other value leaves
            // whatever icon the reused view had.
            if (item.getChecked() == 1) {
                goods_status_iv.setImageResource(R.drawable.shopping_cart_selected_img);
            } else {
                if (item.getChecked() == 0)
                    goods_status_iv.setImageResource(R.drawable.shopping_cart_unselected_img);
            }
            //  标题
            goods_name.setText(item.getGoodsName());
            //          获取当前会员等级价格
            double leftPrice = item.getLeftPrice();
            // US symbols make the decimal separator '.', which the split below relies on: 39.9
            // becomes "39.90" and is shown as "¥ " at size 13, "39" at 16 bold and ".90" at 11
            // bold.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            SpanUtils spanUtils = new SpanUtils();
            // leftPrice is shown when above 0, otherwise rightPrice.
            if (leftPrice > 0) {
                String leftPriceStr = df.format(item.getLeftPrice());
                String[] prices = leftPriceStr.split("\\.");
                goods_member_price.setText(spanUtils.append("¥ ").setFontSize(13, true).append(prices[0]).setFontSize(16, true).setBold()
                        .append("." + prices[1]).setFontSize(11, true).setBold().create());
            } else {
                String rightPriceStr = df.format(item.getRightPrice());
                String[] prices = rightPriceStr.split("\\.");
                goods_member_price.setText(spanUtils.append("¥ ").setFontSize(13, true).append(prices[0]).setFontSize(16, true).setBold()
                        .append("." + prices[1]).setFontSize(11, true).setBold().create());
            }
            //  减
            btnDecrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At a quantity of 1 or less nothing is sent; the keyboard is hidden and the
                    // minus button greyed.
                    int num = item.getNum();
                    if (num > 1) {
                        // Items with getJdGoods 1 lower the local quantity and field first,
                        // because checkJDGoodsInventory sends the item's own quantity; other items
                        // send num - 1 and keep the old value locally until the reload.
                        if (item.getJdGoods() == 1) {
                            num--;//数量--
                            btnDecrease.setBackgroundResource(R.drawable.btn_amount);
                            item.setNum(num);
                            etAmount.setText(num + "");
                            checkJDGoodsInventory(item);
                        } else {
                            num--;//数量--
                            btnDecrease.setBackgroundResource(R.drawable.btn_amount);
                            //          获取updateCartItemNum接口需要传递的参数 ；
                            getUpdateCartItemNum(item.getRecId() + "", num, finalPosition);//修改商品数量接口
                        }
                    } else {
                        //隐藏软键盘
                        if (etAmount != null) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(etAmount.getWindowToken(), 0); //强制隐藏键盘
                        }
                        btnDecrease.setBackgroundResource(R.drawable.btn_amount_gray);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //  加
            btnIncrease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = item.getNum();
                    // Items with getJdGoods 1 are raised without a local stock limit and left to
                    // the stock check; others are raised only below stock, e.g. 4 of 5 sends 5,
                    // while 5 of 5 shows a toast.
                    if (item.getJdGoods() == 1) {
                        num++;//数量++
                        btnDecrease.setBackgroundResource(R.drawable.btn_amount);
                        item.setNum(num);
                        etAmount.setText(num + "");
                        checkJDGoodsInventory(item);
                    } else {
                        if (num < item.getStock()) {
                            num++;//数量++
                            item.setNum(num);
                            btnDecrease.setBackgroundResource(R.drawable.btn_amount);
                            //          获取updateCartItemNum接口需要传递的参数 ；
                            getUpdateCartItemNum(item.getRecId() + "", num, finalPosition);//修改商品数量接口
                        } else {
                            ToastUtil.showShort(ShoppingCartActivity.this, "库存不足");
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //  侧滑删除
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //  侧滑删除
                    deleteSinglePostionList.clear();
                    deleteSinglePostionList.add(item.getRecId());
                    ConfirmCancelDialog dialog = new ConfirmCancelDialog(ShoppingCartActivity.this, "提示", "确认要删除该商品吗？", "确定", "取消");
                    dialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                        @Override
                        public void doConfirm() {
                            getDeleteCartItemNum(item.getRecId() + "", 0 + "", deleteSinglePostionList);//执行网络删除操作
                            swipemenulayout.smoothClose();
                        }

                        @Override
                        public void doCancel() {

                        }
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //	优惠卷
			get_coupon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The coupon button only logs an analytics event, and only for items whose
					// goodsId is not 0.
					if (item.getGoodsId()!=0)
						sendSensorsData("couponBtnClick","pageName","购物车页");
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

            // Tapping the row body opens the goods detail with goodsId passed as text.
            ll_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ShoppingCartActivity.this, GoodsDetailActivity.class);
                    intent.putExtra("goodsId", item.getGoodsId() + "");
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }

    /**
     * onCreate passes this layout to setContentView.
     */
    @Override
    public int initLayout() {
        return R.layout.activity_shopping_cart_bottom;
    }
}
