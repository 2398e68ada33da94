/*
 * Binds the public-praise item layout: two RatingBars and six TextViews under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up all eight children by id in a fixed order
 * inside a labeled block. The first null lookup exits the block and a NullPointerException names
 * that id; otherwise the object is built with every field non-null.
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

public final class ItemPublicpraiseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingbarAttitude;

  @NonNull
  public final RatingBar ratingbarCurativeEffect;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvCurativeEffect;

  @NonNull
  public final TextView tvIllnessName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ItemPublicpraiseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar ratingbarAttitude, @NonNull RatingBar ratingbarCurativeEffect,
      @NonNull TextView tvAttitude, @NonNull TextView tvCurativeEffect,
      @NonNull TextView tvIllnessName, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ratingbarAttitude = ratingbarAttitude;
    this.ratingbarCurativeEffect = ratingbarCurativeEffect;
    this.tvAttitude = tvAttitude;
    this.tvCurativeEffect = tvCurativeEffect;
    this.tvIllnessName = tvIllnessName;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicpraiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicpraiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so parent only supplies LayoutParams; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.item_publicpraise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicpraiseLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error path can report exactly which view was absent.
    int id;
    // Example: if tv_illness_name is missing, both rating bars, tv_attitude and tv_curative_effect
    // are found, the fifth lookup returns null, id holds R.id.tv_illness_name, and tv_name,
    // tv_time and tv_type are never searched.
    missingId: {
      id = R.id.ratingbar_attitude;
      // Assigned to RatingBar, so a view with this id of another class throws ClassCastException
      // here rather than breaking out.
      RatingBar ratingbarAttitude = rootView.findViewById(id);
      if (ratingbarAttitude == null) {
        break missingId;
      }

      id = R.id.ratingbar_curative_effect;
      RatingBar ratingbarCurativeEffect = rootView.findViewById(id);
      if (ratingbarCurativeEffect == null) {
        break missingId;
      }

      id = R.id.tv_attitude;
      TextView tvAttitude = rootView.findViewById(id);
      if (tvAttitude == null) {
        break missingId;
      }

      id = R.id.tv_curative_effect;
      TextView tvCurativeEffect = rootView.findViewById(id);
      if (tvCurativeEffect == null) {
        break missingId;
      }

      id = R.id.tv_illness_name;
      TextView tvIllnessName = rootView.findViewById(id);
      if (tvIllnessName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPublicpraiseLayoutBinding((LinearLayout) rootView, ratingbarAttitude,
          ratingbarCurativeEffect, tvAttitude, tvCurativeEffect, tvIllnessName, tvName, tvTime,
          tvType);
    }
    // getResourceName gives the package:type/entry form of the id; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
