/*
 * Holds typed references to the views of the fragment_confult_setting_new layout: a LinearLayout
 * root and fourteen children, which are six LinearLayouts, a Toolbar and seven TextViews. Both
 * inflate overloads inflate the layout and pass its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind finds each child by id and hands them all to the
 * private constructor, so a holder exists only once every field has been found, and a missing view
 * aborts with an exception instead of leaving a null field.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentConfultSettingNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows the View of ViewBinding to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExpertVideo;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llPicConsult;

  @NonNull
  public final LinearLayout llPrFollowvisit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvExpertVideo;

  @NonNull
  public final TextView tvExpertVideo1;

  @NonNull
  public final TextView tvPicConsultPass;

  @NonNull
  public final TextView tvPicConsultPrice;

  @NonNull
  public final TextView tvPrFollowvisit;

  @NonNull
  public final TextView tvPrFollowvisitPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so every instance comes from bind, which has already found each argument. The
   * arguments are positional and several share a type, so swapping two of them would still compile
   * but bind the wrong fields.
   */
  private FragmentConfultSettingNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpertVideo, @NonNull LinearLayout llItem0,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2,
      @NonNull LinearLayout llPicConsult, @NonNull LinearLayout llPrFollowvisit,
      @NonNull Toolbar toolbar, @NonNull TextView tvExpertVideo, @NonNull TextView tvExpertVideo1,
      @NonNull TextView tvPicConsultPass, @NonNull TextView tvPicConsultPrice,
      @NonNull TextView tvPrFollowvisit, @NonNull TextView tvPrFollowvisitPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llExpertVideo = llExpertVideo;
    this.llItem0 = llItem0;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llPicConsult = llPicConsult;
    this.llPrFollowvisit = llPrFollowvisit;
    this.toolbar = toolbar;
    this.tvExpertVideo = tvExpertVideo;
    this.tvExpertVideo1 = tvExpertVideo1;
    this.tvPicConsultPass = tvPicConsultPass;
    this.tvPicConsultPrice = tvPicConsultPrice;
    this.tvPrFollowvisit = tvPrFollowvisit;
    this.tvPrFollowvisitPrice = tvPrFollowvisitPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfultSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and its layout_ attributes are not turned into
    // LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfultSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only lets the inflater build matching LayoutParams
    // for the root, and inflating with attach true would return the parent rather than the
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_confult_setting_new, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfultSettingNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A successful pass returns from inside this block, so reaching the code after it always means
    // a lookup failed. Lookups stop at the first missing view, so only that one is reported even
    // if several are absent.
    missingId: {
      id = R.id.ll_expert_video;
      LinearLayout llExpertVideo = rootView.findViewById(id);
      if (llExpertVideo == null) {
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

      id = R.id.ll_pic_consult;
      LinearLayout llPicConsult = rootView.findViewById(id);
      if (llPicConsult == null) {
        break missingId;
      }

      id = R.id.ll_pr_followvisit;
      LinearLayout llPrFollowvisit = rootView.findViewById(id);
      if (llPrFollowvisit == null) {
        break missingId;
      }

      // These ids come from the R classes of other packages, so the layout has to use those same
      // ids for the lookups to match.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_expert_video;
      TextView tvExpertVideo = rootView.findViewById(id);
      if (tvExpertVideo == null) {
        break missingId;
      }

      id = R.id.tv_expert_video1;
      TextView tvExpertVideo1 = rootView.findViewById(id);
      if (tvExpertVideo1 == null) {
        break missingId;
      }

      id = R.id.tv_pic_consult_pass;
      TextView tvPicConsultPass = rootView.findViewById(id);
      if (tvPicConsultPass == null) {
        break missingId;
      }

      id = R.id.tv_pic_consult_price;
      TextView tvPicConsultPrice = rootView.findViewById(id);
      if (tvPicConsultPrice == null) {
        break missingId;
      }

      id = R.id.tv_pr_followvisit;
      TextView tvPrFollowvisit = rootView.findViewById(id);
      if (tvPrFollowvisit == null) {
        break missingId;
      }

      id = R.id.tv_pr_followvisit_price;
      TextView tvPrFollowvisitPrice = rootView.findViewById(id);
      if (tvPrFollowvisitPrice == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new FragmentConfultSettingNewBinding((LinearLayout) rootView, llExpertVideo, llItem0,
          llItem1, llItem2, llPicConsult, llPrFollowvisit, toolbar, tvExpertVideo, tvExpertVideo1,
          tvPicConsultPass, tvPicConsultPrice, tvPrFollowvisit, tvPrFollowvisitPrice, tvTitle);
    }
    // getResourceName turns the int id into its package:type/name text, so a missing ll_item1
    // gives a message ending in id/ll_item1 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
