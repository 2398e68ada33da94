/*
 * Searches drugs for a video consultation's prescription and lets the doctor add a drug with usage
 * and dosage, or remove an added one. Each edit of the search box, and each pull refresh or
 * load-more, goes through getItems, which pages the server search 20 rows at a time into datas,
 * the list the adapter shows; a sequence counter drops replies from outdated searches. Tapping a
 * row's add control calls onAddClick, which either calls deleteVideoDrug or opens a usage popup
 * whose OK button calls createPresUpdateNum. After a successful save, the fragment either updates
 * the confirm button or goes to PrescribingVideoDetailActivity, depending on "from". EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.EventBusBean.PrescriptionModeifyEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.VideoConsultation.CustomDividerDecoration;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.Prescribing.DrugBasicBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingUsedDrugBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoDetailBean;
import com.velnovel.youyibang.beans.Prescribing.PrescribingVideoZhongYaoNumberBean;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.Adappter.PrescriptionSearchDrugAdapter;
import com.velnovel.youyibang.prescription.video.PrescribingVideoDetailActivity;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.precription.SelectUsageDosagePopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own listener for the refresh view, the search box's text changes and the
 * adapter's row actions, so all three feed the same paging and selection state.
 */
public class PrescriptionSearchDrugFragment extends BaseFragment implements SpringView.OnFreshListener, TextWatcher, PrescriptionSearchDrugAdapter.PrescriptionSearchDrugAdapterListener {

    @BindView(R.id.etSearch)
    ClearEditText etSearch;
    @BindView(com.dratezo.im.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.springView_item)
    SpringView springViewItem;
    @BindView(R.id.list_knowledge_default_item)
    RecyclerView recyclerView;
    @BindView(R.id.tv_drug_btn)
    TextView tvDrugBtn;
    /**
     * Compared against "1" in onViewClicked and createPresUpdateNum to choose what happens after a
     * drug is saved or the confirm button is tapped.
     */
    private String from;
    /**
     * Passed in under "drugNumber". When its first element has type 1, it sets the visibility and
     * count of tvDrugBtn. deleteVideoDrug and createPresUpdateNum change this list in place, so
     * the caller's list changes too when the same instance came through the Bundle.
     */
    private List<PrescribingVideoDetailBean.DrugsBean> drugsBeanList;

    /**
     * Starts from the "illnessArr" argument, is replaced by typeDrugSelectNum events and saved
     * popups, and is handed to the popup and to the detail activity.
     */
    List<PrescribingVideoDetailBean.DiseasesBean> diseasesBeanList;

    Unbinder unbinder;
    /**
     * Offset of the next search page. Load-more adds a literal 20 while msize sets the page size,
     * so both must change together. For example, pages start at 0, 20, 40 for three loads.
     */
    int start_idx = 0;
    int msize = 20;
    /**
     * The same list instance goes to the adapter in onLazyInitView. Later code only clears and
     * refills it, so the adapter keeps seeing these rows; assigning a new list after that would
     * leave the adapter on the old one.
     */
    List<PrescribingVideoDetailBean.DrugsBean> datas = new ArrayList<>();
    private PrescriptionSearchDrugAdapter adapter;

    VideoConsultationMessage videoConsultationMessage = null;
    BaseActivity mainActivity;
    private boolean isFirst;

    /**
     * Stores each value under the key onCreate reads back. Both lists are cast to Serializable, so
     * a list type that does not implement it fails here with a ClassCastException.
     */
    public static PrescriptionSearchDrugFragment newInstance(List<PrescribingVideoDetailBean.DrugsBean> drugNumber, String from, VideoConsultationMessage videoConsultationMessage, List<PrescribingVideoDetailBean.DiseasesBean> diseasesBeanList) {
        Bundle bundle = new Bundle();
        PrescriptionSearchDrugFragment fragment = new PrescriptionSearchDrugFragment();
        bundle.putString("from", from);
        bundle.putParcelable("VideoConsultationMessage", videoConsultationMessage);
        bundle.putSerializable("drugNumber", (Serializable) drugNumber);
        bundle.putSerializable("illnessArr", (Serializable) diseasesBeanList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return com.velnovel.youyibang.R.layout.fragment_precription_searchdrug_layout;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        //弹键盘
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. The handler touches no views, so events that arrive
        // after the view is destroyed only update fields.
        EventBus.getDefault().register(this);
        // Without arguments, from, both lists and videoConsultationMessage stay null, and every
        // later use has to handle that.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            drugsBeanList = (List<PrescribingVideoDetailBean.DrugsBean>) getArguments().getSerializable("drugNumber");
            videoConsultationMessage = getArguments().getParcelable("VideoConsultationMessage");
            diseasesBeanList = (List<PrescribingVideoDetailBean.DiseasesBean>) getArguments().getSerializable("illnessArr");
        }
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private int currentSelectNum;

    private List<PrescribingVideoDetailBean.DiseasesBean> currentDiseasesList;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrescriptionModeifyEventBean baseEventBean) {

        // Only typeDrugSelectNum events are used. They overwrite the selected count and the
        // disease list that the popup and the detail page later receive.
        if (baseEventBean.getEventType() == EventTypeConstant.typeDrugSelectNum) {
            currentSelectNum = baseEventBean.getCount();

            this.diseasesBeanList = baseEventBean.getCurrentDiseases();
        }
    }

    @Override
    protected void setPageName() {
        pageName = "视频问诊搜索药品页";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mainActivity = (BaseActivity) getActivity();
        initlistener();
        // Replaced before the adapter is built, so the adapter and the fragment share this new
        // instance.
        datas = new ArrayList<>();
        springViewItem.setHeader(new AliHeader(getContext(), true));
        springViewItem.setFooter(new AliFooter(getContext(), true));
        springViewItem.setType(SpringView.Type.FOLLOW);
        // The footer stays off until FillRecycleView gets a full page, because only then can more
        // rows exist.
        springViewItem.setEnableFooter(false);
        springViewItem.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
        adapter = new PrescriptionSearchDrugAdapter(mainActivity, this, datas);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        springViewItem.callFresh();
    }

    /**
     * 隐藏软键盘
     */
    public static void hideInput(Context context, View v) {
        // Only the view's window token is used, so any attached view in the window will do.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void initlistener() {
        // Focusing the box here lets the keyboard attach to it as soon as the page opens.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only closes the keyboard; afterTextChanged already searched on
                // every edit. Returning true consumes the action, and other actions fall through
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput(PrescriptionSearchDrugFragment.this.getActivity(), etSearch);
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(this);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void initData() {
        // The confirm button appears only when the first passed drug has type 1, and its label
        // counts the passed list. For example, three drugs give "修改并确认处方(3)".
        isFirst = false;
        if (drugsBeanList != null && drugsBeanList.size() > 0 && drugsBeanList.get(0).getType() == 1) {
            tvDrugBtn.setVisibility(View.VISIBLE);
            tvDrugBtn.setText(String.valueOf("修改并确认处方(" + drugsBeanList.size() + ")"));
        } else {
            tvDrugBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private PrescribingUsedDrugBean prescribingUsedDrugBean;

    /**
     * Incremented for each new search and whenever the box is cleared. Callbacks capture the value
     * they were sent with and compare it, so only the newest search may change the rows or the
     * offset.
     */
    private int searchSeq;

    /**
     * Always passes onlyResetStauts as false, so every call is a real search that moves the offset
     * and the sequence.
     */
    public void getItemsByDocId(final boolean isLoadMore) {
        getItems(isLoadMore, false);
    }

    /**
     * With onlyResetStauts true, the offset and searchSeq stay as they are, and a reply only
     * refreshes currentSelectNum and redraws the current rows.
     */
    public void getItems(final boolean isLoadMore, boolean onlyResetStauts) {
        if (!onlyResetStauts) {
            if (isLoadMore) {
                // Load-more moves forward one page. A fresh search returns to offset 0 even if
                // earlier pages were loaded.
                start_idx = start_idx + 20;
            } else {
                start_idx = 0;
            }
        }
        String bdy_openid = "";
        String fyhUnionId = "";
        if (videoConsultationMessage != null) {
            bdy_openid = videoConsultationMessage.getBdyOpenid();
            fyhUnionId = videoConsultationMessage.getFyhUnionId();
        }
        String searchText = etSearch.getText().toString().trim();
        // Worked example: searchSeq is 5, a keystroke sends request 6, and a second keystroke
        // sends 7. When reply 6 arrives, 6 differs from 7, so its rows are discarded.
        final int seq = onlyResetStauts ? searchSeq : ++searchSeq;

        // Logs the exact request parameters to the analytics channel before sending.
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，搜索药品，getDrugSearch" + "；开始，入参【" + "searchText=" + searchText + ", openid=" + bdy_openid + ", fyhUnionId=" + fyhUnionId + ", startIdx=" + start_idx + ", size=" + msize + ", searchType=" + "-1" + ", rpType=" + Localstr.rpType + "】");
        HttpRequestUtils.getInstance().getDrugSearch(_mActivity, searchText, bdy_openid, fyhUnionId, start_idx + "", msize + "", Localstr.rpType, new BaseCallback<PrescribingUsedDrugBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，搜索药品，getDrugSearch" + "；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
                showToast("网络错误");
                // Rolls back a failed load-more so the next one asks for the same page, and stops
                // the spinner. For example, a load-more that moved the offset from 0 to 20 returns
                // it to 0. An outdated search changes nothing here.
                if (!onlyResetStauts && seq == searchSeq) {
                    if (isLoadMore) {
                        start_idx = start_idx - 20;
                    }
                    // springViewItem is null once ButterKnife has unbound the view, which can
                    // happen before the reply arrives.
                    if (springViewItem != null) {
                        springViewItem.onFinishFreshAndLoad();
                    }
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingUsedDrugBean> response, int id) {
                // Logs the whole reply serialized to JSON, or a marker when it is null.
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，搜索药品，getDrugSearch" + "；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));
                if (response != null && response.isSuccess()) {
                    if (response.getData() != null) {
                        prescribingUsedDrugBean = response.getDataParse(PrescribingUsedDrugBean.class);
                        // Runs before the sequence check, so even an outdated reply overwrites
                        // currentSelectNum.
                        currentSelectNum = prescribingUsedDrugBean.getCurNum();
                        if (onlyResetStauts) {
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else if (seq == searchSeq) {
                            List<PrescribingVideoDetailBean.DrugsBean> list = prescribingUsedDrugBean.getDrugs();
                            FillRecycleView(list, isLoadMore);
                        }
                    }
                }
            }
        });
    }

    /**
     * Stops the refresh and load animations, then sets the footer from the page size. For example,
     * 20 rows turn load-more on and 7 turn it off; a null list leaves it on. Load-more appends
     * rows, while a fresh search replaces them and shows "没有相关药品" when the result is empty.
     */
    public void FillRecycleView(List<PrescribingVideoDetailBean.DrugsBean> items, boolean isLoadMore) {
        if (springViewItem == null) {
            return;
        }
        try {
            springViewItem.onFinishFreshAndLoad();
            if (items != null && items.size() < msize) {
                springViewItem.setEnableFooter(false);
            } else {
                springViewItem.setEnableFooter(true);
            }
            if (isLoadMore) {
                recyclerView.setVisibility(View.VISIBLE);
                if (items != null && items.size() > 0) {
                    datas.addAll(items);
                }
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                } else {
                    // Creates an adapter on the shared datas only when none exists yet; otherwise
                    // the existing one just redraws.
                    recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                    recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
                    this.adapter = new PrescriptionSearchDrugAdapter(mainActivity, this, datas);
                    recyclerView.setAdapter(this.adapter);
                }
            } else {
                // Clears and redraws before refilling, so rows from the previous search never sit
                // next to the new ones.
                datas.clear();
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                }
                if (items != null && items.size() > 0) {
                    datas.addAll(items);
                }
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                }
                if (datas == null || datas.size() <= 0) {
                    ToastUtils.showShort("没有相关药品");
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts from the first page.
        getItemsByDocId(false);
    }

    @Override
    public void onLoadmore() {
        // Load-more requests the page after the current offset.
        getItemsByDocId(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is released in onDestroyView, after which every bound view field is null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard while etSearch is still bound; unbinding afterwards nulls it.
        if (getActivity() != null && etSearch != null) {
            hideInput(getActivity(), etSearch);
        }
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({com.dratezo.im.R.id.tv_cancel, R.id.tv_drug_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Closes the keyboard before leaving so it doesn't stay over the previous screen.
        if (id == com.dratezo.im.R.id.tv_cancel) {
            hideInput(getActivity(), etSearch);
            getActivity().onBackPressed();
        } else if (id == R.id.tv_drug_btn) {
            //判断从哪过来
            if ("1".equals(from)) {
                // Posts the diseases from the last saved popup, which are null if nothing was
                // saved on this page, then brings the detail activity forward with CLEAR_TOP. For
                // any other value of from, the tap does nothing.
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoConsultUpdateDisease, currentDiseasesList));
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "返回处方详情页");
                Intent intent1 = new Intent(baseActivity, PrescribingVideoDetailActivity.class);
                Bundle bundle1 = new Bundle();
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every non-empty edit resets to the first page and clears the rows right away. Responses from
     * earlier keystrokes that arrive after a later one are ignored.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String search = etSearch.getText().toString().trim();
        if (search.length() > 0) {
            start_idx = 0;
            datas.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Keeps the keyboard up while results reload under it.
            baseActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            getItemsByDocId(false);
            sendSensorsData("searchClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
        }
        if (search.equals("")) {
            // Clearing the box sends no request but bumps searchSeq, so a reply still in flight is
            // ignored and the list stays empty. Text of only spaces trims to "" and counts as
            // cleared.
            searchSeq++;
            start_idx = 0;
            datas.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The row last tapped. createPresUpdateNum reads its id and type and marks it added on
     * success, so a popup result always applies to this drug, not to the bean shown in the popup.
     */
    private PrescribingVideoDetailBean.DrugsBean currentDrugBean;

    @Override
    public void onAddClick(final PrescribingVideoDetailBean.DrugsBean drugBean) {
        hideInput(getActivity(), etSearch);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (drugBean == null) return;
                // Set before the forbid check, so a forbidden tap still replaces the remembered
                // drug.
                currentDrugBean = drugBean;
                if (drugBean.getForbidState() == 1) {
                    showAddForbidStateDrugHint();
                    return;
                }

                if (drugBean.getHasAddNum() > 0) {
                    deleteVideoDrug(drugBean);
                } else {
                    if (drugBean.getType() == 1) { //中药
                        // Missing text fields become "" so the popup gets no null strings.
                        DrugBasicBean drugBasicBean = new DrugBasicBean();
                        drugBasicBean.setCommonName(drugBean.getCommonName() == null ? "" : drugBean.getCommonName());
                        drugBasicBean.setDrugUnitValue(drugBean.getUseUnitValue() == null ? "" : drugBean.getUseUnitValue());
                        drugBasicBean.setRateName(drugBean.getRateName() == null ? "" : drugBean.getRateName());
                        drugBasicBean.setForm(drugBean.getForm() == null ? "" : drugBean.getForm());
                        drugBasicBean.setUnitName(drugBean.getUnitName() == null ? "" : drugBean.getUnitName());
                        drugBasicBean.setCompanyName(drugBean.getCompanyName() == null ? "" : drugBean.getCompanyName());
                        drugBasicBean.setDrugName(drugBean.getName() == null ? "" : drugBean.getName());
                        drugBasicBean.setUsageName(drugBean.getUsageName() == null ? "" : drugBean.getUsageName());
                        drugBasicBean.setDangerState(drugBean.getForbidState());
                        drugBasicBean.setDrugId(drugBean.getDrugId());
                        drugBasicBean.setType(drugBean.getType() + "");

                        showSelectUsageDosagePopupWindow(drugBasicBean);
                    } else {//获取药品基础信息
                        getDrugBasicInfo(drugBean);
                    }
                }
            }
        }, 400);
    }

    private void showAddForbidStateDrugHint() {
        // The dialog's button only closes it; the drug is not added.
        ShowCommonDialogUtil.showCommonDialog_confirm_notitle(_mActivity, "互联网医院不可开具该药品", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, true, 0.75f);
    }

    /**
     * Fetches the drug's details for the popup. A successful reply with data is used, but its
     * drugId and type are taken from the row. A successful reply without data falls back to a bean
     * built from the row, like the type 1 path. A failure only shows a toast, and no popup opens.
     */
    private void getDrugBasicInfo(PrescribingVideoDetailBean.DrugsBean drugBean) {
        String bdyOpenid = "";
        if (videoConsultationMessage != null) {
            bdyOpenid = videoConsultationMessage.getBdyOpenid();
        }
        String drugType = "";
        int drugId = 0;
        if (drugBean != null) {
            drugType = drugBean.getType() + "";
            drugId = drugBean.getDrugId();
        }
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，查询药品基本信息 getDrugRecord" + "；开始，入参【openid=" + bdyOpenid + ", drugId=" + drugBean.getDrugId() + ", rpType=" + Localstr.rpType + "】");
        HttpRequestUtils.getInstance().getDrugRecord(_mActivity, bdyOpenid, drugId + "", Localstr.rpType, drugType, new BaseCallback<DrugBasicBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，查询药品基本信息 getDrugRecord" + "；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<DrugBasicBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，查询药品基本信息 getDrugRecord" + "；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));
                if (response != null) {
                    if (response.isSuccess()) {
                        DrugBasicBean drugBasicBean = response.getDataParse(DrugBasicBean.class);
                        if (drugBasicBean != null) {
                            drugBasicBean.setDrugId(drugBean.getDrugId());
                            drugBasicBean.setType(drugBean.getType() + "");
                            showSelectUsageDosagePopupWindow(drugBasicBean);
                        } else {
                            DrugBasicBean bean = new DrugBasicBean();
                            bean.setCommonName(drugBean.getCommonName() == null ? "" : drugBean.getCommonName());
                            bean.setDrugUnitValue(drugBean.getUseUnitValue() == null ? "" : drugBean.getUseUnitValue());
                            bean.setRateName(drugBean.getRateName() == null ? "" : drugBean.getRateName());
                            bean.setForm(drugBean.getForm() == null ? "" : drugBean.getForm());
                            bean.setUnitName(drugBean.getUnitName() == null ? "" : drugBean.getUnitName());
                            bean.setCompanyName(drugBean.getCompanyName() == null ? "" : drugBean.getCompanyName());
                            bean.setDrugName(drugBean.getName() == null ? "" : drugBean.getName());
                            bean.setUsageName(drugBean.getUsageName() == null ? "" : drugBean.getUsageName());
                            bean.setDangerState(drugBean.getForbidState());
                            bean.setDrugId(drugBean.getDrugId());
                            bean.setType(drugBean.getType() + "");

                            showSelectUsageDosagePopupWindow(bean);
                        }
                    } else {
                        showToast("请求失败，请重试");
                    }
                }
            }
        });

    }

    private SelectUsageDosagePopupWindow mWindow;

    /**
     * The popup is created once and reused, and its listener is bound only then, so OK always
     * reaches createPresUpdateNum. Each call puts in the new drug and the current diseases before
     * showing it at the bottom of rootView.
     */
    private void showSelectUsageDosagePopupWindow(DrugBasicBean drugBasicBean) {
        try {
            if (mWindow == null) {
                mWindow = new SelectUsageDosagePopupWindow(getActivity());
                mWindow.setListener(new SelectUsageDosagePopupWindow.Listener() {
                    @Override
                    public void onpluseClickListener(int currentNumInWindows) {
                    }

                    @Override
                    public void onOKBtnClickListener(String num, String usageValue, String rateValue, String unitValue, String unitNameValue, String remark, List<PrescribingVideoDetailBean.DiseasesBean> currentDiseases, PrescribingVideoZhongYaoNumberBean zhongYaoNumberBean) {
                        createPresUpdateNum(num, usageValue, rateValue, unitValue, unitNameValue, remark, currentDiseases, zhongYaoNumberBean);
                    }

                    @Override
                    public void onPopupWindowDismissListener() {

                    }
                });
            }
            mWindow.setDrugBasicBean(drugBasicBean);
            mWindow.setDiseaseInfos(diseasesBeanList);
            mWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Removes the drug from the server prescription. On success, the row is marked not added and
     * redrawn. When the first passed drug has type 1, the first list element is dropped and the
     * button shows the server's drug count minus one, or the local size. For example, 4 returned
     * drugs give a count of 3. An empty list hides the button.
     */
    private void deleteVideoDrug(PrescribingVideoDetailBean.DrugsBean drugBean) {
        String bdyOpenid = "";
        String fyhUnionId = "";
        if (videoConsultationMessage != null) {
            bdyOpenid = videoConsultationMessage.getBdyOpenid();
            fyhUnionId = videoConsultationMessage.getFyhUnionId();
        }
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，取消已添加的药品 deleteVideodrug" + "；开始，入参【openid=" + bdyOpenid + ", fyhUnionId=" + fyhUnionId + ", drugId=" + drugBean.getDrugId() + ", rpType=" + Localstr.rpType + "】");
        HttpRequestUtils.getInstance().deleteVideodrug(_mActivity, bdyOpenid, fyhUnionId, drugBean.getDrugId() + "", Localstr.rpType, new BaseCallback<PrescribingUsedDrugBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，取消已添加的药品 deleteVideodrug" + "；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingUsedDrugBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，取消已添加的药品 deleteVideodrug" + "；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));
                if (response != null) {
                    if (response.isSuccess()) {
                        drugBean.setHasAddNum(0);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (drugsBeanList != null && drugsBeanList.size() > 0 && drugsBeanList.get(0).getType() == 1) {
                            PrescribingUsedDrugBean prescribingUsedDrugBean = response.getDataParse(PrescribingUsedDrugBean.class);
                            drugsBeanList.remove(0);
                            if (prescribingUsedDrugBean != null) {
                                tvDrugBtn.setText(String.valueOf("修改并确认处方(" + (prescribingUsedDrugBean.getDrugs().size() - 1) + ")"));
                            } else {
                                tvDrugBtn.setText(String.valueOf("修改并确认处方(" + drugsBeanList.size() + ")"));
                            }
                        }
                        if (drugsBeanList != null && drugsBeanList.size() == 0) {
                            tvDrugBtn.setVisibility(View.GONE);
                        }
                    } else {
                        showToast("请求失败，请重试");
                    }
                }
            }
        });
    }

    /**
     * 使用用量 数量
     */
    private void createPresUpdateNum(String num, String usageValue, String rateValue, String unitValue, String unitNameValue, String remark, List<PrescribingVideoDetailBean.DiseasesBean> currentDiseases, PrescribingVideoZhongYaoNumberBean zhongYaoNumberBean) {
        String bdy_openid = "";
        String fyhUnionId = "";
        String drugId = "";

        // Keeps the popup's diseases for the cancel button's event; a null result leaves the
        // earlier value.
        if (currentDiseases != null)
            currentDiseasesList = currentDiseases;
        if (videoConsultationMessage != null) {
            bdy_openid = videoConsultationMessage.getBdyOpenid();
            fyhUnionId = videoConsultationMessage.getFyhUnionId();
        }
        //使用插入获取到的药品id
        String drugType = "";
        String commonName = "";
        String form = "";
        if (currentDrugBean != null) {
            drugId = currentDrugBean.getDrugId() + "";
            drugType = currentDrugBean.getType() + "";
            commonName = currentDrugBean.getCommonName();
            form = currentDrugBean.getForm();
            // For type 1 with a number bean, the bean's values replace the popup's count and
            // usage, and unitValue is set to the same count. For example, a bean num of "6" sends
            // num "6" and unitValue "6".
            if (zhongYaoNumberBean != null) {
                if (currentDrugBean.getType() == 1) {//当为中药的时候数量和用法用量为自传的值
                    num = zhongYaoNumberBean.getNum();
                    usageValue = zhongYaoNumberBean.getUsageName();
                    unitValue = num;
                }
            }

        }
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，修改处方笺药品数量用法用量 createPresUpdateNum" + "；开始，入参【" + "openid= " + bdy_openid + ", fyhUnionId=" + fyhUnionId + ", drugId=" + drugId + ",  num=" + num + ", unitValue=" + unitValue + ", unitNameValue=" + unitNameValue + ",  rateValue=" + rateValue + ",  usageValue=" + usageValue + ", remark=" + remark + ", rpType=" + Localstr.rpType + "】");
        HttpRequestUtils.getInstance().createPresUpdateNum(_mActivity, bdy_openid, fyhUnionId, drugId, num, usageValue, rateValue, unitValue, unitNameValue, remark, Localstr.rpType, drugType, commonName, form, new BaseCallback<PrescribingUsedDrugBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，修改处方笺药品数量用法用量 createPresUpdateNum" + "；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingUsedDrugBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "搜索药品页，修改处方笺药品数量用法用量 createPresUpdateNum" + "；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));
                if (response != null) {
                    if (response.isSuccess()) {
                        // The popup closes only on success, so after a failure it stays open with
                        // its inputs for another try.
                        if (mWindow != null) {
                            mWindow.dismiss();
                        }
                        if (currentDrugBean != null) {
                            // Marks the remembered row as added and redraws so its control changes
                            // state.
                            currentDrugBean.setHasAddNum(1);
                            adapter.notifyDataSetChanged();
                        }
                        if ("1".equals(from)) {
                            // When the first passed drug has type 1, the page stays open: the
                            // button shows the count of curDrugInfo, and drugsBeanList is replaced
                            // with those entries. Otherwise the diseases are posted and the detail
                            // activity is brought forward.
                            if (drugsBeanList != null && drugsBeanList.size() > 0 && drugsBeanList.get(0).getType() == 1) {
                                PrescribingUsedDrugBean prescribingUsedDrugBean = response.getDataParse(PrescribingUsedDrugBean.class);
                                if (prescribingUsedDrugBean != null) {
                                    tvDrugBtn.setVisibility(View.VISIBLE);
                                    tvDrugBtn.setText(String.valueOf("修改并确认处方(" + prescribingUsedDrugBean.getCurDrugInfo().size() + ")"));
                                    if (drugsBeanList.size() > 0) {
                                        drugsBeanList.clear();
                                    }
                                    drugsBeanList.addAll(prescribingUsedDrugBean.getCurDrugInfo());
                                }
                            } else {
                                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoConsultUpdateDisease, currentDiseases));
                                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "返回处方详情页");
                                Intent intent = new Intent(baseActivity, PrescribingVideoDetailActivity.class);
                                Bundle bundle = new Bundle();
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }

                        } else {
                            // For any other value of from, the saved diseases replace the stored
                            // list before a new detail page opens with them.
                            diseasesBeanList = currentDiseases;
                            goToPrescribingDetail();
                        }
                    } else {
                        showToast("请求失败，请重试");
                    }
                }
            }
        });

    }

    /**
     * Opens a new detail activity with the same "VideoConsultationMessage" and "illnessArr" keys
     * that newInstance uses, after logging the disease list as JSON.
     */
    private void goToPrescribingDetail() {
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "开始进入处方详情页，illnessArr：" + (diseasesBeanList != null ? GsonTools.createGsonString(diseasesBeanList) : "数据为空"));
        Intent intent = new Intent(getActivity(), PrescribingVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("VideoConsultationMessage", videoConsultationMessage);
        bundle.putSerializable("illnessArr", (Serializable) diseasesBeanList);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
