/*
 * Shows the details of a practitioner's certification: the audit status, a personal card and the
 * uploaded certificate images. initData picks one of two modes from the IsPreviewSubmit extra. In
 * preview mode getDocRedisInfo loads the data and the submit bar is shown. Otherwise
 * getDocAuditInfo loads it. Either way the parsed DoctorAuthInfo goes through resetLayouData.
 * Certificate images are fetched by showTargetImage, which saves each to disk and records the file
 * path in MMKV under the MD5 of its URL. startPreviewImg reads that entry later, so a full-screen
 * preview depends on the download having finished first. Back, close and re-certify navigation
 * rely on the shared Localstr.intentActivity and Localstr.isFirstRegister values.
 */
package com.velnovel.youyibang.Certification.flow;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.GlideUtils;
import com.dratezo.common.utils.MD5Utils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.Utils;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.common.utils.picture.CustomPreviewFragment;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.dratezo.model_network.BaseDto;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.cert.DoctorAuthInfo;
import com.velnovel.youyibang.homeModule.model.Booth;
import com.velnovel.youyibang.homeModule.model.HomeBoothsResource;
import com.velnovel.youyibang.homeModule.model.HomeBoothsResourceModule;
import com.velnovel.youyibang.mainPage.MainActivity;
import com.velnovel.youyibang.meModule.MeUserModel;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.router.DrateZoRouter;
import com.velnovel.youyibang.utils.JumpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述:认证详情
 */
public class CertificationDetailInfoActivity extends BaseActivity {

    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_checking_tel)
    TextView tvCheckingTel;

    //认证状态
    @BindView(R.id.tv_check_suc_title)
    TextView tvCheckSucTitle;
    @BindView(R.id.tv_check_suc_msg)
    TextView tvCheckSucMsg;
    @BindView(R.id.btn_check_suc_agin)
    Button btnCheckSucAgin;
    @BindView(R.id.tv_check_fail_title)
    TextView tvCheckFailTitle;
    @BindView(R.id.tv_check_fail_msg)
    TextView tvCheckFailMsg;
    @BindView(R.id.btn_check_fail_again)
    Button btnCheckFailAgain;
    @BindView(R.id.tv_checking_title)
    TextView tvCheckingTitle;
    @BindView(R.id.tv_checking_msg)
    TextView tvCheckingMsg;
    @BindView(R.id.btn_checking_again)
    Button btnCheckingAgain;
    /**
     * Field name aside, this is the iv_checking_again image; only getQueryData changes its
     * visibility, image and click action, and only while the audit is pending.
     */
    @BindView(R.id.iv_checking_again)
    ImageView ivAddWebchat;

    @BindView(R.id.ll_check_fail)
    LinearLayout llCheckFail;
    @BindView(R.id.ll_check_suc)
    LinearLayout llCheckSuc;
    @BindView(R.id.ll_checking)
    LinearLayout llChecking;
    //认证状态

    //个人名片
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_nameshow)
    TextView tvDoctorNameshow;
    @BindView(R.id.rl_doctor_name)
    RelativeLayout rlDoctorName;
    @BindView(R.id.tv_doctor_hospital)
    TextView tvDoctorHospital;
    @BindView(R.id.tv_doctor_hospitalshow)
    TextView tvDoctorHospitalshow;
    @BindView(R.id.rl_doctor_hospital)
    RelativeLayout rlDoctorHospital;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.tv_doctor_departmentshow)
    TextView tvDoctorDepartmentshow;
    @BindView(R.id.rl_doctor_department)
    RelativeLayout rlDoctorDepartment;
    //职称
    @BindView(R.id.tv_doctor_positional)
    TextView tvDoctorPositional;
    @BindView(R.id.tv_doctor_positionalshow)
    TextView tvDoctorPositionalshow;
    @BindView(R.id.rl_doctor_positional)
    RelativeLayout rlDoctorPositional;
    //职称
    @BindView(R.id.rl_job)
    RelativeLayout rlJob;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_job_content)
    TextView tvJobContent;
    //个人名片

    // 认证信息
    @BindView(R.id.tv_quality_title)
    TextView tvQualityTitle;
    @BindView(R.id.ll_doctor_cert00)
    LinearLayout llDoctorCert00;
    @BindView(R.id.ll_doctor_cert01)
    LinearLayout llDoctorCert01;
    @BindView(R.id.ll_doctor_cert02)
    LinearLayout llDoctorCert02;
    @BindView(R.id.ll_doctor_cert03)
    LinearLayout llDoctorCert03;
    @BindView(R.id.ll_doctor_cert04)
    LinearLayout llDoctorCert04;
    @BindView(R.id.ll_doctor_cert05)
    LinearLayout llDoctorCert05;

    //头像
    @BindView(R.id.iv_doctor_cert00)
    ImageView ivDoctorCert00;
    //身份证
    @BindView(R.id.ll_sep_01)
    LinearLayout llSep01;
    @BindView(R.id.iv_doctor_cert01)
    ImageView ivDoctorCert01;
    @BindView(R.id.iv_doctor_cert02)
    ImageView ivDoctorCert02;
    @BindView(R.id.ll_doctor_cert01_item0)
    LinearLayout llDoctorCert01Item0;
    @BindView(R.id.ll_doctor_cert01_item1)
    LinearLayout llDoctorCert01Item1;
    //执业证
    @BindView(R.id.tv_licence_title)
    TextView licenceTitleTextView;
    @BindView(R.id.ll_sep_02)
    LinearLayout llSep02;
    @BindView(R.id.iv_doctor_cert03)
    ImageView ivDoctorCert03;
    @BindView(R.id.iv_doctor_cert04)
    ImageView ivDoctorCert04;
    @BindView(R.id.ll_doctor_cert02_item0)
    LinearLayout llDoctorCert02Item0;
    @BindView(R.id.ll_doctor_cert02_item1)
    LinearLayout llDoctorCert02Item1;
    //执业证
    //资质证书
    @BindView(R.id.ll_sep_03)
    LinearLayout llSep03;
    @BindView(R.id.iv_doctor_cert05)
    ImageView ivDoctorCert05;
    @BindView(R.id.iv_doctor_cert06)
    ImageView ivDoctorCert06;
    @BindView(R.id.ll_doctor_cert03_item0)
    LinearLayout llDoctorCert03Item0;
    @BindView(R.id.ll_doctor_cert03_item1)
    LinearLayout llDoctorCert03Item1;
    //资质证书
    //职称证
    @BindView(R.id.ll_sep_04)
    LinearLayout llSep04;
    @BindView(R.id.iv_doctor_cert07)
    ImageView ivDoctorCert07;
    @BindView(R.id.iv_doctor_cert08)
    ImageView ivDoctorCert08;
    @BindView(R.id.ll_doctor_cert04_item0)
    LinearLayout llDoctorCert04Item0;
    @BindView(R.id.ll_doctor_cert04_item1)
    LinearLayout llDoctorCert04Item1;
    //职称证
    //电子签名
    @BindView(R.id.ll_sep_05)
    LinearLayout llSep05;
    @BindView(R.id.iv_doctor_cert09)
    ImageView ivDoctorCert09;
    @BindView(R.id.ll_doctor_cert05_item0)
    LinearLayout llDoctorCert05Item0;
    //电子签名
    // 认证信息

    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.iv_cerback)
    ImageView ivCerback;
    @BindView(R.id.btn_go_close)
    Button btnGoClose;

    @BindView(R.id.sv_doctor_cer)
    ScrollView svDoctorCer;

    @BindView(R.id.iv_department)
    ImageView ivDepartment;
    @BindView(R.id.iv_job)
    ImageView ivJob;
    @BindView(R.id.iv_hospital)
    ImageView ivHospital;
    @BindView(R.id.iv_positional)
    ImageView ivPositional;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * Obtained in initData through ViewModelProviders; getQueryData reads booth data from it and
     * does nothing while it is null.
     */
    private MeUserModel meUserModel = null;

    /**
     * Set from DoctorAuthInfo.getHelpTel only when not in preview mode; both the clickable phone
     * span and callPhone read it, so calls made before the audit info loads see null.
     */
    private String regHelpTel;

    /**
     * Read from the launch intent and cleared after a successful submitAudit; it decides whether
     * resetLayouData draws the status banners and whether back or close simply finish this screen.
     */
    private boolean isPreviewSubmit;
    /**
     * Replaced by each successful info request; every image click and the analytics helpers check
     * it for null, so taps before the first response are ignored.
     */
    private DoctorAuthInfo doctorAuthInfo;

    private RequestOptions requestOptionsRetangle;

    /**
     * User id from shared preferences, or an empty string when none is stored; it is sent with
     * each analytics event.
     */
    private String doctorId;
    /**
     * Start of the page-view timer, set only in the pending-audit branch of resetLayouData and
     * read in onDestroy to compute the view duration.
     */
    private long systemTime;

    @Override
    public int initLayout() {
        return R.layout.activity_cert_detail_info;
    }

    @Override
    public void initView() {

    }

    /**
     * Chooses the data source once per creation. Preview mode shows the submit bar and loads the
     * unsubmitted data; every other launch loads the current audit result.
     */
    @Override
    public void initData() {
        meUserModel = ViewModelProviders.of(this).get(MeUserModel.class);
        pageName = "从业认证";
        doctorId = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
        if (getIntent() != null) {
            // A missing extra defaults to false, so a plain launch always takes the audit-result
            // path.
            isPreviewSubmit = getIntent().getBooleanExtra("IsPreviewSubmit", false);
        }

        if (isPreviewSubmit) {
            //本地登陆成功后点击预览提交的
            llSubmit.setVisibility(View.VISIBLE);
            getDocRedisInfo();
        } else {
            //根据状态显示认证失败原因
            getDocAuditInfo();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One dispatcher for every bound click. The three "again" buttons all lead to
     * re-certification. The ten certificate images map in order to photo, ID front/back, licence
     * pair, qualification pair, professional pair and e-signature URLs. Back and close depend on
     * the mode.
     */
    @OnClick({R.id.btn_check_fail_again, R.id.iv_doctor_cert00,
            R.id.iv_doctor_cert01, R.id.iv_doctor_cert02, R.id.iv_doctor_cert03, R.id.iv_doctor_cert04, R.id.iv_doctor_cert05,
            R.id.iv_doctor_cert06, R.id.iv_doctor_cert07, R.id.iv_doctor_cert08, R.id.iv_doctor_cert09,
            R.id.btn_check_suc_agin, R.id.btn_submit, R.id.btn_checking_again, R.id.iv_cerback,
            R.id.btn_go_close,
            R.id.tv_checking_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_check_fail_again:
            case R.id.btn_check_suc_agin:
            case R.id.btn_checking_again:
                //重新认证
                goToRecertification();
                break;
            case R.id.iv_cerback:
            case R.id.btn_go_close:
                //用户登陆成功后，点击预览，后外展示新页面。点击返回按钮，直接返回上一页面
                if (isPreviewSubmit) {
                    finish();
                } else {
                    dealSensorsData(view.getId());
                    goToTargetIntent();
                }
                break;
            case R.id.btn_submit:
                //提交审核
                submitAudit();
                break;
            case R.id.iv_doctor_cert00:
                if (doctorAuthInfo != null) {
                    startPreviewImg(doctorAuthInfo.getDoctorPhoto());
                }
                break;
            case R.id.iv_doctor_cert01:
                if (doctorAuthInfo != null) {
                    startPreviewImg(doctorAuthInfo.getDocIdcard());
                }
                break;
            case R.id.iv_doctor_cert02:
                if (doctorAuthInfo != null) {
                    startPreviewImg(doctorAuthInfo.getDocIdcardReverse());
                }
                break;
            case R.id.iv_doctor_cert03:
                if (doctorAuthInfo != null) {
                    startPreviewImg(doctorAuthInfo.getDocLicenceFirst());
                }
                break;
            case R.id.iv_doctor_cert04:
                if (doctorAuthInfo != null) {
                    startPreviewImg(doctorAuthInfo.getDocLicenceSecond());
                }
                break;
            case R.id.iv_doctor_cert05:
                if (doctorAuthInfo != null) {
                    startPreviewImg(doctorAuthInfo.getDocQualicationFirst());
                }
                break;
            case R.id.iv_doctor_cert06:
                if (doctorAuthInfo != null) {
                    startPreviewImg(doctorAuthInfo.getDocQualicationSecond());
                }
                break;
            case R.id.iv_doctor_cert07:
                if (doctorAuthInfo != null) {
                    startPreviewImg(doctorAuthInfo.getDocProfessionalFirst());
                }
                break;
            case R.id.iv_doctor_cert08:
                if (doctorAuthInfo != null) {
                    startPreviewImg(doctorAuthInfo.getDocProfessionalSecond());
                }
                break;
            case R.id.iv_doctor_cert09:
                if (doctorAuthInfo != null) {
                    startPreviewImg(doctorAuthInfo.getEsign());
                }
                break;
            case R.id.tv_checking_tel:
                //打电话
                startCallPhone();
                break;
        }
    }


    /**
     * Maps the clicked view id to an event name, backClick or closeClick, and leaves it empty for
     * any other id. The current status description goes along as stateName, or an empty string
     * when no info has loaded.
     */
    private void dealSensorsData(int resourceId) {
        String giaFunName = "";
        switch (resourceId) {
            case R.id.iv_cerback:
                giaFunName = "backClick";
                break;
            case R.id.btn_go_close:
                giaFunName = "closeClick";
                break;
        }
        String cerStatus = "";
        if (doctorAuthInfo != null) {
            cerStatus = doctorAuthInfo.getRegAuditDescribe();
        }
        sendSensorsData(giaFunName, "stateName", cerStatus);
    }

    /**
     * 重新认证
     */
    private void goToRecertification() {
        // Sends the recertificateClick event with the current status description, then resolves
        // where to return to before opening the requirements screen.
        String cerStatus = "";
        if (doctorAuthInfo != null) {
            cerStatus = doctorAuthInfo.getRegAuditDescribe();
        }
        sendSensorsData("recertificateClick", "stateName", cerStatus);
        // Without a stored target activity, a live MainActivity found in App.activities is used
        // instead and saved to the shared field for later navigation.
        if (Localstr.intentActivity == null) {
            Activity mainActivity = getMainActivity();
            if (mainActivity != null) {
                Localstr.intentActivity = mainActivity;
            }
        }
        if (Localstr.intentActivity != null) {
            // FLAG_ACTIVITY_CLEAR_TOP brings the target back and removes activities above it in
            // its task. This screen is then finished and CertificationRequirementsActivity is
            // started on top. When no target can be found, only the analytics event happens.
            Intent intent = new Intent(this, Localstr.intentActivity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            startActivity(new Intent(this, CertificationRequirementsActivity.class));
        }
    }

    /**
     * Scans App.activities in order and returns the first MainActivity instance. It returns null
     * when the list is null or holds none.
     */
    private Activity getMainActivity() {
        Activity mainAty = null;
        List<Activity> activityList = App.activities;
        if (activityList != null) {
            for (int i = 0; i < activityList.size(); i++) {
                Activity activity = activityList.get(i);
                if (activity instanceof MainActivity) {
                    mainAty = activity;
                    break;
                }
            }
        }
        return mainAty;
    }

    /**
     * A returning user goes back to the stored target activity with CLEAR_TOP. The field is then
     * cleared so a later close does not reuse it. With no stored target the screen just finishes.
     * A first-time registrant instead has the flag reset and is sent to the main screen.
     */
    private void goToTargetIntent() {
        if (!Localstr.isFirstRegister) {
            if (Localstr.intentActivity != null) {
                Intent intent = new Intent(this, Localstr.intentActivity.getClass());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                Localstr.intentActivity = null;
            }else{
                finish();
            }
        } else {
            //首次登录进入主页面
            Localstr.isFirstRegister = false;
            JumpUtils.startMainAction(this);
        }
    }

    /**
     * Previews only the locally saved copy. The MMKV key is the MD5 of the URL, the same key
     * showTargetImage writes after saving the bitmap. Empty URLs return at once.
     */
    private void startPreviewImg(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String filePath = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(url));

        ArrayList<LocalMedia> localMediaArrayList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(filePath);
        localMediaArrayList.add(localMedia);

        // PictureSelector opens a one-item preview list. The injected layout and preview-fragment
        // listeners swap in this app's custom preview UI, and the lifecycle callbacks are left
        // empty.
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(this))
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onDestroy(Fragment fragment) {
                    }
                })
                .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                    @Override
                    public int getLayoutResourceId(Context context, int resourceSource) {
                        //预览图片的UI替换
                        return resourceSource == 2 ? R.layout.ps_custom_fragment_preview : 0;
                    }
                })
                .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                    @Override
                    public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                        //替换实现类
                        return CustomPreviewFragment.newInstance();
                    }
                })
                .startActivityPreview(0, false, localMediaArrayList);
    }

    /**
     * 提交审核
     */
    private void submitAudit() {
        // On success the screen leaves preview mode and hides the submit bar. It posts refresh
        // events for the "me" and main screens, then reloads the audit info so the status banner
        // replaces the preview. A failed response shows the server message; a network error shows
        // a generic toast.
        HttpRequestUtils.getInstance().submitAudit(this, new BaseCallback<String>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                if (response.isSuccess()) {
                    showLongToast("您已成功提交认证资料~，预计1-2个工作日完成审核，请您耐心等待");

                    isPreviewSubmit = false;
                    // The view can be null if the response arrives after the views are gone, so it
                    // is checked before hiding.
                    if (llSubmit != null) {
                        llSubmit.setVisibility(View.GONE);
                    }
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshMe));
                    EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshMain));
                    getDocAuditInfo();
                } else {
                    showToast(response.getMsg());
                }
            }
        });

    }


    /**
     * 获取redis医生认证信息
     */
    private void getDocRedisInfo() {
        // Fetches the not-yet-submitted certification data for preview. A successful response is
        // parsed into DoctorAuthInfo and redrawn; failures only show a toast and keep the previous
        // data.
        HttpRequestUtils.getInstance().getDocRedisInfo(this, new BaseCallback<String>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.isSuccess()) {
                    doctorAuthInfo = response.getDataParse(DoctorAuthInfo.class);
                    resetLayouData();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * 获取医生审核资质信息
     */
    private void getDocAuditInfo() {
        // Fetches the current audit result; it is used for normal launches and again after a
        // successful submission.
        HttpRequestUtils.getInstance().getDocAuditInfo(this, new BaseCallback<String>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                if (response.isSuccess()) {
                    doctorAuthInfo = response.getDataParse(DoctorAuthInfo.class);
                    resetLayouData();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }


    /**
     * Fills every section from doctorAuthInfo. It returns early when there is no data or the bound
     * views are not available, because tvDoctorName stands in for all of them. It also writes the
     * profession type into the shared Localstr.mProfessionType.
     */
    private void resetLayouData() {
        if (doctorAuthInfo == null || tvDoctorName == null) {
            return;
        }

        Localstr.mProfessionType = doctorAuthInfo.getTemporaryProfessionType();

        //更新顶部 认证状态，认证失败原因，再次认证按钮
        if (!isPreviewSubmit) {
            int auditStatus = doctorAuthInfo.getRegAuditStatus();

            String msg = doctorAuthInfo.getRegAuditReason();
            String statusName = doctorAuthInfo.getRegAuditDescribe();

            regHelpTel = doctorAuthInfo.getHelpTel();

            if (auditStatus == 1) {
                //认证通过
                llCheckSuc.setVisibility(View.VISIBLE);
                tvCheckSucTitle.setText("当前认证状态：" + statusName);

            } else if (auditStatus == 2) {
                //认证失败
                llCheckFail.setVisibility(View.VISIBLE);
                tvCheckFailTitle.setText("当前认证状态：" + statusName);
                tvCheckFailMsg.setText("原因：" + msg);

            } else if (auditStatus == 3) {
                //认证中
                systemTime = System.currentTimeMillis();
                sendSensorsData("pageview_start", "track_id", "20_007_000_000_03", "track_name", "复星健康医生端APP_从业认证_无区块_无点位_页面浏览开始","doctor_id",doctorId);
                btnCheckingAgain.setVisibility(View.GONE);//待审核时不可以再上传
                llChecking.setVisibility(View.VISIBLE);
                tvCheckingTitle.setText("当前认证状态：" + statusName);
                tvCheckingTel.setText(regHelpTel);
                String checkingMsg = "预计1-2个工作日完成审核，请您耐心等待。\n如需帮助，请联系客服  " + regHelpTel;
                // The underlined, bold, clickable span covers the trailing phone number. For a
                // 50-character message ending in an 11-character number, it spans indexes 39 to
                // 50.
                int linkColorStart = checkingMsg.length() - regHelpTel.length();
                int linkColorEnd = checkingMsg.length();
                SpannableString styledText = new SpannableString(checkingMsg);
                styledText.setSpan(new ClickableSpan() {
                                       @Override
                                       public void updateDrawState(TextPaint ds) {
                                           ds.setUnderlineText(true);
                                       }

                                       @Override
                                       public void onClick(View widget) {
                                           startCallPhone();
                                       }
                                   },
                        linkColorStart, linkColorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledText.setSpan(new StyleSpan(Typeface.BOLD), linkColorStart, linkColorEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvCheckingMsg.setText(styledText);
                // Without LinkMovementMethod the TextView would not deliver taps to the
                // ClickableSpan, and the number could not start a call.
                tvCheckingMsg.setMovementMethod(LinkMovementMethod.getInstance());

                if (doctorAuthInfo != null) {
                    // The helper-booth image is requested only when the department name contains
                    // neither of the two listed keywords.
                    if (!doctorAuthInfo.getDepartment().contains("血液") && !doctorAuthInfo.getDepartment().contains("肿瘤")){
                        getQueryData();
                    }
                }

            }
        }

        // 个人名片
        if (!TextUtils.isEmpty(doctorAuthInfo.getTruename())) {
            tvDoctorName.setText(doctorAuthInfo.getTruename());
        }
        if (!TextUtils.isEmpty(doctorAuthInfo.getHospital())) {
            tvDoctorHospital.setText(doctorAuthInfo.getHospital());
        }

        if (!TextUtils.isEmpty(doctorAuthInfo.getDepartment())) {
            tvDoctorDepartment.setText(doctorAuthInfo.getDepartment());
        }

        if (!TextUtils.isEmpty(doctorAuthInfo.getPositional())) {
            tvDoctorPositional.setText(doctorAuthInfo.getPositional());
        }

        if (doctorAuthInfo.getProfessionObj() != null) {
            tvJobContent.setText(doctorAuthInfo.getProfessionObj().getProfessionName());
        }
        // 个人名片

        // 认证信息
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
            requestOptionsRetangle.placeholder(R.drawable.image_loading);
            requestOptionsRetangle.error(R.drawable.image_loading);
            requestOptionsRetangle.transform(new CenterCrop(), new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), 5)));
        }
        //头像
        if (!TextUtils.isEmpty(doctorAuthInfo.getDoctorPhoto()) && doctorAuthInfo.getDoctorPhoto().startsWith("http")) {
            showTargetImage(doctorAuthInfo.getDoctorPhoto(), ivDoctorCert00);
        } else {
            llDoctorCert00.setVisibility(View.GONE);
        }

        //身份证
        if (TextUtils.isEmpty(doctorAuthInfo.getDocIdcard()) && TextUtils.isEmpty(doctorAuthInfo.getDocIdcardReverse())) {
            llDoctorCert01.setVisibility(View.GONE);
            llSep01.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(doctorAuthInfo.getDocIdcard()) && doctorAuthInfo.getDocIdcard().startsWith("http")) {
                showTargetImage(doctorAuthInfo.getDocIdcard(), ivDoctorCert01);
            } else {
                llDoctorCert01Item0.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(doctorAuthInfo.getDocIdcardReverse()) && doctorAuthInfo.getDocIdcardReverse().startsWith("http")) {
                showTargetImage(doctorAuthInfo.getDocIdcardReverse(), ivDoctorCert02);
            } else {
                llDoctorCert01Item1.setVisibility(View.GONE);
            }
        }

        //执业证
        if (doctorAuthInfo.getProfessionObj() != null && doctorAuthInfo.getProfessionObj().getProfessionType() == 2) {
            licenceTitleTextView.setText("护士执业证");
        }
        if (TextUtils.isEmpty(doctorAuthInfo.getDocLicenceFirst()) && TextUtils.isEmpty(doctorAuthInfo.getDocLicenceSecond())) {
            llDoctorCert02.setVisibility(View.GONE);
            llSep02.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(doctorAuthInfo.getDocLicenceFirst()) && doctorAuthInfo.getDocLicenceFirst().startsWith("http")) {
                showTargetImage(doctorAuthInfo.getDocLicenceFirst(), ivDoctorCert03);
            } else {
                llDoctorCert02Item0.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(doctorAuthInfo.getDocLicenceSecond()) && doctorAuthInfo.getDocLicenceSecond().startsWith("http")) {
                showTargetImage(doctorAuthInfo.getDocLicenceSecond(), ivDoctorCert04);
            } else {
                llDoctorCert02Item1.setVisibility(View.GONE);
            }
        }
        //资格证书
        if (doctorAuthInfo.getProfessionObj() != null && doctorAuthInfo.getProfessionObj().getProfessionType() == 2) {
            tvQualityTitle.setText("护士资格证");
        }
        if (TextUtils.isEmpty(doctorAuthInfo.getDocQualicationFirst()) && TextUtils.isEmpty(doctorAuthInfo.getDocQualicationSecond())) {
            llDoctorCert03.setVisibility(View.GONE);
            llSep03.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(doctorAuthInfo.getDocQualicationFirst()) && doctorAuthInfo.getDocQualicationFirst().startsWith("http")) {
                showTargetImage(doctorAuthInfo.getDocQualicationFirst(), ivDoctorCert05);
            } else {
                llDoctorCert03Item0.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(doctorAuthInfo.getDocQualicationSecond()) && doctorAuthInfo.getDocQualicationSecond().startsWith("http")) {
                showTargetImage(doctorAuthInfo.getDocQualicationSecond(), ivDoctorCert06);
            } else {
                llDoctorCert03Item1.setVisibility(View.GONE);
            }
        }

        //职称证
        if (TextUtils.isEmpty(doctorAuthInfo.getDocProfessionalFirst()) && TextUtils.isEmpty(doctorAuthInfo.getDocProfessionalSecond())) {
            llDoctorCert04.setVisibility(View.GONE);
            // Unlike the ID and licence separators, this one and the e-signature separator become
            // INVISIBLE, so their space stays in the layout.
            llSep04.setVisibility(View.INVISIBLE);
        } else {
            if (!TextUtils.isEmpty(doctorAuthInfo.getDocProfessionalFirst()) && doctorAuthInfo.getDocProfessionalFirst().startsWith("http")) {
                showTargetImage(doctorAuthInfo.getDocProfessionalFirst(), ivDoctorCert07);
            } else {
                llDoctorCert04Item0.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(doctorAuthInfo.getDocProfessionalSecond()) && doctorAuthInfo.getDocProfessionalSecond().startsWith("http")) {
                showTargetImage(doctorAuthInfo.getDocProfessionalSecond(), ivDoctorCert08);
            } else {
                llDoctorCert04Item1.setVisibility(View.GONE);
            }
        }
        // For profession type 2 the e-signature section is hidden whatever esign holds; other
        // types show it only for an http URL.
        if (doctorAuthInfo.getProfessionObj() != null && doctorAuthInfo.getProfessionObj().getProfessionType() == 2) {
            llDoctorCert05.setVisibility(View.GONE);
            llSep05.setVisibility(View.INVISIBLE);
        } else {
            //电子签名
            if (!TextUtils.isEmpty(doctorAuthInfo.getEsign()) && doctorAuthInfo.getEsign().startsWith("http")) {
                showTargetImage(doctorAuthInfo.getEsign(), ivDoctorCert09);
            } else {
                llDoctorCert05.setVisibility(View.GONE);
                llSep05.setVisibility(View.INVISIBLE);
            }
        }
        //电子签名
    }

    /**
     * Downloads one image asynchronously with OkHttp and sends the stored token as a Bearer
     * Authorization header. On success it saves the bitmap, caches its path for startPreviewImg,
     * and posts the bitmap to the view. A network failure is only logged, and the view keeps its
     * current image.
     */
    private void showTargetImage(String url, ImageView imagView) {
        Map<String, String> m = new HashMap<>();
        String token = SharePreferenceUtils.getString(CertificationDetailInfoActivity.this, "mTokenTAG");
        m.put("token", token);
        final Request request = new Request.Builder().url(url).addHeader("Authorization", "Bearer " + token).build();
        final OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Try-with-resources closes the response body on every path, including the early
                // return and the thrown exception.
                try (response) {
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                    Bitmap retBitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    // A body that BitmapFactory cannot decode returns here, so nothing is saved or
                    // cached and tapping the image later finds no stored path.
                    if (retBitmap == null) {
                        return;
                    }
                    // The file name comes from the URL's last path segment, so URLs ending in the
                    // same name write to the same file.
                    String fileName = getFileNameFromUrl(url);
                    String filePath = saveBitmapToFile(retBitmap, fileName);
                    MMKV.defaultMMKV().encode(MD5Utils.getMd5(url), filePath);
                    // OkHttp runs enqueue callbacks off the main thread, so the view update has to
                    // be posted to the UI thread.
                    runOnUiThread(() -> {
                        imagView.setImageBitmap(retBitmap);
                    });
                }
            }
        });
    }

    /**
     * Takes the URL's path, which excludes any query string, and returns the text after its last
     * slash. A path of /a/b/photo.jpg gives photo.jpg, and a path ending in a slash gives an empty
     * string. A malformed URL is logged and yields null.
     */
    public String getFileNameFromUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            String path = url.getPath();
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates the storage directory if needed, then writes the bitmap as a JPEG at quality 100.
     * Any existing file of that name is replaced. The finally block closes the stream even if
     * compress throws. It returns the absolute path that gets cached in MMKV.
     */
    private String saveBitmapToFile(Bitmap retBitmap, String fileName) throws IOException {
        File dir = new File(Utils.getStoragePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            retBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos); // 压缩图片为 JPEG 格式
            fos.flush();
        } finally {
            if (fos != null) {
                fos.close();
            }
        }

        return file.getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The duration is in whole seconds since systemTime. For example, 125,400 ms elapsed gives
        // 125.
        int dur = (int) (System.currentTimeMillis() - systemTime) / 1000;
        sendSensorsData("pageview_end", "track_id", "20_007_000_000_04", "track_name", "复星健康医生端APP_从业认证_无区块_无点位_页面浏览结束", "doctor_id", doctorId,"view_duration",String.valueOf(dur));
    }

    /**
     * Observes the booth LiveData for as long as this activity's lifecycle lasts. The helper image
     * is hidden when the result is null or unsuccessful, or when the booth, module or resource
     * list is missing or empty. Otherwise only the first resource is used, for the image URL and
     * the click target.
     */
    private void getQueryData() {
        if (meUserModel != null) {
            meUserModel.getHomeBoothsData().observe(this, new Observer<BaseDto<Booth>>() {
                @Override
                public void onChanged(BaseDto<Booth> boothBaseDto) {
                    if (boothBaseDto == null) {
                        ivAddWebchat.setVisibility(View.INVISIBLE);
                        return;
                    }
                    if (boothBaseDto.isSuccess()) {
                        Booth mHomeBooth = boothBaseDto.getData();
                        if (mHomeBooth == null) {
                            ivAddWebchat.setVisibility(View.INVISIBLE);
                            return;
                        }

                        HomeBoothsResourceModule resourceModule = mHomeBooth.getResourceModule();
                        if (resourceModule == null) {
                            ivAddWebchat.setVisibility(View.INVISIBLE);
                            return;
                        }

                        List<HomeBoothsResource> resources = resourceModule.getResources();
                        if (resources != null && resources.size() > 0) {
                            HomeBoothsResource mHomeBoothsResource = resources.get(0);
                            if (mHomeBoothsResource == null) {
                                ivAddWebchat.setVisibility(View.INVISIBLE);
                                return;
                            }
                            ivAddWebchat.setVisibility(View.VISIBLE);
                            GlideUtils.loadImage(CertificationDetailInfoActivity.this, mHomeBoothsResource.getBgmUrl(), ivAddWebchat);
                            // A click sends the helper-button analytics event, then hands the
                            // resource's jump type, URL, app id and flags to DrateZoRouter.
                            ivAddWebchat.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sendSensorsData("click", "track_id", "20_007_001_001_01", "track_name", "复星健康医生端APP_从业认证_顶部_添加医生助手按钮_点击","doctor_id",doctorId);
                                    DrateZoRouter.routerAction(CertificationDetailInfoActivity.this, mHomeBoothsResource.getJumpType(), mHomeBoothsResource.getJumpUrl(), mHomeBoothsResource.getWxAppId(), mHomeBoothsResource.getNativeHeadRequired(), mHomeBoothsResource.getLoginRequired());
                                }
                            });
                        } else {
                            ivAddWebchat.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ivAddWebchat.setVisibility(View.INVISIBLE);

                    }
                }
            });
        }
    }


    /**
     * Asks for CALL_PHONE at runtime and calls only if it is granted; a denial does nothing.
     */
    private void startCallPhone() {
        PermissonUtil.getInstance().checkPermission(CertificationDetailInfoActivity.this, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean isSuccess) {
                if (isSuccess) {
                    callPhone();
                }
            }
        }, Manifest.permission.CALL_PHONE);
    }

    /**
     * ACTION_CALL dials the help number directly with a tel: URI. An empty or null number only
     * shows an error toast.
     */
    private void callPhone() {
        if (!TextUtils.isEmpty(regHelpTel)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + regHelpTel);
            intent.setData(data);
            startActivity(intent);
        } else {
            ToastUtil.show(this, "电话号码有误");
        }
    }

    /**
     * The back key behaves like the back and close buttons, minus the analytics: finish in preview
     * mode, otherwise goToTargetIntent. Every key, back included, then still goes through
     * super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPreviewSubmit) {
                finish();
            } else {
                goToTargetIntent();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
