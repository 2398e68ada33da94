/*
 * Shows a two-level tab browser over a pull-to-refresh, paged list of knowledge items. The tab
 * tree is fetched from the server and builds the top TabLayout. Selecting a top tab rebuilds the
 * second row from that tab's sub tabs. Both paths end in getItemsByTabId, which requests msize
 * items starting at start_idx and hands the page to FillRecycleView to replace or extend
 * mDefaultitems. top_tab_id and sec_tab_id hold the current selection, which the SpringView's
 * onRefresh and onLoadmore callbacks reuse. Every time the fragment becomes visible it reapplies
 * the transparent status bar and reloads the tabs if a shared flag asks for it.
 */
package com.velnovel.youyibang.Knowledge.view;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.Knowledge.adapter.DefaultKnowledgeAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.KnowLedgeHomeListBean;
import com.velnovel.youyibang.beans.KnowledgeTabListBean;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Listens to its own SpringView, so pull-down calls onRefresh and pull-up calls onLoadmore, both
 * with the stored tab ids.
 */
public class KnowledgeFragment1 extends BaseFragment implements SpringView.OnFreshListener {
    @BindView(R.id.tl_top_tablayout)
    TabLayout tl_top_tablayout;

    @BindView(R.id.tl_sec_tab)
    TabLayout tl_sec_tablayout;

    @BindView(R.id.springView)
    SpringView springView;

    @BindView(R.id.list_knowledge_default)
    RecyclerView list_knowledge_default;

    @BindView(R.id.v_statusbarview)
    View v_statusbarview;

    @BindView(R.id.iv_plus_videochannel)
    ImageView iv_plus_videochannel;

    @BindView(R.id.rl_plus_videochannel)
    RelativeLayout rl_plus_videochannel;

    @BindView(R.id.rv_top_rv)
    RecyclerView rv_top_rv;

    @BindView(R.id.rv_sec_rv)
    RecyclerView rv_sec_rv;

    /**
     * Set in onLazyInitView by casting the host activity; the click handler uses it to push the
     * channel page.
     */
    MainActivity mainActivity;

    /**
     * Created in onSupportVisible; onDestroyView checks it for null so the bar is only destroyed
     * after it was set up.
     */
    ImmersionBar mimmersionBar;

    /**
     * Offset of the next page request. A refresh resets it to 0 and each load more adds 20, e.g.
     * 0, 20, 40.
     */
    int start_idx = 0;
    int msize = 20;
    /**
     * Ids are kept as strings because they are passed straight into the request; "0" is what is
     * sent when no tab or sub tab is chosen.
     */
    private String top_tab_id = "0";
    private String sec_tab_id = "0";

    /**
     * The last tab tree from the server; the top-tab listener and initFirstTab index into it, so
     * it must be set before tabs are built.
     */
    KnowledgeTabListBean mknowlegeTabListBean;
    List<KnowledgeTabListBean.TabsBean.SubTabsBean> secTabBeans;
    /**
     * Backing list shared by reference with DefaultKnowledgeAdapter, so appending here and calling
     * notifyDataSetChanged is enough for load more.
     */
    List<KnowLedgeHomeListBean.ItemsBean> mDefaultitems;

    private DefaultKnowledgeAdapter mDefaultKnowledgeAdapter;

    /**
     * Top-tab titles in server order; also handed to both TabRecyclerAdapter instances, which size
     * themselves by it.
     */
    public List<String> mTitles = new ArrayList<>();

    private TabRecyclerAdapter mAdapter;
    private TabRecyclerAdapter mSecAdapter;
    private LinearLayoutManager mManager;
    private LinearLayoutManager mSecManager;


    /**
     * Attaches an empty argument Bundle; the fragment reads no arguments.
     */
    public static KnowledgeFragment1 newInstance() {
        Bundle args = new Bundle();
        KnowledgeFragment1 fragment = new KnowledgeFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        // Sizes the spacer view to the status bar height so content starts below the transparent
        // bar; the cast needs the spacer's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_statusbarview.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(_mActivity);
        v_statusbarview.setLayoutParams(layoutParams);

        pageName = "知识页";
    }

    @Override
    protected void setPageName() {
        pageName = "知识页";
    }

    @Override
    public void initData() {

    }

    //设置tablayout的文字距离左右的距离，文字对齐，item占满格式
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        // Runs after layout via post, because text widths are only known once the tabs have been
        // laid out.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Child 0 of the TabLayout is taken as the strip holding one view per tab;
                    // each tab's private "textView" field is read by reflection.
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("textView");
                        mTextViewField.setAccessible(true);

                        final TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        int textWidth = mTextView.getWidth();

                        // A width of 0 means the text view was not laid out yet, so it is measured
                        // unconstrained to get its natural width instead.
                        if (textWidth == 0) {
                            mTextView.measure(0, 0);
                            textWidth = mTextView.getMeasuredWidth();
                        }

                        //设置tab的宽度为文字宽度加25
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The tab becomes exactly its text width plus 25 px, with the given
                        // padding as margins on both sides; e.g. text 100 px and padding 20 gives
                        // a 125 px tab and 40 px of gaps.
                        params.width = textWidth + 25;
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

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        // The tab list request starts before the SpringView is configured; its callback builds the
        // tabs later on the main thread.
        getKnowlegeTabList();

        String has_know = Localstr.Has_Enter_Knowledge;
        mDefaultitems = new ArrayList<>();

        springView.setHeader(new AliHeader(getContext(), true));
        springView.setFooter(new AliFooter(getContext(), true));
        springView.setType(SpringView.Type.FOLLOW);
        // The footer stays off until the first page arrives, since FillRecycleView turns it on;
        // this keeps load more from running before there is a first page.
        springView.setEnableFooter(false);
        //回调监听


        springView.setListener(this);
        // Starts an initial refresh, which calls onRefresh with whatever tab ids are stored at
        // that moment.
        springView.callFreshDelay();

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_knowledge_layout1;
    }


    @Override
    public void onDestroyView() {
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //初始化沉浸式
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(false);

        // Dark status bar icons need API 23, so older versions get a 0.2 alpha bar to keep the
        // icons readable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mimmersionBar.statusBarAlpha(0.2f);
        } else {
            mimmersionBar.statusBarAlpha(0);
        }
        mimmersionBar.transparentStatusBar()
                .init();
        // The flag is consumed before reloading, so one request is made per raised flag.
        if (TextUtils.equals("1", Localstr.KnowLedge_NeedRefreash)) {
            Localstr.KnowLedge_NeedRefreash = "0";
            getKnowlegeTabList();
        }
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
                // Both the icon and its container open the same channel page and send the same
                // analytics event.
                mainActivity.start(VideoChannelFragment.newInstance());
                sendSensorsData("subscribeClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL);
                break;
        }
    }

    private void initFirstTab(final List<String> thisTitles){
        // Rebuilding from scratch lets a repeated tab list load replace the previous tabs without
        // duplicates.
        tl_top_tablayout.removeAllTabs();

        for (int i = 0; i < thisTitles.size(); i++) {
            tl_top_tablayout.addTab(tl_top_tablayout.newTab().setText(thisTitles.get(i)).setTag(i));
        }

        tl_top_tablayout.setSelectedTabIndicatorColor(ContextCompat.getColor(_mActivity, R.color.white));
        tl_top_tablayout.setTabTextColors(Color.parseColor("#202020"), Color.parseColor("#303030"));
        // Listeners from an earlier tab list load are removed before the new one is added.
        tl_top_tablayout.clearOnTabSelectedListeners();
        tl_top_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {

                        // The custom view is created lazily, the first time a tab is selected or
                        // unselected, and then restyled in place.
                        if (tab.getCustomView() == null) {
                            tab.setCustomView(R.layout.custom_tab_layout_text);
                        }
                        //改变Tab 的状态
                        TextView text = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                        text.setTextColor(Color.parseColor("#202020"));
                        text.setTypeface(Typeface.DEFAULT_BOLD);
                        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                        // Guards against a tab position beyond the server's tab list before
                        // reading its id and sub tabs.
                        if (tab.getPosition()<mknowlegeTabListBean.getTabs().size()){

                            top_tab_id = ""+mknowlegeTabListBean.getTabs().get(tab.getPosition()).getId();

                            // Keeps the selected tab's sub tabs in the field so the second-row
                            // listener can map positions back to ids.
                            secTabBeans = mknowlegeTabListBean.getTabs().get(tab.getPosition()).getSub_tabs();
                            initSecondTab(secTabBeans);
                            sendSensorsData("topTagClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,"tagName",thisTitles.get(tab.getPosition()));
                            // Remembers the last clicked top tab title under the key
                            // "KnowledgeTopClick".
                            SharePreferenceUtils.putString(_mActivity,"KnowledgeTopClick",thisTitles.get(tab.getPosition()));
                        }

                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        //改变Tab 的状态
                        if (tab.getCustomView() == null) {
                            // Unselected tabs go back to regular 14sp text, while the selected one
                            // is bold 16sp.
                            tab.setCustomView(R.layout.custom_tab_layout_text);
                        }

                        TextView text = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                        text.setTextColor(Color.parseColor("#303030"));
                        text.setTypeface(Typeface.DEFAULT);
                        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }

                }

        );
        // Adapter and layout manager are recreated on each tab list load; the adapter's size
        // follows mTitles.
        mAdapter = new TabRecyclerAdapter();
        mManager = new LinearLayoutManager(_mActivity);
        rv_top_rv.setLayoutManager(mManager);
        rv_top_rv.setAdapter(mAdapter);

        setTabWidth(tl_top_tablayout,20);


        // Falls back to the second tab, and the last tab flagged is_default wins. E.g. flags
        // [0,0,1,1] select index 3, and flags all 0 select index 1.
        int defaultIndex = 1;
        int size_tab=mknowlegeTabListBean.getTabs().size();

        for (int i = 0; i < size_tab; i++) {
            if (mknowlegeTabListBean.getTabs().get(i).getIs_default() == 1) {
                defaultIndex = i;
            }
        }
        if (TextUtils.equals("1",Localstr.HOME_ADToMETTING)){
            // When the ad-to-meeting flag is set, the second tab is selected first and the first
            // tab 500 ms later. The flag is then reset and a refresh is requested for the next
            // time the page becomes visible.
            recomputeTlOffset1(tl_top_tablayout, 1,thisTitles);
            final List<String> firstTitles = thisTitles;
            tl_top_tablayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recomputeTlOffset1(tl_top_tablayout, 0,firstTitles);
                }
            }, 500);
            Localstr.HOME_ADToMETTING = "0";
            Localstr.KnowLedge_NeedRefreash = "1";
        }else {
            // The default selection is delayed 100 ms and null-checked, so a list with a single
            // tab and no default selects nothing here.
            final int defaultinx = defaultIndex;
            tl_top_tablayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tl_top_tablayout.getTabAt(defaultinx) != null) {
                        tl_top_tablayout.getTabAt(defaultinx).select();
                    }


                }
            }, 100);
        }
    }

    /**
     * Reads the secTabBeans field rather than its parameter; the top-tab listener assigns the
     * field just before calling this.
     */
    private void initSecondTab(final List<KnowledgeTabListBean.TabsBean.SubTabsBean> msecTabBeans){
        List<String> secTabNames = new ArrayList<>();

        // An empty sub-tab list hides the second row and loads the top tab's items with sub tab
        // "0".
        if (secTabBeans.size()>0){
            tl_sec_tablayout.removeAllTabs();

            tl_sec_tablayout.setVisibility(View.VISIBLE);
            tl_sec_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            for (int i = 0; i < secTabBeans.size(); i++) {
                KnowledgeTabListBean.TabsBean.SubTabsBean thisSubBean = secTabBeans.get(i);
                tl_sec_tablayout.addTab(tl_sec_tablayout.newTab().setText(thisSubBean.getName()).setTag(i));
                secTabNames.add(thisSubBean.getName());
            }

            // A fresh adapter is set on every rebuild; it is sized by the top-tab titles, not the
            // sub tabs.
            mSecAdapter = new TabRecyclerAdapter();
            mSecManager = new LinearLayoutManager(_mActivity);
            rv_sec_rv.setLayoutManager(mSecManager);
            rv_sec_rv.setAdapter(mSecAdapter);

            tl_sec_tablayout.setSelectedTabIndicatorColor(Color.parseColor("#F5F5F5"));
            tl_sec_tablayout.setTabTextColors(Color.parseColor("#909090"), Color.parseColor("#3F54D4"));
            // Each call to initSecondTab replaces the second row's listener; selecting a sub
            // tab then triggers callFresh once.
            tl_sec_tablayout.clearOnTabSelectedListeners();
            tl_sec_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {

                            // Maps the selected position to a sub-tab id and triggers a refresh,
                            // which loads that sub tab through onRefresh.
                            if (tab.getPosition()<secTabBeans.size()){
                                sec_tab_id=""+secTabBeans.get(tab.getPosition()).getId();


                                springView.callFresh();
                                sendSensorsData("secondTagClick", "doctorName", Localstr.HOME_DOCTOR_NAME, "doctorClass", Localstr.HOME_DOCTOR_ClASS, "doctorHospital", Localstr.HOME_DOCTOR_HOSPITAL,"tagName",secTabBeans.get(tab.getPosition()).getName());
                            }

                            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);


                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    }

            );
            setTabWidth(tl_sec_tablayout,25);

            // Same fallback as the top row, except that a single sub tab falls back to index 0.
            int defaultIndex = secTabBeans.size() > 1 ? 1 : 0;
            int size_tab=secTabBeans.size();
            for (int i = 0; i < size_tab; i++) {
                if (secTabBeans.get(i).getIs_default() == 1) {
                    defaultIndex = i;
                }
            }
            // Selecting the default tab may also fire the listener above, which stores sec_tab_id
            // and calls callFresh.
            recomputeTlOffset1(tl_sec_tablayout,defaultIndex,secTabNames);

            // Loads the default sub tab's first page directly, whether or not the selection above
            // fired the listener.
            getItemsByTabId(top_tab_id,""+secTabBeans.get(defaultIndex).getId(),false);
        }else {
            tl_sec_tablayout.setVisibility(View.GONE);

            // Resetting the id keeps later pull-to-refresh from sending a sub tab id from the
            // previously shown top tab.
            sec_tab_id = "0";
            getItemsByTabId(top_tab_id,"0",false);
        }

    }


    //重新设置TLoffset，调整selectedItem的位置
    private void recomputeTlOffset1(final TabLayout mtabLayout, int index,List<String> thisTitles) {
        // Selects the tab, then scrolls the strip so the tab lands near the left edge. The offset
        // is estimated from title lengths, not measured.
        if (mtabLayout.getTabAt(index)!=null){
            mtabLayout.getTabAt(index).select();
        }

        // The estimate is in dp and is scaled to pixels by screen density; the scroll is posted so
        // it runs after the selection has been laid out.
        int TLoffsetW = (int) (getTablayoutOffsetWidth(index,thisTitles)*_mActivity.getResources().getDisplayMetrics().density);
        mtabLayout.post(new Runnable() {
            @Override
            public void run() {
                mtabLayout.smoothScrollTo(TLoffsetW, 0);
            }
        });
    }

    /**
     * Estimates in dp how far the tab at index is from the start: 14 per character of the
     * preceding titles plus 12 per preceding tab. E.g. titles of 2 and 3 characters before index 2
     * give 5*14 + 2*12 = 94 dp, or 188 px at density 2.0.
     */
    private int getTablayoutOffsetWidth(int index,List<String> thisTitles){
        int reWidth = 0;
        String addStr = "";
        for (int i = 0; i < index; i++) {
            String itemtitle = thisTitles.get(i);
            addStr+=itemtitle;
        }
        reWidth =addStr.length()*14+index*12;

        return reWidth;
    }


    /**
     * 获取知识Tab集合
     */
    public void getKnowlegeTabList() {

        // Fetches the whole tab tree; a success replaces mknowlegeTabListBean and rebuilds the top
        // row, and any failure only shows a toast.
        HttpRequestUtils.getInstance().getKnowlegeTabList(_mActivity, new BaseCallback<KnowledgeTabListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<KnowledgeTabListBean> response, int id) {

                if (response.getCode() == 0 && response.getData() != null) {
                    mknowlegeTabListBean = response.getDataParse(KnowledgeTabListBean.class);
                    initTabList(mknowlegeTabListBean);

                } else {
                    showToast("网络错误");
                }
            }

        });
    }


    //横向TabLayout，来源知识Tab集合
    private void initTabList(KnowledgeTabListBean mklTabListBean) {
        List<KnowledgeTabListBean.TabsBean> tabBeans = mklTabListBean.getTabs();
        mTitles.clear();
        for (int i = 0; i < tabBeans.size(); i++) {
            KnowledgeTabListBean.TabsBean thisTabBeans = tabBeans.get(i);
            mTitles.add(thisTabBeans.getName());
        }
        // With no tabs the top row is left as it was and no items are requested.
        if (mTitles.size()>0){
            initFirstTab(mTitles);
        }


    }

    /*获取Tab的数据
     * @param tab_id
     * @param sub_tab_id
     * @param isLoadMore
     */
    public void getItemsByTabId(String tab_id, String sub_tab_id, final boolean isLoadMore) {
        if (isLoadMore) {

            // Pages by a fixed 20, matching msize, so the next offset always follows the previous
            // page.
            start_idx = start_idx + 20;
        } else {
            start_idx = 0;
        }

        // Captures this request's offset so a failure can tell whether a later request has changed
        // start_idx since.
        final int requestedIdx = start_idx;
        HttpRequestUtils.getInstance().getItemsByTabId(_mActivity, tab_id, sub_tab_id, "" + start_idx, "" + msize, new BaseCallback<KnowLedgeHomeListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                onItemsFailed(isLoadMore, requestedIdx);
            }

            @Override
            public void onResponse(BaseResponseBean<KnowLedgeHomeListBean> response, int id) {

                // A non-zero code or empty data counts as a failure and rolls back paging, but
                // shows no toast.
                if (response.getCode() == 0 && response.getData() != null) {

                    KnowLedgeHomeListBean knowLedgeListBean = response.getDataParse(KnowLedgeHomeListBean.class);

                    FillRecycleView(knowLedgeListBean.getItems(), isLoadMore);

                } else {
                    onItemsFailed(isLoadMore, requestedIdx);
                }

            }

        });
    }

    /**
     * Undoes the offset step of a failed load more. E.g. a request at 40 that fails resets
     * start_idx to 20, unless a refresh or another page has already changed it.
     */
    private void onItemsFailed(boolean isLoadMore, int requestedIdx) {
        if (isLoadMore && start_idx == requestedIdx) {
            start_idx = requestedIdx - 20;
        }
        // Ends the refresh or load spinner whether the request was a refresh or a load more.
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
    }

    public void FillRecycleView(List<KnowLedgeHomeListBean.ItemsBean> listKnowledge, boolean isLoadMore) {
        // Does nothing when the SpringView field is null, so no view is touched without a bound
        // layout.
        if (springView == null) {
            return;
        }
        springView.onFinishFreshAndLoad();
        // The first page that arrives enables pull-up loading.
        springView.setEnableFooter(true);

        // An empty page clears the current items on a refresh, leaves them in place on load
        // more, and only notifies the adapter.
        if (listKnowledge.size() > 0) {
            // A refresh replaces the items and a load more appends them.
            if (!isLoadMore) {
                mDefaultitems.clear();
            }
            mDefaultitems.addAll(listKnowledge);

            list_knowledge_default.setVisibility(View.VISIBLE);
            if (isLoadMore) {
                mDefaultKnowledgeAdapter.notifyDataSetChanged();
            } else {
                // use a linear layout manager
                list_knowledge_default.setLayoutManager(new LinearLayoutManager(_mActivity));
                // A refresh builds a new layout manager and adapter each time, which also resets
                // the list to the top; the adapter also receives the top-tab titles.
                mDefaultKnowledgeAdapter = new DefaultKnowledgeAdapter(_mActivity, mDefaultitems,mTitles);

                list_knowledge_default.setAdapter(mDefaultKnowledgeAdapter);
            }
        } else if (mDefaultKnowledgeAdapter != null) {
            if (!isLoadMore) {
                mDefaultitems.clear();
            }
            mDefaultKnowledgeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from offset 0 for the stored top and sub tab ids.
        getItemsByTabId(top_tab_id, sec_tab_id, false);

    }

    @Override
    public void onLoadmore() {
        // Pull-up requests the next page of 20 for the same tab ids.
        getItemsByTabId(top_tab_id, sec_tab_id, true);

    }

    /**
     * Lists one numbered row per top-tab title plus a trailing spacer row. The spacer is the
     * parent's height minus one item's height, so the last item can still be scrolled to the top.
     */
    public class TabRecyclerAdapter extends RecyclerView.Adapter {
        public static final int VIEW_TYPE_ITEM = 1;
        public static final int VIEW_TYPE_FOOTER = 2;

        /**
         * Both heights start at 0 and are set only in a runnable posted from an item view, so a
         * spacer created before that runs gets height 0.
         */
        private int itemHeight;
        private int parentHeight;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_ITEM) {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
                // Measures after layout, since heights are 0 at inflation; the parent height is
                // always read from rv_top_rv, even in the second-row adapter.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        parentHeight = rv_top_rv.getHeight();
                        itemHeight = view.getHeight();
                    }
                });
                return new ItemViewHolder(view);
            } else {
                View view = new View(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, parentHeight - itemHeight));
                return new FooterViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The spacer sits at position mTitles.size() and has no data to bind.
            if (position != mTitles.size()) {
                ((ItemViewHolder) holder).setData(position);
            }
        }

        @Override
        public int getItemCount() {
            // One extra position for the spacer; with no titles the list holds only the spacer.
            return mTitles.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == mTitles.size() ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {

            private TextView mTitle;

            public ItemViewHolder(View itemView) {
                super(itemView);
                mTitle = (TextView) itemView.findViewById(R.id.title);
            }

            public void setData(int position) {
                // Labels each row by its position, e.g. position 2 shows "No2个".
                mTitle.setText("No" + position + "个");
            }
        }

        class FooterViewHolder extends RecyclerView.ViewHolder {

            public FooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
