/*
 * Shows a bottom popup with a year, month and day wheel layout and a confirm button, and reports
 * to a Listener. The constructor inflates the layout, registers a dismiss listener that calls
 * onPopupWindowDismissListener, and wires the OK button to dismiss and then call
 * onOKBtnClickListener. Because dismiss runs the dismiss listener first, a confirm delivers the
 * dismiss callback before the OK callback. Touches on the content only turn off focusability and
 * are consumed, so they do not close the popup.
 */
package com.velnovel.youyibang.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.wheelview.widget.WheelView;

public class TimePopupWindow extends PopupWindow {
    private Listener mListener;



    public TimePopupWindow(final Context context, final Listener listener) {
        super(context);
        mListener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view_buttom = LayoutInflater.from(context).
                inflate(R.layout.pop_datepick_layout, null);
        setContentView(view_buttom);
        WheelView wvYear = (WheelView) view_buttom.findViewById(R.id.year);
        WheelView wvMonth = (WheelView) view_buttom.findViewById(R.id.month);
        WheelView wvDay = (WheelView) view_buttom.findViewById(R.id.day);


        //初始化popumenu的消失事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mListener != null) {
                    mListener.onPopupWindowDismissListener();
                }
            }
        });
        //触摸内容区域时取消焦点并拦截事件
        getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setFocusable(false);
                return true;
            }
        });

        TextView tv_okbutton = (TextView) view_buttom.findViewById(R.id.tv_okbutton);
        tv_okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means onPopupWindowDismissListener fires before
                // onOKBtnClickListener.
                dismiss();
                if (mListener != null) {
                    mListener.onOKBtnClickListener();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setFocusable(true);
        // Entry and exit use the AnimList style, and the fully transparent background lets the
        // screen behind show through.
        setAnimationStyle(R.style.AnimList);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setTouchable(true);
    }

    public interface Listener {
        void onOKBtnClickListener();


        void onPopupWindowDismissListener();
    }
}
