/*
 * Routes bridge actions from the web page to native work. Each call to execute compares the action
 * string and takes one of several paths: closing the consultation screen, opening the
 * do-not-disturb screen, reading a saved flag, checking camera or microphone permission, passing a
 * video-call link to VideoCallUtils, or starting a camera or gallery flow. The image flows keep
 * the caller's callback in the static LocalStr.imageCallback and ask for permission. They then
 * open PictureSelector, compress the chosen files with Luban, and answer once with Base64 text
 * before clearing that static. Permission checks record the requested media type in
 * BaseLocalstr.permissionAction, and an unknown action does nothing.
 */
package com.velnovel.youyibang.utils.jsinteract.strategy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dratezo.call.utils.VideoCallUtils;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.milatro.jsbridge.eventbus.BaseEventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.base.BaseNewWebViewActivity;
import com.dratezo.common.utils.Base64Utils;
import com.dratezo.common.utils.FileBase64;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.jsbridge.BridgeWebView;
import com.dratezo.common.utils.jsbridge.CallBackFunction;
import com.velnovel.youyibang.utils.jsinteract.JsInterface;
import com.velnovel.youyibang.utils.jsinteract.strategy.BaseJsInterface;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.dratezo.common.utils.picCompressUtils.ImageFileCompressEngine;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.MediaUtils;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.meModule.MeNoDisturbFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @describe 业务相关的js交互（与医生端）
 */

public class BusinessJsInnterface extends BaseJsInterface implements JsInterface {

    /**
     * Context of the most recent execute call. startCamera, startImagePicker and the picker
     * callbacks cast or use it, so it must be set before they run, and each new request replaces
     * it.
     */
    private Context context;


    /**
     * Overwrites the inherited callback and isHandled fields and the context on every call, so any
     * helper invoked afterwards works with this request's values. The view is cast to
     * BaseNewWebViewActivity, FragmentActivity or Activity depending on the action, so the caller
     * must pass a matching host.
     */
    @Override
    public void execute(Context view, BridgeWebView webView, String action, String params, CallBackFunction function, final boolean[] isHandled) {
        callback = function;
        this.isHandled = isHandled;
        context = view;

        // Finishes the hosting web activity first, then posts typeRefreshMain on EventBus. No
        // reply is sent through the callback on this path.
        if ("finishConsulting".equals(action)) {
            ((BaseNewWebViewActivity) view).finish();
            //关闭问诊界面
            EventBus.getDefault().post(new BaseEventBean(BaseEventTypeConstant.typeRefreshMain));
        } else if ("jumpDoNotDisturbMode".equals(action)) {
            // An exception from opening the fragment is swallowed, and a host that is not a
            // BaseActivity opens nothing. In both cases this branch sends the web side no reply.
            try {
                if (view instanceof BaseActivity) {
                    ((BaseActivity) view).start(MeNoDisturbFragment.newInstance());
                }
            } catch (Exception e) {
            }
        } else if ("NoDisturbMark".equals(action)) {
            // Reads the saved flag, with false as the default when it was never written, and
            // answers it under the key status.
            boolean bool = SharePreferenceUtils.getBool(view, "NoDisturbMark", false);
            commonEvent("status", bool);
        } else if ("camera".equals(action)) {
            // The callback goes into a static slot because the reply is sent later, from the
            // compression listener, after the camera returns its result.
            LocalStr.imageCallback = callback;
            //跳转到拍照
            startCamera();
        } else if ("pickerImage".equals(action)) {

            LocalStr.imageCallback = callback;


            // Defaults to nine images. The value is turned into text, parsed as a double and
            // truncated, so 3 or 3.0 both give 3 and 2.9 gives 2. A non-numeric value throws
            // NumberFormatException.
            int maxImages = 9;

            if (!TextUtils.isEmpty(params)) {
                Map<String, Object> maps = GsonTools.changeGsonToMaps(params);
                if (maps != null && maps.containsKey("maxImagesCount")) {
                    maxImages = Double.valueOf(String.valueOf(maps.get("maxImagesCount"))).intValue();
                }
            }
            startImagePicker(maxImages);
        } else if ("getAlbumAndCameraPermissions".equals(action)) {
            //安卓上默认永远返回success
            commonEvent("isSuccess", 1);
        } else if ("mediaAuthorizationStatus".equals(action)) {

            // Stores this request's callback in a shared static before the permission work starts,
            // so that a later request of this action replaces it.
            BaseLocalstr.permissionCallback = callback;

            permissionGrantEvent((FragmentActivity) view, params);
        } else if ("scheme".equals(action)) {
            schemeEvent((Activity)view,params);
        }
    }

    /**
     * Accepts only a scheme string containing the call-video-chat prefix; the payload after it is
     * URL-decoded and parsed as JSON. A non-empty diagnoseId answers success and then starts the
     * call through VideoCallUtils, while an empty one answers fail with a message. Missing params,
     * a different scheme or JSON without diagnoseId all fall through to the generic fail reply,
     * which echoes the raw params.
     */
    private void schemeEvent(Activity view, String params) {
        Map<String, Object> result = new HashMap<>();

        if (!TextUtils.isEmpty(params)) {
            Map<String, Object> paramsMap = GsonTools.changeGsonToMaps(params);
            if (paramsMap != null) {
                String scheme = paramsMap.containsKey("scheme") ? (String) paramsMap.get("scheme") : "";
                if (!TextUtils.isEmpty(scheme) && scheme.contains("dratezo://dalbevio/app/callvideochat?params=")) {

                    String str = "dratezo://dalbevio/app/callvideochat?params=";
                    // replace removes every occurrence of the prefix, not only the leading one.
                    // For example, the prefix followed by %7B%22diagnoseId%22%3A%2212%22%7D leaves
                    // a payload that decodes to {"diagnoseId":"12"}.
                    String json = scheme.replace(str, "");

                    if (!TextUtils.isEmpty(json)) {

                        json = Uri.decode(json);

                        Map<String, Object> schemeMap = GsonTools.changeGsonToMaps(json);
                        if (schemeMap.containsKey("diagnoseId")) {
                            String diagnoseId = (String) schemeMap.get("diagnoseId");
                            if (!TextUtils.isEmpty(diagnoseId)) {
                                // Success is answered before the call is started, so the page
                                // learns that parsing succeeded, not how the call went.
                                commonEvent("result", "success");
                                VideoCallUtils.get().callEvent(view, diagnoseId);
                                return;
                            } else {
                                result.put("message", "diagnoseId为空");
                                commonEvent("result", "fail", "data", result);
                                return;
                            }
                        }
                    }
                }
            }
        }

        result.put("message", "参数异常，params：" + params);
        commonEvent("result", "fail", "data", result);
    }

    /**
     * Reads mediaType and requestIfNotDetermined from the JSON. When requestIfNotDetermined is
     * false or absent, it answers notDetermined at once without checking any permission. Otherwise
     * it asks PermissonUtil for CAMERA for video or RECORD_AUDIO for audio and answers authorized
     * or notAuthorized, with result success in both cases. Any other mediaType, including the
     * empty default, answers fail with a message.
     */
    private void permissionGrantEvent(FragmentActivity view, String params) {
        String mediaType = "";
        boolean requestIfNotDetermined = false;
        if (!TextUtils.isEmpty(params)) {
            Map<String, Object> data = GsonTools.changeGsonToMaps(params);

            if (data != null) {
                if (data.containsKey("mediaType")) {
                    mediaType = (String) data.get("mediaType");
                }

                if (data.containsKey("requestIfNotDetermined")) {
                    // The value must be a JSON boolean; a string such as "true" fails this cast
                    // with ClassCastException.
                    requestIfNotDetermined = (boolean) data.get("requestIfNotDetermined");
                }
            }
        }

        // One map serves both the immediate reply and the asynchronous permission callbacks, which
        // write its status key before answering.
        Map<String, Object> dataDict = new HashMap<>();

        if (!requestIfNotDetermined) {
            dataDict.put("status", "notDetermined");
            commonEvent("result", "success", "data", dataDict);
            return;
        }

        // Recorded before the type is validated, so an unsupported type such as image is still
        // stored here even though it is answered with fail below.
        BaseLocalstr.permissionAction = mediaType;

        if ("video".equals(mediaType)) {

            PermissonUtil.getInstance().checkPermission(view, new PermissonUtil.PermissionnResult() {
                @Override
                public void resultStats(boolean isAllow) {
                    if (isAllow) {
                        dataDict.put("status", "authorized");
                        commonEvent("result", "success", "data", dataDict);
                    } else {
                        dataDict.put("status", "notAuthorized");
                        commonEvent("result", "success", "data", dataDict);
                    }
                }
            }, Manifest.permission.CAMERA);
        } else if ("audio".equals(mediaType)) {
            PermissonUtil.getInstance().checkPermission(view, new PermissonUtil.PermissionnResult() {
                @Override
                public void resultStats(boolean isAllow) {
                    if (isAllow) {
                        dataDict.put("status", "authorized");
                        commonEvent("result", "success", "data", dataDict);
                    } else {
                        dataDict.put("status", "notAuthorized");
                        commonEvent("result", "success", "data", dataDict);
                    }
                }
            }, Manifest.permission.RECORD_AUDIO);

        } else {
            dataDict.put("message", "mediaType值需为video或audio。");
            commonEvent("result", "fail", "data", dataDict);
        }
    }


    /**
     * 调用相机且可以对图像编辑
     **/
    private void startCamera() {
        // Requests CAMERA and WRITE_EXTERNAL_STORAGE together, and the camera opens only when the
        // check reports them allowed. Request code 1001 selects the camera branch of
        // initImagePicker. A denial sends no reply, and on API level 16 or lower nothing is
        // opened.
        if (Build.VERSION.SDK_INT > 16) {
            PermissonUtil.getInstance().checkPermission((FragmentActivity) context, new PermissonUtil.PermissionnResult() {
                @Override
                public void resultStats(boolean isAllow) {
                    if (isAllow) {
                        // 打开选择,本次允许选择的数量
                        initImagePicker(1, 1001);
                    }
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    /**
     * Request code 1001 opens the camera for one image and ignores maxImages; any other code opens
     * the gallery, limited to maxImages selections. Both paths fill in missing sizes, compress
     * with Luban, encode to Base64 and answer LocalStr.imageCallback. The callback is set to null
     * after answering, so later listener calls find it null and skip.
     */
    private void initImagePicker(final int maxImages, final int requestCode) {


        if (requestCode == 1001) {

            PictureSelector.create(context)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .isOriginalControl(true)
                    .forResultActivity(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(final ArrayList<LocalMedia> result) {

                            // An item with a zero width or height gets its size read from the
                            // file, as an image or a video according to its MIME type. Items of
                            // other types keep zero.
                            for (LocalMedia media : result) {
                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(context, media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(context, media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }
                            }

                            // Only the first captured file is compressed. ignoreBy(100) sets
                            // Luban's size threshold, below which a file is returned as it is.
                            if (result != null && result.size() > 0) {

                                LocalMedia mediaFile = result.get(0);
                                Luban.with(context)
                                        .load(new File(mediaFile.getRealPath()))
                                        .ignoreBy(100)
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(int index, File file) {
                                                // The reply is a JSON object whose imageText key
                                                // holds the Base64 text. An empty encoding leaves
                                                // the object empty, which is also what onError
                                                // sends.
                                                Map<String, Object> data = new HashMap<>();
                                                String base64Value = FileBase64.encodeBase64File(file);
                                                if (!TextUtils.isEmpty(base64Value)) {
                                                    data.put("imageText", base64Value);
                                                }

                                                answer(data);
                                            }

                                            @Override
                                            public void onError(int index, Throwable e) {
                                                answer(new HashMap<String, Object>());
                                            }

                                            // Answers only while the static callback is still set,
                                            // then clears both the callback and the result list.
                                            private void answer(Map<String, Object> data) {
                                                if (LocalStr.imageCallback != null) {
                                                    LocalStr.imageCallback.onCallBack(GsonTools.createGsonString(data));
                                                    LocalStr.imageCallback = null;
                                                    result.clear();
                                                }
                                            }
                                        }).launch();
                            }
                        }

                        // Cancelling the camera sends no reply, so LocalStr.imageCallback stays as
                        // it was.
                        @Override
                        public void onCancel() {
                        }
                    });
        } else {
            PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(context))
                    .setMaxSelectNum(maxImages)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(final ArrayList<LocalMedia> result) {

                            // Collects the real path of each selected item in selection order. The
                            // compression listener compares reported indexes against this list's
                            // size to find the last file.
                            final List<String> filePaths = new ArrayList<>();

                            for (LocalMedia media : result) {

                                if (media.getWidth() == 0 || media.getHeight() == 0) {
                                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(context, media.getPath());
                                        media.setWidth(imageExtraInfo.getWidth());
                                        media.setHeight(imageExtraInfo.getHeight());
                                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(context, media.getPath());
                                        media.setWidth(videoExtraInfo.getWidth());
                                        media.setHeight(videoExtraInfo.getHeight());
                                    }
                                }

                                filePaths.add(media.getRealPath());
                            }


                            // With no selection, nothing is compressed and no reply is sent.
                            // Otherwise all paths go to Luban in one batch, using a lower ignoreBy
                            // threshold of 10 than the camera path.
                            if (result.size() > 0) {
                                final List<String> items = new ArrayList<>();

                                Luban.with(context)
                                        .load(filePaths)
                                        .ignoreBy(10)
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(int index, File file) {

                                                // Failed or empty encodings are skipped, so
                                                // imageTexts can hold fewer entries than were
                                                // picked. Entries appear in the order the listener
                                                // reports them.
                                                String base64Value = Base64Utils.imageToBase64(file.getAbsolutePath());
                                                if (!TextUtils.isEmpty(base64Value)) {
                                                    items.add(base64Value);
                                                }

                                                answerAfterLast(index);
                                            }

                                            @Override
                                            public void onError(int index, Throwable e) {
                                                answerAfterLast(index);
                                            }

                                            // Replies when the listener reports the last index,
                                            // whether that file succeeded or failed; with three
                                            // images, for example, the reply goes out on index 2.
                                            // The lists are cleared afterwards.
                                            private void answerAfterLast(int index) {
                                                if (LocalStr.imageCallback != null && index == filePaths.size() - 1) {
                                                    Map<String, Object> objectMap = new HashMap<>();
                                                    objectMap.put("imageTexts", items);
                                                    LocalStr.imageCallback.onCallBack(GsonTools.createGsonString(objectMap));
                                                    LocalStr.imageCallback = null;
                                                    items.clear();
                                                    result.clear();
                                                    filePaths.clear();
                                                }
                                            }
                                        }).launch();


                            }


                        }

                        // Cancelling the gallery sends no reply.
                        @Override
                        public void onCancel() {

                        }


                    });
        }


    }


    /**
     * 跳转到用户选择的图片或者照片
     */
    private void startImagePicker(final int maxImagesCount) {

        // Only WRITE_EXTERNAL_STORAGE is requested for the gallery. 1004 is simply a code other
        // than 1001, so it selects the gallery branch, and a denial sends no reply.
        PermissonUtil.getInstance().checkPermission((FragmentActivity) context, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean isAllow) {
                if (isAllow) {
                    initImagePicker(maxImagesCount, 1004);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

}
