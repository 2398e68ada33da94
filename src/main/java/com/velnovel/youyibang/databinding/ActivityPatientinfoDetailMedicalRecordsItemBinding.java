/*
 * Inflates the activity_patientinfo_detail_medical_records_item layout and exposes its llItem0
 * LinearLayout and four TextViews, tvItem0 to tvItem3, as final fields beside the LinearLayout
 * root. Each inflate overload passes the new root to bind, which finds the five child ids in order
 * and throws on the first one absent, so no instance is built with a null view.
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
 * 患者资料  病历 item
 */
public final class ActivityPatientinfoDetailMedicalRecordsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem0;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  private ActivityPatientinfoDetailMedicalRecordsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem0, @NonNull TextView tvItem0, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3) {
    this.rootView = rootView;
    this.llItem0 = llItem0;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalRecordsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params here;
    // a container that adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalRecordsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patientinfo_detail_medical_records_item, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in inflate so that root, not parent, is what bind
      // receives; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientinfoDetailMedicalRecordsItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which the code after the labeled block reads when a break
    // occurs.
    int id;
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

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      // All five lookups found their views; the root itself must be a LinearLayout for this cast
      // to succeed.
      return new ActivityPatientinfoDetailMedicalRecordsItemBinding((LinearLayout) rootView,
          llItem0, tvItem0, tvItem1, tvItem2, tvItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
