/*
 * Builds a row of a left title and a right value ending in an arrow, with a 48dp minimum height.
 * The title comes from the content description set in XML or later from setTitle, and setContent
 * sets the value text and its colour.
 */
package com.velnovel.youyibang.customView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A settings row without side padding: its title (the view's content description) on the left, a value and an arrow on the right. */
public class SimpleItemNopaddingView extends RelativeLayout {
    private final TextView titleView;
    private final TextView contentView;

    public SimpleItemNopaddingView(Context context) {
        this(context, null);
    }

    public SimpleItemNopaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp, e.g. 96 pixels at density 2.
        int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(minHeight);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The superclass constructor has already read android:contentDescription from attrs, so an
        // XML description becomes the title; later description changes do not reach titleView.
        if (getContentDescription() != null) {
            titleView.setText(getContentDescription());
        }
        LayoutParams tlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        tlp.addRule(ALIGN_PARENT_LEFT);
        tlp.addRule(CENTER_VERTICAL);
        addView(titleView, tlp);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // Replaced right away by setContent below.
        contentView.setText(" >");
        LayoutParams clp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        clp.addRule(ALIGN_PARENT_RIGHT);
        clp.addRule(CENTER_VERTICAL);
        addView(contentView, clp);
        // Starts with an empty grey value, showing just the arrow.
        setContent(null, false);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Shows the value on the right; highlighted values are drawn in the accent colour. */
    public void setContent(String content, boolean highlight) {
        // null counts as empty, so the text is the arrow alone; "Male" becomes "Male  >".
        contentView.setText((content == null ? "" : content) + "  >");
        contentView.setTextColor(highlight ? Color.parseColor("#4385F5") : Color.parseColor("#999999"));
    }
}
