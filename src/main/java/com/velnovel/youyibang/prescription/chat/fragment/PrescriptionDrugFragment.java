/*
 * Shows a paged, pull-to-refresh list of drugs for a patient's chat prescription, and lets the
 * doctor put drugs on the prescription, take them off, and add them to or remove them from a
 * common-drug list. The host passes the "from" string and the patient's info. The `from` string
 * picks a numeric mode in `initView`, and that mode decides which server list `getItems` asks for
 * and how each result updates the rows. `onLazyInitView` sets up the refresh view and list.
 * `initData` loads the first page, the prescription totals and the drug-count limit flag. Each
 * successful change posts a `typeResetDrugNum` event that every registered instance, this one
 * included, uses to refresh its limit flag and, when a drug id is attached, its rows.
 */
package com.velnovel.youyibang.prescription.chat.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.EventBusBean.PrescriptionModeifyEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.VideoConsultation.CustomDividerDecoration;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.beans.prescription.PrescriptionResultBean;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.PrescribingDetailActivity;
import com.velnovel.youyibang.prescription.chat.PrescriptionChatSearchDrugActivity;
import com.velnovel.youyibang.prescription.chat.PrescriptionDrugActivity;
import com.velnovel.youyibang.prescription.chat.adapter.UsedChatMedAdapter;
import com.velnovel.youyibang.prescription.video.PrescribingVideoDetailActivity;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.precription.SelectChatUsageDosagePopupWindow;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own `SpringView` listener, so pulling down calls `onRefresh` and pulling up
 * calls `onLoadmore`.
 */
public class PrescriptionDrugFragment extends BaseFragment implements SpringView.OnFreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_searchmedcine)
    RelativeLayout llSearchmedcine;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_usedmed_point)
    TextView tvUsedmedPoint;
    @BindView(R.id.tv_usedmed_prescription)
    TextView tvUsedmedPrescription;
    @BindView(R.id.tv_usedmed_price)
    TextView tvUsedmedPrice;
    @BindView(R.id.tv_usedmed_pointtext)
    TextView tvUsedmedPointtext;
    @BindView(R.id.tv_usedmed_prescriptiontext)
    TextView tvUsedmedPrescriptiontext;
    @BindView(R.id.tv_usedmed_pricetext)
    TextView tvUsedmedPricetext;
    @BindView(R.id.ll_usedmed_bottom)
    LinearLayout llUsedmedBottom;
    @BindView(R.id.rl_prescription)
    RelativeLayout rlPrescription;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_operate_bottom)
    LinearLayout llOperateBottom;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_point)
    RelativeLayout rlPoint;
    @BindView(R.id.springView_item)
    SpringView springViewItem;

    /**
     * Page number sent to the server, counted from 1. A refresh sets it to 1 and a load-more adds
     * one. A failed load-more takes it back, so a retry asks for the same page.
     */
    int start_idx = 0;
    /**
     * Page size. It is also the test in `FillRecycleView`: a page shorter than this turns the
     * load-more footer off.
     */
    int msize = 20;
    /**
     * The adapter is built over this same list, so after that point it must be changed in place
     * with clear, addAll and remove, not replaced.
     */
    List<UsedMedComdruglist> datas = new ArrayList<>();
    private UsedChatMedAdapter adapter;
    /**
     * Raw source string from the arguments. `initView` maps it to `type`, and `onSearchClick`
     * passes it on unchanged.
     */
    private String from;
    /**
     * True from `onCreate` until `initData` runs. While it is true, `onSupportVisible` skips its
     * reloads so the first load does not send the same requests twice.
     */
    private boolean isFirst;
    /**
     * Mode: 5 for "btnDTP", 2 for "commonDrugs", 4 for "addCommonDrugs", and 3 while editing
     * common drugs. Any other source leaves it 0, and then `getItems` sends no request.
     */
    private int type;
    private BaseActivity mainActivity;
    private String goodsName;
    /**
     * Built on the first dosage request and reused afterwards, so its listener is attached only
     * once.
     */
    private SelectChatUsageDosagePopupWindow mWindow;
    /**
     * The drug being acted on. `getdrugyongliang`, `addCommondrugs` and `deleteCommondrugs` set
     * it. `prescriptionJoinDrug` reads it for the sku id and a fallback drug id, so a later call
     * replaces what the join will use.
     */
    private UsedMedComdruglist currentDrugBean;
    private boolean isEdit;
    private int currentSelectNum;
    /**
     * Kept in a field so the popup's own OK callback can dismiss the instance that is showing.
     * Each call to `OnClickTaxDuesText` replaces it.
     */
    private DrugTaxDetailPopupWindow drugTaxDetailPopupWindow;
    /**
     * Null when no patient info was passed. Requests then send an empty document id, or "0" in the
     * catalogue request.
     */
    private ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean = null;
    /**
     * Static reference to the most recently initialised instance. It is set in initData and
     * cleared when that instance is destroyed.
     */
    public static PrescriptionDrugFragment mPrescriptionDrugFragment;
    /**
     * Number of drugs on the prescription, parsed in `initBottomLayout`. A click on the
     * prescription bar opens the detail page only when it is above zero.
     */
    public int currentPreNum;
    /**
     * Static, so every instance shares it. `prescriptionDrugNumLimit` overwrites it with the
     * latest server answer whenever the patient info is present.
     */
    public static boolean isDrugNumLimit;

    /**
     * Stores both values as arguments so `onCreate` can read them back. The patient info travels
     * through the Bundle, so it must be Serializable.
     */
    public static PrescriptionDrugFragment newInstance(String from, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putSerializable("sickInfoBean", sickInfoBean);
        PrescriptionDrugFragment tempFragment = new PrescriptionDrugFragment();
        tempFragment.setArguments(args);
        return tempFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with unregistering in `onDestroy`, and it covers both
        // `@Subscribe` methods below.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            from = getArguments().getString("from");
            sickInfoBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) getArguments().getSerializable("sickInfoBean");
        }
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The static field is cleared only when it still points to this instance, so destroying an
        // older fragment does not wipe a newer one's reference.
        if (mPrescriptionDrugFragment == this) {
            mPrescriptionDrugFragment = null;
        }
    }

    /**
     * Only `typeShowQuQiuGouHint` does anything: its detail is cast to a drug row and opens the
     * tax popup. `typeDrugSelectNum` and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrescriptionModeifyEventBean baseEventBean) {
        switch (baseEventBean.getEventType()) {
            case EventTypeConstant.typeDrugSelectNum:
                break;
            case EventTypeConstant.typeShowQuQiuGouHint:
                OnClickTaxDuesText((UsedMedComdruglist) baseEventBean.getEventDetail());
                break;
            default:
                break;
        }
    }

    /**
     * On `typeResetDrugNum` the limit flag is always re-fetched. Events posted without a detail,
     * such as those after a join or delete, stop there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean eventBean) {
        if (eventBean.getEventType() == EventTypeConstant.typeResetDrugNum) {
            prescriptionDrugNumLimit();
            Object eventDetail = eventBean.eventDetail;
            if (eventDetail != null) {
                String drugInfo = (String) eventDetail;
                // The detail must have the form "drugId-flag". For example, "42-true" splits into
                // exactly two parts, giving id 42 and true. A string that splits into any other
                // number of parts is ignored.
                if (!TextUtils.isEmpty(drugInfo) && drugInfo.contains("-")) {
                    String[] infos = drugInfo.split("-");
                    if (infos.length == 2) {
                        int drugId = Integer.parseInt(infos[0]);
                        boolean operateStatus = Boolean.parseBoolean(infos[1]);
                        // In mode 4 only the matching row's common-list flag changes. Modes 2 and
                        // 3 reload the whole common list, because a row may have been added or
                        // removed.
                        if (type == 4) {
                            resetDataSourceByDrugId(drugId, operateStatus);
                        } else if (type == 2 || type == 3) {
                            onRefresh();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void setPageName() {
        pageName = "";
    }

    @Override
    public void initView(View rootView) {
        // The totals bar starts hidden in every mode, and nothing in this class shows it again.
        llUsedmedBottom.setVisibility(View.GONE);
        if ("btnDTP".equals(from)) {
            type = 5;
        } else if ("commonDrugs".equals(from)) {
            type = 2;
            // Common-drug mode swaps the search box for a title and shows the add/edit bar.
            tvSearch.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            llOperateBottom.setVisibility(View.VISIBLE);
        } else if ("addCommonDrugs".equals(from)) {
            type = 4;
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mainActivity = (BaseActivity) getActivity();
        // A fresh list is made here, before any adapter exists, so the rule about changing it in
        // place only applies after the first fill.
        datas = new ArrayList<>();
        springViewItem.setHeader(new AliHeader(getContext(), true));
        springViewItem.setFooter(new AliFooter(getContext(), true));
        springViewItem.setType(SpringView.Type.FOLLOW);
        // The footer stays off until `FillRecycleView` sees a full page.
        springViewItem.setEnableFooter(false);
        springViewItem.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, LinearLayout.HORIZONTAL, 1, getResources().getColor(R.color.color_sep)));
        // Starts the header refresh, which reaches `onRefresh` through the listener set above.
        springViewItem.callFresh();
    }

    @Override
    public void initData() {
        // Publishes this instance as the static reference that `onDestroy` later clears.
        mPrescriptionDrugFragment = this;
        // From now on, each time the fragment becomes visible the totals and the limit flag are
        // reloaded.
        isFirst = false;
        getItemsByDocId(false);
        prescriptionGetDrugValue();
        prescriptionDrugNumLimit();
    }

    /**
     * Skipped entirely when there is no patient info. A failed call leaves the flag with its
     * previous value.
     */
    private void prescriptionDrugNumLimit() {
        if (sickInfoBean != null) {
            String documentId = sickInfoBean.getDocumentId() + "";
            HttpRequestUtils.getInstance().prescriptionDrugNumLimit(getActivity(), documentId, new BaseCallback<Boolean>() {
                @Override
                public void onResponse(BaseResponseBean<Boolean> response, int id) {
                    if (response != null && response.isSuccess()) {
                        isDrugNumLimit = response.getData();
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }
            });
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // When the fragment comes back into view, only the totals and the limit flag are reloaded.
        // The list itself is not reloaded here.
        if (!isFirst) {

            prescriptionGetDrugValue();
            prescriptionDrugNumLimit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 获取购物车信息
     *
     */
    public void prescriptionGetDrugValue() {
        // Unlike the limit request, this one is still sent without patient info, using an empty
        // document id.
        String documentId = "";
        if (sickInfoBean != null) {
            documentId = sickInfoBean.getDocumentId() + "";
        }
        HttpRequestUtils.getInstance().prescriptionGetDrugValue(getActivity(), documentId, new BaseCallback<PrescriptionResultBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {

                // Errors and unsuccessful responses are ignored, so the bottom bar keeps its last
                // values.
                if (response != null && response.isSuccess()) {
                    PrescriptionResultBean tempBean = response.getDataParse(PrescriptionResultBean.class);
                    if (tempBean != null) {
                        resetBottomInfo(tempBean);
                    }
                }

            }
        });
    }

    public void getItemsByDocId(boolean loadmore) {
        getItems(loadmore, false);
    }

    /**
     * When `isDelete` is true the page number is left as it is, so the current page is fetched
     * again. For example, with the page at 3, a load-more sends 4, and if it fails the page goes
     * back to 3.
     */
    public void getItems(boolean loadmore, boolean isDelete) {

        if (!isDelete) {
            if (loadmore) {
                start_idx += 1;
            } else {
                start_idx = 1;
            }
        }

        // Modes 5 and 4 fetch the drug catalogue for the patient's document. Modes 2 and 3 fetch
        // the common-drug list filtered by `goodsName`.
        if (type == 5 || type == 4) {
            String docId = "0";
            if (sickInfoBean != null) {
                docId = sickInfoBean.getDocumentId() + "";
            }
            String sensorId = "";
            String longitude = "";
            String latitude = "";
            String chainId = "";
            // Entrance code, location and chain id come from the shared consult order in
            // `Localstr`. A null or empty value is sent as an empty string.
            if (Localstr.consultOrderDetailBean != null) {
                sensorId = Localstr.consultOrderDetailBean.getEntranceCode();
                longitude = Localstr.consultOrderDetailBean.getLongitude();
                latitude = Localstr.consultOrderDetailBean.getLatitude();
                chainId = "" + Localstr.consultOrderDetailBean.getChainId();
                if (TextUtils.isEmpty(sensorId)) {
                    sensorId = "";
                }
                if (TextUtils.isEmpty(longitude)) {
                    longitude = "";
                }
                if (TextUtils.isEmpty(latitude)) {
                    latitude = "";
                }
                if (TextUtils.isEmpty(chainId)) {
                    chainId = "";
                }
            }
            // Page number and size are sent as strings. Both modes pass successful pages to
            // `FillRecycleView` and failures to `onItemsFailed`.
            HttpRequestUtils.getInstance().prescriptionDrugs(_mActivity, docId, "", start_idx + "", msize + "", sensorId, longitude, latitude, chainId, new BaseCallback<UsedMedComdruglist>() {

                @Override
                public void onError(Call call, Exception e, int i) {
                    showToast("网络错误");
                    onItemsFailed(loadmore, isDelete);
                }

                @Override
                public void onResponse(BaseResponseBean<UsedMedComdruglist> response, int i) {
                    if (response != null && response.isSuccess()) {
                        List<UsedMedComdruglist> tempDatas = response.jsonStringToList(UsedMedComdruglist.class);
                        FillRecycleView(tempDatas, loadmore);
                    } else {
                        onItemsFailed(loadmore, isDelete);
                    }
                }
            });
        } else if (type == 2 || type == 3) {
            HttpRequestUtils.getInstance().prescriptionUsedDrugs(_mActivity, goodsName, start_idx + "", msize + "", "", new BaseCallback<UsedMedComdruglist>() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    showToast("网络错误");
                    onItemsFailed(loadmore, isDelete);
                }

                @Override
                public void onResponse(BaseResponseBean<UsedMedComdruglist> response, int i) {
                    if (response != null && response.isSuccess()) {
                        List<UsedMedComdruglist> tempDatas = response.jsonStringToList(UsedMedComdruglist.class);
                        FillRecycleView(tempDatas, loadmore);
                    } else {
                        onItemsFailed(loadmore, isDelete);
                    }
                }
            });
        }
    }

    /**
     * The page number is rolled back only for a load-more that actually raised it. The spinner is
     * always stopped, unless the view is already gone.
     */
    private void onItemsFailed(boolean loadmore, boolean isDelete) {
        if (loadmore && !isDelete) {
            start_idx -= 1;
        }
        if (springViewItem != null) {
            springViewItem.onFinishFreshAndLoad();
        }
    }


    /**
     * Returns at once if the views have been released. Otherwise it stops the spinner and sets the
     * footer: with a page size of 20, a page of 20 rows leaves load-more on and a page of 7 turns
     * it off. A null page falls into the else branch and leaves the footer on.
     */
    public void FillRecycleView(List<UsedMedComdruglist> tempdatas, boolean loadmore) {
        if (springViewItem == null) {
            return;
        }
        springViewItem.onFinishFreshAndLoad();
        if (tempdatas != null && tempdatas.size() < msize) {
            springViewItem.setEnableFooter(false);
        } else {
            springViewItem.setEnableFooter(true);
        }
        // Load-more appends to the list. A refresh clears the list and refills it in place, so an
        // existing adapter still sees the same list.
        if (loadmore) {
            if (tempdatas != null && tempdatas.size() > 0) {
                datas.addAll(tempdatas);
            }
            recyclerView.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                // When a load-more arrives before any adapter exists, it builds one with the
                // two-argument constructor, adds another divider, and does not call `setType`.
                recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, LinearLayout.HORIZONTAL, 1, getResources().getColor(R.color.color_sep)));
                adapter = new UsedChatMedAdapter(getActivity(), datas);
                recyclerView.setAdapter(adapter);
            }
        } else {
            datas.clear();
            if (tempdatas != null && tempdatas.size() > 0) {
                datas.addAll(tempdatas);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                // The first refresh builds the adapter with the patient info and this fragment,
                // and tells it the current mode.
                adapter = new UsedChatMedAdapter(getActivity(), datas, false, sickInfoBean, false, this);
                adapter.setType(type);
                recyclerView.setAdapter(adapter);
            }
        }
        // The edit button's visibility follows whether the list is now empty.
        getEditVisible();
    }

    @Override
    public void onRefresh() {
        getItemsByDocId(false);
    }

    @Override
    public void onLoadmore() {
        getItemsByDocId(true);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_precription_drug_layout;
    }

    @OnClick({R.id.iv_back, R.id.ll_searchmedcine, R.id.rl_prescription, R.id.tv_edit, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.ll_searchmedcine: {
                onSearchClick();
            }
            break;
            case R.id.rl_prescription:
                // The prescription detail opens only when the last totals reported at least one
                // drug.
                if (currentPreNum > 0) {
                    Intent intent = new Intent(getActivity(), PrescribingDetailActivity.class);
                    intent.putExtra("sickInfoBean", sickInfoBean);
                    intent.putExtra("source", "chat");
                    getActivity().startActivity(intent);
                } else {
                    showToast("处方笺中没有药品");

                }
                break;
            case R.id.tv_add:
                addEvent();
                break;
            case R.id.tv_edit:
                editEvent();
                break;
            default:
                break;
        }
    }

    /**
     * 新增药品
     */
    private void addEvent() {
        // Opens another instance of the host activity with source "addCommonDrugs", and there the
        // fragment runs in mode 4.
        Intent intent = new Intent(_mActivity, PrescriptionDrugActivity.class);
        intent.putExtra("source", "addCommonDrugs");
        _mActivity.startActivity(intent);
    }

    /**
     * 编辑事件
     */
    private void editEvent() {
        // Switches between mode 3 and mode 2, and tells the adapter so it redraws the rows for
        // that mode. It relies on the adapter already built by the first fill.
        isEdit = !isEdit;
        if (isEdit) {
            tvTitle.setText("编辑常用药品");
            type = 3;
            adapter.setType(3);
            adapter.notifyDataSetChanged();
            tvEdit.setText("取消");
            tvAdd.setVisibility(View.GONE);
        } else {
            tvTitle.setText("常用药品");
            type = 2;
            adapter.setType(2);
            adapter.notifyDataSetChanged();
            tvEdit.setText("编辑");
            tvAdd.setVisibility(View.VISIBLE);
        }
    }

    public void onSearchClick() {
        // Passes the same source and patient info on, so the search page can act in the same mode.
        Intent intent = new Intent(baseActivity, PrescriptionChatSearchDrugActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("sickInfoBean", sickInfoBean);
        baseActivity.startActivity(intent);
    }

    /**
     * 不可开具该药品时弹框提示
     */
    private void showAddForbidStateDrugHint() {
        // The dialog's button only records the click for analytics. Closing the dialog is the
        // dialog's own job.
        ShowCommonDialogUtil.showCommonDialog_confirm_notitle(_mActivity, "互联网医院不可开具该药品", "知道了", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, true, 0.75F);
    }

    private void showAddDrugHint() {
        // Pressing the dialog button also opens the video prescribing page.
        ShowCommonDialogUtil.showCommonDialog_SetPassWord_verify(_mActivity, "提示", "开药清单最多可添加5种药品", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goToPrescribingDetail();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, 0.75F);
    }

    /**
     * 记录当前药品并弹出用法用量选择框
     *
     * @param title
     * @param useddruglistBean
     */
    public void getdrugyongliang(String title, UsedMedComdruglist useddruglistBean) {
        // Stores the drug so `prescriptionJoinDrug` can later take its sku id, and its id if the
        // popup sends none.
        currentDrugBean = useddruglistBean;
        // The window is dimmed before the popup opens. The dosage popup restores it when
        // dismissed.
        backgroundAlpha(0.5f);
        showChatUsageDosagePopupWindow(title, useddruglistBean);
    }

    private void showChatUsageDosagePopupWindow(String title, UsedMedComdruglist drugBasicBean) {
        // The listener is wired once. Only OK does anything: it forwards every chosen usage and
        // dosage field to `prescriptionJoinDrug`.
        if (mWindow == null) {
            mWindow = new SelectChatUsageDosagePopupWindow(getActivity());
            mWindow.setListener(new SelectChatUsageDosagePopupWindow.Listener() {
                @Override
                public void onOKBtnClickListener(String id, String drugQuantity,
                                                 String usageId, String usageName,
                                                 String unitId, String takewayName,
                                                 String unitValue, String drugUseRate, String chainRateId,
                                                 String usageRemark) {
                    prescriptionJoinDrug(id, drugQuantity, usageId, usageName, unitId, takewayName, unitValue, drugUseRate, chainRateId, usageRemark);
                }

                @Override
                public void onPopupWindowDismissListener() {
                }

                @Override
                public void onpluseClickListener(int position) {
                }

            });
        }
        // Title and drug are set on every call because the same window is reused for different
        // drugs.
        mWindow.setTitle(title);
        mWindow.setDrugBasicBean(drugBasicBean);
        mWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 移除处方单中药品
     *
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
        // With no drug given, the drug id and sku id are sent empty.
        HttpRequestUtils.getInstance().prescriptionDeleteDrug(_mActivity, documentId, drugId, skuId, new BaseCallback<PrescriptionResultBean>() {

            @Override
            public void onError(Call call, Exception e, int i) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int i) {

                // On success, the row's prescription flag is cleared and the totals are updated.
                // The event carries no detail, so other instances only refresh their limit flag.
                if (response != null && response.isSuccess()) {
                    PrescriptionResultBean tempBean = response.getDataParse(PrescriptionResultBean.class);
                    if (drugBean != null) {
                        drugBean.setIsjoinrp(0);
                    }
                    adapter.notifyDataSetChanged();
                    resetBottomInfo(tempBean);
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    /**
     * 转入处方单
     *
     */
    private void prescriptionJoinDrug(String drugId, String drugQuantity,
                                      String usageId, String usageName,
                                      String unitId, String takewayName,
                                      String unitValue, String drugUseRate, String chainRateId,
                                      String usageRemark) {

        String documentId = "";
        if (sickInfoBean != null) {
            documentId = sickInfoBean.getDocumentId() + "";
        }
        //未传入药品id时从当前药品中取
        if (currentDrugBean != null && TextUtils.isEmpty(drugId)) {
            drugId = "" + currentDrugBean.getDrugId();
        }
        //skuId
        String skuId = "";
        if (currentDrugBean != null) {
            skuId = currentDrugBean.getSkuId();
        }

        // The server's response drives the next step. The popup stays open on failure, so the
        // doctor can try again.
        HttpRequestUtils.getInstance().prescriptionJoinDrug(_mActivity, documentId, drugId, skuId, drugQuantity, usageId, usageName, unitId, takewayName, unitValue, drugUseRate, chainRateId, usageRemark,
                new BaseCallback<PrescriptionResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showToast("网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int i) {

                        if (response != null && response.isSuccess()) {
                            PrescriptionResultBean tempBean = response.getDataParse(PrescriptionResultBean.class);
                            // Only a parsed result closes the popup, marks the row joined and
                            // updates the totals. The event is posted for every successful
                            // response.
                            if (tempBean != null) {
                                if (mWindow != null) {
                                    mWindow.dismiss();
                                }
                                if (currentDrugBean != null) {
                                    currentDrugBean.setIsjoinrp(1);
                                    adapter.notifyDataSetChanged();
                                }
                                resetBottomInfo(tempBean);
                            }
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum));

                        } else {
                            showToast("请求失败，请重试");
                        }
                    }
                });
    }


    /**
     * 开具页面
     */
    private void goToPrescribingDetail() {
        // Launches with an empty extras Bundle.
        Intent intent = new Intent(getActivity(), PrescribingVideoDetailActivity.class);
        intent.putExtras(new Bundle());
        startActivity(intent);
    }


    /**
     * 展示税费详情弹窗
     */
    public void OnClickTaxDuesText(UsedMedComdruglist mUsedMedComdrug) {
        // Dims the window before showing the popup. The popup's dismiss callback sets the alpha
        // back to 1.
        backgroundAlpha(0.5f);
        // A new popup is built for each call, loading the drug's tax details URL.
        drugTaxDetailPopupWindow = new DrugTaxDetailPopupWindow(_mActivity, mUsedMedComdrug.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener() {
            @Override
            public void onpluseClickListener(int position) {
            }

            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1f);
            }

            @Override
            public void onOKBtnClickListener() {
                if (drugTaxDetailPopupWindow != null) {
                    drugTaxDetailPopupWindow.dismiss();
                }
            }
        });

        drugTaxDetailPopupWindow.showAtLocation(recyclerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Sets the whole window's alpha: 0.5 dims it and 1 restores it. The dim-behind flag is added
     * on every call and never cleared here.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0 - 1.0
        _mActivity.getWindow().setAttributes(lp);
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void resetBottomInfo(PrescriptionResultBean tempBean) {
        if (tempBean != null) {
            int isRecord = 0;
            // The doctor's record state comes from the static home page data, and it stays 0 when
            // that is missing. `initBottomLayout` uses it to choose the prescription label.
            if (HomeFragment.homePageRoot != null && HomeFragment.homePageRoot.getDoctor() != null) {
                isRecord = HomeFragment.homePageRoot.getDoctor().getIsRecord();
            }

            initBottomLayout(tempBean.getRpAmount(), tempBean.getRpBangValueDesc(), tempBean.getRpBangValue() + "", tempBean.getRpCount() + "", isRecord, tempBean.isShow_bzs());

            // Only a positive drug id in the result updates a row, which keeps the list in step
            // with the server's flag.
            int drugId = tempBean.getDrugId();
            if (drugId > 0) {
                resetDataSourceByDrugId(drugId, tempBean.isJoinRp());
            }

        }

    }

    /**
     * Stops at the first row with that id. Mode 4 sets the common-list flag and every other mode
     * sets the prescription flag. For example, id 42 with true in mode 2 sets that row's
     * prescription flag to 1.
     */
    private void resetDataSourceByDrugId(int drugId, boolean isJoinRp) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                UsedMedComdruglist temp = datas.get(i);
                if (temp.getDrugId() == drugId) {
                    if (type == 4) {
                        temp.setIsJoinCommonRp(isJoinRp ? 1 : 0);
                    } else {
                        temp.setIsjoinrp(isJoinRp ? 1 : 0);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 初始化视图底部布局
     *
     * @param price         金额
     * @param Pointname     积分名
     * @param point         积分
     * @param prescriptnum  处方药品数量
     * @param state         影响处方笺显示内容
     * @param isShowPointer 是否显示积分
     */
    public void initBottomLayout(float price, String Pointname, String point, String prescriptnum, int state, boolean isShowPointer) {
        // An empty count means zero. Otherwise the text is parsed as an integer.
        if (TextUtils.isEmpty(prescriptnum)) {
            currentPreNum = 0;
        } else {
            currentPreNum = Integer.parseInt(prescriptnum);
        }
        // A missing label falls back to the default, and that default also picks the first colour
        // below.
        if (TextUtils.isEmpty(Pointname)) {
            Pointname = "邦指数";
        }
        // Always shows two decimals. For example, 3.5 becomes "3.50", 0 becomes "0.00" and
        // 1234.567 becomes "1234.57".
        DecimalFormat df = new DecimalFormat("##0.00");
        if (tvUsedmedPrice != null) {
            tvUsedmedPrice.setText(df.format(price) + "");
        }
        if (tvUsedmedPointtext != null) {
            tvUsedmedPointtext.setText(Pointname);
            // INVISIBLE, unlike GONE, keeps the space, so the layout does not shift when the
            // points are hidden.
            tvUsedmedPointtext.setVisibility(isShowPointer ? View.VISIBLE : View.INVISIBLE);
        }
        if (tvUsedmedPoint != null) {
            tvUsedmedPoint.setText(point);
            tvUsedmedPoint.setVisibility(isShowPointer ? View.VISIBLE : View.INVISIBLE);
        }
        if (tvUsedmedPoint != null) {
            if ("邦指数".equals(Pointname)) {
                tvUsedmedPoint.setTextColor(Color.parseColor("#FF6232"));
            } else {
                tvUsedmedPoint.setTextColor(Color.parseColor("#3F54D4"));
            }
        }
        if (tvUsedmedPrescription != null) {
            // The count is shown in parentheses, for example "(3)".
            tvUsedmedPrescription.setText("(" + prescriptnum + ")");
        }
        if (tvUsedmedPrescriptiontext != null) {
            // A record state of 0 shows the drug-list label. Any other value shows the
            // electronic-prescription label.
            if (state == 0) {
                tvUsedmedPrescriptiontext.setText("药品清单");
            } else {
                tvUsedmedPrescriptiontext.setText("电子处方笺");
            }
        }

    }

    /**
     * 添加药品到常用方
     *
     */
    public void addCommondrugs(final UsedMedComdruglist tempCurrentDrugBean) {
        // Supplier and unify ids are sent as strings. With a null drug all three values stay
        // empty.
        this.currentDrugBean = tempCurrentDrugBean;
        String skuId = "";
        if (tempCurrentDrugBean != null) {
            skuId = tempCurrentDrugBean.getSkuId();
        }
        String supplierId = "";
        if (currentDrugBean != null) {
            supplierId = currentDrugBean.getSupplierId() + "";
        }
        String drugUnifyId = "";
        if (currentDrugBean != null) {
            drugUnifyId = currentDrugBean.getDrugUnifyId() + "";
        }
        HttpRequestUtils.getInstance().addCommondrugs(_mActivity, skuId, supplierId, drugUnifyId, new BaseCallback<PrescriptionResultBean>() {

            @Override
            public void onError(Call call, Exception e, int i) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int i) {

                // On success the row is marked as a common drug. The "id-true" detail lets mode-4
                // instances set the same flag and mode-2 and mode-3 instances reload.
                if (response != null && response.isSuccess()) {
                    if (tempCurrentDrugBean != null) {
                        tempCurrentDrugBean.setIsJoinCommonRp(1);
                        adapter.notifyDataSetChanged();
                    }
                    // This runs even when tempCurrentDrugBean is null, and getDrugId would then throw.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum, tempCurrentDrugBean.getDrugId() + "-true"));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    /**
     * 删除常用药品，分为普通列表和编辑状态的删除
     *
     * @param tempCurrentDrugBean
     */
    public void deleteCommondrugs(final UsedMedComdruglist tempCurrentDrugBean) {
        // Sends the patient's document id with the drug and sku ids. It is used both from the
        // catalogue and from the common-list edit screen.
        this.currentDrugBean = tempCurrentDrugBean;
        String skuId = "";
        String drugId = "";
        if (currentDrugBean != null) {
            skuId = currentDrugBean.getSkuId();
            drugId = currentDrugBean.getDrugId() + "";
        }

        String documentId = "";
        if (sickInfoBean != null) {
            documentId = sickInfoBean.getDocumentId() + "";
        }

        HttpRequestUtils.getInstance().deleteCommondrugs(_mActivity, documentId, drugId, skuId, new BaseCallback<PrescriptionResultBean>() {

            @Override
            public void onError(Call call, Exception e, int i) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int i) {

                // Mode 4 only clears the row's common flag. Mode 3 removes the row and updates the
                // edit button, in case the list is now empty. Other modes only redraw.
                if (response != null && response.isSuccess()) {
                    if (tempCurrentDrugBean != null) {
                        if (type == 4) {
                            tempCurrentDrugBean.setIsJoinCommonRp(0);
                        } else if (type == 3) {
                            datas.remove(tempCurrentDrugBean);
                            getEditVisible();
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // "id-false" lets other instances update or reload. The second event also asks
                    // listeners elsewhere to refresh all drugs.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum, tempCurrentDrugBean.getDrugId() + "-false"));
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeALLDrugRefresh));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    /**
     * 判断编辑是否显示
     */
    private void getEditVisible() {
        // An empty list hides Edit and shows Add. A non-empty list shows Edit but leaves Add as it
        // is, since `editEvent` controls Add while editing.
        if (datas == null || datas.isEmpty()) {
            tvEdit.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.VISIBLE);
        }
    }
}
