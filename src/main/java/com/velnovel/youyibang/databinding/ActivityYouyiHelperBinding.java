/*
 * Wraps the activity_youyi_helper layout in typed fields: a back ImageView, a phone row, and five
 * TextViews. Callers inflate the layout or pass an existing root to bind. bind checks the seven
 * children in a fixed order and throws on the first one it cannot find, so a built binding never
 * holds a null field. The root is cast to LinearLayout, so the layout's top element must be one.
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

public final class ActivityYouyiHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvKefurexian;

  @NonNull
  public final TextView tvPhonenumTellus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkTime;

  private ActivityYouyiHelperBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPhone, @NonNull TextView tvCallPhone,
      @NonNull TextView tvKefurexian, @NonNull TextView tvPhonenumTellus,
      @NonNull TextView tvTitle, @NonNull TextView tvWorkTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llPhone = llPhone;
    this.tvCallPhone = tvCallPhone;
    this.tvKefurexian = tvKefurexian;
    this.tvPhonenumTellus = tvPhonenumTellus;
    this.tvTitle = tvTitle;
    this.tvWorkTime = tvWorkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouyiHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the given parent so the root's layout params fit it. The root is attached
   * only if attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivityYouyiHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_youyi_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouyiHelperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. If several views are absent, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_kefurexian;
      TextView tvKefurexian = rootView.findViewById(id);
      if (tvKefurexian == null) {
        break missingId;
      }

      id = R.id.tv_phonenum_tellus;
      TextView tvPhonenumTellus = rootView.findViewById(id);
      if (tvPhonenumTellus == null) {
        break missingId;
      }

      // This id comes from the io.rong.imkit R class, not the app's R. The lookup succeeds only if
      // the layout's title view carries that id, and if it does not, bind fails naming tv_title.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      TextView tvWorkTime = rootView.findViewById(id);
      if (tvWorkTime == null) {
        break missingId;
      }

      // All seven lookups succeeded here. A root that is not a LinearLayout would throw
      // ClassCastException at this cast, not the missing-view error.
      return new ActivityYouyiHelperBinding((LinearLayout) rootView, ivBack, llPhone, tvCallPhone,
          tvKefurexian, tvPhonenumTellus, tvTitle, tvWorkTime);
    }
    // Example: if tv_call_phone is absent, id was set to R.id.tv_call_phone just before the break,
    // and its full resource name ends up in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
