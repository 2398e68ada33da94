package com.velnovel.youyibang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.utils.BaseJumpUtils;
import com.dratezo.im.consultroom.activity.FHHomeConsultingListActivity;
import com.dratezo.model_toast.FHToast;
import com.velnovel.youyibang.Certification.flow.CertficationSelectNurseCertActivity;
import com.velnovel.youyibang.Certification.flow.CertificationBaseInfoActivity;
import com.velnovel.youyibang.Certification.flow.CertificationDetailInfoActivity;
import com.velnovel.youyibang.Certification.flow.CertificationDoctorCertActivity;
import com.velnovel.youyibang.Certification.flow.CertificationDoctorCertInfoActivity;
import com.velnovel.youyibang.Certification.flow.CertificationDoctorIDCardActivity;
import com.velnovel.youyibang.Certification.flow.CertificationDoctorLicenseActivity;
import com.velnovel.youyibang.Certification.flow.CertificationDoctorTitleCertActivity;
import com.velnovel.youyibang.Certification.flow.CertificationGestureSignatureActivity;
import com.velnovel.youyibang.Certification.flow.CertificationRequirementsActivity;
import com.velnovel.youyibang.DrugsSearch.DrugsSearchActivity;
import com.velnovel.youyibang.Knowledge.view.LiveVideoActivity;
import com.velnovel.youyibang.Knowledge.view.PlayVideoActivity;
import com.velnovel.youyibang.Login.GuideActivity;
import com.velnovel.youyibang.ShopMall.GoodsDetailActivity;
import com.velnovel.youyibang.VideoConsultation.VideoAcceptsFragment;
import com.velnovel.youyibang.articleModule.ArticleActivity;
import com.velnovel.youyibang.base.APPJumpType;
import com.velnovel.youyibang.beans.baseinfo.BaseInfoBean;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationFragment;
import com.velnovel.youyibang.expertconsultation.common.main.ExpertConsultationItemFragment;
import com.velnovel.youyibang.homeModule.PatientPrescription.ShareQrCodeActivity;
import com.velnovel.youyibang.loginnew.LoginNewActivity;
import com.velnovel.youyibang.loginnew.RegisterInfoActivity;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.patientmanager.patientsearch.PatientSearchFragment;
import com.velnovel.youyibang.prescription.PrescribingDetailActivity;
import com.velnovel.youyibang.prescription.PrescriptionHomeActivity;
import com.velnovel.youyibang.prescription.PrescriptionUsedDetailActivity;
import com.velnovel.youyibang.router.DrateZoPushUtil;
import com.velnovel.youyibang.router.DrateZoRouter;
import com.velnovel.youyibang.utils.im.WhiteListType;
import com.velnovel.youyibang.utils.im.WhiteListUtils;

import me.yokeyword.fragmentation.SupportActivity;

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

    /** A page without a title of its own; isNew starts it in a new task. */
    public static void showWebViewDetail(Context context, String url, boolean isNew) {
        BaseJumpUtils.showWebViewDetail(context, "", url, 1, null, isNew);
    }

    public static void showWebViewDetail(Context context, String title, String url, boolean isNew) {
        BaseJumpUtils.showWebViewDetail(context, title, url, 1, null, isNew);
    }

    public static void showWebViewDetail(Context context, String title, String url, boolean isNew, int navType) {
        BaseJumpUtils.showWebViewDetail(context, title, url, navType > 0 ? navType : 1, null, isNew);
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

    /** 注册信息页 after an SMS or WeChat sign-up (unionId null without WeChat). */
    public static void startRegisterBaseInfoAction(Context context, String phone, String verifyCode, String unionId) {
        Intent intent = new Intent(context, RegisterInfoActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("verifyCode", verifyCode);
        intent.putExtra("unionid", unionId);
        start(context, intent);
    }

    /** 注册信息页 from 首页 for a logged-in doctor whose basic info is incomplete. */
    public static void startRegisterBaseInfoAction(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterInfoActivity.class).putExtra("from", "main"));
    }

    /** 注册成功: the success screen is not in the app, so 首页 (its "进入首页" choice), the session being saved. */
    public static void showRegisterSuccessDetail(Activity activity, BaseInfoBean baseInfoBean) {
        startMainAction(activity);
    }

    /** 从业认证, step 1: 基本信息. */
    public static void startDoctorCertificationAction(Context context) {
        start(context, new Intent(context, CertificationBaseInfoActivity.class));
    }

    /** 从业认证; reCertify (认证失败 → 重新认证) first shows what the certification asks for. */
    public static void startDoctorCertificationAction(Context context, boolean reCertify) {
        start(context, new Intent(context, reCertify ? CertificationRequirementsActivity.class : CertificationBaseInfoActivity.class));
    }

    /** 认证 step 2 (头像): that screen is not in the app, so the next step, 身份证. */
    public static void startDoctorCertProfilePhoto(Activity activity) {
        activity.startActivity(new Intent(activity, CertificationDoctorIDCardActivity.class));
    }

    /** 医生选择证件 */
    public static void startnDoctorCertInfo(Activity activity) {
        activity.startActivity(new Intent(activity, CertificationDoctorCertInfoActivity.class));
    }

    /** 护士选择执业证 */
    public static void startnDoctorNurseCert(Activity activity) {
        activity.startActivity(new Intent(activity, CertficationSelectNurseCertActivity.class));
    }

    /** 医师执业证上传 */
    public static void startnDoctorLicense(Activity activity) {
        activity.startActivity(new Intent(activity, CertificationDoctorLicenseActivity.class));
    }

    /** 医师资格证上传 */
    public static void startnDoctorCert(Activity activity) {
        activity.startActivity(new Intent(activity, CertificationDoctorCertActivity.class));
    }

    /** 职称证上传 */
    public static void startnDoctorTitleCert(Activity activity) {
        activity.startActivity(new Intent(activity, CertificationDoctorTitleCertActivity.class));
    }

    /** 医生签名 */
    public static void startnDoctorGestureSignature(Activity activity) {
        activity.startActivity(new Intent(activity, CertificationGestureSignatureActivity.class));
    }

    /** 认证详情: the audit state and its documents. */
    public static void startnDoctorCertDetailIn(Context context) {
        start(context, new Intent(context, CertificationDetailInfoActivity.class));
    }

    /** 认证详情 as the preview of what was entered, with 提交审核. */
    public static void submitDoctorCertDetailIn(Activity activity) {
        activity.startActivity(new Intent(activity, CertificationDetailInfoActivity.class).putExtra("IsPreviewSubmit", true));
    }

    /** 文章详情 */
    public static void startArticleActivity(Context context, String articleId) {
        start(context, new Intent(context, ArticleActivity.class).putExtra("articleID", articleId));
    }

    /** 问诊室 list (ConsultType 1 已接诊, 2 待接诊, 0 全部). */
    public static void startConsoltingList(Context context, int type) {
        start(context, new Intent(context, FHHomeConsultingListActivity.class).putExtra("ConsultType", type));
    }

    /** 在线处方 home */
    public static void startPrescriptionHomeAction(Context context) {
        start(context, new Intent(context, PrescriptionHomeActivity.class));
    }

    /** 药品搜索 */
    public static void startDrugsSearchAction(Context context) {
        start(context, new Intent(context, DrugsSearchActivity.class));
    }

    /** 搜索患者: the prescription's own search screen is not in the app, so the patient search. */
    public static void startPreSearchPatientAction(Context context) {
        if (context instanceof SupportActivity) {
            ((SupportActivity) context).start(PatientSearchFragment.newInstance(null));
        }
    }

    /** 电子处方笺; commonRpId "0" is the slip as it is, another id fills it from that 常用处方. */
    public static void startPrescribingDetailAction(Context context, String commonRpId) {
        start(context, new Intent(context, PrescribingDetailActivity.class).putExtra("commonRpId", commonRpId));
    }

    /** 电子处方笺 of a video consultation's prescription (rpNo). */
    public static void startPrescribingDetailActionExt(Context context, String rpNo) {
        start(context, new Intent(context, PrescribingDetailActivity.class).putExtra("rpNo", rpNo));
    }

    /** 常用处方详情 */
    public static void startPrescriptionUsedDetailAction(Context context, String rpId) {
        start(context, new Intent(context, PrescriptionUsedDetailActivity.class).putExtra("rpid", rpId));
    }

    /** 视频问诊's prescription, its picture shown as a web page. */
    public static void showPrescribingVideoDetail(Context context, String rpImgUrl, boolean isNew) {
        BaseJumpUtils.showWebViewDetail(context, "电子处方", rpImgUrl, 1, null, isNew);
    }

    /** The page a face check was for (FaceUtils type); 5 takes 会诊's version as params[0]. */
    public static void startFaceTypeJump(BaseActivity activity, int type, String... params) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        switch (type) {
            case 0:
            case 3:
                WhiteListUtils.get().dispatchEvent(WhiteListType.CONSULROOM_ALL, activity, null);
                break;
            case 1:
                WhiteListUtils.get().dispatchEvent(WhiteListType.CONSULROOM_WAITING, activity, null);
                break;
            case 2:
                WhiteListUtils.get().dispatchEvent(WhiteListType.CONSULROOM_ACCEPTING, activity, null);
                break;
            case 4:
                activity.start(ExpertConsultationFragment.newInstance());
                break;
            case 5:
                String version = params != null && params.length > 0 ? params[0] : null;
                if ("1".equals(version)) {
                    activity.start(ExpertConsultationItemFragment.newInstance(true, 1));
                } else if ("2".equals(version)) {
                    activity.start(ExpertConsultationFragment.newInstance());
                }
                break;
            case 9:
            case 10:
                activity.start(VideoAcceptsFragment.newInstance());
                break;
        }
    }

    /** Opens WeChat (after the 公众号 name is copied); without it only a toast. */
    public static void openWechatApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            FHToast.showToast("微信客户端未安装");
            return;
        }
        start(activity, intent);
    }

    /** 首页 banner or ad: navType 1 native page, 2 web page, 3 mini program, handed to DrateZoRouter. */
    public static void startUnifiedJump(Context context, HomePageRoot.CommonJumpBean bean) {
        if (context == null || bean == null) {
            return;
        }
        if (bean.getNavType() == 3) {
            DrateZoRouter.routerMiniProgram(context, bean.getSkipUrl(), bean.getReqParam(), false);
        } else {
            String target = bean.getNavType() == 1 && !TextUtils.isEmpty(bean.getReqParam()) ? bean.getReqParam() : bean.getSkipUrl();
            DrateZoRouter.routerAction(context, bean.getNavType(), target, null, true, false);
        }
    }

    /** Screen for a push's target (an APPJumpType key, data an id or url); a native-page key goes to 首页 for DrateZoRouter. */
    public static Intent getTargetIntent(Context context, String targetType, String targetData) {
        Intent intent;
        if (APPJumpType.articleDetail.equals(targetType)) {
            intent = new Intent(context, ArticleActivity.class).putExtra("articleID", targetData);
        } else if (APPJumpType.liveDetail.equals(targetType)) {
            intent = new Intent(context, LiveVideoActivity.class).putExtra("live_id", targetData);
        } else if (APPJumpType.videoDetail.equals(targetType)) {
            intent = new Intent(context, PlayVideoActivity.class).putExtra("video_id", targetData);
        } else if (APPJumpType.goodsDetail.equals(targetType)) {
            intent = new Intent(context, GoodsDetailActivity.class).putExtra("goodsId", targetData);
        } else if (isWebTarget(targetType)) {
            intent = BaseJumpUtils.getWebViewDetailIntent(context, "", targetData, 1, null, false);
        } else {
            intent = new Intent(context, MainActivity.class).putExtra("type", "native").putExtra("pageFlag", targetType);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** Opens a push's target over the running app; native-page keys go through DrateZoRouter. */
    public static void showTargetPage(Context context, String targetType, String targetData) {
        boolean isScreen = APPJumpType.articleDetail.equals(targetType) || APPJumpType.liveDetail.equals(targetType)
                || APPJumpType.videoDetail.equals(targetType) || APPJumpType.goodsDetail.equals(targetType);
        if (isScreen || isWebTarget(targetType)) {
            context.startActivity(getTargetIntent(context, targetType, targetData));
        } else if (context instanceof BaseActivity) {
            DrateZoRouter.routerNavtivePage(context, targetType, false);
        } else {
            DrateZoPushUtil.handlePushMessage(context, "native", targetType, null);
        }
    }

    /** Target types whose data is a url. */
    private static boolean isWebTarget(String targetType) {
        return APPJumpType.browser.equals(targetType) || APPJumpType.meetingDetail.equals(targetType);
    }
}
