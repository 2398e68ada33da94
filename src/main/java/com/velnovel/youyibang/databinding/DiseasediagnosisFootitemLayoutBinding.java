/*
 * Binds the layout diseasediagnosis_footitem_layout, a LinearLayout root with two TextViews.
 * inflate builds the tree and calls bind, which looks up both TextViews by id and stores them in
 * final fields. If either lookup returns null, bind throws a NullPointerException carrying that
 * view's resource name.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

/**
 * A view binding for layout 'diseasediagnosis_footitem_layout.xml'.
 */
public final class DiseasediagnosisFootitemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddNewIllness;

  @NonNull
  public final TextView tvContent;

  private DiseasediagnosisFootitemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddNewIllness, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvAddNewIllness = tvAddNewIllness;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiseasediagnosisFootitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiseasediagnosisFootitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout parameters but not attached; when attachToParent
    // is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.diseasediagnosis_footitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseasediagnosisFootitemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_add_new_illness is checked first, so if both views are missing only this one appears in
      // the error.
      id = R.id.tv_add_new_illness;
      TextView tvAddNewIllness = rootView.findViewById(id);
      if (tvAddNewIllness == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Both views were found here; the cast to LinearLayout throws ClassCastException if the root
      // is a different type.
      return new DiseasediagnosisFootitemLayoutBinding((LinearLayout) rootView, tvAddNewIllness,
          tvContent);
    }
    // getResourceName gives the readable name of the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
