/*
 * Lets the user pick patients from their groups and send the selection back. initData reads the
 * already-selected patients from the arguments, creates the presenter and adapter, and starts a
 * refresh. onRefresh asks the presenter for groups, and onGetPatientGroupSucc turns each group
 * into a DataTree row for the adapter. The selection lives in stringGroupSickUserListBeanMap,
 * which is shared with the adapter. The select-all checkbox and the item callbacks keep the
 * "添加到分组（n）" label in sync with it. Tapping that label copies the map into the selected list,
 * posts it on EventBus and closes the page.
 */
package com.velnovel.youyibang.patientGroupModule.groupAddList;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseFragment;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.beans.PatientGroupRootBean;
import com.velnovel.youyibang.patientGroupModule.groupAddSearchList.SearchListAddFragment;
import com.velnovel.youyibang.patientGroupModule.groupList.PatientGroupContract;
import com.velnovel.youyibang.patientGroupModule.groupList.PatientGroupPresenterImp;
import com.velnovel.youyibang.patientGroupModule.groupList.SecondaryListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Works as the presenter's view, the pull-to-refresh listener and the app bar offset listener all
 * at once.
 */
public class PatientGroupAddFragment extends BaseFragment implements PatientGroupContract.PatientGroupView, SpringView.OnFreshListener, AppBarLayout.OnOffsetChangedListener {


    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.recycler_patient_group)
    RecyclerView recyclerPatientGroup;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_selected_count)
    TextView tvSelectedCount;
    @BindView(R.id.ic_back)
    ImageView icBack;


    private PatientGroupContract.PatientGroupPresenter patientGroupPresenter;

    /**
     * One DataTree per group, pairing the group with its patients. The list is rebuilt on every
     * successful load.
     */
    private List<SecondaryListAdapter.DataTree<PatientGroupRootBean.GroupsBean, PatientGroupRootBean.GroupsBean.SickUsersBean>> datas = new ArrayList<>();
    /**
     * Taken from the "selectedList" argument. When that is null, no presenter or adapter is
     * created, and the page stays empty.
     */
    private List<GroupManagerDetail.GroupSickUserListBean> groupSelectedSickUserListBeans;

    private ImmersionBar mImmersionBar;


    public static PatientGroupAddFragment newInstance(List<GroupManagerDetail.GroupSickUserListBean> selectedGroupSickUserListBeans) {

        Bundle args = new Bundle();
        args.putSerializable("selectedList", (Serializable) selectedGroupSickUserListBeans);

        PatientGroupAddFragment fragment = new PatientGroupAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_patient_group_add_list;
    }

    @Override
    public void initView(View view) {


        springView.setHeader(new AliHeader(getContext(), true));
        springView.setListener(this);

        recyclerPatientGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        // Animations are off except for moves, so expanding or selecting rows redraws at once.
        recyclerPatientGroup.getItemAnimator().setAddDuration(0);
        recyclerPatientGroup.getItemAnimator().setMoveDuration(100);
        recyclerPatientGroup.getItemAnimator().setRemoveDuration(0);
        recyclerPatientGroup.getItemAnimator().setChangeDuration(0);

        // Listens for checked changes. Taps on the box also reach onViewClicked through the
        // ButterKnife binding.
        cbSelectAll.setOnCheckedChangeListener(onCheckedChangeListener);

    }

    @Override
    public void initData() {

        // The list put in by newInstance under "selectedList". The same list object is later
        // cleared and refilled when the selection is confirmed.
        groupSelectedSickUserListBeans = (List<GroupManagerDetail.GroupSickUserListBean>) getArguments().getSerializable("selectedList");
        if (groupSelectedSickUserListBeans != null) {

            tvSelectedCount.setText("添加到分组（" + groupSelectedSickUserListBeans.size() + "）");

            patientGroupPresenter = new PatientGroupPresenterImp(getContext(), this);

            // The presenter must exist before this call, because the refresh it starts reaches
            // onRefresh, which calls patientGroupPresenter.
            springView.callFreshDelay();

            // The adapter receives both the incoming selection and the shared map. The fragment
            // reads the map's size for the count label.
            patientGroupAddAdapter = new PatientGroupAddAdapter(getContext(), groupSelectedSickUserListBeans, stringGroupSickUserListBeanMap);
            patientGroupAddAdapter.setOnPatientItemClickListener(onPatientItemClickListener);

            recyclerPatientGroup.setAdapter(patientGroupAddAdapter);

        }


    }


    @Override
    protected void setPageName() {

    }

    /**
     * Each pull reloads every group. Results come back through onGetPatientGroupSucc or
     * onGetPatientGroupFailed.
     */
    @Override
    public void onRefresh() {

        patientGroupPresenter.toGetPatientGroupData();

    }

    @Override
    public void onLoadmore() {

    }


    @Override
    public void onGetPatientGroupSucc(PatientGroupRootBean patientGroupRootBean) {

        // springView is null once the view binding has been unbound, so a late presenter callback
        // after the view is destroyed stops here.
        if (springView == null) return;

        springView.onFinishFreshAndLoadDelay();

        datas.clear();

        // Keeps the server's group order. Each group's sick_users becomes the sub-items of its
        // row.
        for (int i = 0; i < patientGroupRootBean.getGroups().size(); i++) {

            PatientGroupRootBean.GroupsBean groupsBean = patientGroupRootBean.getGroups().get(i);

            datas.add(new SecondaryListAdapter.DataTree<>(groupsBean, groupsBean.getSick_users()));

        }

        patientGroupAddAdapter.setData(datas);

    }

    /**
     * Maps each patient's openid, as a string, to its bean across all groups. It is handed to the
     * search page.
     */
    HashMap<String, PatientGroupRootBean.GroupsBean.SickUsersBean> usersBeanMap = new HashMap<>();

    private void setUsersBeanMap() {

        usersBeanMap.clear();


        for (int i = 0; i < datas.size(); i++) {

            List<PatientGroupRootBean.GroupsBean.SickUsersBean> sickUsersBeans = datas.get(i).getSubItems();

            for (PatientGroupRootBean.GroupsBean.SickUsersBean usersBean : sickUsersBeans) {
                // The openid is turned into a string key. If two groups hold the same openid, the
                // later group's bean replaces the earlier one.
                usersBeanMap.put(usersBean.getSick_openid() + "", usersBean);
            }

        }


    }

    @Override
    public void onGetPatientGroupFailed(String errMsg) {

        if (springView == null) return;

        showToast(errMsg);
        springView.onFinishFreshAndLoadDelay();

    }


    /**
     * Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). Any collapse
     * disables it, so a downward drag scrolls instead of refreshing.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (springView == null) return;

        if (verticalOffset == 0) {
            springView.setEnable(true);
        } else {
            springView.setEnable(false);
        }

    }

    /**
     * True only while onPatientItemClick unchecks the select-all box itself. It lets the
     * checked-change listener skip that change.
     */
    boolean isClickItemCheck;

    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Without the flag check, an item tap that unchecks the box would call
            // setAllSelected(false) and clear the whole selection.
            if (patientGroupAddAdapter != null && !isClickItemCheck) {
                patientGroupAddAdapter.setAllSelected(isChecked);

                tvSelectedCount.setText("添加到分组（" + stringGroupSickUserListBeanMap.size() + "）");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    };

    PatientGroupAddAdapter.OnPatientItemClickListener onPatientItemClickListener = new PatientGroupAddAdapter.OnPatientItemClickListener() {
        @Override
        public void onPatientItemClick(int groupItemIndex, int subItemIndex) {
            // Selecting or unselecting one patient means the list is no longer "all selected", so
            // the box is unchecked without touching other rows.
            if (cbSelectAll.isChecked()) {
                isClickItemCheck = true;
                cbSelectAll.setChecked(false);
                isClickItemCheck = false;
            }

            tvSelectedCount.setText("添加到分组（" + stringGroupSickUserListBeanMap.size() + "）");

        }

        @Override
        public void onSetSelectedCount(int count) {

            tvSelectedCount.setText("添加到分组（" + count + "）");

        }
    };


    PatientGroupAddAdapter patientGroupAddAdapter;


    /**
     * The current selection, shared with the adapter and the count label. Its contents become the
     * result when the label is tapped.
     */
    Map<String, GroupManagerDetail.GroupSickUserListBean> stringGroupSickUserListBeanMap = new HashMap<>();


    @OnClick({R.id.tv_search_btn, R.id.cb_select_all, R.id.tv_selected_count, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_btn:

                // The map is rebuilt from the latest loaded groups right before the search page is
                // opened.
                setUsersBeanMap();

                // The search page gets the same adapter instance, so its selections show up in
                // this list.
                start(SearchListAddFragment.newInstance("2", usersBeanMap, patientGroupAddAdapter));

                break;

            case R.id.tv_selected_count:

                // The list's old contents are replaced by the map's values. HashMap gives no fixed
                // order for them.
                groupSelectedSickUserListBeans.clear();

                for (String key : stringGroupSickUserListBeanMap.keySet()) {
                    groupSelectedSickUserListBeans.add(stringGroupSickUserListBeanMap.get(key));
                }

                // Subscribers of typeRefreshSickList get the updated selection before this page
                // closes.
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshSickList, groupSelectedSickUserListBeans));
                _mActivity.onBackPressed();

                break;

            case R.id.cb_select_all:


                // Resets the guard whenever the user taps the box directly, so that tap always
                // reaches setAllSelected.
                isClickItemCheck = false;

                break;

            case R.id.ic_back:
                _mActivity.onBackPressed();

                break;

            default:
                break;
        }

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Reapplied each time the fragment becomes visible, so returning from the search page
        // restores the status bar settings.
        mImmersionBar = ImmersionBar.with(_mActivity);

        mImmersionBar.fitsSystemWindows(true).init();

    }

    @Override
    public void onDestroyView() {

        // The bar is created only in onSupportVisible. It is released here only if that ran.
        if (mImmersionBar != null) {
            ImmersionBar.destroy(this);
        }

        super.onDestroyView();
    }


}
