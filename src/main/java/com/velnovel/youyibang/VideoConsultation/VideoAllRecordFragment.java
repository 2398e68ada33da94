/*
 * Shows the current user's video consultations as a paged list with pull-to-refresh and load-more.
 * Refresh and load-more from the SpringView, and also initData, go through getItemsByDocId to
 * getItems. getItems moves the start_idx offset, requests one page from the server and hands the
 * page to FillRecycleView. FillRecycleView replaces or extends datas, the list the adapter holds,
 * and decides from the page size whether another page may exist. onLazyInitView creates the
 * adapter over datas and starts the first refresh.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationBean;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessageBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VideoAllRecordFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    /**
     * The host activity is cast and stored in onLazyInitView, then passed to the adapter and the
     * divider.
     */
    BaseActivity mainActivity;
    @BindView(R.id.list_knowledge_default_item)
    RecyclerView recyclerView;
    @BindView(R.id.springView_item)
    SpringView springViewItem;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;

    /**
     * Set in onCreate and cleared on the first onSupportVisible; nothing else reads it.
     */
    private boolean isFirst;

    private VideoAllRecordAdapter adapter;

    private VideoConsultationMessageBean videoConsultationResultBean;
    /**
     * Offset of the page last requested: refresh resets it to 0 and each load-more adds 20. msize
     * is the page size sent with it.
     */
    int start_idx = 0;
    int msize = 20;

    List<VideoConsultationBean> datas = new ArrayList<>();


    public VideoAllRecordFragment() {

    }

    public static VideoAllRecordFragment newInstance() {
        Bundle args = new Bundle();

        VideoAllRecordFragment fragment = new VideoAllRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_video_consultation_layout;
    }

    @Override
    public void initView(View view) {

        tvTitle.setText("视频咨询");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mainActivity = (BaseActivity) getActivity();
        // The adapter below receives this list, and FillRecycleView later mutates this same
        // instance. Reassigning datas after the adapter exists would stop the adapter from seeing
        // updates.
        datas = new ArrayList<>();
        springViewItem.setHeader(new AliHeader(getContext(), true));
        springViewItem.setFooter(new AliFooter(getContext(), true));
        springViewItem.setType(SpringView.Type.FOLLOW);
        //开始禁用上拉加载更多
        springViewItem.setEnableFooter(false);
        springViewItem.setListener(this);
        // The listener is set before callFresh, so the refresh that call starts reaches onRefresh
        // and loads the first page.
        springViewItem.callFresh();

        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
        adapter = new VideoAllRecordAdapter(mainActivity, this, datas);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getItemsByDocId(false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isFirst){

            isFirst = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void getItemsByDocId(final boolean isLoadMore) {
        getItems(isLoadMore, false);
    }

    /**
     * When onlyResetStauts is true, the request reuses the current offset without moving it.
     * Otherwise load-more advances the offset and refresh returns it to 0, e.g. 0 → 20 → 40 over
     * two load-mores.
     */
    public void getItems(final boolean isLoadMore, boolean onlyResetStauts) {
        if (!onlyResetStauts) {
            if (isLoadMore) {
                start_idx = start_idx + 20;
            } else {
                start_idx = 0;
            }
        }

        String userId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID);
        // requestIdx records the offset this request used, so the callbacks can tell whether a
        // newer request has changed start_idx since.
        final int requestIdx = start_idx;
        HttpRequestUtils.getInstance().findDoctorVideoInquiryList(_mActivity, userId, "1", start_idx + "", msize + "", new BaseCallback<VideoConsultationMessageBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed load-more steps the offset back, e.g. from 40 to 20, so the next
                // load-more asks for the same page again. The step-back is skipped if another
                // request already changed start_idx, and it runs before the view check so it
                // happens even when the views are gone.
                if (isLoadMore && start_idx == requestIdx) {
                    start_idx = requestIdx - 20;
                }
                if (springViewItem == null) {
                    return;
                }
                ToastHelper.show("网络错误");
                springViewItem.onFinishFreshAndLoad();
            }

            @Override
            public void onResponse(BaseResponseBean<VideoConsultationMessageBean> response, int id) {
                if (springViewItem == null) {
                    return;
                }
                springViewItem.onFinishFreshAndLoad();

                // Only code 0 with a non-null, parsable payload updates the list. Any other code
                // rolls back a load-more's offset as onError does, while code 0 without data
                // leaves both the list and the offset unchanged.
                if (response.getCode() == 0) {
                    if (response.getData() != null) {
                        videoConsultationResultBean = response.getDataParse(VideoConsultationMessageBean.class);
                        if (videoConsultationResultBean != null) {
                            List<VideoConsultationBean> list = videoConsultationResultBean.getList();
                            FillRecycleView(list, isLoadMore);
                        }
                    }
                } else if (isLoadMore && start_idx == requestIdx) {
                    start_idx = requestIdx - 20;
                }
            }

        });
    }

    public void FillRecycleView(List<VideoConsultationBean> items, boolean isLoadMore) {
        if (springViewItem == null) {
            return;
        }
        springViewItem.onFinishFreshAndLoad();
        //做一个本次消息是否还能请求下一页的标记，下次使用
        if (items != null && items.size() < msize) {
            springViewItem.setEnableFooter(false);
        } else {
            springViewItem.setEnableFooter(true);
        }

        // Load-more appends and shows the list, building the adapter here if none exists yet. A
        // refresh clears first, so the new first page replaces the old rows even when it is empty.
        if (isLoadMore) {
            if (items != null && items.size() > 0) {
                datas.addAll(items);
            }
            recyclerView.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
                adapter = new VideoAllRecordAdapter(mainActivity, this, datas);
                recyclerView.setAdapter(adapter);
            }
        } else {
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

    @OnClick(R.id.toolbar)
    public void onViewClicked() {
        // Tapping the toolbar itself also goes back, in addition to the navigation icon set in
        // initView.
        getActivity().onBackPressed();
    }
}
