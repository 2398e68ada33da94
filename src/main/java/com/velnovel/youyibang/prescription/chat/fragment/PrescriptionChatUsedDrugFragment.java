/*
 * Shows a paged list of commonly used drugs in a RecyclerView wrapped in a pull-to-refresh
 * SpringView, loaded from HttpRequestUtils.prescriptionUsedDrugs. Loads start from the refresh
 * triggered in onLazyInitView, from initData, from onSupportVisible after the first display, and
 * from pull-to-refresh and load-more. Each load goes through getItems, which moves the start_idx
 * page counter. FillRecycleView then replaces or extends the shared datas list and creates the
 * DrugAdapter on first use. When needLimitPrescribeStatus is 1, none of these loads start on their
 * own. Selection changes come back through the "drugId_change" LiveDataBus channel and
 * resetDataSourceByDrugId, which redraw the matching row.
 */
package com.velnovel.youyibang.prescription.chat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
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
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.prescription.chat.adapter.DrugAdapter;
import com.velnovel.youyibang.views.precription.SelectChatUsageDosagePopupWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大家都在用
 */


public class PrescriptionChatUsedDrugFragment extends BaseFragment implements SpringView.OnFreshListener {

    /**
     * Page numbers start at 1: a refresh sets it to 1, load-more adds one, and a failed load-more
     * takes that one back.
     */
    int start_idx = 0;//当前请求的页面
    /**
     * Also the "more pages" test: a page with fewer than 20 items turns the load-more footer off.
     */
    int msize = 20;//当前页面最大个数

    /**
     * The adapter is built on this same list object, so FillRecycleView changes it in place with
     * clear and addAll rather than replacing it.
     */
    List<UsedMedComdruglist> datas = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView_item)
    SpringView springViewItem;

    private BaseActivity mainActivity;
    private DrugAdapter adapter;
    private UsedMedComdruglist currentDrugBean;
    private UsedMedComdruglist prescribingUsedDrugBean;
    private SelectChatUsageDosagePopupWindow mWindow;
    private String from;
    private String pageType;//开方页面模式，新增||编辑
    public static boolean isDrugNumLimit;
    /**
     * True from onCreate until initData runs; onSupportVisible reloads only when it is false, so
     * the first display does not load twice.
     */
    private boolean isFirst;//第一次显示
    private ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean = null;
    private String goodsName;
    /**
     * Read from the arguments and 0 when absent; the value 1 suppresses the automatic loads,
     * though a manual pull still calls onRefresh.
     */
    private int needLimitPrescribeStatus;
    /**
     * Static reference to the last instance that ran initData; it is cleared when that fragment is
     * destroyed.
     */
    public static PrescriptionChatUsedDrugFragment mPrescriptionDrugFragment;


    /**
     * 当前药方上面的药品数量
     */
    public int currentPreNum;
    private int currentSelectNum;

    /**
     * Puts no "edit_template" argument, so pageType stays null and the adapter is never switched
     * to type 8.
     */
    public static PrescriptionChatUsedDrugFragment newInstance(String from, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean, int needLimitPrescribeStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putSerializable("sickInfoBean", sickInfoBean);
        bundle.putInt("needLimitPrescribeStatus", needLimitPrescribeStatus);
        PrescriptionChatUsedDrugFragment prescriptionUsedDrugFragment = new PrescriptionChatUsedDrugFragment();
        prescriptionUsedDrugFragment.setArguments(bundle);
        return prescriptionUsedDrugFragment;
    }

    /**
     * The page mode is stored under the key "edit_template", and FillRecycleView compares the
     * stored value with that same string.
     */
    public static PrescriptionChatUsedDrugFragment newInstance(String from, String pageType, ChatHistoryBean.ChatOtherInfoBean.SickInfoBean sickInfoBean, int needLimitPrescribeStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("edit_template", pageType);
        bundle.putSerializable("sickInfoBean", sickInfoBean);
        bundle.putInt("needLimitPrescribeStatus", needLimitPrescribeStatus);
        PrescriptionChatUsedDrugFragment prescriptionUsedDrugFragment = new PrescriptionChatUsedDrugFragment();
        prescriptionUsedDrugFragment.setArguments(bundle);
        return prescriptionUsedDrugFragment;
    }


    /**
     * Android recreates fragments through a public no-argument constructor, so all inputs travel
     * in the arguments Bundle instead.
     */
    public PrescriptionChatUsedDrugFragment() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_precription_chat_drug_layout;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events are received for the
        // fragment's whole life, even while it has no view.
        EventBus.getDefault().register(this);
        // Without arguments, from, pageType and sickInfoBean stay null and
        // needLimitPrescribeStatus stays 0.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            pageType = getArguments().getString("edit_template");
            sickInfoBean = (ChatHistoryBean.ChatOtherInfoBean.SickInfoBean) getArguments().getSerializable("sickInfoBean");
            needLimitPrescribeStatus = getArguments().getInt("needLimitPrescribeStatus");
        }
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The static reference is cleared only if it still points at this instance, so a newer
        // instance that already ran initData keeps its entry.
        if (mPrescriptionDrugFragment == this) {
            mPrescriptionDrugFragment = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PrescriptionModeifyEventBean baseEventBean) {

        switch (baseEventBean.getEventType()) {
            case EventTypeConstant.typeDrugSelectNum:
                break;

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {
        switch (baseEventBean.getEventType()) {
            case EventTypeConstant.typeResetDrugNum:
                break;

            default:

                break;
        }
    }

    @Override
    protected void setPageName() {
        pageName = "";
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Assumes the host activity is a BaseActivity; any other host fails here with a
        // ClassCastException.
        mainActivity = (BaseActivity) getActivity();
        datas = new ArrayList<>();

        springViewItem.setHeader(new AliHeader(getContext(), true));
        springViewItem.setFooter(new AliFooter(getContext(), true));
        springViewItem.setType(SpringView.Type.FOLLOW);
        // The footer stays off until FillRecycleView receives a full page.
        springViewItem.setEnableFooter(false);
        springViewItem.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
        // callFresh shows the refresh header and reports back through onRefresh, which loads page
        // 1.
        if (needLimitPrescribeStatus != 1) {
            springViewItem.callFresh();
        }

        //监听drugId
        LiveDataBus.get().with("drugId_change")
                .observe(getViewLifecycleOwner(), o -> {
                    // The observer is tied to the view lifecycle, so it stops with the view; the
                    // posted value must be a String drug id.
                    String drugId = (String) o;
                    // datas is filled only by FillRecycleView, which also creates the adapter, so
                    // once datas is non-empty the adapter exists.
                    if (!datas.isEmpty()&&!TextUtils.isEmpty(drugId)){
                        int position=-1;
                        for (int i = 0; i < datas.size(); i++) {
                            // Integer.parseInt throws for a non-numeric id; for example "105"
                            // matching the item at index 2 sets position to 2 and redraws only
                            // that row.
                            if (datas.get(i).getDrugId()==Integer.parseInt(drugId)) {
                                position=i;
                                break;
                            }
                        }
                        if (position!=-1){
                            adapter.notifyItemChanged(position);
                        }
                    }

                });


    }

    @Override
    public void initData() {
        // Each instance that runs initData replaces the static reference, so it always names the
        // most recent one.
        mPrescriptionDrugFragment = this;
        isFirst = false;
        if (needLimitPrescribeStatus != 1) {
            getItemsByDocId(false);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (needLimitPrescribeStatus != 1) {
            if (!isFirst) {
                // Reloads from the first page, resetting start_idx, so selection states are
                // refreshed and the list is rebuilt from page 1.
                getItems(false, false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Always a normal page load (onlyResetStauts false), so start_idx moves.
     */
    public void getItemsByDocId(final boolean isLoadMore) {
        getItems(isLoadMore, false);
    }

    /**
     * onlyResetStauts 只是重新下载数据，去重置状态
     */
    public void getItems(final boolean isLoadMore, boolean onlyResetStauts) {
        // With onlyResetStauts true, start_idx is left as it is and the current page is requested
        // again.
        if (!onlyResetStauts) {
            if (isLoadMore) {
                start_idx++;
            } else {
                start_idx = 1;
            }
        }

        // The page number and page size are sent as strings, together with the current patient id
        // from Localstr.Sick_Openid.
        HttpRequestUtils.getInstance().prescriptionUsedDrugs(_mActivity, goodsName, start_idx + "", msize + "", Localstr.Sick_Openid, new BaseCallback<UsedMedComdruglist>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error the spinner is finished and the load-more page index is restored.
                showToast("网络错误");
                restoreAfterFailure(isLoadMore, onlyResetStauts);
            }

            @Override
            public void onResponse(BaseResponseBean<UsedMedComdruglist> response, int id) {
                // A null or unsuccessful response gets the same cleanup as a network error, but
                // shows no toast.
                if (response != null) {
                    if (response.isSuccess()) {
                        List<UsedMedComdruglist> list = response.jsonStringToList(UsedMedComdruglist.class);

                        // The success path returns here, so restoreAfterFailure below runs only
                        // for failures.
                        FillRecycleView(list, isLoadMore);
                        return;
                    }
                }
                restoreAfterFailure(isLoadMore, onlyResetStauts);
            }
        });

    }

    /**
     * The springViewItem check covers a response that arrives after the view bindings are cleared.
     * The decrement applies only to a load-more that incremented: page 2, then load-more to 3,
     * then a failure brings it back to 2, so the next load-more asks for page 3 again.
     */
    private void restoreAfterFailure(boolean isLoadMore, boolean onlyResetStauts) {
        if (springViewItem != null)
            springViewItem.onFinishFreshAndLoad();
        if (isLoadMore && !onlyResetStauts)
            start_idx--;
    }

    /**
     * 填充页面
     *
     * @param items
     */
    public void FillRecycleView(List<UsedMedComdruglist> items, boolean isLoadMore) {
        // If the view was destroyed before the response arrived, the data is dropped.
        if (springViewItem == null)
            return;
        springViewItem.onFinishFreshAndLoad();
        // Example: 20 items turns the footer on and 7 turns it off; a null list also turns it on,
        // because it fails the first test.
        if (items != null && items.size() < msize)
            springViewItem.setEnableFooter(false);
        else
            springViewItem.setEnableFooter(true);
        // Load-more appends to the rows already shown; a refresh, below, replaces them.
        if (isLoadMore) {

            if (items != null && items.size() > 0)
                datas.addAll(items);
            recyclerView.setVisibility(View.VISIBLE);

            if (adapter != null)
                adapter.notifyDataSetChanged();
            else {
                // This branch runs only when no adapter exists yet; it adds a divider decoration
                // only if onLazyInitView has not already added one.
                recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));

                // The adapter receives datas itself, so later changes to the list show up after
                // notifyDataSetChanged.
                adapter = new DrugAdapter(getActivity(), datas, false, sickInfoBean, false);
                recyclerView.setAdapter(adapter);
            }

        } else {
            // A refresh clears the old rows first, so an empty or null page leaves an empty list.
            datas.clear();
            if (items != null && items.size() > 0) {
                datas.addAll(items);
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
                adapter = new DrugAdapter(getActivity(), datas, false, sickInfoBean, false);

                // Type 1 is set only when the adapter is first created on a refresh; an adapter
                // first created by load-more keeps its default type.
                adapter.setType(1);
                recyclerView.setAdapter(adapter);
            }
        }

        // Both branches above create the adapter when it is missing, so it is non-null here; in
        // edit mode type 8 replaces type 1 after every fill.
        if ("edit_template".equals(pageType)) {
            adapter.setType(8);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts at page 1.
        getItemsByDocId(false);
    }

    @Override
    public void onLoadmore() {
        // Page advance and rollback are handled in getItems and restoreAfterFailure.
        getItemsByDocId(true);
    }


    /**
     * 根据选择的药品信息，重新标记列表数据源，改变选中状态
     *
     * @param drugId
     * @param isJoinRp
     */
    public void resetDataSourceByDrugId(int drugId, boolean isJoinRp) {
        // Only the first item with a matching id is changed, with isjoinrp set to 1 or 0, and the
        // whole list is redrawn; if no item matches, nothing happens.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                UsedMedComdruglist usedMedComdruglist = datas.get(i);
                if (usedMedComdruglist.getDrugId() == drugId) {
                    usedMedComdruglist.setIsjoinrp(isJoinRp ? 1 : 0);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }


}
