/*
 * Binds the fragment_bangnum_webview layout to typed fields: a frame layout, a back image, two
 * text views and a WebView. Both inflate overloads inflate the layout and then hand the root to
 * bind. bind can also be called directly on a root that was inflated elsewhere. bind looks up
 * every view before it calls the private constructor, so an instance exists only when all five
 * views were found; otherwise it throws. The root must be a LinearLayout, because bind casts it to
 * one.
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

public final class FragmentBangnumWebviewBinding implements ViewBinding {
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

  private FragmentBangnumWebviewBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBangnumWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach set to false, so the root comes back detached and its layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBangnumWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so the value passed
    // to bind is always the inflated layout root and never the parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.fragment_bangnum_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBangnumWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.framelayout_webview;
      FrameLayout framelayoutWebview = rootView.findViewById(id);
      if (framelayoutWebview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_jifenstore;
      TextView tvJifenstore = rootView.findViewById(id);
      if (tvJifenstore == null) {
        break missingId;
      }

      // This id comes from another module's R class, so the layout must declare exactly that id or
      // the lookup returns null.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentBangnumWebviewBinding((LinearLayout) rootView, framelayoutWebview, ivBack,
          tvJifenstore, tvTitle, webView);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null. For
    // example, a layout without tv_jifenstore reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
