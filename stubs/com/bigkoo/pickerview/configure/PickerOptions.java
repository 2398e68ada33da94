// Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview, not served): what a builder sets up for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public String titleText = "";
    public int contentTextSize = 18;
    public int dividerColor = 0xFFd5d5d5;
    public int option1, option2;
    public int bgColor = Color.WHITE;
    public int titleBgColor = 0xFFf5f5f5;
    public int titleColor = Color.BLACK;
    public int cancelColor = 0xFF057dff;
    public int submitColor = 0xFF057dff;
    public int textColorCenter = 0xFF2a2a2a;
    public boolean restoreItem;
    public boolean centerLabel = true;
    public int outSideColor = 0x60000000;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
