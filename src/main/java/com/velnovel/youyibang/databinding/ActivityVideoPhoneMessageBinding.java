/*
 * Holds typed references to the views of the activity_video_phone_message layout. These are a back
 * image, a list, an empty-state container, a SpringView and a title. inflate builds the layout and
 * passes the root to bind. bind checks each id in order and throws, naming the first one it cannot
 * find, before any instance is created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;

/**
 * Created only through bind, so every field is non-null once an instance exists. The root must be
 * a LinearLayout.
 */
public final class ActivityVideoPhoneMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmptyHint;

  /**
   * A SpringView from a widget library. Its id springView_item mixes camel case and an underscore,
   * and the lookup must match it exactly.
   */
  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final TextView tvTitle;

  private ActivityVideoPhoneMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmptyHint, @NonNull SpringView springViewItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlEmptyHint = rlEmptyHint;
    this.springViewItem = springViewItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPhoneMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPhoneMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches explicitly. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_phone_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPhoneMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_empty_hint;
      RelativeLayout rlEmptyHint = rootView.findViewById(id);
      if (rlEmptyHint == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the app's, so the title view in this
      // layout must use that library id. The full class name is needed because the imported R is
      // the app's.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException here,
      // after all five lookups have succeeded.
      return new ActivityVideoPhoneMessageBinding((LinearLayout) rootView, ivBack, recyclerView,
          rlEmptyHint, springViewItem, tvTitle);
    }
    // Reports the id of the first failed lookup in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
