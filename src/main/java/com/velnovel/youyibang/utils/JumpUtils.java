package com.velnovel.youyibang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dratezo.common.utils.BaseJumpUtils;
import com.velnovel.youyibang.Login.GuideActivity;
import com.velnovel.youyibang.homeModule.PatientPrescription.ShareQrCodeActivity;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.mainPage.MainActivity;

/**
 * Starts the app's screens with the extras each one reads.
 */
public class JumpUtils {

    /** Adds NEW_TASK when context is not an activity, as starting from one requires. */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        start(context, new Intent(context, cls));
    }

    /** 引导页 */
    public static void startGuideAction(Context context) {
        start(context, new Intent(context, GuideActivity.class));
    }

    /** 登录页, after a logout or a password change: the old screens go, and back leaves the app. */
    public static void startLoginAction(Context context) {
        Intent intent = new Intent(context, LoginNewActivity.class);
        intent.putExtra("isRelogin", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** 首页 as the only screen left (after login or registration). */
    public static void startMainAction(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** 首页, first giving the calling screen's caller resultCode. */
    public static void startMainAction(Activity activity, int resultCode) {
        activity.setResult(resultCode);
        startMainAction(activity);
    }

    /** 首页 on top of the current screens. */
    public static void startMainActionNoramal(Context context) {
        start(context, new Intent(context, MainActivity.class));
    }

    /** 首页 from the start page, passing on the push or link extras the start page was opened with. */
    public static void startMainActionWidthJumpInfo(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
        }
        activity.startActivity(intent);
    }

    /** 邀请患者：the doctor's QR code. */
    public static void jumpInvistPatientPage(Context context) {
        start(context, new Intent(context, ShareQrCodeActivity.class));
    }

    public static void showWebViewDetail(Context context, String title, String url) {
        BaseJumpUtils.showWebViewDetail(context, title, url);
    }

    public static void showWebViewDetail(Context context, String title, String url, int navType) {
        BaseJumpUtils.showWebViewDetail(context, title, url, navType);
    }

    public static void showWebViewDetail(Context context, String title, String url, int navType, String pageParams, boolean isNew) {
        BaseJumpUtils.showWebViewDetail(context, title, url, navType, pageParams, isNew);
    }

    public static Intent getWebViewDetailIntent(Context context, String title, String url, int navType, String pageParams, boolean isNew) {
        return BaseJumpUtils.getWebViewDetailIntent(context, title, url, navType, pageParams, isNew);
    }

    /** 服务协议 */
    public static void showServiceAgreeDetail(Context context, String url, boolean isNew) {
        BaseJumpUtils.showWebViewDetail(context, "服务协议", url, 1, null, isNew);
    }

    /** 隐私政策 */
    public static void showPrivacyPolicyDetail(Context context, String url, boolean isNew) {
        BaseJumpUtils.showWebViewDetail(context, "隐私政策", url, 1, null, isNew);
    }

    /** 问卷调查 page */
    public static void startYYSurvey(Context context, String url, boolean isNew) {
        BaseJumpUtils.showWebViewDetail(context, "", url, 1, null, isNew);
    }
}
