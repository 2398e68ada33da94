/*
 * Shows a paged list of patients fetched through curWeekAddList inside a pull-to-refresh
 * SpringView. initData loads the first page. onRefresh resets start_idx to 0 and reloads, while
 * onLoadmore sets start_idx to the number of rows already held and appends. The response callback
 * in getPageData merges rows into the shared items list and swaps the footer between AliFooter and
 * AutoFooter depending on whether a full page of 20 arrived. It then hands the list to the
 * adapter. EventBus registration runs from onCreate to onDestroy.
 */
package com.velnovel.youyibang.patientmanager.managerlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientmanager.adapter.PatientNewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Desc: 新增患者列表
 */
public class PatientNewFragment extends BaseFragment implements SpringView.OnFreshListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_patient_manager)
    RecyclerView recyclerPatientManager;
    @BindView(R.id.springview)
    SpringView springview;

    /**
     * Shared with the adapter from construction and filled by the response callback; its size
     * doubles as the start index for the next page.
     */
    private List<PatientManagerBean.PatientsBean> items = new ArrayList<>();
    private PatientNewAdapter adapter;

    //分页请求相关
    private int start_idx;//开始的idx

    private List<PatientTagBean> selectTagItems = new ArrayList<>();

    private int scrollY = 0;

    /**
     * Arguments start as an empty Bundle, so the fragment carries no launch parameters.
     */
    public static PatientNewFragment newInstance() {
        Bundle args = new Bundle();
        PatientNewFragment fragment = new PatientNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Each bound view is null-checked before use, and initAdapter runs last so the adapter
     * attaches to a recycler that already has its layout manager.
     */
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

        if (recyclerPatientManager != null) {
            recyclerPatientManager.setItemAnimator(new DefaultItemAnimator());
            recyclerPatientManager.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
            // Both overrides only forward to super, so scrolling adds no behaviour here.
            recyclerPatientManager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private int y;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }

        if (springview != null) {
            springview.setListener(this);
            springview.setHeader(new AliHeader(_mActivity, true));
            // AliFooter is the starting footer; getPageData replaces it with an AutoFooter once a
            // full page arrives, which is what lets onLoadmore proceed.
            springview.setFooter(new AliFooter(_mActivity));
        }

        initAdapter();
    }

    @Override
    public void initData() {
        getPageData(true);
    }

    /**
     * The first call creates the adapter over items and attaches it; later calls only notify,
     * since the adapter already holds the same list.
     */
    private void initAdapter() {

        if (adapter == null) {
            adapter = new PatientNewAdapter(getActivity(), items);
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                }
            });
            if (recyclerPatientManager != null) {
                recyclerPatientManager.setAdapter(adapter);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setPageName() {
        pageName = "新增患者";
    }

    ImmersionBar mimmersionBar;

    @Override
    public void onDestroyView() {
        if (mimmersionBar != null)
            ImmersionBar.destroy(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Status bar styling is reapplied each time the fragment becomes visible again.
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .titleBar(toolbar, false) //解决状态栏和布局重叠问题
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public void onRefresh() {
        // Restoring AliFooter and disabling the footer keeps load-more from firing while the first
        // page is being fetched again.
        if (springview != null) {
            springview.setFooter(new AliFooter(_mActivity));
            springview.setEnableFooter(false);
        }
        start_idx = 0;
        getPageData(true);
    }

    @Override
    public void onLoadmore() {
        // The footer is an AutoFooter only after the last response had at least 20 rows; otherwise
        // the load animation is ended at once and nothing is requested.
        if (!(springview.getFooter(Object.class) instanceof AutoFooter)) {
            springview.onFinishFreshAndLoad();
            return;
        }
        if (springview.getFooter(AutoFooter.class).isInProgress()) { //判断当前是否正在加载数据
            // With 20 rows loaded, the next request starts at index 20.
            start_idx = items.size();
            getPageData(false);
        }
    }

    /**
     * 获取页面数据
     *
     * @param isFirstPage true第一页，刷新
     */
    public void getPageData(final boolean isFirstPage) {

        // start_idx is read when the call is made, so callers set it first.
        HttpRequestUtils.getInstance().curWeekAddList(_mActivity, start_idx, new BaseCallback<PatientManagerBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springview != null) {
                    springview.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PatientManagerBean> response, int id) {
                // If the view is gone, the response is dropped and items stay as they were.
                if (springview != null) {
                    springview.onFinishFreshAndLoad();
                    if (response.isSuccess()) {
                        PatientManagerBean dataParse = response.getDataParse(PatientManagerBean.class);
                        List<PatientManagerBean.PatientsBean> dataList = dataParse.getPatients();
                        // A first page replaces the list; later pages append; a null list adds
                        // nothing, so a null first page leaves the list empty.
                        if (isFirstPage) {
                            items.clear();
                            if (dataList != null) {
                                items.addAll(dataList);
                            }
                        } else {
                            if (dataList != null) {
                                items.addAll(dataList);
                            }
                        }
                        // 20 acts as the page size. A page of 20 rows enables an AutoFooter
                        // because more may follow. A page of 15 means the end has been reached.
                        if (dataList != null && dataList.size() >= 20) {
                            springview.setEnableFooter(true);
                            springview.setFooter(new AutoFooter());
                        } else {
                            // Take a first page of 20 and a second of 15, giving 35 rows. The
                            // footer in place is still the AutoFooter from the full page, so its
                            // bottom line is shown. With 20 or fewer rows in total, the footer
                            // reverts to AliFooter.
                            if (items.size() > 20) {
                                //第二页显示到底了
                                springview.getFooter(AutoFooter.class).showBottomLine();
                            } else {
                                //如果只有一页，显示列表底部
                                springview.setFooter(new AliFooter(_mActivity));
                            }
                            springview.setEnableFooter(false);
                        }
                        // The adapter receives the whole list plus the total count reported by the
                        // server.
                        adapter.updateDataSource(items, dataParse.getCurWeekAddTotalCount());
                    } else {
                        // A non-success response leaves items unchanged and only shows the
                        // server's message.
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Joins the selected tag ids with commas, for example ids 3 and 7 give "3,7". No separator is
     * added while the accumulated text is still empty.
     */
    private String initIds() {
        String ids = "";
        if (selectTagItems != null && selectTagItems.size() > 0) {
            for (int i = 0; i < selectTagItems.size(); i++) {
                PatientTagBean patientTagBean = selectTagItems.get(i);
                if (TextUtils.isEmpty(ids)) {
                    ids = ids + patientTagBean.getId();
                } else {
                    ids = ids + "," + patientTagBean.getId();
                }
            }
        }
        return ids;
    }

    /**
     * Gives EventBus.register a subscriber method to find, since register throws for a class
     * without any; events are delivered on the main thread and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean eventBean) {
    }
}
