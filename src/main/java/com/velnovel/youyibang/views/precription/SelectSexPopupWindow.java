/*
 * Builds a full-width popup holding a vertical column of three text rows, two sex options and a
 * cancel row, and passes picks and closing to one Listener. Tapping an option first recolours both
 * options through setSelectIndex, then reports the id, then dismisses. Dismissal from any cause
 * (an option, cancel, or a touch outside) runs the single dismiss callback. Callers set the
 * listener and may call setSelectIndex before showing to mark the current value.
 */
package com.velnovel.youyibang.views.precription;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/** The patient's sex picker of the prescription check: 男 is id 2, 女 id 1; the current one is marked and a tap reports its id. */
public class SelectSexPopupWindow extends PopupWindow {
    /** Hears the pick (the sex id) and the closing. */
    public interface Listener {
        void onItemClickListener(int selectId);

        void onPopupWindowDismissListener();
    }

    private final TextView male;
    private final TextView female;
    private Listener listener;

    public SelectSexPopupWindow(Activity context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // male and female are kept as fields so that setSelectIndex can recolour them later; the
        // cancel row stays local.
        male = option(context, root, "男", 2);
        female = option(context, root, "女", 1);
        // Cancel is built with id 0, but its click listener is replaced on the next line, so it
        // only dismisses and never reports an id; the dismiss callback still fires.
        TextView cancel = option(context, root, "取消", 0);
        cancel.setOnClickListener(v -> dismiss());
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a non-null background lets a tap outside or
        // the back key close the popup, which runs the dismiss callback.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every dismissal, including the one at the end of an option click, so a listener
        // hears onItemClickListener followed by onPopupWindowDismissListener.
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onPopupWindowDismissListener();
            }
        });
    }

    private TextView option(Context context, LinearLayout root, String text, final int id) {
        TextView t = new TextView(context);
        // Padding of 14 dp converted to pixels; on a density 3 screen that is 42 px.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setText(text);
        // The order matters: the highlight is updated before the listener hears the id, and the
        // popup closes last.
        t.setOnClickListener(v -> {
            setSelectIndex(id);
            if (listener != null) {
                listener.onItemClickListener(id);
            }
            dismiss();
        });
        root.addView(t);
        return t;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Marks the current sex: 2 男, 1 女, anything else none. */
    public void setSelectIndex(int index) {
        male.setTextColor(Color.parseColor(index == 2 ? "#4385F5" : "#333333"));
        female.setTextColor(Color.parseColor(index == 1 ? "#4385F5" : "#333333"));
    }
}
