/*
 * Keeps its own copy of the options and the selected text, and rebuilds every row in refresh().
 * The row container exists only after onCreate, so setSelectItem called before the popup is
 * created just stores the values, and onCreate draws them. A tap updates the selection and redraws
 * before it notifies the listener.
 */
package com.velnovel.youyibang.views.expertconsultation;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/** A filter drop-down under a tab: its options as rows, the selected one in the accent colour; a tap reports position and text. */
public class CustomSelectPartShadowPopupView extends PartShadowPopupView {
    /** Hears the tapped option. */
    public interface Listener {
        void onItemClick(int postion, String item);
    }

    /**
     * A copy, so later changes to the caller's list do not reach the rows; a null list gives no
     * rows.
     */
    private final List<String> items = new ArrayList<>();
    private String selectItem;
    private Listener listener;
    private LinearLayout list;

    public CustomSelectPartShadowPopupView(@NonNull Context context, List<String> items, String selectItem) {
        super(context);
        if (items != null) {
            this.items.addAll(items);
        }
        this.selectItem = selectItem;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSelectItem(String selectItem) {
        this.selectItem = selectItem;
        refresh();
    }

    /**
     * Replaces the options first, so that the highlight is computed against the new list.
     */
    public void setSelectItem(String selectItem, List<String> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        setSelectItem(selectItem);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    private void refresh() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        // 12 dp, truncated to whole pixels.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final String item = items.get(i);
            TextView row = new TextView(getContext());
            // The left padding is doubled, so the text is indented 24 dp.
            row.setPadding(pad * 2, pad, pad, pad);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setText(item);
            // Comparison is by text: a null option is never highlighted, and duplicate texts are
            // all highlighted together.
            row.setTextColor(Color.parseColor(item != null && item.equals(selectItem) ? "#4385F5" : "#333333"));
            row.setOnClickListener(v -> {
                selectItem = item;
                refresh();
                if (listener != null) {
                    // position is the row's index in items when the rows were built.
                    listener.onItemClick(position, item);
                }
            });
            list.addView(row);
        }
    }
}
