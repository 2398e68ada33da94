/*
 * Binds the views of the fragment_consultation_apply_result layout to typed final fields, so
 * callers reach them without repeated lookups. The two inflate overloads create the layout and
 * pass its root to bind; a caller can also hand an existing root to bind directly. bind looks up
 * fifteen child views by ID in a fixed order. Only when all fifteen are present does the private
 * constructor store them together with the CoordinatorLayout root. Otherwise no binding is made,
 * and a NullPointerException names the first missing ID.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentConsultationApplyResultBinding implements ViewBinding {
  /**
   * The layout's top-level view, private and reached only through getRoot. bind casts it to
   * CoordinatorLayout after all lookups, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etConsultationSuggest;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llInputVoice1;

  @NonNull
  public final LinearLayout llIsshowDetail;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvIllnessAbstract;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatmentContext;

  /**
   * Private, so bind is the only way to build an instance, and every field holds a view that was
   * found under the same root.
   */
  private FragmentConsultationApplyResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etConsultationSuggest, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llInputVoice1, @NonNull LinearLayout llIsshowDetail,
      @NonNull LinearLayout llOperate, @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull TextView tvAge, @NonNull TextView tvConfirm, @NonNull TextView tvDraft,
      @NonNull TextView tvIllnessAbstract, @NonNull TextView tvName, @NonNull TextView tvSex,
      @NonNull TextView tvTitle, @NonNull TextView tvTreatmentContext) {
    this.rootView = rootView;
    this.etConsultationSuggest = etConsultationSuggest;
    this.ivArrow = ivArrow;
    this.llInputVoice1 = llInputVoice1;
    this.llIsshowDetail = llIsshowDetail;
    this.llOperate = llOperate;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvConfirm = tvConfirm;
    this.tvDraft = tvDraft;
    this.tvIllnessAbstract = tvIllnessAbstract;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
    this.tvTreatmentContext = tvTreatmentContext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_* attributes have nothing to be resolved against, and the
   * view is not attached anywhere.
   */
  @NonNull
  public static FragmentConsultationApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only supplies matching
    // layout parameters, and attaching is done by hand below, so the returned binding always wraps
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_consultation_apply_result, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationApplyResultBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so after a break out of the labeled block it still holds the
    // ID of the view that was not found.
    int id;
    // Lookups stop at the first absent view, so when several are missing only the earliest in this
    // order is reported. findViewById searches the root and its descendants.
    missingId: {
      id = R.id.et_consultation_suggest;
      EditText etConsultationSuggest = (EditText) rootView.findViewById(id);
      if (etConsultationSuggest == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_input_voice_1;
      LinearLayout llInputVoice1 = (LinearLayout) rootView.findViewById(id);
      if (llInputVoice1 == null) {
        break missingId;
      }

      id = R.id.ll_isshow_detail;
      LinearLayout llIsshowDetail = (LinearLayout) rootView.findViewById(id);
      if (llIsshowDetail == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = (LinearLayout) rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      // This ID, like those for toolbar, tvConfirm and tvTitle below, is read from an R class in
      // another package; the search still covers this root's hierarchy.
      id = com.dratezo.common.R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = (TextView) rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = (TextView) rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_illness_abstract;
      TextView tvIllnessAbstract = (TextView) rootView.findViewById(id);
      if (tvIllnessAbstract == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_treatment_context;
      TextView tvTreatmentContext = (TextView) rootView.findViewById(id);
      if (tvTreatmentContext == null) {
        break missingId;
      }

      return new FragmentConsultationApplyResultBinding((CoordinatorLayout) rootView,
          etConsultationSuggest, ivArrow, llInputVoice1, llIsshowDetail, llOperate, recycler,
          toolbar, tvAge, tvConfirm, tvDraft, tvIllnessAbstract, tvName, tvSex, tvTitle,
          tvTreatmentContext);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing tv_sex is
    // reported by that name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
