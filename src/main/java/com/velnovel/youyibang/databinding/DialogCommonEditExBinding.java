/*
 * Binds the dialog_common_edit_ex layout and exposes its input field, divider image, background
 * container and four text views as final fields. The inflate overloads build the view tree and
 * then pass it to bind. bind can also wrap a root the caller already has. It finds each child by
 * id in a fixed order and throws on the first one that is missing, so a returned instance always
 * has every field set.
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

public final class DialogCommonEditExBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to FrameLayout there; a root of any other type
   * fails the cast in bind.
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
  public final TextView tvNum;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonEditExBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivLine, @NonNull LinearLayout llDialogBg, @NonNull TextView tvNeg,
      @NonNull TextView tvNum, @NonNull TextView tvPos, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivLine = ivLine;
    this.llDialogBg = llDialogBg;
    this.tvNeg = tvNeg;
    this.tvNum = tvNum;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonEditExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching keeps the parent's layout parameters but leaves the view detached;
   * it is added only when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static DialogCommonEditExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_edit_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonEditExBinding bind(@NonNull View rootView) {
    int id;
    // Each branch records its id before the lookup, so the error path below can report exactly
    // which view stopped the bind.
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(R.id.tv_pos);
      if (tvPos == null) {
        break missingId;
      }

      // The title lookup uses the io.rong.imkit R class, so the layout must use that resource id
      // for its title view.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonEditExBinding((FrameLayout) rootView, etInput, ivLine, llDialogBg,
          tvNeg, tvNum, tvPos, tvTitle);
    }
    // For example, if iv_line is missing, the break leaves id equal to R.id.iv_line, and
    // getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
