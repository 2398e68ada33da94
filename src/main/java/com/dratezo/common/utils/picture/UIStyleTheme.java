/*
 * Builds a PictureSelectorStyle in the app's colours: white title bar, status bar, list and bottom
 * bar, dark grey title and cancel text, and blue select labels. Each call returns a new style
 * object, and the context is not used.
 */
package com.dratezo.common.utils.picture;

import android.content.Context;
import android.graphics.Color;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

/**
 * The picture picker in the app's colours: white title bar with dark text, blue select buttons.
 */
public class UIStyleTheme {

    /**
     * Parsed once when the class loads; both colours are opaque because the strings carry no
     * alpha.
     */
    private static final int BLUE = Color.parseColor("#2173F9");
    private static final int TEXT = Color.parseColor("#333333");

    public static PictureSelectorStyle getUIStyleTheme(Context context) {
        // Any part not set here keeps the library's default.
        PictureSelectorStyle style = new PictureSelectorStyle();
        TitleBarStyle title = new TitleBarStyle();
        title.setTitleBackgroundColor(Color.WHITE);
        title.setTitleTextColor(TEXT);
        title.setTitleCancelTextColor(TEXT);
        style.setTitleBarStyle(title);
        SelectMainStyle main = new SelectMainStyle();
        main.setStatusBarColor(Color.WHITE);
        main.setSelectTextColor(BLUE);
        main.setPreviewSelectTextColor(BLUE);
        main.setMainListBackgroundColor(Color.WHITE);
        style.setSelectMainStyle(main);
        BottomNavBarStyle bottom = new BottomNavBarStyle();
        bottom.setBottomNarBarBackgroundColor(Color.WHITE);
        style.setBottomBarStyle(bottom);
        return style;
    }
}
