package com.velnovel.youyibang.views;

import android.app.Activity;
import android.view.View;

import java.util.List;

/** A bottom list of options (titles, professions, sexes) shown at once over the anchor's window; reports the picked index. */
public class RankingPopupWindow extends OptionListPopupWindow {
    /** Hears the pick and the closing. */
    public interface Listener {
        void onItemClickListener(int position);

        void onPopupWindowDismissListener();
    }

    private final Listener listener;

    public RankingPopupWindow(Activity context, List<String> items, Listener listener, View anchor) {
        super(context, items, true);
        this.listener = listener;
        showAtBottom(anchor);
    }

    @Override
    void onPicked(int index) {
        if (listener != null) {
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
