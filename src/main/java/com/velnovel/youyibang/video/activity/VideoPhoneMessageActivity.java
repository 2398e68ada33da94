/*
 * Shows a list of call records for phone consultations. initData reads the "ids" extra and
 * requests records through HttpRequestUtils when it is non-empty; otherwise it shows the empty
 * hint. The response's data string is parsed with Gson into VideoPhoneMessageBean items, which are
 * prepended to the shared items list. That list is handed to one VideoHomePhoneMessageAdapter,
 * created on the first success and updated afterwards, and pull-to-refresh is switched off after
 * the first successful load.
 */
package com.velnovel.youyibang.video.activity;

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
import com.dratezo.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.video.adapter.VideoHomePhoneMessageAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 类描述 电话咨询_通话记录列表
 */
public class VideoPhoneMessageActivity extends BaseActivity implements SpringView.OnFreshListener {



    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;
    @BindView(R.id.springView_item)
    SpringView springViewItem;

    private VideoHomePhoneMessageAdapter adapter;
    private List<VideoPhoneMessageBean> items = new ArrayList<>();
    /**
     * The record ids as received from the intent, sent unchanged as one string to getCallRecords.
     */
    private String ids;

    @Override
    public int initLayout() {
        return R.layout.activity_video_phone_message;
    }

    @Override
    public void initView() {
        // The header is enabled for pull-to-refresh, and the footer is disabled, so no load-more
        // pull is offered.
        if (springViewItem != null) {
            springViewItem.setListener(this);
            springViewItem.setHeader(new AliHeader(this));
            springViewItem.setEnableHeader(true);
            springViewItem.setFooter(new AliFooter(this));
            springViewItem.setEnableFooter(false);
        }
        if (recyclerView != null) {
            SmoothScrollLayoutManager smoothScrollLayoutManager = new SmoothScrollLayoutManager(this);
            recyclerView.setLayoutManager(smoothScrollLayoutManager);

        }
    }

    @Override
    public void initData() {
        ids = getIntent().getStringExtra("ids");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, and no request
        // is sent in either case.
        if (!TextUtils.isEmpty(ids)) {
            getCallRecords();
        } else {
            ToastUtil.show(this, "数据获取失败");
            recyclerView.setVisibility(View.GONE);
            rlEmptyHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler on this
        // activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Reruns the same request for the same ids, and the result is prepended to the list rather
        // than replacing it.
        getCallRecords();
    }

    @Override
    public void onLoadmore() {

    }

    /**
     * 获取通话记录
     */
    private void getCallRecords() {
        HttpRequestUtils.getInstance().getCallRecords(this, String.valueOf(ids), new BaseCallback<String>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                endRefresh("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                // A failed or empty response ends the refresh animation and returns, like onError.
                if (response == null || !response.isSuccess()) {
                    endRefresh("数据获取失败");
                    return;
                }

                // The data payload is kept as JSON text: parsed directly.
                List<VideoPhoneMessageBean> bean = new Gson().fromJson(
                        response.getData(),
                        new TypeToken<List<VideoPhoneMessageBean>>() {
                        }.getType());
                if (springViewItem != null) {
                    // A null list, which Gson returns for a null data string, hides the whole
                    // SpringView and shows the empty hint.
                    if (bean == null) {
                        rlEmptyHint.setVisibility(View.VISIBLE);
                        springViewItem.setVisibility(View.GONE);
                        return;
                    }
                    springViewItem.onFinishFreshAndLoadDelay();
                    // Disabling the header after one successful load stops later pulls from
                    // prepending the same records again.
                    springViewItem.setEnableHeader(false);
                    // New records go to the front: for example, two existing items plus three
                    // fetched ones give five, with the fetched three at indices 0 to 2.
                    items.addAll(0, bean);
                    if (items.size() == 0) {
                        rlEmptyHint.setVisibility(View.VISIBLE);
                        springViewItem.setVisibility(View.GONE);
                    }

                    // The adapter is built once around the items list itself, and later loads pass
                    // that same list to updateDataSource.
                    if (adapter == null) {
                        adapter = new VideoHomePhoneMessageAdapter(VideoPhoneMessageActivity.this, items);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.updateDataSource(items);
                    }
                }
            }
        });
    }

    /**
     * Shared by the error and failed-response paths: it stops the refresh animation when the
     * SpringView is bound, then shows the message as a toast.
     */
    private void endRefresh(String message) {
        if (springViewItem != null) {
            springViewItem.onFinishFreshAndLoadDelay();
        }
        ToastUtil.show(this, message);
    }

}
