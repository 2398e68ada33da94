/*
 * Lets the user pick illness tags for a patient group, with the chosen tags and a text input above
 * and a list of either common tags or keyword search results below. The chosen list comes in as a
 * fragment argument and is shared by reference with the chosen-tag adapter. Each add here and each
 * delete in that adapter posts the whole list on EventBus, so the save button only closes the
 * screen. Typing starts a search at offset 0, and the load-more footer asks for the next page from
 * the number of results already shown.
 */
package com.velnovel.youyibang.patientGroupModule.groupIllnessTag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.beans.NormalIllnessTagList;
import com.velnovel.youyibang.beans.SearchIllTagBean;
import com.velnovel.youyibang.customView.NoContentRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupIllnessTagFragment extends BaseBackFragment implements GroupIllnessTagContract.GroupIllnessTagView, SpringView.OnFreshListener {


    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.rv_tag_selected)
    RecyclerView rvTagSelected;
    @BindView(R.id.rv_tag_show)
    NoContentRecyclerView rvTagShow;
    @BindView(R.id.sv_ill_tag)
    ScrollView svIllTag;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.tv_no_content)
    TextView tvNoContent;
    @BindView(R.id.tv_btn_save_ill_tag)
    TextView tv_btn_save_ill_tag;

    private List<GroupManagerDetail.GroupIllnessListBean> selectedDataListBeans = new ArrayList<>();
    /**
     * Search and common tag taps both end in selectIllTag, because both adapters hand over the
     * same bean type.
     */
    GroupSearchllIllTagListAdapter.OnSearchIllListClickListener onSearchIllListClickListener = new GroupSearchllIllTagListAdapter.OnSearchIllListClickListener() {
        @Override
        public void onClick(int position, SearchIllTagBean.DataListBean dataListBean) {
            selectIllTag(dataListBean);
        }
    };
    /**
     * Last keyword sent to the presenter; onLoadmore reuses it so later pages belong to the same
     * search.
     */
    String searchContent = "";
    /**
     * Empty text brings back the common tag list and turns off load-more. Any other text attaches
     * the search adapter once and asks for offset "0", so each keystroke restarts the results.
     */
    GroupIllTagSelectedAdapter.OnSearchKeyWordChangeListener onSearchKeyWordChangeListener = new GroupIllTagSelectedAdapter.OnSearchKeyWordChangeListener() {
        @Override
        public void onTextChanged(String s) {
            if (TextUtils.isEmpty(s)) {
                springView.setEnableFooter(false);
                rvTagShow.setAdapter(groupNormallIllTagListAdapter);
            } else {
                if (!(rvTagShow.getAdapter() instanceof GroupSearchllIllTagListAdapter)) {
                    rvTagShow.setAdapter(groupSearchllIllTagListAdapter);
                }
                groupIllnessTagPresenter.toSearchIllnessTag(s, "0");
                searchContent = s;
            }
        }
    };
    private GroupIllTagSelectedAdapter groupIllTagSelectedAdapter;
    private GroupNormallIllTagListAdapter groupNormallIllTagListAdapter;
    private GroupSearchllIllTagListAdapter groupSearchllIllTagListAdapter;
    /**
     * Backing list of the search adapter, filled in place and never replaced, so the adapter keeps
     * seeing the same object.
     */
    private List<SearchIllTagBean.DataListBean> searchIllnessListBeans = new ArrayList<>();
    private GroupIllnessTagContract.GroupIllnessTagPresenter groupIllnessTagPresenter;
    /**
     * Replaced in initData by the argument list, which is then shared with the chosen-tag adapter
     * and sent in each EventBus post.
     */
    private List<GroupManagerDetail.GroupIllnessListBean> groupIllnessListBeans = new ArrayList<>();
    /**
     * Common tags copied into the search bean type so one selectIllTag handles taps from either
     * list.
     */
    private List<SearchIllTagBean.DataListBean> normalIllnessListBeans = new ArrayList<>();
    GroupNormallIllTagListAdapter.OnNormalIllListClickListener onNormalIllListClickListener = new GroupNormallIllTagListAdapter.OnNormalIllListClickListener() {
        @Override
        public void onClick(int position, SearchIllTagBean.DataListBean dataListBean) {
            selectIllTag(dataListBean);
        }
    };

    /**
     * putSerializable needs the list's runtime class to implement Serializable; otherwise the cast
     * throws ClassCastException.
     */
    public static GroupIllnessTagFragment newInstance(List<GroupManagerDetail.GroupIllnessListBean> groupIllnessListBeans) {
        Bundle args = new Bundle();
        args.putSerializable("groupIllnessListBeans", (Serializable) groupIllnessListBeans);
        GroupIllnessTagFragment fragment = new GroupIllnessTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        tvToolbarTitle.setText("疾病标签");
        initToolbarNav(toolbar);
        springView.setFooter(new AliFooter(getContext(), true));
        springView.setListener(this);
        // Chosen tags flow left to right and wrap onto new rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvTagSelected.setLayoutManager(flexboxLayoutManager);
        rvTagSelected.setNestedScrollingEnabled(false);
        rvTagShow.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvTagShow.setEmptyView(tvNoContent);
        rvTagShow.setNestedScrollingEnabled(false);
        rvTagShow.setHasFixedSize(true);
    }

    @Override
    public void initData() {
        groupIllnessListBeans = (List<GroupManagerDetail.GroupIllnessListBean>) getArguments().getSerializable("groupIllnessListBeans");
        // The presenter is created before the keyword listener is attached, since typing calls it
        // at once.
        groupIllnessTagPresenter = new GroupIllnessTagPresenterIml(this, getContext());
        groupIllnessTagPresenter.toGetNormalIllnessTag();
        groupIllTagSelectedAdapter = new GroupIllTagSelectedAdapter(groupIllnessListBeans);
        groupIllTagSelectedAdapter.setOnSearchKeyWordChangeListener(onSearchKeyWordChangeListener);
        rvTagSelected.setAdapter(groupIllTagSelectedAdapter);
        // Load-more stays off until a search returns results.
        springView.setEnableFooter(false);
        // Built here, but attached to rvTagShow only when the first keyword is typed.
        groupSearchllIllTagListAdapter = new GroupSearchllIllTagListAdapter(searchIllnessListBeans);
        groupSearchllIllTagListAdapter.setOnSearchIllListClickListener(onSearchIllListClickListener);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_group_illness_tag;
    }

    /**
     * Rebuilds the common tag adapter on every reply. If the reply arrives after the views were
     * unbound, rvTagShow is null and the adapter is only kept for later.
     */
    @Override
    public void onGetNormalIllnessTagSucc(List<NormalIllnessTagList.IllnessListBean> illnessListBeans) {
        normalIllnessListBeans.clear();
        for (NormalIllnessTagList.IllnessListBean illnessListBean : illnessListBeans) {
            SearchIllTagBean.DataListBean dataListBean = new SearchIllTagBean.DataListBean();
            dataListBean.setIllness_id(illnessListBean.getIllness_id());
            dataListBean.setIllness_name(illnessListBean.getIllness_name());
            normalIllnessListBeans.add(dataListBean);
        }
        groupNormallIllTagListAdapter = new GroupNormallIllTagListAdapter(normalIllnessListBeans);
        groupNormallIllTagListAdapter.setOnNormalIllListClickListener(onNormalIllListClickListener);
        if (rvTagShow != null) {
            rvTagShow.setAdapter(groupNormallIllTagListAdapter);
        }

    }

    /**
     * Rejects a tag whose id is already chosen; names are not compared. Example: if the chosen
     * list holds id 12 and id 12 is tapped again, a toast is shown and nothing changes. Otherwise
     * a new bean is appended, the chips are redrawn and the whole list is posted on EventBus.
     */
    private void selectIllTag(SearchIllTagBean.DataListBean dataListBean) {
        for (GroupManagerDetail.GroupIllnessListBean selectedDataListBean : groupIllnessListBeans) {
            if (dataListBean.getIllness_id() == selectedDataListBean.getIllness_id()) {
                showToast("不可添加重复标签");
                return;
            }
        }
        GroupManagerDetail.GroupIllnessListBean groupIllnessListBean = new GroupManagerDetail.GroupIllnessListBean();
        groupIllnessListBean.setIllness_name(dataListBean.getIllness_name());
        groupIllnessListBean.setIllness_id(dataListBean.getIllness_id());
        groupIllnessListBeans.add(groupIllnessListBean);
        groupIllTagSelectedAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeSetIllTag,groupIllnessListBeans));
    }

    @Override
    public void onGetNormalIllnessTagFailed(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onSearchIllnessTagSucc(List<SearchIllTagBean.DataListBean> dataListBeans, boolean isFirstPage) {
        // A null springView means the views were unbound before the reply came, so the reply is
        // dropped.
        if (springView == null) {
            return;
        }
        springView.onFinishFreshAndLoadDelay();
        // A first page replaces the old results so a new keyword does not append to the previous
        // search; later pages are appended.
        if (isFirstPage) {
            searchIllnessListBeans.clear();
        }
        searchIllnessListBeans.addAll(dataListBeans);
        groupSearchllIllTagListAdapter.notifyDataSetChanged();
        // Load-more is enabled only while the search adapter reports at least one row.
        springView.setEnableFooter(groupSearchllIllTagListAdapter.getItemCount() != 0);
    }

    @Override
    public void onSearchIllnessTagFailed(String errMsg) {
        if (springView == null) {
            return;
        }
        showToast(errMsg);
        springView.onFinishFreshAndLoadDelay();
    }

    @Override
    public void onLoadmore() {
        // The offset is the count of results already loaded, sent as a string; with 20 results
        // shown the request asks from "20".
        groupIllnessTagPresenter.toSearchIllnessTag(searchContent, searchIllnessListBeans.size() + "");
    }


    @OnClick(R.id.tv_btn_save_ill_tag)
    public void onViewClicked() {
        // Going back is all that saving takes, since each change was posted when it was made.
        _mActivity.onBackPressed();
    }
}
