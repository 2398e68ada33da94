/*
 * Shows a paged list of drugs for one prescription document and lets the doctor add a drug (after
 * choosing usage and dosage in a bottom popup) or remove one, with each action sent as an HTTP
 * call keyed by the sick-info document id. Arguments packed by newInstance are read back in
 * onCreate. onLazyInitView builds the SpringView and list, and each page response goes through
 * FillRecycleView into the shared datas list that the DrugAdapter draws. After a successful add or
 * delete the fragment posts a typeResetDrugNum event, which its own BaseEventBean subscriber
 * handles by re-fetching the add-limit flag into the static isDrugNumLimit. A LiveDataBus channel
 * named "drugId_change" redraws a single row by drug id.
 */
package com.velnovel.youyibang.prescription.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.livebus.LiveDataBus;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.EventBusBean.PrescriptionModeifyEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.VideoConsultation.CustomDividerDecoration;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ChatHistoryBean;
import com.velnovel.youyibang.beans.UsedMedComdruglist;
import com.velnovel.youyibang.beans.prescription.PrescriptionResultBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.chat.PrescriptionChatSearchDrugActivity;
import com.velnovel.youyibang.prescription.chat.adapter.DrugAdapter;
import com.velnovel.youyibang.prescription.video.PrescribingVideoDetailActivity;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.DrugTaxDetailPopupWindow;
import com.velnovel.youyibang.views.precription.SelectChatUsageDosagePopupWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处方药品列表
 */
public class PrescriptionChatDrugFragment extends BaseFragment implements SpringView.OnFreshListener {

    /**
     * Both views are assigned by the _ViewBinding class and set back to null on unbind, which is
     * why network callbacks check them before use.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView_item)
    SpringView springViewItem;

    private String from;
    private int currentSelectNum;
    /**
     * Page index sent to the server, starting at 1. A refresh sets it to 1, a load-more increments
     * it before the request, and onItemsFailed decrements it when that load-more fails, so the
     * same page is asked for again.
     */
    int start_idx = 0;
    /**
     * Page size, sent with each request; a response with fewer rows than this disables the
     * load-more footer.
     */
    int msize = 20;
    private BaseActivity mainActivity;
    /**
     * The adapter is built with this list object, so FillRecycleView clears and refills it in
     * place and does not assign a new list once the adapter exists.
     */
    List<UsedMedComdruglist> datas = new ArrayList<>();
    private DrugAdapter adapter;
    /**
     * Supplies the document id for every request; when it is null most calls send an empty id,
     * while getItems sends "0".
     */
    private ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean = null;
    private SelectChatUsageDosagePopupWindow mWindow;
    /**
     * Drug whose dosage popup is open; prescriptionJoinDrug takes its SKU, and also its id when
     * the popup gives none, and marks it joined on success.
     */
    private UsedMedComdruglist currentDrugBean;
    private DrugTaxDetailPopupWindow drugTaxDetailPopupWindow;
    private UsedMedComdruglist prescribingUsedDrugBean;
    public int currentPreNum;
    /**
     * True from onCreate until initData runs, so the first onSupportVisible does not repeat the
     * requests that initData already makes.
     */
    private boolean isFirst;
    private String pageType;

    private int needLimitPrescribeStatus;//处方药品限制状态

    /**
     * Packs the arguments into a Bundle so they survive re-creation of the fragment. With this
     * overload pageType is never set and stays null.
     */
    public static PrescriptionChatDrugFragment newInstance(String from, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean, int needLimitPrescribeStatus) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putSerializable("sickInfoBean", sickInfoBean);
        args.putInt("needLimitPrescribeStatus", needLimitPrescribeStatus);
        PrescriptionChatDrugFragment fragment = new PrescriptionChatDrugFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * pageType is stored under the key "edit_template"; when its value is also "edit_template",
     * FillRecycleView switches the adapter to type 8.
     */
    public static PrescriptionChatDrugFragment newInstance(String from, String pageType, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean, int needLimitPrescribeStatus) {
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putString("edit_template", pageType);
        args.putSerializable("sickInfoBean", sickInfoBean);
        args.putInt("needLimitPrescribeStatus", needLimitPrescribeStatus);
        PrescriptionChatDrugFragment fragment = new PrescriptionChatDrugFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered only in onDestroy, so events can arrive while the view
        // is gone; the handlers below guard against that.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            from = getArguments().getString("from");
            pageType = getArguments().getString("edit_template");
            sickInfoBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) getArguments().getSerializable("sickInfoBean");
            needLimitPrescribeStatus = getArguments().getInt("needLimitPrescribeStatus");
        }
        isFirst = true;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_precription_chat_drug_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPrescriptionDrugFragment == this) {
            mPrescriptionDrugFragment = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrescriptionModeifyEventBean baseEventBean) {
        // Only typeShowQuQiuGouHint acts: its event detail is cast to UsedMedComdruglist and opens
        // the tax detail popup, but only while the list view is bound.
        switch (baseEventBean.getEventType()) {
            case EventTypeConstant.typeDrugSelectNum:
                break;
            case EventTypeConstant.typeShowQuQiuGouHint:
                if (recyclerView != null) {
                    OnClickTaxDuesText((UsedMedComdruglist) baseEventBean.getEventDetail());
                }
                break;
        }
    }

    /**
     * EventBus 通知类
     *
     * @param baseEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {
        int eventType = baseEventBean.getEventType();
        // This fragment posts this event after each successful add or delete, so the add-limit
        // flag is re-fetched after each change.
        if (eventType == EventTypeConstant.typeResetDrugNum) {
            prescriptionDrugNumLimit();
        }
    }

    @Override
    protected void setPageName() {
        pageName = "";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mainActivity = (BaseActivity) getActivity();
        datas = new ArrayList<>();
        springViewItem.setHeader(new AliHeader(getContext(), true));
        springViewItem.setFooter(new AliFooter(getContext(), true));
        // 回弹效果，但是不存在华丽感
        springViewItem.setType(SpringView.Type.FOLLOW);
        // The footer starts disabled; FillRecycleView turns it on only when a full page comes
        // back.
        springViewItem.setEnableFooter(false);
        springViewItem.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
        // Starts the header refresh, which goes through onRefresh to load page 1.
        springViewItem.callFresh();
        // The observer is tied to the view lifecycle. datas only becomes non-empty after
        // FillRecycleView has created the adapter, so adapter is set when the loop finds a row.
        // Example: a value of "1203" matching the row at index 4 redraws only item 4; only the
        // first match is used.
        LiveDataBus.get().with("drugId_change").observe(getViewLifecycleOwner(), drugIdText -> {
            if (!datas.isEmpty() && !TextUtils.isEmpty((String) drugIdText)) {
                int changeIndex = -1;
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getDrugId() == Integer.parseInt((String) drugIdText)) {
                        changeIndex = i;
                        break;
                    }
                }
                if (changeIndex != -1) {
                    adapter.notifyItemChanged(changeIndex);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The static reference lets other screens reach the live instance. It is overwritten by
        // each new instance and cleared in onDestroy.
        mPrescriptionDrugFragment = this;
        // From here on, each onSupportVisible re-fetches the prescription drugs and the limit
        // flag.
        isFirst = false;
        getItemsByDocId(false);
        prescriptionGetDrugValue();
        prescriptionDrugNumLimit();
    }

    @Override
    public void initView(View view) {}

    /**
     * 处方新增药品限制
     */
    public static boolean isDrugNumLimit;
    public static PrescriptionChatDrugFragment mPrescriptionDrugFragment;

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Skipped on the first show because initData already made these two requests.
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
     * 获取当前处方新增药品限制
     */
    private void prescriptionDrugNumLimit() {
        // Without sick info the id stays empty; otherwise the document id is turned into a string
        // by concatenation.
        String documentId = "";
        if (sickInfoBean != null) {
            documentId += sickInfoBean.getDocumentId();
        }
        // An error or an unsuccessful response leaves isDrugNumLimit as it was; the flag is
        // static, so every instance sees the last value fetched by any of them.
        HttpRequestUtils.getInstance().prescriptionDrugNumLimit(getActivity(), documentId, new BaseCallback<Boolean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(BaseResponseBean<Boolean> response, int id) {
                if (response != null && response.isSuccess()) {
                    isDrugNumLimit = response.getData();
                }
            }
        });
    }

    /**
     * 首次进入处方获取处方中的药品。
     */
    public void prescriptionGetDrugValue() {
        String documentId = "";
        if (sickInfoBean != null) {
            documentId += sickInfoBean.getDocumentId();
        }
        HttpRequestUtils.getInstance().prescriptionGetDrugValue(getActivity(), documentId, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    PrescriptionResultBean prescriptionResultBean = response.getDataParse(PrescriptionResultBean.class);
                }
            }
        });
    }

    public void getItemsByDocId(boolean isLoadMore) {
        getItems(isLoadMore, false);
    }

    /**
     * @param isLoadMore
     */
    public void getItems(final boolean isLoadMore, boolean isOnlyResetStatus) {
        // With isOnlyResetStatus true the current page index is sent again unchanged, and
        // onItemsFailed does not touch it. Example: a refresh sends page 1, two load-mores send 2
        // and 3, and if page 3 fails start_idx falls back to 2.
        if (!isOnlyResetStatus) {
            if (isLoadMore) {
                start_idx++;
            } else {
                start_idx = 1;
            }
        }

        String documentId = "";
        if (sickInfoBean != null) {
            documentId += sickInfoBean.getDocumentId();
        } else {
            // The drug list sends "0" rather than an empty id when there is no sick info.
            documentId = "0";
        }
        String m_entrancecode = "";
        String m_longitude = "";
        String m_latitude = "";
        String m_chainid = "";

        // These four values come from the static order detail, when one exists. TextUtils.isEmpty
        // is true for null, so each check turns a null value into an empty string before it is
        // sent.
        if (Localstr.consultOrderDetailBean != null) {
            m_entrancecode = Localstr.consultOrderDetailBean.getEntranceCode();
            m_longitude = Localstr.consultOrderDetailBean.getLongitude();
            m_latitude = Localstr.consultOrderDetailBean.getLatitude();
            m_chainid = Localstr.consultOrderDetailBean.getChainId() + "";
            if (TextUtils.isEmpty(m_entrancecode)) {
                m_entrancecode = "";
            }
            if (TextUtils.isEmpty(m_longitude)) {
                m_longitude = "";
            }
            if (TextUtils.isEmpty(m_latitude)) {
                m_latitude = "";
            }
            if (TextUtils.isEmpty(m_chainid)) {
                m_chainid = "";
            }
        }

        // start_idx and msize go out as strings along with the limit status and the order values;
        // the list arrives through the typed callback below.
        HttpRequestUtils.getInstance().prescriptionDrugsEx(_mActivity, needLimitPrescribeStatus, documentId, "", start_idx + "", msize + "", m_entrancecode, m_longitude, m_latitude, m_chainid, "0", new BaseCallback<UsedMedComdruglist>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                // Passing both flags lets onItemsFailed decide whether to undo the page increment.
                onItemsFailed(isLoadMore, isOnlyResetStatus);
            }

            @Override
            public void onResponse(BaseResponseBean<UsedMedComdruglist> response, int id) {
                if (response != null && response.isSuccess()) {
                    // The response body is parsed as a JSON list of UsedMedComdruglist and passed
                    // on with the load-more flag.
                    List<UsedMedComdruglist> usedMedComdruglistList = response.jsonStringToList(UsedMedComdruglist.class);
                    FillRecycleView(usedMedComdruglistList, isLoadMore);
                } else {
                    onItemsFailed(isLoadMore, isOnlyResetStatus);
                }
            }
        });
    }

    private void onItemsFailed(boolean isLoadMore, boolean isOnlyResetStatus) {
        // Only a real load-more incremented the index, so only that case is undone; the refresh or
        // load animation is stopped in every case while the view is bound.
        if (isLoadMore && !isOnlyResetStatus) {
            start_idx--;
        }
        if (springViewItem != null) {
            springViewItem.onFinishFreshAndLoad();
        }
    }

    /**
     * 初始化数据
     *
     * @param stringBaseBean
     */
    public void FillRecycleView(List<UsedMedComdruglist> stringBaseBean, boolean isLoadMore) {
        // The response can arrive after the views are unbound; returning here avoids using a null
        // SpringView or list.
        if (null == springViewItem) {
            return;
        }

        springViewItem.onFinishFreshAndLoad();

        // Example with msize 20: 12 rows disable the footer because no further page is expected,
        // while 20 rows enable it. A null list also enables it.
        if (stringBaseBean != null && stringBaseBean.size() < msize) {
            springViewItem.setEnableFooter(false);
        } else {
            springViewItem.setEnableFooter(true);
        }

        // A load-more appends to the current rows; a refresh clears them first and then adds the
        // new page.
        if (isLoadMore) {
            if (stringBaseBean != null && stringBaseBean.size() > 0) {
                datas.addAll(stringBaseBean);
            }
            // The list is made visible after every load-more, whether or not the page had rows.
            recyclerView.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                // This branch runs only on the first response. It adds the divider decoration only
                // when onLazyInitView has not already set one, so any change to the divider has to be
                // made in both places.
                recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
                }
                adapter = new DrugAdapter(getActivity(), datas, false, sickInfoBean, false);
                recyclerView.setAdapter(adapter);
            }
        } else {
            datas.clear();

            if (stringBaseBean != null && stringBaseBean.size() > 0) {
                datas.addAll(stringBaseBean);
            }

            // After the first fill the same adapter is reused and only told that its data changed.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
                }
                adapter = new DrugAdapter(getActivity(), datas, false, sickInfoBean, false);
                recyclerView.setAdapter(adapter);
            }
        }
        // Applied after every fill because the adapter may have been created just above.
        if ("edit_template".equals(pageType)) {
            adapter.setType(8);

        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 1.
        getItemsByDocId(false);
    }

    @Override
    public void onLoadmore() {
        // Requests the page after start_idx.
        getItemsByDocId(true);
    }

    /**
     * Passes the sick info to the search screen so it can act on the same document.
     */
    public void onSearchClick() {
        Intent sintent = new Intent(baseActivity,PrescriptionChatSearchDrugActivity.class);
        sintent.putExtra("sickInfoBean",sickInfoBean);
        baseActivity.startActivity(sintent);
    }

    private void showAddForbidStateDrugHint() {
        ShowCommonDialogUtil.showCommonDialog_confirm_notitle(_mActivity, "互联网医院不可开具该药品", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        }, true, 0.75f);
    }

    /**
     * Confirming the dialog opens the prescribing detail screen.
     */
    private void showAddDrugHint() {
        ShowCommonDialogUtil.showCommonDialog_SetPassWord_verify(_mActivity, "提示", "开药清单最多可添加5种药品", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToPrescribingDetail();
            }
        }, 0.75f);
    }

    /**
     * The drug is remembered before the popup opens because the popup's OK callback returns only
     * the chosen values, and prescriptionJoinDrug takes the SKU from currentDrugBean. The window
     * is dimmed to half opacity.
     */
    public void getdrugyongliang(String title, UsedMedComdruglist usedDrugBean) {
        currentDrugBean = usedDrugBean;
        backgroundAlpha(0.5f);
        showChatUsageDosagePopupWindow(title, usedDrugBean);
    }

    /**
     * 展示用量用法选择弹窗
     *
     * @param title          标题：可能是 药品名、药品名+用法
     * @param drugBasicBean
     */
    private void showChatUsageDosagePopupWindow(String title, UsedMedComdruglist drugBasicBean) {
        // The popup and its listener are built once and reused; each show only updates the title
        // and drug and anchors it to the bottom of rootView.
        if (mWindow == null) {
            mWindow = new SelectChatUsageDosagePopupWindow(getActivity());
            mWindow.setListener(new SelectChatUsageDosagePopupWindow.Listener() {
                @Override
                public void onOKBtnClickListener(String drugId, String likelyCount, String drugUsageId, String drugUsageName, String dosageId, String dosageSum, String singleUsageNum, String totalDay, String totalDayId, String remark) {
                    prescriptionJoinDrug(drugId, likelyCount, drugUsageId, drugUsageName, dosageId, dosageSum, singleUsageNum, totalDay, totalDayId, remark);
                }

                @Override
                public void onpluseClickListener(int index) {

                }

                @Override
                public void onPopupWindowDismissListener() {

                }
            });
        }
        mWindow.setTitle(title);
        mWindow.setDrugBasicBean(drugBasicBean);
        mWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 开药清单删除药品
     */
    public void prescriptionDeleteDrug(UsedMedComdruglist usedDrugBean) {
        String documentId = "";
        if (sickInfoBean != null) {
            documentId += sickInfoBean.getDocumentId();
        }

        // With a null drug both ids are sent empty; otherwise the drug id becomes a string and the
        // SKU is taken as is.
        String drugId = "";
        String SkuId = "";
        if (usedDrugBean != null) {
            drugId += usedDrugBean.getDrugId();
            SkuId = usedDrugBean.getSkuId();
        }

        HttpRequestUtils.getInstance().prescriptionDeleteDrug(_mActivity, documentId, drugId, SkuId, new BaseCallback<PrescriptionResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    PrescriptionResultBean prescriptionResultBean = response.getDataParse(PrescriptionResultBean.class);
                    // On success the row is marked as not joined and redrawn locally instead of
                    // reloading the list, and the reset event makes subscribers refresh their
                    // counts.
                    if (usedDrugBean != null) {
                        usedDrugBean.setIsjoinrp(0);
                    }
                    adapter.notifyDataSetChanged();
                    //通知更新数量
                    //删除成功即可
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    /**
     * 添加药品到处方
     *
     * @param drugId
     * @param drugQuantity
     * @param usageId
     * @param usageName
     * @param unitId
     * @param unit
     * @param unitValue
     * @param rate
     * @param rateId
     * @param remark
     */
    private void prescriptionJoinDrug(String drugId, String drugQuantity, String usageId, String usageName, String unitId, String unit, String unitValue, String rate, String rateId, String remark) {
        String documentId = "";
        if (sickInfoBean != null) {
            documentId += sickInfoBean.getDocumentId();
        }

        String comDrugId = "";
        // The remembered drug's id is used only when the popup passes an empty id; the SKU always
        // comes from currentDrugBean when one is set. Example: the popup passes "" and
        // currentDrugBean has id 57, so comDrugId is "57".
        if (currentDrugBean != null && TextUtils.isEmpty(drugId)) {
            comDrugId += currentDrugBean.getDrugId();
        } else {
            comDrugId = drugId;
        }
        String comSkuId = "";
        if (currentDrugBean != null) {
            comSkuId = currentDrugBean.getSkuId();
        }

        HttpRequestUtils.getInstance().prescriptionJoinDrug(_mActivity, documentId, comDrugId, comSkuId, drugQuantity, usageId, usageName, unitId, unit, unitValue, rate, rateId, remark, new BaseCallback<PrescriptionResultBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<PrescriptionResultBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    PrescriptionResultBean prescriptionResultBean = response.getDataParse(PrescriptionResultBean.class);
                    // The popup closes and the row is marked joined only when the body parses to a
                    // non-null result; the reset event below is posted for any successful
                    // response.
                    if (prescriptionResultBean != null) {
                        if (mWindow != null) {
                            mWindow.dismiss();
                        }
                        if (currentDrugBean != null) {
                            currentDrugBean.setIsjoinrp(1);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    //通知更新数量 有可能返回空也成功。
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeResetDrugNum));
                } else {
                    showToast("请求失败，请重试");
                }
            }
        });
    }

    /**
     * 跳转至开药清单
     */
    private void goToPrescribingDetail() {
        // The detail screen is opened with an empty Bundle.
        Intent intent = new Intent(getActivity(), PrescribingVideoDetailActivity.class);
        Bundle bndl = new Bundle();
        intent.putExtras(bndl);
        startActivity(intent);
    }

    /**
     * A new popup is built on each call and replaces the stored reference, so the OK button
     * dismisses the latest one. The window is dimmed to half opacity while it shows, and its
     * dismiss listener sets full opacity again.
     */
    public void OnClickTaxDuesText(UsedMedComdruglist mUsedMedComdrug) {
        backgroundAlpha(0.5f);
        drugTaxDetailPopupWindow = new DrugTaxDetailPopupWindow(_mActivity, mUsedMedComdrug.getTaxDuesTextUrl(), new DrugTaxDetailPopupWindow.Listener() {
            @Override
            public void onOKBtnClickListener() {
                if (drugTaxDetailPopupWindow != null) {
                    drugTaxDetailPopupWindow.dismiss();
                }
            }

            @Override
            public void onpluseClickListener(int index) {

            }

            @Override
            public void onPopupWindowDismissListener() {
                backgroundAlpha(1f);
            }
        });
        drugTaxDetailPopupWindow.showAtLocation(recyclerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Sets the host window's alpha and adds FLAG_DIM_BEHIND. Popups call it with 0.5 when they
     * open, and the tax popup calls it with 1 when it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        _mActivity.getWindow().setAttributes(lp);
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    /**
     * Sets the join flag (1 for true, 0 for false) on the first row with this drug id and redraws
     * the list. Nothing happens when the list is empty or no row matches.
     */
    public void resetDataSourceByDrugId(int drugId,boolean isJoinRp) {
        if (datas!=null&&datas.size()>0) {
            for (int i = 0; i < datas.size(); i++) {
                UsedMedComdruglist prescribingBean = datas.get(i);
                if (prescribingBean.getDrugId() == drugId) {
                    prescribingBean.setIsjoinrp(isJoinRp?1:0);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }



}
