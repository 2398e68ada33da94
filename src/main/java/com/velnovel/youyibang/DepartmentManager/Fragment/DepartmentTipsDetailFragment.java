/*
 * Shows one department message and lets the user accept the invitation it carries. Each time the
 * fragment becomes visible, getPageData fetches the message by depMsgId, sets its text and picks
 * between the agree button and the agreed label. A tap on agree calls agreeIntoDepartment, which
 * changes the same two views from the returned bind status. It then calls getPageData again so the
 * screen matches the server. depMsgId and roleCode come from the newInstance arguments, read in
 * onCreate.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTipsDetailAgreeBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTipsDetailBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentTipsListBean;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DepartmentTipsDetailFragment extends BaseBackFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    ImmersionBar mimmersionBar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_already_agree)
    TextView tvAlreadyAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_context)
    TextView tvContext;


    private List<DepartmentTipsListBean> items = new ArrayList();
    /**
     * depMsgId selects the message for both requests. roleCode is sent only with the agree
     * request.
     */
    private String depMsgId;
    private String roleCode;

    public static DepartmentTipsDetailFragment newInstance(String depMsgId, String roleCode) {
        Bundle args = new Bundle();
        args.putString("depMsgId", depMsgId);
        args.putString("roleCode", roleCode);
        DepartmentTipsDetailFragment fragment = new DepartmentTipsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            depMsgId = arguments.getString("depMsgId");
            roleCode = arguments.getString("roleCode");
        }
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_message_center_detail;
    }


    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }


    }

    @Override
    public void initData() {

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
        // Fetching again on every visibility keeps the agree state current after the user returns
        // from another screen.
        getPageData(depMsgId);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)//解决状态栏和布局重叠问题
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    /**
     * 根据depMsgId获取科室消息详情
     */
    public void getPageData(String depMsgId) {
        HttpRequestUtils.getInstance().getDepartmentMessage(getActivity(), depMsgId, new BaseCallback<DepartmentTipsDetailBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentTipsDetailBean> response, int id) {
                // A non-zero code or null data shows the server message, and the views keep their
                // current state.
                if (response.getCode() == 0 && response.getData() != null) {
                    DepartmentTipsDetailBean dataParse = null;
                    // Any exception thrown while parsing or filling the views is caught and
                    // dropped without a message.
                    try {
                        dataParse = response.getDataParse(DepartmentTipsDetailBean.class);
                        // Only msgType 1 offers a choice: agreeFlag 1 shows the agreed label and
                        // any other flag shows the agree button. Every other message type hides
                        // both.
                        if (dataParse != null) {
                            //文案上方展示相关状态
                            if (dataParse.getMsgType() == 1) {
                                if (dataParse.getAgreeFlag() == 1) {
                                    tvAgree.setVisibility(View.GONE);
                                    tvAlreadyAgree.setVisibility(View.VISIBLE);
                                } else {
                                    tvAgree.setVisibility(View.VISIBLE);
                                    tvAlreadyAgree.setVisibility(View.GONE);
                                }

                            } else {
                                tvAgree.setVisibility(View.GONE);
                                tvAlreadyAgree.setVisibility(View.GONE);
                            }
                            tvContext.setText(dataParse.getMessageContent());
                        }

                    } catch (Exception e) {
                    }

                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 同意加入科室 roleCode:nurse、doctor、admin
     */
    public void agreeIntoDepartment() {
        // The user id is read from preferences and defaults to an empty string when it is absent.
        String mUserID = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");

        HttpRequestUtils.getInstance().agreeIntoDepartment(getActivity(), mUserID, roleCode, depMsgId, new BaseCallback<DepartmentTipsDetailAgreeBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentTipsDetailAgreeBean> response, int id) {
                if (response.getCode() == 0 && response.getData() != null) {
                    try {
                        DepartmentTipsDetailAgreeBean dataParse = response.getDataParse(DepartmentTipsDetailAgreeBean.class);
                        // Status 1 and 2 both switch to the agreed label, status 2 and 3 also show
                        // the server's toastMsg, and any other value leaves the views alone. In
                        // every parsed case the page is then fetched again.
                        if (dataParse != null) {
                            //文案上方展示相关状态
                            if (dataParse.getBindDeptStatus() == 1) {
                                tvAgree.setVisibility(View.GONE);
                                tvAlreadyAgree.setVisibility(View.VISIBLE);
                            } else if (dataParse.getBindDeptStatus() == 2) {
                                tvAgree.setVisibility(View.GONE);
                                tvAlreadyAgree.setVisibility(View.VISIBLE);
                                showToast(dataParse.getToastMsg());
                            } else if (dataParse.getBindDeptStatus() == 3) {
                                showToast(dataParse.getToastMsg());

                            }
                            getPageData(depMsgId);
                        }

                    } catch (Exception e) {
                        // The page is fetched again even when parsing fails, so the views still
                        // follow the server's state.
                        getPageData(depMsgId);
                    }

                } else {
                    // A failed agree shows the server message and does not fetch the page again.
                    showToast(response.getMsg());

                }
            }
        });
    }

    @OnClick(R.id.tv_agree)
    public void onViewClicked() {
        // Each tap sends a new agree request. The button is hidden only after a response with
        // status 1 or 2, or after the page reload.
        agreeIntoDepartment();

    }
}
