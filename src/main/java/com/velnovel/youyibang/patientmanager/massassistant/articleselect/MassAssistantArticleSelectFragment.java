/*
 * Lets the user pick one article from four tabbed lists and then either returns it to a
 * follow-plan screen or sends it to a batch of users over the network. Events of type
 * typePatientArticleSelect update selectItems, which holds at most one article, and switch both
 * confirm buttons on or off. The "from" argument, read in onCreate, selects the title, status-bar
 * style, search mode and confirm behaviour. EventBus registration begins in onCreate and ends in
 * onDestroy, so selection events are received for the fragment's whole life.
 */
package com.velnovel.youyibang.patientmanager.massassistant.articleselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.TimeUtil;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.patientmanager.MassArticleBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.massassistant.PatientMassAssistantFragment;
import com.velnovel.youyibang.patientmanager.massassistant.articlesearch.MassAssistantArticleSearchFragment;
import com.velnovel.youyibang.views.ClearEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群发助手-文章选择
 *
 */
public class MassAssistantArticleSelectFragment extends BaseBackFragment {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.segmentTagLayout)
    TabLayout segmentTagLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(com.dratezo.im.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_add_article)
    TextView tvAddArticle;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    @BindView(com.velnovel.youyibang.R.id.ll_my_article)
    LinearLayout llMyArticle;

    @BindView(R.id.tv_my_confirm)
    TextView tvMyConfirm;
    private int tabPosition;

    /**
     * Tab order follows this array. onPageSelected treats the last index as the page that shows
     * llMyArticle instead of tvConfirm.
     */
    private String[] mTitles = {"推荐文章", "优秀文章", "最新文章", "我的文章"};
    private String[] mClicks = {"recommendClick", "excellentClick", "newestClick", "myClick"};
    @BindView(com.velnovel.youyibang.R.id.et_search)
    ClearEditText etSearch;
    /**
     * Filled in initView with one item fragment per title. The adapter's page count comes from
     * this list, while titles come from mTitles, so the two must stay the same length.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String from;
    /**
     * Holds zero articles or one; onMessageEvent clears it before each add.
     */
    private List<MassArticleBean> selectItems = new ArrayList<>();
    private View mDecorView;

    /**
     * The value is stored under "from", which onCreate reads back.
     */
    public static MassAssistantArticleSelectFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString("from", from);
        MassAssistantArticleSelectFragment fragment = new MassAssistantArticleSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No "from" argument is stored, so from stays null and the fragment uses group-send mode.
     */
    public static MassAssistantArticleSelectFragment newInstance() {
        Bundle args = new Bundle();
        MassAssistantArticleSelectFragment fragment = new MassAssistantArticleSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean baseEventBean) {
        // eventDetail must be a MassArticleBean or null; any other type makes the cast throw.
        if (baseEventBean != null && baseEventBean.getEventType() == EventTypeConstant.typePatientArticleSelect) {
            MassArticleBean selectArticle = (MassArticleBean) baseEventBean.eventDetail;
            // A null detail clears the selection. Any other value replaces the current article, so
            // selection is single-choice.
            if (selectArticle == null) {
                selectItems.clear();
            } else {
                selectItems.clear();
                selectItems.add(selectArticle);
            }

            // Both confirm buttons follow the selection, so the confirm handler's
            // selectItems.get(0) is not reached through them while the list is empty.
            if (selectItems.size() > 0) {
                tvConfirm.setEnabled(true);
                tvMyConfirm.setEnabled(true);
            } else {
                tvConfirm.setEnabled(false);
                tvMyConfirm.setEnabled(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initView(View view) {
        // In followplan mode both the title and the confirm labels change; otherwise only the
        // title is set.
        if ("followplan".equals(from)) {
            tvTitle.setText("患教文章");
            tvConfirm.setText("确认");
            tvMyConfirm.setText("确认");
        } else {
            tvTitle.setText("群发助手");
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back click is recorded as an analytics event before the activity handles
                // back.
                SendSensorsDataUtils.getInstance().sendEvent("backClick","患教文章列表");
                _mActivity.onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Item fragments are numbered from 1: the first title gets newInstance(1), and the fourth
        // gets newInstance(4).
        int i = 0;
        for (String mTitle : mTitles) {
            i++;
            mFragments.add(MassAssistantArticleSelectItemFragment.newInstance(i));
        }
        initViewPager();
    }

    @Override
    public void initImmersionBar() {
        // Only the non-followplan branch calls titleBar on the toolbar; followplan mode just
        // colours the status bar.
        if ("followplan".equals(from)) {
            ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white_FFFFFFFF).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    private void initViewPager() {

        // The adapter reads mFragments, so initView must fill that list before this runs.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(myPagerAdapter);
        segmentTagLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                SendSensorsDataUtils.getInstance().sendEvent("menuTabClick","患教文章列表","menuName",mTitles[tab.getPosition()]);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With four titles, page 3 hides tvConfirm and shows llMyArticle; pages 0 to 2 do
                // the reverse.
                if (position == mTitles.length - 1) {
                    tvConfirm.setVisibility(View.GONE);
                    llMyArticle.setVisibility(View.VISIBLE);
                } else {
                    tvConfirm.setVisibility(View.VISIBLE);
                    llMyArticle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The limit equals the page count, so all four pages stay alive; the adapter's behaviour
        // flag means only the current one is resumed.
        viewPager.setOffscreenPageLimit(mTitles.length);
        viewPager.setCurrentItem(0);
        // setupWithViewPager rebuilds the tabs from the adapter's titles, so custom tab views can
        // only be set after this call.
        segmentTagLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < segmentTagLayout.getTabCount(); i++) {
            //注意：切记要在添加适配器后
            //再获取tab对象；否则获取的为空对象
            TabLayout.Tab tab = segmentTagLayout.getTabAt(i);
            if (tab != null) tab.setCustomView(myPagerAdapter.getTabView(i));
        }
        // Tab 0's label is marked selected by hand to match setCurrentItem(0). This needs tab 0 to
        // exist with a custom view containing tv_item.
        TextView text = (TextView) segmentTagLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_item);
        text.setSelected(true);
    }

    @OnClick({com.velnovel.youyibang.R.id.et_search, com.dratezo.im.R.id.tv_confirm, com.velnovel.youyibang.R.id.tv_my_confirm, com.velnovel.youyibang.R.id.tv_add_article})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.velnovel.youyibang.R.id.et_search:
                // Both modes send the same analytics event. followplan opens the search fragment
                // with "3", and the other mode opens it with null.
                if ("followplan".equals(from)) {
                    SendSensorsDataUtils.getInstance().sendEvent("searchClick","患教文章列表");
                    ((BaseActivity) getActivity()).start(MassAssistantArticleSearchFragment.newInstance("3"));
                } else {
                    SendSensorsDataUtils.getInstance().sendEvent("searchClick","患教文章列表");
                    ((BaseActivity) getActivity()).start(MassAssistantArticleSearchFragment.newInstance(null));
                }
                break;
            case com.dratezo.im.R.id.tv_confirm:
            case com.velnovel.youyibang.R.id.tv_my_confirm:
                // followplan posts the chosen article as a typeFollowPlanArticleSelected event and
                // closes the activity; the other mode sends the article to the batch.
                if ("followplan".equals(from)) {
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeFollowPlanArticleSelected, selectItems.get(0)));
                    _mActivity.finish();
                } else {
                    SendSensorsDataUtils.getInstance().sendEvent("confirmSend","患教文章列表");
                    startBatchArticleMessage();
                }
                break;
            // Adding an article only records an analytics event here.
            case com.velnovel.youyibang.R.id.tv_add_article:
                SendSensorsDataUtils.getInstance().sendEvent("addArticle","我的文章列表");
                break;
            default:
                break;
        }
    }

    /**
     * 发送群发助手信息
     */
    private void startBatchArticleMessage() {
        int type;
        // type is 1 when Localstr.isInDM is true and 2 otherwise.
        if (Localstr.isInDM) {
            type = 1;
        } else {
            type = 2;
        }

        String title = "";
        String url = "";
        // With no selection, the request goes out with an empty title and url.
        if (selectItems != null && selectItems.size() > 0) {
            title = selectItems.get(0).getTitle();
            url = selectItems.get(0).getUrl();
        }
        // The date sent is the current time as formatted by TimeUtil.format4Date, and the
        // recipients come from Localstr.batchUserIds.
        String date = TimeUtil.format4Date(new Date());
        String userIds = Localstr.batchUserIds;

        HttpRequestUtils.getInstance().massContentAddContent(_mActivity, 1, type, title, "", url, 0, date, userIds,
                new BaseCallback<Object>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<Object> response, int id) {
                        // A null response, a failure flag and a network error each show a toast
                        // and leave the screen open.
                        if (response == null) {
                            showToast("返回结果有误");
                            return;
                        }

                        if (response.isSuccess()) {
                            showToast("发送成功");
                            // On success the back stack returns to PatientMassAssistantFragment,
                            // which stays (not inclusive), and a typePatientMassList event is
                            // posted to subscribers.
                            popTo(PatientMassAssistantFragment.class, false);
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typePatientMassList));
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }


    @Override
    public void initData() {
    }

    @Override
    public int initLayout() {
        return com.velnovel.youyibang.R.layout.fragment_patient_mass_assisitant_article_select;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            // With this behaviour, only the visible page's fragment reaches the resumed state; the
            // others stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // position indexes mTitles directly, so a count larger than the array would overflow
            // it.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        /**
         * 得到tab的View
         *
         * @param position
         * @return
         */
        public View getTabView(int position) {
            // Each tab view is inflated without a parent and labelled with the title at the same
            // position.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_layout, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_item);
            tv.setText(mTitles[position]);
            return v;
        }


    }
}
