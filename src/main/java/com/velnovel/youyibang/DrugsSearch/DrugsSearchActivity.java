/*
 * Drug search screen: every edit of the search box sends a paged, sorted server query whose rows
 * fill a load-more list, and an empty box shows saved search history and server-supplied hot
 * searches as tappable chips. Query state lives in page_index, sortType, preSearchKey and
 * searchResults. Typing, chip taps, sort taps, load-more and onResume each reset or advance that
 * state before calling searchDrugsList. Replies for a keyword that no longer matches the box are
 * dropped, and setData appends pages only while the list holds fewer rows than the server total.
 * Adding a drug goes through the usage popup, whose confirm handler calls handlingRpBySpecId; the
 * reply either shows a mixing-rule dialog or updates the shared prescription totals, marks the row
 * and closes the screen.
 */
package com.velnovel.youyibang.DrugsSearch;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DrugsSearchBean;
import com.velnovel.youyibang.beans.HandlingRpBySpecIdBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.customView.ShenHeDialog;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Fragment.PrescribingMedicineFragment;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.DrugUsagePopupWindow;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DrugsSearchActivity extends BaseActivity implements View.OnClickListener, TextWatcher, XListView.IXListViewListener {

    @BindView(R.id.ib_local_history_search_delete)
    ImageButton ibLocalHistorySearch;
    @BindView(R.id.etSearch)
    ClearEditText etSearch;
    @BindView(com.dratezo.im.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search_empty_tip)
    TextView search_empty_tip;
    @BindView(R.id.xlv_drugs_search_list)
    XListView xlvDrugsSearchList;
    @BindView(R.id.ll_show_bg)
    LinearLayout llShowBg;
    @BindView(R.id.tv_search_default)
    TextView tvSearchDefault;
    @BindView(R.id.iv_search_price)
    ImageView ivSearchPrice;
    @BindView(R.id.tv_search_price)
    TextView tvSearchPrice;
    @BindView(R.id.iv_search_sell)
    ImageView ivSearchSell;
    @BindView(R.id.tv_search_sell)
    TextView tvSearchSell;
    @BindView(R.id.iv_search_point)
    ImageView ivSearchPoint;
    @BindView(R.id.tv_search_point)
    TextView tvSearchPoint;
    @BindView(R.id.fl_local_drugs_search)
    FlexboxLayout flLocalDrugsSearch;
    @BindView(R.id.fl_hot_drugs_search)
    FlexboxLayout flHotDrugsSearch;
    @BindView(R.id.ll_local_history)
    LinearLayout llLocalHistory;
    @BindView(R.id.ll_isshow_hot_search)
    LinearLayout llIsshowHotSearch;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_isshow_sort)
    LinearLayout llIsshowSort;
    @BindView(R.id.ll_search_default)
    LinearLayout llSearchDefault;
    @BindView(R.id.ll_search_price)
    LinearLayout llSearchPrice;
    @BindView(R.id.ll_search_sell)
    LinearLayout llSearchSell;
    @BindView(R.id.ll_search_point)
    LinearLayout llSearchPoint;

    /**
     * Zero-based page of the current query; searchDrugsList sends page_index * pageCount as the
     * row offset.
     */
    private int page_index = 0;//跳转页数
    private int pageCount = 20;//每页大小
    /**
     * Keyword whose rows are now in searchResults; setData clears the list when the first reply
     * for a different keyword arrives.
     */
    private String preSearchKey = "";//上次搜索关键词

    /**
     * Backing list handed to the adapter; it is always cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the same object.
     */
    private ArrayList<DrugsSearchBean.ListBean> searchResults = new ArrayList<>();
    private DrugsSearchAdapter drugsSearchAdapter;
    private InputMethodManager mInputMethodManager;// 软键盘管理类

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only if it
     * still points at this instance.
     */
    public static DrugsSearchActivity mDrugsSearchActivity;
    private String useTypeDesc = "";
    DrugUsagePopupWindow.Listener mDrugUsagePopuplistener;
    PopupWindow mWindow;
    /**
     * Sent unchanged with every search request; nothing in this class changes it.
     */
    private String useDrugSuggestFlag = "0";
    /**
     * Intent extra whose presence alone matters: when non-null, a successful add closes the screen
     * at once without the success dialog.
     */
    private String prescribingDetailActivity;
    /**
     * Sort code sent to the server: "0" default, "1"/"2" price, "3"/"4" sales, "5"/"6" index, the
     * even code being the first tap (down arrow) and the odd code the second tap (up arrow).
     */
    private String sortType = "0";
    /**
     * Search history, newest first, kept to at most 10 entries by resetLocalSearchHistory and
     * persisted under Localstr.mDrugSearchHistory.
     */
    private ArrayList<String> localSearchItems;
    /**
     * Most recent add/remove confirmation dialog; the delayed dismiss runnables capture their own
     * local copy instead of reading this field.
     */
    ConfirmSuccessDialog confirmSuccessDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        // the layout shared with the other drug searches shows their box: this screen types into its own
        findViewById(R.id.et_search).setVisibility(View.GONE);
        etSearch.setVisibility(View.VISIBLE);

        // Only checked for null later, in the add branch of handlingRpBySpecId.
        prescribingDetailActivity = getIntent().getStringExtra("PrescribingDetailActivity");
        mDrugsSearchActivity = this;
        // initlistener must run before the history and hot chips are built, because it creates the
        // adapter and the keyboard manager the later steps rely on.
        initlistener();
        // Asynchronous; the hot chips appear only when the reply arrives.
        hotDrugsSearch();
        localDrugSearch();
        // Shared by every usage popup opened through getdrugyongliang. Both dismiss and OK restore
        // full window opacity, and OK submits an add (flag "1") built from the current drug fields
        // held in PrescriptionBottomInfo.
        mDrugUsagePopuplistener = new DrugUsagePopupWindow.Listener() {
            public void onpluseClickListener(int rtnCode) {
            }

            public void onPopupWindowDismissListener() {
                backgroundAlpha(1f);
            }

            public void onOKBtnClickListener() {
                backgroundAlpha(1f);
                handlingRpBySpecId(PrescriptionBottomInfo.curdruspecid, "1", "" + PrescriptionBottomInfo.curdrugnum, PrescriptionBottomInfo.curdrugjiliang, PrescriptionBottomInfo.curdrugpinci, PrescriptionBottomInfo.curdruguseway, PrescriptionBottomInfo.curdrugjiliangunit, PrescriptionBottomInfo.curdrugusedays);
            }
        };
        // Highlights the default sort label so the UI matches the initial sortType "0".
        tvSearchDefault.setTextColor(Color.parseColor("#3F54D4"));
    }

    private void localDrugSearch() {
        // The cast assumes the preference helper returns an ArrayList; the list is reused and
        // mutated by resetLocalSearchHistory.
        localSearchItems = (ArrayList<String>) SharePreferenceUtils.getList(this, Localstr.mDrugSearchHistory);
        initSearchLocal();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On any touch-down while three or more rows are listed, the keyboard is hidden so the
        // user can scroll the results; with fewer rows it stays open. The event is always passed
        // on unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (searchResults != null && searchResults.size() >= 3) {

                hideInput(this, etSearch);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void initlistener() {
        // Must come first: closeActivity reads the keyboard manager this sets.
        initUtil();
        // A shared flag value of "2", which onResume also treats as a refresh request, keeps the
        // keyboard hidden; any other value focuses the box and asks for the keyboard.
        if (Localstr.Drugs_introduce_RefreshSearchKey.equals("2")) {
            hideInput(this, etSearch);
        } else {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search key only closes the keyboard, because afterTextChanged has
                // already sent a query on each edit.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput(DrugsSearchActivity.this, etSearch);
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(this);

        //设置adapter
        drugsSearchAdapter = new DrugsSearchAdapter(this, searchResults);
        // The adapter wraps searchResults itself, so clearing or appending to that list followed
        // by notifyDataSetChanged is how the list view is updated.
        xlvDrugsSearchList.setAdapter(drugsSearchAdapter);
        xlvDrugsSearchList.setXListViewListener(this);
        // Pull-to-refresh is off and load-more is on, so the only list callback that does work is
        // onLoadMore.
        xlvDrugsSearchList.setPullRefreshEnable(false);
        xlvDrugsSearchList.setPullLoadEnable(true);

        drugsSearchAdapter.setAddbtnClickListener(new DrugsSearchAdapter.OnAddBtnClickListener() {
            // Tax text tap: dims the window to half opacity and shows the tax detail popup for
            // that row's URL. Its dismiss callback restores opacity, and its OK button only
            // dismisses the popup.
            public void OnClickTaxDuesText(int position) {
                final DrugsSearchBean.ListBean searchBean = searchResults.get(position);
                backgroundAlpha(0.5f);
                mWindow = new DrugTaxDetailPopupWindow(DrugsSearchActivity.this,
                        searchBean.getTaxDuesTextUrl(),
                        new DrugTaxDetailPopupWindow.Listener() {
                            public void onpluseClickListener(int rtnCode) {

                            }

                            public void onPopupWindowDismissListener() {
                                backgroundAlpha(1f);
                            }

                            public void onOKBtnClickListener() {
                                if (mWindow != null) {
                                    mWindow.dismiss();
                                }
                            }
                        });
                // mWindow now points at this tax popup, replacing any usage popup held before.
                mWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            @Override
            public void OnClickTextview(int position) {
            }
        });

        // Cancel hides the keyboard before finishing so it does not stay up over the previous
        // screen.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput(DrugsSearchActivity.this, etSearch);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData() {
        pageName = "搜索列表页";
    }


    @Override
    public void onClick(View v) {

        // No view ids are handled here; the click is only reported to analytics.
        switch (v.getId()) {
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the box rather than the Editable argument and trims it, so whitespace-only input
        // is handled as empty.
        String search_key = etSearch.getText().toString().trim();
        if (search_key.length() > 0) {
            // Every non-empty edit is recorded, so typing "ab" one character at a time stores "a"
            // and then "ab" as separate history entries.
            resetLocalSearchHistory(search_key);
            page_index = 0;
            // The list is cleared before the request, but the adapter is not notified until a
            // reply reaches setData.
            searchResults.clear();
            //药品列表
            searchDrugsList(search_key);
            // The flag is false after a chip tap or after clearing the box, so that search does
            // not force the keyboard open; later edits while typing do keep it visible.
            if (mInputMethodManagerOpen) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
            mInputMethodManagerOpen = true;
            sendSensorsData("searchClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);//搜索点击
        }
        // An empty box restores the hot/history view, hides the list, empty tip and sort bar, and
        // resets the sort to default without sending any request.
        if (search_key.equals("")) {
            page_index = 0;
            searchResults.clear();
            mInputMethodManagerOpen = false;
            xlvDrugsSearchList.setVisibility(View.GONE);
            llIsshowHotSearch.setVisibility(View.VISIBLE);
            llShowBg.setVisibility(View.GONE);
            search_empty_tip.setVisibility(View.GONE);
            llIsshowSort.setVisibility(View.GONE);
            setSearchDeFault();
        }
    }

    /**
     * Reloads the persisted list, moves the keyword to the front and persists it again. Example:
     * with 10 entries [a..j], a new keyword k drops j and gives [k, a..i]; re-entering c just
     * moves it to the front, so no entry is duplicated.
     */
    private void resetLocalSearchHistory(String search_key) {
        localSearchItems = (ArrayList<String>) SharePreferenceUtils.getList(this, Localstr.mDrugSearchHistory);
        if (localSearchItems.contains(search_key)) {
            localSearchItems.remove(search_key);
        } else {
            // The oldest entry is dropped only when the keyword is new and the list already holds
            // exactly 10 entries.
            if (localSearchItems.size() == 10) {
                localSearchItems.remove(localSearchItems.size() - 1);
            }
        }
        localSearchItems.add(0, search_key);
        SharePreferenceUtils.putList(this, Localstr.mDrugSearchHistory, localSearchItems);
        // Rebuilds the history chips so the new order shows at once.
        initSearchLocal();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; if the request fails, searchDrugsList's error
        // handler steps it back.
        page_index++;
        //加载更多
        searchDrugsList(etSearch.getText().toString().trim());
        // The load-more footer is stopped right away rather than when the reply arrives, and the
        // notify here only shows the current list.
        xlvDrugsSearchList.stopLoadMore();
        drugsSearchAdapter.notifyDataSetChanged();
    }

    public void hotDrugsSearch() {
        // The reply data is parsed as a plain list of strings. An empty list or a network error
        // leaves the hot area as it was; a non-zero code shows the server message.
        HttpRequestUtils.getInstance().hotDrugsSearch(this, new BaseCallback<DrugsSearchBean>() {

            @Override
            public void onResponse(BaseResponseBean<DrugsSearchBean> uhResponse, int id) {
                if (uhResponse.getCode() == 0 && uhResponse.getData() != null) {
                    List<String> resultsList = (ArrayList<String>) uhResponse.jsonStringToList(String.class);
                    if (resultsList != null && resultsList.size() > 0) {
                        llShowBg.setVisibility(View.GONE);
                        initSearchHot(resultsList);
                    }
                } else {
                    showToast(uhResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

        });
    }


    public void searchDrugsList(final String search_key) {
        // Row offset for the page, e.g. page_index 2 with pageCount 20 sends start "40" and size
        // "20".
        int index = page_index * pageCount;
        // Captures the page this request is for, so the error handler can tell whether page_index
        // has moved on since.
        final int requestPage = page_index;

        HttpRequestUtils.getInstance().getDrugsSearch(this, "" + index, "" + pageCount,
                search_key, useDrugSuggestFlag, sortType, new BaseCallback<DrugsSearchBean>() {
                    @Override
                    public void onResponse(BaseResponseBean<DrugsSearchBean> uhResponse, int id) {
                        // Drops replies for a keyword the box no longer holds, so a slow reply to
                        // "a" cannot overwrite results already shown for "ab".
                        if (!search_key.equals(etSearch.getText().toString().trim())) {
                            return;
                        }
                        if (uhResponse.getCode() == 0 && uhResponse.getData() != null) {
                            DrugsSearchBean drugsSearchBean = uhResponse.getDataParse(DrugsSearchBean.class);

                            if (drugsSearchBean != null) {
                                List<DrugsSearchBean.ListBean> resultsList = drugsSearchBean.getList();
                                // Assumes getList() is non-null whenever the bean parses.
                                if (resultsList.size() > 0) {
                                    llShowBg.setVisibility(View.VISIBLE);
                                    xlvDrugsSearchList.setVisibility(View.VISIBLE);
                                    search_empty_tip.setVisibility(View.GONE);
                                    //设置数据
                                    setData(search_key, resultsList, drugsSearchBean.total);
                                } else {
                                    // The empty-result tip is shown only when nothing has been
                                    // loaded yet; an empty later page leaves the existing list in
                                    // place.
                                    if (searchResults.size() == 0) {
                                        llShowBg.setVisibility(View.GONE);
                                        xlvDrugsSearchList.setVisibility(View.GONE);
                                        llIsshowHotSearch.setVisibility(View.GONE);
                                        search_empty_tip.setVisibility(View.VISIBLE);
                                        llIsshowSort.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            showToast(uhResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back only a load-more page that is still current. E.g. page 3
                        // fails while page_index is still 3, so it returns to 2 and the next
                        // load-more asks for page 3 again; a failed first page is left at 0.
                        if (requestPage > 0 && page_index == requestPage) {
                            page_index--;
                        }
                        showToast("网络异常，请稍后重试");
                    }
                });

    }

    /**
     * 设置数据
     *
     * @param search_key
     * @param doctor_list
     * @param total
     */
    private void setData(String search_key, List<DrugsSearchBean.ListBean> doctor_list, int total) {
        // The first reply for a new keyword resets paging and the list. Sort changes keep the same
        // keyword and depend on the caller having cleared the list already.
        if (!preSearchKey.equals(search_key)) {
            preSearchKey = search_key;
            page_index = 0;
            searchResults.clear();
        }
        // Appends only while the list is shorter than the server total. E.g. with total 45, pages
        // of 20, 20 and 5 are appended, and any page arriving once 45 rows are held is ignored.
        if (searchResults.size() < total)
            searchResults.addAll(doctor_list);
        drugsSearchAdapter.notifyDataSetChanged();
        xlvDrugsSearchList.setVisibility(View.VISIBLE);
        llIsshowHotSearch.setVisibility(View.GONE);
        search_empty_tip.setVisibility(View.GONE);
        // The sort bar becomes visible only once there are results to sort.
        llIsshowSort.setVisibility(View.VISIBLE);
    }

    /**
     * Puts sort state and visuals back to default without sending a request; used when the box is
     * emptied.
     */
    private void setSearchDeFault() {

        sortType = "0";
        tvSearchDefault.setTextColor(Color.parseColor("#3F54D4"));
        tvSearchPrice.setTextColor(Color.parseColor("#303030"));
        tvSearchSell.setTextColor(Color.parseColor("#303030"));
        tvSearchPoint.setTextColor(Color.parseColor("#303030"));

        ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
        ivSearchSell.setImageResource(R.mipmap.icon_search_center);
        ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
    }

    /**
     * 搜索记录展示
     */
    private void initSearchLocal() {
        // An empty or missing history hides the whole history section and skips building chips.
        if (localSearchItems == null || localSearchItems.size() == 0) {
            llLocalHistory.setVisibility(View.GONE);
            return;
        } else {
            llLocalHistory.setVisibility(View.VISIBLE);
        }
        flLocalDrugsSearch.setFlexWrap(1);
        // Clears the old chips before rebuilding, so calling this again after each history change
        // never leaves duplicates.
        flLocalDrugsSearch.removeAllViews();
        if (localSearchItems != null && localSearchItems.size() > 0) {
            for (int i = 0; i < localSearchItems.size(); i++) {
                final String name = localSearchItems.get(i);

                RelativeLayout view = (RelativeLayout) View.inflate(this, R.layout.item_hot_drugs_search,
                        null);
                ViewHolder vh = new ViewHolder(view);
                view.setTag(vh);
                vh.flexText.setText(name);
                // A chip tap resets paging, hides the hot area and sets mInputMethodManagerOpen to
                // false. setText then fires afterTextChanged, which runs the search and moves the
                // keyword to the front of the history, rebuilding these chips.
                vh.flexText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page_index = 0;
                        searchResults.clear();
                        xlvDrugsSearchList.setVisibility(View.VISIBLE);
                        llIsshowHotSearch.setVisibility(View.GONE);
                        search_empty_tip.setVisibility(View.GONE);
                        mInputMethodManagerOpen = false;
                        etSearch.setText(name);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The chip layout's delete icon is not used on this screen.
                vh.flexDel.setVisibility(View.GONE);
                flLocalDrugsSearch.addView(view);
            }

        }
    }

    /**
     * 热门搜索展示
     *
     * @param hotLogBeenList
     */
    private void initSearchHot(final List<String> hotLogBeenList) {
        flHotDrugsSearch.setFlexWrap(1);
        // Rebuilt from scratch on each call; a tap works like a history chip tap and also records
        // the keyword in history via afterTextChanged.
        flHotDrugsSearch.removeAllViews();
        if (hotLogBeenList != null && hotLogBeenList.size() > 0) {
            for (int i = 0; i < hotLogBeenList.size(); i++) {
                final String name = hotLogBeenList.get(i);

                RelativeLayout view = (RelativeLayout) View.inflate(this, R.layout.item_hot_drugs_search,
                        null);
                ViewHolder vh = new ViewHolder(view);
                view.setTag(vh);
                vh.flexText.setText(name);
                vh.flexText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page_index = 0;
                        searchResults.clear();
                        xlvDrugsSearchList.setVisibility(View.VISIBLE);
                        llIsshowHotSearch.setVisibility(View.GONE);
                        search_empty_tip.setVisibility(View.GONE);
                        mInputMethodManagerOpen = false;
                        etSearch.setText(name);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                vh.flexDel.setVisibility(View.GONE);
                flHotDrugsSearch.addView(view);
            }

        }
    }

    /**
     * Handles the three sort headers, the default header and the clear-history button; each sort
     * tap re-queries from page 0 with the current box text.
     */
    @OnClick({R.id.ll_search_default, R.id.ll_search_price, R.id.ll_search_sell, R.id.ll_search_point, R.id.ib_local_history_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_local_history_search_delete:
                deleteLocalSearchHistory();
                break;
            case R.id.ll_search_default:
                // Default sort: hides the keyboard, resets the arrows and colors to their neutral
                // state and sends code "0".
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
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
                sendSensorsData("filterClick","filterName", "默认", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);//过滤点击
                break;
            case R.id.ll_search_price:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                // Price toggles: from any other sort the first tap sends "2" with a down arrow,
                // the next sends "1" with an up arrow, then "2" again. E.g. "0" → "2" → "1" → "2".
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
                sendSensorsData("filterClick","filterName", "价格", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);//过滤点击
                break;
            case R.id.ll_search_sell:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                // Sales follows the same toggle with "4" (down) first, then "3" (up); coming from
                // a price sort such as "1" gives "4".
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
                sendSensorsData("filterClick","filterName", "销量", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);//过滤点击
                break;
            case R.id.ll_search_point:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                // Index follows the same toggle with "6" (down) first, then "5" (up).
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
                sendSensorsData("filterClick","filterName", "指数", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);//过滤点击
                break;

        }
    }

    /**
     * Removes the chips, hides the section and persists the now-empty list, so the history stays
     * empty after a restart.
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

    /**
     * Holds the label and delete icon of one inflated chip; the holder is stored as the chip's
     * tag.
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
     * Dims the window to half opacity and opens the usage popup; the shared listener restores
     * opacity on dismiss or OK.
     */
    public void getdrugyongliang(String drugid, final String title, final int maxsize, String useTypeDesc, String countUnit) {
        backgroundAlpha(0.5f);
        showPopWindow(title, maxsize, useTypeDesc, countUnit, mDrugUsagePopuplistener);

    }

    private void showPopWindow(String title, int maxsize, String useTypeDesc, String countUnit, DrugUsagePopupWindow.Listener listener) {
        // Stored in mWindow so the add branch of handlingRpBySpecId can dismiss it after a
        // successful add.
        mWindow = new DrugUsagePopupWindow(this, title, countUnit, maxsize, useTypeDesc, null, null, listener);
        mWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * Changes the whole window's opacity: 0.5 while a popup is open, 1 once it is dismissed.
     */
    public void backgroundAlpha(float alpha) {
        final Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    Gson gson;

    /**
     * Sends an add or remove request for one drug spec and acts on the reply's canJoin code. Codes
     * 1 to 4 show a mixing-rule dialog and change nothing; 0 applies the change; any other code, a
     * null bean or a network error does nothing.
     */
    public void handlingRpBySpecId(String specId, final String handlingFlag, String count, String jiLiang, String pingCi, String useType, String countUnit, String useDrugDay) {
        HttpRequestUtils.getInstance().handlingRpBySpecId(this, specId, handlingFlag, count, jiLiang, pingCi, useType, countUnit, useDrugDay, new BaseCallback<HandlingRpBySpecIdBean>() {

            @Override
            public void onResponse(BaseResponseBean<HandlingRpBySpecIdBean> uhResponse, int id) {
                if (uhResponse.getCode() == 0 && uhResponse.getData() != null) {
                    HandlingRpBySpecIdBean handlingRpBySpecIdBean = uhResponse.getDataParse(HandlingRpBySpecIdBean.class);
                    // A data payload that does not parse is ignored silently.
                    if (handlingRpBySpecIdBean == null)
                        return;
                    //判断是否能加入处方
                    if (handlingRpBySpecIdBean.getCanJoin() == 1) {
                        ShenHeDialog shenHeDialog = new ShenHeDialog(DrugsSearchActivity.this, "提示", "该药品是线上药品，不能与DTP药品同时开立", "知道了");
                        shenHeDialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                            }

                        });
                        shenHeDialog.show();
                    } else if (handlingRpBySpecIdBean.getCanJoin() == 2) {
                        ShenHeDialog shenHeDialog = new ShenHeDialog(DrugsSearchActivity.this, "提示", "该药品是DTP药品，不能与线上药品同时开立", "知道了");
                        shenHeDialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                            }

                        });
                        shenHeDialog.show();
                    } else if (handlingRpBySpecIdBean.getCanJoin() == 3) {
                        ShenHeDialog shenHeDialog = new ShenHeDialog(DrugsSearchActivity.this, "提示", "该药品是进口药品，不能与非进口药品同时开立", "知道了");
                        shenHeDialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                            }

                        });
                        shenHeDialog.show();
                    } else if (handlingRpBySpecIdBean.getCanJoin() == 4) {
                        ShenHeDialog shenHeDialog = new ShenHeDialog(DrugsSearchActivity.this, "提示", "该药品是非进口药品，不能与进口药品同时开立", "知道了");
                        shenHeDialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                            }

                        });
                        shenHeDialog.show();
                    } else if (handlingRpBySpecIdBean.getCanJoin() == 0) {
                        // A missing prescription list counts as zero drugs.
                        int size = handlingRpBySpecIdBean.getRpinfos() == null ? 0 : handlingRpBySpecIdBean.getRpinfos().size();
                        PrescriptionBottomInfo.bottom_drugsize = size;
                        // When opened with the PrescribingDetailActivity extra, the screen sets
                        // the shared search flag and closes after 70 ms, skipping the totals,
                        // dialogs and row marking below.
                        if (prescribingDetailActivity != null) {
                            Localstr.Drugs_SearchKey = "1";
                            if (xlvDrugsSearchList != null) {
                                xlvDrugsSearchList.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideInput(DrugsSearchActivity.this, etSearch);
                                        finish();
                                    }
                                }, 70);
                            }
                        } else {
                            // Copies the prescription totals from the reply into the shared
                            // PrescriptionBottomInfo fields read by the prescription screen.
                            HandlingRpBySpecIdBean bean = uhResponse.getDataParse(HandlingRpBySpecIdBean.class);
                            float amount = bean.getRpamount();
                            String rpbangvaluedesc = bean.getRpbangvaluedesc();
                            int bangvalue = bean.getRpbangvalue();
                            int recnum = bean.getRpcount();
                            int isrecord = bean.isRecord();
                            PrescriptionBottomInfo.bottom_price = amount;
                            PrescriptionBottomInfo.bottom_pointtext = rpbangvaluedesc;
                            PrescriptionBottomInfo.bottom_point = bangvalue;
                            PrescriptionBottomInfo.bottom_prenum = recnum;
                            PrescriptionBottomInfo.isRecord = isrecord;
                            // "1" means add; the call in this class always passes "1".
                            if ("1".equals(handlingFlag)) {
                                confirmSuccessDialog = new ConfirmSuccessDialog(DrugsSearchActivity.this, "加入成功");
                                final ConfirmSuccessDialog addedDialog = confirmSuccessDialog;
                                if (confirmSuccessDialog != null) {
                                    confirmSuccessDialog.getWindow().setDimAmount(0f);
                                    confirmSuccessDialog.setCancelable(false);
                                    confirmSuccessDialog.show();
                                }
                                if (xlvDrugsSearchList != null) {
                                    // Timing: the success dialog stays for 1500 ms, then 70 ms
                                    // after it closes the keyboard is hidden and the screen
                                    // finishes, about 1570 ms in all.
                                    xlvDrugsSearchList.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (addedDialog != null) {
                                                addedDialog.dismiss();
                                                if (xlvDrugsSearchList != null) {
                                                    xlvDrugsSearchList.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            hideInput(DrugsSearchActivity.this, etSearch);
                                                            finish();
                                                        }
                                                    }, 70);
                                                }
                                            }
                                        }
                                    }, 1500);
                                }

                                if (bean != null) {
                                    Localstr.showBZS = bean.isShow_bzs();
                                }
                                if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null) {
                                    // Refreshes the prescription fragment's bottom bar directly
                                    // when an instance is registered.
                                    PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout(amount, rpbangvaluedesc, bangvalue + "", recnum + "", isrecord);
                                }
                                // Closes the popup last stored in mWindow, normally the usage
                                // popup that started the add.
                                mWindow.dismiss();
                                // Marks the row at PrescriptionBottomInfo.addDrugIndex as joined
                                // and redraws the list.
                                RefreshDruglist(1);//刷新list
                            } else {
                                // Remove path: shows the removal confirmation, hides the keyboard
                                // after about 1570 ms and leaves the screen open.
                                confirmSuccessDialog = new ConfirmSuccessDialog(DrugsSearchActivity.this, "删除成功");
                                final ConfirmSuccessDialog removedDialog = confirmSuccessDialog;
                                if (confirmSuccessDialog != null) {
                                    confirmSuccessDialog.getWindow().setDimAmount(0f);
                                    confirmSuccessDialog.setCancelable(false);
                                    confirmSuccessDialog.show();
                                }

                                if (xlvDrugsSearchList != null) {
                                    xlvDrugsSearchList.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (removedDialog != null) {
                                                removedDialog.dismiss();
                                                if (xlvDrugsSearchList != null) {
                                                    xlvDrugsSearchList.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {

                                                            hideInput(DrugsSearchActivity.this, etSearch);

                                                        }
                                                    }, 70);
                                                }
                                            }
                                        }
                                    }, 1500);
                                }

                                if (bean != null) {
                                    Localstr.showBZS = bean.isShow_bzs();
                                }
                                if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null) {
                                    // Passes the shared totals that were just copied from the
                                    // reply, so the bar shows the same values as after an add.
                                    PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout(PrescriptionBottomInfo.bottom_price, PrescriptionBottomInfo.bottom_pointtext, PrescriptionBottomInfo.bottom_point + "", PrescriptionBottomInfo.bottom_prenum + "", PrescriptionBottomInfo.isRecord);
                                }
                                // Marks the same row as not joined.
                                RefreshDruglist(0);//刷新list
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * When true, afterTextChanged forces the keyboard visible; cleared after a chip tap or an
     * emptied box and set again after each non-empty edit.
     */
    private boolean mInputMethodManagerOpen = false;

    /**
     * Requires mInputMethodManager from initUtil; focus is dropped before hiding the keyboard and
     * finishing.
     */
    private void closeActivity() {
        etSearch.setFocusable(false);
        if (mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
        finish();
    }

    /**
     * 实例化工具
     */
    private void initUtil() {
        // 控制软键盘显示与隐藏
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * The index comes from PrescriptionBottomInfo.addDrugIndex and must be a valid position in
     * searchResults, or get throws.
     */
    public void RefreshDruglist(int isJoinRp) {
        searchResults.get(PrescriptionBottomInfo.addDrugIndex).setIsJoinRp(isJoinRp);
        drugsSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Needs a view attached to a window, since the hide request uses that view's window token.
     */
    public static void hideInput(Context context, View viewToken) {
        InputMethodManager inputMgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.hideSoftInputFromWindow(viewToken.getWindowToken(), 0);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Consumes the shared flag by setting it to "2", reloads the current keyword from page 0
        // and sets the refresh flag to "1". Because of that, the check below does not also fire in
        // the same pass.
        if (Localstr.Drugs_introduce_SearchKey.equals("1")) {
            Localstr.Drugs_introduce_SearchKey = "2";
            page_index = 0;
            searchResults.clear();
            searchDrugsList(etSearch.getText().toString().trim());
            // Notifying right after the clear empties the visible list until the new reply
            // arrives.
            drugsSearchAdapter.notifyDataSetChanged();
            Localstr.Drugs_introduce_RefreshSearchKey = "1";
            hideInput(this, etSearch);
        }
        // A refresh flag of "2" re-runs the current query from page 0, then resets the flag to "1"
        // so it runs only once.
        if (Localstr.Drugs_introduce_RefreshSearchKey.equals("2")) {
            page_index = 0;
            searchResults.clear();
            searchDrugsList(etSearch.getText().toString().trim());
            drugsSearchAdapter.notifyDataSetChanged();
            Localstr.Drugs_introduce_RefreshSearchKey = "1";
            hideInput(this, etSearch);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps an older instance's destruction from clearing the handle after a newer
        // instance has set it.
        if (mDrugsSearchActivity == this) {
            mDrugsSearchActivity = null;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.activity_drugs_search;
    }

}
