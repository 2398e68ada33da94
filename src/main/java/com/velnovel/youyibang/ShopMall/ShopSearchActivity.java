/*
 * Runs the mall search screen with three panels that share one search call: a scroll view of
 * history and hot keywords, a live suggestion list filled while the user types, and a paged,
 * sortable result list with a right-hand price drawer. Typing reaches afterTextChanged, which asks
 * for suggestions (type 1). The search key, a keyword chip or a suggestion tap stores the keyword
 * in the local history table and asks for results (type 2). Both go through searchCommodity, which
 * reads the category, sort, price and page fields, so callers set those first. The drawer fetches
 * price-range chips and totals on its own, and they only reach the results on confirm.
 */
package com.velnovel.youyibang.ShopMall;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.KeyBoardUtils;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.SearchResultAdapter;
import com.velnovel.youyibang.ShopMall.Adapter.SearchingAdapter;
import com.velnovel.youyibang.ShopMall.db.TableService;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.AllGoodNumBean;
import com.velnovel.youyibang.beans.GoodsListBean;
import com.velnovel.youyibang.beans.HotSearchBean;
import com.velnovel.youyibang.beans.PriceRangeBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.MyFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * @description 商城搜索页
 */
public class ShopSearchActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.et_search)
    ClearEditText mEtSearch;

    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.flowlayout_history)
    MyFlowLayout mFlowlayoutHistory;

    @BindView(R.id.flowlayout_hot)
    MyFlowLayout mFlowlayoutHot;

    @BindView(R.id.rl_history)
    RelativeLayout mRlHistory;

    @BindView(R.id.iv_delete_history)
    ImageView mIvDeleteHistory;

    @BindView(R.id.sv_content)
    ScrollView mSvContent;

    @BindView(R.id.rv_searching)
    XRecyclerView mRvSearching;

    @BindView(R.id.view_search_result)
    View mViewSearchResult;

    @BindView(R.id.rg_search_result_filter)
    RadioGroup mRgSearchResultFilter;

    @BindView(R.id.rb_all_filter)
    RadioButton mRbAllFilter;

    @BindView(R.id.rb_sale_filter)
    RadioButton mRbSaleFilter;

    @BindView(R.id.rb_price_filter)
    RadioButton mRbPriceFilter;

    @BindView(R.id.rv_search_result)
    XRecyclerView mRvSearchResult;

    @BindView(R.id.iv_cart)
    ImageView mIvCart;

    @BindView(R.id.ll_shop_search)
    LinearLayout ll_shop_search;

    /**
     * Badge view drawn on the cart icon; its visibility follows the cart icon, hidden on the
     * keyword panel and shown with results.
     */
    private QBadgeView mQBadgeView;

    private SearchingAdapter mSearchingAdapter;

    private SearchResultAdapter mSearchResultAdapter;

    /**
     * When false, the next change to the search box is a programmatic setText, so afterTextChanged
     * skips the suggestion request once and sets this back to true.
     */
    private boolean isSearching = true;

    /**
     * Text passed in by the caller to prefill the box; while it is non-empty, the first text
     * change only clears it instead of firing a suggestion request.
     */
    private String mSearchTextShow;

    /**
     * Keyword last used for the suggestion (type 1) request.
     */
    private String mSearchingKey;

    /**
     * Keyword used for result (type 2) requests, including refresh, load-more, sort changes and
     * price confirm.
     */
    private String mSearchResultKey;

    /**
     * Rows behind the suggestion list; cleared when a type 1 response arrives for page 0,
     * otherwise appended to.
     */
    private List<GoodsListBean.GoodsBean> mSearchingDatas = new ArrayList<>();

    /**
     * Rows behind the result list, with the same clear-on-page-0, append-otherwise rule as the
     * suggestion rows.
     */
    private List<GoodsListBean.GoodsBean> mSearchResultDatas = new ArrayList<>();

    /**
     * False while the price drawer is open, so taps on result rows under it do not open goods
     * details.
     */
    private boolean canjumptoGoodDetail = true;

    /**
     * Reused list holding at most five history keywords; getRecentFiveDatas clears and refills it
     * on each call.
     */
    private List<String> mHistoryRecordDatas;

    /**
     * Category id sent with every goods and price-range request; replaced by the intent extra in
     * initSearchView, which may be null, and reset to "-1" when a new keyword search starts.
     */
    private String mCateId = "-1";

    /**
     * Sort code sent with result requests: "1" for the overall tab, "2" for the sales tab, and "3"
     * or "4" set alternately by taps on the price tab.
     */
    private String mFilter = "1";

    private List<HotSearchBean.ItemsBean> mHotSearchDatas;

    @BindView(R.id.view_empty)
    View mViewEmpty;

    /**
     * Badge handle from bindTarget; GetCartCount writes the server count into it.
     */
    private Badge badge;
    private int cartCount;

    /**
     * Page index, not an offset: searchCommodity multiplies it by size, so page 2 asks for items
     * from offset 40.
     */
    int start_idx = 0;
    /**
     * Page size, also used by the adapters' setNoMore rule.
     */
    int size = 20;

    @BindView(R.id.shop_search_drawer)
    DrawerLayout shop_search_drawer;

    @BindView(R.id.flowlayout_pricerange)
    MyFlowLayout flowlayout_pricerange;

    @BindView(R.id.tv_bang_score)//筛选区A的帮分数
            TextView tv_bang_score;
    @BindView(R.id.tv_bang_number)//筛选区A的帮豆数
            TextView tv_bang_number;
    @BindView(R.id.tv_confirm_num)//确定按钮上的匹配商品数
            TextView tv_confirm_num;

    @BindView(R.id.et_maxmum_price)
    EditText et_maxmum_price;//最大价格输入框
    @BindView(R.id.et_minimum_price)
    EditText et_minimum_price;//最小价格输入框
    @BindView(R.id.ll_confirm)
    LinearLayout ll_confirm;//确定ll
    @BindView(R.id.tv_reset)
    TextView tv_reset;//重置
    @BindView(R.id.tv_price_filter_right)
    TextView mTVPriceFilterRight;//价格右侧筛选按钮
    /**
     * True once a price chip has been picked; it sets the price-filter button colour and decides
     * whether the retry hint shows on an empty result.
     */
    boolean isPriceBlue = false;
    @BindView(R.id.tv_search_retry)
    TextView tv_search_retry;//没有任何搜索结果时，提示
    List<TextView> priceRanges = new ArrayList<>();
    /**
     * The order matters: views must be bound before initSearchView sets listeners, and
     * initSearchView must read the intent's category before initsearchData picks the starting
     * panel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(initLayout());
        ButterKnife.bind(this);

        initSearchView();
        initsearchData();
        initListener();

        // Reports two screen-view events, one for each page name this activity serves.
        setAppViewScreen("商品搜索页","商城模块");
        setAppViewScreen("搜索结果页","商城模块");
    }

    @Override
    public int initLayout() {
        return R.layout.activity_shop_search;
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    @Override
    public void initData() {
        pageName = "商品搜索页";
    }

    @Override
    protected void onResume() {
        super.onResume();

        GetCartCount();
    }

    /**
     * Fetches the total cart item count and shows it on the badge; an error leaves the badge as it
     * was.
     */
    public void GetCartCount()
    {
        HttpRequestUtils.getInstance().allCartItemNum(this, new BaseCallback<AllGoodNumBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResponseBean<AllGoodNumBean> response, int id) {

                if (response.getCode()==0 && response.getData()!=null)
                {
                    AllGoodNumBean itemBean = response.getDataParse(AllGoodNumBean.class);

                    cartCount = itemBean.getAllGoodsNum();

                    // Negative counts are shown as 0.
                    badge.setBadgeNumber(cartCount > 0 ? cartCount : 0);

                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Handles the header, drawer and history-delete buttons. Confirm and reset both restart from
     * page 0 and pass the price fields to the search through searchCommodity.
     */
    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.ll_confirm, R.id.tv_reset, R.id.tv_price_filter_right, R.id.iv_delete_history, R.id.iv_cart})
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.iv_back:
                //搜索返回
                SendSensorsDataUtils.getInstance().sendMallEvent("backClick","搜索结果页","商城模块");
                onBackPressedSupport();
                hideSoftInputMethod(mEtSearch);
                break;
            case R.id.tv_cancel:
                //商城搜索取消
                onBackPressedSupport();
                KeyBoardUtils.closeKeybord(mEtSearch, ShopSearchActivity.this);
                SendSensorsDataUtils.getInstance().sendMallEvent("cancelClick","商城搜索页","商城模块",
                        "doctorName", Localstr.HOME_DOCTOR_NAME,"doctorClass", Localstr.HOME_DOCTOR_ClASS,
                        "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL);

                break;
            case R.id.iv_delete_history:
                //历史搜索记录删除
                SendSensorsDataUtils.getInstance().sendMallEvent("historyDelete","商城搜索页","商城模块",
                        "doctorName", Localstr.HOME_DOCTOR_NAME,"doctorClass", Localstr.HOME_DOCTOR_ClASS,
                        "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL);
                clearHistory();
                break;
            case R.id.ll_confirm:
                //价格确定
                start_idx = 0;
                searchCommodity(mSearchResultKey,2);
                shop_search_drawer.closeDrawer(Gravity.RIGHT);
                KeyBoardUtils.closeKeybord(mEtSearch, ShopSearchActivity.this);
                // Goods count comes from the last price-range response, or 0 if the drawer has not
                // loaded one yet; the range is sent as "min~max" text.
                SendSensorsDataUtils.getInstance().sendMallEvent("confirmClick","搜索结果页","商城模块",
                        "goodsNumber",priceRangeBean != null ? priceRangeBean.getGoodsNum() : 0,"siftRange",et_minimum_price.getText()+"~"+et_maxmum_price.getText());

                break;
            case R.id.tv_reset:
                //价格重置
                isPriceBlue = false;
                setPriceFilterColor(isPriceBlue);

                et_minimum_price.setText("");
                et_maxmum_price.setText("");
                start_idx = 0;
                searchCommodity(mSearchResultKey,2);
                getPriceRangeItems(true);
                SendSensorsDataUtils.getInstance().sendMallEvent("resettingClick","搜索结果页","商城模块");
                break;
            case R.id.tv_price_filter_right:
                //右侧价格筛选
                shop_search_drawer.openDrawer(Gravity.RIGHT);
                SendSensorsDataUtils.getInstance().sendMallEvent("viewFloatingLayer","搜索结果页","商城模块",
                        "floatingLayerName","价格筛选");

                break;
            // The cart tap has no action here.
            case R.id.iv_cart:
                //点击购物车
                break;
        }
    }

    /**
     * Blue marks an active price range and grey marks none.
     */
    public void setPriceFilterColor(boolean isPriceRange) {
        if (isPriceRange) {
            mTVPriceFilterRight.setTextColor(Color.parseColor("#3F54D4"));
        } else {
            mTVPriceFilterRight.setTextColor(Color.parseColor("#606060"));
        }
    }

    /**
     * Reads intent extras, sets up the cart badge, the two lists and the search-box listeners, and
     * starts on the keyword panel: cart, back and badge hidden, cancel shown.
     */
    public void initSearchView() {
        mCateId   = getIntent().getStringExtra("MCateID");
        mSearchTextShow   = getIntent().getStringExtra("Shop_SearchTextShow");

        mQBadgeView = new QBadgeView(this);
        // Badge sits at the top-end corner of the cart icon, with white text on a red background.
        badge = mQBadgeView.bindTarget(mIvCart)
                .setBadgeGravity(Gravity.END | Gravity.TOP)//
                .setGravityOffset(2, 2, true)//
                .setBadgeTextSize(9, true)//
                .setBadgeBackgroundColor(0xFFF74C31)//
                .setBadgeTextColor(0xFFFFFFFF);

        badge.setBadgeNumber(cartCount > 0 ? cartCount : 0);

        mIvCart.setVisibility(View.GONE);
        mIvBack.setVisibility(View.GONE);
        mQBadgeView.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.VISIBLE);

        mFlowlayoutHot.setHorizontalSpacing(SizeUtils.dp2px(10));
        mFlowlayoutHot.setVerticalSpacing(SizeUtils.dp2px(12));

        mFlowlayoutHistory.setHorizontalSpacing(SizeUtils.dp2px(10));
        mFlowlayoutHistory.setVerticalSpacing(SizeUtils.dp2px(12));

        initSearchingXrv();
        initSearchResultXrv();
        setPriceFilterColor(isPriceBlue);

        // This activity is the TextWatcher, so every edit, typed or from setText, reaches
        // afterTextChanged.
        mEtSearch.addTextChangedListener(this);
        // Only the IME search action is handled; returning true consumes it, and other actions
        // fall through to the default handling.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    start_idx = 0;
                    String key = mEtSearch.getText().toString().trim();
                    sendSensorsData("searchClick","pageName","商城搜索页","contentName","");
                    // A blank or all-space entry only shows a hint; nothing is stored or searched.
                    if (TextUtils.isEmpty(key)) {
                        showToast("请输入药品名称");
                    } else {
                        mSearchResultKey = key;
                        hideSoftInputMethod(mEtSearch);

                        //历史记录刷新
                        TableService.getInstance(ShopSearchActivity.this).addRecord(key, TableService.getInstance(ShopSearchActivity.this).userhelper.getShopMallSearchTableName());
                        refreshHistoryRecord();

                        hideAllPage();
                        mIvCart.setVisibility(View.VISIBLE);
                        mIvBack.setVisibility(View.VISIBLE);
                        mQBadgeView.setVisibility(View.VISIBLE);
                        mTvCancel.setVisibility(View.GONE);
                        mViewSearchResult.setVisibility(View.VISIBLE);
                        // A new keyword drops any category and sort choice before the request.
                        mCateId   = "-1";
                        mFilter = "1";
                        searchCommodity(mSearchResultKey, 2);
                    }

                    return true;
                }
                return false;
            }
        });

        // Uses a click listener because RadioGroup's checked-change callback fires only when the
        // selection moves, so repeat taps on the price tab would not toggle the order. From "1",
        // "2" or "4" it goes to "3"; from "3" it goes to "4". Three taps starting from "1" give
        // "3", "4", "3".
        mRbPriceFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(mFilter) || "2".equals(mFilter) || "4".equals(mFilter)) {
                    mFilter = "3";
                    setPriceFilterDrawable(R.drawable.icon_price_asc);
                } else {
                    mFilter = "4";
                    setPriceFilterDrawable(R.drawable.icon_price_desc);
                }
                SendSensorsDataUtils.getInstance().sendMallEvent("siftClick","搜索结果页","商城模块",
                        "siftLabel","价格");

                start_idx = 0;

                searchCommodity(mSearchResultKey, 2);
            }
        });

        // Handles only the overall and sales tabs; each resets the price icon to its neutral
        // drawable, sets its sort code and reloads page 0.
        mRgSearchResultFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                if (id == mRbAllFilter.getId()) {
                    SendSensorsDataUtils.getInstance().sendMallEvent("siftClick","搜索结果页","商城模块",
                            "siftLabel","综合");

                    setPriceFilterDrawable(R.drawable.icon_price_normal);

                    mFilter = "1";

                    start_idx = 0;

                    searchCommodity(mSearchResultKey, 2);
                } else if (id == mRbSaleFilter.getId()) {

                    SendSensorsDataUtils.getInstance().sendMallEvent("siftClick","搜索结果页","商城模块",
                            "siftLabel","销量");

                    setPriceFilterDrawable(R.drawable.icon_price_normal);

                    mFilter = "2";

                    start_idx = 0;

                    searchCommodity(mSearchResultKey, 2);
                }
            }
        });
    }

    /**
     * Loads hot keywords from the server and history from the local table, creates both adapters,
     * then picks the starting panel from the category read in initSearchView.
     */
    public void initsearchData() {
        initHotSearchDatas();
        initHistoryRecordDatas();
        initSearchingAdapter();
        initSearchResultAdapter();
        // A non-null category means the caller wants results at once: the result panel shows and a
        // type 2 search runs with whatever mSearchResultKey holds.
        if (mCateId !=null) {
            hideAllPage();
            mIvCart.setVisibility(View.VISIBLE);
            mIvBack.setVisibility(View.VISIBLE);
            mQBadgeView.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.GONE);
            mViewSearchResult.setVisibility(View.VISIBLE);

            searchCommodity(mSearchResultKey, 2);

            // Setting the prefill text fires afterTextChanged, which sees mSearchTextShow
            // non-empty and only clears it, so no suggestion request replaces the results.
            if(!TextUtils.isEmpty(mSearchTextShow)){
                mEtSearch.setText(mSearchTextShow);
            }

        } else {
            // With no category the keyword panel stays and the keyboard opens after 500 ms, posted
            // to the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    KeyBoardUtils.openKeybord(mEtSearch, ShopSearchActivity.this);
                }
            }, 500);

        }
    }

    /**
     * Locking the drawer closed turns off swipe opening, so only the price-filter button opens it.
     * Opening rebuilds the chips and blocks result taps; closing allows them again.
     */
    public void initListener()
    {
        shop_search_drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        shop_search_drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                //价格筛选打开
                getPriceRangeItems(true);
                canjumptoGoodDetail = false;
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //价格筛选关闭
                canjumptoGoodDetail = true;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Decides which panel follows a text change. Page index is reset first, so any suggestion
     * request starts at page 0.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        start_idx = 0;
        String key = mEtSearch.getText().toString().trim();
        // A user edit: empty text returns to the keyword panel. Otherwise the suggestion list
        // shows and a type 1 search runs, unless this edit only applied the prefill text.
        if (isSearching) {
            mSearchingKey = key;
            if (TextUtils.isEmpty(key)) {
                hideAllPage();
                mIvCart.setVisibility(View.GONE);
                mIvBack.setVisibility(View.GONE);
                mQBadgeView.setVisibility(View.GONE);
                mTvCancel.setVisibility(View.VISIBLE);
                mSvContent.setVisibility(View.VISIBLE);
            } else {
                // Only the first edit after a prefill is swallowed; mSearchTextShow is cleared, so
                // later edits fetch suggestions.
                if(!TextUtils.isEmpty(mSearchTextShow)){
                    mSearchTextShow="";
                }else {
                    hideAllPage();
                    mIvCart.setVisibility(View.GONE);
                    mIvBack.setVisibility(View.GONE);
                    mQBadgeView.setVisibility(View.GONE);
                    mTvCancel.setVisibility(View.VISIBLE);
                    mRvSearching.setVisibility(View.VISIBLE);
                    mCateId   = "-1";
                    mFilter = "1";
                    searchCommodity(mSearchingKey, 1);
                }

                //提交搜索关键词
                SendSensorsDataUtils.getInstance().sendMallEvent("searchClick","商城搜索页","商城模块",
                        "contentName",key,
                        "doctorName", Localstr.HOME_DOCTOR_NAME,"doctorClass", Localstr.HOME_DOCTOR_ClASS,
                        "doctorHospital",Localstr.HOME_DOCTOR_HOSPITAL);

                //点击搜索按钮
                SendSensorsDataUtils.getInstance().sendMallEvent("searchClick","搜索结果页","商城模块");


            }

        } else {
            // Programmatic setText path: nothing is requested, and the flag is restored so the
            // next real edit is handled.
            isSearching = true;
        }

        // Runs on both paths, so clearing the box always returns to the keyword panel, even right
        // after a chip or suggestion tap.
        if (key.length() == 0) {
            hideAllPage();
            mIvCart.setVisibility(View.GONE);
            mIvBack.setVisibility(View.GONE);
            mQBadgeView.setVisibility(View.GONE);
            mTvCancel.setVisibility(View.VISIBLE);
            mSvContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success, adds one chip per hot keyword to the hot layout; a non-zero code shows the
     * server message and an error shows a fixed hint.
     */
    private void initHotSearchDatas() {
        HttpRequestUtils.getInstance().gethotSearchItems(this, new BaseCallback<HotSearchBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("获取热门搜索词失败");
            }

            @Override
            public void onResponse(BaseResponseBean<HotSearchBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    HotSearchBean hotSearchBean = response.getDataParse(HotSearchBean.class);
                    mHotSearchDatas = new ArrayList<>();
                    mHotSearchDatas.addAll(hotSearchBean.getItems());
                    addFlowLayoutChildView(mFlowlayoutHot, mHotSearchDatas, null);
                } else {
                    showToast(response.getMsg().toString().trim());
                }
            }
        });
    }

    /**
     * Shows up to five stored keywords as chips, or hides the history header and layout when the
     * table is empty or the query gives null.
     */
    private void initHistoryRecordDatas() {
        mHistoryRecordDatas = new ArrayList<>();
        List<String> queryRecordItems = TableService.getInstance(this).QueryAll(TableService.getInstance(this).userhelper.getShopMallSearchTableName());
        if (queryRecordItems != null && queryRecordItems.size() > 0) {
            addFlowLayoutChildView(mFlowlayoutHistory, null, getRecentFiveDatas(queryRecordItems));
            mRlHistory.setVisibility(View.VISIBLE);
            mFlowlayoutHistory.setVisibility(View.VISIBLE);
        } else {
            mRlHistory.setVisibility(View.GONE);
            mFlowlayoutHistory.setVisibility(View.GONE);
        }

    }

    /**
     * Deletes every row of the search table and refreshes, which hides the history section because
     * the table is now empty.
     */
    private void clearHistory() {
        TableService.getInstance(this).deleteAll(TableService.getInstance(this).userhelper.getShopMallSearchTableName());
        refreshHistoryRecord();
    }

    /**
     * Removes the old chips first, since addFlowLayoutChildView only adds, then redraws from the
     * table just like initHistoryRecordDatas.
     */
    private void refreshHistoryRecord() {
        mFlowlayoutHistory.removeAllViews();
        List<String> queryRecordItems = TableService.getInstance(this).QueryAll(TableService.getInstance(this).userhelper.getShopMallSearchTableName());
        if (queryRecordItems != null && queryRecordItems.size() > 0) {
            addFlowLayoutChildView(mFlowlayoutHistory, null, getRecentFiveDatas(queryRecordItems));
            mRlHistory.setVisibility(View.VISIBLE);
            mFlowlayoutHistory.setVisibility(View.VISIBLE);
        } else {
            mRlHistory.setVisibility(View.GONE);
            mFlowlayoutHistory.setVisibility(View.GONE);
        }
    }


    /**
     * Builds one clickable chip per entry: hot items when datas is non-null, otherwise the plain
     * history strings in datas2. The loop bound and the text both follow that same choice, so one
     * of the two lists must be given.
     */
    private void addFlowLayoutChildView(MyFlowLayout flowLayout, final List<HotSearchBean.ItemsBean> datas, final List<String> datas2) {
        for (int i = 0; i < (datas != null ? datas.size() : datas2.size()); i++) {
            final TextView tv = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_shopmall_flowlayout, flowLayout, false);
            tv.setText(datas != null ? datas.get(i).getName() : datas2.get(i));

            final int finalI1 = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(datas!=null){
                        SendSensorsDataUtils.getInstance().sendMallEvent("hotSearchClick","商城搜索页","商城模块",
                                "hotSearchRecords",datas.get(finalI1).getName(),
                                "hotSearchPosition",finalI1+1);

                    }else {
                        SendSensorsDataUtils.getInstance().sendMallEvent("historyClick","商城搜索页","商城模块",
                                "historyRecords",datas2.get(finalI1),
                                "historyPosition",finalI1+1);
                    }

                    start_idx = 0;
                    // Set before setText so the resulting afterTextChanged skips the suggestion
                    // request and does not hide the result panel shown below.
                    isSearching = false;
                    mSearchResultKey = tv.getText().toString().trim();
                    mEtSearch.setText(tv.getText().toString().trim());
                    mEtSearch.setSelection(tv.getText().toString().trim().length());
                    KeyBoardUtils.closeKeybord(mEtSearch, ShopSearchActivity.this);

                    //历史记录刷新
                    TableService.getInstance(ShopSearchActivity.this).addRecord(tv.getText().toString().trim(), TableService.getInstance(ShopSearchActivity.this).userhelper.getShopMallSearchTableName());
                    refreshHistoryRecord();


                    hideAllPage();
                    mIvCart.setVisibility(View.VISIBLE);
                    mIvBack.setVisibility(View.VISIBLE);
                    mQBadgeView.setVisibility(View.VISIBLE);
                    mTvCancel.setVisibility(View.GONE);
                    mViewSearchResult.setVisibility(View.VISIBLE);
                    // Analytics above send a 1-based position, so the first chip reports 1. Here
                    // the search resets category and sort before asking for page 0.
                    mCateId   = "-1";
                    mFilter = "1";
                    searchCommodity(mSearchResultKey, 2);
                }
            });
            flowLayout.addView(tv);

            // Height is forced to 29dp after addView, because the layout params only exist once
            // the view is attached to its parent.
            ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(ShopSearchActivity.this, 29.0f);
            tv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Builds one chip per price range labelled "low~high". A tap only fills the bounds and updates
     * the drawer's count; the result list does not change until the confirm button.
     */
    private void addFlowLayoutPriceRangeChildView(MyFlowLayout flowLayout, final List<PriceRangeBean.ItemsBean> datas) {
        for (int i = 0; i < datas.size(); i++) {

            PriceRangeBean.ItemsBean cur_item_data =datas.get(i);
            final TextView tv = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_goodsearch_flowlayout, flowLayout, false);
            tv.setText(datas.get(i).getLowPrice() + "~" +datas.get(i).getHighPrice());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    start_idx = 0;
                    isSearching = false;
                    // Greys every chip before marking the tapped one, so at most one chip is blue.
                    resetAllPriceRance();
                    tv.setTextColor(Color.parseColor("#3F54D4"));
                    KeyBoardUtils.closeKeybord(mEtSearch, ShopSearchActivity.this);

                    mQBadgeView.setVisibility(View.VISIBLE);
                    mTvCancel.setVisibility(View.GONE);
                    mViewSearchResult.setVisibility(View.VISIBLE);


                    et_minimum_price.setText(""+cur_item_data.getLowPrice());
                    et_maxmum_price.setText(""+cur_item_data.getHighPrice());

                    // isfirst false keeps the chips and writes the count for the new bounds onto
                    // the confirm button, warning when it is below one.
                    getPriceRangeItems(false);
                    SendSensorsDataUtils.getInstance().sendMallEvent("siftOptionClick","搜索结果页","商城模块",
                            "siftOptionName", tv.getText());

                    isPriceBlue = true;
                    setPriceFilterColor(isPriceBlue);

                }
            });
            flowLayout.addView(tv);
            ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(ShopSearchActivity.this, 29.0f);
            tv.setLayoutParams(layoutParams);
        }
    }

    /**
     * Sets every chip in the price layout to the grey default colour.
     */
    public void resetAllPriceRance()
    {
        for (int i=0;i<flowlayout_pricerange.getChildCount();i++)
        {
            ((TextView) flowlayout_pricerange.getChildAt(i)).setTextColor(Color.parseColor("#606060"));
        }
    }
    /**
     * Puts the sort icon on the right of the price tab.
     */
    public void setPriceFilterDrawable(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first; without them the icon would draw with empty bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mRbPriceFilter.setCompoundDrawablePadding(SizeUtils.dp2px(4));
        mRbPriceFilter.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Creates the suggestion adapter once and only notifies it on later calls. It then reopens the
     * keyboard and sets the list's no-more state, so it runs after every type 1 response as well
     * as at start.
     */
    private void initSearchingAdapter() {
        if (mSearchingAdapter == null) {
            mSearchingAdapter = new SearchingAdapter(this, mSearchingDatas);
            mRvSearching.setAdapter(mSearchingAdapter);

            mSearchingAdapter.setOnItemClickListener(new SearchingAdapter.OnSearchingItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    start_idx = 0;

                    isSearching = false;
                    String mGoodsName = mSearchingDatas.get(position).getGoodsName();
                    mSearchResultKey = mGoodsName;
                    mEtSearch.setText(mGoodsName);
                    mEtSearch.setSelection(mGoodsName.length());

                    //历史记录刷新
                    TableService.getInstance(ShopSearchActivity.this).addRecord(mGoodsName, TableService.getInstance(ShopSearchActivity.this).userhelper.getShopMallSearchTableName());
                    refreshHistoryRecord();

                    hideAllPage();
                    KeyBoardUtils.closeKeybord(mEtSearch, ShopSearchActivity.this);
                    mIvCart.setVisibility(View.VISIBLE);
                    mIvBack.setVisibility(View.VISIBLE);
                    mQBadgeView.setVisibility(View.VISIBLE);
                    mTvCancel.setVisibility(View.GONE);
                    mViewSearchResult.setVisibility(View.VISIBLE);
                    // A suggestion tap searches its goods name with the category set to an empty
                    // string and the sort reset to "1".
                    mCateId   = "";
                    mFilter = "1";
                    searchCommodity(mSearchResultKey, 2);
                }
            });
        } else {
            mSearchingAdapter.notifyDataSetChanged();
        }
        KeyBoardUtils.openKeybord(mEtSearch, ShopSearchActivity.this);
        mRvSearching.refreshComplete();
        mRvSearching.loadMoreComplete();
        // A count divisible by 20 counts as a possibly full last page, so load-more stays on: 40
        // rows allow more, 35 do not, and 0 also allows more.
        if (mSearchingDatas.size() % 20 == 0) {
            mRvSearching.setNoMore(false);
        } else {
            mRvSearching.setNoMore(true);
        }
    }

    /**
     * Same create-once-then-notify rule as the suggestion adapter; it runs after each type 2
     * response to stop the refresh and load-more indicators.
     */
    private void initSearchResultAdapter() {
        if (mSearchResultAdapter == null) {
            mSearchResultAdapter = new SearchResultAdapter(this, mSearchResultDatas);
            mRvSearchResult.setAdapter(mSearchResultAdapter);

            mSearchResultAdapter.setOnItemClickListener(new SearchResultAdapter.OnSearchResultItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Ignored while the price drawer is open, so a tap through the drawer does not
                    // start the details screen.
                    if(canjumptoGoodDetail){
                        startActivity(new Intent(ShopSearchActivity.this, GoodsDetailActivity.class).putExtra("goodsId", mSearchResultDatas.get(position).getGoodsId()));
                    }
                }
            });
        } else {
            mSearchResultAdapter.notifyDataSetChanged();
        }

        mRvSearchResult.refreshComplete();
        mRvSearchResult.loadMoreComplete();
        if (mSearchResultDatas.size() % 20 == 0) {
            mRvSearchResult.setNoMore(false);
        } else {
            mRvSearchResult.setNoMore(true);
        }
    }

    /**
     * Copies the first five entries, in the order the table returned them, into the shared history
     * list; 3 stored keywords give 3, and 8 give the first 5.
     */
    private List<String> getRecentFiveDatas(List<String> mHistoryDatas) {
        mHistoryRecordDatas.clear();
        if (mHistoryDatas != null && mHistoryDatas.size() > 0) {
            if (mHistoryDatas.size() >= 5) {
                for (int i = 0; i < mHistoryDatas.size(); i++) {
                    if (i < 5) {
                        mHistoryRecordDatas.add(mHistoryDatas.get(i));
                    }
                }
            } else {
                mHistoryRecordDatas.addAll(mHistoryDatas);
            }
        }

        return mHistoryRecordDatas;
    }

    /**
     * Hides all four panels; callers then show the one they want, so only one is visible at a
     * time.
     */
    private void hideAllPage() {
        mSvContent.setVisibility(View.GONE);
        mRvSearching.setVisibility(View.GONE);
        mViewSearchResult.setVisibility(View.GONE);
        mViewEmpty.setVisibility(View.GONE);
    }

    /**
     * Closes the soft keyboard through the view's window token; a null view is ignored.
     */
    protected void hideSoftInputMethod(View paramView) {
        if (paramView != null) {
            ((InputMethodManager) getSystemService(ShopSearchActivity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(paramView.getWindowToken(), 0);
        }
    }

    /**
     * The suggestion list shows one page only: pull-to-refresh and load-more are off.
     */
    private void initSearchingXrv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSearching.setArrowImageView(R.drawable.xlistview_arrow);
        mRvSearching.setLayoutManager(linearLayoutManager);
        mRvSearching.setPullRefreshEnabled(false);
        mRvSearching.setLoadingMoreEnabled(false);
        mRvSearching.setRefreshProgressStyle(22);
        mRvSearching.setLoadingMoreProgressStyle(22);
    }

    /**
     * The result list supports pull-to-refresh, which reloads page 0, and load-more, which moves
     * to the next page.
     */
    private void initSearchResultXrv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvSearchResult.setArrowImageView(R.drawable.xlistview_arrow);
        mRvSearchResult.setLayoutManager(linearLayoutManager);
        mRvSearchResult.setPullRefreshEnabled(true);
        mRvSearchResult.setLoadingMoreEnabled(true);
        mRvSearchResult.setRefreshProgressStyle(22);
        mRvSearchResult.setLoadingMoreProgressStyle(22);
        mRvSearchResult.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                start_idx = 0;
                searchCommodity(mSearchResultKey, 2);
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; searchCommodity's error path lowers it
                // again so the next load-more asks for the same page.
                start_idx = start_idx + 1;
                searchCommodity(mSearchResultKey, 2);
            }
        });
    }

    /**
     * Called on the main thread when the cart changes; the badge is refreshed from the server
     * rather than from the event, and only once initSearchView has created it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChageEvent(CartChageEvent messageEvent) {

        messageEvent.getCartCount();
        if(badge!=null){
            GetCartCount();
        }
    }
    /**
     * Sends one goods-list request using the stored location values, the price fields, category,
     * sort and page. Type 1 fills the suggestion list and type 2 the result list. The offset is
     * captured when called, so callbacks can tell whether the page has moved since.
     */
    private void searchCommodity(String key, final int type) {

      final  String LocationArea = (String) SharePreferenceUtil.get(this, "LocationArea", "");
      final  String SelectArea = (String) SharePreferenceUtil.get(this, "SelectArea", "");
      final  String SelectAddressId = (String) SharePreferenceUtil.get(this, "SelectAddressId", "");

       final String MinimumPrice = et_minimum_price.getText().toString().trim();
       final String MaxmumPrice = et_maxmum_price.getText().toString().trim();
       // Offset sent to the server: page 3 with size 20 gives 60.
       final int finalStart_idx = start_idx * size;
        HttpRequestUtils.getInstance().getGoodsList(this, mCateId, key, (finalStart_idx) + "", size + "", mFilter,MinimumPrice,MaxmumPrice, LocationArea,SelectArea,SelectAddressId,new BaseCallback<GoodsListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (type != 1) {
                    // Lowers the page only if this failed request was for a later page and no
                    // other call has changed the page since; for a failed load at offset 40 with
                    // the page still 2, the page goes back to 1.
                    if (finalStart_idx > 0 && start_idx * size == finalStart_idx) {
                        start_idx = start_idx - 1;
                    }
                    mRvSearchResult.refreshComplete();
                    mRvSearchResult.loadMoreComplete();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<GoodsListBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    GoodsListBean goodsListBean = response.getDataParse(GoodsListBean.class);
                    if (type == 1) {

                        // Page is read when the response arrives: page 0 replaces the rows, any
                        // later page appends to them.
                        if (start_idx==0)
                        {
                            mSearchingDatas.clear();
                        }
                        mSearchingDatas.addAll(goodsListBean.getGoods());

                        initSearchingAdapter();
                    } else {

                        if (start_idx==0)
                        {
                            mSearchResultDatas.clear();
                        }
                        mSearchResultDatas.addAll(goodsListBean.getGoods());

                        initSearchResultAdapter();

                        // An empty first page shows the empty view inside the result panel; the
                        // retry hint is added only when a price range is active.
                        if (start_idx==0 && goodsListBean.getGoods().isEmpty())
                        {

                            hideAllPage();
                            mIvCart.setVisibility(View.VISIBLE);
                            mIvBack.setVisibility(View.VISIBLE);
                            mQBadgeView.setVisibility(View.VISIBLE);
                            mTvCancel.setVisibility(View.GONE);
                            mViewSearchResult.setVisibility(View.VISIBLE);
                            mViewEmpty.setVisibility(View.VISIBLE);

                            if (isPriceBlue)
                            {
                                tv_search_retry.setVisibility(View.VISIBLE);
                            }else {
                                tv_search_retry.setVisibility(View.GONE);
                            }

                        } else {
                            mViewEmpty.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Last price-range response; also read by the confirm button's analytics.
     */
    private PriceRangeBean priceRangeBean;
    /**
     * Fetches range chips and totals for the current category, the typed keyword and the bounds in
     * the price fields. isfirst true rebuilds the chip list and blanks the count; false keeps the
     * chips and shows the count. Errors and non-zero codes change nothing.
     */
    public  void  getPriceRangeItems(final boolean isfirst)
    {
        String minPrice = et_minimum_price.getText().toString().trim();
        String maxPrice = et_maxmum_price.getText().toString().trim();
        HttpRequestUtils.getInstance().getPriceRange(this, mCateId, mEtSearch.getText().toString().trim(), minPrice,maxPrice, new BaseCallback<PriceRangeBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResponseBean<PriceRangeBean> response, int id) {

                if (response.getCode()==0 && response.getData()!=null)
                {
                    priceRangeBean = response.getDataParse(PriceRangeBean.class);

                    // The chip layout is emptied first because addFlowLayoutPriceRangeChildView
                    // only adds views.
                    if (isfirst)
                    {
                        flowlayout_pricerange.removeAllViews();
                        flowlayout_pricerange.setHorizontalSpacing((int) getResources().getDimension(R.dimen.padding_eleven));
                        flowlayout_pricerange.setVerticalSpacing((int) getResources().getDimension(R.dimen.padding_sixteen));
                        flowlayout_pricerange.setFixItemWidth(false);
                        addFlowLayoutPriceRangeChildView(flowlayout_pricerange, priceRangeBean.getItems());
                    }

                    initPriceRangeText(priceRangeBean,isfirst);
                }
            }
        });
    }

    public void  initPriceRangeText(PriceRangeBean priceRangeBean,boolean isFirst)
    {
        // Both totals are rounded to whole numbers with Math.round, which rounds halves up, so
        // 12.5 shows as 13 and 12.4 as 12.
        tv_bang_score.setText(Math.round(priceRangeBean.getIntegral())+"个");
        tv_bang_number.setText(Math.round(priceRangeBean.getBalance())+"元");

        // When the drawer opens no bounds have been chosen, so the confirm button shows no count.
        if (isFirst)
        {
            tv_confirm_num.setText("");
        }else {

            // A count below one warns that nothing matches, but the count text is still shown in
            // brackets.
            if (priceRangeBean.getGoodsNum()<1)
            {
                showToast("暂无匹配商品，更改筛选选项试试吧");
            }
            tv_confirm_num.setText("("+priceRangeBean.getGoodsNumText()+")");
        }
    }
    @Override
    public void initView() {

    }
}
