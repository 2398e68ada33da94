/*
 * Gives typed access to the main_new layout: twelve Buttons and a title TextView under a
 * LinearLayout root. inflate creates the view tree and delegates to bind. bind finds all thirteen
 * children by id in a fixed order and constructs the binding only when every lookup succeeds. If
 * any lookup fails, bind stops at that child and throws with that child's resource name, so later
 * children are not looked up.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * <p>================================================</p>
 * main_new
 * <p>
 * <p>================================================</p>
 */
public final class MainNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The button fields, constructor parameters and lookups all use the order btn1, btn10, btn11,
     * btn12, btn2 through btn9, not numeric order; any new button must be put in the same slot in
     * all three places.
     */
    @NonNull
    public final Button btn1;

    @NonNull
    public final Button btn10;

    @NonNull
    public final Button btn11;

    @NonNull
    public final Button btn12;

    @NonNull
    public final Button btn2;

    @NonNull
    public final Button btn3;

    @NonNull
    public final Button btn4;

    @NonNull
    public final Button btn5;

    @NonNull
    public final Button btn6;

    @NonNull
    public final Button btn7;

    @NonNull
    public final Button btn8;

    @NonNull
    public final Button btn9;

    @NonNull
    public final TextView tvMainTitle;

    /**
     * Parameters are assigned positionally, so the argument order in bind must match this order
     * exactly. All twelve are Buttons, so putting two of them in each other's slots would still
     * compile and would bind the wrong views.
     */
    private MainNewBinding(@NonNull LinearLayout rootView, @NonNull Button btn1, @NonNull Button btn10,
                           @NonNull Button btn11, @NonNull Button btn12, @NonNull Button btn2, @NonNull Button btn3,
                           @NonNull Button btn4, @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7,
                           @NonNull Button btn8, @NonNull Button btn9, @NonNull TextView tvMainTitle) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn10 = btn10;
        this.btn11 = btn11;
        this.btn12 = btn12;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.tvMainTitle = tvMainTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the inflated root has no parent layout params and is not
        // added to any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only reads layout params from parent. Attaching
        // happens through addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.main_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainNewBinding bind(@NonNull View rootView) {
        // id holds the first required view that was not found
        int id;
        // Each null lookup records its id and breaks out of this block, which skips the
        // constructor call and reaches the throw.
        missingId:
        {
            // Lookups follow the same order as the fields, so the first gap in that order is the
            // one reported. For example, if btn2 and btn10 are both absent, btn10 is checked first
            // and the exception names btn10.
            Button btn1 = rootView.findViewById(R.id.btn1);
            if (btn1 == null) {
                id = R.id.btn1;
                break missingId;
            }

            Button btn10 = rootView.findViewById(R.id.btn10);
            if (btn10 == null) {
                id = R.id.btn10;
                break missingId;
            }

            Button btn11 = rootView.findViewById(R.id.btn11);
            if (btn11 == null) {
                id = R.id.btn11;
                break missingId;
            }

            Button btn12 = rootView.findViewById(R.id.btn12);
            if (btn12 == null) {
                id = R.id.btn12;
                break missingId;
            }

            Button btn2 = rootView.findViewById(R.id.btn2);
            if (btn2 == null) {
                id = R.id.btn2;
                break missingId;
            }

            Button btn3 = rootView.findViewById(R.id.btn3);
            if (btn3 == null) {
                id = R.id.btn3;
                break missingId;
            }

            Button btn4 = rootView.findViewById(R.id.btn4);
            if (btn4 == null) {
                id = R.id.btn4;
                break missingId;
            }

            Button btn5 = rootView.findViewById(R.id.btn5);
            if (btn5 == null) {
                id = R.id.btn5;
                break missingId;
            }

            Button btn6 = rootView.findViewById(R.id.btn6);
            if (btn6 == null) {
                id = R.id.btn6;
                break missingId;
            }

            Button btn7 = rootView.findViewById(R.id.btn7);
            if (btn7 == null) {
                id = R.id.btn7;
                break missingId;
            }

            Button btn8 = rootView.findViewById(R.id.btn8);
            if (btn8 == null) {
                id = R.id.btn8;
                break missingId;
            }

            Button btn9 = rootView.findViewById(R.id.btn9);
            if (btn9 == null) {
                id = R.id.btn9;
                break missingId;
            }

            // The title is looked up last, so a layout missing both a button and the title reports
            // the button.
            TextView tvMainTitle = rootView.findViewById(R.id.tv_main_title);
            if (tvMainTitle == null) {
                id = R.id.tv_main_title;
                break missingId;
            }

            // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown here
            // after all lookups have succeeded.
            return new MainNewBinding((LinearLayout) rootView, btn1, btn10, btn11, btn12, btn2, btn3, btn4, btn5, btn6,
                    btn7, btn8, btn9, tvMainTitle);
        }
        // The id reaches the message as its full resource name through the root's Resources, not
        // as a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
