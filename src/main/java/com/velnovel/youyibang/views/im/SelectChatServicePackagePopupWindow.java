/*
 * Builds, in code, a full-width white popup with a title, a scrolling column of service-package
 * rows and a send button. setItems and setPosition each rebuild the rows through refresh, which
 * highlights the row at the selected position. Tapping a row moves the selection and reports it
 * through onpluseClickListener. The send button reports the selected position only when it falls
 * inside the item list. Every dismissal is reported through onPopupWindowDismissListener.
 */
package com.velnovel.youyibang.views.im;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velnovel.youyibang.beans.im.ServerpackInfoBean;

import java.util.List;

/** The chat's service-package chooser: the doctor's packages as a list, one selected; OK sends the selected position to the listener. */
public class SelectChatServicePackagePopupWindow extends PopupWindow {
    /** Hears OK (with the selected position), selection changes and the closing. */
    public interface Listener {
        void onOKBtnClickListener(int position);

        void onpluseClickListener(int position);

        void onPopupWindowDismissListener();
    }

    /**
     * Kept so that refresh can create row views long after construction.
     */
    private final Context context;
    private final TextView titleView;
    private final LinearLayout itemsView;
    private Listener listener;
    private List<ServerpackInfoBean> items;
    /**
     * Index into items of the highlighted row. It starts at 0, so the first row is highlighted
     * until setPosition is called. A value outside the list highlights nothing and makes the send
     * button do nothing.
     */
    private int position;

    public SelectChatServicePackagePopupWindow(Activity context) {
        super(context);
        this.context = context;
        // Converts 15dp to pixels, for example 15 × 3.0 density = 45px of padding on every side.
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText("选择服务包");
        root.addView(titleView);
        itemsView = new LinearLayout(context);
        itemsView.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(itemsView);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button ok = new Button(context);
        ok.setText("发送");
        ok.setOnClickListener(v -> {
            // The send button stays silent without a listener, before setItems, or while position
            // is outside 0..size-1, so the listener only ever receives a valid index.
            if (listener != null && items != null && position >= 0 && position < items.size()) {
                listener.onOKBtnClickListener(position);
            }
        });
        root.addView(ok);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every dismissal, including outside touches, so the listener is told however the
        // popup closes.
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onPopupWindowDismissListener();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        // A null or empty title falls back to the default heading rather than leaving the title
        // blank.
        titleView.setText(TextUtils.isEmpty(title) ? "选择服务包" : title);
    }

    public void setPosition(int position) {
        this.position = position;
        // Redraws at once so the highlight follows the new position.
        refresh();
    }

    public void setItems(List<ServerpackInfoBean> items) {
        this.items = items;
        refresh();
    }

    private void refresh() {
        // Clears the old rows first so that repeated calls replace the list instead of appending
        // to it; a null list leaves the column empty.
        itemsView.removeAllViews();
        if (items == null) {
            return;
        }
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            ServerpackInfoBean item = items.get(i);
            TextView row = new TextView(context);
            row.setPadding(pad, pad, pad, pad);
            // Uses the package name, or the title when the name is null.
            String name = item.getServerPackName() != null ? item.getServerPackName() : item.getServerPackTitle();
            // The description goes on a second line only when it is non-empty, so rows without one
            // stay single-line.
            row.setText(name + (TextUtils.isEmpty(item.getServerPackDesc()) ? "" : "\n" + item.getServerPackDesc()));
            row.setTextColor(Color.parseColor(i == position ? "#4385F5" : "#333333"));
            // A row tap stores its index, then rebuilds every row so that the highlight moves, and
            // only then notifies the listener.
            row.setOnClickListener(v -> {
                position = index;
                refresh();
                if (listener != null) {
                    listener.onpluseClickListener(index);
                }
            });
            itemsView.addView(row);
        }
    }
}
