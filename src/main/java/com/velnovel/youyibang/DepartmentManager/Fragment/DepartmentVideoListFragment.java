/*
 * Shows a department's video list in a pull-to-refresh RecyclerView and lets users whose
 * department role is admin or archiater upload one video at a time while the server reports fewer
 * than 30. getPageData fetches pages of 30 and appends them to the shared items list that the
 * adapter draws. An upload starts in one of the two popup listeners, which pick or record a video
 * and write a cover frame to external storage, then goes through uploadDocRegInfoImg's multipart
 * post. Once the post reports full progress, getPageRefresh polls the list until the server's
 * count exceeds the count saved when the upload began, then shows the new list and closes the wait
 * dialog.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentVideoListAdapter;
import com.velnovel.youyibang.DepartmentManager.View.CorrectPicPopupWindow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentVideoListBean;
import com.velnovel.youyibang.beans.departmentmanager.UploadVideosBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.dratezo.common.utils.picture.GlideEngine;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SpringView.OnFreshListener so the spring container calls onRefresh on a pull-down and
 * onLoadmore on a pull-up.
 */
public class DepartmentVideoListFragment extends BaseBackFragment implements SpringView.OnFreshListener {
    /**
     * Set in initImmersionBar on each onSupportVisible; onDestroyView reads a non-null value as a
     * sign that the bar was set up and needs destroying.
     */
    ImmersionBar mimmersionBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_department_update_videos)
    TextView tvDepartmentUpdateVideos;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_department_message)
    RecyclerView recyclerDepartmentMessage;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_no_admin)
    LinearLayout llNoAdmin;
    /**
     * Offset of the next page request. onLoadmore moves it in steps of 30, refreshes and uploads
     * reset it to 0, and getPageData's error handler steps it back when a later page fails.
     */
    private int start_idx;
    /**
     * Read once in onCreate from shared preferences, and passed to every list request; an empty
     * stored value is sent as it is.
     */
    private String depDetailId;
    /**
     * The one list handed to the adapter. getPageData appends pages to it and getPageRefresh
     * replaces its contents after an upload, so it must be cleared before a reload from offset 0
     * or rows would repeat.
     */
    private List<DepartmentVideoListBean.MediaListBean> items = new ArrayList<>();
    private DepartmentVideoListAdapter DepartmentVideoListAdapter;
    /**
     * Counts upload progress callbacks that reached 100%. It is reset to 0 for each upload so
     * complete schedules the list check only on the first such callback.
     */
    private int updateNum;
    private DepartmentMessageBean departmentMessageBean;
    /**
     * Created by the first successful list response that carries a media list and reused for every
     * response after that.
     */
    private DepartmentVideoListAdapter departmentVideoListAdapter;
    /**
     * Created in initData; onViewClicked shows it and both listeners dismiss it before doing
     * anything else.
     */
    private CorrectPicPopupWindow correctPicPopupWindow;
    /**
     * Cleared and refilled with the selector's plain paths on every pick, so it holds only the
     * latest selection.
     */
    ArrayList<File> fileProfessionArr = new ArrayList<>();
    ArrayList<String> imgProfessionPath = new ArrayList<>();
    /**
     * Total video count last reported by the server, not the number of rows loaded. It gates the
     * upload button against the limit of 30 and is the number the upload poll compares with
     * mediaCountBeforeUpload.
     */
    private int mediaCount;
    // The video count when the running upload started: the poll waits for more, while the upload
    // has not failed.
    private int mediaCountBeforeUpload;
    /**
     * Set true when a post begins and false when the post errors or the server rejects it;
     * getPageRefresh keeps polling only while it is true.
     */
    private boolean uploadPending;
    private ArrayList<String> imageItems;
    public static final int REQUEST_CODE_SELECT = 300;
    public static final int REQUEST_CODE_PREVIEW = 301;
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";


    /**
     * Creates the fragment with an empty argument bundle; the department id and role come from
     * shared preferences instead.
     */
    public static DepartmentVideoListFragment newInstance() {
        Bundle bundle = new Bundle();
        DepartmentVideoListFragment fragment = new DepartmentVideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Analytics properties for this screen: a fixed screen name and the module it belongs to.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", "科室视频");
        properties.put("belongTo", "问诊模块");
        return properties;
    }

    /**
     * Wires the refresh container, back navigation and list layout, each guarded against an
     * unbound view, then sets the upload button from the cached role so it shows correctly before
     * the first page arrives.
     */
    @Override
    public void initView(View view) {
        if (springView != null) {
            springView.setListener(this);
            springView.setHeader(new AliHeader(_mActivity));
            springView.setFooter(new AliFooter(_mActivity));
        }
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "返回点击");
                    _mActivity.onBackPressed();
                }
            });
        }
        if (recyclerDepartmentMessage != null) {
            recyclerDepartmentMessage.setItemAnimator(new DefaultItemAnimator());
            recyclerDepartmentMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // The cached role is written by earlier list responses; with none stored, the empty
        // default fails both checks and hides the button.
        String departmentRole1 = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
        if (departmentRole1.equals("admin") || departmentRole1.equals("archiater")) {
            tvDepartmentUpdateVideos.setVisibility(View.VISIBLE);
        } else {
            tvDepartmentUpdateVideos.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every list request made here and in the callbacks below uses this value, while the
        // upload post reads its own copy.
        depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");

    }

    @Override
    public void initData() {
        // The popup receives both listeners. Each listener dismisses the popup on any click but
        // acts only when the clicked view has its own button id.
        correctPicPopupWindow = new CorrectPicPopupWindow(getActivity(), takephoneOnClick, chooseeOnClick);


    }

    @Override
    public void onDestroyView() {
        // mimmersionBar is set only once onSupportVisible has run, so a view destroyed before that
        // skips the destroy call.
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }

        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
        // Each time the fragment becomes visible, the list restarts at offset 0 with items
        // emptied, so a return to the screen reloads the list rather than appending to it.
        start_idx = 0;
        items.clear();
        getPageData(depDetailId, start_idx, 30, false);

    }


    /**
     * Dark status-bar icons on a white bar, with fitsSystemWindows so the content starts below the
     * status bar.
     */
    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(true);
        mimmersionBar.statusBarColor(R.color.white_FFFFFFFF);
        mimmersionBar.init();
    }

    /**
     * Gallery path: picks one video, saves a cover frame, formats the duration and starts the
     * upload. It does not repeat the 30-video check, which onViewClicked made before opening the
     * popup.
     */
    private View.OnClickListener chooseeOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            correctPicPopupWindow.dismiss();
            if (v.getId() == R.id.btn_choose_picture) {
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofVideo())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxVideoSelectNum(1)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {


                                fileProfessionArr.clear();
                                String path;
                                // On Android Q and later the selector's sandbox path is used for
                                // both the cover frame and the posted file; earlier versions use
                                // the plain path. Only the first result is read, since at most one
                                // video can be selected.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    path = result.get(0).getSandboxPath();
                                } else {
                                    path = result.get(0).getPath();
                                }


                                MediaMetadataRetriever media = new MediaMetadataRetriever();
                                // The retriever reads the chosen local path. Frame times are in
                                // microseconds, so 1 * 1000000 is the one-second mark and the
                                // fallback 3 * 1000000 is three seconds; OPTION_CLOSEST takes the
                                // frame nearest that time, not only a key frame.
                                media.setDataSource(path);
                                // 获取第1秒处的帧作为封面
                                Bitmap frameAtTime = media.getFrameAtTime(1 * 1000000, MediaMetadataRetriever
                                        .OPTION_CLOSEST);
                                // If both the 1-second and 3-second frames are missing, there
                                // is no cover, so the video is not uploaded.
                                if (frameAtTime == null) {
                                    //获取不到时改取第3秒处的帧
                                    frameAtTime = media.getFrameAtTime(3 * 1000000, MediaMetadataRetriever
                                            .OPTION_CLOSEST);
                                }
                                if (frameAtTime == null) {
                                    showToast("无法获取视频封面");
                                    return;
                                }


                                //保存bitmap到内存
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // The frame is compressed to quality 50 JPEG bytes in memory first
                                // and then copied into the file, even though the file name ends in
                                // .png.
                                frameAtTime.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                                // The name is a fourteen-digit timestamp with one-second precision
                                // followed by "1.png", so two picks within the same second produce
                                // the same file name.
                                String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                                        .format(new Date(System.currentTimeMillis()));
                                // The cover is written to the root of external storage;
                                // uploadDocRegInfoImg checks that this file exists before it posts
                                // anything.
                                File videoImgFile = new File(Environment.getExternalStorageDirectory(), timeStamp +
                                        "1.png");
                                ByteArrayInputStream isBm = new ByteArrayInputStream(byteArrayOutputStream
                                        .toByteArray());//把bitmap转换成输入流
                                try {
                                    videoImgFile.createNewFile();
                                    FileOutputStream fos = new FileOutputStream(videoImgFile); //输出到文件流
                                    int len = 0;


                                    // The JPEG bytes are copied to the file in 100 KB chunks. If
                                    // writing fails, the error is only printed here and
                                    // uploadDocRegInfoImg skips the upload when no file exists.
                                    byte[] buf = new byte[1024 * 100];
                                    while ((len = isBm.read(buf)) != -1) {
                                        fos.write(buf, 0, len);
                                    }
                                    fos.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");// 按UTC格式化时长，避免时区偏移
                                sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                // getDuration is in milliseconds and format treats the number as
                                // an instant, so with the zero-offset zone 75000 becomes 00:01:15;
                                // a video of 24 hours or more would wrap back to 00 hours.
                                String videoOften = sdf.format(result.get(0).getDuration());
                                // The posted video uses the same version-dependent path that the
                                // cover frame was read from.
                                File videoClazzFile = new File(path);

                                // Indexes follow the result order, so with a single selection the
                                // list holds one File built from getPath.
                                for (int i = 0; i < result.size(); i++) {
                                    File fileProfession = new File(result.get(i).getPath());
                                    fileProfessionArr.add(i, fileProfession);
                                }

                                // Only the first result is uploaded; its reported size and
                                // formatted duration become text fields of the form.
                                uploadDocRegInfoImg("" + result.get(0).getSize(), "" + videoOften, videoImgFile,
                                        videoClazzFile);

                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        }
    };


    /**
     * Opens the source popup only while the server's count is under 30: mediaCount 29 gives 1 and
     * opens it, while 30 gives 0 and shows the limit toast.
     */
    @OnClick(R.id.tv_department_update_videos)
    public void onViewClicked() {
        SendSensorsDataUtils.getInstance().sendEvent("uploadClick ", "上传点击");
        if (30 - mediaCount > 0) {
            // The popup is anchored to the activity's ll_main view at the bottom, centered
            // horizontally.
            correctPicPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_main),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            showToast("已超出最大数量");
        }
    }

    /**
     * Camera path: follows the same steps as the gallery listener, but checks the 30-video limit
     * again before opening the camera; any other button only dismisses the popup.
     */
    private View.OnClickListener takephoneOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            correctPicPopupWindow.dismiss();

            if (v.getId() == R.id.btn_camera_picture) {
                if (30 - mediaCount > 0) {
                    PictureSelector.create(getActivity())
                            .openCamera(SelectMimeType.ofVideo())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxVideoSelectNum(1)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {


                                    fileProfessionArr.clear();
                                    String path;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        // As in the gallery path, Android Q and later read the
                                        // sandbox path and earlier versions the plain path.
                                        path = result.get(0).getSandboxPath();
                                    } else {
                                        path = result.get(0).getPath();
                                    }


                                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                                    media.setDataSource(path);
                                    // 获取第1秒处的帧作为封面
                                    Bitmap frameAtTime = media.getFrameAtTime(1 * 1000000, MediaMetadataRetriever
                                            .OPTION_CLOSEST);
                                    // Same fallback as the gallery path: the one-second frame,
                                    // then the three-second frame, and with neither a toast and no
                                    // upload.
                                    if (frameAtTime == null) {
                                        //获取不到时改取第3秒处的帧
                                        frameAtTime = media.getFrameAtTime(3 * 1000000, MediaMetadataRetriever
                                                .OPTION_CLOSEST);
                                    }
                                    if (frameAtTime == null) {
                                        showToast("无法获取视频封面");
                                        return;
                                    }


                                    //保存bitmap到内存
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    // The quality 50 JPEG and the .png name match the gallery
                                    // path.
                                    frameAtTime.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
                                    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                                            .format(new Date(System.currentTimeMillis()));
                                    // Same cover location and timestamp naming as the gallery
                                    // path, so the existence check in uploadDocRegInfoImg applies
                                    // the same way.
                                    File videoImgFile = new File(Environment.getExternalStorageDirectory(), timeStamp +
                                            "1.png");
                                    ByteArrayInputStream isBm = new ByteArrayInputStream(byteArrayOutputStream
                                            .toByteArray());//把bitmap转换成输入流
                                    try {
                                        videoImgFile.createNewFile();
                                        FileOutputStream fos = new FileOutputStream(videoImgFile); //输出到文件流
                                        int len = 0;


                                        byte[] buf = new byte[1024 * 100];
                                        while ((len = isBm.read(buf)) != -1) {
                                            fos.write(buf, 0, len);
                                        }
                                        fos.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");// 按UTC格式化时长，避免时区偏移
                                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                                    // Formatted in the zero-offset zone, as in the gallery path,
                                    // so 75000 milliseconds gives 00:01:15.
                                    String videoOften = sdf.format(result.get(0).getDuration());
                                    File videoClazzFile = new File(path);

                                    for (int i = 0; i < result.size(); i++) {
                                        File fileProfession = new File(result.get(i).getPath());
                                        fileProfessionArr.add(i, fileProfession);
                                    }

                                    // Only the first result is posted, with its size and formatted
                                    // duration as strings.
                                    uploadDocRegInfoImg("" + result.get(0).getSize(), "" + videoOften, videoImgFile,
                                            videoClazzFile);

                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                } else {
                    showToast("已超出最大数量");
                }
            }

        }


    };


    /**
     * Posts the video and its cover as multipart form data and arms the check that confirms the
     * upload. A success reply from the server is not acted on; the full-progress callback starts
     * complete, and the list poll it begins decides when the dialog closes.
     */
    private void uploadDocRegInfoImg(String videoSize, String videoOften, File videoImgFile, File videoClazzFile) {

        // The dialog is hidden in getPageRefresh once the new video shows up or a check of the list
        // fails on the network, or when the upload fails or the server rejects it.
        WaitDialogManager.showWaitDialog();
        // The token is sent as a form field named authorization, not as an HTTP header.
        String token = SharePreferenceUtils.getString(getActivity(), Localstr.mTokenTAG);
        // This returns only when the cover file is missing while the video exists, hiding the wait
        // dialog shown just above.
        if (!videoImgFile.exists() && videoClazzFile.exists()) {
            WaitDialogManager.hideWaitDialog();
            showToast("无法获取视频封面");
            return;
        }
        // This local copy re-reads depDetailId from preferences for the post and hides the field
        // of the same name within this method.
        String depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");

        // These three must be set before the post starts: complete relies on updateNum starting at
        // 0, and the poll compares against mediaCountBeforeUpload. For example, with 5 videos
        // listed, the poll waits for a count of 6 or more.
        updateNum = 0;
        mediaCountBeforeUpload = mediaCount;
        uploadPending = true;
        // The body carries the text fields authorization, videoSize, depDetailId and videoOften,
        // plus the files videoImg and video, each sent under its own file name.
        OkHttpUtils.post()
                .url(NetConstant.uploadVideos)
                .addHeader("Content-Type", " multipart/form-data")
                .addParams("authorization", token)
                .addParams("videoSize", videoSize)
                .addParams("depDetailId", depDetailId)
                .addFile("videoImg", videoImgFile.getName(), videoImgFile)
                .addFile("video", videoClazzFile.getName(), videoClazzFile)
                .addParams("videoOften", videoOften)
                .build()
                .execute(new BaseCallback<UploadVideosBean>() {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Progress at 1 or above counts as finished; each such callback bumps
                        // updateNum, and complete acts only when it becomes 1.
                        if (progress >= 1) {
                            updateNum += 1;
                            complete();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Clearing uploadPending stops a poll that is already scheduled from
                        // rescheduling itself after its next check.
                        uploadPending = false;
                        WaitDialogManager.hideWaitDialog();
                        showToast("网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UploadVideosBean> response, int id) {
                        if (response != null) {
                            // A zero code leaves the wait dialog up; the poll started by complete
                            // hides it once the new video is listed.
                            if (response.getCode() == 0) {
                            } else {
                                uploadPending = false;
                                WaitDialogManager.hideWaitDialog();
                                showToast(response.getMsg());
                            }
                        }
                    }
                });

    }

    /**
     * Waits 4 seconds after the first full-progress callback, then checks the list from offset 0;
     * calls with updateNum above 1 do nothing.
     */
    private void complete() {
        if (updateNum == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Resetting start_idx keeps later load-more offsets in step with the list that
                    // the poll replaces.
                    start_idx = 0;
                    getPageRefresh(depDetailId, start_idx, 30, false);
                }
            }, 4000);

        }
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Pull-down clears items before requesting offset 0, so the first page replaces the list
        // rather than extending it.
        start_idx = 0;
        items.clear();
        getPageData(depDetailId, start_idx, 30, false);

    }


    //上拉加载
    @Override
    public void onLoadmore() {
        // Only the AutoFooter that getPageData installs after a page of 20 or more rows can load
        // more; with any other footer the spinner is just closed.
        if (!(springView.getFooter(Object.class) instanceof AutoFooter)) {
            springView.onFinishFreshAndLoad();
            return;
        }
        AutoFooter footer = springView.getFooter(AutoFooter.class);
        // The offset advances only while the footer reports a load in progress: from 0 the next
        // request asks for offset 30, and if it fails the error handler moves the field back to 0.
        if (!footer.isInProgress()) {
        } else {
            start_idx += 30;
            getPageData(depDetailId, start_idx, 30, false);
        }
    }

    /**
     * Fetches one page and merges it into items: islast true replaces items with the page and
     * false appends it, and every call in this class passes false. The parameters hide the fields
     * of the same names, so the error handler names the field explicitly.
     */
    public void getPageData(String depDetailId, int start_idx, int page_size, boolean islast) {

        String userId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        HttpRequestUtils.getInstance().getlistDepartmentVideos(getActivity(), userId, depDetailId, "" + start_idx,
                "" + page_size, new BaseCallback<DepartmentVideoListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("网络错误");
                        // Rolls a failed load-more back only if no newer request has moved the
                        // offset since: a failed request for 30 while the field is still 30 sets
                        // it to 0, and a failed request for offset 0 leaves it unchanged.
                        if (start_idx > 0 && DepartmentVideoListFragment.this.start_idx == start_idx) {
                            DepartmentVideoListFragment.this.start_idx = start_idx - page_size;
                        }

                        if (springView != null) {
                            springView.onFinishFreshAndLoadDelay();
                        }

                    }

                    @Override
                    public void onResponse(BaseResponseBean<DepartmentVideoListBean> response, int id) {
                        // Everything below runs only while springView is bound; with it null the
                        // response is dropped without a toast or any list change.
                        if (springView != null) {
                            springView.onFinishFreshAndLoad();

                            // Both a zero code and non-null data are needed to update the screen;
                            // otherwise only the server's message is shown.
                            if (response.getCode() == 0 && response.getData() != null) {
                                try {
                                    DepartmentVideoListBean departmentVideoListBean = response.getDataParse
                                            (DepartmentVideoListBean.class);
                                    String departmentRole = departmentVideoListBean.getDepartmentRole();
                                    // Only a non-empty role overwrites the cached one, so initView
                                    // keeps the last known role when the server leaves it out,
                                    // while the button below still follows this reply.
                                    if (departmentRole != null && !departmentRole.equals("")) {
                                        SharePreferenceUtils.putString(App.getAppContext(), "departmentRole",
                                                departmentRole + "");
                                    }
                                    // If the server returns no role, the upload button is hidden.
                                    if ("admin".equals(departmentRole) || "archiater".equals(departmentRole)) {
                                        tvDepartmentUpdateVideos.setVisibility(View.VISIBLE);
                                    } else {
                                        tvDepartmentUpdateVideos.setVisibility(View.GONE);
                                    }
                                    List<DepartmentVideoListBean.MediaListBean> mediaList = departmentVideoListBean
                                            .getMediaList();
                                    // mediaCount is the server's total rather than the size of
                                    // this page, so the title and the 30-video limit count every
                                    // video.
                                    mediaCount = departmentVideoListBean.getMediaCount();
                                    tvDepartmentName.setText("科室视频（" + departmentVideoListBean.getMediaCount() +
                                            "个视频）");

                                    if ("admin".equals(departmentVideoListBean.getDepartmentRole()) ||
                                            "archiater".equals(departmentVideoListBean.getDepartmentRole())) {
                                    } else {
                                    }


                                    if (mediaList != null) {

                                        // A page shorter than 20 is treated as the last one and
                                        // turns pull-up off; the bottom line shows only if more
                                        // than 20 rows were already listed, counted before this
                                        // page is added. A page of 20 or more installs a fresh
                                        // AutoFooter so onLoadmore can ask for the next offset.
                                        if (mediaList == null || mediaList.size() < 20) {
                                            //没有更多数据
                                            if (items.size() > 20) {
                                                springView.getFooter(AutoFooter.class).showBottomLine();

                                            }
                                            springView.setEnableFooter(false);

                                        } else {
                                            //上拉加载的脚布局
                                            springView.setEnableFooter(true);
                                            springView.setFooter(new AutoFooter());
                                        }
                                        if (islast) {
                                            items.clear();
                                            items.addAll(mediaList);
                                        } else {
                                            items.addAll(mediaList);
                                        }
                                        // The empty placeholder takes the list's place whenever
                                        // items has no rows after the merge.
                                        if (items != null && items.size() > 0) {
                                            llNoAdmin.setVisibility(View.GONE);
                                            springView.setVisibility(View.VISIBLE);
                                        } else {
                                            llNoAdmin.setVisibility(View.VISIBLE);
                                            springView.setVisibility(View.GONE);
                                        }

                                        // The adapter is built once over the items list itself;
                                        // later responses pass the same list back through
                                        // setDateResource before notifying.
                                        if (departmentVideoListAdapter == null) {
                                            departmentVideoListAdapter = new DepartmentVideoListAdapter(getActivity(),
                                                    _mActivity, items);
                                            recyclerDepartmentMessage.setAdapter(departmentVideoListAdapter);
                                            departmentVideoListAdapter.notifyDataSetChanged();

                                        } else {
                                            departmentVideoListAdapter.setDateResource(items);
                                            departmentVideoListAdapter.notifyDataSetChanged();
                                        }
                                    }

                                } catch (Exception e) {

                                }
                            } else {
                                showToast(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Upload poll: requests offset 0 and updates the role, count, title and footer like
     * getPageData, but changes items only once the count grows past mediaCountBeforeUpload. A
     * reply without that growth reschedules the check every 3 seconds while uploadPending holds.
     */
    public void getPageRefresh(String depDetailId, int start_idx, int page_size, boolean islast) {
        String userId = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        HttpRequestUtils.getInstance().getlistDepartmentVideos(getActivity(), userId, depDetailId, "" + start_idx,
                "" + page_size, new BaseCallback<DepartmentVideoListBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // No retry is scheduled from this branch, so one failed network check ends
                        // the poll.
                        WaitDialogManager.hideWaitDialog();
                        showToast("网络错误");

                        if (springView != null) {
                            springView.onFinishFreshAndLoadDelay();
                        }

                    }

                    @Override
                    public void onResponse(BaseResponseBean<DepartmentVideoListBean> response, int id) {
                        if (springView != null) {
                            springView.onFinishFreshAndLoad();
                            // A non-zero code or missing data shows the server message and
                            // schedules no further check.
                            if (response.getCode() == 0 && response.getData() != null) {
                                try {
                                    DepartmentVideoListBean departmentVideoListBean = response.getDataParse
                                            (DepartmentVideoListBean.class);
                                    String departmentRole = departmentVideoListBean.getDepartmentRole();
                                    if (departmentRole != null && !departmentRole.equals("")) {
                                        SharePreferenceUtils.putString(App.getAppContext(), "departmentRole",
                                                departmentRole + "");
                                    }
                                    if ("admin".equals(departmentRole) || "archiater".equals(departmentRole)) {
                                        tvDepartmentUpdateVideos.setVisibility(View.VISIBLE);
                                    } else {
                                        tvDepartmentUpdateVideos.setVisibility(View.GONE);
                                    }
                                    List<DepartmentVideoListBean.MediaListBean> mediaList = departmentVideoListBean
                                            .getMediaList();
                                    // This new total is the value the growth check below compares
                                    // with mediaCountBeforeUpload.
                                    mediaCount = departmentVideoListBean.getMediaCount();
                                    tvDepartmentName.setText("科室视频（" + departmentVideoListBean.getMediaCount() +
                                            "个视频）");

                                    if ("admin".equals(departmentVideoListBean.getDepartmentRole()) ||
                                            "archiater".equals(departmentVideoListBean.getDepartmentRole())) {
                                    } else {
                                    }


                                    if (mediaList != null) {

                                        if (mediaList == null || mediaList.size() < 20) {
                                            //没有更多数据
                                            if (items.size() > 20) {
                                                springView.getFooter(AutoFooter.class).showBottomLine();

                                            }
                                            springView.setEnableFooter(false);

                                        } else {
                                            //上拉加载的脚布局
                                            springView.setEnableFooter(true);
                                            springView.setFooter(new AutoFooter());
                                        }

                                        if (items != null && items.size() > 0) {
                                            llNoAdmin.setVisibility(View.GONE);
                                            springView.setVisibility(View.VISIBLE);
                                        } else {
                                            llNoAdmin.setVisibility(View.VISIBLE);
                                            springView.setVisibility(View.GONE);
                                        }
                                        // 新视频出现在列表中才算上传完成，否则稍后再查
                                        if (mediaCount > mediaCountBeforeUpload) {
                                            // Replacing rather than appending drops any later
                                            // pages: for example, 45 loaded rows become the first
                                            // page of at most 30.
                                            items.clear();
                                            items.addAll(mediaList);
                                            // The check above saw the list before the new video.
                                            llNoAdmin.setVisibility(View.GONE);
                                            springView.setVisibility(View.VISIBLE);
                                            WaitDialogManager.hideWaitDialog();
                                            showToast("上传成功");
                                            // The first load may have failed before it made the adapter.
                                            if (departmentVideoListAdapter == null) {
                                                departmentVideoListAdapter = new DepartmentVideoListAdapter(getActivity(),
                                                        _mActivity, items);
                                                recyclerDepartmentMessage.setAdapter(departmentVideoListAdapter);
                                            }
                                            // setDateResource runs even right after creation,
                                            // handing the adapter the same list it was built with.
                                            departmentVideoListAdapter.setDateResource(items);
                                            departmentVideoListAdapter.notifyDataSetChanged();
                                        } else if (uploadPending) {
                                            // This retry has no attempt limit. It keeps polling
                                            // every 3 seconds until the count rule above holds or
                                            // the upload fails, so the wait dialog stays up until
                                            // then.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The retry asks for offset 0 and leaves start_idx
                                                    // untouched, with the same department id as the
                                                    // first check.
                                                    getPageRefresh(depDetailId, 0, 30, false);
                                                }
                                            }, 3000);
                                        }
                                    }

                                } catch (Exception e) {
                                }
                            } else {
                                showToast(response.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Layout inflated for this fragment; the views bound above are looked up in it.
     */
    @Override
    public int initLayout() {
        return R.layout.fragment_department_video_list;
    }

}
