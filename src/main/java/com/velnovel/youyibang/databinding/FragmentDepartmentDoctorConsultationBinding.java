/*
 * Binds the fragment_department_doctor_consultation layout, a LinearLayout root with a single
 * ImageView, to typed final fields. inflate creates the layout and calls bind. bind finds the one
 * view, stMsgVoice, and builds the binding, or throws a NullPointerException naming its ID when it
 * is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentDepartmentDoctorConsultationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stMsgVoice;

  private FragmentDepartmentDoctorConsultationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stMsgVoice) {
    this.rootView = rootView;
    this.stMsgVoice = stMsgVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentDoctorConsultationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentDoctorConsultationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_department_doctor_consultation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentDoctorConsultationBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block; the check and the error are inline.
    int id = R.id.st_msg_voice;
    ImageView stMsgVoice = (ImageView) rootView.findViewById(id);
    if (stMsgVoice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout only after the lookup succeeds, so a root of another type
    // fails here with a ClassCastException.
    return new FragmentDepartmentDoctorConsultationBinding((LinearLayout) rootView, stMsgVoice);
  }
}
