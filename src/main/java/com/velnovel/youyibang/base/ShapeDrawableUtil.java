/*
 * Builds a new GradientDrawable on each call, for rounded fills and outlines. The color comes in
 * one of three forms: a color resource id, a packed ARGB int or a text color. The resource-id
 * variants resolve colors through the application context from App.getInstance(), so they need
 * that instance to exist. Each returned drawable is a fresh object, so a caller can change it
 * without affecting other views.
 */
package com.velnovel.youyibang.base;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.velnovel.youyibang.App;

public class ShapeDrawableUtil {

    /**
     * 动态创建带有颜色的圆角纯色背景
     *
     * @param color  颜色（已定义的颜色资源）
     * @param raduis 角半径
     */
    public static GradientDrawable getShapeDrawable(int color, int raduis) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The int here must be a color resource id; passing an ARGB value instead makes the
        // resource lookup fail.
        gradientDrawable.setColor(ContextCompat.getColor(App.getInstance().getApplicationContext(), color));
        gradientDrawable.setCornerRadius(raduis);
        return gradientDrawable;
    }

    /**
     * 根据当前的颜色色值创建带有颜色的圆角纯色背景
     *
     * @param color  颜色（色值）
     * @param raduis 角半径
     */
    public static GradientDrawable getShapeOriginDrawable(int color, int raduis) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The value is used as is, so Color.WHITE gives an opaque white fill, and no resource
        // lookup happens.
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(raduis);
        return gradientDrawable;
    }

    /**
     * 动态创建带有颜色的圆角纯色背景
     *
     * @param color  颜色（eg:"#ffffff"）
     * @param raduis 角半径
     */
    public static GradientDrawable getShapeDrawable(String color, int raduis) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Color.parseColor accepts forms like "#ffffff" and throws IllegalArgumentException for
        // text it cannot read.
        gradientDrawable.setColor(Color.parseColor(color));
        gradientDrawable.setCornerRadius(raduis);
        return gradientDrawable;
    }

    /**
     * 动态创建带有颜色的矩形边框背景
     *
     * @param color  颜色（已定义的颜色资源）
     * @param raduis 角半径
     * @param width  边框宽度
     */
    public static GradientDrawable getBorderDrawable(int color, int raduis, int width) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // No fill color is set, so only the stroke and its rounded corners are drawn.
        gradientDrawable.setCornerRadius(raduis);
        gradientDrawable.setStroke(width, ContextCompat.getColor(App.getInstance().getApplicationContext(), color));
        return gradientDrawable;
    }

    /**
     * 动态创建带有颜色的矩形边框+实心背景
     *
     * @param line_color 边框颜色
     * @param bg_color   背景颜色
     * @param raduis     角半径
     * @param width      边框宽度
     */
    public static GradientDrawable getBorderAndSolidDrawable(int line_color, int bg_color, int raduis, int width) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(raduis);
        gradientDrawable.setColor(ContextCompat.getColor(App.getInstance().getApplicationContext(), bg_color));
        gradientDrawable.setStroke(width, ContextCompat.getColor(App.getInstance().getApplicationContext(), line_color));
        return gradientDrawable;
    }
}
