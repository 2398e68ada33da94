/*
 * Shows a knowledge screen whose top tab bar and pager are built from a tab list fetched from the
 * server. After lazy init or a refresh flag, getKnowlegeTabList requests the list. initTabList
 * turns each tab into a child page: a KnowledgeSecondFragment when the tab has sub-tabs, a
 * KnowledgeItemFragment otherwise. initFirstTab then rebuilds the TabLayout, its selection
 * listener and the pager adapter. Flags held in Localstr decide whether to reload, open the
 * channel screen, or move the tab bar on entry.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.adapter.DefaultKnowledgeAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.MyFragmentPagerAdapter;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.beans.KnowledgeTabListBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowledgeFragment extends BaseFragment {


    @BindView(R.id.tl_top_tablayout)
    TabLayout tl_top_tablayout;

    @BindView(R.id.v_statusbarview)
    View v_statusbarview;


    @BindView(R.id.vp_knowledge)
    ViewPager vp_knowledge;


    //1,默认视频频道 2,新增视频频道
    @BindView(R.id.rl_plus_videochannel)
    RelativeLayout rl_plus_videochannel;
    @BindView(R.id.iv_plus_videochannel)
    ImageView iv_plus_videochannel;

    Unbinder unbinder;

    MainActivity mainActivity;

    ImmersionBar mimmersionBar;

    private DefaultKnowledgeAdapter mDefaultKnowledgeAdapter;

    int start_idx = 0;
    int msize = 20;

    private String top_tab_id = "0";
    private String sec_tab_id = "0";

    List<KnowLedgeHomeListBean.ItemsBean> mDefaultitems;

    /**
     * Returns a fragment whose argument Bundle is empty, so no values are passed in.
     */
    public static KnowledgeFragment newInstance() {
        Bundle bundle = new Bundle();
        KnowledgeFragment homeFragment = new KnowledgeFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    //通过反射取到每个tab的文字宽度，重新设置tab的宽度和左右间距
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        // The work is posted so it runs after initFirstTab has finished, including its later
        // setupWithViewPager call, and by then the tab views exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first child of the TabLayout is taken as the strip holding one view per
                    // tab, and each tab's private field named "textView" is read by reflection. If
                    // that field is absent, the exception is printed, the loop stops and the
                    // remaining tabs keep their default size.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        if (tabView != null) {
                            Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                            mTextViewField.setAccessible(true);
                            TextView mTextView = (TextView) mTextViewField.get(tabView);
                            tabView.setPadding(0, 0, 0, 0);

                            int width = mTextView.getWidth();
                            // Before layout the text view reports width 0, so measure(0, 0), which
                            // uses unspecified specs, gives its natural text width instead.
                            if (width == 0) {
                                mTextView.measure(0, 0);
                                width = mTextView.getMeasuredWidth();
                            }

                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                            // Each tab is made as wide as its text plus 25 px, with padding as the
                            // left and right margin. For example, 100 px of text with padding 20
                            // gives a 125 px tab with 20 px on each side.
                            width += 25;
                            params.width = width;
                            params.leftMargin = padding;
                            params.rightMargin = padding;
                            tabView.setLayoutParams(params);
                            tabView.invalidate();
                        }
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_knowledge_layout;
    }

    @Override
    public void initView(View view) {
        mimmersionBar = ImmersionBar.with(_mActivity);
        //电量栏字体的颜色
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(false);
        // Dark status bar icons are only available from API 23, so older versions get a tinted bar
        // instead of a fully clear one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //如果android版本小于 23 就用透明黑色0.2
            mimmersionBar.statusBarAlpha(0.2f);
        } else {
            //如果android版本大于等于 23
            mimmersionBar.statusBarAlpha(0.0f);
        }
        mimmersionBar.transparentStatusBar().init();
        // The spacer view is given the status bar's height so the content below it starts under
        // the transparent bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_statusbarview.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(_mActivity);
        v_statusbarview.setLayoutParams(layoutParams);

        // setPageName assigns the same string.
        pageName = "\u77e5\u8bc6\u9875";
    }

    @Override
    public void initData() {

    }

    @Override
    protected void setPageName() {
        pageName = "\u77e5\u8bc6\u9875";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        mainActivity = (MainActivity) getActivity();

        // The tab list is first requested here, the first time the fragment is shown, rather than
        // in initData.
        getKnowlegeTabList();

        // When Has_Enter_Knowledge is "0", the channel screen is opened. KnowLedge_NeedRefreash is
        // set to "1" so onSupportVisible reloads the tab list when the user comes back.
        if (TextUtils.equals("0", Localstr.Has_Enter_Knowledge)) {
            Localstr.KnowLedge_NeedRefreash = "1";
            startActivity(new Intent(getActivity(), VideoChannelActivity.class));
        }

        mDefaultitems = new ArrayList<>();

    }

    @Override
    public void onDestroyView() {
        // Teardown mirrors setup, and the EventBus unregister pairs with the register in
        // onCreateView.
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // EventBus only accepts a class that declares a @Subscribe method, and onMessageEvent is
        // that method.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The flag is reset before the request, so one "1" triggers exactly one reload.
        if (TextUtils.equals("1", Localstr.KnowLedge_NeedRefreash)) {
            Localstr.KnowLedge_NeedRefreash = "0";
            getKnowlegeTabList();
        }

        // Reapplies initView's status bar settings on every visibility change, because they act on
        // the activity's window rather than on this fragment's views.
        mimmersionBar = ImmersionBar.with(_mActivity);
        //电量栏字体的颜色
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //如果android版本小于 23 就用透明黑色0.2
            mimmersionBar.statusBarAlpha(0.2f);
        } else {
            //如果android版本大于等于 23
            mimmersionBar.statusBarAlpha(0.0f);
        }
        mimmersionBar.transparentStatusBar().init();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({R.id.iv_plus_videochannel, R.id.rl_plus_videochannel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_plus_videochannel:
            case R.id.rl_plus_videochannel:
                startActivity(new Intent(getActivity(), VideoChannelActivity.class));
                sendSensorsData("subscribeClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                break;
            default:
                break;
        }
    }


    //面板列表 接口数据
    KnowledgeTabListBean mknowlegeTabListBean;

    public void getKnowlegeTabList() {

        // A failed call, and a response with a non-zero code or null data, both show the same
        // toast and leave the current tabs in place.
        HttpRequestUtils.getInstance().getKnowlegeTabList(_mActivity, new BaseCallback<KnowledgeTabListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("\u7f51\u7edc\u9519\u8bef");
            }

            @Override
            public void onResponse(BaseResponseBean<KnowledgeTabListBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    // The parsed bean is kept in a field because the tab listener and initFirstTab
                    // read the tab list from it later.
                    mknowlegeTabListBean = response.getDataParse(KnowledgeTabListBean.class);
                    initTabList(mknowlegeTabListBean);

                } else {
                    showToast("\u7f51\u7edc\u9519\u8bef");
                }
            }
        });
    }

    /**
     * mTitles, mFragments and fragmentsUpdateFlag are index-aligned with the server tab list and
     * are handed together to MyFragmentPagerAdapter.
     */
    public List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();  //该集合存放Fragment
    private MyFragmentPagerAdapter mAdapter;
    List<Boolean> fragmentsUpdateFlag;      //更新Fragment的标志


    private void initTabList(KnowledgeTabListBean mklTabListBean) {
        List<KnowledgeTabListBean.TabsBean> tabs = mklTabListBean.getTabs();

        // Clearing both lists before the loop lets a refresh replace the pages instead of
        // appending to them.
        mTitles.clear();
        mFragments.clear();

        fragmentsUpdateFlag = new ArrayList<>();

        for (int i = 0; i < tabs.size(); i++) {
            KnowledgeTabListBean.TabsBean mTabsBean = tabs.get(i);

            mTitles.add(mTabsBean.getName());

            // A tab with at least one sub-tab gets a KnowledgeSecondFragment built from its id and
            // sub-tabs. Any other tab gets a KnowledgeItemFragment built from its id, with second
            // id "0".
            if (mTabsBean != null && mTabsBean.getSub_tabs() != null && mTabsBean.getSub_tabs().size() > 0) {

                KnowledgeSecondFragment knowledgeSecondFragment = KnowledgeSecondFragment.newInstance("" + mTabsBean.getId(), mTabsBean.getSub_tabs());

                knowledgeSecondFragment.getParentFragment();
                mFragments.add(knowledgeSecondFragment);
            } else {
                KnowledgeItemFragment mKnowledgeItemFragment = KnowledgeItemFragment.newInstance("" + mTabsBean.getId(), "0");
                mFragments.add(mKnowledgeItemFragment);
            }
            // Every page starts with its update flag set to true.
            fragmentsUpdateFlag.add(true);
        }

        // With an empty tab list, the tab bar and pager are not rebuilt.
        if (mTitles.size() > 0) {
            initFirstTab(mTitles);
        }
    }

    List<KnowledgeTabListBean.TabsBean.SubTabsBean> secTabBeans;


    private void initFirstTab(final List<String> thisTitles) {
        // The tab bar is emptied here and repopulated later by setupWithViewPager.
        tl_top_tablayout.removeAllTabs();

        tl_top_tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(_mActivity, R.color.white));
        tl_top_tablayout.setTabTextColors(Color.parseColor("#202020"), Color.parseColor("#303030"));

        // Earlier listeners are cleared before a new one is added on every tab list load, so after
        // a refresh each selection runs only the current listener.
        tl_top_tablayout.clearOnTabSelectedListeners();
        tl_top_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom layout is set the first time a tab is selected or unselected, and all
                // styling goes through its text1 view. Selected tabs get bold 16sp text and
                // unselected tabs get plain 14sp text.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextColor(Color.parseColor("#202020"));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                // The position is checked against the latest bean's tab count before indexing. The
                // selected tab's id and sub-tabs are stored, and its title is sent as
                // "topTagClick" and saved under "KnowledgeTopClick".
                if (tab.getPosition() < mknowlegeTabListBean.getTabs().size()) {
                    top_tab_id = mknowlegeTabListBean.getTabs().get(tab.getPosition()).getId() + "";
                    secTabBeans = mknowlegeTabListBean.getTabs().get(tab.getPosition()).getSub_tabs();

                    initSecondTab(secTabBeans);

                    sendSensorsData("topTagClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "tagName", thisTitles.get(tab.getPosition()));

                    SharePreferenceUtils.putString(_mActivity, "KnowledgeTopClick", thisTitles.get(tab.getPosition()));

                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextColor(Color.parseColor("#303030"));
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each tab gets its text width plus 25 px, with 20 px margins on both sides.
        setTabWidth(tl_top_tablayout, 20);

        // StartIdx ends at the last tab whose is_default is 1, so flags [0,1,0,1] give 3. With no
        // default tab it stays 1, and ViewPager clamps that to the last page when there is only
        // one tab.
        int StartIdx = 1;

        List<KnowledgeTabListBean.TabsBean> tabs = mknowlegeTabListBean.getTabs();

        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getIs_default() == 1) {
                StartIdx = i;
            }
        }

        // When HOME_ADToMETTING is "1", tab 1 is selected and scrolled to, and 500 ms later tab 0
        // is selected and scrolled to offset 0. Both flags are then changed, so this happens once
        // and the next time the fragment is shown the list is reloaded.
        if (TextUtils.equals("1", Localstr.HOME_ADToMETTING)) {
            recomputeTlOffset1(tl_top_tablayout, 1, thisTitles);

            tl_top_tablayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recomputeTlOffset1(tl_top_tablayout, 0, thisTitles);
                }
            }, 500);

            Localstr.HOME_ADToMETTING = "0";
            Localstr.KnowLedge_NeedRefreash = "1";

        } else {
            tl_top_tablayout.postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 100);
        }

        if (mAdapter != null) {
            mAdapter = null;
        }

        // The adapter uses the child fragment manager, so the pages are children of this fragment.
        mAdapter = new MyFragmentPagerAdapter(
                getChildFragmentManager(), mFragments, mTitles.toArray(new String[mTitles.size()]), fragmentsUpdateFlag);

        vp_knowledge.setAdapter(mAdapter);

        tl_top_tablayout.setupWithViewPager(vp_knowledge);

        tl_top_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // setCurrentItem comes after setupWithViewPager, so the tab bar follows the chosen start
        // page.
        vp_knowledge.setCurrentItem(StartIdx);

        // The offscreen limit equals the page count, so every page stays created while the user
        // switches tabs.
        vp_knowledge.setOffscreenPageLimit(mTitles.size());

        tl_top_tablayout.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 100);
    }


    private void recomputeTlOffset1(final TabLayout mtabLayout, int position, List<String> thisTitles) {

        // getTabAt returns null for a position that is not yet added, and in that case only the
        // scroll is posted.
        if (mtabLayout.getTabAt(position) != null) {
            mtabLayout.getTabAt(position).select();
        }

        int tablayoutOffsetWidth = getTablayoutOffsetWidth(position, thisTitles);

        // The dp estimate is converted to pixels with the screen density, and the scroll is posted
        // so it runs after pending layout.
        final int offsetX = (int) (tablayoutOffsetWidth * _mActivity.getResources()
                .getDisplayMetrics().density);
        mtabLayout.post(new Runnable() {
            @Override
            public void run() {
                mtabLayout.smoothScrollTo(offsetX, 0);
            }
        });
    }

    /**
     * Estimates the horizontal dp offset of the tab at position as 12 per preceding tab plus 14
     * per character of the preceding titles. For example, position 1 with a 4-character first
     * title gives 12 + 56 = 68 dp, which is 204 px at density 3. Position 0 always gives 0.
     */
    private int getTablayoutOffsetWidth(int position, List<String> thisTitles) {
        int totalLen = 0;
        String totalName = "";

        for (int i = 0; i < position; i++) {
            totalName = totalName + thisTitles.get(i);
        }
        totalLen = totalName.length();

        return 12 * position + 14 * totalLen;
    }

    private void initSecondTab(final List<KnowledgeTabListBean.TabsBean.SubTabsBean> msecTabBeans) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean baseEventBean) {

    }
}
