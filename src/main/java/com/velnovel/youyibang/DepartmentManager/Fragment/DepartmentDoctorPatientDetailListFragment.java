/*
 * Shows a paged, pull-to-refresh list of patients for one doctor, filtered by a patient-data type
 * code. newInstance stores the type code and doctor id as arguments, onCreate reads them back, and
 * initView wires the SpringView listener, back navigation and a title picked from the code. Each
 * time the fragment becomes visible or is pulled down, the offset returns to 0, the shared item
 * list is emptied and getPageData asks for 20 rows. Load-more advances the offset by 20, but only
 * once a full page has installed an AutoFooter. Responses append to the same list the adapter
 * holds, so the adapter is created once and afterwards only notified.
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
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentDoctorPatientsDetailListAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentDoctorPatientDetailBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DepartmentDoctorPatientDetailListFragment extends BaseBackFragment implements SpringView.OnFreshListener {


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
     * Passed by reference to the adapter, so clearing or appending here changes what the adapter
     * draws; changes are followed by notifyDataSetChanged or by building the adapter.
     */
    private List<DepartmentDoctorPatientDetailBean.PatientsBean> items = new ArrayList<>();


    /**
     * Both values come from the arguments in onCreate and go into every request; initView calls
     * equals on the type code, so it must be set before initView runs.
     */
    private String doctorId;
    private String departmentPatientDataType;
    /**
     * Row offset of the last page requested, moving in steps of 20 (0, 20, 40). It is reset to 0
     * on visibility and refresh, and rolled back one page when a later page fails.
     */
    private int start_idx = 0;

    /**
     * Set by initImmersionBar; onDestroyView releases ImmersionBar only once this has been
     * assigned.
     */
    ImmersionBar mimmersionBar;

    /**
     * Stores both values under the same keys onCreate reads back.
     */
    public static DepartmentDoctorPatientDetailListFragment newInstance(String departmentPatientDataType, String doctorId) {

        Bundle bundle = new Bundle();
        bundle.putString("departmentPatientDataType", departmentPatientDataType);
        bundle.putString("doctorId", doctorId);

        DepartmentDoctorPatientDetailListFragment fragment = new DepartmentDoctorPatientDetailListFragment();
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

        // Chooses the toolbar title from the type code; a code other than "1" to "4" leaves the
        // title as the layout sets it.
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
        return R.layout.fragment_department_doctor_patients_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both fields stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            departmentPatientDataType = bundle.getString("departmentPatientDataType");
            doctorId = bundle.getString("doctorId");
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
        // Reloads from scratch each time the fragment comes into view, so returning to it shows
        // fresh rows instead of appending a second copy of page one. The adapter is notified right
        // after clearing so it stops drawing rows that are gone.
        start_idx = 0;
        items.clear();
        if (recyclerDepartmentMessage != null && recyclerDepartmentMessage.getAdapter() != null) {
            recyclerDepartmentMessage.getAdapter().notifyDataSetChanged();
        }
        // The list is already empty, so passing false still leaves only the first page in it.
        getPageData(departmentPatientDataType, doctorId, start_idx, 20, false);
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
        // Same reset as onSupportVisible: offset 0, empty list, adapter notified, first page of 20
        // requested.
        start_idx = 0;
        items.clear();
        if (recyclerDepartmentMessage != null && recyclerDepartmentMessage.getAdapter() != null) {
            recyclerDepartmentMessage.getAdapter().notifyDataSetChanged();
        }
        getPageData(departmentPatientDataType, doctorId, start_idx, 20, false);
    }

    @Override
    public void onLoadmore() {
        // Only an AutoFooter means more rows may exist. It is installed only after a page of 20 or
        // more arrives, so under the initial AliFooter this call just ends the loading animation.
        if (!(springView.getFooter(Object.class) instanceof AutoFooter)) {
            springView.onFinishFreshAndLoad();
            return;
        }

        if (springView.getFooter(AutoFooter.class).isInProgress()) {
            // Advances before the request: after the first page, offset 0 becomes 20. If that
            // request fails, onError brings it back to 0.
            start_idx += 20;
            getPageData(departmentPatientDataType, doctorId, start_idx, 20, false);
        }

    }

    public void getPageData(String departmentPatientDataType, String doctorId, int start_idx, int pageSize, boolean isFirstPage) {


        // Department id comes from shared preferences with an empty default; the offset and page
        // size are sent as strings.
        String hospitalDepRefId = SharePreferenceUtils.getString(App.getAppContext(), "hospitalDepRefId", "");


        HttpRequestUtils.getInstance().listPatientsByDoctorId(getActivity(), hospitalDepRefId, departmentPatientDataType, doctorId + "", start_idx + "", pageSize + "", new BaseCallback<DepartmentDoctorPatientDetailBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                // The start_idx parameter shadows the field, hence the qualified name. The
                // rollback happens only for a later page and only if no newer load moved the
                // field: field 40 and a failed request for 40 gives 20, so the next load-more asks
                // for 40 again.
                if (start_idx > 0 && DepartmentDoctorPatientDetailListFragment.this.start_idx == start_idx) {
                    DepartmentDoctorPatientDetailListFragment.this.start_idx = start_idx - pageSize;
                }
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentDoctorPatientDetailBean> response, int id) {

                // A null springView is treated as the view being gone, and the response is then
                // dropped.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (response.getCode() == 0 && null != response.getData()) {
                        try {
                            DepartmentDoctorPatientDetailBean dataParse = response.getDataParse(DepartmentDoctorPatientDetailBean.class);
                            List<DepartmentDoctorPatientDetailBean.PatientsBean> list = dataParse.getPatients();
                            if (list != null) {
                                // A page of 20 or more implies more rows may follow, so an
                                // AutoFooter is installed to let onLoadmore continue; a shorter
                                // page ends paging.
                                if (list != null && list.size() >= 20) {
                                    springView.setEnableFooter(true);
                                    springView.setFooter(new AutoFooter());
                                } else {
                                    // items still holds only earlier rows here. With pages of 20,
                                    // 20 and then 5 it is 40 and the bottom line shows; with 20
                                    // then 5 it is 20 and none shows. More than 20 earlier rows
                                    // means a full page already installed the AutoFooter this call
                                    // asks for.
                                    if (items.size() > 20) {
                                        springView.getFooter(AutoFooter.class).showBottomLine();
                                    }
                                    springView.setEnableFooter(false);
                                }


                                // Each caller shown passes false, so this only appends; clearing
                                // happens in the callers before offset 0 is requested.
                                if (isFirstPage) {
                                    items.clear();
                                    items.addAll(list);
                                } else {
                                    items.addAll(list);
                                }

                                // An empty result with no earlier rows shows the no-data view.
                                // Until a non-empty page arrives the RecyclerView has no adapter,
                                // which is why other methods check for null first.
                                if (items.size() > 0) {
                                    // The adapter is built once and then notified, since it holds
                                    // this same list.
                                    if (recyclerDepartmentMessage.getAdapter() == null) {
                                        DepartmentDoctorPatientsDetailListAdapter adapter = new DepartmentDoctorPatientsDetailListAdapter(getActivity(), _mActivity, items);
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
                            // A parse failure or a throw while updating views ends here; rows
                            // already appended stay in items.
                            showToast("数据错误");
                        }
                    } else {
                        // A non-zero code or missing data shows the server's message.
                        showToast(response.getMsg());
                    }
                }
            }
        });

    }


}
