/*
 * Binds the mediacontroller layout, a LinearLayout root containing a play/pause ImageView, a
 * SeekBar, current-time and total-time TextViews, and a scale ImageView. inflate builds the tree
 * and calls bind. bind looks up all five controls by id in a fixed order and returns a binding
 * only if every one exists. The first missing control stops the process with a
 * NullPointerException naming its resource.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * <p>================================================</p>
 * 视频播放控制栏布局
 * <p>
 * <p>================================================</p>
 */
public final class MediacontrollerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView, not a Button, so code that uses this control works with ImageView methods
     * only.
     */
    @NonNull
    public final ImageView mediacontrollerPlayPause;

    @NonNull
    public final SeekBar mediacontrollerSeekbar;

    @NonNull
    public final TextView mediacontrollerTimeCurrent;

    @NonNull
    public final TextView mediacontrollerTimeTotal;

    /**
     * Its id is video_player_scale, unlike the other controls whose ids start with
     * mediacontroller_.
     */
    @NonNull
    public final ImageView videoPlayerScale;

    /**
     * Arguments are assigned by position, and two ImageViews and two TextViews share a type. A
     * swap in bind would still compile, for example time current and time total, and would wire
     * the wrong views.
     */
    private MediacontrollerBinding(@NonNull LinearLayout rootView, @NonNull ImageView mediacontrollerPlayPause,
                                   @NonNull SeekBar mediacontrollerSeekbar, @NonNull TextView mediacontrollerTimeCurrent,
                                   @NonNull TextView mediacontrollerTimeTotal, @NonNull ImageView videoPlayerScale) {
        this.rootView = rootView;
        this.mediacontrollerPlayPause = mediacontrollerPlayPause;
        this.mediacontrollerSeekbar = mediacontrollerSeekbar;
        this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
        this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
        this.videoPlayerScale = videoPlayerScale;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MediacontrollerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the controller root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediacontrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only supplies layout params and the addView below
        // does the attaching. A true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.mediacontroller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediacontrollerBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found
        int id;
        // Each failed lookup sets id and breaks out of this block, so the constructor call is
        // skipped and the throw runs.
        missingId:
        {
            // Lookup order is play/pause, seekbar, current time, total time, scale. If the seekbar
            // and the scale view are both missing, only mediacontroller_seekbar is reported.
            ImageView mediacontrollerPlayPause = rootView.findViewById(R.id.mediacontroller_play_pause);
            if (mediacontrollerPlayPause == null) {
                id = R.id.mediacontroller_play_pause;
                break missingId;
            }

            SeekBar mediacontrollerSeekbar = rootView.findViewById(R.id.mediacontroller_seekbar);
            if (mediacontrollerSeekbar == null) {
                id = R.id.mediacontroller_seekbar;
                break missingId;
            }

            TextView mediacontrollerTimeCurrent = rootView.findViewById(R.id.mediacontroller_time_current);
            if (mediacontrollerTimeCurrent == null) {
                id = R.id.mediacontroller_time_current;
                break missingId;
            }

            TextView mediacontrollerTimeTotal = rootView.findViewById(R.id.mediacontroller_time_total);
            if (mediacontrollerTimeTotal == null) {
                id = R.id.mediacontroller_time_total;
                break missingId;
            }

            ImageView videoPlayerScale = rootView.findViewById(R.id.video_player_scale);
            if (videoPlayerScale == null) {
                id = R.id.video_player_scale;
                break missingId;
            }

            // The root must be a LinearLayout, otherwise a ClassCastException is thrown here after
            // all five lookups succeed.
            return new MediacontrollerBinding((LinearLayout) rootView, mediacontrollerPlayPause, mediacontrollerSeekbar,
                    mediacontrollerTimeCurrent, mediacontrollerTimeTotal, videoPlayerScale);
        }
        // The exception message uses the full resource name of the recorded id, looked up through
        // the root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
