/*
 * Shows a department's team as three lists: admins, doctors and nurses. Each time the fragment
 * becomes visible, it asks HttpRequestUtils for the team data of the department id read from the
 * arguments. It stores the user's department role in shared preferences, then either fills each
 * list with a new DepartmentTeamAdminListAdapter or hides the list and shows its placeholder.
 * Tapping a section header opens DepartmentTeamManagerPeopleFragment for the same department with
 * "admin", "doctor" or "nurse" as the role key.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentTeamAdminListAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTeamBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DepartmentTeamFragment extends BaseBackFragment {

    /**
     * The toolbar id comes from the jsbridge module's R class, unlike the other bindings.
     */
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Created in initImmersionBar and checked in onDestroyView before the bar is destroyed.
     */
    ImmersionBar mimmersionBar;
    @BindView(R.id.springview)
    SpringView springview;


    /**
     * Read in onCreate; both the team request and the header navigation use it, and it stays null
     * without arguments.
     */
    private String depDetailId;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.ll_department_admin)
    LinearLayout llDepartmentAdmin;
    @BindView(R.id.recycler_department_admin)
    RecyclerView recyclerDepartmentAdmin;
    @BindView(R.id.ll_no_admin)
    LinearLayout llNoAdmin;//暂无管理

    @BindView(R.id.ll_department_doctor)
    LinearLayout llDepartmentDoctor;
    @BindView(R.id.recycler_department_doctor)
    RecyclerView recyclerDepartmentDoctor;
    @BindView(R.id.ll_no_doctor)
    LinearLayout llNoDoctor;//暂无医生

    @BindView(R.id.ll_department_nurse)
    LinearLayout llDepartmentNurse;
    @BindView(R.id.recycler_department_nurse)
    RecyclerView recyclerDepartmentNurse;
    @BindView(R.id.ll_no_nurse)
    LinearLayout llNoNurse;//暂无护士

    /**
     * The key "depDetailId" must match the key onCreate reads.
     */
    public static DepartmentTeamFragment newInstance(String depDetailId) {
        Bundle args = new Bundle();
        args.putString("depDetailId", depDetailId);
        DepartmentTeamFragment fragment = new DepartmentTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Analytics properties give this screen a fixed name and its owning module.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject mTrackProperties = new JSONObject();
        mTrackProperties.put("$screen_name", "科室团队");
        mTrackProperties.put("belongTo", "问诊模块");
        return mTrackProperties;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_team;
    }


    @Override
    public void initView(View view) {
        if (null != toolbar) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "返回点击");
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Each RecyclerView gets its own SmoothScrollLayoutManager because a LayoutManager
        // instance can be attached to only one RecyclerView.
        if (recyclerDepartmentAdmin != null) {
            recyclerDepartmentAdmin.setItemAnimator(new DefaultItemAnimator());
            recyclerDepartmentAdmin.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }
        if (recyclerDepartmentDoctor != null) {
            recyclerDepartmentDoctor.setItemAnimator(new DefaultItemAnimator());
            recyclerDepartmentDoctor.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }
        if (recyclerDepartmentNurse != null) {
            recyclerDepartmentNurse.setItemAnimator(new DefaultItemAnimator());
            recyclerDepartmentNurse.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            depDetailId = bundle.getString("depDetailId");
        }
    }

    /**
     * Left empty because loading happens in onSupportVisible, which refreshes the lists each time
     * the screen becomes visible.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        if (mimmersionBar != null)
            ImmersionBar.destroy(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        // Runs on every visibility change, so returning from a member list reloads the team, and
        // each reload builds new adapters rather than updating the old ones.
        getDepTeamIndex(depDetailId);
    }

    @Override
    public void initImmersionBar() {
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(true);
        mimmersionBar.statusBarColor(R.color.white_FFFFFFFF);
        mimmersionBar.init();
    }

    private void getDepTeamIndex(String depDetailId) {
        HttpRequestUtils.getInstance().getDepTeamIndex(getActivity(), depDetailId, new BaseCallback<DepartmentTeamBean>() {
            @Override
            public void onResponse(BaseResponseBean<DepartmentTeamBean> baseResponseBean, int id) {
                // Both a zero code and non-null data are required; a zero code with null data
                // still falls to the else branch and toasts the server message.
                if (baseResponseBean.getCode() == 0 && baseResponseBean.getData() != null) {

                    // getDataParse converts the raw data into the bean; if it yields null, every
                    // list keeps its previous state.
                    DepartmentTeamBean mDepartmentTeamBean = baseResponseBean.getDataParse(DepartmentTeamBean.class);
                    if (mDepartmentTeamBean != null) {
                        // String concatenation means a null role is stored as the text "null"
                        // rather than being skipped.
                        SharePreferenceUtils.putString(App.getAppContext(), "departmentRole", "" + mDepartmentTeamBean.getDepartmentRole());

                        // A list counts as present only when it is non-null and holds at least one
                        // entry; a null or empty list shows the placeholder instead.
                        if (mDepartmentTeamBean.getAdminList() != null && mDepartmentTeamBean.getAdminList().size() > 0) {
                            List<DepartmentTeamBean.AdminListBean> adminList = mDepartmentTeamBean.getAdminList();
                            DepartmentTeamAdminListAdapter mDepartmentTeamAdminListAdapter = new DepartmentTeamAdminListAdapter(getActivity(), adminList);
                            recyclerDepartmentAdmin.setAdapter(mDepartmentTeamAdminListAdapter);
                            recyclerDepartmentAdmin.setVisibility(View.VISIBLE);
                            llNoAdmin.setVisibility(View.GONE);
                        } else {
                            llNoAdmin.setVisibility(View.VISIBLE);
                            recyclerDepartmentAdmin.setVisibility(View.GONE);
                        }
                        if (mDepartmentTeamBean.getDoctorList() != null && mDepartmentTeamBean.getDoctorList().size() > 0) {
                            // Doctors and nurses use the same AdminListBean item type and the same
                            // adapter class as admins.
                            List<DepartmentTeamBean.AdminListBean> doctorList = mDepartmentTeamBean.getDoctorList();
                            DepartmentTeamAdminListAdapter mDepartmentTeamAdminListAdapter = new DepartmentTeamAdminListAdapter(getActivity(), doctorList);
                            recyclerDepartmentDoctor.setAdapter(mDepartmentTeamAdminListAdapter);
                            llNoDoctor.setVisibility(View.GONE);
                            recyclerDepartmentDoctor.setVisibility(View.VISIBLE);
                        } else {
                            llNoDoctor.setVisibility(View.VISIBLE);
                            recyclerDepartmentDoctor.setVisibility(View.GONE);
                        }
                        if (mDepartmentTeamBean.getNurseList() != null && mDepartmentTeamBean.getNurseList().size() > 0) {
                            List<DepartmentTeamBean.AdminListBean> nurseList = mDepartmentTeamBean.getNurseList();
                            DepartmentTeamAdminListAdapter mDepartmentTeamAdminListAdapter = new DepartmentTeamAdminListAdapter(getActivity(), nurseList);
                            recyclerDepartmentNurse.setAdapter(mDepartmentTeamAdminListAdapter);
                            llNoNurse.setVisibility(View.GONE);
                            recyclerDepartmentNurse.setVisibility(View.VISIBLE);
                        } else {
                            llNoNurse.setVisibility(View.VISIBLE);
                            recyclerDepartmentNurse.setVisibility(View.GONE);
                        }
                    }
                } else {
                    showToast(baseResponseBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors without a message are ignored silently, so the screen keeps whatever it
                // showed before.
                if (e != null && e.getMessage() != null) {
                    showToast(e.getMessage());
                }
            }
        });
    }


    /**
     * Each case casts the host activity to BaseActivity to push the member list, so this fragment
     * must be hosted by a BaseActivity.
     */
    @OnClick({R.id.ll_department_admin, R.id.ll_department_doctor, R.id.ll_department_nurse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_department_admin:
                SendSensorsDataUtils.getInstance().sendEvent("moreClick ", "更多点击", "moduleName", "管理员");
                ((BaseActivity) getActivity()).start(DepartmentTeamManagerPeopleFragment.newInstance(depDetailId, "admin"));
                break;
            case R.id.ll_department_doctor:
                SendSensorsDataUtils.getInstance().sendEvent("moreClick ", "更多点击", "moduleName", "医生");
                ((BaseActivity) getActivity()).start(DepartmentTeamManagerPeopleFragment.newInstance(depDetailId, "doctor"));
                break;
            case R.id.ll_department_nurse:
                SendSensorsDataUtils.getInstance().sendEvent("moreClick ", "更多点击", "moduleName", "护士");
                ((BaseActivity) getActivity()).start(DepartmentTeamManagerPeopleFragment.newInstance(depDetailId, "nurse"));
                break;
        }
    }
}
