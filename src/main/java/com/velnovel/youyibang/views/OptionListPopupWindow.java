/*
 * Base for the option popups: it builds a scrollable column of text rows, one for each option,
 * plus an optional cancel row kept outside the scroll area. A tap on a row marks it chosen through
 * setSelected, calls the subclass's onPicked with the row's index and closes the popup. onClosed
 * runs on every dismissal, whether after a pick, a cancel or a touch outside. Subclasses can mark
 * a row beforehand and show the popup with showAtBottom.
 */
package com.velnovel.youyibang.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Base of the app's option popups: a list of texts, one of them marked as chosen; a tap reports the index and closes the popup. */
abstract class OptionListPopupWindow extends PopupWindow {
    private final LinearLayout list;
    private final List<TextView> rows = new ArrayList<>();
    /**
     * The index of the chosen row, or -1 before any row is chosen.
     */
    private int selected = -1;

    OptionListPopupWindow(Context context, List<String> options, boolean withCancel) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Row i is kept at index i in rows, so the index reported to onPicked equals the option's
        // index in the given list.
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            TextView row = row(context, options.get(i));
            row.setOnClickListener(v -> {
                // The row is marked before onPicked and the popup is closed after it, so onClosed
                // always comes after the pick.
                setSelected(index);
                onPicked(index);
                dismiss();
            });
            rows.add(row);
            list.addView(row);
        }
        // The cancel row is not added to rows, so setSelected never colors it. Being outside the
        // scroll view, it stays visible below a long list.
        if (withCancel) {
            TextView cancel = row(context, "取消");
            cancel.setOnClickListener(v -> dismiss());
            root.addView(cancel);
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every dismissal, however caused, reaches the subclass through onClosed.
        setOnDismissListener(this::onClosed);
    }

    private static TextView row(Context context, String text) {
        TextView t = new TextView(context);
        // 14dp is converted to pixels and truncated; at a density of 3 the padding is 42px.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setText(text == null ? "" : text);
        t.setTextColor(Color.parseColor("#333333"));
        return t;
    }

    /** Marks the option at index as the current one (-1: none). */
    void setSelected(int index) {
        selected = index;
        // Every row is recolored, so only the given index is highlighted. An index such as -1 or
        // one past the end leaves all rows gray.
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setTextColor(Color.parseColor(i == index ? "#4385F5" : "#333333"));
        }
    }

    int getSelected() {
        return selected;
    }

    /** Shows the popup at the bottom of the anchor's window. */
    void showAtBottom(View anchor) {
        // Nothing is shown when the anchor is null, is not attached to a window, or belongs to an
        // activity that is finishing.
        if (anchor != null && anchor.getWindowToken() != null
                && !(anchor.getContext() instanceof Activity && ((Activity) anchor.getContext()).isFinishing())) {
            showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    abstract void onPicked(int index);

    abstract void onClosed();
}
