/*
 * Shows a paged grid of a department's photos loaded from the server 20 at a time, and lets users
 * whose department role is "admin" or "archiater" add more. Uploading runs as a chain: the upload
 * text opens a popup, a popup button opens the image picker capped at 9 photos and at 300 in
 * total, onActivityResult hands the picks to setdoctorProfession, compressMore shrinks them one
 * after another, and uploadDocRegInfoImg posts them and reloads the first page. The items list is
 * shared with the grid adapter, start_idx holds the paging offset, and mediaCount from the last
 * page response sets the remaining photo allowance. initData must run before any click, because it
 * creates the popup the click handlers use.
 */
package com.velnovel.youyibang.DepartmentManager.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.AutoFooter;
import com.liaoinstan.springview.widget.SpringView;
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
import com.velnovel.youyibang.beans.departmentmanager.DepartmentMessageBean;
import com.velnovel.youyibang.beans.departmentmanager.DepartmentStyleBean;
import com.velnovel.youyibang.beans.departmentmanager.UploadVideosBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.velnovel.youyibang.customView.customDialog.WaitDialogManager;
import com.dratezo.common.net.BaseCallback;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.utils.GlideImageLoader;
import com.velnovel.youyibang.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.velnovel.youyibang.views.MyGridView;
import com.dratezo.model_network.okhttputils.OkHttpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 科室风采
 */
public class DepartmentStyleFragment extends BaseBackFragment implements SpringView.OnFreshListener {

    /**
     * These fields are filled by the generated binding class and set back to null on unbind, which
     * is why the network callbacks check springView for null before touching views.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.mgv_goods)
    MyGridView mgvGoods;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.tv_department_update_pictures)
    TextView tvDepartmentUpdatePictures;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.ll_no_admin)
    LinearLayout llNoAdmin;
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    /**
     * onActivityResult only acts on results that carry this request code.
     */
    public static final int REQUEST_CODE_SELECT = 300;
    public static final int REQUEST_CODE_PREVIEW = 301;
    /**
     * Set in initImmersionBar, so onDestroyView only destroys the bar when it was actually
     * initialised.
     */
    ImmersionBar mimmersionBar;

    /**
     * Key under which the camera-or-gallery flag is put on the picker intent.
     */
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    /**
     * The same list instance is handed to the adapter, so clearing it or adding to it and then
     * notifying is what refreshes the grid.
     */
    private List<DepartmentStyleBean.MediaListBean> items = new ArrayList<>();
    private ArrayList<ImageItem> imageItems;//照片选择器数据
    private DepartmentMessagePicturesAdapter departmentMessagePicturesAdapter;
    /**
     * Read once in onCreate from preferences and used for every page request from this fragment.
     */
    private String depDetailId;
    /**
     * Total photo count from the last page response; 300 minus this is the remaining allowance,
     * e.g. 295 leaves 5.
     */
    private int mediaCount;

    /**
     * Holds the picked files, then is replaced by the compressed list before upload.
     */
    ArrayList<File> fileProfessionArr = new ArrayList<>();
    ArrayList<String> imgProfessionPath = new ArrayList<>();

    /**
     * 分页
     */
    private int start_idx = 0;
    /**
     * Created in initData; both click listeners dismiss it before opening the picker.
     */
    private CorrectPicPopupWindow correctPicPopupWindow;
    private DepartmentMessageBean departmentMessageBean;

    /**
     * The arguments bundle is empty; the department id comes from preferences instead.
     */
    public static DepartmentStyleFragment newInstance() {
        Bundle args = new Bundle();

        DepartmentStyleFragment fragment = new DepartmentStyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_department_style;
    }

    /**
     * 埋点部分
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", "科室风采");//页面简称
        properties.put("belongTo", "问诊模块");//所属模块
        return properties;
    }


    @Override
    public void initView(View view) {
        // The header and AliFooter are installed here; getPageData later swaps in an AutoFooter
        // when more pages exist, and onLoadmore only pages when that swap has happened.
        if (springView != null) {
            springView.setListener(this);
            springView.setHeader(new AliHeader(_mActivity));
            springView.setFooter(new AliFooter(_mActivity));
        }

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

        // The default "" keeps equals() from failing when no role is stored; getPageData stores
        // the role from the server, so this reflects the previous load.
        String departmentRole = SharePreferenceUtils.getString(App.getAppContext(), "departmentRole", "");

        if (departmentRole.equals("admin") || departmentRole.equals("archiater")) {

            tvDepartmentUpdatePictures.setVisibility(View.VISIBLE);

        } else {

            tvDepartmentUpdatePictures.setVisibility(View.GONE);

        }

        // The adapter gets the shared items list, which starts empty until the first page arrives.
        departmentMessagePicturesAdapter = new DepartmentMessagePicturesAdapter(getActivity(), items);
        mgvGoods.setAdapter(departmentMessagePicturesAdapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");
    }

    @Override
    public void initData() {
        // The first listener handles the camera button and the second the gallery button, each
        // checked by view id.
        correctPicPopupWindow = new CorrectPicPopupWindow(getActivity(), takephoneOnClick, chooseeOnClick);
    }

    @Override
    public void onDestroyView() {
        // Destroy only what initImmersionBar created.
        if (mimmersionBar != null)
            ImmersionBar.destroy(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        //初始化沉浸式
        initImmersionBar();

        // Every time the fragment becomes visible it reloads from offset 0; the list is cleared
        // here, so isFirstPage is passed as false.
        start_idx = 0;
        items.clear();
        getPageData(depDetailId, start_idx, 20, false);
    }

    @Override
    public void initImmersionBar() {

        //设置共同沉浸式样式
        mimmersionBar = ImmersionBar.with(_mActivity);
        mimmersionBar.statusBarDarkFont(true);
        mimmersionBar.fitsSystemWindows(true);
        mimmersionBar.statusBarColor(R.color.white_FFFFFFFF);
        mimmersionBar.init();

    }

    @OnClick(R.id.tv_department_update_pictures)
    public void onViewClicked() {
        SendSensorsDataUtils.getInstance().sendEvent("uploadClick ", "上传点击");

        // Opens the popup only while there is room left, e.g. mediaCount 300 gives 0 and shows the
        // toast instead.
        if ((300 - mediaCount) > 0) {
            correctPicPopupWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            showToast("已超出最大数量");
        }
    }

    /**
     * 上传图片
     */
    private void setdoctorProfession(ArrayList<ImageItem> images) {

        fileProfessionArr.clear();
        for (int j = 0; j < images.size(); j++) {
            ImageItem imageItem = images.get(j);
            File professionFile = new File(imageItem.path);
            // After clear(), adding at index j appends, so the files keep the picker's order.
            fileProfessionArr.add(j, professionFile);
        }

        compressMore(fileProfessionArr);
    }

    private void compressMore(List<File> list) {
        // Compresses the files one at a time: each Task compresses its file, and its success
        // callback posts the next queued task, so only one compression runs at once. When the
        // queue is empty the compressed list replaces fileProfessionArr and is uploaded. The list
        // must not be empty, because the first task is popped unconditionally at the end;
        // onActivityResult only calls this with at least one image.
        WaitDialogManager.showWaitDialog();

// Task list.
        final LinkedList<Runnable> taskList = new LinkedList<>();
        final ArrayList<File> newList = new ArrayList<>();

// Handler
        final Handler handler = new Handler();
        for (final File file : list) {
            class Task implements Runnable {

                File path;

                Task(File path) {
                    this.path = path;
                }

                @Override
                public void run() {
                    // ignoreBy(300) makes Luban leave files under 300 KB as they are.
                    Luban.with(getActivity())
                            .load(path).ignoreBy(300)
                            .setCompressListener(new OnCompressListener() {

                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {

                                    // Since tasks run strictly in sequence, newList ends up in the
                                    // same order as the input files.
                                    newList.add(file);

                                    if (!taskList.isEmpty()) {
                                        Runnable next = taskList.pop();
                                        handler.post(next);
                                    } else {
                                        WaitDialogManager.hideWaitDialog();
                                        fileProfessionArr = newList;
                                        // The wait dialog is hidden here and shown again at the
                                        // start of the upload.
                                        uploadDocRegInfoImg(fileProfessionArr);
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Falls back to the original file so the chain continues.
                                    onSuccess(path);
                                }
                            }).launch();// 启动压缩

                }
            }
            taskList.add(new Task(file));
        }
        // Starts the chain; the remaining tasks are popped from the success callback.
        handler.post(taskList.pop());
    }

    /**
     * 上传图片
     */
    private void uploadDocRegInfoImg(ArrayList<File> mFileArrProfession) {
        // A fresh dialog is needed because compressMore hid its own before calling here.
        WaitDialogManager.showWaitDialog();

        String token = SharePreferenceUtils.getString(getActivity(), Localstr.mTokenTAG);

        // Insertion order is kept, so the keys follow the file order, e.g. three files give
        // "files[0]", "files[1]" and "files[2]".
        LinkedHashMap hashMap = new LinkedHashMap<>();

        for (int i = 0; i < mFileArrProfession.size(); i++) {

            hashMap.put("files[" + i + "]", mFileArrProfession.get(i));

        }

        // Re-read from preferences rather than taken from the field, and this local is the id the
        // success callback reloads with.
        String depDetailId = SharePreferenceUtils.getString(App.getAppContext(), "depDetailId", "");

        // Multipart POST with the token, mediaType "1", the department id and every compressed
        // file.
        OkHttpUtils.post()
                .url(NetConstant.getdepartmentUploadMultimedias)
                .addParams("authorization", token)
                .addParams("mediaType", "1")
                .addParams("depDetailId", depDetailId)
                .files("files", hashMap)
                .build()
                .execute(new BaseCallback<UploadVideosBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        WaitDialogManager.hideWaitDialog();
                        showToast("网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<UploadVideosBean> response, int id) {

                        WaitDialogManager.hideWaitDialog();

                        // Code 0 means success; for any other code the server message is shown
                        // when a response exists.
                        if (response == null || response.getCode() != 0) {

                            if (response != null)
                                showToast(response.getMsg());

                            return;
                        } else {

                            // Reloads from the first page so the new photos and the updated count
                            // appear.
                            start_idx = 0;
                            items.clear();
                            getPageData(depDetailId, start_idx, 20, false);

                            showToast("上传成功");

                        }
                    }
                });
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker results are handled; the picked items come back as a serializable list under
        // the picker's result key.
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

    /**
     * Reconfigures the shared ImagePicker singleton on every call (multi-select, camera button,
     * selection limit, no cropping) and then opens the grid for REQUEST_CODE_SELECT.
     */
    private void ShowDoctorCertificatePopup(int limit, boolean isTakePhone) {

        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setSelectLimit(limit);    //最多选择X张
        imagePicker.setCrop(false);        //不进行裁剪
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        intent.putExtra(EXTRAS_TAKE_PICKERS, isTakePhone);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    private View.OnClickListener chooseeOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            correctPicPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_choose_picture:

                    // The limit is the smaller of 9 and the remaining allowance, e.g. mediaCount
                    // 296 gives 4; with no room left nothing opens.
                    if ((300 - mediaCount) >= 9)
                        ShowDoctorCertificatePopup(9, false);
                    else if (((300 - mediaCount) > 0 && (300 - mediaCount) < 9))
                        ShowDoctorCertificatePopup(300 - mediaCount, false);

                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private View.OnClickListener takephoneOnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            correctPicPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.btn_camera_picture:
                    // Same limit rule as the gallery button, but with the camera flag set to true.
                    if ((300 - mediaCount) >= 9)
                        ShowDoctorCertificatePopup(9, true);
                    else if (((300 - mediaCount) > 0 && (300 - mediaCount) < 9))
                        ShowDoctorCertificatePopup(300 - mediaCount, true);
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    //下拉刷新
    @Override
    public void onRefresh() {
        // Pull-to-refresh does the same full reload as becoming visible.
        start_idx = 0;
        items.clear();
        getPageData(depDetailId, start_idx, 20, false);
    }

    //上拉加载
    @Override
    public void onLoadmore() {
        // Only an AutoFooter means another page exists; otherwise the loading animation is just
        // stopped.
        if (!(springView.getFooter(Object.class) instanceof AutoFooter)) {
            springView.onFinishFreshAndLoad();
            return;
        }

        AutoFooter footer = springView.getFooter(AutoFooter.class);

        // Advances the offset by one page, e.g. 0 to 20, before requesting it.
        if (footer.isInProgress()) {
            start_idx += 20;
            getPageData(depDetailId, start_idx, 20, false);

        }
    }

    /**
     * Requests size items starting at startIdx and appends them to items; with isFirstPage true
     * the list is replaced instead. The token comes from the mUserID preference. Callers that
     * reload clear items themselves and pass false.
     */
    public void getPageData(String depDetailId, final int startIdx, final int size, final boolean isFirstPage) {
        String token = SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        HttpRequestUtils.getInstance().getdepartmentListDepartmentMiens(getActivity(), token, depDetailId, startIdx + "", size + "", new BaseCallback<DepartmentStyleBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("网络错误");
                // Rolls the offset back only if this request's offset is still the current one,
                // e.g. a failed load at 40 resets start_idx to 20, so the next load-more asks for
                // 40 again.
                if (startIdx > 0 && start_idx == startIdx) {
                    start_idx -= size;
                }
                if (springView != null) {
                    springView.onFinishFreshAndLoadDelay();
                }
            }

            @Override
            public void onResponse(BaseResponseBean<DepartmentStyleBean> response, int id) {

                // A null springView means the views were unbound, so the response is dropped.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                } else {
                    return;
                }

                // A non-zero code or missing data leaves the list unchanged and shows the server
                // message.
                if (response.getCode() != 0 || response.getData() == null) {

                    showToast(response.getMsg());

                    return;
                }


                DepartmentStyleBean orderList;
                try {
                    orderList = response.getDataParse(DepartmentStyleBean.class);

                    String departmentRole = orderList.getDepartmentRole();

                    // Only a non-empty role is stored, so initView can use it the next time the
                    // fragment is created.
                    if (departmentRole != null && !departmentRole.equals("")) {
                        SharePreferenceUtils.putString(App.getAppContext(), "departmentRole", departmentRole + "");
                    }


                    if ("admin".equals(departmentRole) || "archiater".equals(departmentRole)) {

                        tvDepartmentUpdatePictures.setVisibility(View.VISIBLE);

                    } else {

                        tvDepartmentUpdatePictures.setVisibility(View.GONE);

                    }

                    List<DepartmentStyleBean.MediaListBean> mediaList = orderList.getMediaList();

                    // Updates the allowance that the upload and picker checks rely on.
                    mediaCount = orderList.getMediaCount();

                    tvDepartmentName.setText("科室风采（" + orderList.getMediaCount() + "张照片）");

                    if (mediaList == null) {
                        return;
                    }


                    // A full page of 20 suggests more data, so an AutoFooter is installed to allow
                    // load-more; a shorter page is treated as the last and the footer is disabled.
                    if (mediaList.size() >= 20 && mediaList != null) {
                        springView.setEnableFooter(true);
                        springView.setFooter(new AutoFooter());
                    } else {
                        if (items.size() > 20) {
                            springView.getFooter(AutoFooter.class).showBottomLine();
                        }

                        springView.setEnableFooter(false);
                    }

                    if (isFirstPage) {
                        items.clear();
                        items.addAll(mediaList);
                    } else {
                        items.addAll(mediaList);
                    }

                    // The empty placeholder shows only when no photos have loaded at all.
                    if (items.size() > 0) {
                        llNoAdmin.setVisibility(View.GONE);
                    } else {
                        llNoAdmin.setVisibility(View.VISIBLE);
                    }

                    // Normally the adapter already exists from initView and is just given the list
                    // again and notified.
                    if (departmentMessagePicturesAdapter != null) {
                        departmentMessagePicturesAdapter.setDateResource(items);
                        departmentMessagePicturesAdapter.notifyDataSetChanged();
                    } else {
                        departmentMessagePicturesAdapter = new DepartmentMessagePicturesAdapter(getActivity(), items);
                        mgvGoods.setAdapter(departmentMessagePicturesAdapter);
                    }


                } catch (Exception e) {
                    return;
                }
            }
        });
    }


}
