/*
 * Lets a doctor attach up to two professional-title certificate images, one per slot, and passes
 * their remote URLs back to CertificationDoctorCertInfoActivity through its static
 * docProfessionalFirst and docProfessionalSecond fields. On start those fields fill the slots.
 * Tapping an empty slot opens the gallery; the picked image is compressed and uploaded, and the
 * server URL replaces the local item. Tapping a filled slot opens a preview, from which the image
 * can be deleted. The mCardType field tells each asynchronous callback which slot to act on, so it
 * is set before the gallery, preview, compression or upload starts. Finishing writes both URLs
 * back, posts a refresh event and closes the screen.
 */
package com.velnovel.youyibang.Certification.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.velnovel.youyibang.beans.cert.DoctorAuthInfo;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.YYBUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * description ：职称证上传
 */
public class CertificationDoctorTitleCertActivity extends BaseActivity {
    //选择相应code
    public static final int REQUEST_CODE_SELECT = 100;
    //预览响应code
    public static final int REQUEST_CODE_PREVIEW = 101;
    @BindView(R.id.iv_cerback)
    ImageView ivCerback;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_doctor_cert01_temp)
    ImageView ivDoctorCert01Temp;
    @BindView(R.id.iv_doctor_cert01)
    ImageView ivDoctorCert01;
    @BindView(R.id.iv_doctor_cert_close01)
    ImageView ivDoctorCertClose01;
    @BindView(R.id.iv_doctor_cert02_temp)
    ImageView ivDoctorCert02Temp;
    @BindView(R.id.iv_doctor_cert02)
    ImageView ivDoctorCert02;
    @BindView(R.id.iv_doctor_cert_close02)
    ImageView ivDoctorCertClose02;
    @BindView(R.id.btn_go_cert)
    Button btnGoCert;

    /**
     * Slot of the most recent tap. It is set in startOperateImg and deleteImg, and the
     * compression, upload, gallery and preview callbacks read it when they fire, not when their
     * work was started.
     */
    private CardType mCardType;
    /**
     * Remote URL of slot one. Null or empty means there is no image, and dealNextEvent copies the
     * value back unchanged.
     */
    private String firstCardURL;
    private String secondCardURL;
    /**
     * Media shown in slot one, holding at most one item: a pick only happens while the list is
     * empty, and a successful upload clears the list before adding the server URL. imageCardBItems
     * follows the same rules for slot two.
     */
    private ArrayList<LocalMedia> imageCardFItems = new ArrayList<>();
    private ArrayList<LocalMedia> imageCardBItems = new ArrayList<>();
    private DoctorAuthInfo doctorAuthInfo;
    /**
     * Glide options built once, on first use in resetShowImage: a placeholder and error image,
     * center crop, and corners rounded by 5 dp converted to pixels.
     */
    private RequestOptions requestOptionsRetangle;

    @Override
    public int initLayout() {
        return R.layout.activity_cert_doctor_title_cert;
    }

    /**
     * Which slot an action targets. deleteImg, startOperateImg and uploadDocRegInfoImg branch on
     * Card_First and treat any other value as the second slot.
     */
    enum CardType {
        Card_First, Card_Second, Card_All
    }

    @Override
    public void initData() {
        // Screen name used by the base activity.
        pageName = "上传职称证";

        // Fills the slots from the info screen's URLs and draws them.
        initLayouData();
    }

    /**
     * 加载布局数据
     */
    private void initLayouData() {
        // Each slot is filled from the URL kept by the info screen. The LocalMedia gets the
        // trimmed URL, and resetShowImage keys its MMKV lookup on the MD5 of that trimmed path.
        if (!TextUtils.isEmpty(CertificationDoctorCertInfoActivity.docProfessionalFirst)) {
            firstCardURL = CertificationDoctorCertInfoActivity.docProfessionalFirst;
            LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(CertificationDoctorCertInfoActivity.docProfessionalFirst.trim());
            imageCardFItems.add(localMedia);
        }

        if (!TextUtils.isEmpty(CertificationDoctorCertInfoActivity.docProfessionalSecond)) {
            secondCardURL = CertificationDoctorCertInfoActivity.docProfessionalSecond;
            LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(CertificationDoctorCertInfoActivity.docProfessionalSecond.trim());
            imageCardBItems.add(localMedia);
        }

        resetShowImage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base class has created the activity; onViewClicked
        // and resetShowImage work on these bound views.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

    }

    /**
     * Tapping an image opens the preview when its slot already has media and the gallery
     * otherwise. The close icons empty a slot locally, with no network request.
     */
    @OnClick({R.id.btn_go_cert, R.id.iv_doctor_cert01, R.id.iv_doctor_cert02, R.id.iv_doctor_cert_close01, R.id.iv_doctor_cert_close02, R.id.iv_cerback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cerback:
                sendSensorsData("backClick");
                finish();
                break;
            case R.id.btn_go_cert:
                dealNextEvent();
                break;
            case R.id.iv_doctor_cert01:
                startOperateImg(CardType.Card_First);
                break;
            case R.id.iv_doctor_cert02:
                startOperateImg(CardType.Card_Second);
                break;
            case R.id.iv_doctor_cert_close01:
                sendSensorsData("deleteClick", "pictureName", "职称证1");
                deleteImg(CardType.Card_First);
                break;
            case R.id.iv_doctor_cert_close02:
                sendSensorsData("deleteClick", "pictureName", "职称证2");
                deleteImg(CardType.Card_Second);
                break;
        }
    }

    /**
     * 删除图片
     *
     * @param cardType
     */
    private void deleteImg(CardType cardType) {
        // Both branches drop the media and set the URL to null. dealNextEvent treats a null URL as
        // absent, just like the empty string written by a preview delete.
        mCardType = cardType;
        if (mCardType == CardType.Card_First) {
            imageCardFItems.clear();
            firstCardURL = null;
            resetShowImage();
        } else {
            imageCardBItems.clear();
            secondCardURL = null;
            resetShowImage();
        }
    }

    /**
     * 执行图片操作
     *
     * @param cardType
     */
    private void startOperateImg(CardType cardType) {
        // The slot is recorded before either path starts, because the gallery result and the
        // preview delete decide where to act from mCardType.
        mCardType = cardType;
        if (mCardType == CardType.Card_First) {
            if (imageCardFItems != null && imageCardFItems.size() > 0) {
                sendSensorsData("uploadClick", "eventType", "预览", "pictureName", "职称证1");
                startPreviewImg();
            } else {
                sendSensorsData("uploadClick", "eventType", "上传", "pictureName", "职称证1");
                startSelectImg();
            }
        } else {
            if (imageCardBItems != null && imageCardBItems.size() > 0) {
                sendSensorsData("uploadClick", "eventType", "预览", "pictureName", "职称证2");
                startPreviewImg();
            } else {
                sendSensorsData("uploadClick", "eventType", "上传", "pictureName", "职称证2");
                startSelectImg();
            }
        }
    }

    /**
     * 处理图片显示
     */
    private void resetShowImage() {
        // Redraws both slots from the first item of each list. A filled slot shows its close icon
        // and an image; an empty slot hides the icon and shows the placeholder.
        try {
            if (requestOptionsRetangle == null) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptionsRetangle = requestOptions.placeholder(R.mipmap.ic_cert_placeholder_img)
                        .error(R.mipmap.ic_cert_placeholder_img)
                        .transform(new CenterCrop(), new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), 5)));
            }

            //加载职称证图片
            if (imageCardFItems != null && imageCardFItems.size() > 0) {
                ivDoctorCertClose01.setVisibility(View.VISIBLE);

                String tempPath = imageCardFItems.get(0).getPath();
                // When present, the MMKV entry keyed by the MD5 of the trimmed path supplies the
                // URL to load. For a slot filled on start, that path is the remote URL itself.
                String url = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(tempPath.trim()));
                // With no MMKV entry, the raw path and view are handed to YYBUtils.showTargetImage
                // and the method returns at this point.
                if (TextUtils.isEmpty(url)) {
                    YYBUtils.showTargetImage(this, tempPath, ivDoctorCert01);
                    return;
                }
                Glide.with(App.getAppContext()).load(url).apply(requestOptionsRetangle).into(ivDoctorCert01);

            } else {
                ivDoctorCertClose01.setVisibility(View.GONE);
                Glide.with(App.getAppContext()).load(R.mipmap.ic_cert_placeholder_img).into(ivDoctorCert01);
            }

            // Slot two goes through the same lookup as slot one, using its own list and views.
            if (imageCardBItems != null && imageCardBItems.size() > 0) {
                ivDoctorCertClose02.setVisibility(View.VISIBLE);

                String tempPath = imageCardBItems.get(0).getPath();
                String url = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(tempPath.trim()));
                if (TextUtils.isEmpty(url)) {
                    YYBUtils.showTargetImage(this, tempPath, ivDoctorCert02);
                    return;
                }
                Glide.with(App.getAppContext()).load(url).apply(requestOptionsRetangle).into(ivDoctorCert02);
            } else {
                ivDoctorCertClose02.setVisibility(View.GONE);
                Glide.with(App.getAppContext()).load(R.mipmap.ic_cert_placeholder_img).into(ivDoctorCert02);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 处理相应的图片
     *
     * @param imgPath 需要压缩的图片
     */
    private void compressheadPic(String imgPath) {
        // Paths starting with "http" already point to the server, so they are neither compressed
        // nor uploaded.
        if (imgPath.startsWith("http")) return;

        File origin = new File(imgPath);
        // PicCompressUtil compresses the original file, with 500 passed as its target. The
        // callback below shows a wait dialog while it runs.
        PicCompressUtil.newInstance().getCompressPic(this, origin, 500);
        PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
            @Override
            public void onCompressStart() {
                WaitDialogManager.showWaitDialog();
            }

            @Override
            public void onCompressSucc(File file) {
                WaitDialogManager.hideWaitDialog();
                // Only a successful compression leads to an upload. A failure empties the slot
                // again and tells the user.
                uploadDocRegInfoImg(file);
            }

            @Override
            public void onCompressFailed() {
                WaitDialogManager.hideWaitDialog();
                // A failed compression clears whichever slot mCardType names, so the local image
                // added in startSelectImg is removed.
                deleteImg(mCardType);
                showToast("上传失败");
            }
        });
    }

    /**
     * 上传职称证图片
     */
    private void uploadDocRegInfoImg(File certFile) {
        // This wait dialog is hidden in both the error and the response callback below.
        WaitDialogManager.showWaitDialog();

        // The token and user id come from shared preferences. The user id lookup defaults to an
        // empty string; the token lookup passes no default.
        String authorization = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);
        String userId = SharePreferenceUtils.getString(this, Localstr.mUserID, "");
        // Multipart post of the compressed file, sending code "7" for slot one and "8" for any
        // other slot.
        OkHttpUtils.post()
                .url(NetConstant.uploadImage)
                .addParams("authorization", authorization)
                .addParams("doctorId", userId)
                .addParams("code", mCardType == CardType.Card_First ? "7" : "8")
                .addFile("file", certFile.getName(), certFile)
                .build()
                .execute(new BaseCallback<UploadDocImgBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                        // A network error clears the slot in the same way as a failed compression,
                        // so the user starts again from an empty slot.
                        deleteImg(mCardType);
                        showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UploadDocImgBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();

                        // Only code 0 with parsed data changes state: the slot's URL becomes the
                        // returned url and its list is rebuilt around that URL, so later redraws
                        // and previews use the remote copy. A code-0 response with unparsable data
                        // returns without a message.
                        if (response.getCode() == 0) {
                            UploadDocImgBean uploadDocImgBean = response.getDataParse(UploadDocImgBean.class);
                            if (uploadDocImgBean == null) return;

                            if (mCardType == CardType.Card_First) {
                                firstCardURL = uploadDocImgBean.url;
                                imageCardFItems.clear();
                                imageCardFItems.add(LocalMedia.generateHttpAsLocalMedia(firstCardURL));
                            } else {
                                secondCardURL = uploadDocImgBean.url;
                                imageCardBItems.clear();
                                imageCardBItems.add(LocalMedia.generateHttpAsLocalMedia(secondCardURL));
                            }
                            resetShowImage();
                        } else {
                            // For any other code the server message is shown, and the slot keeps
                            // the local media from the pick with its URL unchanged.
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 处理下一步
     */
    private void dealNextEvent() {
        // Copies both URLs, which may be null or empty, into the info screen's static fields
        // before the refresh event is posted.
        CertificationDoctorCertInfoActivity.docProfessionalFirst = firstCardURL;
        CertificationDoctorCertInfoActivity.docProfessionalSecond = secondCardURL;

        // Builds the analytics label from the filled slots: both give "职称证1、职称证2", only the second
        // gives "职称证2" with no leading separator, only the first gives "职称证1", and neither leaves
        // the label empty.
        String resultImages = "";
        if (!TextUtils.isEmpty(firstCardURL))  resultImages += "职称证1";
        if (TextUtils.isEmpty(resultImages)) {
            if (!TextUtils.isEmpty(secondCardURL))   resultImages += "职称证2";
        } else {
            if (!TextUtils.isEmpty(secondCardURL))   resultImages += "、职称证2";
        }
        sendSensorsData("completeClick", "pictureName", resultImages);

        // Posts typeDoctorCertInfoRefresh on EventBus's default bus, then closes this screen.
        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeDoctorCertInfoRefresh));
        finish();
    }

    /**
     * 开启选择图片
     */
    private void startSelectImg() {
        // Opens the gallery limited to one image. The result goes into the slot named by mCardType
        // and is then compressed and uploaded.
        PictureSelector.create(CertificationDoctorTitleCertActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(CertificationDoctorTitleCertActivity.this))
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // Media reported with zero width or height get their size read from
                            // the file, decoded as an image or a video depending on the MIME type.
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(CertificationDoctorTitleCertActivity.this, media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(CertificationDoctorTitleCertActivity.this, media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }

                            // The local pick is added right away, so the slot counts as filled in
                            // startOperateImg while compression and upload run.
                            if (mCardType == CardType.Card_First) {
                                imageCardFItems.add(media);
                            } else if (mCardType == CardType.Card_Second) {
                                imageCardBItems.add(media);
                            }
                        }

                        // The first result's real path is compressed, while the lists keep the
                        // media object itself.
                        String imgPath = result.get(0).getRealPath();
                        compressheadPic(imgPath);

                        //去除此处加入的选择图片界面
                        if (null != App.activities && App.activities.size() > 0) {
                            Activity tempActivity = App.activities.get(App.activities.size() - 1);
                            if (null != tempActivity && tempActivity instanceof PictureSelectorSupporterActivity) {
                                App.activities.remove(App.activities.size() - 1);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                        // do nothing
                    }
                });
    }

    /**
     * 开始预览图片
     */
    private void startPreviewImg() {
        // The preview uses the custom preview fragment and layout, and sends deletes back to
        // MyExternalPreviewEventListener.
        PictureSelectionPreviewModel previewModel = PictureSelector.create(CertificationDoctorTitleCertActivity.this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(CertificationDoctorTitleCertActivity.this))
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
                        // Returns ps_custom_fragment_preview when resourceSource is 2 and 0 for
                        // every other source.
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

        // Opens the preview at position 0 with the boolean flag set, showing a one-item list built
        // from the slot's MMKV URL.
        if (mCardType == CardType.Card_First) {
            previewModel.startActivityPreview(0, true, resetTargetImageList(imageCardFItems));
        } else if (mCardType == CardType.Card_Second) {
            previewModel.startActivityPreview(0, true, resetTargetImageList(imageCardBItems));
        }
    }

    /**
     * 重置结果的图片对象
     *
     * @param imageItems 图片对象
     * @return 重置的图片对象
     */
    private ArrayList<LocalMedia> resetTargetImageList(List<LocalMedia> imageItems) {
        // Only the first item is used. Its path is hashed without trimming, and the MMKV value
        // under that key becomes the preview path.
        String url = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(imageItems.get(0).getPath()));

        ArrayList<LocalMedia> result = new ArrayList<>();
        // A fresh LocalMedia carries only the path, so the preview never receives the slot's own
        // item.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(url);
        result.add(localMedia);

        return result;
    }


    /**
     * 自定义预览更多事件监听器
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {
        @Override
        public void onPreviewDelete(int position) {
            // A delete from the preview clears the slot named by mCardType and sets its URL to ""
            // rather than null. Both read as empty in dealNextEvent's TextUtils checks.
            if (mCardType == CardType.Card_First) {
                imageCardFItems.clear();
                firstCardURL = "";
            } else if (mCardType == CardType.Card_Second) {
                imageCardBItems.clear();
                secondCardURL = "";
            }
            resetShowImage();
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            // false is returned to the picture selector as the long-press result.
            return false;
        }
    }


}
