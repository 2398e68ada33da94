/*
 * Binds the dialog_drug_tip layout, a LinearLayout root with a list view and four text views, to
 * final typed fields. The inflate methods build the tree and hand its root to bind. bind looks up
 * each child by id, mixing ids from the app's R class with ids declared in other R classes, and
 * throws naming the first one it cannot find.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class DialogDrugTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvResult;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogDrugTipBinding(@NonNull LinearLayout rootView, @NonNull ListView lvResult,
      @NonNull TextView tvConfirm, @NonNull TextView tvCover, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvResult = lvResult;
    this.tvConfirm = tvConfirm;
    this.tvCover = tvCover;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrugTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrugTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is done separately so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_drug_tip, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrugTipBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lv_result;
      // Checked first, so a layout missing both this and a later view reports lv_result.
      ListView lvResult = rootView.findViewById(id);
      if (lvResult == null) {
        break missingId;
      }

      // This id comes from com.dratezo.im.R rather than the app's own R, so renaming it there
      // changes the lookup.
      id = com.dratezo.im.R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // This id is read from io.rong.imkit.R, not the app's R, so the view in dialog_drug_tip must
      // carry that same id for this lookup to succeed.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast straight to LinearLayout; it is not also exposed as a separate field.
      return new DialogDrugTipBinding((LinearLayout) rootView, lvResult, tvConfirm, tvCover, tvTip,
          tvTitle);
    }
    // id names whichever of the five lookups failed; getResourceName returns its qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
