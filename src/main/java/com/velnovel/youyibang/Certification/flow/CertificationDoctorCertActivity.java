/*
 * Lets a doctor pick, compress, upload, preview and delete two certificate images, then hands the
 * resulting server URLs back through static fields of CertificationDoctorCertInfoActivity.
 * initData seeds the two slot lists from those static fields. A tap on a slot goes through
 * startOperateImg, which opens the gallery when that slot's URL is empty and a preview otherwise.
 * A picked image flows from startSelectImg to compressheadPic to uploadDocRegInfoImg, whose
 * callback stores the returned URL and the compressed file and redraws through resetShowImage.
 * mCardType is shared state set before each operation and read later by the asynchronous callbacks
 * to decide which slot they write to.
 */
package com.velnovel.youyibang.Certification.flow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.YYBUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * descr: 医生上传资格证
 */
public class CertificationDoctorCertActivity extends BaseActivity {
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int REQUEST_CODE_SELECT = 100;

    @BindView(R.id.iv_cerback)
    ImageView ivCerback; //返回
    @BindView(R.id.iv_doctor_cert01)
    ImageView ivDoctorCert01; //资格证1-2页
    @BindView(R.id.iv_doctor_cert01_temp)
    ImageView ivDoctorCert01Temp;
    @BindView(R.id.iv_doctor_cert02)
    ImageView ivDoctorCert02; //资格证3-4页
    @BindView(R.id.iv_doctor_cert02_temp)
    ImageView ivDoctorCert02Temp;
    @BindView(R.id.iv_doctor_cert_close01)
    ImageView ivDoctorCertClose01; //删除资格证1-2页
    @BindView(R.id.iv_doctor_cert_close02)
    ImageView ivDoctorCertClose02; //删除资格证3-4页
    @BindView(R.id.btn_go_cert)
    Button btnGoCert;
    @BindView(R.id.tv_cert_doctor_tip2)
    TextView bootomSecLineTextView;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    /**
     * Built lazily on the first resetShowImage call and reused for both slots, so the placeholder,
     * crop and rounded-corner settings are configured only once.
     */
    private RequestOptions requestOptionsRetangle;

    // 存储第一张资格证的网络地址字符串
    private String firstCardURL;
    // 存储第二张资格证的网络地址字符串
    private String secondCardURL;

    // 存储第一张资格证图片
    private ArrayList<LocalMedia> firstLLocalMediaList = new ArrayList<>();
    // 存储第二张资格证图片
    private ArrayList<LocalMedia> secondLocalMediaList = new ArrayList<>();


    /**
     * Selects the slot an operation targets; every if/else below tests only for Card_First, so any
     * other value is handled as the second slot.
     */
    enum CardType {Card_First, Card_Second, Card_All}

    /**
     * Written by deleteImg and startOperateImg and read later by the picker, upload and
     * preview-delete callbacks, which use whatever value is current when they run rather than the
     * value from when the operation started.
     */
    private CardType mCardType;


    @Override
    public int initLayout() {
        return R.layout.activity_cert_doctor_cert;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        pageName = "上传资格证";
        initLayouData();
    }

    /**
     * A non-empty static URL fills both the URL field and the slot list with an http-backed
     * LocalMedia, so the slot opens in preview mode with its delete icon shown; an empty one
     * leaves the slot in upload mode.
     */
    private void initLayouData() {

        if (!TextUtils.isEmpty(CertificationDoctorCertInfoActivity.docQualicationFirst)) {
            firstCardURL = CertificationDoctorCertInfoActivity.docQualicationFirst;
            firstLLocalMediaList.add(LocalMedia.generateHttpAsLocalMedia(firstCardURL));
        }
        if (!TextUtils.isEmpty(CertificationDoctorCertInfoActivity.docQualicationSecond)) {
            secondCardURL = CertificationDoctorCertInfoActivity.docQualicationSecond;
            secondLocalMediaList.add(LocalMedia.generateHttpAsLocalMedia(secondCardURL));
        }
        // resetShowImage returns early if the bound views are still null, so this call draws
        // nothing until binding has happened.
        resetShowImage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and the @OnClick handler; the views are null before this
        // runs.
        ButterKnife.bind(this);
        SpannableString ss = new SpannableString("第1、2页需带有资格证编码信息\n第3、4页需包含毕业学校、专业等信息");
        // Span indices are hard-coded against the text above, with the end index exclusive: 1 to 5
        // colours "1、2页", 8 to 13 "资格证编码", 17 to 21 "3、4页" and 24 to 31 "毕业学校、专业" (the newline is
        // index 15). Changing the text means recounting these indices.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6232")), 1, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //颜色
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6232")), 8, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //颜色
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6232")), 17, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //颜色
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6232")), 24, 31, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //颜色
        bootomSecLineTextView.setText(ss);
    }

    /**
     * Routes taps: an image slot either uploads or previews depending on its URL, a close icon
     * empties its slot, and btn_go_cert commits the URLs and leaves.
     */
    @OnClick({R.id.iv_cerback, R.id.iv_doctor_cert01, R.id.iv_doctor_cert_close01, R.id.iv_doctor_cert02, R.id.iv_doctor_cert_close02, R.id.btn_go_cert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go_cert:
                dealNextEvent();
                break;
            case R.id.iv_cerback:
                // Back finishes without calling dealNextEvent, so URLs uploaded or cleared on this
                // screen are not written to the static fields.
                sendSensorsData("backClick");
                finish();
                break;
            case R.id.iv_doctor_cert01:
                startOperateImg(CardType.Card_First);
                break;
            case R.id.iv_doctor_cert02:
                startOperateImg(CardType.Card_Second);
                break;
            case R.id.iv_doctor_cert_close01:
                sendSensorsData("deleteClick", "pictureName", "资格证1-2页");//神策数据埋点
                deleteImg(CardType.Card_First);
                break;
            case R.id.iv_doctor_cert_close02:
                sendSensorsData("deleteClick", "pictureName", "资格证3-4页");//神策数据埋点
                deleteImg(CardType.Card_Second);
                break;
        }
    }

    /**
     * descr: 删除当前图片
     *
     * @param cardType 当前要操作的相片类型
     */
    private void deleteImg(CardType cardType) {
        // Clearing both the list and the URL puts the slot back into upload mode, because
        // startOperateImg chooses its branch with TextUtils.isEmpty on the URL.
        this.mCardType = cardType;
        if (mCardType == CardType.Card_First) {
            firstLLocalMediaList.clear();
            firstCardURL = "";
            resetShowImage();
        } else {
            secondLocalMediaList.clear();
            secondCardURL = "";
            resetShowImage();
        }
    }

    /**
     * descr: 开始操作图片(第一张图片和第二张图片)
     *
     * @param cardType 当前要操作的相片类型
     */
    private void startOperateImg(CardType cardType) {
        // The URL, not the list, decides the branch: a slot whose list holds a picked image but
        // whose URL is still empty reopens the gallery instead of previewing.
        mCardType = cardType;
        if (mCardType == CardType.Card_First) {
            //当前是选中第一张图片操作
            if (TextUtils.isEmpty(firstCardURL)) {
                sendSensorsData("uploadClick", "eventType", "上传", "pictureName", "资格证1-2页");//神策数据埋点
                startSelectImg();
            } else {
                sendSensorsData("uploadClick", "eventType", "预览", "pictureName", "资格证1-2页");//神策数据埋点
                startPreviewImg();
            }
        } else {
            //当前是选中第二张图片操作
            if (TextUtils.isEmpty(secondCardURL)) {
                sendSensorsData("uploadClick", "eventType", "上传", "pictureName", "资格证3-4页");//神策数据埋点
                startSelectImg();
            } else {
                sendSensorsData("uploadClick", "eventType", "预览", "pictureName", "资格证3-4页");//神策数据埋点
                startPreviewImg();
            }
        }
    }

    /**
     * descr: 开始相册选择图片
     */
    private void startSelectImg() {
        // Opens the gallery for images only, with at most one pick; the choice is handled in
        // onResult and cancellation in onCancel.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(this))
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // A zero width or height is filled in by reading the file's real size;
                            // images and videos are measured separately, and any other MIME type
                            // keeps its zero values.
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(CertificationDoctorCertActivity.this, media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(CertificationDoctorCertActivity.this, media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }

                            // The list is filled before the upload, but uploadDocRegInfoImg clears
                            // it and adds the compressed file when the upload succeeds. If the
                            // request errors, onError removes this raw entry and the URL field stays empty.
                            if (mCardType == CardType.Card_First) {
                                firstLLocalMediaList.add(media);
                            } else {
                                secondLocalMediaList.add(media);
                            }
                        }

                        // Only the first pick is compressed and uploaded; with the maximum set to
                        // 1 it is also the only one.
                        LocalMedia localMedia = result.get(0);
                        String realPath = localMedia.getRealPath();
                        compressheadPic(realPath);

                        //从页面栈中移除最后加入的图片选择界面
                        if (App.activities != null && App.activities.size() > 0) {
                            Activity mActivity = App.activities.get(App.activities.size() - 1);
                            if (mActivity != null && mActivity instanceof PictureSelectorSupporterActivity) {
                                App.activities.remove(App.activities.size() - 1);
                            }
                        }
                    }

                    // Cancelling leaves both slot lists and URLs as they were.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * descr: 预览图片
     */
    private void startPreviewImg() {
        // Builds a preview with the custom fragment and layout and the delete listener; the list
        // shown is the current slot's image after its path has been swapped by
        // resetTargetImageList.
        PictureSelectionPreviewModel previewModel = PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(this))
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    /**
                     * Lifecycle onViewCreated
                     *
                     * @param fragment         fragment
                     * @param view             target view
                     * @param savedInstanceState save data
                     */
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                    }

                    /**
                     * Lifecycle onDestroy
                     *
                     * @param fragment fragment
                     */
                    @Override
                    public void onDestroy(Fragment fragment) {
                    }
                })
                .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                    @Override
                    public int getLayoutResourceId(Context context, int resourceSource) {
                        // 预览页使用自定义布局
                        return resourceSource == 2 ?
                                R.layout.ps_custom_fragment_preview : 0;
                    }
                })
                .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                    @Override
                    public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                        return CustomPreviewFragment.newInstance();
                    }
                });
        if (mCardType == CardType.Card_First) {
            // Opens at position 0 with the delete action shown. The slot list is never empty here,
            // because a non-empty URL is only ever set together with adding an item, and the two
            // are cleared together.
            previewModel.startActivityPreview(0, true, resetTargetImageList(firstLLocalMediaList));
        } else {
            previewModel.startActivityPreview(0, true, resetTargetImageList(secondLocalMediaList));
        }
    }

    /**
     * descr: 用MMKV中缓存的真实图片地址替换预览图片的地址
     */
    private ArrayList<LocalMedia> resetTargetImageList(List<LocalMedia> imageItems) {
        //取出当前要显示图片的真实路径
        String md5Key = MD5Utils.getMd5(imageItems.get(0).getPath());
        // Reads the path cached under the MD5 of the first item's path; the caller guarantees the
        // list has at least one item.
        MMKV mmkv = MMKV.defaultMMKV();
        String realPath = mmkv.decodeString(md5Key);
        //对展示的图片集合进行重新定义
        ArrayList<LocalMedia> albumPreviewList = new ArrayList<>();
        // A fresh item holding only the cached path is previewed, so none of the original item's
        // other fields reach the preview.
        LocalMedia previewImage = new LocalMedia();
        previewImage.setPath(realPath);
        albumPreviewList.add(previewImage);
        return albumPreviewList;
    }

    /**
     * Redraws both slots from their lists: a non-empty list shows the close icon and the image,
     * and an empty one hides the icon and shows the placeholder.
     */
    private void resetShowImage() {
        if (requestOptionsRetangle == null) {
            //长方形图片加载使用
            requestOptionsRetangle = new RequestOptions();
            requestOptionsRetangle.placeholder(R.mipmap.ic_cert_placeholder_img);
            requestOptionsRetangle.error(R.mipmap.ic_cert_placeholder_img);
            // Centre-crop is applied first, then 5 dp corners, converted to pixels for the current
            // screen density.
            requestOptionsRetangle.transform(new CenterCrop(), new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), 5)));
        }
        // Skips drawing while the views are unbound, for example when this runs before
        // ButterKnife.bind.
        if (null == ivDoctorCert01 || null == ivDoctorCertClose01 || null == ivDoctorCertClose02) {
            return;
        }
        if (firstLLocalMediaList.size() > 0) {
            ivDoctorCertClose01.setVisibility(View.VISIBLE);

            // Looks up a cached path under the MD5 of the trimmed display path. If one exists it
            // is loaded with the rounded options; if not, YYBUtils.showTargetImage draws the list
            // path itself.
            String showPath = firstLLocalMediaList.get(0).getPath();
            //取出当前要显示图片的真实路径
            String md5Key = MD5Utils.getMd5(showPath.trim());
            MMKV mmkv = MMKV.defaultMMKV();
            String realTempPath = mmkv.decodeString(md5Key);
            if (TextUtils.isEmpty(realTempPath)) {
                YYBUtils.showTargetImage(this, showPath, ivDoctorCert01);
            } else {
                Glide.with(App.getAppContext()).load(realTempPath).apply(requestOptionsRetangle).into(ivDoctorCert01);
            }
        } else {
            ivDoctorCertClose01.setVisibility(View.GONE);
            // The empty-slot placeholder is loaded without requestOptionsRetangle, so it gets no
            // crop or rounded corners.
            Glide.with(App.getAppContext()).load(R.mipmap.ic_cert_placeholder_img)
                    .into(ivDoctorCert01);
        }

        if (secondLocalMediaList.size() > 0) {
            ivDoctorCertClose02.setVisibility(View.VISIBLE);

            // Same lookup as the first slot, applied to the second slot's list and views.
            String showPath = secondLocalMediaList.get(0).getPath();
            //取出当前要显示图片的真实路径
            String md5Key = MD5Utils.getMd5(showPath.trim());
            MMKV mmkv = MMKV.defaultMMKV();
            String realTempPath = mmkv.decodeString(md5Key);
            if (TextUtils.isEmpty(realTempPath)) {
                YYBUtils.showTargetImage(this, showPath, ivDoctorCert02);
            } else {
                Glide.with(App.getAppContext()).load(realTempPath).apply(requestOptionsRetangle).into(ivDoctorCert02);
            }
        } else {
            ivDoctorCertClose02.setVisibility(View.GONE);
            Glide.with(App.getAppContext()).load(R.mipmap.ic_cert_placeholder_img)
                    .into(ivDoctorCert02);
        }
    }

    /**
     * Each slot holds a single image, so onPreviewDelete ignores the position and clears the whole
     * slot that mCardType names, then redraws.
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {
            if (mCardType == CardType.Card_First) {
                firstLLocalMediaList.clear();
                firstCardURL = "";
            } else {
                secondLocalMediaList.clear();
                secondCardURL = "";
            }
            resetShowImage();
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * Compresses the picked file with a target argument of 500 and, on success, passes the result
     * to uploadDocRegInfoImg. The wait dialog shown on start is hidden on both success and
     * failure; a failed compression uploads nothing and leaves the slot's URL empty.
     */
    private void compressheadPic(String realPath) {
        File originalFile = new File(realPath);
        PicCompressUtil.newInstance().getCompressPic(this, originalFile, 500);
        PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
            @Override
            public void onCompressStart() {
                WaitDialogManager.showWaitDialog();
            }

            @Override
            public void onCompressSucc(File finalFile) {
                WaitDialogManager.hideWaitDialog();
                // Posting to the UI thread means the upload, its dialog and the later view updates
                // start on the main thread, whatever thread the compressor reports on.
                CertificationDoctorCertActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadDocRegInfoImg(finalFile);
                    }
                });
            }

            @Override
            public void onCompressFailed() {
                WaitDialogManager.hideWaitDialog();
            }
        });
    }

    /**
     * descr: 上传相片
     *
     * @param finalFile 压缩后的图片文件
     */
    private void uploadDocRegInfoImg(File finalFile) {
        // Sends a multipart POST with the stored token, the doctor id, a slot code and the
        // compressed file. The callback shows results, and mCardType, read when the callback runs,
        // picks the slot to update.
        WaitDialogManager.showWaitDialog();
        BaseCallback<UploadDocImgBean> uploadCallback = new BaseCallback<UploadDocImgBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                WaitDialogManager.hideWaitDialog();
                showToast("网络错误，请重试");
                // A slot that already has a URL keeps its list on error, so an image uploaded
                // earlier is not lost.
                if (mCardType == CardType.Card_First) {
                    if (TextUtils.isEmpty(firstCardURL)) {
                        firstLLocalMediaList.clear();
                    }
                } else {
                    if (TextUtils.isEmpty(secondCardURL)) {
                        secondLocalMediaList.clear();
                    }
                }
                resetShowImage();
            }

            @Override
            public void onResponse(BaseResponseBean<UploadDocImgBean> response, int id) {
                WaitDialogManager.hideWaitDialog();
                // A response code of 0 means success; any other code only shows the server message
                // and leaves the picked entry in the list with the URL still empty.
                if (response.getCode() == 0) {
                    UploadDocImgBean uploadDocImgBean = response.getDataParse(UploadDocImgBean.class);
                    // A null parsed bean returns without redrawing, so the slot keeps its raw
                    // picked entry and an empty URL, and the next tap reopens the gallery.
                    if (uploadDocImgBean == null) {
                        return;
                    }
                    if (mCardType == CardType.Card_First) {
                        // The server URL is what gets submitted, but the slot displays the
                        // compressed local file. The list is cleared first so the slot always
                        // holds exactly one entry.
                        firstCardURL = uploadDocImgBean.url;
                        firstLLocalMediaList.clear();
                        firstLLocalMediaList.add(LocalMedia.generateLocalMedia(CertificationDoctorCertActivity.this, finalFile.getAbsolutePath()));
                    } else {
                        secondLocalMediaList.clear();
                        secondCardURL = uploadDocImgBean.url;
                        secondLocalMediaList.add(LocalMedia.generateLocalMedia(CertificationDoctorCertActivity.this, finalFile.getAbsolutePath()));
                    }
                    resetShowImage();
                } else {
                    showToast(response.getMsg());
                }
            }
        };
        String accessToken = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);
        // The doctor id falls back to an empty string when it is not stored.
        String docId = SharePreferenceUtils.getString(CertificationDoctorCertActivity.this, Localstr.mUserID, "");
        OkHttpUtils.post()
                .url(NetConstant.uploadImage)
                .addParams("authorization", accessToken)
                .addParams("doctorId", docId)
                .addParams("code", mCardType == CardType.Card_First ? "5" : "6")
                .addFile("file", finalFile.getName(), finalFile)
                .build()
                .execute(uploadCallback);
    }

    /**
     * descr: 处理下一步事件
     */
    private void dealNextEvent() {
        // Both URLs are written back even when empty, so deleting a slot here also clears the
        // stored value once the user continues.
        CertificationDoctorCertInfoActivity.docQualicationFirst = firstCardURL;
        CertificationDoctorCertInfoActivity.docQualicationSecond = secondCardURL;
        //神策数据埋点
        String pictureNameStr = "";
        if (!TextUtils.isEmpty(firstCardURL)) {
            pictureNameStr = "资格证1-2页";
        }
        if (TextUtils.isEmpty(pictureNameStr)) {
            if (!TextUtils.isEmpty(secondCardURL)) {
                pictureNameStr = "资格证3-4页";
            }
        } else {
            if (!TextUtils.isEmpty(secondCardURL)) {
                pictureNameStr = pictureNameStr + "、资格证3-4页";
            }
        }
        sendSensorsData("completeClick", "pictureName", pictureNameStr);//神策数据埋点

        // The event is posted only after the static fields are updated, so subscribers to
        // typeDoctorCertInfoRefresh see the new values; the activity then finishes.
        BaseEventBean successEventBean = new BaseEventBean(EventTypeConstant.typeDoctorCertInfoRefresh);
        EventBus.getDefault().post(successEventBean);
        finish();
    }
}
