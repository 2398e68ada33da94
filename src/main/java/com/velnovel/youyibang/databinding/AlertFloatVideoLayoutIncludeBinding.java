/*
 * Wraps the views of the alert_float_video_layout_include layout in typed final fields, so callers
 * skip repeated lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind can also be called on a view inflated elsewhere. It resolves five children by ID and builds
 * an instance only when all are found; otherwise it throws, so every field of a returned binding
 * is set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class AlertFloatVideoLayoutIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout includedBg;

  @NonNull
  public final LinearLayout includedBg1;

  @NonNull
  public final ImageView includedIvItem0;

  @NonNull
  public final RecyclerView includedRecycler;

  @NonNull
  public final TextView includedTvItem0;

  @NonNull
  public final LinearLayout llAnswerContainer;

  private AlertFloatVideoLayoutIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout includedBg, @NonNull LinearLayout includedBg1,
      @NonNull ImageView includedIvItem0, @NonNull RecyclerView includedRecycler,
      @NonNull TextView includedTvItem0, @NonNull LinearLayout llAnswerContainer) {
    this.rootView = rootView;
    this.includedBg = includedBg;
    this.includedBg1 = includedBg1;
    this.includedIvItem0 = includedIvItem0;
    this.includedRecycler = includedRecycler;
    this.includedTvItem0 = includedTvItem0;
    this.llAnswerContainer = llAnswerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFloatVideoLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFloatVideoLayoutIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new layout root rather than the
    // parent, so bind gets the right view. The parent is still passed so the root's layout params
    // are resolved against it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.alert_float_video_layout_include, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFloatVideoLayoutIncludeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // There is no lookup for this field: the root itself is used as includedBg, and the cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout includedBg = (LinearLayout) rootView;

      id = R.id.included_bg1;
      LinearLayout includedBg1 = rootView.findViewById(R.id.included_bg1);
      if (includedBg1 == null) {
        break missingId;
      }

      id = R.id.included_iv_item0;
      ImageView includedIvItem0 = rootView.findViewById(R.id.included_iv_item0);
      if (includedIvItem0 == null) {
        break missingId;
      }

      id = R.id.included_recycler;
      RecyclerView includedRecycler = rootView.findViewById(R.id.included_recycler);
      if (includedRecycler == null) {
        break missingId;
      }

      id = R.id.included_tv_item0;
      TextView includedTvItem0 = rootView.findViewById(R.id.included_tv_item0);
      if (includedTvItem0 == null) {
        break missingId;
      }

      id = R.id.ll_answer_container;
      LinearLayout llAnswerContainer = rootView.findViewById(R.id.ll_answer_container);
      if (llAnswerContainer == null) {
        break missingId;
      }

      // rootView and includedBg are passed the same object, so getRoot() and includedBg refer to
      // one view.
      return new AlertFloatVideoLayoutIncludeBinding((LinearLayout) rootView, includedBg,
          includedBg1, includedIvItem0, includedRecycler, includedTvItem0, llAnswerContainer);
    }
    // Only reached through a break. id still holds the last ID assigned, which is the first view
    // found missing, and getResourceName turns it into the package:type/entry form shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
