/*
 * Gives typed access to the row container, switch, toolbar and title of the
 * fragment_pr_followvisit_layout layout. inflate builds the view tree and passes its root to bind.
 * bind looks each view up by id in field order and throws with the first missing id, so a returned
 * binding has all four set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SwitchButton;

public final class FragmentPrFollowvisitLayoutBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout; another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemNoDisturb;

  /**
   * Its type is a custom widget, and the assignment in bind casts the found view to it, so a
   * different class under this id throws ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final SwitchButton switchPrFollowvisit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentPrFollowvisitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemNoDisturb, @NonNull SwitchButton switchPrFollowvisit,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemNoDisturb = itemNoDisturb;
    this.switchPrFollowvisit = switchPrFollowvisit;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrFollowvisitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes cannot become layout params and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrFollowvisitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the return value is the layout root, while the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_pr_followvisit_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrFollowvisitLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // When several views are absent, the message names only the first checked; with both toolbar
    // and tv_title gone, toolbar is reported.
    missingId: {
      id = R.id.item_no_disturb;
      RelativeLayout itemNoDisturb = rootView.findViewById(id);
      if (itemNoDisturb == null) {
        break missingId;
      }

      id = R.id.switch_pr_followvisit;
      SwitchButton switchPrFollowvisit = rootView.findViewById(id);
      if (switchPrFollowvisit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentPrFollowvisitLayoutBinding((LinearLayout) rootView, itemNoDisturb,
          switchPrFollowvisit, toolbar, tvTitle);
    }
    // id holds the id of the failed lookup, and getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
