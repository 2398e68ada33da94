/*
 * Shows one department member list (administrators, doctors or nurses, chosen by the roleCode
 * argument) with pull-to-refresh and paging. It also shows a set or invite action depending on the
 * current user's role in the department. onCreate reads the arguments and the stored user role,
 * and initView sets up the list, the toolbar and the first button state. Each time the fragment
 * becomes visible, the first page is fetched again. getlistDepTeamMembers requests 20 rows from
 * the offset in start_idx; its callback stores the role the server returns, redraws the buttons,
 * adds the rows to items and switches between the list and the empty view.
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
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentTeamAdminManagerPeopleListAdapter;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentTeamDoctorNurseListAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTeamListBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//科室成员管理
public class DepartmentTeamManagerPeopleFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.tv_add_people)
    TextView tvAddPeople;
    @BindView(R.id.ll_no_admin)
    LinearLayout llNoAdmin;
    @BindView(R.id.recycler_department_admin)
    RecyclerView recyclerDepartmentAdmin;
    @BindView(R.id.springview)
    SpringView springView;
    /**
     * Screen name sent with the tracking properties; initView overwrites it with the title chosen
     * for roleCode.
     */
    private String titlePageName="科室管理员";
    /**
     * depDetailId and roleCode come from the bundle filled by newInstance. They are passed
     * unchanged to every list request and to the pages opened from the buttons.
     */
    private String depDetailId;
    private String roleCode;
    /**
     * Offset of the last requested page, moved in steps of 20 (the page size sent with each
     * request): 0, 20, 40 and so on.
     */
    private int start_idx;

    ImmersionBar mimmersionBar;
    /**
     * A single list instance that the doctor/nurse adapter receives again on each update, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<DepartmentTeamListBean.DepMemberListBean> items = new ArrayList<>();
    private DepartmentTeamDoctorNurseListAdapter departmentTeamDoctorNurseListAdapter;
    /**
     * Holds this fragment so the anonymous callback can hand it to the adapter.
     */
    private DepartmentTeamManagerPeopleFragment departmentTeamManagerPeopleFragment;
    /**
     * The user's role in the department, read from preferences in onCreate with "" as the default;
     * initView compares against it before any response arrives.
     */
    private String departmentRole;

    public DepartmentTeamManagerPeopleFragment() {
    }

    /**
     * Stores both values in the arguments bundle, where onCreate reads them; a fragment made with
     * the bare constructor has no bundle and leaves them null.
     */
    public static DepartmentTeamManagerPeopleFragment newInstance(String depDetailId, String roleCode) {
        Bundle args = new Bundle();
        args.putString("depDetailId", depDetailId);
        args.putString("roleCode", roleCode);
        DepartmentTeamManagerPeopleFragment fragment = new DepartmentTeamManagerPeopleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject prop = new JSONObject();
        prop.put("$screen_name", titlePageName);
        prop.put("belongTo", "问诊模块");
        return prop;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_team_manager_people;
    }

    @Override
    public void initView(View view) {
        if (springView != null) {
            springView.setListener(this);
            // Starts with AliHeader and AliFooter. The footer is replaced by an AutoFooter only
            // once a full page arrives, and onLoadmore checks for that.
            springView.setHeader(new AliHeader(_mActivity));
            springView.setFooter(new AliFooter(_mActivity));
        }

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "返回点击");
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        //管理员
        if (recyclerDepartmentAdmin != null) {
            recyclerDepartmentAdmin.setItemAnimator(new DefaultItemAnimator());
            recyclerDepartmentAdmin.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

        // Chooses the title and first button state from the role last stored in preferences;
        // onResponse repeats the choice with the server's role. Example: on the doctor list a
        // stored "admin" shows only the add button, while on the admin list "archiater" shows only
        // the set button.
        if (roleCode != null && roleCode.equals("admin")) {
            tvName.setText("科室管理员");
            titlePageName="科室管理员";
            if (departmentRole.equals("archiater")) {
                tvSet.setVisibility(View.VISIBLE);
                tvAddPeople.setVisibility(View.GONE);
            } else {
                tvSet.setVisibility(View.GONE);
                tvAddPeople.setVisibility(View.GONE);
            }
        } else if (roleCode != null && roleCode.equals("doctor")) {
            tvName.setText("科室医生");
            titlePageName="科室医生";
            tvSet.setVisibility(View.GONE);
            if (departmentRole.equals("archiater") || departmentRole.equals("admin")) {
                tvSet.setVisibility(View.GONE);
                tvAddPeople.setVisibility(View.VISIBLE);
            } else {
                tvSet.setVisibility(View.GONE);
                tvAddPeople.setVisibility(View.GONE);
            }
        } else if (roleCode != null && roleCode.equals("nurse")) {
            tvName.setText("科室护士");
            titlePageName="科室护士";
            if (departmentRole.equals("archiater") || departmentRole.equals("admin")) {
                tvSet.setVisibility(View.GONE);
                tvAddPeople.setVisibility(View.VISIBLE);
            } else {
                tvSet.setVisibility(View.GONE);
                tvAddPeople.setVisibility(View.GONE);
            }
        }
        try{
            getTrackProperties();
        }catch (Exception e){

        }
    }

    @Override
    public void initData() {
    }



    /**
     * Restarts from the first page, with the same steps as onRefresh.
     */
    public void reFresh(){
        start_idx = 0;
        items.clear();
        getlistDepTeamMembers(depDetailId, roleCode, start_idx, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            depDetailId = bundle.getString("depDetailId");
            roleCode = bundle.getString("roleCode");
        }
        departmentTeamManagerPeopleFragment = this;
        departmentRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
    }

    @Override
    public void onDestroyView() {
        // ImmersionBar.destroy is called only if initImmersionBar has run at least once.
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    /**
     * Runs each time the fragment becomes visible, including on return from the set or invite
     * page, so the list reloads from offset 0.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        start_idx = 0;
        items.clear();
        getlistDepTeamMembers(depDetailId, roleCode, start_idx, false);
    }

    @Override
    public void initImmersionBar() {
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(true);
        mimmersionBar.statusBarColor(R.color.white_FFFFFFFF);
        mimmersionBar.init();
    }

    /**
     * The parameter start_idx shadows the field, so the callback sees the offset this request used
     * even if the field has moved on. Every shown caller passes isFirstPage as false, so offset 0
     * alone decides whether the rows replace the list.
     */
    private void getlistDepTeamMembers(String depDetailId, String roleCode, int start_idx, boolean isFirstPage) {
        HttpRequestUtils.getInstance().getlistDepTeamMembers(getActivity(), depDetailId, roleCode, start_idx + "", "20", new BaseCallback<DepartmentTeamListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
                // Undoes the page step taken by onLoadmore, but only if no later request has moved
                // the field. Example: if offset 40 fails while the field is still 40, the field
                // goes back to 20. Offset 0 is never rolled back.
                if (start_idx > 0 && DepartmentTeamManagerPeopleFragment.this.start_idx == start_idx) {
                    DepartmentTeamManagerPeopleFragment.this.start_idx = start_idx - 20;
                }
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentTeamListBean> response, int id) {
                // The whole response, including the error toast, is ignored when springView is
                // null.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (response.getCode() == 0 && response.getData() != null) {
                        DepartmentTeamListBean dataParse = response.getDataParse(DepartmentTeamListBean.class);
                        // This local shadows the field. The server's role is saved to preferences
                        // for the next onCreate and drives the buttons below, while the field
                        // keeps the value read in onCreate.
                        String departmentRole = dataParse.getDepartmentRole();
                        if (departmentRole != null && !departmentRole.equals("")) {
                            SharePreferenceUtils.putString(App.getAppContext(), "departmentRole", departmentRole + "");
                        }

                        if (roleCode != null && roleCode.equals("admin")) {
                            tvName.setText("科室管理员");
                            if ("archiater".equals(departmentRole)) {
                                tvSet.setVisibility(View.VISIBLE);
                                tvAddPeople.setVisibility(View.GONE);
                            } else {
                                tvSet.setVisibility(View.GONE);
                                tvAddPeople.setVisibility(View.GONE);
                            }
                        } else if (roleCode != null && roleCode.equals("doctor")) {
                            tvName.setText("科室医生");
                            tvSet.setVisibility(View.GONE);
                            if ("archiater".equals(departmentRole) || "admin".equals(departmentRole)) {
                                tvSet.setVisibility(View.GONE);
                                tvAddPeople.setVisibility(View.VISIBLE);
                            } else {
                                tvSet.setVisibility(View.GONE);
                                tvAddPeople.setVisibility(View.GONE);
                            }
                        } else if (roleCode != null && roleCode.equals("nurse")) {
                            tvName.setText("科室护士");

                            if ("archiater".equals(departmentRole) || "admin".equals(departmentRole)) {
                                tvSet.setVisibility(View.GONE);
                                tvAddPeople.setVisibility(View.VISIBLE);
                            } else {
                                tvSet.setVisibility(View.GONE);
                                tvAddPeople.setVisibility(View.GONE);
                            }
                        }

                        // A full page of 20 or more rows means more may follow, so the footer
                        // becomes an AutoFooter, which onLoadmore requires. A short page ends
                        // paging by disabling the footer.
                        List<DepartmentTeamListBean.DepMemberListBean> depMemberList = dataParse.getDepMemberList();
                        if (depMemberList != null) {
                            if (depMemberList != null && depMemberList.size() >= 20) {
                                springView.setEnableFooter(true);
                                springView.setFooter(new AutoFooter());
                            } else {
                                //加载完之后，加载总共的条数小于items的总数时，手动将底部已加载提示显示出来
                                if (items.size() > 20) {
                                    // items is checked before this page is added. After pages of
                                    // 20, 20 and then 5, it holds 40 and the line shows; after 20
                                    // then 5, it holds 20 and does not.
                                    springView.getFooter(AutoFooter.class).showBottomLine();
                                }

                                springView.setEnableFooter(false);

                            }
                            // A response for offset 0 replaces the list, so overlapping first-page
                            // requests do not append the same rows twice.
                            if (isFirstPage || start_idx == 0) {
                                items.clear();
                                items.addAll(depMemberList);
                            } else {
                                items.addAll(depMemberList);
                            }

                            // An empty list hides the SpringView and shows llNoAdmin, the empty
                            // view used for all three roles.
                            if (items != null && items.size() > 0) {
                                if (roleCode.equals("admin")) {
                                    // The admin list gets a new adapter on every response, while
                                    // the doctor/nurse adapter is created once and afterwards
                                    // handed the same items list.
                                    DepartmentTeamAdminManagerPeopleListAdapter adapter = new DepartmentTeamAdminManagerPeopleListAdapter(getActivity(), items);
                                    recyclerDepartmentAdmin.setAdapter(adapter);
                                } else {
                                    if (departmentTeamDoctorNurseListAdapter == null) {
                                        departmentTeamDoctorNurseListAdapter = new DepartmentTeamDoctorNurseListAdapter(departmentTeamManagerPeopleFragment, getActivity(), items);
                                        recyclerDepartmentAdmin.setAdapter(departmentTeamDoctorNurseListAdapter);
                                    } else {
                                        departmentTeamDoctorNurseListAdapter.updateDataSource(items);
                                    }
                                }

                                llNoAdmin.setVisibility(View.GONE);
                                springView.setVisibility(View.VISIBLE);
                            } else {
                                llNoAdmin.setVisibility(View.VISIBLE);
                                springView.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        showToast(response.getMsg());
                    }
                }

            }
        });

    }

    /**
     * The set button always opens the set page with role "admin", while the invite button passes
     * the current roleCode.
     */
    @OnClick({R.id.tv_set, R.id.tv_add_people})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_set:
                SendSensorsDataUtils.getInstance().sendEvent("setClick ", "设置点击");
                DepartmentTeamSetPeopleFragment departmentTeamSetPeopleFragment = DepartmentTeamSetPeopleFragment.newInstance(depDetailId, "admin");
                ((BaseActivity) getActivity()).start(departmentTeamSetPeopleFragment);
                break;
            case R.id.tv_add_people:
                SendSensorsDataUtils.getInstance().sendEvent("inviteClick ", "邀请点击");
                DepartmentTeamSetPeopleFragment departmentTeamInvitationPeopleFragment = DepartmentTeamSetPeopleFragment.newInstance(depDetailId, roleCode);
                ((BaseActivity) getActivity()).start(departmentTeamInvitationPeopleFragment);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets the offset and empties the list before fetching; the returned page has offset 0
        // and so replaces the list in the callback.
        start_idx = 0;
        items.clear();
        getlistDepTeamMembers(depDetailId, roleCode, start_idx, false);
    }

    @Override
    public void onLoadmore() {
        // Until a full page arrives, the footer is still the AliFooter set in initView, so pulling
        // up just ends the animation without a request.
        if (!(springView.getFooter(Object.class) instanceof AutoFooter)) {
            springView.onFinishFreshAndLoad();
            return;
        }
        // Advances by one page of 20 only while the AutoFooter reports a load in progress; onError
        // steps the offset back if that page fails.
        if (springView.getFooter(AutoFooter.class).isInProgress()) {
            start_idx = start_idx + 20;
            getlistDepTeamMembers(depDetailId, roleCode, start_idx, false);
        }
    }
}
