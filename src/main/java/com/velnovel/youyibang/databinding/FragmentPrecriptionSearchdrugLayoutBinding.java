/*
 * Inflates or wraps the drug search layout and exposes five children as final fields: a
 * ClearEditText, a RecyclerView, a SpringView and two TextViews. Both inflate overloads lead into
 * bind, which checks each child by id in declaration order. bind builds the object only when every
 * lookup succeeds, and otherwise throws naming the first missing id. A caller holding the binding
 * can rely on every field being non-null and on getRoot returning the same LinearLayout that bind
 * was given.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;

public final class FragmentPrecriptionSearchdrugLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RecyclerView listKnowledgeDefaultItem;

  @NonNull
  public final SpringView springViewItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDrugBtn;

  private FragmentPrecriptionSearchdrugLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull RecyclerView listKnowledgeDefaultItem,
      @NonNull SpringView springViewItem, @NonNull TextView tvCancel, @NonNull TextView tvDrugBtn) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.listKnowledgeDefaultItem = listKnowledgeDefaultItem;
    this.springViewItem = springViewItem;
    this.tvCancel = tvCancel;
    this.tvDrugBtn = tvDrugBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrecriptionSearchdrugLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container-derived layout
    // params, so the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrecriptionSearchdrugLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root and not the parent.
    // Adding the view separately below keeps bind working on the right view in both cases.
    View root = inflater.inflate(R.layout.fragment_precription_searchdrug_layout, parent, false);
    // With attachToParent true and a null parent, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrecriptionSearchdrugLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the missing view in the exception below.
    @SuppressWarnings("unused")
    int id;
    // The search field is checked first, so if it is absent the exception names et_search even
    // when the later views are also missing.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.list_knowledge_default_item;
      RecyclerView listKnowledgeDefaultItem = rootView.findViewById(id);
      if (listKnowledgeDefaultItem == null) {
        break missingId;
      }

      id = R.id.springView_item;
      SpringView springViewItem = rootView.findViewById(id);
      if (springViewItem == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_drug_btn;
      TextView tvDrugBtn = rootView.findViewById(id);
      if (tvDrugBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException after all the lookups have passed.
      return new FragmentPrecriptionSearchdrugLayoutBinding((LinearLayout) rootView, etSearch,
          listKnowledgeDefaultItem, springViewItem, tvCancel, tvDrugBtn);
    }
    // getResourceName turns the stored int into the readable package, type and entry name, so the
    // message shows which id failed and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
