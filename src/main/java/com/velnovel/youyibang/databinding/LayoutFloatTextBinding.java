/*
 * Binds the float text layout: a LinearLayout root containing a ScrollView and a TextView.
 * Inflation through either inflate overload ends in bind, which resolves sv_content and then
 * tv_log and throws a NullPointerException naming the first of them that is absent.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class LayoutFloatTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvLog;

  private LayoutFloatTextBinding(@NonNull LinearLayout rootView, @NonNull ScrollView svContent,
      @NonNull TextView tvLog) {
    this.rootView = rootView;
    this.svContent = svContent;
    this.tvLog = tvLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_float_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatTextBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.sv_content;
      // findViewById searches the whole subtree under the root, so these views need not be its
      // direct children.
      ScrollView svContent = rootView.findViewById(id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = rootView.findViewById(id);
      if (tvLog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutFloatTextBinding((LinearLayout) rootView, svContent, tvLog);
    }
    // Reached only through a break; if both views are missing, the message names sv_content
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
