/*
 * Binds the status settings layout to final fields, either by inflating it or by wrapping an
 * existing root: a LinearLayout root holding llItem0 and two TextViews. bind either finds all
 * three children or throws.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivitySettingStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llItem0;

  public final TextView tvItem0;

  public final TextView tvItem1;

  private ActivitySettingStatusBinding(LinearLayout rootView, LinearLayout llItem0,
      TextView tvItem0, TextView tvItem1) {
    this.rootView = rootView;
    this.llItem0 = llItem0;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySettingStatusBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the root as the view
    // that gets bound; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySettingStatusBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out of the block with id naming it; if ll_item0 is found but tv_item0
    // is not, the exception names tv_item0 and tv_item1 is never looked up.
    missingId: {
      id = R.id.ll_item0;
      LinearLayout llItem0 = rootView.findViewById(id);
      if (llItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = rootView.findViewById(id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      return new ActivitySettingStatusBinding((LinearLayout) rootView, llItem0, tvItem0, tvItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
