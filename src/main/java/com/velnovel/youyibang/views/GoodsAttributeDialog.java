/*
 * Shows a bottom dialog where the user builds a product SKU by picking one value per spec
 * attribute, sets an amount, and passes the chosen SKU and amount to an OnConfirmListener. The
 * constructor keeps the SKU list and reads the saved location and address values. onCreate then
 * builds the views and, in initData, groups every SKU's spec items by attribute name, marks values
 * found only in out-of-stock SKUs, and hands the groups to the list adapter. The adapter's click
 * callback resolves the selection to a SKU and sets the confirm button to "确定" or "售罄", using a
 * network stock request for goods flagged by isJdGoods(). judgeConfirm reads that button text as
 * shared state to confirm, prompt for a missing attribute or report sold out.
 */
package com.velnovel.youyibang.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SpanUtils;
import com.liaoinstan.springview.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.GoodsAttributeListAdapter;
import com.velnovel.youyibang.ShopMall.SharePreferenceUtil;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.GoodsAttributeBean;
import com.velnovel.youyibang.beans.mallbean.GoodsDetailBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.dratezo.common.utils.KeyBoardUtils;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.dratezo.common.utils.ObjectCopyUtil;
import com.dratezo.common.utils.SoftKeyBoardListener;
import com.dratezo.common.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.Call;

/**
 * One onClick handles the confirm button, the close icon and the decrease and increase buttons in
 * the amount footer.
 */
public class GoodsAttributeDialog extends Dialog implements View.OnClickListener {

    private TextView mTvConfirm, mTvNowPrice, mTvAttribute, mTvBeforePrice;

    private ImageButton mIbDecrease, mIbIncrease;

    private EditText mEtAmount;

    private MaxHeightListView mLvAttribute;

    /**
     * One entry per attribute name, filled once in initData in the same order as mAttrName, and
     * used as the adapter's data.
     */
    private List<GoodsAttributeBean> mGoodsAttributeList = new ArrayList<>();

    private GoodsAttributeListAdapter mAdapter;

    private String mDefaultImgUrl;

    private OnConfirmListener mListener;

    private ImageView mIvClose, mIvGoods;

    /**
     * Attribute names in row order; judgeConfirm uses it to name the first attribute the user has
     * not picked yet.
     */
    private List<String> mAttrName = new ArrayList<>();

    /**
     * Scratch list that judgeConfirm clears and refills on each call with the names of the
     * currently selected items.
     */
    private List<String> mSelectAttrName = new ArrayList<>();

    /**
     * Footer view that is shown while the soft keyboard is up and hidden again when it closes.
     */
    private View mViewFill;

    private int mCollageStatus;

    /**
     * Null until a selection of full length overlaps a SKU, and reset to null on every spec click;
     * the amount watcher, the increase button and judgeConfirm all check it.
     */
    private GoodsDetailBean.SkusBean mSelectSpec;

    /**
     * Last selection reported by the adapter, possibly incomplete; judgeConfirm compares its names
     * against mAttrName.
     */
    private List<GoodsDetailBean.SkusBean.SpecItemsBean> mSelectSpecItems;

    private List<GoodsDetailBean.SkusBean> mSpecs;

    private Activity context;

    /**
     * Spec id of the matched SKU as a string, sent with the stock request.
     */
    private String selectSpec;

    /**
     * Stock of the matched SKU; the amount watcher caps the field at this value for goods not
     * flagged by isJdGoods().
     */
    private int stock_num = 0;

    private GoodsDetailBean goodsDetailBean;

    /**
     * Sent with every stock request; the constructor replaces these initial values with the stored
     * preferences.
     */
    private String locationAddress ="";
    private String area = "";
    private String addressId = "0";

    /**
     * Reachable only through the public constructor, which fixes the animated dialog theme.
     */
    private GoodsAttributeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public GoodsAttributeDialog(Activity context, List<GoodsDetailBean.SkusBean> skus, GoodsDetailBean goodsDetailBean) {
        this(context, R.style.MMTheme_AnimTranslateDialog);
        this.context = context;
        this.mSpecs = skus;
        this.goodsDetailBean = goodsDetailBean;

        // A missing key yields the empty-string default, so addressId ends up empty rather than
        // "0" when nothing has been stored.
        String sharedSpLocation = (String) SharePreferenceUtil.get(context, "LocationArea", "");
        String sharedSpArea = (String) SharePreferenceUtil.get(context, "SelectArea", "");
        String sharedSpAddressId = (String) SharePreferenceUtil.get(context, "SelectAddressId", "");

        this.locationAddress = sharedSpLocation;
        this.area = sharedSpArea;
        this.addressId = sharedSpAddressId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_goods_attribute_layout);
        // Anchors the dialog to the bottom of the screen; the layout call below stretches it to
        // full width with height fitted to content.
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(wmlp);
        //设置弹出层宽度
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // initView must run first, because initData loads into mIvGoods, writes mTvNowPrice and
        // sets the adapter on mLvAttribute, all found there.
        initView();
        initData();
    }

    private void initView() {
        mLvAttribute = (MaxHeightListView) findViewById(R.id.lv_attribute);
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        mIvGoods = (ImageView) findViewById(R.id.iv_goods);
        mTvNowPrice = (TextView) findViewById(R.id.tv_now_price);
        mTvBeforePrice = (TextView) findViewById(R.id.tv_before_price);
        mTvAttribute = (TextView) findViewById(R.id.tv_attribute);
        mIvClose = (ImageView) findViewById(R.id.iv_close);
        // The footer is added here, before initData sets the adapter, so the amount controls sit
        // after the last attribute row.
        addAttributeFooter();
        //设置列表最大高度
        mLvAttribute.setListViewHeight(DensityUtil.dp2px(325));
        mTvConfirm.setOnClickListener(this);
        mIvClose.setOnClickListener(this);
        // Shows the filler footer while the keyboard is open, which makes room so the amount field
        // is not hidden behind it.
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mViewFill.setVisibility(View.VISIBLE);
                mLvAttribute.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void keyBoardHide(int height) {
                mViewFill.setVisibility(View.GONE);
            }
        });

    }

    private void addAttributeFooter() {
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_attribute_footer, mLvAttribute, false);
        mLvAttribute.addFooterView(footerView);
        mIbDecrease = (ImageButton) footerView.findViewById(R.id.ib_decrease);
        mIbIncrease = (ImageButton) footerView.findViewById(R.id.ib_increase);
        mEtAmount = (EditText) footerView.findViewById(R.id.et_amount);
        mViewFill = footerView.findViewById(R.id.view_fill);
        // Any setText call inside afterTextChanged runs this watcher again with the new text, so
        // each clamp below is checked once more at once.
        mEtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(mEtAmount.getText().toString().trim())) {
                    // A digit string too long for an int is replaced by the largest int, so the
                    // field always parses. The field's input type is assumed to allow digits only.
                    int amount;
                    try {
                        amount = Integer.parseInt(mEtAmount.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        mEtAmount.setText(String.valueOf(Integer.MAX_VALUE));
                        return;
                    }
                    // Zero or a negative value is put back to "1"; for example, decreasing from 1
                    // gives "0", which lands here and becomes "1".
                    if (amount < 1) {
                        amount = 1;
                        mEtAmount.setText("1");
                        mEtAmount.setSelection(mEtAmount.getText().toString().trim().length());
                    } else {
                        if (mSelectSpec == null) {
                            // No SKU is selected yet, so there is no stock to check the amount
                            // against.
                            ToastUtil.show(context, "请选择规格");
                        } else if (goodsDetailBean != null && goodsDetailBean.isJdGoods()) {
                            // Sends the stock request with the amount now in the field; the reply
                            // sets the confirm button state.
                            getJdSpecStockRequest();
                        } else {
                            //自营
                            if (amount > stock_num) {
                                ToastUtil.show(context, "库存不足");
                                // Writes the stock back into the field, for example 5 typed with
                                // stock 3 becomes "3", and the watcher runs again on it.
                                mEtAmount.setText(stock_num + "");
                            }
                        }
                        // Keeps the cursor at the end after any replacement above.
                        mEtAmount.setSelection(mEtAmount.getText().toString().trim().length());
                    }
                    // Uses the amount parsed on entry, so the decrease button is disabled at
                    // exactly 1 and enabled above it.
                    mIbDecrease.setEnabled(amount > 1);
                } else {
                    mIbDecrease.setEnabled(false);
                }
            }
        });
        // The layout's starting text is checked here because the watcher only fires on later
        // edits.
        if ("1".equals(mEtAmount.getText().toString().trim())) {
            mIbDecrease.setEnabled(false);
        }

        //回车事件，自动完成确定按钮点击功能
        mEtAmount.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Done on the soft keyboard, or a hardware Enter key, acts the same as tapping the confirm
        // button.
        mEtAmount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    judgeConfirm();
                    return true;
                }
                return false;
            }
        });

        mIbDecrease.setOnClickListener(this);
        mIbIncrease.setOnClickListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Needs at least one SKU: until a full selection matches, the first SKU's price is shown.
        MyImageLoader.loadNormalImg(goodsDetailBean.getDefaultImage(), mIvGoods);
        showPrice(mSpecs.get(0));
        Map<String, List<GoodsDetailBean.SkusBean.SpecItemsBean>> temp = new HashMap<>();

        // Orders items by name and, for equal names, by value, and treats items with the same name
        // and value as one. For example, SKUs {color:red, size:S} and {color:red, size:M} give
        // color:red, size:M, size:S.
        Set<GoodsDetailBean.SkusBean.SpecItemsBean> set = new TreeSet<>(new Comparator<GoodsDetailBean.SkusBean.SpecItemsBean>() {
            @Override
            public int compare(GoodsDetailBean.SkusBean.SpecItemsBean o1, GoodsDetailBean.SkusBean.SpecItemsBean o2) {
                String compareString1 = (o1.getName().compareTo(o2.getName()) == 0 ? o1.getValue() : o1.getName());
                String compareString2 = (o1.getName().compareTo(o2.getName()) == 0 ? o2.getValue() : o2.getName());
                return compareString1.compareTo(compareString2);
            }
        });
        for (GoodsDetailBean.SkusBean skusBean : mSpecs) {
            try {
                // Items shared by several SKUs collapse into one entry here; a SKU whose copy
                // throws simply adds nothing.
                set.addAll(ObjectCopyUtil.deepCopy(skusBean.getSpecItems()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<GoodsDetailBean.SkusBean.SpecItemsBean> tmpList = new ArrayList<>(set);

        // Groups the sorted items by attribute name, so the values in each group keep their sorted
        // order. Rows follow the HashMap's key order, not the sorted order.
        for (GoodsDetailBean.SkusBean.SpecItemsBean specItemsBean : tmpList) {
            List<GoodsDetailBean.SkusBean.SpecItemsBean> tempList = temp.get(specItemsBean.getName());
            if (tempList == null) {
                tempList = new ArrayList<>();
                tempList.add(specItemsBean);
                temp.put(specItemsBean.getName(), tempList);
            } else {
                tempList.add(specItemsBean);
            }
        }

        Set<String> keys = temp.keySet();
        for (String key : keys) {
            mAttrName.add(key);

            GoodsAttributeBean goodsAttributeBean = new GoodsAttributeBean();
            goodsAttributeBean.setAttr_name(key);
            goodsAttributeBean.setAttr_items(temp.get(key));

            mGoodsAttributeList.add(goodsAttributeBean);
        }

        List inStockItems = new ArrayList<GoodsDetailBean.SkusBean.SpecItemsBean>();//有库存的列表集合
        List outOfStockItems = new ArrayList<GoodsDetailBean.SkusBean.SpecItemsBean>();//无库存的列表集合

        //解析有库存和无库存的列表数据
        for (GoodsDetailBean.SkusBean skusBean : mSpecs) {
            // A SKU with stock above zero puts its items in the in-stock list, and any other SKU
            // puts them in the out-of-stock list. removeAll below then keeps only items that never
            // appear in an in-stock SKU.
            if (skusBean.getStock() > 0) {
                //解析有库存的数据
                try {
                    inStockItems.addAll(ObjectCopyUtil.deepCopy(skusBean.getSpecItems()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //解析无库存的数据
                try {
                    outOfStockItems.addAll(ObjectCopyUtil.deepCopy(skusBean.getSpecItems()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //无库存集合中去掉有库存的规格项
        outOfStockItems.removeAll(inStockItems);

        //将无库存的规格项状态置为0
        for (GoodsAttributeBean bean : mGoodsAttributeList) {
            // Sets status 0 on each attribute item that equals a remaining out-of-stock item, by
            // SpecItemsBean.equals. For example, with red/S at stock 0 and red/M at stock 2, only
            // S is left to mark.
            for (GoodsDetailBean.SkusBean.SpecItemsBean be : bean.getAttr_items()) {
                for (GoodsDetailBean.SkusBean.SpecItemsBean b : (List<GoodsDetailBean.SkusBean.SpecItemsBean>) outOfStockItems) {
                    if (be.equals(b)) {
                        be.setStatus(0);
                    }
                }
            }
        }

        // The adapter also gets every SKU and the out-of-stock items, and reports each change in
        // the selection through the listener below.
        mAdapter = new GoodsAttributeListAdapter(getContext(), R.layout.item_goods_attribute, mGoodsAttributeList);
        mAdapter.setSpecInfo(mSpecs);
        mAdapter.setNoStockItem(outOfStockItems);
        mAdapter.setOnSpecItemClickListener(new GoodsAttributeListAdapter.OnSpecItemClickListener() {
            @Override
            public void onSpecItemClick(List<GoodsDetailBean.SkusBean.SpecItemsBean> selectSpecItems) {//返回选中的规格项集合
                mSelectSpecItems = selectSpecItems;
                // Each click drops the previous match and resets the button, so a stale "售罄" or
                // SKU never carries over to a new selection.
                mSelectSpec = null;
                mTvConfirm.setBackgroundResource(R.drawable.shape_goods_attribute_confirm_bg);
                mTvConfirm.setText("确定");
                // An emptied selection falls back to the default image and the first SKU's price.
                if (selectSpecItems == null || selectSpecItems.size() == 0) {
                    MyImageLoader.loadNormalImg(goodsDetailBean.getDefaultImage(), mIvGoods);
                    showPrice(mSpecs.get(0));
                    ToastUtil.show(context, "请选择规格属性");
                    mTvAttribute.setText("请选择规格属性");
                    return;
                }
                //选中的规格值
                StringBuilder specBuilder = new StringBuilder();
                for (GoodsDetailBean.SkusBean.SpecItemsBean bean : selectSpecItems) {
                    specBuilder.append(bean.getValue()).append(" ");
                }
                mTvAttribute.setText("已选:" + specBuilder.toString());

                // Stops while the selection has fewer items than the first SKU, leaving
                // mSelectSpec null so judgeConfirm can prompt for the missing attribute.
                if (mSpecs.get(0).getSpecItems().size() != selectSpecItems.size()) {
                    return;
                }

                //找到选中的规格
                boolean collageSuccess = false;
                // For example, selection {red, M}: SKU {red, S} leaves {S}, a partial match that
                // marks sold out and continues; SKU {red, M} leaves nothing, so its stock decides
                // the button and the loop stops.
                for (GoodsDetailBean.SkusBean bean : mSpecs) {
                    try {
                        List<GoodsDetailBean.SkusBean.SpecItemsBean> item = ObjectCopyUtil.deepCopy(bean.getSpecItems());
                        // removeAll returns true when at least one selected item was in this SKU,
                        // so a partial overlap also enters this branch.
                        if (item.removeAll(selectSpecItems)) {
                            mSelectSpec = bean;
                            stock_num = bean.getStock();
                            collageSuccess = true;
                            MyImageLoader.loadNormalImg(goodsDetailBean.getDefaultImage(), mIvGoods);
                            showPrice(mSelectSpec);
                            selectSpec = bean.getSpecId() + "";
                            //京东商品
                            if (goodsDetailBean != null && goodsDetailBean.isJdGoods()) {
                                // For goods flagged by isJdGoods(), the first SKU that overlaps
                                // the selection is kept and the stock request decides the button.
                                getJdSpecStockRequest();
                            } else {
                                //自营商品
                                if (item.size() == 0) {
                                    // The copy is empty only when every item of this SKU was
                                    // selected, so its own stock decides between "售罄" and "确定".
                                    if (mSelectSpec.getStock() < 1) {
                                        mTvConfirm.setBackgroundColor(Color.parseColor("#BEBEBE"));
                                        mTvConfirm.setText("售罄");
                                    } else {
                                        mTvConfirm.setBackgroundResource(R.drawable.shape_goods_attribute_confirm_bg);
                                        mTvConfirm.setText("确定");
                                    }
                                } else {
                                    // 只部分匹配，继续查找其余规格
                                    mTvConfirm.setBackgroundColor(Color.parseColor("#BEBEBE"));
                                    mTvConfirm.setText("售罄");
                                    // mSelectSpec keeps this partial SKU unless a later SKU
                                    // matches and overwrites it.
                                    continue;
                                }
                            }
                            break;
                        } else {
                            collageSuccess = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // collageSuccess reflects the last SKU checked when no break happened, so a
                // selection overlapping no SKU ends as "售罄".
                if (!collageSuccess) {
                    mTvConfirm.setBackgroundColor(Color.parseColor("#BEBEBE"));
                    mTvConfirm.setText("售罄");
                }
            }
        });
        mLvAttribute.setAdapter(mAdapter);
    }

    private void getJdSpecStockRequest() {
        // The amount is sent as the field's raw text.
        String num = String.valueOf(mEtAmount.getText());
        HttpRequestUtils.getInstance().getJdSpecStock(context, goodsDetailBean.getGoodsId(), selectSpec, locationAddress, area, addressId, num, new BaseCallback<Map>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(context, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<Map> response, int id) {
                // A non-zero code or null data changes nothing, so the button keeps the state it
                // had before the request.
                if (response.getCode() == 0 && response.getData() != null) {
                    Map data = response.getData();
                    String stockStatus = String.valueOf(data.get("stockStatus"));
                    // Keeps the part before the last dot, for example "1.0" becomes "1" and then
                    // status 1.
                    String substring = stockStatus.substring(0, stockStatus.lastIndexOf("."));
                    int status = 0;
                    if (!TextUtils.isEmpty(substring)) {
                        status = Integer.valueOf(substring);
                    }
                    // Only status 1 enables confirming; any other value shows "售罄".
                    if (status == 1) {
                        mTvConfirm.setBackgroundResource(R.drawable.shape_goods_attribute_confirm_bg);
                        mTvConfirm.setText("确定");
                    } else {
                        mTvConfirm.setBackgroundColor(Color.parseColor("#BEBEBE"));
                        mTvConfirm.setText("售罄");
                    }
                }
            }
        });
    }

    /**
     * 根据规格更新价格
     */
    private void showPrice(GoodsDetailBean.SkusBean spec) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        SpanUtils spanUtils = new SpanUtils();
        // With a right part of 0 the left price is shown alone. For example, a left price text of
        // "12.0" loses ".0", has no dot, and gets ".00" appended in the smaller 19dp size.
        if (spec.getRightPrice() == 0) {
            String leftPrice = spec.getLeftPrice() + "";
            if (leftPrice.endsWith(".0")) {
                leftPrice = leftPrice.substring(0, leftPrice.length() - 2);
            }
            if (leftPrice.contains(".")) {
                // A left price text that still has a dot, such as "12.5", is shown as it is.
                spanUtils.append("¥").setFontSize(13, true).append(leftPrice).setFontSize(24, true).setBold();
            } else {
                spanUtils.append("¥").setFontSize(13, true).append(leftPrice).setFontSize(24, true).setBold().append(".00").setFontSize(19, true).setBold();
            }
        } else {
            // For example, left 12 and right 5 show as "12.05". The right part is the cents,
            // padded to two digits.
            spanUtils.append("¥").setFontSize(13, true).append(spec.getLeftPrice() + ".").setFontSize(24, true).setBold().append((spec.getRightPrice() < 10 ? "0" : "") + spec.getRightPrice()).setFontSize(19, true).setBold();

        }


        mTvNowPrice.setText(spanUtils.create());
    }

    @Override
    public void onClick(View v) {
        // Each case ends with break, so the tracking call after the switch runs for every click.
        switch (v.getId()) {
            case R.id.tv_confirm:
                judgeConfirm();
                break;
            case R.id.iv_close:
                KeyBoardUtils.closeKeybord(mEtAmount, context);
                dismiss();
                break;
            case R.id.ib_decrease:
                // No lower bound here; reaching 0 makes the watcher reset the field to "1".
                if (!TextUtils.isEmpty(mEtAmount.getText().toString().trim())) {
                    int amount = Integer.parseInt(mEtAmount.getText().toString().trim());
                    mEtAmount.setText(String.valueOf(amount - 1));
                    mEtAmount.setSelection(mEtAmount.getText().toString().trim().length());
                }
                break;
            case R.id.ib_increase:
                // Increasing needs a matched SKU, since the cap is that SKU's stock.
                if (mSelectSpec == null) {
                    ToastUtil.show(context, "请先选择规格");
                    break;
                }
                String amount = mEtAmount.getText().toString().trim();
                if (!TextUtils.isEmpty(amount)) {
                    int num = Integer.parseInt(amount);
                    // The amount is only raised while it is below the stock. For example, with
                    // stock 3 and amount 3, it stays 3.
                    if (num >= mSelectSpec.getStock()) {
                        ToastUtil.show(context, "库存不足");
                    } else {
                        mEtAmount.setText(String.valueOf(++num));
                        mEtAmount.setSelection(amount.length());
                    }
                }
                break;
        }
        // Passes the clicked view to the analytics auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 当点击确定按钮的时候判断一些数据
     */
    private void judgeConfirm() {
        // The button text is the gate: "确定" means confirmable or still incomplete, and anything
        // else means sold out.
        if ("确定".equals(mTvConfirm.getText().toString().trim())) {
            if (mSelectSpec != null) {
                //说明有选中的规格
                if (mListener != null) {
                    KeyBoardUtils.closeKeybord(mEtAmount, context);
                    String trim = mEtAmount.getText().toString().trim();//数量
                    // An empty amount field is sent as 1; nothing happens at all when no listener
                    // is set.
                    mListener.onConfirm(mSelectSpec, TextUtils.isEmpty(trim) ? 1 : Integer.parseInt(trim));
                    // After confirming with an empty field, the field is filled with "1" to match
                    // the amount that was sent.
                    if (TextUtils.isEmpty(trim)) {
                        mEtAmount.setText("1");
                        mEtAmount.setSelection(mEtAmount.getText().toString().trim().length());
                    }
                }
            } else {
                //未选中规格
                mSelectAttrName.clear();
                String remind;
                // Removes the selected names from a copy of all names and reports the first one
                // left. If none is left, get(0) throws, remind stays empty and no toast is shown.
                if (mSelectSpecItems != null) {
                    for (GoodsDetailBean.SkusBean.SpecItemsBean bean : mSelectSpecItems) {
                        mSelectAttrName.add(bean.getName());
                    }
                    //找到未选中的属性
                    try {
                        List<String> attrNameCopy = ObjectCopyUtil.deepCopy(mAttrName);
                        attrNameCopy.removeAll(mSelectAttrName);
                        remind = attrNameCopy.get(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        remind = "";
                    }
                } else {
                    // With nothing selected yet, the prompt names the first attribute row.
                    remind = mAttrName.get(0);
                }

                if (!TextUtils.isEmpty(remind)) {
                    Toast.makeText(context, "请选择" + remind, Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            // Reached whenever the button reads "售罄", whether from the local stock check or from
            // the stock request.
            Toast.makeText(context, "已售罄", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置是否是拼团
     */
    public void setIsCollage(int status) {
        mCollageStatus = status;
    }

    /**
     * 刷新价格
     */
    public void updatePrice() {
        // Shows the matched SKU's price, or the first SKU's price while there is no match.
        showPrice(mSelectSpec == null ? mSpecs.get(0) : mSelectSpec);
    }

    public void setDefaultImg(String defaultImgUrl) {
        mDefaultImgUrl = defaultImgUrl;
    }

    /**
     * 设置商品规格属性选择完毕后调用的接口，在调用的类中用于处理确定按钮点击
     */
    public void setOnConfirmListener(OnConfirmListener listener) {
        // The listener receives the matched SKU and the amount from judgeConfirm.
        mListener = listener;
    }

    /**
     * Called only from judgeConfirm, with a matched SKU and the amount parsed from the field, or 1
     * when the field is empty.
     */
    public interface OnConfirmListener {
        void onConfirm(GoodsDetailBean.SkusBean spec, int amount);
    }
}
