/*
 * Checks Android runtime permissions for a FragmentActivity one at a time, asking the user through
 * RxPermissions and, when one stays missing, showing a dialog that points to a system settings
 * page. checkPermission walks the array in order, stops at the first missing permission, and after
 * each grant re-runs itself until every entry passes, then gives the listener true. A denial is
 * time-stamped in shared preferences under the permission string, and checkNeedGrantPermission
 * uses that stamp to skip the system prompt for 48 hours. The singleton keeps the last activity
 * and the pass count in fields, so every caller shares them.
 */
package com.milatro.jsbridge.utils.permisson;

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

import com.milatro.jsbridge.eventbus.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.milatro.jsbridge.utils.dialog.BaseShowCommonDialogUtil;
import com.milatro.jsbridge.utils.share.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions3.RxPermissions;

import org.greenrobot.eventbus.EventBus;

public class PermissonUtil {
    //跳转设置页面请求码
    public static final int SETTINGS_REQ_CODE = 16061;

    /**
     * Eagerly built single instance; each check call overwrites the shared context and count
     * fields below.
     */
    private static final PermissonUtil ourInstance = new PermissonUtil();

    public static PermissonUtil getInstance() {
        return ourInstance;
    }

    private PermissonUtil() {

    }

    /**
     * Activity from the latest checkPermission or checkPermissionGrant call;
     * checkNeedGrantPermission and permissionHintDialog read it, so one of those calls must run
     * first.
     */
    private Context context;
    /**
     * Reset to 0 at the start of each pass; the grant callback reads and bumps it after that pass
     * has already ended.
     */
    int checkPassNum;//用于记录检查通过的权限数量
    private PermissionnResult permissionnResult;

    /**
     * 检查权限结果
     */
    public interface PermissionnResult {
        /**
         * Receives true once all requested permissions pass, and false when the user dismisses the
         * hint dialog.
         */
        void resultStats(boolean isGranted);
    }

    public void checkPermission(FragmentActivity mContext, PermissionnResult permissionnResult, String... permissions) {
        checkPermission(mContext,BusinessSource.BUSINESS_SOURCE_DEFAULT, permissionnResult, permissions);
    }


    /**
     * The listener fires synchronously only when every entry is already granted; otherwise it
     * fires later from the grant callback or a dialog button, or not at all.
     */
    public void checkPermission(FragmentActivity mContext,BusinessSource mBusinessSource, PermissionnResult permissionnResult, String... permissions) {
        this.context = mContext;
        boolean isGranted = true;
        if (permissions != null && permissions.length > 0) {//检查权限数组，自上而下逐个检查
            checkPassNum = 0;
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                // Compared with equals(), so any string equal to the Manifest constant reaches the
                // overlay branch.
                if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {//检查App是否能显示悬浮窗
                    // On false the hint dialog is shown and the loop stops; isGranted stays true
                    // but the count falls short, so no result fires at the end.
                    if (!FloatWindowManager.getInstance().applyOrShowFloatWindow(mContext)) {
                        permissionHintDialog(permissionnResult,mBusinessSource,permission);
                        break;
                    } else {
                        checkPassNum++;
                    }
                } else {
                    if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, permissions[i])) {//无权限，申请授权
                        isGranted = false;
                        // True when no denial was recorded or the last one is at least 48 hours
                        // old; otherwise the user goes straight to the settings hint.
                        if (checkNeedGrantPermission(permission)) {
                            new RxPermissions(mContext)
                                    .request(permission)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            checkPassNum++;//检查通过数自增
                                            // Example with three permissions, the first two
                                            // granted and the third asked for: the count is 2,
                                            // becomes 3 and matches, so the listener gets true. If
                                            // the first was asked for, the count becomes 1 and the
                                            // array is rescanned.
                                            if (checkPassNum == permissions.length) {
                                                if (permissionnResult != null) {
                                                    permissionnResult.resultStats(granted);
                                                }
                                            } else {
                                                // The recursive call resets the count and rechecks
                                                // from index 0, so the next missing permission is
                                                // the one prompted.
                                                checkPermission(mContext, mBusinessSource, permissionnResult, permissions);//否则递归检查
                                            }
                                        } else {
                                            // Records the denial time in milliseconds as text,
                                            // starting the 48-hour quiet period.
                                            SharePreferenceUtils.putString(mContext, permission, System.currentTimeMillis() + "");
                                            permissionHintDialog(permissionnResult,mBusinessSource, permission);
                                        }
                                    });
                        } else {
                            permissionHintDialog(permissionnResult,mBusinessSource,permission);
                        }
                        // Leaves the loop after the first missing permission; the request result
                        // arrives later, and isGranted is false so the check below does not
                        // report.
                        break;
                    } else {
                        checkPassNum++;//检查通过数
                    }
                }
            }
            if (isGranted && checkPassNum == permissions.length) {
                if (permissionnResult != null) {
                    permissionnResult.resultStats(isGranted);//检查权限结果
                }
            }
        } else {
            // A null or empty array counts as granted.
            if (permissionnResult != null) {
                permissionnResult.resultStats(true);
            }
        }
    }

    /**
     * 不询问授权
     *
     * @param mContext
     * @param permissions
     */
    public boolean checkPermissionGrant(FragmentActivity mContext, String... permissions) {
        // Replaces the shared context even though nothing is requested here.
        this.context = mContext;
        boolean isGranted = true;
        if (permissions != null && permissions.length > 0) {//检查权限数组，自上而下逐个检查
            for (int i = 0; i < permissions.length; i++) {
                // Stops at the first denied permission; the overlay permission goes through
                // checkSelfPermission here like any other.
                if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, permissions[i])) {//无权限
                    isGranted = false;
                    break;
                }
            }
            return isGranted;
        } else {
            return isGranted;
        }
    }

    /**
     * 检查是否超时48小时
     */
    private boolean checkNeedGrantPermission(String permissionOne) {
        boolean isGrant = false;
        String oldTimeStr = SharePreferenceUtils.getString(context, permissionOne);
        if (!TextUtils.isEmpty(oldTimeStr)) {
            // A stored value that is not a decimal long makes parseLong throw
            // NumberFormatException.
            long oldTime = Long.parseLong(oldTimeStr);
            // Integer division truncates to whole hours: a denial 47 hours 59 minutes ago gives 47
            // and keeps the prompt suppressed, while exactly 48 hours gives 48 and allows it.
            long hour = (System.currentTimeMillis() - oldTime) / 1000 / 3600;
            if (hour >= 48) {//超过48小时
                isGrant = true;
            }
        } else {
            isGrant = true;
        }
        return isGrant;
    }

    /**
     * 需手动开启权限弹框
     */
    private void permissionHintDialog(PermissionnResult permissionnResult, BusinessSource businessSource,String... perssions) {
        String title = "温馨提示";
        String content = "请在设置-应用-青禾医护-权限中获取电话权限，以便青禾医护为您提供优质精准的医疗健康服务；";
        String hint = "";
        String des = "";
        // Default target is this app's details page; the install and overlay branches below
        // replace it.
        String action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        String apply = "去设置";
        String cacel = "知道了";
        // Only the first permission picks the text and settings action; an unlisted string falls
        // to the else branch with empty content.
        if (Manifest.permission.CAMERA.equals(perssions[0])) {
            content = "请在设置-应用-青禾医护-权限中开启相机权限，以便青禾医护为您提供优质精准的医疗健康服务；";
            hint = "相机访问权限：";
            des = "允许访问后，以便顺利完成人脸识别、设置头像；若不开启该权限，将无法使用人脸识别、设置头像等功能；";
        } else if (Manifest.permission.READ_PHONE_STATE.equals(perssions[0])) {
            content = "请在设置-应用-青禾医护-权限中获取手机状态，以便青禾医护为您提供优质精准的医疗健康服务；";
            hint = "手机状态权限：";
            des = "允许访问后，以便后续业务有序进行；若不开启该权限，将无法使用后续功能；";
        } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(perssions[0])) {
            content = "请在设置-应用-青禾医护-权限中获取定位权限，以便青禾医护为您提供优质精准的医疗健康服务；";
            hint = "定位权限：";
            des = "允许访问后，以便为您推送所在区域的线下服务，如线下义诊活动等；";
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(perssions[0])) {
            content = "请在设置-应用-青禾医护-权限中获取存储权限，以便青禾医护为您提供优质精准的医疗健康服务；";
            hint = "存储权限：";
            des = "允许访问后，可将您保存的图片存储在手机相册；";
        } else if (Manifest.permission.RECORD_AUDIO.equals(perssions[0])) {
            content = "请在设置-应用-青禾医护-权限中获取麦克风权限，以便青禾医护为您提供优质精准的医疗健康服务；";
            hint = "麦克风权限：";
            des = "允许访问后，可在咨询过程中使用语音和发送语音；";
        } else if (Manifest.permission.CALL_PHONE.equals(perssions[0])) {
            hint = "电话权限：";
            des = "允许访问后，以便顺利联系拨打客服电话；若不开启该权限，将无法使用联系客服等功能；";
        } else if (Manifest.permission.SEND_SMS.equals(perssions[0])) {
            content = "请在设置-应用-青禾医护-权限中获取信息权限，以便青禾医护为您提供优质精准的医疗健康服务；";
            hint = "信息权限：";
            des = "允许访问后，以便顺利收发短信通知等消息提醒；";
        } else if (Manifest.permission.VIBRATE.equals(perssions[0])) {
            content = "请在设置-应用-青禾医护-权限中获取手机震动权限，以便青禾医护为您提供优质精准的医疗健康服务；";
            hint = "手机震动权限：";
            des = "允许访问后，以便有新的消息震动提醒；";
        }else if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(perssions[0])) {//跳转至安装未知来源应用页面
            // The unknown-sources settings action exists from API 26; older devices keep the app
            // details page.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
            }
            des = "允许访问后，以便更新安装最新版本的青禾医护APP；";
            hint = "安装APP权限：";
            content = "请在设置-应用-青禾医护-权限中获取允许安装未知来源的APP权限，以便青禾医护为您提供优质精准的医疗健康服务；";
        }else if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(perssions[0])) {//跳转至悬浮窗权限设置页面
            content = "请在设置-应用-青禾医护-权限中获取悬浮窗权限，以便青禾医护为您提供优质精准的医疗健康服务；";
            hint = "悬浮窗权限：";
            des = "允许访问后，以便体验更佳的视频问诊服务；";
            action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
        } else {
            // CALL_PHONE keeps the default phone text; any other permission gets empty content.
            content = "";
        }


        // Copied to a final local so the anonymous listener can capture it.
        String finalAction = action;
        BaseShowCommonDialogUtil.showCommonDialog_permissionHint(context, title, content, hint, des, apply,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (businessSource != null ){
                            // The chosen settings action travels inside the business source
                            // carried by the event below; with a null source the event carries no
                            // action.
                            businessSource.setAction(finalAction);
                        }
                        // The settings page is not opened here; code subscribed to typeStartIntentResult is
                        // expected to open it. No result callback fires on this path.
                        EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeStartIntentResult, businessSource));

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                },  cacel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing reports false to the listener passed into this call.
                        if (permissionnResult != null) {
                            permissionnResult.resultStats(false);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }


    /**
     * 打开应用权限设置界面
     */
    public static void startAppSettingsScreen(Object object, Intent mIntent) {
        // Accepts an Activity, an androidx Fragment or a platform Fragment; any other object is
        // ignored and no screen opens.
        if (object instanceof Activity){
            ((Activity) object).startActivityForResult(mIntent, SETTINGS_REQ_CODE);
        }else if (object instanceof Fragment){
            ((Fragment) object).startActivityForResult(mIntent, SETTINGS_REQ_CODE);
        }else if (object instanceof android.app.Fragment){
            ((android.app.Fragment) object).startActivityForResult(mIntent,
                    SETTINGS_REQ_CODE);
        }
    }


    public void setPermissionnResult(PermissionnResult permissionnResult) {
        this.permissionnResult = permissionnResult;
    }
}
