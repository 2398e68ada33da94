/*
 * Shows a bottom popup with two looping wheels, an hour column and a minute column, each filled
 * from a string-array resource. On confirm it hands both chosen strings to Listener. The
 * constructor inflates the layout and dims the current activity. It binds each wheel to its list
 * and to a field that the wheel's selection callback updates, then wires the dismiss, touch,
 * confirm and cancel handlers. The confirm handler reads hourstr and minutestr together, and
 * dismissal restores the activity's opacity through backgroundAlpha before notifying the listener.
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
import java.util.Arrays;
import java.util.List;

public class ChooseFollowPlanTimePopWindow extends PopupWindow {

    private Listener mListener;
    List<String> hourstrArr = new ArrayList<>();
    List<String> minutestrArr = new ArrayList<>();
    /**
     * Both fields start null and are set only from the wheels' selection callbacks. Confirm
     * delivers nothing until both hold a value.
     */
    private String hourstr;
    private String minutestr;

    /**
     * 对话框监听事件
     */
    public static interface Listener {
        void onPopupWindowDismissListener();
        void onOKBtnClickListener(String hour,String minute);
    }


    /**
     * time and minute are positions in the two resource lists, not clock values, and go straight
     * to setSelection.
     */
    public ChooseFollowPlanTimePopWindow(Context context, int time, int minute, Listener listener) {
        super(context);
        mListener = listener;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(context).inflate(R.layout.pop_nodisturb_layout, null);

        setContentView(view);
        // The dim happens at construction, before show is called.
        backgroundAlpha(0.5f);
        // The ArrayLists created at declaration are replaced here. Arrays.asList gives fixed-size
        // lists backed by the resource arrays, so entries cannot be added or removed later.
        hourstrArr = Arrays.asList(context.getResources().getStringArray(R.array.time_selector_num));
        minutestrArr = Arrays.asList(context.getResources().getStringArray(R.array.schedule_date));

        WheelView hourView = view.findViewById(R.id.wheelview_hour);
        hourView.setWheelAdapter(new ArrayWheelAdapter(App.getAppContext()));
        hourView.setSkin(WheelView.Skin.None);
        hourView.setWheelData(hourstrArr);
        hourView.setLoop(true);
        hourView.setWheelSize(5);
        hourView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // position indexes hourstrArr, the same list this wheel was given.
                hourstr = hourstrArr.get(position);
            }
        });

        WheelView minuteView = view.findViewById(R.id.wheelview_minute);
        minuteView.setWheelAdapter(new ArrayWheelAdapter(App.getAppContext()));
        minuteView.setSkin(WheelView.Skin.None);
        minuteView.setWheelData(minutestrArr);
        minuteView.setLoop(true);
        minuteView.setWheelSize(5);
        minuteView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // position indexes minutestrArr, the list bound to this wheel.
                minutestr = minutestrArr.get(position);
            }
        });

        //PopupWindow窗口消失的监听事件
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restoring full opacity and notifying the listener both sit inside this check, so
                // both depend on a listener having been supplied.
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
                // This runs for touches that no child view handles. Returning true marks them
                // handled, and the popup's focusable setting is switched off.
                setFocusable(false);
                return true;
            }
        });

        TextView tvConfirm = view.findViewById(com.dratezo.im.R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes on every confirm tap. The listener receives values only once
                // both wheels have reported a selection.
                dismiss();
                if(mListener != null && hourstr != null && minutestr != null){
                    mListener.onOKBtnClickListener(hourstr,minutestr);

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
        // Positions are set last, so each wheel already has its data and selection listener at
        // this point.
        hourView.setSelection(time);
        minuteView.setSelection(minute);

    }

    public void backgroundAlpha(float bgAlpha) {
        // The window to dim is the last entry of App.activities. An empty list makes the index -1
        // and throws IndexOutOfBoundsException.
        Activity secondTopActivity = App.activities.get(App.activities.size() - 1);
        WindowManager.LayoutParams lp = secondTopActivity.getWindow().getAttributes();
        // 0.5 makes the window half transparent and 1 restores it.
        lp.alpha = bgAlpha; //0.0-1.0
        secondTopActivity.getWindow().setAttributes(lp);
        // FLAG_DIM_BEHIND is added on both the dimming and the restoring call and is never cleared
        // here.
        secondTopActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

}
