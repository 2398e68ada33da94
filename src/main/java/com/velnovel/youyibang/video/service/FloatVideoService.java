package com.velnovel.youyibang.video.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastUtil;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.VideoConsultation.aliyun.view.SessionRelativeLayout;
import com.velnovel.youyibang.beans.video.VideoMessageBean;
import com.velnovel.youyibang.beans.video.VideoResponseBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.Logs;
import com.velnovel.youyibang.utils.MediaSoundVideoUtil;
import com.velnovel.youyibang.utils.MyImageLoader;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;

import io.rong.imlib.model.Message;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Incoming-call banner drawn over other apps: rings on bind, and lets the user answer, decline or
 * open the full call screen.
 */
public class FloatVideoService extends Service implements View.OnClickListener, SessionRelativeLayout.DispatchKeyEventListener {
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        return false;
    }


    public class MyBinder extends Binder {
        public FloatVideoService getService() {
            return FloatVideoService.this;
        }
    }

    private LinearLayout ll, ll0, ll1;
    private ImageView ivItem0;
    private TextView tvItem;

    private WindowManager.LayoutParams wmParams;
    private VideoMessageBean mVideoMessageBean;

    private WindowManager mWindowManager;
    private View mFloatingLayout;

    private Context context = null;

    @Override
    public IBinder onBind(Intent intent) {
        String bean = intent.getStringExtra("VideoMessageBean");
        // With an empty extra nothing is parsed or played and the view stays blank; the click
        // handlers then check for a null bean.
        if (!TextUtils.isEmpty(bean)) {
            mVideoMessageBean = GsonTools.changeGsonToBean(bean, VideoMessageBean.class);
            MediaSoundVideoUtil.getInstance(App.getAppContext()).playRingSound();
            initData();
        }
        return new MyBinder();
    }

    private void initData() {
        tvItem.setText(TextUtils.isEmpty(mVideoMessageBean.getName()) ? "暂无信息" : mVideoMessageBean.getName());
        MyImageLoader.loadCircleImg(mVideoMessageBean.getAvatar(), ivItem0);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        if (App.activities != null && App.activities.size() > 0) {
            // Prefers the newest tracked activity as the context; response() later casts it to
            // BaseActivity, which fails if the application context was used.
            context = App.activities.get(App.activities.size() - 1);
        } else {
            context = getApplicationContext();
        }
        initWindow();
    }


    private void initView() {
        ivItem0 = mFloatingLayout.findViewById(R.id.iv_item0);
        tvItem = mFloatingLayout.findViewById(R.id.tv_item);
        ll0 = mFloatingLayout.findViewById(R.id.ll_item0);
        ll1 = mFloatingLayout.findViewById(R.id.ll_item1);
        ll = mFloatingLayout.findViewById(R.id.ll0);
        ll.setOnClickListener(this);
        ll0.setOnClickListener(this);
        ll1.setOnClickListener(this);
    }

    private void initWindow() {
        mWindowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        //设置LayoutParam
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        wlp.y = 0;
        wlp.x = 0;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 200 raw pixels, not dp, so the banner looks shorter on dense screens.
        wlp.height = 200;
        wlp.gravity = Gravity.START | Gravity.TOP;
        // From API 26 overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            wlp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wlp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        mFloatingLayout = LayoutInflater.from(this).inflate(R.layout.service_video_layout, null);

        initView();

        // Adding the view needs the draw-over-other-apps permission; without it this throws inside
        // onCreate.
        mWindowManager.addView(mFloatingLayout, wlp);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_item0) {
            if (mVideoMessageBean != null) {
                // Answers 2 and 1 are sent to the server for the two buttons; only type 1 opens
                // the call screen on success.
                response(2);
            }


        } else if (v.getId() == R.id.ll_item1) {
            if (mVideoMessageBean != null) {
                response(1);
            }
        } else if (v.getId() == R.id.ll0) {
            boolean isForeground = false;

            // When the patient screen is already open, event 105 is posted and the relaunch waits
            // 1.1 s (1100 ms), which gives that screen time to react before it is started again.
            if (VideoPatientActivity.isActivity) {
                isForeground = true;
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeFinishPatientVideo));
            }
            if (isForeground) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intentApply = new Intent(context, VideoPatientActivity.class);
                        intentApply.putExtra("videoType", "3");
                        intentApply.putExtra("VideoMessageBean", String.valueOf(GsonTools.createGsonString(mVideoMessageBean)));
                        intentApply.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentApply);

                        MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
                        // Event 93 with an empty Message is posted after the ring stops, on every
                        // accept path.
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.patientVideoServiceClose, new Message()));
                    }
                }, (long) (1.1 * 1000));

            } else {
                Intent intentApply = new Intent(context, VideoPatientActivity.class);
                intentApply.putExtra("videoType", "3");
                intentApply.putExtra("VideoMessageBean", String.valueOf(GsonTools.createGsonString(mVideoMessageBean)));
                intentApply.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentApply);

                MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
                EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.patientVideoServiceClose, new Message()));
            }


        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        //调用父类onDestroy方法
        super.onDestroy();
        try {
            if (mFloatingLayout != null) {
                mFloatingLayout.setKeepScreenOn(false);//熄屏
            }
            // removeView is in a try block because the view may already be detached; any failure
            // is only logged.
            if (mFloatingLayout != null) {
                mWindowManager.removeView(mFloatingLayout);
                mWindowManager = null;
                mFloatingLayout = null;
            }
            MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
        } catch (Exception e) {
            Logs.i("xxxxxxxxxxxxxxxxxxxx", "onDestroy:清理异常--" + e.getLocalizedMessage());
        }

    }


    private void response(final int type) {
        HttpRequestUtils.getInstance().response(context, String.valueOf(mVideoMessageBean.getRoomId()),
                String.valueOf(mVideoMessageBean.getVideoId()), String.valueOf(type), new BaseCallback<VideoResponseBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show(context, "网络错误");
                    }

                    @Override
                    public void onResponse(BaseResponseBean<VideoResponseBean> response, int id) {
                        if (response != null && response.isSuccess()) {
                            if (type == 1) {
                                VideoResponseBean data = response.getDataParse(VideoResponseBean.class);
                                if (data != null) {
                                    if (data.getStatus() == 0) {
                                        Intent intentApply = new Intent(context, VideoPatientActivity.class);
                                        intentApply.putExtra("videoType", "1");
                                        intentApply.putExtra("videoResponseBean", String.valueOf(GsonTools.createGsonString(data)));

                                        ((BaseActivity) context).startActivity(intentApply);
                                    } else {
                                        ToastUtil.show(context, "对方忙线中,请稍后重试...");
                                    }

                                }
                            }
                            // Ringing stops and event 93 is posted on any successful response,
                            // including a busy reply or type 2.
                            MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.patientVideoServiceClose, new Message()));
                        } else {
                            ToastUtil.show(context, "网络错误,请重试。");
                        }
                    }
                });

    }
}
