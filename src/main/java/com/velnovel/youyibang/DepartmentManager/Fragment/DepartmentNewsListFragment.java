/*
 * Shows a department's news as a list loaded in pages of 20, with pull-to-refresh and an
 * auto-loading footer. onCreate reads the depDetailId saved by DepartmentMessageFragment. Becoming
 * visible or refreshing reloads page one, while load-more advances start_idx by 20 and appends.
 * Each response replaces or extends the items list, shows the add button only for admin or
 * archiater roles, toggles the empty view, and either attaches a new DepartmentNewsListAdapter or
 * notifies the current one. Tapping the add button opens DepartmentAddNewsFragment.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentNewsListAdapter;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentVideoListAdapter;
import com.velnovel.youyibang.R;
import com.dratezo.common.base.BaseActivity;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentNewsListBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 科室新闻列表
 */
public class DepartmentNewsListFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_department_update_videos)
    TextView tvDepartmentUpdateVideos;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_department_message)
    RecyclerView recyclerDepartmentMessage;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_no_admin)
    LinearLayout llNoAdmin;

    ImmersionBar mimmersionBar;

    private DepartmentVideoListAdapter DepartmentVideoListAdapter;
    /**
     * The backing list handed to the adapter; it is cleared for page one and appended to for later
     * pages.
     */
    private List<DepartmentNewsListBean.NewsListBean> items = new ArrayList<>();
    /**
     * Holds the DepartmentNewsListAdapter built in getPageData; it is reused while the recycler
     * view still shows it.
     */
    private DepartmentNewsListAdapter departmentVideoListAdapter;
    /**
     * Offset of the latest requested page, stepped by 20 (0, 20, 40...). A failed load-more
     * request rolls it back by 20.
     */
    private int start_idx = 0;
    /**
     * Read once in onCreate, so a value saved later while this fragment exists is not picked up.
     */
    private String depDetailId;
    /**
     * A reference to this fragment, so the anonymous callback can pass the fragment to the
     * adapter.
     */
    private DepartmentNewsListFragment departmentNewsListFragment;

    /**
     * Screen name and module sent as page properties with analytics events.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", "科室新闻");
        properties.put("belongTo", "问诊模块");
        return properties;
    }

    public static DepartmentNewsListFragment newInstance() {
        Bundle args = new Bundle();
        DepartmentNewsListFragment fragment = new DepartmentNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Installs the AliHeader and AliFooter refresh views, registers this fragment for refresh and
     * load-more, and sets up the back navigation and list layout, null-checking each view.
     */
    @Override
    public void initView(View mContentView) {

        if (springView != null) {
            springView.setListener(this);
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
        if (recyclerDepartmentMessage != null) {
            recyclerDepartmentMessage.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }


    }

    /**
     * Loads the department id before any request is made; the same id is used for every page this
     * fragment requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");
        departmentNewsListFragment = this;
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_news_list;
    }

    @Override
    public void onDestroyView() {
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    /**
     * Resets to page one every time the fragment is shown, so pages loaded before it was hidden
     * are replaced.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        start_idx = 0;
        getPageData(depDetailId, start_idx, 20, true);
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
     * Wired to the add text view through the binding class. The cast assumes the host activity is
     * a BaseActivity; any other host throws ClassCastException.
     */
    @OnClick(R.id.tv_department_update_videos)
    public void onViewClicked() {
        SendSensorsDataUtils.getInstance().sendEvent("addClick ", "新增点击");
        ((BaseActivity) getActivity()).start(DepartmentAddNewsFragment.newInstance());
    }

    /**
     * A pull-down always restarts at offset 0 and replaces the list.
     */
    @Override
    public void onRefresh() {
        start_idx = 0;
        getPageData(depDetailId, start_idx, 20, true);
    }

    @Override
    public void onLoadmore() {
        // If the current footer is not an AutoFooter (for example before a full page has installed
        // one), the gesture only stops the animation and no request is made.
        if (!(springView.getFooter(Object.class) instanceof AutoFooter)) {
            springView.onFinishFreshAndLoad();
            return;
        }
        // Advances only while the footer reports loading. For example, after the first page
        // start_idx goes from 0 to 20, and the next request asks for 20 items starting at 20.
        if (springView.getFooter(AutoFooter.class).isInProgress()) {
            start_idx += 20;
            getPageData(depDetailId, start_idx, 20, false);
        }
    }

    /**
     * The start_idx parameter shadows the field. The error callback compares the two to tell
     * whether this request's offset is still the latest one.
     */
    public void getPageData(final String depId, int start_idx, int page_size, final boolean isFirstPage) {
        final String userId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        HttpRequestUtils.getInstance().getlistDepartmentNews(getActivity(), userId, depId, start_idx + "", page_size + "", new BaseCallback<DepartmentNewsListBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                // Rolls back only a load-more offset that is still current. For example, a failed
                // request for offset 40 resets the field to 20, so the next load-more asks for 40
                // again. A failed refresh leaves the field at 0.
                if (!isFirstPage && DepartmentNewsListFragment.this.start_idx == start_idx) {
                    DepartmentNewsListFragment.this.start_idx -= 20;
                }
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentNewsListBean> response, int id) {
                // Once springView is null, as after unbind clears it, the response is ignored
                // entirely, including the error toast.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (response.getCode() == 0 && response.getData() != null) {
                        try {
                            DepartmentNewsListBean dataParse = response.getDataParse(DepartmentNewsListBean.class);
                            // Any failure in this block throws into the catch and leaves the list
                            // as it was.
                            List<DepartmentNewsListBean.NewsListBean> newsList = dataParse.getNewsList();
                            // The role is also saved to shared preferences. Only admin and
                            // archiater show the add button; any other role, or null, hides it,
                            // because equals is called on the constant strings.
                            SharePreferenceUtils.putString(_mActivity, "departmentRole", dataParse.getDepartmentRole());
                            if ("admin".equals(dataParse.getDepartmentRole()) || "archiater".equals(dataParse.getDepartmentRole())) {
                                tvDepartmentUpdateVideos.setVisibility(View.VISIBLE);
                            } else {
                                tvDepartmentUpdateVideos.setVisibility(View.GONE);
                            }
                            if (newsList != null) {
                                // A page shorter than 20 marks the end: the footer is disabled,
                                // and the bottom line is drawn if more than 20 items were already
                                // listed before this page was added. For example, 40 shown items
                                // plus a page of 5 draws the line, while 20 plus 5 does not. A
                                // full page enables the footer and installs a fresh AutoFooter so
                                // onLoadmore can proceed.
                                if (newsList == null || newsList.size() < 20) {
                                    if (items.size() > 20)
                                        springView.getFooter(AutoFooter.class).showBottomLine();
                                    springView.setEnableFooter(false);
                                } else {
                                    springView.setEnableFooter(true);
                                    springView.setFooter(new AutoFooter());
                                }
                                // Page one replaces the whole list; later pages are appended after
                                // the existing items.
                                if (isFirstPage) {
                                    items.clear();
                                    items.addAll(newsList);
                                } else {
                                    items.addAll(newsList);

                                }
                                // With no items the list is hidden and the llNoAdmin view is shown
                                // in its place.
                                if (items == null || items.size() <= 0) {
                                    springView.setVisibility(View.GONE);
                                    llNoAdmin.setVisibility(View.VISIBLE);
                                } else {
                                    springView.setVisibility(View.VISIBLE);
                                    llNoAdmin.setVisibility(View.GONE);
                                }
                                // A new adapter is created when none exists or the recycler view
                                // holds a different one; otherwise the existing adapter is only
                                // notified of the changed list.
                                if (departmentVideoListAdapter == null || recyclerDepartmentMessage.getAdapter() != departmentVideoListAdapter) {
                                    departmentVideoListAdapter = new DepartmentNewsListAdapter(departmentNewsListFragment, getActivity(), _mActivity, items);
                                    recyclerDepartmentMessage.setAdapter(departmentVideoListAdapter);
                                } else {
                                    departmentVideoListAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            // malformed data is ignored
                        }
                    } else {
                        // A non-zero code or missing data shows the server's message and leaves
                        // the list unchanged.
                        showToast(response.getMsg());
                    }

                }
            }
        });
    }
}
