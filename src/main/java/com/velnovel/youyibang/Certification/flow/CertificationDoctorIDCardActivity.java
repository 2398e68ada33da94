/*
 * Runs the identity-card upload step of certification, with one slot for the front image and one
 * for the back. On start it fetches the saved audit info and shows any stored card URLs. Tapping
 * an empty slot opens the gallery, compresses the chosen image and uploads it, and tapping a
 * filled slot opens a preview. The shared field mCardType records which slot the selection,
 * compression, upload and preview callbacks act on, so each flow must set it before it starts.
 * "Next" saves the two URLs, then moves to the doctor or nurse page.
 */
package com.velnovel.youyibang.Certification.flow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.DeviceUtils;
import com.dratezo.common.utils.MD5Utils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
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
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.YYBUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * Each slot is kept as a LocalMedia list, which decides whether an image is shown, plus a URL
 * string, which is what gets saved; the two are updated together in every path below.
 */
public class CertificationDoctorIDCardActivity extends BaseActivity {

    @BindView(R.id.iv_cerback)
    ImageView ivCerback;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_go_cert)
    Button btnGoCert;
    @BindView(R.id.btn_previous_step)
    Button btnPreviousStep;
    @BindView(R.id.iv_doctor_cert_close01)
    ImageView ivDoctorCertClose01;
    @BindView(R.id.iv_doctor_cert01)
    ImageView ivDoctorCert01;
    //上传正面的加号
    @BindView(R.id.ll_add1)
    LinearLayout llAdd1;
    @BindView(R.id.iv_doctor_cert_close02)
    ImageView ivDoctorCertClose02;
    @BindView(R.id.iv_doctor_cert02)
    ImageView ivDoctorCert02;
    //上传反面的加号
    @BindView(R.id.ll_add2)
    LinearLayout llAdd2;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    //图片选择器回调码
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Filled by getDocAuditInfo; stays null if that request fails, and resetLayouData then shows
     * both slots empty.
     */
    private DoctorAuthInfo doctorAuthInfo;

    /**
     * Holds at most one entry in normal use: deleteImg and a successful upload both clear the list
     * before the slot is refilled.
     */
    private ArrayList<LocalMedia> imageCardFItems = new ArrayList<>(); //身份证正面图片
    /**
     * The server URL sent by saveHeadPortrait; null or empty means this slot has no uploaded image
     * yet.
     */
    private String firstCardURL;

    private ArrayList<LocalMedia> imageCardBItems = new ArrayList<>(); //身份证反面图片
    private String secondCardURL;

    /**
     * Built once, on the first call to resetShowImage, and reused for every later card image load.
     */
    private RequestOptions requestOptionsRetangle;

    /**
     * Only Card_First is ever tested; every other value, including Card_All, takes the back-card
     * branch in each if/else.
     */
    enum CardType{
        Card_First,Card_Second,Card_All
    }
    /**
     * Set by deleteImg and startOperateImg before any async work, and read again later inside the
     * picker, compression, upload and preview callbacks; those callbacks act on whichever slot was
     * chosen most recently.
     */
    private CardType mCardType; //记录当前哪个图片在被处理

    @Override
    public int initLayout() {
        return R.layout.activity_cert_doctor_id_card;
    }

    @Override
    public void initView() {}

    @Override
    public void initData() {
        pageName = "上传身份证";
        // Called on every initData, so the card slots are filled from the server before the user
        // does anything.
        getDocAuditInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler; any view access before this line would
        // see null fields.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_go_cert, R.id.btn_previous_step, R.id.iv_doctor_cert_close01, R.id.iv_doctor_cert01, R.id.iv_doctor_cert_close02,
            R.id.iv_doctor_cert02, R.id.iv_cerback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cerback://返回按钮
            // Falls through from iv_cerback, so both the back arrow and the previous-step button
            // report backClick and finish the screen.
            case R.id.btn_previous_step:
                sendSensorsData("backClick");
                finish();
                break;
            case R.id.btn_go_cert:
                dealNextEvent();
                break;
            case R.id.iv_doctor_cert_close01: //删除正面图片信息
                sendSensorsData("deleteClick","pictureName","正面");
                deleteImg(CardType.Card_First);
                break;
            case R.id.iv_doctor_cert_close02:
                sendSensorsData("deleteClick","pictureName","反面");
                deleteImg(CardType.Card_Second);
                //删除反面图片信息
                break;
            case R.id.iv_doctor_cert01:
                // The same tap either previews or selects, depending on whether the slot already
                // holds an image.
                startOperateImg(CardType.Card_First);
                break;
            case R.id.iv_doctor_cert02:
                startOperateImg(CardType.Card_Second);
                break;
        }
    }

    //删除图片
    private void deleteImg(CardType cardType){
        // Recording the slot here also lets compression and upload failures call
        // deleteImg(mCardType) to undo a selection.
        mCardType = cardType;
        if (cardType == CardType.Card_First){
            // Both the media list and the URL are cleared, so dealNextEvent will stop the user on
            // this slot until a new image is added.
            if (imageCardFItems != null){
                imageCardFItems.clear();
                firstCardURL = null;
                resetShowImage();
            }
        }else {
            if (imageCardBItems != null){
                imageCardBItems.clear();
                secondCardURL = null;
                resetShowImage();
            }
        }
    }

    /**
     * 已有图片则预览，否则选择身份证照片
     */
    private void startOperateImg(CardType cardType) {

        // Must be set before startPreviewImg or startSelectImg, because both read mCardType rather
        // than taking a parameter.
        mCardType = cardType;
        if (cardType == CardType.Card_First){
            // A non-empty list means an image is present (server URL or local file), so a tap
            // previews it instead of opening the gallery.
            if (imageCardFItems != null && imageCardFItems.size() > 0){
                sendSensorsData("uploadClick","eventType","预览","pictureName","正面");
                startPreviewImg();
            }else {
                sendSensorsData("uploadClick","eventType","上传","pictureName","正面");
                startSelectImg();
            }
        }else {
            if (imageCardBItems != null && imageCardBItems.size() > 0){
                sendSensorsData("uploadClick","eventType","预览","pictureName","反面");
                startPreviewImg();
            }else {
                sendSensorsData("uploadClick","eventType","上传","pictureName","反面");
                startSelectImg();
            }
        }
    }

    /**
     * 获取当前页面的显示数据
     */
    private void getDocAuditInfo() {
        // The server returns the previously saved card URLs; on error or a failed response only a
        // toast is shown and the slots keep their placeholders.
        HttpRequestUtils.getInstance().getDocAuditInfo(this, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误，请重试");
            }

            @Override
            public void onResponse(BaseResponseBean response, int id) {
                if (response.isSuccess()) {
                    // The parsed bean may be null; resetLayouData checks for that before reading
                    // it.
                    doctorAuthInfo = (DoctorAuthInfo) response.getDataParse(DoctorAuthInfo.class);
                    resetLayouData();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void resetLayouData() {
        if (doctorAuthInfo != null) {
            if (!TextUtils.isEmpty(doctorAuthInfo.getDocIdcard())) {
                // The trimmed URL is wrapped as a LocalMedia so server images and picked files are
                // held in the same list shape, but firstCardURL below keeps the untrimmed string.
                LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(doctorAuthInfo.getDocIdcard().trim());
                imageCardFItems.add(localMedia);
                firstCardURL = doctorAuthInfo.getDocIdcard();
            }
            // Each side is checked on its own, so a stored front with an empty back fills only the
            // first slot.
            if (!TextUtils.isEmpty(doctorAuthInfo.getDocIdcardReverse())){
                LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(doctorAuthInfo.getDocIdcardReverse().trim());
                imageCardBItems.add(localMedia);
                secondCardURL = doctorAuthInfo.getDocIdcardReverse();
            }
        }

        // Runs even when doctorAuthInfo is null, so the placeholders and add icons are still
        // drawn.
        resetShowImage();
    }

    private void resetShowImage(){
        if (requestOptionsRetangle == null) {
            requestOptionsRetangle = new RequestOptions();
            requestOptionsRetangle.placeholder(R.mipmap.ic_cert_placeholder_img);//设置占位图
            requestOptionsRetangle.error(R.mipmap.ic_cert_placeholder_img);//设置错误图
            // dip2px turns the 8dp corner radius into pixels for this device before the
            // rounded-corner transform is built.
            requestOptionsRetangle.transform(new CenterCrop(),new RoundedCorners(DeviceUtils.dip2px(App.getAppContext(), 8)));
        }
        // A filled slot hides the add icon with INVISIBLE, which keeps its layout space, and shows
        // the delete button; an empty slot does the reverse.
        if (imageCardFItems != null && imageCardFItems.size() > 0){
            ivDoctorCertClose01.setVisibility(View.VISIBLE);
            String filePath = imageCardFItems.get(0).getPath();
            llAdd1.setVisibility(View.INVISIBLE);
            // The MMKV key is the MD5 of the trimmed path; when a URL is stored under that key it
            // is drawn with the rounded options, otherwise the path goes to
            // YYBUtils.showTargetImage.
            String cacheUrl = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(filePath.trim()));
            if (TextUtils.isEmpty(cacheUrl)){
                YYBUtils.showTargetImage(this,filePath,ivDoctorCert01);
            }else {
                Glide.with(App.getAppContext()).load(cacheUrl).apply(requestOptionsRetangle).into(ivDoctorCert01);
            }
        }else {
            llAdd1.setVisibility(View.VISIBLE);
            ivDoctorCertClose01.setVisibility(View.GONE);
            // The empty state loads a fixed sample image for the front, and icon_id_card_two is
            // used for the back.
            Glide.with(App.getAppContext()).load(R.mipmap.icon_id_card_one).into(ivDoctorCert01);
        }
        // The same rules as the front slot, applied to the back list, delete button and image
        // view.
        if (imageCardBItems != null && imageCardBItems.size() > 0){
            llAdd2.setVisibility(View.INVISIBLE);
            ivDoctorCertClose02.setVisibility(View.VISIBLE);
            String backImg = imageCardBItems.get(0).getPath();
            String cacheUrl = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(backImg.trim()));
            if (TextUtils.isEmpty(cacheUrl)){
                YYBUtils.showTargetImage(this,backImg,ivDoctorCert02);
            }else {
                Glide.with(App.getAppContext()).load(cacheUrl).apply(requestOptionsRetangle).into(ivDoctorCert02);
            }
        }else {
            llAdd2.setVisibility(View.VISIBLE);
            ivDoctorCertClose02.setVisibility(View.GONE);
            Glide.with(App.getAppContext()).load(R.mipmap.icon_id_card_two).into(ivDoctorCert02);
        }
    }

    /**
     * 压缩图片
     */
    private void compressheadPic(String filepath) {
        // A path starting with http is already on the server, so nothing is compressed or uploaded
        // and the slot keeps its current URL.
        if (filepath.startsWith("http")) {  //网络图片不需要压缩上传
            return;
        }
        File file = new File(filepath);
        // The file is passed with the argument 500, and the callback set on the next line shows
        // the wait dialog, then uploads or rolls back.
        PicCompressUtil.newInstance().getCompressPic(this, file, 500);
        PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
            @Override
            public void onCompressStart() {
                WaitDialogManager.showWaitDialog();
            }

            @Override
            public void onCompressSucc(File compressedfile) { //图片压缩成功
                WaitDialogManager.hideWaitDialog();
                // The upload starts only after compression succeeds. If compression fails, the
                // selected media is removed from the list again and the user is told.
                uploadDocRegInfoImg(compressedfile);
            }

            @Override
            public void onCompressFailed() { //图片压缩失败了
                WaitDialogManager.hideWaitDialog();
                // Removes the media that startSelectImg added before compression, so the slot
                // returns to its empty state.
                deleteImg(mCardType);
                showToast("上传失败");
            }
        });
    }

    /**
     * 上传压缩后的图片信息
     */
    private void uploadDocRegInfoImg(File file) {
        // The dialog is hidden in both onError and onResponse, so every path through the callback
        // closes it.
        WaitDialogManager.showWaitDialog();

        // The token has no default here while userId defaults to "", and both are sent as plain
        // form parameters.
        String token = SharePreferenceUtils.getString(this, Localstr.mTokenTAG);
        String userId = SharePreferenceUtils.getString(this, Localstr.mUserID, "");

        // The code parameter is "1" when mCardType is Card_First and "2" for any other value,
        // which tells the upload which side of the card the file is.
        OkHttpUtils.post()
                .url(NetConstant.uploadImage)
                .addParams("authorization", token)
                .addParams("doctorId", userId)
                .addParams("code",mCardType == CardType.Card_First ? "1" : "2")
                .addFile("file", file.getName(), file)
                .build()
                .execute(new BaseCallback<UploadDocImgBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                        // A network failure clears the slot, dropping the media that was added
                        // before the upload began.
                        deleteImg(mCardType);
                        showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(com.dratezo.common.beans.BaseResponseBean<UploadDocImgBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();
                        // On success the list entry is replaced by a LocalMedia built from the
                        // compressed file's absolute path, so the slot now shows the uploaded
                        // copy, and the returned url becomes the value saved later.
                        if (response.getCode() == 0) {
                            UploadDocImgBean uploadDocImgBean = response.getDataParse(UploadDocImgBean.class);
                            // A success code without a parseable body only shows a toast; the
                            // picked media stays in the list and the slot URL is not changed.
                            if (uploadDocImgBean == null) {
                                ToastUtil.show(CertificationDoctorIDCardActivity.this, "上传失败");
                                return;
                            }
                            if (mCardType == CardType.Card_First){
                                firstCardURL = uploadDocImgBean.url;
                                imageCardFItems.clear();
                                imageCardFItems.add(LocalMedia.generateLocalMedia(CertificationDoctorIDCardActivity.this,file.getAbsolutePath()));
                            }else {
                                secondCardURL = uploadDocImgBean.url;
                                imageCardBItems.clear();
                                imageCardBItems.add(LocalMedia.generateLocalMedia(CertificationDoctorIDCardActivity.this,file.getAbsolutePath()));
                            }
                            resetShowImage();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 处理下一步的事件
     */
    private void dealNextEvent() {
        // Both slots must hold an image; the front is checked first, so with both empty only the
        // front message is shown.
        if (imageCardFItems == null || imageCardFItems.size() == 0){
            showToast("请添加身份证正面");
            return;
        }

        if (imageCardBItems == null || imageCardBItems.size() == 0){
            showToast("请添加身份证反面");
            return;
        }

        sendSensorsData("nextClick");
        // Save is skipped only when both URLs are empty. For example, firstCardURL "u1" with
        // secondCardURL null still calls saveHeadPortrait, which sends u1 and null.
        if (TextUtils.isEmpty(firstCardURL) && TextUtils.isEmpty(secondCardURL)) { //前后都没有有效的图片信息
            goNextPage();
        } else {
            saveHeadPortrait();
        }
    }

    /**
     * 跳转到下一个界面
     */
    private void goNextPage() {
        // Localstr.mProfessionType picks the next page: 1 opens the doctor info page, and any
        // other value opens the nurse page.
        if (Localstr.mProfessionType == 1){ //医生
            JumpUtils.startnDoctorCertInfo(this);
        }else { //护士
            JumpUtils.startnDoctorNurseCert(this);
        }
    }

    /**
     * 保存身份证前后照
     */
    private void saveHeadPortrait() {
        // Moves on only when the save succeeds; an error or failed response leaves the user here
        // with a toast.
        HttpRequestUtils.getInstance().saveIdentityCard(this, firstCardURL,secondCardURL, new BaseCallback<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误，请重试");
                    }

                    @Override
                    public void onResponse(BaseResponseBean response, int id) {
                        if (response.isSuccess()) {
                            goNextPage();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 选择照片的入口
     */
    private void startSelectImg(){
        // The gallery shows images only and allows one pick, so result normally holds a single
        // item.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(this))
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        for (LocalMedia media : result) {
                            // A width or height of 0 means the picker did not report the size, so
                            // it is read from the file, using the image or video path depending on
                            // the MIME type.
                            if (media.getWidth() == 0 || media.getHeight() == 0) {
                                if (PictureMimeType.isHasImage(media.getMimeType())) {
                                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(CertificationDoctorIDCardActivity.this, media.getPath());
                                    media.setWidth(imageExtraInfo.getWidth());
                                    media.setHeight(imageExtraInfo.getHeight());
                                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(CertificationDoctorIDCardActivity.this, media.getPath());
                                    media.setWidth(videoExtraInfo.getWidth());
                                    media.setHeight(videoExtraInfo.getHeight());
                                }
                            }

                            // The picked media goes into the list before compression and upload,
                            // so the slot counts as filled while they run; a failure in either
                            // step removes it again with deleteImg.
                            if (mCardType == CardType.Card_First){
                                imageCardFItems.add(media);
                            }else {
                                imageCardBItems.add(media);
                            }
                        }

                        // Only the first result is compressed and uploaded, which matches the
                        // limit of one pick set above.
                        String realPath = result.get(0).getRealPath(); //这个必须有 拿来做压缩上传的
                        compressheadPic(realPath);

                        //从应用的Activity记录中移除图片选择器
                        if (App.activities != null && App.activities.size() > 0) {
                            // Only the last entry in App.activities is checked, and it is removed
                            // only when it is the picker's PictureSelectorSupporterActivity.
                            Activity activity = App.activities.get(App.activities.size() - 1);
                            if (activity != null && activity instanceof PictureSelectorSupporterActivity) {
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
     * 预览图片的入口
     */
    private void startPreviewImg(){
        // The builder is kept in previewModel because startActivityPreview is called below, once
        // the slot's image has been chosen.
        PictureSelectionPreviewModel previewModel = PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(this))//主题色
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {

                    }

                    @Override
                    public void onDestroy(Fragment fragment) {

                    }
                })
                .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {    //这个是自定义的图片预览界面
                    @Override
                    public int getLayoutResourceId(Context context, int resourceSource) {
                        // When resourceSource is 2 the custom preview layout is used; any other
                        // value returns 0.
                        return resourceSource == 2
                                ? R.layout.ps_custom_fragment_preview
                                : 0;
                    }
                })
                .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                    @Override
                    public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                        // Each preview gets a fresh CustomPreviewFragment from newInstance.
                        return CustomPreviewFragment.newInstance();
                    }
                });

        if (mCardType == CardType.Card_First){
            // The preview looks up the MMKV entry keyed by the MD5 of the slot's first path,
            // without trimming it first, and shows that cached value rather than the path itself.
            String cacheUrl = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(imageCardFItems.get(0).getPath()));
            ArrayList<LocalMedia> localMedies = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(cacheUrl);
            localMedies.add(localMedia);
            // Starts at index 0 of a single-item list, and true is passed as the second argument
            // of startActivityPreview.
            previewModel.startActivityPreview(0, true, localMedies);
        }else {
            String cacheUrl = MMKV.defaultMMKV().decodeString(MD5Utils.getMd5(imageCardBItems.get(0).getPath()));
            ArrayList<LocalMedia> localMedies = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(cacheUrl);
            localMedies.add(localMedia);
            previewModel.startActivityPreview(0, true, localMedies);
        }
    }


    /**
     * 图片预览界面的监听
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            // Returning false leaves long-press download handling to the picker's default
            // behaviour.
            return false;
        }

        @Override
        public void onPreviewDelete(int position) {
            // Deleting from the preview clears the slot chosen when the preview opened, which
            // mCardType still holds because no other flow can start while the preview is showing.
            if (mCardType == CardType.Card_First){
                imageCardFItems.clear();
                // The URL is set to "" here, while deleteImg uses null; TextUtils.isEmpty in
                // dealNextEvent treats both as empty.
                firstCardURL = "";
            }else {
                imageCardBItems.clear();
                secondCardURL = "";
            }
            resetShowImage();
        }

    }
}
