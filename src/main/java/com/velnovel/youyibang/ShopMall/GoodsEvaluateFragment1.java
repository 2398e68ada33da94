/*
 * Shows a product's reviews on the product detail screen: a summary header with the praise rate
 * and per-category counts, filter radio buttons, and a paged pull-to-refresh list. Every list
 * request goes through the host GoodsDetailActivity, and the response comes back through
 * onEvaluateList. That only works once initthisData has registered this fragment as the activity's
 * listener. The filter code, page index and review list are shared by the filter, refresh,
 * load-more and response handlers, so whichever handler fires resets or advances the same paging
 * state. The header data must be handed in through getGoodsEvaluateListFixTop before lazy
 * initialization, because showEvaluateFixTop reads it.
 */
package com.velnovel.youyibang.ShopMall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.utils.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.GoodsEvaluateListAdapter;
import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.beans.mallbean.GoodCommentBean;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.TimeUtil;
import com.velnovel.youyibang.views.XListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价页面
 */
public class GoodsEvaluateFragment1 extends BaseFragment implements GoodsDetailActivity.OnEvaluateListListener {
    @BindView(R.id.tv_evaluate_percent)
    TextView mTvEvaluatePercent;
    //RadiuButton
    @BindView(R.id.rb_all_evaluate)
    RadioButton mRbAllEvaluate;
    @BindView(R.id.rb_good_evaluate)
    RadioButton mRbGoodEvaluate;
    @BindView(R.id.rb_middle_evaluate)
    RadioButton mRbMiddleEvaluate;
    @BindView(R.id.rb_bad_evaluate)
    RadioButton mRbBadEvaluate;
    @BindView(R.id.rb_show_picture)
    RadioButton mRbShowPicture;
    @BindView(R.id.rg_goods_evaluate_filter)
    RadioGroup mRgGoodsEvaluateFilter;
    @BindView(R.id.xlv_evaluate)
    XListView mXlvEvaluate;

    @BindView(R.id.v_margin_top)
    View mViewMarginTop;
    Unbinder unbinder;
    private GoodsDetailActivity mGoodsDetailActivity;
    /**
     * Header summary (counts and praise percent) supplied by the host through
     * getGoodsEvaluateListFixTop; it feeds both the analytics event and the header labels.
     */
    private GoodCommentBean mGoodsEvaluateFixTopBean;
    private String mFilter = "1";//1全部2好评3中评4差评5有图
    /**
     * Zero-based page number sent with each request; 0 also tells onEvaluateList to replace the
     * list rather than append to it.
     */
    private int mPageIndex = 0;
    /**
     * Page size sent with each request and compared against each response's size to decide whether
     * more pages exist.
     */
    private int mPageCount = 20;
    private String mTitle;
    /**
     * Accumulates every page loaded under the current filter; item clicks index into it with the
     * list header offset removed.
     */
    private List<GoodCommentBean.CommentsBean> mEvaluateList = new ArrayList<>();
    private GoodsEvaluateListAdapter mGoodsEvaluateListAdapter;

    /**
     * The title is stored straight on the instance field, and the arguments bundle is left empty.
     */
    public static GoodsEvaluateFragment1 newInstance(String mTitle) {
        Bundle args = new Bundle();
        GoodsEvaluateFragment1 fragment = new GoodsEvaluateFragment1();
        fragment.mTitle = mTitle;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_goods_evaluate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGoodsDetailActivity = (GoodsDetailActivity) getActivity();
        setAppViewScreen("商品详情页", "商城模块");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mImmersionBar = ImmersionBar.with(_mActivity);
        mImmersionBar.statusBarColor(R.color.transparent);
        mImmersionBar.statusBarDarkFont(true);
        // The transparent status bar with dark icons is set for all versions; the 0.2 alpha is
        // added only below Android 6.0.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M)//android6.0才开始支持改变状态栏字体颜色，
            mImmersionBar.statusBarAlpha(0.2f);
        mImmersionBar.navigationBarWithKitkatEnable(false).init();
    }

    @Override
    public void initView(View view) {
        unbinder = ButterKnife.bind(this, view);
        // These lookups assign the same views ButterKnife just bound, so every field refers to a
        // view inside the inflated layout.
        mTvEvaluatePercent = view.findViewById(R.id.tv_evaluate_percent);
        mRbAllEvaluate = view.findViewById(R.id.rb_all_evaluate);
        mRbGoodEvaluate = view.findViewById(R.id.rb_good_evaluate);
        mRbMiddleEvaluate = view.findViewById(R.id.rb_middle_evaluate);
        mRbBadEvaluate = view.findViewById(R.id.rb_bad_evaluate);
        mRbShowPicture = view.findViewById(R.id.rb_show_picture);
        mRgGoodsEvaluateFilter = view.findViewById(R.id.rg_goods_evaluate_filter);
        mXlvEvaluate = view.findViewById(R.id.xlv_evaluate);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    protected void setPageName() {
        pageName = "商品详情页";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a list response arriving after this is dropped by the null check
        // in onEvaluateList.
        unbinder.unbind();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Listeners are wired before the first request is sent, and the header is filled from the
        // bean supplied earlier.
        initThisView();
        initthisData();
    }

    //初始化控件
    public void initThisView() {
        //神策统计Fragment事件
        if (mGoodsEvaluateFixTopBean != null) {
            SendSensorsDataUtils.getInstance().sendMallEvent("goodPraiseClick", "商品详情页", "商城模块", "praiseNumber", mGoodsEvaluateFixTopBean.getComments(), "approvalRate", mGoodsEvaluateFixTopBean.getPraisePercent());
        }

        // Any filter change restarts at page 0 and requests that category. For example, checking
        // the middle button sends ("3", "0", "20"), and the response then replaces the whole list.
        mRgGoodsEvaluateFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mPageIndex = 0;
                if (checkedId == mRbAllEvaluate.getId()) {
                    mFilter = "1";
                } else if (checkedId == mRbGoodEvaluate.getId()) {
                    mFilter = "2";
                } else if (checkedId == mRbMiddleEvaluate.getId()) {
                    mFilter = "3";
                } else if (checkedId == mRbBadEvaluate.getId()) {
                    mFilter = "4";
                } else if (checkedId == mRbShowPicture.getId()) {
                    mFilter = "5";
                }
                //请求评价列表
                mGoodsDetailActivity.getGoodsEvaluateList(mFilter, mPageIndex + "", mPageCount + "");
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        mXlvEvaluate.setPullRefreshEnable(true);
        mXlvEvaluate.setPullLoadEnable(true);
        mXlvEvaluate.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 0;
                mGoodsDetailActivity.getGoodsEvaluateList(mFilter, mPageIndex + "", mPageCount + "");
            }

            @Override
            public void onLoadMore() {
                // The index is advanced before the request, so from page 0 the call asks for page
                // "1", and onEvaluateList appends because the index is no longer 0.
                mPageIndex++;
                mGoodsDetailActivity.getGoodsEvaluateList(mFilter, mPageIndex + "", mPageCount + "");
            }
        });

        mXlvEvaluate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the list header
                if (position > 0 && position <= mEvaluateList.size()) {
                    Intent intent = new Intent(getActivity(), GoodsEvaluateDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The list header takes position 0, so position 3 opens the review at index 2.
                    // The cast requires each CommentsBean to implement Serializable, and the bean
                    // is nested under "Current_Evaluate" inside the "PingJiaBean" extra bundle.
                    bundle.putSerializable("Current_Evaluate", (Serializable) mEvaluateList.get(position - 1));
                    intent.putExtra("PingJiaBean", bundle);
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // The cast assumes the spacer's parent is a LinearLayout. The top margin is the status bar
        // height plus 48dp; for example, a 72px status bar at density 3 gives 72 + 144 = 216px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewMarginTop.getLayoutParams();
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(getActivity()) + DensityUtil.dp2px(48), 0, 0);
        mViewMarginTop.setLayoutParams(layoutParams);
    }

    //加载数据
    public void initthisData() {
        // Registration must come before the first request so the response is delivered to
        // onEvaluateList.
        mGoodsDetailActivity.setOnEvaluateListListener(this);
        //请求评价列表
        mGoodsDetailActivity.getGoodsEvaluateList(mFilter, mPageIndex + "", mPageCount + "");
        //显示标题数据
        showEvaluateFixTop();
    }

    //评价列表回调
    @Override
    public void onEvaluateList(GoodCommentBean bean) {
        // The view may already be unbound when a response arrives, so the response is dropped
        // when mXlvEvaluate is gone; bean is still used without a null check.
        if (mXlvEvaluate == null) {
            return;
        }
        // Both indicators are stopped because the same callback answers refresh, load-more and
        // filter requests.
        onLoadOrRefreshFinish();
        if (mPageIndex == 0) {
            mEvaluateList.clear();
        }
        List<GoodCommentBean.CommentsBean> comments = bean.getComments();
        mEvaluateList.addAll(comments);
        // A full page is exactly mPageCount items, so a shorter page (including an empty one) ends
        // paging; a last page of exactly mPageCount is ended by the empty page that follows it.
        mXlvEvaluate.setNoMoreData(comments.size() < mPageCount);

        // The adapter is created once over mEvaluateList; later pages only change that list and
        // notify, so the adapter is never rebuilt.
        if (mGoodsEvaluateListAdapter == null) {
            mGoodsEvaluateListAdapter = new GoodsEvaluateListAdapter(getContext(), R.layout.item_goods_evaluate, mEvaluateList);
            mXlvEvaluate.setAdapter(mGoodsEvaluateListAdapter);
        } else {
            mGoodsEvaluateListAdapter.notifyDataSetChanged();
        }
        if (mPageIndex == 0) {
            // Scrolls back to the top after a first page so a new filter or a refresh does not
            // leave the view mid-list.
            mXlvEvaluate.setSelection(0);
        }
    }

    private void onLoadOrRefreshFinish() {
        mXlvEvaluate.stopRefresh();
        mXlvEvaluate.stopLoadMore();
        mXlvEvaluate.setRefreshTime(TimeUtil.getNowTime());
    }

    /**
     * Only stores the bean; it must be called before onLazyInitView, since showEvaluateFixTop and
     * the analytics event read it there.
     */
    public void getGoodsEvaluateListFixTop(GoodCommentBean mGoodsEvaluateFixTopBean) {
        this.mGoodsEvaluateFixTopBean = mGoodsEvaluateFixTopBean;
    }

    private void showEvaluateFixTop() {
        GoodCommentBean goodsEvaluateFixTopBean = mGoodsEvaluateFixTopBean;
        String praisePercent = mGoodsEvaluateFixTopBean.getPraisePercent();
        // An empty or null praise percent is shown as 0, so "" gives "好评度0", while "96" gives
        // "好评度96".
        String percent = String.format("好评度%1$s", TextUtils.isEmpty(praisePercent) ? "0" : praisePercent);
        mTvEvaluatePercent.setText(percent);
        // Each button shows two lines, the category name and its count, such as "好评\n12".
        mRbAllEvaluate.setText("全部评价\n" + goodsEvaluateFixTopBean.getTotalCommentNum());
        mRbGoodEvaluate.setText("好评\n" + goodsEvaluateFixTopBean.getTotalGoodsCommentNum());
        mRbMiddleEvaluate.setText("中评\n" + goodsEvaluateFixTopBean.getTotalMidCommentNum());
        mRbBadEvaluate.setText("差评\n" + goodsEvaluateFixTopBean.getTotalBadCommentNum());
        mRbShowPicture.setText("有图\n" + goodsEvaluateFixTopBean.getTotalImgCommentNum());
    }
}
