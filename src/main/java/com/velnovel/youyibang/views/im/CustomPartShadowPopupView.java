package com.velnovel.youyibang.views.im;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;

/** A part-shadow popup of the chat screen, opened under its anchor by XPopup. */
public class CustomPartShadowPopupView extends PartShadowPopupView {
    public CustomPartShadowPopupView(@NonNull Context context) {
        super(context);
    }
}
