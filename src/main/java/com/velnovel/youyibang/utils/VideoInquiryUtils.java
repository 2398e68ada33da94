/*
 * Polls the server every second for a video consultation waiting for the logged-in doctor. On a
 * hit it stops polling and posts the consultation on EventBus. startTimer stops any previous run
 * and starts a fresh thread that builds a scheduled executor. currentThread acts as the token that
 * lets only the latest start install its executor. A setup failure shuts things down and starts
 * again three seconds later. Nearly every step reports its progress as a SendSensorsDataUtils
 * video event.
 */
package com.velnovel.youyibang.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessage;
import com.velnovel.youyibang.net.HttpRequestUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class VideoInquiryUtils {

    private static VideoInquiryUtils mInstance;

    /**
     * Lazily creates the single shared instance under the class lock.
     */
    public static VideoInquiryUtils getInstance(){
        if (mInstance == null){
            synchronized (VideoInquiryUtils.class){
                if (mInstance == null){
                    mInstance = new VideoInquiryUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 轮询定时器
     */
    private ScheduledExecutorService mScheduledExecutorService;

    /**
     * Thread started by the latest startTimer. initTimerContent compares itself against this
     * field, so a thread from an earlier start that runs late installs nothing.
     */
    private Thread currentThread;

    /**
     * Set by startTimer and cleared by stopTimer and reStartTimer. The polling task never reads
     * it.
     */
    public boolean timerRun;

    /**
     * Tick counter that throttles the polling log. It climbs from 0 to 10, and the tick that finds
     * 10 resets it and logs. From a fresh 0 that is ticks 11, 22, 33…, i.e. every eleventh second.
     * startTimer does not reset it.
     */
    private int rollHeartBeat;

    /**
     * 初始化定时器
     */
    private void initTimerContent() {
        try {
            // Takes the same monitor as startTimer and stopTimer, so the ownership check and the
            // executor creation cannot interleave with a start or stop.
            synchronized (this) {
                // A superseded thread returns here without building an executor or logging. That
                // happens when currentThread was replaced by a later start or cleared by
                // stopTimer.
                if (currentThread != Thread.currentThread()) {
                    return;
                }
                mScheduledExecutorService = new ScheduledThreadPoolExecutor(10);
                // First tick one second after scheduling, then every second. Catching Throwable
                // inside run matters: a ScheduledExecutorService never runs a task again once it
                // throws, so one failed request would otherwise end polling for good.
                mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (rollHeartBeat >= 10){
                                rollHeartBeat = 0;
                                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询", "轮询,开始轮询getWaitingVideoInquiryRequest接口");
                            }else{
                                rollHeartBeat = rollHeartBeat + 1;
                            }
                            getWaitingVideoInquiryRequest();
                        } catch (Throwable e) {
                            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询,getWaitingVideoInquiryRequest:请求异常:"+e.getLocalizedMessage());
                        }
                    }
                }, 1, 1, TimeUnit.SECONDS);
            }
        } catch (Throwable e) {
            // Setup failed: reStartTimer discards whatever was built and schedules a new start. It
            // runs a looper on this thread, so the status log below is reached only after that
            // loop ends.
            try {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询,initTimerContent:定时器异常，通知重新初始化,异常信息："+e.getLocalizedMessage());
                reStartTimer();
            } catch (Throwable e1) {
                if (mScheduledExecutorService != null) {
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询定时器初始化完毕,isShutdown:"+mScheduledExecutorService.isShutdown()+";isTerminated:"+mScheduledExecutorService.isTerminated());
                } else {
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询定时器初始化完毕,mScheduledExecutorService 为空");
                }
                // If the restart itself throws, the executor state is logged and the error escapes
                // the setup thread.
                throw e1;
            }
            if (mScheduledExecutorService != null) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询定时器初始化完毕,isShutdown:"+mScheduledExecutorService.isShutdown()+";isTerminated:"+mScheduledExecutorService.isTerminated());
            } else {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询定时器初始化完毕,mScheduledExecutorService 为空");
            }
            return;
        }
        if (mScheduledExecutorService != null) {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询定时器初始化完毕,isShutdown:"+mScheduledExecutorService.isShutdown()+";isTerminated:"+mScheduledExecutorService.isTerminated());
        } else {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询定时器初始化完毕,mScheduledExecutorService 为空");
        }
    }

    /**
     * 定时器异常，重启定时器
     */
    private void reStartTimer(){
        // shutdownNow drops queued ticks and interrupts one in progress. currentThread is left for
        // the delayed startTimer to replace.
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询定时器异常，重新启动");
        if (mScheduledExecutorService != null) {
            try {
                timerRun = false;
                mScheduledExecutorService.shutdownNow();
            } catch (Throwable e) {
            }
            mScheduledExecutorService = null;
        }
        delayStartTimer();
    }

    /**
     * 延迟启动定时器
     */
    private void delayStartTimer(){
        // Turns the calling thread into a looper thread so the Handler can post to it. Looper.loop
        // then blocks here, keeping the thread alive to run startTimer three seconds later.
        // Looper.prepare throws if the thread already has a looper, which lands in the outer catch
        // of initTimerContent.
        Looper.prepare();
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询,delayStartTimer:延迟3秒再开始初始化定时器");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startTimer();
            }
        }, 3 * 1000);
        Looper.loop();
    }



    /**
     * 启动定时轮询
     */
    public synchronized void startTimer() {
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","startTimer，开始启动视频问诊轮询");
        // Stopping first keeps a single poller: the old executor is shut down and the old thread
        // loses its claim before the new thread exists.
        stopTimer();
        timerRun = true;
        currentThread = new Thread(new Runnable() {

            @Override
            public void run() {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","currentThread，开始初始化定时器：initTimerContent");
                initTimerContent();
            }

        });
        currentThread.start();
    }

    /**
     * 关闭轮询定时
     */
    public synchronized void stopTimer() {
        timerRun = false;
        if (mScheduledExecutorService != null) {
            try {
                mScheduledExecutorService.shutdownNow();
                mScheduledExecutorService = null;
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","stopTimer，关闭定时器");
            } catch (Exception e) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","stopTimer，关闭定时器异常："+e.getLocalizedMessage());
            }
        }
        if (currentThread != null) {
            // Interrupting only flags the thread. What stops a late thread from installing an
            // executor is clearing currentThread, and that happens only when the thread was not
            // already flagged.
            if (!currentThread.isInterrupted()) {
                try {
                    currentThread.interrupt();
                    currentThread = null;
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","stopTimer，关闭定时器线程");
                } catch (Exception e) {
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","stopTimer，关闭定时器线程异常："+e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * 接诊接口，轮询获取视频问诊
     */
    private void getWaitingVideoInquiryRequest() throws Throwable {
        // The doctor ID is read on every tick. With none saved, each tick shows a toast and skips
        // the request. The method's exceptions reach the catch inside the scheduled task.
        String mUserID =  SharePreferenceUtils.getString(App.getAppContext(), Localstr.mUserID, "");
        if (TextUtils.isEmpty(mUserID)) {
            ToastHelper.show("医生ID不能为空");
            return;
        }
        HttpRequestUtils.getInstance().getWaitingVideoInquiry(YYBUtils.getInstance().getCurrentActivity(),mUserID, new BaseCallback<VideoConsultationMessage>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询，getWaitingVideoInquiryRequest，调用getWaitingVideoInquiry接口失败："+(e != null ? e.getLocalizedMessage() : "未知错误"));
            }
            @Override
            public void onResponse(BaseResponseBean<VideoConsultationMessage> response, int id) {
                try{
                    // On success polling is stopped before the event is posted. It stays off until
                    // startTimer is called again.
                    if (response != null && response.isSuccess()) {
                        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询", "轮询消息，新接诊消息：getWaitingVideoInquiryRequest，调用成功：：" +(response != null ? GsonTools.createGsonString(response):"数据为空"));
                        VideoConsultationMessage informationMessage = response.getDataParse(VideoConsultationMessage.class);
                        informationMessage.setFromRoll(true);
                        VideoInquiryUtils.getInstance().stopTimer();
                        // typeVideoConsulation carries the consultation marked as coming from polling.
                        EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeVideoConsulation, informationMessage));
                    }
                    // A failed response is logged unless its code is 1006. A null response is
                    // ignored entirely.
                    if (response != null && !response.isSuccess() && response.getCode() != 1006){
                        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","getWaitingVideoInquiryRequest，调用getWaitingVideoInquiry接口业务异常："+GsonTools.createGsonString(response));
                    }
                }catch (Throwable e){
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊-轮询","轮询，getWaitingVideoInquiryRequest，结果异常："+e.getLocalizedMessage());
                }
            }
        });
    }




    /**
     * Reports the flag last written by a start, stop or restart, not whether an executor is
     * actually scheduled. setTimerRun overwrites it without touching the executor.
     */
    public boolean isTimerRun() {
        return timerRun;
    }

    public void setTimerRun(boolean timerRun) {
        this.timerRun = timerRun;
    }
}
