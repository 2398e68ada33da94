/*
 * Binds the views of the activity_new_prescription layout to typed final fields so callers reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the result to bind, or by calling bind on a view that is already
 * inflated. bind looks up eleven child ids in a fixed order and stops at the first one that is
 * absent, throwing an exception named after that id. Only when all eleven are found does the
 * private constructor run. The root is held twice: once behind getRoot and once as the public
 * rootView field.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityNewPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText etTemplate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAdd;

  /**
   * Not looked up by id: bind fills it with the root itself cast to LinearLayout, so it is
   * identical to getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvRp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private ActivityNewPrescriptionBinding(@NonNull LinearLayout rootView_,
      @NonNull EditText etTemplate, @NonNull ImageView ivBack, @NonNull LinearLayout llManage,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlAdd, @NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDiagnosis,
      @NonNull TextView tvRp, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView_ = rootView_;
    this.etTemplate = etTemplate;
    this.ivBack = ivBack;
    this.llManage = llManage;
    this.recycler = recycler;
    this.rlAdd = rlAdd;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDiagnosis = tvDiagnosis;
    this.tvRp = tvRp;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. When a parent is given, it still supplies layout params, and any attaching
    // happens below.
    View root = inflater.inflate(R.layout.activity_new_prescription, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // callers must pass a parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPrescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block with id still holding the lookup that failed.
    // Falling past the block therefore always means one view was not found.
    missingId: {
      id = R.id.et_template;
      EditText etTemplate = rootView.findViewById(id);
      if (etTemplate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = rootView.findViewById(id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // here, after the first five views were already found.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      TextView tvDiagnosis = rootView.findViewById(id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tv_rp;
      TextView tvRp = rootView.findViewById(id);
      if (tvRp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityNewPrescriptionBinding((LinearLayout) rootView, etTemplate, ivBack,
          llManage, recycler, rlAdd, rootViewLayout, tvCancel, tvConfirm, tvDiagnosis, tvRp, tvTitle,
          tvTotal);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, so an
    // absent tv_total is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
