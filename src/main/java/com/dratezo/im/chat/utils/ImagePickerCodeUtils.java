/*
 * Fixed codes shared by image-picking screens: request codes 1001–1003 for camera, crop and
 * preview, result codes 1004–1005 for leaving preview, and one storage-permission request code.
 */
package com.dratezo.im.chat.utils;

public class ImagePickerCodeUtils {
    //拍照
    public static final int REQUEST_CODE_TAKE = 1001;
    //裁剪
    public static final int REQUEST_CODE_CROP = 1002;
    //预览
    public static final int REQUEST_CODE_PREVIEW = 1003;
    //预览之后点返回
    public static final int RESULT_CODE_ITEMS = 1004;
    //预览之后点返回按钮
    public static final int RESULT_CODE_BACK = 1005;

    /**
     * WRITE_EXTERNAL_STORAGE 和READ_EXTERNAL_STORAGE 权限调用
     */
    public static final  int REQUEST_PERMISSION_STORAGE = 0x01;
}
