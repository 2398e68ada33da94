/*
 * Shows patient groups in an expandable list with pull-to-refresh. A refresh can start on first
 * load, from a group-list event on the bus, or from the user's pull. Each refresh asks the
 * presenter for data, and the presenter calls back onGetPatientGroupSucc or
 * onGetPatientGroupFailed. Both callbacks end the refresh animation, and on success the list model
 * and adapter are rebuilt. Tapping a patient row opens that patient's detail screen, and the
 * header buttons open other pages. Pull-to-refresh is enabled only while the app bar is fully
 * expanded.
 */
package com.velnovel.youyibang.patientGroupModule.groupList;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.utils.StatusBarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.PatientGroupRootBean;
import com.velnovel.youyibang.chatModule.PatientInfo.PatientinfoDetailActivity;
import com.velnovel.youyibang.chatModule.chatListSearch.ChatListSearchFragment;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientGroupModule.groupManager.PatientGroupManagerFragment;
import com.velnovel.youyibang.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @functional 患者分组界面
 */
public class PatientGroupFragment extends BaseFragment implements PatientGroupContract.PatientGroupView, SpringView.OnFreshListener, AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.recycler_patient_group)
    RecyclerView recyclerPatientGroup;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.ll_add_patient_)
    LinearLayout llAddPatient;
    @BindView(R.id.ll_manager_group_)
    LinearLayout llManagerGroup;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.v_statusbarview)
    View v_statusbarview;

    private PatientGroupContract.PatientGroupPresenter patientGroupPresenter;

    PatientGroupAdapter patientGroupAdapter;

    /**
     * Group and patient tree shared by the adapter and the patient click listener. The same list
     * object is cleared and refilled on each load, so click indexes resolve against the latest
     * data.
     */
    private List<SecondaryListAdapter.DataTree<PatientGroupRootBean.GroupsBean, PatientGroupRootBean.GroupsBean.SickUsersBean>> datas = new ArrayList<>();

    MainActivity mainActivity;

    /**
     * Created in onSupportVisible; onDestroyView releases the bar only if it was created.
     */
    ImmersionBar mimmersionBar;

    public static PatientGroupFragment newInstance() {
        Bundle bundle = new Bundle();
        PatientGroupFragment fragment = new PatientGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_group_list;
    }

    @Override
    public void initView(View view) {
        // Lets scrolling of the app bar switch pull-to-refresh on and off in onOffsetChanged.
        appBarLayout.addOnOffsetChangedListener(this);
        if (springView != null) {
            springView.setHeader(new AliHeader(getContext(), true));
            springView.setListener(this);
        }
        recyclerPatientGroup.setLayoutManager(new LinearLayoutManager(getContext()));

        // The status bar is made transparent and the layout draws under it, so this spacer is
        // sized to the status bar height to push the content below it. The cast assumes the
        // spacer's parent is a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) v_statusbarview.getLayoutParams();
        linearParams.height = StatusBarUtils.getStatusBarHeight(_mActivity);
        v_statusbarview.setLayoutParams(linearParams);

        // With zero durations, the rows inserted or removed when a group expands or collapses
        // appear at once; only moves animate, for 100 ms.
        recyclerPatientGroup.getItemAnimator().setAddDuration(0);
        recyclerPatientGroup.getItemAnimator().setMoveDuration(100);
        recyclerPatientGroup.getItemAnimator().setRemoveDuration(0);
        recyclerPatientGroup.getItemAnimator().setChangeDuration(0);


        // Placeholder empty adapter; it is replaced on every successful load.
        patientGroupAdapter = new PatientGroupAdapter(getContext());
        patientGroupAdapter.setOnPatientItemClickListener(onPatientItemClickListener);
        recyclerPatientGroup.setAdapter(patientGroupAdapter);
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // The presenter must exist before the first refresh, because onRefresh skips the request
        // while it is null.
        patientGroupPresenter = new PatientGroupPresenterImp(getContext(), this);
        if (springView != null) {
            // Starts the first load; the refresh it begins reaches onRefresh through the listener
            // set in initView.
            springView.callFreshDelay();
        }
    }

    /**
     * Runs on the main thread; any bus event other than the group-list refresh type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshGroupList(BaseEventBean baseEventBean) {
        if (springView != null && baseEventBean.getEventType() == EventTypeConstant.typeRefreshGroupList) {
            springView.callFreshDelay();
        }
    }


    @Override
    protected void setPageName() {
        pageName = "患者页";
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mimmersionBar = ImmersionBar.with(_mActivity);
        // 透明状态栏，深色字体
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(false);
        // Dark status-bar icons need API 23, so older versions keep a 20% tint for contrast while
        // newer ones get a fully transparent bar.
        if (Build.VERSION.SDK_INT < 23) {
            mimmersionBar.statusBarAlpha(0.2f);
        } else {
            mimmersionBar.statusBarAlpha(0f);
        }
        mimmersionBar.transparentStatusBar().init();
    }

    @Override
    public void onGetPatientGroupSucc(PatientGroupRootBean patientGroupRootBean) {
        // springView is null once the view binding is cleared, so a late response is dropped
        // without touching any views.
        if (springView == null) {
            return;
        }
        springView.onFinishFreshAndLoadDelay();

        // Rebuilt from scratch: each server group becomes one DataTree holding its patient list,
        // and an empty groups list yields an empty adapter.
        datas.clear();

        for (PatientGroupRootBean.GroupsBean groupsBean : patientGroupRootBean.getGroups()) {
            datas.add(new SecondaryListAdapter.DataTree(groupsBean, groupsBean.getSick_users()));
        }


        // A new adapter is created on each load, so every group starts closed.
        patientGroupAdapter = new PatientGroupAdapter(getContext());
        patientGroupAdapter.setOnPatientItemClickListener(onPatientItemClickListener);
        recyclerPatientGroup.setAdapter(patientGroupAdapter);
        patientGroupAdapter.setData(datas);
    }

    @Override
    public void onGetPatientGroupFailed(String errMsg) {
        if (springView == null) {
            return;
        }
        // Only the failure path shows a toast.
        showToast(errMsg);
        springView.onFinishFreshAndLoadDelay();
    }


    @OnClick({R.id.ll_add_patient_, R.id.ll_manager_group_, R.id.tv_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_btn:
                ((BaseFragment) getParentFragment()).startBrotherFragment(ChatListSearchFragment.newInstance("1"));
                this.sendSensorsData("searchClick");
                break;
            case R.id.ll_add_patient_:
                JumpUtils.jumpInvistPatientPage(getActivity());
                this.sendSensorsData("addClick");
                break;
            case R.id.ll_manager_group_:
                ((BaseFragment) getParentFragment()).startBrotherFragment(PatientGroupManagerFragment.newInstance());
                this.sendSensorsData("groupManagementClick");
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (patientGroupPresenter != null) {
            patientGroupPresenter.toGetPatientGroupData();
        }
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (springView == null) {
            return;
        }
        // verticalOffset is 0 only when the app bar is fully expanded; any collapse disables
        // pull-to-refresh, so a pull can refresh only from the top of the page.
        if (verticalOffset == 0) {
            springView.setEnable(true);
        } else {
            springView.setEnable(false);
        }
    }


    /**
     * Shared by the first adapter and each rebuilt one; both indexes are positions within datas,
     * first the group and then the patient inside it.
     */
    PatientGroupAdapter.OnPatientItemClickListener onPatientItemClickListener = new PatientGroupAdapter.OnPatientItemClickListener() {


        @Override
        public void onPatientItemClick(int groupitem, int sublistitemsition) {
            PatientGroupFragment.this.sendSensorsData("patientClick");
            // The patient id is numeric. Only a positive id opens the detail page, passed as a
            // decimal string in the "userOpenId" extra; otherwise a toast is shown.
            if (datas.get(groupitem).getSubItems().get(sublistitemsition).getSick_openid() > 0) {
                Intent intent = new Intent(getContext(), PatientinfoDetailActivity.class);
                intent.putExtra("userOpenId", datas.get(groupitem).getSubItems().get(sublistitemsition).getSick_openid() + "");
                startActivity(intent);
            } else {
                showToast("Sick_openid为空");
            }
        }
    };
}
