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

public final class LayoutHomeUserInfoExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBangNum;

  @NonNull
  public final LinearLayout llMyPatient;

  @NonNull
  public final LinearLayout llPatientConsulting;

  @NonNull
  public final TextView tvBangNum;

  @NonNull
  public final TextView tvMyPatiendCount;

  @NonNull
  public final TextView tvPatientConsultingCount;

  private LayoutHomeUserInfoExBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBangNum, @NonNull LinearLayout llMyPatient,
      @NonNull LinearLayout llPatientConsulting, @NonNull TextView tvBangNum,
      @NonNull TextView tvMyPatiendCount, @NonNull TextView tvPatientConsultingCount) {
    this.rootView = rootView;
    this.llBangNum = llBangNum;
    this.llMyPatient = llMyPatient;
    this.llPatientConsulting = llPatientConsulting;
    this.tvBangNum = tvBangNum;
    this.tvMyPatiendCount = tvMyPatiendCount;
    this.tvPatientConsultingCount = tvPatientConsultingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeUserInfoExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeUserInfoExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call always returns the inflated root for bind, while a non-null
    // parent still gives that root matching LayoutParams. The root is attached below only on
    // request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.layout_home_user_info_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeUserInfoExBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. For example, if both
      // ll_patient_consulting and tv_bang_num are missing, id is R.id.ll_patient_consulting at the
      // break, because that lookup runs first.
      id = R.id.ll_bang_num;
      LinearLayout llBangNum = rootView.findViewById(id);
      if (llBangNum == null) {
        break missingId;
      }

      id = R.id.ll_my_patient;
      LinearLayout llMyPatient = rootView.findViewById(id);
      if (llMyPatient == null) {
        break missingId;
      }

      id = R.id.ll_patient_consulting;
      LinearLayout llPatientConsulting = rootView.findViewById(id);
      if (llPatientConsulting == null) {
        break missingId;
      }

      id = R.id.tv_bang_num;
      TextView tvBangNum = rootView.findViewById(id);
      if (tvBangNum == null) {
        break missingId;
      }

      id = R.id.tv_my_patiend_count;
      TextView tvMyPatiendCount = rootView.findViewById(id);
      if (tvMyPatiendCount == null) {
        break missingId;
      }

      id = R.id.tv_patient_consulting_count;
      TextView tvPatientConsultingCount = rootView.findViewById(id);
      if (tvPatientConsultingCount == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutHomeUserInfoExBinding((LinearLayout) rootView, llBangNum, llMyPatient,
          llPatientConsulting, tvBangNum, tvMyPatiendCount, tvPatientConsultingCount);
    }
    // getResourceName maps the stored id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
