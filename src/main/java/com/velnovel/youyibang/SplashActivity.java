/*
 * Runs the launch screen and decides where the app goes next. A link URI is handed to
 * SchemaHelper, and a launch that only brought an existing task forward just closes. A first
 * launch or a logged-out user goes to the guide. A logged-in user sees a cached ad image when ad
 * data from an earlier start and its image file both load; otherwise the main screen opens after
 * 500 ms. Meanwhile requestLaunchAdData observes fresh ad data, stores it in AdvertsPreference and
 * has DownloadAdTask save the image for a later start. A 4-second CountDownTimer drives the skip
 * text and ends at the main screen.
 */
package com.velnovel.youyibang;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dratezo.common.base.SuperModel;
import com.dratezo.common.utils.BitmapUtils;
import com.milatro.jsbridge.utils.file.FileUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.Splash.AdvertsPreference;
import com.velnovel.youyibang.advertising.FHAdItemBean;
import com.velnovel.youyibang.advertising.FHAdViewModel;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.net.NetConstant;
import com.velnovel.youyibang.router.DrateZoRouter;
import com.velnovel.youyibang.utils.AppBadgeUtil;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.log.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 闪屏界面
 */
public class SplashActivity extends SupportActivity {

    /**
     * Container swapped in for rlSplash when an ad bitmap is shown.
     */
    @BindView(R.id.id_splash_adverts_view)
    FrameLayout mAdvertsView;

    @BindView(R.id.id_splash_adverts_imageView)
    ImageView mAdImageView;

    @BindView(R.id.id_splash_adverts_jump_btn)
    TextView mJumpBtn;

    @BindView(R.id.rl_splash)
    RelativeLayout rlSplash;

    @BindView(R.id.iv_splash_logo)
    ImageView ivSplashLogo;

    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set to true only in checkIsShowAd after a bitmap loads; onTick reads it to decide whether
     * the skip countdown appears.
     */
    private boolean isDisplayAd = false; // 默认不显示广告

    private CountDownTimer mCountDownTimer;
    private FHAdItemBean mAdData;
    private FHAdViewModel adViewModel;

    /**
     * Folder and file name the cached ad image is loaded from. DownloadAdTask writes using its own
     * copies of these names, so changing one side alone would stop a downloaded image from being
     * found.
     */
    private String PATH_DOWNLOAD = "Download"; // App的下载路径
    private String ADVERTS_IMAGE_NAME = "YouYiBangAdvert.jpg"; // 广告图片
    /**
     * Stays null when no ad image could be loaded, which sends checkIsShowAd to noAdToMain.
     */
    private Bitmap mAdBitmap;

    public int initLayout() {
        return R.layout.activity_splash_layout;
    }

    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).titleBar(toolbar, false)
                .transparentBar()
                .init();
    }

    /**
     * Window features are set before super.onCreate and setContentView, because
     * requestWindowFeature must run before any content is added to the window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //关闭特性Android自有的actionBar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //动态隐藏状态栏与bar栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        // 清除小米通知
        AppBadgeUtil.getBadgeUtil().cleanXiaomiNotification(this);

        // 处理 Uri
        if (getIntent() != null && getIntent().getData() != null) {
            // A link launch skips the splash UI entirely: parseSchema finishes the activity, and
            // the return stops layout inflation and the jump logic below.
            parseSchema();
            return;
        }

        // Android sets this flag when the launch only brought an existing task forward, so
        // finishing leaves the user on the screen already on top.
        if (getIntent() != null && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            //如果已有任务被带到前台，则直接关闭
            finish();
            return;
        }

        if (NetConstant.isDebug) {
            KLog.d("schema:" + (getIntent() != null) + "," + (getIntent().getData() != null));
        }

        // Views are bound and adViewModel is created before checkIsShowAd runs, because it touches
        // the bound views and observes the view model.
        setContentView(initLayout());
        ButterKnife.bind(this);
        initImmersionBar();
        initData();
        // Marks STARTAPP_TOHOME as 1 on every launch that reaches the normal splash flow.
        APPStart();
        //开启倒计时定时器
        initCountTimer();

        // The default of true makes a fresh install count as the first open. The flag is cleared
        // before leaving, so this path shows the guide once.
        boolean isFirstOpen = SharePreferenceUtils.getBool(this, "ISFIRSTOPEN", true);

        // 跳转逻辑
        if (isFirstOpen == true) {
            //第一次进入APP
            SharePreferenceUtils.putBool(this, "ISFIRSTOPEN", false);
            JumpUtils.startGuideAction(this);
            finish();
        } else {
            boolean isLogin = SharePreferenceUtils.getBool(SplashActivity.this, Localstr.LOGINSTATE);
            // Only a logged-in user reaches the ad logic; anyone else goes to the guide.
            if (isLogin) {
                checkIsShowAd();
            } else {
                JumpUtils.startGuideAction(this);
                finish();
            }
        }
    }

    private void parseSchema() {
        SchemaHelper.parseUri(this, getIntent().getData(), true);
        finish();
    }

    /**
     * Shows the ad saved on an earlier start rather than the one being requested now. Example:
     * stored data exists but the image file is gone, so the jump button is hidden, mAdBitmap stays
     * null and noAdToMain opens the main screen after 500 ms.
     */
    private void checkIsShowAd() {
        getPermissionNum();

        //读取存储的广告数据
        mAdData = AdvertsPreference.readAdvertsData();
        // The request starts before the cached check. Its observer only stores data and downloads,
        // and never changes what this launch displays.
        requestLaunchAdData(); //请求广告

        if (mAdData != null) {
            // 从下载文件里读取广告图片
            String adImageSavePath = FileUtils.getRootDir() + File.separator + PATH_DOWNLOAD;
            String adImageName = ADVERTS_IMAGE_NAME;
            File adImageFile = new File(adImageSavePath, adImageName);
            if (adImageFile.exists()) {
                mAdBitmap = BitmapUtils.originalImg(adImageFile.getAbsolutePath());
            } else {
                // 如果广告图片已经被删除
                mJumpBtn.setVisibility(View.GONE);
                mAdvertsView.setVisibility(View.VISIBLE);
            }

            // Null when the file was missing or originalImg produced no bitmap.
            if (mAdBitmap == null) {
                noAdToMain();
            } else {
                // Set before startTimer so the first onTick already shows the skip button.
                isDisplayAd = true;
                rlSplash.setVisibility(View.GONE);
                mAdvertsView.setVisibility(View.VISIBLE);
                //生成广告条
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP | Gravity.LEFT);
                mAdImageView.setLayoutParams(layoutParams);
                mAdImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mAdImageView.setImageBitmap(mAdBitmap);
                mAdImageView.setVisibility(View.VISIBLE);
                if (mAdBitmap != null && mAdBitmap.isRecycled()) {
                    mAdBitmap.recycle();
                    mAdBitmap = null;
                }
                // The timer starts only here; the plain splash path relies on noAdToMain's delayed
                // post instead.
                startTimer();
            }
        } else {
            noAdToMain();
        }
    }

    private void requestLaunchAdData() {
        // The LiveData observer is tied to this activity's lifecycle, so it only fires while the
        // activity is active. Null data or an empty image URL clears the stored ad, so the next
        // start shows none.
        adViewModel.getLaunchAdData().observe(this, adData -> {
            if (adData == null || TextUtils.isEmpty(adData.getBgmUrl())) {
                AdvertsPreference.clearLaunchADData();
                return;
            }
            AdvertsPreference.storeAdvertsData(adData);
            String imageUrl = adData.getBgmUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                DownloadAdTask downloadAdTask = new DownloadAdTask(SplashActivity.this);
                downloadAdTask.execute(imageUrl);
            }
        });
    }

    /**
     * 没有广告，直接加载主界面
     */
    public void noAdToMain() {
        // Keeps the logo layout visible during the 500 ms wait before the main screen opens.
        rlSplash.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMainActivity();
                finish();
            }
        }, 500);
    }

    /**
     * Wired to both views by SplashActivity_ViewBinding. Tapping the image does nothing when
     * mAdData is null. Skipping goes straight to the main screen, and the timer is then cancelled
     * by stopTimer in onDestroy.
     */
    @OnClick({R.id.id_splash_adverts_imageView, R.id.id_splash_adverts_jump_btn})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_splash_adverts_imageView: //广告图片
                if (mAdData != null) {
                    intiJumpEvent();
                }
                break;
            case R.id.id_splash_adverts_jump_btn: //跳过
                goToMainActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 广告跳转
     */
    private void intiJumpEvent() {
        // Cancelled first so that onFinish cannot open the main screen a second time while the ad
        // target is being opened.
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        boolean isFirstOpen = SharePreferenceUtils.getBool(this, "ISFIRSTOPEN", true);
        if (isFirstOpen) {
            SharePreferenceUtils.putBool(this, "ISFIRSTOPEN", false);
            JumpUtils.startGuideAction(this);
            finish();
        } else {
            // For a logged-in user, the main screen is started first, and then
            // DrateZoRouter.routerAction handles the ad's jump type, URL and flags.
            boolean isLogin = SharePreferenceUtils.getBool(SplashActivity.this, Localstr.LOGINSTATE);
            if (isLogin) {
                JumpUtils.startMainActionWidthJumpInfo(this);
                //跳转
                DrateZoRouter.routerAction(this, mAdData.getJumpType(), mAdData.getJumpUrl(), mAdData.getWxAppId(), mAdData.getNativeHeadRequired(), mAdData.getLoginRequired());
                finish();
            } else {
                JumpUtils.startGuideAction(this);
                finish();
            }
        }
    }

    public void initData() {
        // Built with new rather than getModel, so it is not kept in the activity's ViewModelStore.
        adViewModel = new FHAdViewModel();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Adds every result that is not PERMISSION_DENIED to the stored counter, which grows
        // across calls. Example: a stored 1 with results granted, denied, granted becomes 3.
        int splashAdPermissonNum = SharePreferenceUtils.getInt(SplashActivity.this, "SPLASHADPERISSIONNUM", 0);
        if (grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                    splashAdPermissonNum++;
                    SharePreferenceUtils.putInt(SplashActivity.this, "SPLASHADPERISSIONNUM", splashAdPermissonNum);
                }
            }
        }
    }

    public void initCountTimer() {
        // Runs 4000 ms with 1000 ms ticks. The shown seconds use integer division, so 2980 ms
        // remaining displays 2.
        mCountDownTimer = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (isDisplayAd) {
                    mJumpBtn.setVisibility(View.VISIBLE);
                    mJumpBtn.setText(getString(R.string.string_splash_jump_text, millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Reached after 4 s unless an ad tap or onDestroy cancelled the timer first.
                goToMainActivity();
            }
        };
    }

    private void goToMainActivity() {
        JumpUtils.startMainActionWidthJumpInfo(this);
        finish();
    }

    public void startTimer() {
        if (mCountDownTimer != null)
            mCountDownTimer.start();
    }

    public void stopTimer() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    /**
     * 统计权限数量
     */
    private int getPermissionNum() {
        int permissionNum = 0;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            permissionNum++;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            permissionNum++;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_BOOT_COMPLETED) != PackageManager.PERMISSION_GRANTED)
            permissionNum++;
        return permissionNum;
    }

    private Bitmap splashBitmap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashBitmap != null) {
            try {
                splashBitmap.recycle();
                splashBitmap = null;
            } catch (Exception e) {
            }
        }

        // Cancels the countdown so onFinish cannot start the main screen after the activity is
        // gone.
        stopTimer();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false for every key without calling the superclass handler.
        return false;
    }

    private void APPStart() {
        SharePreferenceUtils.putInt(this, "STARTAPP_TOHOME", 1);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calls getResources only for its side effect of resetting the font scale.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Whenever the system font scale is not 1, the configuration is replaced with defaults, so
        // the splash text ignores the user's font size setting.
        if (res.getConfiguration().fontScale != 1)//非默认值
        {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    public <T extends SuperModel> T getModel(Class<T> modelClass) {
        // The provider is scoped to this activity, so repeated calls with the same class return
        // one shared instance.
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * 下载广告
     */
    static class DownloadAdTask extends AsyncTask<String, Integer, String> {
        String PATH_DOWNLOADD = "Download/";// App的下载路径
        String ADVERTS_IMAGE_NAME = "YouYiBangAdvert.jpg"; // 广告图片

        private WeakReference<SplashActivity> activityReference;
        private Context context;
        private PowerManager.WakeLock mWakeLock;

        public DownloadAdTask(SplashActivity activity) {
            context = activity;
            activityReference = new WeakReference<SplashActivity>(activity);
        }

        @Override
        protected String doInBackground(String... params) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            File file = null;
            try {
                String savePath = FileUtils.getRootDir(context) + File.separator + PATH_DOWNLOADD;

                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // expect HTTP 200 OK, so we don't mistakenly save error report
                // instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "success";
                }

                // download the file
                file = FileUtils.makeFilePath(savePath, ADVERTS_IMAGE_NAME);
                input = connection.getInputStream();
                output = new FileOutputStream(file);

                // Copies 4 KB at a time until read returns -1, checking isCancelled before each
                // write.
                byte data[] = new byte[4096];
                int count;
                while ((count = input.read(data)) != -1) {
                    // allow canceling
                    if (isCancelled()) {
                        input.close();
                        return "cancel";
                    }

                    output.write(data, 0, count);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The partially written file is deleted, so a truncated image is not loaded on a
                // later start.
                if (file != null)
                    file.delete();
                return "fail";
            } finally {
                // The finally block runs on every exit, including the early returns, closing the
                // streams and disconnecting.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                    ignored.printStackTrace();
                }

                if (connection != null)
                    connection.disconnect();
            }
            return "success";
        }

        //开始下载之前
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running, not the screen, while the download
            // proceeds; onPostExecute releases it.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
        }

        //下载完成之后
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Released before the activity check, so the lock is freed even when the activity is
            // already gone.
            mWakeLock.release();

            if (activityReference == null || activityReference.get() == null) return;


        }
    }

}
