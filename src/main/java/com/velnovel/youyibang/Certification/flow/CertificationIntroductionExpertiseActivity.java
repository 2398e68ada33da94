/*
 * Loads a doctor's introduction and specialty text from the server into two edit fields, and saves
 * both back when the user submits. initData starts the fetch, and resetLayouData copies the parsed
 * result into the fields once the response succeeds. Submitting hides the keyboard, requires both
 * fields to be non-empty, sends the update and closes the page on success. initView sizes the two
 * field containers so that they split the screen height left over below the navigation bar.
 */
package com.velnovel.youyibang.Certification.flow;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.StatusBarUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.cert.DoctorIntroInfo;
import com.velnovel.youyibang.net.HttpRequestUtils;

import okhttp3.Call;

/**
 * 功能描述： 简介与擅长
 */

public class CertificationIntroductionExpertiseActivity extends BaseActivity {
    @BindView(R.id.iv_cerback)
    ImageView ivCerback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.et_doctor_info)
    EditText etDoctorInfo;
    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;
    @BindView(R.id.et_doctor_gootat)
    EditText etDoctorGootat;
    @BindView(R.id.tv_doctor_gootat)
    TextView tvDoctorGootat;
    @BindView(R.id.sv_doctor_cer)
    ScrollView svDoctorCer;
    @BindView(R.id.rl_nav)
    RelativeLayout rlNav;
    @BindView(R.id.tv_doctor_gootat_clear)
    TextView tvDoctorGootatClear;
    @BindView(R.id.rl_doctor_gootat)
    RelativeLayout rlDoctorGootat;
    @BindView(R.id.tv_doctor_info_clear)
    TextView tvDoctorInfoClear;
    @BindView(R.id.rl_doctor_info)
    RelativeLayout rlDoctorInfo;
    @BindView(R.id.btn_doctor_submitcer)
    Button btnDoctorSubmitcer;

    private DoctorIntroInfo doctorIntroInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resize mode shrinks the window while the keyboard is open, so the lower edit field stays
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_cert_introduction_expertise;
    }

    @Override
    public void initView() {
        // Measured with UNSPECIFIED specs because the layout has not run yet. Example: screen 1920
        // px, nav 144, status bar 72 and 105 dp = 315 px at density 3 give 1920-144-72-315 = 1389,
        // so each container gets 694 px (integer division). Any failure, such as a parent that is
        // not a LinearLayout, is swallowed and the layout's own heights are kept.
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenheight = dm.heightPixels; //布局总高度
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            rlNav.measure(w, h);
            int height = rlNav.getMeasuredHeight() + StatusBarUtils.getStatusBarHeight(this);
            int editheight = screenheight - height - DensityUtil.dip2px(this, 105);
            LinearLayout.LayoutParams layoutParamsGootat = (LinearLayout.LayoutParams) rlDoctorGootat.getLayoutParams();
            layoutParamsGootat.height = editheight / 2;
            rlDoctorGootat.setLayoutParams(layoutParamsGootat);
            LinearLayout.LayoutParams layoutParmasInfo = (LinearLayout.LayoutParams) rlDoctorInfo.getLayoutParams();
            layoutParmasInfo.height = editheight / 2;
            rlDoctorInfo.setLayoutParams(layoutParmasInfo);
        } catch (Exception e) {

        }
    }

    @Override
    public void initData() {
        pageName = "简介和擅长";

        getDocGoodAtAndDetailInfo();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hiding the keyboard on pause keeps it from staying open over the next screen.
        hideInput();
    }

    @OnClick({R.id.tv_doctor_info_clear, R.id.tv_doctor_gootat_clear, R.id.btn_doctor_submitcer, R.id.iv_cerback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_doctor_info_clear:
                sendSensorsData("cleanClick");
                etDoctorInfo.setText("");
                break;
            case R.id.tv_doctor_gootat_clear:
                sendSensorsData("cleanClick");
                etDoctorGootat.setText("");
                break;
            case R.id.btn_doctor_submitcer:
                dealSaveEvent();
                break;
            case R.id.iv_cerback:
                sendSensorsData("backClick");
                finish();
                break;
        }
    }

    /**
     * 处理保存事件
     */
    private void dealSaveEvent() {
        sendSensorsData("preserveClick");
        hideInput();
        //保存
        String editDocInfo = etDoctorInfo.getText().toString();
        String editDocGootat = etDoctorGootat.getText().toString();
        // The introduction is checked first, so only one prompt shows at a time; TextUtils.isEmpty
        // tests only length, so whitespace-only text passes.
        if (TextUtils.isEmpty(editDocInfo)) {
            showToast("请添加医生简介");
        } else if (TextUtils.isEmpty(editDocGootat)) {
            showToast("请添加医生擅长");
        } else {
            updateDocGoodAtAndDetailInfo(editDocInfo, editDocGootat);
        }
    }

    /**
     * 修改个人医生简介，擅长领域
     *
     * @param detailInfo 简介
     * @param goodAt     擅长领域
     */
    private void updateDocGoodAtAndDetailInfo(final String detailInfo, final String goodAt) {
        // The request helper takes goodAt before detailInfo, the reverse of this method's
        // parameters; keep that order when editing the call.
        HttpRequestUtils.getInstance().updateDocGoodAtAndDetailInfo(this, goodAt, detailInfo, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                // On success the page closes. On failure it stays open with the typed text intact
                // and shows the server's message.
                if (response.isSuccess()) {
                    showToast("保存成功");
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取医生简介，擅长领域
     */
    private void getDocGoodAtAndDetailInfo() {
        HttpRequestUtils.getInstance().getDocGoodAtAndDetailInfo(this, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                if (response.isSuccess()) {
                    // The response data is parsed into DoctorIntroInfo; if the parse yields null,
                    // resetLayouData leaves the fields unchanged.
                    doctorIntroInfo = (DoctorIntroInfo) response.getDataParse(DoctorIntroInfo.class);
                    resetLayouData();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 重置布局
     */

    private void resetLayouData() {
        // setText replaces whatever is in the fields, so text typed before a late response arrives
        // is overwritten by the server values.
        if (doctorIntroInfo != null) {
            etDoctorInfo.setText(doctorIntroInfo.getDetailInfo());
            etDoctorGootat.setText(doctorIntroInfo.getGoodAt());
        }
    }
}
