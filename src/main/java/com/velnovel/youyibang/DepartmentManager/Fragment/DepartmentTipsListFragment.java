/*
 * Shows the list of department tip messages for one role code. newInstance puts the role code into
 * the argument bundle, and onCreate reads it back into a field. Each time the fragment becomes
 * visible, it re-applies the status-bar styling and requests the message list for the stored user
 * id and that role code. The callback either installs a fresh adapter and shows the refresh
 * container, or hides the container and shows the empty panel. The view fields are filled by the
 * matching binding class before initView wires the back button and the layout manager.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentTipsListAdapter;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTipsBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTipsListBean;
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

public class DepartmentTipsListFragment extends BaseBackFragment {

    ImmersionBar mimmersionBar;

    //头布局
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;

    //导航栏
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.recycler_department_message)
    RecyclerView recyclerDepartmentMessage;

    @BindView(R.id.springView)
    SpringView springView;

    /**
     * Filled from the arguments in onCreate and stays null when no arguments were set; it is
     * passed both to the request and to each adapter built from a response.
     */
    private String roleCode;

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Panel shown in place of springView when a successful response has no usable data or cannot
     * be parsed.
     */
    @BindView(R.id.ll_no_admin)
    LinearLayout llNoAdmin;

    private List<DepartmentTipsListBean> items = new ArrayList<>();


    /**
     * The bundle key must match the one onCreate reads, or roleCode stays null.
     */
    public static DepartmentTipsListFragment newInstance(String roleCode) {

        Bundle args = new Bundle();
        args.putString("roleCode", roleCode);
        DepartmentTipsListFragment fragment = new DepartmentTipsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_tips_list;
    }


    /**
     * Screen name and module label sent with this page's tracking events.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", "消息中心");
        properties.put("belongTo", "问诊模块");
        return properties;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            roleCode = mBundle.getString("roleCode");
        }
    }

    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ","返回点击");
                    // The click event is sent before navigating back, so it is recorded even
                    // though the fragment is leaving.
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (recyclerDepartmentMessage != null) {
            // Only the layout manager is set here; the adapter is attached later, once a response
            // arrives.
            SmoothScrollLayoutManager layoutManager = new SmoothScrollLayoutManager(getContext());
            recyclerDepartmentMessage.setLayoutManager(layoutManager);
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void onDestroyView() {
        if (mimmersionBar != null) ImmersionBar.destroy(this);
        super.onDestroyView();
    }


    /**
     * Runs on every visibility, not just the first, so returning to this page re-requests the list
     * and replaces the adapter.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        getPageData(roleCode);

    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }


    /**
     * 请求并展示页面数据
     */
    public void getPageData(String roleCode) {
        // User id saved in shared preferences, read fresh on each request.
        String userId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        HttpRequestUtils.getInstance().mainMsgList(getActivity(), userId, roleCode, new BaseCallback<DepartmentTipsBean>() {
            @Override
            public void onError(Call request, Exception e, int flag) {
                showToast("网络错误");
                if (springView != null) {
                    // The delayed variant ends the pull-to-refresh animation after a short pause
                    // rather than at once.
                    springView.onFinishFreshAndLoadDelay();
                }

            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentTipsBean> response, int flag) {
                // If the views are already unbound, springView is null and the whole response is
                // ignored, including any error message.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                    if (response != null && response.isSuccess()) {
                        try {
                            // Any exception from parsing or from building the adapter lands in the
                            // catch below.
                            DepartmentTipsBean departmentVideoBean = response.getDataParse(DepartmentTipsBean.class);
                            if (departmentVideoBean != null) {
                                // A new adapter is built for every response and replaces the
                                // previous one rather than updating it.
                                DepartmentTipsListAdapter departmentTipsListAdapter = new DepartmentTipsListAdapter(getActivity(), departmentVideoBean, roleCode);
                                recyclerDepartmentMessage.setAdapter(departmentTipsListAdapter);
                                springView.setVisibility(View.VISIBLE);
                                llNoAdmin.setVisibility(View.GONE);
                            } else {
                                springView.setVisibility(View.GONE);
                                llNoAdmin.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // Parsing errors fall back to the empty panel
                            springView.setVisibility(View.GONE);
                            llNoAdmin.setVisibility(View.VISIBLE);
                            return;
                        }
                    } else {
                        // A failed response only shows the server's message; which panel is
                        // visible stays as it was.
                        showToast(response.getMsg());
                    }
                }
            }
        });
    }


}
