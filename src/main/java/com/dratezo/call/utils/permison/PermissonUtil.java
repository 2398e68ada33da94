/*
 * Checks and requests Android runtime permissions for a screen and reports pass or fail to a
 * PermissionnResult callback. checkPermission walks the list in order and counts granted entries.
 * It requests the first denied one through RxPermissions and, after a grant, restarts the walk
 * until the count equals the list length. The overlay permission goes through FloatWindowManager
 * instead. A refusal leads to permissionHintDialog, which picks texts for the permission and
 * offers a button that opens the app's settings through startAppSettingsScreen.
 */
package com.dratezo.call.utils.permison;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dratezo.call.common.CallVideoManager;
import com.dratezo.call.constant.FHCallConstant;
import com.dratezo.call.model.enums.VideoRoleType;
import com.dratezo.call.utils.FHCommonDialogUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;

public class PermissonUtil {
    /**
     * Request code used when the settings screen is launched, so the launching screen can
     * recognize the return in onActivityResult.
     */
    public static final int SETTINGS_REQ_CODE = 16061;

    public static PermissonUtil getInstance() {
        return ourInstance;
    }

    /**
     * Created eagerly when the class loads; every caller gets this one object and shares its
     * fields.
     */
    private static final PermissonUtil ourInstance = new PermissonUtil();
    private static int PERMISSIONS_REQUEST_CODE = 101;
    private PermissionnResult permissionnResult;
    /**
     * Read by the hint dialog and the settings launch; it yields null once the stored Activity has
     * been collected.
     */
    private WeakReference<Context> contextRef;
    private PermissonUtil() {
    }
    /**
     * Permissions found granted in the current pass; reset to zero at the start of each non-empty
     * check and also incremented later from the asynchronous request callback.
     */
    int checkPassNum;

    /**
     * 检查权限
     *
     * @param context
     * @param permissionnResult 权限校验结果回调
     * @param permissons        需要的权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void checkPermission(final Activity context, PermissionnResult permissionnResult, final String... permissons) {
        // Keeps a weak reference to the Activity in the singleton; the hint dialog and the
        // settings launch use this stored context.
        this.contextRef = new WeakReference<>(context);
        boolean allGranted = true;
        // A null or empty list counts as success and reports true straight away.
        if (permissons != null && permissons.length > 0) {
            checkPassNum=0;
            // The labelled block lets the overlay branch skip both the loop and the final success
            // check, so that case reports nothing from here and the hint dialog's buttons take
            // over.
            label:
            {
                for (int i = 0; i < permissons.length; i++) {
                    final String permisson = permissons[i];

                    //如果是悬浮窗，不走请求权限那一套，单独处理
                    if(permisson==Manifest.permission.SYSTEM_ALERT_WINDOW) {
                        //不能悬浮窗
                        if (!FloatWindowManager.getInstance().applyOrShowFloatWindow(context)) {
                            permissionHintDialog(permissionnResult,permisson);
                            break label;
                        }else {
                            // When applyOrShowFloatWindow returns true, the overlay counts as
                            // granted and no runtime request is made.
                            checkPassNum++;
                            continue;
                        }
                    }
                    //  判断是否拒绝
                    if (ContextCompat.checkSelfPermission(context, permissons[i])
                            == PackageManager.PERMISSION_DENIED) {//需要开启
                        // Only the first denied permission is requested, against the current
                        // Activity held by FHCallConstant; the answer arrives later in this
                        // lambda.
                        new RxPermissions(FHCallConstant.INSTANCE.getCurrentActivity()).request(permisson).subscribe(granted -> {
                            if (granted) {
                                checkPassNum++;
                                // Example: for [CAMERA, RECORD_AUDIO] with CAMERA already granted,
                                // the count is 1; granting audio makes it 2, equal to the length,
                                // so true is reported. If an earlier entry was the denied one, the
                                // count falls short and the check reruns.
                                if (checkPassNum == permissons.length) {//需要不断地重试验证授权结果
                                    if (permissionnResult != null) {
                                        permissionnResult.resultStats(granted);
                                    }
                                }else {
                                    // The rerun resets checkPassNum and walks the list again, so
                                    // granted entries are recounted and the next denied one is
                                    // requested.
                                    checkPermission(context,permissionnResult,permissons);
                                }
                            } else {
                                // A refusal reports false at once and then shows the hint dialog,
                                // whose confirm button reports false again.
                                if (permissionnResult != null) {
                                    permissionnResult.resultStats(granted);
                                }
                                permissionHintDialog(permissionnResult,permisson);
                            }
                        });

                        // Clearing the flag and breaking keeps this synchronous pass from
                        // reporting; the result comes only from the callback above.
                        allGranted = false;
                        break;
                    }else{
                        checkPassNum++;
                    }
                }
                //最终权限验证通过
                if (allGranted&&checkPassNum==permissons.length) {
                    if (permissionnResult != null) {
                        permissionnResult.resultStats(allGranted);
                    }
                }
            }
        } else {
            if (permissionnResult != null) {
                permissionnResult.resultStats(true);
            }
        }

    }

    /**
     * 验证权限许可，不主动申请权限
     *
     * @param context
     * @param permissons 需要的权限
     */
    public boolean checkPermissionGrant(final Activity context, final String... permissons) {
        this.contextRef = new WeakReference<>(context);
        boolean granted = true;
        if (permissons != null && permissons.length > 0) {
            for (int i = 0; i < permissons.length; i++) {
                final String permisson = permissons[i];
                // Returns false at the first permission not granted; a null or empty list returns
                // true without any check.
                if (ContextCompat.checkSelfPermission(context, permisson) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    return granted;
                }
            }
        }
        return granted;
    }

    /**
     * 权限未获取时弹出引导去设置的提示
     *
     * @param permissionnResult 权限校验结果回调
     * @param permissions       权限，取第一个
     */
    private void permissionHintDialog(PermissionnResult permissionnResult , String... permissions) {
        //权限校验不通过需要更新UI最终结果
        String str = "";
        // Null if the stored Activity has been collected; this value goes to the dialog and to the
        // settings launch.
        Context context = contextRef != null ? contextRef.get() : null;

        // Only the first argument is read, so at least one permission must be passed.
        String permission = permissions[0];
        String tradeTitle = "禾安医疗";
        // The app label used in the texts depends on whether the call role is DOCTOR.
        if(CallVideoManager.get().getRoleType()== VideoRoleType.DOCTOR) {//医生端
            tradeTitle="禾安医疗医生端";
        }else{
            tradeTitle="禾安医疗";
        }

        // The two storage branches never assign title, so they rely on this starting value.
        String title = "存储权限：";

        //设置中打开app详情页面
        String businessName = tradeTitle;
        // Defaults to the app details screen; only the install-packages branch may change it.
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        if (permission == android.Manifest.permission.CAMERA) {//照相
            str = "请在设置-应用-" + businessName + "-权限中开启相机权限，以便" + businessName + "为您提供优质精准的医疗健康服务；";
            title = "相机访问权限：";
            businessName = "允许访问后，以便顺利完成人脸识别、设置头像；若不开启该权限，将无法使用人脸识别、设置头像等功能；";
        } else if (permission == android.Manifest.permission.READ_PHONE_STATE) {//手机状态
            str = "请在设置-应用-" + businessName + "-权限中获取手机状态，以便" + businessName + "为您提供优质精准的医疗健康服务；";
            title = "手机状态权限：";
            businessName = "允许访问后，以便后续业务有序进行；若不开启该权限，将无法使用后续功能；";
        } else if (permission == android.Manifest.permission.ACCESS_COARSE_LOCATION) {//大约位置
            str = "请在设置-应用-" + businessName + "-权限中获取定位权限，以便" + businessName + "为您提供优质精准的医疗健康服务；";
            businessName = "允许访问后，以便为您推送所在区域的线下服务，如线下义诊活动等；";
            title = "定位权限：";
        } else if (permission == android.Manifest.permission.ACCESS_FINE_LOCATION) {//精准位置
            str = "请在设置-应用-" + businessName + "-权限中获取定位权限，以便" + businessName + "为您提供优质精准的医疗健康服务；";
            businessName = "允许访问后，以便为您推送所在区域的线下服务，如线下义诊活动等；";
            title = "定位权限：";
        } else if (permission == android.Manifest.permission.WRITE_EXTERNAL_STORAGE) {//外部存储写入
            str = "请在设置-应用-" + businessName + "-权限中获取存储权限，以便" + businessName
                    + "为您提供优质精准的医疗健康服务；";
            businessName = "允许访问后，以便上传患处、病历、检查单等照片；若不开启，将无法上传相关照片；";
        } else if (permission == android.Manifest.permission.READ_EXTERNAL_STORAGE) {//外部存储读取
            str = "请在设置-应用-" + businessName + "-权限中获取存储权限，以便" + businessName
                    + "为您提供优质精准的医疗健康服务；";
            businessName = "允许访问后，以便上传患处、病历、检查单等照片；若不开启，将无法上传相关照片。";
        } else if (permission == android.Manifest.permission.RECORD_AUDIO) {//录音
            str = "请在设置-应用-" + businessName + "-权限中获取麦克风权限，以便" + businessName + "为您提供优质精准的医疗健康服务；";
            title = "麦克风权限：";
            businessName = "允许访问后，可在咨询过程中使用语音和发送语音；";
        } else if (permission == android.Manifest.permission.CALL_PHONE) {//拨打电话
            str = "请在设置-应用-" + businessName + "-权限中获取电话权限，以便" + businessName
                    + "为您提供优质精准的医疗健康服务；";
            title = "电话权限：";
            businessName = "允许访问后，以便顺利联系拨打客服电话；若不开启该权限，将无法使用联系客服等功能；";
        } else if (permission == android.Manifest.permission.SEND_SMS) {//发送短信
            str = "请在设置-应用-" + businessName + "-权限中获取信息权限，以便" + businessName
                    + "为您提供优质精准的医疗健康服务；";
            title = "信息权限：";
            businessName = "允许访问后，以便顺利收发短信通知等消息提醒；";
        } else if (permission == android.Manifest.permission.VIBRATE) {//手机震动
            str = "请在设置-应用-" + businessName + "-权限中获取手机震动权限，以便" + businessName
                    + "为您提供优质精准的医疗健康服务；";
            title = "手机震动权限：";
            businessName = "允许访问后，以便有新的消息震动提醒；";
        } else if (permission == Manifest.permission.REQUEST_INSTALL_PACKAGES) {//安装apk权限
            str = "请在设置-应用-" + businessName
                    + "-权限中获取允许安装未知来源的APP权限，以便" + businessName + "为您提供优质精准的医疗健康服务；";
            // The right side is evaluated before assignment, so this explanation still includes
            // the app label.
            businessName = "允许访问后，以便更新安装最新版本的" + businessName + "APP；";
            // On Android 8.0 and above, the button opens the unknown-sources screen for this app
            // instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
            }
            title = "安装APP权限：";
        }else if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {//悬浮窗权限
            str = "请在设置-应用-" + businessName
                    + "-权限中获取悬浮窗权限，以便" + businessName + "为您提供优质精准的医疗健康服务；";
            businessName = "允许访问后，以便体验更佳的视频问诊服务；";
            title = "悬浮窗权限：";
        } else {
            str = "";
            title = "";
            businessName = "";
        }
        // The anonymous listener can only capture an effectively final variable, and action is
        // reassigned above.
        String finalAction = action;
        FHCommonDialogUtil.showCommonDialog_permissionHint(context, "温馨提示", str,
                title, businessName,
                "去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent localIntent = new Intent(finalAction);
                        // The package URI tells the settings screen which app to show.
                        localIntent.setData(Uri.fromParts("package", context.getPackageName(),
                                null));

                        startAppSettingsScreen(context, localIntent);
                    }
                }, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //拒绝后返回
                        if (permissionnResult != null) {
                            // The confirm button treats closing the dialog as a refusal.
                            permissionnResult.resultStats(false);
                        }
                    }
                });
    }

    private static void startAppSettingsScreen(Object object, Intent localIntent) {
        // Only an Activity or either kind of Fragment can launch the screen; for any other object
        // nothing starts.
        if (object instanceof Activity) {
            ((Activity) object).startActivityForResult(localIntent, SETTINGS_REQ_CODE);
        } else if (object instanceof Fragment) {
            ((Fragment) object).startActivityForResult(localIntent, SETTINGS_REQ_CODE);
        } else if (object instanceof android.app.Fragment) {
            ((android.app.Fragment) object).startActivityForResult(localIntent, SETTINGS_REQ_CODE);
        }
    }

    /**
     * 权限校验结果
     */
    public interface PermissionnResult {

        /**
         * Receives true when every listed permission is granted and false on a refusal; one check
         * can deliver false more than once.
         */
        void resultStats(boolean isSuccess);
    }

    public void setPermissionnResult(PermissionnResult permissionnResult) {
        this.permissionnResult = permissionnResult;
    }

}
