/*
 * Wraps the activity_customer_service layout: a LinearLayout root holding a ProgressBar, a back
 * image, a WebView and a RelativeLayout. bind finds those four views by id in order, throws a
 * NullPointerException naming the first one that is missing, and otherwise hands them with the
 * root to the private constructor. Both inflate overloads end in bind.
 */
package com.velnovel.youyibang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnovel.youyibang.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with the ProgressBar class; in an expression inside this class a
   * bare ProgressBar means the field, while in a declaration it still names the type.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar ProgressBar, @NonNull ImageView ivBack, @NonNull WebView mWebView,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.ivBack = ivBack;
    this.mWebView = mWebView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView, so the inflater returns the new root;
    // when the flag is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.ProgressBar;
      // Once declared, the local likewise shadows the class name; the type before it still
      // resolves to the imported android.widget.ProgressBar.
      ProgressBar ProgressBar = rootView.findViewById(id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The id and the field both keep the name mWebView, and findViewById casts the match to
      // WebView at this assignment.
      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      return new ActivityCustomerServiceBinding((LinearLayout) rootView, ProgressBar, ivBack,
          mWebView, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
