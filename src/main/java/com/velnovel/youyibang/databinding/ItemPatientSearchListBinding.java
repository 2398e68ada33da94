/*
 * Binds the item_patient_search_list layout: a LinearLayout root with a CircleImageView iv_head, a
 * plain View mView and four TextViews tv_age, tv_illness, tv_name and tv_Sex. Both inflate
 * overloads hand the new root to bind. bind checks the six ids one by one and builds the
 * final-field holder only once all are found. Otherwise it throws a NullPointerException naming
 * the first id that was not found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPatientSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final View mView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvIllness;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  private ItemPatientSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull View mView, @NonNull TextView tvAge,
      @NonNull TextView tvIllness, @NonNull TextView tvName, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mView = mView;
    this.tvAge = tvAge;
    this.tvIllness = tvIllness;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row root rather than the parent.
    // attachToParent true requires parent to be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_patient_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientSearchListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The generic return of findViewById is inferred as CircleImageView, so a view with this id
      // of another type throws ClassCastException before reaching the null check.
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_illness;
      TextView tvIllness = rootView.findViewById(id);
      if (tvIllness == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The resource id is spelled tv_Sex, with a capital S, while the field is named tvSex.
      id = R.id.tv_Sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      return new ItemPatientSearchListBinding((LinearLayout) rootView, ivHead, mView, tvAge,
          tvIllness, tvName, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
