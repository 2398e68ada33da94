/*
 * Wraps one inflated item_expert_comment_item layout and keeps typed references to its child
 * views, so callers read fields instead of searching the view tree each time. Both inflate
 * overloads build the layout and pass its root to bind. A caller that already has an inflated root
 * can call bind directly. bind looks up each required child in a fixed order and builds the object
 * only when every lookup succeeds; otherwise it throws and names the first id that was not found.
 * The root LinearLayout is also exposed as llContent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemExpertCommentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same LinearLayout in llContent, so both fields refer to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final View vSep;

  private ItemExpertCommentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cbSelect,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llInfo, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rvTag, @NonNull TextView tvAge, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvSex,
      @NonNull View vSep) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llContent = llContent;
    this.llInfo = llInfo;
    this.ratingBar = ratingBar;
    this.rvTag = rvTag;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.vSep = vSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not generated from any
    // container and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below; calling with attachToParent true and a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_expert_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_select;
      TextView cbSelect = rootView.findViewById(R.id.cb_select);
      if (cbSelect == null) {
        break missingId;
      }

      // The root itself serves as llContent, so no lookup runs and no id is recorded here; a root
      // that is not a LinearLayout fails with a ClassCastException rather than the missing-view
      // error.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(R.id.rv_tag);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.v_sep;
      View vSep = rootView.findViewById(R.id.v_sep);
      if (vSep == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ItemExpertCommentItemBinding((LinearLayout) rootView, cbSelect, llContent, llInfo,
          ratingBar, rvTag, tvAge, tvContent, tvDate, tvName, tvSex, vSep);
    }
    // For example, if cb_select through tv_name are found and tv_sex is absent, id still holds
    // R.id.tv_sex, so the message names that resource in the form package:id/tv_sex; views after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
