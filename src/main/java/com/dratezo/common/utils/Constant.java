/*
 * Shared constants: intent extra keys, request and result codes, permission request codes,
 * image-list markers, and live video bitrate, frame-rate and beauty-style values.
 */
package com.dratezo.common.utils;

public class Constant {

    // intent extra key
    public static final String EXTRA_FROM_ITEMS = "extra_from_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    public static final String EXTRA_SELECTED_IMAGE_POSITION = "selected_image_position";
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";


    /**
     * The request and result codes 1001 to 1005 are distinct from one another, so a handler can
     * switch on them without overlap.
     */
    public static final int REQUEST_CODE_TAKE = 1001;
    public static final int REQUEST_CODE_CROP = 1002;
    public static final int REQUEST_CODE_PREVIEW = 1003;
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;

    /**
     * Permission request codes form a separate small set (1 and 2), distinct from the 1001 to 1005
     * range above.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;

    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    public static final String EXTRAS_IMAGES = "IMAGES";

    public static final int IMAGE_ITEM_ADD = -1;
    public static final int LIVE_270_480_VIDEO_BITRATE =400;
    public static final int LIVE_360_640_VIDEO_BITRATE =800;
    public static final int LIVE_540_960_VIDEO_BITRATE =900;
    public static final int LIVE_720_1280_VIDEO_BITRATE =1500;
    public static final String CUSTOM_VIDEO = "custom_video";
    public static final int RTC_VIDEO_BITRATE =550;
    public static final int VIDEO_FPS =15;
    public static final int BEAUTY_STYLE_SMOOTH = 0;
    public static final int BEAUTY_STYLE_NATURE = 1;
    public static final String USER_ID = "user_id";
    public static final String ROOM_ID = "room_id";
    public static final String ROLE_TYPE = "role_type";

}
