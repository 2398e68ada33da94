/*
 * Binds the pop_home_counter_type resource: a LinearLayout root with an ImageView, three
 * LinearLayouts and a plain View. bind, reached directly or through either inflate overload, looks
 * up those five children in order and throws a NullPointerException naming the first missing ID;
 * otherwise it wraps them with the root in a binding whose fields never change.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PopHomeCounterTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem0;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  /**
   * Declared as View, so any widget type carrying the view ID satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  private PopHomeCounterTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem0,
      @NonNull LinearLayout llItem0, @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivItem0 = ivItem0;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeCounterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeCounterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the root itself; the parent, if given,
    // only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.pop_home_counter_type, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which then needs a non-null parent to avoid a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeCounterTypeBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in order; a null result breaks out of this block, leaving id set to that view's
    // ID for the message below.
    missingId: {
      id = R.id.iv_item0;
      ImageView ivItem0 = rootView.findViewById(id);
      if (ivItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new PopHomeCounterTypeBinding((LinearLayout) rootView, ivItem0, llItem0, llItem1,
          llItem2, view);
    }
    // Builds the error text from the failing ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
