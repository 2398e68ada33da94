/*
 * Gives typed access to the views of the fragment_praise_head_layout layout: two rating bars, six
 * text views and a divider. inflate creates the tree and passes its root to bind. bind resolves
 * all nine views by id in field order and throws on the first missing one, so a returned binding
 * has every field set. getRoot returns the LinearLayout root for attaching or returning from a
 * fragment.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentPraiseHeadLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the incoming view to LinearLayout, and this cast runs only
   * after all nine lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind casts the found view to RatingBar, so a view of another class under
   * this id throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final RatingBar ratingbarAttitudeHead;

  @NonNull
  public final RatingBar ratingbarCurativeEffectHead;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvAttitudenum;

  @NonNull
  public final TextView tvCurativeEffect;

  @NonNull
  public final TextView tvCurativeeffectnum;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotaltext;

  /**
   * Typed as plain View, so any widget with this id passes the check in bind and no cast can fail
   * for it.
   */
  @NonNull
  public final View vPraiseMidline;

  private FragmentPraiseHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratingbarAttitudeHead, @NonNull RatingBar ratingbarCurativeEffectHead,
      @NonNull TextView tvAttitude, @NonNull TextView tvAttitudenum,
      @NonNull TextView tvCurativeEffect, @NonNull TextView tvCurativeeffectnum,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotaltext, @NonNull View vPraiseMidline) {
    this.rootView = rootView;
    this.ratingbarAttitudeHead = ratingbarAttitudeHead;
    this.ratingbarCurativeEffectHead = ratingbarCurativeEffectHead;
    this.tvAttitude = tvAttitude;
    this.tvAttitudenum = tvAttitudenum;
    this.tvCurativeEffect = tvCurativeEffect;
    this.tvCurativeeffectnum = tvCurativeeffectnum;
    this.tvTotalNum = tvTotalNum;
    this.tvTotaltext = tvTotaltext;
    this.vPraiseMidline = vPraiseMidline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPraiseHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPraiseHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the root get layout params from the parent and
    // keeps the returned view the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_praise_head_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPraiseHeadLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The order of lookups decides which id the error names. If tv_totalNum and v_praise_midline
    // are both missing, for example, tv_totalNum is reported because it is checked seventh and the
    // divider last.
    missingId: {
      id = R.id.ratingbar_attitude_head;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the layout.
      RatingBar ratingbarAttitudeHead = rootView.findViewById(id);
      if (ratingbarAttitudeHead == null) {
        break missingId;
      }

      id = R.id.ratingbar_curative_effect_head;
      RatingBar ratingbarCurativeEffectHead = rootView.findViewById(id);
      if (ratingbarCurativeEffectHead == null) {
        break missingId;
      }

      id = R.id.tv_attitude;
      TextView tvAttitude = rootView.findViewById(id);
      if (tvAttitude == null) {
        break missingId;
      }

      id = R.id.tv_attitudenum;
      TextView tvAttitudenum = rootView.findViewById(id);
      if (tvAttitudenum == null) {
        break missingId;
      }

      id = R.id.tv_curative_effect;
      TextView tvCurativeEffect = rootView.findViewById(id);
      if (tvCurativeEffect == null) {
        break missingId;
      }

      id = R.id.tv_curativeeffectnum;
      TextView tvCurativeeffectnum = rootView.findViewById(id);
      if (tvCurativeeffectnum == null) {
        break missingId;
      }

      id = R.id.tv_totalNum;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_totaltext;
      TextView tvTotaltext = rootView.findViewById(id);
      if (tvTotaltext == null) {
        break missingId;
      }

      id = R.id.v_praise_midline;
      View vPraiseMidline = rootView.findViewById(id);
      if (vPraiseMidline == null) {
        break missingId;
      }

      return new FragmentPraiseHeadLayoutBinding((LinearLayout) rootView, ratingbarAttitudeHead,
          ratingbarCurativeEffectHead, tvAttitude, tvAttitudenum, tvCurativeEffect,
          tvCurativeeffectnum, tvTotalNum, tvTotaltext, vPraiseMidline);
    }
    // Reached only through a break; getResourceName renders the failed id in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
