/*
 * Checks and requests Android runtime permissions through one shared instance, and shows a hint
 * dialog when a permission is missing and cannot or should not be asked for right now.
 * checkPermission walks the requested permissions in order, counting the ones already granted in
 * the checkPassNum field, and stops at the first missing one. It then either asks the system
 * through RxPermissions or goes straight to the hint dialog. Each denial is saved in shared
 * preferences as a millisecond timestamp keyed by the permission name, and
 * checkNeedGrantPermission reads it back to hold off asking again for 48 hours. The dialog uses
 * the context field saved by the last check call, so a check must run before it.
 */
package com.velnovel.youyibang.utils.permison;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.dratezo.common.utils.permison.FloatWindowManager;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;

import org.greenrobot.eventbus.EventBus;

public class PermissonUtil {
    /**
     * 跳转设置页后返回的 RequestCode
     */
    public static final int SETTINGS_REQ_CODE = 16061;
    /**
     * Eagerly created single instance; its context and checkPassNum fields are shared by every
     * caller of getInstance.
     */
    private static final PermissonUtil ourInstance = new PermissonUtil();
    /**
     * Set by checkPermission and checkPermissionGrant, and used as the host for the hint dialog.
     */
    private Context context;
    private PermissionnResult permissionnResult;

    public static PermissonUtil getInstance() {
        return ourInstance;
    }

    private PermissonUtil() {
    }

    /**
     * Same as the full overload, using the default business source.
     */
    public void checkPermission(FragmentActivity context, PermissionnResult permissionnResult, String... permissions) {
        checkPermission(context, BusinessSource.BUSINESS_SOURCE_DEFAULT, permissionnResult, permissions);
    }

    /**
     * 请求权限总的调用方法
     *
     * @param context           上下文
     * @param businessSource    来源动作
     * @param permissionnResult 权限请求回调
     * @param permissions       要请求的权限
     */
    int checkPassNum;

    /**
     * checkPassNum is reset here, so when a grant arrives before all permissions are counted, the
     * recursive call rescans from the first permission. Example with three permissions: the first
     * is granted (count 1), and the second is missing and requested. On grant the count becomes 2,
     * which is not 3, so the method runs again and counts from zero. The callback gets true only
     * when the count reaches the array length; a denial ends in the hint dialog.
     */
    public void checkPermission(FragmentActivity context, BusinessSource businessSource, PermissionnResult permissionnResult, String... permissions) {
        this.context = context;
        boolean isPass = true;
        // A null or empty array counts as granted at once, in the else branch.
        if (permissions != null && permissions.length > 0) {
            checkPassNum = 0;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                //悬浮窗权限单独检测
                if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
                    if (!FloatWindowManager.getInstance().applyOrShowFloatWindow(context)) {
                        isPass = false;
                        permissionHintDialog(permissionnResult, businessSource, permission);
                        break;
                    } else {
                        checkPassNum++;
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(context, permissions[i]) == PackageManager.PERMISSION_DENIED) {
                        isPass = false;
                        //检查是否需要申请权限  true 从未拒绝过或距上次拒绝已超过48小时
                        if (checkNeedGrantPermission(permission)) {
                            // The request is asynchronous: the loop breaks right after it, and
                            // this callback continues the flow once the user answers.
                            new RxPermissions(context).request(permission).subscribe(granted -> {
                                if (granted) {
                                    checkPassNum++;
                                    if (checkPassNum == permissions.length) {
                                        if (permissionnResult != null) {
                                            permissionnResult.resultStats(granted);
                                        }
                                    } else {
                                        // Starting again from the beginning also picks up any
                                        // permissions after this one that the loop has not checked
                                        // yet.
                                        checkPermission(context, businessSource, permissionnResult, permissions);
                                    }
                                } else {
                                    //拒绝后，记录时间
                                    SharePreferenceUtils.putString(App.getAppContext(), permission, "" + System.currentTimeMillis());
                                    // The denial time was just saved, so checkNeedGrantPermission
                                    // will skip the system prompt for this permission for the next
                                    // 48 hours.
                                    permissionHintDialog(permissionnResult, businessSource, permission);
                                }
                            });
                        } else {
                            //提示去权限设置
                            permissionHintDialog(permissionnResult, businessSource, permission);
                        }
                        // Only the first missing permission is handled per pass; later ones wait
                        // for the recursive call.
                        break;
                    } else {
                        checkPassNum++;
                    }
                }
            }
            //有权限
            if (isPass && checkPassNum == permissions.length) {
                // This runs synchronously only when every permission was already granted;
                // otherwise the result comes from the request callback or from the dialog.
                if (permissionnResult != null) {
                    permissionnResult.resultStats(isPass);
                }
            }
        } else {
            if (permissionnResult != null) {
                permissionnResult.resultStats(true);
            }
        }

    }

    /**
     * 只检查是否存在权限，不再向SP中存储等操作
     */
    public boolean checkPermissionGrant(FragmentActivity context, String... permissions) {
        // Stores the context the same way checkPermission does, but never prompts, records a time
        // or shows a dialog; a null or empty array returns true.
        this.context = context;
        boolean isPass = true;
        if (permissions != null && permissions.length > 0) {
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return isPass;
    }

    /**
     * 根据传入的权限 检查是否需要申请权限
     * 检测上次的拒绝时间：超过48小时 再次申请 不到48小时 不需要申请
     *
     * @param permission 权限类型
     */
    private boolean checkNeedGrantPermission(String permission) {
        // The stored value is the millisecond time of the last denial; a missing or empty value
        // means no recorded denial, so asking is allowed.
        String nowTime = SharePreferenceUtils.getString(App.getAppContext(), permission);
        if (!TextUtils.isEmpty(nowTime)) {
            long now = Long.parseLong(nowTime);
            // Whole hours elapsed, truncated by integer division: a denial 47.9 hours ago gives 47
            // and returns false, while exactly 48 hours gives 48 and returns true.
            long timeInterval = (System.currentTimeMillis() - now) / 1000 / 3600;
            if (timeInterval >= 48) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }


    private void permissionHintDialog(PermissionnResult reResultStats, BusinessSource businessSource, String... permissions) {
        // Only the first permission decides the texts and the settings action.
        String permiss = permissions[0];
        // The default text is the phone one, which is why the CALL_PHONE branch below sets only
        // the title and description.
        String content = "请在设置-应用-示例应用-权限中获取电话权限，以便示例应用为您提供优质精准的医疗健康服务；";
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        String permissionTypeName = "";
        String permissionDesc = "";
        if (permiss == Manifest.permission.CAMERA) {
            content = "请在设置-应用-示例应用-权限中开启相机权限，以便示例应用为您提供优质精准的医疗健康服务；";
            permissionTypeName = "相机访问权限：";
            permissionDesc = "允许访问后，以便顺利完成人脸识别、设置头像；若不开启该权限，将无法使用人脸识别、设置头像等功能；";
        } else if (permiss == Manifest.permission.READ_PHONE_STATE) {
            content = "请在设置-应用-示例应用-权限中获取手机状态，以便示例应用为您提供优质精准的医疗健康服务；";
            permissionTypeName = "手机状态权限：";
            permissionDesc = "允许访问后，以便后续业务有序进行；若不开启该权限，将无法使用后续功能；";
        } else if (permiss == Manifest.permission.ACCESS_COARSE_LOCATION) {
            content = "请在设置-应用-示例应用-权限中获取定位权限，以便示例应用为您提供优质精准的医疗健康服务；";
            permissionTypeName = "定位权限：";
            permissionDesc = "允许访问后，以便为您推送所在区域的线下服务，如线下义诊活动等；";
        } else if (permiss == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            content = "请在设置-应用-示例应用-权限中获取存储权限，以便示例应用为您提供优质精准的医疗健康服务；";
            permissionTypeName = "存储权限：";
            permissionDesc = "允许访问后，可将您保存的图片存储在手机相册；";
        } else if (permiss == Manifest.permission.RECORD_AUDIO) {
            content = "请在设置-应用-示例应用-权限中获取麦克风权限，以便示例应用为您提供优质精准的医疗健康服务；";
            permissionTypeName = "麦克风权限：";
            permissionDesc = "允许访问后，可在咨询过程中使用语音和发送语音；";
        } else if (permiss == Manifest.permission.CALL_PHONE) {
            permissionTypeName = "电话权限：";
            permissionDesc = "允许访问后，以便顺利联系拨打客服电话；若不开启该权限，将无法使用联系客服等功能；";
        } else if (permiss == Manifest.permission.SEND_SMS) {
            content = "请在设置-应用-示例应用-权限中获取信息权限，以便示例应用为您提供优质精准的医疗健康服务；";
            permissionTypeName = "信息权限：";
            permissionDesc = "允许访问后，以便顺利收发短信通知等消息提醒；";
        } else if (permiss == Manifest.permission.VIBRATE) {
            content = "请在设置-应用-示例应用-权限中获取手机震动权限，以便示例应用为您提供优质精准的医疗健康服务；";
            permissionTypeName = "手机震动权限：";
            permissionDesc = "允许访问后，以便有新的消息震动提醒；";
        } else if (permiss == Manifest.permission.REQUEST_INSTALL_PACKAGES) {
            // The per-app unknown sources screen exists from Android 8.0; older versions keep the
            // app details settings action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
            }
            permissionDesc = "允许访问后，以便更新安装最新版本的示例应用APP；";
            permissionTypeName = "安装APP权限：";
            content = "请在设置-应用-示例应用-权限中获取允许安装未知来源的APP权限，以便示例应用为您提供优质精准的医疗健康服务；";

        } else if (permiss == Manifest.permission.SYSTEM_ALERT_WINDOW) {
            content = "请在设置-应用-示例应用-权限中获取悬浮窗权限，以便示例应用为您提供优质精准的医疗健康服务；";
            permissionTypeName = "悬浮窗权限：";
            permissionDesc = "允许访问后，以便体验更佳的视频问诊服务；";
            action = "android.settings.action.MANAGE_OVERLAY_PERMISSION";
        } else {
            // An unlisted permission gets empty content, type name and description, while the
            // action stays the app details screen.
            content = "";
        }
        // Copied into a final local so the click listener can capture it.
        final String finalAction = action;
        ShowCommonDialogUtil.showCommonDialog_permissionHint(context,
                "温馨提示",
                content,
                permissionTypeName,
                permissionDesc,
                "去设置",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chosen settings action travels inside the event on the business
                        // source; with a null source the event is still posted but carries no
                        // action.
                        if (businessSource != null) {
                            businessSource.setAction(finalAction);
                        }
                        // The event with code 107 is posted for the settings button; the
                        // permission callback is not invoked on this path.
                        EventBus.getDefault().post(new BaseEventBean(107, businessSource));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                },
                "知道了",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing the dialog reports the permission as not granted to the
                        // caller.
                        if (reResultStats != null) {
                            reResultStats.resultStats(false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    /**
     * Stores a callback in the instance field; the check methods receive their callback as an
     * argument instead.
     */
    public void setPermissionnResult(PermissionnResult permissionnResult) {
        this.permissionnResult = permissionnResult;
    }

    /**
     * Opens the given settings intent for a result with SETTINGS_REQ_CODE, so the caller can spot
     * the return in onActivityResult. It supports Activity, AndroidX Fragment and platform
     * Fragment, and does nothing for any other object.
     */
    public static void startAppSettingsScreen(Object context, Intent intent) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, SETTINGS_REQ_CODE);
        } else if (context instanceof Fragment) {
            ((Fragment) context).startActivityForResult(intent, SETTINGS_REQ_CODE);
        } else if (context instanceof android.app.Fragment) {
            ((android.app.Fragment) context).startActivityForResult(intent, SETTINGS_REQ_CODE);
        }
    }

    /**
     * Called with true when all requested permissions are held, and with false when the user
     * dismisses the hint dialog.
     */
    public interface PermissionnResult {
        void resultStats(boolean hasPermission);
    }
}
