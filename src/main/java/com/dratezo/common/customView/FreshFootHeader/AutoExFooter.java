/*
 * Takes the view that SpringView's AutoFooter builds and, when endText is non-empty, sets endText
 * on each direct TextView child. Deeper TextViews and a view that isn't a group are left as built.
 */
package com.dratezo.common.customView.FreshFootHeader;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liaoinstan.springview.container.AutoFooter;

/**
 * SpringView's auto-loading footer with the app's own text on its end-of-list line (the default when empty).
 */
public class AutoExFooter extends AutoFooter {

    private final String endText;

    public AutoExFooter(String endText) {
        this.endText = endText;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = super.getView(inflater, viewGroup);
        // A null or empty endText keeps the library's own texts.
        if (!TextUtils.isEmpty(endText) && view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only direct children are checked, and each direct TextView gets endText, not
                // only the end-of-list line.
                if (group.getChildAt(i) instanceof TextView) {
                    ((TextView) group.getChildAt(i)).setText(endText);
                }
            }
        }
        return view;
    }
}
