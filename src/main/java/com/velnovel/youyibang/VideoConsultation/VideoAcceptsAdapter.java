/*
 * Drives the video-consultation reception list: position 0 is a header with the queue count,
 * today's record count, the start/cancel reception buttons and a hint line with a clickable notice
 * link, and every later position shows one VideoConsultationBean from datas, shifted by one. The
 * header reads its state from fields filled by the setters at the bottom, so new values appear
 * only when the header is bound again. Header button clicks are handed to
 * VideoAcceptsAdapterListener. Row clicks open the video player, the prescription detail or an
 * image preview through baseActivity. The hint link opens a full-screen notice popup that dims the
 * activity window until it is dismissed.
 */
package com.velnovel.youyibang.VideoConsultation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.dratezo.common.base.BaseActivity;
import com.dratezo.common.base.BaseBackFragment;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.dratezo.common.utils.TimeUtil;
import com.dratezo.common.utils.ToastHelper;
import com.velnovel.youyibang.utils.gson.GsonTools;
import com.dratezo.common.utils.picture.CustomPreviewFragment;
import com.dratezo.common.utils.picture.GlideEngine;
import com.dratezo.common.utils.picture.UIStyleTheme;
import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.videoconsulation.VideoConsultationBean;
import com.velnovel.youyibang.utils.JumpUtils;
import com.velnovel.youyibang.views.MyHeightScrollView;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 接诊中心Adapter
 */
public class VideoAcceptsAdapter extends RecyclerView.Adapter {
    /**
     * getItemViewType returns TYPE_HEADER only for position 0; every other position is
     * TYPE_NORMAL.
     */
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_NORMAL = 1;

    /**
     * getItemCount reads this list's size directly, so the adapter needs a non-null list. An empty
     * list gives a header-only list with the empty placeholder shown.
     */
    private List<VideoConsultationBean> datas;
    /**
     * Shown as "N人" when positive, otherwise "0人". When isVideoInquiry is 1 it also picks the
     * waiting status text.
     */
    private long queuingNumber;//排队人数
    /**
     * Appended to the record label in full-width parentheses only when positive. For example, 3
     * gives "今日接诊记录（3）" and 0 gives "今日接诊记录".
     */
    private long todayRecord;//今日接诊记录
    /**
     * A null or empty title falls back to "开始接诊" when the header is bound.
     */
    private String receiveTitle;//按钮标题
    /**
     * Only the value 1 switches the header into receiving mode. Any other value shows the start
     * button instead.
     */
    private long isVideoInquiry;//是否开启视频
    private boolean doctorIsVideo;//是否是视频问诊医生
    /**
     * When true, the header shows the loading container no matter what the connection state is.
     */
    private boolean showLoading;
    /**
     * Applied as the inverse of the start button's enabled flag on each header bind.
     */
    private boolean receiveDisable;//按钮禁用
    /**
     * Besides launching screens, this is used to resolve the link color in initHintMessageEvent
     * and to change window attributes in setAlpha, so header binding depends on it being set.
     */
    private BaseActivity baseActivity;
    private VideoAcceptsAdapterListener listener;

    public VideoAcceptsAdapter(Context context, List<VideoConsultationBean> datas) {
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
        this.datas = datas;
    }

    /**
     * The fragment argument is not kept; baseActivity is the context for starting activities, the
     * popup and the preview, so the other constructor sets it only when its context is a BaseActivity.
     */
    public VideoAcceptsAdapter(BaseActivity mActivity, BaseBackFragment baseBackFragment, List<VideoConsultationBean> datas) {
        baseActivity = mActivity;
        this.datas = datas;
    }

    /**
     * 创建View，被LayoutManager所用
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated with a null root, so the XML root's layout params are not
        // resolved against the parent; RecyclerView supplies default params instead.
        if (viewType == TYPE_HEADER) {
            View view = View.inflate(parent.getContext(), R.layout.item_header_video_accepts, null);
            HeaderViewHolder viewHolder = new HeaderViewHolder(view);
            return viewHolder;
        }

        View view = View.inflate(parent.getContext(), R.layout.item_video_consulation, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Dispatches on position rather than on the holder's class; the cast below relies on
        // onCreateViewHolder having made a HeaderViewHolder for TYPE_HEADER.
        if (getItemViewType(position) == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            if (headerViewHolder == null) return;
            // Rebuilds the hint on every bind. The setText inside resets the text before
            // appending, so repeated binds do not pile up copies of the link line.
            initHintMessageEvent(headerViewHolder);
            headerViewHolder.btnStartReceiving.setEnabled(!receiveDisable);
            // The empty placeholder lives inside the header, because with no rows the header is
            // the only item on screen.
            if (datas != null && datas.size() > 0) {
                headerViewHolder.llEmpty.setVisibility(View.GONE);
            } else {
                headerViewHolder.llEmpty.setVisibility(View.VISIBLE);
            }
            String queuingNumStr = queuingNumber > 0 ? queuingNumber + "人" : "0人";
            headerViewHolder.tvWaitingNum.setText(queuingNumStr);

            String queuingRecord = todayRecord > 0 ? "（" + todayRecord + "）" : "";

            // The reception controls are hidden behind the loading view if any one of three things
            // holds: showLoading is set, the RongIM client is not connected, or the network is
            // down. For example, showLoading false, RongIM connected and network up shows the
            // controls.
            boolean isNetWorkConnected = NetworkUtils.isConnected();

            if (showLoading || !rongConnectStatus() || !isNetWorkConnected) {
                headerViewHolder.llAcceptContainer.setVisibility(View.GONE);
                headerViewHolder.llAcceptLoading.setVisibility(View.VISIBLE);
            } else {
                headerViewHolder.llAcceptContainer.setVisibility(View.VISIBLE);
                headerViewHolder.llAcceptLoading.setVisibility(View.GONE);
            }
            headerViewHolder.tvAcceptNum.setText("今日接诊记录" + queuingRecord);
            if (!TextUtils.isEmpty(receiveTitle)) {
                headerViewHolder.btnStartReceiving.setText(receiveTitle);
            } else {
                headerViewHolder.btnStartReceiving.setText("开始接诊");
            }
            // In receiving mode the cancel button and status text are shown. Otherwise the start
            // button is shown and the status keeps its space as INVISIBLE. btnReceiving is hidden
            // in both branches.
            if (isVideoInquiry == 1) {
                headerViewHolder.btnReceiving.setVisibility(View.GONE);
                headerViewHolder.btnStartReceiving.setVisibility(View.GONE);
                headerViewHolder.btnCancelReceiving.setVisibility(View.VISIBLE);
                headerViewHolder.tvWaitingStatus.setVisibility(View.VISIBLE);

                // Chooses between "arranging a consultation" when anyone is queued and "waiting
                // for patient" when the queue is empty.
                if (queuingNumber > 0) {
                    headerViewHolder.tvWaitingStatus.setText("正在安排接诊");
                } else {
                    headerViewHolder.tvWaitingStatus.setText("正在等待患者咨询");
                }
            } else {
                headerViewHolder.btnReceiving.setVisibility(View.GONE);
                headerViewHolder.btnStartReceiving.setVisibility(View.VISIBLE);
                headerViewHolder.btnCancelReceiving.setVisibility(View.GONE);
                headerViewHolder.tvWaitingStatus.setVisibility(View.INVISIBLE);
            }
            // Listeners are replaced on each bind. With no listener set, a click is only passed to
            // the tracking helper.
            headerViewHolder.llRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.reviewAllRecordVideoConsulation();
                    }
                    // Every click handler in this adapter calls the tracking helper after its own
                    // work, so the analytics call never blocks the action.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });


            headerViewHolder.btnStartReceiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.startReceivingVideoConsulation();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            headerViewHolder.btnCancelReceiving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.cancelReceivingVideoConsulation();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Subtracts one because the header occupies position 0. For example, position 1 reads
            // datas.get(0) and position 5 reads datas.get(4).
            final VideoConsultationBean videoConsultationBean = datas.get(position - 1);
            holder.tvName.setText(videoConsultationBean.getPatientName());
            holder.tvSex.setText(videoConsultationBean.getPatientSex());
            holder.tvAge.setText(videoConsultationBean.getPatientAge());

            //视频开始时间
            String time = TimeUtil.getStringDate(videoConsultationBean.getStartTime() * 1000L);
            // The start time is multiplied by 1000L before formatting, so the bean holds it in
            // seconds. The long literal keeps the product in long arithmetic.
            holder.tvTime.setText(time);
            //视频时长
            long videoTime = videoConsultationBean.getVideoTime();
            // The long duration is narrowed to int before being passed to TimeUtil.change.
            String playTime = TimeUtil.change((int) videoTime);
            holder.tvVideoLength.setText(playTime);//视频播放时长

            // A row click only reports to tracking; navigation happens through the inner controls.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            //有处方
            if (!TextUtils.isEmpty(videoConsultationBean.getRpImgUrl())) {
                holder.tvSeePrescription.setVisibility(View.VISIBLE);
            } else {
                holder.tvSeePrescription.setVisibility(View.GONE);
            }
            //有问诊图片
            if (!TextUtils.isEmpty(videoConsultationBean.getDiagnoseImgs())) {
                holder.tvImgPreview.setVisibility(View.VISIBLE);
            } else {
                holder.tvImgPreview.setVisibility(View.GONE);
            }
            // Playback requires a positive video time. A zero time means the video is not ready,
            // so a "video generating" toast is shown instead. The URL, the prescription image and
            // the duration are passed under the keys VideoUrl, ImageUrl and VideoTime.
            holder.llPlayVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//播放视频，需要时长
                    // Logs the whole bean as JSON, or a fixed placeholder when the bean is null,
                    // before deciding whether to open the player.
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "VideoAcceptsAdapter；查看问诊视频：" + (videoConsultationBean != null ? GsonTools.createGsonString(videoConsultationBean) : "数据为空"));
                    if (videoConsultationBean != null && videoConsultationBean.getVideoTime() > 0) {
                        Intent intent = new Intent(baseActivity, VideoConsultationPlayActivity.class);
                        intent.putExtra("VideoUrl", videoConsultationBean.getVideoUrl());
                        intent.putExtra("ImageUrl", videoConsultationBean.getRpImgUrl());
                        intent.putExtra("VideoTime", videoConsultationBean.getVideoTime());
                        baseActivity.startActivity(intent);
                    } else {
                        ToastHelper.show("视频生成中，请稍后...");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            holder.tvSeePrescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "VideoAcceptsAdapter；查看电子处方：" + (videoConsultationBean != null ? GsonTools.createGsonString(videoConsultationBean) : "数据为空"));
                    if (videoConsultationBean != null && !TextUtils.isEmpty(videoConsultationBean.getRpImgUrl())) {
                        JumpUtils.showPrescribingVideoDetail(baseActivity, videoConsultationBean.getRpImgUrl(), true);
                    } else {
                        ToastHelper.show("暂未开具电子处方");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Reachable only when getDiagnoseImgs was non-empty at bind, because the entry is
            // hidden otherwise. startPreviewImgs splits the string into URLs.
            holder.tvImgPreview.setOnClickListener(view -> {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "VideoAcceptsAdapter；查看问诊图片：" + (videoConsultationBean != null ? GsonTools.createGsonString(videoConsultationBean) : "数据为空"));
                startPreviewImgs(videoConsultationBean.getDiagnoseImgs());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * 融云当前连接状态
     */
    public boolean rongConnectStatus() {
        // Compares the RongIM connection status value with 0, which the header binding treats as
        // connected; any other status shows the loading view.
        return RongIMClient.getInstance().getCurrentConnectionStatus().getValue() == 0;
    }
    /**
     * 预览图片
     */
    private void startPreviewImgs(String diagnoseImgs) {
        // Builds one LocalMedia per URL in a comma-separated string. For example, "a,b" gives two
        // items and "a" gives one. An empty string yields an empty list, but the preview is still
        // launched.
        ArrayList<LocalMedia> list = new ArrayList<>();
        if (!TextUtils.isEmpty(diagnoseImgs)) {
            if (diagnoseImgs.contains(",")) {
                // String.split drops trailing empty pieces, so "a,b," gives two items. An inner
                // empty piece, as in "a,,b", is still added as an item.
                String[] split = diagnoseImgs.split(",");
                for (int i = 0; i < split.length; i++) {
                    list.add(LocalMedia.generateHttpAsLocalMedia(split[i]));
                }
            } else {
                list.add(LocalMedia.generateHttpAsLocalMedia(diagnoseImgs));
            }
        }
        PictureSelector.create(baseActivity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(UIStyleTheme.getUIStyleTheme(baseActivity))
                .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                    // Both lifecycle callbacks are left empty; the bridge is attached without any
                    // per-fragment work.
                    @Override
                    public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {

                    }

                    @Override
                    public void onDestroy(Fragment fragment) {
                    }
                })
                .setInjectLayoutResourceListener(new OnInjectLayoutResourceListener() {
                    @Override
                    public int getLayoutResourceId(Context context, int resourceSource) {
                        // 2：预览页面
                        return resourceSource == 2 ? R.layout.ps_custom_fragment_preview : 0;
                    }
                })
                .setInjectActivityPreviewFragment(new OnInjectActivityPreviewListener() {
                    @Override
                    public PictureSelectorPreviewFragment onInjectPreviewFragment() {
                        // Supplies CustomPreviewFragment, which goes with the custom layout chosen
                        // above.
                        return CustomPreviewFragment.newInstance();
                    }
                })
                .startActivityPreview(0, false, list);
    }

    /**
     * Holds the header's views, looked up once in the constructor and reused on every rebind of
     * position 0.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvWaitingNum;
        private TextView tvWaitingStatus;
        private Button btnReceiving;
        private Button btnStartReceiving;
        private Button btnCancelReceiving;
        private TextView tvAcceptNum;
        private LinearLayout llRecord;
        private TextView tvEmpty;
        private LinearLayout llEmpty;
        private TextView tvHintContent;//提示语
        private LinearLayout llAcceptContainer;
        private LinearLayout llAcceptLoading;
        public HeaderViewHolder(View view) {
            super(view);
            tvWaitingNum = view.findViewById(R.id.tv_waiting_num);
            tvWaitingStatus = view.findViewById(R.id.tv_waiting_status);
            btnReceiving = view.findViewById(R.id.btn_receiving);
            btnStartReceiving = view.findViewById(R.id.btn_start_receiving);
            btnCancelReceiving = view.findViewById(R.id.btn_cancel_receiving);
            tvAcceptNum = view.findViewById(R.id.tv_accept_num);
            llRecord = view.findViewById(R.id.ll_record);
            tvEmpty = view.findViewById(R.id.tv_empty);
            llEmpty = view.findViewById(R.id.ll_empty);
            tvHintContent = view.findViewById(R.id.tv_hint_content);
            llAcceptContainer = view.findViewById(R.id.ll_accept_container);
            llAcceptLoading = view.findViewById(R.id.ll_accept_loading);
        }
    }

    /**
     * Holds one consultation row's views. Its click targets are attached again in each
     * onBindViewHolder call.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvSex;
        private TextView tvAge;
        private TextView tvTime;
        private LinearLayout llPlayVideo;
        private TextView tvVideoLength;
        private TextView tvSeePrescription;
        private TextView tvImgPreview;

        public ViewHolder(View itemView) {
            super(itemView);

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSex = itemView.findViewById(R.id.tv_sex);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvTime = itemView.findViewById(R.id.tv_time);
            llPlayVideo = itemView.findViewById(R.id.ll_play_video);
            tvVideoLength = itemView.findViewById(R.id.tv_video_length);
            tvSeePrescription = itemView.findViewById(R.id.tv_see_prescription);
            tvImgPreview = itemView.findViewById(R.id.tv_img_preview);

        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still produces a single item.
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    public long getIsVideoInquiry() {
        return isVideoInquiry;
    }

    /**
     * None of the setters notifies the adapter; the caller must refresh the header afterwards for
     * the change to show.
     */
    public void setIsVideoInquiry(long isVideoInquiry) {
        this.isVideoInquiry = isVideoInquiry;
    }

    public void setQueuingNumber(long queuingNumber) {
        this.queuingNumber = queuingNumber;
    }

    public void setDoctorIsVideo(boolean doctorIsVideo) {
        this.doctorIsVideo = doctorIsVideo;
    }

    public void setTodayRecord(long todayRecord) {
        this.todayRecord = todayRecord;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setReceiveTitle(String receiveTitle) {
        this.receiveTitle = receiveTitle;
    }

    public boolean isReceiveDisable() {
        return receiveDisable;
    }

    public void setReceiveDisable(boolean receiveDisable) {
        this.receiveDisable = receiveDisable;
    }

    public void setListener(VideoAcceptsAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the three header button actions. The adapter holds only one listener at a time, and
     * it may be null.
     */
    public interface VideoAcceptsAdapterListener {
        void startReceivingVideoConsulation();

        void cancelReceivingVideoConsulation();

        void reviewAllRecordVideoConsulation();
    }
    //=====================================提示===========================================//
    private String tempHintContent = "1.视频接诊时，请保持在当前接诊页面，确保视频能够正常接听";
    private String hintDialog = "医生接诊时必须询问患者以下信息：\n" +
            "1、 姓名、性别、年龄、是否首诊\n" +
            "2、主诉、疾病症状\n" +
            "3、 病史\n" +
            "4、 用药史\n" +
            "5、 过敏史\n" +
            "6、 禁忌症\n" +
            "7、 就诊人为女性者，需询问是否在孕期或哺乳期\n" +
            "8、 按照互联网医院诊疗规定，就诊人属于以下情况者，不能开具电子处方，需建议就诊人去医院就诊。\n" +
            "1） 就诊人属于首诊，即没有去医院确诊过该疾病\n" +
            "2） 就诊人属于孕妇\n" +
            "3） 就诊人属于6周岁以下儿童\n" +
            "4） 就诊人表达不清楚，不能清晰描述病情\n" +
            "5） 就诊人所咨询疾病不属于上呼吸道感染、高血压、糖尿病等常见病和慢性病，病情复杂患者。\n" +
            "\n" +
            "其他要求：\n" +
            "1.为保证视频通话效果，请确保当前环境安静，无噪声干扰\n" +
            "2.视频问诊时，医生需坐姿端正，注意形象仪表";

    /**
     * 初始化 消息提示
     */
    private void initHintMessageEvent(HeaderViewHolder headerViewHolder) {
        // setText resets the view and append adds the line break and the link line. This order is
        // what keeps repeated binds from duplicating the text.
        headerViewHolder.tvHintContent.setText(tempHintContent);
        headerViewHolder.tvHintContent.append("\n");
        // Offsets 20 to 28 cover the bracketed title 《视频接诊须知》, which runs to the end of this
        // 28-character string, and 0 to 20 is the lead-in text. Editing the text means recomputing
        // both ranges.
        SpannableString spannableString = new SpannableString("2.为保证服务质量，开始接诊前请详细阅读《视频接诊须知》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the color span below marks the link instead.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                SendSensorsDataUtils.getInstance().sendVideoEvent("视频问诊-视频接诊", "VideoAcceptsAdapter；查看视频接诊须知：");
                initShowPopupWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, 20, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link range is colored red and the lead-in range gray, so the two color spans split
        // the string without overlapping.
        spannableString.setSpan(new ForegroundColorSpan(baseActivity.getResources().getColor(R.color.red_FF6232)), 20, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#606060")), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        headerViewHolder.tvHintContent.append(spannableString);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod; without this
        // line the notice link would do nothing.
        headerViewHolder.tvHintContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 弹出消息Popupwindow
     */
    private void initShowPopupWindow() {
        View popupWindow_view = LayoutInflater.from(baseActivity).inflate(R.layout.layout_video_notice, null, false);
        // The content uses a software layer and is made focusable in touch mode so that it can
        // receive the back key handled below.
        popupWindow_view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        popupWindow_view.setFocusable(true);
        popupWindow_view.setFocusableInTouchMode(true);
        // A full-screen, focusable popup that takes input away from the activity while it is
        // shown.
        final PopupWindow mPopupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(popupWindow_view, Gravity.NO_GRAVITY, 0, 0);
        mPopupWindow.setClippingEnabled(true);
        // Dims the whole activity window to 0.6 while the popup is open. The dismiss listener
        // below restores 1.0 however the popup is closed.
        setAlpha(0.6f);
        View viewView = popupWindow_view.findViewById(R.id.view);
        ImageView ivItem0 = popupWindow_view.findViewById(R.id.iv_item0);
        ImageView ivItem1 = popupWindow_view.findViewById(R.id.iv_item1);
        MyHeightScrollView myHeightScrollView = popupWindow_view.findViewById(R.id.myScrollView);

        DisplayMetrics dm = baseActivity.getResources().getDisplayMetrics();
        int mScreenHeight = dm.heightPixels;
        int mScreenWidth = dm.widthPixels;

        // Caps the scroll area at 73% of the screen height. For example, a 2000 px screen gives a
        // maximum height of 1460 px. If the height is not positive, the popup wraps its content
        // instead.
        if (mScreenHeight <= 0) {  //如果获取失败，窗口高度自适应内容
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else { //如果获取成功，设置ScrollView的最大高度为屏幕高度的73%
            myHeightScrollView.setmMaxHeight((int) (mScreenHeight * 0.73));
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setAlpha(1f);
            }
        });
        ViewGroup.LayoutParams layoutParams = ivItem1.getLayoutParams();
        // Sizes the long notice image from the screen width. For example, a 1080 px width gives
        // 3888 px, which the capped scroll view then scrolls through.
        layoutParams.height = (int) (mScreenWidth * 3.6);
        ivItem1.setLayoutParams(layoutParams);
        popupWindow_view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // The back key dismisses the popup. Returning true consumes every key event, so no
                // other key reaches the views underneath while this view has focus.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mPopupWindow.dismiss();
                }
                return true;
            }
        });
        // Both the area view and the first image dismiss the popup, and each dismissal path
        // triggers the alpha restore.
        viewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivItem0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void setAlpha(float bgAlpha) {
        // Changes the alpha of the hosting activity's window as a whole, not just one view, which
        // is why the dismiss listener must set it back.
        WindowManager.LayoutParams lp = baseActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        baseActivity.getWindow().setAttributes(lp);
    }
}
