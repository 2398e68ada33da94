/*
 * Hosts VillageDoctorFragment and switches back to MainActivity with a 3D rotate animation. On
 * resume it may open a survey from a pending QuestionSurveyMessage, and it starts the switch when
 * Localstr.exchangMark is "CY"; an exchangeToNormalDoctor event starts the same switch. It can
 * also show an incoming-call dialog whose buttons report an answer type through response. A
 * successful response may open VideoPatientActivity, then stops the ringtone and posts
 * patientVideoServiceClose. State shared with other screens is read from and written to Localstr.
 */
package com.velnovel.youyibang.mainPage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.ToastUtil;
import com.dratezo.common.utils.ani.SwichLayoutInterFace;
import com.dratezo.common.utils.ani.SwitchLayout;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.BaseMiddleActivity;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.qestionsurvey.QuestionSurveyMessage;
import com.velnovel.youyibang.beans.video.VideoMessageBean;
import com.velnovel.youyibang.beans.video.VideoResponseBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.MediaSoundVideoUtil;
import com.velnovel.youyibang.video.HomeStartCallDialog;
import com.velnovel.youyibang.video.activity.VideoPatientActivity;

import io.rong.imlib.model.Message;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VillageDoctorActivity extends BaseMiddleActivity implements SwichLayoutInterFace {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private HomeStartCallDialog homeStartCallDialog;



    @Override
    public int initLayout() {
        return R.layout.activity_village_doctor;
    }

    @Override
    public void initView() {
        // The fragment goes into main_activity_container, while viewPager is bound separately by
        // ButterKnife in onCreate.
        loadRootFragment(R.id.main_activity_container,VillageDoctorFragment.newInstance());

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).transparentBar().keyboardEnable(true).init();
    }

    @Override
    public void initData() {
        super.initData();
        initTempData();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Localstr.targetMessageObject is checked only while isStartMainActivity is false; setting
        // the flag to true below keeps later resumes from opening the same survey again.
        if (!Localstr.isStartMainActivity) {
            Message message = Localstr.targetMessageObject;

            // instanceof also rejects null content, so only a QuestionSurveyMessage with a
            // non-empty URL opens the survey.
            if (message != null && message.getContent() instanceof QuestionSurveyMessage) {
                QuestionSurveyMessage msg = (QuestionSurveyMessage) message.getContent();

                if (msg != null && !TextUtils.isEmpty(msg.getUrl())) {
                    JumpUtils.startYYSurvey(this, msg.getUrl(), false);
                }
            }
        }
        Localstr.isStartMainActivity = true;

        // A "CY" mark starts the switch on resume; the delayed step clears the mark, so the next
        // resume does not switch again.
        if ("CY".equals(Localstr.exchangMark)) {
            setEnterSwichLayout();
        }
        // Reapplies the status bar settings on every resume.
        initImmersionBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initTempData(){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIMMsg(BaseEventBean eventObj) {
        // Only exchangeToNormalDoctor is acted on; every other event type is ignored.
        switch (eventObj.getEventType()) {

            //切换回主页面
            case EventTypeConstant.exchangeToNormalDoctor:
                setEnterSwichLayout();
                break;
            default:
                break;
        }
    }


    /**
     *  铃声 与 视频提示框
     * @param bean
     */
    private void diaLogStartCall(final VideoMessageBean bean) {
        // The dialog and its click listeners are built only on the first call, so they keep the
        // bean passed then; later calls only show the existing dialog if it is hidden.
        if (homeStartCallDialog == null) {
            homeStartCallDialog = new HomeStartCallDialog(VillageDoctorActivity.this, bean);
            homeStartCallDialog.setStopClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stop button sends type 1 and the finish button type 2; only type 1 can
                    // open the video screen in response.
                    response(bean, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).setFinishClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    response(bean, 2);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }).setCancelable(true);

        }
        if (homeStartCallDialog != null && !homeStartCallDialog.isShowing()) {
            homeStartCallDialog.show();
        }
    }

    /**
     * 设置进入页面动画
     */
    @Override
    public void setEnterSwichLayout() {
        // The rotate animation starts at once and the switch runs 1000 ms later, which gives the
        // animation time to play.
        SwitchLayout.get3DRotateFromRight(VillageDoctorActivity.this, false, null);
        Handler handler = new Handler();
        //使用handler的postDelayed实现延时跳转
        handler.postDelayed(new Runnable() {
            public void run() {
                // The activity finishes before MainActivity starts; the transition slides
                // MainActivity in from the right while no_anim is used for this screen.
                finish();
                Localstr.exchangMark = "";
                Intent intent = new Intent(VillageDoctorActivity.this,MainActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_right_to_left_in_anim, R.anim.no_anim);

            }
        }, 1000);

    }
    @Override
    public void setExitSwichLayout() {

    }

    public void response(VideoMessageBean mVideoMessageBean, final int type) {
        // The room id is passed as is, while the video id and type become strings by
        // concatenation; for example, videoId 42 and type 1 are sent as "42" and "1".
        HttpRequestUtils.getInstance().response(this, mVideoMessageBean.getRoomId(), "" + mVideoMessageBean.getVideoId(), "" + type, new BaseCallback<VideoResponseBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {

                ToastUtil.show(VillageDoctorActivity.this, "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<VideoResponseBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    if (type == 1) {
                        VideoResponseBean dataBean = response.getDataParse(VideoResponseBean.class);
                        if (dataBean != null) {
                            // Status 0 opens VideoPatientActivity with videoType "1" and the
                            // response bean as a JSON string; any other status shows a busy toast
                            // and stays on this screen.
                            if (dataBean.getStatus() == 0) {
                                Intent intent = new Intent(VillageDoctorActivity.this, VideoPatientActivity.class);
                                intent.putExtra("videoType", "1");
                                intent.putExtra("videoResponseBean", String.valueOf(GsonTools.createGsonString(dataBean)));
                                startActivity(intent);
                            } else {
                                ToastUtil.show(VillageDoctorActivity.this, "对方忙线中,请稍后重试...");
                            }
                        }
                    }
                    // Runs for every successful response, whatever the type or status: it stops
                    // the ringtone and tells subscribers that the patient video service closed,
                    // passing an empty Message.
                    MediaSoundVideoUtil.getInstance(App.getAppContext()).stopPlay();
                    EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.patientVideoServiceClose, new Message()));

                } else {
                    // A null response or one with isSuccess false only shows a toast and leaves
                    // the ringtone as it is.
                    ToastUtil.show(VillageDoctorActivity.this, "网络错误,请重试。");
                }

            }
        });
    }


}
