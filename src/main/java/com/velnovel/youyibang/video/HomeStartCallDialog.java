/*
 * Shows an incoming video call as a titleless dialog inflated through view binding. The
 * constructor fills in the invitation text and, when an avatar url is present, loads the avatar
 * with Glide. The two setters attach the caller's actions to the two click areas. Each dismisses
 * the dialog before running its action and returns the dialog, so calls can be chained.
 */
package com.velnovel.youyibang.video;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.velnovel.youyibang.beans.video.VideoMessageBean;
import com.velnovel.youyibang.databinding.DialogHomeVideoBinding;

/**
 * An incoming video call from a patient: photo and name, answer or hang up.
 */
public class HomeStartCallDialog extends Dialog {
    private final DialogHomeVideoBinding binding;

    public HomeStartCallDialog(Context context, VideoMessageBean bean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogHomeVideoBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // A null bean leaves the text and image as the layout defines them.
        if (bean != null) {
            binding.tvItem0.setText(bean.getName() + " 邀请您视频通话");
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                Glide.with(context).load(bean.getAvatar()).into(binding.ivItem0);
            }
        }
    }

    public HomeStartCallDialog setStopClickListener(View.OnClickListener listener) {
        binding.llItem0.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public HomeStartCallDialog setFinishClickListener(View.OnClickListener listener) {
        binding.llItem1.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        return this;
    }
}
