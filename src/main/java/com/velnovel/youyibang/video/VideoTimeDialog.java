package com.velnovel.youyibang.video;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.velnovel.youyibang.databinding.DialogVideoS1Binding;

/**
 * Offers to adjust the consultation's time; a tap on the offer confirms it.
 */
public class VideoTimeDialog extends Dialog {
    private final DialogVideoS1Binding binding;

    public VideoTimeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogVideoS1Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvDialog.setText("调整问诊时间");
    }

    public VideoTimeDialog setFinishClickListener(View.OnClickListener listener) {
        binding.tvDialog.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        return this;
    }
}
