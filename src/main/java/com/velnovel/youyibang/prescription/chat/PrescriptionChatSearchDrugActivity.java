/*
 * Searches drugs by keyword so a doctor can add a hit to, or remove it from, the current
 * prescription or the common-drug list. Each change to the search box runs searchKey, which saves
 * the term in a local history of at most ten entries, resets to page 1 and calls searchDrugsList.
 * That call's callback passes each page to FillRecycleView, which replaces or appends to the
 * shared datas list shown by DrugAdapter. Public methods such as getdrugyongliang,
 * prescriptionDeleteDrug, addCommondrugs and deleteCommondrugs take a drug row and call the
 * server. On success they flip flags on that row, refresh the list and post EventBus events. Page
 * number, sort order, the current drug and the entry mode from the launching intent live in fields
 * that all these paths read and write.
 */
package com.velnovel.youyibang.prescription.chat;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.customDialog.ConfirmSuccessDialog;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.livebus.LiveDataBus;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.DrugsSearchBean;
import com.velnovel.youyibang.beans.HandlingRpBySpecIdBean;
import com.velnovel.youyibang.beans.MoreHistory;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.beans.SearchHistory;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.beans.prescription.PrescriptionDrugDto;
import com.velnovel.youyibang.beans.prescription.PrescriptionResultBean;
import com.velnovel.youyibang.customView.ShenHeDialog;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Fragment.PrescribingMedicineFragment;
import com.velnovel.youyibang.prescription.chat.adapter.DrugAdapter;
import com.velnovel.youyibang.prescription.chat.adapter.HistorySearchAdapter;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionModel;
import com.velnovel.youyibang.prescription.chat.fragment.PrescriptionNewChatFragment;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.log.KLog;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.DrugUsagePopupWindow;
import com.velnovel.youyibang.views.NeedMedicineEmptyView;
import com.velnovel.youyibang.views.precription.SelectChatUsageDosagePopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrescriptionChatSearchDrugActivity extends BaseActivity implements View.OnClickListener, TextWatcher, SpringView.OnFreshListener {

    /**
     * Static handle to the live instance, set in onCreate. onDestroy clears it only while it still
     * points at this instance, so an older screen being destroyed never clears a newer one.
     */
    public static PrescriptionChatSearchDrugActivity mDrugsSearchActivity;
    @BindView(R.id.ll_search_default)
    LinearLayout llSearchDefault;
    @BindView(R.id.tv_search_default)
    TextView tvSearchDefault;
    @BindView(R.id.ll_search_price)
    LinearLayout llSearchPrice;
    @BindView(R.id.iv_search_price)
    ImageView ivSearchPrice;
    @BindView(R.id.tv_search_price)
    TextView tvSearchPrice;
    @BindView(R.id.ll_search_sell)
    LinearLayout llSearchSell;
    @BindView(R.id.iv_search_sell)
    ImageView ivSearchSell;
    @BindView(R.id.tv_search_sell)
    TextView tvSearchSell;
    @BindView(R.id.ll_search_point)
    LinearLayout llSearchPoint;
    @BindView(R.id.iv_search_point)
    ImageView ivSearchPoint;
    @BindView(R.id.tv_search_point)
    TextView tvSearchPoint;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(com.dratezo.im.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_isshow_sort)
    LinearLayout llIsshowSort;

    @BindView(R.id.recyclerView)
    ShimmerRecyclerView recyclerView;

    @BindView(R.id.tv_feedback)
    TextView tvFeedBack;
    @BindView(R.id.springView_item)
    SpringView springViewItem;
    @BindView(R.id.ll_item0)
    LinearLayout llItem0;
    @BindView(R.id.empty_view_need_medicine)
    NeedMedicineEmptyView needMedicineEmptyView;
    @BindView(R.id.search_empty_tip)
    TextView searchEmptyTip;
    @BindView(R.id.ll_isshow_hot_search)
    LinearLayout llIsshowHotSearch;
    @BindView(R.id.fl_hot_drugs_search)
    FlexboxLayout flHotDrugsSearch;
    @BindView(R.id.ll_isshow_sub_hot_search)
    LinearLayout llIsshowSubHotSearch;
    @BindView(R.id.ll_show_bg)
    LinearLayout llShowBg;
    @BindView(R.id.ib_local_history_search_delete)
    ImageButton ibLocalHistorySearchDelete;
    @BindView(R.id.recycler_history)
    RecyclerView recyclerViewHistory;
    @BindView(R.id.ll_local_history)
    LinearLayout llLocalHistory;
    /**
     * Entry mode chosen in initData from the "from" extra: 5, 2, 6, 7 or 8, and 0 when the extra
     * matches none of those. Events, common-drug flags and the popup's OK handling branch on this
     * value.
     */
    private int type;
    private boolean isPrescriptionDetail;
    private String prescribingDetailActivity;

    /**
     * One-based page requested from the server. Every new search, sort tap or refresh resets it to
     * 1, and onLoadmore raises it by one.
     */
    private int page_index = 1;
    /**
     * Page size sent with each request. FillRecycleView also uses it to decide whether another
     * page may exist.
     */
    private int pageCount = 20;
    private String preSearchKey = "";
    private String useTypeDesc = "";
    private String useDrugSuggestFlag = "0";
    /**
     * "0" is the default order. Price toggles between "2" and "1", sales between "4" and "3", and
     * the point column between "6" and "5"; see onViewClicked.
     */
    private String sortType = "0";  //排序方式
    private boolean mInputMethodManagerOpen = false;
    private InputMethodManager mInputMethodManager;
    private SelectChatUsageDosagePopupWindow mWindow;
    private UsedMedComdruglist currentDrugBean;
    private UsedMedComdruglist prescribingUsedDrugBean;
    /**
     * Listener for a usage popup: dismissing restores full window alpha, and OK restores alpha and
     * then adds the drug held in PrescriptionBottomInfo with handlingFlag "1".
     */
    DrugUsagePopupWindow.Listener mDrugUsagePopuplistener;
    private String from;

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Read from the intent and forwarded unchanged as the first filter argument of every search
     * request.
     */
    private int needLimitPrescribeStatus;
    ConfirmSuccessDialog confirmSuccessDialog;
    /**
     * Search history, newest first. The history panel, its LiveDataBus observers and the delete
     * button all work on this same list object.
     */
    private ArrayList<String> localSearchItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, and binding must finish before
        // initlistener and the visibility calls below touch the views.
        setContentView(initLayout());
        ButterKnife.bind(this);
        // Registration is paired with unregister in onDestroy. This instance also receives the
        // typeResetDrugNum events it posts itself.
        EventBus.getDefault().register(this);
        // Non-null only when the caller passed this extra. handlingRpBySpecId then skips the
        // bottom-bar update and simply closes the screen.
        prescribingDetailActivity = getIntent().getStringExtra("PrescribingDetailActivity");
        mDrugsSearchActivity = this;
        initlistener();
        // Initial state: the hot-search block is visible and its sub block is hidden until a
        // search changes them.
        llIsshowHotSearch.setVisibility(View.VISIBLE);
        llIsshowSubHotSearch.setVisibility(View.GONE);
        // 初始化反馈连接
        setFeedBackTip();
        // 初始化本地搜索记录
        localDrugSearch();

        mDrugUsagePopuplistener = new DrugUsagePopupWindow.Listener() {
            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1f);
            }

            @Override
            public void onOKBtnClickListener() {
                backgroundAlpha(1f);
                // Adds the drug whose details are held in the shared PrescriptionBottomInfo
                // fields; the quantity is turned into a string by appending "".
                handlingRpBySpecId(PrescriptionBottomInfo.curdruspecid, "1", PrescriptionBottomInfo.curdrugnum + "", PrescriptionBottomInfo.curdrugjiliang, PrescriptionBottomInfo.curdrugpinci, PrescriptionBottomInfo.curdruguseway, PrescriptionBottomInfo.curdrugjiliangunit, PrescriptionBottomInfo.curdrugusedays);
            }

            @Override
            public void onpluseClickListener(int num) {
            }
        };
        // The default sort label starts highlighted, matching sortType "0".
        tvSearchDefault.setTextColor(Color.parseColor("#3F54D4"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy keeps EventBus from delivering events to a finished screen.
        EventBus.getDefault().unregister(this);
        if (mDrugsSearchActivity == this) {
            mDrugsSearchActivity = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {
        if (baseEventBean.getEventType() == EventTypeConstant.typeResetDrugNum) {
            Object eventDetail = baseEventBean.eventDetail;
            if (eventDetail != null) {
                String string = (String) eventDetail;
                if (!TextUtils.isEmpty(string)) {
                    if (string.contains("-")) {
                        String[] split = string.split("-");
                        if (split.length == 2) {
                            int drugId = Integer.parseInt(split[0]);
                            boolean isJoinRp = Boolean.parseBoolean(split[1]);
                            if (type == 6 || type == 7 || type == 5) {
                                resetDataSourceByDrugId(drugId, isJoinRp);
                            }
                        }
                    }
                }

            }

        }
    }

    /**
     * Finds the first row with the given drug id and sets the flag that matters for the current
     * mode. Modes 6 and 5 use the common-drug flag; every other mode that reaches here (only 7
     * does) uses the prescription flag. Only the first match is changed, and the loop stops there.
     */
    private void resetDataSourceByDrugId(int drugId, boolean isJoinRp) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                UsedMedComdruglist usedDrugs = datas.get(i);
                if (usedDrugs.getDrugId() == drugId) {
                    if (type == 6 || type == 5) {
                        usedDrugs.setIsJoinCommonRp(isJoinRp ? 1 : 0);
                    } else {
                        usedDrugs.setIsjoinrp(isJoinRp ? 1 : 0);
                    }
                    // datas is the adapter's own list, so a full refresh is enough to redraw the
                    // changed row.
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Loads the saved history list from shared preferences and builds the history panel from it.
     */
    private void localDrugSearch() {
        @SuppressWarnings("unchecked")
        ArrayList<String> getLocalSearchItems = (ArrayList<String>) SharePreferenceUtils.getList(this, Localstr.mDrugSearchHistory);
        localSearchItems = getLocalSearchItems;
        initSearchLocal();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any keystroke stops the shimmer placeholder, so an old loading effect is not left on
        // screen while the user types.
        recyclerView.hideShimmerAdapter();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every text change, including setText from a history or hot-term tap, starts a new page-1
        // search through searchKey.
        searchKey();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard on each touch-down once at least three results are listed. With fewer
        // results the keyboard stays up while the user taps.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (datas != null && datas.size() >= 3) {
                hideInput(this, etSearch);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_drugs_search;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Sets the inherited page name for this screen.
        pageName = "搜索列表页";

        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");

            // The patient record supplies the documentId for search, join and remove requests.
            // When it is absent, search sends "0" and the other requests send "".
            sickInfoBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) getIntent().getSerializableExtra("sickInfoBean");
            isPrescriptionDetail = getIntent().getBooleanExtra("isPrescriptionDetail", false);
            needLimitPrescribeStatus = getIntent().getIntExtra("needLimitPrescribeStatus", 0);
        }
        // Maps the "from" extra to the entry mode. An unknown or missing value leaves type at 0.
        if ("btnDTP".equals(from)) {
            type = 5;
        } else if ("commonDrugs".equals(from)) {
            type = 2;
        } else if ("addCommonDrugs".equals(from)) {
            type = 6;
        } else if ("searchDrugs".equals(from)) {
            type = 7;
        } else if ("prescription_template".equals(from)) {
            type = 8;
        }

    }

    public void initlistener() {
        // Must run first so mInputMethodManager exists before closeActivity can use it.
        initUtil();
        // When a refresh flag is pending from another screen, the keyboard is hidden. Otherwise
        // the search box takes focus and the keyboard is requested at once.
        if (Localstr.Drugs_introduce_RefreshSearchKey.equals("2")) {
            hideInput(PrescriptionChatSearchDrugActivity.this, etSearch);
        } else {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter/search on the keyboard runs the same path as typing. The event is consumed
                // so the box does not take any other default action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //判断是否是“SEARCH”键
                    // 关闭软键盘
                    hideInput(PrescriptionChatSearchDrugActivity.this, etSearch);
                    searchKey();
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(this);
        // datas is replaced here, before any adapter exists, so the adapter later built in
        // FillRecycleView wraps this list.
        datas = new ArrayList<>();
        springViewItem.setHeader(new AliHeader(this, true));
        springViewItem.setFooter(new AliFooter(this, true));
        springViewItem.setType(SpringView.Type.FOLLOW);
        // The footer stays off until a full page arrives; FillRecycleView turns it on when another
        // page may exist.
        springViewItem.setEnableFooter(false);
        springViewItem.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭软键盘
                hideInput(PrescriptionChatSearchDrugActivity.this, etSearch);
                finish();
            }
        });

        // Another component posts a changed drug id as a string. Only the first row with that id
        // is redrawn, and nothing happens when the list is empty or the string is empty.
        LiveDataBus.get().with("drugId_change").observe(this,
                o -> {
                    String origin = (String) o;
                    if (datas.isEmpty() || TextUtils.isEmpty(origin)) return;

                    int id = -1;
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).getDrugId() == Integer.parseInt(origin)) {
                            id = i;
                            break;
                        }
                    }
                    if (id != -1) {
                        adapter.notifyItemChanged(id);
                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Reads the trimmed box text. A non-empty term is saved to history and fetched from page 1,
     * and the views are switched to results. An empty term returns the screen to the hot-search
     * state and resets the sort bar to default.
     */
    public void searchKey() {
        String preSearchTrim = etSearch.getText().toString().trim();
        if (preSearchTrim.length() > 0) {
            // 本地搜索记录
            resetLocalSearchHistory(preSearchTrim);
            page_index = 1;
            searchDrugsList(preSearchTrim);
            if (mInputMethodManagerOpen) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }

            mInputMethodManagerOpen = true;
            // Analytics event for a search, tagged with the doctor fields held in Localstr.
            sendSensorsData("searchClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
        }
        if (preSearchTrim.equals("")) {
            page_index = 1;
            mInputMethodManagerOpen = false;
            recyclerView.setVisibility(View.GONE);
            tvFeedBack.setVisibility(View.GONE);
            needMedicineEmptyView.setVisibility(View.GONE);
            llIsshowHotSearch.setVisibility(View.VISIBLE);
            llShowBg.setVisibility(View.GONE);
            searchEmptyTip.setVisibility(View.GONE);
            llIsshowSort.setVisibility(View.GONE);
            // Clearing the box also clears any chosen sort, so the next search starts in default
            // order.
            setSearchDeFault();
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tvFeedBack.setVisibility(View.GONE);
            needMedicineEmptyView.setVisibility(View.GONE);
            llIsshowHotSearch.setVisibility(View.GONE);
            searchEmptyTip.setVisibility(View.GONE);
            mInputMethodManagerOpen = false;
        }
    }

    /**
     * Re-reads the stored list, moves the term to the front and writes the list back. For example,
     * if "c" is already stored it is removed and reinserted at index 0, and the size does not
     * change. If a new term arrives when ten are stored, the last entry is dropped first, so the
     * list never grows past ten.
     */
    private void resetLocalSearchHistory(String preSearchTrim) {
        @SuppressWarnings("unchecked")
        ArrayList<String> getLocalSearchItems = (ArrayList<String>) SharePreferenceUtils.getList(this, Localstr.mDrugSearchHistory);
        localSearchItems = getLocalSearchItems;
        if (localSearchItems.contains(preSearchTrim))
            localSearchItems.remove(preSearchTrim);
        else if (localSearchItems.size() == 10)
            localSearchItems.remove(localSearchItems.size() - 1);
        localSearchItems.add(0, preSearchTrim);
        SharePreferenceUtils.putList(this, Localstr.mDrugSearchHistory, localSearchItems);
        // Rebuilds the history panel so the new order shows at once.
        initSearchLocal();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current text and sort. FillRecycleView then
        // replaces the list instead of appending to it.
        page_index = 1;
        searchDrugsList(etSearch.getText().toString().trim());
    }

    @Override
    public void onLoadmore() {
        // Asks for the next page. If that request fails, the error handler in searchDrugsList
        // moves the page back.
        page_index += 1;
        searchDrugsList(etSearch.getText().toString().trim());
    }

    /*
     *  热门搜索
     * */
    public void hotDrugsSearch() {
        HttpRequestUtils.getInstance().hotDrugsSearch(this, new BaseCallback<DrugsSearchBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResponseBean<DrugsSearchBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    List<String> hotLogBeenList = response.jsonStringToList(String.class);
                    if (hotLogBeenList != null && hotLogBeenList.size() > 0) {
                        llShowBg.setVisibility(View.GONE);
                        initSearchHot(hotLogBeenList);
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });


    }

    /**
     * Builds the search request from the keyword, the current page and sort, the patient document
     * id and the location fields of any loaded consult order. Copies of the page fields are taken
     * at call time so the callbacks can compare them with the live field.
     */
    public void searchDrugsList(final String key_word) {
        int page_index = this.page_index;
        int pageCount = this.pageCount;
        String documentId;

        if (sickInfoBean != null) {
            documentId = sickInfoBean.getDocumentId() + "";
        } else {
            documentId = "0";
        }

        String entranceCode = "";
        String lng = "";
        String lat = "";
        String chainId = "";
        // Fields of the consult order fall back to "" when they are empty, so the request never
        // carries a null.
        if (Localstr.consultOrderDetailBean != null) {
            entranceCode =Localstr.consultOrderDetailBean.getEntranceCode();
            lng =Localstr.consultOrderDetailBean.getLongitude();
            lat =Localstr.consultOrderDetailBean.getLatitude();
            chainId =Localstr.consultOrderDetailBean.getChainId() + "";

            if (TextUtils.isEmpty(entranceCode)) {
                entranceCode = "";
            }
            if (TextUtils.isEmpty(lng)) {
                lng = "";
            }
            if (TextUtils.isEmpty(lat)) {
                lat = "";
            }
            if (TextUtils.isEmpty(chainId)) {
                chainId = "";
            }

        }

        HttpRequestUtils.getInstance().prescriptionDrugsEx(this, needLimitPrescribeStatus, documentId, key_word, page_index + "", pageCount + "", entranceCode, lng, lat, chainId, sortType, new BaseCallback<UsedMedComdruglist>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (recyclerView != null) {
                    recyclerView.hideShimmerAdapter();
                }
                if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoad();
                }
                // Undoes a failed load-more. For example, onLoadmore moves page 2 to 3 and the
                // request fails, so the field goes back to 2 and the next pull asks for 3 again.
                // Nothing is undone if another search already reset the page.
                if (page_index > 1 && PrescriptionChatSearchDrugActivity.this.page_index == page_index) {
                    PrescriptionChatSearchDrugActivity.this.page_index = page_index - 1;
                }
            }

            @Override
            public void onResponse(BaseResponseBean<UsedMedComdruglist> response, int id) {
                if (recyclerView != null) {
                    recyclerView.hideShimmerAdapter();
                }
                if (response != null && response.isSuccess()) {
                    List<UsedMedComdruglist> list = response.jsonStringToList(UsedMedComdruglist.class);
                    // The live page decides the mode: page 1 replaces the list, and any later page
                    // appends to it.
                    FillRecycleView(list, PrescriptionChatSearchDrugActivity.this.page_index != 1);
                    if (list.size() > 0) {
                        llShowBg.setVisibility(View.VISIBLE);
                        llIsshowSort.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        needMedicineEmptyView.setVisibility(View.GONE);
                        tvFeedBack.setVisibility(View.VISIBLE);
                        llItem0.setVisibility(View.GONE);
                        searchEmptyTip.setVisibility(View.GONE);
                    } else {
                        // An empty page after earlier pages leaves the list as it is. The empty
                        // view and tip appear only when nothing has been loaded at all.
                        if (datas.isEmpty()) {
                            llShowBg.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            tvFeedBack.setVisibility(View.GONE);
                            needMedicineEmptyView.setVisibility(View.VISIBLE);
                            llItem0.setVisibility(View.GONE);
                            llIsshowHotSearch.setVisibility(View.GONE);
                            searchEmptyTip.setVisibility(View.VISIBLE);
                            llIsshowSort.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Shared with DrugAdapter as its backing list. It is changed in place and followed by a notify
     * call, and never replaced once the adapter exists.
     */
    List<UsedMedComdruglist> datas = new ArrayList<>();
    private DrugAdapter adapter;
    private ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean = null;

    /**
     * Adds a page to the shared list. With refresh true the page is appended to the list; with
     * false the list is cleared first. Fewer than pageCount items disables the load-more footer,
     * so 12 items out of 20 means no further pages. The adapter is created on first use in either
     * branch, so it is never null by the search-flag calls at the end.
     */
    public void FillRecycleView(List<UsedMedComdruglist> drugBases, boolean refresh) {
        if (springViewItem == null) {
            return;
        }
        springViewItem.onFinishFreshAndLoad();
        if (drugBases != null && drugBases.size() < pageCount) {
            springViewItem.setEnableFooter(false);
        } else {
            springViewItem.setEnableFooter(true);
        }
        if (refresh) {
            if (drugBases != null && drugBases.size() > 0)
                datas.addAll(drugBases);
            recyclerView.setVisibility(View.VISIBLE);
            // After appending, scrolls to four rows before the old end so the new rows come into
            // view. For example, 20 old rows scroll to position 16. With four or fewer rows it
            // does not scroll.
            if (lastPos - 4 > 0)
                recyclerView.getLayoutManager().scrollToPosition(lastPos - 4);
            tvFeedBack.setVisibility(View.VISIBLE);
            needMedicineEmptyView.setVisibility(View.GONE);
            llItem0.setVisibility(View.GONE);

            if (adapter != null)
                adapter.notifyDataSetChanged();
            else {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                adapter = new DrugAdapter(this, datas);
                recyclerView.setAdapter(adapter);
            }
        } else {
            datas.clear();
            if (drugBases != null && drugBases.size() > 0)
                datas.addAll(drugBases);

            if (adapter != null)
                adapter.notifyDataSetChanged();
            else {
                adapter = new DrugAdapter(this, datas, true, sickInfoBean, isPrescriptionDetail);
                adapter.setType(type);
                recyclerView.setAdapter(adapter);
            }
        }
        adapter.setSearch(true);
        adapter.setSearchText(etSearch.getText().toString());
        // Remembers the list length so the next append knows where the old rows ended.
        lastPos = datas.size();
    }


    /**
     * Resets sort to "0", highlights only the default label and sets all three column icons to the
     * centre image.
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
     * Shows the saved history as wrapping chips, at most the first ten entries. With no history
     * the panel is hidden and the result list area is shown instead. Each search calls this again,
     * which is why the observers are removed before they are added back.
     */
    private void initSearchLocal() {
        if (localSearchItems == null || localSearchItems.size() == 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.hideShimmerAdapter();
            tvFeedBack.setVisibility(View.GONE);
            needMedicineEmptyView.setVisibility(View.GONE);
            llLocalHistory.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.GONE);
        tvFeedBack.setVisibility(View.GONE);
        needMedicineEmptyView.setVisibility(View.GONE);
        llLocalHistory.setVisibility(View.VISIBLE);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this) {
            int newIndex = 0;

            @Override
            public void onNewFlexItemAdded(View view, int index, int indexInFlexLine, FlexLine flexLine) {
                super.onNewFlexItemAdded(view, index, indexInFlexLine, flexLine);
                if (index == 0 || indexInFlexLine == 0) {
                    newIndex++;
                    if (newIndex == 3) {
                        newIndex = newIndex + 1;
                    }
                }
            }

            @Override
            public int getFlexItemCount() {
                return super.getFlexItemCount();
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerViewHistory.setLayoutManager(flexboxLayoutManager);
        List historyList = new ArrayList<>();
        for (int i = 0; i < localSearchItems.size(); i++) {
            if (i < 10) {
                historyList.add(new SearchHistory(localSearchItems.get(i)));
            }
        }

        /* 保存当前适配器，供下面的回调替换 */
        AtomicReference<HistorySearchAdapter> atomicReference = new AtomicReference<>(new HistorySearchAdapter(this, historyList));
        recyclerViewHistory.setAdapter(atomicReference.get());
        /* LiveDataBus 通信：接收到收起更多后重新设置数据源 */
        LiveDataBus.get().with("hide_from").removeObservers(this);
        // Receives a count n, keeps only the first n history entries and adds a trailing "more"
        // item. For example, with seven stored terms and n = 4 the list shows four terms plus the
        // more chip.
        LiveDataBus.get().with("hide_from").observe(this, o -> {
            historyList.clear();
            int from = (int) o;
            for (int i = 0; i < localSearchItems.size(); i++) {
                if (from > i) {
                    /* 根据需要展示的条数进行截取 */
                    historyList.add(new SearchHistory(localSearchItems.get(i)));
                }
            }
            historyList.add(new MoreHistory(true));
            atomicReference.set(new HistorySearchAdapter(this, historyList));
            recyclerViewHistory.setAdapter(atomicReference.get());
            setHistoryItemClick(atomicReference.get());
        });
        /* LiveDataBus 通信：显示更多时展示全部记录 */
        LiveDataBus.get().with("click_more").removeObservers(this);
        // A true value expands the panel to every stored term without the ten-entry limit; false
        // is ignored.
        LiveDataBus.get().with("click_more").observe(this, o -> {
            boolean b = (Boolean) o;
            if (b) {
                historyList.clear();
                for (int i = 0; i < localSearchItems.size(); i++) {
                    historyList.add(new SearchHistory(localSearchItems.get(i)));
                }
                atomicReference.set(new HistorySearchAdapter(this, historyList));
                recyclerViewHistory.setAdapter(atomicReference.get());
                setHistoryItemClick(atomicReference.get());
            }
        });
        // 点击事件
        setHistoryItemClick(atomicReference.get());
    }

    private void setHistoryItemClick(HistorySearchAdapter historyAdapter) {
        // Tapping a chip fills the box with that term. The text watcher then runs searchKey, which
        // saves and searches it, so no request is made here directly. The item is cast to
        // SearchHistory, so this handler assumes a history entry was tapped.
        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
            page_index = 1;
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.showShimmerAdapter();
            tvFeedBack.setVisibility(View.GONE);
            needMedicineEmptyView.setVisibility(View.GONE);
            llIsshowHotSearch.setVisibility(View.GONE);
            searchEmptyTip.setVisibility(View.GONE);
            mInputMethodManagerOpen = false;
            etSearch.setText(((SearchHistory) adapter.getData().get(position)).getHistory());
            hideInput(this, etSearch);
            etSearch.setSelection(((SearchHistory) adapter.getData().get(position)).getHistory().length());
        });
    }

    /**
     * Creates one inflated chip per hot term, with the delete icon hidden. Tapping a chip writes
     * its term into the box, and the text watcher runs the search.
     */
    private void initSearchHot(final List<String> hotLogBeenList) {
        flHotDrugsSearch.setFlexWrap(FlexWrap.WRAP);
        flHotDrugsSearch.removeAllViews();
        if (hotLogBeenList != null && hotLogBeenList.size() > 0) {
            for (int i = 0; i < hotLogBeenList.size(); i++) {
                final String name = hotLogBeenList.get(i);
                final RelativeLayout itemLayout;

                itemLayout = (RelativeLayout) View.inflate(this, R.layout.item_hot_drugs_search, null);

                ViewHolder holder = new ViewHolder(itemLayout);

                // The holder is stored as the tag so the chip's child views can be found again
                // from the view.
                itemLayout.setTag(holder);

                holder.flexText.setText(name);

                holder.flexText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        page_index = 1;
                        recyclerView.setVisibility(View.VISIBLE);
                        tvFeedBack.setVisibility(View.GONE);
                        needMedicineEmptyView.setVisibility(View.GONE);
                        llIsshowHotSearch.setVisibility(View.GONE);
                        searchEmptyTip.setVisibility(View.GONE);
                        mInputMethodManagerOpen = false;
                        etSearch.setText(name);
                        // 关闭软键盘
                        hideInput(PrescriptionChatSearchDrugActivity.this, etSearch);
                        // Moves the cursor to the end of the inserted term.
                        etSearch.setSelection(name.length());
                    }
                });

                holder.flexDel.setVisibility(View.GONE);

                flHotDrugsSearch.addView(itemLayout);
            }
        }
    }

    /**
     * Row count before the latest append; FillRecycleView uses it to choose the scroll position.
     */
    int lastPos = 0;

    @OnClick({R.id.ll_search_default, R.id.ll_search_price, R.id.ll_search_sell, R.id.ll_search_point, R.id.tv_feedback, R.id.ib_local_history_search_delete, R.id.ll_item0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_local_history_search_delete:
                // 删除全部搜索历史
                deleteLocalSearchHistory();
                break;
            case R.id.ll_search_default:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                sortType = "0";
                tvSearchDefault.setTextColor(Color.parseColor("#3F54D4"));
                tvSearchPrice.setTextColor(Color.parseColor("#303030"));
                tvSearchSell.setTextColor(Color.parseColor("#303030"));
                tvSearchPoint.setTextColor(Color.parseColor("#303030"));
                ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
                ivSearchSell.setImageResource(R.mipmap.icon_search_center);
                ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                page_index = 1;
                searchDrugsList(etSearch.getText().toString().trim());
                sendSensorsData("filterClick", "filterName", "默认", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                break;
            case R.id.ll_search_price:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                // The first tap on a column, or a tap coming from another column, picks the even
                // value with the down icon. A second tap flips it to the odd value with the up
                // icon. Price uses 2 then 1, sales 4 then 3, and the point column 6 then 5.
                if (sortType.equals("2")) {
                    sortType = "1";
                    ivSearchPrice.setImageResource(R.mipmap.icon_search_up);
                    ivSearchSell.setImageResource(R.mipmap.icon_search_center);
                    ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                } else {
                    ivSearchPrice.setImageResource(R.mipmap.icon_search_down);
                    sortType = "2";
                    ivSearchSell.setImageResource(R.mipmap.icon_search_center);
                    ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                }
                tvSearchDefault.setTextColor(Color.parseColor("#303030"));
                tvSearchPrice.setTextColor(Color.parseColor("#3F54D4"));
                tvSearchSell.setTextColor(Color.parseColor("#303030"));
                tvSearchPoint.setTextColor(Color.parseColor("#303030"));
                page_index = 1;
                searchDrugsList(etSearch.getText().toString().trim());
                sendSensorsData("filterClick", "filterName", "价格", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                break;
            case R.id.ll_search_sell:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                if (sortType.equals("4")) {
                    sortType = "3";
                    ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
                    ivSearchSell.setImageResource(R.mipmap.icon_search_up);
                    ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                } else {
                    ivSearchPrice.setImageResource(R.mipmap.icon_search_center);
                    ivSearchSell.setImageResource(R.mipmap.icon_search_down);
                    sortType = "4";
                    ivSearchPoint.setImageResource(R.mipmap.icon_search_center);
                }
                tvSearchDefault.setTextColor(Color.parseColor("#303030"));
                tvSearchPrice.setTextColor(Color.parseColor("#303030"));
                tvSearchSell.setTextColor(Color.parseColor("#3F54D4"));
                tvSearchPoint.setTextColor(Color.parseColor("#303030"));
                page_index = 1;
                searchDrugsList(etSearch.getText().toString().trim());
                sendSensorsData("filterClick", "filterName", "销量", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                break;
            case R.id.ll_search_point:
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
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
                page_index = 1;
                searchDrugsList(etSearch.getText().toString().trim());
                sendSensorsData("filterClick", "filterName", "指数", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                break;
            // The feedback text and the empty-result item open the same feedback dialog.
            case R.id.tv_feedback:
                setDrugName();
                break;
            case R.id.ll_item0:
                setDrugName();
                break;
        }
    }

    /**
     * Opens an edit dialog filled with the current search text. The submit listener reads the text
     * from the view it is given, so that view must be the EditText. Empty input only shows a
     * toast; anything else is sent by getCheckIsSupportTw.
     */
    private void setDrugName() {
        ShowCommonDialogUtil.showEditDialog(this, "缺药反馈", String.valueOf(etSearch.getText().toString().trim()), "请输入您需要的药品名和信息", "提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String drugName = ((EditText) v).getText().toString().trim();
                if (TextUtils.isEmpty(drugName)) {
                    showToast("输入数据为空");
                } else {
                    getCheckIsSupportTw(drugName);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sends the entered drug name to the drug feedback endpoint. A network error shows a toast,
     * success shows a confirmation, and a failed response code is silent.
     */
    private void getCheckIsSupportTw(String drugName) {
        HttpRequestUtils.getInstance().saveDrugsFeedback(this, String.valueOf(drugName), new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(PrescriptionChatSearchDrugActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                if (response.isSuccess()) {
                    showToast("提交成功");
                }
            }
        });
    }

    /**
     * Holds the views of one hot-search chip. The delete icon is looked up here and hidden by
     * initSearchHot.
     */
    class ViewHolder {
        TextView flexText;
        ImageView flexDel;
        ImageView ivMore;

        public ViewHolder(View view) {
            flexText = view.findViewById(R.id.flexText);
            flexDel = view.findViewById(R.id.flexDel);
            ivMore = view.findViewById(R.id.iv_more);
        }

    }

    // 删除本地搜索历史记录
    private void deleteLocalSearchHistory() {
        // Clears the in-memory list and saves the empty list. The history observers keep the same
        // list object, so a later "more" action shows nothing.
        if (llLocalHistory != null) llLocalHistory.setVisibility(View.GONE);
        if (localSearchItems != null) {
            localSearchItems.clear();
            SharePreferenceUtils.putList(this, Localstr.mDrugSearchHistory, localSearchItems);
        }
    }

    /**
     * Opens the usage and dosage popup for one drug row. The row is stored as currentDrugBean
     * because the popup's OK handler and the join request read it later. The window is dimmed to
     * half alpha while the popup is shown.
     */
    public void getdrugyongliang(String title, UsedMedComdruglist useddruglistBean, DrugAdapter.OnDrugInsert onDrugInsert) {
        hideInput();// 隐藏键盘
        currentDrugBean = useddruglistBean;
        //显示底部弹框
        backgroundAlpha(0.5f);
        showChatUsageDosagePopupWindow(title, useddruglistBean, onDrugInsert);
    }

    /**
     * 弹出选择药品用量的窗口
     */
    private void showChatUsageDosagePopupWindow(String title, UsedMedComdruglist drugBasicBean, DrugAdapter.OnDrugInsert onDrugInsert) {
        // The popup and its listener are made once and reused. Later calls only change the title
        // and drug, so the onDrugInsert kept by the listener is the one passed on the first call.
        if (mWindow == null) {
            mWindow = new SelectChatUsageDosagePopupWindow(this);
            mWindow.setListener(new SelectChatUsageDosagePopupWindow.Listener() {
                @Override
                public void onpluseClickListener(int position) {

                }

                @Override
                public void onOKBtnClickListener(String drugId, String drugQuantity, String usageId, String usageName, String unitId, String unit, String unitValue, String rate, String rateId, String remark) {
                    // Mode 8 does not call the server: it adds a PrescriptionDrugDto built from
                    // the chosen values to the shared temp list and closes the screen. Other modes
                    // send the join request.
                    if (type == 8) {
                        if (mWindow != null) {
                            mWindow.dismiss();
                        }
                        KLog.d("onDrugInsert:" + drugId + "," + currentDrugBean.getDrugId());
                        if (onDrugInsert != null) {
                            onDrugInsert.onDrugInsert();
                        }
                        PrescriptionModel.Companion.getDrugTempList().add(new PrescriptionDrugDto(currentDrugBean, currentDrugBean.getDrugId() + "", currentDrugBean.getSkuId(), drugQuantity, usageId, usageName, unitId, unit, unitValue, rate, rateId, remark));
                        finish();
                    } else {
                        prescriptionJoinDrug(drugId, drugQuantity, usageId, usageName, unitId, unit, unitValue, rate, rateId, remark);
                    }
                }

                @Override
                public void onPopupWindowDismissListener() {
                }
            });
        }
        mWindow.setTitle(title);
        mWindow.setDrugBasicBean(drugBasicBean);
        mWindow.showAtLocation(llMain, Gravity.BOTTOM, 0, 0);
    }

    // 加入处方药品
    private void prescriptionJoinDrug(String drugId, String drugQuantity, String usageId, String usageName, String unitId, String unit, String unitValue, String rate, String rateId, String remark) {
        String documentId = "";
        if (sickInfoBean != null) {
            documentId = sickInfoBean.getDocumentId() + "";
        }

        if (currentDrugBean != null && TextUtils.isEmpty(drugId)) {
            drugId = currentDrugBean.getDrugId() + "";
        }
        String skuId = "";
        if (currentDrugBean != null) {
            skuId = currentDrugBean.getSkuId();
        }

        HttpRequestUtils.getInstance().prescriptionJoinDrug(this, documentId, drugId, skuId, drugQuantity, usageId, usageName, unitId, unit, unitValue, rate, rateId, remark, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    // Posted with no detail string, so this screen's own event handler does not
                    // change any row because of it.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum));
                    PrescriptionResultBean bean = response.getDataParse(PrescriptionResultBean.class);
                    if (bean != null) {
                        if (mWindow != null) {
                            mWindow.dismiss();
                        }
                        if (currentDrugBean != null) {
                            currentDrugBean.setIsjoinrp(1);
                            adapter.notifyDataSetChanged();
                        }

                        if (currentDrugBean != null) {
                            // Stamps the result with the drug id and the joined state so
                            // resetBottomInfo knows which drug changed.
                            bean.setDrugId(currentDrugBean.getDrugId());
                            bean.setJoinRp(true);
                        }

                        if (PrescriptionNewChatFragment.Companion.getPresciptionChatFragment() != null) {
                            PrescriptionNewChatFragment.Companion.getPresciptionChatFragment().resetBottomInfo(bean);
                        }
                        if (isPrescriptionDetail) {
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshPrescritionDetail));
                        }
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeALLDrugRefresh));
                        finish();
                    }
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    /**
     * 处方药品 - 移除药品
     */
    public void prescriptionDeleteDrug(UsedMedComdruglist drugBean) {
        String documentId = "";
        if (sickInfoBean != null) {
            documentId = sickInfoBean.getDocumentId() + "";
        }
        String drugId = "";
        String skuId = "";
        if (drugBean != null) {
            drugId = drugBean.getDrugId() + "";
            skuId = drugBean.getSkuId();
        }

        HttpRequestUtils.getInstance().prescriptionDeleteDrug(this, documentId, drugId, skuId, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    PrescriptionResultBean bean = response.getDataParse(PrescriptionResultBean.class);

                    if (drugBean != null) {
                        drugBean.setIsjoinrp(0);
                    }
                    adapter.notifyDataSetChanged();

                    if (drugBean != null && bean != null) {
                        bean.setJoinRp(false);
                        bean.setDrugId(drugBean.getDrugId());
                    }

                    if (bean != null && PrescriptionNewChatFragment.Companion.getPresciptionChatFragment() != null) {
                        PrescriptionNewChatFragment.Companion.getPresciptionChatFragment().resetBottomInfo(bean);
                    }

                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Alpha runs from 0 to 1: 0.5 dims the screen while a popup is open, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }


    /**
     * Adds (handlingFlag "1") or removes (any other value) a drug spec. canJoin 1 to 4 show a
     * dialog about drug types that cannot be prescribed together, and 0 means the change went
     * through. With canJoin 0, the shared bottom totals are updated from the response, a success
     * dialog is shown, and the matching row is flagged through RefreshDruglist. Failed response
     * codes are ignored, and network errors show a toast.
     */
    public void handlingRpBySpecId(String specId, final String handlingFlag, String buyNum, String jiliang, String pinci, String yongtujv, String jiliangunit, String usedays) {
        HttpRequestUtils.getInstance().handlingRpBySpecId(this, specId, handlingFlag, buyNum, jiliang, pinci, yongtujv, jiliangunit, usedays, new BaseCallback<HandlingRpBySpecIdBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<HandlingRpBySpecIdBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    HandlingRpBySpecIdBean bean = response.getDataParse(HandlingRpBySpecIdBean.class);
                    if (bean != null) {
                        if (bean.getCanJoin() == 1) {
                            ShenHeDialog dialog = new ShenHeDialog(PrescriptionChatSearchDrugActivity.this, "提示", "该药品是线上药品，不能与DTP药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {

                                }
                            });
                            dialog.show();
                        } else if (bean.getCanJoin() == 2) {
                            ShenHeDialog dialog = new ShenHeDialog(PrescriptionChatSearchDrugActivity.this, "提示", "该药品是DTP药品，不能与线上药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {

                                }
                            });
                            dialog.show();
                        } else if (bean.getCanJoin() == 3) {
                            ShenHeDialog dialog = new ShenHeDialog(PrescriptionChatSearchDrugActivity.this, "提示", "该药品是进口药品，不能与非进口药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {

                                }
                            });
                            dialog.show();
                        } else if (bean.getCanJoin() == 4) {
                            ShenHeDialog dialog = new ShenHeDialog(PrescriptionChatSearchDrugActivity.this, "提示", "该药品是非进口药品，不能与进口药品同时开立", "知道了");
                            dialog.setClicklistener(new ShenHeDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {

                                }
                            });
                            dialog.show();
                        } else if (bean.getCanJoin() == 0) {
                            // Counts the prescription items in the response, or 0 when the list is
                            // absent.
                            PrescriptionBottomInfo.bottom_drugsize = bean.getRpinfos() != null ? bean.getRpinfos().size() : 0;

                            // From the detail screen only a flag is set, and the screen closes
                            // after 70 ms without touching the bottom totals.
                            if (prescribingDetailActivity != null) {//如果是从处方详细界面跳转过来的，不需要刷新处方界面底部
                                Localstr.Drugs_SearchKey = "1";
                                if (recyclerView != null) {
                                    recyclerView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideInput(PrescriptionChatSearchDrugActivity.this, etSearch);
                                            finish();
                                        }
                                    }, 70);
                                }
                            } else {
                                HandlingRpBySpecIdBean detailBean = response.getDataParse(HandlingRpBySpecIdBean.class);
                                float rpamount = detailBean.getRpamount();
                                String rpbangvaluedesc = detailBean.getRpbangvaluedesc();
                                int rpbangvalue = detailBean.getRpbangvalue();
                                int rpcount = detailBean.getRpcount();
                                int record = detailBean.isRecord();
                                // These shared fields feed the bottom bar of the prescribing
                                // fragment. The remove branch reads them back unchanged.
                                PrescriptionBottomInfo.bottom_price = rpamount;
                                PrescriptionBottomInfo.bottom_pointtext = rpbangvaluedesc;
                                PrescriptionBottomInfo.bottom_point = rpbangvalue;
                                PrescriptionBottomInfo.bottom_prenum = rpcount;
                                PrescriptionBottomInfo.isRecord = record;
                                if ("1".equals(handlingFlag)) {

                                    confirmSuccessDialog = new ConfirmSuccessDialog(PrescriptionChatSearchDrugActivity.this, "加入成功");
                                    final ConfirmSuccessDialog addedDialog = confirmSuccessDialog;
                                    if (confirmSuccessDialog != null) {
                                        // The success dialog has no dim and cannot be dismissed by
                                        // the user; a timer closes it.
                                        confirmSuccessDialog.getWindow().setDimAmount(0f);
                                        confirmSuccessDialog.setCancelable(false);
                                        confirmSuccessDialog.show();
                                    }
                                    if (recyclerView != null) {
                                        // After 1500 ms the dialog closes, and 70 ms later the
                                        // keyboard is hidden and the screen finishes. The screen
                                        // therefore closes about 1.57 s after an add.
                                        recyclerView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (addedDialog != null) {
                                                    addedDialog.dismiss();
                                                    if (recyclerView != null) {
                                                        recyclerView.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                hideInput(PrescriptionChatSearchDrugActivity.this, etSearch);
                                                                finish();
                                                            }
                                                        }, 70);
                                                    }
                                                }

                                            }
                                        }, 1500);
                                    }

                                    if (detailBean != null) {
                                        Localstr.showBZS = detailBean.isShow_bzs();
                                    }

                                    if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null)
                                        PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout(rpamount, rpbangvaluedesc, rpbangvalue + "", rpcount + "", record);
                                    if (mWindow != null) {
                                        mWindow.dismiss();
                                    }
                                    // Marks the row at PrescriptionBottomInfo.addDrugIndex as
                                    // joined.
                                    RefreshDruglist(1);

                                } else {

                                    confirmSuccessDialog = new ConfirmSuccessDialog(PrescriptionChatSearchDrugActivity.this, "删除成功");
                                    final ConfirmSuccessDialog removedDialog = confirmSuccessDialog;
                                    if (confirmSuccessDialog != null) {
                                        confirmSuccessDialog.getWindow().setDimAmount(0f);
                                        confirmSuccessDialog.setCancelable(false);
                                        confirmSuccessDialog.show();
                                    }
                                    if (recyclerView != null) {
                                        // Same timing as the add path, but the screen stays open
                                        // after a removal and only the keyboard is hidden.
                                        recyclerView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (removedDialog != null) {
                                                    removedDialog.dismiss();
                                                    if (recyclerView != null) {
                                                        recyclerView.postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                hideInput(PrescriptionChatSearchDrugActivity.this, etSearch);
                                                            }
                                                        }, 70);
                                                    }
                                                }

                                            }
                                        }, 1500);
                                    }

                                    if (detailBean != null) {
                                        Localstr.showBZS = detailBean.isShow_bzs();
                                    }

                                    if (PrescribingMedicineFragment.mPrescribingMedicineFragment != null)
                                        PrescribingMedicineFragment.mPrescribingMedicineFragment.initBottomLayout(PrescriptionBottomInfo.bottom_price, PrescriptionBottomInfo.bottom_pointtext, PrescriptionBottomInfo.bottom_point + "", PrescriptionBottomInfo.bottom_prenum + "", PrescriptionBottomInfo.isRecord);

                                    RefreshDruglist(0);
                                }
                            }
                        }

                    }


                }

            }
        });

    }


    /**
     * Needs initUtil to have run. Focus is dropped from the box and the keyboard is hidden if the
     * input method is active, then the screen closes.
     */
    private void closeActivity() {
        etSearch.setFocusable(false);
        if (mInputMethodManager.isActive()) {
            mInputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
        finish();
    }

    /*
     *  初始化
     * */
    private void initUtil() {
        // Caches the input method service used by closeActivity.
        mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    public void RefreshDruglist(int isjoinrp) {
        // The index comes from shared state set elsewhere. An index outside the listed drugs is
        // ignored.
        if (PrescriptionBottomInfo.addDrugIndex >= 0 && PrescriptionBottomInfo.addDrugIndex < datas.size()) {
            datas.get(PrescriptionBottomInfo.addDrugIndex).setIsjoinrp(isjoinrp);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the keyboard using the given view's window token, so the view must be attached to a
     * window for the request to take effect.
     */
    public static void hideInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (Localstr.Drugs_introduce_SearchKey.equals("1")) {
            Localstr.Drugs_introduce_SearchKey = "2";
            page_index = 1;
            searchDrugsList(etSearch.getText().toString().trim());
            Localstr.Drugs_introduce_RefreshSearchKey = "1";
            hideInput(PrescriptionChatSearchDrugActivity.this, etSearch);
        }

        if (Localstr.Drugs_introduce_RefreshSearchKey.equals("2")) {
            page_index = 1;
            searchDrugsList(etSearch.getText().toString().trim());
            Localstr.Drugs_introduce_RefreshSearchKey = "1";
            hideInput(PrescriptionChatSearchDrugActivity.this, etSearch);
        }
    }

    /**
     * Adds the row to the common-drug list using its sku, supplier and unified drug ids, each ""
     * when no row is given. On success it sets the row's common flag to 1 and posts "id-true".
     * This screen's own event handler receives that event and sets the same flag in modes 5 and 6.
     */
    public void addCommondrugs(UsedMedComdruglist tempCurrentDrugBean) {
        currentDrugBean = tempCurrentDrugBean;
        String skuId = "";
        if (currentDrugBean != null) {
            skuId = currentDrugBean.getSkuId();
        }
        String supplierId = "";
        if (currentDrugBean != null) {
            supplierId = String.valueOf(currentDrugBean.getSupplierId());
        }
        String drugUnifyId = "";
        if (currentDrugBean != null) {
            drugUnifyId = String.valueOf(currentDrugBean.getDrugUnifyId());
        }
        HttpRequestUtils.getInstance().addCommondrugs(this, skuId, supplierId, drugUnifyId, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    if (currentDrugBean != null) {
                        currentDrugBean.setIsJoinCommonRp(1);
                        adapter.notifyDataSetChanged();
                        ToastUtil.showCenter(PrescriptionChatSearchDrugActivity.this, "已添加至常用药品");
                    }
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum, currentDrugBean.getDrugId() + "-true"));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    /**
     * Colours characters 7 to 10, the last four of the eleven-character text. Taps on the text are
     * handled by the tv_feedback entry in onViewClicked.
     */
    private void setFeedBackTip() {
        String feedbackText = "没找到想要的？我要反馈";

        SpannableString spannableString = new SpannableString(feedbackText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4C7FFF")), 7, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFeedBack.setText(spannableString);
        tvFeedBack.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Removes the row from the common-drug list. Only modes 5 and 6 clear the row's common flag,
     * but every mode redraws the list and shows the toast. The "id-false" event and a full drug
     * refresh event are posted after each success.
     */
    public void deleteCommondrugs(UsedMedComdruglist tempCurrentDrugBean) {
        currentDrugBean = tempCurrentDrugBean;
        String skuId = "";
        String drugId = "";
        if (tempCurrentDrugBean != null) {
            skuId = currentDrugBean.getSkuId();
            drugId = currentDrugBean.getDrugId() + "";
        }
        String documentId = "";
        if (sickInfoBean != null) {
            documentId = sickInfoBean.getDocumentId() + "";
        }
        HttpRequestUtils.getInstance().deleteCommondrugs(this, documentId, drugId, skuId, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    if (currentDrugBean != null) {
                        if (type == 5 || type == 6) {
                            currentDrugBean.setIsJoinCommonRp(0);
                        }
                        adapter.notifyDataSetChanged();
                        ToastUtil.showCenter(PrescriptionChatSearchDrugActivity.this, "已从常用药品中移除");
                    }
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum, currentDrugBean.getDrugId() + "-false"));
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeALLDrugRefresh));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }
}
