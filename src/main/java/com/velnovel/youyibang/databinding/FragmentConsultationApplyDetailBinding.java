/*
 * Holds typed references to the views of the fragment_consultation_apply_detail layout: a
 * CoordinatorLayout root and thirty children, which are six LinearLayouts, two RecyclerViews, a
 * Toolbar and twenty-one TextViews. The inflate overloads inflate that layout and pass its root to
 * bind, which can also take a root inflated elsewhere. bind looks each child up by id in a fixed
 * order and hands them to the private constructor, so a holder exists only when all thirty were
 * found, and a missing one aborts with an exception naming it. The holder only stores references;
 * filling the text views and recyclers is left to callers.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class FragmentConsultationApplyDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CoordinatorLayout rather than the View declared by
   * ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llConsulationVideo;

  @NonNull
  public final LinearLayout llIsshowBottom;

  @NonNull
  public final LinearLayout llRefuse;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSuggest;

  /**
   * Only the view is bound. Nothing here sets an adapter or layout manager, so both recyclers stay
   * empty until a caller supplies them.
   */
  @NonNull
  public final RecyclerView recyclerCheck;

  @NonNull
  public final RecyclerView recyclerSuggest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAcceptApply;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvConsultationState;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvExpertProfession;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvIllnessAbstract;

  @NonNull
  public final TextView tvInvitationTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseApply;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatmentContext;

  /**
   * Private so only bind creates instances. The thirty arguments are positional and twenty-one of
   * them are TextViews, so reordering parameters or call arguments compiles but silently binds the
   * wrong fields.
   */
  private FragmentConsultationApplyDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llConsulationVideo,
      @NonNull LinearLayout llIsshowBottom, @NonNull LinearLayout llRefuse,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSuggest,
      @NonNull RecyclerView recyclerCheck, @NonNull RecyclerView recyclerSuggest,
      @NonNull Toolbar toolbar, @NonNull TextView tvAcceptApply, @NonNull TextView tvAge,
      @NonNull TextView tvApplyTitle, @NonNull TextView tvConsultationState,
      @NonNull TextView tvDate, @NonNull TextView tvDateTitle, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvDisease, @NonNull TextView tvExpertName,
      @NonNull TextView tvExpertProfession, @NonNull TextView tvHospitalName,
      @NonNull TextView tvIllnessAbstract, @NonNull TextView tvInvitationTime,
      @NonNull TextView tvName, @NonNull TextView tvRefuse, @NonNull TextView tvRefuseApply,
      @NonNull TextView tvResult, @NonNull TextView tvSex, @NonNull TextView tvSuggest,
      @NonNull TextView tvTitle, @NonNull TextView tvTreatmentContext) {
    // Every field is final and assigned only here, so a holder never changes which views it points
    // at.
    this.rootView = rootView;
    this.llCheck = llCheck;
    this.llConsulationVideo = llConsulationVideo;
    this.llIsshowBottom = llIsshowBottom;
    this.llRefuse = llRefuse;
    this.llResult = llResult;
    this.llSuggest = llSuggest;
    this.recyclerCheck = recyclerCheck;
    this.recyclerSuggest = recyclerSuggest;
    this.toolbar = toolbar;
    this.tvAcceptApply = tvAcceptApply;
    this.tvAge = tvAge;
    this.tvApplyTitle = tvApplyTitle;
    this.tvConsultationState = tvConsultationState;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDisease = tvDisease;
    this.tvExpertName = tvExpertName;
    this.tvExpertProfession = tvExpertProfession;
    this.tvHospitalName = tvHospitalName;
    this.tvIllnessAbstract = tvIllnessAbstract;
    this.tvInvitationTime = tvInvitationTime;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvRefuseApply = tvRefuseApply;
    this.tvResult = tvResult;
    this.tvSex = tvSex;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
    this.tvTreatmentContext = tvTreatmentContext;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so its layout_ attributes get no LayoutParams until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout's own root, not the parent. The parent is
    // passed only so the inflater can build LayoutParams that fit it, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_consultation_apply_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationApplyDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in alphabetical order of id name, the same order as the fields, and stop at the
    // first miss. If both tv_age and tv_sex are absent, the exception names tv_age only.
    missingId: {
      // findViewById searches rootView and its whole subtree, so a view can sit at any depth; if
      // an id occurs more than once, only one of those views is bound.
      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_consulation_video;
      LinearLayout llConsulationVideo = rootView.findViewById(id);
      if (llConsulationVideo == null) {
        break missingId;
      }

      id = R.id.ll_isshow_bottom;
      LinearLayout llIsshowBottom = rootView.findViewById(id);
      if (llIsshowBottom == null) {
        break missingId;
      }

      id = R.id.ll_refuse;
      LinearLayout llRefuse = rootView.findViewById(id);
      if (llRefuse == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayout llSuggest = rootView.findViewById(id);
      if (llSuggest == null) {
        break missingId;
      }

      // findViewById is generic and its result is cast on assignment, so a view of another class
      // under recycler_check throws ClassCastException here rather than breaking out.
      id = R.id.recycler_check;
      RecyclerView recyclerCheck = rootView.findViewById(id);
      if (recyclerCheck == null) {
        break missingId;
      }

      id = R.id.recycler_suggest;
      RecyclerView recyclerSuggest = rootView.findViewById(id);
      if (recyclerSuggest == null) {
        break missingId;
      }

      // The toolbar id, like tv_title below, comes from another package's R class; the layout must
      // use that same id or the lookup breaks out.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accept_apply;
      TextView tvAcceptApply = rootView.findViewById(id);
      if (tvAcceptApply == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_apply_title;
      TextView tvApplyTitle = rootView.findViewById(id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_consultation_state;
      TextView tvConsultationState = rootView.findViewById(id);
      if (tvConsultationState == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_department_name;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = R.id.tv_disease;
      TextView tvDisease = rootView.findViewById(id);
      if (tvDisease == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = rootView.findViewById(id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_expert_profession;
      TextView tvExpertProfession = rootView.findViewById(id);
      if (tvExpertProfession == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_illness_abstract;
      TextView tvIllnessAbstract = rootView.findViewById(id);
      if (tvIllnessAbstract == null) {
        break missingId;
      }

      id = R.id.tv_invitation_time;
      TextView tvInvitationTime = rootView.findViewById(id);
      if (tvInvitationTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_refuse_apply;
      TextView tvRefuseApply = rootView.findViewById(id);
      if (tvRefuseApply == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_treatment_context;
      TextView tvTreatmentContext = rootView.findViewById(id);
      if (tvTreatmentContext == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The cast needs rootView to be a
      // CoordinatorLayout, and binding a different root type throws ClassCastException even though
      // every child exists.
      return new FragmentConsultationApplyDetailBinding((CoordinatorLayout) rootView, llCheck,
          llConsulationVideo, llIsshowBottom, llRefuse, llResult, llSuggest, recyclerCheck,
          recyclerSuggest, toolbar, tvAcceptApply, tvAge, tvApplyTitle, tvConsultationState,
          tvDate, tvDateTitle, tvDepartmentName, tvDisease, tvExpertName, tvExpertProfession,
          tvHospitalName, tvIllnessAbstract, tvInvitationTime, tvName, tvRefuse, tvRefuseApply,
          tvResult, tvSex, tvSuggest, tvTitle, tvTreatmentContext);
    }
    // getResourceName maps the failing int id to its package:type/name text, so the message shows,
    // for example, a name ending in id/tv_refuse instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
