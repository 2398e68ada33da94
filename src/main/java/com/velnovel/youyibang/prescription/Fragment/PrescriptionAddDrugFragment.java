/*
 * Shows a paged list of frequently used drugs for a video consultation and lets the doctor add
 * each one to, or remove it from, the prescription. Pages come from
 * HttpRequestUtils.getFrequentlyDrug. They are offset by start_idx in steps of msize and merged in
 * place into datas, which the adapter renders. Adding a drug passes a forbidden-drug check and a
 * five-drug cap, fetches the drug's basic record, opens a usage and dosage popup, and submits the
 * result through createPresUpdateNum before moving to the prescription detail screen.
 * currentSelectNum and diseasesBeanList are shared state, kept current by server responses and by
 * EventBus events.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastHelper;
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
import com.velnovel.youyibang.prescription.Adappter.PrescriptionAddDrugAdapter;
import com.velnovel.youyibang.prescription.video.PrescribingVideoDetailActivity;
import com.velnovel.youyibang.prescription.video.PrescriptionSearchDrugActivity;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.video.LoadStatus;
import com.velnovel.youyibang.views.precription.SelectUsageDosagePopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * descption: 视频问诊 添加药品
 */
public class PrescriptionAddDrugFragment extends BaseFragment implements SpringView.OnFreshListener, PrescriptionAddDrugAdapter.PrescriptionAddDrugAdapterListener {


    @BindView(R.id.list_knowledge_default_item)
    RecyclerView recyclerView;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_content_container)
    LinearLayout llContentContainer;
    @BindView(R.id.rl_load_layout)
    RelativeLayout rlLoadLayout;
    @BindView(R.id.loading_progress)
    GifImageView loadingProgress;
    @BindView(R.id.rl_load_error)
    RelativeLayout rlLoadError;
    /**
     * Pull-to-refresh container whose listener is this fragment, so its refresh and load-more
     * gestures drive paging. The network callbacks null-check it because a response can arrive
     * after the view is unbound.
     */
    @BindView(R.id.springView_item)
    SpringView springViewItem;


    /**
     * Created in onLazyInitView. FillRecycleView builds one itself if it is still null when a
     * load-more page arrives.
     */
    private PrescriptionAddDrugAdapter adapter;

    //翻页参数
    int start_idx = 0;
    /**
     * Page size sent with each request. It also decides whether more pages exist: a page of 13
     * items (fewer than 20) disables the load-more footer, while a full page of 20 enables it.
     */
    int msize = 20;
    /**
     * Hosting activity, cast once at lazy init and used as the adapter's context and for the
     * divider decoration.
     */
    BaseActivity mainActivity;
    /**
     * Backing list shared by reference with the adapter. FillRecycleView mutates it in place with
     * clear and addAll instead of replacing it, so the adapter keeps seeing the same list.
     * onLazyInitView reassigns it before the adapter is created.
     */
    List<PrescribingVideoDetailBean.DrugsBean> datas = new ArrayList<>();
    /**
     * Last successful getFrequentlyDrug payload; its curNum feeds currentSelectNum.
     */
    private PrescribingUsedDrugBean prescribingUsedDrugBean;
    /**
     * Consultation context from the arguments. When it is null, every request sends empty openid
     * and fyhUnionId strings.
     */
    VideoConsultationMessage videoConsultationMessage = null;
    /**
     * Created lazily on the first add and reused for later adds, with its listener bound only
     * once.
     */
    private SelectUsageDosagePopupWindow mWindow;
    /**
     * Starts from the arguments, is replaced by count events and by the diseases confirmed in the
     * popup, and is forwarded to the search and detail screens.
     */
    List<PrescribingVideoDetailBean.DiseasesBean> diseasesBeanList;//疾病判断条件
    /**
     * True from onCreate until initData runs. While it is true, onSupportVisible skips the status
     * re-sync.
     */
    private boolean isFirst;
    /**
     * Passed through from the arguments. The value "1" makes a successful add return to an
     * existing detail activity instead of opening a new one.
     */
    private String from;
    /**
     * Read from the "drugNumber" argument and only forwarded to the search screen.
     */
    private List<PrescribingVideoDetailBean.DrugsBean> drugsBeanList;
    /**
     * Drug whose add button was tapped last. createPresUpdateNum reads it after the popup is
     * confirmed, so onAddClick must set it before the popup opens.
     */
    private PrescribingVideoDetailBean.DrugsBean currentDrugBean;
    /**
     * Number of distinct drugs already on the prescription, compared against the cap of 5. It is
     * overwritten by each list response and by typeDrugSelectNum events.
     */
    private int currentSelectNum;//当前选中的药品品种数

    /**
     * Bound with a resource id from the io.rong.imkit R class rather than the app's own R.
     */
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void setPageName() {
        pageName = "视频问诊添加药品页";
    }

    /**
     * Packs the arguments under the same keys that onCreate reads back. The lists are cast to
     * Serializable, so callers must pass Serializable list implementations such as ArrayList;
     * otherwise the cast throws ClassCastException.
     */
    public static PrescriptionAddDrugFragment newInstance(List<PrescribingVideoDetailBean.DrugsBean> drugNumber, String from, VideoConsultationMessage videoConsultationMessage, List<PrescribingVideoDetailBean.DiseasesBean> diseasesBeanList) {

        Bundle args = new Bundle();
        args.putString("from", from);
        args.putSerializable("drugNumber", (Serializable) drugNumber);
        args.putParcelable("VideoConsultationMessage", videoConsultationMessage);
        args.putSerializable("illnessArr", (Serializable) diseasesBeanList);

        PrescriptionAddDrugFragment fragment = new PrescriptionAddDrugFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must stay paired with the unregister in onDestroy, or the bus keeps
        // delivering to, and holding, a destroyed fragment.
        EventBus.getDefault().register(this);
        // Without arguments every field stays null; a null from then never equals "1".
        if (getArguments() != null) {
            from = getArguments().getString("from");
            drugsBeanList = (List<PrescribingVideoDetailBean.DrugsBean>) getArguments().getSerializable("drugNumber");
            videoConsultationMessage = getArguments().getParcelable("VideoConsultationMessage");
            diseasesBeanList = (List<PrescribingVideoDetailBean.DiseasesBean>) getArguments().getSerializable("illnessArr");
        }
        // Set here so that only initData clears it, which lets the first onSupportVisible skip a
        // status-only request.
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so these fields are written on the same thread as the network
     * callbacks. Only typeDrugSelectNum events are handled; all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrescriptionModeifyEventBean baseEventBean) {
        if (baseEventBean.getEventType() == EventTypeConstant.typeDrugSelectNum) {
            //疾病回传，同步当前疾病和已选药品品种数
            int count = baseEventBean.getCount();
            diseasesBeanList = baseEventBean.getCurrentDiseases();
            currentSelectNum = count;
        }
    }

    @Override
    public void initView(View inflate) {
        tvTitle.setText("添加药品");
    }

    /**
     * Sets up the refresh view and the list, then calls callFresh, which triggers onRefresh and so
     * the first page load. The adapter must be attached before that call because the response
     * notifies it.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        mainActivity = ((BaseActivity) getActivity());

        //初始化list
        datas = new ArrayList<>();

        //springView
        springViewItem.setHeader(new AliHeader(getContext(), true));
        springViewItem.setFooter(new AliFooter(getContext(), true));
        springViewItem.setType(SpringView.Type.FOLLOW);

        // The footer stays off until a full page proves there may be more.
        springViewItem.setEnableFooter(false);
        springViewItem.setListener(this);//SpringView监听

        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));

        //初始化适配器
        adapter = new PrescriptionAddDrugAdapter(mainActivity, this, datas);
        adapter.setListener(this);
        //添加适配器
        recyclerView.setAdapter(adapter);

        // Goes through onRefresh, resetting start_idx to 0.
        springViewItem.callFresh();
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_precription_adddrug_layout;
    }

    /**
     * Clears isFirst and requests the first page. From here on, each onSupportVisible re-syncs the
     * added flags.
     */
    @Override
    public void initData() {
        isFirst = false;
        getItemsByDocId(false);
    }

    /**
     * On returning to this page, for example from search or detail, re-requests the page at the
     * current offset with onlyResetStauts set. The offset is left unchanged and only the hasAddNum
     * flags of the loaded rows are refreshed.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!isFirst) {
            getItems(false, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Always requests a full load, never the status-only mode.
     */
    public void getItemsByDocId(final boolean isLoadMore) {
        getItems(isLoadMore, false);
    }


    /**
     * 获取常用药品
     *
     * @param isLoadMore 是否是加载更多
     */
    public void getItems(final boolean isLoadMore, boolean onlyResetStauts) {
        if (!onlyResetStauts) {
            if (isLoadMore) {
                start_idx += msize;
            } else {
                start_idx = 0;
            }
        }

        // Empty strings are sent when there is no consultation context.
        String openid = "";
        String fyhUnionId = "";
        if (videoConsultationMessage != null) {
            openid = videoConsultationMessage.getBdyOpenid();
            fyhUnionId = videoConsultationMessage.getFyhUnionId();
        }

        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，查询常用药品 开始，入参【openid=" + openid + ",  fyhUnionId=" + fyhUnionId + ",  startIdx=" + start_idx + ",  size=" + msize + ",  rpType=" + Localstr.rpType + "】");

        // Paging values and rpType go to the server as strings.
        HttpRequestUtils.getInstance().getFrequentlyDrug(_mActivity, openid, fyhUnionId, start_idx + "", msize + "", Localstr.rpType, new BaseCallback<PrescribingUsedDrugBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，查询常用药品 getFrequentlyDrug；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
                // A failed first page swaps to the error layout. A failed load-more keeps the list
                // and only rolls the offset back.
                if (!isLoadMore) {
                    exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                } else {
                    start_idx -= msize;
                }
                if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingUsedDrugBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，查询常用药品 getFrequentlyDrug；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));

                // Stops the refresh or load spinner before the response is inspected, whatever its
                // outcome.
                if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoad();
                }

                if (response != null) {
                    if (response.isSuccess() && response.getData() != null) {
                        exchangeLoadStatus(LoadStatus.LOAD_SUCCESS_STATUS);
                        prescribingUsedDrugBean = response.getDataParse(PrescribingUsedDrugBean.class);
                        // The cap check in onAddClick relies on this server-side count.
                        currentSelectNum = prescribingUsedDrugBean.getCurNum();
                        // Status-only mode merges flags into the existing rows without adding or
                        // removing any.
                        if (onlyResetStauts) {
                            resetAddStatus(prescribingUsedDrugBean.getDrugs());
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            List<PrescribingVideoDetailBean.DrugsBean> drugs = prescribingUsedDrugBean.getDrugs();
                            //数据填充到view上
                            FillRecycleView(drugs, isLoadMore);
                        }

                    } else {
                        // Same handling as in onError: error layout for a first page, offset
                        // rollback for load-more.
                        if (!isLoadMore) {
                            exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                        } else {
                            start_idx -= msize;
                        }
                        // Shows the server message, or a fallback when it is empty.
                        ToastHelper.show(TextUtils.isEmpty(response.getMsg()) ? "返回数据为空，请重试" : response.getMsg());
                    }
                } else {
                    if (!isLoadMore) {
                        exchangeLoadStatus(LoadStatus.LOAD_ERROR_STATUS);
                    } else {
                        start_idx -= msize;
                    }
                    ToastHelper.show("返回数据错误，请重试");
                }


            }
        });
    }

    /**
     * Copies hasAddNum from each returned drug onto every loaded row with the same drug id. Rows
     * not in the response keep their flag, and returned drugs not loaded are ignored. The nested
     * loops compare every pair, for example 40 rows against 20 drugs makes 800 checks. A null list
     * leaves everything unchanged.
     */
    private void resetAddStatus(List<PrescribingVideoDetailBean.DrugsBean> drugs) {
        if (drugs == null) {
            return;
        }
        for (PrescribingVideoDetailBean.DrugsBean item : datas) {
            for (PrescribingVideoDetailBean.DrugsBean drug : drugs) {
                if (item != null && drug != null && item.getDrugId() == drug.getDrugId()) {
                    item.setHasAddNum(drug.getHasAddNum());
                }
            }
        }
    }


    /**
     * 将新数据填充到recycleview中
     *
     * @param items      新数据
     * @param isLoadMore 是否是加载更多
     */
    public void FillRecycleView(List<PrescribingVideoDetailBean.DrugsBean> items, boolean isLoadMore) {
        // Does nothing once the view is unbound.
        if (springViewItem == null) {
            return;
        }

        springViewItem.onFinishFreshAndLoad();

        // A short page disables load-more. A null list fails this test and enables the footer.
        if (items != null && items.size() < msize) {
            springViewItem.setEnableFooter(false);
        } else {
            springViewItem.setEnableFooter(true);
        }

        // Load-more appends to the existing rows.
        if (isLoadMore) {
            if (items != null && items.size() > 0) {
                datas.addAll(items);
            }

            recyclerView.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                // Fallback that repeats the adapter setup from onLazyInitView when no adapter
                // exists yet.
                recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));

                //初始化适配器
                adapter = new PrescriptionAddDrugAdapter(mainActivity, this, datas);
                adapter.setListener(this);
                //添加适配器
                recyclerView.setAdapter(adapter);
            }

        } else {
            // A refresh replaces all rows in place, and an empty or null page leaves the list
            // empty.
            datas.clear();

            if (items != null && items.size() > 0) {
                datas.addAll(items);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        getItemsByDocId(false);
    }

    @Override
    public void onLoadmore() {
        getItemsByDocId(true);
    }


    /**
     * Retrying from the error layout shows the loader first, then reloads the first page.
     */
    @OnClick({R.id.iv_back, R.id.rl_load_error})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            getActivity().onBackPressed();
        } else if (i == R.id.rl_load_error) {
            exchangeLoadStatus(LoadStatus.LOADING_STATUS);
            getItemsByDocId(false);
        }
    }

    /**
     * Forwards the same argument keys that newInstance uses, so the search screen gets the same
     * consultation context, current diseases and drug list.
     */
    @Override
    public void onSearchClick() {
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，开始进入搜索药品页；from:" + from + ";illnessArr：" + (diseasesBeanList != null ? GsonTools.createGsonString(diseasesBeanList) : "数据为空"));
        Intent intent = new Intent(baseActivity, PrescriptionSearchDrugActivity.class);

        Bundle data = new Bundle();
        data.putString("from", from);
        data.putParcelable("VideoConsultationMessage", videoConsultationMessage);
        data.putSerializable("illnessArr", (Serializable) diseasesBeanList);
        data.putSerializable("drugNumber", (Serializable) drugsBeanList);
        intent.putExtras(data);
        baseActivity.startActivity(intent);
    }

    /**
     * Checks run in this order: a forbidden drug only shows a notice, even if it is already added;
     * an added drug (hasAddNum above 0) is removed; otherwise the cap applies. With
     * currentSelectNum at 5, tapping an unadded drug shows the hint, while tapping an added one
     * still removes it.
     */
    @Override
    public void onAddClick(PrescribingVideoDetailBean.DrugsBean drugBean) {
        if (drugBean == null) {
            return;
        }
        currentDrugBean = drugBean;
        if (drugBean.getForbidState() == 1) {//禁售药品
            showAddForbidStateDrugHint();
        } else {
            if (drugBean.getHasAddNum() > 0) {
                //已添加，取消添加
                deleteVideoDrug(drugBean);
            } else {
                //未添加，添加药品
                if (currentSelectNum >= 5) {
                    showAddDrugHint();
                } else {
                    getDrugBasicInfo(drugBean);
                }
            }
        }

    }

    /**
     * The listener is empty, so the button only closes the dialog.
     */
    private void showAddForbidStateDrugHint() {
        ShowCommonDialogUtil.showCommonDialog_confirm_notitle(_mActivity, "互联网医院不可开具该药品", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, true, 0.75f);
    }

    /**
     * Confirming the cap hint goes straight to the prescription detail screen.
     */
    private void showAddDrugHint() {
        ShowCommonDialogUtil.showCommonDialog_SetPassWord_verify(_mActivity, "提示", "开药清单最多可添加5种药品", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPrescribingDetail();
            }
        }, 0.75f);
    }

    /**
     * Fetches the drug's record. On success it stamps the list row's drug id and type onto the
     * result before showing the popup. A response whose data parses to null does nothing.
     */
    private void getDrugBasicInfo(PrescribingVideoDetailBean.DrugsBean drugBean) {
        String openid = "";
        int drugId = 0;
        String type = "";
        if (videoConsultationMessage != null) {
            openid = videoConsultationMessage.getBdyOpenid();
        }
        if (drugBean != null) {
            type = drugBean.getType() + "";
            drugId = drugBean.getDrugId();
        }
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，查询药品基本信息 getDrugRecord；开始，入参【openid=" + openid + ",  drugId=" + drugBean.getDrugId() + ", rpType=" + Localstr.rpType + "】");

        HttpRequestUtils.getInstance().getDrugRecord(_mActivity, openid, drugId + "", Localstr.rpType, type, new BaseCallback<DrugBasicBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，查询药品基本信息 getDrugRecord；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
                if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<DrugBasicBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，查询药品基本信息 getDrugRecord；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));
                if (response != null) {
                    if (response.isSuccess()) {
                        DrugBasicBean drugBasicBean = response.getDataParse(DrugBasicBean.class);
                        if (drugBasicBean != null) {
                            drugBasicBean.setDrugId(drugBean.getDrugId());
                            drugBasicBean.setType(drugBean.getType() + "");
                            showSelectUsageDosagePopupWindow(drugBasicBean);
                        }
                    } else {
                        ToastHelper.show("返回结果失败，请重试");
                    }
                } else {
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }

    /**
     * The popup and its listener are created once. Each call refreshes the drug and the disease
     * list, then shows it at the bottom of rootView. Only the OK button acts; the plus and dismiss
     * callbacks are no-ops.
     */
    private void showSelectUsageDosagePopupWindow(DrugBasicBean drugBasicBean) {
        if (mWindow == null) {
            mWindow = new SelectUsageDosagePopupWindow(getActivity());
            mWindow.setListener(new SelectUsageDosagePopupWindow.Listener() {
                @Override
                public void onOKBtnClickListener(String num, String usageValue, String rateValue, String unitValue, String unitNameValue, String remark, List<PrescribingVideoDetailBean.DiseasesBean> currentDiseases, PrescribingVideoZhongYaoNumberBean zhongYaoNumberBean) {
                    createPresUpdateNum(num, usageValue, rateValue, unitValue, unitNameValue, remark, currentDiseases, zhongYaoNumberBean);
                }

                @Override
                public void onpluseClickListener(int position) {

                }

                @Override
                public void onPopupWindowDismissListener() {

                }
            });
        }
        mWindow.setDrugBasicBean(drugBasicBean);
        mWindow.setDiseaseInfos(diseasesBeanList);
        mWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Removes the drug on the server. On success it clears hasAddNum on that row and redraws.
     * currentSelectNum is not changed here; it updates with the next list response or count event.
     */
    private void deleteVideoDrug(PrescribingVideoDetailBean.DrugsBean drugBean) {
        String openid = "";
        String fyhUnionId = "";
        if (videoConsultationMessage != null) {
            openid = videoConsultationMessage.getBdyOpenid();
            fyhUnionId = videoConsultationMessage.getFyhUnionId();
        }

        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，取消已添加的药品 deleteVideodrug 开始，入参【openid=" + openid + ",fyhUnionId=" + fyhUnionId + ",  drugId=" + drugBean.getDrugId() + ", rpType=" + Localstr.rpType + "】");
        HttpRequestUtils.getInstance().deleteVideodrug(_mActivity, openid, fyhUnionId, drugBean.getDrugId() + "", Localstr.rpType, new BaseCallback<PrescribingUsedDrugBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，取消已添加的药品 deleteVideodrug；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
                if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingUsedDrugBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，取消已添加的药品 deleteVideodrug；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));
                if (response != null) {
                    if (response.isSuccess()) {
                        drugBean.setHasAddNum(0);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastHelper.show("返回结果失败，请重试");
                    }
                } else {
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }

    /**
     * Receives the popup's values and takes the drug's identity, type, common name and form from
     * currentDrugBean. Empty strings are sent when currentDrugBean or the consultation context is
     * missing.
     */
    private void createPresUpdateNum(String num, String usageValue, String rateValue, String unitValue, String unitNameValue, String remark, List<PrescribingVideoDetailBean.DiseasesBean> currentDiseases, PrescribingVideoZhongYaoNumberBean zhongYaoNumberBean) {
        String openid = "";
        String fyhUnionId = "";
        String drugId = "";
        String type = "";
        String commonName = "";
        String form = "";

        if (videoConsultationMessage != null) {
            openid = videoConsultationMessage.getBdyOpenid();
            fyhUnionId = videoConsultationMessage.getFyhUnionId();
        }
        if (currentDrugBean != null) {
            drugId = currentDrugBean.getDrugId() + "";
            type = currentDrugBean.getType() + "";
            commonName = currentDrugBean.getCommonName();
            form = currentDrugBean.getForm();
        }

        // When the popup supplies zhongYaoNumberBean, its quantity and usage name replace num and
        // usageValue.
        String numTemp = num;
        String usageValueTemp = usageValue;
        if (zhongYaoNumberBean != null) {
            numTemp = zhongYaoNumberBean.getNum();
            usageValueTemp = zhongYaoNumberBean.getUsageName();
        }
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，修改处方签药品数量用法用量 createPresUpdateNum；开始，入参【openid= "
                + openid + ", fyhUnionId=" + fyhUnionId + ", drugId=" + drugId + ",  num=" + numTemp + ", unitValue=" + unitValue + ", unitNameValue=" + unitNameValue + ",  rateValue=" + rateValue + ",  usageValue=" + usageValueTemp + ", remark=" + remark + ", rpType=" + Localstr.rpType + "】");

        HttpRequestUtils.getInstance().createPresUpdateNum(_mActivity, openid, fyhUnionId, drugId, numTemp, usageValueTemp, rateValue, unitValue, unitNameValue, remark, Localstr.rpType, type, commonName, form, new BaseCallback<PrescribingUsedDrugBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，修改处方签药品数量用法用量 createPresUpdateNum；请求失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
                if (e != null && !TextUtils.isEmpty(e.getLocalizedMessage())) {
                    ToastHelper.show(e.getLocalizedMessage() + "，请重试");
                } else {
                    ToastHelper.show("未知错误，请重试");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PrescribingUsedDrugBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，修改处方签药品数量用法用量 createPresUpdateNum；请求成功：" + (response != null ? GsonTools.createGsonString(response) : "数据异常"));
                if (response != null) {
                    if (response.isSuccess()) {
                        // On success the popup closes and the row is marked added (hasAddNum 1)
                        // before navigating.
                        if (mWindow != null) {
                            mWindow.dismiss();
                        }
                        if (currentDrugBean != null) {
                            currentDrugBean.setHasAddNum(1);
                            adapter.notifyDataSetChanged();
                        }
                        // With from "1", posts the updated diseases on the bus and brings back the
                        // existing detail activity with CLEAR_TOP. Otherwise it stores the
                        // diseases and opens a new detail screen through goToPrescribingDetail.
                        if ("1".equals(from)) {
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoConsultUpdateDisease, currentDiseases));
                            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，返回处方详情页");
                            Intent intent = new Intent(baseActivity, PrescribingVideoDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            diseasesBeanList = currentDiseases;
                            goToPrescribingDetail();
                        }
                    } else {
                        ToastHelper.show("返回结果失败，请重试");
                    }
                } else {
                    ToastHelper.show("返回数据错误，请重试");
                }
            }
        });
    }

    /**
     * Passes only the consultation context and the current disease list, not from or the drug
     * list.
     */
    private void goToPrescribingDetail() {
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-问诊中", "添加药品页，开始进入处方详情页；illnessArr：" + (diseasesBeanList != null ? GsonTools.createGsonString(diseasesBeanList) : "数据为空"));
        Intent intent = new Intent(getActivity(), PrescribingVideoDetailActivity.class);
        Bundle data = new Bundle();
        data.putParcelable("VideoConsultationMessage", videoConsultationMessage);
        data.putSerializable("illnessArr", (Serializable) diseasesBeanList);
        intent.putExtras(data);
        startActivity(intent);
    }

    /**
     * Maps each load state to one of three layout helpers.
     */
    private void exchangeLoadStatus(LoadStatus loadingStatus) {
        switch (loadingStatus) {
            case LOADING_STATUS:
                showLoadingLayout();
                break;
            case LOAD_ERROR_STATUS:
                showErrorLayout();
                break;
            case LOAD_SUCCESS_STATUS:
                showSuccessLayout();
                break;
        }
    }

    /**
     * Each view is null-checked because responses can land after the views are unbound.
     */
    private void showSuccessLayout() {
        if (llContentContainer != null) {
            llContentContainer.setVisibility(View.VISIBLE);
        }

        if (rlLoadLayout != null) {
            rlLoadLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the content and shows the load area with the retry view instead of the spinner.
     */
    private void showErrorLayout() {
        if (llContentContainer != null) {
            llContentContainer.setVisibility(View.GONE);
        }
        if (rlLoadLayout != null) {
            rlLoadLayout.setVisibility(View.VISIBLE);
        }
        if (rlLoadError != null) {
            rlLoadError.setVisibility(View.VISIBLE);
        }
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.GONE);
        }
    }

    /**
     * The reverse of the error layout: the spinner is visible and the retry view is hidden.
     */
    private void showLoadingLayout() {
        if (llContentContainer != null) {
            llContentContainer.setVisibility(View.GONE);
        }
        if (rlLoadLayout != null) {
            rlLoadLayout.setVisibility(View.VISIBLE);
        }
        if (rlLoadError != null) {
            rlLoadError.setVisibility(View.GONE);
        }
        if (loadingProgress != null) {
            loadingProgress.setVisibility(View.VISIBLE);
        }
    }
}
