/*
 * Binds the content container, the GIF loading indicator and the load-error and loading panels of
 * DiseaseDiagnosisVideoActivity to its fields. A click on the error panel is routed to the
 * activity's onViewClicked. unbind reverses this by clearing the fields and detaching that
 * listener, and it may run only once.
 */
package com.velnovel.youyibang.prescription.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;

import pl.droidsonroids.gif.GifImageView;

public class DiseaseDiagnosisVideoActivity_ViewBinding implements Unbinder {
    private DiseaseDiagnosisVideoActivity target;

    /**
     * Kept separately so unbind can still reach the view to remove its click listener after the
     * field is nulled.
     */
    private View rlLoadErrorView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set.
     */
    public DiseaseDiagnosisVideoActivity_ViewBinding(DiseaseDiagnosisVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DiseaseDiagnosisVideoActivity_ViewBinding(final DiseaseDiagnosisVideoActivity target, View source) {
        this.target = target;

        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgress'", GifImageView.class);
        View view;
        // One lookup serves both the field and the click handler, and the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.rl_load_error, "field 'rlLoadError' and method 'onViewClicked'");
        target.rlLoadError = Utils.castView(view, R.id.rl_load_error, "field 'rlLoadError'", RelativeLayout.class);
        rlLoadErrorView = view;
        // The debouncing listener ignores a click arriving right after another, so rapid taps call
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rlLoadLayout = Utils.findRequiredViewAsType(source, R.id.rl_load_layout, "field 'rlLoadLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DiseaseDiagnosisVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContentContainer = null;
        target.loadingProgress = null;
        target.rlLoadError = null;
        target.rlLoadLayout = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        rlLoadErrorView.setOnClickListener(null);
        rlLoadErrorView = null;
    }
}
