/*
 * Shows the record types as an option list: texts() turns each type into its label, in the same
 * order, and those labels go to the base popup with the flag true. The constructor then marks
 * every type whose label equals currentType and shows the list at the anchor straight away. The
 * overridden onPicked and onClosed hooks pass the picked index or the closing on to the listener.
 * Indices line up with the types list because the labels keep its order.
 */
package com.velnovel.youyibang.views;

import android.app.Activity;
import android.view.View;

import com.velnovel.youyibang.beans.TreatmentTypesBean;

import java.util.ArrayList;
import java.util.List;

/** A bottom list of the treatment record types, the current one marked, shown at once over the anchor's window. */
public class TreatmentTypePopWindow extends OptionListPopupWindow {
    /** Hears the pick and the closing. */
    public interface Listener {
        void onPopupWindowDismissListener();

        void onItemClickListener(int position);
    }

    private final Listener listener;

    public TreatmentTypePopWindow(Activity context, List<TreatmentTypesBean.TypesBean> types, String currentType, Listener listener, View anchor) {
        super(context, texts(types), true);
        this.listener = listener;
        // A null currentType or a label with no match marks nothing; if several types share the
        // matching label, setSelected is called for each of them.
        for (int i = 0; i < types.size(); i++) {
            if (currentType != null && currentType.equals(types.get(i).getType_txt())) {
                setSelected(i);
            }
        }
        showAtBottom(anchor);
    }

    private static List<String> texts(List<TreatmentTypesBean.TypesBean> types) {
        List<String> out = new ArrayList<>();
        for (TreatmentTypesBean.TypesBean t : types) {
            out.add(t.getType_txt());
        }
        return out;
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
