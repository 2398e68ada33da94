/*
 * A titleless dialog with one action button, whose label the caller supplies, plus a close icon;
 * both setters return the dialog for chaining.
 */
package com.velnovel.youyibang.video;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.velnovel.youyibang.databinding.DialogVideoS2Binding;

/**
 * Starts the video call: the button labelled as given ("接诊并视频通话" or "开始视频"), or close.
 */
public class VideoStartCallDialog extends Dialog {
    private final DialogVideoS2Binding binding;

    public VideoStartCallDialog(Context context, String label) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogVideoS2Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvItem1.setText(label);
    }

    public VideoStartCallDialog setStopClickListener(View.OnClickListener listener) {
        // Unlike the start button's wrapper, this listener is set as given, so the close icon does
        // not dismiss the dialog by itself.
        binding.ivItem0.setOnClickListener(listener);
        return this;
    }

    public VideoStartCallDialog setFinishClickListener(View.OnClickListener listener) {
        binding.btItem0.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        return this;
    }
}
