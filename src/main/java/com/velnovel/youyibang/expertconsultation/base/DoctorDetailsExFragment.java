/*
 * Shows a pull-to-refresh list of patient rows, fetched from the server twenty at a time, together
 * with department data that the same adapter also receives. Department data is fetched each time
 * the fragment becomes visible and on every refresh, while getPageData fetches patient pages with
 * start_idx as the offset of the first row. Both network callbacks create the adapter if it does
 * not exist yet, so whichever answer arrives first installs it and the other only updates it.
 * Paging is driven by the footer: an AutoFooter is installed only after a full page arrives, and
 * onLoadmore checks for it before loading more.
 */
package com.velnovel.youyibang.expertconsultation.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentManagerBean;
import com.velnovel.youyibang.beans.expertconsultation.ExpertBean;
import com.velnovel.youyibang.beans.patientmanager.PatientManagerBean;
import com.velnovel.youyibang.beans.patientmanager.PatientTagBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.velnovel.youyibang.expertconsultation.adapter.DoctorDetailAdapter;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorDetailsExFragment extends BaseBackFragment implements SpringView.OnFreshListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_doctor_detail)
    RecyclerView recyclerDoctorDetail;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.ll_meet_apply)
    LinearLayout llMeetApply;
    /**
     * Read from the fragment arguments in onCreate.
     */
    private ExpertBean expertBean;

    private DoctorDetailAdapter adapter;
    /**
     * Rows shown so far, kept in the order the pages arrived; getPageData clears or appends to
     * this same list after it has been passed to the adapter's constructor.
     */
    private List<PatientManagerBean.PatientsBean> items = new ArrayList<>();
    /**
     * Tags joined by initIds into the comma-separated filter sent with every page request.
     */
    private List<PatientTagBean> selectTagItems = new ArrayList<>();//已选择的标签集合
    /**
     * Latest department data, kept so getPageData can pass it to the adapter if it has to create
     * one.
     */
    private DepartmentManagerBean departmentManagerBean;

    ImmersionBar mimmersionBar;
    private int scrollY = 0;

    public DoctorDetailsExFragment() {
    }

    /**
     * The key "ExpertBean" must match the one onCreate reads back.
     */
    public static DoctorDetailsExFragment newInstance(ExpertBean model) {
        Bundle args = new Bundle();
        DoctorDetailsExFragment fragment = new DoctorDetailsExFragment();
        args.putSerializable("ExpertBean", model);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // greenrobot EventBus throws on register when a class has no @Subscribe method, so the
        // empty onMessageEvent below is needed for this call to succeed.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            expertBean = (ExpertBean) getArguments().getSerializable("ExpertBean");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps unregister from running on a fragment that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initView(View view) {
        if (recyclerDoctorDetail != null) {
            recyclerDoctorDetail.setItemAnimator(new DefaultItemAnimator());
            recyclerDoctorDetail.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

        if (springview != null) {
            springview.setListener(this);
            // Only a header is set here; the footer is chosen later by onRefresh and getPageData
            // depending on page size.
            springview.setHeader(new AliHeader(_mActivity));
        }

        //初始化 adapter
        initAdapter();
    }

    private void getDepTeamIndex() {
        // Falls back to an empty user ID when none is stored.
        String userID = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        HttpRequestUtils.getInstance().getDepManageIndexData(getActivity(), userID, new BaseCallback<DepartmentManagerBean>() {
            @Override
            public void onResponse(BaseResponseBean<DepartmentManagerBean> response, int id) {
                // Only code 0 with a parsed body changes anything; any other answer leaves the
                // previous department data and adapter as they are.
                if (response.getCode() == 0) {
                    if (response.getData() != null) {
                        DepartmentManagerBean indexBean = response.getDataParse(DepartmentManagerBean.class);
                        departmentManagerBean = indexBean;
                        if (indexBean != null) {
                            // getPageData may already have created the adapter, in which case only
                            // its department data is replaced.
                            if (adapter == null) {
                                adapter = new DoctorDetailAdapter(getActivity(), items, indexBean, selectTagItems);
                                if (recyclerDoctorDetail != null) {
                                    recyclerDoctorDetail.setAdapter(adapter);
                                }
                            } else {
                                adapter.updateDataSource(departmentManagerBean);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    protected void setPageName() {
        pageName = "医生详情";
    }

    @Override
    public void initData() {
        onRefresh();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_doctor_detail_ex;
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
        // Department data is fetched again on each return to this fragment, while the patient list
        // is only reloaded by a refresh.
        getDepTeamIndex();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.color_blue_2173F9).init();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBean event) {
    }

    @Override
    public void onRefresh() {
        // Patient paging restarts at offset 0 and its footer falls back to a disabled AliFooter
        // until a full page arrives again.
        getDepTeamIndex();
        if (springview != null) {
            springview.setFooter(new AliFooter(_mActivity));
            springview.setEnableFooter(false);
        }
        start_idx = 0;
        getPageData(true);
    }

    @Override
    public void onLoadmore() {
        // getFooter(AutoFooter.class) needs an AutoFooter, which is installed only after a page of
        // 20 or more rows arrived; before that the pull is just ended.
        if (!(springview.getFooter(Object.class) instanceof AutoFooter)) {
            springview.onFinishFreshAndLoad();
            return;
        }
        if (springview.getFooter(AutoFooter.class).isInProgress()) {
            //加载更多
            start_idx = items.size();
            getPageData(false);
        }
    }

    //首条记录在所有查询结果中的偏移量
    private int start_idx = 0;

    public void getPageData(final boolean isFirstPage) {
        String ids = initIds();
        // Requests at most 20 rows starting at start_idx; that 20 must match the thresholds
        // checked in onResponse.
        HttpRequestUtils.getInstance().patientManageList(_mActivity, "", ids, start_idx + "", "20", new BaseCallback<PatientManagerBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                if (springview != null) {
                    springview.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<PatientManagerBean> response, int id) {
                if (springview != null) {
                    // The spinner is stopped before the success check, so a failed answer also
                    // ends the pull.
                    springview.onFinishFreshAndLoad();
                    if (response.isSuccess()) {
                        PatientManagerBean data = response.getDataParse(PatientManagerBean.class);
                        if (data == null) {
                            return;
                        }
                        List<PatientManagerBean.PatientsBean> newPatients = data.getPatients();
                        if (isFirstPage) {
                            items.clear();
                            // getPatients() may return null for an empty page, so nothing is
                            // added then.
                            if (newPatients != null) {
                                items.addAll(newPatients);
                            }
                        } else if (newPatients != null) {
                            items.addAll(newPatients);
                        }

                        // A full page means more rows may follow, so load-more is enabled with an
                        // AutoFooter.
                        if (newPatients != null && newPatients.size() >= 20) {
                            springview.setEnableFooter(true);
                            springview.setFooter(new AutoFooter());
                        } else {
                            //底部增加加载完成提示
                            if (items.size() > 20) {
                                springview.getFooter(AutoFooter.class).showBottomLine();
                            } else {
                                springview.setFooter(new AliFooter(_mActivity));
                            }
                            springview.setEnableFooter(false);
                        }

                        if (adapter == null) {
                            adapter = new DoctorDetailAdapter(_mActivity, items, departmentManagerBean, selectTagItems);
                            if (recyclerDoctorDetail != null) {
                                recyclerDoctorDetail.setAdapter(adapter);
                            }
                        }
                        // Runs on every successful page, so the adapter also gets the server's
                        // total and current counts when it already existed.
                        adapter.updateDataSource(data.getTotalCount(), data.getCurrentCount());
                    }
                }
            }
        });

    }

    private void initAdapter() {

    }

    /**
     * Joins the ids of the selected tags with commas, e.g. tags 3 and 7 give "3,7"; with no tag
     * selected the result is empty.
     */
    private String initIds() {
        String ids = "";
        if (selectTagItems != null && selectTagItems.size() > 0) {
            for (int i = 0; i < selectTagItems.size(); i++) {
                PatientTagBean tagBean = selectTagItems.get(i);
                if (TextUtils.isEmpty(ids)) {
                    ids = tagBean.getId() + "";
                } else {
                    ids = ids + "," + tagBean.getId();
                }
            }
        }
        return ids;
    }

}
