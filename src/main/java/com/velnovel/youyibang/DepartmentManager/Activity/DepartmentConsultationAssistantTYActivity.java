/*
 * Shows service quality. Each refresh sends two independent requests, one for the labels and one
 * for the first page of evaluations, and fills two lists that the adapters read in place. The
 * labels' "全部 " entry supplies the total shown in the header and passed to the full-list screen.
 * total() falls back to the number of listed items until that label arrives. The footer and
 * load-more are off, so at most one page is listed here.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.utils.DensityUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.DepartmentManager.Adapter.DeparmentConsultationAssistantAssessContentAdapter;
import com.velnovel.youyibang.DepartmentManager.Adapter.DeparmentConsultationAssistantAssessTitleAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessContentBean;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantAssessTitleBean;
import com.velnovel.youyibang.databinding.ActivityMessageConsultationAssistantTyBinding;
import com.velnovel.youyibang.homeModule.view.FlowLayoutManager;
import com.velnovel.youyibang.homeModule.view.SpaceItemDecoration;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Service quality: the labels patients gave and their latest evaluations; "all evaluations" opens
 * the full, filterable list.
 */
public class DepartmentConsultationAssistantTYActivity extends BaseActivity implements SpringView.OnFreshListener {
    /**
     * Sent as text to getPageInfo. onLoadmore is empty, so no later page is requested.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityMessageConsultationAssistantTyBinding binding;
    /**
     * Both adapters read this list. It is cleared and refilled in place so they see new labels
     * without being given a new list.
     */
    private final List<DeparmentMessageConsultantionAssistantAssessTitleBean> titleItems = new ArrayList<>();
    /**
     * Refilled in place by loadEvaluations. The content adapter holds this same list, so
     * notifyDataSetChanged is enough to show the change.
     */
    private final List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean> contentItems = new ArrayList<>();
    private DeparmentConsultationAssistantAssessTitleAdapter titleAdapter;
    private DeparmentConsultationAssistantAssessContentAdapter contentAdapter;
    /** The count of the "全部 " label: all evaluations, of which only the first PAGE_SIZE are listed here. */
    private String evaluationTotal;

    @Override
    public int initLayout() {
        return R.layout.activity_message_consultation_assistant_ty;
    }

    @Override
    public void initView() {
        binding = ActivityMessageConsultationAssistantTyBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivRecord.setText("全部评价");
        // total() is evaluated at tap time, so the full list receives the latest known count from
        // whichever request finished last.
        View.OnClickListener openAll = v -> startActivity(new Intent(this, DepartmentConsultationAssistantAssessActivity.class)
                .putExtra("evaluationTotal", total()));
        binding.ivRecord.setOnClickListener(openAll);
        binding.ll0.setOnClickListener(openAll);
        binding.springViewItem.setListener(this);
        binding.springViewItem.setHeader(new AliHeader(this));
        // With the footer off and onLoadmore empty, only the first page is ever shown.
        binding.springViewItem.setEnableFooter(false);
        binding.recycler1.setLayoutManager(new FlowLayoutManager());
        binding.recycler1.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        binding.recycler2.setLayoutManager(new SmoothScrollLayoutManager(this));
        // The content adapter also gets titleItems, the same list loadLabels refills.
        contentAdapter = new DeparmentConsultationAssistantAssessContentAdapter(this, contentItems, titleItems, false);
        binding.recycler2.setAdapter(contentAdapter);
    }

    @Override
    public void initData() {
        // The first load takes the same path as pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Either response may arrive first, which is why both set the header count through
        // total().
        loadLabels();
        loadEvaluations();
    }

    @Override
    public void onLoadmore() {
    }

    private void loadLabels() {
        HttpRequestUtils.getInstance().getLabelInfo(this, new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                String json = response == null ? null : response.getData();
                // A failed or empty label response keeps the old labels and count and shows no
                // message, unlike the evaluation request.
                if (response == null || !response.isSuccess() || TextUtils.isEmpty(json)) {
                    return;
                }
                List<DeparmentMessageConsultantionAssistantAssessTitleBean> labels = new Gson().fromJson(json,
                        new TypeToken<List<DeparmentMessageConsultantionAssistantAssessTitleBean>>() {
                        }.getType());
                // Gson returns null for a JSON null, and in that case the label list is left
                // empty.
                titleItems.clear();
                if (labels != null) {
                    titleItems.addAll(labels);
                }
                // Only a label named exactly "全部 ", trailing space included, sets evaluationTotal.
                // If several match, the last one wins. If none match, the earlier value stays, or
                // total() keeps using the listed count.
                for (DeparmentMessageConsultantionAssistantAssessTitleBean label : titleItems) {
                    if ("全部 ".equals(label.getLabelName())) {
                        evaluationTotal = label.getLabelCount();
                        binding.tvItem40.setText(total() + "条评价");
                    }
                }
                // The title adapter is created on the first successful response and updated on
                // later ones.
                if (titleAdapter == null) {
                    titleAdapter = new DeparmentConsultationAssistantAssessTitleAdapter(DepartmentConsultationAssistantTYActivity.this, titleItems, 1);
                    binding.recycler1.setAdapter(titleAdapter);
                } else {
                    titleAdapter.updateDataSource(titleItems, 1);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    private void loadEvaluations() {
        String userId = SharePreferenceUtils.getString(this, Localstr.mUserID, "0");
        HttpRequestUtils.getInstance().getPageInfo(this, userId, "", "0", String.valueOf(PAGE_SIZE), new BaseCallback<String>() {
            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // The spinner is stopped before any check, so it ends on failure as well as on
                // success.
                binding.springViewItem.onFinishFreshAndLoadDelay();
                String json = response == null ? null : response.getData();
                if (response == null || !response.isSuccess() || TextUtils.isEmpty(json)) {
                    // A null response shows the generic network error. Any other failure,
                    // including a success with empty data, shows the server's message.
                    showToast(response == null ? "网络错误" : response.getMsg());
                    return;
                }
                List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean> list = new Gson().fromJson(json,
                        new TypeToken<List<DeparmentMessageConsultantionAssistantAssessContentBean.EvaluationListBean>>() {
                        }.getType());
                contentItems.clear();
                if (list != null) {
                    contentItems.addAll(list);
                }
                // Example: an empty array empties the list and shows the empty hint, and with no
                // label total yet the header reads "0条评价".
                binding.rlEmptyHint.setVisibility(contentItems.isEmpty() ? View.VISIBLE : View.GONE);
                binding.tvItem40.setText(total() + "条评价");
                contentAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                binding.springViewItem.onFinishFreshAndLoadDelay();
                showToast("网络错误");
            }
        });
    }

    /** All evaluations as the labels count them, or those listed while no label has counted them. */
    private String total() {
        // Example: if labels reported "35" while 20 items are listed, this returns "35". Before
        // the labels arrive, with 12 items listed, it returns "12".
        return evaluationTotal != null ? evaluationTotal : String.valueOf(contentItems.size());
    }
}
