/*
 * Shows the prescription record screen as two swipeable pages, doctor prescriptions first and
 * patient self-purchase prescriptions second, under a tab strip. initData builds the tabs from a
 * string array resource and then the pages. It ties tab selection and page swipes to each other
 * and picks the starting page from Localstr.Prescription_history_Stsate. ButterKnife binds the
 * layout's views in onCreateView and clears them in onDestroyView.
 */
package com.velnovel.youyibang.prescription.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratezo.common.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.PrescriptionBottomInfo;
import com.velnovel.youyibang.prescription.Adappter.MyPagerAdapter;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.EnhanceTabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

/*
* 处方记录
* */
public class PrescriptionHistoryListFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    @BindView(R.id.enhance_tab_layout)
    EnhanceTabLayout mEnhanceTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    Unbinder unbinder;

    /**
     * Tab titles in resource order; initFragments copies this list, so initTabs must run before it
     * or the copy loop iterates a null list.
     */
    private List<String> titles;
    /**
     * Pages in tab order: index 0 is the doctor list, index 1 the self-purchase list.
     */
    private List<Fragment> fragments = new ArrayList<>(2);
    private MyPagerAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setPageName() {
        // Screen name kept in the inherited pageName field.
        pageName = "电子处方记录";
    }

    /**
     * Arguments are an empty Bundle; the fragment needs no parameters.
     */
    public static PrescriptionHistoryListFragment newInstance() {
        Bundle args = new Bundle();
        PrescriptionHistoryListFragment fragment = new PrescriptionHistoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_precription_history_list;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions equal page indexes because tabs and pages are added in the same order.
        mViewPager.setCurrentItem(tab.getPosition());
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(PrescriptionHistoryListFragment.this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void initView(View view){
        _mActivity.setFragmentAnimator(new DefaultHorizontalAnimator());
    }

    @Override
    public void initData(){
        //设置TabLayout的标题
        initTabs();
        //初始化ViewPager需要展示的视图
        initFragments();

        // The back icon finishes the whole hosting activity, not just this fragment.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Routes taps by view id; the analytics call at the end runs for every id, including ones
     * matched by no case.
     */
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_add_store:

                // The shared static count gates the jump: with 3 drugs an event carrying
                // drugNumber 3 is sent and the detail screen opens with "0"; with 0 only a toast
                // appears.
                if(PrescriptionBottomInfo.bottom_prenum > 0){

                    sendSensorsData("prescriptionBtnClick","drugNumber",PrescriptionBottomInfo.bottom_prenum);
                    JumpUtils.startPrescribingDetailAction(_mActivity,"0");
                } else {
                    showToast("处方笺中没有药品");
                }
                break;
            case R.id.ll_search_view:
                sendSensorsData("searchClick");
                JumpUtils.startDrugsSearchAction(_mActivity);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind of the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
    /**
     *
     * 初始化Tabs
     */
    private void initTabs() {
        // Arrays.asList gives a fixed-size list backed by the resource array.
        titles = Arrays.asList(getResources().getStringArray(R.array.premedicine_history_title_array));
        for (String title:titles) {
            mEnhanceTabLayout.addTab(title);
        }
    }

    /**
     *
     * 初始化ViewPager需要展示的视图
     */
    private void initFragments() {
        fragments.add(PrescriptionHistoryListDoctorFragment.newInstance());
        fragments.add(PrescriptionHistoryListIllBuyDrugsFragment.newInstance());
        mEnhanceTabLayout.addOnTabSelectedListener(this);

        // Hands the adapter its own growable copy of the titles rather than the fixed-size list.
        List<String> strings = new ArrayList<>();
        for(String str : titles){
            strings.add(str);
        }

        adapter = new MyPagerAdapter(getChildFragmentManager(), strings, fragments);
        // Keeps the tab highlight in step when the user swipes pages instead of tapping tabs.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mEnhanceTabLayout.getTabLayout()));
        mViewPager.setAdapter(adapter);
        mEnhanceTabLayout.setupWithViewPager(mViewPager);
        // "1" opens the doctor page; any other value opens the self-purchase page. The static
        // value must be non-null because equals is called on it.
        if(Localstr.Prescription_history_Stsate.equals("1")){
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Posted to the tab layout's queue, so it runs after the tabs exist. It reads each tab view's
     * private "textView" field by reflection, then gives every tab a fixed width of 100 pixels
     * with the given margin on both sides.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding){
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout中承载各个tab的容器
                    LinearLayout llTab = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0;i<llTab.getChildCount();i++) {

                        View child = llTab.getChildAt(i);

                        if(child != null){
                            Field tvTab = child.getClass().getDeclaredField("textView");
                            tvTab.setAccessible(true);
                            TextView tab = (TextView) tvTab.get(child);

                            child.setPadding(0, 0, 0, 0);

                            int width = 0;
                            if(tab.getWidth() == 0){
                                tab.measure(0, 0);
                                width = tab.getMeasuredWidth();
                            }

                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
                            // Width is in pixels: with padding 10 each tab occupies 100 + 10 + 10
                            // = 120 pixels across.
                            layoutParams.width = 100;
                            layoutParams.leftMargin = padding;
                            layoutParams.rightMargin = padding;
                            child.setLayoutParams(layoutParams);

                            child.invalidate();
                        }

                    }
                }catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
