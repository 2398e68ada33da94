/*
 * Lets the user pick one image from the gallery, crop it, compress it and upload it as the
 * doctor's head photo. The activity then hands the image path back to the caller with result code
 * 22. The crop path is written to SharedPreferences under Doc_HeadImgPath and read back both
 * before compressing and after a successful upload. file_headimg carries the picked file into
 * compression and the compressed file into the upload. typeimg is fixed at "docPhoto" and gates
 * cropping, upload handling and the upload field values.
 */
package com.velnovel.youyibang.PersonCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressCallBack;
import com.velnovel.youyibang.utils.picCompressUtils.PicCompressUtil;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.ImageFileCropEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.UploadDocImgBean;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.MyImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class EditPersonHeadActivity extends BaseActivity {
    public static final int REQUEST_CODE_SELECT = 300;
    public static final int REQUEST_CODE_PREVIEW = 301;

    /**
     * Holds the cropped file first, then the compressed file that gets uploaded.
     */
    File file_headimg;

    /**
     * Is sent as the upload's item_code, forms the file part name ("docPhoto[0]") and must equal
     * "docPhoto" for cropping and for success handling.
     */
    private String typeimg = "docPhoto";
    /**
     * Stays empty until an upload succeeds, so leaving earlier returns an empty "url" to the
     * caller.
     */
    private String imgUrl = "";
    private String oldUrl = "";

    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.iv_head) ImageView ivHead;
    @BindView(R.id.tv_edit) TextView tvEdit;
    private String TAG = this.getClass().getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initLayout());
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // When the caller passes a non-empty "oldUrl", the current photo is shown as a circle
        // before any change.
        if (bundle != null && bundle.containsKey("oldUrl")) {
            oldUrl = bundle.getString("oldUrl", "");
        }
        if (!TextUtils.isEmpty(oldUrl)) {
            MyImageLoader.loadRealCircleImg(oldUrl, ivHead);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Result code 22 carries imgUrl back, whether or not a new photo was uploaded.
                setResult(22, new Intent().putExtra("url", imgUrl));
                finish();
                break;
            case R.id.tv_edit:
                PictureSelectionModel selectionModel = PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(this));
                if ("docPhoto".equals(typeimg)) {
                    // The crop engine is required here because the result handler reads
                    // getCutPath, which only cropping fills in.
                    selectionModel.setCropEngine(new ImageFileCropEngine());
                }
                // Limiting the selection to one means result.get(0) below is the only picked
                // image.
                selectionModel.setMaxSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                for (LocalMedia media : result) {
                                    // Media that arrives without dimensions gets its width and
                                    // height read from the file, using the image or the video size
                                    // reader depending on the MIME type.
                                    if (media.getWidth() == 0 || media.getHeight() == 0) {
                                        if (PictureMimeType.isHasImage(media.getMimeType())) {
                                            MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(EditPersonHeadActivity.this, media.getPath());
                                            media.setWidth(imageExtraInfo.getWidth());
                                            media.setHeight(imageExtraInfo.getHeight());
                                        } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                            MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(EditPersonHeadActivity.this, media.getPath());
                                            media.setWidth(videoExtraInfo.getWidth());
                                            media.setHeight(videoExtraInfo.getHeight());
                                        }
                                    }
                                }
                                if ("docPhoto".equals(typeimg)) {
                                    String cutPath = result.get(0).getCutPath();
                                    // The crop path is stored before upload so that
                                    // setdoctorheadimg and the upload success handler can read the
                                    // same path back.
                                    SharePreferenceUtils.putString(EditPersonHeadActivity.this, Localstr.Doc_HeadImgPath, cutPath);
                                    setdoctorheadimg(cutPath);
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
        }
    }

    //压缩上传医生头像
    private void setdoctorheadimg(String headImgPath) {
        if ("docPhoto".equals(typeimg)) {
            // Replaces the parameter with the path just stored under Doc_HeadImgPath, so both hold
            // the same crop path.
            headImgPath = SharePreferenceUtils.getString(this, Localstr.Doc_HeadImgPath);
            file_headimg = new File(headImgPath);
            CompressheadPic();
        }
    }

    public void CompressheadPic() {
        // Compresses with a target of 500. The callback then shows the wait dialog, and on success
        // swaps in the compressed file and uploads it. On failure it only hides the dialog, so
        // nothing is uploaded.
        PicCompressUtil.newInstance().getCompressPic(this, file_headimg, 500);
        PicCompressUtil.newInstance().setPicCompressCallBack(new PicCompressCallBack() {
            @Override
            public void onCompressStart() {
                WaitDialogManager.showWaitDialog();
            }

            @Override
            public void onCompressSucc(File file) {
                WaitDialogManager.hideWaitDialog();
                file_headimg = file;
                uploadDocRegInfoImg(file_headimg);
            }

            @Override
            public void onCompressFailed() {
                WaitDialogManager.hideWaitDialog();
            }
        });

    }

    @Override
    public int initLayout() {
        return R.layout.activity_edit_head;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the same result as the back icon, then still passes the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(22, new Intent().putExtra("url", imgUrl));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void uploadDocRegInfoImg(File file_inquirybook) {
        WaitDialogManager.showWaitDialog();
        String tokenstr = SharePreferenceUtils.getString(EditPersonHeadActivity.this, Localstr.mTokenTAG);
        // Sends a multipart POST with the stored token as "authorization", the item code, and the
        // image under part name "imgs".
        OkHttpUtils.post()
                .url(NetConstant.getuploadDocRegInfoImg)
                .addParams("authorization", tokenstr)
                .addParams("item_code", typeimg)
                .addFile("imgs", typeimg + "[0]", file_inquirybook)
                .build()
                .execute(new BaseCallback<UploadDocImgBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                        showToast("头像上传失败");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UploadDocImgBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();
                        // Code 0 means success. If the parsed data is null the handler returns
                        // without any message, and any other code shows the server's message.
                        if (response != null && (response.getCode() == 0)) {
                            UploadDocImgBean uploadDocImgBean = response.getDataParse(UploadDocImgBean.class);
                            if (uploadDocImgBean == null) return;
                            List<String> upload_files = uploadDocImgBean.getUpload_files();
                            // The update counts only if the server lists at least one uploaded
                            // file. imgUrl is then set to the local crop path from preferences,
                            // not to the returned server entries.
                            if ("docPhoto".equals(typeimg) && (upload_files != null) && (upload_files.size() > 0)) {
                                imgUrl = SharePreferenceUtils.getString(EditPersonHeadActivity.this, Localstr.Doc_HeadImgPath);
                                MyImageLoader.loadNormalImg(imgUrl, ivHead);
                                ToastUtil.show(EditPersonHeadActivity.this, "头像修改成功");
                                // Posts typeRefreshMe so subscribers reload the profile after the
                                // head photo changes.
                                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeRefreshMe));//修改头像成功后通知
                            }
                        } else if (response != null) {
                            showToast(response.getMsg());
                        }
                    }
                });
    }
}
