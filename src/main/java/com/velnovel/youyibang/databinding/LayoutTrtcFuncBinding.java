/*
 * Binds the call-controls layout to typed fields. The layout holds three Buttons, a FrameLayout,
 * an ImageView, a LinearLayout, a ProgressBar, a TextView and a TXCloudVideoView, all under a
 * RelativeLayout root that is also exposed as trtcRlBar. Both inflate overloads pass the inflated
 * root to bind, which searches eight children in order and throws an exception naming the first
 * one it cannot find. The constructor is private, so every instance comes from bind with all views
 * present.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velnovel.youyibang.R;

public final class LayoutTrtcFuncBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button trtcBtnFill;

    @NonNull
    public final Button trtcBtnMuteAudio;

    @NonNull
    public final Button trtcBtnMuteVideo;

    @NonNull
    public final FrameLayout trtcFlNoVideo;

    @NonNull
    public final ImageView trtcIvNos;

    @NonNull
    public final LinearLayout trtcLlController;

    @NonNull
    public final ProgressBar trtcPbAudio;

    @NonNull
    public final RelativeLayout trtcRlBar;

    /**
     * Typed as TXCloudVideoView, so the element with ID trtc_tc_cloud_view must be that class or a
     * subclass. Otherwise the typed findViewById assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TXCloudVideoView trtcTcCloudView;

    @NonNull
    public final TextView trtcTvContent;

    private LayoutTrtcFuncBinding(@NonNull RelativeLayout rootView, @NonNull Button trtcBtnFill,
            @NonNull Button trtcBtnMuteAudio, @NonNull Button trtcBtnMuteVideo,
            @NonNull FrameLayout trtcFlNoVideo, @NonNull ImageView trtcIvNos,
            @NonNull LinearLayout trtcLlController, @NonNull ProgressBar trtcPbAudio,
            @NonNull RelativeLayout trtcRlBar, @NonNull TXCloudVideoView trtcTcCloudView,
            @NonNull TextView trtcTvContent) {
        this.rootView = rootView;
        this.trtcBtnFill = trtcBtnFill;
        this.trtcBtnMuteAudio = trtcBtnMuteAudio;
        this.trtcBtnMuteVideo = trtcBtnMuteVideo;
        this.trtcFlNoVideo = trtcFlNoVideo;
        this.trtcIvNos = trtcIvNos;
        this.trtcLlController = trtcLlController;
        this.trtcPbAudio = trtcPbAudio;
        this.trtcRlBar = trtcRlBar;
        this.trtcTcCloudView = trtcTcCloudView;
        this.trtcTvContent = trtcTvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTrtcFuncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTrtcFuncBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false returns the inflated RelativeLayout rather than the parent,
        // and bind needs that root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_trtc_func, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTrtcFuncBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each search, so when the block is left early it names the view
        // that just failed. Any views found before it are discarded.
        missingId: {
            id = R.id.trtc_btn_fill;
            Button trtc_btn_fill = rootView.findViewById(id);
            if (trtc_btn_fill == null) {
                break missingId;
            }

            id = R.id.trtc_btn_mute_audio;
            Button trtc_btn_mute_audio = rootView.findViewById(id);
            if (trtc_btn_mute_audio == null) {
                break missingId;
            }

            id = R.id.trtc_btn_mute_video;
            Button trtc_btn_mute_video = rootView.findViewById(id);
            if (trtc_btn_mute_video == null) {
                break missingId;
            }

            id = R.id.trtc_fl_no_video;
            FrameLayout trtc_fl_no_video = rootView.findViewById(id);
            if (trtc_fl_no_video == null) {
                break missingId;
            }

            id = R.id.trtc_iv_nos;
            ImageView trtc_iv_nos = rootView.findViewById(id);
            if (trtc_iv_nos == null) {
                break missingId;
            }

            id = R.id.trtc_ll_controller;
            LinearLayout trtc_ll_controller = rootView.findViewById(id);
            if (trtc_ll_controller == null) {
                break missingId;
            }

            id = R.id.trtc_pb_audio;
            ProgressBar trtc_pb_audio = rootView.findViewById(id);
            if (trtc_pb_audio == null) {
                break missingId;
            }

            // trtc_rl_bar is not searched; the root is cast instead. Because this cast comes after
            // seven lookups, a missing earlier view is reported first. A root that is not a
            // RelativeLayout throws ClassCastException only once those seven views have all been
            // found.
            RelativeLayout trtcRlBar = (RelativeLayout) rootView;

            id = R.id.trtc_tc_cloud_view;
            TXCloudVideoView trtc_tc_cloud_view = rootView.findViewById(id);
            if (trtc_tc_cloud_view == null) {
                break missingId;
            }

            id = R.id.trtc_tv_content;
            TextView trtc_tv_content = rootView.findViewById(id);
            if (trtc_tv_content == null) {
                break missingId;
            }

            // trtcRlBar appears twice, as rootView and as the trtcRlBar field, so getRoot()
            // returns the same view as trtcRlBar.
            return new LayoutTrtcFuncBinding(trtcRlBar, trtc_btn_fill,
                    trtc_btn_mute_audio, trtc_btn_mute_video, trtc_fl_no_video, trtc_iv_nos,
                    trtc_ll_controller, trtc_pb_audio, trtcRlBar, trtc_tc_cloud_view, trtc_tv_content);
        }
        // Example: if every view is present except trtc_pb_audio, the block exits after that
        // lookup and the message names trtc_pb_audio. The cloud view and the text view are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
