/*
 * Binds the fragment_video_consult_setting_layout layout, whose root is a LinearLayout, to five
 * typed child views, one of them a SwitchButton from the app's customView package. inflate creates
 * the tree and hands it to bind. bind finds each child by id and either builds the binding or
 * throws naming the first id it could not find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SwitchButton;

public final class FragmentVideoConsultSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemNoDisturb;

  @NonNull
  public final LinearLayout llInstructions;

  @NonNull
  public final LinearLayout llRestTimeHint;

  /**
   * The view under switch_video_consult must be a SwitchButton or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchVideoConsult;

  @NonNull
  public final TextView tvRestTimeHint;

  private FragmentVideoConsultSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemNoDisturb, @NonNull LinearLayout llInstructions,
      @NonNull LinearLayout llRestTimeHint, @NonNull SwitchButton switchVideoConsult,
      @NonNull TextView tvRestTimeHint) {
    this.rootView = rootView;
    this.itemNoDisturb = itemNoDisturb;
    this.llInstructions = llInstructions;
    this.llRestTimeHint = llRestTimeHint;
    this.switchVideoConsult = switchVideoConsult;
    this.tvRestTimeHint = tvRestTimeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoConsultSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoConsultSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's own root for bind; addView attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_consult_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoConsultSettingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are looked up in this fixed order and id is set before each call, so the throw after
      // the block reports the first absent one. For example, a layout lacking only
      // ll_rest_time_hint fails with that name after two successful lookups.
      id = R.id.item_no_disturb;
      RelativeLayout itemNoDisturb = rootView.findViewById(R.id.item_no_disturb);
      if (itemNoDisturb == null) {
        break missingId;
      }

      id = R.id.ll_instructions;
      LinearLayout llInstructions = rootView.findViewById(R.id.ll_instructions);
      if (llInstructions == null) {
        break missingId;
      }

      id = R.id.ll_rest_time_hint;
      LinearLayout llRestTimeHint = rootView.findViewById(R.id.ll_rest_time_hint);
      if (llRestTimeHint == null) {
        break missingId;
      }

      id = R.id.switch_video_consult;
      SwitchButton switchVideoConsult = rootView.findViewById(R.id.switch_video_consult);
      if (switchVideoConsult == null) {
        break missingId;
      }

      id = R.id.tv_rest_time_hint;
      TextView tvRestTimeHint = rootView.findViewById(R.id.tv_rest_time_hint);
      if (tvRestTimeHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentVideoConsultSettingLayoutBinding((LinearLayout) rootView, itemNoDisturb,
          llInstructions, llRestTimeHint, switchVideoConsult, tvRestTimeHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
