/*
 * Binds the activity_bank layout, whose LinearLayout root must contain a FrameLayout, an
 * ImageView, two TextViews and a WebView under fixed ids. Calls go through inflate, then bind.
 * bind looks each view up in order and hands the full set to the private constructor, so callers
 * get every view or an exception, never a partial holder.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutWebview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvJifenstore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private ActivityBankBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutWebview, @NonNull ImageView ivBack,
      @NonNull TextView tvJifenstore, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.framelayoutWebview = framelayoutWebview;
    this.ivBack = ivBack;
    this.tvJifenstore = tvJifenstore;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. With false, the parent only supplies layout
    // params and the caller attaches the root later.
    View root = inflater.inflate(R.layout.activity_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block with id still holding the id that was
    // tried, so the single throw below reports the first missing view. Getting to the end of the
    // block returns the binding instead.
    missingId: {
      id = R.id.framelayout_webview;
      FrameLayout framelayoutWebview = (FrameLayout) rootView.findViewById(id);
      if (framelayoutWebview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_jifenstore;
      TextView tvJifenstore = (TextView) rootView.findViewById(id);
      if (tvJifenstore == null) {
        break missingId;
      }

      // tv_title is resolved through the io.rong.imkit package's R class, so the view must carry
      // that id, not one declared in the app.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBankBinding((LinearLayout) rootView, framelayoutWebview, ivBack,
          tvJifenstore, tvTitle, webView);
    }
    // Reached only by a break. getResourceName turns the stored id into a package:type/entry name
    // for the message, e.g. ending in id/iv_back if that ImageView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
