/*
 * Binds the pop_list_layout resource: a LinearLayout root holding a Button and a ListView. Callers
 * get a binding from either inflate overload, which inflates the layout and defers to bind, or
 * from bind on an existing tree. bind fails with a NullPointerException naming the first of the
 * two views it cannot find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PopListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopListCancel;

  /**
   * Holds only the reference; filling the list through an adapter is left to the caller.
   */
  @NonNull
  public final ListView popListLayoutListview;

  private PopListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopListCancel, @NonNull ListView popListLayoutListview) {
    this.rootView = rootView;
    this.btnPopListCancel = btnPopListCancel;
    this.popListLayoutListview = popListLayoutListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, leaving the root's layout params to
    // whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the root itself; the parent only shapes its layout
    // params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.pop_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The Button is checked before the ListView; whichever is missing first breaks out with its ID
    // left in id.
    missingId: {
      id = R.id.btn_pop_list_cancel;
      Button btnPopListCancel = rootView.findViewById(id);
      if (btnPopListCancel == null) {
        break missingId;
      }

      id = R.id.pop_list_layout_listview;
      ListView popListLayoutListview = rootView.findViewById(id);
      if (popListLayoutListview == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new PopListLayoutBinding((LinearLayout) rootView, btnPopListCancel,
          popListLayoutListview);
    }
    // The message holds the missing view's full resource name rather than its bare numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
