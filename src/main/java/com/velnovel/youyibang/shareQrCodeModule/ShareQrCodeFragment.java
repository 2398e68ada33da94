/*
 * Shows a doctor's invitation QR card and lets the user share it to two chat channels or save it
 * as an image. In initData a presenter is created with this fragment as its view and asked for the
 * card info. It answers through onGetQrInfoSucc or onGetQrInfoFailed, and the returned bean is
 * kept for later share calls. Visibility callbacks record a start time and a doctor id that the
 * leave and click events reuse. Saving captures the card layout into a bitmap and keeps a wait
 * dialog up for at least one second. It then asks for storage permission before writing a JPEG and
 * registering it with the media store.
 */
package com.velnovel.youyibang.shareQrCodeModule;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.config.AppDoctorInfoManager;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.ShareQrCodeBean;
import com.velnovel.youyibang.loginnew.HomeTypefaceManager;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.YYBUtils;
import com.velnovel.youyibang.views.ShareImagePopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ShareQrCodeFragment
        extends BaseBackFragment implements ShareQrCodeFragmentView {
    @BindView(R.id.iv_toolbar_close)
    ImageView ivToolbarClose;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(R.id.iv_user_logo)
    CircleImageView ivUserLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv_zhiwei1)
    TextView tvZhiwei1;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.btn_share_wechat)
    LinearLayout btnShareWechat;
    @BindView(R.id.btn_share_moment)
    LinearLayout btnShareMoment;
    @BindView(R.id.btn_share_image)
    LinearLayout btnShareImage;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_qrcode_content)
    LinearLayout llQrcodeContent;
    @BindView(R.id.ll_share_qr_code_bg)
    LinearLayout topBgLinearLayout;
    @BindView(R.id.fl_top)
    FrameLayout rlTop;

    final String TAG = "分享二维码";
    private ShareQrCodePresenter shareQrCodePresenter;
    private ShareImagePopupWindow mWindow;
    /**
     * Holds the last captured card image; shareImageEvent sets it and showDialog reads it,
     * possibly after a delay.
     */
    private Bitmap bitmap;
    /**
     * Holds the card data from the last successful fetch; it may be null and is passed as is to
     * the share calls and the popup.
     */
    ShareQrCodeBean shareQrCodeBean;
    private String doctorId;
    /**
     * Millisecond time at which the page last became visible; it is the base for the view duration
     * sent when the page is hidden.
     */
    private long systemTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = "邀请患者";
        // pageName must be set before this call, because buriedPoint sends it as the page title.
        buriedPoint("pageView");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        systemTime = System.currentTimeMillis();
        // The id is read again on each show, so the start, end and click events carry the current
        // value; an absent value becomes an empty string.
        doctorId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID, "");
        sendSensorsData("pageview_start",
                "track_id", "20_004_000_000_03",
                "track_name", "复星健康医生端APP_" + "邀请患者" + "_无区块" + "_无点位_" + "页面浏览开始",
                "doctor_id", doctorId);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The cast applies to the millisecond difference before the division, and integer division
        // truncates: 4,500 ms gives 4, and anything under 1,000 ms gives 0.
        int during = (int) (System.currentTimeMillis() - systemTime) / 1000;
        sendSensorsData("pageview_end",
                "track_id", "20_004_000_000_04",
                "track_name", "复星健康医生端APP_" + "邀请患者" + "_无区块" + "_无点位_" + "页面浏览结束",
                "doctor_id", doctorId,
                "view_duration", String.valueOf(during));
    }

    public void buriedPoint(String type) {
        // Only the pageView type sends an event; any other type is ignored.
        if ("pageView".equals(type)) {
            sendSensorsData(type,
                    "$title", pageName);
        }
    }


    public static ShareQrCodeFragment newInstance() {

        Bundle args = new Bundle();

        ShareQrCodeFragment fragment = new ShareQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_add_patient_new;
    }

    @Override
    public void initView(View view) {
        tvToolbarTitle.setText(getContext().getString(R.string.add_patient));
        initToolbarNav(toolbar);
    }

    @Override
    public void initData() {
        // The presenter receives this fragment as its view, so results come back through
        // onGetQrInfoSucc or onGetQrInfoFailed.
        shareQrCodePresenter = new ShareQrCodePresenterImp(getContext(),this);
        shareQrCodePresenter.getShareQrInfo();

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(toolbar,false)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void onGetQrInfoSucc(ShareQrCodeBean data) {

        // Returns when the views are no longer bound, because unbinding sets the bound fields to
        // null.
        if(tvName == null) return;

        tvName.setTypeface(HomeTypefaceManager.getInstance().getMediumTypeface());

        // The styling depends only on the famous-doctor flag and runs before the null check on
        // data, so it is applied even when data is null.
        if(AppDoctorInfoManager.getManager().getIsFamousDoctor()) {  // 名医
            tvName.setTextColor(Color.parseColor("#FFE0B4"));
            rlTop.setBackground(ContextCompat.getDrawable(_mActivity, R.drawable.icon_qr_code_famous_bg));
        } else {    // 不是名医
            tvName.setTextColor(Color.parseColor("#FFFFFF"));
            rlTop.setBackground(ContextCompat.getDrawable(_mActivity, R.drawable.icon_qr_code_bg));
        }

        // The value is stored even when null, so later share clicks pass whatever the last
        // response held.
        shareQrCodeBean = data;
        if (data != null) {
            if (ivQrcode != null) {
                MyImageLoader.loadNormalCropImg(data.getQr_code(), 6, ivQrcode);

            }

            if(tvName != null) {
                tvName.setText(data.getDoctor_name());
            }

            if(tvZhiwei != null) {
                tvZhiwei.setText(String.valueOf(data.getPosition()));
            }

            if (tvZhiwei1 != null) {
                tvZhiwei1.setText(String.valueOf(data.getDepartment()));
            }

            if(tvHospitalName != null) {
                tvHospitalName.setText(data.getHospital());
            }
            if(ivUserLogo != null) {
                MyImageLoader.loadNormalImg(data.getDoctor_photo(),ivUserLogo);
            }
        }
    }

    @Override
    public void onGetQrInfoFailed(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.btn_share_wechat, R.id.btn_share_moment, R.id.btn_share_image})
    public void onViewClicked(View view) {
        // Each branch sends its click event first, whatever the outcome; the shareClick event is
        // sent only after a share has actually been started.
        switch (view.getId()) {
            case R.id.btn_share_wechat:
                sendSensorsData("click",
                        "track_id", "20_004_001_002_01",
                        "track_name", "复星健康医生端APP_" + "邀请患者" + "_分享_微信好友_点击",
                        "doctor_id", doctorId);

                // Installation is checked before sharing; the share itself goes through the
                // presenter with the stored bean.
                if (isWeixinAvilible(_mActivity)) {
                    shareQrCodePresenter.shareToChannel(SHARE_MEDIA.WEIXIN, shareQrCodeBean);
                    sendSensorsData("shareClick",
                            "sharePath", "微信");
                } else {
                    ToastUtil.show(_mActivity, "请您安装微信");
                }

                break;
            case R.id.btn_share_moment:
                sendSensorsData("click",
                        "track_id", "20_004_001_003_01",
                        "track_name", "复星健康医生端APP_" + "邀请患者" + "_分享_朋友圈_点击",
                        "doctor_id", doctorId);

                if (isWeixinAvilible(_mActivity)) {
                    shareQrCodePresenter.shareToChannel(SHARE_MEDIA.WEIXIN_CIRCLE, shareQrCodeBean);
                    sendSensorsData("shareClick",
                            "sharePath", "朋友圈");
                } else {
                    ToastUtil.show(_mActivity, "请您安装微信");
                }

                break;
            case R.id.btn_share_image:
                sendSensorsData("click",
                        "track_id", "20_004_001_001_01",
                        "track_name", "复星健康医生端APP_" + "邀请患者" + "_分享_保存图片_点击",
                        "doctor_id", doctorId);

                shareImageEvent();
                break;
        }
    }

    private void shareImageEvent() {
        // Timing the capture keeps the wait dialog up for at least one second. A 300 ms capture
        // posts showDialog 700 ms later, while a 1,200 ms capture calls it at once.
        long start = System.currentTimeMillis();
        WaitDialogManager.showWaitDialog("图片生成中...");
        // Renders the card layout into a bitmap; a null result is reported later, in showDialog.
        bitmap = YYBUtils.getInstance().getViewBitmap(llQrcodeContent);
        long during = System.currentTimeMillis() - start;

        if (during < 1000) {
            // A Handler built with no arguments uses the calling thread's looper, here the thread
            // that handled the click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showDialog();
                }
            }, 1000 - during);
        } else {
            showDialog();
        }


    }

    private void showDialog() {
        // The wait dialog is hidden first, on both the success path and the failure path.
        WaitDialogManager.hideWaitDialog();
        if (bitmap != null) {
            // Saving is gated behind the storage permission check in ClickSubmit.
            ClickSubmit(bitmap);
        } else {
            ToastHelper.show("生成图片失败，请重试");
        }
    }


    /**
     * Builds a share popup for the stored bean and the given bitmap, then shows it anchored at the
     * bottom centre of llMain.
     */
    private void showPopWindow(Bitmap bitmap) {
        mWindow = new ShareImagePopupWindow(_mActivity, shareQrCodeBean, bitmap, new ShareImagePopupWindow.Listener() {

            @Override
            public void onOKBtnClickListener() {

            }

            @Override
            public void onPopupWindowDismissListener() {


            }

            @Override
            public void onpluseClickListener(int categoryTyep) {


            }
        });
        mWindow.showAtLocation(llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans the installed packages (flags 0) and stops at the first exact package-name match;
        // a null list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    //判断QQ是否可用
    public static boolean isQQClientAvailable(Context context) {
        // Uses the same scan as isWeixinAvilible but matches a different package name.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }

    //申请存储权限后保存到本地

    public void ClickSubmit(final Bitmap bmp) {

        // When permission is refused, this callback does nothing, so no file is written.
        PermissonUtil.getInstance().checkPermission(getActivity(), new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean resultState) {
                if (resultState) {
                    // getContext() is read when the callback fires, not captured when the check
                    // was requested.
                    saveImageToGallery(getContext(), bmp);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    //保存图片到本地
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Only checks that external storage is mounted; the toast text points the user to the
        // permission settings.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastHelper.show("请至权限中心打开应用权限");
        } else {
            // The folder name is appended to the path with no separator, so a files directory of
            // /a/files yields /a/filesBarcodeBitmap; mkdir creates only that last level.
            File appDir = new File(context.getExternalFilesDir(null).getPath() + "BarcodeBitmap");
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            // The name is a millisecond timestamp, so saves made in different milliseconds get
            // different files.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            // Try-with-resources closes the stream on every path; quality 100 is the highest JPEG
            // setting.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                ToastHelper.show("生成图片失败，请重试");
                // A failed write stops here, so nothing is inserted into the media store or
                // scanned.
                return;
            }
            try {
                // Copies the written file into the system image store; a FileNotFoundException is
                // only logged, and the steps below still run.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Asks the media scanner to index the file; the success dialog then shows whatever the
            // insert above returned.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ShowCommonDialogUtil.showDialogDismiss(getContext(), R.mipmap.ic_exclamation, "已保存到相册");
        }
    }
}
