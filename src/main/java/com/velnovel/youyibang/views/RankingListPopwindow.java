/*
 * Lists the departments' titles in an option popup, marks the one whose title matches the title
 * bar each time it drops down, and passes picks and closing to a Listener.
 */
package com.velnovel.youyibang.views;

import android.app.Activity;
import android.widget.TextView;

import com.velnovel.youyibang.beans.StandardDeptsBean;

import java.util.ArrayList;
import java.util.List;

/** The ranking page's department drop-down: the departments' titles, the one shown in the title bar marked; reports the picked index. */
public class RankingListPopwindow extends OptionListPopupWindow {
    /** Hears the pick and the closing. */
    public interface Listener {
        void onPopupWindowDismissListener();

        void onItemClickListener(int position);
    }

    private final Listener listener;
    private final List<StandardDeptsBean> depts;
    private final TextView title;

    public RankingListPopwindow(Activity context, List<StandardDeptsBean> depts, Listener listener, TextView title) {
        // The titles are built in a static helper because instance fields cannot be used before
        // super has run.
        super(context, titles(depts), false);
        this.listener = listener;
        this.depts = depts;
        this.title = title;
    }

    private static List<String> titles(List<StandardDeptsBean> depts) {
        List<String> out = new ArrayList<>();
        for (StandardDeptsBean d : depts) {
            out.add(d.getSDeptTitle());
        }
        return out;
    }

    @Override
    public void showAsDropDown(android.view.View anchor) {
        // Titles are matched exactly. When several match, the last one ends up marked; when none
        // match, the earlier mark stays.
        if (title != null) {
            for (int i = 0; i < depts.size(); i++) {
                if (title.getText().toString().equals(depts.get(i).getSDeptTitle())) {
                    setSelected(i);
                }
            }
        }
        super.showAsDropDown(anchor);
    }

    @Override
    void onPicked(int index) {
        if (listener != null) {
            // The position is the index in depts, since the rows were built from that list in
            // order.
            listener.onItemClickListener(index);
        }
    }

    @Override
    void onClosed() {
        if (listener != null) {
            listener.onPopupWindowDismissListener();
        }
    }
}
