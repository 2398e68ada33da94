/*
 * Collects a hand-drawn signature and uploads it as an image for doctor certification. Tapping
 * submit first asks for write-storage permission, and the upload starts only if it is granted. If
 * the drawing view reports no touch, a toast asks the user to sign instead. Otherwise the view
 * saves its drawing to a file and hands it back through a callback. That result is moved to the UI
 * thread, sent by HttpRequestUtils, and a zero response code opens DocCertifiResultActivity.
 */
package com.velnovel.youyibang.Certification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.CallBack;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.views.GestureSignatureView;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

/**
 * 手势签名界面
 */


public class GestureSignatureActivity extends BaseActivity {
    /**
     * The back button; onViewClicked finishes the activity when it is tapped.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_clear_sign)
    TextView tv_clear_sign;
    /**
     * Drawing surface: its touched flag gates every upload, clear() wipes it, and savegetfile
     * produces the image file that is sent.
     */
    @BindView(R.id.gsv_signature)
    GestureSignatureView mMSignature;
    @BindView(R.id.tv_submit_sign)
    TextView tv_submit_sign;
    private final static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    private boolean permissionAble = false;//保存文件的权限


    /**
     * Binding must run after setContentView and before initMyView, because initMyView dereferences
     * tv_title, which is null until bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        initMyView();
    }

    @Override
    public void initData() {
        pageName = "签名页";
    }

    @Override
    public int initLayout() {
        return R.layout.activity_gesturesignature_layout;
    }

    @Override
    public void initView() {

    }

    /**
     * Only sets the header text; it depends on the views already being bound in onCreate.
     */
    public void initMyView() {
        tv_title.setText("医生认证");
    }

    /**
     * Click target for all three ids; the binding class routes each of their listeners here.
     */
    @OnClick({R.id.iv_back, R.id.tv_clear_sign, R.id.tv_submit_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear_sign:
                mMSignature.clear();
                break;
            case R.id.tv_submit_sign:
                ClickSubmit();
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        finish();
    }

    /**
     * The upload starts only when the permission callback reports true; a denial does nothing and
     * shows no message.
     */
    public void ClickSubmit() {
        PermissonUtil.getInstance().checkPermission(this, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean permissionAble) {
                if (permissionAble) {
                    uploadIMG();
                }
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * The save is asynchronous: the drawing is written to a file and delivered to the callback,
     * which then posts the upload back to the main thread.
     */
    public void uploadIMG() {
        if (mMSignature.getTouched()) {
            mMSignature.savegetfile(new CallBack() {
                @Override
                public void callback(int index, Object response, String msg) {
                    //回到主线程再上传签名图片
                    GestureSignatureActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread, so the toasts and the startActivity call
                            // inside uploadImageRequest are made from the UI thread.
                            uploadImageRequest(response);
                        }
                    });

                }
            });
        } else {
            showToast("请在方框内签名");
        }
    }

    /**
     * Expects the callback's response to be the saved File; a null response means the image could
     * not be obtained and only a toast is shown.
     */
    private void uploadImageRequest(Object object) {
        if (object != null) {
            File file = (File) object;
            if (file != null) {
                HttpRequestUtils.getInstance().commitAuditSignIMG(GestureSignatureActivity.this, file, new BaseCallback<String>() {
                    @Override
                    public void onResponse(BaseResponseBean<String> response, int id) {
                        // Code 0 means the server accepted the signature; this activity is not
                        // finished, so pressing back from the result screen returns here.
                        if (response.getCode() == 0) {
                            startActivity(new Intent(GestureSignatureActivity.this, DocCertifiResultActivity.class));
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport-level failure shows a fixed message, unlike a server
                        // rejection, which shows the server's own text.
                        showToast("上传签名图片失败");
                    }
                });
            }
        } else {
            showToast("获取签名图片失败");
        }
    }


    /**
     * Synchronous variant in which savegetfile() returns the File directly on the calling thread.
     * An IOException is only printed, and an error callback shows nothing.
     */
    public void uploadIMG1() {
        try {
            if (mMSignature.getTouched()) {
                File file = mMSignature.savegetfile();
                if (file != null) {
                    HttpRequestUtils.getInstance().commitAuditSignIMG(GestureSignatureActivity.this, file, new BaseCallback<String>() {
                        @Override
                        public void onResponse(BaseResponseBean<String> response, int id) {
                            if (response.getCode() == 0) {
                                startActivity(new Intent(GestureSignatureActivity.this, DocCertifiResultActivity.class));
                            } else {
                                showToast(response.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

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
}
