/*
 * Lets a doctor draw a signature on a GestureSignatureView and submit it. The signature goes
 * either as a new image file or, when nothing new was drawn, as the signature URL already on
 * record. onCreate binds the views, wires the pad's listener and fetches the doctor's audit info,
 * whose esign URL is kept in doctorAuthInfo and shown as a preview. Submit first checks
 * write-storage permission, then uploadIMG picks the path: a drawing is saved to a file and posted
 * to the e-sign endpoint when isReSign is true, or to the save-sign endpoint otherwise. Clearing
 * the pad also drops doctorAuthInfo, so after a clear the stored URL can no longer be reused.
 */
package com.velnovel.youyibang.Certification.flow;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dratezo.common.utils.MD5Utils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.Certification.DocCertifiResultActivity;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.UploadDocImgBean;
import com.velnovel.youyibang.beans.cert.DoctorAuthInfo;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.YYBUtils;
import com.velnovel.youyibang.views.GestureSignatureView;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 手势签名界面
 */
public class CertificationGestureSignatureActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_clear_sign)
    TextView tv_clear_sign;
    /**
     * The drawing surface. Its getTouched state decides between uploading a file and reusing the
     * stored URL.
     */
    @BindView(R.id.gsv_signature)
    GestureSignatureView mMSignature;
    @BindView(R.id.tv_submit_sign)
    TextView tv_submit_sign;
    @BindView(R.id.tv_sign_notice)
    TextView tvSignNotice;
    @BindView(R.id.tv_input_hint)
    TextView tvInputHint;
    @BindView(R.id.iv_input_hint)
    ImageView ivInputHint;
    @BindView(R.id.ll_submit_sign)
    LinearLayout llSubmitSign;
    /**
     * Previews the stored signature image and is hidden as soon as the pad reports a stroke.
     */
    @BindView(R.id.iv_show_hint)
    ImageView ivShowHint;


    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    /**
     * Read from the launching intent and false when the extra is missing. When true, a new drawing
     * goes to the e-sign endpoint and the screen just closes instead of moving to the next
     * certification step.
     */
    private boolean isReSign = false;
    private boolean permissionAble = false;

    /**
     * Null until getDocAuditInfo succeeds, and null again after a clear. While it holds an esign
     * containing http, submitting without drawing reuses that URL.
     */
    private DoctorAuthInfo doctorAuthInfo;

    @Override
    public int initLayout() {
        return R.layout.activity_gesturesignature_layout;
    }

    @Override
    public void initView() {
    }

    /**
     * initMyView must run after ButterKnife.bind because it uses mMSignature. The audit request
     * starts last, so its callback finds the views already bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        initMyView();
        getDocAuditInfo();
    }


    /**
     * Hides the system bars and draws full screen with dark status-bar text. Below Android M the
     * status bar instead gets 0.2 alpha, since the platform's dark status icons start at M.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar bar = ImmersionBar.with(this);
        bar.statusBarColor(R.color.white);
        bar.statusBarDarkFont(true);
        bar.fitsSystemWindows(false);
        bar.fullScreen(true);
        bar.hideBar(BarHide.FLAG_HIDE_BAR);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            bar.statusBarAlpha(0.2f);
        }
        bar.init();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            isReSign = getIntent().getBooleanExtra("isReSign", false);
        }

        pageName = "医生签名";
    }


    /**
     * Registers the callback through which the pad reports whether anything has been drawn. It is
     * skipped when the view field is null.
     */
    public void initMyView() {
        if (mMSignature != null) {
            mMSignature.setGestureSignatureListner(new GestureSignatureView.GestureSignatureListner() {
                @Override
                public void gestureSignatureSigned(boolean isTouched) {
                    resetSignatureStauts(isTouched);
                }
            });

        }
    }

    /**
     * Toggles the placeholders against the drawn state: true hides the title and hint icon, false
     * restores them. The stored-signature preview is hidden in both cases. resetLayouData calls
     * this with true and then makes the preview visible again.
     */
    private void resetSignatureStauts(boolean isTouched) {
        //隐藏签名图片
        if (ivShowHint.getVisibility() == View.VISIBLE) {
            ivShowHint.setVisibility(View.GONE);
        }
        //隐藏签名文字
        if (isTouched) {
            tv_title.setVisibility(View.GONE);
            ivInputHint.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            ivInputHint.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Back sends its event and closes. Clear restores the hints, empties the pad and forgets
     * doctorAuthInfo, so the next submit cannot fall back to the server-side signature. Submit
     * goes through the permission check.
     */
    @OnClick({R.id.iv_back, R.id.tv_clear_sign, R.id.tv_submit_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                sendSensorsData("backClick");
                finish();
                break;
            case R.id.tv_clear_sign:
                sendSensorsData("resignClick");
                resetSignatureStauts(false);
                mMSignature.clear();
                doctorAuthInfo = null;
                break;
            case R.id.tv_submit_sign:
                ClickSubmit();
                break;
        }
    }

    /**
     * The back key closes the screen the same way as the back icon, but without the
     * sendSensorsData call.
     */
    @Override
    public void onBackPressedSupport() {
        finish();
    }

    /**
     * The drawing is written to a file, so storage permission is checked first. If it is denied,
     * nothing happens and no message is shown.
     */
    public void ClickSubmit() {
        PermissonUtil.getInstance().checkPermission(CertificationGestureSignatureActivity.this, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean permissionAble) {
                if (permissionAble) {
                    uploadIMG();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * For example, with an untouched pad, an esign containing http and isReSign false, the stored
     * URL is posted as appSign. The same state with isReSign true shows a toast and closes with no
     * request. An untouched pad with no http esign only prompts the user to sign.
     */
    public void uploadIMG() {
        if (mMSignature.getTouched()) {
            sendSensorsData("submitClick", "ifSign", true);
            // The file comes back through a callback, and the upload is moved to the UI thread
            // because uploadImageRequest shows dialogs and toasts.
            mMSignature.savegetfile(new CallBack() {
                @Override
                public void callback(int status, Object object, String data) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadImageRequest(object);
                        }
                    });
                }
            });
        } else {
            if (!mMSignature.getTouched() && doctorAuthInfo != null && doctorAuthInfo.getEsign() != null && doctorAuthInfo.getEsign().contains("http")) {
                // In re-sign mode with nothing new drawn, no request is sent: the existing
                // signature stands and the screen closes.
                if (isReSign) {
                    showToast("提交成功");
                    finish();
                    return;
                }

                DoctorAuthInfo latestAuthInfo = doctorAuthInfo;
                if (latestAuthInfo != null && latestAuthInfo.getEsign() != null && doctorAuthInfo.getEsign().contains("http")) {
                    uploadDocRegInfoImg(doctorAuthInfo.getEsign());
                } else {
                    showToast("保存成功");
                    JumpUtils.submitDoctorCertDetailIn(this);
                }
            } else {
                sendSensorsData("submitClick", "ifSign", false);
                showToast("请在方框内签名");
            }
        }
    }

    /**
     * A null object means the pad produced no file, and this is reported to the user. Otherwise
     * isReSign picks which of the two file-upload methods is used.
     */
    private void uploadImageRequest(Object obj) {
        if (obj != null) {
            File file = (File) obj;
            if (file != null) {
                if (isReSign) {
                    uploadDocESign(file);
                } else {
                    uploadDocRegInfoImg(file);
                }
            }
        } else {
            showToast("获取签名图片失败");
        }
    }

    /**
     * 上传签名图片并保存
     */
    private void uploadDocRegInfoImg(File file) {
        // Sends a multipart post with the drawn file as doctorSign and the stored token as the
        // authorization parameter. The wait dialog is hidden on both the error and the response
        // path.
        WaitDialogManager.showWaitDialog();
        String mToken = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);
        String mUserID = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
        OkHttpUtils.post().url(NetConstant.saveSign).addParams("authorization", mToken).addFile("doctorSign", file.getName(), file).build().execute(new BaseCallback<UploadDocImgBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                WaitDialogManager.hideWaitDialog();
                showToast("提交失败，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean<UploadDocImgBean> response, int id) {
                WaitDialogManager.hideWaitDialog();
                if (response.isSuccess()) {
                    showToast("保存成功");
                    // On success, two refresh events are posted on EventBus before moving to the
                    // next certification step.
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshMe));
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshMain));
                    JumpUtils.submitDoctorCertDetailIn(CertificationGestureSignatureActivity.this);
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 以已有签名地址保存签名
     */
    private void uploadDocRegInfoImg(String url) {
        // Uses the same saveSign endpoint as the file overload, but sends the existing URL as
        // appSign instead of a file, and posts no refresh events on success.
        WaitDialogManager.showWaitDialog();
        String mToken = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);
        String mUserID = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
        OkHttpUtils.post().url(NetConstant.saveSign).addParams("authorization", mToken).addParams("appSign", url).build().execute(new BaseCallback<UploadDocImgBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On network failure the wait dialog is hidden, the user is told, and stays on
                // this screen.
                WaitDialogManager.hideWaitDialog();
                showToast("提交失败，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean<UploadDocImgBean> response, int id) {
                WaitDialogManager.hideWaitDialog();
                if (response.isSuccess()) {
                    showToast("保存成功");
                    JumpUtils.submitDoctorCertDetailIn(CertificationGestureSignatureActivity.this);
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * The re-sign upload posts the file as eSign to its own endpoint. On success it only closes
     * this screen rather than moving the flow on.
     */
    private void uploadDocESign(File file) {
        WaitDialogManager.showWaitDialog();
        String mToken = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);
        String mUserID = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
        OkHttpUtils.post().url(NetConstant.doctorUploadESign).addParams("authorization", mToken).addFile("eSign", file.getName(), file).build().execute(new BaseCallback<UploadDocImgBean>() {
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
                    CertificationGestureSignatureActivity.this.finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }


    public void uploadIMG1() {
        try {
            if (mMSignature.getTouched()) {
                File mFile = mMSignature.savegetfile();
                if (mFile != null) {
                    HttpRequestUtils.getInstance().commitAuditSignIMG(this, mFile, new BaseCallback<String>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(BaseResponseBean<String> response, int id) {
                            if (response.getCode() == 0) {
                                startActivity(new Intent(CertificationGestureSignatureActivity.this, DocCertifiResultActivity.class));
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
            e.printStackTrace();
        }
    }

    /**
     * Runs once from onCreate. Only a success response replaces doctorAuthInfo and refreshes the
     * preview; errors leave the field unchanged and show a toast.
     */
    private void getDocAuditInfo() {
        HttpRequestUtils.getInstance().getDocAuditInfo(this, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                if (response.isSuccess()) {
                    doctorAuthInfo = (DoctorAuthInfo) response.getDataParse(DoctorAuthInfo.class);
                    resetLayouData();

                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void resetLayouData() {
        // The preview is shown only when esign is non-empty, contains http and the preview view is
        // bound.
        if (doctorAuthInfo != null) {
            String eSign = doctorAuthInfo.getEsign();
            if (!TextUtils.isEmpty(eSign) && eSign.contains("http") && ivShowHint != null) {
                resetSignatureStauts(true);
                ivShowHint.setVisibility(View.VISIBLE);

                /**
                 * 从缓存中取原始路径
                 */
                String image = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(eSign.trim()));
                // The cache key is the MD5 of the trimmed URL. A cached value is loaded with
                // MyImageLoader, and a miss falls back to YYBUtils.showTargetImage with the URL
                // itself.
                if (TextUtils.isEmpty(image)) {
                    YYBUtils.showTargetImage(this, eSign, ivShowHint);
                } else {
                    MyImageLoader.loadNormalImg(image, ivShowHint);
                }

            }
        }
    }

}
