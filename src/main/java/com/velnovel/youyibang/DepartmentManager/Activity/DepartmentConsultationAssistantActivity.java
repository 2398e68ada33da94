/*
 * Shows a paged list of records fetched through getEvaluation for the stored user; pulling down at
 * the top loads the next page and inserts it above what is already shown. startIndex holds the
 * page number: onRefresh raises it, and getData requests 20 records for it and lowers it again on
 * a network error. Each successful page is prepended to items and handed to a single adapter,
 * created on the first reply, and the first page scrolls to its last row. The more button opens
 * DepartmentConsultationAssistantMoreActivity with the url extra this screen received.
 */
package com.velnovel.youyibang.DepartmentManager.Activity;

import android.content.Intent;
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
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.DepartmentManager.Adapter.DeparmentConsultationAssistantAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.consultant.DeparmentMessageConsultantionAssistantBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DepartmentConsultationAssistantActivity extends BaseActivity implements SpringView.OnFreshListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.springView_item)
    SpringView springViewItem;
    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;
    /**
     * One-based page number sent with each request; it rises only through onRefresh.
     */
    private int startIndex = 1;
    private DeparmentConsultationAssistantAdapter adapter;
    /**
     * Grows by prepending each page, so the most recently loaded page sits at index 0 and the
     * first page stays at the bottom.
     */
    private List<DeparmentMessageConsultantionAssistantBean> items = new ArrayList<>();
    private String url;

    @Override
    public int initLayout() {
        return R.layout.activity_message_consultation_assistant;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            // Stored only to be forwarded to the more screen; this activity does not load it.
            url = getIntent().getStringExtra("url");
            String title = getIntent().getStringExtra("nav_title");
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }

        if (springViewItem != null) {
            springViewItem.setListener(this);
            springViewItem.setHeader(new AliHeader(this));
            // The header starts disabled and getData switches it on after a reply. The footer
            // stays disabled, so onLoadmore is never triggered.
            springViewItem.setEnableHeader(false);
            springViewItem.setFooter(new AliFooter(this));
            springViewItem.setEnableFooter(false);
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new SmoothScrollLayoutManager(this));
        }
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // Falls back to "0" when no user id is stored.
        String userId = SharePreferenceUtils.getString(this, Localstr.mUserID, "0");
        HttpRequestUtils.getInstance().getEvaluation(this, userId, String.valueOf(startIndex), "20", new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The page number never drops below 1, so a failed first page keeps startIndex at
                // 1.
                if (startIndex > 1) {
                    startIndex--;
                }
                if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoadDelay();
                }
                ToastUtil.show(DepartmentConsultationAssistantActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoadDelay();
                }
                if (response.isSuccess()) {
                    String responseListStr = response.getData();
                    // An empty or missing data string leaves the list and the empty hint
                    // unchanged.
                    if (!TextUtils.isEmpty(responseListStr)) {
                        Gson gson = new Gson();
                        List<DeparmentMessageConsultantionAssistantBean> responseList = gson.fromJson(response.getData(),
                                new TypeToken<List<DeparmentMessageConsultantionAssistantBean>>() {
                                }.getType());
                        // The whole list update sits inside this null check, so without the
                        // SpringView no data is shown.
                        if (springViewItem != null) {
                            if (responseList == null) {
                                rlEmptyHint.setVisibility(View.VISIBLE);
                                springViewItem.setVisibility(View.GONE);
                            } else {
                                springViewItem.onFinishFreshAndLoadDelay();

                                // The decision uses the count before this page is added. On the
                                // first reply items is empty and 0 % 20 == 0, so the header is
                                // enabled; if items holds 35 when a later reply arrives, 35 % 20
                                // == 15 disables it.
                                if (items.size() % 20 == 0) {
                                    springViewItem.setEnableHeader(true);
                                } else {
                                    springViewItem.setEnableHeader(false);
                                }
                                // Inserting at index 0 puts this page above the rows already
                                // shown.
                                items.addAll(0, responseList);
                                // Zero is reached only when nothing has been loaded yet and this
                                // page came back empty.
                                if (items.size() == 0) {
                                    rlEmptyHint.setVisibility(View.VISIBLE);
                                    springViewItem.setVisibility(View.GONE);
                                }
                                if (adapter == null) {
                                    adapter = new DeparmentConsultationAssistantAdapter(DepartmentConsultationAssistantActivity.this, items);
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    // Later pages reuse the adapter and pass it the same list.
                                    adapter.updateDataSource(items);
                                }

                                // Only the first page scrolls; later pages keep the current
                                // position.
                                if (startIndex == 1) {
                                    // Posting defers the scroll until the new items are laid out;
                                    // getItemCount() - 1 is the last row, the bottom of the first
                                    // page.
                                    recyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                                        }
                                    });
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // The page number rises before the request; a network error lowers it again.
        startIndex++;
        getData();
    }

    @Override
    public void onLoadmore() {
    }

    @OnClick({R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:   // the back its binding listens on
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // Passes url on as received; it may be null if this screen was started without
                // one.
                Intent intent = new Intent();
                intent.setClass(this, DepartmentConsultationAssistantMoreActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
        }
    }
}
