/*
 * Runs a doctor's video-consultation reception page: it shows the consultation list and a
 * start/stop-receiving control, and keeps the receiving state in step with the server. A
 * single-thread scheduled executor, started from a helper thread, polls the queue number and
 * receiving status every 5 seconds. It hands each result to the main-thread handler, which updates
 * the adapter and reports foreground/background run status. EventBus events drive list reloads,
 * network and RongIM connection state in the title, pausing the poll in the background, and an
 * automatic re-accept countdown after a video page closes. onDestroy tells the server receiving
 * has stopped and tears the loops down.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.NetworkUtils;
import com.velnovel.youyibang.EventBusBean.BaseEventBean;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.base.BaseLocalstr;
import com.dratezo.common.beans.BaseResponseBean;
import com.dratezo.common.customView.FreshFootHeader.AliFooter;
import com.dratezo.common.customView.FreshFootHeader.AliHeader;
import com.dratezo.common.net.BaseCallback;
import com.dratezo.common.utils.CountDownTimerCopyFromAPI26;
import com.dratezo.common.utils.NotifyUtil;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.velnovel.youyibang.utils.SharePreferenceUtils;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.milatro.jsbridge.utils.permisson.BusinessSource;
import com.milatro.jsbridge.utils.permisson.PermissonUtil;
import com.velnovel.youyibang.views.CommonDialog1;
import com.dratezo.model_network.okhttputils.OkHttpUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.EventBusBean.EventTypeConstant;
import com.velnovel.youyibang.EventBusBean.RongConnectStatus;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.base.Localstr;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationBean;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationMessageBean;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationStateBean;
import com.velnovel.youyibang.net.HttpRequestUtils;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.utils.LoginUtils;
import com.velnovel.youyibang.utils.ShowCommonDialogUtil;
import com.velnovel.youyibang.utils.VideoInquiryUtils;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the pull-to-refresh listener and as the adapter's callback target for starting or
 * cancelling reception and for opening all records.
 */
public class VideoAcceptsFragment extends BaseBackFragment implements SpringView.OnFreshListener, VideoAcceptsAdapter.VideoAcceptsAdapterListener {
    @BindView(R.id.list_knowledge_default_item)
    RecyclerView recyclerView;
    @BindView(R.id.springView_item)
    SpringView springViewItem;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbarLayout;
    @BindView(com.milatro.jsbridge.R.id.toolbar)
    Toolbar toolbar;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.loading_progress)
    GifImageView loadingProgress;
    BaseActivity mainActivity;
    /**
     * Paging offset sent to the list request; getItems resets it to 0 on refresh and advances it
     * by a literal 20 on load-more, the same value msize holds.
     */
    int start_idx = 0;
    int msize = 20;
    /**
     * Shared by reference with the adapter, so FillRecycleView edits this list in place and only
     * needs notifyDataSetChanged; onLazyInitView replaces it before the adapter is built.
     */
    List<VideoConsultationBean> datas = new ArrayList<>();
    private VideoAcceptsAdapter adapter;
    /**
     * Last successful list response; FillRecycleView reads its receiving, queue and today-record
     * fields after filling the list.
     */
    private VideoConsultationMessageBean videoConsultationResultBean;
    /**
     * Log text built up across the permission callback in startReceivingVideoConsulation and sent
     * once at its end.
     */
    private String bodyStr;
    /**
     * Non-null while a poll schedule exists; initTimerContent refuses to build a second one, and
     * stopTimer and initReStartTimer null it so a new one can start.
     */
    private ScheduledExecutorService mScheduledExecutorService;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread creating the
     * fragment; what 1 carries a VideoConsultationStateBean in obj, and what 2 asks for a delayed
     * poll restart.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    refreshDataSource(msg);
                    break;
                case 2:
                    delayStartTimer();
                    break;
            }
        }
    };

    /**
     * Reached through handler message 2 after executor setup failed in initTimerContent; it waits
     * 6000 ms before calling initTimer again, so a failing setup retries at most every 6 seconds.
     */
    private void delayStartTimer() {
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "delayStartTimer:延迟6秒再开始初始化定时器");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initTimer();
            }
        }, 6000);
    }

    /**
     * Applies one poll result. A server isVideoInquiry of 1 counts as receiving on this device
     * only when activeDeviceType is non-null and 0. For example, isVideoInquiry 1 with
     * activeDeviceType 2 is shown as 0, and 1 with a null type is also shown as 0. A null bean
     * skips every adapter and run-status step but still refreshes the title.
     */
    private void refreshDataSource(Message msg) {
        StringBuilder sb = new StringBuilder();
        sb.append("refreshDataSource，刷新接诊状态：");
        sb.append(GsonTools.createGsonString(msg));
        VideoConsultationStateBean videoConsultationStateBean = (VideoConsultationStateBean) msg.obj;
        if (adapter != null && videoConsultationStateBean != null) {
            if (videoConsultationStateBean.getIsVideoInquiry() == 1 && (videoConsultationStateBean.getActiveDeviceType() == null || videoConsultationStateBean.getActiveDeviceType() != 0)) {
                adapter.setIsVideoInquiry(0);
                sb.append("，isVideoInquiry=0");
            } else {
                adapter.setIsVideoInquiry(videoConsultationStateBean.getIsVideoInquiry());
                sb.append("，isVideoInquiry=");
                sb.append(videoConsultationStateBean.getIsVideoInquiry());
            }
            adapter.setDoctorIsVideo(videoConsultationStateBean.isDoctorIsVideo());
            adapter.setQueuingNumber(videoConsultationStateBean.getNumber());
            adapter.notifyDataSetChanged();
            sb.append("，QueuingNumber=");
            sb.append(videoConsultationStateBean.getNumber());
        }
        updateNavBarStatus();
        // Run status is corrected only on a mismatch: app status 1 with a server runStatus other
        // than 1 sends "1", and server runStatus 1 with an app status other than 1 sends "2".
        // Matching states send nothing and log nothing.
        if (App.currentAppStatus == 1 && videoConsultationStateBean != null && videoConsultationStateBean.getRunStatus() != 1) {
            updateRunStatus("1");
            sb.append("，RunStatus=1");
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", sb.toString());
        } else if (videoConsultationStateBean != null && videoConsultationStateBean.getRunStatus() == 1 && App.currentAppStatus != 1) {
            updateRunStatus("2");
            sb.append("，RunStatus=2");
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", sb.toString());
        }
        // A receive button left disabled is re-enabled once the adapter shows receiving, so an
        // earlier disable from event 116 does not outlive the switch into receiving.
        try {
            if (adapter != null && adapter.getIsVideoInquiry() == 1 && adapter.isReceiveDisable()) {
                adapter.setReceiveDisable(false);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Needs an attached activity and a stored doctor id; the server's answer or error is only
     * written to the video event log, and nothing local changes.
     */
    private void updateRunStatus(String runStatus) {
        if (getActivity() == null) return;
        String doctorId = SharePreferenceUtils.getString(getActivity(), Localstr.mUserID, "");
        if (TextUtils.isEmpty(doctorId)) {
            ToastHelper.show("医生ID不能为空");
            return;
        }
        if (!TextUtils.isEmpty(doctorId))
            HttpRequestUtils.getInstance().updateRunStatus(getActivity(), runStatus, doctorId, new BaseCallback<Object>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "updateRunStatus:调用接口updateRunStatus失败：" + (e != null ? e.getLocalizedMessage() : "未知错误") + ";参数：runStatus:" + runStatus);
                }

                @Override
                public void onResponse(BaseResponseBean<Object> response, int id) {
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "updateRunStatus:调用接口updateRunStatus成功：" + (response != null ? GsonTools.createGsonString(response) : "数据为空") + ";参数：runStatus:" + runStatus);
                }
            });
    }

    /**
     * Public static flag, true from onCreate until onDestroy, so other classes can tell whether
     * this page is alive.
     */
    public static boolean isVideoAcceptRun;

    /**
     * Arguments are an empty bundle; the fragment reads everything it needs from shared
     * preferences and the server.
     */
    public static VideoAcceptsFragment newInstance() {
        Bundle args = new Bundle();
        VideoAcceptsFragment fragment = new VideoAcceptsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Polling starts here, before any view or adapter exists; refreshDataSource and
     * updateNavBarStatus check adapter and views for null, so early results only affect the
     * run-status report.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        isVideoAcceptRun = true;
        isFirst = true;
        initTimer();
    }

    private boolean isFirst = false;

    /**
     * Styling applies only once the toolbar is bound; any exception from the immersion bar call is
     * swallowed so it cannot break resume.
     */
    @Override
    public void initImmersionBar() {
        try {
            if (toolbar != null) {
                ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false)
                        .titleBar(toolbar, false).statusBarColor(R.color.white_FFFFFFFF).init();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status-bar styling is applied again 300 ms after every resume rather than immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initImmersionBar();
            }
        }, 300);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Written by the network event, but updateNavBarStatus overwrites isConnected with a fresh
     * NetworkUtils check, so the event values do not decide the title.
     */
    private boolean isConnected;
    private NetworkUtils.NetworkType networkType;
    private boolean isAvailableByPing;
    /**
     * Two-second countdown shown on the receive button before automatic re-accept; null when none
     * is running.
     */
    private CountDownTimerCopyFromAPI26 receiveConsultDownTimer;//自动接诊倒计时

    /**
     * Event types used: 71 reloads the list, 108 is a permission result, 33 is a network change,
     * 25 is foreground/background, 109 is the RongCloud state, 70 means another device took over,
     * 119 means a video page closed (auto re-accept), 116 enables or disables the receive button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEventBean baseEventBean) {
        switch (baseEventBean.getEventType()) {
            case EventTypeConstant.typeRereshVideoConsultionRecord:
                //刷新视频列表
                getItemsByDocId(false);
                break;
            case EventTypeConstant.typeDispathIntentResultMsg:
                //请求结果返回，重新开始接诊
                dispathIntentResultMsg(baseEventBean);
                break;
            case EventTypeConstant.typeNetwordState:
                //网络状态变化事件
                resetNetworkState(baseEventBean);
                break;
            case EventTypeConstant.typeAppBackGroundChange:
                //前后台事件
                targetContent = "onEventMainThread，处理前后台切换时，通知接收处理：" + (baseEventBean != null ? GsonTools.createGsonString(baseEventBean) : "数据为空") + ";";
                exchangeAppNotifyEvent(String.valueOf(baseEventBean.getEventDetail()));
                break;
            case EventTypeConstant.typeRongConnectStatus:
                //融云状态
                resetRongState(baseEventBean);
                break;
            case EventTypeConstant.typeReleaseVideoInquiryMsg:
                //通知视频问诊状态改变
                resetRunStatus();
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "onEventMainThread，将开始接诊按钮由正在接诊状态改为未接诊状态：" + (baseEventBean != null ? GsonTools.createGsonString(baseEventBean) : "数据为空"));
                break;
            case EventTypeConstant.typeVideoPageCloseEvent:
                videoPageCloseEvent();
                break;
            case EventTypeConstant.typeDoctorVideoReceiveEnable:
                resetReceiveEnable(baseEventBean);
                break;
            default:
                break;
        }

    }

    /**
     * An event detail of 1 disables the receive button, and any other integer enables it. A detail
     * that is not an Integer throws ClassCastException, which is swallowed, leaving the button as
     * it was.
     */
    private void resetReceiveEnable(BaseEventBean baseEventBean) {
        try {
            if (baseEventBean != null && baseEventBean.getEventDetail() != null) {
                int status = (int) baseEventBean.getEventDetail();
                adapter.setReceiveDisable(status == 1);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Holds the last connection status delivered by event; updateNavBarStatus reads the live
     * status from RongIMClient instead of this field.
     */
    private RongConnectStatus rongConnectStatus;

    private void resetRongState(BaseEventBean baseEventBean) {
        if (baseEventBean != null && baseEventBean.getEventDetail() != null) {
            rongConnectStatus = (RongConnectStatus) baseEventBean.getEventDetail();
            updateNavBarStatus();
        }
    }

    /**
     * Expects exactly three details: connected flag, NetworkType, whether Android validated the
     * network. Any other length is ignored.
     */
    private void resetNetworkState(BaseEventBean baseEventBean) {
        if (baseEventBean != null && baseEventBean.getEventDetails() != null) {
            Object[] eventDetails = baseEventBean.getEventDetails();
            if (eventDetails != null && eventDetails.length == 3) {
                isConnected = (boolean) eventDetails[0];//网路状态是否联网
                networkType = (NetworkUtils.NetworkType) eventDetails[1];//网络状态
                isAvailableByPing = (boolean) eventDetails[2];//网络是否真实可用

                // The title is recomputed from a live connectivity check, so the flags stored just
                // above mainly serve as a record of the last event.
                updateNavBarStatus();
            }
        }
    }

    /**
     * Picks one of three title states. Offline shows the network-not-connected title and the
     * adapter's loading view. A RongIM status of CONNECTING shows the GIF spinner, the connecting
     * title and the loading view. Every other status, connected or not, restores the plain title
     * and hides the loading view. The spinner is hidden first, so only the CONNECTING branch
     * leaves it visible.
     */
    private void updateNavBarStatus() {
        if (loadingProgress != null)
            loadingProgress.setVisibility(View.GONE);
        isConnected = NetworkUtils.isConnected();
        if (!isConnected) {
            title = "视频接诊(网络未连接)";
            resetAcceptsStatus();
            return;
        }
        RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        if (currentConnectionStatus != null && currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING) {
            if (loadingProgress != null)
                loadingProgress.setVisibility(View.VISIBLE);
            title = "视频接诊(连接中)";
            resetAcceptsStatus();
        } else {
            title = "视频接诊";
            if (tvTitle != null) {
                tvTitle.setText("视频接诊");
            }
            if (adapter != null) {
                adapter.setShowLoading(false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Latest title chosen by updateNavBarStatus; resetAcceptsStatus writes it to the toolbar.
     */
    private String title = "视频接诊";

    private void resetAcceptsStatus() {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        showLoadingView();
    }

    private void showLoadingView() {
        if (adapter != null) {
            adapter.setShowLoading(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The event detail must be an Integer request code; only the video-consultation request code
     * re-enters the start flow, after the permission screen returns.
     */
    private void dispathIntentResultMsg(BaseEventBean baseEventBean) {
        if (baseEventBean != null) {
            int result = (int) baseEventBean.getEventDetail();
            if (result == BusinessSource.BUSINESS_SOURCE_VIDEO_CONSULT.getRequestCode()) {
                startReceivingVideoConsulation();
            }
        }
    }

    /**
     * Changes only the local display to not receiving, without a server call, because the server
     * already reflects the other device. The dialog's button listener does nothing of its own.
     */
    private void resetRunStatus() {
        if (adapter != null) {
            adapter.setIsVideoInquiry(0);
            adapter.notifyDataSetChanged();
        }
        ShowCommonDialogUtil.showCommonDialog_confirm(_mActivity, "", "您已在其他设备接诊，当前设备已自动取消接诊", "知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private String targetContent;

    /**
     * 前后台切换提醒接收
     *
     * @param status 0：在前台，其他：切到后台
     */
    private void exchangeAppNotifyEvent(String status) {
        // Only the exact string "0" means foreground. A null detail reaches this method as "null"
        // through String.valueOf, so it takes the background branch and stops polling.
        if ("0".equals(status)) {
            //在前台
            targetContent += ("exchangeAppNotifyEvent，回到前台：开始启动定时查询;");
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", targetContent);
            // Coming back to the foreground restarts the 5-second poll if stopEvent shut it down,
            // then resyncs the helper's inquiry polling.
            initReStartTimer();
        } else {
            //切到后台
            targetContent += ("exchangeAppNotifyEvent，回到后台：关闭定时查询;");
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", targetContent);
            stopEvent();
        }
    }

    /**
     * 关闭事件
     */
    private synchronized void stopEvent() {
        stopTimer();
        stopThread();
        VideoInquiryUtils.getInstance().stopTimer();
    }

    /**
     * Counts RongIM reconnect attempts; the continue-retry button resets it to 0, which allows
     * another three attempts.
     */
    private int retryCount = 0;
    private CommonDialog1 commonDialog1;

    /**
     * Each call interrupts the previous helper thread and starts a new one whose only task is
     * initTimerContent. Because currentThread is reassigned here, a helper thread that runs late
     * finds it is no longer current and exits. The new thread cannot enter initTimerContent until
     * this synchronized method returns.
     */
    private synchronized void initTimer() {
        if (currentThread != null && !currentThread.isInterrupted()) {
            try {
                currentThread.interrupt();
                currentThread = null;
            } catch (Exception e) {
            }
        }
        currentThread = new Thread(new Runnable() {
            @Override
            public void run() {
                initTimerContent();
            }
        });
        currentThread.start();
    }

    private Thread currentThread;//当前线程

    /**
     * Runs on the helper thread. It returns at once if this thread has been replaced or a schedule
     * already exists, so repeated initTimer calls never stack a second poll. The schedule fires at
     * 0 s and then every 5 s, and each tick moves the request onto the UI thread.
     */
    private synchronized void initTimerContent() {
        if (Thread.currentThread() != currentThread || mScheduledExecutorService != null) return;
        try {
            mScheduledExecutorService = new ScheduledThreadPoolExecutor(1);
            mScheduledExecutorService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    // The request runs on the UI thread so that its callback and the handler
                    // message stay on the main looper. The inner try only covers the request call
                    // itself.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getCurrQueueNumberAndVideoInquiryStatus();
                            } catch (Exception e) {
                            }
                        }
                    });
                }
                //初始化是0s，间隔5s执行一次
            }, 0, 5, TimeUnit.SECONDS);
        } catch (Exception e) {
            // When setup fails, message 2 asks for a restart in 6 seconds, and the executor is
            // cleared so that the guard at the top of initTimerContent lets the restart through.
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "initTimerContent:定时器异常，通知handler重新初始化");
            Message message = new Message();
            message.what = 2;
            handler.sendMessage(message);
            if (mScheduledExecutorService != null) {
                try {
                    mScheduledExecutorService.shutdownNow();
                } catch (Exception ee) {
                }
                mScheduledExecutorService = null;
            }
        }
    }

    /**
     * Shown only after three failed reconnect attempts. Logout sends the JPush registration id to
     * UserLogout. Continue-retry dismisses the dialog and starts a fresh three-attempt cycle. The
     * false arguments and 0.75 are passed straight to the dialog helper.
     */
    private void showUserLogoutDialog() {
        commonDialog1 = ShowCommonDialogUtil.showCommonDialog_TwoButton_Ex(getActivity(), "温馨提示", "网络异常，请退出重试", "退出登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用退出登录接口
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "showUserLogoutDialog：由于融云重试失败，用户点击退出重试");
                UserLogout(JPushInterface.getRegistrationID(getActivity()));
            }
        }, "继续重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "showUserLogoutDialog：由于融云重试失败，用户点击继续重试");
                if (commonDialog1 != null) {
                    commonDialog1.dismiss();
                }
                retryCount = 0;
                retryConnectionRong();
            }
        }, false, 0.75f, false);
    }

    /**
     * One poll tick. It sends the doctor id, "1" and the current app status. A success posts the
     * parsed bean, which may be null, to the handler as message 1. A failure is only logged, and a
     * server message on a non-success response is toasted.
     */
    private void getCurrQueueNumberAndVideoInquiryStatus() {
        String doctorId = SharePreferenceUtils.getString(getActivity(), Localstr.mUserID, "");
        if (TextUtils.isEmpty(doctorId)) {
            ToastHelper.show("医生ID不能为空");
            return;
        }
        HttpRequestUtils.getInstance().currQueueNumber(getActivity(), doctorId, "1", "" + App.currentAppStatus, new BaseCallback<VideoConsultationStateBean>() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "getCurrQueueNumberAndVideoInquiryStatus，调用currQueueNumber接口失败：" + (exception != null ? exception.getLocalizedMessage() : "未知错误"));
            }

            @Override
            public void onResponse(BaseResponseBean<VideoConsultationStateBean> response, int id) {
                if (response != null && response.isSuccess()) {
                    VideoConsultationStateBean videoConsultationStateBean = response.getDataParse(VideoConsultationStateBean.class);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = videoConsultationStateBean;
                    handler.sendMessage(msg);
                } else {
                    if (response != null && !TextUtils.isEmpty(response.getMsg()))
                        ToastHelper.show(response.getMsg());
                }
            }
        });
    }

    /**
     * shutdownNow interrupts any running tick, and clearing the field lets initTimerContent and
     * initReStartTimer create a new schedule later.
     */
    private synchronized void stopTimer() {
        if (mScheduledExecutorService != null) {
            try {
                mScheduledExecutorService.shutdownNow();
                mScheduledExecutorService = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Pending requests tagged with the activity are cancelled first, so the later status-0 request
     * is not caught by that cancel. All steps share one try, so an exception in an earlier step
     * skips the later ones, including EventBus unregister; keep that order in mind when adding
     * steps.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            OkHttpUtils.getInstance().cancelTag(_mActivity);
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "onDestroy，关闭视频接诊页面");
            cancelReceiveConsultCountDownTimer();
            isVideoAcceptRun = false;
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            updateVideoInquiryStatus(0);
            stopEvent();
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
    }

    /**
     * Interrupting the helper thread does not affect an executor it already created; stopTimer
     * handles that separately.
     */
    private synchronized void stopThread() {
        if (currentThread != null && !currentThread.isInterrupted()) {
            try {
                currentThread.interrupt();
                currentThread = null;
            } catch (Exception e) {
            }
        }
    }


    /**
     * The back arrow goes through the activity's back handling, so onBackPressedSupport and
     * onDestroy still run.
     */
    @Override
    public void initView(View view) {
        tvTitle.setText("视频接诊");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _mActivity.onBackPressed();
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "点击返回");
            }
        });
    }


    /**
     * Builds the list once the fragment is first shown. datas is replaced before the adapter is
     * built so both hold the same list. callFresh starts the pull-to-refresh animation, which
     * triggers onRefresh. The footer stays disabled here and in FillRecycleView, so pulling up
     * does not page.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mainActivity = (BaseActivity) getActivity();
        datas = new ArrayList<VideoConsultationBean>();
        springViewItem.setHeader(new AliHeader(getContext(), true));
        springViewItem.setFooter(new AliFooter(getContext(), true));
        springViewItem.setType(SpringView.Type.FOLLOW);
        springViewItem.setEnableFooter(false);
        springViewItem.setListener(this);
        springViewItem.callFresh();
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        //添加自定义分割线;
        recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
        adapter = new VideoAcceptsAdapter(mainActivity, this, datas);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getItemsByDocId(false);
    }

    /**
     * The keep-screen-on flag is added again each time the fragment becomes visible, for example
     * on return from the all-records page.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * A terminated executor is discarded and replaced, a missing one is created, and a live one is
     * left running. After stopEvent the field is null, so returning to the foreground takes the
     * second branch. The helper's inquiry polling is then matched to the receiving state the
     * adapter shows.
     */
    private synchronized void initReStartTimer() {
        if (mScheduledExecutorService != null && mScheduledExecutorService.isTerminated()) {
            try {
                mScheduledExecutorService.shutdownNow();
                mScheduledExecutorService = null;
            } catch (Exception e) {
                if (mScheduledExecutorService != null) {
                    mScheduledExecutorService = null;
                }
            } finally {
                if (mScheduledExecutorService != null) {
                    mScheduledExecutorService = null;
                }
            }
            initTimer();
        } else if (mScheduledExecutorService == null) {
            initTimer();
        }
        if (adapter != null) startVideoInquiryPolling(adapter.getIsVideoInquiry());
    }

    /**
     * 刷新
     */
    public void getItemsByDocId(boolean isLoadMore) {
        getItems(isLoadMore, false);
    }

    /**
     * onlyResetStauts keeps the current offset, load-more adds 20, and a refresh returns to 0,
     * giving offsets 0, 20, 40 over two load-mores. Results are used only when the code is 0 and
     * data is present; any other answer just ends the refresh animation.
     */
    public void getItems(final boolean isLoadMore, boolean onlyResetStauts) {
        if (!onlyResetStauts) {
            if (isLoadMore) {
                start_idx += 20;
            } else {
                start_idx = 0;
            }
        }
        String doctorId = SharePreferenceUtils.getString(_mActivity, Localstr.mUserID);
        if (TextUtils.isEmpty(doctorId)) {
            ToastHelper.show("医生ID不能为空");
            return;
        }
        HttpRequestUtils.getInstance().findDoctorVideoInquiryList(_mActivity, doctorId, "0", start_idx + "", msize + "", new BaseCallback<VideoConsultationMessageBean>() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "getItems，请求findDoctorVideoInquiryList接口失败：" + (exception != null ? exception.getLocalizedMessage() : "未知错误"));
                // The view may be gone by the time the callback arrives, so the toast and refresh
                // finish are skipped in that case.
                if (springViewItem == null) return;
                ToastHelper.show("网络错误");
                springViewItem.onFinishFreshAndLoad();
            }

            @Override
            public void onResponse(BaseResponseBean<VideoConsultationMessageBean> response, int id) {
                if (springViewItem != null) {
                    springViewItem.onFinishFreshAndLoad();
                }
                if (response != null) {
                    if (response.getCode() == 0) {
                        if (response.getData() != null) {
                            // Kept in a field rather than passed along because FillRecycleView
                            // reads the receiving and queue values from it after updating the
                            // list.
                            videoConsultationResultBean = response.getDataParse(VideoConsultationMessageBean.class);
                            if (videoConsultationResultBean != null)
                                FillRecycleView(videoConsultationResultBean.getList(), isLoadMore);

                        }
                    }
                }
            }
        });
    }

    /**
     * 填充刷新数据
     *
     * @param items
     * @param isLoadMore
     */
    public void FillRecycleView(List<VideoConsultationBean> items, boolean isLoadMore) {
        if (springViewItem == null) return;
        springViewItem.onFinishFreshAndLoad();
        springViewItem.setEnableFooter(false);
        if (isLoadMore) {
            if (items != null && items.size() > 0) {
                datas.addAll(items);
            }
            recyclerView.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                //填充数据
                recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
                //添加自定义分割线;
                recyclerView.addItemDecoration(new CustomDividerDecoration(mainActivity, 0, 1, getResources().getColor(R.color.color_sep)));
                adapter = new VideoAcceptsAdapter(mainActivity, this, datas);
                recyclerView.setAdapter(adapter);
            }
        } else {
            datas.clear();
            if (items != null && items.size() > 0) {
                datas.addAll(items);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        if (videoConsultationResultBean != null && adapter != null) {
            // Same rule as refreshDataSource: server receiving counts here only when
            // activeDeviceType is non-null and 0.
            if (videoConsultationResultBean.getIsVideoInquiry() == 1 && (videoConsultationResultBean.getActiveDeviceType() == null || videoConsultationResultBean.getActiveDeviceType() != 0)) {
                adapter.setIsVideoInquiry(0);
            } else {
                adapter.setIsVideoInquiry(videoConsultationResultBean.getIsVideoInquiry());
            }
            adapter.setQueuingNumber(videoConsultationResultBean.getQueuingNumber());
            adapter.setTodayRecord(videoConsultationResultBean.getTodayRecord());
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_video_consultation_layout;
    }


    /**
     * Returning false leaves the back press to the activity, so this page does not consume it.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    public void onRefresh() {
        getItemsByDocId(false);
    }

    @Override
    public void onLoadmore() {
        getItemsByDocId(true);
    }

    /**
     * The server is updated first; the adapter and the helper's inquiry polling change only on a
     * success response, so a failure leaves the shown state as it was and toasts the error.
     */
    private void updateVideoInquiryStatus(int is_send) {
        HttpRequestUtils.getInstance().updateVideoInquiryStatus(_mActivity, "" + is_send, new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "updateVideoInquiryStatus，请求updateVideoInquiryStatus接口失败：" + (exception != null ? exception.getLocalizedMessage() : "未知错误"));
                ToastHelper.show(exception != null ? exception.getLocalizedMessage() : "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "updateVideoInquiryStatus，请求updateVideoInquiryStatus接口成功：" + (response != null ? GsonTools.createGsonString(response) : "数据为空") + ";is_send:" + is_send);
                if (response != null && response.isSuccess()) {
                    if (adapter != null) {
                        adapter.setIsVideoInquiry(is_send);
                        adapter.notifyDataSetChanged();
                    }
                    startVideoInquiryPolling(is_send);
                }
            }
        });
    }

    @Override
    public void cancelReceivingVideoConsulation() {
        //取消接诊
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "cancelReceivingVideoConsulation，关闭视频问诊状态：is_send=0");
        // Cancelling sends status 0, which on success also stops the helper's inquiry polling
        // through startVideoInquiryPolling.
        updateVideoInquiryStatus(0);
    }

    @Override
    public void reviewAllRecordVideoConsulation() {
        mainActivity.start(VideoAllRecordFragment.newInstance());
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "reviewAllRecordVideoConsulation:医生查看所有记录信息");
    }

    /**
     * Returns true only when the current status's numeric value is 0; updateNavBarStatus instead
     * compares the enum with CONNECTING.
     */
    public boolean rongConnectStatus() {
        RongIMClient.ConnectionStatusListener.ConnectionStatus currentConnectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        if (currentConnectionStatus.getValue() == 0) return true;
        return false;
    }


    /**
     * Before checking permissions it resets the shared static video-notification bookkeeping,
     * cancels any auto-accept countdown and clears the event log. Once permissions are granted it
     * needs notifications enabled and a RongIM connection before sending status 1. A denial only
     * logs; the permission result returns later through dispathIntentResultMsg.
     */
    @Override
    public void startReceivingVideoConsulation() {
        BaseLocalstr.validateVideoConsultationMessage = null;//重置非法的视频通知集合
        BaseLocalstr.unkownVideoConsultationMessage = null;//重置未知通知
        BaseLocalstr.videoIndex = 0;
        cancelReceiveConsultCountDownTimer();
        SendSensorsDataUtils.getInstance().clear();
        bodyStr = "点击开始或者停止接诊按钮；";
        PermissonUtil.getInstance().checkPermission(_mActivity, BusinessSource.BUSINESS_SOURCE_VIDEO_CONSULT, new PermissonUtil.PermissionnResult() {
            @Override
            public void resultStats(boolean isSelected) {
                if (isSelected) {
                    boolean notification = NotifyUtil.getInstance().isNotificationEnabled(mainActivity);
                    if (notification) {
                        if (rongConnectStatus()) {
                            bodyStr += "startReceivingVideoConsulation:权限、本地通知、融云等均校验成功，开始调用updateVideoInquiryStatus接口；isSend=1";
                            updateVideoInquiryStatus(1);
                        } else {
                            bodyStr += "startReceivingVideoConsulation:融云未连接，开始重试连接融云......";
                            // Reconnection is left to the subscriber of this event; this path does
                            // not itself send status 1 afterwards.
                            EventBus.getDefault().post(new BaseEventBean(EventTypeConstant.typeReConnectRong, true));
                        }
                    } else {
                        bodyStr += "startReceivingVideoConsulation:请打开本地通知";
                        ToastHelper.show("请打开本地通知");
                    }
                } else {
                    bodyStr += "startReceivingVideoConsulation:校验视频问诊权限";
                }
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", bodyStr);
            }
        }, Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.SYSTEM_ALERT_WINDOW);
    }

    /**
     * 重新链接融云服务
     */
    private void retryConnectionRong() {
        retryCount++;
        if (retryCount > 3) {
            if (commonDialog1 != null) {
                commonDialog1.dismiss();
            }
            showUserLogoutDialog();
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "重试连接融云三次，仍连接不成功，弹出对话框建议用户重新登录");
        } else {
            if (rongConnectStatus()) {
                updateVideoInquiryStatus(1);
                return;
            }
            getIMToken();
        }
    }

    /**
     * Fetches a new IM token, stores it in preferences and connects with it. A connect success
     * sends status 1, while a request error, a non-success response or a connect error each go
     * back to retryConnectionRong, which counts toward the limit of three.
     */
    private void getIMToken() {
        HttpRequestUtils.getInstance().toGetRongIMToken(getActivity(), true, new BaseCallback<JsonObject>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "getIMToken；调用toGetRongIMToken接口错误：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
                retryConnectionRong();
            }

            @Override
            public void onResponse(BaseResponseBean<JsonObject> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "getIMToken；调用toGetRongIMToken接口成功：" + (response != null ? GsonTools.createGsonString(response) : "数据为空"));
                if (response != null && response.isSuccess()) {
                    JsonObject jsonObject = response.getDataParse(JsonObject.class);
                    // The response data is expected to be a JSON object with a string "token"
                    // member.
                    String token = jsonObject.get("token").getAsString();
                    SharePreferenceUtils.put(getActivity(), Localstr.mIMTokenTAG, token);
                    RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
                        @Override
                        public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                        }

                        @Override
                        public void onSuccess(String userId) {
                            updateVideoInquiryStatus(1);
                            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "getIMToken；融云连接成功");
                        }

                        @Override
                        public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                            retryConnectionRong();
                            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "getIMToken；融云连接失败，继续重试");
                        }
                    });
                } else
                    retryConnectionRong();
            }
        });
    }

    /**
     * The request carries the JPush registration id. Only a success response clears the local
     * login and leaves the page; otherwise the server message or a network notice is toasted.
     */
    public void UserLogout(String jg_reg_id) {
        HttpRequestUtils.getInstance().UserLogout(_mActivity, jg_reg_id, new BaseCallback<String>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "UserLogout；点击退出失败：" + (e != null ? e.getLocalizedMessage() : "未知错误"));
            }

            @Override
            public void onResponse(BaseResponseBean<String> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "UserLogout；点击退出失败：" + (response != null ? GsonTools.createGsonString(response) : "数据为空"));
                if (response != null && response.isSuccess()) {
                    clearLocalLoginMsg();
                    ToastHelper.show("退出登录成功");
                } else {
                    ToastHelper.show(response != null ? response.getMsg() : "网络异常");
                }
            }
        });
    }

    /**
     * Local login data is cleared before the login screen opens, and the current activity is
     * finished last.
     */
    public void clearLocalLoginMsg() {
        LoginUtils.logoutEvent(getActivity());

        JumpUtils.startLoginAction(_mActivity);
        getActivity().finish();
    }

    /**
     * Event 119 starts auto re-accept. It skips when already accepting. Otherwise it confirms with
     * the server and runs a 2 s countdown. A network error retries every 2 s with no limit.
     */
    private void videoPageCloseEvent() {
        // Checking the adapter first avoids a server request when this device already shows
        // receiving.
        if (adapter.getIsVideoInquiry() == 1) {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-videoPageCloseEvent，已经处于待接诊状态，中断后续业务-1");
            return;
        }
        String doctorId = "";
        try {
            doctorId = SharePreferenceUtils.getString(getActivity(), Localstr.mUserID, "");
        } catch (Exception e) {
        }
        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-videoPageCloseEvent，上一条视频问诊已经结束，开始2秒倒计时后自动接诊操作，开始currQueueNumber接口请求，入参【doctorId=" + doctorId + "】");
        if (TextUtils.isEmpty(doctorId)) {
            ToastHelper.show("医生ID不能为空");
            return;
        }
        HttpRequestUtils.getInstance().currQueueNumber(getActivity(), doctorId, "1", "" + App.currentAppStatus, new BaseCallback<VideoConsultationStateBean>() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-getCurrQueueNumberAndVideoInquiryStatus，调用currQueueNumber接口失败：" + (exception != null ? exception.getLocalizedMessage() : "未知错误"));
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoPageCloseEvent();
                        }
                    }, 2 * 1000);
                } catch (Exception e) {

                }
            }

            @Override
            public void onResponse(BaseResponseBean<VideoConsultationStateBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-getCurrQueueNumberAndVideoInquiryStatus，调用currQueueNumber接口成功：" + GsonTools.createGsonString(response));
                if (response != null && response.isSuccess()) {
                    VideoConsultationStateBean videoConsultationStateBean = response.getDataParse(VideoConsultationStateBean.class);
                    if (videoConsultationStateBean != null) {
                        // A server-side receiving state also ends the flow here, before any
                        // countdown starts.
                        if (videoConsultationStateBean.getIsVideoInquiry() == 1) {
                            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-videoPageCloseEvent，已经处于待接诊状态，中断后续业务-2");
                            return;
                        }
                        // The activity checks keep the countdown from starting on a closing or
                        // destroyed activity.
                        if (getActivity() == null) return;
                        if (getActivity().isFinishing()) return;
                        if (getActivity().isDestroyed()) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startReceiveConsultCountDownTimer();
                            }
                        });
                    }
                } else {
                    if (response != null && !TextUtils.isEmpty(response.getMsg()))
                        ToastHelper.show(response.getMsg());
                }
            }
        });
    }

    /**
     * Set true by cancelReceiveConsultCountDownTimer and false when a countdown starts; onFinish
     * checks it so a cancelled countdown that still finishes does not begin accepting.
     */
    private boolean isCancelReceiveConsultDownTimer;

    /**
     * Any earlier countdown is cancelled first, so only one runs. It lasts 2000 ms with 1000 ms
     * ticks, and each tick shows the remaining seconds rounded. For example, 1990 ms rounds to 2
     * and 990 ms rounds to 1.
     */
    private void startReceiveConsultCountDownTimer() {
        cancelReceiveConsultCountDownTimer();
        if (adapter.getIsVideoInquiry() == 1) {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-videoPageCloseEvent，已经处于待接诊状态，中断后续业务-3");
            return;
        }
        isCancelReceiveConsultDownTimer = false;
        receiveConsultDownTimer = new CountDownTimerCopyFromAPI26(2 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    if (getActivity() == null) return;
                    if (getActivity().isFinishing()) return;
                    if (getActivity().isDestroyed()) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null) {
                                String time = Math.round((double) millisUntilFinished / (double) 1000) + "秒后自动开始接诊";
                                adapter.setReceiveTitle(time);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void onFinish() {
                try {
                    if (adapter.getIsVideoInquiry() == 1) {
                        SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-videoPageCloseEvent，已经处于待接诊状态，中断后续业务-4");
                        return;
                    }
                    if (getActivity() == null) return;
                    if (getActivity().isFinishing()) return;
                    if (getActivity().isDestroyed()) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isCancelReceiveConsultDownTimer) {
                                startQueryConsultStatuEvent();
                            }
                            if (adapter != null) {
                                adapter.setReceiveTitle("开始接诊");
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        };
        receiveConsultDownTimer.start();
    }

    /**
     * The cancel flag is set only when a countdown exists, but the button label is reset every
     * time. This runs at the start of the manual start flow and in onDestroy.
     */
    private void cancelReceiveConsultCountDownTimer() {
        try {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-cancelReceiveConsultCountDownTimer，取消自动接诊定时器");
            if (receiveConsultDownTimer != null) {
                isCancelReceiveConsultDownTimer = true;
                receiveConsultDownTimer.cancel();
                receiveConsultDownTimer = null;
            }
            if (adapter != null) {
                adapter.setReceiveTitle("开始接诊");
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
        }
    }

    /**
     * This is the last check before accepting automatically. A server state of 0 sends status 1
     * through startReceiveConsultEvent. A server state of 1 sends nothing, and the local display
     * follows at the next 5-second poll. A request error re-runs this method 2 seconds later.
     */
    private void startQueryConsultStatuEvent() {
        if (adapter.getIsVideoInquiry() == 1) {
            SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-videoPageCloseEvent，已经处于待接诊状态，中断后续业务-5");
            return;
        }
        String doctorId = "";
        try {
            doctorId = SharePreferenceUtils.getString(getActivity(), Localstr.mUserID, "");
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(doctorId)) {
            ToastHelper.show("医生ID不能为空");
            return;
        }
        HttpRequestUtils.getInstance().currQueueNumber(getActivity(), doctorId, "1", "" + App.currentAppStatus, new BaseCallback<VideoConsultationStateBean>() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startQueryConsultStatuEvent();
                        }
                    }, 2 * 1000);
                } catch (Exception e) {
                }
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-getCurrQueueNumberAndVideoInquiryStatus，调用currQueueNumber接口失败：" + (exception != null ? exception.getLocalizedMessage() : "未知错误"));
            }

            @Override
            public void onResponse(BaseResponseBean<VideoConsultationStateBean> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-getCurrQueueNumberAndVideoInquiryStatus，调用currQueueNumber接口成功：" + GsonTools.createGsonString(response));
                if (response != null && response.isSuccess()) {
                    VideoConsultationStateBean videoConsultationStateBean = response.getDataParse(VideoConsultationStateBean.class);
                    if (videoConsultationStateBean != null) {
                        if (videoConsultationStateBean.getIsVideoInquiry() == 1) {
                            if (adapter.getIsVideoInquiry() == 1) {
                                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "自动接诊-videoPageCloseEvent，已经处于待接诊状态，中断后续业务-6");
                                return;
                            }
                        } else {
                            if (getActivity() == null) return;
                            if (getActivity().isFinishing()) return;
                            if (getActivity().isDestroyed()) return;
                            startReceiveConsultEvent(1);
                        }
                    }
                } else {
                    if (response != null && !TextUtils.isEmpty(response.getMsg()))
                        ToastHelper.show(response.getMsg());
                }
            }
        });

    }

    /**
     * On a failure it re-runs the status query 2 seconds later rather than repeating the update,
     * so the server state is checked again first. On success the adapter is updated on the UI
     * thread once the activity checks pass.
     */
    private void startReceiveConsultEvent(int is_send) {
        HttpRequestUtils.getInstance().updateVideoInquiryStatus(_mActivity, "" + is_send, new BaseCallback<Object>() {
            @Override
            public void onError(Call call, Exception exception, int id) {
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startQueryConsultStatuEvent();
                        }
                    }, 2 * 1000);
                } catch (Exception e) {
                }
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "updateVideoInquiryStatus，请求updateVideoInquiryStatus接口失败：" + (exception != null ? exception.getLocalizedMessage() : "未知错误"));
                ToastHelper.show(exception != null ? exception.getLocalizedMessage() : "网络错误");
            }

            @Override
            public void onResponse(BaseResponseBean<Object> response, int id) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "updateVideoInquiryStatus，请求updateVideoInquiryStatus接口成功：" + (response != null ? GsonTools.createGsonString(response) : "数据为空") + ";is_send:" + is_send);
                if (response != null && response.isSuccess()) {
                    try {
                        if (getActivity() == null) return;
                        if (getActivity().isFinishing()) return;
                        if (getActivity().isDestroyed()) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter != null) {
                                    adapter.setIsVideoInquiry(is_send);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /** Polls for a waiting inquiry (one whose push was missed) while the doctor receives, and stops when he stops. */
    private void startVideoInquiryPolling(long is_send) {
        // Takes the adapter's int widened to long; only 1 starts the helper's timer, and any other
        // value stops it.
        if (is_send == 1) VideoInquiryUtils.getInstance().startTimer();
        else VideoInquiryUtils.getInstance().stopTimer();
    }

}
