/*
 * Binds the load_more_footer layout, whose LinearLayout root contains a label TextView and a
 * ProgressBar, to public final fields. The inflate overloads build the view tree and then call
 * bind. bind also accepts an existing root, finds each required child by id, and throws on the
 * first one it cannot find, so a binding that is returned always has every field set. getRoot and
 * loadMoreFooter both return the same root LinearLayout.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * <p>================================================</p>
 * 下拉尾部LoadMoreFooter布局
 * <p>
 * <p>================================================</p>
 */
public final class LoadMoreFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root view itself, because bind assigns the cast root here instead of searching for
     * a child.
     */
    @NonNull
    public final LinearLayout loadMoreFooter;

    @NonNull
    public final TextView loadMoreLabView;

    @NonNull
    public final ProgressBar loadMoreProgressBar;

    private LoadMoreFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadMoreFooter,
                                  @NonNull TextView loadMoreLabView, @NonNull ProgressBar loadMoreProgressBar) {
        this.rootView = rootView;
        this.loadMoreFooter = loadMoreFooter;
        this.loadMoreLabView = loadMoreLabView;
        this.loadMoreProgressBar = loadMoreProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with no parent and no attachment, so the
        // returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the view, even when attachToParent is true; parent
        // only supplies layout params, and the explicit addView below does the attaching. A true
        // flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.load_more_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root passes through the same checks as a view handed straight to
        // bind.
        return bind(root);
    }

    @NonNull
    public static LoadMoreFooterBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found
        int id;
        // A missing child leaves the labelled block through break with id set to that child's
        // resource id, so control falls through to the throw below instead of the return.
        missingId:
        {
            // The cast requires a LinearLayout root and throws ClassCastException for any other
            // root type.
            LinearLayout loadMoreFooter = (LinearLayout) rootView;


            // Lookups run label first, then progress bar; when both are absent, the error names
            // only the label.
            TextView loadMoreLabView = rootView.findViewById(R.id.load_more_lab_view);
            if (loadMoreLabView == null) {
                id = R.id.load_more_lab_view;
                break missingId;
            }
            ProgressBar loadMoreProgressBar = rootView.findViewById(R.id.load_more_progressBar);
            if (loadMoreProgressBar == null) {
                id = R.id.load_more_progressBar;
                break missingId;
            }
            return new LoadMoreFooterBinding((LinearLayout) rootView, loadMoreFooter, loadMoreLabView,
                    loadMoreProgressBar);
        }
        // The message carries the full resource name of the first missing id, obtained from the
        // root's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
