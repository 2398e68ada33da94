/*
 * Binds the header's "review all" text and separator views to the holder and routes taps on the
 * text to onViewClicked; unbind clears the fields and the listener.
 */
package com.velnovel.youyibang.homeModule.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

public class HomeUserCollegeHeaderViewHolder_ViewBinding implements Unbinder {

    private HomeUserCollegeHeaderViewHolder target;
    /**
     * Keeps the clickable view so unbind can still remove its listener after the holder's fields
     * are nulled.
     */
    private View view95a;

    public HomeUserCollegeHeaderViewHolder_ViewBinding(final HomeUserCollegeHeaderViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_review_all, "field 'tvReviewAll' and method 'onViewClicked'");
        target.tvReviewAll = Utils.castView(view, R.id.tv_review_all, "field 'tvReviewAll'", TextView.class);
        view95a = view;
        // DebouncingOnClickListener drops taps that arrive right after a previous one, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.vSep = Utils.findRequiredView(source, R.id.v_sep, "field 'vSep'");
    }

    @Override
    public void unbind() {
        HomeUserCollegeHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReviewAll = null;
        target.vSep = null;

        // Removing the listener stops the view from keeping the cleared holder reachable through
        // this callback.
        view95a.setOnClickListener(null);
        view95a = null;
    }
}
