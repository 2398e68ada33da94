/*
 * Integer codes for ways to scale video into its view; NEVideoControlLayout starts from
 * VIDEO_SCALING_MODE_FIT.
 */
package com.velnovel.youyibang.views.NePlayer;

public class VideoConstant {

    public static final int VIDEO_SCALING_MODE_NONE = 0;

    // 铺满宽或者高，尽量减少裁剪
    public static final int VIDEO_SCALING_MODE_FIT = 1;

    // 保持宽高比缩放，尽量填充满
    public static final int VIDEO_SCALING_MODE_FILL_BLACK = 2;

    // 铺满宽和高
    public static final int VIDEO_SCALING_MODE_FILL_SCALE = 3;

}
