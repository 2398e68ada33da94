/*
 * Binds the eight child views of the disease-diagnosis layout to final fields; these include a
 * ClearEditText, a FlexboxLayout and an XListView. inflate creates the tree and hands it to bind,
 * and bind can also wrap a tree inflated elsewhere. bind looks each view up by id and throws on
 * the first one that is missing. Only when all eight are found does it build the binding through
 * the private constructor.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.DrugsSearch.flex.FlexboxLayout;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.views.ClearEditText;
import com.velnovel.youyibang.views.XListView;

public final class ActivityPreDiseasediagnosisBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. It is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText crtInputill;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAddnewRpill;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNewRpill;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XListView xlvDiseasediagnosis;

  /**
   * Private, so instances exist only after bind has found every view, and no field can hold null.
   */
  private ActivityPreDiseasediagnosisBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText crtInputill, @NonNull FlexboxLayout flexboxLayout,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlAddnewRpill, @NonNull TextView tvConfirm,
      @NonNull TextView tvNewRpill, @NonNull TextView tvTitle,
      @NonNull XListView xlvDiseasediagnosis) {
    this.rootView = rootView;
    this.crtInputill = crtInputill;
    this.flexboxLayout = flexboxLayout;
    this.ivBack = ivBack;
    this.rlAddnewRpill = rlAddnewRpill;
    this.tvConfirm = tvConfirm;
    this.tvNewRpill = tvNewRpill;
    this.tvTitle = tvTitle;
    this.xlvDiseasediagnosis = xlvDiseasediagnosis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreDiseasediagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root carries no parent-derived layout
    // parameters. The caller must add it to a hierarchy, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreDiseasediagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_diseasediagnosis, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreDiseasediagnosisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the exception. Because id is
    // assigned before each lookup, it then names the view that was not found. For example, if
    // crt_inputill and flexbox_layout resolve but iv_back does not, id holds R.id.iv_back.
    missingId: {
      id = R.id.crt_inputill;
      ClearEditText crtInputill = rootView.findViewById(id);
      if (crtInputill == null) {
        break missingId;
      }

      id = R.id.flexbox_layout;
      FlexboxLayout flexboxLayout = rootView.findViewById(id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_addnew_Rpill;
      RelativeLayout rlAddnewRpill = rootView.findViewById(id);
      if (rlAddnewRpill == null) {
        break missingId;
      }

      // These ids are taken from other libraries' R classes, com.dratezo.im and io.rong.imkit,
      // not from this app's R.
      id = com.dratezo.im.R.id.tv_confirm;
      // findViewById searches rootView and all its descendants, so a match depends only on the
      // constant's numeric value, not on which R class declared it.
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_newRpill;
      TextView tvNewRpill = rootView.findViewById(id);
      if (tvNewRpill == null) {
        break missingId;
      }

      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xlv_diseasediagnosis;
      XListView xlvDiseasediagnosis = rootView.findViewById(id);
      if (xlvDiseasediagnosis == null) {
        break missingId;
      }

      return new ActivityPreDiseasediagnosisBinding((LinearLayout) rootView, crtInputill,
          flexboxLayout, ivBack, rlAddnewRpill, tvConfirm, tvNewRpill, tvTitle, xlvDiseasediagnosis);
    }
    // getResourceName yields the package, type and entry name of id. For an id it cannot resolve,
    // it throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
