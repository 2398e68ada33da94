/*
 * Shows a paged, pull-to-refresh list returned by getlistPatientsCountByType for the department id
 * held in shared preferences and a patient-data type code. newInstance stores only the type code;
 * onCreate reads it back and initView uses it for the title, then it is passed both to each
 * request and to the adapter. Showing the fragment or pulling down resets the offset to 0, empties
 * the shared list and requests 20 rows. Further pages load in steps of 20 once a full page has
 * installed an AutoFooter, and each page is appended to the list the adapter was built with.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentDoctorPatientsListAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentDoctorPatientNumBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DepartmentDoctorPatientNumListFragment extends BaseBackFragment implements SpringView.OnFreshListener {


    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_department_message)
    RecyclerView recyclerDepartmentMessage;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Handed by reference to the adapter on the first non-empty page, so later edits need only
     * notifyDataSetChanged.
     */
    private List<DepartmentDoctorPatientNumBean.ListBean> items = new ArrayList<>();


    /**
     * Read from the arguments in onCreate; initView calls equals on it, so it must be set before
     * initView runs.
     */
    private String departmentPatientDataType;
    /**
     * Offset of the last page requested: 0, then 20, 40 and so on; reset on visibility and
     * refresh, reduced by one page if a later page fails.
     */
    private int start_idx = 0;

    /**
     * Assigned in initImmersionBar and checked in onDestroyView before ImmersionBar is released.
     */
    ImmersionBar mimmersionBar;

    /**
     * Uses the key that onCreate reads back.
     */
    public static DepartmentDoctorPatientNumListFragment newInstance(String departmentPatientDataType) {

        Bundle bundle = new Bundle();
        bundle.putString("departmentPatientDataType", departmentPatientDataType);

        DepartmentDoctorPatientNumListFragment fragment = new DepartmentDoctorPatientNumListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {

        if (springView != null) {
            springView.setListener(this);
            springView.setHeader(new AliHeader(_mActivity));
            springView.setFooter(new AliFooter(_mActivity));
        }

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (recyclerDepartmentMessage != null) {
            recyclerDepartmentMessage.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

        // Title follows the type code; an unknown code keeps the layout's own text.
        if (departmentPatientDataType.equals("1")) {
            tvDepartmentName.setText("今日新增患者");
        } else if (departmentPatientDataType.equals("2")) {
            tvDepartmentName.setText("今日接诊数");
        } else if (departmentPatientDataType.equals("3")) {
            tvDepartmentName.setText("累计患者数");
        } else if (departmentPatientDataType.equals("4")) {
            tvDepartmentName.setText("累计接诊数");
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_doctor_patients_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments the type code stays null.
            departmentPatientDataType = bundle.getString("departmentPatientDataType");
        }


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
        initImmersionBar();
        // Every return to this screen refetches from offset 0, which stops a repeated first page
        // from being appended. Notifying right after clearing keeps the adapter from drawing rows
        // that are no longer there.
        start_idx = 0;
        items.clear();
        if (recyclerDepartmentMessage != null && recyclerDepartmentMessage.getAdapter() != null) {
            recyclerDepartmentMessage.getAdapter().notifyDataSetChanged();
        }
        getPageData(departmentPatientDataType, start_idx, 20, false);
    }

    @Override
    public void initImmersionBar() {
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(true);
        mimmersionBar.statusBarColor(R.color.white_FFFFFFFF);
        mimmersionBar.init();
    }


    @Override
    public void onRefresh() {
        // Pull-down follows the same reset as onSupportVisible before asking for the first 20
        // rows.
        start_idx = 0;
        items.clear();
        if (recyclerDepartmentMessage != null && recyclerDepartmentMessage.getAdapter() != null) {
            recyclerDepartmentMessage.getAdapter().notifyDataSetChanged();
        }
        getPageData(departmentPatientDataType, start_idx, 20, false);
    }

    @Override
    public void onLoadmore() {
        // An AutoFooter appears only after a page of 20 or more, so with the starting AliFooter
        // there is nothing further to fetch and the animation is simply closed.
        if (!(springView.getFooter(Object.class) instanceof AutoFooter)) {
            springView.onFinishFreshAndLoad();
            return;
        }

        if (springView.getFooter(AutoFooter.class).isInProgress()) {
            // The offset moves before the request: a second page is asked for at 20, a third at
            // 40.
            start_idx += 20;
            getPageData(departmentPatientDataType, start_idx, 20, false);
        }

    }

    public void getPageData(String departmentPatientDataType, int start_idx, int pageSize, boolean isFirstPage) {

        String userId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        // The department id is read with an empty default and sent, with the offset and page size,
        // as strings.
        String hospitalDepRefId = SharePreferenceUtils.getString(App.getAppContext(), "hospitalDepRefId", "");


        HttpRequestUtils.getInstance().getlistPatientsCountByType(getActivity(), hospitalDepRefId, departmentPatientDataType, start_idx + "", pageSize + "", new BaseCallback<DepartmentDoctorPatientNumBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                // Rolls back only a later-page offset that no newer request has replaced. The
                // field is qualified because the start_idx parameter shadows it. A failed request
                // at 20 returns the field to 0, so the next load-more retries 20.
                if (start_idx > 0 && DepartmentDoctorPatientNumListFragment.this.start_idx == start_idx) {
                    DepartmentDoctorPatientNumListFragment.this.start_idx = start_idx - pageSize;
                }
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentDoctorPatientNumBean> response, int id) {

                // No SpringView is taken to mean the view is gone, so nothing is updated.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (response.getCode() == 0 && null != response.getData()) {
                        try {
                            DepartmentDoctorPatientNumBean dataParse = response.getDataParse(DepartmentDoctorPatientNumBean.class);
                            List<DepartmentDoctorPatientNumBean.ListBean> list = dataParse.getList();
                            if (list != null) {
                                // Twenty or more rows means another page may exist, so an
                                // AutoFooter lets onLoadmore continue; fewer rows disable the
                                // footer and end paging.
                                if (list != null && list.size() >= 20) {
                                    springView.setEnableFooter(true);
                                    springView.setFooter(new AutoFooter());
                                } else {
                                    // Checked before this page is appended: pages of 20, 20, 3
                                    // reach here with 40 and show the bottom line; pages of 20, 3
                                    // reach here with 20 and do not. Over 20 earlier rows means a
                                    // full page has already installed the AutoFooter fetched here.
                                    if (items.size() > 20) {
                                        springView.getFooter(AutoFooter.class).showBottomLine();
                                    }
                                    springView.setEnableFooter(false);
                                }


                                // Each caller shown passes false, so this appends to a list the
                                // caller has already cleared when starting from offset 0.
                                if (isFirstPage) {
                                    items.clear();
                                    items.addAll(list);
                                } else {
                                    items.addAll(list);
                                }

                                // With no rows at all the no-data view shows and no adapter is
                                // built yet.
                                if (items.size() > 0) {
                                    if (recyclerDepartmentMessage.getAdapter() == null) {
                                        // The adapter also receives the type code, fixed at the
                                        // value this fragment was opened with.
                                        DepartmentDoctorPatientsListAdapter adapter = new DepartmentDoctorPatientsListAdapter(getActivity(), _mActivity, items, departmentPatientDataType);
                                        recyclerDepartmentMessage.setAdapter(adapter);
                                    } else {
                                        recyclerDepartmentMessage.getAdapter().notifyDataSetChanged();
                                    }

                                    llNoData.setVisibility(View.GONE);
                                } else {
                                    llNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            // Any throw while parsing or updating views lands here; rows appended
                            // before it stay in the list.
                            showToast("数据异常");
                        }
                    } else {
                        // A non-zero code or missing data surfaces the server's message.
                        showToast(response.getMsg());
                    }
                }
            }
        });

    }


}
