/*
 * Hosts four FHHomeConsultingItemFragment tabs, types 1 to 4, in a ViewPager tied to a
 * SlidingTabLayout, and starts on the tab index given in the arguments. It listens on EventBus for
 * the count event posted by each tab's load and writes those counts into the tab titles. Event
 * 90051 switches to the fourth tab and asks every tab to refresh. The settings button posts an
 * event that carries this fragment.
 */
package com.dratezo.im.consultroom.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.im.R;
import com.dratezo.im.R2;
import com.dratezo.im.consultroom.model.FHHomeConsultBean;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FHHomeConsultingListFragment extends BaseBackFragment {
    @BindView(R2.id.segment_tag_layout)
    SlidingTabLayout segmentTagLayout;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_set)
    TextView tvSet;

    /**
     * Index of the tab shown first. The no-argument newInstance leaves it at 0.
     */
    private int position;
    /**
     * Title at index i belongs to the tab created with type i + 1.
     */
    private String[] mTitles = {"已结束", "问诊中", "待接诊", "预约"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static FHHomeConsultingListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        FHHomeConsultingListFragment fragment = new FHHomeConsultingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static FHHomeConsultingListFragment newInstance() {
        Bundle args = new Bundle();
        FHHomeConsultingListFragment fragment = new FHHomeConsultingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.im_fragment_home_consulting_list_layout;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF).init();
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

        // Incremented before use, so the four tabs get types 1, 2, 3, 4. The title text itself is
        // not used here.
        int index = 0;
        for (String title : mTitles) {
            index++;
            mFragments.add(FHHomeConsultingItemFragment.newInstance(index));
        }

        initViewPager();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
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
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean event) {
        switch (event.getEventType()) {
            case BaseEventTypeConstant.typeMyConsultCountRefresh:
                resetSegmentTitleCount(event);
                break;
            // Selects index 3, the type 4 tab, then posts typeRefreshChatList, which every item
            // fragment registered at that moment answers with its own reload.
            case 90051:
                if (viewPager!= null)
                viewPager.setCurrentItem(3);
                EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshChatList));
                break;
        }
    }


    private void resetSegmentTitleCount(BaseEventBean event) {
        if (event != null) {
            // The event must carry an FHHomeConsultBean as its detail, or the cast throws.
            FHHomeConsultBean data = (FHHomeConsultBean) event.eventDetail;
            if (data == null)
                return;

            String[] titles = {"已结束", "问诊中", "待接诊", "预约"};
            // Only the first count is capped: a total of 1500 shows as "(999)", while the other
            // three show their raw values.
            titles[0] = titles[0] + "(" + (data.getTotalCount() <= 999 ? data.getTotalCount() : 999) + ")";
            titles[1] = titles[1] + "(" + data.getConsultingCount() + ")";
            titles[2] = titles[2] + "(" + data.getWaitCount() + ")";
            titles[3] = titles[3] + "(" + data.getSubscribeBookingAcceptedCount() + ")";

            // Any exception while setting the titles is swallowed, for example when tabs are
            // missing, and the titles then stay unchanged.
            try {
                segmentTagLayout.getTitleView(0).setText(titles[0]);
                segmentTagLayout.getTitleView(1).setText(titles[1]);
                segmentTagLayout.getTitleView(2).setText(titles[2]);
                segmentTagLayout.getTitleView(3).setText(titles[3]);
            } catch (Exception e) {
            }


        }
    }

    private void initViewPager() {
        // The adapter is set before setViewPager because the tab layout builds its tabs from the
        // pager's page titles.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        segmentTagLayout.setViewPager(viewPager);

        segmentTagLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
                SendSensorsDataUtils.getInstance().sendEvent("tagClick", "我的诊室", "tagName", mTitles[i]);
            }
            @Override
            public void onTabReselect(int i) {
            }
        });
        // A limit equal to the tab count keeps all four item fragments alive, so each stays
        // registered for refresh events.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setCurrentItem(position);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            // Only the shown page reaches RESUMED. The other pages stop at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initView instead of creating new ones, so each tab
            // keeps its own state.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

    @OnClick(R2.id.tv_set)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_set) {
            // Posts typeConsultSetting with this fragment as the event detail.
            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeConsultSetting, this));
        }
    }

}
