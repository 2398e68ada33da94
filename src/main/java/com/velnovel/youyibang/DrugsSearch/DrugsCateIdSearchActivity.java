/*
 * Lists the drugs of one category, whose cateId arrives in the launching Intent, and lets the user
 * add them to or remove them from the current prescription. searchDrugsList asks the server for
 * one page of 20 rows, starting at page_index times pageCount and ordered by sortType. setData
 * appends each page to searchResults, the same list the adapter draws. The sort tabs and onResume
 * reset paging and reload, while load-more advances page_index. Adding a drug goes from the usage
 * popup to handlingRpBySpecId, whose reply updates the static PrescriptionBottomInfo totals and
 * the bottom bar both here and in PrescribingMedicineFragment.
 */
package com.velnovel.youyibang.DrugsSearch;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.ConfirmSuccessDialog;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ConvertUtil;
import com.google.gson.Gson;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.DrugsSearchBean;
import com.velnovel.youyibang.beans.HandlingRpBySpecIdBean;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.customView.ShenHeDialog;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Fragment.PrescribingMedicineFragment;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.DrugUsagePopupWindow;
import com.velnovel.youyibang.views.XListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as its own XListView listener, so pulling up the list calls onLoadMore. The
 * View.OnClickListener onClick has no cases; the sort tabs go through the ButterKnife handler
 * onViewClicked instead.
 */
public class DrugsCateIdSearchActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    @BindView(R.id.xlv_drugs_search_list)
    XListView xlvDrugsSearchList;
    @BindView(R.id.iv_search_price)
    ImageView ivSearchPrice;
    @BindView(R.id.tv_search_price)
    TextView tvSearchPrice;
    @BindView(R.id.ll_search_price)
    LinearLayout llSearchPrice;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.tv_search_sell)
    TextView tvSearchSell;
    @BindView(R.id.iv_search_sell)
    ImageView ivSearchSell;
    @BindView(R.id.ll_search_sell)
    LinearLayout llSearchSell;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_search_default)
    TextView tvSearchDefault;
    @BindView(R.id.ll_search_default)
    LinearLayout llSearchDefault;
    @BindView(R.id.tv_search_point)
    TextView tvSearchPoint;
    @BindView(R.id.iv_search_point)
    ImageView ivSearchPoint;
    @BindView(R.id.ll_search_point)
    LinearLayout llSearchPoint;
    @BindView(R.id.rl_point)
    RelativeLayout rlPoint;
    @BindView(R.id.ll_isshow_sort)
    LinearLayout llIsshowSort;
    @BindView(R.id.rl_prescription)
    RelativeLayout rlPrescription;
    @BindView(R.id.search_empty_tip)
    TextView search_empty_tip;
    @BindView(R.id.fl_hot_drugs_search)
    FlexboxLayout flHotDrugsSearch;
    @BindView(R.id.ll_isshow_hot_search)
    LinearLayout llIsshowHotSearch;
    /**
     * Built in initlistener on the searchResults field itself, so it shows whatever that list
     * holds after each notifyDataSetChanged.
     */
    private DrugsCateIdSearchAdapter drugsSearchAdapter;//药品列表的adapter
    private InputMethodManager mInputMethodManager;
    /**
     * Zero-based page counter. The request offset is page_index * pageCount, so page 2 starts at
     * item 40. It is reset to 0 whenever a sort tab, a new search key or a resume flag asks for a
     * fresh list.
     */
    private int page_index = 0;
    /**
     * Page size sent as the request count; it is also the multiplier for the offset.
     */
    private int pageCount = 20;
    /**
     * Key of the last list that setData accepted. A different key makes setData drop the old rows
     * and restart paging from the page just received.
     */
    private String preSearchKey = "";
    /**
     * Shared with drugsSearchAdapter, so clear() and addAll() here change what the list shows once
     * notifyDataSetChanged runs. RefreshDruglist and the tax popup also index into it by row
     * position.
     */
    private ArrayList<DrugsSearchBean.ListBean> searchResults = new ArrayList<>();//定义存放搜索结果的集合
    private String useTypeDesc = ""; //药品用法
    /**
     * Built in onCreate and handed to every usage popup. Its OK callback restores the window alpha
     * and sends the add request.
     */
    DrugUsagePopupWindow.Listener mDrugUsagePopuplistener;
    /**
     * Holds whichever popup was shown last, either the usage popup or the tax detail popup. The
     * add branch of handlingRpBySpecId and the tax popup's OK both dismiss it.
     */
    PopupWindow mWindow;
    /**
     * Passed unchanged with every category list request.
     */
    private String useDrugSuggestFlag = "0";
    private String sortType = "0"; //0表示默认排序   1表示价格从低到高  2表示价格从高到低  3表示销量从低到高  4表示销量从高到低 5表示指数从低到高 6表示指数从高到低
    Gson gson;
    @BindView(com.dratezo.im.R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.etSearch)
    TextView etSearch;
    /**
     * Intent extra read in onCreate. When it is present, a successful add only sets
     * Localstr.Drugs_SearchKey and hides the keyboard, instead of updating totals, dialogs and
     * rows here.
     */
    private String prescribingDetailActivity;


    @Override
    public int initLayout() {
        return R.layout.activity_cateid_drugs_search;
    }

    /**
     * Static handle to the latest instance, set in onCreate so other screens can reach this page.
     * It is cleared when that instance is destroyed.
     */
    public static DrugsCateIdSearchActivity mDrugsSearchActivity;

    /**
     * Last success dialog shown by handlingRpBySpecId; each successful reply replaces it with a
     * new dialog.
     */
    ConfirmSuccessDialog confirmSuccessDialog;

    /**
     * Order matters here. Views must be bound before initlistener touches them, and the adapter
     * must exist before the first load. cateId must also be read before searchDrugsList, which
     * sends nothing while cateId is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);

        prescribingDetailActivity = getIntent().getStringExtra("PrescribingDetailActivity");

        mDrugsSearchActivity = this;
        initlistener();
        // Dismissal and OK both restore the full alpha that getdrugyongliang lowered to 0.5. OK
        // then sends the add request with flag "1" and the cur* values currently held in
        // PrescriptionBottomInfo.
        mDrugUsagePopuplistener = new DrugUsagePopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1.0f);
            }

            @Override
            public void onOKBtnClickListener() {
                backgroundAlpha(1.0f);
                handlingRpBySpecId(PrescriptionBottomInfo.curdruspecid, "1",
                        PrescriptionBottomInfo.curdrugnum + "", PrescriptionBottomInfo.curdrugjiliang,
                        PrescriptionBottomInfo.curdrugpinci, PrescriptionBottomInfo.curdruguseway, PrescriptionBottomInfo.curdrugjiliangunit, PrescriptionBottomInfo.curdrugusedays);
            }

            @Override
            public void onpluseClickListener(int position) {

            }
        };
        // Starts with the default sort tab highlighted, matching the initial sortType "0".
        tvSearchDefault.setTextColor(Color.parseColor("#3F54D4"));
        // This field does not take typed queries here; tapping it logs an event and opens
        // DrugsSearchActivity.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSensorsData("searchClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                Intent intent = new Intent(DrugsCateIdSearchActivity.this, DrugsSearchActivity.class);
                startActivity(intent);
            }
        });
        // Must be set before the first searchDrugsList call below, which checks it for null.
        cateId = getIntent().getStringExtra("cateId");
        // First page load. The field text is only the key that setData compares with preSearchKey;
        // it is not sent in the request.
        searchDrugsList(etSearch.getText().toString().trim().trim());

        // Shows the bottom bar and fills it from the shared PrescriptionBottomInfo totals, so it
        // starts with what other screens last stored.
        llUsedmedBottom.setVisibility(View.VISIBLE);
        initBottomLayout(PrescriptionBottomInfo.bottom_price, PrescriptionBottomInfo.bottom_pointtext,
                PrescriptionBottomInfo.bottom_point + "", PrescriptionBottomInfo.bottom_prenum + "", PrescriptionBottomInfo.isRecord);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pageName = "搜索列表页";
    }

    /**
     * Any finger-down anywhere hides the keyboard once the list holds three or more rows; with
     * fewer rows the keyboard is left as it is. The event is always passed on to the normal
     * dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (searchResults != null && searchResults.size() >= 3) {
                hideInput(DrugsCateIdSearchActivity.this, etSearch);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Must run before closeActivity can be used, because initUtil here is where
     * mInputMethodManager is obtained.
     */
    public void initlistener() {
        initUtil();

        // Focus goes to the search field while the soft input mode keeps the keyboard hidden.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        drugsSearchAdapter = new DrugsCateIdSearchAdapter(this, searchResults);
        xlvDrugsSearchList.setAdapter(drugsSearchAdapter);
        xlvDrugsSearchList.setXListViewListener((XListView.IXListViewListener) this);
        // Pull-to-refresh is off, so onRefresh is not reached from the list; pulling up calls
        // onLoadMore.
        xlvDrugsSearchList.setPullRefreshEnable(false);
        xlvDrugsSearchList.setPullLoadEnable(true);
        drugsSearchAdapter.setAddbtnClickListener(new DrugsCateIdSearchAdapter.OnAddBtnClickListener() {
            @Override
            public void OnClickTextview(int position) {
            }

            // Shows the tapped row's tax text URL in a popup over a half-dimmed window. The
            // dismiss callback undims the window, and OK dismisses mWindow, which at that point
            // holds this popup.
            @Override
            public void OnClickTaxDuesText(int position) {
                // position indexes the shared searchResults list, so it must match what the
                // adapter currently draws.
                DrugsSearchBean.ListBean listBean = searchResults.get(position);

                backgroundAlpha(0.5f);

                mWindow = new DrugTaxDetailPopupWindow(DrugsCateIdSearchActivity.this, listBean.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener() {
                    @Override
                    public void onPopupWindowDismissListener() {
                        backgroundAlpha(1.0f);
                    }

                    @Override
                    public void onOKBtnClickListener() {
                        if (mWindow != null) {
                            mWindow.dismiss();
                        }
                    }

                    @Override
                    public void onpluseClickListener(int position) {

                    }
                });
                mWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
        // Hides the keyboard tied to etSearch, then closes this screen.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInput(DrugsCateIdSearchActivity.this, etSearch);
                finish();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    /**
     * Advances page_index before the request, so the offset moves forward by pageCount, for
     * example from 20 to 40 on the third page. stopLoadMore and the adapter refresh run as soon as
     * the request is issued. setData refreshes the adapter again when the page arrives, and
     * onError gives the page back if the load fails.
     */
    @Override
    public void onLoadMore() {
        page_index++;
        searchDrugsList(etSearch.getText().toString().trim());
        xlvDrugsSearchList.stopLoadMore();
        drugsSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {

    }

    private String cateId;

    /**
     * Fetches the hot search names. The reply data is read as a list of strings, and only a
     * non-empty list rebuilds the chips. A non-zero code shows the server message, and a network
     * error is ignored.
     */
    public void hotDrugsSearch() {
        HttpRequestUtils.getInstance().hotDrugsSearch(this, new BaseCallback<DrugsSearchBean>() {
            @Override
            public void onResponse(BaseResponseBean<DrugsSearchBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    ArrayList<String> hotLogBeenList = (ArrayList<String>) response.jsonStringToList(String.class);
                    if (hotLogBeenList != null && hotLogBeenList.size() > 0) {
                        initSearchHot(hotLogBeenList);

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

    /**
     * Requests one page of the category. page_index and pageCount are copied into locals, so the
     * offset string (for example 1 * 20 = "20") and the error check both use the values at call
     * time even if a later call changes the fields. With a null cateId nothing is sent and no
     * callback runs.
     */
    public void searchDrugsList(final String text) {

        if (cateId != null) {
            final int page_index = this.page_index;
            int pageCount = this.pageCount;
            HttpRequestUtils.getInstance().getGoodsListByCateId(this, useDrugSuggestFlag, sortType, cateId,
                    page_index * pageCount + "", pageCount + "", new BaseCallback<DrugsSearchBean>() {
                        @Override
                        public void onResponse(BaseResponseBean<DrugsSearchBean> response, int id) {
                            // Only code 0 with data is parsed. A parse result of null leaves the
                            // screen and page_index unchanged.
                            if (response.getCode() == 0 && response.getData() != null) {
                                DrugsSearchBean dataParse = response.getDataParse(DrugsSearchBean.class);
                                if (dataParse != null) {
                                    // This local list shadows the field; the accumulated rows are
                                    // reached through
                                    // DrugsCateIdSearchActivity.this.searchResults.
                                    List<DrugsSearchBean.ListBean> searchResults = dataParse.getList();
                                    if (searchResults.size() > 0) {
                                        xlvDrugsSearchList.setVisibility(View.VISIBLE);
                                        search_empty_tip.setVisibility(View.GONE);
                                        // The server total is passed along so setData can stop
                                        // appending once that many rows are held.
                                        setData(text, searchResults, dataParse.total);
                                    } else {
                                        // 没有数据
                                        if (DrugsCateIdSearchActivity.this.searchResults.size() == 0) {
                                            xlvDrugsSearchList.setVisibility(View.GONE);
                                            llIsshowHotSearch.setVisibility(View.GONE);
                                            search_empty_tip.setVisibility(View.VISIBLE);
                                            llIsshowSort.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } else {
                                // Unlike onError, this branch does not roll page_index back; it
                                // only shows the server message.
                                showToast(response.getMsg());
                            }
                        }


                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed load-more gives its page back, so the next attempt asks for the same offset.
                            if (page_index > 0 && DrugsCateIdSearchActivity.this.page_index == page_index) {
                                DrugsCateIdSearchActivity.this.page_index--;
                            }
                            showToast("网络异常，请稍后重试");
                        }
                    });
        }


    }


    /**
     * Appends a page only while fewer rows are held than the server total. With total 45, pages of
     * 20 bring the list to 20 and 40, the third page's five rows bring it to 45, and any page
     * after that is skipped. A changed search key first clears the rows and resets page_index, so
     * the page just received becomes the first one. Afterwards the method hides the keyboard and
     * shows the list and sort bar.
     */
    private void setData(String searchKey, List<DrugsSearchBean.ListBean> doctor_list, int total) {
        if (!preSearchKey.equals(searchKey)) {//搜索框内容发生变化，数据重置
            preSearchKey = searchKey;
            page_index = 0;
            searchResults.clear();
        }
        if (searchResults.size() < total) {
            searchResults.addAll(doctor_list);
        }
        // The keyboard is kept hidden both through the soft input mode and by an explicit hide, so
        // results are not covered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        DrugsCateIdSearchActivity.hideInput(DrugsCateIdSearchActivity.this, etSearch);
        drugsSearchAdapter.notifyDataSetChanged();
        xlvDrugsSearchList.setVisibility(View.VISIBLE);
        llIsshowHotSearch.setVisibility(View.GONE);
        search_empty_tip.setVisibility(View.GONE);
        llIsshowSort.setVisibility(View.VISIBLE);
    }


    /**
     * Puts the tabs into the default-sort look and sets sortType to "0", but neither clears the
     * rows nor reloads. The default tab in onViewClicked does the same styling and then reloads.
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
     * Rebuilds the hot-search chips from scratch. Old chips are removed first, so repeated calls
     * do not stack duplicates. Each chip shows one name with its delete icon hidden.
     */
    private void initSearchHot(final List<String> hotLogBeenList) {
        // 1：自动换行
        flHotDrugsSearch.setFlexWrap(1);

        flHotDrugsSearch.removeAllViews();
        if (hotLogBeenList != null && hotLogBeenList.size() > 0) {
            for (int i = 0; i < hotLogBeenList.size(); i++) {
                final String name = hotLogBeenList.get(i);
                RelativeLayout holderview = (RelativeLayout) View.inflate(DrugsCateIdSearchActivity.this, R.layout.item_hot_drugs_search, null);
                ViewHolder holder = new ViewHolder(holderview);
                holderview.setTag(holder);

                holder.flexText.setText(name);
                holder.flexText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a chip resets paging, clears the rows and writes the name into
                        // etSearch; this handler itself sends no request.
                        page_index = 0;
                        searchResults.clear();
                        xlvDrugsSearchList.setVisibility(View.VISIBLE);
                        llIsshowHotSearch.setVisibility(View.GONE);
                        search_empty_tip.setVisibility(View.GONE);
                        etSearch.setText(name);
                    }
                });
                holder.flexDel.setVisibility(View.GONE);
                flHotDrugsSearch.addView(holderview);

            }
        }


    }

    /**
     * Looks up one chip's text and delete views once; the holder is kept as that chip's tag.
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
     * Each sort tab resets page_index and clears the rows before reloading, so setData appends
     * into an empty list. Until the reply arrives, the list keeps drawing its last state, because
     * the adapter is not notified in this method.
     */
    @OnClick({R.id.ll_search_price, R.id.ll_search_sell, R.id.ll_search_default, R.id.ll_search_point, R.id.rl_prescription})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the prescription detail only when PrescriptionBottomInfo.bottom_prenum is
            // above zero; initBottomLayout writes that count on every call.
            case R.id.rl_prescription:
                if (PrescriptionBottomInfo.bottom_prenum > 0) {
                    sendSensorsData("prescriptionBtnClick", "drugNumber", PrescriptionBottomInfo.bottom_prenum);
                    JumpUtils.startPrescribingDetailAction(DrugsCateIdSearchActivity.this, "0");
                } else {
                    showToast("处方笺中没有药品");
                }

                break;
            case R.id.ll_search_default:
                //默认排序
                sendSensorsData("filterClick", "filterName", "默认", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                // Same styling as setSearchDeFault, followed by the reset and reload shared by
                // every tab.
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
                break;
            case R.id.ll_search_price:
                // 排序规则  1表示价格从低到高  2表示价格从高到低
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
                // The chosen tab's text takes the highlight color and the others the plain one;
                // the arrow icons were set in the branch above.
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
                // 排序规则  3表示销量从低到高  4表示销量从高到低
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
                //指数
                // 排序规则  5表示指数从低到高  6表示指数从高到低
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
        }
    }


    /**
     * Halves the window alpha and opens the usage popup with the shared mDrugUsagePopuplistener,
     * whose OK sends the add request.
     */
    public void getdrugyongliang(String drugid, final String productName, final int unitPrice, final String useTypeDesc, final String unit) {
        backgroundAlpha(0.5f);
        showPopWindow(productName, unitPrice, useTypeDesc, unit, mDrugUsagePopuplistener);
    }


    /**
     * Stores the new popup in mWindow so that a successful add can dismiss it, then anchors it at
     * the bottom center of llMain.
     */
    private void showPopWindow(final String productName, int unitPrice, String useTypeDesc, String unit, DrugUsagePopupWindow.Listener listener) {

        mWindow = new DrugUsagePopupWindow(DrugsCateIdSearchActivity.this,
                productName, unit, unitPrice, useTypeDesc, null, null, listener);
        mWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Sets the alpha of the whole activity window: 0.5 while a popup is open and 1.0 after it
     * closes. FLAG_DIM_BEHIND stays set either way.
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Sends a request for one drug spec and acts on canJoin in the reply. Values 1 to 4 each show
     * an explanatory dialog whose confirm does nothing, and totals and rows stay unchanged. A
     * value of 0 applies the change, and any other value does nothing. Network errors are ignored.
     */
    public void handlingRpBySpecId(String specId, final String handlingFlag, String count, final String jiLiang,
                                   final String pingCi, String useDrugWay, String AntimicrobialType, String useDrugDay) {
        HttpRequestUtils.getInstance().handlingRpBySpecId(this, specId, handlingFlag, count, jiLiang,
                pingCi, useDrugWay, AntimicrobialType, useDrugDay, new BaseCallback<HandlingRpBySpecIdBean>() {

                    @Override
                    public void onResponse(BaseResponseBean<HandlingRpBySpecIdBean> response, int id) {
                        if (response.getCode() == 0 && response.getData() != null) {
                            HandlingRpBySpecIdBean dataParse = response.getDataParse(HandlingRpBySpecIdBean.class);
                            if (dataParse != null) {
                                if (dataParse.getCanJoin() == 1) {
                                    final ShenHeDialog dialog = new ShenHeDialog(DrugsCateIdSearchActivity.this, "提示", "该药品是线上药品，不能与DTP药品同时开立", "知道了");
                                    dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                        @Override
                                        public void doConfirm() {

                                        }
                                    });
                                    dialog.show();

                                } else if (dataParse.getCanJoin() == 2) {
                                    final ShenHeDialog dialog = new ShenHeDialog(DrugsCateIdSearchActivity.this, "提示", "该药品是DTP药品，不能与线上药品同时开立", "知道了");
                                    dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                        @Override
                                        public void doConfirm() {

                                        }
                                    });
                                    dialog.show();
                                } else if (dataParse.getCanJoin() == 3) {
                                    final ShenHeDialog dialog = new ShenHeDialog(DrugsCateIdSearchActivity.this, "提示", "该药品是进口药品，不能与非进口药品同时开立", "知道了");
                                    dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                        @Override
                                        public void doConfirm() {

                                        }
                                    });
                                    dialog.show();
                                } else if (dataParse.getCanJoin() == 4) {
                                    final ShenHeDialog dialog = new ShenHeDialog(DrugsCateIdSearchActivity.this, "提示", "该药品是非进口药品，不能与进口药品同时开立", "知道了");
                                    dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                        @Override
                                        public void doConfirm() {

                                        }
                                    });
                                    dialog.show();
                                } else if (dataParse.getCanJoin() == 0) {

                                    // Number of prescription entries in the reply, or 0 when the
                                    // reply has no rpinfos list.
                                    PrescriptionBottomInfo.bottom_drugsize = dataParse.getRpinfos() != null ? dataParse.getRpinfos().size() : 0;

                                    // When the screen was opened from the prescribing detail flow,
                                    // only a flag and a delayed keyboard hide are set. Totals,
                                    // dialogs and the list row are not touched in that case.
                                    if (prescribingDetailActivity != null) {
                                        Localstr.Drugs_SearchKey = "1";

                                        if (xlvDrugsSearchList != null) {
                                            xlvDrugsSearchList.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    DrugsCateIdSearchActivity.hideInput(DrugsCateIdSearchActivity.this, etSearch);
                                                }
                                            }, 70);
                                        }
                                    } else {//处方笺正常开立，这种情况

                                        // The reply is parsed again. Its amount, point text and
                                        // value, count and record flag are copied into
                                        // PrescriptionBottomInfo, so any screen reading those
                                        // statics sees the new totals.
                                        HandlingRpBySpecIdBean dataParse1 = response.getDataParse(HandlingRpBySpecIdBean.class);
                                        float rpamount = dataParse1.getRpamount();
                                        String rpbangvaluedesc = dataParse1.getRpbangvaluedesc();
                                        int rpbangvalue = dataParse1.getRpbangvalue();
                                        int rpcount = dataParse1.getRpcount();

                                        // 电子处方笺标示 0 普通 1 电子处方笺
                                        int isRecord = dataParse1.isRecord();

                                        PrescriptionBottomInfo.bottom_price = rpamount;
                                        PrescriptionBottomInfo.bottom_pointtext = rpbangvaluedesc;
                                        PrescriptionBottomInfo.bottom_point = rpbangvalue;
                                        PrescriptionBottomInfo.bottom_prenum = rpcount;
                                        PrescriptionBottomInfo.isRecord = isRecord;


                                        // The success dialog has no dim and cannot be cancelled.
                                        // It is closed after 1500 ms, and the keyboard is hidden
                                        // 70 ms after that.
                                        if ("1".equals(handlingFlag)) {
                                            confirmSuccessDialog = new ConfirmSuccessDialog(DrugsCateIdSearchActivity.this, "加入成功");
                                            // A final local copy lets the delayed task dismiss
                                            // exactly the dialog shown for this reply, even if
                                            // another reply replaces confirmSuccessDialog within
                                            // the 1500 ms.
                                            final ConfirmSuccessDialog addedDialog = confirmSuccessDialog;
                                            if (confirmSuccessDialog != null) {
                                                confirmSuccessDialog.getWindow().setDimAmount(0f);
                                                confirmSuccessDialog.setCancelable(false);
                                                confirmSuccessDialog.show();
                                            }

                                            if (xlvDrugsSearchList != null) {
                                                xlvDrugsSearchList.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        if (addedDialog != null) {
                                                            addedDialog.dismiss();

                                                            if (xlvDrugsSearchList != null) {
                                                                xlvDrugsSearchList.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        DrugsCateIdSearchActivity.hideInput(DrugsCateIdSearchActivity.this, etSearch);
                                                                    }
                                                                }, 70);
                                                            }
                                                        }

                                                    }
                                                }, 1500);
                                            }


                                            if (dataParse1 != null) {
                                                // showBZS must be set before the bottom bars are
                                                // rebuilt, because initBottomLayout reads it to
                                                // decide whether the point views are visible.
                                                Localstr.showBZS = dataParse1.isShow_bzs();
                                            }

                                            // 我自己的处方笺底部刷新
                                            if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null) {
                                                // Keeps the prescribing fragment's bottom bar in
                                                // step, but only while its static reference is set.
                                                PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout(rpamount, rpbangvaluedesc,
                                                        rpbangvalue + "", rpcount + "", isRecord);
                                            }

                                            // 当前药品搜索页底部刷新
                                            initBottomLayout(rpamount, rpbangvaluedesc,
                                                    rpbangvalue + "", rpcount + "", isRecord);

                                            // mWindow is expected to hold the usage popup opened
                                            // by getdrugyongliang, whose OK button started this
                                            // request.
                                            mWindow.dismiss();

                                            // 把药品改为可删除状态
                                            RefreshDruglist(1);
                                        } else {
                                            // Any flag other than "1" is handled as a removal. It
                                            // uses the same dialog timing, feeds the fragment's
                                            // bar from the statics just written, and marks the row
                                            // as not joined.
                                            confirmSuccessDialog = new ConfirmSuccessDialog(DrugsCateIdSearchActivity.this, "删除成功");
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
                                                                        DrugsCateIdSearchActivity.hideInput(DrugsCateIdSearchActivity.this, etSearch);
                                                                    }
                                                                }, 70);
                                                            }
                                                        }
                                                    }
                                                }, 1500);
                                            }


                                            if (dataParse1 != null) {
                                                Localstr.showBZS = dataParse1.isShow_bzs();
                                            }

                                            if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null) {
                                                PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout
                                                        (PrescriptionBottomInfo.bottom_price, PrescriptionBottomInfo.bottom_pointtext,
                                                                PrescriptionBottomInfo.bottom_point + "", PrescriptionBottomInfo.bottom_prenum + ""
                                                                , PrescriptionBottomInfo.isRecord);
                                            }

                                            // 当前药品搜索页底部刷新
                                            initBottomLayout(rpamount, rpbangvaluedesc,
                                                    rpbangvalue + "", rpcount + "", isRecord);

                                            RefreshDruglist(0);
                                        }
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

    @BindView(R.id.tv_usedmed_pricetext)
    TextView tvUsedmedPricetext;
    @BindView(R.id.tv_usedmed_price)
    TextView tvUsedmedPrice;
    @BindView(R.id.tv_usedmed_pointtext)
    TextView tvUsedmedPointtext;
    @BindView(R.id.tv_usedmed_point)
    TextView tvUsedmedPoint;
    @BindView(R.id.tv_usedmed_prescriptiontext)
    TextView tvUsedmedPrescriptiontext;
    @BindView(R.id.tv_usedmed_prescription)
    TextView tvUsedmedPrescription;
    @BindView(R.id.ll_usedmed_bottom)
    LinearLayout llUsedmedBottom;


    /**
     * The price shown comes from PrescriptionBottomInfo.bottom_price in "##0.00" form, so 12.5
     * becomes "12.50" and 0 becomes "0.00". Callers therefore write that static before calling;
     * the price argument itself is not read.
     */
    public void initBottomLayout(float price, String pointtext, String point, String prenum, int isRecord) {
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");

        if (tvUsedmedPrice != null) {
            tvUsedmedPrice.setText(decimalFormat.format(PrescriptionBottomInfo.bottom_price) + "");
        }
        // Whenever Localstr.showBZS is false, the point label and value are set to INVISIBLE,
        // which keeps their space in the layout.
        if (tvUsedmedPointtext != null) {
            tvUsedmedPointtext.setText(pointtext);
            if (Localstr.showBZS) {
                tvUsedmedPointtext.setVisibility(View.VISIBLE);
            } else {
                tvUsedmedPointtext.setVisibility(View.INVISIBLE);
            }
        }
        if (tvUsedmedPoint != null) {
            tvUsedmedPoint.setText(point);
            if (Localstr.showBZS) {
                tvUsedmedPoint.setVisibility(View.VISIBLE);
            } else {
                tvUsedmedPoint.setVisibility(View.INVISIBLE);
            }
        }
        if (tvUsedmedPoint != null) {
            // The point value's color depends on whether the label equals the exact literal "邦指数".
            if ("邦指数".equals(pointtext)) {
                tvUsedmedPoint.setTextColor(Color.parseColor("#FF6232"));
            } else {
                tvUsedmedPoint.setTextColor(Color.parseColor("#3F54D4"));
            }
        }
        // The count text is parsed with 0 as the fallback and stored back, so "3" gives 3. This is
        // the value the prescription bar click checks.
        PrescriptionBottomInfo.bottom_prenum = ConvertUtil.StringToInt(prenum, 0);
        if (tvUsedmedPrescription != null) {
            tvUsedmedPrescription.setText("(" + prenum + ")");
        }
        // isRecord 0 selects the list label; any other value selects the electronic-prescription
        // label.
        if (isRecord == 0) {
            tvUsedmedPrescriptiontext.setText("药品清单");
        } else {
            tvUsedmedPrescriptiontext.setText("电子处方笺");
        }

    }


    /**
     * Requires initUtil to have set mInputMethodManager. Focus is dropped and the keyboard hidden,
     * when the manager is active, before the screen finishes.
     */
    private void closeActivity() {
        etSearch.setFocusable(false);
        if (mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
        finish();
    }

    /**
     * Caches the input method service that closeActivity uses.
     */
    private void initUtil() {

        mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }


    /**
     * Sets the join state of the row at PrescriptionBottomInfo.addDrugIndex and redraws the list.
     * That index must be a valid position in searchResults, or get throws
     * IndexOutOfBoundsException.
     */
    public void RefreshDruglist(int isjoinRp) {
        searchResults.get(PrescriptionBottomInfo.addDrugIndex).setIsJoinRp(isjoinRp);
        drugsSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Static, so the delayed runnables and other callers can hide the keyboard through any
     * context. It uses the window token of the given view.
     */
    public static void hideInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compares with this, so destroying an older instance does not clear the handle to a newer
        // one created since.
        if (mDrugsSearchActivity == this) {
            mDrugsSearchActivity = null;
        }
    }


    /**
     * Each resume redraws the bottom bar from the statics, so changes made on other screens appear
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();

        initBottomLayout(PrescriptionBottomInfo.bottom_price, PrescriptionBottomInfo.bottom_pointtext,
                PrescriptionBottomInfo.bottom_point + "", PrescriptionBottomInfo.bottom_prenum + "", PrescriptionBottomInfo.isRecord);


        // Drugs_introduce_SearchKey "1" triggers one full reload from the first page and is moved
        // to "2". It also sets the refresh key to "1", so the second check below cannot run in the
        // same pass, and at most one reload happens per resume.
        if (Localstr.Drugs_introduce_SearchKey.equals("1")) {
            Localstr.Drugs_introduce_SearchKey = "2";
            page_index = 0;
            searchResults.clear();
            searchDrugsList(etSearch.getText().toString().trim());
            drugsSearchAdapter.notifyDataSetChanged();
            Localstr.Drugs_introduce_RefreshSearchKey = "1";
            hideInput(DrugsCateIdSearchActivity.this, etSearch);
        }
        // A refresh key of "2" reloads from the first page and is put back to "1", so the reload
        // runs once; this class never sets that key to "2" itself.
        if (Localstr.Drugs_introduce_RefreshSearchKey.equals("2")) {
            page_index = 0;
            searchResults.clear();
            searchDrugsList(etSearch.getText().toString().trim());
            drugsSearchAdapter.notifyDataSetChanged();
            Localstr.Drugs_introduce_RefreshSearchKey = "1";
            hideInput(DrugsCateIdSearchActivity.this, etSearch);
        }

    }
}
