/*
 * A full-screen popup for adding a picture. The caller supplies the actions for taking a photo and
 * for choosing an existing picture. Cancel, or a tap released above the button panel, closes it.
 */
package com.velnovel.youyibang.DepartmentManager.View;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velnovel.youyibang.databinding.PopCorrectPicAlertDialogBinding;

/**
 * Bottom sheet for adding pictures: take a photo, choose from the gallery, or cancel; a tap
 * outside the buttons closes it.
 */
public class CorrectPicPopupWindow extends PopupWindow {

    public CorrectPicPopupWindow(Activity context, View.OnClickListener takePhotoListener, View.OnClickListener chooseListener) {
        super(context);
        PopCorrectPicAlertDialogBinding binding = PopCorrectPicAlertDialogBinding.inflate(LayoutInflater.from(context));
        binding.btnCameraPicture.setOnClickListener(takePhotoListener);
        binding.btnChoosePicture.setOnClickListener(chooseListener);
        binding.alertcancel.setOnClickListener(v -> dismiss());
        View root = binding.getRoot();
        // This listener consumes every touch on the root, but it dismisses only on ACTION_UP above
        // popyLayout's top. For example, with that top at 1200 px, a release at y 800 closes the
        // popup, while a release at y 1300 leaves it open.
        root.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < binding.popyLayout.getTop()) {
                dismiss();
            }
            return true;
        });
        setContentView(root);
        // Width and height both match the parent, so the dimmed root covers the whole window and
        // receives any touch that misses the buttons.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events, so the back key closes it.
        setFocusable(true);
        // The colour is ARGB with alpha 0x80, so the content behind is shown dimmed by a
        // half-opaque black.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
