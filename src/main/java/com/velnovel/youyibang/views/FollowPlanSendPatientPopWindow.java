/*
 * Shows a bottom popup with a looping wheel of send-type strings taken from a string-array
 * resource and reports the chosen string to a Listener. Scrolling the wheel stores the selected
 * string in hourstr, and the confirm button dismisses the popup and passes that string on. Any
 * dismissal runs the dismiss listener, which undims the activity and notifies the Listener.
 * backgroundAlpha dims or restores the window of the last activity in App.activities.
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

/**
 * 随访计划发送方式选择
 */
public class FollowPlanSendPatientPopWindow extends PopupWindow {

    /**
     * Holds the wheel's items; wheel indices map straight into it, and the constructor replaces it
     * with a fixed-size list from Arrays.asList.
     */
    List<String> hourstrArr = new ArrayList<>();

    private Listener mListener;

    /**
     * Last string picked on the wheel; while it is null, confirm closes the popup without calling
     * onOKBtnClickListener.
     */
    private String hourstr;

    public FollowPlanSendPatientPopWindow(final Context context, int type, Listener listener) {
        super(context);
        mListener = listener;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_send_patient_type_layout, null);
        setContentView(view);
        // Dims the current activity at construction time, before the popup is shown.
        backgroundAlpha(0.5f);

        hourstrArr = Arrays.asList(context.getResources().getStringArray(R.array.schedule_send_patient_type));
        WheelView wheelView = (WheelView) view.findViewById(R.id.wheelview_hour);
        wheelView.setWheelAdapter(new ArrayWheelAdapter<>(App.getAppContext())); // 文本数据源
        wheelView.setSkin(WheelView.Skin.None); // 皮肤
        wheelView.setWheelData(hourstrArr); // 数据集合
        wheelView.setLoop(true);
        wheelView.setWheelSize(5);
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int index, Object item) {
                hourstr =hourstrArr.get(index);
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The alpha restore and the dismiss callback both sit inside this check, so both
                // run only when a listener was passed in.
                if (mListener != null){
                    backgroundAlpha(1f);
                    mListener.onPopupWindowDismissListener();
                }
            }
        });

        // Every touch on the popup content is consumed here and turns focusability off.
        getContentView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                setFocusable(false);
                return true;
            }
        });
        //确定操作
        TextView tv_confirm = (TextView) view.findViewById(com.dratezo.im.R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener != null && hourstr != null){
                    mListener.onOKBtnClickListener(hourstr);
                }
                // Records the click with the Sensors Data auto-track helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        //取消操作
        TextView tv_cancel = (TextView) view.findViewById(com.dratezo.im.R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        setFocusable(true);

        //弹入弹出动画
        this.setAnimationStyle(R.style.AnimList);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(true);
        // type is used as the initial wheel index, so it must be a valid index into the resource
        // array.
        wheelView.setSelection(type);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Treats the last entry of App.activities as the current activity; an empty list gives
        // index -1 and throws.
        Activity currentActivity = App.activities.get(App.activities.size() - 1);
        WindowManager.LayoutParams lp = currentActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        currentActivity.getWindow().setAttributes(lp);
        // The dim flag is added on both the dim and restore calls, so only the alpha value, 0.5 or
        // 1, tells the two states apart.
        currentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public interface Listener {
        /**
         * Receives the selected string itself, not its index.
         */
        void onOKBtnClickListener(String type);// 选择发送方式
        void onPopupWindowDismissListener();//popWindow消失
    }

}
