/*
 * Binds the dialog_common_edit_switch layout to typed fields. They cover an input field, a divider
 * image, a background container, a SwitchButton and four text views. The inflate overloads create
 * the view tree and then call bind. bind looks up all eight children in a fixed order and throws
 * as soon as one is absent, so a returned instance has every reference set.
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
import com.velnovel.youyibang.customView.SwitchButton;

public final class DialogCommonEditSwitchBinding implements ViewBinding {
  /**
   * This is the root passed to bind, which casts it to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llDialogBg;

  /**
   * This is the app's own SwitchButton type, so the view with id st_share must be of that class,
   * or its type must be compatible with it.
   */
  @NonNull
  public final SwitchButton stShare;

  @NonNull
  public final TextView tvNeg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonEditSwitchBinding(@NonNull FrameLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivLine, @NonNull LinearLayout llDialogBg, @NonNull SwitchButton stShare,
      @NonNull TextView tvNeg, @NonNull TextView tvNum, @NonNull TextView tvPos,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivLine = ivLine;
    this.llDialogBg = llDialogBg;
    this.stShare = stShare;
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
  public static DialogCommonEditSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching it, so that the parent can still give it layout
   * parameters. It joins the parent only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static DialogCommonEditSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_edit_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonEditSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries out the id of the first missing view.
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

      // The switch is looked up after the background container and before the text views; a
      // missing switch is reported as st_share even if later views are also absent.
      id = R.id.st_share;
      SwitchButton stShare = rootView.findViewById(R.id.st_share);
      if (stShare == null) {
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

      // This id is taken from the io.rong.imkit R class rather than the app's R.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(io.rong.imkit.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonEditSwitchBinding((FrameLayout) rootView, etInput, ivLine, llDialogBg,
          stShare, tvNeg, tvNum, tvPos, tvTitle);
    }
    // For example, with st_share absent, id is R.id.st_share at this point and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
