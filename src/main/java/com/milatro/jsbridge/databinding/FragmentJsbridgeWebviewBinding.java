/*
 * Collects the fragment_jsbridge_webview layout's LinearLayout root and five children, two
 * RelativeLayout containers, a WebProgress, an FHTitleBar and an FHWebView, into one object. The
 * inflate overloads build the tree and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. Lookups run in a fixed order, and a missing child ends in a NullPointerException
 * naming it, so a returned object has every field set.
 */
package com.milatro.jsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.milatro.jsbridge.R;
import com.milatro.jsbridge.views.FHTitleBar;
import com.milatro.jsbridge.views.FHWebView;
import com.milatro.jsbridge.views.WebProgress;

public final class FragmentJsbridgeWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RelativeLayout errorPage;

  @NonNull
  public final WebProgress pbProgress;

  @NonNull
  public final FHTitleBar titleBar;

  @NonNull
  public final FHWebView webView;

  private FragmentJsbridgeWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull RelativeLayout errorPage,
      @NonNull WebProgress pbProgress, @NonNull FHTitleBar titleBar, @NonNull FHWebView webView) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.errorPage = errorPage;
    this.pbProgress = pbProgress;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJsbridgeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJsbridgeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned root the layout itself; attaching is done by hand so
    // the same root reaches bind either way.
    View root = inflater.inflate(R.layout.fragment_jsbridge_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJsbridgeWebviewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block because the failure path after it reads the last
    // value assigned inside.
    int id;
    missingId: {
      id = R.id.contentContainer;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorPage;
      RelativeLayout errorPage = rootView.findViewById(id);
      if (errorPage == null) {
        break missingId;
      }

      // Custom view types are fetched the same way; if the view under this id is of another class,
      // the assignment throws ClassCastException.
      id = R.id.pb_progress;
      WebProgress pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      FHTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      FHWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentJsbridgeWebviewBinding((LinearLayout) rootView, contentContainer,
          errorPage, pbProgress, titleBar, webView);
    }
    // For example, if webView is the only missing child, four lookups pass, id ends as
    // R.id.webView and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
