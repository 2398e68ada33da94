/*
 * Builds a popup of two NumberPicker wheels for a do-not-disturb time, hours 0–23 and minutes
 * 0–59, with an OK button below. The constructor parses the starting time, sets the wheels to it
 * and wires OK to report both values and close. The dismiss listener fires on every close,
 * including the one that follows OK, so a Listener hears onOKBtnClickListener before
 * onPopupWindowDismissListener.
 */
package com.velnovel.youyibang.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

/** The do-not-disturb time picker: hour and minute wheels starting at the given "HH:mm"; OK reports two-digit hour and minute. */
public class NoDisturbPopWindow extends PopupWindow {
    /** Hears the chosen time and the closing. */
    public interface Listener {
        void onOKBtnClickListener(String hourstr, String minutestr);

        void onPopupWindowDismissListener();
    }

    public NoDisturbPopWindow(Activity context, String time, final Listener listener) {
        super(context);
        int hour = 0;
        int minute = 0;
        // Only one or two digits on each side are accepted, and values above range are clamped.
        // "7:5" gives 07:05 and "30:75" gives 23:59, while null or any other form starts at 00:00.
        if (time != null && time.matches("\\d{1,2}:\\d{1,2}")) {
            String[] p = time.split(":");
            hour = Math.min(23, Integer.parseInt(p[0]));
            minute = Math.min(59, Integer.parseInt(p[1]));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        final NumberPicker hours = picker(context, 23, hour);
        final NumberPicker minutes = picker(context, 59, minute);
        wheels.addView(hours);
        wheels.addView(minutes);
        root.addView(wheels);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (listener != null) {
                // Both values are zero-padded, so hour 7 and minute 5 are reported as "07" and
                // "05".
                listener.onOKBtnClickListener(String.format("%02d", hours.getValue()), String.format("%02d", minutes.getValue()));
            }
            // OK closes the popup itself, which also triggers the dismiss listener set below.
            dismiss();
        });
        root.addView(ok);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Focusable, outside-touchable and given a background, the popup closes when the user
        // touches outside it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onPopupWindowDismissListener();
            }
        });
    }

    private static NumberPicker picker(Activity context, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(0);
        p.setMaxValue(max);
        p.setValue(value);
        // The formatter only changes how each wheel shows its numbers, for example 5 as "05".
        // getValue still returns the plain int.
        p.setFormatter(v -> String.format("%02d", v));
        return p;
    }
}
