/*
 * Drug search screen. It shows saved search-history chips loaded from shared preferences and
 * hot-search chips fetched from the server. Each edit of the search box runs a paged server
 * search, and the results land in searchResults, a list shared with DrugStoreSearchAdapter and
 * redrawn through notifyDataSetChanged. page_index, sortType and preSearchKey together decide
 * which page, order and key a response belongs to. The sort tabs, the load-more callback, onResume
 * and the chip clicks all reset or advance these fields before calling searchDrugsList. The static
 * flag Localstr.DrugStore_introduce_RefreshSearchKey set to "2" keeps the keyboard hidden on open
 * and makes onResume repeat the search once.
 */
package com.velnovel.youyibang.DrugStore;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.ConfirmSuccessDialog;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.gson.Gson;
import com.velnovel.youyibang.DrugStore.adapter.DrugStoreSearchAdapter;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DrugsSearchBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DrugStoreSearchActivity extends BaseActivity implements TextWatcher,
        XListView.IXListViewListener, DrugStoreSearchAdapter.OnAddBtnClickListener {
    /**
     * Points at the most recently created instance. It is set in onCreate, and onDestroy clears it
     * only while it still refers to the instance being destroyed, so an older instance's teardown
     * cannot null out a newer one.
     */
    public static DrugStoreSearchActivity mDrugsSearchActivity;
    ConfirmSuccessDialog confirmSuccessDialog;

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_local_history)
    LinearLayout llLocalHistory;
    @BindView(R.id.ib_local_history_search_delete)
    ImageButton ibLocalHistorySearch;
    @BindView(R.id.fl_local_drugs_search)
    FlexboxLayout flLocalDrugsSearch;
    @BindView(R.id.ll_isshow_hot_search)
    LinearLayout llIsshowHotSearch;
    @BindView(R.id.fl_hot_drugs_search)
    FlexboxLayout flHotDrugsSearch;
    @BindView(R.id.xlv_drugs_search_list)
    XListView xlvDrugsSearchList;
    @BindView(R.id.search_empty_tip)
    TextView search_empty_tip;
    @BindView(R.id.tv_search_default)
    TextView tvSearchDefault;
    @BindView(R.id.iv_search_price)
    ImageView ivSearchPrice;
    @BindView(R.id.tv_search_price)
    TextView tvSearchPrice;
    @BindView(R.id.ll_search_point)
    LinearLayout llSearchPoint;
    @BindView(R.id.iv_search_sell)
    ImageView ivSearchSell;
    @BindView(R.id.tv_search_sell)
    TextView tvSearchSell;
    @BindView(R.id.ll_search_sell)
    LinearLayout llSearchSell;
    @BindView(R.id.ll_search_default)
    LinearLayout llSearchDefault;
    @BindView(R.id.ll_search_price)
    LinearLayout llSearchPrice;
    @BindView(R.id.iv_search_point)
    ImageView ivSearchPoint;
    @BindView(R.id.tv_search_point)
    TextView tvSearchPoint;
    @BindView(R.id.ll_isshow_sort)
    LinearLayout llIsshowSort;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    private ArrayList<String> localSearchItems;

    /**
     * page_index is zero-based and pageCount is the page size; the request offset is page_index *
     * pageCount, so page 2 asks for offset 40 with a limit of 20.
     */
    private int page_index = 0, pageCount = 20;

    /**
     * Key whose results currently fill searchResults; setData compares it with each response's key
     * to decide whether to start the list over.
     */
    private String preSearchKey = "";
    private DrugStoreSearchAdapter drugsSearchAdapter;
    /**
     * The adapter receives this exact list, so it must only be changed in place with clear and
     * addAll; reassigning it would leave the adapter showing a stale list.
     */
    private ArrayList<DrugsSearchBean.ListBean> searchResults = new ArrayList<>();
    private String useTypeDesc = "";
    /**
     * Fixed at "2" and passed unchanged with every search request.
     */
    private String useDrugSuggestFlag = "2";
    /**
     * "0" is the default order; the price, sales and point tabs toggle between "1"/"2", "3"/"4"
     * and "5"/"6".
     */
    private String sortType = "0";
    private InputMethodManager mInputMethodManager;
    private PopupWindow mWindow;
    @BindView(com.dratezo.im.R.id.tv_cancel)
    TextView tvCancel;
    Gson gson;


    /**
     * Order matters here: ButterKnife must bind the views before initlistener touches etSearch and
     * the list, and initlistener creates the adapter that later search callbacks notify.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        mDrugsSearchActivity = this;
        initlistener();
        hotDrugsSearch();
        localDrugSearch();
        tvSearchDefault.setTextColor(Color.parseColor("#3F54D4"));
    }

    private void localDrugSearch() {
        // A missing history is tolerated here because initSearchLocal hides the history section
        // when the list is null or empty.
        localSearchItems = (ArrayList<String>) SharePreferenceUtils.getList(this, Localstr.mDrugSearchHistory);
        initSearchLocal();
    }

    @Override
    public void initData() {
        pageName = "搜索列表页";
    }


    @Override
    public int initLayout() {
        return R.layout.activity_drugs_search;
    }


    /**
     * On every touch-down, once at least 3 results are loaded, the keyboard is hidden before any
     * child view sees the event; the event is always passed on to super, so normal touch handling
     * continues.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (searchResults != null && searchResults.size() >= 3) {
                hideInput(this, etSearch);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        hideInput(this, etSearch);
        if (mDrugsSearchActivity == this) {
            mDrugsSearchActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {


    }

    /**
     * initUtil runs first so the input manager exists. With the flag at "2" the screen opens with
     * the keyboard hidden; otherwise the box takes focus and the window asks for the soft
     * keyboard.
     */
    public void initlistener() {
        initUtil();
        if (Localstr.DrugStore_introduce_RefreshSearchKey.equals("2")) {

            hideInput(this, etSearch);
        } else {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        //为输入框绑定键盘事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only closes the keyboard, because afterTextChanged has already
                // searched on each edit; returning true consumes the action.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        hideInput(DrugStoreSearchActivity.this, etSearch);
                        return true;
                }
                return false;
            }
        });
        //为输入框绑定事件
        etSearch.addTextChangedListener(this);
        //初始化Adapter
        drugsSearchAdapter = new DrugStoreSearchAdapter(this, searchResults);
        xlvDrugsSearchList.setAdapter(drugsSearchAdapter);

        //为上拉加载更多设置监听
        xlvDrugsSearchList.setXListViewListener(this);
        // Only load-more is enabled, which is why onRefresh is empty.
        xlvDrugsSearchList.setPullRefreshEnable(false);
        xlvDrugsSearchList.setPullLoadEnable(true);
        //为按钮设置监听事件
        drugsSearchAdapter.setAddbtnClickListener(this);
        //为取消按钮设置监听
        tvCancel.setOnClickListener(hsmRepeatClickListener);


    }

    /**
     * The cancel button hides the keyboard, sets the shared refresh flag back to "1" and closes
     * the screen.
     */
    View.OnClickListener hsmRepeatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideInput(DrugStoreSearchActivity.this, etSearch);
            Localstr.DrugStore_introduce_RefreshSearchKey = "1";
            finish();
        }
    };

    @Override
    public void OnClickTextview(int i) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every edit, so each change both records the trimmed text in history and starts a
     * fresh page-0 search. Text that trims to nothing instead restores the hot-search view and the
     * default sort.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String searchKey = etSearch.getText().toString().trim();
        if (searchKey.length() > 0) {
            //获取本地存储的药品搜索历史
            resetLocalSearchHistory(searchKey);
            //清空当前搜索结果
            page_index = 0;
            searchResults.clear();

            searchDrugsList(searchKey);

            // Chip clicks set mInputMethodManagerOpen to false before setting the text, so the
            // search they trigger does not force the keyboard open. Every later typed change finds
            // it true and asks for the keyboard to be visible.
            if (mInputMethodManagerOpen) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            mInputMethodManagerOpen = true;
            // Sends an analytics event for each non-empty change, tagged with the home doctor's
            // name, class and hospital from Localstr.
            sendSensorsData("searchClick", "doctorName", Localstr.HOME_DOCTOR_NAME,
                    "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
        }

        // Whitespace-only input counts as empty here because searchKey is already trimmed.
        if (searchKey.equals("")) {
            //清空当前搜索结果
            page_index = 0;
            searchResults.clear();
            mInputMethodManagerOpen = false;
            //隐藏列表和显示热门搜索
            xlvDrugsSearchList.setVisibility(View.GONE);
            llIsshowHotSearch.setVisibility(View.VISIBLE);
            search_empty_tip.setVisibility(View.GONE);
            //隐藏排序栏
            llIsshowSort.setVisibility(View.GONE);
            //设置排序框恢复默认状态
            setSearchDeFault();
        }
    }

    /**
     * Reloads the stored history, then moves the key to the front, keeping at most 10 entries
     * newest first. If "x" is already at index 4, it is removed and reinserted at 0, so the size
     * stays the same. If it is new and the list holds 10, the last entry is dropped before "x"
     * goes in front, so the size stays 10.
     */
    private void resetLocalSearchHistory(String search) {
        localSearchItems = (ArrayList<String>) SharePreferenceUtils.getList(this, Localstr.mDrugSearchHistory);
        if (localSearchItems.contains(search)) {
            localSearchItems.remove(search);
        } else {
            if (localSearchItems.size() == 10) {
                localSearchItems.remove(localSearchItems.size() - 1);
            }
        }
        localSearchItems.add(0, search);
        SharePreferenceUtils.putList(this, Localstr.mDrugSearchHistory, localSearchItems);
        initSearchLocal();
    }

    @Override
    public void onRefresh() {
    }

    /**
     * The next page is requested with the current trimmed text. stopLoadMore and
     * notifyDataSetChanged run at once, before the response arrives; the new rows appear when
     * setData notifies again.
     */
    @Override
    public void onLoadMore() {
        page_index++;
        searchDrugsList(etSearch.getText().toString().trim());
        xlvDrugsSearchList.stopLoadMore();
        drugsSearchAdapter.notifyDataSetChanged();
    }

    /**
     * 热门搜索
     */
    public void hotDrugsSearch() {
        // Errors are ignored and the hot-search area keeps whatever it had. A successful response
        // is parsed as a list of strings, and only a non-empty list rebuilds the chips. A non-zero
        // code shows the server message.
        HttpRequestUtils.getInstance().hotDrugsSearch(this, new BaseCallback<DrugsSearchBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResponseBean<DrugsSearchBean> response, int tag) {

                if (response == null) {
                    return;
                }
                if (response.getCode() == 0 && response.getData() != null) {
                    ArrayList<String> listBean = (ArrayList<String>) response.jsonStringToList(String.class);
                    if (listBean != null && listBean.size() > 0)
                        initSearchHot(listBean);
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void initUtil() {
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 查询药品
     */
    public void searchDrugsList(final String textSearch) {
        // The page this request was made for is captured so that a failed load-more can be rolled
        // back. If page 3 fails and page_index is still 3, it returns to 2, so the next load-more
        // asks for page 3 again. A failed page 0 is never rolled back.
        final int requestPage = page_index;
        HttpRequestUtils.getInstance().getDrugsSearch(this, (page_index * pageCount) + "", pageCount + "",
                textSearch, useDrugSuggestFlag, sortType, new BaseCallback<DrugsSearchBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (requestPage > 0 && page_index == requestPage) {
                            page_index--;
                        }
                        showToast("网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<DrugsSearchBean> response, int tag) {

                        if (response == null) {
                            return;
                        }
                        // Drops responses for text that has since changed, so a slow reply to an
                        // earlier keystroke cannot overwrite results for the current text.
                        if (!textSearch.equals(etSearch.getText().toString().trim())) {
                            return;
                        }
                        if (response.getCode() == 0 && response.getData() != null) {
                            DrugsSearchBean searchResult = response.getDataParse(DrugsSearchBean.class);
                            if (searchResult != null) {
                                List<DrugsSearchBean.ListBean> list = searchResult.getList();
                                // A non-empty page goes to setData. An empty page shows the empty
                                // tip only when nothing is listed yet; when earlier pages are
                                // already listed, they stay on screen.
                                if (list.size() > 0) {
                                    xlvDrugsSearchList.setVisibility(View.VISIBLE);
                                    search_empty_tip.setVisibility(View.GONE);
                                    setData(textSearch, list, searchResult.total);
                                } else {
                                    if (searchResults.size() == 0) {
                                        xlvDrugsSearchList.setVisibility(View.GONE);
                                        llIsshowHotSearch.setVisibility(View.GONE);
                                        search_empty_tip.setVisibility(View.VISIBLE);
                                        llIsshowSort.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }


    /**
     * A new key clears the list and sets page_index to 0 before appending. Rows are appended only
     * while the count is below total. With total 45, pages 0 and 1 give 40 rows, page 2 adds 5 to
     * reach 45, and any later page is not appended. Only the first page scrolls the list back to
     * its top.
     */
    private void setData(String searchKey, List<DrugsSearchBean.ListBean> doctor_list, int total) {
        if (!preSearchKey.equals(searchKey)) {
            preSearchKey = searchKey;
            page_index = 0;
            searchResults.clear();
        }
        if (searchResults.size() < total) {
            searchResults.addAll(doctor_list);
        }
        if (page_index <= 0) {
            xlvDrugsSearchList.setSelectionAfterHeaderView();
        }
        drugsSearchAdapter.notifyDataSetChanged();
        xlvDrugsSearchList.setVisibility(View.VISIBLE);
        llIsshowHotSearch.setVisibility(View.GONE);
        search_empty_tip.setVisibility(View.GONE);
        llIsshowSort.setVisibility(View.VISIBLE);
    }


    /**
     * Restores the default sort value, colours and icons without issuing a new request;
     * afterTextChanged calls it when the box is emptied.
     */
    private void setSearchDeFault() {
        sortType = "0";
        //字体颜色选择
        tvSearchDefault.setTextColor(Color.parseColor("#3F54D4"));
        tvSearchPrice.setTextColor(Color.parseColor("#303030"));
        tvSearchSell.setTextColor(Color.parseColor("#303030"));
        tvSearchPoint.setTextColor(Color.parseColor("#303030"));

        //图标选择
        ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
        ivSearchSell.setImageResource(R.mipmap.icon_search_center);
        ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
    }

    /**
     * 本地药品搜索记录
     */
    private void initSearchLocal() {
        if (localSearchItems == null || localSearchItems.size() == 0) {
            llLocalHistory.setVisibility(View.GONE);
            return;
        }
        llLocalHistory.setVisibility(View.VISIBLE);
        //本地相关搜索控件
        flLocalDrugsSearch.setFlexWrap(1);
        flLocalDrugsSearch.removeAllViews();
        // Always true once the early return above has passed.
        if (localSearchItems != null && localSearchItems.size() > 0) {
            for (int i = 0; i < localSearchItems.size(); i++) {
                final String name = localSearchItems.get(i);
                RelativeLayout item1RView = (RelativeLayout) View.inflate(this, R.layout.item_hot_drugs_search, null);
                ViewHolder viewHolder1R = new ViewHolder(item1RView);
                item1RView.setTag(viewHolder1R);
                viewHolder1R.flexText.setText(name);
                viewHolder1R.flexText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //清空当前搜索结果
                        page_index = 0;
                        searchResults.clear();
                        //显示列表并隐藏热门搜索
                        xlvDrugsSearchList.setVisibility(View.VISIBLE);
                        llIsshowHotSearch.setVisibility(View.GONE);
                        search_empty_tip.setVisibility(View.GONE);
                        mInputMethodManagerOpen = false;
                        etSearch.setText(name);
                    }
                });
                // The delete icon from the shared chip layout is hidden for every history chip.
                viewHolder1R.flexDel.setVisibility(View.GONE);
                flLocalDrugsSearch.addView(item1RView);
            }
        }

    }

    /**
     * 热门搜索
     */
    private void initSearchHot(final List<String> hotLogBeenList) {

        //热门相关搜索控件
        flHotDrugsSearch.setFlexWrap(1);
        flHotDrugsSearch.removeAllViews();
        if (hotLogBeenList != null && hotLogBeenList.size() > 0) {
            for (int i = 0; i < hotLogBeenList.size(); i++) {
                final String name = hotLogBeenList.get(i);
                RelativeLayout item2RView = (RelativeLayout) View.inflate(this, R.layout.item_hot_drugs_search, null);
                ViewHolder viewHolder2R = new ViewHolder(item2RView);
                item2RView.setTag(viewHolder2R);
                viewHolder2R.flexText.setText(name);
                viewHolder2R.flexText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        page_index = 0;
                        searchResults.clear();
                        //显示列表并隐藏热门搜索
                        xlvDrugsSearchList.setVisibility(View.VISIBLE);
                        llIsshowHotSearch.setVisibility(View.GONE);
                        search_empty_tip.setVisibility(View.GONE);
                        mInputMethodManagerOpen = false;
                        etSearch.setText(name);
                    }
                });
                viewHolder2R.flexDel.setVisibility(View.GONE);
                flHotDrugsSearch.addView(item2RView);
            }
        }

    }

    /**
     * Holds the text and delete views of one inflated chip, stored as the chip's tag.
     */
    class ViewHolder {
        TextView flexText;
        ImageView flexDel;

        public ViewHolder(View view) {
            flexText = (TextView) view.findViewById(R.id.flexText);
            flexDel = (ImageView) view.findViewById(R.id.flexDel);
        }
    }

    /**
     * Decides in afterTextChanged whether the window is asked to keep the keyboard visible. It is
     * false after a chip click or an emptied box, and true after any non-empty edit.
     */
    private boolean mInputMethodManagerOpen = false;

    /**
     * Each sort tab hides the keyboard, sets sortType and highlights itself, resets to page 0 with
     * an empty list, searches again with the current text, and logs a filter event. Tapping the
     * same tab again flips its direction.
     */
    @OnClick({R.id.ll_search_point, R.id.ll_search_default, R.id.ll_search_price,
            R.id.ll_search_sell, R.id.ib_local_history_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_default:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                sortType = "0";
                tvSearchDefault.setTextColor(Color.parseColor("#3F54D4"));
                tvSearchPrice.setTextColor(Color.parseColor("#303030"));
                tvSearchSell.setTextColor(Color.parseColor("#303030"));
                tvSearchPoint.setTextColor(Color.parseColor("#303030"));

                ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
                ivSearchSell.setImageResource(R.mipmap.icon_search_center);
                ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                page_index = 0;
                searchResults.clear();
                searchDrugsList(etSearch.getText().toString().trim());
                sendSensorsData("filterClick", "filterName", "默认", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                break;
            case R.id.ll_search_price:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // First tap on price: sortType is not "2", so it becomes "2" with the down icon. A
                // second tap finds "2" and switches to "1" with the up icon.
                if (sortType.equals("2")) {
                    sortType = "1";
                    ivSearchPrice.setImageResource(R.mipmap.icon_search_up);
                    ivSearchSell.setImageResource(R.mipmap.icon_search_center);
                    ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                } else {
                    sortType = "2";
                    ivSearchPrice.setImageResource(R.mipmap.icon_search_down);
                    ivSearchSell.setImageResource(R.mipmap.icon_search_center);
                    ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                }
                tvSearchDefault.setTextColor(Color.parseColor("#303030"));
                tvSearchPrice.setTextColor(Color.parseColor("#3F54D4"));
                tvSearchSell.setTextColor(Color.parseColor("#303030"));
                tvSearchPoint.setTextColor(Color.parseColor("#303030"));
                page_index = 0;
                searchResults.clear();
                searchDrugsList(etSearch.getText().toString().trim());
                sendSensorsData("filterClick", "filterName", "价格", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);

                break;
            case R.id.ll_search_sell:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (sortType.equals("4")) {
                    sortType = "3";
                    ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
                    ivSearchSell.setImageResource(R.mipmap.icon_search_up);
                    ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                } else {
                    sortType = "4";
                    ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
                    ivSearchSell.setImageResource(R.mipmap.icon_search_down);
                    ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                }
                tvSearchDefault.setTextColor(Color.parseColor("#303030"));
                tvSearchPrice.setTextColor(Color.parseColor("#303030"));
                tvSearchSell.setTextColor(Color.parseColor("#3F54D4"));
                tvSearchPoint.setTextColor(Color.parseColor("#303030"));
                page_index = 0;
                searchResults.clear();
                searchDrugsList(etSearch.getText().toString().trim());
                sendSensorsData("filterClick", "filterName", "销量", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);

                break;
            case R.id.ll_search_point:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                if (sortType.equals("6")) {
                    sortType = "5";
                    ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
                    ivSearchSell.setImageResource(R.mipmap.icon_search_center);
                    ivSearchPoint.setImageResource(R.mipmap.icon_search_up);
                } else {
                    sortType = "6";
                    ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
                    ivSearchSell.setImageResource(R.mipmap.icon_search_center);
                    ivSearchPoint.setImageResource(R.mipmap.icon_search_down);
                }
                tvSearchDefault.setTextColor(Color.parseColor("#303030"));
                tvSearchPrice.setTextColor(Color.parseColor("#303030"));
                tvSearchSell.setTextColor(Color.parseColor("#303030"));
                tvSearchPoint.setTextColor(Color.parseColor("#3F54D4"));
                page_index = 0;
                searchResults.clear();
                searchDrugsList(etSearch.getText().toString().trim());
                sendSensorsData("filterClick", "filterName", "指数", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);

                break;
            case R.id.ib_local_history_search_delete:
                deleteLocalSearchHistory();
                break;
        }
    }

    /**
     * 删除本地历史搜索
     */
    private void deleteLocalSearchHistory() {
        if (flLocalDrugsSearch != null) {
            flLocalDrugsSearch.removeAllViews();
        }
        if (llLocalHistory != null) {
            llLocalHistory.setVisibility(View.GONE);
        }
        if (localSearchItems != null) {
            localSearchItems.clear();
            SharePreferenceUtils.putList(this, Localstr.mDrugSearchHistory, localSearchItems);
        }
    }


    @Override
    public void OnClickTaxDuesText(int i) {


        // Bounds-checked against the current results, since the list can be cleared while rows are
        // still on screen.
        if (i < searchResults.size()) {
            final DrugsSearchBean.ListBean listBean = searchResults.get(i);
            // Dims the window to 0.5 while the tax popup is open; the popup's dismiss callback
            // restores it to 1.
            backgroundAlpha(0.5f);
            // mWindow is assigned before showAtLocation, so the OK callback can dismiss the same
            // popup it belongs to.
            mWindow = new DrugTaxDetailPopupWindow(DrugStoreSearchActivity.this, listBean.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener() {
                @Override
                public void onPopupWindowDismissListener() {
                    backgroundAlpha(1f);
                }

                @Override
                public void onOKBtnClickListener() {

                    if (mWindow != null) {
                        mWindow.dismiss();
                    }
                }

                @Override
                public void onpluseClickListener(int nums) {

                }
            });
            mWindow.showAtLocation(xlvDrugsSearchList, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }

    }

    /**
     * "1" adds the drug and "2" removes it; any other type does nothing once the response arrives.
     * On success the row's flag is updated through RefreshDruglist; on failure only a toast is
     * shown.
     */
    public void handlingCommonDrug(String mSpecification_id, final String handlingCommonDrukType) {

        HttpRequestUtils.getInstance().handleCommonDrug(this, mSpecification_id, handlingCommonDrukType, new BaseCallback<String>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int i) {
                if (response == null) {
                    return;
                }
                if ("1".equals(handlingCommonDrukType)) {

                    if (response.getCode() == 0) {
                        showToast("加入成功");
                        if (xlvDrugsSearchList != null) {
                            // The keyboard is hidden about 1570 ms after a successful add, using
                            // two nested delays of 1500 and 70 ms. Each step checks that the list
                            // view still exists.
                            xlvDrugsSearchList.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (xlvDrugsSearchList != null) {
                                        xlvDrugsSearchList.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideInput(DrugStoreSearchActivity.this, etSearch);
                                            }
                                        }, 70);
                                    }
                                }
                            }, 1500);
                        }

                        RefreshDruglist(1);
                    } else {

                        showToast("加入失败，请重试");
                    }
                } else if ("2".equals(handlingCommonDrukType)) {
                    if (response.getCode() == 0) {
                        showToast("移除成功");
                        RefreshDruglist(0);
                    } else {
                        showToast("移除失败，请重试");
                    }
                }
            }
        });
    }


    /**
     * The row to update is taken from the static PrescriptionBottomInfo.addDrugIndex, not passed
     * in. An index outside the current results changes nothing, but the list is still redrawn.
     */
    public void RefreshDruglist(int iscom) {
        int index = PrescriptionBottomInfo.addDrugIndex;
        if (index >= 0 && index < searchResults.size()) {
            searchResults.get(index).setIsJoinCommonRp(iscom);
        }
        drugsSearchAdapter.notifyDataSetChanged();
    }

    /**
     * 关闭软键盘的工具类
     *
     * @param context
     * @param viewToHide
     */
    public static void hideInput(Context context, View viewToHide) {
        if (viewToHide != null && context != null) {
            InputMethodManager imm = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(viewToHide.getWindowToken(), 0);
        }
    }

    /**
     * With the flag at "2", the search for the current text is repeated from page 0, and the flag
     * is set back to "1" so this happens only once. The keyboard is hidden on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Localstr.DrugStore_introduce_RefreshSearchKey.equals("2")) {
            page_index = 0;
            searchResults.clear();
            searchDrugsList(etSearch.getText().toString().trim());
            drugsSearchAdapter.notifyDataSetChanged();
            Localstr.DrugStore_introduce_RefreshSearchKey = "1";
        }
        hideInput(this, etSearch);
    }

}
