/*
 * Shows a tabbed channel page: the presenter loads the channel list into setViewPager, which
 * builds one child page per channel and links a ScrollIndicatorView to a CustomViewPager through
 * IndicatorViewPager. The channel with id "-99" gets a FollowFragment and every other channel gets
 * a JGFeedFragment. The categories list and mFragments must stay index-aligned, because the
 * adapter takes tab titles from one and pages from the other. The order of calls is onAttach
 * (context), then onCreateView (views and listeners), then onActivityCreated (fragment list and
 * presenter), and finally the presenter's callback. A login listener adds or removes the follow
 * channel later.
 */
package cn.jiguang.vaas.content.ui.category;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.indicator.IndicatorTransitionBuilder;
import cn.jiguang.vaas.content.common.ui.BaseV4Fragment;
import cn.jiguang.vaas.content.common.ui.mvp.JGBaseFragment;
import cn.jiguang.vaas.content.common.util.DensityUtil2;
import cn.jiguang.vaas.content.common.util.Logger;
import cn.jiguang.vaas.content.common.util.ToastUtil2;
import cn.jiguang.vaas.content.data.entity.Channel;
import cn.jiguang.vaas.content.data.user.JGUser;
import cn.jiguang.vaas.content.jgad.service.AdConfigService;
import cn.jiguang.vaas.content.ui.ContentUi;
import cn.jiguang.vaas.content.ui.configs.FeedConfig;
import cn.jiguang.vaas.content.ui.feed.JGFeedFragment;
import cn.jiguang.vaas.content.ui.follow.FollowFragment;
import cn.jiguang.vaas.content.uibase.jgviewpager.view.indicator.IndicatorViewPager;
import cn.jiguang.vaas.content.uibase.jgviewpager.view.indicator.ScrollIndicatorView;
import cn.jiguang.vaas.content.uibase.ui.widget.CustomViewPager;
import cn.jiguang.vaas.content.uibase.ui.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 频道分类页：通过Tab切换不同的分类，各分类的内容加载到ViewPager中
 */
public class ChannelFragment extends BaseV4Fragment implements ChannelContract.ChannelView {

    /**
     * Captured in onAttach and read in setViewPager to resolve the title colors.
     */
    private Context mContext;

    /**
     * 选项卡组件
     */
    private ScrollIndicatorView mIndicatorView;

    /**
     * 载体ViewPager组件，用于和tab联动
     */
    private CustomViewPager mViewPager;

    /**
     * 导航标题页适配器
     */
    private class ChannelPagerAdapter extends IndicatorViewPager.IndicatorFragmentAdapter {

        /**
         * This is the same list object as the fragment's categories field, so the login listener's
         * inserts and removals change the tab count once notifyDataSetChanged runs.
         */
        private List<Channel> channels;

        public ChannelPagerAdapter(FragmentManager fragmentManager, List<Channel> channels) {
            super(fragmentManager);
            this.channels = channels;
        }

        /**
         * POSITION_NONE makes ViewPager drop and re-request every page on notifyDataSetChanged,
         * because adding or removing the follow channel at index 0 shifts every later position.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount2() {
            // A null list yields zero tabs instead of failing.
            if(channels == null) return 0;
            return channels.size();
        }

        @Override
        public View createTabView(int position, View convertView, ViewGroup container) {
            try {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.jg_tab_top, container, false);
                }
                TextView textView = (TextView) convertView;
                textView.setText(channels.get(position).getName());
                // Width is 1.4 times the text width plus 12dp. For example, 50px of text at
                // density 2 gives 70 + 24 = 94px.
                textView.setWidth((int) (measureTextWidth(textView) * 1.4f) + DensityUtil2.dp2px(12));
                return convertView;
            } catch (Exception e) {
                if (Logger.debug)
                    e.printStackTrace();
                // Any failure, such as a layout root that is not a TextView or a position past the
                // list, still hands the indicator an empty View so tab building continues.
                return new View(container.getContext());
            }
        }

        //获取文本宽度
        private int measureTextWidth(TextView textView) {
            if (textView == null) {
                return 0;
            }

            Rect bounds = new Rect();
            String text = textView.getText().toString();
            Paint paint = textView.getPaint();
            paint.getTextBounds(text, 0, text.length(), bounds);

            // left plus width equals the right edge of the text bounds, so leading side bearing is
            // included in the width.
            return bounds.left + bounds.width();
        }


        @Override
        public Fragment getFragment(int position) {
            // Relies on mFragments being index-aligned with channels. Positions past the end
            // return null.
            if (mFragments != null && mFragments.size() > position) {
                return mFragments.get(position);
            }
            return null;
        }
    }


    /**
     * 各分类对应的Fragment
     */
    private List<Fragment> mFragments;
    /**
     * Set only by onPageSelected. Stays null until a page has been selected.
     */
    private Fragment mCurrentFragment;

    /**
     * Tab进行切换控制器
     */
    private IndicatorViewPager mIndicatorViewPager;
    private ChannelPagerAdapter adapter;

    /**
     * 分类数据
     */
    private List<Channel> categories;
    private LoadingView mLoadingView;
    private ChannelContract.ChannelPresenter mPresenter;

    private ViewPager.OnPageChangeListener onPageChangeListener;

    /**
     * 记录登录的变化
     */
    private JGUser.LoginStateChange loginStateChange;
    private RelativeLayout titleContainer;

    /**
     * 分类是否显示关注频道，默认为不显示
     *
     * @return true 显示关注， 添加关注；false 不显示关注，不添加关注
     */
    public boolean needShowFollow() {
        return false;
    }

    private boolean categoryContainsFollow() {
        if (categories != null) {
            for (Channel channel : categories) {
                // "-99" is the id that marks the follow channel, both here and when pages are
                // built in setViewPager.
                if ("-99".equals(channel.getId())) return true;
            }
        }
        return false;
    }

    /**
     * Must run after the views are looked up in onCreateView, since it attaches to mLoadingView
     * and mViewPager. mPresenter is assigned later, in onActivityCreated, and is only dereferenced
     * when retry is tapped.
     */
    private void initListener() {
        loginStateChange = new JGUser.LoginStateChange() {
            @Override
            public void onStateChange(boolean isLogin) {
                // 需要处理Fragment的销毁问题
                if (!isDetached() && isAdded()) {
                    // Nothing is rebuilt until setViewPager has stored a non-empty list and
                    // created the adapter.
                    if (categories != null && !categories.isEmpty() && adapter != null) {
                        // 需要显示关注时补上关注频道，否则移除关注频道
                        if (needShowFollow()) {
                            if (!categoryContainsFollow()) {
                                // 新建一个关注
                                Channel channel = new Channel();
                                channel.setId("-99");
                                channel.setName("关注");
                                // The channel and its FollowFragment both go in at index 0 so the
                                // two lists stay aligned.
                                categories.add(0, channel);
                                Fragment fragment = new FollowFragment();
                                mFragments.add(0, fragment);
                            }
                        } else {
                            // Removes every "-99" channel and every FollowFragment. The lists
                            // remain aligned only while each follow channel had exactly one
                            // FollowFragment.
                            ListIterator<Channel> listIterator = categories.listIterator();
                            while (listIterator.hasNext()) {
                                Channel channel = listIterator.next();
                                if (channel.getId().equals("-99")) {
                                    listIterator.remove();
                                }
                            }
                            ListIterator<Fragment> fragmentListIterator = mFragments.listIterator();
                            while (fragmentListIterator.hasNext()) {
                                Fragment fragment = fragmentListIterator.next();
                                if (fragment instanceof FollowFragment) {
                                    fragmentListIterator.remove();
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // 需要在View 显示之后处理数据的刷新
                        mIndicatorView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Posted so the selection happens after the rebuilt tabs are laid
                                // out. onPageSelected is called by hand because ViewPager does not
                                // report a selection when the index stays the same.
                                mIndicatorView.setCurrentItem(getFirstPage());
                                mIndicatorViewPager.setCurrentItem(getFirstPage(), false);
                                if (onPageChangeListener != null) {
                                    onPageChangeListener.onPageSelected(getFirstPage());
                                }
                            }
                        });
                    }
                }
            }
        };
        // The listener is registered only when the follow channel feature is enabled.
        // onDestroyView removes it regardless.
        if (FeedConfig.getInstance().getFollowChannelAvailable()) {
            JGUser.getInstance().addListener(loginStateChange);
        }

        mLoadingView.setOnRetryListener(new LoadingView.RetryListener() {
            @Override
            public void onRetry() {
                // The presenter answers through setViewPager or showError, which replace this
                // loading state.
                mLoadingView.showLoading();
                mPresenter.retry();
            }
        });
        onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mFragments != null && mFragments.size() > position) {
                    // 设置页面可见性，使用 setUserVisibleHint 方法
                    mCurrentFragment = mFragments.get(position);
                    // Only the newly selected page gets a true hint. The previous page's hint is
                    // not cleared here.
                    mCurrentFragment.setUserVisibleHint(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * 导航菜单，整体切换在 ViewPager 中进行，根据 Tab 进行联动
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jg_fragment_channel, container, false);
        mIndicatorView = (ScrollIndicatorView) view.findViewById(R.id.tab_layout);
        mViewPager = (CustomViewPager) view.findViewById(R.id.content);
        mLoadingView = (LoadingView) view.findViewById(R.id.loading_view);
        titleContainer = (RelativeLayout) view.findViewById(R.id.rl_title);
        initListener();
        // Ad configuration is refreshed each time the view is created.
        AdConfigService.service.refreshAdConfig(ContentUi.getInstance().getConfig());
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), FeedConfig.getInstance().getFeedBackgroundColor()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener registered in onCreateView goes with the view it updates.
        JGUser.getInstance().removeListener(loginStateChange);
        loginStateChange = null;
    }

    /**
     * 创建Presenter并开始加载分类数据
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before loadChannels because setViewPager appends pages into this list.
        mFragments = new ArrayList<>();
        mPresenter = new ChannelPresenterImpl(this);
        mLoadingView.setType(LoadingView.Type.LOADING);
        mPresenter.loadChannels();
    }

    /**
     * Left empty because the presenter is created directly in onActivityCreated.
     */
    @Override
    public void setPresenter(ChannelContract.ChannelPresenter presenter) {
    }

    @Override
    public void showToast(String msg) {
        // Before onCreateView the pager is null, and the toast is skipped.
        if (mViewPager != null) {
            ToastUtil2.show(mViewPager.getContext(), msg);
        }
    }

    /**
     * 加载不同的条目数据
     *
     * @param list 分类列表
     */
    @Override
    public void setViewPager(List<Channel> list) {
        // The list is stored even when the fragment is detached, so getFirstPage and the login
        // listener can see it.
        this.categories = list;
        if (isDetached() || !isAdded()) return;
        if (list != null && list.size() > 0) {
            if (needShowFollow()) {
                Channel channel = new Channel();
                channel.setId("-99");
                channel.setName("关注");
                // The caller's list is modified in place, and the follow channel becomes tab 0.
                list.add(0, channel);
            }
            mLoadingView.hide();
            // The child fragment manager makes the pages belong to this fragment.
            adapter = new ChannelPagerAdapter(getChildFragmentManager(), list);

            // 加载当前位置的可用Fragment;该方案会预先加载Fragment，可以通过懒加载的方案单独处理
            for (Channel item : list) {
                // Pages are created eagerly in channel order, so each page's index in mFragments
                // equals its tab index.
                JGBaseFragment fragment;
                if (item.getId().equals("-99")) {
                    fragment = new FollowFragment();
                    // 加载Fragment的刷新控制
                    ((FollowFragment) fragment).setRefreshEnabled(FeedConfig.getInstance().isSwipeRefreshEnable());

                } else {
                    fragment = JGFeedFragment.newInstance(item);
                }
                mFragments.add(fragment);
            }
            float selectSize = 18;
            float fontScale = getActivity().getResources().getConfiguration().fontScale;
            // With fontScale 1.3, the size is 18 / 1.3 ≈ 13.85. The selected tab uses 15.85 and
            // unselected tabs use 13.85.
            selectSize = selectSize / fontScale; // 抵消系统字体缩放对标题大小的影响
            mIndicatorView.setOnTransitionListener(new IndicatorTransitionBuilder()
                    .setColors(mContext.getResources().getColor(FeedConfig.getInstance().getTitleSelectColor()), // 选中颜色
                            mContext.getResources().getColor(FeedConfig.getInstance().getTitleUnSelectColor())) // 未选中颜色
                    .setSizes(selectSize + 2, selectSize));
            // The adapter is set only after mFragments is filled, because getFragment reads it.
            mIndicatorViewPager = new IndicatorViewPager(mIndicatorView, mViewPager);
            mIndicatorViewPager.setAdapter(adapter);
            // 加载第一个位置
            mIndicatorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Unlike the login path, this first selection scrolls smoothly after a 20 ms
                    // delay.
                    mIndicatorView.setCurrentItem(getFirstPage());
                    mIndicatorViewPager.setCurrentItem(getFirstPage(), true);
                    if (onPageChangeListener != null) {
                        onPageChangeListener.onPageSelected(getFirstPage()); // 避免系统默认不回调
                    }
                }
            }, 20);

        } else {
            // A null or empty list shows the no-data state, and no adapter is built.
            mLoadingView.setType(LoadingView.Type.NODATA);
        }
    }

    public int getFirstPage() {
        // The follow tab is skipped when channels follow it. [关注, 推荐] returns 1, while [关注] alone
        // returns 0. When needShowFollow is true, categories must already be non-null.
        if (needShowFollow() && categories.size() > 1) { // 需要显示关注，且后面有频道
            return 1;
        }
        return 0; // 其他情况从第一项开始
    }

    @Override
    public void showError(LoadingView.Type type) {
        // A null type is shown as no network.
        if (type == null) {
            type = LoadingView.Type.NONET;
        }
        mLoadingView.setType(type);
    }

    /**
     * 切换ViewPager是否可滚动
     *
     * @param canScroll true为可滚动；
     */
    public void setViewPagerCanScroll(boolean canScroll) {
        mViewPager.setCanScroll(canScroll);
        if (mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 0) {
            // Jumps to index 0, not to getFirstPage, whenever the pager has pages.
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    public Fragment getCurrentFragment() {
        // Returns the page last reported by onPageSelected, or null before any selection.
        if (mCurrentFragment != null) return mCurrentFragment;
        return null;
    }

    public boolean canBack() {
        if (mCurrentFragment instanceof JGFeedFragment) {
            // A feed page allows going back only when its onBackPressed returns false. Every other
            // page type allows it.
            return !((JGFeedFragment) mCurrentFragment).onBackPressed();
        }
        return true;
    }

    public RelativeLayout getTitleContainer() {
        return titleContainer;
    }

    public void refresh() {
        // Dispatches to the current page type. When no page is selected, nothing happens.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof JGFeedFragment) {
            ((JGFeedFragment) fragment).refresh();
        } else if (fragment instanceof FollowFragment) {
            ((FollowFragment) fragment).refreshData();
        }
    }

    public void swipeEnableChange() {
        Fragment fragment = getCurrentFragment();
        // Toggles pull-to-refresh only when the current page is the follow page.
        if (fragment instanceof FollowFragment) {
            ((FollowFragment) fragment).setRefreshEnabled(!((FollowFragment) fragment).getRefreshEnabled());
        }
    }

}
