/*
 * Binds the views of the patient follow-plan layout: a CoordinatorLayout root holding a title
 * EditText, a RecyclerView, a toolbar, three save or finish containers and several TextView
 * labels. Either inflate overload inflates R.layout.layout_patient_follow_plan and hands the root
 * to bind, and bind can also be called on a view tree the caller already holds. bind looks up the
 * twelve child views by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. As a result, any binding it returns has every field
 * set, and the instance holds nothing but these final references.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutPatientFollowPlanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llChooseTime;

  @NonNull
  public final LinearLayout llCorrectSave;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCorrectFinish;

  @NonNull
  public final TextView tvCorrectSave;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private LayoutPatientFollowPlanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText etTitle, @NonNull LinearLayout llChooseTime,
      @NonNull LinearLayout llCorrectSave, @NonNull LinearLayout llSave,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvCorrectFinish, @NonNull TextView tvCorrectSave, @NonNull TextView tvSave,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.llChooseTime = llChooseTime;
    this.llCorrectSave = llCorrectSave;
    this.llSave = llSave;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCorrectFinish = tvCorrectFinish;
    this.tvCorrectSave = tvCorrectSave;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientFollowPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout_ attributes of the root element, so the root
    // gets LayoutParams only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientFollowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams from the root element's
    // attributes; attaching stays false and is done by hand below, so the returned View is the
    // layout's own root and not parent.
    View root = inflater.inflate(R.layout.layout_patient_follow_plan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientFollowPlanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the exception message then reports.
    int id;
    // Every lookup breaks out of this block on a null result; reaching the return at its end means
    // all twelve views were found.
    missingId: {
      id = R.id.et_title;
      // findViewById searches rootView and its descendants; a view found under this id but of
      // another class makes the cast throw ClassCastException instead of the missing-view error.
      EditText etTitle = (EditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_choose_time;
      LinearLayout llChooseTime = (LinearLayout) rootView.findViewById(id);
      if (llChooseTime == null) {
        break missingId;
      }

      id = R.id.ll_correct_save;
      LinearLayout llCorrectSave = (LinearLayout) rootView.findViewById(id);
      if (llCorrectSave == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = (LinearLayout) rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The toolbar id is resolved through a library's R class rather than the app's, so the
      // layout must use that library's id name for this lookup to succeed.
      id = com.milatro.jsbridge.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_correct_finish;
      TextView tvCorrectFinish = (TextView) rootView.findViewById(id);
      if (tvCorrectFinish == null) {
        break missingId;
      }

      id = R.id.tv_correct_save;
      TextView tvCorrectSave = (TextView) rootView.findViewById(id);
      if (tvCorrectSave == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Like the toolbar, this id is taken from a library's R class and not from the app's own R.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = (TextView) rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a tree with another root type fails
      // with ClassCastException even when every id is present.
      return new LayoutPatientFollowPlanBinding((CoordinatorLayout) rootView, etTitle, llChooseTime,
          llCorrectSave, llSave, recyclerView, toolbar, tvCorrectFinish, tvCorrectSave, tvSave,
          tvTime, tvTitle, tvTitleName);
    }
    // Example: if no view has R.id.tv_time, id still holds that value and getResourceName gives
    // the package-qualified name ending in id/tv_time, so the message reads Missing required view
    // with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
