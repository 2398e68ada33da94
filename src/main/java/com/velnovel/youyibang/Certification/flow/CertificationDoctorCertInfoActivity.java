/*
 * Shows which of three certificate types already has an uploaded image and submits the image URLs
 * before opening the signature screen. On start, initData fetches the saved audit record, copies
 * its URLs into the public static fields and redraws the check marks. Any code that writes those
 * static fields can post a typeDoctorCertInfoRefresh event to get the marks redrawn. The submit
 * button checks that the qualification and licence images exist, reports the chosen set, and then
 * saves all nine URLs through HttpRequestUtils.
 */
package com.velnovel.youyibang.Certification.flow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.cert.DoctorAuthInfo;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CertificationDoctorCertInfoActivity extends BaseActivity {

    // 医师执业证
    public static String docLicenceFirst, docLicenceSecond, docLicenceThird, docLicenceFourth, docLicenceFifth;
    // 医师资格证
    public static String docQualicationFirst, docQualicationSecond;
    // 医师职称证
    public static String docProfessionalFirst, docProfessionalSecond;

    @BindView(R.id.iv_cerback)
    ImageView ivCerback;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.iv_doctor_cert01_checked)
    ImageView ivDoctorCert01Checked;
    @BindView(R.id.iv_doctor_cert02_checked)
    ImageView ivDoctorCert02Checked;
    @BindView(R.id.iv_doctor_cert03_checked)
    ImageView ivDoctorCert03Checked;
    @BindView(R.id.btn_go_cert)
    Button btnGoCert;
    @BindView(R.id.rl_select_cert01)
    RelativeLayout rlSelectCert01;
    @BindView(R.id.rl_select_cert02)
    RelativeLayout rlSelectCert02;
    @BindView(R.id.rl_select_cert03)
    RelativeLayout rlSelectCert03;

    /**
     * Holds the last parsed audit record; only resetLayouData reads it.
     */
    private DoctorAuthInfo doctorAuthInfo;

    @Override
    public int initLayout() {
        return R.layout.activity_cert_doctor_cert_info;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        pageName = "选择证件";
        // The record is fetched on every initData, so once the response arrives, the server's copy
        // overwrites the static URLs.
        getDocAuditInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetShowImage dereferences the bound check-mark views, so it must not run before this
        // bind.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without that call, the bus would keep the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode is required because the handler changes view visibility, which Android
     * allows only on the UI thread; events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {
        // 41: 证件图片已更新，刷新选中状态
        if (baseEventBean.getEventType() == EventTypeConstant.typeDoctorCertInfoRefresh) {
            resetShowImage();
        }
    }

    @OnClick({R.id.iv_cerback, R.id.rl_select_cert01, R.id.rl_select_cert02, R.id.rl_select_cert03, R.id.btn_go_cert})
    public void onViewClicked(View view) {
        // The three rows each report which certificate was picked and open its screen through
        // JumpUtils; the button validates before any network call is made.
        switch (view.getId()) {
            case R.id.iv_cerback:
                sendSensorsData("backClick");
                finish();
                break;
            case R.id.rl_select_cert01:
                sendSensorsData("certificateClick","certificateName","执业证");
                JumpUtils.startnDoctorLicense(this);
                break;
            case R.id.rl_select_cert02:
                sendSensorsData("certificateClick","certificateName","资格证");
                JumpUtils.startnDoctorCert(this);
                break;
            case R.id.rl_select_cert03:
                sendSensorsData("certificateClick","certificateName","职称证");
                JumpUtils.startnDoctorTitleCert(this);
                break;
            case R.id.btn_go_cert:
                dealNextEvent();
                break;
        }
    }

    /**
     * Checks go from widest to narrowest, so a single toast names everything missing. With neither
     * a qualification nor a licence image, the first message asks for both; with only one missing,
     * the specific message shows. A type counts as present if its First or Second URL passes
     * isExistImg. Licence Third to Fifth and the professional pair are never required.
     */
    private void dealNextEvent() {
        if ((!isExistImg(docQualicationFirst) && !isExistImg(docQualicationSecond)) && (!isExistImg(docLicenceFirst) && !isExistImg(docLicenceSecond))) {
            //执业证 和 资格证 都未上传
            ToastHelper.showCustomToast("请上传医师资格证、医师执业证照片");
            return;
        }
        if (!isExistImg(docQualicationFirst) && !isExistImg(docQualicationSecond)) {
            //资格证未上传
            ToastHelper.showCustomToast("请上传医师资格证照片");
            return;
        }
        if (!isExistImg(docLicenceFirst) && !isExistImg(docLicenceSecond)) {
            //执业证未上传
            ToastHelper.showCustomToast("请上传医师执业证照片");
            return;
        }

        // Builds the reported list in a fixed order (licence, qualification, professional), joined
        // by "、". With licence and qualification present, the result is "执业证、资格证"; adding
        // professional gives "执业证、资格证、职称证".
        String certificateName = "";
        if (isExistImg(docLicenceFirst) || isExistImg(docLicenceSecond)){
            certificateName = "执业证";
        }
        if (isExistImg(docQualicationFirst) || isExistImg(docQualicationSecond)){
            if (TextUtils.isEmpty(certificateName)){
                certificateName = "资格证";
            } else {
                certificateName += "、资格证";
            }
        }
        if (isExistImg(docProfessionalFirst) || isExistImg(docProfessionalSecond)){
            if (TextUtils.isEmpty(certificateName)){
                certificateName = "职称证";
            } else {
                certificateName += "、职称证";
            }
        }
        sendSensorsData("nextClick","certificateName",certificateName);

        // Reached only after every check above passes and the click has been reported.
        saveCredentials();
    }


    private void saveCredentials() {
        // The nine values are passed as they stand, without the isExistImg filter. Only a
        // successful response opens the gesture-signature screen; a failed one shows the server's
        // message, and the user stays here.
        HttpRequestUtils.getInstance().saveCredentials(this, docLicenceFirst, docLicenceSecond, docLicenceThird, docLicenceFourth
                , docLicenceFifth, docQualicationFirst, docQualicationSecond, docProfessionalFirst, docProfessionalSecond, new BaseCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean response, int id) {
                        if (response.isSuccess()) {
                            JumpUtils.startnDoctorGestureSignature(CertificationDoctorCertInfoActivity.this);
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }


    /******************************************* 资料回显 *******************************************/

    private void getDocAuditInfo() {
        // On a network error or a failed response, the static fields and check marks keep their
        // earlier state.
        HttpRequestUtils.getInstance().getDocAuditInfo(this, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.isSuccess()) {
                    doctorAuthInfo = response.getDataParse(DoctorAuthInfo.class);
                    resetLayouData();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void resetLayouData() {
        // If parsing yields null, the static fields keep their previous values, but the marks are
        // still redrawn from them.
        if (doctorAuthInfo != null) {
            //医师执业证
            docLicenceFirst = doctorAuthInfo.getDocLicenceFirst();
            docLicenceSecond = doctorAuthInfo.getDocLicenceSecond();

            docLicenceThird = doctorAuthInfo.getLicenceThird();
            docLicenceFourth = doctorAuthInfo.getLicenceForth();
            docLicenceFifth = doctorAuthInfo.getLicenceFifth();
            //医师资格证
            docQualicationFirst = doctorAuthInfo.getDocQualicationFirst();
            docQualicationSecond = doctorAuthInfo.getDocQualicationSecond();
            //医师职称证
            docProfessionalFirst = doctorAuthInfo.getDocProfessionalFirst();
            docProfessionalSecond = doctorAuthInfo.getDocProfessionalSecond();
        }
        resetShowImage();
    }


    private void resetShowImage() {
        // A mark shows if either side of that certificate has a URL. For example, an http URL in
        // docLicenceSecond alone still shows the first mark. GONE, rather than INVISIBLE, also
        // frees the mark's space.
        if (isExistImg(docLicenceFirst) || isExistImg(docLicenceSecond)) {
            ivDoctorCert01Checked.setVisibility(View.VISIBLE);
        } else {
            ivDoctorCert01Checked.setVisibility(View.GONE);
        }

        if (isExistImg(docQualicationFirst) || isExistImg(docQualicationSecond)) {
            ivDoctorCert02Checked.setVisibility(View.VISIBLE);
        } else {
            ivDoctorCert02Checked.setVisibility(View.GONE);
        }

        if (isExistImg(docProfessionalFirst) || isExistImg(docProfessionalSecond)) {
            ivDoctorCert03Checked.setVisibility(View.VISIBLE);
        } else {
            ivDoctorCert03Checked.setVisibility(View.GONE);
        }
    }

    /**
     * A value counts as an uploaded image only if it is non-empty and starts with "http". So null,
     * "" and a local path such as "/sdcard/a.jpg" give false, while both http and https URLs give
     * true.
     */
    private boolean isExistImg(String certImg) {
        return !TextUtils.isEmpty(certImg) && certImg.startsWith("http");
    }
}
