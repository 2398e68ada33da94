/*
 * A titleless confirmation dialog whose question depends on type, while its two action labels are
 * fixed. Cancel only dismisses the dialog. Each setter wraps the caller's action so the dialog is
 * dismissed first, and returns the dialog for chaining.
 */
package com.velnovel.youyibang.video;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.velnovel.youyibang.databinding.DialogVideoSBinding;

/**
 * Asks how to leave a video consultation ("1" pause, "2" end): end it, pause it, or cancel.
 */
public class VideoSelectorDialog extends Dialog {
    private final DialogVideoSBinding binding;

    public VideoSelectorDialog(Context context, String type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogVideoSBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Only "1" asks about pausing; any other value, including null, asks about ending.
        binding.tvItem0.setText("1".equals(type) ? "确定暂停本次咨询？" : "确定结束本次咨询？");
        binding.tvDialogVideoStop.setText("结束咨询");
        // The finish button is labelled as pause and the stop button as end, so
        // setStopClickListener handles ending and setFinishClickListener handles pausing.
        binding.tvDialogVideoFinish.setText("暂停咨询");
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    public VideoSelectorDialog setStopClickListener(View.OnClickListener listener) {
        binding.tvDialogVideoStop.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public VideoSelectorDialog setFinishClickListener(View.OnClickListener listener) {
        binding.tvDialogVideoFinish.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        return this;
    }
}
