/*
 * Shows the comment section of a goods detail page: a praise-rate line and five tabs, each a
 * nested page of comments of one kind for the same goods id. The goods id arrives through
 * newInstance and is reread from the arguments in onCreate. The summary counts arrive separately
 * through getGoodsEvaluateListFixTop. On the first lazy init, showEvaluateFixTop turns that
 * summary into the praise text and five two-line tab titles, the pages are built, and the tab bar
 * is tied to the view pager. The summary must therefore be supplied before that first lazy init.
 */
package com.velnovel.youyibang.ShopMall;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.GoodsEvaluateListAdapter;
import com.velnovel.youyibang.ShopMall.Adapter.MyFragmentPagerAdapter;
import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.beans.mallbean.GoodCommentBean;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情评论模块
 */
public class GoodsEvaluateFragment extends BaseFragment implements GoodsDetailActivity.OnEvaluateListListener {
    Unbinder unbinder;
    @BindView(R.id.tv_evaluate_percent)
    TextView tvEvaluatePercent;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPagger)
    ViewPager viewPagger;
    @BindView(R.id.v_margin_top)
    View vMarginTop;
    Unbinder unbinder1;

    private MyFragmentPagerAdapter mAdapter;


    private String mTitle;//主标题
    private String mFilter = "1";
    private int mPageIndex = 0;
    private int mPageCount = 20;

    /**
     * Per instance; restored from the arguments in onCreate.
     */
    private String goodsId;//商品ID
    /**
     * Set to the host activity in onCreate; the cast there throws ClassCastException if the
     * fragment is added to any other activity.
     */
    private GoodsDetailActivity mGoodsDetailActivity;//商品详情页面

    private GoodsEvaluateListAdapter mGoodsEvaluateListAdapter;//商品评论列表适配器
    private List<GoodCommentBean.CommentsBean> mEvaluateList = new ArrayList<>();//商品评论列表集合

    private GoodCommentBean mGoodsEvaluateFixTopBean;//好评度，全部、好评、中评、差评、有图的个数
    /**
     * Filled by showEvaluateFixTop in tab order: all, good, medium, bad, with images.
     */
    private final ArrayList<String> mTitles = new ArrayList<>();//5个标题

    private ArrayList<Fragment> mFragments = new ArrayList<>();


    /**
     * The title goes into a field, not into the arguments bundle, so it does not survive if the
     * system recreates the fragment. The id is kept in the arguments.
     */
    public static GoodsEvaluateFragment newInstance(String title, String goodsIds) {

        Bundle args = new Bundle();
        args.putString("goodsId", goodsIds);
        GoodsEvaluateFragment fragment = new GoodsEvaluateFragment();
        fragment.goodsId = goodsIds;
        fragment.mTitle = title;
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_goods_evaluate;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            goodsId = getArguments().getString("goodsId");
        }
        mGoodsDetailActivity = (GoodsDetailActivity) getActivity();

        setAppViewScreen("商品详情页", "商城模块");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
//        初始化沉浸式
        mImmersionBar = ImmersionBar.with(_mActivity);
        //状态栏深色字体
        mImmersionBar.statusBarColor(R.color.transparent);
        mImmersionBar.statusBarDarkFont(true);
        // Below API 23 the platform cannot draw dark status bar text, so the bar gets a 0.2 alpha
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //低版本状态栏加透明度
            mImmersionBar.statusBarAlpha(0.2f);
        }
        // init applies the settings chained above, so it comes last.
        mImmersionBar.navigationBarWithKitkatEnable(false).init();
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
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The tabs and pages are built here rather than in initView, so the work happens on the
        // first lazy init; initthisData does nothing.
        initThisView();
        initthisData();


    }

    @Override
    public void initData() {

    }

    public void initthisData() {
    }

    public void initThisView() {
        // Must run first: it fills mTitles, which the adapter below reads. It also dereferences
        // mGoodsEvaluateFixTopBean, so the summary must already be set at this point.
        showEvaluateFixTop();
        // Sends a tracking event carrying the summary's comment count and praise rate.
        if (mGoodsEvaluateFixTopBean != null)
            //商品好评点击事件
            SendSensorsDataUtils.getInstance().sendMallEvent(
                    "goodPraiseClick"
                    , "商品详情页"
                    , "商城模块"
                    , "praiseNumber"
                    , mGoodsEvaluateFixTopBean.getComments()
                    , "approvalRate"
                    , mGoodsEvaluateFixTopBean.getPraisePercent()
            );

        // Page n is built with filter string n, in the same order as mTitles. So tab 2, titled
        // good, holds the page built with "2".
        GoodsEvaluateItemFragment fragment1 = GoodsEvaluateItemFragment.newInstance("1", goodsId);
        mFragments.add(fragment1);
        GoodsEvaluateItemFragment fragment2 = GoodsEvaluateItemFragment.newInstance("2", goodsId);
        mFragments.add(fragment2);
        GoodsEvaluateItemFragment fragment3 = GoodsEvaluateItemFragment.newInstance("3", goodsId);
        mFragments.add(fragment3);
        GoodsEvaluateItemFragment fragment4 = GoodsEvaluateItemFragment.newInstance("4", goodsId);
        mFragments.add(fragment4);
        GoodsEvaluateItemFragment fragment5 = GoodsEvaluateItemFragment.newInstance("5", goodsId);
        mFragments.add(fragment5);

        // This uses the child fragment manager, so the pages are nested in this fragment.
        // toArray gets a five-slot array, which holds exactly the five titles.
        mAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles.toArray(new String[5]));
        // The tab layout reads its tab titles from the pager's adapter, so the adapter is set
        // before setViewPager.
        viewPagger.setAdapter(mAdapter);
        slidingTabLayout.setViewPager(viewPagger);
        viewPagger.setCurrentItem(0);

        // Five matches the five pages. Turning off single-line lets each title break at its
        // newline, so the count sits under the label.
        for (int i = 0; i < 5; i++) {
            slidingTabLayout.getTitleView(i).setSingleLine(false);
        }

    }


    @Override
    public void onEvaluateList(GoodCommentBean goodsEvaluateListFixTop) {
    }

    /**
     * Only stores the summary; it is read only when initThisView runs on the first lazy init.
     */
    public void getGoodsEvaluateListFixTop(GoodCommentBean goodsEvaluateListFixTop) {
        mGoodsEvaluateFixTopBean = goodsEvaluateListFixTop;

    }

    private void showEvaluateFixTop() {
        final String percent = mGoodsEvaluateFixTopBean.getPraisePercent();
        // isEmpty is true for both null and "", so either gives 好评度0; a percent of 95 gives 好评度95.
        tvEvaluatePercent.setText(String.format("好评度%1$s", TextUtils.isEmpty(percent) ? "0" : percent));

        //全部评价 好评 中评 差评 有图

        GoodCommentBean commentBean = mGoodsEvaluateFixTopBean;
        // Each title is a label, a newline and a count; for example, 12 good comments give "好评"
        // over "12" on the second tab.
        mTitles.add("全部评价\n" + commentBean.getTotalCommentNum());
        mTitles.add("好评\n" + commentBean.getTotalGoodsCommentNum());
        mTitles.add("中评\n" + commentBean.getTotalMidCommentNum());
        mTitles.add("差评\n" + commentBean.getTotalBadCommentNum());
        mTitles.add("有图\n" + commentBean.getTotalImgCommentNum());

    }

    private void onLoadOrRefreshFinish() {
    }


}
