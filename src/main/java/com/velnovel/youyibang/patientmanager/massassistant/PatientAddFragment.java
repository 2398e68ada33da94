/*
 * Shows a paged list of patients filtered by a time range, with a popup for choosing another
 * range. initView reads the homeType argument, builds the ten time-range tags in tagItems and
 * wires the refresh view and list. initData preselects the tag matching homeType and, when online,
 * calls onRefresh. getPageData fetches one page at startIndex/queryNum and either replaces or
 * extends items, then sets the footer and empty views. The popup edits the same tagItems its
 * adapter shows: the click handlers keep at most one tag selected, getPatientNumber puts that
 * range's count on the confirm button, and confirming copies the tag's code into homeType and
 * reloads the first page.
 */
package com.velnovel.youyibang.patientmanager.massassistant;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.ToastUtil;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientAddFragmentAdapter;
import com.velnovel.youyibang.patientmanager.adapter.PatientManagerAddAdapter;
import com.velnovel.youyibang.views.MaxHeightRecyclerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Desc 新增患者
 */

public class PatientAddFragment extends BaseBackFragment implements SpringView.OnFreshListener, View.OnClickListener {
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Shows shimmer placeholder rows until getPageData receives the first page.
     */
    @BindView(R.id.recycler_patient_manager)
    ShimmerRecyclerView recyclerPatientManager;
    @BindView(R.id.springview)
    SpringView springview;//刷新
    @BindView(R.id.tv_item0)
    TextView tvItem0;//筛选
    @BindView(R.id.tv_item1)
    TextView tvItem1;
    @BindView(R.id.iv_item0)
    ImageView ivItem0;

    @BindView(R.id.rl_empty_hint)
    RelativeLayout rlEmptyHint;//没有数据视图
    @BindView(R.id.rl_empty_hint_network)
    RelativeLayout rlEmptyHintNetWork;//没有网络视图

    private PatientAddFragmentAdapter adapter;
    /**
     * Patients loaded so far across pages; the adapter gets this same list, and getPageData clears
     * it for a first page and appends every later page.
     */
    private List<PatientManagerBean.PatientsBean> items = new ArrayList<>();

    /**
     * Offset sent as the first paging argument: 0 on refresh, the current item count on load-more.
     */
    private int startIndex;

    /**
     * Time-range code sent to the server as selectTime; it starts as the argument and is replaced
     * by the confirmed tag's userIds, e.g. "2" for 本月.
     */
    private String homeType;

    /**
     * Passes the time-range code through the arguments Bundle, which initView reads back.
     */
    public static PatientAddFragment newInstance(String homeType) {
        Bundle args = new Bundle();
        args.putString("homeType", homeType);

        PatientAddFragment fragment = new PatientAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_add_patient_news;
    }

    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            homeType = args.getString("homeType");
        }
        // Fills tagItems here; initData only preselects a tag when the list holds more than three
        // entries.
        initTagData();

        if (null != toolbar) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "新增患者");
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (null != springview) {
            springview.setListener(this);
            springview.setHeader(new AliHeader(_mActivity, true));
            // getPageData later swaps or disables this footer depending on how many rows a page
            // returns.
            springview.setFooter(new AutoFooter());
        }

        if (null != recyclerPatientManager) {
            recyclerPatientManager.setItemAnimator(new DefaultItemAnimator());
            recyclerPatientManager.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
            recyclerPatientManager.addItemDecoration(com.dratezo.im.chat.view.Divider.builder().color(getResources().getColor(R.color.gray_E6E6E6)).height((int) getResources().getDimension(R.dimen.dp0_5)).build());
            // The adapter is built over items, which getPageData mutates before calling
            // updateDataSource.
            adapter = new PatientAddFragmentAdapter(getActivity(), items);
            if (null != recyclerPatientManager) {
                recyclerPatientManager.setAdapter(adapter);
                recyclerPatientManager.showShimmerAdapter();
            }
        }
    }

    @Override
    public void initData() {
        // Maps homeType to a tag index: "0" to 0 (全部), "3" to 1 (今日), "2" to 3 (本月); any other
        // code selects no tag and leaves tvItem0 unchanged. The size check guarantees index 3
        // exists.
        if (!TextUtils.isEmpty(homeType)) {
            if (tagItems.size() > 3) {
                switch (homeType) {
                    case "0"://全部时间
                        PatientTagBean patientTagBean = tagItems.get(0);
                        patientTagBean.setBtn(true);
                        tagItems.set(0, patientTagBean);
                        tvItem0.setText("全部时间");
                        break;
                    case "3"://今日
                        patientTagBean = tagItems.get(1);
                        patientTagBean.setBtn(true);
                        tagItems.set(1, patientTagBean);
                        tvItem0.setText("今日");
                        break;
                    case "2"://本月
                        patientTagBean = tagItems.get(3);
                        patientTagBean.setBtn(true);
                        tagItems.set(3, patientTagBean);
                        tvItem0.setText("本月");
                        break;
                }
            }
        }

        // Without a connection the no-network view replaces the list and no request is sent;
        // otherwise onRefresh loads the first page.
        if (!NetworkUtils.isConnected()) {
            rlEmptyHintNetWork.setVisibility(View.VISIBLE);
            springview.setVisibility(View.GONE);
        } else {
            onRefresh();
        }
    }

    //筛选数据
    private ArrayList<PatientTagBean> tagItems = new ArrayList<>();
    /**
     * Views inside the popup, looked up again on every showPopupWindows call; they stay null until
     * the popup is first shown, hence the null checks in the network callbacks.
     */
    private LinearLayout ll0;
    private ImageView ll0Iv;
    private TextView pupopTag1;

    /**
     * Pairs each display name with the code sent to the server; the codes are not in display
     * order, e.g. 今日 is "3" and 本周 is "1". Clearing first keeps a repeated call from duplicating
     * tags.
     */
    private void initTagData() {
        String[] itemName = new String[]{"全部", "今日", "本周", "本月", "近1个月", "近2个月", "近3个月", "近半年", "近1年", "近2年"};
        String[] userIds_s = new String[]{"0", "3", "1", "2", "4", "5", "6", "7", "8", "9"};

        tagItems.clear();
        PatientTagBean tagBean;
        for (int i = 0; i < itemName.length; i++) {
            tagBean = new PatientTagBean();
            tagBean.setTagName(String.valueOf(itemName[i]));
            tagBean.setUserIds(String.valueOf(userIds_s[i]));
            tagItems.add(tagBean);
        }
    }

    /**
     * Replaced by a new window on every showPopupWindows call; onViewClicked checks isShowing to
     * decide between closing and opening.
     */
    private PopupWindow mPopupWindow;
    private PatientManagerAddAdapter managerScreenAdapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mImmersionBar != null) {
            ImmersionBar.destroy(PatientAddFragment.this);
        }

        // Dismisses the popup so it is not left showing over the activity after this fragment's
        // view is destroyed.
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加上透明度，否则不执行透明度
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    /**
     * Resets the offset to 0 and requests a first page, which clears items on success; called by
     * the pull-down header and by initData.
     */
    @Override
    public void onRefresh() {
        startIndex = 0;
        //获取分页数据
        getPageData(true,homeType);
    }

    @Override
    public void onLoadmore() {
        // Requests more only when the item count is a multiple of queryNum, meaning every page so
        // far was full: with 40 items startIndex becomes 40; with 35 nothing is sent because the
        // last page was short.
        if (items.size() % queryNum == 0) {
            startIndex = items.size();
            //获取分页数据
            getPageData(false,homeType);
        }
    }

    /**
     * Page size sent to the server; getPageData tests page length against the literal 20 rather
     * than this field.
     */
    private int queryNum = 20;

    /**
     * Requests queryNum patients starting at startIndex for the time-range code selectTime; date1
     * and date2 are sent empty. isFirstPage decides whether the response replaces or extends
     * items.
     */
    public void getPageData(final boolean isFirstPage,String selectTime) {
        String date1 = "";
        String date2 = "";

        HttpRequestUtils.getInstance().getPatitentList(_mActivity, String.valueOf(startIndex), String.valueOf(queryNum), date1, date2,selectTime, new BaseCallback<PatientManagerBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Stops the refresh or load animation and, if the popup has been shown, puts its
                // confirm button back in place of the spinner started in onClick.
                showToast("网络错误");
                if (null != springview) {
                    springview.onFinishFreshAndLoadDelay();
                }
                if (ll0 != null && pupopTag1 != null && ll0Iv != null) {
                    ll0.setVisibility(View.GONE);
                    pupopTag1.setVisibility(View.VISIBLE);
                    ll0Iv.clearAnimation();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PatientManagerBean> response, int id) {
                if (null != springview) {
                    springview.onFinishFreshAndLoad();
                }

                if (response.isSuccess()) {
                    PatientManagerBean patientManagerBean = response.getDataParse(PatientManagerBean.class);

                    // This local list is the new page only; the accumulated field is reached
                    // through PatientAddFragment.this.
                    List<PatientManagerBean.PatientsBean> items = patientManagerBean.getPatients();
                    if (null != tvItem1) {
                        tvItem1.setText(String.valueOf(patientManagerBean.getTotalCount()));
                    }

                    // A first page, from refresh or a new filter, clears the accumulated list and
                    // removes the shimmer placeholder; the clear only happens when the recycler
                    // exists.
                    if (isFirstPage) {
                        if (null != recyclerPatientManager) {
                            PatientAddFragment.this.items.clear();
                            recyclerPatientManager.hideShimmerAdapter();
                        }
                    }

                    // A confirmed filter closes the popup once its data arrives, stopping the
                    // spinner first.
                    if (null != mPopupWindow && mPopupWindow.isShowing()) {
                        if (ll0 != null && pupopTag1 != null && ll0Iv != null) {
                            ll0.setVisibility(View.GONE);
                            pupopTag1.setVisibility(View.VISIBLE);
                            ll0Iv.clearAnimation();
                            mPopupWindow.dismiss();
                        }
                    }

                    if (null != items) {
                        if (null != adapter && null != springview) {
                            PatientAddFragment.this.items.addAll(items);
                            adapter.updateDataSource(PatientAddFragment.this.items);
                            // A page shorter than 20 means no more data, so the footer is
                            // disabled, showing a bottom line when more than 20 rows are loaded or
                            // an AliFooter otherwise. E.g. a second page of 7 gives 27 rows and
                            // the bottom line; a single page of 7 gives AliFooter. A full page
                            // re-enables a new AutoFooter.
                            if (items.size() < 20) {
                                if (PatientAddFragment.this.items.size() > 20) {
                                    springview.getFooter(AutoFooter.class).showBottomLine();
                                } else {
                                    springview.setFooter(new AliFooter(_mActivity));
                                }
                                springview.setEnableFooter(false);//注意：开启或禁用上下拉刷新功能，必须在主线程中执行
                            } else {
                                springview.setEnableFooter(true);//注意：开启或禁用上下拉刷新功能，必须在主线程中执行
                                springview.setFooter(new AutoFooter());
                            }
                        }
                    }

                    // The empty view shows only when the accumulated list is empty after a
                    // successful response; failed responses leave visibility unchanged.
                    if (null != springview && null != rlEmptyHint) {
                        if (PatientAddFragment.this.items.size() > 0) {
                            springview.setVisibility(View.VISIBLE);
                            rlEmptyHint.setVisibility(View.GONE);//没有数据视图
                        } else {
                            springview.setVisibility(View.GONE);
                            rlEmptyHint.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Inflates a new full-screen popup over the decor view, turns the filter arrow up and binds
     * the tag grid to the shared tagItems. If a tag is already selected, its patient count is
     * requested at once so the confirm button shows it.
     */
    private void showPopupWindows() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_patient_add_fragment, null);
        // 焦点
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        // 设置PopupWindow是否能响应外部点击事件
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // 显示PopupWindow，其中：
        // 第一个参数是PopupWindow的父视图，第二个参数是对齐方式，第三第四个参数分别是x、y偏移
        mPopupWindow.showAtLocation(_mActivity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Glide.with(App.getAppContext()).load(R.drawable.rankinglist_uparror).into(ivItem0);

        MaxHeightRecyclerView recycler = contentView.findViewById(com.dratezo.common.R.id.recycler);
        ll0 = contentView.findViewById(R.id.ll0);
        ll0Iv = contentView.findViewById(R.id.iv_item0);
        TextView tag0 = (TextView) contentView.findViewById(R.id.tv_tag0);
        pupopTag1 = (TextView) contentView.findViewById(R.id.tv_tag1);
        View view = contentView.findViewById(R.id.view);
        View popupWindowView10 = contentView.findViewById(R.id.view10);

        if (getShowPupopDataIsBtnIndex() != Integer.MAX_VALUE) {
            getPatientNumber(tagItems.get(getShowPupopDataIsBtnIndex()).getUserIds());
        }

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 弹窗关闭时恢复筛选按钮状态
                ll0.setVisibility(View.GONE);
                pupopTag1.setVisibility(View.VISIBLE);
                ll0Iv.clearAnimation();
                Glide.with(App.getAppContext()).load(R.drawable.rankinglist_downarror).into((ImageView) ivItem0);
                pupopTag1.setText("查看患者");
            }
        });

        // view and view10 close the popup, tv_tag0 clears the selection and tv_tag1 confirms; all
        // are handled in onClick.
        view.setOnClickListener(this);

        popupWindowView10.setOnClickListener(this);

        tag0.setOnClickListener(this);

        pupopTag1.setOnClickListener(this);

        if (null != recycler) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(_mActivity);
            //这里配置 主方向
            layoutManager.setFlexDirection(FlexDirection.ROW);
            //这里配置 主轴上的内容排列方式
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            recycler.setLayoutManager(layoutManager);
            recycler.setNestedScrollingEnabled(false);
            managerScreenAdapter = new PatientManagerAddAdapter(getContext(), tagItems);
            recycler.setAdapter(managerScreenAdapter);
            // Tapping the selected tag, or any tag while none is selected, toggles it; tapping a
            // different tag clears all and selects that one. E.g. with 今日 (index 1) selected,
            // tapping 本月 (3) leaves only 3 selected, and tapping 3 again leaves none.
            managerScreenAdapter.setOnItemClickListener(new PatientManagerAddAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int pos) {
                    PatientTagBean bean = tagItems.get(pos);
                    if (null != bean) {
                        if (getShowPupopDataIsBtnIndex() == Integer.MAX_VALUE || getShowPupopDataIsBtnIndex() == pos) {
                            if (bean.isBtn()) {
                                bean.setBtn(false);
                            } else {
                                bean.setBtn(true);
                            }

                        } else {
                            for (int i = 0; i < tagItems.size(); i++) {
                                PatientTagBean patientTagBean = tagItems.get(i);
                                patientTagBean.setBtn(false);
                                tagItems.set(i, tagItems.get(i));
                            }
                            bean.setBtn(true);
                        }

                        tagItems.set(pos, bean);

                        // Refreshes the count label for the new selection; with nothing selected
                        // no request is made and the label keeps its text.
                        if (getShowPupopDataIsBtnIndex() != Integer.MAX_VALUE) {
                            getPatientNumber(tagItems.get(getShowPupopDataIsBtnIndex()).getUserIds());
                        }

                        managerScreenAdapter.updateDataSource(tagItems);
                    }
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears every selection and the count label; the list itself is not reloaded until a
            // tag is confirmed.
            case R.id.tv_tag0:
                for (int i = 0; i < tagItems.size(); i++) {
                    PatientTagBean patientTagBean = tagItems.get(i);
                    patientTagBean.setBtn(false);
                    tagItems.set(i, patientTagBean);
                }
                if (null != pupopTag1) {
                    pupopTag1.setText("查看患者");
                }
                if (null != managerScreenAdapter) {
                    managerScreenAdapter.updateDataSource(tagItems);
                }
                break;
            case R.id.tv_tag1:
                // Confirming needs a selected tag: its code becomes homeType, its name goes on the
                // filter button, the spinner starts and the first page is reloaded, and
                // getPageData's success path then closes the popup.
                if (getShowPupopDataIsBtnIndex() != Integer.MAX_VALUE
                        && null != tvItem0 && ll0 != null && pupopTag1 != null && ll0Iv != null) {
                    homeType=tagItems.get(getShowPupopDataIsBtnIndex()).getUserIds();
                    tvItem0.setText(tagItems.get(getShowPupopDataIsBtnIndex()).getTagName());

                    ll0.setVisibility(View.VISIBLE);
                    pupopTag1.setVisibility(View.GONE);
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.ratingbar_rotation);
                    ll0Iv.startAnimation(animation);
                    getPageData(true,homeType);
                } else {
                    ToastUtil.show(getContext(), "暂无筛选数据");
                }
                break;
            case R.id.view:
            case R.id.view10:
                if (null != mPopupWindow) {
                    mPopupWindow.dismiss();
                }
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Asks the server how many patients fall in range code type; the Double answer is truncated
     * with intValue, so 12.0 shows 查看12位患者 while 0 falls back to the plain label.
     */
    public void getPatientNumber(String type) {
        HttpRequestUtils.getInstance().getPatientNumber(_mActivity, type, new BaseCallback<Double>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<Double> response, int id) {
                if (response.isSuccess()) {
                    if (null != pupopTag1) {
                        if (response.getData().intValue() == 0) {
                            pupopTag1.setText("查看患者");
                        } else {
                            pupopTag1.setText(String.valueOf("查看" + String.valueOf(response.getData().intValue()) + "位患者"));
                        }
                    }
                }
            }
        });
    }


    /**
     * The filter text and arrow both toggle the popup: close it if showing, otherwise build and
     * show a new one.
     */
    @OnClick({R.id.tv_item0, R.id.iv_item0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_item0:
            case R.id.iv_item0:
                if (null != mPopupWindow && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                } else {
                    showPopupWindows();
                }
                break;
        }
    }

    /**
     * Returns the index of the first tag with isBtn set, or Integer.MAX_VALUE as the no-selection
     * marker, which every caller checks before indexing tagItems.
     */
    private int getShowPupopDataIsBtnIndex() {
        if (null != tagItems && tagItems.size() > 0) {
            for (int i = 0; i < tagItems.size(); i++) {
                PatientTagBean tagBean = tagItems.get(i);
                if (tagBean.isBtn()) {
                    return i;
                }
            }
        }
        return Integer.MAX_VALUE;
    }
}
