/*
 * Shows one department image full-size and, for users whose stored department role is admin or
 * archiater, lets them replace it. Tapping the upload button opens a popup, and either popup
 * button launches the image picker limited to one image; the picked items come back through
 * onActivityResult. The picked files are compressed one at a time with Luban: each compression's
 * success posts the next task on a Handler, and after the last one the first compressed file is
 * uploaded with the stored token and depDetailId. On response code zero the picked image is shown
 * and its path is stored under departmentHeadview, which DepartmentDetailFragment reads when it
 * becomes visible again.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.DepartmentManager.Adapter.DepartmentMessagePicturesAdapter;
import com.velnovel.youyibang.DepartmentManager.View.CorrectPicPopupWindow;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseBackFragment;
import com.velnovel.youyibang.base.Localstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.velnovel.youyibang.beans.departmentmanager.UploadPicturesBean;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.GlideImageLoader;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class DepartmentBigImageviewFragment extends BaseBackFragment{


    @BindView(R.id.iv_big_imageview)
    ImageView ivBigImageview;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_department_update_pictures)
    ImageView tvDepartmentUpdatePictures;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Path or URL taken from the "imagepath" argument in onCreate; it stays null when the fragment
     * has no arguments, and initData then loads nothing.
     */
    private String imagepath;

    private DepartmentMessagePicturesAdapter departmentMessagePicturesAdapter;
    //获取选择到的图片数据
    private ArrayList<ImageItem> imageItems;
    /**
     * Files handed to compressMore; after the last compression succeeds it is replaced by the
     * compressed list that is then uploaded.
     */
    ArrayList<File> fileProfessionArr = new ArrayList<>();
    ArrayList<String> imgProfessionPath = new ArrayList<>();
    private int start_idx = 0;

    /**
     * Assigned in initImmersionBar; onDestroyView destroys the bar only when this is non-null.
     */
    ImmersionBar mimmersionBar;

    /**
     * The key "imagepath" must match the one onCreate reads back.
     */
    public static DepartmentBigImageviewFragment newInstance(String imagepath) {
        Bundle args = new Bundle();
        args.putString("imagepath", imagepath);
        DepartmentBigImageviewFragment fragment = new DepartmentBigImageviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            imagepath = bundle.getString("imagepath");
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_big_imageview;
    }

    @Override
    public void initView(View convertView) {

        // Navigation clicks record a back event, then leave through the activity's back handling.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SendSensorsDataUtils.getInstance().sendEvent("backClick ", "返回点击");
                    _mActivity.onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // The role defaults to the empty string, so a missing preference hides the upload button
        // rather than failing.
        String departmentRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");
        if (departmentRole.equals("admin") || departmentRole.equals("archiater")) {
            tvDepartmentUpdatePictures.setVisibility(View.VISIBLE);
        } else {
            tvDepartmentUpdatePictures.setVisibility(View.GONE);
        }

        // Tapping the large image only records analytics; it does not navigate or open the upload
        // popup.
        ivBigImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSensorsDataUtils.getInstance().sendEvent("headPortraitClick ", "头像点击");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    @Override
    public void initData() {
        //上传图片pop
        correctPicPopupWindow = new CorrectPicPopupWindow(getActivity(), takephoneOnClick, chooseeOnClick);

        if (imagepath != null) {
            MyImageLoader.loadNormalImg(imagepath, ivBigImageview);
        }
    }

    @Override
    public void onDestroyView() {
        if (mimmersionBar != null) {
            ImmersionBar.destroy(this);
        }
        super.onDestroyView();
    }

    /**
     * Status bar styling is reapplied on every visibility change, not only on first display.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initImmersionBar();
    }

    @Override
    public void initImmersionBar() {
        // Light status bar text over the topbar colour; onDestroyView destroys the bar only if it
        // was set up here.
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(false);
        mimmersionBar.fitsSystemWindows(true);
        mimmersionBar.statusBarColor(R.color.pickerview_topbar_title);
        mimmersionBar.init();
    }

    /******************************************上传图片************************************************/
    private CorrectPicPopupWindow correctPicPopupWindow;
    /**
     * Sent with the picker launch and checked again in onActivityResult; other request codes are
     * ignored there.
     */
    public static final int REQUEST_CODE_SELECT = 300;
    public static final int REQUEST_CODE_PREVIEW = 301;
    /**
     * Intent extra key telling the picker activity whether to open the camera (true) or the
     * gallery (false).
     */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    private void setdoctorProfession(ArrayList<ImageItem> imageItems) {
        // Each picked item's path becomes a File at index i, so files keep the order in which they
        // were picked.
        for (int i = 0; i < imageItems.size(); i++) {
            ImageItem item = imageItems.get(i);
            fileProfessionArr.add(i, new File(item.path));
        }
        compressMore(fileProfessionArr);
    }

    /**
     * Runs the compressions one at a time rather than in parallel. One Task per file is queued,
     * only the first is posted, and each success pops and posts the next. With three files, task 1
     * runs; its success posts task 2; task 3's success finds the queue empty, hides the dialog and
     * uploads. The list must not be empty, because the first pop throws NoSuchElementException on
     * an empty LinkedList; onActivityResult only calls in with at least one item.
     */
    private void compressMore(List<File> files) {
        WaitDialogManager.showWaitDialog();
        LinkedList<Runnable> taskList = new LinkedList<>();
        final List<File> newList = new ArrayList<>();
        // The Handler is created on the thread that calls this method, the main thread here, so
        // every task and the upload start from that thread.
        final Handler handler = new Handler();
        for (File file : files) {
            taskList.add(new Task(file) {

                @Override
                public void run() {
                    // Luban compresses this task's file. Its callback is the only place the chain
                    // continues, so the next task starts only after this one finishes.
                    Luban.with(getActivity())
                            .load(this.path)
                            .ignoreBy(300)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    // Because tasks run one at a time, newList ends up in the same
                                    // order as the input files.
                                    newList.add(file);
                                    if (!taskList.isEmpty()) {
                                        Runnable task = taskList.pop();
                                        handler.post(task);
                                    } else {
                                        //如果最后一次压缩结束了就把新的集合传过去
                                        WaitDialogManager.hideWaitDialog();
                                        // The cast works because newList was created as an
                                        // ArrayList.
                                        fileProfessionArr = (ArrayList<File>) newList;
                                        uploadDocRegInfoImg(fileProfessionArr);
                                    }
                                }

                                // An error ends the chain: the next task is never popped and the
                                // upload never runs; the wait dialog is hidden and a message shown.
                                @Override
                                public void onError(Throwable e) {
                                    // The dialog shown by compressMore is closed here as well as
                                    // on the success path, so it does not stay on screen.
                                    WaitDialogManager.hideWaitDialog();
                                    showToast("图片压缩失败");
                                }
                            }).launch();
                }
            });
        }
        // Only the head of the queue is posted here; the rest are popped one by one in onSuccess.
        handler.post(taskList.pop());//任务的开始
    }

    /**
     * Carries the file that an anonymous subclass's run method compresses; the subclass supplies
     * run.
     */
    abstract class Task implements Runnable {
        File path;

        public Task(File path) {

            this.path = path;
        }

    }

    /**
     * Sends one multipart request with the stored token, the department id, and the file under the
     * field name "headPortrait".
     */
    private void uploadDocRegInfoImg(ArrayList<File> imgArr) {
        WaitDialogManager.showWaitDialog();
        String token = SharePreferenceUtils.getString(getActivity(), Localstr.mTokenTAG);
        // Only the first file is uploaded. The picker is limited to one image, so this is the
        // whole selection.
        File file = imgArr.get(0);
        String depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");

        OkHttpUtils.post()
                .url(NetConstant.uploadHeadPortrait)
                .addParams("authorization", token)
                .addParams("depDetailId", depDetailId)
                .addFile("headPortrait", file.getName(), file)
                .build()
                .execute(new BaseCallback<UploadPicturesBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                        showToast("图片上传失败");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UploadPicturesBean> response, int id) {
                        WaitDialogManager.hideWaitDialog();
                        // A null response only closes the dialog; no message is shown.
                        if (response != null) {
                            if (response.getCode() == 0) {
                                // The screen and the shared preference get the local path of the
                                // picked image, not a URL from the server.
                                // DepartmentDetailFragment picks up the stored path in
                                // onSupportVisible.
                                MyImageLoader.loadNormalImg(imageItems.get(0).path, ivBigImageview);
                                SharePreferenceUtils.putString(App.getAppContext(), "departmentHeadview", imageItems.get(0).path + "");
                            } else {
                                showToast(response.getMsg());
                            }
                        }

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on the picker's own result code together with REQUEST_CODE_SELECT. A null or
        // empty item list produces a "no image selected" toast instead of starting compression.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == REQUEST_CODE_SELECT) {
                imageItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imageItems != null && imageItems.size() > 0) {
                    setdoctorProfession(imageItems);
                } else {
                    Toast.makeText(getActivity(), "没有选择图片", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //点击跳转到相册
    private View.OnClickListener chooseeOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup closes whichever button was pressed; only the gallery button opens the
            // picker, in gallery mode.
            correctPicPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_choose_picture:  // 相册
                    ShowDoctorCertificatePopup(1, false);
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };

    //点击跳转到照相
    private View.OnClickListener takephoneOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same as the gallery listener, but only the camera button opens the picker, with the
            // take flag set to true.
            correctPicPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_camera_picture:  //拍照
                    ShowDoctorCertificatePopup(1, true);
                    break;

                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };


    //展示图片
    private void ShowDoctorCertificatePopup(int currentItem, boolean isTake) {
        // Configures the ImagePicker singleton, so these settings stay in effect for later users
        // of it. currentItem is the selection limit, and both callers pass 1.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);                      //设置多选模式
        imagePicker.setShowCamera(true);                     //是否显示拍照按钮
        imagePicker.setSelectLimit(currentItem);            //设置可以选择的数量
        imagePicker.setCrop(false);

        Intent intent = new Intent(getActivity(), ImageGridActivity.class);  //第一个参数为上下文，第二个参数为要跳转到的类
        intent.putExtra(EXTRAS_TAKE_PICKERS, isTake);                       //设置参数是否为拍照
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * Reads the whole file into one byte array.
     */
    public static byte[] readFile(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            long longlength = raf.length();
            // Array lengths are int, so a length that changes when cast is too large. For example,
            // a 3 GB file's long length does not survive the cast, so the method throws instead of
            // allocating.
            int length = (int) longlength;
            if (length != longlength) {
                throw new IOException("File size >= 2 GB");
            }
            byte[] data = new byte[length];
            raf.readFully(data);
            return data;
        } finally {
            raf.close();
        }
    }


    /**
     * The back view and the upload view share this handler. The upload branch needs initData to
     * have created the popup, which it shows at the bottom centre of the activity's ll_main view.
     */
    @OnClick({R.id.ivBack, R.id.tv_department_update_pictures})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                SendSensorsDataUtils.getInstance().sendEvent("backClick ", "返回点击");
                _mActivity.onBackPressed();
                break;
            case R.id.tv_department_update_pictures:
                SendSensorsDataUtils.getInstance().sendEvent("uploadClick ", "上传点击");
                correctPicPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }
}
