/*
 * Binds an item_expert_consultation_expert_select_item layout to typed view fields: an image view
 * and six text views under a LinearLayout root. The inflate overloads create the view tree and
 * hand its root to bind. bind finds each child by id in a fixed order and stops at the first one
 * that is missing. It then throws an exception naming that resource. A binding exists only when
 * all seven children were found.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ItemExpertConsultationExpertSelectItemBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; it is not looked up, only cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvGoodat;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPirce;

  private ItemExpertConsultationExpertSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivUserHead, @NonNull TextView tvApply, @NonNull TextView tvGoodat,
      @NonNull TextView tvHospital, @NonNull TextView tvJob, @NonNull TextView tvName,
      @NonNull TextView tvPirce) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.tvApply = tvApply;
    this.tvGoodat = tvGoodat;
    this.tvHospital = tvHospital;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvPirce = tvPirce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpertConsultationExpertSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no container to produce
    // layout params and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertConsultationExpertSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by addView below, so that inflate returns the item root
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expert_consultation_expert_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertConsultationExpertSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(R.id.iv_user_head);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(R.id.tv_apply);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_goodat;
      TextView tvGoodat = rootView.findViewById(R.id.tv_goodat);
      if (tvGoodat == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = rootView.findViewById(R.id.tv_hospital);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(R.id.tv_job);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pirce;
      TextView tvPirce = rootView.findViewById(R.id.tv_pirce);
      if (tvPirce == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a root that is not a
      // LinearLayout passes every check and then fails with a ClassCastException.
      return new ItemExpertConsultationExpertSelectItemBinding((LinearLayout) rootView, ivUserHead,
          tvApply, tvGoodat, tvHospital, tvJob, tvName, tvPirce);
    }
    // For example, with iv_user_head through tv_hospital present and tv_job missing, id holds
    // R.id.tv_job, the message ends with its package:id/tv_job name, and tv_name and tv_pirce are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
