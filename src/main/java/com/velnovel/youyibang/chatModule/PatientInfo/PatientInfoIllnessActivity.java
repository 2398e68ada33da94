/*
 * Lets the user build a patient's list of illness tags. The selected tags are shown in a wrapping
 * list, and that list's adapter also reports the typed search keyword. A second list shows either
 * common tags from the presenter or paged search results. Tags arrive in the intent as
 * GroupManagerDetail beans, are held as PatientinfoDetailBean entries in groupIllnessListBeans
 * (the same list the selected-tags adapter shows) and are converted back on save. onCreate binds
 * the views before initMyView and initMyData, which both use them. On save, fromType decides
 * whether the list is posted to the server first or returned to the caller directly.
 */
package com.velnovel.youyibang.chatModule.PatientInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.net.BaseCallback;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.GroupManagerDetail;
import com.velnovel.youyibang.beans.NormalIllnessTagList;
import com.velnovel.youyibang.beans.PatientinfoDetailBean;
import com.velnovel.youyibang.beans.SearchIllTagBean;
import com.velnovel.youyibang.customView.NoContentRecyclerView;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.patientGroupModule.GroupIllTagSelectedAdapter1;
import com.velnovel.youyibang.patientGroupModule.groupIllnessTag.GroupIllnessTagContract;
import com.velnovel.youyibang.patientGroupModule.groupIllnessTag.GroupIllnessTagPresenterIml;
import com.velnovel.youyibang.patientGroupModule.groupIllnessTag.GroupNormallIllTagListAdapter;
import com.velnovel.youyibang.patientGroupModule.groupIllnessTag.GroupSearchllIllTagListAdapter;
import com.velnovel.youyibang.patientGroupModule.groupIllnessTag.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Serves as the view for the illness-tag presenter and as the SpringView listener, whose load-more
 * callback fetches further pages of search results.
 */
public class PatientInfoIllnessActivity extends BaseActivity implements GroupIllnessTagContract.GroupIllnessTagView, SpringView.OnFreshListener {

    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;

    @BindView(R.id.tv_no_content)
    TextView tvNoContent;

    @BindView(R.id.rv_tag_show)
    NoContentRecyclerView rvTagShow;

    @BindView(R.id.sv_ill_tag)
    ScrollView svIllTag;
    @BindView(R.id.rv_tag_selected)
    RecyclerView rvTagSelected;

    @BindView(R.id.springView)
    SpringView springView;

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_btn_save_ill_tag)
    TextView tv_btn_save_ill_tag;
    private GroupIllTagSelectedAdapter1 groupIllTagSelectedAdapter;
    private GroupNormallIllTagListAdapter groupNormallIllTagListAdapter;
    private GroupSearchllIllTagListAdapter groupSearchllIllTagListAdapter;
    private GroupIllnessTagContract.GroupIllnessTagPresenter groupIllnessTagPresenter;

    private List<GroupManagerDetail.GroupIllnessListBean> selectedDataListBeans = new ArrayList<>();
    GroupSearchllIllTagListAdapter.OnSearchIllListClickListener onSearchIllListClickListener = new GroupSearchllIllTagListAdapter.OnSearchIllListClickListener() {
        @Override
        public void onClick(int position, SearchIllTagBean.DataListBean dataListBean) {
            selectIllTag(dataListBean);
        }
    };

    /**
     * Last non-empty keyword sent to the search; onLoadmore reuses it so that later pages match
     * the first one.
     */
    String searchContent = "";
    GroupIllTagSelectedAdapter1.OnSearchKeyWordChangeListener onSearchKeyWordChangeListener = new GroupIllTagSelectedAdapter1.OnSearchKeyWordChangeListener() {
        @Override
        public void onTextChanged(String str) {
            // An empty keyword leaves search mode: the load-more footer is turned off and the
            // common-tag adapter is shown again, while the earlier search results stay in their
            // list.
            if (TextUtils.isEmpty(str)) {
                springView.setEnableFooter(false);
                rvTagShow.setAdapter(groupNormallIllTagListAdapter);
            } else {
                // The adapter is swapped only on entering search mode, so each further character
                // keeps the same search adapter and its list.
                if (!(rvTagShow.getAdapter() instanceof GroupSearchllIllTagListAdapter)) {
                    rvTagShow.setAdapter(groupSearchllIllTagListAdapter);
                }

                // Each keyword change starts a new search at offset "0", so results for the new
                // text are not appended to pages for the old text.
                groupIllnessTagPresenter.toSearchIllnessTag(str,"0");
                searchContent = str;
            }

        }
    };
    /**
     * Common tags are converted to the search bean type so that both lists' click listeners pass
     * selectIllTag the same type.
     */
    private List<SearchIllTagBean.DataListBean> normalIllnessListBeans = new ArrayList<>();
    /**
     * Currently selected tags. The selected-tags adapter holds this same list object, so every
     * change to it must be followed by a notify call.
     */
    private List<PatientinfoDetailBean.IllnessListBean> groupIllnessListBeans = new ArrayList<>();
    GroupNormallIllTagListAdapter.OnNormalIllListClickListener onNormalIllListClickListener = new GroupNormallIllTagListAdapter.OnNormalIllListClickListener() {
        @Override
        public void onClick(int position, SearchIllTagBean.DataListBean dataListBean) {
            selectIllTag(dataListBean);
        }
    };
    /**
     * Search results gathered across pages; its size is the offset requested for the next page.
     */
    private List<SearchIllTagBean.DataListBean> searchIllnessListBeans = new ArrayList<>();
    /**
     * Patient id read from the intent and sent with the update request when fromType is 1.
     */
    private String userOpenId;
    /**
     * 1 时保存前先提交到服务端，其他值直接返回结果
     */
    private int fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        initMyView();
        initMyData();
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_group_illness_tag;
    }

    @Override
    public void initView() {

    }

    public void initMyView() {

        tvToolbarTitle.setText("疾病标签");
        //左标题按钮事件
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Only a footer is set up for loading more pages; onRefresh does nothing.
        springView.setFooter(new AliFooter(this, true));
        springView.setListener(this);

        // Selected tags flow left to right in rows and wrap to the next row when a row is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvTagSelected.setLayoutManager(flexboxLayoutManager);
        rvTagSelected.setNestedScrollingEnabled(false);

        rvTagShow.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvTagShow.setEmptyView(tvNoContent);
        rvTagShow.setNestedScrollingEnabled(false);
        rvTagShow.setHasFixedSize(true);

    }

    public void initMyData() {
        if (getIntent() != null) {
            // The caller sends (and reads back) GroupManagerDetail beans, as GroupIllnessTagFragment's callers do; none sent gives an empty list.
            List<GroupManagerDetail.GroupIllnessListBean> sent = (List<GroupManagerDetail.GroupIllnessListBean>) getIntent().getSerializableExtra("groupIllnessListBeans");
            for (int i = 0; sent != null && i < sent.size(); i++) {
                PatientinfoDetailBean.IllnessListBean illness = new PatientinfoDetailBean.IllnessListBean();
                illness.setIllnessId(sent.get(i).getIllness_id());
                illness.setIllnessName(sent.get(i).getIllness_name());
                groupIllnessListBeans.add(illness);
            }
            // A missing extra gives -1, which the save button treats like any value other than 1:
            // the list is returned without a server call.
            fromType = getIntent().getIntExtra("fromType", -1);
            userOpenId = getIntent().getStringExtra("userOpenId");
        }

        // The common-tag adapter is built only in the presenter's success callback, so rvTagShow
        // has no adapter until that call returns.
        groupIllnessTagPresenter = new GroupIllnessTagPresenterIml(this, this);
        groupIllnessTagPresenter.toGetNormalIllnessTag();

        groupIllTagSelectedAdapter = new GroupIllTagSelectedAdapter1(groupIllnessListBeans);
        groupIllTagSelectedAdapter.setOnSearchKeyWordChangeListener(onSearchKeyWordChangeListener);
        rvTagSelected.setAdapter(groupIllTagSelectedAdapter);

        // The footer stays off until a search returns at least one result.
        springView.setEnableFooter(false);
        // The search adapter wraps searchIllnessListBeans itself, so changing that list and then
        // calling notifyDataSetChanged updates the view.
        groupSearchllIllTagListAdapter = new GroupSearchllIllTagListAdapter(searchIllnessListBeans);
        groupSearchllIllTagListAdapter.setOnSearchIllListClickListener(onSearchIllListClickListener);
    }

    @Override
    public void onBackPressedSupport() {
        // Going back finishes without calling setResult, so the caller gets no data and none of
        // the changes.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {

    }

    @OnClick(R.id.tv_btn_save_ill_tag)
    public void onViewClicked() {
        // With fromType 1 the tags are saved to the server first, and the list is returned only
        // after the server accepts it.
        if (fromType == 1) {
            updatePatientIllness();
        } else {
            comBack();
        }
    }

    /**
     * Converts the selected tags back into GroupManagerDetail beans, carrying only id and name,
     * under the same extra key used for input. It returns them with result code 11 and closes.
     * List order is kept, so the most recently added tags come first.
     */
    private void comBack() {
        Intent intent = new Intent();
        ArrayList<GroupManagerDetail.GroupIllnessListBean> picked = new ArrayList<>();
        for (PatientinfoDetailBean.IllnessListBean illness : groupIllnessListBeans) {
            GroupManagerDetail.GroupIllnessListBean bean = new GroupManagerDetail.GroupIllnessListBean();
            bean.setIllness_id(illness.getIllnessId());
            bean.setIllness_name(illness.getIllnessName());
            picked.add(bean);
        }
        intent.putExtra("groupIllnessListBeans", picked);
        setResult(11, intent);
        finish();
    }

    /**
     * Posts the selected tags for userOpenId as JSON. On success it returns the list through
     * comBack; on a network error or a refused request it shows a toast and stays open so the user
     * can retry.
     */
    private void updatePatientIllness() {

        List<PatientinfoDetailBean.IllnessListBean> illnessListBeans = new ArrayList<>();

        if (groupIllnessListBeans != null && groupIllnessListBeans.size()>0) {
            for (int i = 0; i < groupIllnessListBeans.size(); i++) {
                PatientinfoDetailBean.IllnessListBean tempIllnessBean = groupIllnessListBeans.get(i);
                // Only entries whose canDelete value is 0 go into the request; null entries and
                // any other value are left out, but comBack still returns the full list.
                if(tempIllnessBean != null && tempIllnessBean.getCanDelete() == 0){
                    illnessListBeans.add(tempIllnessBean);
                }
            }
        }

        Gson gson = new Gson();
        String sickIds = gson.toJson(illnessListBeans);

        HttpRequestUtils.getInstance().updateSickIdStr(this, userOpenId, sickIds, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("保存失败，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.isSuccess()) {
                    comBack();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    @Override
    public void onGetNormalIllnessTagSucc(List<NormalIllnessTagList.IllnessListBean> normalIllnessListBeans) {
        // The list is refilled in place, but a new adapter is built and set on rvTagShow on every
        // success.
        this.normalIllnessListBeans.clear();
        if (normalIllnessListBeans != null) {
            for (NormalIllnessTagList.IllnessListBean tempBean : normalIllnessListBeans) {
                SearchIllTagBean.DataListBean tempNormalIllnessBean = new SearchIllTagBean.DataListBean();
                tempNormalIllnessBean.setIllness_id(tempBean.getIllness_id());
                tempNormalIllnessBean.setIllness_name(tempBean.getIllness_name());
                this.normalIllnessListBeans.add(tempNormalIllnessBean);
            }

        }
        groupNormallIllTagListAdapter = new GroupNormallIllTagListAdapter(this.normalIllnessListBeans);
        groupNormallIllTagListAdapter.setOnNormalIllListClickListener(onNormalIllListClickListener);
        // Guards against a response that arrives after the view field has been cleared.
        if (rvTagShow != null) {
            rvTagShow.setAdapter(groupNormallIllTagListAdapter);
        }
    }

    @Override
    public void onGetNormalIllnessTagFailed(String errMsg) {
        showToast(errMsg);
    }


    private void selectIllTag(SearchIllTagBean.DataListBean dataListBean) {
        if(groupIllnessListBeans == null){
            return;
        }
        // Duplicates are matched by illness id: choosing a tag already in the list shows a toast
        // and changes nothing.
        for (PatientinfoDetailBean.IllnessListBean illnessBean : groupIllnessListBeans) {
            if (dataListBean.getIllness_id() == illnessBean.getIllnessId()) {
                showToast("不可添加重复标签");
                return;
            }
        }
        PatientinfoDetailBean.IllnessListBean groupIllnessListBean = new PatientinfoDetailBean.IllnessListBean();
        groupIllnessListBean.setIllnessName(dataListBean.getIllness_name());
        groupIllnessListBean.setIllnessId(dataListBean.getIllness_id());
        // New tags go to the front: choosing C when the list is [A, B] gives [C, A, B].
        groupIllnessListBeans.add(0,groupIllnessListBean);
        groupIllTagSelectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchIllnessTagSucc(List<SearchIllTagBean.DataListBean> dataListBeans, boolean isFirstPage) {
        // If the view fields have been cleared, the result is dropped without updating the lists.
        if(springView == null){
            return;
        }
        springView.onFinishFreshAndLoadDelay();

        // The first page replaces earlier results and later pages are appended. For example, 20
        // results followed by a load-more that returns 20 more gives 40, and the next onLoadmore
        // asks for offset "40".
        if(isFirstPage){
            searchIllnessListBeans.clear();
        }
        searchIllnessListBeans.addAll(dataListBeans);
        groupSearchllIllTagListAdapter.notifyDataSetChanged();
        // Load-more is offered only while at least one result is present; an empty first page
        // hides the footer.
        springView.setEnableFooter(groupSearchllIllTagListAdapter.getItemCount() != 0);
    }

    @Override
    public void onSearchIllnessTagFailed(String errMsg) {
        if(springView == null){
            return;
        }
        showToast(errMsg);
        // The pending refresh or load is finished on failure too, so the footer does not stay in
        // its loading state.
        springView.onFinishFreshAndLoadDelay();
    }

    @Override
    public void onLoadmore() {
        // The offset is the number of results already held, sent as a string, and the keyword is
        // the last one searched rather than the text currently typed.
        groupIllnessTagPresenter.toSearchIllnessTag(searchContent, searchIllnessListBeans.size() + "");
    }
}
