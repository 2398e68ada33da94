/*
 * Binds the registration-success layout. inflate builds the view tree and delegates to bind, which
 * finds eight required children by id in a fixed order and stores them with the root in final
 * fields. The first child that is missing stops the binding with a NullPointerException naming its
 * id.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.PersonScrollView;

/**
 * Unlike the register and reset bindings here, no public field is the root itself; the root is
 * reachable only through getRoot.
 */
public final class ActivityRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToCert;

  @NonNull
  public final Button btnToMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llItems0;

  @NonNull
  public final LinearLayout llItems1;

  /**
   * Typed as PersonScrollView, so the view found under sv_doctor_cer is cast to that type when
   * assigned. A plain ScrollView with that id would fail with a ClassCastException.
   */
  @NonNull
  public final PersonScrollView svDoctorCer;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private ActivityRegisterSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnToCert,
      @NonNull Button btnToMain, @NonNull ImageView ivBack, @NonNull LinearLayout llItems0,
      @NonNull LinearLayout llItems1, @NonNull PersonScrollView svDoctorCer,
      @NonNull TextView tvSkip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToCert = btnToCert;
    this.btnToMain = btnToMain;
    this.ivBack = ivBack;
    this.llItems0 = llItems0;
    this.llItems1 = llItems1;
    this.svDoctorCer = svDoctorCer;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling with a null parent and false, so no container resolves layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and attaching happens below only on request. That step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the code after the block can report exactly which view
    // was missing.
    missingId: {
      id = R.id.btn_to_cert;
      Button btnToCert = rootView.findViewById(id);
      if (btnToCert == null) {
        break missingId;
      }

      id = R.id.btn_to_main;
      Button btnToMain = rootView.findViewById(id);
      if (btnToMain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_items0;
      LinearLayout llItems0 = rootView.findViewById(id);
      if (llItems0 == null) {
        break missingId;
      }

      id = R.id.ll_items1;
      LinearLayout llItems1 = rootView.findViewById(id);
      if (llItems1 == null) {
        break missingId;
      }

      id = R.id.sv_doctor_cer;
      PersonScrollView svDoctorCer = rootView.findViewById(id);
      if (svDoctorCer == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // This id comes from the io.rong.imkit library's R class, not the app's. The layout must
      // therefore use that library's tv_title id for the lookup to succeed.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here; any other root type fails with a
      // ClassCastException.
      return new ActivityRegisterSuccessBinding((LinearLayout) rootView, btnToCert, btnToMain,
          ivBack, llItems0, llItems1, svDoctorCer, tvSkip, tvTitle);
    }
    // Runs only after a break; the resource name of the last id assigned points the error at the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
