// Stand-in for ImagePicker's SystemBarTintManager (com.lzy.imagepicker, not served): tints the status bar with a colour resource.
package com.lzy.imagepicker.view;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

public class SystemBarTintManager {

    private final Activity activity;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    /** 0 clears the tint. */
    public void setStatusBarTintResource(int res) {
        activity.getWindow().setStatusBarColor(res == 0 ? Color.TRANSPARENT : ContextCompat.getColor(activity, res));
    }
}
