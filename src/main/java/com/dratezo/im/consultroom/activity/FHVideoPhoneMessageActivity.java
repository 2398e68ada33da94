/*
 * Lists the call records for one consultation order whose id arrives as the "ids" extra. initView
 * sets up the pull-to-refresh container with its header enabled and its footer disabled. initData
 * starts the first getCallRecords, and each pull-down starts another. getCallRecords parses the
 * response's JSON text into VideoPhoneMessageBean records, replaces the contents of items with
 * them, and gives items to one adapter that is created on the first success and updated
 * afterwards. The header is disabled after a successful load, and an empty result shows the empty
 * hint in place of the list.
 */
package com.dratezo.im.consultroom.activity;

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
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.consultroom.adapter.VideoHomePhoneMessageAdapter;
import com.dratezo.im.consultroom.model.VideoPhoneMessageBean;
import com.dratezo.im.net.IMHttpRequestUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 远程接诊 视频会诊
 * <p>
 * 医生呼叫记录
 */
public class FHVideoPhoneMessageActivity extends BaseActivity implements SpringView.OnFreshListener {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.spring_view_item)
    SpringView springViewItem;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;

    /**
     * Passed through String.valueOf in the request, so it is sent as text.
     */
    private String ids;
    /**
     * The same list object is given to the adapter and is refilled in place on each load.
     */
    private List<VideoPhoneMessageBean> items = new ArrayList<>();
    /**
     * Stays null until the first successful response with a non-null list.
     */
    private VideoHomePhoneMessageAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.im_activity_video_phone_message;
    }

    @Override
    public void initView() {
        // The header enables pull-down refresh. The footer is attached but disabled, and
        // onLoadmore is empty, so there is no paging.
        if (springViewItem != null) {
            springViewItem.setListener(this);
            springViewItem.setHeader(new AliHeader(this));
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
        ids = getIntent().getStringExtra("ids");
        if (!TextUtils.isEmpty(ids)) {
            getCallRecords();//获取呼叫记录
        } else {
            ToastUtil.show(this, "数据获取失败");
            // Without an id no request is sent, and the empty hint takes the list's place.
            recyclerView.setVisibility(View.GONE);
            rlEmptyHint.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Reloads the whole list from the server; it does not append.
        getCallRecords();//获取呼叫记录
    }

    @Override
    public void onLoadmore() {

    }

    //医生呼叫记录
    private void getCallRecords() {
        IMHttpRequestUtils.getInstance().getCallRecords(this,String.valueOf(ids), new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (springViewItem != null) {
                    // Ends the refresh animation so the header does not keep spinning after a
                    // failure.
                    springViewItem.onFinishFreshAndLoadDelay();
                }
                ToastUtil.show(FHVideoPhoneMessageActivity.this,"网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response != null && response.isSuccess()) {
                    Gson gson = new Gson();
                    // The data payload (kept as JSON text) is parsed as a list, so the payload
                    // must be a JSON array of records.
                    List<VideoPhoneMessageBean> list = gson.fromJson(response.getData(), new TypeToken<List<VideoPhoneMessageBean>>() {
                    }.getType());
                    // All of the display work sits inside this null check, so if the container is
                    // missing nothing is shown.
                    if (springViewItem != null) {
                        if (list == null ) {
                            rlEmptyHint.setVisibility(View.VISIBLE);
                            springViewItem.setVisibility(View.GONE);
                        } else {
                            springViewItem.onFinishFreshAndLoadDelay();
                            springViewItem.setEnableHeader(false);
                            // New records replace the existing ones, so a second load does not
                            // repeat the same records.
                            items.clear();
                            items.addAll(list);
                            // An empty array still creates or updates the adapter, but the hint
                            // replaces the list.
                            if (items.size() == 0) {
                                rlEmptyHint.setVisibility(View.VISIBLE);
                                springViewItem.setVisibility(View.GONE);
                            }
                            // The adapter is created once and then updated with the same items
                            // list.
                            if (adapter == null) {
                                adapter = new VideoHomePhoneMessageAdapter(FHVideoPhoneMessageActivity.this, items);
                                recyclerView.setAdapter(adapter);
                            } else {
                                adapter.updateDataSource(items);
                            }
                        }
                    }
                } else {
                    // A non-success response stops the refresh and shows a message, and the
                    // current records stay in place.
                    if (springViewItem != null) {
                        springViewItem.onFinishFreshAndLoadDelay();
                    }
                    ToastUtil.show(FHVideoPhoneMessageActivity.this, "数据获取失败");
                }
            }
        });
    }
}
