/*
 * Shows a department's information. Each time the fragment becomes visible, it reads the stored
 * user id and requests that user's department details. On success it saves the returned
 * depDetailId to shared preferences and builds a DepartmentMessageAdapter from the parsed bean on
 * the recycler view. On failure it shows a toast. The pull-to-refresh and load-more callbacks are
 * registered but their bodies are empty, so data is reloaded only when the fragment becomes
 * visible again.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentMessageAdapter;
import com.velnovel.youyibang.R;
import com.dratezo.common.base.BaseFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.dratezo.common.customView.SmoothScrollLayoutManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.views.MyScrollView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 科室信息
 */
public class DepartmentMessageFragment extends BaseFragment implements SpringView.OnFreshListener {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_department_message)
    RecyclerView recyclerDepartmentMessage;
    @BindView(R.id.springview)
    SpringView springview;
    /**
     * Set in initImmersionBar; onDestroyView reads it only to tell whether the bar was configured
     * before it destroys the bar for this fragment.
     */
    ImmersionBar mimmersionBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sl_view)
    MyScrollView slView;
    private DepartmentMessageAdapter adapter;
    private List<DepartmentMessageBean> items = new ArrayList<>();
    /**
     * Replaced on each initAdapter call with the bean's news list, or with an empty list when that
     * list is null.
     */
    private List<DepartmentMessageBean.NewListBean> newList;
    private DepartmentMessageBean departmentMessageBean;

    Handler handler=new Handler();
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
        }
    };

    /**
     * Returns a fragment with an empty arguments bundle; nothing in this class reads arguments.
     */
    public static DepartmentMessageFragment newInstance() {
        Bundle args = new Bundle();
        DepartmentMessageFragment fragment = new DepartmentMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives the list a smooth-scrolling vertical layout, registers this fragment for SpringView
     * refresh and load-more callbacks, and makes the toolbar's navigation icon log a back-click
     * event before acting as the back button.
     */
    @Override
    public void initView(View mContentView) {
        if (recyclerDepartmentMessage != null) {
            recyclerDepartmentMessage.setItemAnimator(new DefaultItemAnimator());
            recyclerDepartmentMessage.setLayoutManager(new SmoothScrollLayoutManager(getContext()));
        }

        if (springview != null) {
            springview.setListener(this);
        }

        if (toolbar!=null){
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ","返回点击");
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }

    /**
     * Builds a new adapter on every call instead of updating the old one, passing both the news
     * list and the whole bean. With a null bean the previous newList is kept.
     */
    private void initAdapter(DepartmentMessageBean departmentMessageBean) {
        if (departmentMessageBean != null)
            newList = departmentMessageBean.getNewsList();
        // Ensures the adapter always receives a non-null list; a bean whose news list is null
        // yields an empty adapter.
        if (newList == null)
            newList = new ArrayList<>();
        adapter = new DepartmentMessageAdapter(getActivity(), newList,departmentMessageBean);
        int size = newList.size();
        if (recyclerDepartmentMessage != null) {
            recyclerDepartmentMessage.setAdapter(adapter);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_message;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadmore() {

    }

    @Override
    public void onDestroyView() {
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    /**
     * Runs each time the fragment comes back into view, so the department info is fetched again
     * every time. A missing user id falls back to the empty-string default and is still sent.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        String userId = (String) SharePreferenceUtils.get(getActivity(), Localstr.mUserID, "");
        getDepartmentInfo(userId);
    }
    @Override
    protected void setPageName() {
        pageName = "科室信息";
    }
    /**
     * White status bar with dark icons; fitsSystemWindows keeps the content below the status bar.
     */
    @Override
    public void initImmersionBar() {
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(true);
        mimmersionBar.statusBarColor(R.color.white_FFFFFFFF);
        mimmersionBar.init();

    }

    /**
     * 获取科室信息
     *
     * @param userId
     */
    private void getDepartmentInfo(String userId) {
        HttpRequestUtils.getInstance().getDepartmentInfo(getActivity(), userId, new BaseCallback<DepartmentMessageBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentMessageBean> response, int id) {
                // Only code 0 with a non-null data payload counts as success; any other response
                // shows the server's message instead.
                if (response.getCode() == 0 && response.getData() != null) {
                    DepartmentMessageBean departmentMessageBean = response.getDataParse(DepartmentMessageBean.class);
                    if (departmentMessageBean != null) {
                        // DepartmentNewsListFragment reads this key in its onCreate, so it sees
                        // the id saved by the most recent successful load here. The concatenation
                        // with "" turns the value into text whatever its type.
                        SharePreferenceUtils.putString(App.getAppContext(), "depDetailId", departmentMessageBean.getDepDetailId()+"");
                        initAdapter(departmentMessageBean);
                    }
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }
}
