/*
 * Runs the face capture screen. Once the camera permission is granted, a BaiDuFaceView fills the
 * container, and tapping the button starts detection with this fragment as its listener. When
 * detection reports a completed face, the base64 image is decoded, saved to a file and posted with
 * the stored token and doctor id. The server's state then picks one outcome: moving on, a retry
 * dialog or a message that closes the page. The type and params are only forwarded to JumpUtils on
 * success, and pause, resume and destroy each stop the face view if it exists.
 */
package com.velnovel.youyibang.face;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.BitmapUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.face.FaceResultBean;
import com.velnovel.youyibang.homeModule.view.HomeFragment;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.views.face.BaiDuFaceView;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 人脸识别采集
 *
 * 1.人脸采集类，进行人脸数据采集
 * 2.数据采集之后需要利用数据提交后台进行处理
 * 4.后台返回数据之后根据返回的结果进行相应界面的显示
 */
public class FaceGatherFragment extends BaseBackFragment implements BaiDuFaceView.Lisenter {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_item0)
    TextView tvItem0;
    @BindView(R.id.bt_item0)
    Button btItem0;
    @BindView(R.id.rl_container)
    FrameLayout rlContainer;

    /**
     * Copied from the arguments in initData. Type and params are passed unchanged to JumpUtils
     * after a successful capture, and prompt is shown in tvItem0.
     */
    private int type;
    private String[] params;
    private String prompt;

    /**
     * Stays null until the camera permission is granted, so every use is null-checked.
     */
    private BaiDuFaceView viewBaiduFace;

    /**
     * The keys match the ones initData reads back. Params is varargs, so a String[] passed by the
     * activity, null included, is stored as it is.
     */
    public static FaceGatherFragment newInstance(int type, String prompt, String... params) {
        Bundle args = new Bundle();
        FaceGatherFragment fragment = new FaceGatherFragment();
        args.putInt("Type", type);
        args.putStringArray("Params", params);
        args.putString("Prompt", prompt);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View view) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (tvItem0 != null) {
            // Prompt is whatever the field holds here; initData writes the label again once the
            // arguments are read, but skips an empty prompt.
            tvItem0.setText(prompt);
        }

        if (btItem0 != null) {
            btItem0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startCollect();
                    // The button stays disabled after a tap until the page is shown again (onResume);
                    // retries otherwise come through the error dialog's retry action.
                    btItem0.setEnabled(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The face view is only created when the permission result is true. If it is denied,
        // startCollect and the retry action do nothing.
        PermissonUtil.getInstance().checkPermission(_mActivity, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean result) {
                if (result) {
                    // Creation is posted to the current thread's looper, so it runs on a later
                    // turn rather than inside the permission callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            initBaiduFaceView();
                        }
                    });
                }
            }
        }, Manifest.permission.CAMERA);
    }

    private void initBaiduFaceView() {
        // The null check makes repeated calls add only one view to rlContainer.
        if (viewBaiduFace == null) {
            viewBaiduFace = new BaiDuFaceView(_mActivity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            viewBaiduFace.setLayoutParams(layoutParams);
            rlContainer.addView(viewBaiduFace);
        }
    }

    private void showFaceErrorDialog(String erroMsg) {
        // No dialog is shown once the activity is finishing. Retry restarts detection on the
        // existing view, and cancel leaves the page.
        if(_mActivity != null && !_mActivity.isFinishing()){
            ShowCommonDialogUtil.showCommonDialog_TwoButton(_mActivity, "", erroMsg, "重试", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewBaiduFace != null) {
                        viewBaiduFace.start(FaceGatherFragment.this);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (_mActivity != null) {
                        _mActivity.onBackPressed();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, false, 0.75f);
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(_mActivity).statusBarDarkFont(true).titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            type = getArguments().getInt("Type");
            params = getArguments().getStringArray("Params");
            prompt= getArguments().getString("Prompt");
        }

        if (tvItem0 != null && !TextUtils.isEmpty(prompt)) {
            tvItem0.setText(prompt);
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_face;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewBaiduFace != null) {
            viewBaiduFace.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming stops detection and re-enables the button, so capture only restarts after
        // another tap.
        if (viewBaiduFace != null) {
            viewBaiduFace.stop();
        }
        if (btItem0 != null) {
            btItem0.setEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (viewBaiduFace != null) {
            viewBaiduFace.stop();
        }
    }

    /**
     * 获取脱敏后的医生姓名，只保留最后一个字
     */
    private String getName() {
        // Masks all but the last character, e.g. "Smith" gives "**h". A one-character name is
        // returned as it is, and a null or empty name gives "".
        String name = HomeFragment.homePageRoot.getDoctor().getName();
        String nameStar = TextUtils.isEmpty(name) ? ""
                : (name.length() == 1 ? name : "**" + name.substring(name.length() - 1, name.length()));
        return nameStar;
    }

    @Override
    public void onDetectCompletion(BaiDuFaceView tempBaiDuFaceView, FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap, boolean mIsCompletion, String bmpStr) {
        // Only two statuses are acted on. A finished OK result stops the view and uploads the
        // image, and a timeout stops it and offers a retry. Every other status is ignored while
        // detection keeps running.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            if (viewBaiduFace != null) {
                viewBaiduFace.stop();
            }
            startFaceRecognition(bmpStr);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            //超时
            if (viewBaiduFace != null) {
                viewBaiduFace.stop();
            }
            showFaceErrorDialog("识别超时,请重试");
        }
    }

    //开始采集
    public void startCollect() {
        if (viewBaiduFace != null) {
            // Auto-collect is switched on before start, so the view can report a completion
            // without further input.
            viewBaiduFace.setAutoCollect(true);
            viewBaiduFace.start(this);
        }
    }

    public void startFaceRecognition(String bmpStr) {
        // An empty image string returns without any message, leaving the button disabled.
        if (TextUtils.isEmpty(bmpStr)) {
            return;
        }

        Bitmap bitmap = base64ToBitmap(bmpStr);
        //将bitmap保存在文件里，
        String imagePath = BitmapUtils.storeInSD(bitmap);


        // The bitmap is recycled as soon as it is saved, since only the file is uploaded from here
        // on.
        if (bitmap != null) {
            try {
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (Exception e) {
            }
        }
        if (TextUtils.isEmpty(imagePath)) {
            showToast("保存图片失败");
            return;
        }

        final File file = new File(imagePath);

        // The wait dialog is hidden in both callbacks before any result dialog appears.
        WaitDialogManager.showWaitDialog();
        String token = SharePreferenceUtils.getString(_mActivity, Localstr.mTokenTAG);
        String doctorId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "");

        // A multipart post whose form fields are the token, the doctor id (empty if none is
        // stored) and a fixed type of 2, with the image under the part name "files".
        OkHttpUtils.post().url(NetConstant.setDoctorFaceRecognition)
                .addParams("authorization", token)
                .addParams("doctorId", doctorId)
                .addParams("type", "2")
                .addFile("files", file.getName(), file).build().execute(new BaseCallback<FaceResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                WaitDialogManager.hideWaitDialog();
                showFaceErrorDialog("网络异常，请重试");
                deleteFile(file);
            }

            @Override
            public void onResponse(BaseResponseBean<FaceResultBean> response, int id) {
                WaitDialogManager.hideWaitDialog();
                if (response != null && response.isSuccess()) {
                    FaceResultBean baseBean = response.getDataParse(FaceResultBean.class);
                    initResultData(baseBean);
                } else {
                    // A failed response shows the server's message, falling back to a generic
                    // network message when the response is null.
                    showFaceErrorDialog(response != null ? response.getMsg() : "网络异常，请重试");
                }
                // The temporary image is deleted after a response, and also on the error path.
                deleteFile(file);
            }
        });

    }

    /**
     * Any exception from the delete is swallowed, and a null or missing file is skipped.
     */
    private void deleteFile(File file) {
        try {
            if (file != null && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }

    /**
     * @param baseBean :
     *                 state：0：成功，1：失败，2：失败
     *                 information: 提示内容
     *                 <p>
     *                 后台人脸识别结果回调
     *                 1.成功之后将type，params传递给相关页面进行后续操作
     */
    private void initResultData(FaceResultBean baseBean) {
        // State 0 shows a toast, leaves the page, then posts the jump with the original type and
        // params so it runs after the back press returns.
        if (baseBean != null && baseBean.state == 0) {
            showToast("采集成功");
            if(_mActivity != null){
                _mActivity.onBackPressed();
            }

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    JumpUtils.startFaceTypeJump((BaseActivity) getActivity(), type, params);
                }
            });
        } else if (baseBean != null && baseBean.state == 1) {
            showFaceErrorDialog("无法识别,请重试");
        } else if (baseBean != null && baseBean.state == 2) {
            if(_mActivity != null && !_mActivity.isFinishing()){
                ShowCommonDialogUtil.showCommonDialog_confirm(_mActivity, "", baseBean.information, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (_mActivity != null) {
                            _mActivity.onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }


    /**
     * base64转为bitmap
     */
    private Bitmap base64ToBitmap(String base64Data) {
        // Decodes without line wrapping. BitmapFactory returns null when the bytes are not a
        // decodable image.
        byte[] bytes = Base64Utils.decode(base64Data, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

    }
}
