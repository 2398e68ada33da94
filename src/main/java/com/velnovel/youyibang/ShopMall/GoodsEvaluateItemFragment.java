/*
 * Shows one filtered, page-by-page list of comments for a single goods item, and opens a detail
 * screen when a comment is tapped. The filter type and goods id arrive through the argument
 * bundle. initData restores them and requests page 0. onLazyInitView wires pull-to-refresh,
 * load-more and item clicks, and both list gestures call getGoodsEvaluateList. Its callback sends
 * good responses to onEvaluateList and everything else to onRequestFailed, which steps the shared
 * mPageIndex back. Both stop the list's indicators when the view exists. mEvaluateList holds the
 * loaded comments and backs the adapter.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.TimeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.GoodsEvaluateListAdapter;
import com.velnovel.youyibang.beans.mallbean.GoodCommentBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.XListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodsEvaluateItemFragment extends BaseFragment {
    /**
     * Goods id of this instance, kept in the argument bundle so it survives recreation.
     */
    private String goodsId;

    /**
     * Set by the ButterKnife binding in onCreateView and set back to null when onDestroyView
     * unbinds. Code that can run after the view is gone, such as a late network response,
     * therefore checks it for null.
     */
    @BindView(R.id.xlv_evaluate)
    XListView mXlvEvaluate;
    /**
     * Holds the binding made in onCreateView; its unbind may run only once, because a second call
     * throws IllegalStateException.
     */
    Unbinder unbinder;

    private GoodsEvaluateListAdapter mGoodsEvaluateListAdapter;
    /**
     * Sent as the type of each comment request; it stays null for an instance built with the
     * no-argument constructor and no arguments.
     */
    private String filterType;

    /**
     * Zero-based page last requested. Refresh resets it to 0, load-more raises it before
     * requesting, and a failed request lowers it again. Page 0 also tells onEvaluateList to
     * replace the list rather than append to it.
     */
    private int mPageIndex = 0;
    /**
     * Page size sent with every request, and also the test onEvaluateList uses to spot the last
     * page.
     */
    private int mPageCount = 20;

    /**
     * Loaded comments in display order; the adapter is built from it and item clicks index into
     * it.
     */
    private List<GoodCommentBean.CommentsBean> mEvaluateList = new ArrayList<>();


    /**
     * The filter type and goods id also go into the argument bundle, so a recreated instance
     * can restore them.
     */
    public static GoodsEvaluateItemFragment newInstance(String type, String mGoodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("filterType", type);
        bundle.putString("goodsId", mGoodsId);
        // The one-argument constructor sets filterType at once, and the bundle repeats it so a
        // recreated instance gets it back.
        GoodsEvaluateItemFragment fragment = new GoodsEvaluateItemFragment(type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Needed because Android recreates fragments through the public no-argument constructor; such
     * an instance gets its filter type and goods id only from the arguments.
     */
    public GoodsEvaluateItemFragment() {
    }

    public GoodsEvaluateItemFragment(String filterType) {
        this.filterType = filterType;
    }

    @Override
    protected void setPageName() {

    }


    @Override
    public void initImmersionBar() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_goods_evaluate_item;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the fallback, so a missing key keeps what the constructor
            // set; with no bundle at all, both fields keep their values.
            filterType = args.getString("filterType", filterType);
            goodsId = args.getString("goodsId", goodsId);
        }
        // The first load uses mPageIndex 0, sent as the strings "0" and "20".
        initthisData();
    }

    @Override
    public void initView(View view) {

    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initThisView();
    }

    private void initThisView() {
        mXlvEvaluate.setPullRefreshEnable(true);
        mXlvEvaluate.setPullLoadEnable(true);
        mXlvEvaluate.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again at page 0, which makes onEvaluateList clear the
                // old comments.
                mPageIndex = 0;

                getGoodsEvaluateList(filterType, mPageIndex + "", mPageCount + "");
            }

            @Override
            public void onLoadMore() {
                // The index moves before the request. For example, after pages 0 and 1 it becomes
                // 2 and asks for page 2; a failure sets it back to 1.
                ++mPageIndex;

                getGoodsEvaluateList(filterType, mPageIndex + "", mPageCount + "");
            }
        });
        mXlvEvaluate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens nothing and position n shows comment n-1, so position 1 opens
                // the first comment; positions past the list size open nothing.
                if (position > 0 && position <= mEvaluateList.size()) {
                    Intent intent = new Intent(getActivity(), GoodsEvaluateDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Current_Evaluate", mEvaluateList.get(position - 1));
                    intent.putExtra("PingJiaBean", bundle);
                    startActivity(intent);
                }
                // Runs for every click, including those that open nothing.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void initthisData() {
        getGoodsEvaluateList(filterType, mPageIndex + "", mPageCount + "");
    }


    /**
     * Indicators stop first whenever the view exists. The comments are added to mEvaluateList even
     * when the view is gone, but all view updates are skipped then.
     */
    public void onEvaluateList(GoodCommentBean goodsEvaluateListBean) {
        if (mXlvEvaluate != null) {
            onLoadOrRefreshFinish();
        }
        // Page 0 replaces what was loaded, so a refresh does not repeat old comments.
        if (mPageIndex == 0) {
            mEvaluateList.clear();
        }
        List<GoodCommentBean.CommentsBean> comments = goodsEvaluateListBean.getComments();
        mEvaluateList.addAll(comments);
        if (mXlvEvaluate == null) {
            return;
        }

        // A short page ends paging. With a page size of 20, a page of 20 leaves loading on and a
        // page of 13 ends it. An empty page also ends it.
        mXlvEvaluate.setNoMoreData(comments.size() == 0 || comments.size() % mPageCount != 0);

        // The adapter is made on the first response that reaches a live view; later responses only
        // notify it that the list changed.
        if (mGoodsEvaluateListAdapter == null) {
            mGoodsEvaluateListAdapter = new GoodsEvaluateListAdapter(getContext(), R.layout.item_goods_evaluate, mEvaluateList);
            mXlvEvaluate.setAdapter(mGoodsEvaluateListAdapter);
        } else {
            mGoodsEvaluateListAdapter.notifyDataSetChanged();
        }

        // After a first page the list scrolls back to the top.
        if (mPageIndex == 0) {
            mXlvEvaluate.setSelection(0);
        }
    }

    /**
     * Both indicators are stopped because the caller does not know whether a refresh or a
     * load-more was running; the refresh time label then gets the current time.
     */
    private void onLoadOrRefreshFinish() {
        mXlvEvaluate.stopRefresh();
        mXlvEvaluate.stopLoadMore();

        mXlvEvaluate.setRefreshTime(TimeUtil.getNowTime());
    }

    /**
     * Steps back a load-more page that did not arrive and stops the indicators.
     */
    private void onRequestFailed() {
        // The guard keeps the index at 0 or above, so a failed refresh stays at page 0.
        if (mPageIndex > 0) {
            mPageIndex--;
        }
        if (mXlvEvaluate != null) {
            onLoadOrRefreshFinish();
        }
    }

    /**
     * The string parameters shadow the int fields of the same names, while goodsId comes from the
     * field. The request uses the host activity's application context.
     */
    public void getGoodsEvaluateList(String type, String mPageIndex, String mPageCount) {
        HttpRequestUtils.getInstance().getGoodsComments(_mActivity.getApplicationContext(), goodsId,type, mPageIndex, mPageCount, new BaseCallback<GoodCommentBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error the indicators are stopped and a toast is shown.
                onRequestFailed();
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<GoodCommentBean> response, int id) {
                // Only code 0 with non-null data reaches onEvaluateList; any other response is
                // handled as a failed request.
                if (response.getCode() == 0 && response.getData() != null) {
                    GoodCommentBean mEvaluateListBean = response.getDataParse(GoodCommentBean.class);
                    onEvaluateList(mEvaluateListBean);
                } else {
                    onRequestFailed();
                    showToast("网络错误");
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view that super.onCreateView built, so it must follow that call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mXlvEvaluate to null, which the response handling checks for.
        unbinder.unbind();
    }
}
