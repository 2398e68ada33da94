/*
 * Shows a bottom popup with one looping wheel of year strings, preselects the year passed in as
 * text, and hands the chosen string to Listener when confirm is pressed. The constructor does all
 * the setup. It inflates the layout, dims the current activity, fills the wheel, and wires the
 * dismiss, touch, confirm and cancel handlers. The wheel's selection callback writes minutestr,
 * which the confirm handler reads. Dismissing the popup restores opacity through backgroundAlpha
 * and notifies the listener.
 */
package com.velnovel.youyibang.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.wheelview.adapter.ArrayWheelAdapter;
import com.velnovel.youyibang.views.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ChooseAgePopWindow extends PopupWindow {

    private Listener mListener;
    List<String> hourstrArr = new ArrayList<>();
    List<String> ageArr = new ArrayList<>();
    /**
     * Last value reported by the wheel's selection callback. It stays null until the wheel reports
     * a selection, and while it is null confirm delivers nothing.
     */
    private String minutestr;

    /**
     * 对话框监听事件
     */
    public static interface Listener {
        void onPopupWindowDismissListener();

        void onOKBtnClickListener(String value);
    }


    /**
     * age must be a numeric year string. Its value minus 1900 becomes the wheel index, so it
     * should lie between 1900 and 2029 to match an entry.
     */
    public ChooseAgePopWindow(Context context, String age, Listener listener) {
        super(context);
        mListener = listener;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_choose_age_layout, null);

        setContentView(view);
        // The dim is applied when the popup is built, not when it is shown. Constructing one
        // without showing it therefore leaves the activity dimmed.
        backgroundAlpha(0.5f);

        // Fills 130 entries, "1900" through "2029". Entry i holds year 1900 + i, so index 90 is
        // "1990" and index 129 is "2029".
        for (int i = 1900; i < 2030; i++) {
            ageArr.add(i+"");
        }

        WheelView minuteView = view.findViewById(R.id.wheelview_minute);
        minuteView.setWheelAdapter(new ArrayWheelAdapter(App.getAppContext()));
        minuteView.setSkin(WheelView.Skin.None);
        minuteView.setWheelData(ageArr);
        minuteView.setLoop(true);
        minuteView.setWheelSize(5);
        minuteView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // position indexes the same list the wheel was given, so the stored string matches
                // the displayed one.
                minutestr = ageArr.get(position);
            }
        });

        //PopupWindow窗口消失的监听事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restoring full opacity and notifying the listener both happen inside this check,
                // so they happen only when a listener was passed in.
                if (null != mListener) {
                    backgroundAlpha(1f);
                    mListener.onPopupWindowDismissListener();
                }
            }
        });

        //触摸内容区域时取消焦点并消费该事件
        getContentView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This runs for touches on the content that no child view handles. Returning true
                // marks the touch as handled, and the popup's focusable setting is switched off
                // from the true set below.
                setFocusable(false);
                return true;
            }
        });

        TextView tvConfirm = view.findViewById(com.dratezo.im.R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes on every confirm tap. A value goes out only when a listener
                // exists and the wheel has reported a selection.
                dismiss();
                if(mListener != null && minutestr != null){
                    mListener.onOKBtnClickListener(minutestr);

                }
                // Reports the click to the Sensors Data analytics SDK.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        TextView tvCancel = view.findViewById(com.dratezo.im.R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Focusable lets the shown popup take input focus, for example the back key.
        setFocusable(true);
        setAnimationStyle(R.style.AnimList);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(true);
        // The age string is parsed as a year and converted to its offset from 1900, so "1990"
        // selects "1990"; a non-numeric string throws NumberFormatException here.
        minuteView.setSelection(Integer.parseInt(age) - 1900);

    }

    public void backgroundAlpha(float bgAlpha) {
        // The window to dim is the last entry of App.activities. An empty list makes the index -1
        // and throws IndexOutOfBoundsException.
        Activity secondTopActivity = App.activities.get(App.activities.size() - 1);
        WindowManager.LayoutParams lp = secondTopActivity.getWindow().getAttributes();
        // 0.5 makes the activity window half transparent and 1 restores it.
        lp.alpha = bgAlpha; //0.0-1.0
        secondTopActivity.getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added on every call, including the call that restores opacity, and
        // nothing here clears it.
        secondTopActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
