/*
 * Wraps the load_more_footer2 layout, a LinearLayout root holding a label TextView and a
 * ProgressBar, so callers can reach those views as typed fields. Both inflate overloads create the
 * view tree and pass it to bind, and bind can also be called on a view that already exists. bind
 * looks each child up by id and either returns a fully populated binding or throws, so a caller
 * never gets a binding with null fields. The root LinearLayout is stored twice, privately for
 * getRoot and publicly as loadMoreFooter.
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
 * 下拉尾部LoadMoreFooter2布局
 * <p>
 * <p>================================================</p>
 */
public final class LoadMoreFooter2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView: bind assigns the cast root here rather than finding a separate
     * child.
     */
    @NonNull
    public final LinearLayout loadMoreFooter;

    @NonNull
    public final TextView loadMoreLabView;

    @NonNull
    public final ProgressBar loadMoreProgressBar;

    private LoadMoreFooter2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadMoreFooter,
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
    public static LoadMoreFooter2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new view gets no layout params from a parent and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadMoreFooter2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build layout
        // params and the addView below does any attaching. If attachToParent is true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.load_more_footer2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadMoreFooter2Binding bind(@NonNull View rootView) {
        // id holds the first required view that was not found
        int id;
        // Each failed lookup sets id and breaks out of this labelled block, which skips the return
        // and reaches the throw. For example, if only the progress bar is absent, id becomes
        // R.id.load_more_progressBar and the message names that resource.
        missingId:
        {
            // The root must be a LinearLayout, otherwise a ClassCastException is thrown here
            // before any child is looked up.
            LinearLayout loadMoreFooter = (LinearLayout) rootView;


            // The label is checked before the progress bar, so if both are missing only the
            // label's id is reported.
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
            return new LoadMoreFooter2Binding((LinearLayout) rootView, loadMoreFooter, loadMoreLabView,
                    loadMoreProgressBar);
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable name instead of a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
