/*
 * Runs the face-collection flow as a process-wide singleton. getFaceCollectType stores the
 * caller's activity, click type and parameters in instance fields, asks for camera and storage
 * permissions, then asks the server which collection state applies. dispatchFaceTypeEvent then
 * jumps straight on (state 0), opens a Baidu live-detection dialog (state 1), or opens a
 * photo-entry fragment or activity (state 2). In state 1, the detection listener decodes the
 * captured image and saves it to a file. It uploads the file and acts on the server's verdict.
 * Every later callback reads the stored fields, so a new getFaceCollectType call replaces the
 * context for any flow still running.
 */
package com.velnovel.youyibang.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.BitmapUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.face.FaceResultBean;
import com.velnovel.youyibang.face.FaceGatherActivity;
import com.velnovel.youyibang.face.FaceGatherFragment;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.views.face.BaiDuFaceView;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

/***
 * 人脸识别:信息采集流程判断
 */
public class FaceUtils {

    /**
     * Eagerly created single instance, so activity, currentType and currentParams are shared by
     * every caller.
     */
    private static final FaceUtils ourInstance = new FaceUtils();

    public static FaceUtils getInstance() {
        return ourInstance;
    }

    private FaceUtils() {

    }

    /**
     * Held by the singleton until the next getFaceCollectType call replaces it, and used by every
     * network and dialog callback below.
     */
    private BaseActivity activity;
    private int currentType;//信息点击类型
    private String[] currentParams;//所需参数

    /**
     * The context is cast to BaseActivity, so any other Context type throws a ClassCastException
     * here. The params are forwarded unchanged to whichever screen is finally opened.
     */
    public void getFaceCollectType(Context context, int type, String... params) {
        this.activity = (BaseActivity) context;
        this.currentType = type;
        this.currentParams = params;

        // The flow continues only when the result reports the permissions as granted; a false
        // result ends it silently.
        PermissonUtil.getInstance().checkPermission(activity, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean type) {
                if (type) {
                    checkFaceCollectionType();
                }
            }
        }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void checkFaceCollectionType() {

        // Type 8 maps to system 1 and every other type maps to 0. The upload at the "type"
        // parameter below uses the same mapping.
        int type = 0;//医生系统
        if (currentType == 8) {
            type = 1;//用户系统
        }

        HttpRequestUtils.getInstance().getDoctorFaceRecognition(activity, type, new BaseCallback<FaceResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (activity != null) {
                    activity.showToast("网络错误");
                }
            }

            @Override
            public void onResponse(BaseResponseBean<FaceResultBean> response, int id) {
                if (response == null)
                    return;
                // A successful response with no parsable FaceResultBean does nothing; a failed
                // response shows the same toast as a network error.
                if (response.isSuccess()) {//state: 0 : 人脸  1 : 活体检测 2 : 照片录入
                    FaceResultBean mFaceResultBean = response.getDataParse(FaceResultBean.class);
                    if (mFaceResultBean != null) {
                        dispatchFaceTypeEvent(activity, mFaceResultBean.state, mFaceResultBean.prompt, currentParams);
                    }
                } else {
                    if (activity != null) {
                        activity.showToast("网络错误");
                    }

                }
            }
        });
    }

    /***
     * 按人脸录入状态分发
     */
    private void dispatchFaceTypeEvent(BaseActivity activity, int state, String prompt, String... params) {
        // Only states 0, 1 and 2 are handled; any other state value leaves the flow stopped with
        // no feedback.
        if (state == 0) {//直接跳转
            JumpUtils.startFaceTypeJump(activity, currentType, params);
        } else if (state == 1) {//走百度人脸识别
            if (activity != null && !activity.isFinishing()) {
                // The dialog hosts a BaiDuFaceView driven by BaiDuFaceViewLisenter, so results
                // arrive in onDetectCompletion below. The click listener passed here only records
                // the click.
                ShowCommonDialogUtil.showFaceCollectDialog(activity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, BaiDuFaceViewLisenter, true, 0.75f);
            }

        } else if (state == 2) {
            // Type 6 launches FaceGatherActivity with the bundle keys "Params", "Type" and
            // "Prompt". Every other type pushes FaceGatherFragment through the activity's start
            // method.
            if (currentType != 6) {//直接页面带入
                activity.start(FaceGatherFragment.newInstance(currentType, prompt, params));
            } else {//跳转人脸采集页面
                Intent mIntent = new Intent(activity, FaceGatherActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArray("Params", params);
                bundle.putInt("Type", currentType);
                bundle.putString("Prompt", prompt);
                mIntent.putExtras(bundle);
                activity.startActivity(mIntent);
            }

        }
    }

    /***
     * 显示识别错误弹框
     */
    private void showFaceErrorDialog(BaseActivity activity, final BaiDuFaceView viewBaiduFace, String errroMsg) {
        if (activity != null && !activity.isFinishing()) {
            // "Retry" restarts the same view with the same listener, so detection runs again and
            // reports back to onDetectCompletion. "Cancel" dismisses whichever dialog
            // ShowCommonDialogUtil is currently tracking.
            ShowCommonDialogUtil.showCommonDialog_TwoButton(activity, "", errroMsg, "重试", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (viewBaiduFace != null) {
                                viewBaiduFace.start(BaiDuFaceViewLisenter);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, "取消",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ShowCommonDialogUtil.currentDialog != null) {
                                ShowCommonDialogUtil.currentDialog.dismiss();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, false, 0.75f);
        }
    }

    /**
     * Acts on two cases only: an OK status with isCompletion true, which uploads bmpStr, and a
     * timeout, which offers a retry. Every other status is ignored. The view is stopped first in
     * both cases, so detection cannot report again while the upload or error dialog is pending.
     */
    public BaiDuFaceView.Lisenter BaiDuFaceViewLisenter = new BaiDuFaceView.Lisenter() {
        @Override
        public void onDetectCompletion(BaiDuFaceView viewBaiduFace, FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap, boolean isCompletion, String bmpStr) {
            if (status == FaceStatusNewEnum.OK && isCompletion) {
                if (viewBaiduFace != null) {
                    viewBaiduFace.stop();
                }
                startFaceRecognition(viewBaiduFace, bmpStr);
            } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
                if (viewBaiduFace != null) {
                    viewBaiduFace.stop();
                }
                showFaceErrorDialog(activity, viewBaiduFace, "识别超时,请重试");
            }
        }
    };

    /***
     * 开始人脸识别
     */
    public void startFaceRecognition(final BaiDuFaceView viewBaiduFace, String mBmpStr) {
        // An empty image string returns without feedback, leaving any wait dialog unopened and the
        // detection view stopped.
        if (TextUtils.isEmpty(mBmpStr))
            return;
        Bitmap mBitmap = base64ToBitmap(mBmpStr);
        // The image is written to storage first and the bitmap is recycled only afterwards. From
        // here on only the saved file is used.
        String savePicPath = BitmapUtils.storeInSD(mBitmap);
        if (mBitmap != null) {
            try {
                if (!mBitmap.isRecycled()) {
                    mBitmap.recycle();
                }
            } catch (Exception e) {
            }
        }
        // A failed save ends the flow with a toast, before any wait dialog is shown, so nothing
        // needs hiding.
        if (TextUtils.isEmpty(savePicPath)) {
            ToastUtil.show(activity, "保存图片失败");
            return;
        }

        final File file = new File(savePicPath);
        // Hidden again in both onError and onResponse, so each request outcome clears it.
        WaitDialogManager.showWaitDialog();

        // The token and user id come from shared preferences. If the preferences were cleared, for
        // example by logout, they are sent as stored.
        String token = SharePreferenceUtils.getString(activity, Localstr.mTokenTAG);
        String userId = SharePreferenceUtils.getString(activity, Localstr.mUserID, "");
        OkHttpUtils.post()
                .url(NetConstant.setDoctorFaceRecognition)
                .addParams("authorization", token)
                .addParams("doctorId", userId)
                .addParams("type", currentType == 8 ? "1" : "0")//0：医生系统  1：用户系统
                .addFile("files", file.getName(), file)
                .build()
                .execute(new BaseCallback<FaceResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                        showFaceErrorDialog(activity, viewBaiduFace, "网络异常，请重试");
                        // The saved photo is removed on failure as well, so retries do not
                        // accumulate files.
                        deleteFile(file);//删除本地保存图片
                    }

                    @Override
                    public void onResponse(BaseResponseBean<FaceResultBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();
                        if (response != null && response.isSuccess()) {
                            FaceResultBean mBaseBean = response.getDataParse(FaceResultBean.class);
                            // Only the outer request's success is checked here; initResultData
                            // decides from the returned state whether recognition passed.
                            initResultData(mBaseBean, viewBaiduFace);
                        } else {
                            // A null response falls back to the generic network message; otherwise
                            // the server's own message is shown with a retry option.
                            showFaceErrorDialog(activity, viewBaiduFace, response != null ? response.getMsg() : "网络异常，请重试");
                        }

                        // The file is deleted once the request ends, whether by a response or an
                        // error.
                        deleteFile(file);//删除本地保存图片
                    }
                });
    }

    /***
     * 删除本地照片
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
     * State 0 counts as a match: it dismisses the tracked dialog and continues to the target
     * screen with the stored type and parameters. State 1 offers a retry, and state 2 shows the
     * server's information text with a single confirm button. A null bean or any other state does
     * nothing, and exceptions are swallowed.
     */
    private void initResultData(FaceResultBean mBaseBean, BaiDuFaceView viewBaiduFace) {
        try {
            if (mBaseBean != null && mBaseBean.state == 0) {//识别成功
                ToastUtil.show(activity, "识别成功");
                if (ShowCommonDialogUtil.currentDialog != null) {
                    ShowCommonDialogUtil.currentDialog.dismiss();
                }

                JumpUtils.startFaceTypeJump(activity, currentType, currentParams);
            } else if (mBaseBean != null && mBaseBean.state == 1) {//无法识别
                showFaceErrorDialog(activity, viewBaiduFace, "无法识别,请重试");
            } else if (mBaseBean != null && mBaseBean.state == 2) {//弹出服务端提示信息
                if (activity != null && !activity.isFinishing())
                    ShowCommonDialogUtil.showCommonDialog_confirm(activity, "", mBaseBean.information, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ShowCommonDialogUtil.currentDialog != null) {
                                ShowCommonDialogUtil.currentDialog.dismiss();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            }
        } catch (Exception e) {
        }
    }

    /**
     * 把base64  转换为 bitmap
     */
    private Bitmap base64ToBitmap(String base64Data) {
        // Decoded with the NO_WRAP flag. BitmapFactory.decodeByteArray returns null when the bytes
        // are not a decodable image.
        byte[] bytes = Base64Utils.decode(base64Data, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
