/*
 * Gives typed access to the views of the item_home_top_consulting_layout layout: a
 * LinearLayoutCompat root holding a ConstraintLayout and three TextViews. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by ID and
 * creates the holder only when all four are found. Otherwise it throws, naming the first ID it
 * could not find. Callers then read the public fields instead of searching the tree themselves.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemHomeTopConsultingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clConsultPersonNum;

  @NonNull
  public final TextView tvConsultingTopCategroy;

  @NonNull
  public final TextView tvConsultingTopPersonNumber;

  @NonNull
  public final TextView tvConsultingTopPersonTip;

  private ItemHomeTopConsultingLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clConsultPersonNum, @NonNull TextView tvConsultingTopCategroy,
      @NonNull TextView tvConsultingTopPersonNumber, @NonNull TextView tvConsultingTopPersonTip) {
    this.rootView = rootView;
    this.clConsultPersonNum = clConsultPersonNum;
    this.tvConsultingTopCategroy = tvConsultingTopCategroy;
    this.tvConsultingTopPersonNumber = tvConsultingTopPersonNumber;
    this.tvConsultingTopPersonTip = tvConsultingTopPersonTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopConsultingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout_* attributes of the root produce no LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopConsultingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated item rather than parent, while parent still
    // supplies layout params. When attachToParent is true, the view is added on the next line, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_home_top_consulting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopConsultingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first missing
    // view. For example, if cl_consult_person_num exists but tv_consulting_top_categroy does not,
    // the exception names tv_consulting_top_categroy.
    missingId: {
      id = R.id.cl_consult_person_num;
      ConstraintLayout clConsultPersonNum = (ConstraintLayout) rootView.findViewById(id);
      if (clConsultPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_consulting_top_categroy;
      TextView tvConsultingTopCategroy = (TextView) rootView.findViewById(id);
      if (tvConsultingTopCategroy == null) {
        break missingId;
      }

      id = R.id.tv_consulting_top_person_number;
      TextView tvConsultingTopPersonNumber = (TextView) rootView.findViewById(id);
      if (tvConsultingTopPersonNumber == null) {
        break missingId;
      }

      id = R.id.tv_consulting_top_person_tip;
      TextView tvConsultingTopPersonTip = (TextView) rootView.findViewById(id);
      if (tvConsultingTopPersonTip == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayoutCompat.
      return new ItemHomeTopConsultingLayoutBinding((LinearLayoutCompat) rootView, clConsultPersonNum,
          tvConsultingTopCategroy, tvConsultingTopPersonNumber, tvConsultingTopPersonTip);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
