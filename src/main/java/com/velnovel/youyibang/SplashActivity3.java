/*
 * Runs the launch screen: it routes the user to the guide or main screen, and can show a cached
 * advert image with a countdown first. onCreate reads any push payload from the intent, builds the
 * UI, creates the presenter and countdown timer, and loads the last stored advert data. It then
 * posts a delayed navigation message as a fallback. All transitions run through jumpHandler
 * messages: ADVERTS_ACTION_MSG shows the advert and starts the timer, and MAIN_ACTION_MSG
 * navigates and finishes. DownloadAdTask saves a newer advert image to a shared local file in the
 * background, and it can trigger the advert display if none is showing yet. onDestroy nulls
 * jumpHandler so late messages do nothing.
 */
package com.velnovel.youyibang;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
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
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.velnovel.youyibang.Splash.AdvertsPreference;
import com.velnovel.youyibang.Splash.SplashPresenter;
import com.velnovel.youyibang.Splash.SplashPresenterImpl;
import com.velnovel.youyibang.Splash.SplashView;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.home.HomePageRoot;
import com.dratezo.common.utils.BadgeUtils;
import com.dratezo.common.utils.BitmapUtils;
import com.milatro.jsbridge.utils.file.FileUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;

import io.rong.push.RongPushClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动屏页面
 */
public class SplashActivity3 extends Activity implements SplashView {

    /**
     * Request code that onActivityResult answers by running the normal MAIN_ACTION_MSG navigation.
     */
    private static final int SPLASH_ACTION_REQUESTCODE = 16;
    @BindView(R.id.id_splash_adverts_imageView)
    ImageView mAdImageView;
    @BindView(R.id.id_splash_adverts_jump_btn)
    TextView mJumpBtn;
    /**
     * Decoded advert image, loaded from the cached file in onCreate or lazily in advertsActionMsg;
     * a null here means no advert can be shown.
     */
    private Bitmap mAdBitmap;
    /**
     * Becomes true once advertsActionMsg shows an advert. It gates the skip-button countdown text
     * and stops a finished download from showing the advert a second time.
     */
    private boolean isDisplayAd = false;
    /**
     * Seconds left for the JUMP_ACTION_MSG countdown. Starting at 4, the button shows 4, 3, 2, 1,
     * and when it reaches 0 the handler navigates. advertsActionMsg resets it to 3.
     */
    private int mJumpCount = 4;
    private SplashPresenter mPresenter;
    private String mAdJumpUrl;
    @BindView(R.id.id_splash_adverts_view)
    FrameLayout mAdvertsView;
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.rl_splash)
    RelativeLayout rlSplash;
    @BindView(R.id.iv_splash_logo)
    ImageView ivSplashLogo;

    /**
     * Used both as the fallback delay before navigating when no advert is shown and as the advert
     * countdown length (4000 ms, ticking every 1000 ms).
     */
    private static final int DEFAULT_WAIT_TIME = 4000;
    /**
     * What codes for jumpHandler: 1 navigates away and finishes, 2 shows the advert, 3 advances
     * the per-second skip countdown.
     */
    private static final int MAIN_ACTION_MSG = 1;
    private static final int ADVERTS_ACTION_MSG = 2;
    private static final int JUMP_ACTION_MSG = 3;
    private Bitmap splashBitmap;



    //广告图片存放的本地文件夹名称
    String PATH_DOWNLOAD = "Download";
    /**
     * With PATH_DOWNLOAD under FileUtils.getRootDir(), this names the cached advert file that
     * onCreate and advertsActionMsg read and DownloadAdTask writes.
     */
    String ADVERTS_IMAGE_NAME = "YouYiBangAdvert.jpg";
    /**
     * Advert data last stored by AdvertsPreference, read in checkAdUpdateNew. It is passed to the
     * main screen when the advert is tapped and compared with new data to decide whether to
     * download again.
     */
    private HomePageRoot.CommonJumpBean mAdData;
    private boolean isJumpAdverts;
    private boolean requestAdable = false;
    /**
     * Set by dealIntentEvent only for a "pvq" push message; both values are forwarded unchanged to
     * JumpUtils when entering the main screen.
     */
    private String jumpTargetType;
    private String jumpTargetData;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Makes the status bar transparent and pads the toolbar beneath it; it needs the ButterKnife
     * binding done first, so onCreate calls it after bind.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this).titleBar(toolbar, false).transparentBar().init();
    }


    /**
     * 权限的请求码
     */
    private static final int READ_PHONE_STATE_REQUEST_CODE = 2;
    /**
     * Storage and phone-state are requested together under code 1 when storage is missing; codes 2
     * and 3 are used when only that single permission is missing.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    private static final int RECEIVE_BOOT_COMPLETED_REQUEST_CODE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature and fullscreen flags are set before super.onCreate and setContentView,
        // because window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉信息栏
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // When the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the splash closes at once
        // without binding views, timers or navigation.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Read before the UI is built, so the push jump target is ready whenever a navigation
        // message fires.
        dealIntentEvent();
        setContentView(initLayout());
        ButterKnife.bind(this);
        initImmersionBar();  //合并状态栏

        // Clears the launcher icon badge count on every launch.
        ShortcutBadger.applyCount(this, 0);
        initData();
        initCountTimer();
        checkPermissiongNum();

        //读取本地图片作为默认图片
        String localImgPath = FileUtils.getRootDir() + File.separator + PATH_DOWNLOAD;
        File localFile = new File(localImgPath, ADVERTS_IMAGE_NAME);
        // When the cached file exists its bitmap is decoded now, so advertsActionMsg can show it
        // without another file read.
        if (localFile.exists()) {
            //初始化默认广告图
            mAdBitmap = BitmapUtils.originalImg(localFile.getAbsolutePath());
        } else {
            // With no cached image, the skip button stays hidden.
            mJumpBtn.setVisibility(View.GONE);
            mAdvertsView.setVisibility(View.VISIBLE);

        }
        // Fallback navigation after 4000 ms. advertsActionMsg removes this message when an advert
        // is shown and hands timing to the countdown timer.
        jumpHandler.sendEmptyMessageDelayed(MAIN_ACTION_MSG, DEFAULT_WAIT_TIME);

        APPStart();


        // Badge failures are only printed, so a launcher without badge support cannot break
        // startup.
        try{
            BadgeUtils.setCount(-1, this);
        }catch(Exception e){
            e.printStackTrace();
        }


    }
    public int initLayout(){
        return R.layout.activity_splash_layout;
    }
    public void initView(){}

    /**
     * Decodes a raw resource as RGB_565, which uses two bytes per pixel instead of four. The
     * stream is closed after decoding, and close failures are only printed.
     */
    public Bitmap readBitMap(int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;

        // inPurgeable and inInputShareable are ignored by the platform from Android 5.0 onward.
        opt.inPurgeable = true;

        opt.inInputShareable = true;

        InputStream is = this.getResources().openRawResource(resId);
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, opt);
        if (null != is) {
            try {
                is.close();

            } catch (IOException e) {

                e.printStackTrace();

            }
        }
        return bitmap;

    }

    /**
     * 处理跳转事件
     */
    private void dealIntentEvent() {
        // Expects an "rc" extra holding JSON with "objectName" and "id". If either key is missing,
        // JSONException is caught and the jump fields stay null, so navigation proceeds without a
        // push target.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            try {
                String rcJson = bundle.getString("rc");
                if (TextUtils.isEmpty(rcJson)) {
                    return;
                }
                //获取融云推送服务器推下来的消息
                JSONObject jsonObject = new JSONObject(rcJson);
                //当前的消息类型
                String objectName = jsonObject.getString("objectName");
                //当前的消息id
                String id = jsonObject.getString("id");
                // The notification event is reported only for a non-empty message id.
                if (!TextUtils.isEmpty(id)) {
                    RongPushClient.recordNotificationEvent(id);
                }
                // Only "pvq" messages set a jump target. For example, objectName "pvq" with
                // appData "{...}" sets type "pvq" and data to that appData string.
                if ("pvq".equals(objectName)) {
                    jumpTargetType = "pvq";
                    //跳转信息的存放 json类型
                    String appData = bundle.getString("appData");
                    if (!TextUtils.isEmpty(appData)) {
                        jumpTargetData = appData;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.id_splash_adverts_jump_btn, R.id.id_splash_adverts_imageView})
    public void onClickListener(View view) {
        // The skip button navigates immediately without passing advert data. A tap on the image
        // goes through intiJumpEvent with mAdData, and only when advert data was loaded.
        switch (view.getId()) {
            case R.id.id_splash_adverts_jump_btn:
                jumpHandler.sendEmptyMessage(MAIN_ACTION_MSG);
                break;
            case R.id.id_splash_adverts_imageView:
                if (mAdData != null) {
                    // Pending countdown messages and the timer are stopped before finishing, so no
                    // second navigation fires from them.
                    jumpHandler.removeMessages(JUMP_ACTION_MSG);
                    stopTimer();
                    intiJumpEvent();
                    finish();
                }

                break;

        }
    }

    /**
     * 处理首页广告页的点击跳转事件
     */
    private void intiJumpEvent() {

        // 用SharedPreferences存略值，判断是不是第一次打开
        if (SharePreferenceUtils.getBool(this, "ISFIRSTOPEN", true)) {
            // 第一次启动，跳转引导页
            SharePreferenceUtils.putBool(this, "ISFIRSTOPEN", false);

            // On first open the flag is cleared before the guide starts, so every later launch
            // goes through the login check instead.
            JumpUtils.startGuideAction(SplashActivity3.this);

        } else {
            //第2+次启动
            //判断是否登陆过，如果登陆过就直接进入主程序，如果没有就跳转到引导页
            if (SharePreferenceUtils.getBool(this, Localstr.LOGINSTATE)) {

                //在主界面根据不同跳转原因去跳转
                JumpUtils.startMainActionWidthJumpInfo(this, jumpTargetType, jumpTargetData, mAdData);

            } else {
                // Users who are not logged in are sent to the guide rather than the main screen.
                JumpUtils.startGuideAction(SplashActivity3.this);
            }
        }
    }

    /**
     * Single dispatcher for all splash transitions. It is created on the main thread, so every
     * branch touches views safely and messages run one at a time.
     */
    private Handler jumpHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // onDestroy sets the outer field to null, so any message still queued after finishing
            // returns here instead of navigating twice.
            if (SplashActivity3.this.jumpHandler == null) {
                return;
            }
            switch (msg.what) {
                case MAIN_ACTION_MSG:
                    //关闭倒计时，与handler的延时消息
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                        mCountDownTimer = null;
                    }
                    // Clears pending countdown and advert messages so nothing shows an advert or
                    // navigates again after this navigation.
                    jumpHandler.removeMessages(JUMP_ACTION_MSG);
                    jumpHandler.removeMessages(ADVERTS_ACTION_MSG);

                    // 判断是不是第一次打开
                    if (SharePreferenceUtils.getBool(SplashActivity3.this, "ISFIRSTOPEN", true)) {
                        SharePreferenceUtils.putBool(SplashActivity3.this, "ISFIRSTOPEN", false);
                        JumpUtils.startGuideAction(SplashActivity3.this);
                    } else if (SharePreferenceUtils.getBool(SplashActivity3.this, Localstr.LOGINSTATE)) {
                        // 登陆过就直接进入主程序，不带广告数据
                        JumpUtils.startMainActionWidthJumpInfo(SplashActivity3.this, jumpTargetType, jumpTargetData, null);
                    } else {
                        JumpUtils.startGuideAction(SplashActivity3.this);
                    }
                    // Finishes in every branch, so the splash never stays in the back stack.
                    SplashActivity3.this.finish();

                    break;
                case ADVERTS_ACTION_MSG:
                    advertsActionMsg();
                    break;
                case JUMP_ACTION_MSG:
                    // Each message reposts itself after 1000 ms and decrements the count. From 3
                    // it shows 3, 2, 1, then sends MAIN_ACTION_MSG on the pass where the count is
                    // 0.
                    if (mJumpCount == 0) {
                        jumpHandler.sendEmptyMessage(MAIN_ACTION_MSG);
                    } else {
                        if (isDisplayAd) {
                            mJumpBtn.setVisibility(View.VISIBLE);
                            mJumpBtn.setText(getString(R.string.string_splash_jump_text, mJumpCount));
                        }
                        jumpHandler.sendEmptyMessageDelayed(JUMP_ACTION_MSG, 1000);
                        // The decrement comes after scheduling, so the value shown on screen is
                        // the one before this tick.
                        --mJumpCount;
                    }
                    break;
            }
        }
    };

    /**
     * 创建启动页的Presenter
     */
    public void initData() {
        // The presenter gets this activity as its SplashView and is used for requestAdImg in the
        // advert update checks.
        mPresenter = new SplashPresenterImpl(this);

    }

    /**
     * 检查权限
     */
    public void checkPermissiong() {

        // Asks for at most one group of permissions per call, in the order storage, phone state,
        // boot completed. Only when all three are granted does it move on to checkAdUpdate.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE},
                    READ_PHONE_STATE_REQUEST_CODE);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_BOOT_COMPLETED) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_BOOT_COMPLETED},
                    RECEIVE_BOOT_COMPLETED_REQUEST_CODE);
        } else {
            checkAdUpdate();
        }
    }

    /**
     * 根据权限的数量检查广告更新
     */
    public void checkPermissiongNum() {
        checkAdUpdateNew();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Adds one to the stored counter for each non-denied result; checkAdUpdate compares this
        // persisted total with 1 to decide whether to request an advert.
        int per = SharePreferenceUtils.getInt(this, "SPLASHADPERISSIONNUM", 0);
        if (grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                // The running total is written after each granted entry, so it keeps accumulating
                // across launches and requests.
                if (grantResults[i] != PackageManager.PERMISSION_DENIED) {
                    per = per + 1;
                    SharePreferenceUtils.putInt(this, "SPLASHADPERISSIONNUM", per);
                }
            }
        }
    }


    /**
     * 回调首页广告加载完毕的回调：
     */
    @Override
    public void callbackAdvertsTask(HomePageRoot.CommonJumpBean commonJumpBean) {
        if (commonJumpBean == null) {
            return;
        }

        //保存本地的同时也要缓存
        AdvertsPreference.storeAdvertsData(this, commonJumpBean);

        String newImgUrl = commonJumpBean.getImagePath();
        //判断本地是否存在广告图片
        boolean remoteToLocal = true;
        // The download is skipped only when the stored advert's image path equals the new one,
        // ignoring case. For example, the same URL in a different case does not download again.
        if ((mAdData != null && mAdData.getImagePath().equalsIgnoreCase(newImgUrl))) {
            remoteToLocal = false;
        }
        if (remoteToLocal) {
            // The task holds the activity weakly, so a download finishing after the splash closes
            // does not keep it alive.
            new DownloadAdTask(this).execute(newImgUrl);
        }

    }


    /**
     * 首页广告页的初始化设置
     */
    private void advertsActionMsg() {
        // Reads the cached file only when no bitmap was decoded yet, such as right after
        // DownloadAdTask created the file.
        if (mAdBitmap == null) {
            File adFile = new File(FileUtils.getRootDir() + File.separator + PATH_DOWNLOAD, ADVERTS_IMAGE_NAME);
            if (adFile.exists()) {
                mAdBitmap = BitmapUtils.originalImg(adFile.getAbsolutePath());
            }
        }
        if (mAdBitmap == null) {
            return;
        }
        // From here the countdown timer replaces the 4000 ms fallback message, so MAIN_ACTION_MSG
        // is removed and the skip button starts from 3.
        isDisplayAd = true;
        mJumpCount = 3;
        mAdvertsView.setVisibility(View.VISIBLE);
        jumpHandler.removeMessages(MAIN_ACTION_MSG);
        FrameLayout.LayoutParams imageViewLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.TOP | Gravity.LEFT);
        mAdImageView.setLayoutParams(imageViewLayoutParams);
        mAdImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mAdImageView.setImageBitmap(mAdBitmap);
        mAdImageView.setVisibility(View.VISIBLE);

        if (mAdBitmap != null && mAdBitmap.isRecycled()) {
            mAdBitmap.recycle();
            mAdBitmap = null;
        }

        //首页广告页出现的时候，那么首页的splash页就从layout隐藏
        rlSplash.setVisibility(View.GONE);
        // The default splash layout and logo are hidden so only the advert image is visible.
        ivSplashLogo.setVisibility(View.GONE);

        // Shows the skip button with 3 seconds right away, before the timer's first tick updates
        // it.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mJumpBtn.setVisibility(View.VISIBLE);
                mJumpBtn.setText(getString(R.string.string_splash_jump_text, 3));
                ivSplashLogo.setVisibility(View.GONE);

            }
        });
        //启动倒计时
        startTimer();

    }

    /**
     * 初始化广告倒计时
     */
    public void initCountTimer() {
        // Built once in onCreate and started only by advertsActionMsg. Its onFinish navigates, so
        // a shown advert closes after about 4 seconds unless skipped or tapped.
        mCountDownTimer = new CountDownTimer(DEFAULT_WAIT_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isDisplayAd) {
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            mJumpBtn.setVisibility(View.VISIBLE);
                            // Whole seconds by integer division; for example, 3999 ms left
                            // displays 3.
                            mJumpBtn.setText(getString(R.string.string_splash_jump_text, millisUntilFinished / 1000));
                        }
                    });
                }
            }

            @Override
            public void onFinish() {
                // Routed through the handler so timer-driven navigation follows the same path and
                // cleanup as a skip press.
                jumpHandler.sendEmptyMessage(MAIN_ACTION_MSG);
            }
        };
    }

    public void startTimer() {
        if (mCountDownTimer != null) {
            // Safe to call when the timer was never built; cancel in stopTimer also leaves it
            // reusable.
            mCountDownTimer.start();
        }
    }

    public void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * 性能优化
     * 比较读取的首页广告数据，用本地保存的首页广告数据和从服务器获取的首页广告数据相比，从而判断是否需要要去下载最新的首页广告图片
     */
    private void checkAdUpdate() {
        //首先判断本地服务器下载下来的上一次获取到的广告数据
        mAdData = AdvertsPreference.readAdvertsData(this);
        //如果服务器获取到的广告有效，就立即从本地或者服务器读取广告图片显示
        if (mAdData != null && isValidityAd(mAdData)) {
            // The 500 ms delay lets onCreate finish and queue its fallback message before the
            // advert replaces it.
            jumpHandler.sendEmptyMessageDelayed(ADVERTS_ACTION_MSG, 500);
        }

        // 开始获取广告，以便本地缓存更新。
        int per = SharePreferenceUtils.getInt(this, "SPLASHADPERISSIONNUM", 0);
        // Asks for fresh advert data only when the stored granted-permission count is above 1;
        // otherwise it just makes the advert container visible.
        if (per > 1) {
            mPresenter.requestAdImg();
        } else {
            mAdvertsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 性能优化
     * 比较读取的首页广告数据，用本地保存的首页广告数据和从服务器获取的首页广告数据相比，从而判断是否需要要去下载最新的首页广告图片
     */
    private void checkAdUpdateNew() {
        //首先判断本地服务器下载下来的上一次获取到的广告数据
        mAdData = AdvertsPreference.readAdvertsData(this);
        //如果服务器获取到的广告有效，就立即从本地或者服务器读取广告图片显示
        if (mAdData != null && isValidityAd(mAdData)) {
            // Valid stored advert data schedules the advert display 500 ms later, using the cached
            // image file.
            jumpHandler.sendEmptyMessageDelayed(ADVERTS_ACTION_MSG, 500);
        }

        // 开始获取广告，以便本地缓存更新。
        int per = getPermissionNum();
        // A count of 2 or 3 from getPermissionNum triggers a fresh advert request, whose result
        // reaches callbackAdvertsTask.
        if (per > 1) {
            mPresenter.requestAdImg();
        } else {
            mAdvertsView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns 0 to 3 based on the current state of the three checked permissions. checkAdUpdateNew
     * needs at least 2 to request an advert.
     */
    private int getPermissionNum() {
        int ret = 0;
        final int storeOK = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storeOK == PackageManager.PERMISSION_GRANTED) {
            ret++;
        }
        final int phoneOk = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (phoneOk == PackageManager.PERMISSION_GRANTED) {
            ret++;
        }

        // 开机广播权限未授予时计数
        final int backgroundOk = ActivityCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_BOOT_COMPLETED);
        if (backgroundOk != PackageManager.PERMISSION_GRANTED) {
            ret++;
        }
        return ret;
    }


    /**
     * 广告数据不为空即视为有效
     */
    private boolean isValidityAd(HomePageRoot.CommonJumpBean commonJumpBean) {
        // Any non-null advert data counts as valid; there is no expiry or content check.
        return commonJumpBean != null;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////下载广告图片////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 下载广告图片的异步任务
     */
    static class DownloadAdTask extends AsyncTask<String, Integer, String> {
        // 下载过程中保持CPU运行
        private PowerManager.WakeLock mWakeLock;
        /**
         * The strong context is used only in onPreExecute to get the power service; the activity
         * is reached afterwards through the weak reference.
         */
        private Context context;
        private WeakReference<SplashActivity3> activityReference;

        //广告图片存放的本地文件夹名称
        String PATH_DOWNLOAD = "Download/";
        /**
         * "Download/" plus the separator added in doInBackground points at the same folder the
         * activity reads with "Download".
         */
        String ADVERTS_IMAGE_NAME = "YouYiBangAdvert.jpg";

        public DownloadAdTask(SplashActivity3 context) {
            this.context = context;
            activityReference = new WeakReference<SplashActivity3>(context);
        }

        @Override
        protected String doInBackground(String... params) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            File file = null;
            try {
                // params[0] is the image URL from callbackAdvertsTask; an empty params array would
                // throw before the try's IOException handling.
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // expect HTTP 200 OK, so we don't mistakenly save error report instead of the file
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "success";
                }

                // The download overwrites the single cached file, so the next launch shows the
                // newest image.
                file = FileUtils.makeFilePath(FileUtils.getRootDir() + File.separator + PATH_DOWNLOAD, ADVERTS_IMAGE_NAME);

                input = connection.getInputStream();
                output = new FileOutputStream(file);

                byte buffer[] = new byte[1024 * 4];
                int count;
                while ((count = input.read(buffer)) != -1) {

                    // Cancellation is checked between 4 KB chunks; the stream is closed and
                    // "cancel" is returned without deleting the partly written file.
                    if (isCancelled()) {
                        input.close();
                        return "cancel";
                    }
                    output.write(buffer, 0, count);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // An I/O failure deletes the partial file so a truncated image is not read as the
                // advert later.
                if (file != null) {
                    file.delete();
                }
                return "error";
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                    ignored.printStackTrace();
                }

                // The connection is released whichever way the download ends.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return "success";
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user presses the power button during download
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A partial wake lock keeps the CPU running during the download and is released in
            // onPostExecute.
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
            mWakeLock.acquire();
        }

        @Override
        protected void onPostExecute(String value) {
            super.onPostExecute(value);
            // 释放CPU锁
            mWakeLock.release();

            if (activityReference == null) {
                return;
            }
            SplashActivity3 activity = activityReference.get();
            if (activity == null) {
                return;
            }
            // Shows the new image only if the activity still exists, no advert is showing yet, the
            // result is "success", and the handler was not cleared by onDestroy.
            if (!activity.isDisplayAd && "success".equalsIgnoreCase(value) && activity.jumpHandler != null) {
                //下载完成后显示广告
                activity.jumpHandler.sendEmptyMessage(ADVERTS_ACTION_MSG);
            }
        }

    }

    private void APPStart() {
        // Stores a flag of 1 under "STARTAPP_TOHOME" on every launch for code elsewhere that reads
        // that key.
        SharePreferenceUtils.putInt(this, "STARTAPP_TOHOME", 1);
    }

    /**
     * Returning false without calling the superclass skips the activity's default key handling, so
     * the back key does not close the splash.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //这里重写返回键
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calls getResources for its side effect of resetting a non-default font scale.
        if (newConfig.fontScale != 1) {
            //非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     *  恢复字体大小为1.0
     * @return
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any user font scale other than 1 is replaced with default configuration values, so
        // splash text keeps its designed size.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onDestroy() {

        // The field is cleared before the timer is cancelled, so a queued message or a late
        // download sees null and stops.
        jumpHandler = null;
        stopTimer();
        super.onDestroy();

        if (splashBitmap != null) {
            try {
                splashBitmap.recycle();
                splashBitmap = null;
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored here.
        if (requestCode == SPLASH_ACTION_REQUESTCODE) {
            jumpHandler.sendEmptyMessage(MAIN_ACTION_MSG);
        }

    }


    /**
     * Sends a badge count to a launcher content provider through ContentResolver.call with
     * package, entry class and number; any failure, such as a missing provider, is only printed.
     */
    public void setBadgeNum(int num) {

        try {
            Bundle bunlde = new Bundle();
            bunlde.putString("package", "com.velnovel.youyibang"); // com.xxx.xxxx为app的包名
            bunlde.putString("class", "com.velnovel.youyibang" + ".SplashActivity"); // com.xxx.xxxx.MainActivity 设置要启动的应用主界面入口类
            bunlde.putInt("badgenumber", num);
            getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
