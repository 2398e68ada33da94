/*
 * Shows a paged, sortable list of goods for one category, which arrives as a serialized bean in
 * the launching intent. onCreate binds views, wires the adapter through initlistener, reads the
 * category and requests page 0. Sort taps and each later onResume clear the list and request page
 * 0 again, while onLoadMore requests the next page. Every successful response goes through
 * setData, which appends to searchResults, the same list instance the adapter renders.
 * handlingCommonDrug adds or removes a common drug and then updates one row flag, and the static
 * mAllDepCategoryActivity exposes the live instance until it is destroyed.
 */
package com.velnovel.youyibang.DrugStore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.DrugStore.adapter.AllDepCateAdapter;
import com.velnovel.youyibang.DrugsSearch.DrugsSearchAdapter;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.AllDepartmentGoodsBean;
import com.velnovel.youyibang.beans.DrugsSearchBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AllDepCategoryActivity extends BaseActivity implements XListView.IXListViewListener {
    @BindView(R.id.fl_hot_drugs_search)
    FlexboxLayout flHotDrugsSearch;
    @BindView(R.id.iv_search_price)
    ImageView ivSearchPrice;
    @BindView(R.id.ll_search_price)
    LinearLayout llSearchPrice;
    @BindView(R.id.iv_search_sell)
    ImageView ivSearchSell;
    @BindView(R.id.ll_search_sell)
    LinearLayout llSearchSell;
    @BindView(R.id.iv_search_point)
    ImageView ivSearchPoint;
    @BindView(R.id.ll_search_point)
    LinearLayout llSearchPoint;
    @BindView(R.id.ll_search_default)
    LinearLayout llSearchDefault;
    @BindView(R.id.xlv_drugs_search_list)
    XListView xlvDrugsSearchList;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_isshow_hot_search)
    LinearLayout llIsshowHotSearch;
    @BindView(R.id.search_empty_tip)
    TextView search_empty_tip;
    @BindView(R.id.ll_isshow_sort)
    LinearLayout llIsshowSort;
    @BindView(R.id.tv_search_point)
    TextView tvSearchPoint;
    @BindView(R.id.tv_search_sell)
    TextView tvSearchSell;
    @BindView(R.id.tv_search_default)
    TextView tvSearchDefault;
    @BindView(R.id.tv_search_price)
    TextView tvSearchPrice;
    Unbinder unbinder;
    @BindView(R.id.et_search)
    TextView etSearch;
    /**
     * Zero-based page number, multiplied by pageCount to get the request offset; onError steps it
     * back after a failed load-more so the same page is asked for again.
     */
    private int page_index = 0; // 搜索分页
    private int pageCount = 20;
    /**
     * The adapter holds this exact instance, so it is only ever cleared or appended in place and
     * then notifyDataSetChanged redraws the list; replacing the reference would detach it from the
     * adapter.
     */
    private ArrayList<DrugsSearchBean.ListBean> searchResults = new ArrayList<>();
    /**
     * Last search text seen by setData; a different value restarts paging. It starts as "" and
     * onCreate's first request also passes "", so the first response does not reset anything.
     */
    private String preSearchKey = "";
    private AllDepCateAdapter drugsSearchAdapter;
    private InputMethodManager mInputMethodManager;
    /**
     * Current tax-detail popup; its OK callback dismisses it through this field.
     */
    PopupWindow mWindow;
    private String useDrugSuggestFlag = "2";
    /**
     * Sort code sent with every request: "0" default, price toggles "2"/"1", sales "4"/"3",
     * supplier "6"/"5"; the even value shows the down icon and the odd value the up icon.
     */
    private String sortType = "0";
    private AllDepartmentGoodsBean.DetailInfosBean meBean;
    /**
     * Lets onResume skip the reload on the resume that directly follows onCreate.
     */
    private boolean firstResume = true;
    /**
     * Static handle to the running instance, set in onCreate and cleared in onDestroy.
     */
    public static AllDepCategoryActivity mAllDepCategoryActivity;

    @Override
    public int initLayout() {
        return R.layout.activity_cateid_drugs_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, and initlistener uses the bound
        // views, so these three calls must stay in this order.
        setContentView(initLayout());
        ButterKnife.bind(this);
        initlistener();
        mAllDepCategoryActivity=this;
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            // Without a bean under "MCategoryBean" no request is made, and the screen stays on an
            // empty but visible list.
            meBean = (AllDepartmentGoodsBean.DetailInfosBean) bd.getSerializable("MCategoryBean");

        }
        if (meBean != null) {
            searchDrugsList("");
        }
        tvSearchDefault.setTextColor(Color.parseColor("#3F54D4"));
        xlvDrugsSearchList.setVisibility(View.VISIBLE);
        search_empty_tip.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the offset advances, e.g. going from page 0 to 1
        // requests offset 20.
        page_index++;
        searchDrugsList(etSearch.getText().toString().trim());
        // These run right away, before the asynchronous response arrives; setData notifies the
        // adapter again once the rows have been appended.
        xlvDrugsSearchList.stopLoadMore();
        drugsSearchAdapter.notifyDataSetChanged();
    }


    /**
     * Tapping the same sort tab again flips direction: from default, a first price tap sets "2"
     * (down icon), a second sets "1" (up) and a third sets "2" again. Tapping a different tab
     * always starts at its even, descending value.
     */
    @OnClick({R.id.ll_search_default, R.id.ll_search_point, R.id.ll_search_sell, R.id.ll_search_price, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_default://默认
                sortType = "0";
                tvSearchDefault.setTextColor(Color.parseColor("#3F54D4"));
                tvSearchPrice.setTextColor(Color.parseColor("#303030"));
                tvSearchSell.setTextColor(Color.parseColor("#303030"));
                tvSearchPoint.setTextColor(Color.parseColor("#303030"));
                ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
                ivSearchSell.setImageResource(R.mipmap.icon_search_center);
                ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                // Each sort branch resets the page and clears the rows before requesting, so
                // results in the new order replace the old ones instead of being appended below
                // them.
                page_index = 0;
                searchResults.clear();
                searchDrugsList(etSearch.getText().toString().trim());
                break;
            case R.id.ll_search_point://供应商排序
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
                break;
            case R.id.ll_search_sell://销量排序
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
                break;
            case R.id.ll_search_price://药品价格排序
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
                break;
            // Tapping the search field does not search here; it opens DrugStoreSearchActivity and
            // closes this screen.
            case R.id.et_search:
                Intent intent = new Intent(this, DrugStoreSearchActivity.class);
                startActivity(intent);
                finish();
                break;
        }

    }

    public void initlistener() {
        initUtil();
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // Focus is requested on the search field, but the soft keyboard is kept hidden when the
        // window opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        drugsSearchAdapter = new AllDepCateAdapter(AllDepCategoryActivity.this, searchResults);
        xlvDrugsSearchList.setAdapter(drugsSearchAdapter);
        xlvDrugsSearchList.setXListViewListener(this);
        // Pull-to-refresh is off and load-more is on, so the list only ever triggers onLoadMore
        // and never onRefresh.
        xlvDrugsSearchList.setPullRefreshEnable(false);
        xlvDrugsSearchList.setPullLoadEnable(true);
        drugsSearchAdapter.setAddbtnClickListener(new DrugsSearchAdapter.OnAddBtnClickListener() {
            @Override
            public void OnClickTextview(int poistion) {

            }

            @Override
            public void OnClickTaxDuesText(int posiyion) {


                // The position indexes searchResults directly, so it relies on adapter rows
                // matching this list one to one.
                final DrugsSearchBean.ListBean mS = searchResults.get(posiyion);
                // Dims the window behind the popup; the dismiss callback restores full opacity
                // with backgroundAlpha(1f).
                backgroundAlpha(0.5f);
                mWindow = new DrugTaxDetailPopupWindow(AllDepCategoryActivity.this, mS.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener() {
                    @Override
                    public void onPopupWindowDismissListener() {
                        backgroundAlpha(1f);
                    }

                    @Override
                    public void onpluseClickListener(int position) {
                    }

                    @Override
                    public void onOKBtnClickListener() {
                        if (mWindow != null) {
                            mWindow.dismiss();
                        }

                    }
                });
                // The popup is anchored to the bottom centre of the root layout.
                mWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(AllDepCategoryActivity.this, etSearch);
                finish();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//列表至少有3条时，按下即隐藏软键盘
            if (searchResults != null && searchResults.size() >= 3) {
                hideInput(this, etSearch);
            }
        }
        // The event is always passed on to super, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Requests one page of goods for the category in meBean, and does nothing while meBean is
     * null. The offset is page_index * pageCount; for example, page_index 2 gives offset 40 with a
     * page size of 20. search_text is not sent in the request. It is only handed on to setData to
     * decide whether the accumulated list should be restarted.
     */
    public void searchDrugsList(final String search_text) {
        if (meBean == null) return;
        int index = page_index * pageCount;
        int pageSize = pageCount;
        // The request sends a fixed "2", the current sortType, the category id, and the offset and
        // page size as strings.
        HttpRequestUtils.getInstance().getGoodsListByCateId(AllDepCategoryActivity.this, "2", sortType, meBean.getCate_id() + "", index + "", pageSize + "", new BaseCallback<DrugsSearchBean>() {
            @Override
            public void onResponse(BaseResponseBean<DrugsSearchBean> response, int id) {
                // A response counts as usable only when its code is 0 and it carries data;
                // anything else shows the server message as a toast.
                if (response.getCode() == 0 && response.getData() != null) {
                    DrugsSearchBean drugsSearchBean = response.getDataParse(DrugsSearchBean.class);
                    if (drugsSearchBean != null) {
                        List<DrugsSearchBean.ListBean> lists = drugsSearchBean.getList();
                        if (lists.size() > 0) {
                            xlvDrugsSearchList.setVisibility(View.VISIBLE);
                            search_empty_tip.setVisibility(View.GONE);
                            setData(search_text, lists, drugsSearchBean.total);
                        } else {
                            // An empty page shows the empty tip only when nothing has been loaded
                            // yet; an empty later page leaves the existing rows on screen.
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

            @Override
            public void onError(Call call, Exception e, int id) {
                // Page 0 is never decremented, so after a failed first load page_index stays at 0.
                if (page_index > 0) {
                    page_index--;
                }
                showToast("网络错误");
            }
        });

    }

    private void setData(String search_key, List<DrugsSearchBean.ListBean> doctor_list, int total) {
        // A new search key restarts from page 0 with an empty list before this response is added.
        if (!preSearchKey.equals(search_key)) {
            preSearchKey = search_key;
            page_index = 0;
            searchResults.clear();
        }
        // Rows are appended only while fewer than total are held, e.g. with total 45 pages 0 and 1
        // give 40 rows, page 2 adds 5 to reach 45, and any later page is ignored.
        if (searchResults.size() < total)
            searchResults.addAll(doctor_list);

        // A later page hides the keyboard, while page 0 scrolls back to the first row below the
        // list header.
        if (page_index > 0) {
            hideInput(this, etSearch);
        } else
            xlvDrugsSearchList.setSelectionAfterHeaderView();
        drugsSearchAdapter.notifyDataSetChanged();

        // After any successful fill the list and sort bar are shown and the hot-search block and
        // empty tip are hidden.
        xlvDrugsSearchList.setVisibility(View.VISIBLE);
        llIsshowHotSearch.setVisibility(View.GONE);
        search_empty_tip.setVisibility(View.GONE);
        llIsshowSort.setVisibility(View.VISIBLE);
    }

    //排序恢复为默认
    private void setSearchDeFault() {
        // Resets only the sort state and the tab styling; it neither clears the rows nor requests
        // again, so a caller must reload to see the default order.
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
     * 添加取消常用药方法
     */
    public void handlingCommonDrug(String specId, final String handleType) {

        // handleType "1" adds and "2" removes; for any other value the response is ignored. A
        // network error only shows a toast and leaves the row flag unchanged.
        HttpRequestUtils.getInstance().handleCommonDrug(AllDepCategoryActivity.this, specId, handleType, new BaseCallback<String>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");

            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if ("1".equals(handleType)) {//加入常用药
                    if (response.getCode() == 0) {
                        showToast("加入成功");
                        //关闭键盘，防止遮挡成功
                        if (null != xlvDrugsSearchList) {
                            // The keyboard is hidden by two nested delays, 1500 ms and then 70 ms,
                            // so about 1570 ms after success, and each step first checks that the
                            // list view still exists.
                            xlvDrugsSearchList.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != xlvDrugsSearchList) {
                                        xlvDrugsSearchList.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideInput(AllDepCategoryActivity.this, etSearch);
                                            }
                                        }, 70);

                                    }
                                }
                            }, 1500);
                        }
                        // Marks the affected row as joined (1); a removal marks it 0.
                        RefreshDruglist(1);

                    } else {
                        showToast("加入失败，请重试");
                    }

                } else if ("2".equals(handleType)) {//移除常用药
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


    private void initUtil() {
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 加入或者移除常用药刷新数据
     */

    public void RefreshDruglist(int isjoinCommonRp) {
        // The row to update is taken from the static PrescriptionBottomInfo.addDrugIndex, which
        // must point to a valid row in searchResults; an index beyond the list, for example after
        // it was cleared, throws IndexOutOfBoundsException.
        searchResults.get(PrescriptionBottomInfo.addDrugIndex).setIsJoinCommonRp(isjoinCommonRp);
        drugsSearchAdapter.notifyDataSetChanged();
    }

    /**
     * 隐藏键盘
     */

    public static void hideInput(Context context, View focus) {
        // Null-guarded and static, so it can be called with any context and view; the keyboard is
        // hidden for the window that owns the given view.
        if (focus != null && context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Every later return to this screen restarts from page 0 with an empty list and fetches again.
     * The first resume right after onCreate skips this, since onCreate has already requested page 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!firstResume) {
            page_index = 0;
            searchResults.clear();
            searchDrugsList(etSearch.getText().toString().trim());
        }
        firstResume = false;
        // Runs on every resume, including the first, to redraw rows and hide the keyboard after
        // returning from another screen.
        drugsSearchAdapter.notifyDataSetChanged();
        hideInput(this, etSearch);
    }

    @Override
    protected void onDestroy() {
        // Only cleared when it still points to this instance, so a newer instance that already
        // replaced it keeps its handle.
        if (mAllDepCategoryActivity == this) {
            mAllDepCategoryActivity = null;
        }
        super.onDestroy();
    }


}
