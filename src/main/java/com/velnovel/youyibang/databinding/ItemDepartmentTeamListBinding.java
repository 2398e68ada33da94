/*
 * Gives typed access to the views of the item_department_team_list layout. Either inflate overload
 * builds the tree and hands its root to bind. bind looks up eight child views by id in a fixed
 * order, casts each, and passes them with the root to the private constructor. A missing view ends
 * in an exception naming its id, so no binding exists with a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDepartmentTeamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * CircleImageView from the de.hdodenhof library. The cast in bind fails with ClassCastException
   * if the element at iv_head is a different ImageView class.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvArchiater;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Kept as a plain View, so bind casts nothing and any widget at view_line passes.
   */
  @NonNull
  public final View viewLine;

  private ItemDepartmentTeamListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llCheck,
      @NonNull TextView tvArchiater, @NonNull TextView tvDelete, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivHead = ivHead;
    this.llCheck = llCheck;
    this.tvArchiater = tvArchiater;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a parent's LayoutParams are dropped; the
    // three-argument form applies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not parent. The root is added
    // below only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_department_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentTeamListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_check;
      // A view with this id but a class that is not an ImageView fails this cast with
      // ClassCastException, not with the missing-view error.
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = (LinearLayout) rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_archiater;
      TextView tvArchiater = (TextView) rootView.findViewById(id);
      if (tvArchiater == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all eight lookups succeeded. A root of
      // another type therefore surfaces as ClassCastException rather than the missing-view error.
      return new ItemDepartmentTeamListBinding((LinearLayout) rootView, ivCheck, ivHead, llCheck,
          tvArchiater, tvDelete, tvName, tvPosition, viewLine);
    }
    // id keeps the value from the last assignment before the break. For example, it is
    // R.id.tv_delete when that view is absent, and its full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
