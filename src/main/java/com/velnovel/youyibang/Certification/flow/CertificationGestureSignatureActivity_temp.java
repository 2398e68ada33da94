/*
 * Lets a doctor draw a signature, saves it as an image file and uploads it to one of two endpoints
 * chosen by the boolean intent extra "isReSign". A submit click checks the storage permission,
 * then uploadIMG asks the signature view for a file and posts it back to the UI thread, where
 * uploadImageRequest sends it as a multipart POST with the stored token. Both upload paths show a
 * wait dialog first and hide it in both their error and response callbacks. A successful
 * certification upload posts two refresh events and opens the certification detail page, while a
 * successful re-sign upload simply closes the screen. uploadIMG1 is a separate synchronous-save
 * variant that sends through HttpRequestUtils and opens the result page when the response code is
 * 0.
 */
package com.velnovel.youyibang.Certification.flow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.CallBack;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.velnovel.youyibang.Certification.DocCertifiResultActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.UploadDocImgBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.GestureSignatureView;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 医生电子签名页
 *
 */
public class CertificationGestureSignatureActivity_temp extends BaseActivity{
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    /**
     * Read from the intent in initData, with false when the extra is missing; it picks both the
     * title text and which upload endpoint receives the signature.
     */
    private boolean isReSign; //false：认证签名 true：医生重新签名
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_clear_sign)
    TextView tv_clear_sign;
    @BindView(R.id.gsv_signature)
    GestureSignatureView mMSignature;
    @BindView(R.id.tv_submit_sign)
    TextView tv_submit_sign;

    private boolean permissionAble = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up by id,
        // and binding must come before initMyView, which writes tv_title.
        setContentView(initLayout());
        ButterKnife.bind(this);

        initMyView();
    }

    @Override
    public int initLayout() {
        return R.layout.activity_gesturesignature_layout;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

        if (getIntent() != null) {
            // Only an explicit true extra selects the re-sign path; a launch without the extra
            // falls through to the certification upload.
            isReSign = getIntent().getBooleanExtra("isReSign",false);
        }

        pageName = "医生签名";

    }

    public void initMyView() {
        // The title reflects isReSign only if initData has already read the extra; otherwise the
        // default false shows the certification title.
        if (isReSign) {
            tv_title.setText("医生签名");
        } else {
            tv_title.setText("从业认证");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_clear_sign, R.id.tv_submit_sign})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                sendSensorsData("backClick");
                finish();
                break;
            case R.id.tv_clear_sign:
                sendSensorsData("resignClick");
                mMSignature.clear();
                break;
            // No analytics event is sent here, because uploadIMG reports the submit click itself
            // along with whether a signature was drawn.
            case R.id.tv_submit_sign:

                ClickSubmit();
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Unlike the back icon, the system back key closes the page without sending a "backClick"
        // event.
        finish();
    }

    public void ClickSubmit() {

        // The upload starts only when the result is true; on denial nothing further happens here
        // and no message is shown.
        PermissonUtil.getInstance().checkPermission(this, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean permission) {
                if (permission) {
                    uploadIMG();
                }
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    public void uploadIMG(){

        // getTouched is the guard against an empty pad: submitting without drawing sends
        // ifSign=false and shows a prompt instead of uploading.
        if (mMSignature.getTouched()) {
            sendSensorsData("submitClick",  "ifSign",true);
            mMSignature.savegetfile(new CallBack() {
                @Override
                public void callback(int code, Object result, String msg) {
                    // The callback's code and msg are ignored and only result is used; the hop to
                    // the UI thread matters because the upload path shows a dialog and toasts.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImageRequest(result);
                        }
                    });
                }
            });
        }else {
            sendSensorsData("submitClick",  "ifSign",false);
            showToast("请在方框内签名");
        }

    }
    private void uploadImageRequest(Object result){

        // A null result means the image could not be produced, so the user gets a failure toast
        // and no request is made; a non-File result would fail on the cast below.
        if (result != null) {

            File file = (File) result;
            if (file != null) {

                if (isReSign) {// true：医生重新签名 false：认证签名
                    uploadDocESign(file);
                }else {
                    uploadDocRegInfoImg(file);
                }
            }

        } else {
            showToast("获取签名图片失败");

        }
    }

    private void uploadDocRegInfoImg(File uploadFile) {
        // The dialog is shown before the request and hidden at the start of both callbacks, so it
        // closes whichever way the call ends.
        WaitDialogManager.showWaitDialog();
        String token = SharePreferenceUtils.getString(CertificationGestureSignatureActivity_temp.this, Localstr.mTokenTAG);
        String userId = SharePreferenceUtils.getString(CertificationGestureSignatureActivity_temp.this, Localstr.mUserID, "");
        // The token goes as the "authorization" form parameter, and the image as the multipart
        // part "doctorSign" named after the file.
        OkHttpUtils.post().url(NetConstant.authCommit)
                .addParams("authorization", token)
                .addFile("doctorSign", uploadFile.getName(), uploadFile)
                .build()
                .execute(new BaseCallback<UploadDocImgBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error closes the dialog and tells the user the submit failed.
                        WaitDialogManager.hideWaitDialog();
                        showToast("提交失败，请重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UploadDocImgBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();
                        if (response.isSuccess()) {
                            showToast("提交成功");

                            // Two refresh events go to other screens before the jump; this
                            // activity is not finished here, so it stays on the back stack.
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshMe));
                            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshMain));
                            JumpUtils.startnDoctorCertDetailIn(CertificationGestureSignatureActivity_temp.this);

                        } else {
                            // On a server-side failure the dialog is already hidden and the
                            // server's message is shown, leaving the user free to sign again.
                            showToast(response.getMsg());
                        }
                    }
                });
    }
    /**
     * 上传签名
     * @param uploadFile
     */
    private void uploadDocESign(File uploadFile) {
        WaitDialogManager.showWaitDialog();
        String token = SharePreferenceUtils.getString(CertificationGestureSignatureActivity_temp.this, Localstr.mTokenTAG);
        String userId = SharePreferenceUtils.getString(CertificationGestureSignatureActivity_temp.this, Localstr.mUserID, "");
        // Same request shape as the certification upload, but the image part is named "eSign" and
        // sent to a different endpoint.
        OkHttpUtils.post().url(NetConstant.doctorUploadESign)
                .addParams("authorization", token)
                .addFile("eSign", uploadFile.getName(), uploadFile)
                .build()
                .execute(new BaseCallback<UploadDocImgBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                        showToast("提交失败，请重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UploadDocImgBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();
                        if (response.isSuccess()) {
                            showToast("提交成功");

                            // Success returns to the calling screen without any event broadcast.
                            finish();

                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }


    /**
     * A synchronous variant: savegetfile() returns the file directly and may throw IOException.
     * There is no permission check and no wait dialog, and success is judged by code == 0 rather
     * than isSuccess().
     */
    public void uploadIMG1(){

        try {
            if (mMSignature.getTouched()) {

                File file = mMSignature.savegetfile();
                // A null file ends the attempt silently, with no toast.
                if (file != null) {
                    HttpRequestUtils.getInstance().commitAuditSignIMG(CertificationGestureSignatureActivity_temp.this, file, new BaseCallback<String>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(BaseResponseBean<String> response, int id) {
                            if (response.getCode() == 0) {
                                startActivity(new Intent(CertificationGestureSignatureActivity_temp.this, DocCertifiResultActivity.class));
                            } else {
                                showToast(response.getMsg());
                            }
                        }
                    });
                }

            } else {
                showToast("请在方框内签名");

            }
        } catch (IOException e) {
            // A save failure is only printed to the log; the user sees no message.
            e.printStackTrace();
        }

    }

}
