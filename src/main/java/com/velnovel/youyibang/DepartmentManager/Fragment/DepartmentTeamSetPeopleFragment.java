/*
 * Lists department team members that can be given the role passed in (admin, doctor or nurse),
 * pages through them 20 at a time, and submits the chosen members. Each time the fragment becomes
 * visible, and on every pull-to-refresh, the offset is reset to 0, the list is emptied and
 * getlistInviteDepTeamMembers is called. That method appends each page to items, hands the list to
 * the adapter and switches between the list and the empty state. onLoadmore moves the offset
 * forward only once a full page has installed an AutoFooter. The confirm tap sends the adapter's
 * selection through addDepTeamMembers and goes back on success.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.dratezo.model_network.okhttputils.builder.PostFormBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentTeamsetPeopleListAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTeamListBean;
import com.velnovel.youyibang.beans.departmentmanager.UploadPicturesBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DepartmentTeamSetPeopleFragment extends BaseBackFragment implements SpringView.OnFreshListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ImmersionBar mimmersionBar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_department_admin)
    RecyclerView recyclerDepartmentAdmin;
    @BindView(R.id.ll_no_admin)
    LinearLayout llNoAdmin;
    @BindView(R.id.spring_view)
    SpringView springView;
    /**
     * Offset of the most recently requested page, moved in steps of 20. It is reset to 0 on each
     * visible or refresh, and onError moves it back when a later page fails.
     */
    private int start_idx;
    /**
     * Members from every loaded page. The same list instance is given to the adapter, and its size
     * is sent as totalCount when confirming.
     */
    private List<DepartmentTeamListBean.DepMemberListBean> items = new ArrayList();
    private DepartmentTeamsetPeopleListAdapter departmentTeamAdminListAdapter;
    @BindView(R.id.tv_add_people)
    TextView tvAddPeople;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    /**
     * Both values are read from the arguments in onCreate. roleCode picks the titles in initView,
     * the request filter and the success toast.
     */
    private String depDetailId;
    private String roleCode;

    public static DepartmentTeamSetPeopleFragment newInstance(String depDetailId, String roleCode) {

        Bundle args = new Bundle();
        args.putString("depDetailId", depDetailId);
        args.putString("roleCode", roleCode);
        DepartmentTeamSetPeopleFragment fragment = new DepartmentTeamSetPeopleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {

        // The SpringView starts with AliHeader and AliFooter. The footer is replaced by an
        // AutoFooter only when a full page arrives, and onLoadmore checks for that.
        if (springView != null) {
            springView.setListener(this);
            springView.setHeader(new AliHeader(_mActivity));
            springView.setFooter(new AliFooter(_mActivity));
        }

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        if (recyclerDepartmentAdmin != null) {
            recyclerDepartmentAdmin.setItemAnimator(new DefaultItemAnimator());
            recyclerDepartmentAdmin.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }
        // Texts follow roleCode: admin gets the set-admin title and a confirm label, and doctor
        // and nurse get invite titles with an invite label. Any other value, including null, keeps
        // the texts from the layout.
        if (roleCode != null && roleCode.equals("admin")) {
            tvName.setText("设置管理员");
            tvConfirm.setText("确定");
        } else if (roleCode != null && roleCode.equals("doctor")) {
            tvName.setText("邀请医生");
            tvConfirm.setText("邀请");

        } else if (roleCode != null && roleCode.equals("nurse")) {
            tvName.setText("邀请护士");
            tvConfirm.setText("邀请");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_team_set_people;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            depDetailId = arguments.getString("depDetailId");
            roleCode = arguments.getString("roleCode");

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
        // Coming back to this screen reloads the members from offset 0 instead of appending to
        // what was shown before.
        start_idx = 0;
        items.clear();
        getlistInviteDepTeamMembers(depDetailId, roleCode, start_idx, false);

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)//解决状态栏和布局重叠问题
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    /**
     * 获取可设置的科室团队成员列表
     *
     * @param start_idx 从0开始，每页20条
     */
    private void getlistInviteDepTeamMembers(String depDetailId, String roleCode, int start_idx, boolean isFirstPage) {
        // Asks for 20 members starting at the given offset, sent as text. The parameter shadows
        // the field, so the callback can tell whether its offset is still the latest one.
        HttpRequestUtils.getInstance().getlistInviteDepTeamMembers(getActivity(), depDetailId, roleCode, start_idx + "", "20", new BaseCallback<DepartmentTeamListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a failed later page moves the offset back, and only if no newer offset has
                // replaced it. For example, a failure at 40 while the field is still 40 returns it
                // to 20, so the next load-more retries 40.
                if (start_idx > 0 && DepartmentTeamSetPeopleFragment.this.start_idx == start_idx) {
                    DepartmentTeamSetPeopleFragment.this.start_idx = start_idx - 20;
                }
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentTeamListBean> response, int id) {
                // Results are applied only while springView is non-null. Otherwise the response is
                // dropped and the spinner is not stopped here.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (response.getCode() == 0 && response.getData() != null) {

                        DepartmentTeamListBean departmentTeamListBean = response.getDataParse(DepartmentTeamListBean.class);
                        SharePreferenceUtils.putString(App.getAppContext(), "departmentRole", departmentTeamListBean.getDepartmentRole()+"");
                        List<DepartmentTeamListBean.DepMemberListBean> depMemberList = departmentTeamListBean.getDepMemberList();
                        if (depMemberList != null) {
                            // A page shorter than 20 means there is nothing more to load, so the
                            // footer is disabled. The bottom line appears only if more than 20
                            // members were held before this page: 40 held and 5 returned shows it,
                            // while a first page of 12 only disables the footer.
                            if (depMemberList == null || depMemberList.size() < 20) {
                                if (items.size() > 20) {
                                    springView.getFooter(AutoFooter.class).showBottomLine();
                                }
                                springView.setEnableFooter(false);
                            } else {
                                // A full page of 20 may have more behind it, so a fresh AutoFooter
                                // is installed and enabled, which lets onLoadmore go on.
                                springView.setEnableFooter(true);
                                springView.setFooter(new AutoFooter());
                            }
                            // The page is appended after any earlier pages. The list has already
                            // been emptied by onSupportVisible or onRefresh when the offset is 0.
                            if (isFirstPage) {
                                items.clear();
                                items.addAll(depMemberList);
                            } else {
                                items.addAll(depMemberList);
                            }
                            if (items != null && items.size() > 0) {
                                // The adapter is created on the first non-empty result and reused
                                // afterwards through updateDataSource. onViewClicked does nothing
                                // until it exists.
                                if (departmentTeamAdminListAdapter == null) {
                                    departmentTeamAdminListAdapter = new DepartmentTeamsetPeopleListAdapter(getActivity(), items);
                                    recyclerDepartmentAdmin.setAdapter(departmentTeamAdminListAdapter);
                                } else {
                                    departmentTeamAdminListAdapter.updateDataSource(items);
                                }
                                llNoAdmin.setVisibility(View.GONE);
                                springView.setVisibility(View.VISIBLE);
                                llConfirm.setVisibility(View.VISIBLE);
                            } else {
                                // With no members at all, the empty-state layout replaces both the
                                // list and the confirm bar.
                                llNoAdmin.setVisibility(View.VISIBLE);
                                springView.setVisibility(View.GONE);
                                llConfirm.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A non-zero code shows the server message. A zero code with null data
                        // changes nothing but stopping the spinner.
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 添加科室团队成员
     */
    private void addDepTeamMembers(String licence_imgs) {
        // The wait dialog shown here is hidden in both callbacks, whatever the outcome.
        WaitDialogManager.showWaitDialog();
        // This department id is read from the depDetailId preference, not from the fragment
        // argument of the same name. The token is read from the preference under
        // Localstr.mTokenTAG.
        String depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");
        String authorization = SharePreferenceUtils.getString(getActivity(), Localstr.mTokenTAG);

        PostFormBuilder addDepTeamAdminsBuilder = OkHttpUtils//
                .post()//
                .url(NetConstant.addDepTeamMembers);//请求的url

        addDepTeamAdminsBuilder.addParams("authorization", authorization);
        addDepTeamAdminsBuilder.addParams("depDetailId", depDetailId);
        addDepTeamAdminsBuilder.addParams("roleCode", roleCode);
        // depTeamMembers carries the string built by the adapter. totalCount is the number of
        // members loaded into the list.
        addDepTeamAdminsBuilder.addParams("depTeamMembers", licence_imgs);
        addDepTeamAdminsBuilder.addParams("totalCount", items.size() + "");
        addDepTeamAdminsBuilder.build().execute(new BaseCallback<UploadPicturesBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                WaitDialogManager.hideWaitDialog();
                showToast("网络异常，保存失败");
            }

            @Override
            public void onResponse(BaseResponseBean<UploadPicturesBean> response, int id) {
                WaitDialogManager.hideWaitDialog();
                if (response != null) {
                    // On success a centred toast says saved for admin and invited for other roles,
                    // then the screen goes back. roleCode has to be non-null here for equals to
                    // run.
                    if (response.getCode() == 0) {
                        if (roleCode.equals("admin")) {
                            Toast toast = Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        } else {
                            Toast toast = Toast.makeText(getActivity(), "邀请成功", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                        _mActivity.onBackPressed();
                    } else {
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Confirm works only after at least one non-empty page has loaded, because the adapter is
        // created then.
        if (departmentTeamAdminListAdapter != null) {
            addDepTeamMembers(departmentTeamAdminListAdapter.getdepTeamMembers());
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the reset done in onSupportVisible and calls the same request.
        start_idx = 0;
        items.clear();
        getlistInviteDepTeamMembers(depDetailId, roleCode, start_idx, false);
    }

    @Override
    public void onLoadmore() {
        // While the first AliFooter is still installed, meaning no full page has arrived,
        // load-more only ends the loading animation.
        if (!(springView.getFooter(Object.class) instanceof AutoFooter)) {
            springView.onFinishFreshAndLoad();
            return;
        }
        AutoFooter footer = springView.getFooter(AutoFooter.class);
        // The next request is made only while the footer reports loading in progress. The offset
        // advances by 20 before the request and is moved back if that request fails on the network.
        if (footer.isInProgress()) {
            start_idx = start_idx + 20;
            getlistInviteDepTeamMembers(depDetailId, roleCode, start_idx, false);
        }
    }
}
