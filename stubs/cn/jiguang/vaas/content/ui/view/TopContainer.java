// Stand-in for the JG content SDK's core (not served): the row of entries (search, web) over a video page.
package cn.jiguang.vaas.content.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.vaas.content.common.util.DensityUtil2;

public class TopContainer extends LinearLayout {
    public TopContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addItem(String title, OnClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(title);
        item.setPadding(DensityUtil2.dp2px(8), 0, DensityUtil2.dp2px(8), 0);
        item.setOnClickListener(listener);
        addView(item);
    }

    /** One entry only: replaces the one shown. */
    public void setEntry(String title, OnClickListener listener) {
        removeAllViews();
        addItem(title, listener);
    }
}
