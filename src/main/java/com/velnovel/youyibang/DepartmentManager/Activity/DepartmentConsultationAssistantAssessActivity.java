/*
 * Shows the evaluations of a consultation assistant: a row of labels in recycler1 and a paged list
 * of evaluations in recycler2, inside a SpringView that offers pull-to-refresh and load-more.
 * getTitleData and getContentData each send one request and parse the JSON string in the
 * response's data into beans. Paging state lives in startIndex and the label filter in
 * labelIdListStr. Loaded items accumulate in contentItems, which the content adapter shares. A
 * consultationAssistantAssess event from EventBus selects a label, resets paging and reloads, so
 * the activity must be registered in onCreate and unregistered in onDestroy.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.utils.DensityUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.DepartmentManager.Adapter.DeparmentConsultationAssistantAssessContentAdapter;
import com.velnovel.youyibang.DepartmentManager.Adapter.DeparmentConsultationAssistantAssessTitleAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessContentBean;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessTitleBean;
import com.velnovel.youyibang.homeModule.view.FlowLayoutManager;
import com.velnovel.youyibang.homeModule.view.SpaceItemDecoration;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmentConsultationAssistantAssessActivity extends BaseActivity implements SpringView.OnFreshListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.springView_item)
    SpringView springViewItem;
    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    /**
     * Page number sent to getPageInfo with a fixed size of "20". onLoadmore adds one per page
     * rather than 20, and a refresh or a label event resets it to 0.
     */
    private int startIndex = 0;
    /**
     * Label id filter sent with each content request. It is empty until an event supplies one, and
     * it is kept for later refreshes and loads.
     */
    private String labelIdListStr = "";

    private DeparmentConsultationAssistantAssessTitleAdapter adapterTitle;
    private DeparmentConsultationAssistantAssessContentAdapter adapterContent;

    /**
     * Reassigned to the parsed list by getTitleData. restore and the event handler then flip each
     * bean's selection flag in place.
     */
    private List<DeparmentMessageConsultantionAssistantAssessTitleBean> titleItems = new ArrayList<>();
    /**
     * All pages loaded so far. The content adapter is built on this same list, so it is cleared
     * and appended in place, never reassigned, for notifyDataSetChanged to show the changes.
     */
    private List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean> contentItems = new ArrayList<>();

    @Override
    public void initView() {
        if (springViewItem != null) {
            springViewItem.setListener(this);
            springViewItem.setHeader(new AliHeader(this));
            springViewItem.setFooter(new AliFooter(this));
        }
        if (recycler1 != null) {
            // Labels flow in rows through FlowLayoutManager, spaced by 5 dp converted to pixels.
            FlowLayoutManager manager = new FlowLayoutManager();
            recycler1.setLayoutManager(manager);
            recycler1.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        }
        if (recycler2 != null) {
            SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(this);
            recycler2.setLayoutManager(smoothScrollLayoutManager);
        }
    }

    @Override
    public void initData() {
        tvTitle.setText(String.valueOf(getIntent().getStringExtra("evaluationTotal") + "条评价"));
        // The two requests run independently, so evaluations may arrive before the labels.
        getTitleData();
        getContentData();
    }

    private void getTitleData() {
        HttpRequestUtils.getInstance().getLabelInfo(this, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(DepartmentConsultationAssistantAssessActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                    // The data field is itself a JSON array string, and the TypeToken keeps the
                    // element type for Gson.
                    titleItems = new Gson().fromJson(response.getData(), new TypeToken<List<DeparmentMessageConsultantionAssistantAssessTitleBean>>() {
                    }.getType());
                    // The title adapter is created only once. A later successful response replaces
                    // titleItems but leaves an existing adapter unchanged.
                    if (titleItems != null && titleItems.size() > 0 && adapterTitle == null) {
                        adapterTitle = new DeparmentConsultationAssistantAssessTitleAdapter(DepartmentConsultationAssistantAssessActivity.this, titleItems, 1);
                        recycler1.setAdapter(adapterTitle);
                    }
                }
            }
        });
    }

    private void getContentData() {
        String userId = SharePreferenceUtils.getString(this, Localstr.mUserID, "0");
        HttpRequestUtils.getInstance().getPageInfo(this, userId, labelIdListStr, String.valueOf(startIndex), "20", new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(DepartmentConsultationAssistantAssessActivity.this, "网络错误");
                if (springViewItem != null) {
                    // Ends the refresh or load animation so it does not keep running after a
                    // failure.
                    springViewItem.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                    List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean> data1 = new Gson().fromJson(response.getData(), new TypeToken<List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean>>() {
                    }.getType());
                    if (springViewItem != null) {
                        // Gson returns null for a JSON null, which hides the list and shows the
                        // empty hint.
                        if (data1 == null) {
                            rlEmptyHint.setVisibility(View.VISIBLE);
                            springViewItem.setVisibility(View.GONE);
                        } else {
                            springViewItem.onFinishFreshAndLoadDelay();
                            // A full page keeps load-more on: 20 items gives 20 % 20 == 0, so more
                            // may follow, while 13 items gives 13 and turns the footer off. An
                            // empty page also gives 0 and keeps it on.
                            if (data1.size() % 20 == 0) {
                                springViewItem.setEnableFooter(true);
                            } else {
                                springViewItem.setEnableFooter(false);
                            }
                            contentItems.addAll(data1);
                            if (adapterContent == null) {
                                adapterContent = new DeparmentConsultationAssistantAssessContentAdapter(DepartmentConsultationAssistantAssessActivity.this, contentItems, titleItems, false);
                                recycler2.setAdapter(adapterContent);
                            } else {
                                adapterContent.notifyDataSetChanged();
                            }
                            // The check uses the accumulated total, so an empty later page keeps
                            // earlier items on screen.
                            if (contentItems.size() == 0) {
                                rlEmptyHint.setVisibility(View.VISIBLE);
                                springViewItem.setVisibility(View.GONE);
                            } else {
                                rlEmptyHint.setVisibility(View.GONE);
                                springViewItem.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoadDelay();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {
        // Only consultationAssistantAssess is handled, and its detail is read as the label id.
        if (baseEventBean.getEventType() == EventTypeConstant.consultationAssistantAssess) {
            // String.valueOf turns a null detail into the text "null", which is not empty, so only
            // an empty-string detail stops here.
            if (!TextUtils.isEmpty(String.valueOf(baseEventBean.getEventDetail()))) {
                labelIdListStr = String.valueOf(baseEventBean.getEventDetail());
                // labelIdListStr is already stored, but the reload runs only once labels have
                // loaded. Before that, the new filter waits for the next refresh.
                if (!TextUtils.isEmpty(labelIdListStr) && titleItems != null && titleItems.size() > 0) {
                    int indexPos = indexPos(labelIdListStr);
                    // When no label id matches, the selection marks stay as they were, but the
                    // list still reloads with the new filter.
                    if (indexPos != Integer.MAX_VALUE) {
                        // restore clears every flag first, so exactly the matched label ends up
                        // selected.
                        restore();
                        DeparmentMessageConsultantionAssistantAssessTitleBean bean = titleItems.get(indexPos);
                        bean.setBut(true);
                        titleItems.set(indexPos, bean);
                        if (adapterTitle != null) {
                            adapterTitle.updateDataSource(titleItems, 1);
                        }

                    }
                    // startIndex is reset here, so the filtered query starts from the first page.
                    startIndex = 0;
                    // Cleared in place because the adapter holds this same list.
                    if (contentItems.size() != 0) {
                        contentItems.clear();
                    }
                    getContentData();
                }
            }
        }
    }

    // 返回标签所在位置，未找到时返回 Integer.MAX_VALUE
    private int indexPos(String labelIdListStr) {
        if (titleItems != null && titleItems.size() > 0) {
            for (int i = 0; i < titleItems.size(); i++) {
                if (String.valueOf(titleItems.get(i).getLabelId()).equals(labelIdListStr)) {
                    return i;
                }
            }
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Unselects every label. Beans are changed in place, and set stores the same object back.
     */
    private void restore() {
        for (int i = 0; i < titleItems.size(); i++) {
            DeparmentMessageConsultantionAssistantAssessTitleBean bean = titleItems.get(i);
            bean.setBut(false);
            titleItems.set(i, bean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration lets onEventMainThread receive label events on the main thread, and
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_message_consultation_assistant_assess;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts at page 0 with the current label filter, clearing the shared list
        // before the request.
        contentItems.clear();
        startIndex = 0;
        getContentData();

    }

    @Override
    public void onLoadmore() {
        // Without an AutoFooter there is no progress state to check, so the load is finished at
        // once and nothing is requested.
        if (!(springViewItem.getFooter(Object.class) instanceof AutoFooter)) {
            springViewItem.onFinishFreshAndLoad();
            return;
        }
        // The next page is requested only while the footer reports progress; otherwise nothing
        // happens.
        if (springViewItem.getFooter(AutoFooter.class).isInProgress()) {
            startIndex++;
            getContentData();
        }
    }
}
