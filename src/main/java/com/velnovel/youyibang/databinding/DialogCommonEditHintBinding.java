/*
 * Binds the dialog_common_edit_hint layout to six typed fields: an input field, a divider image, a
 * background container and three text views, but no counter view. Both inflate overloads build the
 * view tree and end in bind. bind resolves each child once in a fixed order and stops at the first
 * absent one by throwing. Once it returns, the instance only hands out the references it found.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogCommonEditHintBinding implements ViewBinding {
  /**
   * This is the root given to bind and returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final TextView tvNeg;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonEditHintBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivLine, @NonNull LinearLayout llDialogBg, @NonNull TextView tvNeg,
      @NonNull TextView tvPos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivLine = ivLine;
    this.llDialogBg = llDialogBg;
    this.tvNeg = tvNeg;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonEditHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; it is added manually only when attachToParent is
   * true, so a null parent is allowed only when that flag is false.
   */
  @NonNull
  public static DialogCommonEditHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_edit_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonEditHintBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that was searched last.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(R.id.et_input);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = rootView.findViewById(R.id.ll_dialog_bg);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_neg;
      TextView tvNeg = rootView.findViewById(R.id.tv_neg);
      if (tvNeg == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(R.id.tv_pos);
      if (tvPos == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from the io.rong.imkit R class.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all six children are found, so a root of the wrong type fails
      // here with ClassCastException rather than with the missing-view error.
      return new DialogCommonEditHintBinding((FrameLayout) rootView, etInput, ivLine, llDialogBg,
          tvNeg, tvPos, tvTitle);
    }
    // If tv_pos is absent, id holds R.id.tv_pos when the break lands here, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
