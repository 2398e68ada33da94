/*
 * Binds the layout fragment_patient_mass_assisitant_text_notification to one object that holds its
 * RelativeLayout root and nine typed children, among them an EditText and a ScrollView. The
 * inflate overloads build the view tree and pass it to bind. bind finds each required child by id
 * in field order and either constructs the object or throws a NullPointerException naming the
 * first id not found. All fields are final and set only through the private constructor, so a
 * returned instance never lacks a view.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velnovel.youyibang.R;

public final class FragmentPatientMassAssisitantTextNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llSelectMsg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  private FragmentPatientMassAssisitantTextNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EditText etInput,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llSelectMsg,
      @NonNull LinearLayout llTitle, @NonNull ScrollView svContent, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirm, @NonNull TextView tvNum) {
    // The constructor only stores references, because bind has already checked every argument for
    // null.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.etInput = etInput;
    this.llOperate = llOperate;
    this.llSelectMsg = llSelectMsg;
    this.llTitle = llTitle;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientMassAssisitantTextNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and has no layout parameters taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientMassAssisitantTextNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so parent only informs layout parameters. When
    // attachToParent is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patient_mass_assisitant_text_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientMassAssisitantTextNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.et_input;
      // The view with et_input must be an EditText or a subclass. A view of another type fails the
      // implicit cast of findViewById's generic result with a ClassCastException, not with the
      // missing-view error.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = rootView.findViewById(id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_select_msg;
      LinearLayout llSelectMsg = rootView.findViewById(id);
      if (llSelectMsg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      // toolbar and tv_confirm use ids from other packages' R classes. Matching is by integer
      // value only, so the layout's views must carry these exact ids.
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Runs only after all nine lookups pass. A root that is not a RelativeLayout throws a
      // ClassCastException here.
      return new FragmentPatientMassAssisitantTextNotificationBinding((RelativeLayout) rootView,
          appBarLayout, etInput, llOperate, llSelectMsg, llTitle, svContent, toolbar, tvConfirm,
          tvNum);
    }
    // If sv_content and tv_num are both absent, five lookups succeed and id is R.id.sv_content.
    // Only that resource appears in the message, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
