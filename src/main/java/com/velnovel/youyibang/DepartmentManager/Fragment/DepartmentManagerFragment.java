/*
 * Department home screen that loads the department index (activation state, ids, role) and a paged
 * patient list, filtered by the selected patient tags, into one adapter. Each visible pass and
 * each refresh fetch the index; onRefresh also resets the offset and loads the first page, and
 * onLoadmore uses the number of loaded patients as the next offset. EventBus events reload the
 * page or replace the tag selection and reload. Whichever response arrives first builds the
 * adapter with the shared items and selectTagItems lists, so those lists are only cleared and
 * refilled, never reassigned. Scroll tracking shows a floating filter bar past a set offset.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ObjectCopyUtil;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentManagerAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.patientfilter.PatientFilterFragment;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFragment;
import com.velnovel.youyibang.views.ClearEditText;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 科室管理
 */
public class DepartmentManagerFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Built lazily by whichever callback runs first, holding the same items and selectTagItems
     * lists this fragment changes.
     */
    private DepartmentManagerAdapter adapter;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_department_manager)
    RecyclerView recyclerDepartmentManager;
    @BindView(R.id.ll_patient_filter)
    LinearLayout llPatientFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.springview)
    SpringView springview;
    ImmersionBar mimmersionBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Patients from all loaded pages; a first-page reply clears it before adding.
     */
    private List<PatientManagerBean.PatientsBean> items = new ArrayList<>();
    /**
     * Offset sent with each list request: 0 on refresh, items.size() on load more.
     */
    private int start_idx;
    /**
     * Tag selection from the filter screen, kept as a deep copy; initIds turns it into the
     * request's id string.
     */
    private List<PatientTagBean> selectTagItems = new ArrayList<>();
    /**
     * Running sum of vertical scroll deltas, used to decide when to show the floating filter bar.
     */
    private int scrollY = 0;
    @BindView(R.id.sl_unpass)
    ScrollView slUnpass;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;

    /**
     * Last index data; it is null if the patient list reply builds the adapter before any index
     * reply.
     */
    private DepartmentManagerBean departmentManagerBean;

    public static DepartmentManagerFragment newInstance() {
        Bundle args = new Bundle();
        DepartmentManagerFragment fragment = new DepartmentManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so events can arrive while the view is
        // gone; the handler null-checks each view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //接收Event事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean eventBean) {
        // typePatientListRefesh reloads the whole page; typePatientFilterSelectSearcg_2 carries the
        // new list of selected patient tags.
        if (eventBean.getEventType() == EventTypeConstant.typePatientListRefesh) {
            //刷新页面
            onRefresh();
        } else if (eventBean.getEventType() == EventTypeConstant.typePatientFilterSelectSearcg_2) {
            // eventDetail is cast to List<PatientTagBean> without a type check.
            if (eventBean.eventDetail != null) {
                if (recyclerDepartmentManager != null) {
                    // The list returns to the top, so the scroll sum is zeroed and the floating
                    // bar hidden to match.
                    recyclerDepartmentManager.scrollToPosition(0);
                }
                scrollY = 0;
                if (llPatientFilter != null) {
                    llPatientFilter.setVisibility(View.GONE);
                }
                List<PatientTagBean> selectTagBeans = (List<PatientTagBean>) eventBean.eventDetail;
                selectTagItems.clear();
                try {
                    // If the copy throws, the selection was already cleared, so the reload runs
                    // with no tags, which sends an empty id string.
                    selectTagItems.addAll(ObjectCopyUtil.deepCopy(selectTagBeans));
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

                // The old patients are dropped before reloading the first page with the new tags.
                items.clear();
                onRefresh();
            }
        }
    }

    @Override
    public void initView(View view) {
        if (llPatientFilter != null) {
            llPatientFilter.setVisibility(View.GONE);
        }
        if (etSearch != null) {
            // The search box cannot take focus, so a tap goes to onViewClicked and opens the
            // search screen instead of the keyboard.
            etSearch.setFocusable(false);
            etSearch.setFocusableInTouchMode(false);
        }


        if (recyclerDepartmentManager != null) {
            recyclerDepartmentManager.setItemAnimator(new DefaultItemAnimator());
            SmoothScrollLayoutManager manager = new SmoothScrollLayoutManager(getContext());
            recyclerDepartmentManager.setLayoutManager(manager);
            recyclerDepartmentManager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // scrollY is the sum of every dy since the last reset, not a position read
                    // from the view.
                    scrollY = scrollY + dy;

                    //目标偏移量
                    int targetY = (int) DepartmentManagerFragment.this.getResources().getDimension(R.dimen.dp329);
                    Log.e("xxxxxxxxx", "dx:" + dy + ";dy:" + dy + ";targetY:" + targetY + ";scrollY:" + scrollY);

                    // The floating bar shows once the summed scroll reaches the dp329 dimension in
                    // pixels and hides again below it.
                    if (llPatientFilter != null) {
                        if (scrollY >= targetY) {
                            llPatientFilter.setVisibility(View.VISIBLE);
                        } else {
                            llPatientFilter.setVisibility(View.GONE);
                        }
                    }

                }
            });
        }

        if (springview != null) {
            // This fragment handles pull-to-refresh and load-more; onRefresh sets the footer.
            springview.setListener(this);
            springview.setHeader(new AliHeader(_mActivity));
        }
        initAdapter();
    }

    /**
     * 接口：获取科室主页面数据
     */
    private void getDepTeamIndex() {
        // With no stored user id the request is sent with an empty string.
        final String userId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        HttpRequestUtils.getInstance().getDepManageIndexData(getActivity(), userId, new BaseCallback<DepartmentManagerBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentManagerBean> response, int id) {

                // Only code 0 with data, or code 5001, changes the screen; other codes and network
                // errors leave it unchanged.
                if (response.getCode() == 0 && response.getData() != null) {
                    DepartmentManagerBean departmentManagerBean1 = response.getDataParse(DepartmentManagerBean.class);
                    departmentManagerBean = departmentManagerBean1;
                    if (departmentManagerBean1 != null) {
                        // Only an active department stores its ids and role; "" + value stores the
                        // text "null" for a null field, and DepartmentIntroduceFragment reads
                        // departmentRole to decide whether to show its edit button.
                        if (departmentManagerBean1.getActive() == 1) {
                            SharePreferenceUtils.putString(App.getAppContext(), "hospitalDepRefId", "" + departmentManagerBean1.getHospitalDepRefId());
                            SharePreferenceUtils.putString(App.getAppContext(), "depDetailId", "" + departmentManagerBean1.getDepDetailId());
                            SharePreferenceUtils.putString(App.getAppContext(), "departmentRole", "" + departmentManagerBean1.getDepartmentRole());
                            if (slUnpass != null) {
                                slUnpass.setVisibility(View.GONE);
                            }
                            if (rlView != null) {
                                rlView.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (slUnpass != null) {
                                slUnpass.setVisibility(View.VISIBLE);
                            }
                            if (rlView != null) {
                                rlView.setVisibility(View.GONE);
                            }
                        }
                        // The first reply creates and attaches the adapter; later replies only
                        // pass it the new index data.
                        if (adapter == null) {
                            adapter = new DepartmentManagerAdapter(getActivity(), items, departmentManagerBean, selectTagItems);
                            if (recyclerDepartmentManager != null) {
                                recyclerDepartmentManager.setAdapter(adapter);
                            }
                        } else {
                            adapter.updateDataSource(departmentManagerBean);
                        }
                    }
                } else if (response.getCode() == 5001) {
                    // Code 5001 shows the same view as an inactive department.
                    if (slUnpass != null) {
                        slUnpass.setVisibility(View.VISIBLE);
                    }
                    if (rlView != null) {
                        rlView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_manager;
    }

    /**
     * Sets the inherited pageName to this screen's title.
     */
    protected void setPageName() {
        pageName = "我的科室";

    }

    @Override
    public void initData() {
        // onSupportVisible also calls getDepTeamIndex, so the index can be requested twice when
        // the page first appears.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // The flag is true from each visible pass until the view is destroyed.
        Localstr.isInDM = false;
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The index is requested again on every visible pass, for example when returning from
        // another screen.
        Localstr.isInDM = true;
        initImmersionBar();
        getDepTeamIndex();
    }

    @Override
    public void initImmersionBar() {
        // titleBar pads the toolbar by the status bar height so the two do not overlap.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)  //解决状态栏和布局重叠问题
                .statusBarColor(R.color.color_blue_2173F9)
                .init();
    }

    /*下拉刷新*/
    @Override
    public void onRefresh() {
        getDepTeamIndex();

        // Load-more is switched off with a plain footer until a reply brings a full page of 20.
        if (springview != null) {
            springview.setFooter(new AliFooter(_mActivity));
            springview.setEnableFooter(false);
        }
        // Each refresh starts again from offset 0, and getPageData(true) replaces the list.
        start_idx = 0;
        getPageData(true);
        Log.e("xxxxxxxxxxxxxxxx刷新:", "" + items.size());
    }

    /*上拉加载*/
    @Override
    public void onLoadmore() {
        // Load-more runs only while an AutoFooter is set, which happens after a full page;
        // otherwise the spinner simply stops.
        if (!(springview.getFooter(Object.class) instanceof AutoFooter)) {
            springview.onFinishFreshAndLoad();
            return;
        }
        Log.e("xxxxxxxxxxxxxxxx加载更多0:", "" + items.size());
        if (springview.getFooter(AutoFooter.class).isInProgress()) {
            // The next page starts after the loaded patients, e.g. two full pages give start_idx
            // 40.
            start_idx = items.size();
            getPageData(false);
            Log.e("xxxxxxxxxxxxxxxx加载更多0:", "" + items.size());
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_patient_filter, R.id.et_search, R.id.ll_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                SendSensorsDataUtils.getInstance().sendEvent("backClick ", "返回点击");
                _mActivity.onBackPressed();
                break;
            // The floating filter bar and the search box both open the search screen with an empty
            // keyword.
            case R.id.ll_patient_filter:
            case R.id.et_search:  //搜索
                SendSensorsDataUtils.getInstance().sendEvent("searchClick ", "搜索点击");
                ((BaseActivity) getActivity()).start(PatientSearchFragment.newInstance(""));
                break;
            case R.id.ll_filter:  //筛选
                SendSensorsDataUtils.getInstance().sendEvent("screenClick ", "筛选点击");
                // The filter screen gets mode 2 and a deep copy, so its edits change this
                // selection only when sent back through the event.
                try {
                    ((BaseActivity) getActivity()).start(PatientFilterFragment.newInstance(2, ObjectCopyUtil.deepCopy(selectTagItems)));
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void getPageData(final boolean isFirstPage) {
        String selectLable = initIds();
        // Request uses an empty keyword, the comma-joined tag ids, the offset and a page size of
        // 20, all as strings.
        HttpRequestUtils.getInstance().patientManageList(_mActivity, "", selectLable, "" + start_idx, "" + 20, new BaseCallback<PatientManagerBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springview != null) {
                    // On error the refresh or load animation ends after a delay, and the list
                    // keeps its current contents.
                    springview.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PatientManagerBean> response, int id) {
                // A null springview means the view is gone, so the reply is dropped.
                if (springview == null) {
                    return;
                }
                springview.onFinishFreshAndLoad();
                if (response.isSuccess()) {
                    PatientManagerBean patientManagerBean = response.getDataParse(PatientManagerBean.class);
                    if (patientManagerBean == null) {
                        return;
                    }
                    List<PatientManagerBean.PatientsBean> patients = patientManagerBean.getPatients();
                    // The first page replaces the list; later pages append to it.
                    if (isFirstPage) {
                        items.clear();
                    }
                    if (patients != null) {
                        items.addAll(patients);
                    }


                    // A page of 20 or more means more may exist, so load-more is enabled; e.g.
                    // pages of 20, 20 and 5 give 45 items, so the short last page shows the bottom
                    // line, while a single first page of 12 gets the plain footer.
                    if (patients != null && patients.size() >= 20) {
                        springview.setEnableFooter(true);
                        springview.setFooter(new AutoFooter());
                    } else {
                        // More than 20 loaded items means earlier pages came through load-more, so
                        // the AutoFooter set after the last full page is still in place.
                        if (items.size() > 20) {
                            springview.getFooter(AutoFooter.class).showBottomLine();
                        } else {
                            springview.setFooter(new AliFooter(_mActivity));
                        }
                        springview.setEnableFooter(false);
                    }

                    // When this reply arrives first, the adapter is built with the index data,
                    // which may still be null.
                    if (adapter == null) {
                        adapter = new DepartmentManagerAdapter(_mActivity, items, departmentManagerBean, selectTagItems);
                        if (recyclerDepartmentManager != null) {
                            recyclerDepartmentManager.setAdapter(adapter);
                        }
                    }
                    // The adapter gets the total and current counts from each successful page.
                    adapter.updateDataSource(patientManagerBean.getTotalCount(), patientManagerBean.getCurrentCount());
                }
            }
        });
    }

    /**
     * 根据selectTagItems中标签拼接id
     */
    private String initIds() {
        // Tag ids are joined with commas, e.g. ids 3, 7 and 9 give "3,7,9"; with no tags the empty
        // string is sent.
        String selectLable = "";
        if (selectTagItems != null && selectTagItems.size() > 0) {
            for (int i = 0; i < selectTagItems.size(); i++) {
                PatientTagBean tagBean = selectTagItems.get(i);

                // The first id is written without a leading comma.
                if (TextUtils.isEmpty(selectLable)) {
                    selectLable = tagBean.getId() + "";
                } else {
                    selectLable = selectLable + "," + tagBean.getId();
                }
            }
        }
        return selectLable;
    }


    private void initAdapter() {

    }

}
