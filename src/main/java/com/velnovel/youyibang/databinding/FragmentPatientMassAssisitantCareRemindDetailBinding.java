/*
 * Binds the care remind detail layout, rooted at a RelativeLayout, into eight typed fields: an app
 * bar, an EditText, three LinearLayouts, a toolbar and two TextViews. inflate creates the tree and
 * passes it to bind, and bind may also be called on a tree inflated elsewhere. bind requires all
 * eight ids; the first one not found ends the search and raises a NullPointerException that names
 * it. All fields are final and are set only by the private constructor.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

public final class FragmentPatientMassAssisitantCareRemindDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSendDate;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private FragmentPatientMassAssisitantCareRemindDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText etContent,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llSelectDate,
      @NonNull LinearLayout llTitle, @NonNull Toolbar toolbar, @NonNull TextView tvConfirm,
      @NonNull TextView tvSendDate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etContent = etContent;
    this.llOperate = llOperate;
    this.llSelectDate = llSelectDate;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvSendDate = tvSendDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientMassAssisitantCareRemindDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientMassAssisitantCareRemindDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps parent for layout params only; the addView below performs
    // the single attach.
    View root = inflater.inflate(R.layout.fragment_patient_mass_assisitant_care_remind_detail, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientMassAssisitantCareRemindDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and writing id first lets a break report exactly which lookup
      // failed.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The toolbar and tv_confirm ids are read from other packages' R classes, so the layout's
      // views must use those same id values.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_send_date;
      TextView tvSendDate = rootView.findViewById(id);
      if (tvSendDate == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new FragmentPatientMassAssisitantCareRemindDetailBinding((RelativeLayout) rootView,
          appBarLayout, etContent, llOperate, llSelectDate, llTitle, toolbar, tvConfirm,
          tvSendDate);
    }
    // Converts the failing numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
