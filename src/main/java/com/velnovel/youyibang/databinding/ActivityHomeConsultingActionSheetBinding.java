/*
 * Binds the activity_home_consulting_action_sheet layout: a LinearLayoutCompat root with an
 * ImageButton, a ConstraintLayout, an ImageView, a HomeActionSheetTabView and a NoSwipeViewPager.
 * Both inflate overloads inflate the layout detached, add it to the parent only when asked, then
 * pass the root to bind. bind resolves the five children by id in a fixed order. If any lookup
 * returns null, bind stops at that child and throws a NullPointerException naming its id, so an
 * instance only ever exists with every field set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratezo.common.customView.NoSwipeViewPager;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.actionSheet.HomeActionSheetTabView;

public final class ActivityHomeConsultingActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnHomeActionSheetDismiss;

  @NonNull
  public final ConstraintLayout clTopActionSheet;

  @NonNull
  public final ImageView ivActionSheetTopView;

  @NonNull
  public final HomeActionSheetTabView tabHomeActionSheet;

  @NonNull
  public final NoSwipeViewPager vpHomeConsultingActionSheet;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checks
   * because bind has already rejected nulls.
   */
  private ActivityHomeConsultingActionSheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnHomeActionSheetDismiss,
      @NonNull ConstraintLayout clTopActionSheet, @NonNull ImageView ivActionSheetTopView,
      @NonNull HomeActionSheetTabView tabHomeActionSheet,
      @NonNull NoSwipeViewPager vpHomeConsultingActionSheet) {
    this.rootView = rootView;
    this.btnHomeActionSheetDismiss = btnHomeActionSheetDismiss;
    this.clTopActionSheet = clTopActionSheet;
    this.ivActionSheetTopView = ivActionSheetTopView;
    this.tabHomeActionSheet = tabHomeActionSheet;
    this.vpHomeConsultingActionSheet = vpHomeConsultingActionSheet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeConsultingActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeConsultingActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards lets parent supply layout parameters while bind
    // still receives the LinearLayoutCompat root rather than parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_home_consulting_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeConsultingActionSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order; if the layout lacks both cl_top_action_sheet and
    // tab_home_action_sheet, the break fires at cl_top_action_sheet and only that name appears in
    // the message.
    missingId: {
      id = R.id.btn_home_action_sheet_dismiss;
      ImageButton btnHomeActionSheetDismiss = rootView.findViewById(id);
      if (btnHomeActionSheetDismiss == null) {
        break missingId;
      }

      id = R.id.cl_top_action_sheet;
      ConstraintLayout clTopActionSheet = rootView.findViewById(id);
      if (clTopActionSheet == null) {
        break missingId;
      }

      id = R.id.iv_action_sheet_top_view;
      ImageView ivActionSheetTopView = rootView.findViewById(id);
      if (ivActionSheetTopView == null) {
        break missingId;
      }

      id = R.id.tab_home_action_sheet;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-view message.
      HomeActionSheetTabView tabHomeActionSheet = rootView.findViewById(id);
      if (tabHomeActionSheet == null) {
        break missingId;
      }

      id = R.id.vp_home_consulting_action_sheet;
      NoSwipeViewPager vpHomeConsultingActionSheet = rootView.findViewById(id);
      if (vpHomeConsultingActionSheet == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a layout whose root is not a LinearLayoutCompat
      // fails here with ClassCastException.
      return new ActivityHomeConsultingActionSheetBinding((LinearLayoutCompat) rootView,
          btnHomeActionSheetDismiss, clTopActionSheet, ivActionSheetTopView, tabHomeActionSheet,
          vpHomeConsultingActionSheet);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
