/*
 * Gives typed access to the views of the fragment_no_distribu layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up fifteen children
 * by id in field order and throws a NullPointerException naming the first one that is absent. When
 * all are present, it passes them with the cast root to the private constructor, which only stores
 * them. getRoot returns the root for attaching.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.customView.SwitchButton;

public final class FragmentNoDistribuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemNoDisturb;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final ImageView ivArrowStart;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout rlNoDisturbEnd;

  @NonNull
  public final RelativeLayout rlNoDisturbStart;

  @NonNull
  public final RelativeLayout rlNodistribuBottom;

  /**
   * The view under switch_no_disturb must be the app's customView SwitchButton or a subclass,
   * because bind assigns the lookup result to that type.
   */
  @NonNull
  public final SwitchButton switchNoDisturb;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvEndTime and tvNoDisturbEndTime are separate views under the ids tv_end_time and
   * tv_no_disturb_end_time. The start-time pair, tvStartTime and tvNoDisturbStartTime, is split
   * the same way.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNoDisturbEndTime;

  @NonNull
  public final TextView tvNoDisturbStartTime;

  @NonNull
  public final TextView tvNoDisturbTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only bind calls this, after every lookup is checked, so no validation happens here.
   */
  private FragmentNoDistribuBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemNoDisturb, @NonNull ImageView ivArrowEnd,
      @NonNull ImageView ivArrowStart, @NonNull RelativeLayout ll,
      @NonNull RelativeLayout rlNoDisturbEnd, @NonNull RelativeLayout rlNoDisturbStart,
      @NonNull RelativeLayout rlNodistribuBottom, @NonNull SwitchButton switchNoDisturb,
      @NonNull Toolbar toolbar, @NonNull TextView tvEndTime, @NonNull TextView tvNoDisturbEndTime,
      @NonNull TextView tvNoDisturbStartTime, @NonNull TextView tvNoDisturbTitle,
      @NonNull TextView tvStartTime, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.itemNoDisturb = itemNoDisturb;
    this.ivArrowEnd = ivArrowEnd;
    this.ivArrowStart = ivArrowStart;
    this.ll = ll;
    this.rlNoDisturbEnd = rlNoDisturbEnd;
    this.rlNoDisturbStart = rlNoDisturbStart;
    this.rlNodistribuBottom = rlNodistribuBottom;
    this.switchNoDisturb = switchNoDisturb;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvNoDisturbEndTime = tvNoDisturbEndTime;
    this.tvNoDisturbStartTime = tvNoDisturbStartTime;
    this.tvNoDisturbTitle = tvNoDisturbTitle;
    this.tvStartTime = tvStartTime;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoDistribuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params for the root. Attaching happens afterwards
   * through addView, so bind always receives the inflated root. A true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentNoDistribuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_distribu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next runs. If both iv_arrow_end and tv_start_time are
   * missing, the message names iv_arrow_end because it is looked up first.
   */
  @NonNull
  public static FragmentNoDistribuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_no_disturb;
      RelativeLayout itemNoDisturb = rootView.findViewById(id);
      if (itemNoDisturb == null) {
        break missingId;
      }

      id = R.id.iv_arrow_end;
      ImageView ivArrowEnd = rootView.findViewById(id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_start;
      ImageView ivArrowStart = rootView.findViewById(id);
      if (ivArrowStart == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_no_disturb_end;
      RelativeLayout rlNoDisturbEnd = rootView.findViewById(id);
      if (rlNoDisturbEnd == null) {
        break missingId;
      }

      id = R.id.rl_no_disturb_start;
      RelativeLayout rlNoDisturbStart = rootView.findViewById(id);
      if (rlNoDisturbStart == null) {
        break missingId;
      }

      id = R.id.rl_nodistribu_bottom;
      RelativeLayout rlNodistribuBottom = rootView.findViewById(id);
      if (rlNodistribuBottom == null) {
        break missingId;
      }

      id = R.id.switch_no_disturb;
      SwitchButton switchNoDisturb = rootView.findViewById(id);
      if (switchNoDisturb == null) {
        break missingId;
      }

      // The toolbar id constant comes from the com.milatro.jsbridge R class rather than the app's
      // own R.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_no_disturb_end_time;
      TextView tvNoDisturbEndTime = rootView.findViewById(id);
      if (tvNoDisturbEndTime == null) {
        break missingId;
      }

      id = R.id.tv_no_disturb_start_time;
      TextView tvNoDisturbStartTime = rootView.findViewById(id);
      if (tvNoDisturbStartTime == null) {
        break missingId;
      }

      id = R.id.tv_no_disturb_title;
      TextView tvNoDisturbTitle = rootView.findViewById(id);
      if (tvNoDisturbTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentNoDistribuBinding((LinearLayout) rootView, itemNoDisturb, ivArrowEnd,
          ivArrowStart, ll, rlNoDisturbEnd, rlNoDisturbStart, rlNodistribuBottom, switchNoDisturb,
          toolbar, tvEndTime, tvNoDisturbEndTime, tvNoDisturbStartTime, tvNoDisturbTitle,
          tvStartTime, tvToolbarTitle);
    }
    // Reached only through a break, so id is the lookup that failed. For example, a missing
    // switch_no_disturb gives a message ending in id/switch_no_disturb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
