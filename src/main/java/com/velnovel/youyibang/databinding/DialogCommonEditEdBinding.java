/*
 * Holds typed references to the views of the dialog_common_edit_ed layout: an input field, a
 * divider image, a background container and four text views, including the title. A caller either
 * inflates the layout through one of the inflate methods or passes an existing root to bind. Both
 * paths end in bind, which looks up each child once and fails on the first one that is absent. The
 * fields never change after construction.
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

public final class DialogCommonEditEdBinding implements ViewBinding {
  /**
   * This is the view handed to bind, kept as a FrameLayout because bind casts it; getRoot returns
   * this same object.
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

  private DialogCommonEditEdBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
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
  public static DialogCommonEditEdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToParent false, so the parent only supplies layout parameters;
   * it is then added by hand when asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static DialogCommonEditEdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_edit_ed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonEditEdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found;
    // the lookups stop at the first miss.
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

      // This id comes from the io.rong.imkit R class, not the app's R, so the layout's title view
      // must carry that resource id.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonEditEdBinding((FrameLayout) rootView, etInput, ivLine, llDialogBg,
          tvNeg, tvNum, tvPos, tvTitle);
    }
    // Reached only by a break: if tv_num is absent, id still holds R.id.tv_num and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
