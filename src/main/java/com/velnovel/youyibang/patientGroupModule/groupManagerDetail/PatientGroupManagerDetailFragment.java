/*
 * Screen for creating a patient group or editing an existing one. With a group id it asks the
 * presenter for the group, then fills in the name, the illness label and a five-column patient
 * grid from the reply; with no id it starts empty and hides the delete button. The illness and
 * patient lists are shared state: clicks pass them to the tag and add-patient screens, and
 * EventBus events sent back trigger a relabel plus a server-filtered patient merge, or a grid
 * redraw. getJsonStr flattens both lists into comma-joined strings for the presenter's save call.
 * Presenter callbacks show a toast, and on success they leave the screen and post a group-list
 * refresh event.
 */
package com.velnovel.youyibang.patientGroupModule.groupManagerDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.ConfirmCancelDialog;
import com.dratezo.common.net.BaseCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.beans.UpdatePatientGroupDetailBean;
import com.velnovel.youyibang.beans.filterDocSicksBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientGroupModule.groupAddList.PatientGroupAddFragment;
import com.velnovel.youyibang.patientGroupModule.groupIllnessTag.GroupIllnessTagFragment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientGroupManagerDetailFragment extends BaseBackFragment implements PatientGroupDetailContract.PatientGroupManagerDetailView, PatientGroupDetailListAdapter.OnAddClickListener {

    /**
     * Null or empty means add mode. It is read from the arguments in initData and checked again
     * when building the save request and when delete is confirmed.
     */
    private String groupId;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.et_group_illness_flag)
    TextView etGroupIllnessFlag;
    @BindView(R.id.tv_line_group_patient)
    TextView tvLineGroupPatient;
    @BindView(R.id.recyclerView_group_manager_patient)
    RecyclerView recyclerViewGroupManagerPatient;
    @BindView(R.id.tv_btn_save_group)
    TextView tvBtnSaveGroup;

    /**
     * Replaced outright by the server's list in onGetPatientGroupDetaiSucc, so it can become null
     * there; in edit mode, saving, deleting and opening the tag page then do nothing.
     */
    private List<GroupManagerDetail.GroupIllnessListBean> groupIllnessListBeans = new ArrayList<>();
    /**
     * Backing list of the patient grid. The adapter is built over this same list object, which is
     * also passed to the add-patient screen, edited in place by upDataPatientGroup and flattened
     * by getJsonStr.
     */
    private List<GroupManagerDetail.GroupSickUserListBean> groupSickUserListBeans = new ArrayList<>();
    private PatientGroupDetailContract.PatientGroupDetailManagerPresenter patientGroupDetailManagerPresenter;
    private PatientGroupDetailListAdapter patientGroupDetailListAdapter;
    @BindView(R.id.tv_btn_del_group)
    TextView tvBtnDelGroup;
    /**
     * Built on the first delete click and reused afterwards; its confirm handler reads groupId
     * when pressed, not when built.
     */
    ConfirmCancelDialog confirmCancelDialog;
    @BindView(R.id.tv_line_group_illness_flag)
    TextView tvLineGroupIllnessFlag;
    @BindView(R.id.tv_line_group_name)
    TextView tvLineGroupName;


    /**
     * An empty or null groupId opens the screen in add mode; any other value loads that group.
     */
    public static PatientGroupManagerDetailFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        PatientGroupManagerDetailFragment fragment = new PatientGroupManagerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = "添加分组页";
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_group_detail;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(toolbar);
        // The name watcher drives the delete button's visibility and the 20-character toast.
        etGroupName.addTextChangedListener(textWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // getArguments() is expected to be non-null, which holds when the fragment is created
        // through newInstance.
        groupId = getArguments().getString("groupId");
        patientGroupDetailManagerPresenter = new PatientGroupDetailDetailPreseneterIml(getContext(), this);
        // Attached before any label text is set, so the placeholder and colour rules also apply to
        // the label filled in from the server.
        etGroupIllnessFlag.addTextChangedListener(illFlagTextWatcher);
        if (!TextUtils.isEmpty(groupId)) {
            tvToolbarTitle.setText("分组详情");
            // In this branch the grid is set up later, in onGetPatientGroupDetaiSucc, once the
            // reply arrives.
            patientGroupDetailManagerPresenter.toGetPatientGroupDetail(groupId);
        } else {
            tvToolbarTitle.setText("添加分组");
            // In add mode the grid is bound at once to the empty list, so it exists before any
            // patients are chosen.
            patientGroupDetailListAdapter = new PatientGroupDetailListAdapter(getContext(), groupSickUserListBeans);
            patientGroupDetailListAdapter.setOnAddClickListener(this);
            recyclerViewGroupManagerPatient.hasFixedSize();
            NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(getContext(), 5);
            recyclerViewGroupManagerPatient.setLayoutManager(layoutManager);
            recyclerViewGroupManagerPatient.setAdapter(patientGroupDetailListAdapter);
            // Hidden only at the start; the name watcher shows it again once the name is
            // non-empty.
            tvBtnDelGroup.setVisibility(View.GONE);
        }
        // Paired with the unregister in onDestroyView; subscribed events are delivered on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set when the loaded name has 20 or more characters, so that setting it does not raise the
     * 20-character toast; the name watcher clears it after every change.
     */
    boolean lengthTwenty;

    @Override
    public void onGetPatientGroupDetaiSucc(GroupManagerDetail groupManagerDetail) {
        if (groupManagerDetail != null && etGroupName != null) {
            // Must run before setText, because setText calls the name watcher synchronously and
            // that watcher reads and then clears the flag.
            if (groupManagerDetail.getGroup_name().length() >= 20) {
                lengthTwenty = true;
            }
            etGroupName.setText(groupManagerDetail.getGroup_name());
            StringBuilder stringBuilder = new StringBuilder();
            groupIllnessListBeans = groupManagerDetail.getGroup_illness_list();
            // Joins illness names with commas and no trailing comma, so [A, B] gives "A,B". A null
            // or empty list gives "", which the label watcher turns into the placeholder.
            for (int i = 0; groupManagerDetail.getGroup_illness_list() != null && i < groupManagerDetail.getGroup_illness_list().size(); i++) {
                if (i < groupManagerDetail.getGroup_illness_list().size() - 1) {
                    stringBuilder.append(groupManagerDetail.getGroup_illness_list().get(i).getIllness_name() + ",");
                } else {
                    stringBuilder.append(groupManagerDetail.getGroup_illness_list().get(i).getIllness_name());
                }
            }
            if (etGroupIllnessFlag != null) {
                etGroupIllnessFlag.setText(stringBuilder.toString());
            }
            // The field now points at the server's list, so a new adapter is built over that list.
            groupSickUserListBeans = groupManagerDetail.getGroup_sick_user_list();
            patientGroupDetailListAdapter = new PatientGroupDetailListAdapter(getContext(), groupSickUserListBeans);
            patientGroupDetailListAdapter.setOnAddClickListener(this);
            recyclerViewGroupManagerPatient.hasFixedSize();
            NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(getContext(), 5);
            recyclerViewGroupManagerPatient.setLayoutManager(layoutManager);
            recyclerViewGroupManagerPatient.setAdapter(patientGroupDetailListAdapter);
        }
    }

    @Override
    public void onGetPatientGroupDetailFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onSavePatentGroupDetailSucc() {
        showToast("保存成功");
        // Leaves the screen first, then posts the event that tells the group list to reload.
        _mActivity.onBackPressed();
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshGroupList));

    }

    @Override
    public void onSavePatentGroupDetailFailed(String errMsg) {
        showToast(errMsg);
    }


    @Override
    public void onDeleteGroupSucc() {
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshGroupList));
        showToast("删除分组成功");
        _mActivity.onBackPressed();
    }

    @Override
    public void onDeleteGroupFailed(String errMsg) {
        showToast(errMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setIllTag(BaseEventBean eventBus) {
        int eventType = eventBus.getEventType();
        switch (eventType) {
            case EventTypeConstant.typeSetIllTag:
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < groupIllnessListBeans.size(); i++) {
                    if (i < groupIllnessListBeans.size() - 1) {
                        stringBuilder.append(groupIllnessListBeans.get(i).getIllness_name() + ",");
                    } else {
                        stringBuilder.append(groupIllnessListBeans.get(i).getIllness_name());
                    }
                }
                etGroupIllnessFlag.setText(stringBuilder.toString());
                // Sends the selected illness ids to the server; the reply is merged into the
                // patient grid asynchronously.
                requestFilterDocSicksByIll(getIll_Ids(groupIllnessListBeans));
                break;
            case EventTypeConstant.typeRefreshSickList:
                // Only redraws, so any change must already be in groupSickUserListBeans, the list
                // the adapter holds.
                patientGroupDetailListAdapter.notifyDataSetChanged();
                break;
        }
    }

    @OnClick({R.id.tv_btn_save_group, R.id.tv_btn_del_group, R.id.et_group_illness_flag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_group_illness_flag:
                // In add mode the tag page opens even if the list is null; in edit mode it needs a
                // non-null list.
                if (groupIllnessListBeans != null || TextUtils.isEmpty(groupId)) {
                    start(GroupIllnessTagFragment.newInstance(groupIllnessListBeans));
                }
                break;
            case R.id.tv_btn_save_group:
                if (TextUtils.isEmpty(etGroupName.getText().toString())) {
                    showToast("分组名称不能为空");
                } else {
                    // A null illness list skips the request, but the analytics event below is
                    // still sent, with both flags computed from the current lists.
                    if (groupIllnessListBeans != null) {
                        patientGroupDetailManagerPresenter.toSavePatentGroupDetail(getJsonStr());
                    }
                    sendSensorsData("saveClick", "isDisease", groupIllnessListBeans != null && groupIllnessListBeans.size() > 0, "isPatient", groupSickUserListBeans != null && groupSickUserListBeans.size() > 0);

                }
                break;
            case R.id.tv_btn_del_group:
                // Delete also requires a non-null illness list.
                if (groupIllnessListBeans != null) {
                    if (confirmCancelDialog == null) {
                        confirmCancelDialog = new ConfirmCancelDialog(getContext(), "删除提示", "确定删除此分组吗", "确定", "取消");
                        confirmCancelDialog.setClicklistener(new ConfirmCancelDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                // Without a group id nothing exists on the server yet, so
                                // confirming only leaves the screen.
                                if (TextUtils.isEmpty(groupId)) {
                                    _mActivity.onBackPressed();

                                } else {
                                    patientGroupDetailManagerPresenter.toDeleteGroup(groupId);

                                }

                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                    }
                    confirmCancelDialog.show();
                }
                break;
        }
    }

    /**
     * Builds the save body: action ADD without a group id and UPDATE with one, the name as typed,
     * and three comma-joined strings. The two patient strings are index-aligned, so patients with
     * openids p1 and p2 and types 1 and 0 give "p1,p2" and "1,0". Empty lists give empty strings.
     */
    private UpdatePatientGroupDetailBean getJsonStr() {
        UpdatePatientGroupDetailBean updatePatientGroupDetailBean = new UpdatePatientGroupDetailBean();
        if (TextUtils.isEmpty(groupId)) {
            updatePatientGroupDetailBean.setAction_type("ADD");
        } else {
            updatePatientGroupDetailBean.setAction_type("UPDATE");
        }
        // Null in add mode.
        updatePatientGroupDetailBean.setGroup_id(groupId);

        updatePatientGroupDetailBean.setGroup_name(etGroupName.getText().toString());

        StringBuilder sickTagIds = new StringBuilder();
        for (int i = 0; i < groupIllnessListBeans.size(); i++) {
            if (i < groupIllnessListBeans.size() - 1) {
                sickTagIds.append(groupIllnessListBeans.get(i).getIllness_id() + ",");
            } else {
                sickTagIds.append(groupIllnessListBeans.get(i).getIllness_id());
            }
        }
        updatePatientGroupDetailBean.setSick_tag_ids(sickTagIds.toString());

        StringBuilder sickUserIds = new StringBuilder();
        for (int i = 0; i < groupSickUserListBeans.size(); i++) {
            if (i < groupSickUserListBeans.size() - 1) {
                sickUserIds.append(groupSickUserListBeans.get(i).getSick_openid() + ",");
            } else {
                sickUserIds.append(groupSickUserListBeans.get(i).getSick_openid());
            }
        }
        updatePatientGroupDetailBean.setSick_user_ids(sickUserIds.toString());

        StringBuilder sickUserType = new StringBuilder();
        for (int i = 0; i < groupSickUserListBeans.size(); i++) {
            if (i < groupSickUserListBeans.size() - 1) {
                sickUserType.append(groupSickUserListBeans.get(i).getSick_user_type() + ",");
            } else {
                // Appending "" turns the numeric type into text for the last element.
                sickUserType.append(groupSickUserListBeans.get(i).getSick_user_type() + "");
            }
        }
        updatePatientGroupDetailBean.setSick_user_types(sickUserType.toString());
        return updatePatientGroupDetailBean;
    }

    @Override
    public void onAddClick() {
        // Passes the live list; the typeRefreshSickList event later redraws the grid from it.
        start(PatientGroupAddFragment.newInstance(groupSickUserListBeans));
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The delete button shows whenever the name is non-empty, in add mode too, where
            // confirming only goes back.
            if (!TextUtils.isEmpty(charSequence)) {
                tvBtnDelGroup.setVisibility(View.VISIBLE);
            } else {
                tvBtnDelGroup.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Toasts when the text reaches 20 characters, unless the change came from loading the
            // saved name.
            if (editable.toString().length() >= 20 && !lengthTwenty) {
                showToast("最多输入20个字");
            }
            lengthTwenty = false;
        }
    };

    TextWatcher illFlagTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The placeholder text stays grey, and any other non-empty label is shown dark.
            if (charSequence.equals("选择疾病标签")) {
                etGroupIllnessFlag.setTextColor(Color.parseColor("#BEBEBE"));
            } else if (TextUtils.isEmpty(charSequence)) {
                // Setting the placeholder here calls this watcher again, which then takes the
                // first branch and stops.
                etGroupIllnessFlag.setText("选择疾病标签");
                etGroupIllnessFlag.setTextColor(Color.parseColor("#BEBEBE"));
            } else {
                etGroupIllnessFlag.setTextColor(Color.parseColor("#303030"));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    //通过病例列表化为病例Id
    public String getIll_Ids(List<GroupManagerDetail.GroupIllnessListBean> mGroupIllnessListBeans) {
        // Same comma join as the label, but with ids: ids 12 and 15 give "12,15", and an empty
        // list gives "".
        String illStrs = "";
        for (int i = 0; i < mGroupIllnessListBeans.size(); i++) {
            GroupManagerDetail.GroupIllnessListBean illDataStr = mGroupIllnessListBeans.get(i);
            if (i < mGroupIllnessListBeans.size() - 1) {
                illStrs += illDataStr.getIllness_id() + ",";
            } else {
                illStrs += illDataStr.getIllness_id();
            }
        }
        return illStrs;
    }


    /**
     * 根据选择的疾病静默刷新病例
     */
    public void requestFilterDocSicksByIll(String ill_ids) {
        // Errors, a non-zero code or null data only show a toast; only a success with data reaches
        // upDataPatientGroup.
        HttpRequestUtils.getInstance().filterDocSicksByIll(_mActivity, ill_ids, new BaseCallback<filterDocSicksBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网路错误");
            }

            @Override
            public void onResponse(BaseResponseBean<filterDocSicksBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {

                    // getDataParse converts the raw data into filterDocSicksBean, and its patient
                    // list is passed on as it is.
                    List<GroupManagerDetail.GroupSickUserListBean> mGroupSickUserListData = response.getDataParse(filterDocSicksBean.class).getGroup_sick_user_list();

                    upDataPatientGroup(mGroupSickUserListData);
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    Gson gson = new Gson();

    /**
     * 更新病例
     * 首先在列表中移除匹配的对象，然后再添加
     */
    private void upDataPatientGroup(List<GroupManagerDetail.GroupSickUserListBean> mGroupSickUserListData) {
        // The net effect is that current type-1 patients are replaced by the incoming ones and the
        // rest are kept. For example, with the list [a(type 1), b(type 0)], incoming [c], and b
        // equal to neither: the first call gives [a, c], removal leaves [b], the second call, run
        // on [b], gives [c], and the list becomes [b, c].
        groupSickUserListBeans.removeAll(GetDataPatientGroup(mGroupSickUserListData));
        // This second call sees the list after the removal, so the old type-1 entries are no
        // longer in its result.
        groupSickUserListBeans.addAll(GetDataPatientGroup(mGroupSickUserListData));
        // Then drops later entries whose openid repeats an earlier one, so a kept patient wins
        // over an incoming one with the same openid.
        GetDataPatientGroup_final();
        // Rebuilt over the same list object, with a fresh five-column layout manager.
        patientGroupDetailListAdapter = new PatientGroupDetailListAdapter(getContext(), groupSickUserListBeans);
        patientGroupDetailListAdapter.setOnAddClickListener(this);
        recyclerViewGroupManagerPatient.hasFixedSize();
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager(getContext(), 5);
        recyclerViewGroupManagerPatient.setLayoutManager(layoutManager);
        recyclerViewGroupManagerPatient.setAdapter(patientGroupDetailListAdapter);
    }

    /**
     * 取当前列表中 Sick_user_type 为 1 的病例，并合并传入的病例列表
     */
    private List<GroupManagerDetail.GroupSickUserListBean> GetDataPatientGroup(List<GroupManagerDetail.GroupSickUserListBean> mGroupSickUserListData) {
        // Collects type-1 patients from the current list, then removes any equal to an incoming
        // patient before appending the incoming list, so each incoming entry appears once, at the
        // end.
        List<GroupManagerDetail.GroupSickUserListBean> mDataPatientGroup = new ArrayList<>();
        for (int i = 0; i < groupSickUserListBeans.size(); i++) {
            GroupManagerDetail.GroupSickUserListBean userList = groupSickUserListBeans.get(i);
            if (userList.getSick_user_type() == 1) {
                mDataPatientGroup.add(userList);
            }
        }
        mDataPatientGroup.removeAll(mGroupSickUserListData);
        mDataPatientGroup.addAll(mGroupSickUserListData);
        return mDataPatientGroup;
    }


    /**
     * 移除列表中 Sick_openid 重复的病例
     */
    private void GetDataPatientGroup_final() {
        List<GroupManagerDetail.GroupSickUserListBean> mGroupSickUserListData = new ArrayList<>();
        // Keeps the first occurrence of each openid: openids [x, y, x, x] become [x, y]. The cost
        // grows with the square of the list size.
        for (int i = 0; i < groupSickUserListBeans.size(); i++) {
            GroupManagerDetail.GroupSickUserListBean mGroupSickUserListData_Data = groupSickUserListBeans.get(i);
            for (int j = (i + 1); j < groupSickUserListBeans.size(); j++) {
                GroupManagerDetail.GroupSickUserListBean mGroupSickUserListDatas = groupSickUserListBeans.get(j);
                // Openids are compared by text, so equal strings held in different objects are
                // treated as duplicates.
                if (TextUtils.equals(mGroupSickUserListData_Data.getSick_openid(), mGroupSickUserListDatas.getSick_openid())) {
                    // Removing at position j and stepping j back so the element that slides into
                    // position j is checked too.
                    groupSickUserListBeans.remove(j);
                    j--;
                }
            }
        }
    }
}
