package com.velnovel.youyibang.ShopMall.view;

import android.content.Context;
import android.util.AttributeSet;

import com.velnovel.youyibang.ShopMall.view.wheelview.MyWheelView;

/**
 * The wheel of the area selection dialog: the mall's picker wheel.
 */
public class WheelView extends MyWheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
