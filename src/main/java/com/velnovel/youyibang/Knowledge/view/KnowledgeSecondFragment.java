/*
 * Builds the second-level tab strip and pager for one top tab, with one KnowledgeItemFragment per
 * sub tab. The top tab id and sub tab list arrive through the arguments. On lazy init, initTabList
 * turns them into parallel title and fragment lists, and initFirstTab styles the TabLayout, picks
 * the starting tab, and creates or updates the pager adapter. When the static
 * Localstr.HOME_ADToMETTING flag is "1", it instead selects tab 1 and then tab 0 with a scroll
 * correction and clears the flag. setTabWidth resizes each tab by reading its inner text view
 * through reflection.
 */
package com.velnovel.youyibang.Knowledge.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dratezo.common.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.Adapter.MyFragmentPagerAdapter;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowledgeTabListBean;
import com.velnovel.youyibang.mainPage.MainActivity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/*用于展示二级目录的视图层；每个二级目录对应一个KnowledgeItemFragment(放在viewpager中)*/
public class KnowledgeSecondFragment extends BaseFragment {

    private MyFragmentPagerAdapter mSecAdapter;
    private String top_tab_id = "0";
    /**
     * Sub tabs in display order; index i here matches the title and page that initTabList builds
     * from it.
     */
    private List<KnowledgeTabListBean.TabsBean.SubTabsBean> sub_tabs = new ArrayList<>();
    MainActivity mainActivity;

    public List<String> mSecTitles = new ArrayList<>();
    private ArrayList<Fragment> mSecFragments = new ArrayList<>();

    //使用tab
    @BindView(R.id.tl_sec_tab)
    TabLayout tlSecTab;
    @BindView(R.id.vp_sec_knowledge)
    ViewPager vpSecKnowledge;

    /**
     * sub_tabs is stored as a Serializable, so the list passed in must implement Serializable or
     * this cast throws; the top id goes under the key "top_sub_id".
     */
    public static KnowledgeSecondFragment newInstance(String status, List<KnowledgeTabListBean.TabsBean.SubTabsBean> sub_tabs) {
        Bundle args = new Bundle();
        args.putString("top_sub_id", status);
        args.putSerializable("sub_tabs", (Serializable) sub_tabs);
        KnowledgeSecondFragment fragment = new KnowledgeSecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            top_tab_id = arguments.getString("top_sub_id");
            sub_tabs = (List<KnowledgeTabListBean.TabsBean.SubTabsBean>) arguments.getSerializable("sub_tabs");
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_knowledge_second_layout;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    protected void setPageName() {


    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            top_tab_id = arguments.getString("top_sub_id");
            sub_tabs = (List<KnowledgeTabListBean.TabsBean.SubTabsBean>) arguments.getSerializable("sub_tabs");
        }
        mainActivity = (MainActivity) getActivity();
        // Tabs are built only here; initView and initData do nothing.
        initTabList();
    }

    @Override
    public void initData() {

    }

    private void initTabList() {
        mSecTitles.clear();
        mSecFragments.clear();
        for (int i = 0; i < sub_tabs.size(); i++) {
            KnowledgeTabListBean.TabsBean.SubTabsBean subTabsBean = sub_tabs.get(i);
            mSecTitles.add(subTabsBean.getName());
            // Each sub tab's numeric id becomes the item fragment's sec_tab_id string, paired with
            // this fragment's top_tab_id.
            KnowledgeItemFragment knowledgeItemFragment = KnowledgeItemFragment.newInstance(top_tab_id, "" + subTabsBean.getId());
            mSecFragments.add(knowledgeItemFragment);

        }
        // With no sub tabs, the tab layout and pager are left untouched.
        if (mSecTitles.size() > 0) {
            initFirstTab(mSecTitles);
        }

    }


    private void initFirstTab(final List<String> thisTitles) {
        // A null tab layout means the views are not bound, so nothing is set up.
        if (tlSecTab == null) {
            return;
        }
        tlSecTab.removeAllTabs();
        tlSecTab.setSelectedTabIndicatorColor(Color.parseColor("#F5F5F5"));
        tlSecTab.setTabTextColors(Color.parseColor("#909090"), Color.parseColor("#3F54D4"));
        // Puts a 20 px margin on each side of every tab, applied in a posted runnable once the
        // tabs below exist.
        setTabWidth(tlSecTab, 20);

        // Starts at 1 and the last sub tab flagged is_default 1 wins, so flags at 0 and 2 give 2
        // and no flag gives 1.
        int selectedIndex = 1;
        final List<KnowledgeTabListBean.TabsBean.SubTabsBean> thisSubTab = sub_tabs;
        for (int j = 0; j < thisSubTab.size(); j++) {
            if (thisSubTab.get(j).getIs_default() == 1) {
                selectedIndex = j;
            }
        }
        if (TextUtils.equals("1", Localstr.HOME_ADToMETTING)) {
            //从广告跳转过来时重新计算tablayout的滚动位置
            recomputeTlOffset1(tlSecTab, 1, thisTitles);
            // The second selection and scroll run 500 ms later, after the correction for tab 1 has
            // been posted.
            tlSecTab.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recomputeTlOffset1(tlSecTab, 0, thisTitles);
                }
            }, 500);
            //将会议跳广告的标志位取消
            Localstr.HOME_ADToMETTING = "0";
            //需要刷新
            Localstr.KnowLedge_NeedRefreash = "1";
        } else {
            //延迟选中默认的tab
            final int finalSelectedIndex = selectedIndex;
            // Posting defers the selection until this method has run setupWithViewPager below,
            // which fills the tabs; the null check covers an index past the last tab, such as the
            // default 1 with a single sub tab.
            tlSecTab.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TabLayout.Tab tab = tlSecTab.getTabAt(finalSelectedIndex);
                    if (tab != null) {
                        tab.select();
                    }
                }
            }, 100);

        }

        // The first call creates the adapter and links the tab layout to the pager, which makes
        // one tab per page title; later calls only swap in the new pages and titles.
        if (mSecAdapter == null) {
            mSecAdapter = new MyFragmentPagerAdapter(this.getChildFragmentManager(), mSecFragments, mSecTitles.toArray(new String[mSecTitles.size()]));
            vpSecKnowledge.setAdapter(mSecAdapter);
            tlSecTab.setupWithViewPager(vpSecKnowledge);
            tlSecTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            mSecAdapter.updateDataSource(mSecFragments, mSecTitles.toArray(new String[mSecTitles.size()]));
        }
        vpSecKnowledge.setCurrentItem(selectedIndex);
        // Keeps every sub tab page alive instead of recreating pages as the user swipes away from
        // them.
        vpSecKnowledge.setOffscreenPageLimit(mSecFragments.size());

    }


    //    控制tab之间的间隙距离；需要将父对象的布局重新设置一下宽度；
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {

        // Posted so the tab strip and its children exist and have been laid out when the widths
        // are read.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到根tabStrip
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        //tabView父控件也就是tablayout滑动条中的某一个，也就是单个选项卡
                        View tabView = mTabStrip.getChildAt(i);
                        //反射获取内部textView
                        Field mTextView = tabView.getClass().getDeclaredField("textView");
                        mTextView.setAccessible(true);
                        //获取tab宽度


                        TextView mTextViewObj = (TextView) mTextView.get(tabView);
                        // Padding is cleared so the width set below, not the tab's own padding,
                        // decides the spacing.
                        tabView.setPadding(0, 0, 0, 0);
                        int width = mTextViewObj.getWidth();
                        //尚未测量时宽度为0，手动测量
                        if (width == 0) {
                            // measure(0, 0) passes unspecified specs, which gives the text its
                            // natural size.
                            mTextViewObj.measure(0, 0);
                            width = mTextViewObj.getMeasuredWidth();
                        }
                        //设置tab宽度和左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Widths and margins are in pixels: a 60 px title with padding 20 takes 85
                        // px plus 20 px on each side.
                        params.width = width + 25;
                        params.leftMargin = padding;
                        params.rightMargin = padding;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    //重新计算Tablayout的偏移位置，防止tab滚动不正确
    private void recomputeTlOffset1(final TabLayout mtabLayout, int index, List<String> thisTitles) {
        // The tab is selected only if it exists yet; the scroll is posted either way.
        if (mtabLayout.getTabAt(index) != null)
            mtabLayout.getTabAt(index).select();
        // The offset is an estimate in dp, converted to pixels by the screen density.
        final int width = (int) (getTablayoutOffsetWidth(index, thisTitles) * _mActivity.getResources().getDisplayMetrics().density);
        mtabLayout.post(new Runnable() {
            @Override
            public void run() {
                mtabLayout.smoothScrollTo(width, 0);
            }
        });
    }

    private int getTablayoutOffsetWidth(int index, List<String> thisTitles) {
        String temp = "";
        for (int i = 0; i < index; i++) {
            temp = temp + thisTitles.get(i);
        }
        // Estimates the dp width of the tabs before index as 14 per title character plus 12 per
        // tab: for index 2 with titles "ab" and "cde", 5 × 14 + 2 × 12 = 94 dp, or 188 px at
        // density 2, and index 0 gives 0.
        return temp.length() * 14 + index * 12;
    }


}
