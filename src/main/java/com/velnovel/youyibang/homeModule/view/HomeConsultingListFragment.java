/*
 * Hosts three consultation tabs in a ViewPager kept in step with a SegmentTabLayout, each tab an
 * item fragment created with type 1, 2 or 3 in title order. Tab taps move the pager and send an
 * analytics event, and swipes move the tab selection. Count events posted by the item fragments
 * rewrite the tab titles with the counts appended. The "position" argument picks the starting tab,
 * and the no-argument factory leaves it at 0.
 */
package com.velnovel.youyibang.homeModule.view;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomeConsultBean;
import com.velnovel.youyibang.utils.YYBUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeConsultingListFragment extends BaseBackFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.segmentTagLayout)
    SegmentTabLayout segmentTagLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The starting page, read in onCreate; it stays 0 when the argument is absent.
     */
    private int position;
    /**
     * These are the bare tab labels and also the tab count; their order must match child types 1
     * to 3, because initView pairs them by index.
     */
    private String[] mTitles = {"全部咨询", "问诊中", "待接诊"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static HomeConsultingListFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);//id/pos
        HomeConsultingListFragment fragment = new HomeConsultingListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static HomeConsultingListFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeConsultingListFragment fragment = new HomeConsultingListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_home_consulting_list_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // i is incremented before each add, so the first title gets type 1 and the third gets type
        // 3.
        int i = 0;
        for (String title : mTitles) {
            i++;
            mFragments.add(HomeConsultingItemFragment.newInstance(i));
        }
        initViewPager();

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the status bar style 100 ms after resume, this time on the activity rather
        // than the fragment.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ImmersionBar.with(_mActivity).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();

            }
        }, 100);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {
        int eventType = baseEventBean.getEventType();
        if (eventType == BaseEventTypeConstant.typeMyConsultCountRefresh) {//刷新咨询数量
            resetSegmentTitleCount(baseEventBean);
        }
    }

    private void resetSegmentTitleCount(BaseEventBean baseEventBean) {

        if (baseEventBean != null) {
            // The cast relies on the sender attaching a HomeConsultBean, which the item fragment
            // does.
            HomeConsultBean eventDetail = (HomeConsultBean) baseEventBean.eventDetail;
            if (eventDetail != null) {
                // This local array shadows the field, so every event starts from the bare labels
                // and counts are never appended twice. For example, a total of 12 turns the first
                // label into it plus "(12)".
                String mTitles[] = {"全部咨询", "问诊中", "待接诊"};
                mTitles[0] += "(" + eventDetail.getTotalCount() + ")";
                mTitles[1] += "(" + eventDetail.getConsultingCount() + ")";
                mTitles[2] += "(" + eventDetail.getWaitCount() + ")";
                // Any exception from the title views is swallowed, and the titles then keep their
                // previous text.
                try {
                    segmentTagLayout.getTitleView(0).setText(mTitles[0]);
                    segmentTagLayout.getTitleView(1).setText(mTitles[1]);
                    segmentTagLayout.getTitleView(2).setText(mTitles[2]);
                } catch (Exception ex) {
                }
            }
        }
    }

    private void initViewPager() {
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        segmentTagLayout.setTabData(mTitles);
        segmentTagLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
                // The tracked tag name comes from the field, so it never includes the count
                // suffix.
                SendSensorsDataUtils.getInstance().sendEvent("tagClick", "我的诊室", "tagName", mTitles[position]);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i("xxxxxxxxxxxxxxxxx0:", "" + position);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab in step with swipes; a tab tap calls setCurrentItem, whose
                // onPageSelected then sets the same tab again.
                segmentTagLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
        // A limit equal to the tab count keeps all three child fragments attached, so each keeps
        // its loaded list when the user switches tabs.
        viewPager.setOffscreenPageLimit(mTitles.length);
        // ViewPager clamps an out-of-range value to the valid pages.
        viewPager.setCurrentItem(position);
    }


    @OnClick(R.id.tv_set)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set:
                YYBUtils.getInstance().handleVerify(_mActivity, this, "consultsetting", "我的诊室");
                break;
        }
    }

    /**
     * Serves the pre-built fragments from mFragments; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * only the visible page is resumed, and the others stop at started.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles are the bare labels, without the count suffixes shown on the tabs.
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
