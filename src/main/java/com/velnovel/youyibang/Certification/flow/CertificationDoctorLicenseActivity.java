/*
 * Collects up to five practising-licence page photos, one per slot, and hands their uploaded
 * addresses back to CertificationDoctorCertInfoActivity through its static docLicence fields.
 * Slots are seeded from those fields when the page starts. Tapping an empty slot opens a
 * single-image gallery; the picked file is then compressed and posted to the upload endpoint, and
 * the returned address is stored for that slot. Tapping a filled slot opens a preview in which the
 * image can be deleted, and the close icons clear a slot directly. mCardType is the shared cursor:
 * every slot or close tap sets it, and the asynchronous callbacks read it to choose the slot they
 * change. Only the confirm button writes the addresses back, posts a refresh event and closes the
 * page.
 */
package com.velnovel.youyibang.Certification.flow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.MD5Utils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressCallBack;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressUtil;
import com.dratezo.common.utils.picture.CustomPreviewFragment;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.tencent.mmkv.MMKV;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.UploadDocImgBean;
import com.velnovel.youyibang.beans.cert.DoctorAuthInfo;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.YYBUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Slot n is held in three parallel pieces of state: imageCardNItems, the nth CardURL field, and
 * the view pair ivDoctorCert0n / ivDoctorCertClose0n. Every branch below repeats the same logic
 * once per slot, so a change to one slot must be copied to the other four.
 */
public class CertificationDoctorLicenseActivity extends BaseActivity {

    @BindView(R.id.iv_cerback)
    ImageView ivCerback;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.iv_doctor_cert01)
    ImageView ivDoctorCert01;
    @BindView(R.id.iv_doctor_cert02)
    ImageView ivDoctorCert02;
    @BindView(R.id.iv_doctor_cert03)
    ImageView ivDoctorCert03;
    @BindView(R.id.iv_doctor_cert04)
    ImageView ivDoctorCert04;
    @BindView(R.id.iv_doctor_cert05)
    ImageView ivDoctorCert05;
    /**
     * Each close icon is made visible by resetShowImage only while the matching slot list is
     * non-empty, and is hidden when the list is empty.
     */
    @BindView(R.id.iv_doctor_cert_close01)
    ImageView ivDoctorCertClose01;
    @BindView(R.id.iv_doctor_cert_close02)
    ImageView ivDoctorCertClose02;
    @BindView(R.id.iv_doctor_cert_close03)
    ImageView ivDoctorCertClose03;
    @BindView(R.id.iv_doctor_cert_close04)
    ImageView ivDoctorCertClose04;
    @BindView(R.id.iv_doctor_cert_close05)
    ImageView ivDoctorCertClose05;
    @BindView(R.id.iv_doctor_cert01_temp)
    ImageView ivDoctorCert01Temp;
    @BindView(R.id.iv_doctor_cert02_temp)
    ImageView ivDoctorCert02Temp;
    @BindView(R.id.tv_cert_doctor_license_tip01)
    TextView bottomTip01TextView;
    @BindView(R.id.tv_cert_doctor_license_tip02)
    TextView bottomTip02TextView;
    @BindView(R.id.btn_go_back)
    Button btnGoBack;
    @BindView(R.id.btn_go_cert)
    Button btnGoCert;

    /**
     * Index 0 of each list is the only entry that is displayed or previewed. A picked image is
     * added before it is uploaded, and a successful upload appends the compressed file as a second
     * entry.
     */
    private ArrayList<LocalMedia> imageCard1Items = new ArrayList<>();//上传图片集合 实体类
    private ArrayList<LocalMedia> imageCard2Items = new ArrayList<>();//上传图片集合 实体类
    private ArrayList<LocalMedia> imageCard3Items = new ArrayList<>();//上传图片集合 实体类
    private ArrayList<LocalMedia> imageCard4Items = new ArrayList<>();//上传图片集合 实体类
    private ArrayList<LocalMedia> imageCard5Items = new ArrayList<>();//上传图片集合 实体类
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Set by startOperateImg and deleteImg and read later by the gallery, compression, upload and
     * preview-delete callbacks, so it must still name the same slot when those callbacks run.
     */
    private CardType mCardType;
    /**
     * Each address is null after a close-icon delete and an empty string after a preview delete;
     * TextUtils.isEmpty treats both as no image when dealNextEvent builds its report.
     */
    private String firstCardURL;//第一张资质证的远程地址
    private String secondCardURL;//第二张资质证的远程地址
    private String thirdCardURL;//第三张资质证的远程地址
    private String fourthCardURL;//第四张资质证的远程地址
    private String fifthCardURL;//第五张资质证的远程地址

    /**
     * Built once, on the first call to resetShowImage, and reused for every tile that shows a
     * stored image path.
     */
    private RequestOptions requestOptionsRetangle;//圆角CLipOption
    private DoctorAuthInfo doctorAuthInfo;

    @Override
    public int initLayout() {
        return R.layout.activity_cert_doctor_license;
    }

    @Override
    public void initView() {
        // Three tiles share one row, so each gets a third of the width left after the dp111
        // dimension is taken off; for example, a 1080 px screen where that dimension is 333 px
        // gives (1080 - 333) / 3 = 249 px per tile.
        int screenWidth = ScreenUtils.getScreenWidth();
        int realWidth = (int) ((screenWidth - getResources().getDimension(R.dimen.dp111)) / 3f);

        // Only tiles three to five are resized, and each is made square; tiles one and two keep
        // the size given in the layout.
        RelativeLayout.LayoutParams layoutParams03 = (RelativeLayout.LayoutParams) ivDoctorCert03.getLayoutParams();
        layoutParams03.width = realWidth;
        layoutParams03.height = realWidth;
        ivDoctorCert03.setLayoutParams(layoutParams03);

        RelativeLayout.LayoutParams layoutParams04 = (RelativeLayout.LayoutParams) ivDoctorCert04.getLayoutParams();
        layoutParams04.width = realWidth;
        layoutParams04.height = realWidth;
        ivDoctorCert04.setLayoutParams(layoutParams04);

        RelativeLayout.LayoutParams layoutParams05 = (RelativeLayout.LayoutParams) ivDoctorCert05.getLayoutParams();
        layoutParams05.width = realWidth;
        layoutParams05.height = realWidth;
        ivDoctorCert05.setLayoutParams(layoutParams05);
    }

    @Override
    public void initData() {
        pageName = "上传执业证";
        initLayouData();
    }

    /**
     * Copies any non-empty address from the static docLicence fields into the matching URL field,
     * and wraps it as a remote LocalMedia so the slot counts as filled. Slots whose field is null
     * or empty stay empty.
     */
    private void initLayouData() {
        if (!TextUtils.isEmpty(CertificationDoctorCertInfoActivity.docLicenceFirst)) {
            firstCardURL = CertificationDoctorCertInfoActivity.docLicenceFirst;

            // The LocalMedia path is the trimmed address, while firstCardURL keeps the value
            // exactly as stored; resetShowImage later hashes this trimmed path for its MMKV
            // lookup.
            LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(CertificationDoctorCertInfoActivity.docLicenceFirst.trim());
            imageCard1Items.add(localMedia);
        }
        if (!TextUtils.isEmpty(CertificationDoctorCertInfoActivity.docLicenceSecond)) {
            secondCardURL = CertificationDoctorCertInfoActivity.docLicenceSecond;

            LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(CertificationDoctorCertInfoActivity.docLicenceSecond.trim());
            imageCard2Items.add(localMedia);
        }
        if (!TextUtils.isEmpty(CertificationDoctorCertInfoActivity.docLicenceThird)) {
            thirdCardURL = CertificationDoctorCertInfoActivity.docLicenceThird;

            LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(CertificationDoctorCertInfoActivity.docLicenceThird.trim());
            imageCard3Items.add(localMedia);
        }
        if (!TextUtils.isEmpty(CertificationDoctorCertInfoActivity.docLicenceFourth)) {
            fourthCardURL = CertificationDoctorCertInfoActivity.docLicenceFourth;

            LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(CertificationDoctorCertInfoActivity.docLicenceFourth.trim());
            imageCard4Items.add(localMedia);
        }
        if (!TextUtils.isEmpty(CertificationDoctorCertInfoActivity.docLicenceFifth)) {
            fifthCardURL = CertificationDoctorCertInfoActivity.docLicenceFifth;

            LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(CertificationDoctorCertInfoActivity.docLicenceFifth.trim());
            imageCard5Items.add(localMedia);
        }

        // Runs after all five slots are seeded, so each tile and close icon reflects the restored
        // state in a single pass.
        resetShowImage();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, when the layout views exist; the tip views set
        // just below would otherwise still be null.
        ButterKnife.bind(this);
        // Span offsets are character indices into this string: 8 to 13 covers the last five
        // characters, 电子执业证. Editing the text means recounting the offsets.
        SpannableString span01 = new SpannableString("1、需上传原件或电子执业证");
        span01.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6232")), 8, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bottomTip01TextView.setText(span01);

        // The four spans colour 1、2页 (1 to 5), 执业证编码 (8 to 13), 3、4页 (17 to 21) and 执业地点 (24 to
        // 28). The newline at index 15 counts as one character.
        SpannableString span03 = new SpannableString("第1、2页需带有执业证编码信息\n第3、4页需带有执业地点信息");
        span03.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6232")), 1, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span03.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6232")), 8, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span03.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6232")), 17, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        span03.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6232")), 24, 28, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        bottomTip02TextView.setText(span03);

    }

    @OnClick({R.id.iv_cerback, R.id.iv_doctor_cert01, R.id.iv_doctor_cert02, R.id.iv_doctor_cert03, R.id.iv_doctor_cert04, R.id.iv_doctor_cert05, R.id.iv_doctor_cert_close01, R.id.iv_doctor_cert_close02, R.id.iv_doctor_cert_close03, R.id.iv_doctor_cert_close04, R.id.iv_doctor_cert_close05, R.id.btn_go_back, R.id.btn_go_cert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes without calling dealNextEvent, so any uploads or deletions made on this page
            // are not copied back to the static docLicence fields.
            case R.id.btn_go_back:
                finish();
                break;
            case R.id.btn_go_cert:
                dealNextEvent();
                break;
            // Behaves like the bottom back button, apart from the backClick tracking call, and
            // likewise discards changes.
            case R.id.iv_cerback:
                sendSensorsData("backClick");
                finish();
                break;
            case R.id.iv_doctor_cert01:
                startOperateImg(CardType.Card_First);
                break;
            case R.id.iv_doctor_cert02:
                startOperateImg(CardType.Card_Second);
                break;
            case R.id.iv_doctor_cert03:
                startOperateImg(CardType.Card_Third);
                break;
            case R.id.iv_doctor_cert04:
                startOperateImg(CardType.Card_Fourth);
                break;
            case R.id.iv_doctor_cert05:
                startOperateImg(CardType.Card_Fifth);
                break;
            case R.id.iv_doctor_cert_close01:
                // The page-range labels sent with each delete match the pages that each CardType
                // constant documents, so slot one is pages 1-2 and slot five is pages 9-10.
                sendSensorsData("deleteClick", "pictureName", "执业证1" + "-" + "2页");
                deleteImg(CardType.Card_First);
                break;
            case R.id.iv_doctor_cert_close02:
                sendSensorsData("deleteClick", "pictureName", "执业证3" + "-" + "4页");
                deleteImg(CardType.Card_Second);
                break;
            case R.id.iv_doctor_cert_close03:
                sendSensorsData("deleteClick", "pictureName", "执业证5" + "-" + "6页");
                deleteImg(CardType.Card_Third);
                break;
            case R.id.iv_doctor_cert_close04:
                sendSensorsData("deleteClick", "pictureName", "执业证7" + "-" + "8页");
                deleteImg(CardType.Card_Fourth);
                break;
            case R.id.iv_doctor_cert_close05:
                sendSensorsData("deleteClick", "pictureName", "执业证9" + "-" + "10页");
                deleteImg(CardType.Card_Fifth);
                break;
        }
    }

    /**
     * 删除方法，需要传递进来哪张资质证
     *
     * @param cardType
     */
    private void deleteImg(CardType cardType) {
        // Sets mCardType as well, so an upload callback that arrives later targets this same slot.
        mCardType = cardType;
        if (mCardType == CardType.Card_First) {
            imageCard1Items.clear();
            // The address is cleared along with the list, so a deleted slot is no longer reported
            // or written back as filled.
            firstCardURL = null;
            resetShowImage();

        } else if (mCardType == CardType.Card_Second) {
            imageCard2Items.clear();
            secondCardURL = null;
            resetShowImage();

        } else if (mCardType == CardType.Card_Third) {
            imageCard3Items.clear();
            thirdCardURL = null;
            resetShowImage();

        } else if (mCardType == CardType.Card_Fourth) {
            imageCard4Items.clear();
            fourthCardURL = null;
            resetShowImage();

        } else if (mCardType == CardType.Card_Fifth) {
            imageCard5Items.clear();
            fifthCardURL = null;
            resetShowImage();

        }
    }

    /**
     * 开始操作图片，决定是预览还是选择图片
     *
     * @param mCardId
     */

    private void startOperateImg(CardType mCardId) {
        // The slot's list decides the action: a non-empty list opens the preview of its first
        // item, and an empty list opens the gallery to pick one image. The eventType tracking
        // value is 预览 or 上传 to match.
        mCardType = mCardId;
        if (mCardType == CardType.Card_First) {
            if (imageCard1Items != null && imageCard1Items.size() > 0) {
                sendSensorsData("uploadClick", "eventType", "预览", "pictureName", "执业证1" + "-" + "2页");
                startPreviewImg();
            } else {
                sendSensorsData("uploadClick", "eventType", "上传", "pictureName", "执业证1" + "-" + "2页");
                startSelectImg();
            }
        } else if (mCardType == CardType.Card_Second) {
            if (imageCard2Items != null && imageCard2Items.size() > 0) {
                sendSensorsData("uploadClick", "eventType", "预览", "pictureName", "执业证3" + "-" + "4页");
                startPreviewImg();
            } else {
                sendSensorsData("uploadClick", "eventType", "上传", "pictureName", "执业证3" + "-" + "4页");
                startSelectImg();
            }
        } else if (mCardType == CardType.Card_Third) {
            if (imageCard3Items != null && imageCard3Items.size() > 0) {
                sendSensorsData("uploadClick", "eventType", "预览", "pictureName", "执业证5" + "-" + "6页");
                startPreviewImg();
            } else {
                sendSensorsData("uploadClick", "eventType", "上传", "pictureName", "执业证5" + "-" + "6页");
                startSelectImg();
            }
        } else if (mCardType == CardType.Card_Fourth) {
            if (imageCard4Items != null && imageCard4Items.size() > 0) {
                sendSensorsData("uploadClick", "eventType", "预览", "pictureName", "执业证7" + "-" + "8页");
                startPreviewImg();
            } else {
                sendSensorsData("uploadClick", "eventType", "上传", "pictureName", "执业证7" + "-" + "8页");
                startSelectImg();
            }
        } else if (mCardType == CardType.Card_Fifth) {
            if (imageCard5Items != null && imageCard5Items.size() > 0) {
                sendSensorsData("uploadClick", "eventType", "预览", "pictureName", "执业证9" + "-" + "10页");
                startPreviewImg();
            } else {
                sendSensorsData("uploadClick", "eventType", "上传", "pictureName", "执业证9" + "-" + "10页");
                startSelectImg();
            }
        }
    }

    /**
     * 重设展示图片
     */
    private void resetShowImage() {
        // The placeholder doubles as the error image, so a stored path that fails to load still
        // shows the empty-slot graphic, centre-cropped with 5 dp rounded corners.
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
            requestOptionsRetangle.placeholder(R.mipmap.ic_cert_placeholder_img);
            requestOptionsRetangle.error(R.mipmap.ic_cert_placeholder_img);

            requestOptionsRetangle.transform(new CenterCrop(), new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), 5)));
        }

        // A filled slot shows its close icon and draws from index 0; an empty slot hides the icon
        // and loads the placeholder without the rounded options.
        if (imageCard1Items != null && imageCard1Items.size() > 0) {
            ivDoctorCertClose01.setVisibility(View.VISIBLE);

            String imageUrl = imageCard1Items.get(0).getPath();

            // Looks up a value stored in the default MMKV instance under the MD5 of the trimmed
            // path. When one exists, that stored path is drawn instead of the original.
            String imagePath = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(imageUrl.trim()));
            if (TextUtils.isEmpty(imagePath)) {//如果没有压缩过数据
                // With nothing stored for this path, the original path (local file or remote
                // address) is handed to YYBUtils.showTargetImage.
                YYBUtils.showTargetImage(CertificationDoctorLicenseActivity.this, imageUrl, ivDoctorCert01);
            } else {

                Glide.with(App.getAppContext())
                        .load(imagePath)
                        .apply(requestOptionsRetangle)
                        .into(ivDoctorCert01);

            }

        } else {
            ivDoctorCertClose01.setVisibility(View.GONE);

            Glide.with(App.getAppContext())
                    .load(R.mipmap.ic_cert_placeholder_img)
                    .into(ivDoctorCert01);
        }

        /************************第二张******************************/
        if (imageCard2Items != null && imageCard2Items.size() > 0) {
            // Slots two to five repeat the slot-one logic with their own list, tile and close
            // icon.
            ivDoctorCertClose02.setVisibility(View.VISIBLE);

            String imageUrl = imageCard2Items.get(0).getPath();

            String imagePath = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(imageUrl.trim()));
            if (TextUtils.isEmpty(imagePath)) {//如果没有压缩过数据
                YYBUtils.showTargetImage(CertificationDoctorLicenseActivity.this, imageUrl, ivDoctorCert02);

            } else {

                Glide.with(App.getAppContext())
                        .load(imagePath)
                        .apply(requestOptionsRetangle)
                        .into(ivDoctorCert02);

            }

        } else {
            ivDoctorCertClose02.setVisibility(View.GONE);

            Glide.with(App.getAppContext())
                    .load(R.mipmap.ic_cert_placeholder_img)
                    .into(ivDoctorCert02);
        }

        /**************************第三张*******************************/
        if (imageCard3Items != null && imageCard3Items.size() > 0) {
            ivDoctorCertClose03.setVisibility(View.VISIBLE);

            String imageUrl = imageCard3Items.get(0).getPath();

            String imagePath = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(imageUrl.trim()));
            if (TextUtils.isEmpty(imagePath)) {//如果没有压缩过数据
                YYBUtils.showTargetImage(CertificationDoctorLicenseActivity.this, imageUrl, ivDoctorCert03);

            } else {

                Glide.with(App.getAppContext())
                        .load(imagePath)
                        .apply(requestOptionsRetangle)
                        .into(ivDoctorCert03);
            }

        } else {
            ivDoctorCertClose03.setVisibility(View.GONE);

            Glide.with(App.getAppContext())
                    .load(R.mipmap.ic_cert_placeholder_img)
                    .into(ivDoctorCert03);
        }

        /************************第四张******************************/
        if (imageCard4Items != null && imageCard4Items.size() > 0) {
            ivDoctorCertClose04.setVisibility(View.VISIBLE);

            String imageUrl = imageCard4Items.get(0).getPath();

            String imagePath = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(imageUrl.trim()));
            if (TextUtils.isEmpty(imagePath)) {//如果没有压缩过数据
                YYBUtils.showTargetImage(CertificationDoctorLicenseActivity.this, imageUrl, ivDoctorCert04);

            } else {

                Glide.with(App.getAppContext())
                        .load(imagePath)
                        .apply(requestOptionsRetangle)
                        .into(ivDoctorCert04);
            }

        } else {
            ivDoctorCertClose04.setVisibility(View.GONE);

            Glide.with(App.getAppContext())
                    .load(R.mipmap.ic_cert_placeholder_img)
                    .into(ivDoctorCert04);
        }

        /************************第五张******************************/
        if (imageCard5Items != null && imageCard5Items.size() > 0) {
            ivDoctorCertClose05.setVisibility(View.VISIBLE);

            String imageUrl = imageCard5Items.get(0).getPath();

            String imagePath = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(imageUrl.trim()));
            if (TextUtils.isEmpty(imagePath)) {//如果没有压缩过数据
                YYBUtils.showTargetImage(CertificationDoctorLicenseActivity.this, imageUrl, ivDoctorCert05);

            } else {

                Glide.with(App.getAppContext())
                        .load(imagePath)
                        .apply(requestOptionsRetangle)
                        .into(ivDoctorCert05);
            }

        } else {
            ivDoctorCertClose05.setVisibility(View.GONE);

            Glide.with(App.getAppContext())
                    .load(R.mipmap.ic_cert_placeholder_img)
                    .into(ivDoctorCert05);
        }

    }


    /**
     * 压缩资质照
     *
     * @param photoPath
     */
    private void compressheadPic(String photoPath) {
        // Remote addresses restored from an earlier visit are neither compressed nor uploaded
        // again; the slot keeps its seeded address.
        if (photoPath.startsWith("http")) {
            return;
        }
        File file = new File(photoPath);
        PicCompressUtil.newInstance().getCompressPic(CertificationDoctorLicenseActivity.this, file, 500);
        // The callback drives the upload: the start callback shows the wait dialog, the success
        // callback hands the compressed file to uploadDocRegInfoImg, and the failure callback
        // empties the slot.
        PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
            @Override
            public void onCompressStart() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WaitDialogManager.showWaitDialog(CertificationDoctorLicenseActivity.this);
                    }
                });
            }

            @Override
            public void onCompressSucc(File file) {
                // The wait dialog shown at the start of compression stays open through the upload
                // and is hidden only when the upload's callback runs.
                uploadDocRegInfoImg(file);
            }

            @Override
            public void onCompressFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears whichever slot mCardType names, removing the image that
                        // startSelectImg added before compression began.
                        deleteImg(mCardType);
                        WaitDialogManager.hideWaitDialog();
                    }
                });
            }
        });
    }

    /**
     * 上传执业证照片
     *
     * @param file
     */
    private void uploadDocRegInfoImg(final File file) {
        // The token and user id are read from shared preferences on each call; a missing user id
        // is sent as an empty string.
        String token = SharePreferenceUtils.getString(CertificationDoctorLicenseActivity.this, Localstr.mTokenTAG);
        String doctorId = SharePreferenceUtils.getString(CertificationDoctorLicenseActivity.this, Localstr.mUserID, "");
        // The code parameter is "3" for the first slot and "4" for any other, so uploads for slots
        // two to five all send "4".
        OkHttpUtils.post()
                .url(NetConstant.uploadImage)
                .addParams("authorization", token)
                .addParams("doctorId", doctorId)
                .addParams("code", mCardType == CardType.Card_First ? "3" : "4")
                .addFile("file", file.getName(), file)
                .build()
                .execute(new BaseCallback<UploadDocImgBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network error empties the target slot and hides the dialog on the UI
                        // thread, so the tile falls back to the placeholder.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                deleteImg(mCardType);
                                WaitDialogManager.hideWaitDialog();
                            }
                        });
                        ToastHelper.show("上传异常，请重试");
                    }

                    @Override
                    public void onResponse(final BaseResponseBean<UploadDocImgBean> response, int id) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WaitDialogManager.hideWaitDialog();
                            }
                        });
                        // On success the tile is redrawn from index 0 before the server address is
                        // stored.
                        if (response != null && response.isSuccess()) {
                            resetShowImage();
                            UploadDocImgBean data = response.getDataParse(UploadDocImgBean.class);
                            // If the response has no parsable data, the slot keeps the picked
                            // image but its address stays unset, so dealNextEvent will not report
                            // or write it back.
                            if (data == null) {
                                return;
                            }
                            // Stores the returned address and appends the compressed file. The
                            // list now holds two entries, but display and preview still read only
                            // the first.
                            if (mCardType == CardType.Card_First) {
                                firstCardURL = data.url;
                                imageCard1Items.add(LocalMedia.generateLocalMedia(CertificationDoctorLicenseActivity.this, file.getAbsolutePath()));
                            } else if (mCardType == CardType.Card_Second) {
                                secondCardURL = data.url;
                                imageCard2Items.add(LocalMedia.generateLocalMedia(CertificationDoctorLicenseActivity.this, file.getAbsolutePath()));
                            } else if (mCardType == CardType.Card_Third) {
                                thirdCardURL = data.url;
                                imageCard3Items.add(LocalMedia.generateLocalMedia(CertificationDoctorLicenseActivity.this, file.getAbsolutePath()));
                            } else if (mCardType == CardType.Card_Fourth) {
                                fourthCardURL = data.url;
                                imageCard4Items.add(LocalMedia.generateLocalMedia(CertificationDoctorLicenseActivity.this, file.getAbsolutePath()));
                            } else if (mCardType == CardType.Card_Fifth) {
                                fifthCardURL = data.url;
                                imageCard5Items.add(LocalMedia.generateLocalMedia(CertificationDoctorLicenseActivity.this, file.getAbsolutePath()));
                            }

                        } else {
                            // A null or unsuccessful response empties the slot; the toast shows
                            // the server message, or a generic text when the response is null.
                            deleteImg(mCardType);//上传失败重置数据
                            ToastHelper.show(response != null ? response.getMsg() : "上传失败，请重试");
                        }
                    }

                });

    }

    /**
     * 执行下一步的操作
     */
    private void dealNextEvent() {
        // Writes all five addresses back, including null or empty ones, so slots cleared here are
        // also cleared in the static fields.
        CertificationDoctorCertInfoActivity.docLicenceFirst = firstCardURL;
        CertificationDoctorCertInfoActivity.docLicenceSecond = secondCardURL;
        CertificationDoctorCertInfoActivity.docLicenceThird = thirdCardURL;
        CertificationDoctorCertInfoActivity.docLicenceFourth = fourthCardURL;
        CertificationDoctorCertInfoActivity.docLicenceFifth = fifthCardURL;
        // Joins the labels of the slots that have an address, in slot order and separated by 、.
        // For example, addresses in slots two and four give 执业证3-4页、执业证7-8页, and no addresses give
        // an empty string.
        String pictureName = "";
        if (!TextUtils.isEmpty(firstCardURL)) {
            pictureName = pictureName + "执业证1" + "-" + "2页";
        }
        if (TextUtils.isEmpty(pictureName)) {
            if (!TextUtils.isEmpty(secondCardURL)) {
                pictureName = pictureName + "执业证3" + "-" + "4页";
            }
        } else {
            if (!TextUtils.isEmpty(secondCardURL)) {
                pictureName = pictureName + "、" + "执业证3" + "-" + "4页";
            }
        }
        if (TextUtils.isEmpty(pictureName)) {
            if (!TextUtils.isEmpty(thirdCardURL)) {
                pictureName = pictureName + "执业证5" + "-" + "6页";
            }
        } else {
            if (!TextUtils.isEmpty(thirdCardURL)) {
                pictureName = pictureName + "、" + "执业证5" + "-" + "6页";
            }
        }
        if (TextUtils.isEmpty(pictureName)) {
            if (!TextUtils.isEmpty(fourthCardURL)) {
                pictureName = pictureName + "执业证7" + "-" + "8页";
            }
        } else {
            if (!TextUtils.isEmpty(fourthCardURL)) {
                pictureName = pictureName + "、" + "执业证7" + "-" + "8页";
            }
        }
        if (TextUtils.isEmpty(pictureName)) {
            if (!TextUtils.isEmpty(fifthCardURL)) {
                pictureName = pictureName + "执业证9" + "-" + "10页";
            }
        } else {
            if (!TextUtils.isEmpty(fifthCardURL)) {
                pictureName = pictureName + "、" + "执业证9" + "-" + "10页";
            }
        }
        sendSensorsData("completeClick", "pictureName", pictureName);
        //准备发送事件分发当前界面应该关闭
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDoctorCertInfoRefresh));
        // The refresh event is posted before finishing, so subscribers can read the updated static
        // fields while this page closes.
        finish();
    }

    /**
     * 开始选择图片
     */
    private void startSelectImg() {
        // Opens the gallery for images only with a limit of one, so the loop below runs for the
        // single picked item.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(this))
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        // Any item reported with a zero width or height has its size read from the
                        // file, using the image or video helper that matches its MIME type.
                        for (LocalMedia media : result) {
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(CertificationDoctorLicenseActivity.this, media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(CertificationDoctorLicenseActivity.this, media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }

                            // The picked media goes into the slot list before the upload, so the
                            // tile fills at once; a compression or upload failure removes it again
                            // through deleteImg.
                            if (mCardType == CardType.Card_First) {
                                imageCard1Items.add(media);
                            } else if (mCardType == CardType.Card_Second) {
                                imageCard2Items.add(media);
                            } else if (mCardType == CardType.Card_Third) {
                                imageCard3Items.add(media);
                            } else if (mCardType == CardType.Card_Fourth) {
                                imageCard4Items.add(media);
                            } else if (mCardType == CardType.Card_Fifth) {
                                imageCard5Items.add(media);
                            }
                        }

                        //压缩并上传选中的第一张图片
                        String photoPath = result.get(0).getRealPath();
                        // The real path of the first result is compressed; if that path starts
                        // with http, compressheadPic returns at once and nothing is uploaded.
                        compressheadPic(photoPath);

                        if (App.activities != null && App.activities.size() > 0) {
                            Activity activity = App.activities.get(App.activities.size() - 1);
                            if (activity != null && activity instanceof PictureSelectorSupporterActivity) {
                                //栈顶是图片选择页时将其从记录的页面列表中移除
                                App.activities.remove(App.activities.size() - 1);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });

    }

    /**
     * 开始预览图片
     */
    private void startPreviewImg() {

        // The preview uses the custom layout and CustomPreviewFragment, and routes its delete
        // action to MyExternalPreviewEventListener, which empties the current slot.
        PictureSelectionPreviewModel previewModel = PictureSelector.create(this)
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
                        // 2: 预览页布局
                        return resourceSource == 2 ? R.layout.ps_custom_fragment_preview : 0;
                    }
                })
                .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                    @Override
                    public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                        return CustomPreviewFragment.newInstance();
                    }
                });


        // Each preview starts at position 0 with the delete control enabled, and shows the
        // one-item list that resetTargetImageList builds for the current slot.
        if (mCardType == CardType.Card_First) {
            previewModel.startActivityPreview(0, true, resetTargetImageList(imageCard1Items));

        } else if (mCardType == CardType.Card_Second) {
            previewModel.startActivityPreview(0, true, resetTargetImageList(imageCard2Items));

        } else if (mCardType == CardType.Card_Third) {
            previewModel.startActivityPreview(0, true, resetTargetImageList(imageCard3Items));

        } else if (mCardType == CardType.Card_Fourth) {
            previewModel.startActivityPreview(0, true, resetTargetImageList(imageCard4Items));

        } else if (mCardType == CardType.Card_Fifth) {
            previewModel.startActivityPreview(0, true, resetTargetImageList(imageCard5Items));
        }
    }

    /**
     * Builds a fresh one-item list instead of passing the slot list, so only the first image
     * appears in the preview.
     */
    private ArrayList<LocalMedia> resetTargetImageList(List<LocalMedia> data) {
        String path01 = data.get(0).getPath();
        // The key is the MD5 of the untrimmed path, while resetShowImage hashes the trimmed path;
        // the two keys match only when the path has no leading or trailing spaces.
        path01 = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(path01));

        ArrayList<LocalMedia> result = new ArrayList<>();
        // The new LocalMedia carries only the path read from MMKV, not the original item's other
        // fields.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path01);
        result.add(localMedia);

        return result;
    }

    /**
     * 卡片类型
     */
    enum CardType {
        /**
         * 执业证1-2页
         */
        Card_First,
        /**
         * 执业证3-4页
         */
        Card_Second,
        /**
         * 执业证5-6页
         */
        Card_Third,
        /**
         * 执业证7-8页
         */
        Card_Fourth,
        /**
         * 执业证9-10页
         */
        Card_Fifth,
        /**
         * 执业证所有图片
         */
        Card_All
    }


    /**
     * 处理预览界面删除事件
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }

        /**
         * Position is not used, because every preview list holds a single image; deleting it
         * empties the slot that mCardType names.
         */
        @Override
        public void onPreviewDelete(int position) {
            if (mCardType == CardType.Card_First) {
                imageCard1Items.clear();
                // Preview deletes set the address to an empty string rather than null;
                // dealNextEvent treats both the same.
                firstCardURL = "";
            } else if (mCardType == CardType.Card_Second) {
                imageCard2Items.clear();
                secondCardURL = "";
            } else if (mCardType == CardType.Card_Third) {
                imageCard3Items.clear();
                thirdCardURL = "";
            } else if (mCardType == CardType.Card_Fourth) {
                imageCard4Items.clear();
                fourthCardURL = "";
            } else if (mCardType == CardType.Card_Fifth) {
                imageCard5Items.clear();
                fifthCardURL = "";
            }

            // Redraws all tiles so the emptied slot shows the placeholder and its close icon is
            // hidden.
            resetShowImage();
        }
    }
}
