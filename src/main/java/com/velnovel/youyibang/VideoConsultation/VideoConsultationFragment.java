/*
 * Shows the signed-in doctor's video consultations in a paged list with pull-to-refresh and
 * load-more. onLazyInitView configures the SpringView and starts a refresh. onRefresh and
 * onLoadmore call getItems, which moves the start_idx offset and requests a page for the doctor id
 * stored in preferences. A successful reply goes to FillRecycleView, which updates the shared
 * datas list, toggles the load-more footer and creates or notifies the adapter. A failed or
 * rejected reply undoes the offset change and ends the refresh animation. onSupportVisible reloads
 * the first page on every return except the first.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationBean;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationResultBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 类描述：   短视频咨询
 */
public class VideoConsultationFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    /**
     * The back button; onViewClicked handles its click.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Bound in VideoConsultationFragment_ViewBinding, which sets it to null again on unbind.
     */
    @BindView(R.id.list_knowledge_default_item)
    RecyclerView recyclerView;

    @BindView(R.id.springView_item)
    SpringView springViewItem;

    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    Unbinder unbinder;

    MainActivity mainActivity;
    ImmersionBar mimmersionBar;
    /**
     * Set in onCreate so the first onSupportVisible only clears the flag instead of loading, since
     * onLazyInitView already starts a refresh. initData also clears it.
     */
    private boolean isFirst;
    /**
     * Offset of the first record of the last page requested. It moves in steps of 20, which is the
     * same as msize.
     */
    int start_idx = 0;
    /**
     * Page size sent to the server. A page shorter than this disables the load-more footer.
     */
    int msize = 20;

    /**
     * Shared by reference with the adapter, so FillRecycleView changes it in place with
     * clear/addAll.
     */
    List<VideoConsultationBean> datas = new ArrayList<>();
    private VideoConsultationAdapter adapter;
    private VideoConsultationResultBean videoConsultationResultBean;

    @Override
    public int initLayout() {
        return R.layout.fragment_video_consultation_layout;
    }

    public static VideoConsultationFragment newInstance() {

        Bundle bundle = new Bundle();

        VideoConsultationFragment fragment = new VideoConsultationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirst = true;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        TextUtils.equals("0", Localstr.Has_Enter_Knowledge);

        datas = new ArrayList<>();
        springViewItem.setHeader(new AliHeader(getContext(), true));
        springViewItem.setFooter(new AliFooter(getContext(), true));
        springViewItem.setType(SpringView.Type.FOLLOW);
        // Load-more stays off until the first page arrives, and FillRecycleView then enables it if
        // a full page came back.
        springViewItem.setEnableFooter(false);
        springViewItem.setListener(this);
        // Triggers the listener's refresh, which loads the first page.
        springViewItem.callFresh();
    }

    @Override
    public void initData() {
        isFirst = false;
        getItemsByDocId(false);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads page 0 on each later return to this fragment, dropping any pages loaded beyond
        // it.
        if (!isFirst) {
            getItemsByDocId(false);
        } else {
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
     * With onlyResetStauts true, start_idx is left alone and the current offset is sent again.
     * Otherwise load-more adds 20 and a refresh resets it to 0. For example, going 0 → 20 and then
     * failing rolls back to 0.
     */
    public void getItems(final boolean isLoadMore, final boolean onlyResetStauts) {
        if (!onlyResetStauts) {
            if (isLoadMore) {
                start_idx += 20;
            } else {
                start_idx = 0;
            }
        }

        // The stored user id is sent as the doctor id for the query.
        String DocId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID);
        HttpRequestUtils.getInstance().findVideoInquiryList(_mActivity, DocId, start_idx + "", msize + "", new BaseCallback<VideoConsultationResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Undoes the +20 from a failed load-more, so the next attempt asks for the same
                // page.
                if (isLoadMore && !onlyResetStauts) {
                    start_idx -= 20;
                }
                // The view may be unbound before the callback arrives, which makes this field
                // null.
                if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoad();
                }
                ToastHelper.show("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VideoConsultationResultBean> response, int id) {
                // Only code 0 with non-null data reaches FillRecycleView. Any other response
                // leaves the list as it was and only finishes the refresh state.
                if (response.getCode() == 0 && response.getData() != null) {
                    videoConsultationResultBean = response.getDataParse(VideoConsultationResultBean.class);
                    // Only a parsed result reaches FillRecycleView. Otherwise the refresh state
                    // stays open until another call ends it.
                    if (videoConsultationResultBean != null) {
                        List<VideoConsultationBean> list = videoConsultationResultBean.getList();
                        FillRecycleView(list, isLoadMore);
                    }
                } else {
                    if (isLoadMore && !onlyResetStauts) {
                        start_idx -= 20;
                    }
                    if (springViewItem != null) {
                        springViewItem.onFinishFreshAndLoad();
                    }
                }
            }
        });
    }

    /**
     * Returns early when the views are unbound. Otherwise it ends the refresh animation, sets the
     * footer from the page size, updates datas and the isVideoInquiry flag, and attaches a new
     * adapter when none is attached yet.
     */
    public void FillRecycleView(List<VideoConsultationBean> items, boolean isLoadMore) {
        if (null == springViewItem) {
            return;
        }
        if (null == recyclerView) {
            return;
        }
        springViewItem.onFinishFreshAndLoad();
        // Example: 12 items with msize 20 turns the footer off, and 20 items turns it on. A null
        // list also turns it on.
        if ((items != null) && (items.size() < msize)) {
            springViewItem.setEnableFooter(false);
        } else {
            springViewItem.setEnableFooter(true);
        }
        // Load-more appends to the existing rows, while a refresh replaces them.
        if (isLoadMore) {
            if ((items != null) && (items.size() > 0)) {
                datas.addAll(items);
            }

            recyclerView.setVisibility(View.VISIBLE);
            if ((adapter != null)) {
                if (this.videoConsultationResultBean != null) {
                    adapter.setIsVideoInquiry(videoConsultationResultBean.getIsVideoInquiry());
                }
                adapter.notifyDataSetChanged();
            } else {
                // First page arriving via load-more with no adapter yet: set up the layout,
                // divider and adapter here.
                recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity,
                        0, 1, getResources().getColor(R.color.color_sep)));
                adapter = new VideoConsultationAdapter(mainActivity, this, datas);
                if (this.videoConsultationResultBean != null && adapter != null) {
                    adapter.setIsVideoInquiry(videoConsultationResultBean.getIsVideoInquiry());
                }

                recyclerView.setAdapter(adapter);
            }
        } else {
            datas.clear();
            if ((items != null) && (items.size() > 0)) {
                datas.addAll(items);
            }
            if (adapter != null) {
                if (this.videoConsultationResultBean != null) {
                    adapter.setIsVideoInquiry(videoConsultationResultBean.getIsVideoInquiry());
                }
                adapter.notifyDataSetChanged();
            }
        }

        // Set by every call from onResponse, which checks it before calling.
        if (videoConsultationResultBean != null) {
            // Loaded-more items were already appended above
            if (!isLoadMore) {
                datas.clear();
                if ((items != null) && (items.size() > 0)) {
                    datas.addAll(items);
                }
            }

            // Hidden views are shown again once any result arrives.
            recyclerView.setVisibility(View.VISIBLE);
            // With an existing adapter attached, only a notify is needed. Otherwise a new
            // adapter is created over datas with the latest isVideoInquiry flag.
            if ((videoConsultationResultBean != null) && (adapter != null) && (recyclerView.getAdapter() == adapter)) {
                adapter.setIsVideoInquiry(videoConsultationResultBean.getIsVideoInquiry());
                adapter.notifyDataSetChanged();
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity,
                        0, 1, getResources().getColor(R.color.color_sep)));
                adapter = new VideoConsultationAdapter(mainActivity, this, datas);
                if (videoConsultationResultBean != null && adapter != null) {
                    adapter.setIsVideoInquiry(videoConsultationResultBean.getIsVideoInquiry());
                }
                recyclerView.setAdapter(adapter);
            }
        } else {
            datas.clear();
            if (adapter != null) {
                if (this.videoConsultationResultBean != null) {
                    adapter.setIsVideoInquiry(videoConsultationResultBean.getIsVideoInquiry());
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down always restarts from offset 0.
        getItemsByDocId(false);
    }

    @Override
    public void onLoadmore() {
        // Pull-up asks for the next page of msize rows.
        getItemsByDocId(true);
    }

    /**
     * Click on ivBack. It delegates to the activity's back handling.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }


}
