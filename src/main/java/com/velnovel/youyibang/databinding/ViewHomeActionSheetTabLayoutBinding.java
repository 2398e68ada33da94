/*
 * Binds the view_home_action_sheet_tab_layout layout, a LinearLayoutCompat root holding three
 * HomeActionSheetTabItem children, to typed fields. Callers get a binding from inflate or bind,
 * and both end in bind, which resolves the children by id. The binding then stays tied to that one
 * inflated view tree. The fields are public and final, so callers read them directly, while the
 * root is reached through getRoot.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.actionSheet.HomeActionSheetTabItem;

public final class ViewHomeActionSheetTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HomeActionSheetTabItem tabItemActionSheetAppointment;

  @NonNull
  public final HomeActionSheetTabItem tabItemActionSheetConsulting;

  @NonNull
  public final HomeActionSheetTabItem tabItemActionSheetWait;

  private ViewHomeActionSheetTabLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HomeActionSheetTabItem tabItemActionSheetAppointment,
      @NonNull HomeActionSheetTabItem tabItemActionSheetConsulting,
      @NonNull HomeActionSheetTabItem tabItemActionSheetWait) {
    this.rootView = rootView;
    this.tabItemActionSheetAppointment = tabItemActionSheetAppointment;
    this.tabItemActionSheetConsulting = tabItemActionSheetConsulting;
    this.tabItemActionSheetWait = tabItemActionSheetWait;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeActionSheetTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's
    // layout_width and layout_height from the layout file are not applied. The caller must give
    // the root params when adding it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeActionSheetTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_action_sheet_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeActionSheetTabLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The tab items are looked up in the order appointment, consulting, wait. findViewById
    // searches the root and all its descendants, so each id may sit at any depth under the root.
    missingId: {
      id = R.id.tab_item_action_sheet_appointment;
      HomeActionSheetTabItem tabItemActionSheetAppointment = rootView.findViewById(id);
      if (tabItemActionSheetAppointment == null) {
        break missingId;
      }

      id = R.id.tab_item_action_sheet_consulting;
      HomeActionSheetTabItem tabItemActionSheetConsulting = rootView.findViewById(id);
      if (tabItemActionSheetConsulting == null) {
        break missingId;
      }

      id = R.id.tab_item_action_sheet_wait;
      HomeActionSheetTabItem tabItemActionSheetWait = rootView.findViewById(id);
      if (tabItemActionSheetWait == null) {
        break missingId;
      }

      return new ViewHomeActionSheetTabLayoutBinding((LinearLayoutCompat) rootView,
          tabItemActionSheetAppointment, tabItemActionSheetConsulting, tabItemActionSheetWait);
    }
    // A required view that is absent is reported as a NullPointerException whose message ends with
    // the resource name of the first missing tab item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
