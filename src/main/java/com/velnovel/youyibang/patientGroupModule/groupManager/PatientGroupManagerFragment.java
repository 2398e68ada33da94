/*
 * Shows patient groups in a pull-to-refresh list whose rows can be dragged to reorder them, and
 * opens the detail screen to add or edit a group. A pull, or a refresh event from the bus, asks
 * the presenter to load, and the result replaces the contents of the shared list the adapter draws
 * from. Each finished drag sends the whole new order to the presenter as JSON. A successful save
 * reloads the list and marks the order as changed, so that leaving the screen posts a refresh
 * event to other subscribers.
 */
package com.velnovel.youyibang.patientGroupModule.groupManager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.GroupSortBean;
import com.velnovel.youyibang.beans.PatientGroupListBean;
import com.velnovel.youyibang.customView.listItemDraghelper.SimpleItemTouchHelperCallback;
import com.velnovel.youyibang.patientGroupModule.groupManagerDetail.PatientGroupManagerDetailFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientGroupManagerFragment extends BaseBackFragment implements PatientGroupManagerContract.PatientGroupManagerView, ItemAdapter.OnStartDragListener, ItemAdapter.OnItemMovedListener, ItemAdapter.OnGroupItemClickListener, SpringView.OnFreshListener {

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.recyclerView_group_manager)
    RecyclerView recyclerViewGroupManager;
    @BindView(R.id.tv_btn_add_group)
    TextView tvBtnAddGroup;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * The same list instance is handed to ItemAdapter, so it is refilled in place rather than
     * replaced, and its order after a drag is the order that gets saved.
     */
    private List<PatientGroupListBean.GroupsBean> groupsBeanList = new ArrayList<>();
    private ItemAdapter itemAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private PatientGroupManagerContract.PatientGroupManagerPresenter patientGroupManagerPresenter;
    /**
     * Set to true after any successful sort save and never reset; onDestroyView reads it to decide
     * whether to broadcast a refresh.
     */
    boolean sortChanged;
    Gson gson = new Gson();


    public static PatientGroupManagerFragment newInstance() {
        Bundle bundle = new Bundle();
        PatientGroupManagerFragment fragment = new PatientGroupManagerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_group_manager;
    }

    @Override
    public void initView(View view) {
        tvToolbarTitle.setText("分组管理");
        initToolbarNav(toolbar);
        springView.setHeader(new AliHeader(getContext(), true));
        springView.setListener(this);
        recyclerViewGroupManager.setHasFixedSize(true);
        recyclerViewGroupManager.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new ItemAdapter(getContext(), groupsBeanList, this);
        itemAdapter.setOnItemMovedListener(this);
        itemAdapter.setOnGroupItemClickListener(this);
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(itemAdapter, getContext());
        // Attaching the helper lets onStartDrag hand a row to it for dragging.
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerViewGroupManager);
        // Starts the first load through the refresh path, which ends in onRefresh and the
        // presenter.
        springView.callFreshDelay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = "分组管理页";
    }

    @Override
    public void initData() {
        patientGroupManagerPresenter = new PatientGroupManagerPreseneterIml(getContext(), this);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshGroupList(BaseEventBean baseEventBean) {
        // Events of any other type are ignored; only the group-list refresh type triggers a
        // reload.
        if (baseEventBean.getEventType() == EventTypeConstant.typeRefreshGroupList) {
            springView.callFreshDelay();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before posting keeps this fragment from receiving its own refresh event
        // and reloading a screen that is going away.
        EventBus.getDefault().unregister(this);
        if (sortChanged) {
            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshGroupList));
        }
        super.onDestroyView();
    }

    @OnClick(R.id.tv_btn_add_group)
    public void onViewClicked() {
        // An empty id is passed here, whereas onGroupItemClick passes an existing group's id.
        _mActivity.start(PatientGroupManagerDetailFragment.newInstance(""));
        sendSensorsData("addGroupClick");
    }

    @Override
    public void onGetGroupListSucc(List<PatientGroupListBean.GroupsBean> groupsBeanList) {
        // Network replies can arrive after the views were unbound and set to null, so a missing
        // springView ends the callback early.
        if (springView == null) {
            return;
        }
        springView.onFinishFreshAndLoadDelay();
        // Clearing and refilling keeps the adapter's list reference valid, unlike assigning a new
        // list.
        this.groupsBeanList.clear();
        this.groupsBeanList.addAll(groupsBeanList);
        recyclerViewGroupManager.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetGroupListFailed(String errMsg) {
        if (springView == null) {
            return;
        }
        springView.onFinishFreshAndLoadDelay();
        // Concatenating with an empty string shows a null message as the text null.
        showToast("" + errMsg);
    }

    @Override
    public void onUpdateGroupSortSucc() {
        showToast("保存成功");
        // Reloading after a save shows the order as the server now holds it.
        patientGroupManagerPresenter.toGetPatientGroupData();
        sortChanged = true;
    }

    @Override
    public void onUpdateGroupSortFailed(String errMsg) {
        showToast("保存失败" + errMsg);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemMoved() {
        // Gives every group a 1-based sort number from its current position: groups with ids 7, 3
        // and 9 in that order get sort 1, 2 and 3. The whole list is sent, not just the moved row.
        List<GroupSortBean> list = new ArrayList<>();
        int index = 1;
        for (PatientGroupListBean.GroupsBean groupsBean : groupsBeanList) {
            GroupSortBean groupSortBean = new GroupSortBean();
            groupSortBean.setGroup_id(groupsBean.getGroup_id());
            groupSortBean.setSort(index);
            list.add(groupSortBean);
            index++;
        }
        patientGroupManagerPresenter.toUpdateGroupSort(gson.toJson(list));
        sendSensorsData("groupDrag");
    }

    @Override
    public void onGroupItemClick(int position) {
        // The position is used as an index into the shared list, so it must match the adapter's
        // current order.
        _mActivity.start(PatientGroupManagerDetailFragment.newInstance("" + groupsBeanList.get(position).getGroup_id()));
        sendSensorsData("groupClick");
    }

    @Override
    public void onRefresh() {
        patientGroupManagerPresenter.toGetPatientGroupData();
    }

    @Override
    public void onLoadmore() {

    }
}
