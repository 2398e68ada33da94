/*
 * Binds the holder_home_top_consulting_layout tree, whose LinearLayoutCompat root holds three
 * HomeTopConsultingItem children. inflate builds the tree and delegates to bind, which resolves
 * each child by ID once and stores it in a public final field. If a child is missing, binding ends
 * with a NullPointerException that names its ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.homeModule.view.HomeTopConsultingItem;

/**
 * 功能：首页顶部进行中，待沟通等问诊View
 */
public final class HolderHomeTopConsultingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final HomeTopConsultingItem holderHomeTopAgreementConsult;

  @NonNull
  public final HomeTopConsultingItem holderHomeTopConsulting;

  @NonNull
  public final HomeTopConsultingItem holderHomeTopWaitConsult;

  private HolderHomeTopConsultingLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HomeTopConsultingItem holderHomeTopAgreementConsult,
      @NonNull HomeTopConsultingItem holderHomeTopConsulting,
      @NonNull HomeTopConsultingItem holderHomeTopWaitConsult) {
    this.rootView = rootView;
    this.holderHomeTopAgreementConsult = holderHomeTopAgreementConsult;
    this.holderHomeTopConsulting = holderHomeTopConsulting;
    this.holderHomeTopWaitConsult = holderHomeTopWaitConsult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeTopConsultingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeTopConsultingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false creates layout params for that parent without
    // attaching. The explicit addView only runs when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_home_top_consulting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeTopConsultingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order agreement, consulting, wait. The first one that returns null breaks
    // out with id still set to it, so only that view is reported.
    missingId: {
      id = R.id.holder_home_top_agreement_consult;
      // findViewById's generic result is cast to the variable's type. A view with this ID but of
      // another class therefore fails here with ClassCastException rather than with the missing-ID
      // error.
      HomeTopConsultingItem holderHomeTopAgreementConsult = rootView.findViewById(id);
      if (holderHomeTopAgreementConsult == null) {
        break missingId;
      }

      id = R.id.holder_home_top_consulting;
      HomeTopConsultingItem holderHomeTopConsulting = rootView.findViewById(id);
      if (holderHomeTopConsulting == null) {
        break missingId;
      }

      id = R.id.holder_home_top_wait_consult;
      HomeTopConsultingItem holderHomeTopWaitConsult = rootView.findViewById(id);
      if (holderHomeTopWaitConsult == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayoutCompat; any other view type throws
      // ClassCastException.
      return new HolderHomeTopConsultingLayoutBinding((LinearLayoutCompat) rootView,
          holderHomeTopAgreementConsult, holderHomeTopConsulting, holderHomeTopWaitConsult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
