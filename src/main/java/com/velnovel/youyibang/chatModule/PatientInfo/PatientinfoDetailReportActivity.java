/*
 * Lists the reports of one health record, 20 per page, inside a SpringView that supports
 * pull-to-refresh and load-more. initData reads "documentId" and loads the first page. onRefresh
 * and onLoadmore move startIndex and call getData again. Each successful page either replaces the
 * accumulated items (index 1) or is appended to them. The footer is enabled only when the total is
 * a multiple of 20. The adapter is created on the first non-empty result and refreshed after that,
 * and an empty result shows the empty hint instead of the list.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientinfoReportBean;
import com.velnovel.youyibang.chatModule.PatientInfo.adapter.PatientnfoDetailMedicalReportAdapter;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 患者详情--报告
 */
public class PatientinfoDetailReportActivity extends BaseActivity implements SpringView.OnFreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView_item)
    SpringView springViewItem;
    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;

    /**
     * Created once there is at least one item, then reused through updateDataSource.
     */
    private PatientnfoDetailMedicalReportAdapter adapter;
    /**
     * Page index sent to the server. It starts at 1 for the first load, a refresh resets it to
     * 1, and load-more increments from the current value.
     */
    private int startIndex = 1;

    /**
     * Holds every page loaded so far and is the list handed to the adapter.
     */
    private List<PatientinfoReportBean> items = new ArrayList<>();
    /**
     * The health record id from the intent, sent with every page request.
     */
    private String documentId;

    @Override
    public int initLayout() {
        return R.layout.activity_patientinfo_detail_medical_report;
    }

    @Override
    public void initView() {
        // The null checks cover views that failed to bind.
        if (springViewItem != null) {
            springViewItem.setListener(this);
            springViewItem.setHeader(new AliHeader(this));
            // The header starts enabled and the footer disabled; the footer is enabled after a
            // response whose accumulated count is a multiple of 20.
            springViewItem.setEnableHeader(true);
            springViewItem.setFooter(new AliFooter(this));
            springViewItem.setEnableFooter(false);
        }

        if (recyclerView != null) {
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(this));
        }
    }

    @Override
    public void initData() {
        documentId = getIntent().getStringExtra("documentId");
        // Without an id no request is made and only a toast appears.
        if (TextUtils.isEmpty(documentId)) {
            ToastUtil.show(this, "健康档案ID为空");
        } else {
            getData();
        }

    }

    private void getData() {
        // Sends the page index as a string with a page size of "20"; the footer check below relies
        // on the same 20.
        HttpRequestUtils.getInstance().getPltByArchivesIdPageQuery(this, String.valueOf(startIndex), "20", documentId,
                new BaseCallback<List<PatientinfoReportBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the refresh or load animation is stopped before the
                        // toast.
                        if (springViewItem != null) {
                            springViewItem.onFinishFreshAndLoadDelay();
                        }
                        ToastUtil.show(PatientinfoDetailReportActivity.this, "网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<List<PatientinfoReportBean>> response, int id) {
                        // A null response is ignored.
                        if (response == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            List<PatientinfoReportBean> newItems = response.jsonStringToList(PatientinfoReportBean.class);
                            if (springViewItem != null) {
                                // A null list replaces the whole list area with the empty hint.
                                if (newItems == null) {
                                    rlEmptyHint.setVisibility(View.VISIBLE);
                                    springViewItem.setVisibility(View.GONE);
                                } else {
                                    //finish 刷新
                                    springViewItem.onFinishFreshAndLoadDelay();

                                    // Only a refresh (index 1) replaces the accumulated items;
                                    // other pages are appended.
                                    if (startIndex == 1 && items.size() != 0) {
                                        items.clear();
                                    }

                                    items.addAll(newItems);
                                    // This check uses the count after the new page is added.
                                    if (items.size() % 20 == 0) {
                                        // For example, 20 items enable the footer and 35 disable
                                        // it.
                                        springViewItem.setEnableFooter(true);
                                    } else {
                                        springViewItem.setEnableFooter(false);
                                    }
                                    // A first page with no items hides the list and shows the
                                    // empty hint.
                                    if (items.size() == 0) {
                                        rlEmptyHint.setVisibility(View.VISIBLE);
                                        springViewItem.setVisibility(View.GONE);
                                    } else if (adapter == null) {
                                        adapter = new PatientnfoDetailMedicalReportAdapter(PatientinfoDetailReportActivity.this, items);
                                        recyclerView.setAdapter(adapter);
                                    } else {
                                        // The adapter receives the same accumulated list again
                                        // after each page.
                                        adapter.updateDataSource(items);
                                    }
                                }
                            }
                        } else {
                            // A failed request stops the animation and shows "请求失败" while keeping
                            // the current items.
                            if (springViewItem != null) {
                                springViewItem.onFinishFreshAndLoadDelay();
                            }
                            ToastUtil.show(PatientinfoDetailReportActivity.this, "请求失败");
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        // Only the back icon acts; iv_more is bound but does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                break;
        }
    }


    @Override
    public void onRefresh() {
        // A refresh restarts from index 1, which the clear step in onResponse relies on.
        startIndex = 1;
        getData();
    }

    @Override
    public void onLoadmore() {
        // For example, after page 1 the next load-more asks for index 2.
        startIndex++;
        getData();
    }
}
