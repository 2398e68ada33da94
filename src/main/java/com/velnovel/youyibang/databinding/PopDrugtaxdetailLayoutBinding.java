/*
 * Binds the pop_drugtaxdetail_layout resource: a LinearLayout root holding a Button, an ImageView
 * and a TextView. Both inflate overloads inflate the layout and pass the result to bind, which
 * looks up the three views in order and throws on the first one absent, so a returned binding
 * always has every field set.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class PopDrugtaxdetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopListOk;

  @NonNull
  public final ImageView ivTaxHintClose;

  @NonNull
  public final TextView tvTaxHint;

  private PopDrugtaxdetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopListOk, @NonNull ImageView ivTaxHintClose, @NonNull TextView tvTaxHint) {
    this.rootView = rootView;
    this.btnPopListOk = btnPopListOk;
    this.ivTaxHintClose = ivTaxHintClose;
    this.tvTaxHint = tvTaxHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDrugtaxdetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDrugtaxdetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching
    // happens separately below so that bind always receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.pop_drugtaxdetail_layout, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDrugtaxdetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, with id still holding the view
    // that was not found.
    missingId: {
      id = R.id.btn_pop_list_ok;
      Button btnPopListOk = rootView.findViewById(id);
      if (btnPopListOk == null) {
        break missingId;
      }

      id = R.id.iv_tax_hint_close;
      ImageView ivTaxHintClose = rootView.findViewById(id);
      if (ivTaxHintClose == null) {
        break missingId;
      }

      id = R.id.tv_tax_hint;
      TextView tvTaxHint = rootView.findViewById(id);
      if (tvTaxHint == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // some other view type.
      return new PopDrugtaxdetailLayoutBinding((LinearLayout) rootView, btnPopListOk,
          ivTaxHintClose, tvTaxHint);
    }
    // The message carries the full resource name, for example the tv_tax_hint entry when that
    // TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
