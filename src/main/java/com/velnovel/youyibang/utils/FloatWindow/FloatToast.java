/*
 * Floating window added straight through the WindowManager as a non-focusable overlay that keeps
 * the screen on. Callers set it up with setSize, setView and setGravity, then init adds the view.
 * After that, updateXY, updateX and updateY move it, and dismiss removes it. mX and mY keep the
 * last applied offsets for getX and getY.
 */
package com.velnovel.youyibang.utils.FloatWindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * 基于 WindowManager 的浮窗，记录位置。
 */
class FloatToast extends FloatView {
    private final Context mContext;
    private final WindowManager mWindowManager;
    private final WindowManager.LayoutParams mLayoutParams;
    private View mView;
    /**
     * Copies of the offsets, written together with the layout params in setGravity and each update
     * method.
     */
    private int mX;
    private int mY;
    FloatToast(Context context) {
        mContext = context;
        mWindowManager = (WindowManager) mContext.getSystemService(android.content.Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams();
    }
    @Override
    public void setSize(int width, int height) {
        mLayoutParams.width = width;
        mLayoutParams.height = height;
    }
    @Override
    public void setView(View view) {
        // setView overwrites flags and type, so it must run before init for them to take effect.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        // From Android 8.0 an app overlay must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) //android8.0系统适配
        {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        else
        {
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        mLayoutParams.windowAnimations = 0;
        mView = view;
    }

    @Override
    public void setGravity(int gravity, int xOffset, int yOffset) {
        mLayoutParams.gravity = gravity;
        mX = mLayoutParams.x = xOffset;
        mY = mLayoutParams.y = yOffset;
    }

    @Override
    public void init() {
        mLayoutParams.format =PixelFormat.RGBA_8888;
        // Needs mView from setView; the size and gravity set earlier travel in the same params.
        mWindowManager.addView(mView, mLayoutParams);
    }

    @Override
    public void dismiss() {
        mWindowManager.removeView(mView);
    }

    @Override
    public void updateXY(int x, int y) {
        mX = mLayoutParams.x = x;
        mY = mLayoutParams.y = y;
        // Only valid once init has added mView to the window manager.
        mWindowManager.updateViewLayout(mView, mLayoutParams);
    }
    @Override
    void updateX(int x) {
        // Only x changes; y keeps its last value.
        mX = mLayoutParams.x = x;
        mWindowManager.updateViewLayout(mView, mLayoutParams);
    }
    @Override
    void updateY(int y) {
        mY = mLayoutParams.y = y;
        mWindowManager.updateViewLayout(mView, mLayoutParams);
    }
    @Override
    int getX() {
        return mX;
    }
    @Override
    int getY() {
        return mY;
    }
}
