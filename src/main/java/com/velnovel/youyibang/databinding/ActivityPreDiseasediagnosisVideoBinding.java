/*
 * Binds nine child views of the activity_pre_diseasediagnosis_video layout to final fields; these
 * include a Button, a ClearEditText, a FlexboxLayout and an XListView. Both inflate overloads
 * create the tree and pass it to bind. bind resolves each view by id in declaration order and
 * throws on the first missing one. Otherwise it constructs the instance, whose fields stay fixed
 * for its lifetime.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityPreDiseasediagnosisVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPreDdNext;

  @NonNull
  public final ClearEditText crtInputill;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * A nested LinearLayout found by id inside the tree. It is a different object from rootView
   * unless the layout gives its root this id.
   */
  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final RelativeLayout rlAddnewRpill;

  @NonNull
  public final TextView tvNewRpill;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final XListView xlvDiseasediagnosis;

  private ActivityPreDiseasediagnosisVideoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPreDdNext, @NonNull ClearEditText crtInputill,
      @NonNull FlexboxLayout flexboxLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContentContainer, @NonNull RelativeLayout rlAddnewRpill,
      @NonNull TextView tvNewRpill, @NonNull TextView tvTitle,
      @NonNull XListView xlvDiseasediagnosis) {
    this.rootView = rootView;
    this.btnPreDdNext = btnPreDdNext;
    this.crtInputill = crtInputill;
    this.flexboxLayout = flexboxLayout;
    this.ivBack = ivBack;
    this.llContentContainer = llContentContainer;
    this.rlAddnewRpill = rlAddnewRpill;
    this.tvNewRpill = tvNewRpill;
    this.tvTitle = tvTitle;
    this.xlvDiseasediagnosis = xlvDiseasediagnosis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind, so changes made through it affect the
    // displayed tree.
    return rootView;
  }

  @NonNull
  public static ActivityPreDiseasediagnosisVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to decide where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreDiseasediagnosisVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the inflated root instead of
    // parent. Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_pre_diseasediagnosis_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreDiseasediagnosisVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, the break jumps past the return to the exception code, with id
    // still set to that lookup's constant. All nine lookups succeed only when every view is
    // present.
    missingId: {
      id = R.id.btn_pre_dd_next;
      Button btnPreDdNext = rootView.findViewById(id);
      if (btnPreDdNext == null) {
        break missingId;
      }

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

      id = R.id.ll_content_container;
      LinearLayout llContentContainer = rootView.findViewById(id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.rl_addnew_Rpill;
      RelativeLayout rlAddnewRpill = rootView.findViewById(id);
      if (rlAddnewRpill == null) {
        break missingId;
      }

      id = R.id.tv_newRpill;
      TextView tvNewRpill = rootView.findViewById(id);
      if (tvNewRpill == null) {
        break missingId;
      }

      // Uses the tv_title constant from a library's R class. findViewById matches by numeric
      // value, so that value must equal the id used in this layout.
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

      // The cast assumes the layout's root is a LinearLayout. If it is not, ClassCastException is
      // thrown here, after all lookups have already succeeded.
      return new ActivityPreDiseasediagnosisVideoBinding((LinearLayout) rootView, btnPreDdNext,
          crtInputill, flexboxLayout, ivBack, llContentContainer, rlAddnewRpill, tvNewRpill,
          tvTitle, xlvDiseasediagnosis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that no longer matches this class; the message names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
