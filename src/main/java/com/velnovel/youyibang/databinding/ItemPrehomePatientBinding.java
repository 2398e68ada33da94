/*
 * Binds the item_prehome_patient layout: a LinearLayout root with a CircleImageView iv_head, a
 * View mView and five TextViews tv_age, tv_illness, tv_name, tv_Sex and tv_state. inflate always
 * delegates to bind, which resolves the seven ids one at a time and builds the final-field holder
 * only after all succeed. The first missing id stops the lookups and is reported by resource name
 * in a NullPointerException.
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

public final class ItemPrehomePatientBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvState;

  private ItemPrehomePatientBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull View mView, @NonNull TextView tvAge,
      @NonNull TextView tvIllness, @NonNull TextView tvName, @NonNull TextView tvSex,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.mView = mView;
    this.tvAge = tvAge;
    this.tvIllness = tvIllness;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrehomePatientBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the row is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrehomePatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root passed to bind. Attaching is
    // done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_prehome_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrehomePatientBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        // Example: if all six earlier views are found but tv_state is absent, id is left at
        // R.id.tv_state. The message then names tv_state, and the holder is never built.
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException even
      // after all seven lookups pass.
      return new ItemPrehomePatientBinding((LinearLayout) rootView, ivHead, mView, tvAge, tvIllness,
          tvName, tvSex, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
