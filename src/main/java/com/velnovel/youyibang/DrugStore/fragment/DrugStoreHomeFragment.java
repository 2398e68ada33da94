/*
 * Builds the drug store home screen: a tab bar above a pager with two child pages, recommended
 * medicines and used medicines. On first display it creates tabs from a string array, then child
 * fragments and a pager adapter. Any child fragments that already exist are reused, and the pager
 * opens on its second page. A tab selection moves the pager and sends an analytics event.
 * setTabWidth reaches into each tab view by reflection to size the tab to its text width plus a
 * fixed margin. Buttons open the all-drugs and search screens.
 */
package com.velnovel.youyibang.DrugStore.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.DrugStore.AllDepartmentDrugsActivity;
import com.velnovel.youyibang.DrugStore.DrugStoreHomeActivity;
import com.velnovel.youyibang.DrugStore.DrugStoreSearchActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.prescription.Adappter.MyPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

public class DrugStoreHomeFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {


    @BindView(R.id.tl_drugsorehome)
    TabLayout mtablayout;
    @BindView(R.id.vp_drugsorehome)
    ViewPager mViewPager;
    @BindView(R.id.rl_alldrugs)
    RelativeLayout rl_alldrugs;

    private MyPagerAdapter adapter;
    private List<String> titles;

    /**
     * Order matters: index 0 is the recommended page and index 1 the used-medicines page, matching
     * the title order passed to the pager adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();

    DrugStoreHomeActivity _drugStoreHomeActivity;

    boolean isrecommend = false;

    public DrugStoreHomeFragment() {
    }

    public static DrugStoreHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        DrugStoreHomeFragment fragment = new DrugStoreHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_drugstorehome_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws ClassCastException if the host is not a DrugStoreHomeActivity.
        _drugStoreHomeActivity = (DrugStoreHomeActivity) getActivity();
    }

    @Override
    protected void setPageName() {
        pageName = "药房页";
    }

    @Override
    public void initView(View view) {
        // Sets the host activity's fragment transition animator to the horizontal one.
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // initTabs must run first because it sets titles, which initFragments reads; titles would
        // still be null in the reverse order.
        initTabs(true);
        initFragments(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.back, R.id.rl_alldrugs, R.id.iv_home_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().onBackPressed();
                break;
            case R.id.rl_alldrugs:
                _mActivity.startActivity(new Intent(_mActivity, AllDepartmentDrugsActivity.class));
                sendSensorsData("tabClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                        "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "tabName", "全部药品");
                break;
            case R.id.iv_home_search:
                _mActivity.startActivity(new Intent(_mActivity, DrugStoreSearchActivity.class));
                sendSensorsData("searchClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                        "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                break;
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initFragments(boolean isrecommend) {
        // An existing child fragment means the pages were already created, for example after the
        // fragment manager restored them, so they are reused and not duplicated.
        SupportFragment recommendFm = findChildFragment(DrugStoreRecommendMedFragment.class);
        if (recommendFm == null) {
            fragments.add(DrugStoreRecommendMedFragment.newInstance());
            fragments.add(DrugStoreUsedMedFragment.newInstance());
        } else {
            // The list is rebuilt from the fragments found so it holds exactly the two live pages
            // in their fixed order.
            fragments.clear();
            fragments.add(recommendFm);
            fragments.add(findChildFragment(DrugStoreUsedMedFragment.class));
        }

        mtablayout.addOnTabSelectedListener(this);
        List<String> titleList = new ArrayList<>();
        // With true every title is passed to the adapter; with false only the titles at indices 1
        // and 2, and only if the array has more than two entries.
        if (isrecommend) {
            for (String title : titles) {
                titleList.add(title);
            }
        }else{
            if(titles!=null&&titles.size()>2){
                titleList.add(titles.get(1));
                titleList.add(titles.get(2));
            }
        }
        adapter = new MyPagerAdapter(getChildFragmentManager(), titleList, fragments);
        mViewPager.setAdapter(adapter);
        // Linking the tab bar to the pager makes the tab bar take its tabs from the adapter's page
        // titles.
        mtablayout.setupWithViewPager(mViewPager);
        //将默认设为第二页
        mViewPager.setCurrentItem(1);

    }

    /**
     * 初始化Tab
     */
    private void initTabs(boolean isrecommend) {
        if (mtablayout != null) {
            // Titles come from a resource array; Arrays.asList gives a fixed-size list.
            titles = Arrays.asList(getResources().getStringArray(R.array.premedicine_title_array));
            if (isrecommend) {
                // The loop skips the last title; with three titles it adds tabs for indices 0 and
                // 1 only.
                for (int i = 0; i < titles.size() - 1; i++) {
                    String title = titles.get(i);
                    mtablayout.addTab(mtablayout.newTab().setText(title));
                }
            } else {
                mtablayout.addTab(mtablayout.newTab().setText(titles.get(1)));
            }
            // 25 becomes each tab's left and right margin, in pixels, once setTabWidth runs.
            setTabWidth(mtablayout, 25);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mViewPager.setCurrentItem(tab.getPosition());
        // The tab position indexes titles directly, so tab 0 is reported as the first array entry
        // and tab 1 as the second.
        sendSensorsData("tabClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS,
                "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL, "tabName", titles.get(tab.getPosition()).toString());

        // Also reports the selection to the analytics SDK's automatic tab tracking.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        // Posting defers the work until after the tab bar is laid out, when the tab views and
        // their text widths exist.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Assumes the TabLayout's first child is the LinearLayout strip that holds one
                    // view per tab.
                    LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tabView = tabStrip.getChildAt(i);

                        //拿到tabView的textView属性
                        Field textviewField = tabView.getClass().getDeclaredField("textView");
                        // The tab view's text field is not public, so reflection opens it; if the
                        // field is missing the exception ends the loop and later tabs keep their
                        // default size.
                        textviewField.setAccessible(true);
                        TextView mTextView = (TextView) textviewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);

                        //计算文字的宽度
                        int width = mTextView.getWidth();
                        // A width of 0 means the text has not been laid out yet; measure(0, 0)
                        // passes unspecified specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab becomes exactly as wide as its text with the margin on both
                        // sides; a text 80 px wide with padding 25 takes 130 px of the strip.
                        params.width = width;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    // Failures are only logged; tabs already adjusted keep their new size and the
                    // rest stay as they were.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
