/*
 * Subclasses the JzvdStd video player with only its two constructors, so layouts and code can
 * create this type while both argument sets reach the parent unchanged.
 */
package com.velnovel.youyibang.DepartmentManager.View;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The department video page's player.
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
