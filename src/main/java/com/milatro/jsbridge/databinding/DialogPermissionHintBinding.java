/*
 * Wraps the dialog_permission_hint layout, exposing its LinearLayout root and six text views as
 * final fields. inflate creates the view tree and passes it to bind, and bind can also be called
 * on a root created elsewhere. The root serves twice, as rootView returned by getRoot and as llBg,
 * so both fields point to one object. bind looks up the text views in a fixed order and throws on
 * the first one it cannot find.
 */
package com.milatro.jsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatro.jsbridge.R;

public final class DialogPermissionHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPermissionHint;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTip;

  private DialogPermissionHintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvContent, @NonNull TextView tvNegative, @NonNull TextView tvPermissionHint,
      @NonNull TextView tvPermissionTitle, @NonNull TextView tvPos, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPermissionHint = tvPermissionHint;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPos = tvPos;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so a true attachToParent with a null parent fails at
    // addView rather than here.
    View root = inflater.inflate(R.layout.dialog_permission_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // even when every text view exists.
      LinearLayout llBg = (LinearLayout) rootView;

      // Lookup order decides the reported id: with tv_content and tv_tip both missing, the break
      // happens here and only tv_content appears in the message.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_permission_hint;
      TextView tvPermissionHint = rootView.findViewById(id);
      if (tvPermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = rootView.findViewById(id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogPermissionHintBinding((LinearLayout) rootView, llBg, tvContent, tvNegative,
          tvPermissionHint, tvPermissionTitle, tvPos, tvTip);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
