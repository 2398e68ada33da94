/*
 * Runs a small floating window that keeps a call's video visible outside the call screen. In
 * onBind it reads the userId extra, moves the TextureView out of the shared
 * LocalStr.txCloudVideoView into the window's own TXCloudVideoView, then builds and shows a
 * FloatWindow near the top-right. LocalStr.isShowFloatWindow is set true once the window is built
 * and reset in onDestroy, which also destroys the FloatWindow. Tapping the window reopens
 * VideoPatientActivity by a path chosen from LocalStr.isHomeKey. The layout is inflated in
 * onCreate, and initFloating depends on that, which holds because Android calls onCreate before
 * onBind.
 */
package com.velnovel.youyibang.video.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.dratezo.common.utils.DensityUtil;
import com.dratezo.common.utils.ToastUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.LocalStr;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.MoveType;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 患者点击视频/语音的缩小
 */
public class FloatSmallVideoWindowService extends Service {
    private String TAG = getClass().getSimpleName();

    private TXCloudVideoView mTXCloudVideoView;
    private View mFloatingLayout;
    private TextView tvFloatTip;


    /**
     * Filled from the userId extra of the Intent handed to onBind.
     */
    private String currentUserId;


    @Override
    public void onCreate() {
        super.onCreate();
        initWindow();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Android calls onBind for the first client binding with a matching Intent and reuses the
        // returned binder afterwards, so initFloating does not rerun on later binds.
        currentUserId = intent.getStringExtra("userId");

        initFloating();
        return new MyBinder();
    }

    /**
     * Local binder: a client in the same process casts the IBinder to MyBinder and calls
     * getService to reach this instance directly.
     */
    public class MyBinder extends Binder {
        public FloatSmallVideoWindowService getService() {
            return FloatSmallVideoWindowService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FloatWindow.destroy();
        EventBus.getDefault().unregister(this);
        // The flag reset is tied to the layout existing, which holds whenever onCreate has run.
        if (mFloatingLayout != null) {
            mFloatingLayout = null;
            LocalStr.isShowFloatWindow = false;
        }
    }


    private void initWindow() {
        // Inflated with no parent because FloatWindow attaches this view to the window itself.
        mFloatingLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.float_video_layout, null);
    }

    private void initFloating() {
        mTXCloudVideoView = mFloatingLayout.findViewById(R.id.float_videoview);
        tvFloatTip = mFloatingLayout.findViewById(R.id.tv_float_tip);

        // Must follow the two lookups above, since updateVideoView adds the video into
        // mTXCloudVideoView and toggles tvFloatTip.
        updateVideoView();


        LocalStr.isShowFloatWindow = true;

        mFloatingLayout.setBackgroundResource(R.drawable.shape_white_10);
        mFloatingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startActivities puts the launch intent's activity under VideoPatientActivity, so
                // pressing back from the call screen lands in the app, not on the home screen.
                if (LocalStr.isHomeKey) {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    Intent appIntent = new Intent(FloatSmallVideoWindowService.this, VideoPatientActivity.class);

                    // NEW_TASK is required because a Service has no activity task to start into.
                    appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent mIntents[] = {launchIntent, appIntent};
                    startActivities(mIntents);
                } else {
                    // Foreground means this app's process currently has foreground importance.
                    if (!isRunningForeground()) {
                        // One attempt to move the task forward; the activity started below brings
                        // the app up even when the task cannot be moved.
                        bring2Front();
                    }
                    Intent intent = new Intent(FloatSmallVideoWindowService.this, VideoPatientActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                // Cleared after each tap, so the next tap takes the plain path unless the flag is
                // set again.
                LocalStr.isHomeKey = false;

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Returning false leaves touches unconsumed, so they pass on to the layout's click
        // listener and the window's dragging.
        mTXCloudVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Places a 96x136dp window with its left edge 136dp from the right side. On a 1080px-wide
        // screen at density 3, X = 1080 - 408 = 672, and the 288px width ends at 960, leaving a
        // 120px margin. The filter and desktop flags control on which screens the window appears.
        FloatWindow.with(getApplicationContext())
                .setView(mFloatingLayout)
                .setWidth(DensityUtil.dp2px(96))                               //设置控件宽高
                .setHeight(DensityUtil.dp2px(136))
                .setMoveType(MoveType.slide, 0, 0)
                .setX(ScreenUtils.getScreenWidth() - DensityUtil.dp2px(136))                   //设置控件初始位置
                .setFilter(true, AppCompatActivity.class)
                .setY(DensityUtil.dp2px(96))
                .setDesktopShow(true)                        //桌面显示
                .setViewStateListener(mViewStateListener)    //监听悬浮控件状态改变
                .setPermissionListener(mPermissionListener)  //监听权限申请结果
                .build();

        // FloatWindow.get() returns the window just built; building alone does not display it.
        FloatWindow.get().show();

    }

    /**
     * 当前应用进程是否处于前台
     */
    public boolean isRunningForeground() {
        // The match needs both foreground importance and this app's process name, because the list
        // can include other processes.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
        String currentPackageName = this.getApplicationInfo().processName;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appProcess.processName.equals(currentPackageName)) {
                return true;
            }
        }
        return false;
    }

    private void bring2Front() {
        ActivityManager activtyManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Takes up to 100 tasks and moves the first one whose top activity belongs to this
        // package; if none matches, nothing moves.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activtyManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
            if (runningTaskInfo.topActivity.getPackageName().equals(getPackageName())) {
                activtyManager.moveTaskToFront(runningTaskInfo.id, 0);
                return;
            }
        }
    }

    /**
     * Only logs the outcome of the overlay permission request.
     */
    private com.yhao.floatwindow.PermissionListener mPermissionListener = new com.yhao.floatwindow.PermissionListener() {
        @Override
        public void onSuccess() {
            Log.d(TAG, "onSuccess");
        }

        @Override
        public void onFail() {
            Log.d(TAG, "onFail");
        }
    };

    /**
     * 悬浮窗位置变化时设置背景
     */
    ViewStateListener mViewStateListener = new ViewStateListener() {
        @Override
        public void onPositionUpdate(int x, int y) {
            // Guards against position callbacks arriving after onDestroy has nulled the layout.
            if (mFloatingLayout == null) {
                return;
            }
            if (x == 0) {
                mFloatingLayout.setBackgroundResource(R.drawable.shape_white_10);
            } else if (x == 0 - mFloatingLayout.getWidth()) {
                mFloatingLayout.setBackgroundResource(R.drawable.shape_white_10);
            } else {
                mFloatingLayout.setBackgroundResource(R.drawable.shape_white_10);
            }
        }

        @Override
        public void onShow() {

        }

        @Override
        public void onHide() {

        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onMoveAnimStart() {
        }

        @Override
        public void onMoveAnimEnd() {
        }

        @Override
        public void onBackToDesktop() {

        }
    };

    public void updateVideoView() {

        // The call screen shares its video view through this static field; this service reads it
        // but does not create it.
        TXCloudVideoView txCloudVideoView = LocalStr.txCloudVideoView;

        if (txCloudVideoView != null) {

            // A view can have only one parent, so it is removed from its current container before
            // addVideoView or adding would throw.
            TextureView videoView = txCloudVideoView.getVideoView();
            //如果当前view有父布局
            if (videoView != null && videoView.getParent() != null) {
                // 移除当前View所在的父布局
                ((ViewGroup) videoView.getParent()).removeView(videoView);

                //然后把videoView添加到悬浮窗的视频容器中
                mTXCloudVideoView.addVideoView(videoView);

            } else {//再次取出videoView尝试

                // A second read covers a first result that was null or had no parent; if it fails
                // again, the window shows no video.
                TextureView videoViewRetry = txCloudVideoView.getVideoView();

                if (videoViewRetry != null && videoViewRetry.getParent() != null) {
                    //移除视频容器
                    ((ViewGroup) videoViewRetry.getParent()).removeView(videoViewRetry);
                    //再把这个新布局加载进去
                    mTXCloudVideoView.addVideoView(videoViewRetry);

                }

            }
        } else {
            // Only a toast is shown here; the window is still built and the tip below is still
            // updated.
            ToastUtil.show(this, "TXCloudVideoView 对象为空了,悬浮窗无法显示视频 ");
        }
        // consultType 1 shows the tip. Any other value hides it with INVISIBLE, which keeps its
        // space so the layout does not shift.
        if (LocalStr.consultType == 1) {
            tvFloatTip.setVisibility(View.VISIBLE);
        } else {
            tvFloatTip.setVisibility(View.INVISIBLE);
        }
    }

}
