package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import okhttp3.Call;

public class DeparmentDoctorConsultationFragment extends BaseBackFragment {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_close)
    ImageView ivToolbarClose;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.st_msg_voice)
    ImageView stMsgVoice;
    private HomePageRoot.DoctorBean doctorBean;


    public static DeparmentDoctorConsultationFragment newInstance() {
        Bundle args = new Bundle();
        DeparmentDoctorConsultationFragment fragment = new DeparmentDoctorConsultationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void initView(View view) {
        initToolbarNav(toolbar);
        tvToolbarTitle.setText("开诊开关");

    }

    /**
     * 显示dialog
     */
    private void showDialog() {

        if (doctorBean != null) {

            if (doctorBean.getIsScheduleTime() == 1 && doctorBean.getStatus() == 0) {
                getUpdateConclusionStatus();
            } else {

                if (TextUtils.isEmpty(doctorBean.getSwitchDescription())) {
                    getUpdateConclusionStatus();
                } else {
                    ShowCommonDialogUtil.showCommonDialog_home_secondClick_verify2(getActivity(), "", "取消", "确认", doctorBean.getSwitchDescription(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getUpdateConclusionStatus();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, false, 0.75f);
                }
            }


        }

    }

    /**
     * 开诊状态修改
     */
    private void getUpdateConclusionStatus() {

        HttpRequestUtils.getInstance().getUpdateConclusionStatus(getActivity(), doctorBean.getStatus() == 1 ? "0" : "1", new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {

                ToastUtil.show(getActivity(), "网络错误");

            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {

                if (response.isSuccess()) {
                    getConclusionStatus();
                }

            }
        });

    }

    @Override
    public void initData() {

        getConclusionStatus();
    }

    /**
     * 获取开诊状态
     */
    private void getConclusionStatus() {

        HttpRequestUtils.getInstance().getConclusionStatus(getActivity(), new BaseCallback<HomePageRoot.DoctorBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(getActivity(), "网络错误");

            }

            @Override
            public void onResponse(BaseResponseBean<HomePageRoot.DoctorBean> response, int id) {
                if (response.isSuccess()) {
                    doctorBean = response.getDataParse(HomePageRoot.DoctorBean.class);
                    if (doctorBean != null) {
                        if (doctorBean.getStatus() == 1) {//0:关闭,1:开启
                            stMsgVoice.setBackgroundResource(R.drawable.ic_deparment_doctor_consultation_yes);
                        } else {
                            stMsgVoice.setBackgroundResource(R.drawable.ic_deparment_doctor_consultation_no);
                        }
                    }

                } else {
                    ToastUtil.show(getActivity(), String.valueOf(response.getMsg()));

                }

            }
        });


    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_doctor_consultation;
    }

    @Override
    public void initImmersionBar() {

        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar, false)
                .statusBarColor(R.color.white_FFFFFFFF)
                .init();
    }

    @OnClick({R.id.st_msg_voice})
    public void onViewClicked() {


        if (doctorBean != null) {
            showDialog();
        }

    }
}
